/*
 * Bus listener that switches the watcher's active flag, which gates finishAfterDelay.
 */
package app.zenriVio.businessIncrement.lifecycle;

import telraRex.sybeNo.butIde.patternDot.MessageListener;

class VisibilityListener implements MessageListener {
    VisibilityListener(ActivityWatcher self) {
        this.self = self;
    }

    final ActivityWatcher self;

    // message 10 switches the watcher on, message 11 switches it off
    @Override
    public void onMessage(int type, Object obj) {
        // Any other message type leaves active unchanged.
        if (10 == type) {
            self.active = true;
        } else if (11 == type) {
            self.active = false;
        }
    }
}
