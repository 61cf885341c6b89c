/*
 * Runs a two-level category browser with search and download shortcuts. initData fetches the
 * category list through DanceApiService on the io scheduler and delivers the result or error to
 * consumers on the main thread. The subscription is registered with the view model. Tapping a
 * top-list row loads that category's second level through the view model. Tapping a bottom-list
 * row routes to "/category/detail" with the id and name. Both lists are refreshed through LiveData
 * observers attached in initView.
 */
package com.telnevan.android.daily.dance.module.home.category;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.category.adapter.CategoryAdapter;
import com.telnevan.android.daily.dance.module.home.category.adapter.CategoryItemAdapter;
import com.telnevan.android.daily.dance.module.home.category.vm.CategoryModel;
import com.telnevan.android.daily.dance.module.home.category.vm.CategoryListConsumer;
import com.telnevan.android.daily.dance.module.home.category.vm.CategoryErrorConsumer;
import com.telnevan.android.daily.databinding.FragmentHomeCategoryBinding;
import com.telnevan.common.base.BaseFragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.observers.TaggedObserver;
import app.observer2.ResultObserver;
import app.network.api.DanceApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import navigation.NavigationCallback;

import network.RetrofitClient;

import router.Router;

public class CategoryFragment extends BaseFragment<CategoryModel, FragmentHomeCategoryBinding> implements View.OnClickListener {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Id of the chosen top category. It lets a repeated tap on the same row return without
     * reloading.
     */
    public String selectedId;
    /**
     * Its selectedPosition field marks the highlighted row.
     */
    public CategoryAdapter categoryAdapter;
    public CategoryItemAdapter itemAdapter;
    public View contentView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_category;
    }

    @Override
    public int getRootViewId() {
        return R.id.cl_content;
    }

    @Override
    public void initData() {
        CategoryModel model = viewModel;
        // The disposable is handed to the model so it can dispose the request. Both consumers
        // receive the model, so results update it and not the views directly.
        model.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).getCategories(2)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CategoryListConsumer(model), new CategoryErrorConsumer(model)));
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        setEventBusEnabled(false);
        binding.setClickListener(this);

        binding.rvTop.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvBottom.setLayoutManager(new LinearLayoutManager(getActivity()));

        categoryAdapter = new CategoryAdapter(new ArrayList<>());
        binding.rvTop.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The last top row never selects. With 5 rows, a tap at position 4 returns here.
                if (position == categoryAdapter.getData().size() - 1)
                    return;

                // Re-tapping the selected category does nothing, which avoids a duplicate
                // loadCategoryTwo request.
                if (categoryAdapter.getData().get(position).getId().equals(selectedId))
                    return;

                selectedId = categoryAdapter.getData().get(position).getId();
                viewModel.loadCategoryTwo(selectedId);

                categoryAdapter.selectedPosition = position;
                // The full refresh is needed to clear the old highlight as well as draw the new
                // one.
                categoryAdapter.notifyDataSetChanged();
            }
        });

        itemAdapter = new CategoryItemAdapter(new ArrayList<>());
        binding.rvBottom.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The "id" and "title" keys must match the names CategoryDetailActivity's injector
                // reads. The item name becomes the detail screen title.
                Router.getInstance().build("/category/detail")
                        .withString("id", itemAdapter.getData().get(position).getId())
                        .withString("title", itemAdapter.getData().get(position).getName()).navigation();
            }
        });

        // TaggedObserver handles the top-level list and ResultObserver the second-level list, both
        // bound to this fragment's lifecycle.
        viewModel.categoryLiveData.observe(this, new TaggedObserver(this));
        viewModel.categoryTwoLiveData.observe(this, new ResultObserver(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Search navigates without a callback. The two download routes below pass the activity and
        // a NavigationCallback.
        if (id == R.id.cl_search) {
            Router.getInstance().build("/pre/search").navigation();
            return;
        } else if (id == R.id.tv_download) {
            Router.getInstance().build("/download/video/list").navigation(getActivity(), new NavigationCallback());
            return;
        } else if (id == R.id.tv_music) {
            Router.getInstance().build("/download/audio/list").navigation(getActivity(), new NavigationCallback());
        }
    }
}
