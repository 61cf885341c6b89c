/*
 * Watches the lite-video pager for two things: it settles playback on the current page when
 * scrolling stops, and it reacts to each page selection. When a page is selected it may schedule a
 * delayed native-ad load, and on reaching the last page it requests the next page of videos. Ad
 * loading fills the shared NativeAdControl.instance with the activity, ad view, width and
 * placement, then starts an ATNative request.
 */
package app.video.litevideo;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.telnevan.android.daily.dance.module.home.litevideo.LiteVideoFragment;
import com.telnevan.android.daily.databinding.FragmentLiteVideoBinding;

import app.nativead.LiteNativeAdLoadListener;
import app.nativead.NativeAdControl;
import config.AdConfig;
import utils.PreferenceHelper;
import utils.UserManager;
import utils.FileTypeUtils;

import java.util.HashMap;

public class PageChangeListener extends ViewPager2.OnPageChangeCallback {

	public final LiteVideoFragment fragment;
	public PageChangeListener(LiteVideoFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		super.onPageScrollStateChanged(state);
		// 0 is ViewPager2's idle state, so this runs once the scroll has come to rest.
		if (state == 0) {
			// check page
			final int playingPos = me.c_2.c().l;
			int i = ((FragmentLiteVideoBinding) fragment.binding).viewPager.getCurrentItem();
			// If playingPos is negative the current page is always scrolled to. Otherwise that
			// happens only when f equals "VideoList" and playingPos differs from the current page.
			if (playingPos >= 0) {
				if (me.c_2.c().f.equals("VideoList") && (i != playingPos)) {
					fragment.scrollToPageDelayed(i);
				}
			} else {
				fragment.scrollToPageDelayed(i);
			}
		}
	}

	@Override
	public void onPageSelected(int position) {
		super.onPageSelected(position);
		// This runs only on the selection where playPosition is still 2 before the increment
		// below; a counter that starts at 0 reaches it on the third page selected.
		if (fragment.playPosition == 2) {
			((FragmentLiteVideoBinding) fragment.binding).imageView.postDelayed(new Runnable() {
				@Override
				public void run() {
					String msg;
					// An ad loads only when usage_power is non-zero and the current user's
					// vip_expired value is 0. Every other case only logs a message.
					if (PreferenceHelper.getInstance().getInt("usage_power") == 0){
						msg = "msg = app care";
					}
					else{
						if (PreferenceHelper.getInstance().getLong("vip_expired_" + UserManager.getInstance().getUserId()) == 0){
							// A fragment detached during the delay has no activity; it loads nothing
							// and leaves the shared control to the screen that owns it.
							FragmentActivity activity = fragment.getActivity();
							if (activity == null) {
								return;
							}
							// The control is created once, and the same instance is reused and
							// reconfigured on each later load.
							if (NativeAdControl.instance == null) {
								NativeAdControl.instance = new NativeAdControl();
							}
							NativeAdControl control = NativeAdControl.instance;
							control.callback = new NativeAdCallback(fragment);
							float width = activity.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
							ATNativeAdView adView = ((FragmentLiteVideoBinding) fragment.binding).adNativeView;
							NativeAdControl.log("pull...native..ad..retryCount:0  max:1");
							control.adWidth = width;
							Math.max(1, NativeAdControl.maxLoadCount = FileTypeUtils.getMaxLoadCount());
							NativeAdControl.log("native ad try count:0  max:0");
							control.activity = activity;
							control.adView = adView;
							String placementId = AdConfig.getNativePlacementId();
							control.placementId = placementId;
							// TextUtils.isEmpty covers both null and "", so no request is made
							// without a placement id.
							if (!TextUtils.isEmpty(placementId)) {
								NativeAdControl.log("check passed start load native ad preload:false");
								// ATNative is built only once, so later loads reuse the listener
								// and placement id bound at its creation.
								if (control.atNative == null) {
									control.atNative = new ATNative(control.activity, placementId, new LiteNativeAdLoadListener(control, 0, placementId));
								}
								HashMap<String, Object> localExtra = new HashMap<>();
								localExtra.put("key_width", control.adWidth);
								// The height is three quarters of the width: a 1080-pixel screen
								// asks for a 1080 by 810 ad.
								localExtra.put("key_height", control.adWidth * 3.0F / 4.0F);
								localExtra.put("tt_image_height", 0);
								localExtra.put("gdtad_height", -2);
								control.atNative.setLocalExtra(localExtra);
								NativeAdControl.log("start load makeAdRequest");
								control.atNative.makeAdRequest();
							}
							// Returning here skips the log call at the end of the runnable.
							return;
						}
						msg = "msg = vip care";
					}
					Log.d("devlog", msg);
				}
			}, 500);
		}
		// The counter advances on every selection, so the ad branch above can match at most once
		// while nothing else resets it.
		fragment.playPosition ++;

		// Reaching the last index loads the next page, for example position 9 in a list of 10. An
		// empty list gives -1, which no position matches.
		if (position == fragment.videoAdapter.getData().size() - 1) {
			if (!fragment.dataLoaded) {
				fragment.pageIndex++;
				fragment.loadVideoList();
			}
		}
	}
}
