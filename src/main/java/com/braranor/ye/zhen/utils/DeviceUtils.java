/*
 * Reads device and locale details from android.os.Build and java.util.Locale; CrashHandler uses
 * the language, Android release and model to fill its crash report.
 */
package com.braranor.ye.zhen.utils;

import android.os.Build;

import java.util.Locale;

/**
 * 设备相关
 */
public class DeviceUtils {

    /**
     * Gets system version.
     */
    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 设备型号
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 可用地区
     */
    public static Locale[] getAvailableLocales() {
        return Locale.getAvailableLocales();
    }


    public static String getLanguage() {
        // Returns only the language code of the default locale, without the country.
        return Locale.getDefault().getLanguage();
    }

    public static String getBrand() {
        return Build.BRAND;
    }

}
