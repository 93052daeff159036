// Stand-in for the game engine's audio player (the engine's own class; only
// PlaybackCompletionListener uses it): its play states, its id and the listener it tells of a
// state change. The engine's audio side is not part of this repository.
package draneFen.iteImmeAs.modBitPro;

class AudioPlayer {
    int currentState;
    int targetState;
    int playerId;
    StateListener listener;

    /** Frees the engine's player; the stand-in holds no player to free. */
    void release(boolean clearTargetState) {
    }

    interface StateListener {
        void onStateChanged(int playerId, int state);
    }
}
