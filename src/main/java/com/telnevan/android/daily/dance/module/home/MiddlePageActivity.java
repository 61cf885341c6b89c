/*
 * Screen with no UI of its own that turns a push payload or a deep link into a Router navigation
 * and then closes. onCreate does all the work. A JSON payload extra takes priority, and the
 * intent's data URI is read only when that extra is absent or empty. finish is called on every
 * path, whether or not a route was found.
 */
package com.telnevan.android.daily.dance.module.home;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.FinishTeamDetailPageEvent;
import com.telnevan.android.daily.dance.entity.PushPayloadEntity;
import com.telnevan.android.daily.databinding.ActivityMiddlePageBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.viewmodel.NoViewModel;

import org.greenrobot.eventbus.EventBus;

import router.Router;

public class MiddlePageActivity extends BaseActivity<NoViewModel, ActivityMiddlePageBinding> implements View.OnClickListener {
    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_middle_page;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String payload = getIntent().getStringExtra("payload");
        String path;

        if (!TextUtils.isEmpty(payload)) {
            // The payload JSON is mapped onto PushPayloadEntity, and only its path is used. An
            // empty path routes nothing.
            PushPayloadEntity payloadEntity = new Gson().fromJson(payload, PushPayloadEntity.class);
            path = payloadEntity.getPath();
            if (!TextUtils.isEmpty(path)) {
                Router.getInstance().build(Uri.parse(path)).navigation();
            }
        } else if(getIntent().getData() != null && getIntent().getData().getPath() != null){
            String query = getIntent().getData().getQuery();
            // Everything after the first "path=" up to the end of the query becomes the route. For
            // example, "a=1&path=/team/detail&id=9" yields "/team/detail&id=9". A query without
            // "path=" gives null, and nothing is routed.
            path = query == null || !query.contains("path=") ? null : query.substring(query.indexOf("path=")+"path=".length());
            if (!TextUtils.isEmpty(path)) {
                // This is a substring match, so any route containing /team/detail posts
                // FinishTeamDetailPageEvent on the default EventBus before navigating.
                if(path.contains("/team/detail")){
                    EventBus.getDefault().post(new FinishTeamDetailPageEvent());
                }
                Router.getInstance().build(Uri.parse(path)).navigation();
            }
        }
        finish();
    }
}
