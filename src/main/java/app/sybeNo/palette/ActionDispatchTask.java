package app.sybeNo.palette;

import zenriVio.vxhup.text.DebugLog;

/**
 * Carries a UI action named by the engine. The actions' names are hidden and what each does is
 * not in the project, so the action is only logged.
 */
class ActionDispatchTask implements Runnable {
    final String action;

    ActionDispatchTask(String action) {
        this.action = action;
    }

    @Override
    public void run() {
        DebugLog.warn(ActionDispatchTask.class.getSimpleName(), action);
    }
}
