/*
 * Runs the wallet screens against the server each Host serves from a private copy of
 * src/test/resources/wallet, so a test can rewrite a reply file with reply() without touching the
 * checked-in data. Payment replies come from the server class's static PAYMENT_REPLIES map rather
 * than from files. setUp snapshots that map and tearDown writes the snapshot back and resets the
 * static Stripe.answerPaidForTests flag, so one test's changes do not carry into the next. The
 * tests cover balance and billing history with paging and refresh, billing icons, top-up, cards,
 * coupons, the monthly pass and the polling screens. They mostly click views by id, then check the
 * logged requests, toasts and the latest dialog.
 */
package com.braranor.ye.zhen.activity.Wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.braranor.ye.zhen.activity.FamilyPlan.AddEZCardNumberActivity;
import com.braranor.ye.zhen.activity.FamilyPlan.AddEZCardWaitingActivity;
import com.braranor.ye.zhen.base.GMApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braranor.ye.zhen.utils.PreferenceUtils;
import com.stripe.android.Stripe;
import com.usmeew.ume.R;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.host.Host;
import stubs.server.BackendServer;

/** The wallet jobs (J16-J20) from the wallet screen, against the backend stand-in (data in src/test/resources/wallet). */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    Host host;
    File data;
    /**
     * Copy of the payment replies, taken in setUp and restored in tearDown.
     */
    final Map<String, String> declinedReplies = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        data = tmp.newFolder("wallet");
        Path from = new File("src/test/resources/wallet").toPath();
        try (Stream<Path> files = Files.walk(from)) {
            // Files.walk starts with the root itself, whose empty relative path resolves to data,
            // and lists each directory before its contents, so every folder exists before files
            // are copied into it.
            for (Path p : (Iterable<Path>) files::iterator) {
                Path to = data.toPath().resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(to); else Files.copy(p, to);
            }
        }
        host = new Host(data);
        // logged in as PwdLoginActivity leaves it: UserInfoID in deviceId, the phone in loginPhone
        GMApplication.setDeviceId("U-1");
        GMApplication.setLoginPhone("5550100");
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "isLogin", true);
        // Snapshot taken before the test runs, so tearDown can undo a put into the live map.
        declinedReplies.putAll(paymentReplies());
    }

    @After
    public void tearDown() throws Exception {
        // Both the flag and the map are static and outlive the test instance, so they are reset
        // here.
        Stripe.answerPaidForTests = false;
        paymentReplies().putAll(declinedReplies);
        host.server.stop();
    }

    /** The stand-in's own declined replies; a test puts another unpaid reply (an error code) in their place. */
    @SuppressWarnings("unchecked")
    static Map<String, String> paymentReplies() throws Exception {
        // Reads the private static map by reflection; the live map comes back, so a put changes
        // what the server answers for that path from then on.
        Field f = BackendServer.class.getDeclaredField("PAYMENT_REPLIES");
        f.setAccessible(true);
        return (Map<String, String>) f.get(null);
    }

    /**
     * Overwrites the reply file for path inside the copied data folder. The path is given without
     * .json, and its parent folder must already exist or Files.write throws, which is why the
     * polling test creates v2/BindingRequest first.
     */
    void reply(String path, String json) throws Exception {
        Files.write(new File(data, path + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    Activity open(Class<? extends Activity> cls) {
        return host.open(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.yg)).getText().toString();
    }

    /**
     * Builds a successful RecordDetail reply with n ride rows whose amounts count up from 0; for
     * example, rows(3) gives 0.00, 1.00 and 2.00.
     */
    static String rows(int n) {
        StringBuilder b = new StringBuilder("{\"status\":0,\"array\":[");
        for (int i = 0; i < n; i++) {
            b.append(i == 0 ? "" : ",").append("{\"billingDetailsTypeCode\":\"1\",\"billingDetailsType\":\"Ride\",\"billingDetailsMoney\":\"")
                    .append(i).append(".00\",\"billingManner\":1,\"createTime\":\"2026-12-01\"}");
        }
        return b.append("]}").toString();
    }

    /**
     * Counts the adapter's data list instead of getItemCount, so any loading or footer views the
     * adapter adds are left out.
     */
    static int rowsOf(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * Scrolling to the last item is what makes the list ask for its next page.
     */
    void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        host.settle(1000);
    }

    /** What the spinner does when a finger has pulled the list down far enough (its animation does not run here). */
    void pullDown(SwipeRefreshLayout layout) throws Exception {
        // The listener is read by reflection because setRefreshing(true) only shows the spinner
        // and does not call onRefresh.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        host.settle(1000);
    }

    @Test
    public void walletShowsBalanceAndBillingHistory() throws Exception {
        open(WAlletActivity.class);
        // The wallet index is requested with U-1, the device id set in setUp.
        assertTrue(host.server.getRequests("v2/Record/Index").get(0).query.contains("UserInfoID=U-1"));
        assertEquals("$12.50", text("es"));
        assertEquals("2026-12-31", text("v4"));
        assertEquals("none", text("i_"));

        // ba opens the billing history, which asks for page 1 with 10 rows.
        host.click("ba");
        assertTrue(host.current() instanceof WalletdetailActivity);
        assertEquals("Type 16", text("yx"));
        assertTrue(host.server.getRequests("Record/RecordDetail").get(0).query.contains("UserInfoID=U-1&pageSize=10&curPage=1"));
    }

    @Test
    public void billingHistoryLoadsPagesUntilAShortOneAndRefreshStartsOver() throws Exception {
        Activity details = open(WalletdetailActivity.class);
        RecyclerView list = details.findViewById(R.id.p2);
        assertEquals(10, rowsOf(list));

        // From now on, every RecordDetail request gets 3 rows.
        reply("Record/RecordDetail", rows(3));
        scrollToEnd(list);
        List<BackendServer.LoggedRequest> pages = host.server.getRequests("Record/RecordDetail");
        assertEquals(2, pages.size());
        assertTrue(pages.get(1).query.endsWith("curPage=2"));
        // 10 + 3 = 13 rows; since 3 is fewer than the page size of 10, the list asks for no
        // further page.
        assertEquals(13, rowsOf(list));
        scrollToEnd(list);
        assertEquals(2, host.server.getRequests("Record/RecordDetail").size());

        // Back to the top before the pull; the refresh asks for page 1 again and replaces the 13
        // rows with the 3 from the reply file.
        list.scrollToPosition(0);
        host.settle(500);
        pullDown((SwipeRefreshLayout) details.findViewById(R.id.cl));
        pages = host.server.getRequests("Record/RecordDetail");
        assertEquals(3, pages.size());
        assertTrue(pages.get(2).query.endsWith("curPage=1"));
        assertEquals(3, rowsOf(list));
        assertEquals(details.getString(R.string.om), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void billingRowsOfCodes16To18ShareOneIcon() throws Exception {
        reply("Record/RecordDetail", "{\"status\":0,\"array\":["
                + "{\"billingDetailsTypeCode\":\"16\",\"billingManner\":0},{\"billingDetailsTypeCode\":\"17\",\"billingManner\":0},"
                + "{\"billingDetailsTypeCode\":\"18\",\"billingManner\":0},{\"billingDetailsTypeCode\":\"1\",\"billingManner\":0}]}");
        Activity details = open(WalletdetailActivity.class);
        RecyclerView list = details.findViewById(R.id.p2);
        // The color of drawable ro is expected for the rows of codes 16 to 18 only, not for the
        // row of code 1.
        int shared = ((GradientDrawable) details.getDrawable(R.drawable.ro)).getColor().getDefaultColor();
        for (int i = 0; i < 4; i++) {
            // Each row is scrolled into view first because only laid-out positions have a view
            // holder.
            list.scrollToPosition(i);
            host.settle(100);
            ImageView icon = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.n_);
            int color = ((GradientDrawable) icon.getDrawable()).getColor().getDefaultColor();
            if (i < 3) assertEquals(shared, color); else assertNotEquals(shared, color);
        }
    }

    @Test
    public void topUpIsDeclinedAndTheAppShowsTheDecline() throws Exception {
        // The top-up screen shows the card ending 4242 from the reply data.
        open(WalletTopUp.class);
        assertEquals("4242", text("y3"));
        host.click("by");
        host.click("a0e");
        host.settle(3500);
        String recharge = host.server.getRequests("v3/Charges/WalletRecharge").get(0).body;
        // The recharge sends the login phone from setUp as both payer and recipient, with card_1
        // and top-up T10.
        assertTrue(recharge, recharge.contains("UserPhone=5550100&CardId=card_1&TopupID=T10&RechargePhone=5550100"));
        assertEquals("Payment declined", dialogText());
        host.click("nm");
        assertTrue(host.current() instanceof WalletTopUp);
    }

    @Test
    public void topUpCode18058ShowsItsOwnMessageAndGoesToTheWallet() throws Exception {
        // Replaces the declined reply for this path for this test only; tearDown puts the declined
        // one back.
        paymentReplies().put("v3/Charges/WalletRecharge", "{\"status\":1,\"code\":18058,\"msg\":\"server text\"}");
        Activity topUp = open(WalletTopUp.class);
        host.click("by");
        host.click("a0e");
        host.settle(3500);
        // For this code the dialog shows the app's own string ct, not the server's msg.
        assertEquals(topUp.getString(R.string.ct), dialogText());
        host.click("nm");
        assertTrue(host.current() instanceof WAlletActivity);
        // nm leads to the wallet with extra type 1.
        assertEquals(1, host.current().getIntent().getIntExtra("type", 0));
    }

    @Test
    public void cardsAreSetDefaultAndDeletedAndANewCardIsDeclined() throws Exception {
        open(AddCardListActivity.class);
        // yi makes card_1 the default, o0 deletes it with deleteType=1, and ab then shows the
        // remaining card ending 0005.
        host.click("yi");
        assertTrue(host.server.getRequests("v2/Card/SetDefaultCard").get(0).body.contains("userInfoID=U-1&cardID=card_1"));
        assertEquals("Default card set", ShadowToast.getTextOfLatestToast());
        host.click("o0");
        assertTrue(host.server.getRequests("v2/Card/DeleteCard").get(0).body.contains("cardID=card_1&deleteType=1"));
        assertEquals("0005", text("ab"));

        // nz opens the add-card screen, whose e1 widget holds the number, expiry and CVC fields as
        // its first three children.
        host.click("nz");
        ViewGroup card = (ViewGroup) host.find("e1");
        ((EditText) card.getChildAt(0)).setText("4242 4242 4242 4242");
        ((EditText) card.getChildAt(1)).setText("12/40");
        ((EditText) card.getChildAt(2)).setText("123");
        host.click("yw");
        // Without a token, the card is refused in the app and AddCard is never sent.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("declined"));
        assertTrue(host.server.getRequests("v2/Card/AddCard").isEmpty());

        // with a token, the backend stand-in declines the card: the screen stays, no top-up opens
        Stripe.answerPaidForTests = true;
        // Now the AddCard request goes out once and the reply declines it: a toast appears, and
        // the add-card screen stays.
        host.click("yw");
        assertEquals(1, host.server.getRequests("v2/Card/AddCard").size());
        assertEquals("Card declined", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof AddCreditCardActivity);
    }

    @Test
    public void couponsAreListedAndACodeIsRedeemed() throws Exception {
        open(CouponActivity.class);
        assertTrue(text("d2").contains("2027-01-31 23:59:00"));
        // An empty code is refused with a toast, and no bind request is sent.
        host.click("wi");
        assertEquals("Please enter a coupon code", ShadowToast.getTextOfLatestToast());
        assertTrue(host.server.getRequests("v2/CouponInfo/BindCouponInfo").isEmpty());

        host.type("ja", "SPRING");
        host.click("wi");
        assertTrue(host.server.getRequests("v2/CouponInfo/BindCouponInfo").get(0).body.contains("UserInfoID=U-1&CouponInKey=SPRING"));
        assertEquals("Coupon added", dialogText());
        assertEquals("", text("ja"));
        // Two SelectCouponInfo requests in all: one when the screen opened and one after the
        // coupon was added.
        assertEquals(2, host.server.getRequests("CouponInfo/SelectCouponInfo").size());
    }

    @Test
    public void couponReplyCodes() throws Exception {
        open(CouponActivity.class);
        host.type("ja", "SPRING");
        // Each reply is written before the click, so the next bind request gets it; the code in
        // the reply decides between a toast and a dialog, and where nm leads.
        reply("v2/CouponInfo/BindCouponInfo", "{\"status\":1,\"code\":4711,\"msg\":\"Unknown code\"}");
        host.click("wi");
        assertEquals("Unknown code", ShadowToast.getTextOfLatestToast());

        reply("v2/CouponInfo/BindCouponInfo", "{\"status\":1,\"code\":9052003,\"msg\":\"Add a card first\"}");
        host.click("wi");
        assertEquals("Add a card first", dialogText());
        host.click("nm");
        assertTrue(host.current() instanceof WalletTopUp);
        // Back from the top-up to the coupon screen, where SPRING is still typed.
        host.back();

        reply("v2/CouponInfo/BindCouponInfo", "{\"status\":0,\"code\":8080100,\"msg\":\"Pass extended\"}");
        host.click("wi");
        assertEquals("Pass extended", dialogText());
        // With this code the field is kept, unlike the successful add in the previous test.
        assertEquals("SPRING", text("ja"));
        host.click("nm");
        assertTrue(host.current() instanceof WAlletActivity);
        assertEquals(1, host.current().getIntent().getIntExtra("type", 0));
    }

    @Test
    public void monthlyPassIsDeclinedAndAutoRenewCancelled() throws Exception {
        open(MonthlyCard.class);
        // a7 picks the pass offered in the reply data, which z1 shows as 30 days for $9.90.
        host.click("a7");
        assertTrue(text("z1").contains("30 days for $9.90"));
        host.click("a0e");
        // The pass request asks for auto-renew and the credit card; the reply from PAYMENT_REPLIES
        // declines it.
        assertTrue(host.server.getRequests("UserInfo/DredgePass").get(0).body.contains("userId=U-1&setMealId=M30&IsAutoRenew=1&IsUseCreditCard=1"));
        assertEquals("Payment declined", dialogText());
        host.click("nm");

        host.click("iu");
        assertTrue(host.current() instanceof MonthlyCardManage);
        assertEquals("30 Days", text("pg"));
        // gc then a0e cancel auto-renewal, with one request.
        host.click("gc");
        host.click("a0e");
        assertEquals(1, host.server.getRequests("UserInfo/RelieveAutoRenew").size());
        assertEquals("Auto-renewal cancelled", dialogText());
        // The new reply turns auto-renewal off before nm, so the pass screen's reload on return,
        // the second PassSetMealIndex request, sees it, and iu then only shows a toast.
        reply("FamilyPlan/PassSetMealIndex", "{\"status\":0,\"obj\":{\"isAutoRenewal\":0},\"array\":[{\"setMealID\":\"M7\",\"numberDay\":\"7\"}]}");
        host.click("nm");
        assertTrue(host.current() instanceof MonthlyCard);
        assertEquals(2, host.server.getRequests("FamilyPlan/PassSetMealIndex").size());
        host.click("iu");
        assertEquals("Auto-renewal is off", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passCode111111OffersATopUp() throws Exception {
        // With this reply, the message goes into z1 instead of a dialog, and a second a0e click
        // opens the top-up.
        paymentReplies().put("UserInfo/DredgePass", "{\"status\":1,\"code\":111111,\"msg\":\"Balance too low\"}");
        open(MonthlyCard.class);
        host.click("a7");
        host.click("a0e");
        assertEquals("Balance too low", text("z1"));
        host.click("a0e");
        assertTrue(host.current() instanceof WalletTopUp);
        assertEquals(2, GMApplication.getRetryLimit());
    }

    @Test
    public void ezCardScreensPollUntilTheyClose() throws Exception {
        // a failed lookup is retried like an unanswered one
        open(AddEZCardNumberActivity.class);
        // Within 1400 ms the number screen has made two GetBindingRequest lookups.
        host.settle(1400);
        assertEquals(2, host.server.getRequests("BindingRequest/GetBindingRequest").size());
        // After k2, no further lookup is made during the next 4500 ms.
        host.click("k2");
        host.settle(4500);
        assertEquals(2, host.server.getRequests("BindingRequest/GetBindingRequest").size());

        // The folder must exist for reply() to write into it.
        new File(data, "v2/BindingRequest").mkdirs();
        reply("v2/BindingRequest/BicycleConnection", "{\"status\":1}");
        open(AddEZCardWaitingActivity.class);
        host.click("k2");
        // Over 6000 ms, the waiting screen makes exactly one BicycleConnection request after k2,
        // so the status 1 reply is not followed by another one in that time.
        host.settle(6000);
        assertEquals(1, host.server.getRequests("v2/BindingRequest/BicycleConnection").size());
    }
}
