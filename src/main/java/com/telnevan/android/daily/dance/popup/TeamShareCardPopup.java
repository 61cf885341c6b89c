/*
 * Team share card: fills a card layout with the team's cover, name, location, leader avatar and
 * name, and a QR code of the share URL, scaling the card down on narrow screens. Its buttons save
 * a drawing of the card to the device gallery or share the web page to one of two WeChat targets,
 * telling an optional ShareListener which channel was chosen. When team is null only the layout
 * and scaling are set up, and no button, not even cancel, gets a listener.
 */
package com.telnevan.android.daily.dance.popup;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.WeChatShare;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.SelfTeamEntity;
import com.telnevan.android.daily.dance.widget.CircleImageView;
import com.telnevan.android.daily.dance.widget.PingFangTextView;

import toast.ToastUtils;
import qrcode.QrCodeEncoder;
import image.ImageLoader;
import screen.ScreenUtils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class TeamShareCardPopup extends BasePopupWindow {

    /**
     * Used for the window metrics at construction and as the Context when saving to the gallery.
     */
    public Activity activity;
    public ShapeableImageView coverImage;
    public ConstraintLayout shareLayout;
    public TextView usernameView;
    public TextView nameView;
    public PingFangTextView locateView;
    public CircleImageView headImage;
    public ImageFilterView qrCodeView;
    public LinearLayout wxFriendLayout;
    public LinearLayout wxTimelineLayout;
    public LinearLayout savePhotoLayout;

    public TeamShareCardPopup(Activity activity, SelfTeamEntity.Team team, ShareListener listener) {
        super(activity, 0, 0);
        setContentView(R.layout.popup_team_share_card);
        this.activity = activity;
        wxFriendLayout = (LinearLayout) findViewById(R.id.ll_wx_friend);
        wxTimelineLayout = (LinearLayout) findViewById(R.id.ll_wx_timeline);
        savePhotoLayout = (LinearLayout) findViewById(R.id.ll_save_photo);
        LinearLayout qqLayout = (LinearLayout) findViewById(R.id.ll_qq);
        coverImage = (ShapeableImageView) findViewById(R.id.iv_cover);
        nameView = (TextView) findViewById(R.id.tv_name);
        locateView = (PingFangTextView) findViewById(R.id.tv_locate);
        headImage = (CircleImageView) findViewById(R.id.iv_head);
        usernameView = (TextView) findViewById(R.id.tv_username);
        qrCodeView = (ImageFilterView) findViewById(R.id.iv_qr_code);

        // cl_shot is the view that is scaled on screen and also the view drawn into the saved
        // bitmap.
        shareLayout = (ConstraintLayout) findViewById(R.id.cl_shot);

        //缩放
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Screen width in density-independent units: 1080 px at density 3.0 gives 360.
        float mScale = ScreenUtils.getScreenWidth(activity) / dm.density;
        float scale = 1;
        if (mScale > 0) {
            // Capped at 1, so the card only ever shrinks: 360 / 831 gives about 0.433. A
            // non-positive width keeps the scale at 1.
            scale = Math.min(mScale / 831F, 1.0f);
        }

        shareLayout.setScaleX(scale);
        shareLayout.setScaleY(scale);
        // Pivot at 300dp from the top and half of 355dp across, so the card shrinks toward that
        // point instead of toward the view's default centre pivot.
        shareLayout.setPivotY(activity.getResources().getDimension(R.dimen.len_300dp));
        shareLayout.setPivotX(activity.getResources().getDimension(R.dimen.len_355dp) / 2f);

        if (team != null) {

            //队伍图片
            ImageLoader.loadImage(activity, team.getCover(), coverImage);
            //队伍名称
            nameView.setText(team.getName());
            //队伍定位
            locateView.setText(team.getProvince() + team.getCity());
            //主队长头像
            ImageLoader.loadImage(activity, team.getUser_avatar(), headImage);
            //主队长昵称
            usernameView.setText(team.getUser_name());
            //分享二维码
            String url = team.getShare_url(); //链接
            // UTF-8 for non-ASCII URLs, the highest error-correction level (H) and a margin of 1
            // for the QR bitmap.
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            Bitmap bitmap = QrCodeEncoder.encode(url, 600, null,
                    0.2f, hints, Color.BLACK);
            qrCodeView.setImageBitmap(bitmap);


            //保存相册
            savePhotoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stays false unless compress reports success, so an exception, a null Uri or
                    // a null stream all end in the failure toast.
                    boolean saveFlag = false;
                    View view = shareLayout;

                    // The view must already be laid out, because createBitmap rejects a zero width
                    // or height. View.draw does not apply the view's own scale, so the image is
                    // saved at full layout size.
                    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    view.draw(canvas);
                    Context context = TeamShareCardPopup.this.activity;
                    String fileName = System.currentTimeMillis() + ".png";
                    try {
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                        // From Android 10 (Q), RELATIVE_PATH puts the image in DCIM; older
                        // versions take an absolute file path in DATA instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM); // 保存的位置
                        } else {
                            values.put(MediaStore.Images.Media.DATA, Environment.getExternalStorageDirectory().getPath()
                                    + File.separator + Environment.DIRECTORY_DCIM + File.separator + fileName);
                        }
                        // insert may return null; the block below then writes nothing and result
                        // stays false.
                        Uri insertUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        OutputStream outputStream = null;
                        boolean result = false;
                        try {
                            if (insertUri != null) {
                                outputStream = context.getContentResolver().openOutputStream(insertUri);
                                if (outputStream != null) {
                                    // 通过此方法来保存图
                                    result = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            // flush and close run even after an IOException, and anything they
                            // throw is caught by the outer catch.
                            if (outputStream != null) {
                                outputStream.flush();
                                outputStream.close();
                            }
                        }
                        saveFlag = result;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ToastUtils.show(saveFlag ? "已保存至相册" : "保存失败", 0L);
                }
            });

            //分享微信好友
            wxFriendLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The listener hears the channel before the share call: 1 for friends and
                        // 2 for the timeline, the same number passed to shareWebpage.
                        listener.onShareChannelSelected(1);
                    }
                    WeChatShare.shareWebpage(team.getShare_url(), team.getShare_title(), team.getShare_description(), 1);

                    dismiss();
                }
            });

            //微信朋友圈
            wxTimelineLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onShareChannelSelected(2);
                    }
                    WeChatShare.shareWebpage(team.getShare_url(), team.getShare_title(), team.getShare_description(), 2);

                    dismiss();
                }
            });
            findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

        }
    }


    /**
     * which is 1 for the WeChat friend button and 2 for the timeline button.
     */
    public interface ShareListener {
        void onShareChannelSelected(int which);
    }

}
