/*
 * Report screen at route "/content/report". It loads the report types from the API into a
 * three-column grid and counts the typed text against 500. On commit it first checks that a type
 * is chosen and text is entered, then submits the type, the routed id and source, and the trimmed
 * text. The consumer classes handle each response: the type consumer fills the grid, and the
 * submit consumer closes the screen on success.
 */
package com.telnevan.android.daily.dance.module.home.common;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import toast.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.databinding.ActivityContentReportBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.viewmodel.NoViewModel;

import app.network.api.DanceApiService;
import edittext.EditTextUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.RetrofitClient;

@Route(path = "/content/report")
public class ContentReportActivity extends BaseActivity<NoViewModel, ActivityContentReportBinding> implements View.OnClickListener {

    public static final int defaultValue = 0;

    @Autowired(name = "source")
    public String reportSource;

    @Autowired(name = "id")
    public String reportId;

    /**
     * Not assigned within this class; while it is null or empty, commit stops with a toast.
     */
    public String reportTypeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_content_report;
    }

    @Override
    public void initView() {
        // The type request runs on the io scheduler and delivers its result on the main thread.
        // That lets ContentReportTypeConsumer touch the binding, and the subscription is kept
        // through addDisposable.
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).getReportTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ContentReportTypeConsumer(this), new ContentReportTypeErrorConsumer(this)));
    }

    @Override
    public void initData() {
        setActionBarVisible(true);
        setTitle("举报");
        binding.setClickListener(this);

        binding.typeList.setNestedScrollingEnabled(false);
        // Three grid columns for the report type chips.
        binding.typeList.setLayoutManager(new GridLayoutManager(this, 3));

        binding.contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only trimmed characters are counted, e.g. "  abc " shows "3/500". The watcher
                // does not itself cap input at 500.
                binding.wordCountText.setText(s.toString().trim().length() + "/500");
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_commit) {
            // The type is checked before the text, so with both missing the user sees only the
            // type message.
            if (TextUtils.isEmpty(reportTypeId)) {
                ToastUtils.show("请选择举报类型", 0L);
                return;
            }
            // An empty report stops here; otherwise the text is trimmed again before it is sent.
            if (0 == EditTextUtils.getLength(binding.contentInput)) {
                ToastUtils.show("请填写举报信息", 0L);
                return;
            }

            // reportId and reportSource are the routed extras; they are passed as they are, even
            // when null.
            addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).reportContent(reportTypeId, reportId, reportSource, binding.contentInput.getEditableText().toString().trim())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ContentReportSubmitConsumer(this), new ContentReportSubmitErrorConsumer(this)));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
