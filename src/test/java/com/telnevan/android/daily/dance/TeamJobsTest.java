package com.telnevan.android.daily.dance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.module.home.MainActivity;
import com.telnevan.android.daily.dance.module.home.mine.MineFragment;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamActivity;
import com.telnevan.android.daily.dance.module.home.mine.team.TeamDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import utils.UserManager;

/** Dance teams T1-T10 and the team share card SH4, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class TeamJobsTest extends ServerTestBase {

    /** Logged in as the user, Mine tab, then its 舞队 entry. */
    static TeamActivity openTeamHome(AppDriver driver, String userId) throws Exception {
        utils.PreferenceHelper.getInstance().put("user_agree_privacy", true);
        UserManager.getInstance().setToken(server.backend().openSession(userId));
        driver.launch();
        driver.waitFor(3000);
        MainActivity main = (MainActivity) driver.current();
        MainShellTest.tapTab(driver, main, 4);
        MineFragment mine = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = (MineFragment) f;
            }
        }
        assertEquals("舞队", mine.serverAdapter.getData().get(1).getName());
        mine.serverAdapter.getOnItemClickListener().onItemClick(mine.serverAdapter, new View(main), 1);
        driver.waitFor(1500);
        assertTrue(driver.describe(), driver.current() instanceof TeamActivity);
        return (TeamActivity) driver.current();
    }

    @Test
    public void teamHomeShowsOwnTeamAndOpensItsDetail() throws Exception {
        AppDriver driver = new AppDriver();
        openTeamHome(driver, "1");
        assertTrue(driver.describe(), driver.visibleTexts().contains("编辑我的舞队"));
        driver.tapText("晨曦舞队");
        driver.waitFor(1500);
        TeamDetailActivity detail = (TeamDetailActivity) driver.current();
        assertTrue(driver.describe(), driver.visibleTexts().contains("共1名成员"));
        RecyclerView rv = detail.binding.dataList;
        System.out.println("ITEMS " + detail.adapter.getData().size() + " children " + rv.getChildCount() + " h " + rv.getHeight() + " " + rv.isLayoutRequested());
        for (int k = 0; k < rv.getChildCount(); k++) System.out.println("CHILD " + rv.getChildAt(k).getTop() + " " + rv.getChildAt(k).getHeight() + " " + rv.getChildAt(k));
        assertTrue(driver.describe(), driver.visibleTexts().contains("今天的晨练"));
    }
}
