// Stand-in for the game engine's status reporter (the engine's own class; only ResetTask uses it).
// The engine's native side that it reports to is not part of this repository.
package app.engine.core;

class StatusReporter {

    private StatusReporter() {
    }

    /** Reports the engine's status; the stand-in has no engine to tell. */
    static void report(int status) {
    }
}
