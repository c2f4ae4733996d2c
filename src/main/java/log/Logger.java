package log;

import android.util.Log;

/** The app's log: debug messages under one tag. */
public class Logger {
    private static final String TAG = "hpremote";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
