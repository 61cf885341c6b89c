package app.photoview;

import android.view.View;

/**
 * Callback for taps anywhere on the view, with the tap coordinates.
 */
public interface OnViewTapListener {

    /**
     * A callback to receive where the user taps on a View.
     *
     * @param view - View the user tapped.
     * @param x    - horizontal position of the tap.
     * @param y    - vertical position of the tap.
     */
    public void onViewTap(View view, float x, float y);

}
