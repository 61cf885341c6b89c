package listeners;

import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.telnevan.common.base.BaseFragment;

/** A tap on a page's status page (error, empty) loads the page's data again. */
public final class FragmentStatusListener implements Callback.OnReloadListener {

    public final BaseFragment fragment;

    public FragmentStatusListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReload(View v) {
        fragment.hideStatusView();
        fragment.initData();
    }
}
