package mh.qiqu.cy.util;

import android.media.MediaPlayer;

import mh.qiqu.cy.R;

/**
 * Loops the shake sound (raw/yaoyiyao) while the shake-draw screen is in front.
 */
public class CallRingtoneUtils {

    private static final CallRingtoneUtils instance = new CallRingtoneUtils();
    private MediaPlayer mediaPlayer;

    private CallRingtoneUtils() {
    }

    public static CallRingtoneUtils getInstance() {
        return instance;
    }

    /**
     * Starts the loop, or resumes it after pause(). MediaPlayer.create returns null when the
     * device cannot play the file; then nothing sounds and the next call tries again.
     */
    public void playHeart() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(App.getApplication(), R.raw.yaoyiyao);
            if (mediaPlayer == null) {
                return;
            }
            mediaPlayer.setLooping(true);
        }
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
