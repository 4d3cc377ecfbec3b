// Stand-in for OkGo 3.x (com.lzy.okgo), not served by Maven Central: only the members this app calls.
package com.lzy.okgo.cookie;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/** A cookie in a form that survives serialization, written to and read from a hex string. */
public class SerializableCookie implements Serializable {

    private static final long serialVersionUID = 1L;

    public final String host;
    private final String name;
    private final String value;
    private final long expiresAt;
    private final String domain;
    private final String path;
    private final boolean secure;
    private final boolean httpOnly;
    private final boolean hostOnly;

    public SerializableCookie(String host, Cookie cookie) {
        this.host = host;
        name = cookie.name();
        value = cookie.value();
        expiresAt = cookie.expiresAt();
        domain = cookie.domain();
        path = cookie.path();
        secure = cookie.secure();
        httpOnly = cookie.httpOnly();
        hostOnly = cookie.hostOnly();
    }

    public Cookie getCookie() {
        Cookie.Builder builder = new Cookie.Builder().name(name).value(value).expiresAt(expiresAt).path(path);
        if (hostOnly) builder.hostOnlyDomain(domain);
        else builder.domain(domain);
        if (secure) builder.secure();
        if (httpOnly) builder.httpOnly();
        return builder.build();
    }

    public static String encodeCookie(String host, Cookie cookie) {
        if (cookie == null) return null;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new SerializableCookie(host, cookie));
        } catch (IOException e) {
            return null;
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes.toByteArray()) hex.append(String.format("%02x", b & 0xff));
        return hex.toString();
    }

    /** The cookie, or null when the text is not an encoded cookie. */
    public static Cookie decodeCookie(String cookieString) {
        if (cookieString == null || cookieString.length() % 2 != 0) return null;
        byte[] bytes = new byte[cookieString.length() / 2];
        try {
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(cookieString.substring(2 * i, 2 * i + 2), 16);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
                return ((SerializableCookie) in.readObject()).getCookie();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
