/*
 * Runnable that calls update() on the held game object when it is run.
 */
package draneFen.iteImmeAs.modBitPro;

class GameUpdateTask implements Runnable {
    final conGame game;

    GameUpdateTask(conGame game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.update();
    }

}
