/*
 * Robolectric tests of the two click throttles. ThrottledClickListener is given an interval in
 * milliseconds. ThrottledOnClickListener is given a null interval and a Kotlin lambda that returns
 * Unit.
 */
package binding;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThrottledClickListenerTest {
    @Test
    public void twoQuickClicksPassOnce() {
        AtomicInteger clicks = new AtomicInteger();
        View view = new View(RuntimeEnvironment.getApplication());
        // With a 60-second interval, the second immediate click falls inside the window and is
        // dropped.
        view.setOnClickListener(new ThrottledClickListener(60_000, v -> clicks.incrementAndGet()));
        view.performClick();
        view.performClick();
        assertEquals(1, clicks.get());
    }

    @Test
    public void lambdaListenerWithNoIntervalPassesOncePerHalfSecond() throws InterruptedException {
        AtomicInteger clicks = new AtomicInteger();
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(new ThrottledOnClickListener(null, () -> {
            clicks.incrementAndGet();
            return Unit.INSTANCE;
        }));
        view.performClick();
        // A click 100 ms after the first is dropped, and one 600 ms after it passes, which fits a
        // half-second window when the interval is null.
        Thread.sleep(100);
        view.performClick();
        assertEquals(1, clicks.get());
        Thread.sleep(500);
        view.performClick();
        assertEquals(2, clicks.get());
    }
}
