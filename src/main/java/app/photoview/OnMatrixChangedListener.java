package app.photoview;

import android.graphics.RectF;

/**
 * Interface definition for a callback to be invoked when the internal Matrix has changed for this View.
 *
 */
public interface OnMatrixChangedListener {

	/**
	 * Callback for when the Matrix displaying the Drawable has changed.
	 * 
	 * @param rect - Rectangle displaying the updated Matrix bounds
	 */
	public void onMatrixChanged(RectF rect);

}
