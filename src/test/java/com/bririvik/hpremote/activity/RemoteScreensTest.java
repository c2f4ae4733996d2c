/*
 * Drives the TV/box, fan and air-conditioner remote screens through Robolectric. Each test opens a
 * screen by its static start method from a throwaway caller activity, then presses keys and reads
 * back titles, toasts, dialogs and saved history rows. The RemoteKeys rule supplies the infrared
 * service and the throttle clock. press moves that clock on by a second before each click so no
 * press falls inside the throttle window, then idles the main looper so posted work and dialogs
 * appear. powerFlow is shared by the three device tests and covers both the no-emitter path and
 * the emitter path that steps through candidates before saving a history row.
 */
package com.bririvik.hpremote.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bririvik.hpremote.R;
import com.bririvik.hpremote.db.FileBeanHelper;
import com.bririvik.hpremote.db.HpHistoryEntity;
import com.bririvik.hpremote.dialog.HpMatchDialog;
import com.bririvik.hpremote.dialog.HpReactiveDialog;

import java.util.function.Consumer;

import app.util.PreferenceUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowToast;

/** The TV/box, fan and air-conditioner remotes, each opened through its own start method. */
@RunWith(RobolectricTestRunner.class)
public class RemoteScreensTest {
    /**
     * A JUnit rule, so before() installs the test clock and the infrared binder before each test
     * and after() resets the RxJava scheduler hooks.
     */
    @Rule
    public final RemoteKeys keys = new RemoteKeys();
    /**
     * The screen under test, set by open and read by every helper below, so open must run first in
     * each test.
     */
    private FragmentActivity screen;

