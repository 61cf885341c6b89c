/*
 * Stateless click listener whose onClick does nothing; the one shared instance can be reused for
 * any view.
 */
package app.video;

import android.view.View;

public final class VideoClickListener implements View.OnClickListener {

    public static final VideoClickListener instance = new VideoClickListener();

    @Override
    public final void onClick(View view) {

    }

}
