/*
 * Styles a horizontal list of CategoryTwoEntity categories as tabs around the public
 * selectedPosition, which is set at construction. The selected row gets bold, larger, darker text,
 * shows its line and selection image, and has zero margins. Other rows get regular, smaller,
 * lighter text, with side margins that depend on where they sit relative to the selection and to
 * the end of the list. Changing selectedPosition only affects rows bound afterwards.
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
import com.telnevan.android.daily.dance.entity.CategoryTwoEntity;

import java.util.List;

public class HomeSubjectAdapter extends BaseQuickAdapter {

    public int selectedPosition;

    public HomeSubjectAdapter(@Nullable List<CategoryTwoEntity.Category> data, int selectedPosition) {
        super(R.layout.item_home_subject_category, data);
        this.selectedPosition = selectedPosition;
    }


    @Override
    public void convert(BaseViewHolder helper, Object item) {
        CategoryTwoEntity.Category entity = (CategoryTwoEntity.Category) item;
        TextView textView = helper.getView(R.id.tv_category_name);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        if(helper.getAdapterPosition()==selectedPosition){
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            // getDimension already returns pixels, so the size is applied in PX units to avoid
            // scaling it a second time.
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
            // The last data row is checked first and wins over the neighbour cases, and a footer,
            // when present, is left out of the count. For example, with five categories and
            // selectedPosition 3, row 4 is both last and right after the selection, so it gets
            // 17dp on both sides with line2 hidden.
            if(helper.getAdapterPosition() == getItemCount()-(hasFooterLayout()?1:0)-1){
                layoutParams.leftMargin = (int)getContext().getResources().getDimension(R.dimen.len_17dp);
                layoutParams.rightMargin = (int)getContext().getResources().getDimension(R.dimen.len_17dp);
                helper.setGone(R.id.line2,true);
            }else if(helper.getAdapterPosition() == selectedPosition+1){
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = (int)getContext().getResources().getDimension(R.dimen.len_17dp);
                helper.setGone(R.id.line2,false);
            }else if(helper.getAdapterPosition()== selectedPosition-1){
                layoutParams.leftMargin = (int)getContext().getResources().getDimension(R.dimen.len_17dp);
                layoutParams.rightMargin = 0;
                helper.setGone(R.id.line2,true);
            }else {
                layoutParams.leftMargin = (int)getContext().getResources().getDimension(R.dimen.len_17dp);
                layoutParams.rightMargin = (int)getContext().getResources().getDimension(R.dimen.len_17dp);
                helper.setGone(R.id.line2,false);
            }
        }

        // The margins were changed on the existing params object, and setting it back makes the
        // view lay out again.
        textView.setLayoutParams(layoutParams);
        helper.setText(R.id.tv_category_name, entity.getName());


    }

}
