/*
 * Both load overloads skip the request when the context or the view is null, or when the context
 * is a destroyed Activity, because Glide rejects loads for a destroyed Activity. The other three
 * methods only delegate to these two.
 */
package image;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;

/** Loads an image URL (or path) into an ImageView with Glide, optionally with a placeholder. */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void load(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null || isDestroyed(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    public static void load(Context context, String url, int placeholder, ImageView imageView) {
        if (context == null || imageView == null || isDestroyed(context)) {
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        // The same resource serves as the placeholder while loading and as the error image, so a
        // failed load looks the same as one that is still in progress.
        request.apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void loadWithPlaceholder(Context context, String url, int placeholder, ImageView imageView) {
        load(context, url, placeholder, imageView);
    }

    public static void loadImageWithPlaceholder(Context context, String url, int placeholder, ImageView imageView) {
        load(context, url, placeholder, imageView);
    }

    /**
     * A context that is not an Activity, such as the application context, always passes this
     * check.
     */
    private static boolean isDestroyed(Context context) {
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }
}
