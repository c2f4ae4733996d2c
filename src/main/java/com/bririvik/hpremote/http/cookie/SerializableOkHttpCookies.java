/*
 * Makes an OkHttp Cookie serializable. Cookie is not Serializable itself, so both fields are
 * transient and the private writeObject and readObject hooks carry the cookie's fields one by one.
 * Writing reads from the cookie given to the constructor, reading rebuilds one into clientCookies,
 * and getCookies returns the rebuilt cookie when there is one. The order of writes and reads must
 * stay identical.
 */
package com.bririvik.hpremote.http.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableOkHttpCookies implements Serializable {

    /**
     * A transient final field keeps its default null value on a deserialized instance, because
     * readObject cannot assign it.
     */
    private transient final Cookie cookies;

    private transient Cookie clientCookies;

    public SerializableOkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    /**
     * Reads the fields in exactly the order writeObject wrote them (name, value, expiry, domain,
     * path, then four booleans); any change to one side must be made to the other.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        String name = (String) objectInputStream.readObject();
        String value = (String) objectInputStream.readObject();
        long expiresAt = objectInputStream.readLong();
        String domain = (String) objectInputStream.readObject();
        String path = (String) objectInputStream.readObject();
        boolean secure = objectInputStream.readBoolean();
        boolean httpOnly = objectInputStream.readBoolean();
        boolean hostOnly = objectInputStream.readBoolean();
        // persistent is read to keep the stream aligned, but the builder is never given it.
        boolean persistent = objectInputStream.readBoolean();

        Cookie.Builder builder = new Cookie.Builder();
        builder = builder.name(name).value(value).expiresAt(expiresAt);
        // hostOnly selects hostOnlyDomain instead of domain, so a cookie that matched only its
        // exact host does not come back matching subdomains.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;

        this.clientCookies = builder.build();
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.writeObject(cookies.name());
        objectOutputStream.writeObject(cookies.value());
        objectOutputStream.writeLong(cookies.expiresAt());
        objectOutputStream.writeObject(cookies.domain());
        objectOutputStream.writeObject(cookies.path());
        objectOutputStream.writeBoolean(cookies.secure());
        objectOutputStream.writeBoolean(cookies.httpOnly());
        objectOutputStream.writeBoolean(cookies.hostOnly());
        objectOutputStream.writeBoolean(cookies.persistent());
    }

    public Cookie getCookies() {
        // A deserialized instance has clientCookies set and returns it; an instance built through
        // the constructor returns the original cookie.
        Cookie bestCookies = cookies;
        if (clientCookies != null) {
            bestCookies = clientCookies;
        }
        return bestCookies;
    }
}
