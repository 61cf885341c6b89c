/*
 * Robolectric tests of the coin tasks, wallet and withdrawal, vote tickets, VIP pages and ads,
 * each driven through an AppDriver against the shared test backend `server`. Each test first calls
 * open() or taskCenter(). That helper stores the privacy consent, a backend session token and the
 * user id, then launches the app, moves to the Mine tab and routes to the page under test. The
 * test then taps views found by their id names or shown texts. It asserts on the current activity,
 * the visible texts and, through value(), the backend's per-user fields such as coins, money_cents
 * and ticket_num, read before and after an action. The backend's user fields and the
 * PreferenceHelper and UserManager singletons are state shared across the tests.
 */
package com.telnevan.android.daily.dance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.app.BaseApplication;
import com.telnevan.android.daily.dance.module.home.MainActivity;
import com.telnevan.android.daily.dance.popup.VoteTicketPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import utils.PreferenceHelper;
import utils.UserManager;

/** Coin tasks, wallet and withdrawal, vote tickets, VIP pages, reward and interstitial ads (TK, W, TI, VP, AD-2, AD-4). */
@RunWith(RobolectricTestRunner.class)
public class CoinsWalletTicketsTest extends ServerTestBase {

    /**
     * A page of a logged-in user's Mine tab, opened by its route, which takes no extras (the
     * tab's entries are tested with the tab).
     */
    private static AppDriver open(String uid, String route) throws Exception {
        AppDriver driver = new AppDriver();
        // The consent flag, the token and the user id are all stored before launch(), so the app
        // starts as an agreed, logged-in user uid rather than at a consent or login screen.
        PreferenceHelper.getInstance().put("user_agree_privacy", true);
        // The token is a real session the backend opens for uid, so later API calls made by the
        // app are charged to that user's backend fields.
        UserManager.getInstance().setToken(server.backend().openSession(uid));
        UserManager.getInstance().setUserId(uid);
        driver.launch();
        // Fixed waits let queued UI work and backend responses settle; every helper below uses the
        // same pattern rather than an idle check.
        driver.waitFor(3000);
        // The reward popup is not shown for every user, so it is closed only when it is found;
        // tapping unconditionally would fail for users without it.
        if (driver.find("iv_close") != null) {
            driver.tap("iv_close"); // the first-login reward
        }
        // Tab index 4 is the Mine tab, so every routed page is opened with that tab as the page
        // behind it.
        MainShellTest.tapTab(driver, (MainActivity) driver.current(), 4);
        // The route is split at the first '?': "/task/center" has no '?', so q is -1 and the whole
        // route goes with an empty query, while "/a?b=1" goes as "/a" with the query "b=1".
        int q = route.indexOf('?');
        driver.route(q < 0 ? route : route.substring(0, q), AppDriver.query(q < 0 ? "" : route.substring(q + 1)));
        driver.waitFor(1500);
        return driver;
    }

    private static AppDriver taskCenter(String uid) throws Exception {
        AppDriver driver = open(uid, "/task/center");
        // The routed screen is checked right away, so a wrong route fails here with the driver's
        // description rather than later at a missing view.
        assertEquals(driver.describe(), "TaskCenterActivity", driver.current().getClass().getSimpleName());
        return driver;
    }

    /**
     * The backend returns fields as strings, and this parses them as long; a field holding
     * anything but an integer would throw NumberFormatException.
     */
    private static long value(String uid, String key) {
        return Long.parseLong(server.backend().userField(uid, key));
    }

    /** The row of a list whose field shows the given text. */
    private static View row(AppDriver driver, String listId, String field, String text) {
        // Only the list's attached children are searched, so a row scrolled out of the laid-out
        // area is not found and the search ends in the AssertionError below.
        RecyclerView list = (RecyclerView) driver.find(listId);
        assertNotNull(driver.describe(), list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            // The field's id is resolved from its name at run time; an unknown name gives id 0,
            // findViewById then yields null, and that row is skipped.
            TextView t = item.findViewById(driver.app().getResources().getIdentifier(field, "id", driver.app().getPackageName()));
            // The match is exact on the whole text, unlike shows(), so "10" does not match a row
            // reading "100".
            if (t != null && text.equals(String.valueOf(t.getText()))) {
                return item;
            }
        }
        throw new AssertionError("no row " + text + " in " + listId + ": " + driver.describe());
    }

