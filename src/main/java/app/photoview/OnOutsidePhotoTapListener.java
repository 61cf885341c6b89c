package app.photoview;

import android.widget.ImageView;

/**
 * A callback to be invoked when a tap event is occurring on the background of an {@link ImageView}.
 *
 */
public interface OnOutsidePhotoTapListener {
	/**
	 * The outside of the photo (background) has been tapped
	 *
	 * @param imageView {@link ImageView} which was tapped in the background
	 */
	void onOutsidePhotoTap(ImageView imageView);
}
