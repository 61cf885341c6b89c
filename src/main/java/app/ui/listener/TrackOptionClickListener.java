package app.ui.listener;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

/**
 * Click listener for an option in a settings sub-list; applies the option if it
 * is not the selected one and closes the settings window.
 */
public final class TrackOptionClickListener implements View.OnClickListener {

    public final StyledPlayerControlView.e_2 option;
    public final int index;

    public TrackOptionClickListener(StyledPlayerControlView.e_2 option,
                                    int index) {
        this.option = option;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Clicking the option that is already selected only closes the window, without applying it
        // again.
        if (index != option.c) {
            StyledPlayerControlView.b(option.this$0,
                    option.b[index]);
        }
        // Dismissed on every click, whether or not the selection changed.
        option.this$0.E0.dismiss();
    }
}
