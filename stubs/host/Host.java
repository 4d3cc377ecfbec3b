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

    /** Follows what the app did: activities started or finished, intents for other apps. */
    void follow() {
        Application app = RuntimeEnvironment.getApplication();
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
                    push(next, requestCode);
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
            throw new IllegalArgumentException("no id " + idName);
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                View v = d.getWindow().getDecorView().findViewById(id);
                if (v != null && v.isShown()) {
                    return v;
                }
            }
        }
        View v = current().findViewById(id);
        if (v == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + current().getClass().getSimpleName());
        }
        return v;
    }

    public void click(String idName) {
        View v = find(idName);
        if (!v.performClick()) {
            v.callOnClick();
        }
        settle(1000);
    }

    /** Clicks row n of a list (ListView or RecyclerView) with this id, or else the n-th shown view with this id (a button in a row). */
    public void clickItem(String idName, int n) {
        View v = find(idName);
        if (v instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v;
            View row = list.getChildAt(n - list.getFirstVisiblePosition());
            list.performItemClick(row != null ? row : list.getAdapter().getView(n, null, list), n, list.getItemIdAtPosition(n));
        } else if (v instanceof android.support.v7.widget.RecyclerView) {
            ((android.support.v7.widget.RecyclerView) v).findViewHolderForAdapterPosition(n).itemView.performClick();
        } else {
            List<View> shown = new ArrayList<>();
            withId(current().getWindow().getDecorView(), v.getId(), shown);
            shown.get(n).performClick();
        }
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

    public void type(String idName, String text) {
        ((EditText) find(idName)).setText(text);
        settle(300);
    }

    public void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else {
            current().onBackPressed();
        }
        settle(1000);
    }

    public void location(double lat, double lng) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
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
            if (d.isShowing() && d.getWindow() != null) {
                b.append("dialog: ").append(d.getClass().getName()).append('\n');
                texts(d.getWindow().getDecorView(), b, "  ");
            }
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (int i = toastsSeen; i < toasts.size(); i++) {
            b.append("toast: ").append(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).append('\n');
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
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), b, indent);
            }
        }
    }

    /** Writes a PNG of the current screen. */
    public void screenshot(File png) throws Exception {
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
