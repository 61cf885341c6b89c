/*
 * Screen at "/publish/video" for publishing, or saving as a draft, either a newly recorded video
 * (videoPath) or an existing one being edited (videoId). At startup it requests the Qiniu upload
 * config (new video) or the video detail (existing), plus the dance types, and LiveData observers
 * copy the results into fields. The draft and publish buttons run checkBeforePublish, which checks
 * the title, cover and privacy consent and then calls submitVideo. Each submitVideo call runs one
 * stage: upload the video to Qiniu, upload the cover as a multipart form, or send saveVideo. The
 * stage is picked by whether originalResolution and coverImage are still empty. A returned cover
 * URL calls submitVideo again, success closes the screen, and EventBus events for a new cover or
 * video clear fields so those stages run again.
 */
package com.telnevan.android.daily.dance.module.home.video;

import home.video.AvatarChangeListener;
import home.video.NoCancelSignal;
import home.video.PrivacyAgreeClickListener;
import home.video.UploadCompletionHandler;
import home.video.UploadProgressListener;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.DanceTypeListEntity;
import com.telnevan.android.daily.dance.entity.QiniuConfigEntity;
import com.telnevan.android.daily.dance.entity.VideoDetailEntity;
import com.telnevan.android.daily.dance.event.ChangePublishVideoEvent;
import com.telnevan.android.daily.dance.event.ChangeVideoCoverEvent;
import com.telnevan.android.daily.dance.event.PublishVideoEvent;
import com.telnevan.android.daily.dance.module.home.video.vm.SuccessFlagConsumer;
import com.telnevan.android.daily.dance.module.home.video.vm.SuccessFlagErrorConsumer;
import com.telnevan.android.daily.dance.module.home.video.vm.UploadImageConsumer;
import com.telnevan.android.daily.dance.module.home.video.vm.UploadImageErrorConsumer;
import com.telnevan.android.daily.dance.module.home.video.vm.VideoDancingModel;
import com.telnevan.android.daily.dance.popup.AutoAgreePrivacyPopup;
import com.telnevan.android.daily.dance.popup.AvatarSelectPopup;
import com.telnevan.android.daily.dance.popup.SelectDanceTypePopup;
import com.telnevan.android.daily.databinding.ActivityPublishVideoBinding;
import com.telnevan.common.base.BaseActivity;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import app.network.api.DanceApiService;
import app.file.FileUtils;
import image.ImageLoader;
import media.FileTypeUtils;
import network.RetrofitClient;
import app.observer2.ResultObserver;
import navigation.NavigationCallback;
import toast.ToastUtils;
import utils.PreferenceHelper;
import utils.StatusBarUtils;
import app.util.UriUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/publish/video")
public class PublishVideoActivity extends BaseActivity<VideoDancingModel, ActivityPublishVideoBinding> implements View.OnClickListener {

    @Autowired
    public String videoPath;

    @Autowired
    public String audioId;

    @Autowired
    public String reason;

    /**
     * A non-empty value means an existing video is being edited: initView loads its detail, the
     * change button offers cover or video, and the save stage sends video_id.
     */
    @Autowired
    public String videoId;

    @Autowired
    public String danceTeamId;

    /**
     * Read in the save stage whenever videoId is set: it supplies video_size and, unless the video
     * was replaced, the 1080/720/480 URLs.
     */
    public VideoDetailEntity.Detail videoDetail;

    /**
     * Set by onChangePublishVideoEvent; it makes checkBeforePublish require a fresh upload config
     * and makes the save stage build the rendition URLs from qiniuConfig.
     */
    public boolean videoReplaced;

    /**
     * Local cover file from ChangeVideoCoverEvent; uploaded in the cover stage and deleted after a
     * successful save.
     */
    public String coverPath;

    /**
     * URL of the uploaded cover; while empty, submitVideo still has the cover stage to run, and
     * choosing a new cover clears it.
     */
    public String coverImage;

    /**
     * "1" when saving a draft, null when publishing; it decides is_draft, the consent popup's
     * button text and the success toast.
     */
    public String draftFlag;

    public boolean privacyAgreed;

    public List<DanceTypeListEntity.DanceType> danceTypes;

    /**
     * Stays null until the view model delivers a config, and is reset to null when the video is
     * replaced. It supplies the upload host, token, key names, domain and size limit.
     */
    public QiniuConfigEntity.QiniuConfig qiniuConfig;

