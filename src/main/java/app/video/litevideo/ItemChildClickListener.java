/*
 * Routes taps on child views of a video pager item to actions: liking, following, opening the
 * author's page, showing comments and sharing. Like and follow act on the pager's current item and
 * call toggleFavorite on the fragment's view model; the result arrives back through FavObserver.
 * The author and comment actions use the tapped position, and sharing needs the fragment's
 * currentVideo, which VideoListObserver sets.
 */
package app.video.litevideo;

import android.view.Gravity;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.VideoDetailEntity;
import com.telnevan.android.daily.dance.module.home.litevideo.LiteVideoFragment;
import com.telnevan.android.daily.dance.popup.SharePopup;
import com.telnevan.android.daily.dance.popup.commentDetail.CommentDetailPopup;
import com.telnevan.android.daily.databinding.FragmentLiteVideoBinding;

import razerdp.basepopup.BasePopupWindow;

public class ItemChildClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {

	public final LiteVideoFragment fragment;
	public ItemChildClickListener(LiteVideoFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
		switch (view.getId()) {
			case R.id.tv_fav:  // like and cancel
				// The last argument matches the operate_type that FavObserver treats as a like, so
				// the answer updates this item's like count.
				fragment.viewModel.toggleFavorite(fragment.videoAdapter.getData().get(((FragmentLiteVideoBinding) fragment.binding).viewPager.getCurrentItem()).getId(), 1, 1);
				break;
			case R.id.iv_subscribe: // follow and cancel
			case R.id.iv_subscribe_cancel:
				// Both follow and unfollow send the author id with operate_type 3, which
				// FavObserver then applies to every item by that author.
				fragment.viewModel.toggleFavorite(fragment.videoAdapter.getData().get(((FragmentLiteVideoBinding) fragment.binding).viewPager.getCurrentItem()).getAuthor_id(), 0, 3);
				break;
			case R.id.iv_head: // to user home page
				// Opens the author page route, passing the tapped item's author id as user_id.
				router.Router.getInstance().build("/author/home").withString("user_id", fragment.videoAdapter.getData().get(position).getAuthor_id()).navigation();
				break;
			case R.id.tv_comment: { // comment detail
				// A null item at this position opens no popup.
				VideoDetailEntity.Detail detail = fragment.videoAdapter.getData().get(position);
				if (detail == null) {
					break;
				}
				// The popup anchors to the screen bottom.
				BasePopupWindow commentPopup = new CommentDetailPopup(fragment.getActivity(), detail.getId(),
						detail.getComment_num());
				commentPopup.setPopupGravity(Gravity.BOTTOM);
				// Slides in from and out to the bottom in 200 ms (BasePopup's AnimationHelper).
				commentPopup.setShowAnimation(razerdp.util.animation.AnimationHelper.asAnimation()
						.withTranslation(razerdp.util.animation.TranslationConfig.FROM_BOTTOM.duration(200L)).toShow());
				commentPopup.setDismissAnimation(razerdp.util.animation.AnimationHelper.asAnimation()
						.withTranslation(razerdp.util.animation.TranslationConfig.TO_BOTTOM.duration(200L)).toDismiss());
				commentPopup.showPopupWindow();
				break;
			}
			case R.id.tv_share:
				// Nothing is shared until VideoListObserver has stored a non-null video list.
				if (fragment.currentVideo != null) {
					VideoDetailEntity.Detail curItem = fragment.videoAdapter.getData().get(((FragmentLiteVideoBinding) fragment.binding).viewPager.getCurrentItem());
					// The video id is appended to the share URL with "&", so a share URL S and id
					// 42 give "S&video_id=42".
					BasePopupWindow sharePopup = new SharePopup(fragment.getActivity(), curItem.getName(),
							fragment.currentVideo.getShare_url() + "&video_id=" + curItem.getId(),
							fragment.currentVideo.getShare_logo(),
							fragment.currentVideo.getShare_description(),
							curItem.getCover_image(),
							curItem.getId(), "1", new SharePopup.ShareChannelListener() {
						@Override
						public void onChannelSelected(int channel) {

						}
					});
					sharePopup.setPopupGravity(Gravity.BOTTOM);
					sharePopup.showPopupWindow();
				}
				break;
			default:
				break;
		}
	}
}
