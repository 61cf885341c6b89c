/*
 * Copies every title value it observes into the fragment's currentTitle, null included, replacing
 * the previous title.
 */
package app.video.litevideo;

import androidx.lifecycle.Observer;

import com.telnevan.android.daily.dance.module.home.litevideo.LiteVideoFragment;

public class TitleObserver implements Observer<String> {

	public final LiteVideoFragment fragment;

	public TitleObserver(LiteVideoFragment fragment){
		this.fragment =fragment;
	}

	@Override
	public void onChanged(String s) {
		fragment.currentTitle = s;
	}
}
