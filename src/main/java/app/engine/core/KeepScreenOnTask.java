/*
 * Runnable that, when run, sets the keep-screen-on flag of game.view to the value captured at
 * construction.
 */
package app.engine.core;

class KeepScreenOnTask implements Runnable {

    final GameScreen game;
    final boolean keepOn;

    KeepScreenOnTask(GameScreen game, boolean keepOn) {
        this.game = game;
        this.keepOn = keepOn;
    }

    @Override
    public void run() {
        game.view.setKeepScreenOn(keepOn);
    }
}
