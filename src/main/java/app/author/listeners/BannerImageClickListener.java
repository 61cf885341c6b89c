/*
 * Opens the full-screen image gallery when a banner page is tapped, passing every image URL of the
 * article, the tapped position and a view-only flag.
 */
package app.author.listeners;

import android.content.Intent;

import com.telnevan.android.daily.dance.module.home.common.DisplayImageGalleryActivity;
import com.telnevan.android.daily.dance.module.home.mine.author.ArticleDetailActivity;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

public class BannerImageClickListener implements OnBannerListener {
    public final ArticleDetailActivity activity;

    public BannerImageClickListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnBannerClick(Object obj, int position) {
        ArrayList<String> arrayList = new ArrayList<>();
        // Rebuilds the list from activity.detail rather than from the banner's data, so detail
        // must already be set, which ArticleDetailObserver does before wiring this listener.
        for (String str : activity.detail.getImages().split(",")) {
            arrayList.add(str);
        }
        Intent intent = new Intent(activity, DisplayImageGalleryActivity.class);
        intent.putStringArrayListExtra("urls", arrayList);
        intent.putExtra("pos", position);
        intent.putExtra("justSeePhoto", true);
        activity.startActivity(intent);
    }
}
