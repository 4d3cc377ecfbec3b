// The host's part for a person (stand-in for a phone): starts the backend stand-in, launches the
// app's LAUNCHER activity under Robolectric, follows the activities it starts, plays steps (type,
// click, back, wait, and the device's part: location, scanned text, picked image, the lock) and
// tells what the screen shows. Used by HostRun (the start command) and by the tests.
package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendServer;

public class Host {
    /** An activity the host started, with how it was started. */
    static class Screen {
        ActivityController<? extends Activity> controller;
        Intent intent;
        int requestCode = -1;

        Activity activity() {
            return controller.get();
        }
    }

    public final BackendServer server;
    final List<Screen> stack = new ArrayList<>();
    /** Intents for other apps (browser, settings, picker, camera), newest last. */
    public final List<ShadowActivity.IntentForResult> external = new ArrayList<>();
    int toastsSeen;
    int requestsSeen;

    public Host(File dataDir) throws Exception {
        server = BackendServer.start(dataDir);
        System.setProperty("api.base", server.getBaseUrl());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(permissions());
    }

    static String manifest() throws Exception {
        return new String(Files.readAllBytes(new File("src/main/AndroidManifest.xml").toPath()), "UTF-8");
    }

    static String[] permissions() throws Exception {
        List<String> found = new ArrayList<>();
        Matcher m = Pattern.compile("uses-permission android:name=\"([^\"]+)\"").matcher(manifest());
        while (m.find()) {
            found.add(m.group(1));
        }
        return found.toArray(new String[0]);
    }

