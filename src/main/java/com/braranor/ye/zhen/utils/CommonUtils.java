/*
 * Static helpers that reach the application Context, main thread id and main Handler through
 * GMApplication, and build resource lookup, dp/px conversion, toasts and thread dispatch on top of
 * them. CommonUtils keeps no fields of its own, so its resource helpers work only while
 * GMApplication.getAppContext() returns a live context. The remaining helpers each stand alone:
 * they parse and compare "yyyy-MM-dd HH:mm" strings, build English date labels, compute map bounds
 * and zoom bands, read screen metrics, set window alpha, hide the soft keyboard, turn network
 * exceptions into toasts and map card brands to drawables.
 */
package com.braranor.ye.zhen.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Process;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.exception.StorageException;
import com.braranor.ye.zhen.base.GMApplication;
import com.usmeew.ume.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CommonUtils {

    /**
     * Divides by display density and adds 0.5 before the int cast, so positive results round to
     * nearest: 45 px at density 2.0 gives 22.5 + 0.5 = 23 dp.
     */
    public static int pxToDp(int px) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    /**
     * The four accessors below only forward to GMApplication; the id from getAppCode is what
     * isMainThread compares against.
     */
    public static Thread getMainThread() {
        return GMApplication.getMainThread();
    }

    public static Handler getAppHandler() {
        return GMApplication.getMainHandler();
    }

    public static int getAppCode() {
        return GMApplication.getMainThreadId();
    }

    public static Context getAppContext() {
        return GMApplication.getAppContext();
    }

    /**
     * check main thread
     * @return
     */
    public static boolean isMainThread() {
        // True when the calling thread's kernel thread id from Process.myTid equals the id
        // GMApplication reports for the main thread.
        return getAppCode() == Process.myTid();
    }

    /**
     * Runs r inline when already on the main thread; otherwise it posts r to the main Handler, so
     * r runs later and the caller does not wait for it.
     */
    public static void runOnUiThread(Runnable r) {
        if (isMainThread()) {
            r.run();
        } else {
            getAppHandler().post(r);
        }
    }

    /**
     * use the app context to inflate layout
     *
     * @param layoutId layout id
     * @return inflated view
     */
    public static View inflateLayout(int layoutId) {
        // With a null root the view gets no parent, and the layout parameters on its top element
        // are dropped; the caller must attach it to a parent itself.
        return getLayoutInflater().inflate(layoutId, null);
    }

    /**
     * get layoutInflater form app context
     *
     * @return layoutInflater
     */
    public static LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(getAppContext());
    }

    /**
     * get resources object form app context
     *
     * @return resources
     */
    public static Resources getResources() {
        return getAppContext().getResources();
    }

    /**
     * get string from resources
     *
     * @param id id
     * @return string
     */
    public static String getStringRes(int id) {
        return getResources().getString(id);
    }

    /**
     * get string array from resources
     *
     * @param id id
     * @return string array
     */
    public static String[] getStringArrayRes(int id) {
        return getResources().getStringArray(id);
    }

    /**
     * get color from resources
     * @param color int color
     * @return color
     */
    public static int getColorRes(int color) {
        return getResources().getColor(color);
    }

    /**
     * get drawable from resources
     *
     * @param drawable int id
     * @return drawable
     */
    public static Drawable getDrawableRes(int drawable) {
        return getResources().getDrawable(drawable);
    }


    /**
     * dp to px
     *
     * @param dpValue dp value
     * @return px value
     */
    public static int dpToPx(int dpValue) {
        // Widened to float first so the multiplication keeps the fraction; the + 0.5f then rounds
        // positive results, e.g. 10 dp at density 1.75 is 17.5 + 0.5 = 18 px.
        float dp = dpValue;
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    private static void showToast(String text) {
        // Appending "" turns a null text into the string "null" before it reaches makeText; this
        // toast uses LENGTH_LONG, while UiUtils.showToast uses LENGTH_SHORT.
        Toast.makeText(GMApplication.getAppContext(), text + "", Toast.LENGTH_LONG).show();
    }


    /**
     * 将yyyy-MM-dd HH:mm这种格式的两个时间相减返回分钟
     */
    public static String getTimeDifference(String start, String end) {

        // Stays empty if either string fails to parse, so callers get "" rather than an exception.
        String min = "";
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            Date startDate = simpleDate.parse(start);
            long sd = startDate.getTime();
            Date EndDate = simpleDate.parse(end);
            long endD = EndDate.getTime();
            // Milliseconds per minute; the difference is divided by it, and the int cast below
            // truncates toward zero.
            float nd = 1000 * 60;  //minute
            // Example: start 10:00 and end 10:05 on the same day differ by 300000 ms, which gives
            // 5.0 and the text "5 mins"; swapping the inputs gives "-5 mins".
            float m = Float.parseFloat(Long.toString(endD - sd)) / nd;

            min = Integer.toString((int) m);
            // Only 0 and 1 take the singular "min"; every other value, negatives such as -1
            // included, gets "mins".
            if (!"0".equals(min) && !"1".equals(min)) {
                min = min + " mins";
            } else {
                min = min + " min";
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return min;
    }

    /**
     * Builds "Mon day, year" from a 1-based month: month 3 and day 7 yield "Mar 7, " followed by
     * the year; a month outside 1..12 leaves the name empty, so the result begins with a space.
     */
    public static String formatDate(int year, int month, int day) {
        String strDate = "";
        switch (month) {
            case 1:
                strDate = "Jan";
                break;
            case 2:
                strDate = "Feb";
                break;
            case 3:
                strDate = "Mar";
                break;
            case 4:
                strDate = "Apr";
                break;
            case 5:
                strDate = "May";
                break;
            case 6:
                strDate = "Jun";
                break;
            case 7:
                strDate = "Jul";
                break;
            case 8:
                strDate = "Aug";
                break;
            case 9:
                strDate = "Sep";
                break;
            case 10:
                strDate = "Oct";
                break;
            case 11:
                strDate = "Nov";
                break;
            case 12:
                strDate = "Dec";
                break;

        }
        strDate = strDate + " " + day + ", " + year;
        return strDate;
    }

    /**
     * 两个yyyy-MM-dd HH:mm格式的时间，end早于start时返回true
     */
    public static boolean isBefore(String start, String end) {
        // Starts as false, so an unparseable start or end reads as "not before".
        boolean isIn = false;
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            long startDate = simpleDate.parse(start).getTime();
            long EndDate = simpleDate.parse(end).getTime();
            long m = EndDate - startDate;
            // Only a strictly negative gap counts, so equal times give false; start 10:05 and end
            // 10:00 give -300000 and true.
            isIn = (m < 0);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isIn;
    }

    /**
     * Calendar.getInstance supplies the device's default time zone and locale, and setTime then
     * moves the calendar to the given epoch milliseconds.
     */
    public static Calendar toCalendar(long timestamp) {
        java.util.Date date = new java.util.Date(timestamp);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    @SuppressWarnings("deprecation")
    public static CharSequence parseHtml(String string) {
        // Begins as the raw string, so the input comes back unchanged if the pre-24 parser returns
        // null.
        CharSequence content = string;
        // API 24 and above need the flags overload; FROM_HTML_MODE_LEGACY matches the output of
        // the one-argument overload used below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Spanned spanned = Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY);
            content = spanned;
        } else {
            Spanned spanned = Html.fromHtml(string);
            if (spanned != null)
                content = spanned;
        }
        return content;
    }

    /**
     * Sorts each pair so the smaller latitude and longitude form the southwest corner, because
     * LatLngBounds rejects a southwest latitude above the northeast one; e.g. (10, 5, 2, 8)
     * becomes southwest (2, 5) and northeast (10, 8). A null argument throws on unboxing in the
     * comparisons.
     */
    public static LatLngBounds createLatLngBounds(Double swLat, Double swLong, Double neLat, Double neLong) {
        if (swLat >= neLat) {
            Double temp = swLat;
            swLat = neLat;
            neLat = temp;
        }

        // Because longitude is sorted too, the west edge is always the smaller value and the box
        // never spans the 180th meridian.
        if (swLong >= neLong) {
            Double temp = swLong;
            swLong = neLong;
            neLong = temp;
        }

        LatLng southwest = new LatLng(swLat, swLong);
        LatLng northeast = new LatLng(neLat, neLong);
        LatLngBounds latLngBounds = new LatLngBounds(southwest, northeast);

        return latLngBounds;

    }

    /**
     * If the window service is missing, the fresh metrics keep their zero defaults and 0 is
     * returned; getScreenHeight follows the same rule.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null)
            wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null)
            wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * The changed LayoutParams must be written back with setAttributes; editing the object from
     * getAttributes alone does not update the window. 1.0 is opaque and 0.0 fully transparent.
     */
    public static void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Maps a radius to a zoom level by bands whose upper bounds are inclusive: 150 falls in (100,
     * 200] and gives 17, exactly 200 also gives 17, zero or negative gives 21, and anything above
     * 100000 gives 10.
     */
    public static int getZoomLevel(double radius) {

        int zoomLevel;

        if (radius <= 10)
            zoomLevel = 21;
        else if (radius > 10 && radius <= 20)
            zoomLevel = 20;
        else if (radius > 20 && radius <= 50)
            zoomLevel = 19;
        else if (radius > 50 && radius <= 100)
            zoomLevel = 18;
        else if (radius > 100 && radius <= 200)
            zoomLevel = 17;
        else if (radius > 200 && radius <= 500)
            zoomLevel = 16;
        else if (radius > 500 && radius <= 1000)
            zoomLevel = 15;
        else if (radius > 1000 && radius <= 2000)
            zoomLevel = 14;
        else if (radius > 2000 && radius <= 5000)
            zoomLevel = 13;
        else if (radius > 5000 && radius <= 10000)
            zoomLevel = 12;
        else if (radius > 10000 && radius <= 100000)
            zoomLevel = 11;
        else
            zoomLevel = 10;

        return zoomLevel;
    }

    /**
     * Hides the soft keyboard when the event's raw screen coordinates fall outside the view's
     * on-screen rectangle; a null view or one that is not an EditText is ignored.
     */
    public static void hideKeyboardOnTouchOutside(MotionEvent event, View view, Activity activity) {
        try {
            if (view != null && view instanceof EditText) {

                int scrCoords[] = new int[]{0, 0};  //get the coordinates of the view
                // Both the view position and the event use screen coordinates, so parent offsets
                // and scrolling do not skew the comparison.
                view.getLocationOnScreen(scrCoords);
                float x = scrCoords[0];
                float y = scrCoords[1];

                //get the coordinate range of the view
                float left = x;
                float right = x + view.getWidth();
                float top = y;
                float buttom = y + view.getHeight();

                // The edges count as inside. Example: a 200x50 view at (100, 300) spans x 100..300
                // and y 300..350, so a tap at raw (120, 400) hides the keyboard.
                if (event.getRawX() < left || event.getRawX() > right ||
                        event.getRawY() < top || event.getRawY() > buttom) {
                    //hide keyboard
                    IBinder token = view.getWindowToken();
                    // With HIDE_NOT_ALWAYS below, a keyboard that was shown with SHOW_FORCED stays
                    // up.
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null)
                        inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            // Any runtime failure is printed and swallowed, so the caller's touch handling carries
            // on.
            e.printStackTrace();
        }
    }

    public static void hideKeyboard(Activity activity) {
        // peekDecorView returns null before the window's decor exists, and in that case nothing is
        // hidden.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputmanger != null)
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showNetworkError(Throwable ex) {
        if (ex != null) {
            ex.printStackTrace();
        }

        if (ex instanceof UnknownHostException || ex instanceof ConnectException || ex instanceof SocketTimeoutException)
            return;

        // The instanceof checks run in order, so a type matching several of them gets the first
        // tag.
        if (ex instanceof HttpException) {
            showToast("Network error, unable to get data(S)");
        } else if (ex instanceof StorageException) {
            showToast("Network error, unable to get data(C)");
        } else if (ex instanceof NullPointerException) {
            showToast("Network error, unable to get data(N)");
        } else if (ex instanceof IllegalStateException) {
            showToast("Network error, unable to get data(I)");
        } else if (ex instanceof JsonSyntaxException) {
            showToast("Network error, unable to get data(J)");
        }

    }

    /**
     * Uppercasing makes the match case-insensitive, so "visa" picks R.drawable.gh; unmatched
     * brands and "UNKNOWN" keep the default R.drawable.gg, and a null brand throws
     * NullPointerException at toUpperCase.
     */
    public static int getCardIconRes(String brand) {
        int resId = R.drawable.gg;
        switch (brand.toUpperCase()) {
            case "MASTERCARD":
                resId = R.drawable.gd;
                break;
            case "VISA":
                resId = R.drawable.gh;
                break;
            case "AMERICAN_EXPRESS":
                resId = R.drawable.g3;
                break;
            case "DINERS_CLUB":
                resId = R.drawable.g8;
                break;
            case "DISCOVER":
                resId = R.drawable.g9;
                break;
            case "JCB":
                resId = R.drawable.gc;
                break;
            case "UNKNOWN":
                break;
        }
        return resId;
    }
}
