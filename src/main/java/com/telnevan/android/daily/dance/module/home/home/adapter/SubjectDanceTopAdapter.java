/*
 * Styles a horizontal list of CategoryEntity categories as tabs around the public
 * selectedPosition. It matches HomeSubjectAdapter in look but handles the last row differently.
 * The selected row gets bold, larger, darker text, zero margins, and shows its line and selection
 * image. Other rows get regular, lighter text, with margins chosen by their distance from the
 * selection.
 */
package com.telnevan.android.daily.dance.module.home.home.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.CategoryEntity;

import java.util.List;

public class SubjectDanceTopAdapter extends BaseQuickAdapter {

    public int selectedPosition;

    public SubjectDanceTopAdapter(@Nullable List<CategoryEntity.Category> data, int selectedPosition) {
        super(R.layout.item_home_subject_category, data);
        this.selectedPosition = selectedPosition;
    }



    @Override
    public void convert(BaseViewHolder helper, Object item) {
        CategoryEntity.Category entity = (CategoryEntity.Category) item;
        TextView textView = helper.getView(R.id.tv_category_name);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        if(helper.getAdapterPosition()==selectedPosition){
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            // The dimension is already in pixels, hence PX units.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getContext().getResources().getDimension(R.dimen.font_16));
            textView.setTextColor(ContextCompat.getColor(getContext(),R.color.color_222222));
            helper.setGone(R.id.line,false);
            helper.setGone(R.id.iv_tab_select,false);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            helper.setGone(R.id.line2,true);
        }else {
            textView.setTypeface(Typeface.DEFAULT);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getContext().getResources().getDimension(R.dimen.font_15));
            textView.setTextColor(ContextCompat.getColor(getContext(),R.color.color_444444));
            helper.setGone(R.id.line,true);
            helper.setGone(R.id.iv_tab_select,true);
            // Neighbours of the selection drop the margin on the side facing it. Right after the
            // selection the left margin is 0 and line2 shows; right before it the right margin is
            // 0 and line2 hides.
            if(helper.getAdapterPosition()== selectedPosition+1){
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = (int)getContext().getResources().getDimension(R.dimen.len_17dp);
                helper.setGone(R.id.line2,false);
            }else if(helper.getAdapterPosition() == selectedPosition-1){
                layoutParams.leftMargin = (int)getContext().getResources().getDimension(R.dimen.len_17dp);
                layoutParams.rightMargin = 0;
                helper.setGone(R.id.line2,true);
            }else {
                layoutParams.leftMargin = (int)getContext().getResources().getDimension(R.dimen.len_17dp);
                layoutParams.rightMargin = (int)getContext().getResources().getDimension(R.dimen.len_17dp);
                helper.setGone(R.id.line2,false);

            }
            // This runs after the margin choice, so the last data row keeps whichever margins it
            // got and only line2 is hidden. For example, with five categories and selectedPosition
            // 3, row 4 keeps 0 on the left and 17dp on the right but loses line2. A footer, if
            // present, is left out of the count.
            if(helper.getAdapterPosition() == getItemCount()-(hasFooterLayout()?1:0)-1){
                helper.setGone(R.id.line2,true);
            }
        }

        textView.setLayoutParams(layoutParams);
        helper.setText(R.id.tv_category_name, entity.getName());
    }

}
