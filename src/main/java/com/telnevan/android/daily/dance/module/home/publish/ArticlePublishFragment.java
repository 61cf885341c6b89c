/*
 * Lets the user write a picture-and-text post, attach photos and either publish it or save it as a
 * draft. The post is new, or it is an existing one passed in through the "detail_data" argument
 * for editing. initView fills the form, the photo grid and the toggles. The publish and draft
 * buttons set draftStatus and then run checkBeforePublish, which validates the form, shows an
 * agreement popup unless consent is already recorded, and calls publishArticle. publishArticle
 * uploads local photos one per call and, once every photo has a server URL, sends the whole form
 * through saveText, with results going to consumers built on the shared view model.
 */
package com.telnevan.android.daily.dance.module.home.publish;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import toast.ToastUtils;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.ArticleDetailListEntity;
import com.telnevan.android.daily.dance.entity.LocalImagePublishBean;
import com.telnevan.android.daily.dance.module.home.video.adapter.PublishArticlePhotoAdapter;
import com.telnevan.android.daily.dance.module.home.video.vm.VideoDancingModel;
import com.telnevan.android.daily.dance.module.home.video.vm.SuccessFlagConsumerAlt;
import com.telnevan.android.daily.dance.module.home.video.vm.SuccessFlagConsumerAltError;
import com.telnevan.android.daily.dance.module.home.video.vm.UploadImageConsumer;
import com.telnevan.android.daily.dance.module.home.video.vm.UploadImageErrorConsumer;
import com.telnevan.android.daily.dance.popup.AutoAgreePrivacyPopup;
import com.telnevan.android.daily.databinding.FragmentArticlePublishBinding;
import com.telnevan.common.base.BaseFragment;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

import app.network.api.DanceApiService;
import network.RetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import listeners.ContentTextWatcher;
import publish.listeners.PrivacyAgreeClickListener;
import publish.listeners.PublishSuccessObserver;
import listeners.TitleTextWatcher;
import publish.listeners.UploadImageObserver;

import utils.PreferenceHelper;
import utils.StatusBarUtils;
import app.util.UriUtils;

import router.Router;

/**
 * The view model carries the upload and save results; the photo list and flags below are state
 * shared by initView, the click handlers and publishArticle.
 */
public class ArticlePublishFragment extends BaseFragment<VideoDancingModel, FragmentArticlePublishBinding> implements View.OnClickListener {

    public PictureSelectorStyle selectorStyle;
    public String imageTextId;
    public PublishArticlePhotoAdapter photoAdapter;
    /**
     * Backs the photo grid; the item whose path is "image_add" is the add-photo tile, so a list
     * holding only that item has no real photo.
     */
    public ArrayList<LocalImagePublishBean> images;
    public AutoAgreePrivacyPopup privacyPopup;
    /**
     * Whether the content agreement has been accepted; it is loaded from and saved to the
     * "agree_publish_privacy" preference.
     */
    public boolean agreedPrivacy;
    public ArticleDetailListEntity.Detail detail;
    public static final int NO_FLAG = 0;
    /**
     * Sent as is_synchronize "1" when true and as an empty string when false; defaults to true for
     * a new post.
     */
    public boolean syncToCircle = true;
    /**
     * Null for a direct publish and "1" for a draft; onClick sets it before each check so the
     * popup label and is_draft match the button pressed.
     */
    public String draftStatus;
    public String danceTeamId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_article_publish;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        // getArguments() must return a bundle here; "detail_data" is optional and, when present,
        // switches the page to editing that post.
        detail = (ArticleDetailListEntity.Detail) getArguments().getSerializable("detail_data");
        String tempDanceTeamId = getArguments().getString("dance_team_id");
        if (!TextUtils.isEmpty(tempDanceTeamId)) {
            this.danceTeamId = tempDanceTeamId;
        }
        // A team id on the edited post overrides the one from the arguments.
        if (detail != null && !TextUtils.isEmpty(detail.getDance_team_id())) {
            this.danceTeamId = detail.getDance_team_id();
        }

