/*
 * Runnable that writes its integer into DialogPalette.targetId when run.
 */
package app.sybeNo.palette;

class SetFlagTask implements Runnable {
    final int flag;

    SetFlagTask(int flag) {
        this.flag = flag;
    }

    @Override
    public void run() {
        DialogPalette.targetId = flag;
    }
}
