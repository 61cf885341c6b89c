/*
 * Stores the message in a field so it can be set before the view exists; once onCreateView has
 * built the TextView, setMessage also updates it on screen. The cancelable flag and the stored
 * message are both applied when the view is created.
 */
package dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A small modal "loading" dialog: a spinner over a message. */
public class LoadingDialog extends DialogFragment {

    public String message;
    public TextView messageView;
    public boolean cancelable = true;

    public void setMessage(String message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read only here, so changing the cancelable field after the view is created does not
        // change a dialog that is already showing.
        setCancelable(cancelable);
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Converts 24 dp to pixels: at density 2.0 this gives 48 px of padding on every side.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(getActivity()));
        messageView = new TextView(getActivity());
        messageView.setText(message);
        layout.addView(messageView);
        return layout;
    }
}
