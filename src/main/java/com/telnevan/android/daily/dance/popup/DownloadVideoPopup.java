/*
 * Lets the user pick one video clarity and, optionally, the dance's audio track, then downloads
 * them through the fragment's loading UI. Tapping a row toggles selectedUrl in both the popup and
 * the adapter. The download button first applies a VIP check over every resolution entry. It then
 * either starts the audio fetch, whose consumer gets this popup and the music URL, or calls
 * downloadVideo for the selected URL. Both fetches run on the io scheduler, and their results are
 * delivered on the main thread to consumers built around this popup.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.VideoDetailEntity;
import com.telnevan.common.base.BaseFragment;

import app.network.api.DanceApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import navigation.NavigationCallback;
import network.RetrofitClient;
import router.Router;
import toast.ToastUtils;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class DownloadVideoPopup extends BasePopupWindow {
    public BaseFragment fragment;
    public Context context;
    /**
     * The chosen clarity URL, or null when none is chosen; it starts from the constructor argument
     * and is toggled by row taps, which copy it into the adapter.
     */
    public String selectedUrl;
    public TextView goDownloadPageView, downloadView, audioView;
    public RecyclerView urlList;
    public VideoDetailEntity.Detail detail;
    public PopDownloadVideoAdapter adapter;
    public ImageView audioSelectView, closeView;
    /**
     * Starts true whenever the music row is shown, so audio is downloaded by default; it stays
     * false when the name or the audio link is missing.
     */
    public boolean audioSelected;
    public ConstraintLayout musicLayout;

    public DownloadVideoPopup(BaseFragment fragment, Context context, String selectedUrl, VideoDetailEntity.Detail detail) {
        super(context, 0, 0);
        setContentView(R.layout.popup_download_video);
        this.context = context;
        this.fragment = fragment;
        this.detail = detail;
        this.selectedUrl = selectedUrl;
        urlList = findViewById(R.id.rv_video_url);
        goDownloadPageView = findViewById(R.id.tv_go_download_page);
        urlList = findViewById(R.id.rv_video_url);
        downloadView = findViewById(R.id.tv_download);
        audioView = findViewById(R.id.tv_audio);
        musicLayout = findViewById(R.id.cl_music);
        audioSelectView = findViewById(R.id.iv_audio_select);
        closeView = findViewById(R.id.iv_close);
        urlList.setLayoutManager(new LinearLayoutManager(context));
        ArrayList<VideoDetailEntity.VideoClarity> clarities = new ArrayList<>();
        // Transcoded videos offer every resolution; otherwise only the last one is offered, so
        // detail must hold at least one resolution here.
        if (detail.getIs_transcoding() == 1) {
            for (VideoDetailEntity.VideoClarity clarity : detail.getResolution()) {
                clarities.add(clarity);
            }
        } else {
            clarities.add(detail.getResolution().get(detail.getResolution().size() - 1));
        }
        adapter = new PopDownloadVideoAdapter(clarities, selectedUrl);
        urlList.setAdapter(adapter);
        // The music row appears only when both a music name and an audio link are present.
        if (!TextUtils.isEmpty(detail.getMusic_name()) && !TextUtils.isEmpty(detail.getAudio_link())) {
            audioView.setText(detail.getMusic_name());
            musicLayout.setVisibility(View.VISIBLE);
            audioSelected = true;
            audioSelectView.setBackgroundResource(R.mipmap.ic_publish_ring_select);
            musicLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    audioSelected = !audioSelected;
                    if (audioSelected) {
                        audioSelectView.setBackgroundResource(R.mipmap.ic_publish_ring_select);
                    } else {
                        audioSelectView.setBackgroundResource(R.mipmap.ic_publish_ring_un_select);
                    }
                }
            });
        }
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String clickUrl = ((VideoDetailEntity.VideoClarity) DownloadVideoPopup.this.adapter.getData().get(position)).getUrl();
                // Tapping the selected row again clears the selection, and tapping another row
                // moves it, so at most one URL is selected; the adapter then redraws every row
                // against its own copy.
                if (clickUrl.equals(DownloadVideoPopup.this.selectedUrl)) {
                    DownloadVideoPopup.this.selectedUrl = null;
                } else {
                    DownloadVideoPopup.this.selectedUrl = clickUrl;
                }
                PopDownloadVideoAdapter popupAdapter = DownloadVideoPopup.this.adapter;
                popupAdapter.selectedUrl = DownloadVideoPopup.this.selectedUrl;
                popupAdapter.notifyDataSetChanged();
            }
        });
        goDownloadPageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the download list page without closing this popup.
                Router.getInstance().build("/download/video/list").navigation(DownloadVideoPopup.this.context, new NavigationCallback());
            }
        });
        downloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VIP gate: if a user with is_vip 0 picked a clarity whose vip flag is "1", only a
                // toast is shown and nothing downloads, not even the audio; with no selection the
                // check is skipped.
                if (!TextUtils.isEmpty(DownloadVideoPopup.this.selectedUrl)) {
                    for (VideoDetailEntity.VideoClarity clarity : detail.getResolution()) {
                        if (DownloadVideoPopup.this.selectedUrl.equals(clarity.getUrl()) && "1".equals(clarity.getVip()) && detail.getIs_vip() == 0) {
                            ToastUtils.show(clarity.getName() + "画质只有vip才能下载", 0L);
                            return;
                        }
                    }
                }
                // With audio selected, the audio fetch starts even when no clarity is chosen, and
                // no video step is started directly in this branch.
                if (audioSelected) {
                    fragment.showLoading("正在下载", System.currentTimeMillis(), "d");
                    String musicUrl = detail.getAudio_link();
                    DownloadVideoPopup.this.fragment.setLoadingMessage("下载舞曲");
                    // The request runs on the io scheduler and its result comes back on the main
                    // thread, where the consumers can update the fragment's views.
                    RetrofitClient.getInstance().create(DanceApiService.class).fetchByUrl(musicUrl).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DownloadVideoConsumer(DownloadVideoPopup.this, musicUrl), new DownloadVideoErrorConsumer(DownloadVideoPopup.this));
                } else {
                    if (!TextUtils.isEmpty(DownloadVideoPopup.this.selectedUrl)) {
                        fragment.showLoading("正在下载", System.currentTimeMillis(), "d");
                        downloadVideo(DownloadVideoPopup.this, DownloadVideoPopup.this.selectedUrl);
                    } else {
                        // With neither audio nor a clarity chosen, only a toast is shown and the
                        // popup stays open.
                        ToastUtils.show("请先选择要下载的内容", 0L);
                    }
                }
            }
        });
    }

    /**
     * Starts the video step for the given popup: it relabels that popup's fragment loading
     * message, then fetches url with a save consumer and an error consumer bound to the same
     * popup. It is static and takes the popup explicitly, so it can be called from outside the
     * constructor's click handler.
     */
    public static void downloadVideo(DownloadVideoPopup popup, String url) {
        popup.fragment.setLoadingMessage("下载视频");
        RetrofitClient.getInstance().create(DanceApiService.class).fetchByUrl(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DownloadVideoSaveConsumer(popup, url), new DownloadErrorConsumer(popup));
    }
}
