/*
 * Click listener that finishes the activity held by its DetailMessageObserver; it serves as the
 * back action of that error view.
 */
package home.video;

import android.view.View;

/**
 * 结束页面
 */
public class FinishClickListener implements View.OnClickListener {
    public final DetailMessageObserver owner;

    public FinishClickListener(DetailMessageObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.activity.finish();
    }
}
