/*
 * Runs the app from the launcher intent the package manager resolves and asserts that the splash
 * progress bar counts down from 100. After three seconds of looper time, the splash must have
 * started HpMainActivity and be finishing. The test then builds that activity from the same intent
 * and checks that the visible fragment is HpHomeFragment showing the current time. At each screen,
 * show prints the visible texts that collectTexts gathers from the view tree and tries to save a
 * 720x1280 PNG.
 */
package com.bririvik.hpremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bririvik.hpremote.activity.HpMainActivity;
import com.bririvik.hpremote.fragment.HpHomeFragment;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program as a user does, from the launcher intent of the manifest, follows it to the
 * main screen, and prints what each screen shows (README: "Start the program").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void launcherReachesMainScreenWithHome() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        assertNotNull(launch);
        // The launcher class is looked up by name from the intent's component, so the test follows
        // whatever the manifest declares.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        show(splash);
        ProgressBar bar = splash.findViewById(R.id.progressbar_progress);
        // Polls up to 40 times at 50 ms intervals, about two seconds, while the bar still reads
        // 100. Each pass idles the main looper so posted updates run, and the loop stops as soon
        // as the value drops.
        for (int i = 0; i < 40 && bar.getProgress() == 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the bar counts down", bar.getProgress() < 100);

        // Advancing the main looper clock by three seconds runs the splash's delayed navigation,
        // and getNextStartedActivity then returns the intent it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HpMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        FragmentActivity main = Robolectric.buildActivity(HpMainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        show(main);
        // If several fragments are visible, the last one in the manager's list wins.
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                shown = fragment;
            }
        }
        assertTrue(shown instanceof HpHomeFragment);
        String clock = ((TextView) shown.requireView().findViewById(R.id.time)).getText().toString();
        // The clock may have been set just before a minute boundary, so the previous minute is
        // also accepted; for example, a clock of 09:59 passes when now is 10:00.
        String now = new SimpleDateFormat("HH:mm").format(new Date());
        assertTrue(clock + " at " + now, clock.equals(now)
                || clock.equals(new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis() - 60_000))));
    }

    /** Prints the screen's texts and, where the machine can draw, saves target/screen-NAME.png. */
    private static void show(Activity activity) {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ":" + texts);
        try {
            // A fixed measure and layout gives the decor view a size to draw into. Anything thrown
            // while drawing or writing only skips the screenshot and never fails the test.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            String file = "target/screen-" + activity.getClass().getSimpleName() + ".png";
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screenshot: " + file);
        } catch (Throwable cannotDraw) {
            System.out.println("   (no screenshot: " + cannotDraw + ")");
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Invisible or gone subtrees are skipped whole, so texts nested inside them are never
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
