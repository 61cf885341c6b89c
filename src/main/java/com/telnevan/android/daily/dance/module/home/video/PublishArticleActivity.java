/*
 * Screen at the route "/publish/article" that hides the action bar and fills the fl_content
 * container with an ArticlePublishFragment. It hands the fragment the injected articleDetail under
 * "detail_data" and a null "dance_team_id". The fragment does the real work; the activity's click
 * handler and initView do nothing.
 */
package com.telnevan.android.daily.dance.module.home.video;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.ArticleDetailListEntity;
import com.telnevan.android.daily.dance.module.home.publish.ArticlePublishFragment;
import com.telnevan.android.daily.dance.module.home.video.vm.VideoDancingModel;
import com.telnevan.android.daily.databinding.ActivityPublishArticleBinding;
import com.telnevan.common.base.BaseActivity;

@Route(path = "/publish/article")
public class PublishArticleActivity extends BaseActivity<VideoDancingModel, ActivityPublishArticleBinding> implements View.OnClickListener {

    /**
     * Filled from the "detail_data" intent extra by the ARouter injector, so it is null when the
     * launcher passed no such extra; it is forwarded unchanged to the fragment.
     */
    @Autowired
    public ArticleDetailListEntity.Detail articleDetail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_article;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        setActionBarVisible(false);
        binding.setClickListener(this);
        Fragment fragment = new ArticlePublishFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("detail_data", articleDetail);
        // The key is written with a null value, so the fragment receives the key with no team id.
        bundle.putString("dance_team_id", null);
        fragment.setArguments(bundle);
        // replace rather than add, so the container holds only this fragment even if fl_content
        // already had one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }


    @Override
    public void onClick(View v) {
    }

}