    public AvatarSelectPopup avatarSelectPopup;

    public AutoAgreePrivacyPopup privacyPopup;

    /**
     * Starts as "1"; for a new or replaced video it is recomputed from the file by FileTypeUtils
     * and sent both to loadQiniuConfig and as video_type.
     */
    public String videoType = "1";

    public String videoSize;

    /**
     * While empty, submitVideo's first stage uploads the video. When set, openCoverSelector uses
     * it instead of videoPath as the video source.
     */
    public String originalResolution;

    /**
     * Extension including its dot, for example ".mp4", appended to the rendition keys in the save
     * stage.
     */
    public String fileExtension;

    /**
     * Sent as is_synchronize, "1" when true and an empty string when false; tv_publish_circle
     * toggles it.
     */
    public boolean synchronize = true;

    /**
     * Current dance-type choice, passed to SelectDanceTypePopup so it can show the existing
     * selection; category_id is sent only when non-empty.
     */
    public String categoryId;

    public String categoryName;

    public String subCategoryName;

    /**
     * Byte count read in the video stage; for a new video the save stage converts it in place to
     * megabytes.
     */
    public double fileSize;

    public static final int UNSET_INT = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_video;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        if (TextUtils.isEmpty(videoId)) {
            // New video: only the upload config is needed. Existing video: its detail is loaded,
            // and the upload config is fetched later, only if the video is replaced.
            viewModel.loadQiniuConfig("2", videoType);
        } else {
            binding.tvChange.setText("更换");
            viewModel.loadVideoDetail(videoId);
        }
        viewModel.loadDanceTypes();
    }

    @Override
    public void initData() {
        setActionBarVisible(false);
        setEventBusEnabled(true);
        binding.setClickHandler(this);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.arrowImage.getLayoutParams();
        // The action bar is hidden, so the back arrow is pushed down by the status bar height plus
        // 14dp; for example 42px + 63px gives a top margin of 105px, with any fraction cut off by
        // the int cast.
        marginLayoutParams.topMargin = (int) (getResources().getDimension(R.dimen.len_14dp) + StatusBarUtils.getStatusBarHeight(this));
        binding.arrowImage.setLayoutParams(marginLayoutParams);
        // Consent given earlier is restored from preferences, so the consent popup is not shown
        // again.
        if (PreferenceHelper.getInstance().getBoolean("agree_publish_privacy")) {
            privacyAgreed = true;
            refreshPrivacyIcon();
        }
        viewModel.qiniuConfig.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                QiniuConfigEntity.QiniuConfig config = (QiniuConfigEntity.QiniuConfig) o;
                // A null config is ignored, so an earlier config stays in place.
                if (config != null) {
                    qiniuConfig = config;
                }
            }
        });
        viewModel.danceTypes.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                DanceTypeListEntity.DanceTypeList dancetypes = (DanceTypeListEntity.DanceTypeList) o;
                if (dancetypes != null && dancetypes.getContent() != null) {
                    danceTypes = dancetypes.getContent();
                }
            }
        });
        viewModel.success.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Boolean success = (Boolean) o;
                // Loading is dismissed for any result, but only a true result closes the screen;
                // on false or null the user stays and can try again.
                dismissLoading();
                if (success != null && success) {
                    ToastUtils.show("1".equals(draftFlag) ? "保存成功" : "发布成功", 0L);
                    EventBus.getDefault().post(new PublishVideoEvent());
                    try {
                        // The local cover file is deleted once saved; a failed delete is only
                        // printed and does not stop finish().
                        if (!TextUtils.isEmpty(coverPath)) {
                            FileUtils.deleteFile(coverPath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    finish();
                }
            }
        });
        viewModel.imageUrl.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                String url = (String) o;
                dismissLoading();
                // An empty URL only ends the loading state; a real URL becomes coverImage and
                // re-enters submitVideo, which then reaches the save stage.
                if (!TextUtils.isEmpty(url)) {
                    coverImage = url;
                    submitVideo();
                }
            }
        });
        if (TextUtils.isEmpty(videoId)) {
            // For a new recording the orientation type comes from the file itself; an existing
            // video keeps the default until it is replaced.
            videoType = FileTypeUtils.getVideoType(videoPath);
        }
        viewModel.detail.observe(this, new ResultObserver(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_change:
                // Editing an existing video offers changing either the cover or the video; a new
                // video can only change its cover.
                if (!TextUtils.isEmpty(videoId)) {
                    avatarSelectPopup = new AvatarSelectPopup(this, new AvatarChangeListener(this));
                    avatarSelectPopup.titleView.setText("更换");
                    avatarSelectPopup.galleryView.setText("更换封面");
                    avatarSelectPopup.takePhotoView.setText("更换视频");
                    avatarSelectPopup.takePhotoView.setVisibility(View.VISIBLE);
                    avatarSelectPopup.setPopupGravity(Gravity.BOTTOM);
                    avatarSelectPopup.showPopupWindow();
                } else {
                    openCoverSelector();
                }
                break;
            case R.id.et_category:
                // Types not loaded yet are requested again and the popup is not shown, so the user
                // must tap again; an empty list only shows a toast.
                if (danceTypes == null) {
                    viewModel.loadDanceTypes();
                } else if (danceTypes.size() == 0) {
                    ToastUtils.show("暂无可选分类", 0L);
                } else {
                    SelectDanceTypePopup selectDahcetypePopup = new SelectDanceTypePopup(this, categoryId, categoryName, subCategoryName, danceTypes, new DanceTypeCallback(this));
                    selectDahcetypePopup.setPopupGravity(Gravity.BOTTOM);
                    selectDahcetypePopup.showPopupWindow();
                }
                break;
            case R.id.tv_draft:
                // draftFlag must be set before checkBeforePublish, because the consent popup and
                // the save stage both read it.
                draftFlag = "1";
                checkBeforePublish();
                break;
            case R.id.cl_publish:
                draftFlag = null;
                checkBeforePublish();
                break;
            case R.id.cl_privacy:
                privacyAgreed = !privacyAgreed;
                refreshPrivacyIcon();
                // Each toggle is saved right away so the choice carries over to later visits.
                PreferenceHelper.getInstance().putBoolean("agree_publish_privacy", privacyAgreed);
                break;
            case R.id.tv_privacy_page:
                ARouter.getInstance().build("/web/view")
                        .withString("url", network.RetrofitClient.h5Url("#/pages/setting/agreement?type=4"))
                        .withString("page_name", "《内容保存协议》")
                        .navigation();
                break;
            case R.id.tv_publish_circle:
                synchronize = !synchronize;
                if (synchronize) {
                    binding.tvPublishCircle.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(PublishVideoActivity.this, R.mipmap.ic_privacy_publish_select), null, null, null);
                } else {
                    binding.tvPublishCircle.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(PublishVideoActivity.this, R.mipmap.ic_privacy_publish_un_select), null, null, null);
                }
                break;
        }
    }

    /**
     * 发布前检查,设置参数
     */
    public final void checkBeforePublish() {
        // A new or replaced video needs the upload config. If it is missing, it is requested and
        // the method returns. The config observer only stores the config, so the user has to tap
        // publish again.
        if ((TextUtils.isEmpty(videoId) && qiniuConfig == null) || (videoReplaced && qiniuConfig == null)) {
            viewModel.loadQiniuConfig("2", videoType);
            return;
        }

        boolean canPublish = true;

        // Checks run in order and only the first failure is reported: an empty title, then no
        // cover at all (neither a local file nor an uploaded URL), then missing consent.
        if (binding.titleInput.getEditableText().toString().trim().length() == 0) {
            ToastUtils.show("请填写作品标题", 0L);
            canPublish = false;
        } else if (TextUtils.isEmpty(coverPath) && TextUtils.isEmpty(coverImage)) {
            ToastUtils.show("请先选择封面图", 0L);
            canPublish = false;
        } else if (!privacyAgreed) {
            privacyPopup = new AutoAgreePrivacyPopup(PublishVideoActivity.this);
            privacyPopup.titleView.setText("内容保存协议");
            privacyPopup.titleView.setVisibility(View.VISIBLE);
            privacyPopup.messageView.setGravity(Gravity.CENTER);
            privacyPopup.showAgreementText();
            privacyPopup.leftButton.setText("不同意");
            // The button text matches the action that started the check: save for a draft, publish
            // otherwise.
            if ("1".equals(draftFlag)) {
                privacyPopup.rightButton.setText("同意并保存");
            } else {
                privacyPopup.rightButton.setText("同意并发布");
            }
            privacyPopup.setMessageTextSize(getResources().getDimension(R.dimen.len_14dp));
            privacyPopup.rightButton.setOnClickListener(new PrivacyAgreeClickListener(this));
            privacyPopup.setPopupGravity(Gravity.CENTER);
            privacyPopup.showPopupWindow();
            canPublish = false;
        }

        if (canPublish) {
            submitVideo();
        }
    }

    /**
     * 提交视频信息：依次上传视频、上传封面、提交数据
     */
    public final void submitVideo() {
        // Stage one runs while originalResolution is empty and uploads the video file to Qiniu.
        if (TextUtils.isEmpty(originalResolution)) {
            try {
                File file = new File(videoPath.contains("content://") ? UriUtils.getPath(Uri.parse(videoPath), PublishVideoActivity.this) : videoPath);
                FileInputStream input = new FileInputStream(file);
                // The size is taken from available() on a newly opened stream, which is the number
                // of bytes left to read.
                fileSize = input.available();
                // A zero-byte file is rejected here with the same toast as a file over
                // max_file_size, and no upload starts.
                if (fileSize > qiniuConfig.getMax_file_size() || fileSize == 0) {
                    ToastUtils.show("文件大小超过上限", 0L);
                    return;
                }

            } catch (Exception e) {
                // If the file cannot be opened, the error is printed and the upload still goes
                // ahead with the earlier fileSize.
                e.printStackTrace();
            }
            String filePath = videoPath;
            showLoadingWithTag("上传视频", System.currentTimeMillis(), "v");
            FixedZone zone = new FixedZone(new String[]{qiniuConfig.getUpload_url()});
            // The zone is fixed to the host from the config. Files over 4194304 bytes (4 MiB) use
            // resumable v2 upload with concurrent parts, and the timeouts are in seconds.
            Configuration config = new Configuration.Builder()
                    .zone(zone)
                    .putThreshold(4194304)
                    .useConcurrentResumeUpload(true)
                    .resumeUploadVersion(Configuration.RESUME_UPLOAD_VERSION_V2)
                    .writeTimeout(60)
                    .connectTimeout(20)
                    .responseTimeout(20)
                    .build();
            UploadManager uploadManager = new UploadManager(config);
            UploadOptions uploadOptions = new UploadOptions(null, null, false, new UploadProgressListener(this), new NoCancelSignal(this));
            String realPath = filePath.contains("content://") ? UriUtils.getPath(Uri.parse(filePath), PublishVideoActivity.this) : filePath;
            // The object key is the config's f_name plus the extension taken from the last dot:
            // "/x/clip.mp4" gives ".mp4" and the key f_name + ".mp4". The path must contain a dot.
            String fileName = realPath.substring(realPath.lastIndexOf("."));
            fileName = qiniuConfig.getF_name() + fileName;
            fileExtension = realPath.substring(realPath.lastIndexOf("."));
            uploadManager.put(realPath, fileName, qiniuConfig.getToken(), new UploadCompletionHandler(this), uploadOptions);
        } else if (TextUtils.isEmpty(coverImage)) {
            String realPath = coverPath.contains("content://") ? UriUtils.getPath(Uri.parse(coverPath), PublishVideoActivity.this) : coverPath;
            showLoadingWithTag("上传封面", System.currentTimeMillis(), "c");
            MultipartBody.Builder builder = new MultipartBody.Builder();
            File file = new File(realPath);
            builder.setType(MultipartBody.FORM);
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addPart(MultipartBody.Part.createFormData("file", file.getName(), body));
            // The request runs on the io scheduler and its result is handled on the main thread by
            // the view-model consumers; the disposable is registered with the view model.
            viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).uploadFile(builder.build())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UploadImageConsumer(viewModel), new UploadImageErrorConsumer(viewModel)));
        } else {
            // Stage three sends all metadata to saveVideo; the success observer handles the
            // result.
            showLoadingWithTag("提交数据", System.currentTimeMillis(), "s");
            Map<String, String> param = new HashMap<>();
            if (!TextUtils.isEmpty(videoId)) {
                param.put("video_id", videoId);
                videoSize = videoDetail.getVideo_size();
            } else {
                // Bytes become megabytes: 5242880 / 1024 / 1024 = 5.0, sent as "5.0".
                fileSize = fileSize / 1024 / 1024;
                videoSize = String.valueOf(fileSize);
            }
            // An edited video that was not replaced reuses its stored renditions. Otherwise the
            // URLs are built as domain + "/" + key + extension, for example domain D, f_name_uhd K
            // and ".mp4" give "D/K.mp4".
            if (!TextUtils.isEmpty(videoId) && !videoReplaced) {
                param.put("original_resolution", originalResolution);
                param.put("video_1080", videoDetail.getVideo_1080());
                param.put("video_720", videoDetail.getVideo_720());
                param.put("video_480", videoDetail.getVideo_480());
            } else {
                param.put("original_resolution", originalResolution);
                param.put("video_1080", qiniuConfig.getDomain() + "/" + qiniuConfig.getF_name_uhd() + fileExtension);
                param.put("video_720", qiniuConfig.getDomain() + "/" + qiniuConfig.getF_name_hd() + fileExtension);
                param.put("video_480", qiniuConfig.getDomain() + "/" + qiniuConfig.getF_name_sd() + fileExtension);
            }

            // is_draft is sent only for drafts; a publish leaves the key out.
            if (!TextUtils.isEmpty(draftFlag)) {
                param.put("is_draft", draftFlag);
            }

            param.put("cover_image", coverImage);
            if (!TextUtils.isEmpty(danceTeamId)) {
                param.put("dance_team_id", danceTeamId);
            }

            param.put("video_type", videoType);
            param.put("is_synchronize", synchronize ? "1" : "");
            if (!TextUtils.isEmpty(categoryId)) {
                param.put("category_id", categoryId);
            }
            param.put("name", binding.titleInput.getEditableText().toString().trim());
            // Optional keys (team, category, music) are added only when non-empty, while name,
            // cover, type, size and is_synchronize are always sent.
            if (!TextUtils.isEmpty(audioId)) {
                param.put("music_id", audioId);
            }
            param.put("video_size", String.valueOf(videoSize));
            viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).saveVideo(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SuccessFlagConsumer(viewModel), new SuccessFlagErrorConsumer(viewModel)));
        }
    }

    /**
     * The dance type popup's listener: on confirm the popup writes the chosen child type id
     * (categoryId), parent type id (categoryName) and child name (subCategoryName) to the activity
     * and shows the name.
     */
    public static class DanceTypeCallback implements SelectDanceTypePopup.DanceTypeListener {
        public final PublishVideoActivity activity;

        public DanceTypeCallback(PublishVideoActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * 打开拍摄界面更换视频
     */
    public static void openCamera(PublishVideoActivity activity) {
        // The current videoId is passed to the camera screen with the "video_id" key.
        ARouter.getInstance().build("/dance/camera")
                .withString("video_id", activity.videoId)
                .navigation(activity, new NavigationCallback());
    }

    /**
     * 打开封面选择界面
     */
    public final void openCoverSelector() {
        // A set originalResolution is used as the video source in place of videoPath; the video
        // type is passed as the orientation.
        String path = TextUtils.isEmpty(originalResolution) ? videoPath : originalResolution;
        System.out.println("pp:" + path);
        ARouter.getInstance().build("/shot/video/cover")
                .withString("video_path", path)
                .withString("video_orientation", videoType)
                .navigation(PublishVideoActivity.this, new NavigationCallback());
    }

    /**
     * 刷新隐私协议状态
     */
    public final void refreshPrivacyIcon() {
        if (privacyAgreed) {
            binding.tipIcon.setBackgroundResource(R.mipmap.ic_privacy_publish_select);
        } else {
            binding.tipIcon.setBackgroundResource(R.mipmap.ic_privacy_publish_un_select);
        }
    }

    /**
     * 视频封面选择事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeVideoCoverEvent(ChangeVideoCoverEvent event) {
        coverPath = event.cover_path;
        // Clearing the uploaded URL makes the next submitVideo upload the newly chosen cover
        // before saving.
        coverImage = null;
        ImageLoader.loadImage(this, coverPath, binding.coverImage);
    }

    /**
     * 视频更换
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangePublishVideoEvent(ChangePublishVideoEvent event) {
        videoPath = event.video_path;
        audioId = event.audio_id;
        // Clearing the config and originalResolution sends the next submit back to the video
        // upload stage, and a new config is requested for the new file's type.
        qiniuConfig = null;
        originalResolution = null;
        videoReplaced = true;
        videoType = FileTypeUtils.getVideoType(videoPath);
        viewModel.loadQiniuConfig("2", videoType);
    }
}
