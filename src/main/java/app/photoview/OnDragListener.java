package app.photoview;

/**
 * Called on each drag move with the delta since the last move, before the image is translated.
 */
public interface OnDragListener {

	/**
	 * A callback to receive when a drag gesture happens.
	 *
	 * @param dx horizontal drag distance
	 * @param dy vertical drag distance
	 */
	void onDrag(float dx, float dy);

}
