/* Stand-in for the R8 short name of RangeSeekBar's OnRangeChangedListener (not served):
   a = touch on a thumb started, b = values changed (fromUser false when set from code),
   c = touch ended. */
package g9;

import com.jaygoo.widget.RangeSeekBar;

public interface a_2 {
    void a(RangeSeekBar view, boolean isLeft);

    void b(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void c(RangeSeekBar view, boolean isLeft);
}
