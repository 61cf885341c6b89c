/*
 * A horizontal ruler widget whose value is picked by dragging or flinging tick marks under a fixed
 * center indicator. Finger moves and Scroller fling steps both add pixel distance to scrollOffset.
 * applyScrollOffset turns each whole tick spacing of that distance into one unit of currentValue
 * and keeps the leftover pixels. When the finger lifts or a fling ends, snapToTick rounds the
 * leftover to the nearest tick and clears it. onDraw lays ticks out on both sides of the center
 * from currentValue and scrollOffset, and a set listener hears the value on changes and snaps
 * while majorTickStep is 5.
 */
package com.telnevan.android.daily.dance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

public class ScaleRulerView extends View {
    /**
     * One tick equals one unit of this value; the scroll methods clamp it to the range 0 to
     * maxValue.
     */
    public float currentValue = 50; //当前值
    public int height;
    public int width;
    public float maxValue = 100; //标尺最大刻度
    public int majorTickStep = 5; //主刻度步长
    /**
     * Multiplied by density wherever it is used, so 6 at density 2 gives 12 px per tick.
     */
    public int tickSpacing = 6; //刻度之间的间距（单位dp）
    public Paint tickPaint = new Paint(); //刻度画笔
    public Paint indicatorPaint = new Paint(); //指示器画笔
    public int indicatorStrokeWidth = 8; //指示器线宽
    public int tickStrokeWidth = 4; //刻度线宽
    public Scroller scroller;
    /**
     * Holds the screen x while dragging and the Scroller x during a fling, which is why snapToTick
     * resets it to 0, the fling's start position.
     */
    public int lastTouchX;
    /**
     * Pixels moved but not yet converted into whole ticks; a positive offset means the ruler moved
     * left and the value grows.
     */
    public int scrollOffset;
    public String indicatorColor = "#e26526";
    public String tickColor = "#E8E8E8";
    public float density;
    public int minFlingVelocity;
    public VelocityTracker velocityTracker;
    public ValueChangeListener valueChangeListener;
    public boolean canTouch = true;

    public ScaleRulerView(Context context) {
        this(context, null);
    }

