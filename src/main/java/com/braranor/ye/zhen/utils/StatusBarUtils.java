/*
 * Changes the status bar color in a different way for each API level. On API 21–23 it sets the
 * window color directly. On 19–20 it adds a view the height of the status bar, or recolors one, at
 * the top of the content area. On 24 and later only a reflective change runs, which sets a
 * DecorView field to transparent. setStatusBarDefault passes noColor, which leaves the color
 * unchanged on 21–23 and uses the shade color on 19–20.
 */
package com.braranor.ye.zhen.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

/**
 * 设置状态栏颜色
 */
public class StatusBarUtils {

    /**
     * 在状态栏上加阴影层，不想修改状态栏颜色。
     */
    private static final int statusBarShadeColor = Color.parseColor("#20000000");
    /**
     * 不指定状态栏颜色
     */
    private static final int noColor = -1;

    /**
     * 兼容android4.4以上版本系统状态栏透明实现沉浸效果
     */
    @TargetApi(21)
    public static void setStatusBarColor(Activity activity, int color) {

        //Android5.0之后可以修改状态栏的颜色
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 24) {
            // With noColor the window keeps its current color. The early return skips the
            // reflective step below.
            if (color != noColor)
                activity.getWindow().setStatusBarColor(color);
            return;
        }

        //android 4.4到5.0之前的版本在内容区域顶部加一个状态栏背景
        if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21) {

            //获取到内容区域
            ViewGroup content = activity.findViewById(android.R.id.content);

            // On 19–20 there is no "unchanged" option, so noColor falls back to the shade color.
            if (color == noColor) {
                color = statusBarShadeColor;
            }

            // 已有状态栏背景时只修改颜色
            View child = content.getChildAt(0);
            // A first child whose measured height equals the status bar height is taken as a bar
            // view added by an earlier call. It is recolored so that repeated calls do not stack
            // new views.
            if (child != null && child.getMeasuredHeight() == getStatusBarHeight(activity)) {
                child.setBackgroundColor(color);
                return;
            }

            //状态栏的颜色，可自定义
            View statusBarView = new View(activity);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
            statusBarView.setBackgroundColor(color);
            content.addView(statusBarView, params);
        }

        // The 19–20 branch also reaches this check, but the check fails there, so only API 24 and
        // later run the reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Class<?> decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                // Any failure here, such as the class or field being absent, is swallowed and the
                // bar is left as it was.
                field.setInt(activity.getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
            } catch (Exception e) {

            }
        }
    }

    /**
     * 状态栏颜色返回默认值
     */
    public static void setStatusBarDefault(Activity activity) {
        setStatusBarColor(activity, noColor);
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // getIdentifier returns 0 when the system dimension is not found, and the height then
        // stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

}
