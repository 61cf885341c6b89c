package app.litevideo;

import android.content.Context;
import android.view.View;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.litevideo.LiteVideoFragment;

import loadstate.StatusViewCallback;

/**
 * Error page of the short-video tab when its first page fails to load: the page's action button
 * asks for the list again (page 0, as pageIndex was stepped back).
 */
public class ErrorRetryTransport extends StatusViewCallback {
    public final LiteVideoFragment fragment;

    public ErrorRetryTransport(LiteVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInflate(Context context, View view) {
        view.findViewById(R.id.tv_action).setOnClickListener(v -> fragment.loadVideoList());
    }
}
