/*
 * Applies the outcome of a like or follow request to the items of the video pager, then refreshes
 * the page on screen. A null update is ignored.
 */
package app.video.litevideo;

import androidx.lifecycle.Observer;

import com.telnevan.android.daily.dance.entity.FavCommonEntity;
import com.telnevan.android.daily.dance.module.home.litevideo.LiteVideoFragment;
import com.telnevan.android.daily.databinding.FragmentLiteVideoBinding;

public class FavObserver implements Observer<FavCommonEntity.Info> {

	public final LiteVideoFragment fragment;
	public FavObserver(LiteVideoFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onChanged(FavCommonEntity.Info info) {
		if (null != info) {
			int position = ((FragmentLiteVideoBinding) fragment.binding).viewPager.getCurrentItem();
			// Follow status applies to the author, so every item by the current item's author gets
			// the new is_follow value and its own refresh.
			if (info.getOperate_type() == 3) { // follow
				String authorId = fragment.videoAdapter.getData().get(position).getAuthor_id();
				for (int i = 0; i < fragment.videoAdapter.getData().size(); i++) {
					if (fragment.videoAdapter.getData().get(i).getAuthor_id().equals(authorId)) {
						fragment.videoAdapter.getData().get(i).setIs_follow(info.getStatus());
						fragment.videoAdapter.notifyItemChanged(i, fragment.videoAdapter.getData().get(i));
					}
				}
			} else if (info.getOperate_type() == 1) { // like
				try {
					// The new count is derived from the stored text: "12" with status 1 becomes
					// "13", and with any other status becomes "11". A count that is not a number
					// throws before either setter runs, so the item is left as it was.
					int likeNum = Integer.parseInt(fragment.videoAdapter.getData().get(position).getLike_num());
					if (info.getStatus() == 1) {
						likeNum++;
					} else {
						likeNum--;
					}

					fragment.videoAdapter.getData().get(position).setIs_like(info.getStatus());
					fragment.videoAdapter.getData().get(position).setLike_num(String.valueOf(likeNum));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// This refresh runs for any non-null update, even one with an unhandled operate_type.
			fragment.videoAdapter.notifyItemChanged(position, fragment.videoAdapter.getData().get(position));
		}
	}
}
