package app.photoview;

/**
 * Callback for zoom changes; each call carries the factor and focus point.
 */
public interface OnScaleChangeListener {

	/**
	 * A callback to receive when the scale changes
	 *
	 * @param scaleFactor the factor by which is currently zoomed
	 * @param focusX X focus point
	 * @param focusY Y focus point
	 */
	void onScaleChange(float scaleFactor, float focusX, float focusY);

}
