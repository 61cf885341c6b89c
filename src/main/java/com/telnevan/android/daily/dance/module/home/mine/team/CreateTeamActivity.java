/*
 * Collects a new dance team's name, area, description and cover, then submits them through
 * TeamModel.updateTeam with a null team id. The data binding routes taps to onClick, which
 * branches on the view id. Cover asks for storage permission and then opens the system gallery,
 * area shows a dialog set up with dd_city_address.json, and create validates the form and submits
 * it. The picture and area listeners receive this activity, and the public coverUrl, provinceName
 * and cityName fields are what the submit sends. Results come back on uploadedImage and
 * updateFlag, observed by DispatchingObserver and TaggedObserver.
 */
package com.telnevan.android.daily.dance.module.home.mine.team;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.team.vm.TeamModel;
import com.telnevan.android.daily.databinding.ActivityCreateTeamBinding;
import com.telnevan.common.base.BaseActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import app.observers.DispatchingObserver;
import app.observers.TaggedObserver;

import permission.PermissionRequester;
import span.SpanText;

import app.team.CreateTeamPictureListener;
import app.team.CreateTeamRegionListener;

import permission.PermissionCallback;

import toast.ToastUtils;

@Route(path = "/create/team")
public class CreateTeamActivity extends BaseActivity<TeamModel, ActivityCreateTeamBinding> implements View.OnClickListener {

    public String coverUrl;
    public String provinceName;
    public String cityName;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initData() {
        setActionBarVisible(true);
        setTitle("创建舞队");
        binding.setClickListener(this);
        // Each of the three labels is passed to SpanText.colorize with colour #EF233D and range 0
        // to 1, and its text is replaced by the returned value.
        binding.labelOne.setText(SpanText.colorize(binding.labelOne.getText().toString(),
                Color.parseColor("#EF233D"),0,1));
        binding.labelTwo.setText(SpanText.colorize(binding.labelTwo.getText().toString(),
                Color.parseColor("#EF233D"),0,1));
        binding.labelThree.setText(SpanText.colorize(binding.labelThree.getText().toString(),
                Color.parseColor("#EF233D"),0,1));
        binding.descriptionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 50, so 12 typed characters display "12/50". The
                // watcher only displays the count and does not trim the text.
                if (binding.descCountText!=null) {
                    binding.descCountText.setText(s.length()+"/50");
                }
            }
        });

        viewModel.uploadedImage.observe(this, new DispatchingObserver(this));
        viewModel.updateFlag.observe(this, new TaggedObserver(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_team;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_cover){
            hideKeyboard();
            // The gallery opens only from onSuccess. On denial nothing happens and no image is
            // picked.
            PermissionRequester.request(this,null, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    new PermissionCallback() {
                        @Override
                        public void onSuccess() {
                            PictureSelector.create(CreateTeamActivity.this)
                                    .openSystemGallery(SelectMimeType.ofImage())
                                    .setSelectionMode(1)
                                    .forSystemResult(new CreateTeamPictureListener(CreateTeamActivity.this));
                        }

                        @Override
                        public void onDenied() {
                        }
                    });
        }else if(v.getId() == R.id.tv_create){
            // The else-if chain checks name, then the area text, then description, and stops at
            // the first empty one, so at most one toast appears. For name and description the
            // toast text is the input's hint. Values are trimmed, so whitespace-only input counts
            // as empty.
            boolean ready = true;
            if(TextUtils.isEmpty(binding.nameInput.getText().toString().trim())){
                ToastUtils.show(binding.nameInput.getHint().toString(), 0L);
                ready = false;
            }else if(TextUtils.isEmpty(binding.actionText.getText().toString().trim())){
                ToastUtils.show("请选择舞队所在地区", 0L);
                ready = false;
            }else if(TextUtils.isEmpty(binding.descriptionInput.getText().toString().trim())){
                ToastUtils.show(binding.descriptionInput.getHint().toString(), 0L);
                ready = false;
            }
            if(ready) {
                // The area check reads the actionText view, not provinceName or cityName, and
                // coverUrl is not checked, so all three are sent as they currently stand. The last
                // argument is a fixed "1".
                viewModel.updateTeam(null,
                        binding.nameInput.getText().toString().trim(),
                        provinceName,
                        cityName,
                        binding.descriptionInput.getText().toString().trim(),
                        coverUrl,
                        "1");
            }
        }else if(v.getId() == R.id.tv_select_area){
            hideKeyboard();
            // Same dialog setup as in EditTeamActivity; only the listener handed to it differs.
            y4.a_2 dialog = new y4.a_2(this);
            c5.a_2 parser = new c5.a_2();
            dialog.A = 1;
            dialog.y = new b5.c_2(dialog.getContext(),"dd_city_address.json");
            dialog.z = parser;
            dialog.B = new CreateTeamRegionListener(this);
            dialog.show();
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
