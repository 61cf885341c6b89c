/*
 * Bottom-sheet style popup offering gallery or camera as an avatar source. Each choice calls the
 * matching AvatarSourceListener method, which may be null, and then dismisses. Cancel only
 * dismisses.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telnevan.android.daily.dance.R;

import razerdp.basepopup.BasePopupWindow;

public class AvatarSelectPopup extends BasePopupWindow {

    public TextView galleryView;
    public TextView takePhotoView;
    public TextView titleView;

    public AvatarSelectPopup(Context context, AvatarSourceListener listener) {
        super(context, 0, 0);

        setContentView(R.layout.popup_avatar_select);

        galleryView = findViewById(R.id.tv_gallery);
        takePhotoView = findViewById(R.id.tv_take_photo);
        titleView = findViewById(R.id.tv_title);

        TextView cancelView = findViewById(R.id.tv_cancel);

        //添加默认点击监听
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        galleryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss, so its callback runs while the popup is
                // still showing. A null listener just closes the popup.
                if (listener != null) {
                    listener.onGallerySelected();
                }
                dismiss();
            }
        });

        takePhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTakePhotoSelected();
                }
                dismiss();
            }
        });

    }

    /**
     * Receives the user's choice. Exactly one of the two methods is called per selection, and none
     * on cancel.
     */
    public interface AvatarSourceListener {
        void onGallerySelected();

        void onTakePhotoSelected();
    }

}
