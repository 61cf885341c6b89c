package com.telnevan.android.daily.dance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Tab underline drawn with a left-to-right colour gradient: gradientColors at gradientPositions
 * (both the same length). Without gradientColors it is a plain LinePagerIndicator.
 */
public class MyLinePagerIndicator extends LinePagerIndicator {

    public int[] gradientColors;
    public float[] gradientPositions;

    public MyLinePagerIndicator(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF rect = getLineRect();
        if (gradientColors != null && gradientColors.length > 1 && rect.width() > 0) {
            getPaint().setShader(new LinearGradient(rect.left, rect.top, rect.right, rect.top,
                    gradientColors, gradientPositions, Shader.TileMode.CLAMP));
        } else {
            getPaint().setShader(null);
        }
        super.onDraw(canvas);
    }
}
