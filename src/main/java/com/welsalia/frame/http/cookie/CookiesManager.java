/*
 * Connects OkHttp's cookie handling to PersistentCookieStore: each cookie from a response is saved
 * one at a time under the response URL, and each request gets whatever the store keeps for that
 * URL's host.
 */
package com.welsalia.frame.http.cookie;

import android.content.Context;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookiesManager implements CookieJar {

    private final PersistentCookieStore cookieStore;

    public CookiesManager(final Context context) {
        cookieStore = new PersistentCookieStore(context);
    }

    @Override
    public void saveFromResponse(final HttpUrl url, final List<Cookie> cookies) {
        if (cookies.size() > 0) {
            for (final Cookie item : cookies) {
                cookieStore.saveCookie(url, item);
            }
        }
    }

    @Override
    public List<Cookie> loadForRequest(final HttpUrl url) {
        return cookieStore.getCookies(url);
    }

}