    /**
     * Builds a plain caller activity, lets the start lambda launch from it, then builds the
     * requested type from the Intent the caller recorded, so the screen receives exactly the
     * extras the start method put in.
     */
    private void open(Class<? extends FragmentActivity> type, Consumer<Activity> start) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(caller);
        screen = Robolectric.buildActivity(type, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    private void press(int id) {
        // Moving the clock first puts consecutive presses a second apart, so the throttle never
        // swallows the second of two presses.
        keys.tick();
        screen.findViewById(id).performClick();
        // Clicks may post work to the main looper; idling runs it before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The dialog is looked up by the class's fully qualified name as its tag; the result is null
     * when no such fragment exists, which the cast lets through.
     */
    private DialogFragment dialog(Class<?> type) {
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    /**
     * Clicks a button inside the shown reactive dialog; requireView throws if that dialog has no
     * view.
     */
    private void answer(int button) {
        dialog(HpReactiveDialog.class).requireView().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String title() {
        return ((TextView) screen.findViewById(R.id.midTextView)).getText().toString();
    }

    /**
     * Passes only if a custom toast with this text was shown through the toast_message view; the
     * text also serves as the failure message.
     */
    private static void assertToast(String text) {
        assertTrue(text, ShadowToast.showedCustomToast(text, R.id.toast_message));
    }

    /** No emitter: match dialog -> hardware page. Emitter: "no" steps (n/10), "yes" powers on and saves history. */
    private void powerFlow(int powerKey, String brand, int channel, int icon) {
        // emitter is still false here, so the first power press opens the match dialog rather than
        // the reactive one.
        press(powerKey);
        // Tapping the match dialog's icon is expected to launch the hardware description screen.
        dialog(HpMatchDialog.class).requireView().findViewById(R.id.icon).performClick();
        assertEquals(HpHardwareDescActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // From here the service reports an emitter, so a power press opens the reactive dialog
        // asking whether the device responded.
        keys.emitter = true;
        press(powerKey);
        // Each no answer moves to the next of ten steps and shows it in the title: one no gives
        // brand(1/10), a second gives brand(2/10).
        answer(R.id.tv_none);
        assertEquals(brand + "(1/10)", title());
        press(powerKey);
        answer(R.id.tv_none);
        assertEquals(brand + "(2/10)", title());
        press(powerKey);
        // A yes answer shows the switched-on toast, drops the step counter from the title and
        // saves a history row.
        answer(R.id.tv_have);
        assertToast("已开启");
        assertEquals(brand, title());
        // The first row of a page of ten is expected to be the one just saved, carrying this
        // brand, channel number and icon.
        HpHistoryEntity row = new FileBeanHelper().getHistoryList(0, 10).get(0);
        assertEquals(brand, row.getBrandName());
        assertEquals(channel, row.getChannelNum());
        assertEquals(icon, row.getBrandIcon());
    }

    @Test
    public void tvRemote() {
        // A TV brand, whose history row is expected to get channel 2 and the TV history icon.
        open(HpTvDetailActivity.class, c -> HpTvDetailActivity.start(c, "索尼电视"));
        // Without an emitter even a number key opens the match dialog.
        press(R.id.key_one);
        assertNotNull(dialog(HpMatchDialog.class));
        powerFlow(R.id.rl_timer, "索尼电视", 2, R.drawable.hp_icon_history_tv);
        // The device is on after powerFlow, so another power press switches it off.
        press(R.id.rl_timer);
        assertToast("已关闭");
        // With power off, a number key only toasts that power must be switched on first.
        press(R.id.key_five);
        assertToast("请先打开电源");
    }

    @Test
    public void boxRemoteSavesBoxRow() {
        // The emitter is set before opening, so the first power press goes straight to the
        // reactive dialog and a single yes saves a row.
        keys.emitter = true;
        // A set-top-box brand through the same TV screen; its row is expected to get channel 3 and
        // the box icon, unlike a TV's 2.
        open(HpTvDetailActivity.class, c -> HpTvDetailActivity.start(c, "华为机顶盒"));
        press(R.id.rl_timer);
        answer(R.id.tv_have);
        HpHistoryEntity row = new FileBeanHelper().getHistoryList(0, 10).get(0);
        assertEquals(3, row.getChannelNum());
        assertEquals(R.drawable.hp_icon_history_box, row.getBrandIcon());
    }

    @Test
    public void fanRemoteSpeedStaysInOneToThree() {
        // The fan screen opens through launch rather than start.
        open(HpFanDetailActivity.class, c -> HpFanDetailActivity.launch(c, "美的风扇"));
        powerFlow(R.id.rl_power_button, "美的风扇", 4, R.drawable.hp_history_fan);
        // Speed starts at its minimum, so lowering it toasts at once.
        press(R.id.iv_speed_down_button);
        assertToast("已是最小风速啦~");
        // Clearing recorded toasts lets the zero count below prove that two raises, from 1 to 3,
        // show nothing.
        ShadowToast.reset();
        press(R.id.iv_speed_up_button);
        press(R.id.iv_speed_up_button);
        assertEquals(0, ShadowToast.shownToastCount());
        // A third raise past 3 is refused with the maximum-speed toast.
        press(R.id.iv_speed_up_button);
        assertToast("已是最大风速啦~");
    }

    @Test
    public void airRemoteRules() {
        open(HpAirDetailActivity.class, c -> HpAirDetailActivity.start(c, "格力空调"));
        // The air conditioner's row is expected to get channel 1 and the brand's own icon.
        powerFlow(R.id.layout_power, "格力空调", 1, R.drawable.icon_brand_air_gree);
        TextView temperature = screen.findViewById(R.id.tv_temperature);
        // The starting temperature is already the lowest, so lowering it toasts the minimum
        // message.
        press(R.id.img_down);
        assertToast("已是最低温度");
        // Fifteen raises reach and pass 30: the reading stays at 30 and the maximum toast shows.
        for (int i = 0; i < 15; i++) press(R.id.img_up);
        assertEquals("30", temperature.getText().toString());
        assertToast("已是最高温度");

        // Two mode presses reach a mode in which temperature can't be adjusted, so the down press
        // only toasts that.
        press(R.id.layout_mode);
        press(R.id.layout_mode);
        ShadowToast.reset();
        press(R.id.img_down);
        assertToast("当前模式不支持调节温度");
        // A third mode press reaches automatic mode, and the raise after it still reads 30.
        press(R.id.layout_mode);
        assertEquals("自动", ((TextView) screen.findViewById(R.id.tv_auto_mode)).getText().toString());
        press(R.id.img_up);
        assertEquals("30", temperature.getText().toString());

        TextView timer = screen.findViewById(R.id.tv_timer);
        // The timer steps in half hours: one press shows 0.5h, eleven more reach 6.0h, and the
        // next goes back to the timer-off label.
        press(R.id.layout_timer);
        assertEquals("0.5h", timer.getText().toString());
        for (int i = 0; i < 11; i++) press(R.id.layout_timer);
        assertEquals("6.0h", timer.getText().toString());
        press(R.id.layout_timer);
        assertEquals("定时关", timer.getText().toString());

        // One swing press from the initial state shows the no up-down swing label.
        press(R.id.layout_swing);
        assertEquals("上下不摇摆", ((TextView) screen.findViewById(R.id.tv_swing)).getText().toString());
        // One fan-speed press shows the low-speed icon; constant states are compared because two
        // drawables loaded from the same resource share one.
        press(R.id.layout_fan_speed);
        assertEquals(screen.getDrawable(R.drawable.icon_air_fan_speed_low).getConstantState(),
                ((ImageView) screen.findViewById(R.id.img_fan_speed)).getDrawable().getConstantState());
    }

    /** Counts the key clicks, which Robolectric's AudioManager does not record. */
    @Implements(AudioManager.class)
    public static class CountingAudioManager extends ShadowAudioManager {
        /**
         * Static because Robolectric creates the shadow instance itself; the test zeroes it before
         * use.
         */
        static int clicks;

        @Implementation
        protected void playSoundEffect(int effectType) {
            clicks++;
        }
    }

    @Test
    @Config(shadows = CountingAudioManager.class)
    public void keyFeedbackFollowsMineSwitches() {
        // Reset first, as the static count would otherwise carry over from another test in the
        // same process.
        CountingAudioManager.clicks = 0;
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        open(HpFanDetailActivity.class, c -> HpFanDetailActivity.launch(c, "美的风扇"));
        // The flags are written after the screen opens, so this shows they are read at press time.
        PreferenceUtils.putBoolean("set_vibrate_flag", false);
        PreferenceUtils.putBoolean("set_sound_flag", false);
        press(R.id.rl_shake_button);
        // Zero milliseconds means no vibration was requested.
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
        assertEquals(0, CountingAudioManager.clicks);

        PreferenceUtils.putBoolean("set_vibrate_flag", true);
        PreferenceUtils.putBoolean("set_sound_flag", true);
        press(R.id.rl_shake_button);
        // With both flags on, one press vibrates for 50 ms and plays one click sound.
        assertEquals(50, shadowOf(vibrator).getMilliseconds());
        assertEquals(1, CountingAudioManager.clicks);
    }
}
