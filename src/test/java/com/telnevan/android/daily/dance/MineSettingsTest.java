package com.telnevan.android.daily.dance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telnevan.android.daily.dance.entity.LastPlayVideoBean;
import com.telnevan.android.daily.dance.module.home.MainActivity;
import com.telnevan.android.daily.dance.module.home.mine.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util3.VideoCacheStore;
import network.RetrofitClient;

/** M1–M12: the 我的 tab, its settings pages and the account pages against the local server. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest extends ServerTestBase {

    private AppDriver driver;
    private MainActivity main;

    @Before
    public void freshClient() {
        RetrofitClient.getInstance().retrofitMap.clear(); // built for an earlier test class's server
    }

    /** Logged in as user 1, on the 我的 tab. */
    private void openMine() throws Exception {
        driver = new AppDriver();
        main = MainShellTest.openMain(driver, true);
        MainShellTest.tapTab(driver, main, 4);
    }

    private String text(String id) {
        View v = driver.find(id);
        assertNotNull(driver.describe(), v);
        return ((TextView) v).getText().toString();
    }

    private MineFragment mineFragment() {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    /** Clicks the view and returns the activity class its click starts, without starting it. */
    private String startedBy(View v) {
        AppDriver.touchMode(v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(driver.app()).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull("nothing started by " + v, next);
        String name = next.getComponent().getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    @Test
    public void m1MineShowsTheUserAndEachEntryOpensItsPage() throws Exception {
        VideoCacheStore.getInstance();
        VideoCacheStore.cache.encode("last_play_video",
                new Gson().toJson(new LastPlayVideoBean("1", "水兵舞入门", "", "晨曦舞队", "1", 3000L)));
        openMine();
        assertEquals("晨曦舞队", mineFragment().binding.tvName.getText().toString());
        assertEquals("1300", text("tv_coin"));
        assertEquals("¥15.00", text("tv_wallet"));
        assertEquals("查看权益", text("tv_coin_title"));
        assertTrue(text("tv_vip_expired").endsWith("到期"));
        assertEquals("2", text("tv_work"));
        assertEquals("水兵舞入门", text("tv_video_name"));

        String[][] entries = {
                {"cl_wallet", "WalletHomeActivity"}, {"cl_coin", "TaskCenterActivity"}, {"tv_vip_open", "VipDetailActivity"},
                {"bg_view_avatar", "PersonCenterActivity"}, {"follow_click", "MySubscribeActivity"}, {"fans_click", "MyFansActivity"},
                {"work_click", "AuthorHomeActivity"}, {"tv_latest", "PlayHistoryActivity"}, {"tv_collect", "MyCollectActivity"},
                {"tv_download", "MyDownloadVideoActivity"}, {"tv_music", "MyDownloadAudioActivity"},
                {"tv_continue", "DanceVideoDetailActivity"}, {"tv_up_name", "AuthorHomeActivity"}};
        for (String[] e : entries) {
            assertEquals(e[0], e[1], startedBy(driver.find(e[0])));
        }
        RecyclerView menu = (RecyclerView) driver.find("rv_menu");
        String[] grid = {"AuthorHomeActivity", "TeamActivity", "TicketHomeActivity", "PublishRewardActivity", null,
                "OnlineServiceActivity", "AboutUsActivity", "PersonCenterActivity"};
        for (int i = 0; i < grid.length; i++) {
            if (grid[i] != null) { // 邀新 opens the invite poster popup (its own job)
                assertEquals(String.valueOf(i), grid[i], startedBy(menu.findViewHolderForAdapterPosition(i).itemView));
            }
        }
    }
}
