/*
 * Holds static state for UI helpers: an application Context, display density and screen size set
 * by init, a main-looper Handler and one reused Toast. getStringRes, getColorRes, showToast and
 * dpToPx read that state, so init must run before them. The status-bar helpers share one static
 * colored view: on API 19 setStatusBarColor adds it to the content frame and setTranslucentStatus
 * removes it, while on API 21 and above both work through window flags and the window's status-bar
 * color.
 */
package com.braranor.ye.zhen.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.braranor.ye.zhen.base.GMApplication;

import java.lang.reflect.Field;

@SuppressWarnings("WeakerAccess, unused")
public class UiUtils {
    /**
     * Assigned only in init; getStringRes, getColorRes and initScreenMetrics dereference it
     * directly.
     */
    private static Context appContext;
    /**
     * Captured once by initScreenMetrics and never refreshed here, so later configuration changes
     * are not reflected.
     */
    public static float density;
    public static float screenHeight;
    public static float screenWidth;
    /**
     * The colored view drawn under the status bar on API 19; it is kept static so a later call can
     * detach or reuse it.
     */
    private static View statusBarView;
    /**
     * One shared Toast, so a new message replaces the visible one instead of queueing behind it.
     */
    private static Toast toast;
    /**
     * Bound to the main looper at class load, so runnables posted from any thread run on the UI
     * thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * On API 21 and above lays content under a transparent status bar; on API 19 and 20 it sets
     * the translucent-status flag instead, and below 19 nothing changes.
     */
    private static void applyStatusBarLayout(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams localLayoutParams = window.getAttributes();
                localLayoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(localLayoutParams);
            }
        }
    }

    /**
     * Replaces the top padding with the bar height rather than adding to it, so repeated calls do
     * not stack; the other three paddings are kept.
     */
    public static void addStatusBarPadding(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int height = getStatusBarHeight(view.getContext());
            view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Reads the framework's internal status_bar_height id by reflection and resolves it to pixels
     * for this context; if any step fails, it falls back to 24 dp converted with init's density,
     * e.g. 48 px at density 2.0, or 0 if init has not run.
     */
    public static int getStatusBarHeight(Context context) {
        Object obj;
        Field field;
        int x = 0, sbar;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            sbar = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("-------无法获取到状态栏高度");
            sbar = dpToPx(24);
        }
        return sbar;
    }

    public static String getStringRes(int resId) {
        return appContext.getResources().getString(resId);
    }

    /**
     * On API 21 and above, content draws behind a transparent bar; older versions only get
     * FLAG_TRANSLUCENT_STATUS.
     */
    public static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * The context is stored first because initScreenMetrics reads it.
     */
    public static void init(Context context) {
        appContext = context;
        initScreenMetrics();
    }

    private static void initScreenMetrics() {
        DisplayMetrics displayMetrics = appContext.getResources().getDisplayMetrics();
        density = displayMetrics.density;
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
    }

    public static int dpToPx(int dp) {
        // Truncates instead of rounding, unlike CommonUtils.dpToPx: 10 dp at density 1.75 gives 17
        // here, not 18.
        return (int) (dp * density);
    }

    /**
     * Uses GMApplication's context, not appContext, so it does not depend on init; with
     * attachToRoot false the root only supplies layout parameters, and the caller adds the view
     * itself.
     */
    public static View inflateLayout(int layoutId, ViewGroup root) {
        return LayoutInflater.from(GMApplication.getAppContext()).inflate(layoutId, root, false);
    }

    public static View inflateLayout(int layoutId) {
        return inflateLayout(layoutId, null);
    }

    public static int getColorRes(int colorId) {
        return appContext.getResources().getColor(colorId);
    }

    /**
     * Compares loopers, so it is true only on the thread that runs the main looper.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Runs inline on the main thread; from any other thread it posts to mainHandler and returns at
     * once.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * Runs on the UI thread; the shared toast is created with the first message and afterwards
     * only its text changes, so the duration stays LENGTH_SHORT.
     */
    public static void showToast(final String content) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (toast == null) {
                    toast = Toast.makeText(appContext, content, Toast.LENGTH_SHORT);
                }
                toast.setText(content);
                toast.show();
            }
        });
    }

    public static void setStatusBarLayout(Activity activity) {
        setTranslucentStatus(activity);
    }


    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTranslucentStatus(Activity activity) {
        // Only exactly API 19. Removes the view added by setStatusBarColor so the translucent bar
        // shows through.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // statusBarView is non-null only after setStatusBarColor has run on API 19.
            if(statusBarView != null) {
                ViewGroup mContentView = activity.findViewById(android.R.id.content);
                mContentView.removeView(statusBarView);
            }
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            // Fitting system windows pads the content below the now-transparent bar instead of
            // drawing under it.
            decorView.setFitsSystemWindows(true);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * On API 19 the color is drawn by a bar-height view in the content frame; on API 21 and above
     * the window's own status-bar color is set, and API 20 or anything below 19 does nothing.
     */
    public static void setStatusBarColor(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                ViewGroup contentView = activity.findViewById(android.R.id.content);
                if(statusBarView == null){
                    statusBarView = new View(activity);
                } else {
                    ViewParent parent = statusBarView.getParent();
                    if(parent != null){
                        ViewGroup viewGroup =  (ViewGroup) parent;
                        if(viewGroup != null) {
                            viewGroup.removeView(statusBarView);
                        }
                    }
                }
                statusBarView.setBackgroundColor(statusColor);
                // The height comes from getStatusBarHeight, so it is either the reflected size or
                // the 24 dp fallback.
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
                // The view is added last, so it draws on top of the frame's earlier children along
                // the top edge.
                contentView.addView(statusBarView, lp);

            }
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.setStatusBarColor(statusColor);
        }
    }


}
