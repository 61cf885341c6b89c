package app.author.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.module.home.mine.author.AuthorVideoFragment;
import com.telnevan.android.daily.dance.module.home.mine.author.adapter.AuthorHomeStatusAdapter;

/**
 * Status chips (已发布 / 审核中 / 未通过 / 草稿箱) of the author's own video list: highlights the
 * tapped chip and reloads the list for that status from page 0, as StatusTabClickListener does for
 * the article list.
 */
public class StatusItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final AuthorVideoFragment fragment;
    public final AuthorHomeStatusAdapter adapter;

    public StatusItemClickListener(AuthorVideoFragment fragment, AuthorHomeStatusAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        adapter.selectedPosition = i;
        adapter.notifyDataSetChanged();
        fragment.orderType = adapter.getData().get(i).getId();
        fragment.pageNum = 0;
        fragment.initData();
    }
}
