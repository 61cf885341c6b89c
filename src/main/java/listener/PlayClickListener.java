/*
 * Click handler that passes a tap to MyCollectMutiAdapter.handleFavorClick, using the adapter,
 * view holder and collected item fixed when the listener was created for its row.
 */
package listener;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.entity.CollectMultiItemEntity;
import com.telnevan.android.daily.dance.module.home.mine.adapter.MyCollectMutiAdapter;

/** The like button (ll_favor) of one collected item: toggles the like of that item. */
public class PlayClickListener implements View.OnClickListener {
    private final MyCollectMutiAdapter adapter;
    private final BaseViewHolder holder;
    private final CollectMultiItemEntity item;

    public PlayClickListener(MyCollectMutiAdapter adapter, BaseViewHolder holder, CollectMultiItemEntity item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The handler gets the item's article entry rather than the multi-item wrapper, along with
        // the unchanged adapter and holder.
        MyCollectMutiAdapter.handleFavorClick(adapter, holder, item.getArticleItem());
    }
}
