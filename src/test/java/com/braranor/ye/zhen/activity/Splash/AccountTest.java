/*
 * Runs the login and sign-up screens against replies from src/test/resources folders or from a
 * TemporaryFolder written per test, checking the requests each step sends, what PreferenceUtils
 * holds afterwards, which screen comes next and which dialog or toast shows. Every Host built is
 * kept in the host field, which tearDown uses to stop its server. mapUser and couponShown read
 * what MainActivity leaves after a login: the UserInfoID in its last home-state request and
 * whether a CuponDialog is showing. shows scans a drawn bitmap for an exact colour so the code
 * cells' paint can be checked pixel by pixel.
 */
package com.braranor.ye.zhen.activity.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.braranor.ye.zhen.Dialog.CuponDialog;
import com.braranor.ye.zhen.activity.MainActivity;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.braranor.ye.zhen.view.FourCodeEditText;
import com.usmeew.ume.R;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.host.Host;
import stubs.server.BackendServer;

/**
 * The start (J1), logging in and signing up (J2-J4) against the backend stand-in: src/test/resources/account answers
 * for a known phone, account-new for an unknown one. The logins start over the running map, which reloads the login.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    Host host;
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Keeps the new Host in the field so tearDown stops its server; a test that builds a second
     * one must stop the first itself.
     */
    Host host(String data) throws Exception {
        host = new Host(new File("src/test/resources/" + data));
        return host;
    }

    @After
    public void tearDown() {
        if (host != null) host.server.stop();
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    Activity open(Class<?> screen, String phone) {
        return host.open(new Intent(app(), screen).putExtra("phone", phone));
    }

    String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** The UserInfoID the map sent last, with its home state request. */
    String mapUser() {
        List<BackendServer.LoggedRequest> found = host.server.getRequests("UserInfo/HomeUserInfo");
        // The greedy regex removes everything up to the last "UserInfoID=", so
        // "a=1&UserInfoID=U-42" gives "U-42"; the ID must be the last parameter, and with no
        // logged request get(-1) throws.
        return found.get(found.size() - 1).query.replaceAll(".*UserInfoID=", "");
    }

    static boolean couponShown() {
        // Both the type and isShowing are checked, so a coupon dialog that was created and then
        // dismissed does not count.
        return ShadowDialog.getLatestDialog() instanceof CuponDialog && ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void passwordLoginStoresTheUserAndOpensTheMap() throws Exception {
        // With the account folder the launcher shows the ads first, so z0 is clicked to reach the
        // map.
        host("account").start();
        host.click("z0");
        host.click("bq");
        assertEquals(app().getString(R.string.lm), text("mu"));
        host.type("bz", "91234567");
        host.click("mu");
        assertTrue(host.server.getRequests("Login/VerifyPhone").get(0).query.contains("phone=91234567"));
        assertTrue(host.current() instanceof LoginPwdActivity);
        assertEquals(app().getString(R.string.og), text("i5"));

        // LoginPwdActivity reuses the ids bz and mu for its password field and button.
        host.type("bz", "secret1");
        host.click("mu");
        // The password login posts JSON, so fields are read by key; afterwards U-42 and the typed
        // phone are stored and isLogin is set.
        JSONObject body = new JSONObject(host.server.getRequests("v3/Login/LoginInto").get(0).body);
        assertEquals("secret1", body.getString("LoginPwd"));
        assertEquals("91234567", body.getString("LoginPhone"));
        assertEquals("U-42", PreferenceUtils.getString(app(), "UserInfoID", null));
        assertEquals("91234567", PreferenceUtils.getString(app(), "loginPhone", null));
        assertTrue(PreferenceUtils.getBoolean(app(), "isLogin", false));
        assertTrue(host.current() instanceof MainActivity);
        assertTrue(couponShown());
    }

    @Test
    public void smsCodeLoginFromThePasswordScreen() throws Exception {
        host("account").start();
        host.click("z0");
        open(LoginPwdActivity.class, "91234567");
        // pn first switches to code login; on LoginMsgActivity the same id asks for the code to be
        // sent.
        host.click("pn");
        assertTrue(host.current() instanceof LoginMsgActivity);
        host.click("pn");
        assertTrue(host.server.getRequests("v2/Register/OutVerificationCode").get(0).query.contains("Phone=91234567"));
        assertEquals("Code sent", ShadowToast.getTextOfLatestToast());
        host.type("mv", "1234");
        host.click("mu");
        // Unlike the password login, this body is matched as text, with the phone and code as
        // phone=91234567 and VerifyCode=1234.
        String body = host.server.getRequests("v3/Login/VerifyCodeLogin").get(0).body;
        assertTrue(body, body.contains("phone=91234567") && body.contains("VerifyCode=1234"));
        assertEquals("U-42", PreferenceUtils.getString(app(), "UserInfoID", null));
        assertTrue(host.current() instanceof MainActivity);
        // The map must have reloaded with the new user, not just the stored preference.
        assertEquals("U-42", mapUser());
    }

    @Test
    public void unknownPhoneSignsUpThenSetsAPassword() throws Exception {
        // With account-new the launcher goes straight to the map, so there is no z0 click before
        // bq.
        host("account-new").start();
        host.click("bq");
        host.type("bz", "98765432");
        host.click("mu");
        assertTrue(host.current() instanceof LoginSignActivity);
        host.click("pn");
        host.type("mv", "5678");
        host.click("mu");
        JSONObject created = new JSONObject(host.server.getRequests("Register/Create").get(0).body);
        assertEquals("98765432", created.getString("RegisterPhone"));
        assertEquals("5678", created.getString("VerificationCode"));
        // The LoginID L-7 from Register/Create is kept as SucceedID and sent back as LoginID when
        // the password is set.
        assertEquals("L-7", PreferenceUtils.getString(app(), "SucceedID", null));
        assertTrue(host.current() instanceof LoginSetPwdActivity);

        host.type("bz", "newpass1");
        host.click("mu");
        BackendServer.LoggedRequest set = host.server.getRequests("Register/SetPassWord").get(0);
        // Setting the password is a PUT with a JSON body; its reply supplies U-43 and sets
        // isLogin.
        assertEquals("PUT", set.method);
        assertEquals("L-7", new JSONObject(set.body).getString("LoginID"));
        assertEquals("newpass1", new JSONObject(set.body).getString("LoginPwd"));
        assertEquals("U-43", PreferenceUtils.getString(app(), "UserInfoID", null));
        assertTrue(PreferenceUtils.getBoolean(app(), "isLogin", false));
        assertTrue(host.current() instanceof MainActivity);
        assertEquals("U-43", mapUser());
    }

    @Test
    public void signUpWithAGiftShowsTheGiftDialog() throws Exception {
        // Each reply file sits at its request path plus .json; this one carries giftGiving 5 and
        // ridingRoll 3 with an empty imageAddressURL, and the coupon dialog is expected
        // afterwards.
        Files.write(new File(folder.newFolder("Register"), "SetPassWord.json").toPath(),
                ("{\"citiesArray\":[{\"isSuccess\":true,\"isSucceedID\":\"Password set\"}],"
                + "\"userInfos\":[{\"userInfoID\":\"U-43\"}],\"url\":[{\"imageAddressURL\":\"\"}],"
                + "\"giftGiving\":5,\"ridingRoll\":3}").getBytes("UTF-8"));
        host = new Host(folder.getRoot());
        host.open(new Intent(app(), MainActivity.class));
        open(LoginSetPwdActivity.class, "98765432");
        host.type("bz", "newpass1");
        host.click("mu");
        assertTrue(host.current() instanceof MainActivity);
        assertTrue(couponShown());
    }

    @Test
    public void passwordLoginWithoutAPictureOpensTheMap() throws Exception {
        // Here citiesArray is an object rather than an array and url is empty; the login must
        // still reach the map.
        Files.write(new File(folder.newFolder("v3", "Login"), "LoginInto.json").toPath(),
                ("{\"citiesArray\":{\"isSuccess\":true,\"isSucceedID\":\"Welcome back\"},"
                + "\"url\":[],\"userInfos\":[{\"userInfoID\":\"U-42\"}]}").getBytes("UTF-8"));
        host = new Host(folder.getRoot());
        host.open(new Intent(app(), MainActivity.class));
        open(LoginPwdActivity.class, "91234567");
        host.type("bz", "secret1");
        host.click("mu");
        assertTrue(host.current() instanceof MainActivity);
    }

    @Test
    public void signUpReplyThatIsNoJsonShowsAnError() throws Exception {
        // A plain-text body cannot be read as JSON; the screen must toast string ck and stay where
        // it is.
        Files.write(new File(folder.newFolder("Register"), "Create.json").toPath(), "Service unavailable".getBytes("UTF-8"));
        host = new Host(folder.getRoot());
        open(LoginSignActivity.class, "98765432");
        host.type("mv", "5678");
        host.click("mu");
        assertEquals(app().getString(R.string.ck), ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof LoginSignActivity);
    }

    @Test
    public void codeLoginReply10009LeadsToSettingAPassword() throws Exception {
        host("account-new").start();
        open(LoginMsgActivity.class, "98765432");
        host.type("mv", "1111");
        host.click("mu");
        assertTrue(host.current() instanceof SetPwdActivity);
        // The 10009 reply hands the phone and LoginID L-8 to SetPwdActivity in a Bundle extra
        // named Bundle, and no user is stored yet.
        android.os.Bundle bundle = host.current().getIntent().getBundleExtra("Bundle");
        assertEquals("98765432", bundle.getString("phoneNumber"));
        assertEquals("L-8", bundle.getString("loginID"));
        assertNull(PreferenceUtils.getString(app(), "UserInfoID", null));

        host.type("rz", "newpass1");
        // SetPwdActivity uses its own ids rz and vf, unlike the bz and mu on LoginSetPwdActivity.
        host.click("vf");
        assertEquals("L-8", new JSONObject(host.server.getRequests("Register/SetPassWord").get(0).body).getString("LoginID"));
        assertTrue(host.current() instanceof MainActivity);
        assertEquals("U-43", mapUser());
    }

    @Test
    public void phoneAndPasswordChecksSendNothing() throws Exception {
        // The Host is built but not started, so each screen is opened directly and the request log
        // starts empty.
        host("account");
        open(LoginPhoneActivity.class, null);
        // An empty phone gives toast b1, an empty password ba and a 13-digit phone z; none of
        // these may reach the server.
        host.click("mu");
        assertEquals(app().getString(R.string.b1), ShadowToast.getTextOfLatestToast());
        open(LoginSetPwdActivity.class, "91234567");
        host.click("mu");
        assertEquals(app().getString(R.string.ba), ShadowToast.getTextOfLatestToast());
        open(SmsLoginActivity.class, null);
        host.type("bz", "9123456789012");
        host.click("hi");
        assertEquals(app().getString(R.string.z), ShadowToast.getTextOfLatestToast());
        assertTrue(host.server.getRequests().isEmpty());
        // An 8-digit phone passes the check and sends exactly one code request.
        host.type("bz", "91234567");
        host.click("hi");
        assertEquals(1, host.server.getRequests("v2/Register/OutVerificationCode").size());
    }

    @Test
    public void launcherShowsTheAdsThenTheMap() throws Exception {
        host("account");
        // The folder decides the first screen: account shows the ads, account-new goes straight to
        // the map.
        assertTrue(host.start() instanceof AdvertisingActivity);
        host.click("z0");
        assertTrue(host.current() instanceof MainActivity);
        // Stopped before host(...) replaces the field, since tearDown only stops the last server.
        host.server.stop();
        host("account-new");
        assertTrue(host.start() instanceof MainActivity);
    }

    @Test
    public void adPageWithoutAdsOpensTheMapOnce() {
        // With no Host behind it the page has no ads; it must start MainActivity exactly once and
        // finish.
        AdvertisingActivity ads = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(ads).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity consumes each intent it returns, so null here proves there was no
        // second start.
        assertNull(shadowOf(ads).getNextStartedActivity());
        assertTrue(ads.isFinishing());
    }

    static boolean shows(Bitmap picture, int color) {
        // Reads every pixel column by column and returns at the first exact ARGB match, up to
        // 40,000 reads for 400 by 100; anti-aliased edge pixels in a blended shade never match.
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                if (picture.getPixel(x, y) == color) return true;
            }
        }
        return false;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void codeCellsShowTheDigitsAndTheColoursSetOnThem() throws Exception {
        host("account").start();
        host.click("z0");
        open(LoginMsgActivity.class, "91234567");
        FourCodeEditText code = (FourCodeEditText) host.find("mv");
        host.type("mv", "1");
        // setTextColor takes a resolved colour while the two setters below are given resource ids;
        // each pixel check further down looks for the resolved colour.
        code.setTextSize(TypedValue.COMPLEX_UNIT_PX, 60);
        code.setTextColor(app().getColor(android.R.color.holo_green_dark));
        code.setSelectedBackgroundColor(android.R.color.holo_blue_dark);
        code.setBottomSelectedColor(android.R.color.holo_red_dark);
        // An exact 400 by 100 measure and layout give the view its size before draw; left
        // unmeasured, it would draw nothing into the bitmap.
        code.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        code.layout(0, 0, 400, 100);
        Bitmap cells = Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888);
        code.draw(new Canvas(cells));
        assertTrue(shows(cells, app().getColor(android.R.color.holo_green_dark)));
        assertTrue(shows(cells, app().getColor(android.R.color.holo_blue_dark)));
        assertTrue(shows(cells, app().getColor(android.R.color.holo_red_dark)));
    }
}
