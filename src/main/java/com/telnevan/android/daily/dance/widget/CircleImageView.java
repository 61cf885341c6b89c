/*
 * Draws the image's bitmap through a shader, cropped either to a circle or to a rounded square.
 * onMeasure keeps the diameter as the smaller measured side, and onSizeChanged builds a
 * height-by-height rect for the rounded shape. onDraw scales the bitmap so it covers the diameter.
 * Drawables that are not bitmaps fall back to the plain ImageView drawing.
 */
package com.telnevan.android.daily.dance.widget;

import util.DimensionUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleImageView extends ImageView
{

    public Paint paint;
    public Matrix matrix;
    public float diameter;
    public RectF imageRect;

    public boolean circle = true;
    public float cornerRadius = 0;
    public CircleImageView(Context context)
    {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.matrix = new Matrix();
        // Corner radius used only when circle is false.
        this.cornerRadius = DimensionUtil.applyDimension(context, 1, 10f);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Set the view size
        diameter = getMeasuredWidth();
        float h = getMeasuredHeight();
        diameter = Math.min(diameter, h);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // Both sides use the height, so on a wide view the rounded square sits at the left edge.
        imageRect =  new RectF(0, 0, getHeight(), getHeight());
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        BitmapDrawable d = getDrawable() instanceof BitmapDrawable ? (BitmapDrawable) getDrawable() : null;
        BitmapShader shader = null;

        if (null != d)
        {
            Bitmap b = d.getBitmap();
            shader = new BitmapShader(b, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // The larger scale makes the bitmap cover the diameter on both axes. With diameter 100
            // and a 200×400 bitmap the scale is max(0.5, 0.25) = 0.5, so the image becomes
            // 100×200. The shader anchors it at the top-left, so only its top part shows.
            float scale = Math.max((float) diameter / (float) b.getWidth(),
                    (float) diameter / b.getHeight());
            // Set the scale
            matrix.setScale(scale, scale);
            shader.setLocalMatrix(matrix);
        }

        if (null == shader)
            // No bitmap drawable found, so draw default
            super.onDraw(canvas);
        else
        {
            paint.setShader(shader);
            if (circle) {
                float r = diameter / 2;
                // The circle is centred at (r, r), so it hugs the top-left corner rather than the
                // view's centre when the view isn't square.
                canvas.drawCircle(r, r, r, paint);
            }else {
                canvas.drawRoundRect(imageRect, cornerRadius, cornerRadius, paint);
            }
        }
    }

    public void setCircle(boolean circle) {
        // Does not invalidate, so the new shape appears on the next redraw.
        this.circle = circle;
    }
}
