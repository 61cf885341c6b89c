/*
 * Lists the storage, camera and audio permissions with their current grant state, plus a header
 * row for a clipboard-reading switch kept in PreferenceHelper. initData sets up the title and
 * layout manager. onResume builds the adapter and header on its first run and rebuilds the list on
 * later runs, so states changed in system settings show on return. Tapping any row opens the app's
 * system details page, and the header toggle flips the stored clipboard setting and its icon.
 */
package com.telnevan.android.daily.dance.module.home.mine.personal;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import toast.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.PermissionManageBean;
import com.telnevan.android.daily.dance.module.home.mine.adapter.PermissionManageAdapter;
import com.telnevan.android.daily.databinding.ActivityPermissionManageBinding;
import com.telnevan.android.daily.databinding.LayoutClipBoardPermissionBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.viewmodel.NoViewModel;

import app.setup.FeatureFlags;

import java.util.ArrayList;
import java.util.List;

import permission.PermissionRequester;
import utils.PreferenceHelper;

@Route(path = "/mine/permission/manage")
public class PermissionManageActivity extends BaseActivity<NoViewModel, ActivityPermissionManageBinding> implements View.OnClickListener {
    /**
     * Stays null until the first onResume, which is how that method tells its first run from later
     * ones.
     */
    public PermissionManageAdapter adapter;
    public List<PermissionManageBean> permissions = new ArrayList<>();
    /**
     * The header binding is created once, on the first onResume, and later resumes only refresh
     * its texts and icon.
     */
    public LayoutClipBoardPermissionBinding mClipBoardBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter == null) {
            adapter = new PermissionManageAdapter(buildPermissionList());
            binding.recyclerView.setAdapter(adapter);
            // The click handler ignores the position, so every row leads to the same settings
            // screen for this package.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", PermissionManageActivity.this.getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show("跳转异常,请联系客服", 0L);
                    }
                }
            });

            // This check is nested in the first-run branch, so the header view is added to the
            // adapter only once.
            if (mClipBoardBinding == null) {
                mClipBoardBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_clip_board_permission, null, false);
                adapter.addHeaderView(mClipBoardBinding.getRoot());
                mClipBoardBinding.setClickListener(this);
            }

        } else {
            // Re-reading the grants here catches changes the user made in system settings while
            // this screen was paused.
            adapter.setList(buildPermissionList());
        }

        // Runs on every resume and relies on the header binding existing, which the first-run
        // branch ensures.
        mClipBoardBinding.title.setText("剪切板读取权限");
        mClipBoardBinding.content.setText("关闭后，将无法自动识别您复制的口令以展示相应内容");

        // The stored flag means denied: true shows the closed toggle, otherwise the open one.
        if (PreferenceHelper.getInstance().getBoolean("clip_board_p_deny")) {
            mClipBoardBinding.icon.setBackgroundResource(R.mipmap.ic_red_toggle_close);
        } else {
            mClipBoardBinding.icon.setBackgroundResource(R.mipmap.ic_red_toggle_open);
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_manage;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setActionBarVisible(true);
        setTitle(getString(R.string.mine_permission_manage));
        binding.setClickListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.titleTextView.setText("为了向您提供更好的用户体验，" + getString(R.string.app_name) + "在特定场景可能需要向您申请以下系统权限");
    }

    /**
     * Clears and refills the same list instance in a fixed order: storage, camera, audio. The
     * third argument is true when the permission is granted (the row reads 已允许).
     */
    public final List<PermissionManageBean> buildPermissionList() {
        permissions.clear();
        permissions.add(new PermissionManageBean(
                "允许访问相册/存储权限",
                "您分享照片、保存照片、修改头像时，需要您授权",
                PermissionRequester.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)));
        permissions.add(new PermissionManageBean(
                "允许访问拍摄照片和视频权限",
                "您需要录制并发布上传音视频时，需要您授权",
                PermissionRequester.hasPermission(this, Manifest.permission.CAMERA)));
        permissions.add(new PermissionManageBean(
                "允许访问录音权限",
                "您需要录制并发布上传音视频时，需要您授权",
                PermissionRequester.hasPermission(this, Manifest.permission.RECORD_AUDIO)));
        return permissions;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_toggle) {
            // The new state is the opposite of FeatureFlags' current value for the key. For
            // example, if it reports false, state becomes true, the closed icon shows and true is
            // stored, which the next onResume also renders as closed.
            boolean state = !FeatureFlags.isEnabled("clip_board_p_deny");
            mClipBoardBinding.icon.setBackgroundResource(state ? R.mipmap.ic_red_toggle_close : R.mipmap.ic_red_toggle_open);
            PreferenceHelper.getInstance().putBoolean("clip_board_p_deny", state);
        }
    }
}
