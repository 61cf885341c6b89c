/*
 * Binds each algorithm-model entry to one row of item_algorithm_model by copying its title, name
 * and value into three text views. The list passed to the constructor becomes the adapter's data
 * and may be null.
 */
package com.telnevan.android.daily.dance.module.home.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.AlgorithmModelEntity;

import java.util.List;

public class AlgorithmModelAdapter extends BaseQuickAdapter<AlgorithmModelEntity.AlgorithmModelList, BaseViewHolder> {

    public AlgorithmModelAdapter(@Nullable List<AlgorithmModelEntity.AlgorithmModelList> data) {
        super(R.layout.item_algorithm_model, data);
    }

    /**
     * Runs for each bound row. The entry's value, not a field named after a description, fills the
     * description view.
     */
    @Override
    public void convert(BaseViewHolder helper, AlgorithmModelEntity.AlgorithmModelList item) {
        helper.setText(R.id.tv_model_title_hint, item.getTitle());
        helper.setText(R.id.tv_model_name, item.getName());
        helper.setText(R.id.tv_model_desc,item.getValue());
    }
}
