/*
 * Exercises the Mine tab of the main screen: the copy-contact row, the vibrate and sound switches,
 * the two policy rows and the feedback form. Settings come from the remote_config shared
 * preferences, written by config before the tab opens. Feedback goes to a MockWebServer whose base
 * URL is stored there as api_url. Rows that navigate are clicked and the started Intent is read
 * from the application's shadow, then used to build a FragmentHostActivity so the hosted fragment
 * can be checked.
 */
package com.bririvik.hpremote.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bririvik.hpremote.R;
import com.bririvik.hpremote.activity.HpMainActivity;
import com.welsalia.common.module.FragmentHostActivity;
import com.welsalia.common.module.mine.feedback.FeedbackFragment;
import com.welsalia.common.module.web.WebPageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.util.PreferenceUtils;
import app.util.RemoteSessionManager;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class HpMineFragmentTest {
    /**
     * The Robolectric application of the current test.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private void config(String key, String value) {
        // commit writes synchronously, so the value is stored before the screen reads it.
        app.getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    /** The Mine tab as the program reaches it: the main screen, then its fourth tab. */
    private View openMine() {
        FragmentActivity main = Robolectric.buildActivity(HpMainActivity.class).setup().get();
        // Clicking the fourth tab and idling the looper adds the fragment tagged HpMineFragment.
        main.findViewById(R.id.tab_4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("HpMineFragment").requireView();
    }

    private Intent clickAndGetStarted(View mine, int row) {
        mine.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The application shadow records started Intents; this returns the next one, or null if
        // nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static int iconOf(View mine, int id) {
        // Returns the resource id the ImageView's drawable was created from, so switch icons
        // compare as ints.
        return shadowOf(((ImageView) mine.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String awaitToast(int shownBefore) throws InterruptedException {
        // The feedback reply arrives off the main thread, so this polls up to 100 times at 50 ms,
        // about five seconds, idling the main looper each round until the toast count passes
        // shownBefore.
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() == shownBefore; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Returns the latest toast even if the wait ran out, so a timeout surfaces as a wrong
        // text.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void copyEmailPutsTheAddressOnTheClipboard() {
        View mine = openMine();
        // Copying puts the contact address into the clipboard's primary clip and toasts a success
        // message.
        mine.findViewById(R.id.copy_email_layout).performClick();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("contact@mail.example", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchesFlipTheirPrefsAndIconsAndTheKeysFollow() {
        // PreferenceUtils keeps the preferences it opened first; each test has a fresh app
        PreferenceUtils.init(app, PreferenceUtils.prefsName);
        // Sound starts on and the vibrate flag is unset, so the first vibrate call leaves the
        // vibrator still.
        PreferenceUtils.putBoolean("set_sound_flag", true);
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        View mine = openMine();
        assertEquals(R.drawable.ic_switch_on, iconOf(mine, R.id.sound_switch));
        RemoteSessionManager.INSTANCE.vibrate();
        assertFalse(shadowOf(vibrator).isVibrating());

        // Each row click flips its flag and swaps its switch icon: vibrate goes on and sound goes
        // off.
        mine.findViewById(R.id.vibrate_layout).performClick();
        mine.findViewById(R.id.sound_layout).performClick();
        assertTrue(PreferenceUtils.getBoolean("set_vibrate_flag", false));
        assertEquals(R.drawable.ic_switch_on, iconOf(mine, R.id.vibrate_switch));
        assertFalse(PreferenceUtils.getBoolean("set_sound_flag", true));
        assertEquals(R.drawable.ic_switch_off, iconOf(mine, R.id.sound_switch));
        // vibrate now reads the flipped flag and starts the vibrator.
        RemoteSessionManager.INSTANCE.vibrate();
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void policyRowsOpenTheWebPageAtTheirUrls() {
        // Both URLs are stored before the tab opens; each row passes its URL and title as extras.
        config("user_agreement_url", "http://127.0.0.1/agreement.html");
        config("privacy_policy_url", "http://127.0.0.1/privacy.html");
        View mine = openMine();
        Intent agreement = clickAndGetStarted(mine, R.id.agreement_layout);
        assertEquals("http://127.0.0.1/agreement.html", agreement.getStringExtra(WebPageFragment.ARG_URL));
        assertEquals("用户协议", agreement.getStringExtra(WebPageFragment.ARG_TITLE));
        Intent privacy = clickAndGetStarted(mine, R.id.privacy_layout);
        assertEquals("隐私政策", privacy.getStringExtra(WebPageFragment.ARG_TITLE));

        // Building the host activity from the privacy Intent shows that the web fragment loads the
        // URL it was given.
        FragmentActivity page = Robolectric.buildActivity(FragmentHostActivity.class, privacy).setup().get();
        WebPageFragment web = (WebPageFragment) page.getSupportFragmentManager().getFragments().get(0);
        assertEquals("http://127.0.0.1/privacy.html", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void feedbackIsSentToTheBackendAndThePageSaysHowItWent() throws Exception {
        MockWebServer server = new MockWebServer();
        // Replies are served in order: the first submission gets an empty JSON object with status
        // 200, the second a 500.
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        // The backend base URL is read from this config key, so requests reach the mock server.
        config("api_url", server.url("/").toString());
        try {
            Intent intent = clickAndGetStarted(openMine(), R.id.feedback_layout);
            FragmentActivity page = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
            FeedbackFragment feedback = (FeedbackFragment) page.getSupportFragmentManager().getFragments().get(0);

            // With empty input nothing is sent and a prompt toast appears instead, which is why
            // the server sees 2 requests at the end, not 3.
            feedback.submit.performClick();
            assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

            feedback.input.setText("遥控器很好用");
            feedback.submit.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Waits up to five seconds for the request, which must hit the feedback path with the
            // input as the JSON content field.
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("/api/app_opinion_feedback/app", request.getPath());
            assertEquals("{\"content\":\"遥控器很好用\"}", request.getBody().readUtf8());
            // One toast, the empty-input prompt, was already shown, so the wait is for the second.
            assertEquals("提交成功，感谢您的反馈", awaitToast(1));

            feedback.submit.performClick();
            // The 500 reply produces the failure toast, the third one shown.
            assertEquals("提交失败，请稍后重试", awaitToast(2));
            assertEquals(2, server.getRequestCount());
        } finally {
            // In finally, so the server shuts down even when an assertion fails.
            server.shutdown();
        }
    }
}
