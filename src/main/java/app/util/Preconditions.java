/*
 * Static guards that throw at once: a NullPointerException carrying the caller's message for a
 * null value, or an IllegalStateException when called off the main thread.
 */
package app.util;

import android.os.Looper;

/** Argument and thread checks for the click helpers. */
final class Preconditions {
    static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Expected to be called on the main thread");
        }
    }
}