    /** Taps a view of a list item (the item itself with no id). */
    private static void tapIn(AppDriver driver, View item, String id) throws Exception {
        // With a null id the row itself is clicked, as the ticket exchange rows are; otherwise the
        // named child inside the row is clicked.
        View v = id == null ? item : item.findViewById(driver.app().getResources().getIdentifier(id, "id", driver.app().getPackageName()));
        // The view is put into touch mode before the click, so the click is handled as a finger
        // tap would be.
        AppDriver.touchMode(v);
        v.performClick();
        driver.waitFor(1500);
    }

    /** Taps the list item that shows the text in one of its fields, in the window in front first. */
    private static void tapItem(AppDriver driver, String text) throws Exception {
        java.util.List<View> roots = driver.windows();
        // The windows are walked from the last to the first, so a popup on top of the page is
        // searched before the page under it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View item = itemShowing(roots.get(i), text);
            if (item != null) {
                AppDriver.touchMode(item);
                item.performClick();
                driver.waitFor(1500);
                return;
            }
        }
        throw new AssertionError("no item " + text + ": " + driver.describe());
    }

    /**
     * Does a depth-first search for a shown TextView whose whole text equals text, and returns
     * that view's ancestor that is a direct child of a RecyclerView.
     */
    private static View itemShowing(View v, String text) {
        // A hidden view ends its whole branch, so rows on pages or popups that are not shown are
        // never tapped.
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            View item = v;
            // Climbs until the parent is a RecyclerView or is no longer a View (the window root),
            // whichever comes first.
            while (item.getParent() instanceof View && !(item.getParent() instanceof RecyclerView)) {
                item = (View) item.getParent();
            }
            // A matching text outside any list gives null here and the search goes on with the
            // next siblings, so a "5" in a title does not stop the search for the list item "5".
            return item.getParent() instanceof RecyclerView ? item : null;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = itemShowing(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A substring match over all visible texts, so a message is found even when a longer label
     * around it carries extra words.
     */
    private static boolean shows(AppDriver driver, String text) {
        for (String t : driver.visibleTexts()) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void taskCenterClaimsASharedTask() throws Exception {
        AppDriver driver = taskCenter("1");
        // Marks user 1's share as already done, under the same per-user key the QQ-share test
        // reads, so the share task's button claims the reward instead of opening the share page.
        PreferenceHelper.getInstance().put("task_share_1", true);
        long coins = value("1", "coins");
        tapIn(driver, row(driver, "rv_task_list", "tv_name", "分享作品"), "tv_action");
        // The claim pays exactly 20 coins on the backend, and the reward popup shows the same
        // amount.
        assertEquals(coins + 20, value("1", "coins"));
        assertTrue(driver.describe(), shows(driver, "金币x20"));
        driver.tap("tv_reward_coin");
        // The popup's button closes it, so its view is gone from every window afterwards.
        assertTrue(driver.describe(), driver.find("tv_reward_coin") == null);
    }

    @Test
    public void firstSignInOffersTheWallet() throws Exception {
        AppDriver driver = taskCenter("3");
        driver.tap("tv_sign");
        // User 3's first sign-in shows the wallet prompt, and the popup's button then opens the
        // wallet page.
        driver.waitFor(1500);
        assertTrue(driver.describe(), shows(driver, "前往兑换现金并提现"));
        tapOpens(driver, "tv_reward_coin", "WalletHomeActivity");
    }

    @Test
    public void tasksOpenTheirPagesAndTheRulesShow() throws Exception {
        AppDriver driver = taskCenter("3");
        // Each task row routes by its name: the profile task opens real-name authentication, the
        // publish task opens the publish page, and the video task returns to the main screen.
        tapIn(driver, row(driver, "rv_challenge_list", "tv_name", "完善资料"), "tv_action");
        assertEquals(driver.describe(), "RealNameAuthActivity", driver.current().getClass().getSimpleName());
        driver.back();
        driver.waitFor(1000);
        driver.tap("tv_rule");
        driver.waitFor(1000);
        assertTrue(driver.describe(), shows(driver, "每日任务次数每天零点重置"));
        // The rules dialog has to be closed before the next row is tapped, or the tap would search
        // the dialog's window first.
        driver.tap("iv_close");
        tapIn(driver, row(driver, "rv_challenge_list", "tv_name", "发布作品"), "tv_action");
        assertEquals(driver.describe(), "PublishActivity", driver.current().getClass().getSimpleName());
        driver.back();
        driver.waitFor(1000);
        tapIn(driver, row(driver, "rv_task_list", "tv_name", "观看视频"), "tv_action");
        assertEquals(driver.describe(), "MainActivity", driver.current().getClass().getSimpleName());
    }

    @Test
    public void signInOnceADayAndDoubleItByTheRewardVideo() throws Exception {
        AppDriver driver = taskCenter("1");
        long coins = value("1", "coins");
        driver.tap("tv_sign");
        driver.waitFor(1500);
        // The sign-in amount is taken from the backend rather than fixed, so the test keeps
        // holding whatever daily amount the backend pays.
        long signed = value("1", "coins") - coins;
        assertTrue(signed > 0);
        assertTrue(driver.describe(), shows(driver, "观看公益视频再得" + signed + "金币"));
        driver.tap("tv_reward_coin");
        driver.waitFor(4000);
        // Watching the video pays the same amount again: if signing gave 10 coins, the total gain
        // is 2 × 10 = 20.
        assertEquals(coins + 2 * signed, value("1", "coins"));
        assertTrue(driver.describe(), shows(driver, "明日签到可再得"));
        driver.tap("iv_close");

        // A second sign-in on the same day changes nothing on the backend and only shows the
        // come-back-tomorrow text.
        driver.tap("tv_sign");
        driver.waitFor(1500);
        assertEquals(coins + 2 * signed, value("1", "coins"));
        assertTrue(driver.describe(), shows(driver, "明日签到再得"));
    }

    @Test
    public void rewardVideoTaskIsVerifiedAndPaid() throws Exception {
        AppDriver driver = taskCenter("2");
        long coins = value("2", "coins");
        tapIn(driver, row(driver, "rv_task_list", "tv_name", "看激励视频"), "tv_action");
        // After the confirm, the timeout message 101 is checked while it is still queued, before
        // any wait lets the handler run.
        driver.tap("tv_confirm");
        assertTrue(app.reward.TtRewardUtils.timeoutHandler.hasMessages(101)); // a silent ad network times out
        driver.waitFor(500);
        // The rewarded-video ad shows first; the 30 coins land only after the later wait, once the
        // ad has finished and the reward is verified.
        assertTrue(driver.describe(), shows(driver, "AD · rewarded video"));
        driver.waitFor(3000);
        assertEquals(coins + 30, value("2", "coins"));
    }

    @Test
    public void shareTaskStoresTheShareAfterAQqShare() throws Exception {
        AppDriver driver = taskCenter("2");
        BaseApplication.instance.initSdks(); // as a start after the consent does
        tapIn(driver, row(driver, "rv_task_list", "tv_name", "分享作品"), "tv_action");
        assertEquals(driver.describe(), "CommonShareActivity", driver.current().getClass().getSimpleName());
        driver.tap("ll_qq");
        driver.waitFor(2000);
        // The share is stored under "task_share_" plus the user id, the same key the claim test
        // sets by hand for user 1.
        assertTrue(PreferenceHelper.getInstance().getBoolean("task_share_2"));
    }

    @Test
    public void newcomerVideoCountsForToday() throws Exception {
        AppDriver driver = taskCenter("3");
        // Opening the newcomer task and confirming plays its video; after the wait, the task shows
        // that today's coins were already earned.
        driver.tap("cl_limit_task_status");
        driver.tap("tv_confirm");
        driver.waitFor(4000);
        assertTrue(driver.describe(), shows(driver, "今日已获得金币，明天再来"));
    }

    @Test
    public void coinRecordsListIncomeAndSpend() throws Exception {
        AppDriver driver = taskCenter("1");
        tapOpens(driver, "view_my_coin", "CoinRecordActivity");
        // The record page is checked against the backend's own latest coin record text for user 1.
        assertTrue(driver.describe(), shows(driver, server.backend().lastCoinRecord("1")));
    }

    @Test
    public void walletExchangesCoinsForCash() throws Exception {
        AppDriver driver = open("1", "/wallet/home");
        long coins = value("1", "coins");
        long cents = value("1", "money_cents");
        // The exchange row is found by its "100" coin label, and its money field is tapped; after
        // confirming, 100 coins become 100 cents.
        tapIn(driver, row(driver, "rv_exchange_list", "tv_coins", "100"), "tv_money");
        driver.tap("tv_confirm");
        driver.waitFor(1500);
        assertEquals(coins - 100, value("1", "coins"));
        assertEquals(cents + 100, value("1", "money_cents"));
        assertTrue(driver.describe(), shows(driver, "秀币兑换"));
    }

    @Test
    public void tooFewCoinsForCashShowsTheErrorAndLeadsToTasks() throws Exception {
        AppDriver driver = open("3", "/wallet/home");
        // User 3 lacks the coins for the 500 option, so the error popup shows instead of an
        // exchange.
        tapIn(driver, row(driver, "rv_exchange_list", "tv_coins", "500"), "tv_money");
        errorLeadsToTasks(driver, "剩余金币不满足当前兑换要求");
    }

    /** The too-few-coins popup shows the message, and its button opens the task centre. */
    private static void errorLeadsToTasks(AppDriver driver, String message) throws Exception {
        // The message is matched as a substring, so the ticket page's shorter wording and the
        // wallet's longer one both pass through this helper.
        assertTrue(driver.describe(), shows(driver, message));
        tapOpens(driver, "tv_confirm", "TaskCenterActivity");
    }

    /** A tap on the view opens the screen. */
    private static void tapOpens(AppDriver driver, String id, String screen) throws Exception {
        driver.tap(id);
        driver.waitFor(1500);
        assertEquals(driver.describe(), screen, driver.current().getClass().getSimpleName());
    }

    @Test
    public void ticketsExchangeForCoinsAndShowInTheRecords() throws Exception {
        // User 2 starts with 300 coins; exchanging 10 tickets costs 100 coins, so 300 − 100 = 200
        // coins remain.
        server.backend().setUserValue("2", "coins", 300);
        AppDriver driver = open("2", "/mine/ticket");
        long tickets = value("2", "ticket_num");
        // A null id taps the exchange row itself, since those rows have no separate action view.
        tapIn(driver, row(driver, "rv_exchange", "tv_ticket_count", "10"), null);
        driver.tap("tv_confirm");
        driver.waitFor(1500);
        assertEquals(tickets + 10, value("2", "ticket_num"));
        assertEquals(200, value("2", "coins"));

        // The exchange is then listed in the ticket records.
        tapOpens(driver, "tv_record", "TicketRecordActivity");
        assertTrue(driver.describe(), shows(driver, "秀币兑换"));
    }

    /**
     * The vote popup as the video detail opens it (its vote button and the team pages are tested
     * with those screens).
     */
    private static void votePopup(AppDriver driver, String videoId) throws Exception {
        // The popup is built directly on the current activity with a no-op callback, so any page
        // opened by open() can host it.
        VoteTicketPopup popup = new VoteTicketPopup(driver.current(), "2", videoId, () -> { });
        // 80 is the value of Gravity.BOTTOM, so the popup opens at the bottom of the screen.
        popup.setPopupGravity(80);
        popup.showPopupWindow();
        driver.waitFor(1500);
    }

    @Test
    public void votingMovesTicketsToTheVideo() throws Exception {
        server.backend().setUserValue("1", "ticket_num", 20);
        AppDriver driver = open("1", "/mine/ticket");
        long before = Long.parseLong(server.backend().videoValue("2", "ticket"));
        votePopup(driver, "2");
        // tapItem picks the list item showing exactly "5", which moves 5 of the user's 20 tickets:
        // 20 − 5 = 15 left, and the video gains 5.
        tapItem(driver, "5");
        assertEquals(15, value("1", "ticket_num"));
        assertEquals(before + 5, Long.parseLong(server.backend().videoValue("2", "ticket")));

        votePopup(driver, "2");
        // A custom count of 16 is more than the 15 tickets left, so the vote is refused and the
        // balance stays at 15.
        driver.tap("cl_exchange_other");
        driver.type("et_ticket_count", "16");
        driver.tap("tv_confirm");
        driver.waitFor(1000);
        assertEquals(15, value("1", "ticket_num"));
    }

    @Test
    public void aVoteCountTooLongForAnIntShowsTheLimit() throws Exception {
        server.backend().setUserValue("1", "ticket_num", 20);
        AppDriver driver = open("1", "/mine/ticket");
        votePopup(driver, "2");
        driver.tap("cl_exchange_other");
        // Eleven digits exceed the largest int, 2147483647, so the count is refused with the limit
        // toast, which names the user's whole balance of 20.
        driver.type("et_ticket_count", "99999999999");
        driver.tap("tv_confirm");
        driver.waitFor(500);
        assertEquals("最多可赠送20张", ShadowToast.getTextOfLatestToast());
        assertEquals(20, value("1", "ticket_num"));
    }

    @Test
    public void withdrawChecksItsConditionsThenStoresTheWithdrawal() throws Exception {
        // User 2 starts with 1000 cents, so the 0.30 withdrawal below leaves 1000 − 30 = 970.
        server.backend().setUserValue("2", "money_cents", 1000);
        AppDriver driver = open("2", "/wallet/home");
        driver.tap("cl_withdraw");
        driver.waitFor(1500);
        driver.tap("tv_with_draw");
        // Without identity authentication, withdrawing asks for it first, and the popup's button
        // opens real-name authentication; the two backs return to the wallet page.
        assertTrue(driver.describe(), shows(driver, "请先完善身份信息后提现"));
        tapOpens(driver, "tv_confirm", "RealNameAuthActivity");
        driver.back();
        driver.back();
        driver.waitFor(1000);

        // The authentication and the Alipay fields are set on the backend, so reopening the
        // withdraw page passes those checks.
        server.backend().setUserValue("2", "is_authentication", 1);
        server.backend().setUserValue("2", "alipay_name", "月光");
        server.backend().setUserValue("2", "alipay_phone_plain", "13800000002");
        driver.tap("cl_withdraw");
        driver.waitFor(1500);
        tapItem(driver, "5.00元");
        driver.tap("tv_with_draw");
        // The 5.00 option needs 3 days of sign-ins, which user 2 lacks, so only its condition
        // popup shows.
        assertTrue(driver.describe(), shows(driver, "需要累计签到3天"));
        driver.tap("iv_close");
        tapItem(driver, "0.30元");
        driver.tap("tv_with_draw");
        driver.waitFor(1500);
        // The 0.30 withdrawal is stored: the cents drop by 30, and the app moves to the withdraw
        // records, which list it.
        assertEquals(970, value("2", "money_cents"));
        assertEquals(driver.describe(), "WithdrawRecordActivity", driver.current().getClass().getSimpleName());
        assertTrue(driver.describe(), shows(driver, "0.30元"));
        assertTrue(driver.describe(), shows(driver, "再得7000金币可立即")); // the newcomer progress popup
        tapOpens(driver, "tv_confirm", "TaskCenterActivity");
    }

    @Test
    public void alipayIsBoundAndAnEmptyFieldRefused() throws Exception {
        server.backend().setUserValue("3", "is_authentication", 1);
        // User 3 is authenticated, so the withdraw page opens straight to its Alipay row.
        AppDriver driver = open("3", "/with/draw");
        tapOpens(driver, "tv_modify", "AddAlipayActivity");
        driver.type("et_name", "老王");
        driver.tap("tv_confirm");
        driver.waitFor(1000);
        // With the account field empty, the confirm stores nothing, and the name stays empty on
        // the backend.
        assertEquals("", server.backend().userField("3", "alipay_name"));
        driver.type("et_account", "13800000003");
        driver.tap("tv_confirm");
        driver.waitFor(1500);
        // Once both fields are filled, name and phone are stored together, and the app returns to
        // the withdraw page showing the name.
        assertEquals("老王", server.backend().userField("3", "alipay_name"));
        assertEquals("13800000003", server.backend().userField("3", "alipay_phone_plain"));
        assertEquals(driver.describe(), "WithDrawActivity", driver.current().getClass().getSimpleName());
        assertTrue(driver.describe(), shows(driver, "老王"));
    }

    @Test
    public void tooFewCoinsForTicketsLeadsToTasks() throws Exception {
        AppDriver driver = open("3", "/mine/ticket");
        // User 3 has too few coins for the item showing "50", so the error popup leads to the task
        // centre.
        tapItem(driver, "50");
        errorLeadsToTasks(driver, "不满足当前兑换要求");
    }

    @Test
    public void voteWithMoreTicketsThanTheUserHasIsRefused() throws Exception {
        server.backend().setUserValue("3", "ticket_num", 3);
        AppDriver driver = open("3", "/mine/ticket");
        votePopup(driver, "2");
        tapItem(driver, "5");
        // User 3 holds 3 tickets, fewer than 5, so no tickets move, the popup's ticket list is
        // gone, and the shortage text shows.
        assertEquals(3, value("3", "ticket_num"));
        assertTrue(driver.describe(), driver.find("rv_ticket") == null);
        assertTrue(driver.describe(), shows(driver, "人气票不足"));
    }

    @Test
    public void vipPageShowsNoticesAndBenefitsAndRecordsList() throws Exception {
        AppDriver driver = open("2", "/vip/detail");
        assertEquals(driver.describe(), "VipDetailActivity", driver.current().getClass().getSimpleName());
        assertTrue(driver.describe(), shows(driver, "月光广场舞 开通了会员"));
        RecyclerView notices = (RecyclerView) driver.find("rv_notice");
        // A finger drag is built by hand: down at x 600, moves to 400 and then 200, and up at 200,
        // all at y 20, so the strip must scroll horizontally.
        int offset = notices.computeHorizontalScrollOffset();
        long t = android.os.SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{0, 600}, {2, 400}, {2, 200}, {1, 200}}) {
            // MotionEvent.obtain takes the down time, the event time, the action (0 down, 2 move,
            // 1 up), x, y and the meta state.
            notices.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + step[1], step[0], step[1], 20, 0));
        }
        // A leftward drag of 400 px must move the content by more than 100 px, which only a
        // touch-driven scroll would do.
        assertTrue(notices.computeHorizontalScrollOffset() > offset + 100); // dragged by a finger
        tapOpens(driver, "tv_record", "VipOpenRecordActivity");
        assertTrue(driver.describe(), shows(driver, "暂无记录"));
    }

    @Test
    public void interstitialAdShowsOnTheCategoryPageForNonVipOnly() throws Exception {
        server.backend().setConfig("usage", 1);
        server.backend().setAdConfig("insert_ad_control", 1);
        // The system property holds the interstitial on screen for 4000 ms and is cleared right
        // after open(), so later pages and tests do not get the longer display.
        System.setProperty("anythink.standin.showMillis", "4000");
        AppDriver driver = open("2", "/dance/category");
        System.clearProperty("anythink.standin.showMillis");
        assertTrue(driver.describe(), shows(driver, "AD · interstitial"));
        driver.waitFor(3000);
        // After the extra wait the interstitial has closed by itself.
        assertTrue(driver.describe(), !shows(driver, "AD · interstitial"));

        AppDriver vip = open("1", "/dance/category"); // the server's is_vip turns it off
        // Opening user 1's Mine tab stored a nonzero VIP expiry for that user, and the category
        // page then skips the ad.
        assertTrue(PreferenceHelper.getInstance().getLong("vip_expired_1") > 0);
        assertTrue(vip.describe(), !shows(vip, "AD · interstitial"));
        server.backend().setConfig("usage", 0);
    }
}
