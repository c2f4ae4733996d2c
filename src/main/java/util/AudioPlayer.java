/*
 * Keeps a single MediaPlayer for the whole process behind getInstance. play prepares the new URI
 * asynchronously and calls onStart once playback begins and onComplete when it ends. A second play
 * with the URL already playing stops it and returns, which makes play a toggle. The player, the
 * URL and the listener are always cleared together in release, and only stop calls onStop.
 */
package util;

import android.media.MediaPlayer;
import android.net.Uri;

import app.base.BaseApplication;

import java.io.IOException;

/**
 * Plays one sound at a time. Playing the sound that is playing stops it; playing another one stops
 * the current one first.
 */
public class AudioPlayer {

    public interface Listener {
        void onStart();

        void onComplete();

        void onStop();
    }

    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private MediaPlayer player;
    private String playingUrl;
    private Listener listener;

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void play(String url, Listener listener) {
        // Compared before stop runs, because stop clears playingUrl.
        boolean same = url.equals(playingUrl);
        stop();
        if (same) {
            return;
        }
        this.listener = listener;
        playingUrl = url;
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            mp.start();
            listener.onStart();
        });
        // Completion calls release, not stop, so onStop is not called and the listener sees only
        // onComplete.
        player.setOnCompletionListener(mp -> {
            release();
            listener.onComplete();
        });
        try {
            player.setDataSource(BaseApplication.getAppContext(), Uri.parse(url));
            player.prepareAsync();
        } catch (IOException e) {
            stop();
        }
    }

    public void stop() {
        // The listener is read before release clears it, so onStop still reaches the listener of
        // the sound being stopped.
        Listener stopped = listener;
        release();
        if (stopped != null) {
            stopped.onStop();
        }
    }

    private void release() {
        if (player != null) {
            player.release();
        }
        player = null;
        playingUrl = null;
        listener = null;
    }
}
