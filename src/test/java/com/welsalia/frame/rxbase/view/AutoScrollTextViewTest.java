package com.welsalia.frame.rxbase.view;

import android.app.Application;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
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
        view.layout(0, 0, 200, 40);

        RecordingCanvas still = new RecordingCanvas();
        view.onDraw(still);
        view.onDraw(still);
        assertEquals(6, still.xs.size());
        assertEquals(0f, still.xs.get(4), 0f);

        view.performClick();
        RecordingCanvas moving = new RecordingCanvas();
        view.onDraw(moving);
        view.onDraw(moving);
        assertEquals(-1.5f, moving.xs.get(4), 0f);
        assertEquals(moving.xs.get(4) - moving.xs.get(3), moving.xs.get(5) - moving.xs.get(4), 0.001f);
    }
}
