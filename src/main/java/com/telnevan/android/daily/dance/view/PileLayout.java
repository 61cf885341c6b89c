/*
 * Flow layout that places children left to right and wraps to a new row when the next child would
 * pass the right padding. Both spacings are read from styleable attrsTwo: index 0 is item spacing
 * (default 5dp) and index 1 is line spacing (default 4dp). itemSpacing is subtracted between
 * neighbours, so a positive value makes them overlap, while lineSpacing is added between rows.
 * onMeasure sums rows with the same rules that onLayout uses to place children. Each child must
 * carry MarginLayoutParams, which the generateLayoutParams overrides supply.
 */
package com.telnevan.android.daily.dance.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.telnevan.android.daily.dance.R;

public class PileLayout extends ViewGroup {

    public float lineSpacing;
    public float itemSpacing;

    public PileLayout(Context context) {
        this(context, null);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.attrsTwo);
        // Attribute lookups use positional indexes in attrsTwo; the defaults convert dp to pixels
        // at the current display density.
        lineSpacing = typedArray.getDimension(1, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
        itemSpacing = typedArray.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        typedArray.recycle();
    }


    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // MarginLayoutParams are needed because both passes cast each child's params to that type.
        return new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed relative to this view's own left edge, so only the width matters
        // here.
        int width = r - l; // 控件的宽度
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int lineHeight = 0; // 每行的高度

        int index = 0;// 记录第几个子控件
        int totalCount = getChildCount();// 获取总共的子控件的数量
        for (int i = 0; i < totalCount; i++) {
            View childView = getChildAt(i);
            // GONE children take no space and do not break the row.
            if (childView.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams layoutParams = (MarginLayoutParams) childView.getLayoutParams();
            int childWidth = childView.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin; // 子控件的宽度，需要add margin
            // On wrap, x goes back to the left padding and y moves down by the row's tallest child
            // plus lineSpacing. int += float truncates, e.g. 40 + 10.5 adds 50.
            if (paddingLeft + childWidth + getPaddingRight() > width) {
                // 如果超出范围，换一行进行排版
                paddingTop += lineHeight + lineSpacing;

                lineHeight = 0;
                index = 0;
                paddingLeft = getPaddingLeft();
            }

            // 进行子View的布局
            childView.layout(paddingLeft + layoutParams.leftMargin,
                    paddingTop + layoutParams.topMargin,
                    paddingLeft + layoutParams.leftMargin + childView.getMeasuredWidth(),
                    paddingTop + layoutParams.topMargin + childView.getMeasuredHeight());
            // 排列完毕一个View后，计算left，并记录行的高度
            paddingLeft += childWidth;
            // Row height counts each child's vertical margins.
            int childHeight = layoutParams.topMargin + childView.getMeasuredHeight() + layoutParams.bottomMargin;
            // 当前子控件的X的排列，如果子控件不是最后一个，进行间隙调整
            if (index != totalCount - 1) {
                // Pulls the next child back by itemSpacing, e.g. widths 60 and 60 with spacing 5
                // put the second child 55 px after the first one's start.
                paddingLeft -= itemSpacing;
            }
            lineHeight = Math.max(lineHeight, childHeight);
            index++;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 调用super父管理器一些基本内容
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int viewWidth = 0; // 该ViewGroup的宽度
        int viewHeight = 0;// viewGroup的高度

        int currentLineWidth = 0;// 每行当前的宽度
        int currentLineHeight = 0;// 每行当前的高度

        int index = 0; // 当前使用的哪个子View
        int totalCount = getChildCount();
        for (int i = 0; i < totalCount; i++) {
            View childView = getChildAt(i);
            int childViewVisibility = childView.getVisibility();
            if (childViewVisibility == GONE) {
                // When the last child is GONE, the open row is added to the totals here, because
                // the last-child step below is skipped.
                if (i == totalCount - 1) {
                    viewHeight += currentLineHeight;
                    viewWidth = Math.max(viewWidth, currentLineWidth);
                }
                continue;
            }
            // Each child is measured against the full parent specs with nothing marked as used, so
            // a single child may take the whole width.
            measureChildWithMargins(childView, widthMeasureSpec, 0, heightMeasureSpec, 0);
            // 得到view经过测量后的宽高
            int childWidth, childHeight;
            ViewGroup.MarginLayoutParams mp = (MarginLayoutParams) childView.getLayoutParams();
            childWidth = childView.getMeasuredWidth() + mp.leftMargin + mp.rightMargin;
            childHeight = childView.getMeasuredHeight() + mp.topMargin + mp.bottomMargin;
            // 如果当前宽度大于父管理器的宽度，上一行排排列
            if ((currentLineWidth + childWidth - (index > 0 ? itemSpacing : 0)) > widthSize - getPaddingLeft() - getPaddingRight()) {
                viewWidth = Math.max(viewWidth, currentLineWidth);
                currentLineWidth = childWidth;
                // The finished row's height plus lineSpacing is added; the float sum is truncated
                // into the int.
                viewHeight += currentLineHeight + lineSpacing;

                currentLineHeight = childHeight;
                index = 0;
            } else {
                if (index > 0) {
                    currentLineWidth += childWidth - itemSpacing;
                } else {
                    currentLineWidth += childWidth;
                }
                currentLineHeight = Math.max(currentLineHeight, childHeight);
            }
            // 如果是最后一个
            if (i == totalCount - 1) {
                // The last child closes the open row into the totals.
                viewWidth = Math.max(currentLineWidth, viewWidth);
                viewHeight += currentLineHeight;
            }
            index++;
        }
        // 设置view的宽高
        viewWidth = widthMode == MeasureSpec.EXACTLY ? widthSize : viewWidth + getPaddingLeft() + getPaddingRight();
        viewHeight = heightMode == MeasureSpec.EXACTLY ? heightSize : viewHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(viewWidth, viewHeight);
    }
}