    /** Starts the activity that the manifest names MAIN/LAUNCHER. */
    public Activity start() throws Exception {
        Matcher m = Pattern.compile("<activity\\s+android:name=\"([^\"]+)\"[^>]*>\\s*<intent-filter>"
                + "(?:(?!</intent-filter>).)*android.intent.category.LAUNCHER", Pattern.DOTALL).matcher(manifest());
        if (!m.find()) {
            throw new IllegalStateException("no LAUNCHER activity in the manifest");
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), m.group(1));
        push(intent, -1);
        settle(1500);
        return current();
    }

    /** Starts one activity as the app would, for a test that begins at a given screen. */
    public Activity open(Intent intent) {
        push(intent, -1);
        settle(1500);
        return current();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity();
    }

    @SuppressWarnings("unchecked")
    void push(Intent intent, int requestCode) {
        if (!stack.isEmpty()) {
            // The old top is paused and stopped before the new activity is set up. On Android the
            // old one is stopped only after the new one has resumed, so the old screen's onStop
            // runs earlier here than on a phone.
            stack.get(stack.size() - 1).controller.pause().stop();
        }
        Screen s = new Screen();
        s.intent = intent;
        s.requestCode = requestCode;
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            s.controller = Robolectric.buildActivity(cls, intent);
            stack.add(s);
            s.controller.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** launchMode="singleTask": a running instance comes to the top (the screens above it end) and gets the intent. */
    boolean toSingleTask(Intent next) {
        String cls = next.getComponent().getClassName();
        try {
            // Only a singleTask launchMode written after android:name in the same manifest tag is
            // honoured. Other launch modes and intent flags such as FLAG_ACTIVITY_CLEAR_TOP are
            // ignored, so a start that Android would send to a running instance pushes a new
            // screen here.
            if (!Pattern.compile("android:name=\"" + Pattern.quote(cls) + "\"[^>]*launchMode=\"singleTask\"").matcher(manifest()).find()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).activity().getClass().getName().equals(cls) && !stack.get(i).activity().isFinishing()) {
                if (stack.size() == i + 1) {
                    stack.get(i).controller.newIntent(next);
                    return true;
                }
                while (stack.size() > i + 1) {
                    Screen s = stack.remove(stack.size() - 1);
                    if (!s.activity().isDestroyed()) {
                        s.controller.pause().stop().destroy();
                    }
                }
                stack.get(i).controller.newIntent(next).restart().resume();
                return true;
            }
        }
        return false;
    }

    /** Follows what the app did: activities started or finished, intents for other apps. */
    void follow() {
        Application app = RuntimeEnvironment.getApplication();
        // Android sets no such limit, but here one call follows at most 20 rounds of starts and
        // finishes. Whatever is still pending waits for the next settle step.
        for (int guard = 0; guard < 20; guard++) {
            boolean changed = false;
            Activity top = current();
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                int requestCode = -1;
                if (top != null) {
                    ShadowActivity.IntentForResult r = shadowOf(top).peekNextStartedActivityForResult();
                    if (r != null && r.intent == next) {
                        requestCode = shadowOf(top).getNextStartedActivityForResult().requestCode;
                    }
                }
                if (next.getComponent() != null
                        && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    if (!toSingleTask(next)) {
                        push(next, requestCode);
                    }
                    top = current();
                } else {
                    external.add(new ShadowActivity.IntentForResult(next, requestCode, null));
                }
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Screen s = stack.get(i);
                if (s.activity().isFinishing() || s.activity().isDestroyed()) {
                    boolean wasTop = i == stack.size() - 1;
                    stack.remove(i);
                    if (!s.activity().isDestroyed()) {
                        s.controller.pause().stop().destroy();
                    }
                    // The result goes to the screen directly below the finished one, and only when
                    // the finished one was started with a request code of 0 or more. Android
                    // instead delivers it to the activity that made the request.
                    if (i > 0 && s.requestCode >= 0) {
                        Activity parent = stack.get(i - 1).activity();
                        shadowOf(parent).receiveResult(s.intent, shadowOf(s.activity()).getResultCode(),
                                shadowOf(s.activity()).getResultIntent());
                    }
                    if (wasTop && !stack.isEmpty()) {
                        stack.get(stack.size() - 1).controller.restart().resume();
                    }
                    changed = true;
                }
            }
            if (!changed) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets time pass: the main looper's clock moves on, and network replies (real threads) come in. */
    public void settle(long ms) {
        // Time moves in 50 ms steps, each a real 50 ms sleep plus 50 ms on the main looper's
        // clock, so the wait is rounded up: settle(120) runs three steps, 150 ms in all.
        for (long passed = 0; passed < ms; passed += 50) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
        }
    }

    public View find(String idName) {
        Context c = RuntimeEnvironment.getApplication();
        int id = c.getResources().getIdentifier(idName, "id", c.getPackageName());
        if (id == 0) {
            id = c.getResources().getIdentifier(idName, "id", "android"); // a dialog's button1/button2
        }
        if (id == 0) {
            throw new IllegalArgumentException("no id " + idName);
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null && onCurrent(d)) {
                View v = d.getWindow().getDecorView().findViewById(id);
                if (v != null && v.isShown()) {
                    return v;
                }
            }
        }
        for (View root : popups()) {
            View v = root.findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        View v = current().findViewById(id);
        if (v == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + current().getClass().getSimpleName());
        }
        return v;
    }

    /** Whether a dialog belongs to the current screen (one left open on a screen behind stays hidden). */
    boolean onCurrent(Dialog d) {
        Context c = d.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return !(c instanceof Activity) || c == current();
    }

    /** The shown popup windows' views (menus that a screen opens over itself). */
    List<View> popups() {
        List<View> found = new ArrayList<>();
        for (View root : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow
                .extract(current().getWindowManager())).getViews()) {
            if (root.getClass().getName().startsWith("android.widget.PopupWindow") && root.isShown()) {
                found.add(root);
            }
        }
        return found;
    }

    /** The view that a tap on v reaches: v when clickable, else its nearest clickable ancestor (else v). */
    static View touched(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.isClickable()) {
                return p;
            }
        }
        return v;
    }

    public void click(String idName) {
        View v = touched(find(idName));
        if (!v.performClick()) {
            v.callOnClick();
        }
        settle(1000);
    }

    /** Clicks row n of a list (ListView or RecyclerView) with this id, or else the n-th shown view with this id (a button in a row). */
    public void clickItem(String idName, int n) {
        View v = find(idName);
        if (v instanceof android.widget.AdapterView || v instanceof android.support.v7.widget.RecyclerView) {
            row(idName, n);
            return;
        }
        List<View> shown = new ArrayList<>();
        withId(current().getWindow().getDecorView(), v.getId(), shown);
        touched(shown.get(n)).performClick();
        settle(1000);
    }

    /** Pulls a SwipeRefreshLayout down (refresh), or scrolls a list to its end (load more). */
    public void pull(String idName) throws Exception {
        View v = find(idName);
        if (v instanceof android.support.v4.widget.SwipeRefreshLayout) {
            java.lang.reflect.Field f = android.support.v4.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((android.support.v4.widget.SwipeRefreshLayout) v).setRefreshing(true);
            ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) f.get(v)).onRefresh();
        } else if (v instanceof android.support.v7.widget.RecyclerView) {
            android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) v;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        } else {
            ((android.widget.AbsListView) v).setSelection(((android.widget.AbsListView) v).getCount() - 1);
        }
        settle(1000);
    }

    /** The map of the current screen (its map fragment hands it over on the main thread). */
    public com.google.android.gms.maps.GoogleMap map() {
        com.google.android.gms.maps.GoogleMap[] map = new com.google.android.gms.maps.GoogleMap[1];
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.google.android.gms.maps.SupportMapFragment) {
                ((com.google.android.gms.maps.SupportMapFragment) f).getMapAsync(m -> map[0] = m);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    /** Taps the map marker with this tag (a bike's licence, a station's name), or with "info" its info window. */
    public void marker(String tag, boolean info) {
        com.google.android.gms.maps.GoogleMap map = map();
        for (com.google.android.gms.maps.model.Marker m : map.getMarkers()) {
            if (tag.equals(String.valueOf(m.getTag()))) {
                if (info) {
                    map.getOnInfoWindowClickListener().onInfoWindowClick(m);
                } else {
                    map.getOnMarkerClickListener().onMarkerClick(m);
                }
                settle(1000);
                return;
            }
        }
        throw new IllegalArgumentException("no marker " + tag);
    }

    static void withId(View v, int id, List<View> found) {
        if (v.isShown() && v.getId() == id) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                withId(((ViewGroup) v).getChildAt(i), id, found);
            }
        }
    }

    /** Clicks row N (from 0) of a list: "dialog" names the shown dialog's list, else the shown list with this id. */
    public void row(String idName, int n) {
        View list;
        if ("dialog".equals(idName)) {
            Dialog d = ShadowDialog.getLatestDialog();
            list = d instanceof android.support.v7.app.AlertDialog ? ((android.support.v7.app.AlertDialog) d).getListView()
                    : ((android.app.AlertDialog) d).getListView();
        } else {
            list = shown(current().getWindow().getDecorView(), find(idName).getId());
        }
        if (list instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> av = (android.widget.AdapterView<?>) list;
            av.performItemClick(av.getChildAt(n - av.getFirstVisiblePosition()), n, av.getItemIdAtPosition(n));
        } else if (list instanceof android.support.v7.widget.RecyclerView) {
            ((android.support.v7.widget.RecyclerView) list).findViewHolderForAdapterPosition(n).itemView.performClick();
        } else {
            ((ViewGroup) list).getChildAt(n).performClick(); // a row of tabs
        }
        settle(1000);
    }

    static View shown(View v, int id) {
        if (v.getId() == id && v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public void type(String idName, String text) {
        View v = find(idName);
        if (v instanceof ViewGroup && !(v instanceof android.support.design.widget.TextInputLayout)) {
            // a row of fields (a card's number, expiry, CVC): one word each
            String[] words = text.split("\\s+");
            for (int i = 0, w = 0; i < ((ViewGroup) v).getChildCount() && w < words.length; i++) {
                if (((ViewGroup) v).getChildAt(i) instanceof EditText) {
                    ((EditText) ((ViewGroup) v).getChildAt(i)).setText(words[w++]);
                }
            }
            settle(300);
            return;
        }
        ((EditText) (v instanceof android.support.design.widget.TextInputLayout
                ? ((android.support.design.widget.TextInputLayout) v).getEditText() : v)).setText(text);
        settle(300);
    }

    public void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && onCurrent(dialog)) {
            dialog.onBackPressed();
        } else {
            // as the back key: the screen's onKeyDown first, onBackPressed on the release when not taken
            Activity a = current();
            a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        }
        settle(1000);
    }

    public void location(double lat, double lng) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Both GPS and network get the same fix, with 5 m accuracy and the current time, as last
        // known location and as a live update. A phone's providers report separately and at their
        // own rates.
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location l = new Location(provider);
            l.setLatitude(lat);
            l.setLongitude(lng);
            l.setAccuracy(5);
            l.setTime(System.currentTimeMillis());
            shadowOf(lm).setLastKnownLocation(provider, l);
            shadowOf(lm).simulateLocation(l);
        }
        settle(500);
    }

    /** The QR capture decodes this text, as if the camera had seen it. */
    public void scan(String text) {
        Context c = RuntimeEnvironment.getApplication();
        int id = c.getResources().getIdentifier("kh", "id", c.getPackageName());
        android.support.v4.app.Fragment f = ((android.support.v4.app.FragmentActivity) current())
                .getSupportFragmentManager().findFragmentById(id);
        if (!(f instanceof com.braranor.ye.zhen.QRCode.CaptureFragment)) {
            throw new IllegalStateException("no QR capture on " + current().getClass().getSimpleName());
        }
        ((com.braranor.ye.zhen.QRCode.CaptureFragment) f).handleDecode(null, text);
        settle(1000);
    }

    /** A lock with this MAC comes into range (the lock stand-in), ready for the unlock. */
    public stubs.server.LockStandIn lock(String mac) {
        stubs.server.LockStandIn lock = stubs.server.LockStandIn.install(RuntimeEnvironment.getApplication(), mac);
        settle(300);
        return lock;
    }

    /** Answers the newest request for an image (picker or camera) with the file. */
    public void pick(File file) throws Exception {
        Activity top = current();
        ShadowActivity.IntentForResult r = null;
        for (int i = external.size() - 1; i >= 0 && r == null; i--) {
            if (external.get(i).requestCode >= 0) {
                r = external.remove(i);
            }
        }
        if (r == null) {
            throw new IllegalStateException("nothing asked for an image");
        }
        Intent data = new Intent().setData(Uri.fromFile(file));
        Uri out = r.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (out != null && out.getPath() != null) {
            File target = new File(out.getPath());
            target.getParentFile().mkdirs();
            Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // The answer is always RESULT_OK with the file's URI as data. When the request named an
        // EXTRA_OUTPUT path, the file is also copied there, so a picker-style and a camera-style
        // reader both find it. A cancelled pick is never answered here.
        shadowOf(top).receiveResult(r.intent, Activity.RESULT_OK, data);
        settle(1000);
    }

    /** What the screen shows: the activity, its visible texts by view id, dialogs, new toasts and requests. */
    public String report() {
        StringBuilder b = new StringBuilder();
        Activity a = current();
        b.append("activity: ").append(a == null ? "(none)" : a.getClass().getName()).append('\n');
        if (a != null) {
            texts(a.getWindow().getDecorView(), b, "  ");
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null && onCurrent(d)) {
                b.append("dialog: ").append(d.getClass().getName()).append('\n');
                texts(d.getWindow().getDecorView(), b, "  ");
            }
        }
        for (View popup : a == null ? new ArrayList<View>() : popups()) {
            b.append("popup:\n");
            texts(popup, b, "  ");
        }
        android.app.NotificationManager nm = (android.app.NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        for (android.app.Notification n : shadowOf(nm).getAllNotifications()) {
            b.append("notification: ").append(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)).append(" / ")
                    .append(n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)).append('\n');
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (int i = toastsSeen; i < toasts.size(); i++) {
            b.append("toast: ").append((Object) org.robolectric.util.ReflectionHelpers.getField(
                    org.robolectric.shadow.api.Shadow.extract(toasts.get(i)), "text")).append('\n');
        }
        toastsSeen = toasts.size();
        while (!external.isEmpty() && external.get(0).requestCode < 0) {
            Intent i = external.remove(0).intent;
            b.append("other app: ").append(i.getAction()).append(' ').append(i.getData()).append('\n');
        }
        List<BackendServer.LoggedRequest> requests = server.getRequests();
        for (int i = requestsSeen; i < requests.size(); i++) {
            b.append("request: ").append(requests.get(i)).append('\n');
        }
        requestsSeen = requests.size();
        return b.toString();
    }

    static void texts(View v, StringBuilder b, String indent) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                String name = (v.getId() >>> 24) == 0x7f ? v.getResources().getResourceEntryName(v.getId()) : "-";
                b.append(indent).append('[').append(name).append("] ").append(t.toString().replace('\n', ' ')).append('\n');
            }
        }
        if (v instanceof android.webkit.WebView) {
            b.append(indent).append("[web] ").append(((android.webkit.WebView) v).getUrl()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), b, indent);
            }
        }
    }

    /** Writes a PNG of the current screen. */
    public void screenshot(File png) throws Exception {
        if (current() == null) {
            return;
        }
        View root = current().getWindow().getDecorView().getRootView();
        int w = Math.max(root.getWidth(), 1);
        int h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
