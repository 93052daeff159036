/*
 * When a MediaPlayer finishes, sets the owning AudioPlayer's current and target states to 5,
 * releases it with true, and then, if a listener is set, reports state 3 for the player's id.
 */
package draneFen.iteImmeAs.modBitPro;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final AudioPlayer owner;

    PlaybackCompletionListener(AudioPlayer audioPlayer) {
        this.owner = audioPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.owner.currentState = 5;
        this.owner.targetState = 5;
        this.owner.release(true);
        if (this.owner.listener != null) {
            this.owner.listener.onStateChanged(this.owner.playerId, 3);
        }
    }
}
