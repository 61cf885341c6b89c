/*
 * Hosts a two-page publish screen: a video page (VideoPublishFragment) and an image-text page
 * (ArticlePublishFragment) in a ViewPager2 under a MagicIndicator title bar. initData forwards the
 * route extras into the fragments' argument bundles and then decides when to ask for permissions.
 * Storage, camera and record-audio permissions are requested one after another through
 * PermissionResultCallback; success on the last calls setupCamera on the video page, and a denial
 * shows its permission hint. With action_type "2" the screen first moves to the image-text page
 * and starts that chain only when the user comes back to the video page.
 */
package com.telnevan.android.daily.dance.module.home.publish;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.telnevan.common.base.BaseFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.test.vm.TestViewModel;
import com.telnevan.android.daily.databinding.ActivityPublishMixBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.base.BasePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import permission.PermissionCallback;

import publish.listeners.PublishTitleAdapter;

import permission.PermissionRequester;

@Route(path = "/publish/mix")
public class PublishActivity extends BaseActivity<TestViewModel, ActivityPublishMixBinding> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_mix;
    }

    @Override
    public void initView() {

    }

    public static final int defaultIndex = 0;


    @Override
    public void initData() {
        setActionBarVisible(false);
        binding.setClickListener(this);
        // Swiping is off, so pages change only through setCurrentItem.
        binding.viewPager.setUserInputEnabled(false);


        // Titles follow page order: index 0 for the video page, index 1 for the image-text page.
        tabTitles = new ArrayList<>();
        tabTitles.add("拍摄");
        tabTitles.add("图文");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new PublishTitleAdapter(this));
        binding.magicIndicator.setNavigator(commonNavigator);


        ArrayList<BaseFragment> fragments = new ArrayList<>();

        VideoPublishFragment fragment = new VideoPublishFragment();
        // The video page gets every route extra except action_type, under the same keys the
        // injector read.
        Bundle bundle = new Bundle();
        bundle.putString("video_id", videoId);
        bundle.putString("audio_id", audioId);
        bundle.putString("audio_duration", audioDuration);
        bundle.putString("audio_name", audioName);
        bundle.putString("audio_url", audioUrl);
        bundle.putString("dance_team_id", danceTeamId);
        fragment.setArguments(bundle);
        videoFragment = fragment;
        fragments.add(videoFragment);
        // Gives the video page a callback object that holds this activity.
        videoFragment.publishCallback = new PublishActivityCallback(this);

        BaseFragment articleFragment = new ArticlePublishFragment();
        Bundle articleBundle = new Bundle();
        // The article page gets a null detail_data and only the dance team id.
        articleBundle.putSerializable("detail_data", null);
        articleBundle.putString("dance_team_id", danceTeamId);
        articleFragment.setArguments(articleBundle);
        fragments.add(articleFragment);

        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.viewPager.setSaveEnabled(true);
        // Page 0 is the video fragment and page 1 the article fragment, following the list order.
        BasePagerAdapter adapter = new BasePagerAdapter(this, fragments);
        binding.viewPager.setAdapter(adapter);

        // action_type "2" opens on the image-text page; any other value, null included, stays on
        // the video page and starts the permission chain at once.
        if ("2".equals(actionType)) {
            binding.viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After 200 ms the pager and the indicator both move to index 1, the indicator
                    // updated by hand through b and onPageScrolled.
                    binding.viewPager.setCurrentItem(1);
                    binding.magicIndicator.b(1);
                    binding.magicIndicator.onPageScrolled(1, 0f, 0);
                }
            }, 200);
            // Holds back the permission chain until the user returns to the video page.
            pendingAutoSwitch = true;
            binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // The first onPageSelected only sets hasPageSelected; after that, selecting
                    // position 0 while pendingAutoSwitch is true starts the chain and clears the
                    // flag, so it fires once.
                    if (hasPageSelected && position == 0 && pendingAutoSwitch) {
                        pendingAutoSwitch = false;
                        requestStoragePermission();
                    }
                    if (!hasPageSelected)
                        hasPageSelected = true;
                }
            });
        } else {
            requestStoragePermission();
        }

    }

    /**
     * False until the first onPageSelected arrives.
     */
    public boolean hasPageSelected;

    /**
     * True while the chain waits for a return to the video page.
     */
    public boolean pendingAutoSwitch;

    /**
     * 请求存储权限
     */
    public void requestStoragePermission() {
        // Starts the chain when checkPermission returns true (still to be asked) for storage,
        // audio or camera; a step already granted passes on at once.
        String permisson = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // 检查存储权限
        if (PermissionRequester.checkPermission(this, permisson) || PermissionRequester.checkPermission(this, Manifest.permission.RECORD_AUDIO) || PermissionRequester.checkPermission(this, Manifest.permission.CAMERA)) {
            // When all three checks return false, nothing is requested and setupCamera is not
            // reached from this method.
            PermissionRequester.request(this, null, permisson, new PermissionResultCallback(this, permisson));
        }
    }

    /**
     * One step of the chain; the callback carries the permission so onSuccess can choose the next
     * step.
     */
    public final void requestPermission(String permission) {
        PermissionRequester.request(this, null, permission, new PermissionResultCallback(this, permission));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public List<String> tabTitles;

    /**
     * Holds the activity and the permission just requested, which together decide the next step.
     */
    public static class PermissionResultCallback implements PermissionCallback {

        public final PublishActivity publishActivity;

        public final String permission;

        @Override
        public void onSuccess() {
            // Trace: WRITE_EXTERNAL_STORAGE success requests CAMERA, CAMERA success requests
            // RECORD_AUDIO, and RECORD_AUDIO success sets up the camera.
            if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                publishActivity.requestPermission(Manifest.permission.CAMERA);
            } else if (permission.equals(Manifest.permission.CAMERA)) {
                publishActivity.requestPermission(Manifest.permission.RECORD_AUDIO);
            } else if (permission.equals(Manifest.permission.RECORD_AUDIO)) {
                publishActivity.videoFragment.setupCamera();
            }

        }

        @Override
        public void onDenied() {
            // No further request is made after a denial, so the remaining steps and setupCamera
            // are skipped.
            publishActivity.videoFragment.setPermissionHintVisible(true);
        }

        public PermissionResultCallback(PublishActivity publishActivity, String permission) {
            this.publishActivity = publishActivity;
            this.permission = permission;
        }
    }

    /**
     * Only the value "2" changes behaviour in initData.
     */
    @Autowired
    public String actionType;

    @Autowired
    public String videoId;
    @Autowired
    public String audioId;
    @Autowired
    public String audioDuration;
    @Autowired
    public String audioName;
    @Autowired
    public String audioUrl;

    @Autowired
    public String danceTeamId;

    /**
     * Set in initData before any permission request, so the callbacks can reach it.
     */
    public VideoPublishFragment videoFragment;


}