    public ScaleRulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleRulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        density = context.getResources().getDisplayMetrics().density;
        minFlingVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
    }

    public final void applyScrollOffset() {
        // The cast truncates toward zero, so only complete ticks count: with 12 px per tick an
        // offset of 30 gives 2, −30 gives −2 and 11 gives 0.
        int tickChange = (int) (scrollOffset / (tickSpacing * density)); // 计算刻度变化
        if (Math.abs(tickChange) > 0) {
            currentValue += tickChange; // 更新当前值
            // The remainder is kept so that slow drags add up; in the example 30 − 24 leaves 6 px,
            // which onDraw shows as a partial shift.
            scrollOffset -= tickChange * tickSpacing * density; // 更新滚动偏移量
            //  限制当前值的范围
            if (currentValue <= 0 || currentValue > maxValue) {
                // At either limit the leftover offset is dropped and any fling is stopped, so the
                // ruler cannot slide past the ends; reaching exactly 0 also lands here.
                currentValue = currentValue <= 0 ? 0 : maxValue;
                scrollOffset = 0;
                scroller.forceFinished(true);
            }
            // 调用值变化监听器
            if (valueChangeListener != null && majorTickStep == 5) {
                valueChangeListener.onValueChanged(currentValue);
            }
        }
        // Drawing calls computeScroll again, which keeps a fling advancing frame by frame.
        postInvalidate();
    }

    // 调整偏移量使其对齐最近的刻度
    public final void snapToTick() {
        // 根据偏移量调整当前值
        int ticks = Math.round(scrollOffset / (tickSpacing * density));
        // This rounds instead of truncating: with 12 px per tick, a leftover of 7 px adds one
        // tick, 5 px adds none and −7 px removes one.
        currentValue += ticks;

        currentValue = currentValue <= 0 ? 0 : currentValue;
        currentValue = currentValue > maxValue ? maxValue : currentValue;
        // 调整偏移量以对齐刻度
        lastTouchX = 0;
        // lastTouchX is zeroed because the fling started right after this on ACTION_UP also begins
        // at Scroller x 0, so the first computeScroll delta uses the same origin.
        scrollOffset = 0;
        // 调用值变化监听器
        if (valueChangeListener != null && majorTickStep == 5) {
            // This runs on every snap, even when the value did not change.
            valueChangeListener.onValueChanged(currentValue);
        }
        postInvalidate();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Cached for onDraw, which centers the ruler on width / 2.
        width = getWidth();
        height = getHeight();
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制刻度线
        canvas.save();
        tickPaint.setStrokeWidth(tickStrokeWidth);
        tickPaint.setColor(Color.parseColor(tickColor));

        // 创建文本画笔
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(12 * density); // 设置文字大小
        textPaint.setColor(0xFF999999); // 设置文字颜色

        // 计算绘制每个刻度文本的宽度
        float textWidth = Layout.getDesiredWidth("0", textPaint);

        // 绘制主刻度和文本
        int iTickSpacing = 0;
        // i counts ticks away from the center; each pass draws the value currentValue + i to the
        // right and currentValue − i to the left, so the center tick is drawn by both branches at
        // i = 0.
        int i = 0;
        // The loop bound depends on the view width, not on the tick count: with width 1080 and 18
        // px ticks, the step of 36 gives 121 passes.
        while (iTickSpacing <= width * 4) {
            // 计算刻度的实际位置
            float tickX = width / 2 - scrollOffset + i * tickSpacing * density;
            // 判断刻度位置是否在屏幕范围内
            if (tickX + getPaddingRight() < width) {
                // 判断当前刻度值是否小于或等于最大刻度值
                if (currentValue + i <= maxValue) {
                    // 判断当前刻度值是否是主刻度
                    if ((currentValue + i) % majorTickStep == 0) {
                        // 绘制主刻度线
                        canvas.drawLine(tickX, getHeight(), tickX, getHeight() - 12 * density, tickPaint);
                        if ((currentValue + i) <= maxValue) {
                            // Labels show value / 10 as a float string, so 20 gives "2.0" and 50
                            // gives "5.0". Values 5, 15 and 25 give "0.5", "1.5" and "2.5" and are
                            // skipped, so with a step of 5 only multiples of 10 get text.
                            if (!String.valueOf((currentValue + i) / 10).endsWith("5")) {
                                // 绘制主刻度文本
                                canvas.drawText(String.valueOf((currentValue + i) / 10), tickX - textWidth, getHeight() / 3, textPaint);
                            }
                        }
                    } else {
                        // 绘制次刻度线
                        canvas.drawLine(tickX, getHeight(), tickX, getHeight() - 12 * density, tickPaint);
                    }
                }
            }
            // 计算刻度的实际位置
            tickX = width / 2 - scrollOffset - i * tickSpacing * density;
            // 判断刻度位置是否在屏幕范围内
            if (tickX > getPaddingLeft()) {
                // 判断当前刻度值是否大于或等于0
                if (currentValue - i >= 0) {
                    // 判断当前刻度值是否是主刻度
                    if ((currentValue - i) % majorTickStep == 0) {
                        // 绘制主刻度线
                        canvas.drawLine(tickX, getHeight(), tickX, getHeight() - 12 * density, tickPaint);
                        // 判断当前刻度值是否大于或等于0
                        if ((currentValue - i) >= 0) {
                            // 检查标签文本是否不以"5"结尾
                            if (!String.valueOf((currentValue - i) / 10).endsWith("5")) {
                                // 绘制刻度标签文本
                                canvas.drawText(String.valueOf((currentValue - i) / 10), tickX - textWidth, getHeight() / 3, textPaint);
                            }
                        }
                    } else {
                        // 绘制次刻度线
                        canvas.drawLine(tickX, getHeight(), tickX, getHeight() - 12 * density, tickPaint);
                    }
                }
            }
            // The int compound assignment truncates the float step.
            iTickSpacing += tickSpacing * 2 * density;
            i++;
        }
        canvas.restore();

        // 绘制中央指示器线（在所有刻度线之上）
        canvas.save();
        indicatorPaint.setStrokeWidth(indicatorStrokeWidth);
        indicatorPaint.setColor(Color.parseColor(indicatorColor));
        // Drawn after the tick pass so it sits on top, from the vertical middle down to the bottom
        // at the horizontal center.
        canvas.drawLine(width / 2, height / 2, width / 2, height, indicatorPaint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        if (velocityTracker == null) {
            // Obtained on the first event and reused for later gestures.
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);// 停止当前的滑动动画
                lastTouchX = x;
                // Leftover pixels from an interrupted fling are dropped when a new touch starts.
                scrollOffset = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left makes this delta positive and raises the value, so the
                // ticks follow the finger.
                scrollOffset += lastTouchX - x;
                applyScrollOffset();
                lastTouchX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The snap comes first. Then a fling starts at x 0 with no bounds, and
                // computeScroll feeds the Scroller's x in as if it were a finger position.
                snapToTick(); // 调整偏移量以对齐刻度
                // 检测用户滑动速度，启动惯性滚动
                velocityTracker.computeCurrentVelocity(1000);
                // Pixels per second, because computeCurrentVelocity was given 1000.
                float velocityX = velocityTracker.getXVelocity();
                if (Math.abs(velocityX) > minFlingVelocity) {
                    scroller.fling(0, 0, (int) velocityX, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
                }
                return false;
            default:
                lastTouchX = x;
                break;
        }
        return true;
    }

    // 惯性滚动时更新偏移量，结束时对齐刻度
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            // 如果滚动器的位置就是最终位置，则调整偏移量以对齐刻度
            if (scroller.getCurrX() == scroller.getFinalX()) {
                // When the Scroller reaches its final x, the remaining offset is rounded to a
                // tick, ending the fling.
                snapToTick();
            } else {
                // 更新偏移量并调整
                int x = scroller.getCurrX();
                // This is the same delta as ACTION_MOVE: a rightward fling makes x grow, the
                // offset go negative and the value fall, which matches the drag direction.
                scrollOffset += lastTouchX - x;
                applyScrollOffset();
                lastTouchX = x;
            }
        }
    }

    // 禁止触摸时不分发触摸事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (canTouch) {
            return super.dispatchTouchEvent(ev);
        }
        // With touch disabled, onTouchEvent is never reached and the event is reported as
        // unhandled.
        return false;
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public float getValue() {
        return currentValue;
    }

    public void setValueChangeListener(ValueChangeListener listener) {
        this.valueChangeListener = listener;
    }

    public interface ValueChangeListener {
        void onValueChanged(float value);
    }
}
