/*
 * RecyclerView decoration that makes items overlap by shifting each child left. On every draw-over
 * pass it sets each attached child's translationX to its adapter position times a negative 5dp
 * step, capped at four steps. E.g. positions 0, 1, 2 and 7 are shifted by 0, -5dp, -10dp and
 * -20dp.
 */
package com.telnevan.android.daily.dance.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.R;

public class StackItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Position cap, so items from index 4 onward all get the same -20dp shift.
     */
    private static final int MAX_OFFSET = 4;
    public float overlapOffset;

    public StackItemDecoration(Context context) {
        Resources resources = context.getResources();
        // Negative, so multiplying by the position moves items toward the left.
        overlapOffset = -resources.getDimension(R.dimen.len_5dp);
    }

    /**
     * 绘制覆盖的Decoration
     */
    @Override
    public void onDrawOver(@NonNull Canvas canvas, RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        if (childCount == 0) {
            return;
        }
        for (int i = 0; i < childCount; i++) {
            //让item互相遮挡
            View view = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(view);
            // A child without an adapter position keeps whatever translation it already has.
            if (pos != RecyclerView.NO_POSITION){
                int offset = Math.min(pos, MAX_OFFSET);
                view.setTranslationX(offset * overlapOffset);
            }
        }
    }


}
