/*
 * Makes the fragment's imageView visible when run, reaching the fragment through the
 * NativeAdCallback it was built with.
 */
package app.video.litevideo;

import android.view.View;

import com.telnevan.android.daily.databinding.FragmentLiteVideoBinding;

public class ShowViewRunnable implements Runnable {

	public final NativeAdCallback owner;
	public ShowViewRunnable(NativeAdCallback owner){
		this.owner = owner;
	}
	@Override
	public void run() {
		((FragmentLiteVideoBinding) owner.fragment.binding).imageView.setVisibility(View.VISIBLE);
	}
}
