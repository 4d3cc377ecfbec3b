/*
 * Opens Settings on a Host over a resource folder and checks the version check dialog, the about
 * screen, logging out and ActivityStackManager.finishTopIfMatches. checkVersion replaces any
 * earlier Host, stopping its server first because tearDown only reaches the last one, and returns
 * the text of the dialog the check raised.
 */
package com.braranor.ye.zhen.activity.Setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.braranor.ye.zhen.activity.Splash.LoginPhoneActivity;
import com.braranor.ye.zhen.base.ActivityStackManager;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.usmeew.ume.R;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.host.Host;

/** Settings (J8): the version check codes 20052 (account) and 20051 (account-new), about, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    Host host;

    @After
    public void tearDown() {
        host.server.stop();
    }

    String checkVersion(String data) throws Exception {
        if (host != null) host.server.stop();
        host = new Host(new File("src/test/resources/" + data));
        host.open(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        host.click("xf");
        // The version check must be the first request Settings sends, and it names the platform as
        // Android.
        assertTrue(host.server.getRequests().get(0).query.contains("platform=Android"));
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.z1)).getText().toString();
    }

    @Test
    public void versionCheckOffersTheUpdate() throws Exception {
        // The folder decides the wording: account-new offers 1.9 and account demands 2.0; the
        // second call leaves the account dialog showing for the click below.
        assertEquals("Version 1.9 is available", checkVersion("account-new"));
        assertEquals("Version 2.0 must be installed", checkVersion("account"));
        host.click("a0e");
        // Confirming the update opens the store page as an outside intent, recorded in
        // host.external.
        assertEquals("market://details?id=com.example.bikeshare", host.external.get(0).intent.getData().toString());
    }

    @Test
    public void aboutAndLogOut() throws Exception {
        host = new Host(new File("src/test/resources/account"));
        // Set before Settings opens so logging out has a stored user to clear.
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "isLogin", true);
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "UserInfoID", "U-42");
        host.open(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        host.click("c");
        // The about screen's lj label must start with "V ".
        assertTrue(((TextView) host.find("lj")).getText().toString().startsWith("V "));
        host.open(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        host.click("v1");
        host.click("a0e");
        // Each default is the opposite of the expected value: false with default true proves
        // isLogin was written as false, and "" with default null proves UserInfoID was overwritten
        // with an empty string rather than removed.
        assertFalse(PreferenceUtils.getBoolean(RuntimeEnvironment.getApplication(), "isLogin", true));
        assertEquals("", PreferenceUtils.getString(RuntimeEnvironment.getApplication(), "UserInfoID", null));
        assertTrue(host.current() instanceof LoginPhoneActivity);
    }

    @Test
    public void finishTopIfMatchesEndsOnlyATopOfThatClass() throws Exception {
        host = new Host(new File("src/test/resources/account"));
        host.open(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        host.click("c");
        Activity about = host.current();
        // The top is the about screen, not Settings, so this call must leave it running.
        ActivityStackManager.getInstance().finishTopIfMatches(SettingsActivity.class);
        assertFalse(about.isFinishing());
        ActivityStackManager.getInstance().finishTopIfMatches(about.getClass());
        assertTrue(about.isFinishing());
    }
}
