/*
 * Tests HpHardwareDescActivity's get-hardware button. getHardware builds the page, clicks the
 * button and returns the FragmentHostActivity intent it started, which carries a WebPageFragment
 * URL and title. The first test expects a built-in URL until hardware_buy_url is set in
 * remote_config, and the configured one after. The second test builds the host from that intent
 * and checks three things: the title appears once, the page loads the URL, and the back text
 * finishes the host.
 */
package com.bririvik.hpremote.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bririvik.hpremote.R;
import com.welsalia.common.module.FragmentHostActivity;
import com.welsalia.common.module.web.WebPageFragment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hardware page's "get hardware" button and the web page it opens. */
@RunWith(RobolectricTestRunner.class)
public class HardwarePageTest {

    private static Intent getHardware() {
        Activity page = Robolectric.buildActivity(HpHardwareDescActivity.class).setup().get();
        page.findViewById(R.id.tv_get_hardware).performClick();
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(FragmentHostActivity.class.getName(), web.getComponent().getClassName());
        return web;
    }

    @Test
    public void getHardwareOpensConfiguredUrlElseFallback() {
        // Runs before any value is written, so the built-in fallback URL is expected.
        assertEquals("https://m.tb.cn/h.U9PLoqh", getHardware().getStringExtra(WebPageFragment.ARG_URL));

        // commit writes synchronously, so the next getHardware call reads the configured URL.
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", Context.MODE_PRIVATE)
                .edit().putString("hardware_buy_url", "http://localhost/buy").commit();
        Intent web = getHardware();
        assertEquals("http://localhost/buy", web.getStringExtra(WebPageFragment.ARG_URL));
        assertEquals("获取硬件", web.getStringExtra(WebPageFragment.ARG_TITLE));
    }

    @Test
    public void webPageShowsTitleAndLoadsUrl() {
        Activity host = Robolectric.buildActivity(FragmentHostActivity.class, getHardware()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ArrayList<View> titles = new ArrayList<>();
        host.getWindow().getDecorView().findViewsWithText(titles, "获取硬件", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, titles.size());
        // The host holds only the WebPageFragment named by the intent, so index 0 is that
        // fragment.
        WebPageFragment page = (WebPageFragment) ((FragmentActivity) host).getSupportFragmentManager().getFragments().get(0);
        assertEquals("https://m.tb.cn/h.U9PLoqh", shadowOf(page.webView).getLastLoadedUrl());

        ArrayList<View> back = new ArrayList<>();
        host.getWindow().getDecorView().findViewsWithText(back, "返回", View.FIND_VIEWS_WITH_TEXT);
        back.get(0).performClick();
        assertTrue(host.isFinishing());
    }
}
