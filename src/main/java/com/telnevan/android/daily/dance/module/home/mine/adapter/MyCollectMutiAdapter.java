/*
 * Binds a list of collected items, each wrapping a FavorItem, into one of three layouts chosen by
 * the row's view type. Each row's ll_favor gets a click listener built from this adapter, the
 * holder and the item. Type 1 rows also build a nested horizontal picture list on each bind and
 * pass this adapter to that list's touch listener. The static handleFavorClick sends a logged-out
 * user to LoginActivity; for a logged-in user it derives the id and type values of a like request
 * from the item's current state.
 */
package com.telnevan.android.daily.dance.module.home.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.CollectMultiItemEntity;
import com.telnevan.android.daily.dance.entity.FavorItem;
import com.telnevan.android.daily.dance.module.login.LoginActivity;

import com.chad.library.adapter.base.module.LoadMoreModule;

import app.observer2.GestureTouchListener;

import listener.FavorClickListener;
import listener.PlayClickListener;
import listener.RecyclerTouchListener;

import app.util3.TimeFormatter;

import image.ImageLoader;

import utils.UserManager;

import java.util.List;
import java.util.Timer;

/**
 * Binds collected items by view type: 0 has one cover, 1 has a horizontal strip of pictures, 2 has
 * a cover and a video duration. Each type puts a different listener on ll_favor.
 */
public class MyCollectMutiAdapter extends BaseMultiItemQuickAdapter<CollectMultiItemEntity, BaseViewHolder> implements LoadMoreModule {

    public Timer clickTimer;
    public float touchDownX;
    public float touchDownY;
    /**
     * Static, so one value is shared by every instance of this adapter rather than held per list.
     */
    public static boolean favorEnabled;

    /**
     * Type 0 has the one-cover article layout. Types 1 and 2 share the layout that holds both the
     * picture strip and the cover with its duration.
     */
    public MyCollectMutiAdapter(@Nullable List<CollectMultiItemEntity> data) {
        super(data);
        // BaseMultiItemQuickAdapter picks the layout from the itemType each entity reports, so
        // these keys must match the values CollectMultiItemEntity returns and the cases handled in
        // convert.
        addItemType(0, R.layout.item_collect_article_one);
        addItemType(1, R.layout.item_collect_video);
        addItemType(2, R.layout.item_collect_video);
    }

    /**
     * item点赞
     */
    public static void handleFavorClick(MyCollectMutiAdapter adapter, BaseViewHolder viewHolder, FavorItem favorItem) {
        // The login check comes first: a logged-out user is only sent to the login screen, and no
        // request values are built.
        if (UserManager.getInstance().isLoggedIn()) {
            int likeState = 0;
            String id = "";
            // A null favorItem leaves id empty, so the isEmpty check below skips building the
            // parameters.
            if (favorItem != null) {
                id = favorItem.getArticle_id();
                likeState = favorItem.getIs_like();
            }
            if (!TextUtils.isEmpty(id)) {
                java.util.Map<String, String> params = new java.util.HashMap<>();
                params.put("id", id);
                // type is the opposite of the current state: is_like 1 (already liked) gives "2",
                // and any other value gives "1"; e.g. is_like 0 gives "1".
                params.put("type",likeState == 1 ? 2 + "" : 1 + "");
            }
        } else {
            // Starts LoginActivity from the adapter's context with a plain Intent that carries no
            // extras.
            adapter.getContext().startActivity(new Intent(adapter.getContext(), LoginActivity.class));
        }
    }

