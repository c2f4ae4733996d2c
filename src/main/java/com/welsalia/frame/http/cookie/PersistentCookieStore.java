/*
 * Keeps OkHttp cookies per host, both in memory and in the "Cookies_Prefs" SharedPreferences file.
 * In memory, cookieMap maps a host to a map from cookie key (name@domain) to Cookie. On disk, each
 * host entry holds a comma-joined list of cookie keys, and each cookie-key entry holds the hex
 * text of a serialized SerializableOkHttpCookies. The constructor rebuilds cookieMap from disk,
 * saveCookie changes the map and then rewrites the host's entries, and getCookies reads only the
 * map.
 */
package com.welsalia.frame.http.cookie;

import com.bririvik.hpremote.http.cookie.SerializableOkHttpCookies;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieStore {

    private final SharedPreferences prefs;

    private final Map<String, ConcurrentHashMap<String, Cookie>> cookieMap;

    public PersistentCookieStore(final Context context) {
        prefs = context.getSharedPreferences("Cookies_Prefs", Context.MODE_PRIVATE);
        cookieMap = new ConcurrentHashMap<>();
        // Every preference entry is read as a host index, cookie-key entries included. A hex value
        // splits into one item, which is looked up as a key like any other and dropped if no
        // string is stored under it.
        for (final Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            for (final String item : TextUtils.split((String) entry.getValue(), ",")) {
                final String encodedCookie = prefs.getString(item, null);
                if (encodedCookie != null) {
                    final Cookie cookie = decodeCookie(encodedCookie);
                    if (cookie != null) {
                        if (!cookieMap.containsKey(entry.getKey())) {
                            cookieMap.put(entry.getKey(), new ConcurrentHashMap<String, Cookie>());
                        }
                        cookieMap.get(entry.getKey()).put(item, cookie);
                    }
                }
            }
        }
    }

    /**
     * Tells cookies apart within one host, for example "sid@host" for a cookie named sid. A later
     * cookie with the same name and domain replaces the earlier one.
     */
    protected String cookieKey(final Cookie cookie) {
        return cookie.name() + "@" + cookie.domain();
    }

    public void saveCookie(final HttpUrl url, final Cookie cookie) {
        SharedPreferences.Editor editor;
        final String name = cookieKey(cookie);

        // An expiry already in the past removes the cookie instead of storing it, which is how a
        // server-side deletion reaches the store.
        if (cookie.expiresAt() > System.currentTimeMillis()) {
            if (!cookieMap.containsKey(url.host())) {
                cookieMap.put(url.host(), new ConcurrentHashMap<String, Cookie>());
            }
            cookieMap.get(url.host()).put(name, cookie);
        } else {
            if (cookieMap.containsKey(url.host()) && cookieMap.get(url.host()) != null) {
                cookieMap.get(url.host()).remove(name);
            }
        }

        // Nothing is written when the host has no map. Otherwise the host's current key list is
        // rewritten, so a removed cookie drops out of the list the constructor reads, and this
        // cookie's encoding is stored under its key. apply() writes asynchronously.
        if (cookieMap.get(url.host()) != null) {
            editor = prefs.edit();
            editor.putString(url.host(), TextUtils.join(",", cookieMap.get(url.host()).keySet()));
            editor.putString(name, encodeCookie(new SerializableOkHttpCookies(cookie)));
            editor.apply();
        }
    }

    protected String bytesToHex(final byte[] bytes) {
        // Each byte becomes two uppercase hex digits: 10 gives "0A", and -1 masks to 255 and gives
        // "FF".
        final StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (final byte element : bytes) {
            int v = element & 0xff;
            if (v < 16) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(v));
        }
        return sb.toString().toUpperCase(Locale.US);
    }

    /**
     * Returns null when the bytes cannot be read back as a SerializableOkHttpCookies. The constructor
     * skips null results.
     */
    protected Cookie decodeCookie(final String cookieString) {
        Cookie cookie = null;
        final byte[] bytes = hexToBytes(cookieString);
        final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        try {
            final ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            cookie = ((SerializableOkHttpCookies) objectInputStream.readObject()).getCookies();
        } catch (final IOException e) {
            Log.d("PersistentCookieStore", "IOException in decodeCookie", e);
        } catch (final ClassNotFoundException e) {
            Log.d("PersistentCookieStore", "ClassNotFoundException in decodeCookie", e);
        }
        return cookie;
    }

    /**
     * Returns null for a null argument or for an IOException while writing. Otherwise it returns
     * the hex text that decodeCookie reads back.
     */
    protected String encodeCookie(final SerializableOkHttpCookies cookie) {
        if (cookie == null) {
            return null;
        }
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            final ObjectOutputStream outputStream = new ObjectOutputStream(os);
            outputStream.writeObject(cookie);
        } catch (final IOException e) {
            Log.d("PersistentCookieStore", "IOException in encodeCookie", e);
            return null;
        }
        return bytesToHex(os.toByteArray());
    }

    public List<Cookie> getCookies(final HttpUrl url) {
        // Returns a new list, which is empty for an unknown host. Hosts must match exactly, and
        // expiry times are not checked here.
        final ArrayList<Cookie> ret = new ArrayList<>();
        if (cookieMap.containsKey(url.host())) {
            ret.addAll(cookieMap.get(url.host()).values());
        }
        return ret;
    }

    protected byte[] hexToBytes(final String hexString) {
        // Expects an even-length string of hex digits and turns each pair back into one byte, e.g.
        // "0A" gives 0*16 + 10 = 10.
        final int len = hexString.length();
        final byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i + 1), 16));
        }
        return data;
    }

}
