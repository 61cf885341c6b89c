/*
 * Shows a popup of comments for one article: two CommentFragment pages (order 1 and order 2) sit
 * in a ViewPager2 driven by a tab indicator, under a count header. The constructor registers the
 * popup on the default EventBus, onShowing registers it again if needed, and onDismiss unregisters
 * it, so CommentSuccessEvent is received only while the popup is registered. Each such event
 * rewrites the header count. The close, empty-area and comment-input views get listeners that are
 * built with the popup.
 */
package com.telnevan.android.daily.dance.popup.commentDetail;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.event.CommentSuccessEvent;
import com.telnevan.common.base.BaseFragment;
import com.telnevan.common.base.BasePagerAdapter;

import comment.CommentTabNavigatorAdapter;

import utils.MagicIndicatorBinder;

import app.ui.listener.ActionClickListener;
import app.ui.listener.ExitClickListener;
import app.ui.listener.PopupClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * 功能描述: 评论列表弹窗
 */
public class CommentDetailPopup extends BasePopupWindow {
    /**
     * Passed as both numeric arguments of the BasePopupWindow constructor.
     */
    public static final int NO_FLAGS = 0;
    public MagicIndicator magicIndicator;
    public ViewPager2 viewPager;
    public String articleId;
    public ArrayList<BaseFragment> fragments;
    public TextView commentCountView;

    /**
     * The context must be a FragmentActivity, since it is cast to one to build the pager adapter.
     */
    public CommentDetailPopup(@NonNull Context context, String articleId, String commentCountStr) {
        super(context, NO_FLAGS, NO_FLAGS);
        setContentView(R.layout.popup_comment_detail);
        EventBus.getDefault().register(this);
        this.articleId = articleId;
        // Stored before the fragments are built, because each fragment receives this string as its
        // starting count.
        this.commentCountStr = commentCountStr;
        commentCountView = (TextView) findViewById(R.id.tv_count);

        findViewById(R.id.iv_close).setOnClickListener(new ExitClickListener(this));
        findViewById(R.id.view_empty).setOnClickListener(new ActionClickListener(this));

        findViewById(R.id.tv_comment).setOnClickListener(new PopupClickListener(this));

        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        viewPager = (ViewPager2) findViewById(R.id.vp2);
        MagicIndicatorBinder.bind(magicIndicator, viewPager);

        // The header shows the count string passed in until a CommentSuccessEvent replaces it.
        commentCountView.setText(getContext().getString(R.string.comment_count, commentCountStr));

        fragments = new ArrayList<>();
        // Page 0 gets order 1 and page 1 gets order 2, matching the title list below.
        // CommentSubmitConsumer relies on the page index plus one being the order.
        fragments.add(CommentFragment.newInstance(this.articleId, 1, this.commentCountStr));
        fragments.add(CommentFragment.newInstance(this.articleId, 2, this.commentCountStr));

        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // With saving disabled, the pager's own state is not saved or restored with the view
        // hierarchy, and the fragments are created fresh in this constructor.
        viewPager.setSaveEnabled(false);

        final BasePagerAdapter adapter = new BasePagerAdapter((FragmentActivity) getContext(), fragments);
        viewPager.setAdapter(adapter);
        // A limit of 2 keeps both pages alive, so the tab that is not shown keeps its fragment and
        // list.
        viewPager.setOffscreenPageLimit(2);
        // The titles are in page order, latest then hottest, matching orders 1 and 2.
        List<String> mTitleList = Arrays.asList(getContext().getString(R.string.comment_latest), getContext().getString(R.string.comment_hottest));

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommentTabNavigatorAdapter(this, mTitleList));
        magicIndicator.setNavigator(commonNavigator);
    }

    public String commentCountStr;

    @Override
    public void onShowing() {
        super.onShowing();
        // The guard prevents a second registration, because the constructor has already registered
        // the popup before its first showing and EventBus throws when a subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // This pairs with onShowing, so a popup that is dismissed and shown again registers again.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateComment(CommentSuccessEvent event) {
        // ThreadMode.MAIN delivers the event on the main thread, so the TextView can be updated
        // directly.
        commentCountView.setText(getContext().getString(R.string.comment_count, String.valueOf(event.getCommentCount())));
    }
}
