// Stand-in for the game engine's log listener: the engine hands each of its log lines to the
// listeners registered with AppHolder.register.
package draneFen.iteImmeAs.modBitPro;

public interface LogListener {
    void onLog(String tag, String text);
}
