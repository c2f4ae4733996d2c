/*
 * Drives two custom views under Robolectric. AutoScrollTextView draws onto a canvas that only
 * records the x of each drawText call, and TipView's children are read back as sorted texts while
 * the main looper is advanced by hand.
 */
package com.welsalia.frame.rxbase.view;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoScrollTextViewTest {

    /** Records the x of each text drawn. */
    private static class RecordingCanvas extends Canvas {
        final List<Float> xs = new ArrayList<>();

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            xs.add(x);
        }
    }

    @Test
    public void drawsThreeCopiesAndAClickStartsTheScroll() {
        AutoScrollTextView view = new AutoScrollTextView(RuntimeEnvironment.getApplication());
        view.setText("news");
        // The 200 by 40 layout gives the view a size before any onDraw call.
        view.layout(0, 0, 200, 40);

        RecordingCanvas still = new RecordingCanvas();
        view.onDraw(still);
        view.onDraw(still);
        // Two draws of three copies each make six entries: indexes 3 to 5 come from the second
        // draw, and 4 is its middle copy.
        assertEquals(6, still.xs.size());
        assertEquals(0f, still.xs.get(4), 0f);

        view.performClick();
        RecordingCanvas moving = new RecordingCanvas();
        view.onDraw(moving);
        view.onDraw(moving);
        // After the click, the second draw's middle copy sits at -1.5. The equal gaps 3 to 4 and 4
        // to 5 show the copies stay evenly spaced while moving.
        assertEquals(-1.5f, moving.xs.get(4), 0f);
        assertEquals(moving.xs.get(4) - moving.xs.get(3), moving.xs.get(5) - moving.xs.get(4), 0.001f);
    }

    /**
     * Sorting keeps the check independent of the order in which TipView holds its children.
     */
    private static List<String> texts(TipView view) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            texts.add(((TextView) view.getChildAt(i)).getText().toString());
        }
        Collections.sort(texts);
        return texts;
    }

    @Test
    public void tipViewSlidesInTheNextTipAfterFourSecondsAndShowsAPlaceholderWhenEmpty() {
        TipView view = new TipView(RuntimeEnvironment.getApplication());
        view.setTipList(Arrays.asList("a", "b", "c"));
        // Three tips put only the first two on screen at once.
        assertEquals(Arrays.asList("a", "b"), texts(view));

        // At 2900 ms nothing has changed yet. After a further 1200 ms, 4100 ms in total, the first
        // tip is gone and the third shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(Arrays.asList("a", "b"), texts(view));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertEquals(Arrays.asList("b", "c"), texts(view));

        view.setTipList(null);
        assertTrue(texts(view).contains("暂无抢红包记录"));
    }
}
