// Stand-in for the game engine's keyboard-height watcher (the engine's own class; only
// KeyboardHeightRelay and KeyboardHeightTask use it): it belongs to the engine's activity (host)
// and tells the engine's native side the soft keyboard's height.
package draneFen.iteImmeAs.modBitPro;

class hieTar {
    final conGame host;

    hieTar(conGame host) {
        this.host = host;
    }

    /** The engine's native side: the keyboard's height changed. */
    native void keyboardHeightChanged(int previousHeight, int height);
}
