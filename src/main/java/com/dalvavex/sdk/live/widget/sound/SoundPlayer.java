/*
 * Plays one raw sound at a time through a single static MediaPlayer. play first releases whatever
 * is playing, then creates and starts the new player. done runs on completion or error; it
 * releases that player and clears the field only if the field still holds it, so a late callback
 * from an older player cannot drop a newer one.
 */
package com.dalvavex.sdk.live.widget.sound;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * 播放动作提示音；同一时间只播一个，新的播放会停掉上一个
 */
public final class SoundPlayer {

    /**
     * Changed only in play, through stop, and in done, both locked on the class.
     */
    private static MediaPlayer player;

    private SoundPlayer() {
    }

    /**
     * The listener is called once the sound has finished, or at once when it cannot be played (no
     * context, resource 0, or the player refused it), so a caller waiting on it never hangs.
     */
    public static synchronized void play(Context context, int rawRes, final OnFinishListener listener) {
        stop();
        MediaPlayer mp = (context == null || rawRes == 0) ? null : MediaPlayer.create(context, rawRes);
        if (mp == null) {
            finish(listener);
            return;
        }
        player = mp;
        mp.setOnCompletionListener(p -> done(p, listener));
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener and the listener runs only once.
        mp.setOnErrorListener((p, what, extra) -> {
            done(p, listener);
            return true;
        });
        mp.start();
    }

    private static void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private static synchronized void done(MediaPlayer p, OnFinishListener listener) {
        p.release();
        if (player == p) {
            player = null;
        }
        finish(listener);
    }

    private static void finish(OnFinishListener listener) {
        if (listener != null) {
            listener.onFinish();
        }
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
