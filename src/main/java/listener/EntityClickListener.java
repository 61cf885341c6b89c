package listener;

import android.view.View;

import com.telnevan.android.daily.dance.entity.HomeVideoMutiEntity;
import com.telnevan.android.daily.dance.module.home.home.adapter.HomeMutiVideoAdapter;

/**
 * Click on the large card (item type 0) of HomeMutiVideoAdapter. The card shows the entity's first
 * video. code: 0 card, 1 avatar, 2 nickname. The adapter's VideoClickListener takes 0 for "open the
 * video" and 2 for "open the author", so the card reports 0 and the avatar and nickname report 2.
 */
public class EntityClickListener implements View.OnClickListener {

    public final HomeMutiVideoAdapter adapter;
    public final HomeVideoMutiEntity entity;
    public final int code;

    public EntityClickListener(HomeMutiVideoAdapter adapter, HomeVideoMutiEntity entity, int code) {
        this.adapter = adapter;
        this.entity = entity;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        if (adapter.videoClickListener != null) {
            adapter.videoClickListener.onClick(entity.getData().get(0), code == 0 ? 0 : 2);
        }
    }
}
