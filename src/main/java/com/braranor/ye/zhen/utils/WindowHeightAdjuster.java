/*
 * attach registers a global-layout listener that sets the view's layout height to the bottom edge
 * of the window's visible frame. When the soft keyboard covers the lower part of the window, the
 * view shrinks to the remaining area. hasNavigationBar is a separate check that combines a system
 * resource with a system property.
 */
package com.braranor.ye.zhen.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.reflect.Method;

public class WindowHeightAdjuster {

    private View targetView;
    private ViewGroup.LayoutParams layoutParams;

    /**
     * Starts at 0, so the first layout pass always applies a height.
     */
    private int lastHeight;

    private WindowHeightAdjuster(View target) {
        targetView = target;
        targetView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // requestLayout starts another layout pass, which calls this listener
                        // again. The height is only changed when it differs from lastHeight, which
                        // stops the passes from repeating.
                        adjustHeight();
                    }
                });
        // Captured once, so the view must already have layout params, for example because it was
        // added to a parent, before attach is called.
        layoutParams = targetView.getLayoutParams();
    }

    private void adjustHeight() {
        int tempHeight = getVisibleBottom();
        if (tempHeight != lastHeight) {
            layoutParams.height = tempHeight;
            targetView.requestLayout();
            lastHeight = tempHeight;
        }
    }

    /**
     * 设置键盘弹起时，占满剩余高度
     */
    public static void attach(View target) {
        // No reference is returned, but the listener keeps the adjuster alive as long as the
        // view's tree observer holds it.
        new WindowHeightAdjuster(target);
    }

    private int getVisibleBottom() {
        Rect r = new Rect();
        targetView.getWindowVisibleDisplayFrame(r);
        // Example: on a 1920-pixel-tall window, a keyboard 800 pixels high gives a bottom of about
        // 1120.
        return r.bottom;
    }
    
    public static boolean hasNavigationBar(Context context) {
        boolean hasNavBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        // A missing resource id (0) leaves the result false unless the property below overrides
        // it.
        if (id > 0) {    // 先以系统属性判定一次
        	hasNavBar = rs.getBoolean(id);
        }
        try {   // 使用强制方法判定
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // The value "1" means there is no bar and "0" forces one. Any other value, or a failed
            // reflective call, keeps the resource result.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavBar = true;
            }
        } catch (Exception e) {
        }
        return hasNavBar;
    } 
    
}
