package app.video.litevideo;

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

/**
 * Like, follow and share act on the pager's current item, while avatar and comment use the clicked
 * position.
 */
public class ItemChildClickListener implements f4.a_2 {

	public final LiteVideoFragment fragment;
	public ItemChildClickListener(LiteVideoFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void d(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
		switch (view.getId()) {
			case R.id.tv_fav:  // like and cancel
				// Passes 1 here and 3 for follow, the same values FavObserver checks as operate
				// type.
				fragment.viewModel.operate(fragment.videoAdapter.items.get(((FragmentLiteVideoBinding) fragment.binding).viewPager.getCurrentItem()).getId(), 1, 1);
				break;
			case R.id.iv_subscribe: // follow and cancel
			// Follow and unfollow icons send the same request; the returned status sets is_follow.
			case R.id.iv_subscribe_cancel:
				fragment.viewModel.operate(fragment.videoAdapter.items.get(((FragmentLiteVideoBinding) fragment.binding).viewPager.getCurrentItem()).getAuthor_id(), 0, 3);
				break;
			case R.id.iv_head: // to user home page
				router.Router.getInstance().build("/author/home").withString("user_id", fragment.videoAdapter.items.get(position).getAuthor_id()).navigation();
				break;
			case R.id.tv_comment: { // comment detail
				VideoDetailEntity.Detail detail = fragment.videoAdapter.items.get(position);
				// A null item opens no popup.
				if (detail == null) {
					break;
				}
				// 80 is Gravity.BOTTOM, so the popup anchors to the screen bottom.
				BasePopupWindow commentPopup = new CommentDetailPopup(fragment.getActivity(), detail.getId(),
						detail.getComment_num());
				// Gravity.BOTTOM
				commentPopup.setPopupGravity(80);
				hh.b showConfig = hh.b.q;
				// Sets c on the shared hh.b.q instance, so the value carries over to every later
				// user of it.
				showConfig.c = 200L;
				SparseArray showArray = new SparseArray<>();
				AnimationSet showSet = androidx.camera.camera2.internal.compat.workaround.c_2.a(showConfig, showArray, showConfig, false);
				// A fill flag set on any child animation is raised on the whole set as well.
				for (int i = 0; i < showArray.size(); i++) {
					Animation animation = ((hh.a_2) showArray.valueAt(i)).a(false);
					if (animation.isFillEnabled()) {
						showSet.setFillEnabled(true);
					}
					if (animation.getFillBefore()) {
						showSet.setFillBefore(true);
					}
					if (animation.getFillAfter()) {
						showSet.setFillAfter(true);
					}
					showSet.addAnimation(animation);
				}
				commentPopup.setShowAnimation(showSet);
				hh.b dismissConfig = hh.b.r;
				dismissConfig.c = 200L;
				SparseArray dismissArray = new SparseArray<>();
				AnimationSet dismissSet = androidx.camera.camera2.internal.compat.workaround.c_2.a(dismissConfig, dismissArray, dismissConfig, false);
				for (int i = 0; i < dismissArray.size(); i++) {
					Animation animation = ((hh.a_2) dismissArray.valueAt(i)).a(true);
					if (animation.isFillEnabled()) {
						dismissSet.setFillEnabled(true);
					}
					if (animation.getFillBefore()) {
						dismissSet.setFillBefore(true);
					}
					if (animation.getFillAfter()) {
						dismissSet.setFillAfter(true);
					}
					dismissSet.addAnimation(animation);
				}
				commentPopup.setDismissAnimation(dismissSet);
				commentPopup.showPopupWindow();
				break;
			}
			case R.id.tv_share:
				// Share needs the list-level url, logo and description, so it does nothing until a
				// video list has arrived.
				if (fragment.currentVideo != null) {
					VideoDetailEntity.Detail curItem = fragment.videoAdapter.items.get(((FragmentLiteVideoBinding) fragment.binding).viewPager.getCurrentItem());
					// The id is appended with "&", so share_url is expected to already carry a
					// query string.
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
					// Gravity.BOTTOM
					sharePopup.setPopupGravity(80);
					sharePopup.showPopupWindow();
				}
				break;
			default:
				break;
		}
	}
}