        binding.setClickListener(this);

        ViewGroup.MarginLayoutParams avatarLayoutParams = (ViewGroup.MarginLayoutParams) binding.avatarFilter.getLayoutParams();
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getActivity());
        // Pushes the header below the status bar by its height plus the 10dp dimension, e.g. 24 px
        // + 30 px = 54 px on a 3x screen.
        avatarLayoutParams.topMargin = (int) (statusBarHeight + getResources().getDimension(R.dimen.len_10dp));
        binding.avatarFilter.setLayoutParams(avatarLayoutParams);

        // Consent given earlier is restored so checkBeforePublish can skip the popup.
        if (PreferenceHelper.getInstance().getBoolean("agree_publish_privacy")) {
            agreedPrivacy = true;
            refreshPrivacyIcon();
        }

        viewModel.success.observe(this, new PublishSuccessObserver(this));
        viewModel.uploadImage.observe(this, new UploadImageObserver(this));

        binding.shopImageList.setNestedScrollingEnabled(false);
        // The add tile is added only when the list is first created, so it comes before every
        // photo added in this method.
        if (images == null) {
            images = new ArrayList<>();
            LocalImagePublishBean addImagePublishBean = new LocalImagePublishBean("image_add", null);
            images.add(addImagePublishBean);
        }
        // Three photos per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.shopImageList.setLayoutManager(layoutManager);
        photoAdapter = new PublishArticlePhotoAdapter(images);
        binding.shopImageList.setAdapter(photoAdapter);
        // Taps on a grid item itself do nothing here.
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });
        photoAdapter.listener = new PhotoActionCallback(this);
        binding.titleEdit.addTextChangedListener(new TitleTextWatcher(this));

        binding.contentEdit.addTextChangedListener(new ContentTextWatcher(this));

        // 编辑已发布的文字
        if (detail != null) {
            imageTextId = detail.getId();
            binding.titleEdit.setText(detail.getTitle());
            binding.contentEdit.setText(detail.getContent());

            // 如果有拒绝理由，显示出来
            if (!TextUtils.isEmpty(detail.getReview_description()) && detail.getStatus() == 2) {
                binding.tvReason.setVisibility(View.VISIBLE);
                binding.reasonTitleText.setVisibility(View.VISIBLE);
                binding.tvReason.setText(detail.getReview_description());
            }

            // 是否同步至圈子
            if ("1".equals(detail.getIs_synchronize())) {
                syncToCircle = true;
                binding.tvPublishCircle.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.mipmap.ic_privacy_publish_select), null, null, null);
            } else {
                syncToCircle = false;
                binding.tvPublishCircle.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.mipmap.ic_privacy_publish_un_select), null, null, null);
            }

            if (!TextUtils.isEmpty(detail.getImages())) {
                // Stored images are a comma-separated URL list; each becomes an item with a URL
                // and no path, so publishArticle uploads none of them again, e.g. "a.jpg,b.jpg"
                // adds two items after the add tile.
                String[] imagesArray = detail.getImages().split(",");
                for (String imageUrl : imagesArray) {
                    LocalImagePublishBean imageBean = new LocalImagePublishBean(null, imageUrl);
                    photoAdapter.addData(imageBean);
                }
            }
        }
    }

    @Override
    public void initData() {

    }

    /**
     * 发布之前检查
     */
    public final void checkBeforePublish() {

        // Checks run title, photos, content in that order; the first one that fails shows a toast
        // and stops.
        String title = binding.titleEdit.getEditableText().toString().trim();
        if (title.length() == 0) {
            ToastUtils.show("请填写作品标题", 0L);
            return;
        }

        // A size of one means only the add tile is present, e.g. the tile plus two photos gives 3
        // and passes.
        if (photoAdapter.getData().size() <= 1) {
            ToastUtils.show("请先选择图片", 0L);
            return;
        }

        String content = binding.contentEdit.getEditableText().toString().trim();
        if (content.length() == 0) {
            ToastUtils.show("请填写内容", 0L);
            return;
        }

        /*****已经同意过隐私协议直接发布****/
        if (agreedPrivacy) {
            publishArticle();
            return;
        }
        // 展示依据隐私协议弹窗
        privacyPopup = new AutoAgreePrivacyPopup(getActivity());
        privacyPopup.titleView.setText("内容保存协议");
        privacyPopup.titleView.setVisibility(View.VISIBLE);
        privacyPopup.messageView.setGravity(Gravity.CENTER);
        privacyPopup.showAgreementText();
        privacyPopup.leftButton.setText("不同意");
        // The confirm label follows draftStatus, which onClick sets before calling here.
        if ("1".equals(draftStatus)) {
            privacyPopup.rightButton.setText("同意并保存");
        } else {
            privacyPopup.rightButton.setText("同意并发布");
        }
        privacyPopup.setMessageTextSize(getResources().getDimension(R.dimen.len_14dp));
        BasePopupWindow popupWindow = privacyPopup;
        popupWindow.setPopupGravity(Gravity.CENTER);
        popupWindow.showPopupWindow();
        // Agreeing is handled by PrivacyAgreeClickListener, attached once the popup is shown.
        privacyPopup.rightButton.setOnClickListener(new PrivacyAgreeClickListener(ArticlePublishFragment.this));
    }

    /******发布图文************************************/
    public final void publishArticle() {
        // 将图片path转换为服务器url

        // 上传封面
        for (int i = 0; i < photoAdapter.getData().size(); i++) {
            LocalImagePublishBean imagePublishBean = photoAdapter.getData().get(i);
            // Skips the add tile and any item that already has a server URL, such as images loaded
            // from an edited post.
            if ("image_add".equals(imagePublishBean.getImagePath()) || !TextUtils.isEmpty(imagePublishBean.getImageUrl())) {
                continue;
            }
            String imagePath = imagePublishBean.getImagePath();
            if (imagePath.contains("content://")) {
                imagePath = UriUtils.getFilePath(Uri.parse(imagePath), getActivity());
            }
            String finalImagePath = imagePath;
            showLoading("上传封面", System.currentTimeMillis(), "c");
            MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
            File file = new File(finalImagePath);
            bodyBuilder.setType(MultipartBody.FORM);
            // The whole file goes into a multipart form field named "file" under its own file
            // name.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            bodyBuilder.addPart(MultipartBody.Part.createFormData("file", file.getName(), requestBody));
            // The upload runs on the IO scheduler and its result is delivered on the main thread
            // to UploadImageConsumer together with the item's index i; the subscription is
            // registered with the view model.
            viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).uploadFile(bodyBuilder.build())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UploadImageConsumer(viewModel, i), new UploadImageErrorConsumer(viewModel)));
            // Only one image is uploaded per call; the save below is reached only on a call where
            // no item is left without a URL.
            return;
        }

        showLoading("提交数据", System.currentTimeMillis(), "s");
        // 提交封面和标题等数据
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(imageTextId)) {
            // 如果是编辑，上传id
            params.put("image_text_id", imageTextId);
        }
        // is_synchronize is always sent, as "1" or an empty string; is_draft and dance_team_id are
        // sent only when set.
        params.put("is_synchronize", syncToCircle ? "1" : "");
        if (!TextUtils.isEmpty(draftStatus)) {
            params.put("is_draft", draftStatus);
        }
        if (!TextUtils.isEmpty(danceTeamId)) {
            params.put("dance_team_id", danceTeamId);
        }
        StringBuilder imagesBuilder = new StringBuilder();
        for (int j = 0; j < photoAdapter.getData().size(); j++) {
            // Every item except the add tile contributes its URL followed by a comma.
            if (!"image_add".equals(photoAdapter.getData().get(j).getImagePath())) {
                imagesBuilder.append(photoAdapter.getData().get(j).getImageUrl()).append(",");
            }
        }
        // Drops the trailing comma, e.g. "a,b," becomes "a,b".
        imagesBuilder.deleteCharAt(imagesBuilder.length() - 1);
        params.put("images", imagesBuilder.toString());
        params.put("title", binding.titleEdit.getEditableText().toString().trim());
        params.put("content", binding.contentEdit.getEditableText().toString().trim());
        // The save uses the same threading, and its result reaches the success-flag consumers on
        // the view model.
        viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).saveText(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SuccessFlagConsumerAlt(viewModel), new SuccessFlagConsumerAltError(viewModel)));
    }

    /**
     * Compression engine for the picture selector; each result is reported through the callback,
     * keyed by the source Uri's string.
     */
    public class LubanCompressEngine implements CompressFileEngine {

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // Luban queues the images on AsyncTask.SERIAL_EXECUTOR, so they are compressed one
            // after another off the main thread; an item that is not a String, File or Uri stops
            // the whole batch with IllegalArgumentException. Images under 1024 KB are kept as is.
            Luban.with(context).load(source).ignoreBy(1024).setCompressListener(new OnCompressListener() {

                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(int index, File compressFile) {
                    // A success reports the compressed file's absolute path under its source's key.
                    call.onCallback(source.get(index).toString(), compressFile.getAbsolutePath());
                }

                @Override
                public void onError(int index, Throwable e) {
                    // On failure the image's key is reported with a null path, and only when a
                    // callback was given.
                    if (call != null) {
                        call.onCallback(source.get(index).toString(), null);
                    }
                }
            }).launch();
        }
    }

    /**
     * The photo grid's listener: its add and delete taps reach this fragment through it.
     */
    public static class PhotoActionCallback implements PublishArticlePhotoAdapter.PhotoActionListener {
        /**
         * The fragment that the grid's taps are routed to.
         */
        public final ArticlePublishFragment fragment;

        public PhotoActionCallback(ArticlePublishFragment fragment) {
            this.fragment = fragment;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                requireActivity().finish();
                break;
            // Opens the agreement page in the in-app web view at the H5 address built by
            // RetrofitClient.h5Url.
            case R.id.tv_privacy_page:
                Router.getInstance().build("/web/view")
                        .withString("url", network.RetrofitClient.h5Url("#/pages/setting/agreement?type=4"))
                        .withString("page_name", "《内容保存协议》")
                        .navigation();
                break;
            case R.id.cl_privacy:
                // Each tap flips consent, updates the checkbox and saves the new value, so
                // withdrawing consent brings the popup back on the next publish.
                agreedPrivacy = !agreedPrivacy;
                refreshPrivacyIcon();
                PreferenceHelper.getInstance().putBoolean("agree_publish_privacy", agreedPrivacy);
                break;
            case R.id.cl_publish:
                // 直接发布
                draftStatus = null;
                checkBeforePublish();
                break;
            case R.id.tv_draft:
                // 存草稿
                draftStatus = "1";
                checkBeforePublish();
                break;
            case R.id.tv_publish_circle:
                // Flips syncing and swaps the icon using the same drawables initView uses.
                syncToCircle = !syncToCircle;
                if (syncToCircle) {
                    binding.tvPublishCircle.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.mipmap.ic_privacy_publish_select), null, null, null);
                } else {
                    binding.tvPublishCircle.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.mipmap.ic_privacy_publish_un_select), null, null, null);
                }
                break;
        }
    }

    /**
     * Shows the selected or unselected checkbox image to match agreedPrivacy.
     */
    public final void refreshPrivacyIcon() {
        if (agreedPrivacy) {
            binding.agreeImage.setBackgroundResource(R.mipmap.ic_privacy_publish_select);
        } else {
            binding.agreeImage.setBackgroundResource(R.mipmap.ic_privacy_publish_un_select);
        }
    }
}
