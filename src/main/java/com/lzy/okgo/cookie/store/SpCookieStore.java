/*
 * Keeps OkHttp cookies in an in-memory map keyed by host and mirrors them into a private
 * SharedPreferences file so they survive restarts. Each host key in preferences holds a
 * comma-joined list of cookie keys, and each cookie body is stored encoded under the cookie prefix
 * plus that key. The constructor rebuilds the map from preferences. The save and remove methods
 * change memory first and then write the matching preference entries with apply(). The public
 * methods are synchronized on the store and share the one map.
 */
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lzy.okgo.cookie.SerializableCookie;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 持久化的cookie管理类
 */
public class SpCookieStore implements CookieStore {

    /**
     * Preference keys with this prefix hold encoded cookies; every other key is a host name whose
     * value lists that host's cookie keys, which is how the constructor tells them apart.
     */
    private static final String COOKIE_KEY_PREFIX = "cookie_";
    private static final String SP_FILE_NAME = "okgo_cookie";
    /**
     * Maps host to (name@domain key to cookie). The inner maps are ConcurrentHashMap, so
     * loadValidCookies can remove expired entries while iterating values without a
     * ConcurrentModificationException.
     */
    private final Map<String, ConcurrentHashMap<String, Cookie>> cookiesByHost;
    private final SharedPreferences preferences;

    public SpCookieStore(Context context) {
        preferences = context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
        // 持久化的cookie应重新存入内存中的hashMap
        cookiesByHost = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            // Only host entries drive the rebuild; cookie bodies are fetched by key from inside
            // the loop.
            if (entry.getValue() != null && !entry.getKey().startsWith(COOKIE_KEY_PREFIX)) {
                // url中取出的用逗号分隔的cookie names
                String[] cookieNames = TextUtils.split((String) entry.getValue(), ",");
                for (String name : cookieNames) {
                    // sp中以cookie_cookieName为key保存encodeCookie
                    String encodeCookie = preferences.getString(COOKIE_KEY_PREFIX + name, null);
                    if (encodeCookie != null) {
                        Cookie cookie = SerializableCookie.decodeCookie(encodeCookie);
                        // A body that fails to decode is skipped, so that cookie is missing from
                        // memory while its preference entry stays.
                        if (cookie != null) {
                            // 将cookie重新存入内存中的hashMap
                            if (!cookiesByHost.containsKey(entry.getKey())) {
                                cookiesByHost.put(entry.getKey(), new ConcurrentHashMap<String, Cookie>());
                            }
                            cookiesByHost.get(entry.getKey()).put(name, cookie);
                        }
                    }
                }
            }
        }
    }

    /**
     * expiresAt is in epoch milliseconds; a cookie whose expiry equals the current time still
     * counts as valid.
     */
    private static boolean isExpired(Cookie cookie) {
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    /**
     * Joining name and domain keeps same-named cookies from different domains apart under one
     * host; a cookie named sid becomes "sid@" followed by its domain.
     */
    private String buildCookieKey(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain();
    }

    /**
     * Drops the host's whole inner map, then deletes each stored body and the host list entry in
     * one apply; returns false only when the host has no bucket.
     */
    @Override
    public synchronized boolean removeCookies(HttpUrl url) {
        // no cookies for this host
        if (!cookiesByHost.containsKey(url.host())) return false;

        // 除去该host的相关存储
        Set<String> cookieNames = cookiesByHost.remove(url.host()).keySet();

        // 同步sp
        SharedPreferences.Editor editor = preferences.edit();
        for (String name : cookieNames) {
            if (preferences.contains(COOKIE_KEY_PREFIX + name))
                editor.remove(COOKIE_KEY_PREFIX + name);
        }
        editor.remove(url.host());
        editor.apply();
        return true;
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, Cookie cookie) {
        // The bucket is created before either branch so persistCookie can put into it; an expired
        // cookie for a new host leaves an empty bucket.
        if (!cookiesByHost.containsKey(url.host())) {
            cookiesByHost.put(url.host(), new ConcurrentHashMap<String, Cookie>());
        }
        // An already-expired cookie is not stored; it deletes any stored cookie with the same
        // name@domain key.
        if (isExpired(cookie)) {
            removeCookie(url, cookie);
        } else {
            persistCookie(url, cookie, buildCookieKey(cookie));
        }
    }

    @Override
    public synchronized void saveCookies(HttpUrl url, List<Cookie> cookies) {
        // Each cookie is saved separately, so every cookie makes its own preference edit.
        for (Cookie cookie : cookies) {
            saveCookie(url, cookie);
        }
    }

    /**
     * The caller must ensure the host bucket exists. The host list is rewritten from the full key
     * set, so preferences match memory after each call.
     */
    private void persistCookie(HttpUrl url, Cookie cookie, String key) {
        cookiesByHost.get(url.host()).put(key, cookie);

        // 将cookie存入sp
        SharedPreferences.Editor editor = preferences.edit();
        // cookies name存入url对应的key
        editor.putString(url.host(), TextUtils.join(",", cookiesByHost.get(url.host()).keySet()));
        // cookie真实内容存入KEY_PREFIX+key
        editor.putString(COOKIE_KEY_PREFIX + key, SerializableCookie.encodeCookie(url.host(), cookie));
        // 数据同步到文件
        editor.apply();
    }

    @Override
    public synchronized boolean removeAllCookies() {

        // 清除本地存的Cookie
        cookiesByHost.clear();
        // 清除sp中存的Cookie
        SharedPreferences.Editor editor = preferences.edit();
        // clear() wipes every key in this preferences file, host lists and cookie bodies alike.
        editor.clear();
        editor.apply();
        return true;
    }

    @Override
    public synchronized List<Cookie> loadValidCookies(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        if (!cookiesByHost.containsKey(url.host())) return cookies;
        for (Cookie cookie : cookiesByHost.get(url.host()).values()) {
            if (isExpired(cookie)) {
                removeCookie(url, cookie);
            } else {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    @Override
    public synchronized List<Cookie> getCookies(HttpUrl url) {
        List<Cookie> ret = new ArrayList<>();
        Map<String, Cookie> items = cookiesByHost.get(url.host());
        if (items != null)
            ret.addAll(items.values());
        return ret;
    }

    @Override
    public synchronized boolean removeCookie(HttpUrl url, Cookie cookie) {
        // no cookies for this host
        if (!cookiesByHost.containsKey(url.host())) return false;

        String key = buildCookieKey(cookie);

        // 找不到此cookie
        if (!cookiesByHost.get(url.host()).containsKey(key)) return false;

        cookiesByHost.get(url.host()).remove(key);

        SharedPreferences.Editor preferencesEditor = preferences.edit();
        if (preferences.contains(COOKIE_KEY_PREFIX + key)) {
            preferencesEditor.remove(COOKIE_KEY_PREFIX + key);
        }
        // Removing a host's last cookie writes an empty list while the host key remains.
        preferencesEditor.putString(url.host(), TextUtils.join(",", cookiesByHost.get(url.host()).keySet()));
        preferencesEditor.apply();

        return true;
    }

    @Override
    public synchronized List<Cookie> getAllCookies() {
        List<Cookie> ret = new ArrayList<>();
        for (String key : cookiesByHost.keySet()) {
            ret.addAll(cookiesByHost.get(key).values());
        }
        return ret;
    }
}
