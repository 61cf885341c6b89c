/*
 * Edits the user's existing dance team. initView asks TeamModel to loadSelfTeam. Results on
 * selfTeam, uploadedImage and updateFlag go to DispatchingObserver, ResultObserver and
 * ScreenDataObserver, each given this activity. onClick branches on the tapped view id to pick a
 * cover, choose an area, choose an apply type, share the team or save. The public fields teamId,
 * team, coverUrl, provinceName, cityName and applyType are state that the save and share branches
 * read; within this class only applyType is given a value.
 */
package com.telnevan.android.daily.dance.module.home.mine.team;

import android.view.Gravity;
import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.SelfTeamEntity;
import com.telnevan.android.daily.dance.module.home.mine.team.vm.TeamModel;
import com.telnevan.android.daily.dance.popup.TeamApplySelectPopup;
import com.telnevan.android.daily.dance.popup.TeamShareCardPopup;
import com.telnevan.android.daily.databinding.ActivityEditTeamBinding;
import com.telnevan.common.base.BaseActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import app.observers.DispatchingObserver;

import permission.PermissionRequester;
import span.SpanText;

import app.team.EditTeamApplyTypeListener;
import app.team.EditTeamPictureListener;
import app.team.EditTeamRegionListener;

import app.observer2.ResultObserver;

import permission.PermissionCallback;

import toast.ToastUtils;

import app.observer.ScreenDataObserver;

@Route(path = "/edit/team")
public class EditTeamActivity extends BaseActivity<TeamModel, ActivityEditTeamBinding> implements View.OnClickListener {

    public String teamId;
    public SelfTeamEntity.Team team;
    public String coverUrl;
    public String provinceName;
    public String cityName;
    /**
     * Apply type sent on save unless changed; CreateTeamActivity always sends "1" instead.
     */
    public String applyType = "1";
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initData() {
        setActionBarVisible(true);
        setTitle("编辑舞队");
        binding.setClickListener(this);
        binding.labelText.setText(SpanText.colorize(binding.labelText.getText().toString(),
                Color.parseColor("#EF233D"),0,1));
        binding.hintText.setText(SpanText.colorize(binding.hintText.getText().toString(),
                Color.parseColor("#EF233D"),0,1));
        binding.subtitleText.setText(SpanText.colorize(binding.subtitleText.getText().toString(),
                Color.parseColor("#EF233D"),0,1));

        viewModel.uploadedImage.observe(this, new ResultObserver(this));

        viewModel.updateFlag.observe(this, new ScreenDataObserver(this));

        viewModel.selfTeam.observe(this, new DispatchingObserver(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_team;
    }

    @Override
    public void initView() {
        // The only request made on start; its result arrives through selfTeam.
        viewModel.loadSelfTeam();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_cover) {
            hideKeyboard();
            // Permission comes first. On success the system gallery opens for one image, and the
            // result goes to EditTeamPictureListener; on denial nothing happens.
            PermissionRequester.request(this, null, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    new PermissionCallback() {
                        @Override
                        public void onSuccess() {
                            PictureSelector.create(EditTeamActivity.this)
                                    .openSystemGallery(SelectMimeType.ofImage())
                                    .setSelectionMode(1)
                                    .forSystemResult(new EditTeamPictureListener(EditTeamActivity.this));
                        }

                        @Override
                        public void onDenied() {
                        }
                    });
        } else if (v.getId() == R.id.tv_save) {
            // Same order as CreateTeamActivity: name, then the area text in tvSelectArea, then
            // description. Values are trimmed, and the check stops at the first empty field with a
            // single toast.
            boolean ready = true;
            if(TextUtils.isEmpty(binding.nameEditText.getText().toString().trim())){
                ToastUtils.show(binding.nameEditText.getHint().toString(), 0L);
                ready = false;
            }else if(TextUtils.isEmpty(binding.tvSelectArea.getText().toString().trim())){
                ToastUtils.show("请选择舞队所在地区", 0L);
                ready = false;
            }else if(TextUtils.isEmpty(binding.descEditText.getText().toString().trim())){
                ToastUtils.show(binding.descEditText.getHint().toString(), 0L);
                ready = false;
            }
            // Unlike creation, this passes teamId and the applyType field. provinceName, cityName
            // and coverUrl are sent as they stand and are not checked here.
            if(ready) {
                // 更新舞队
                viewModel.updateTeam(teamId,
                        binding.nameEditText.getText().toString().trim(),
                        provinceName,
                        cityName,
                        binding.descEditText.getText().toString().trim(),
                        coverUrl,
                        applyType);
            }
        } else if (v.getId() == R.id.tv_share) {
            hideKeyboard();
            // With no team set, the share tap does nothing. Otherwise the popup gets the team and
            // null as its third argument and is centered.
            if(team != null) {
                TeamShareCardPopup popup = new TeamShareCardPopup(this, team, null);
                popup.setPopupGravity(Gravity.CENTER);
                popup.showPopupWindow();
            }
        } else if (v.getId() == R.id.tv_select_area) {
            hideKeyboard();
            // Same dialog setup as in CreateTeamActivity, except the listener is an
            // EditTeamRegionListener given this activity.
            y4.a_2 dialog = new y4.a_2(this);
            c5.a_2 parser = new c5.a_2();
            dialog.A = 1;
            dialog.y = new b5.c_2(dialog.getContext(), "dd_city_address.json");
            dialog.z = parser;
            dialog.B = new EditTeamRegionListener(this);
            dialog.show();
        } else if (v.getId() == R.id.tv_select_apply) {
            hideKeyboard();
            //申请方式
            TeamApplySelectPopup popup = new TeamApplySelectPopup(this, new EditTeamApplyTypeListener(this));
            popup.setPopupGravity(Gravity.BOTTOM);
            popup.showPopupWindow();
        }
    }

    public void hideKeyboard() {
        // Only hide the keyboard when a view has focus
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
