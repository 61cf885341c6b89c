/*
 * Drives the logged-in user's collection, follows and fans screens through AppDriver against the
 * test server that ServerTestBase provides. Each test seeds server state through the Retrofit API,
 * opens a route, waits for the list to load, then checks both the adapter found in the view tree
 * and the server's own answer. list() finds the screen's list by walking the front activity's
 * views, and row() turns a data index into the laid-out row view so gestures can be made on it.
 */
package com.telnevan.android.daily.dance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.module.home.mine.author.AuthorHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import app.network.api.DanceApiService;
import network.RetrofitClient;

/** Play history, collection, follows and fans of the logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest extends ServerTestBase {

    /**
     * Each call creates a service from the shared RetrofitClient; the tests use it to seed and
     * read server state directly, apart from the UI.
     */
    private static DanceApiService api() {
        return RetrofitClient.getInstance().create(DanceApiService.class);
    }

    /** The list of the screen in front (the first RecyclerView with a BRVAH adapter). */
    static BaseQuickAdapter<?, ?> list(AppDriver driver) {
        // Only the front activity's window is searched, so a list shown in a separate dialog
        // window is not found here.
        return list(driver.current().getWindow().getDecorView());
    }

    /**
     * Depth-first, pre-order search: a view is checked before its children, and children go in
     * index order, so the first match in that order wins; null when there is none.
     */
    private static BaseQuickAdapter<?, ?> list(View v) {
        // isShown() is false inside a hidden subtree, so an invisible list earlier in the tree
        // does not shadow the one on screen.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter && v.isShown()) {
            return (BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter();
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                BaseQuickAdapter<?, ?> found = list(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View row(BaseQuickAdapter<?, ?> adapter, int position) {
        // Adapter positions count header rows, so with one header, data index 0 is adapter
        // position 1; the row must be laid out for a view holder to exist.
        return adapter.getRecyclerView().findViewHolderForAdapterPosition(position + adapter.getHeaderLayoutCount()).itemView;
    }

    @Test
    public void collectionLongPressAsksThenRemovesTheVideo() throws Exception {
        AppDriver driver = new AppDriver();
        MainShellTest.openMain(driver, true);
        // The seeded item must exist before the route opens, since the list loads once on entry
        // and the test expects exactly one row.
        api().operateFavorite("2", 1, 2).blockingFirst();
        driver.route("/my/collect", Collections.emptyMap());
        // Gives the list request time to finish before the adapter's data is read.
        driver.waitFor(1500);
        BaseQuickAdapter<?, ?> videos = list(driver);
        assertEquals(1, videos.getData().size());
        row(videos, 0).performLongClick();
        // The long press opens a confirmation; settling lets it appear before its button is
        // tapped.
        driver.settle();
        driver.tapText("删除");
        driver.waitFor(1500);
        // The same adapter instance is checked again, so the row must be removed in place, not by
        // opening a new screen.
        assertEquals(0, videos.getData().size());
        assertEquals(0, api().getCollectList(0, 20).blockingFirst().getData().getContent().size());
    }

    @Test
    public void followsUnfollowAsksThenServerAndListDropTheAuthor() throws Exception {
        AppDriver driver = new AppDriver();
        MainShellTest.openMain(driver, true);
        api().operateFavorite("2", 0, 3).blockingFirst();
        driver.route("/my/subscribe", Collections.emptyMap());
        driver.waitFor(1500);
        BaseQuickAdapter<?, ?> authors = list(driver);
        assertEquals(driver.describe(), 1, authors.getData().size());
        driver.tapText("已关注");
        driver.tapText("取消");
        // After cancelling, the server still lists one followed author, so the cancel path sent no
        // unfollow.
        assertEquals(1, api().getFollowList(0, 20).blockingFirst().getData().getContent().size());
        driver.tapText("已关注");
        driver.tapText("确定");
        driver.waitFor(1500);
        assertTrue(api().getFollowList(0, 20).blockingFirst().getData().getContent().isEmpty());
    }

    @Test
    public void fansListOpensTheFanAndEmptyListShowsItsEmptyView() throws Exception {
        AppDriver driver = new AppDriver();
        MainShellTest.openMain(driver, true);
        driver.route("/my/fans", Collections.emptyMap());
        driver.waitFor(1500);
        // The first visit, before anyone follows user 1, shows the empty view's text.
        assertTrue(driver.visibleTexts().contains("暂无粉丝"));
        driver.back();
        // The follow request is sent under user 2's session, then the token goes back to user 1 so
        // the fans list opened next is user 1's.
        utils.UserManager.getInstance().setToken(server.backend().openSession("2"));
        api().operateFavorite("1", 0, 3).blockingFirst();
        utils.UserManager.getInstance().setToken(server.backend().openSession("1"));
        driver.route("/my/fans", Collections.emptyMap());
        driver.waitFor(1500);
        List<String> texts = driver.visibleTexts();
        // The message prints what was on screen if the fan's name is missing.
        assertTrue(texts.toString(), texts.contains("月光广场舞"));
        driver.tapText("月光广场舞");
        assertTrue(driver.describe(), driver.current() instanceof AuthorHomeActivity);
    }
}
