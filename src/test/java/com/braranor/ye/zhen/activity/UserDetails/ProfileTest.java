/*
 * Checks the personal-details screens against the server each Host serves from
 * src/test/resources/account: renaming, changing the picture, changing the phone and changing the
 * password. setUp stores the same user id, U-42, in preferences and as the application's device
 * id, and sets the login phone the phone flow starts from. Each test drives the screens through
 * Host clicks and typing, then reads the outgoing requests back through lastQueryOrBody. The phone
 * test relies on the screen order: old number confirmed, new number entered, new number confirmed.
 */
package com.braranor.ye.zhen.activity.UserDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.utils.PreferenceUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.host.Host;

/** Personal details, changing the phone and the password (J5-J7), data in src/test/resources/account. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    Host host;
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        host = new Host(new File("src/test/resources/account"));
        // The stored UserInfoID and the device id are both U-42, so the UserInfoID=U-42 checked in
        // the requests matches either source.
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "UserInfoID", "U-42");
        GMApplication.setDeviceId("U-42");
        GMApplication.setLoginPhone("91234567");
    }

    @After
    public void tearDown() {
        host.server.stop();
    }

    /**
     * Returns the query string of the last request logged for path, or its body when that request
     * had no query. Earlier requests are overwritten as the loop runs, and with no request at all
     * the result is null.
     */
    String lastQueryOrBody(String path) {
        String found = null;
        for (stubs.server.BackendServer.LoggedRequest r : host.server.getRequests(path)) {
            found = r.query != null ? r.query : r.body;
        }
        return found;
    }

    @Test
    public void detailsShowTheUserAndRename() {
        host.open(new Intent(RuntimeEnvironment.getApplication(), PersonalDetailsActivity.class));
        assertEquals("Kari", ((TextView) host.find("ln")).getText().toString());
        assertEquals("2026-12-31", ((TextView) host.find("q0")).getText().toString());
        // pt opens a dialog; its jc field is filled and d confirms, after which both the request
        // and the shown name are checked.
        host.click("pt");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(com.usmeew.ume.R.id.jc)).setText("Ola");
        host.click("d");
        String sent = lastQueryOrBody("UserInfoHelp/UpdateUserName");
        assertTrue(sent, sent.contains("UserInfoNickName=Ola") && sent.contains("UserInfoID=U-42"));
        assertEquals("Ola", ((TextView) host.find("ln")).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachNewPictureShowsOnTheDetailsPage() throws Exception {
        host.open(new Intent(RuntimeEnvironment.getApplication(), PersonalDetailsActivity.class));
        // Two rounds with different colors show that the second picture replaces the first on
        // screen.
        for (int color : new int[] {Color.RED, Color.BLUE}) {
            // The 8 by 8 bitmap is filled with one color, so checking the single pixel at (4, 4)
            // is enough.
            Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            picture.eraseColor(color);
            File file = tmp.newFile();
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // nf opens a dialog whose row 1 leads to the file picker, which is answered with this
            // file.
            host.click("nf");
            host.row("dialog", 1);
            host.pick(file);
            host.settle(2000);
            ImageView shown = (ImageView) host.find("ne");
            assertEquals(color, ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(4, 4));
        }
        // One upload per picture.
        assertEquals(2, host.server.getRequests("UploadImage").size());
    }

    @Test
    public void changePhoneConfirmsBothNumbers() {
        host.open(new Intent(RuntimeEnvironment.getApplication(), PersonalDetailsActivity.class));
        // The phone change runs over three screens: the old number confirmed by code, the new
        // number entered, then the new number confirmed by code.
        host.click("c1");
        assertTrue(host.current() instanceof APhoneActivity);
        host.click("pn");
        // The first code goes to the number already logged in.
        assertTrue(lastQueryOrBody("v2/Register/OutVerificationCode").contains("Phone=91234567"));
        host.type("mv", "2222");
        host.click("mu");
        String old = lastQueryOrBody("v2/Login/Update");
        // The old-number check is sent as type=2 with the code typed above.
        assertTrue(old, old.contains("type=2") && old.contains("UserInfoPhone=91234567") && old.contains("VerificationCode=2222"));
        assertTrue(host.current() instanceof APhoneNewActivity);
        host.type("bz", "81112222");
        host.click("mu");
        assertTrue(host.current() instanceof APhoneMsgActivity);
        host.click("pn");
        assertTrue(lastQueryOrBody("v2/Register/OutVerificationCode").contains("Phone=81112222"));
        host.type("mv", "3333");
        host.click("mu");
        String now = lastQueryOrBody("v2/Login/Update");
        // The final confirmation is type=1 for the new number, which is then saved as loginPhone
        // before the flow returns to the details screen.
        assertTrue(now, now.contains("type=1") && now.contains("UserInfoPhone=81112222"));
        assertEquals("81112222", PreferenceUtils.getString(RuntimeEnvironment.getApplication(), "loginPhone", null));
        assertTrue(host.current() instanceof PersonalDetailsActivity);
    }

    @Test
    public void changePasswordAfterACode() {
        // Opened directly here; a code request and the typed code move on to the new-password
        // screen.
        host.open(new Intent(RuntimeEnvironment.getApplication(), APwdMsgActivity.class));
        host.click("pn");
        host.type("mv", "4444");
        host.click("mu");
        assertTrue(host.current() instanceof APwdNewActivity);
        host.type("bz", "newpass2");
        host.click("mu");
        String sent = lastQueryOrBody("v2/Login/Update");
        // The new password is sent as type=0 together with the stored user id.
        assertTrue(sent, sent.contains("type=0") && sent.contains("LoginPwds=newpass2") && sent.contains("UserInfoID=U-42"));
        assertTrue(host.current() instanceof PersonalDetailsActivity);
    }
}
