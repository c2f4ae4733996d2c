/*
 * Checks the handler that CrashInterceptor.install sets as the default. A throwable its predicate
 * rejects goes on to the handler that was the default before. A throwable the predicate accepts is
 * swallowed.
 */
package app.crash;

import static org.junit.Assert.assertSame;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class CrashInterceptorTest {

    @Test
    public void unclaimedThrowableGoesToThePreviousHandlerClaimedOneDoesNot() {
        // The JVM-wide default handler is saved here and restored in finally, so later tests keep
        // their handler.
        Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
        AtomicReference<Throwable> previous = new AtomicReference<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> previous.set(e));
        try {
            new CrashInterceptor().install((t, e) -> e instanceof IllegalStateException);
            Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
            RuntimeException unclaimed = new RuntimeException("unclaimed");
            installed.uncaughtException(Thread.currentThread(), unclaimed);
            assertSame(unclaimed, previous.get());

            installed.uncaughtException(Thread.currentThread(), new IllegalStateException("claimed"));
            // previous still holds the first throwable, which proves the claimed one never reached
            // the previous handler.
            assertSame(unclaimed, previous.get());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(saved);
        }
    }
}
