/* Stand-in for RangeSeekBar's SeekBar (not served): one thumb of a RangeSeekBar. Short names the
   app uses: F = text shown in the thumb's indicator (null: the formatted value), m(res) = drawable
   behind that text. */
package com.jaygoo.widget;

public class SeekBar {

    /** Indicator text; null shows the thumb's value. */
    public String F;
    int indicatorDrawableId;
    float value;

    /** Background of the indicator bubble. */
    public void m(int drawableId) {
        indicatorDrawableId = drawableId;
    }
}
