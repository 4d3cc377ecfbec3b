// Stand-in for OkGo 3.x (com.lzy.okgo), not served by Maven Central: only the members this app calls.
package com.lzy.okgo.cookie.store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Keeps cookies in memory only, by host; a cookie with the same name, domain and path replaces the old one. */
public class MemoryCookieStore implements CookieStore {

    private final Map<String, List<Cookie>> cookiesByHost = new HashMap<>();

    private static boolean sameCookie(Cookie a, Cookie b) {
        return a.name().equals(b.name()) && a.domain().equals(b.domain()) && a.path().equals(b.path());
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, Cookie cookie) {
        List<Cookie> cookies = cookiesByHost.get(url.host());
        if (cookies == null) {
            cookies = new ArrayList<>();
            cookiesByHost.put(url.host(), cookies);
        }
        for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
            if (sameCookie(it.next(), cookie)) it.remove();
        }
        if (cookie.expiresAt() >= System.currentTimeMillis()) cookies.add(cookie);
    }

    @Override
    public synchronized void saveCookies(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) saveCookie(url, cookie);
    }

    @Override
    public synchronized List<Cookie> loadValidCookies(HttpUrl url) {
        List<Cookie> valid = new ArrayList<>();
        List<Cookie> cookies = cookiesByHost.get(url.host());
        if (cookies == null) return valid;
        long now = System.currentTimeMillis();
        for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() < now) it.remove();
            else valid.add(cookie);
        }
        return valid;
    }

    @Override
    public synchronized List<Cookie> getCookies(HttpUrl url) {
        List<Cookie> cookies = cookiesByHost.get(url.host());
        return cookies == null ? new ArrayList<Cookie>() : new ArrayList<>(cookies);
    }

    @Override
    public synchronized List<Cookie> getAllCookies() {
        List<Cookie> all = new ArrayList<>();
        for (List<Cookie> cookies : cookiesByHost.values()) all.addAll(cookies);
        return all;
    }

    @Override
    public synchronized boolean removeCookie(HttpUrl url, Cookie cookie) {
        List<Cookie> cookies = cookiesByHost.get(url.host());
        if (cookies == null) return false;
        boolean removed = false;
        for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
            if (sameCookie(it.next(), cookie)) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    @Override
    public synchronized boolean removeCookies(HttpUrl url) {
        return cookiesByHost.remove(url.host()) != null;
    }

    @Override
    public synchronized boolean removeAllCookies() {
        cookiesByHost.clear();
        return true;
    }
}