    /**
     * Suppresses the lint warning raised by the touch listener that the type 1 branch sets on
     * rv_cover.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(BaseViewHolder viewHolder, CollectMultiItemEntity item) {
        // Each of the three bound types reads favorItem without a null check, so every entity
        // bound here must carry an article item.
        FavorItem favorItem = item.getArticleItem();
        switch (viewHolder.getItemViewType()) {
            case 0:
                viewHolder.setText(R.id.tv_content, favorItem.getTitle());
                viewHolder.setText(R.id.tv_favor, favorItem.getLikes());
                // The creation date is prefixed with a middle dot as a separator.
                viewHolder.setText(R.id.tv_time, "·" + favorItem.getCreate_date());
                viewHolder.setText(R.id.tv_nickname, favorItem.getAuthor());
                ImageLoader.load(getContext(), favorItem.getAvatar(), (ImageView) viewHolder.getView(R.id.iv_head));
                ImageLoader.load(getContext(), favorItem.getCover(), (ImageView) viewHolder.getView(R.id.iv_cover));
                // Both branches set tv_listen's visibility because holders are reused; without the
                // else branch, a recycled row could keep showing the listen label from an earlier
                // item.
                if (!TextUtils.isEmpty(favorItem.getVoice_url())) {
                    viewHolder.setVisible(R.id.tv_listen, true);
                    favorItem.getArticle_id();
                    TextView textView = (TextView) viewHolder.getView(R.id.tv_listen);
                    if (!TextUtils.isEmpty(null)) {
                        throw null;
                    }
                    textView.setText("收听");
                    textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.mipmap.ic_collect_play), null, null, null);
                } else {
                    // setGone removes the label from the layout instead of leaving blank space
                    // where it was.
                    viewHolder.setGone(R.id.tv_listen, true);
                }
                viewHolder.setBackgroundResource(R.id.iv_favor, favorItem.getIs_like() == 1 ? R.mipmap.ic_trend_favor : R.mipmap.ic_trend_unfavor);
                // Type 0 uses PlayClickListener for ll_favor, and types 1 and 2 use their own
                // listener classes further down; setOnClickListener replaces any listener left
                // from an earlier bind of this holder.
                viewHolder.getView(R.id.ll_favor).setOnClickListener(new PlayClickListener(this,viewHolder,item));
                break;
            case 1:
                viewHolder.setText(R.id.tv_content, favorItem.getTitle());
                viewHolder.setText(R.id.tv_favor, favorItem.getLikes());
                viewHolder.setText(R.id.tv_time, "·" + favorItem.getCreate_date());
                viewHolder.setText(R.id.tv_nickname, favorItem.getAuthor());
                ImageLoader.load(getContext(), favorItem.getAvatar(), (ImageView) viewHolder.getView(R.id.iv_head));
                // The nested list is rebuilt on every bind: a new horizontal LinearLayoutManager
                // and a new CollectImgAdapter over pic_list replace whatever a recycled holder
                // held.
                RecyclerView rv = viewHolder.getView(R.id.rv_cover);
                rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                CollectImgAdapter adapter = new CollectImgAdapter(favorItem.getPic_list());
                rv.setAdapter(adapter);
                // GestureTouchListener receives this adapter and the holder, so touches on the
                // picture strip are handled with a reference back to this row.
                rv.setOnTouchListener(new GestureTouchListener(this, viewHolder));
                if (!TextUtils.isEmpty(favorItem.getVoice_url())) {
                    viewHolder.setVisible(R.id.tv_listen, true);
                    favorItem.getArticle_id();
                    TextView textView = (TextView) viewHolder.getView(R.id.tv_listen);
                    if (!TextUtils.isEmpty(null)) {
                        throw null;
                    }
                    textView.setText("收听");
                    textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.mipmap.ic_collect_play), null, null, null);
                } else {
                    viewHolder.setGone(R.id.tv_listen, true);
                }
                viewHolder.setBackgroundResource(R.id.iv_favor, favorItem.getIs_like() == 1 ? R.mipmap.ic_trend_favor : R.mipmap.ic_trend_unfavor);
                viewHolder.getView(R.id.ll_favor).setOnClickListener(new RecyclerTouchListener(this,viewHolder,item));
                break;
            case 2:
                viewHolder.setText(R.id.tv_content, favorItem.getTitle());
                // Type 2 wraps the likes in String.valueOf, while types 0 and 1 pass getLikes()
                // straight to setText.
                viewHolder.setText(R.id.tv_favor, String.valueOf(favorItem.getLikes()));
                viewHolder.setText(R.id.tv_time, "·" + favorItem.getCreate_date());
                viewHolder.setText(R.id.tv_nickname, favorItem.getAuthor());
                // A zero video_length hides tv_duration with setVisible(false), which keeps its
                // space in the layout; any other length is shown as the text TimeFormatter builds
                // from it.
                if(favorItem.getVideo_length() == 0){
                    viewHolder.setVisible(R.id.tv_duration, false);
                }else{
                    viewHolder.setVisible(R.id.tv_duration, true);
                    viewHolder.setText(R.id.tv_duration, TimeFormatter.formatDuration(favorItem.getVideo_length()));
                }
                ImageLoader.load(getContext(), favorItem.getAvatar(), (ImageView) viewHolder.getView(R.id.iv_head));
                ImageLoader.load(getContext(), favorItem.getCover(), (ImageView) viewHolder.getView(R.id.iv_cover));
                viewHolder.setBackgroundResource(R.id.iv_favor, favorItem.getIs_like() == 1 ? R.mipmap.ic_trend_favor : R.mipmap.ic_trend_unfavor);
                // Type 2 uses FavorClickListener for ll_favor.
                viewHolder.getView(R.id.ll_favor).setOnClickListener(new FavorClickListener(this,viewHolder,item));
                break;
            default:
                break;
        }
    }

}
