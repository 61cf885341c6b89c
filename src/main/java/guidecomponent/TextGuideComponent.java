/*
 * Builds the tip view in code: a vertical, horizontally centered column with a 16 sp white tip
 * line above a 14 sp white action line. The guide library reads the anchor, the fit position and
 * the offsets to place that view relative to the highlighted target. A tap anywhere on the column
 * calls the listener's dismiss.
 */
package guidecomponent;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.binioter.guideview.Component;

import guidelistener.GuideDismissListener;

/**
 * A guide tip (a line of text and an action word) placed over the highlighted target, moved by
 * the given pixel offsets; tapping it tells the listener, which ends the guide.
 */
public class TextGuideComponent implements Component {
    /**
     * The offsets are returned unchanged by getXOffset and getYOffset.
     */
    public final int xOffset;
    public final int yOffset;
    public final GuideDismissListener listener;
    private final String tipText;
    private final String actionText;

    public TextGuideComponent(int xOffset, int yOffset, GuideDismissListener listener, String tipText, String actionText) {
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.listener = listener;
        this.tipText = tipText;
        this.actionText = actionText;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView tip = new TextView(inflater.getContext());
        tip.setText(tipText);
        tip.setTextColor(Color.WHITE);
        tip.setTextSize(16);
        layout.addView(tip);
        TextView action = new TextView(inflater.getContext());
        action.setText(actionText);
        action.setTextColor(Color.WHITE);
        action.setTextSize(14);
        // This padding is in raw pixels, not dp, so the action's padding is physically smaller on
        // denser screens.
        action.setPadding(24, 12, 24, 12);
        layout.addView(action);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; in that case the tap does nothing.
                if (listener != null) {
                    listener.dismiss();
                }
            }
        });
        return layout;
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_OVER;
    }

    @Override
    public int getFitPosition() {
        return Component.FIT_START;
    }

    @Override
    public int getXOffset() {
        return xOffset;
    }

    @Override
    public int getYOffset() {
        return yOffset;
    }
}
