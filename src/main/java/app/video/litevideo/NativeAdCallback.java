/*
 * Carries the LiteVideoFragment into NativeAdControl as its callback, so ShowViewRunnable can
 * reach the fragment's binding.
 */
package app.video.litevideo;

import app.nativead.NativeAdControl;
import com.telnevan.android.daily.dance.module.home.litevideo.LiteVideoFragment;

public class NativeAdCallback implements NativeAdControl.Callback {

	public final LiteVideoFragment fragment;
	public NativeAdCallback(LiteVideoFragment fragment){
		this.fragment = fragment;
	}
}
