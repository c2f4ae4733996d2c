/*
 * Checks that PersistentCookieStore keeps cookies beyond one instance. A cookie saved through one
 * store is read back, with its value and expiry, by a second store on the same application
 * context. Saving an already expired cookie of the same name then leaves a third store with
 * nothing for the URL.
 */
package com.welsalia.frame.http.cookie;

import android.app.Application;

import static org.junit.Assert.assertEquals;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersistentCookieStoreTest {

    @Test
    public void cookieSurvivesANewStoreAndAnExpiredOneRemovesIt() {
        HttpUrl url = HttpUrl.get("https://example.test/");
        Cookie cookie = new Cookie.Builder().name("sid").value("42").domain("example.test")
                .expiresAt(System.currentTimeMillis() + 3_600_000).build();
        // This store is not kept, and every read below goes through a fresh instance.
        new PersistentCookieStore(RuntimeEnvironment.getApplication()).saveCookie(url, cookie);

        PersistentCookieStore restored = new PersistentCookieStore(RuntimeEnvironment.getApplication());
        List<Cookie> cookies = restored.getCookies(url);
        assertEquals(1, cookies.size());
        assertEquals("42", cookies.get(0).value());
        assertEquals(cookie.expiresAt(), cookies.get(0).expiresAt());

        // An expiry of 1 ms after the epoch is already past, and the assertion below expects it to
        // remove the stored sid cookie.
        restored.saveCookie(url, new Cookie.Builder().name("sid").value("").domain("example.test")
                .expiresAt(1).build());
        assertEquals(0, new PersistentCookieStore(RuntimeEnvironment.getApplication()).getCookies(url).size());
    }
}
