package span;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Builds styled text: parts of a string in another text size (px), colour or style
 * (android.graphics.Typeface style constants, 1 = bold).
 *
 * <p>Each kind of span has its own value array and may have its own ranges: sizes use
 * sizeStarts/sizeEnds, colours colorStarts/colorEnds, styles styleStarts/styleEnds. Where a kind
 * has no ranges of its own, starts/ends are used, and where there are none at all the span covers
 * the whole text. Range i takes value i, or the last value when there are fewer values than
 * ranges. A colour of 0 leaves the colour as it is.
 */
public class SpanText {

    public static class Builder {
        public final String text;

        public int[] starts;
        public int[] ends;

        public int[] sizes;
        public int[] textSizes;
        public int[] textSize;
        public int[] sizeStarts;
        public int[] sizeEnds;

        public int[] colors;
        public int[] textColor;
        public int[] colorStarts;
        public int[] colorEnds;

        public int[] styles;
        public int[] textFont;
        public int[] styleStarts;
        public int[] styleEnds;

        public Builder(String text) {
            this.text = text == null ? "" : text;
        }

        public CharSequence build() {
            SpannableString result = new SpannableString(text);
            apply(result, first(textSizes, sizes, textSize), sizeStarts, sizeEnds, 0);
            apply(result, first(colors, textColor, null), colorStarts, colorEnds, 1);
            apply(result, first(styles, textFont, null), styleStarts, styleEnds, 2);
            return result;
        }

        private static int[] first(int[] a, int[] b, int[] c) {
            return a != null ? a : (b != null ? b : c);
        }

        private void apply(SpannableString s, int[] values, int[] ownStarts, int[] ownEnds, int kind) {
            if (values == null || values.length == 0) {
                return;
            }
            int[] st = ownStarts != null ? ownStarts : starts;
            int[] en = ownStarts != null ? ownEnds : ends;
            if (st == null || en == null) {
                st = new int[]{0};
                en = new int[]{text.length()};
            }
            for (int i = 0; i < st.length && i < en.length; i++) {
                int value = values[Math.min(i, values.length - 1)];
                int start = Math.max(0, st[i]);
                int end = Math.min(text.length(), en[i]);
                if (start >= end) {
                    continue;
                }
                Object span;
                if (kind == 0) {
                    span = new AbsoluteSizeSpan(value, false);
                } else if (kind == 1) {
                    if (value == 0) {
                        continue;
                    }
                    span = new ForegroundColorSpan(value);
                } else {
                    span = new StyleSpan(value);
                }
                s.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /** text with [start, end) in color. */
    public static CharSequence colorSpan(String text, int color, int start, int end) {
        Builder builder = new Builder(text);
        builder.colors = new int[]{color};
        builder.colorStarts = new int[]{start};
        builder.colorEnds = new int[]{end};
        return builder.build();
    }

    /** Same as colorSpan. */
    public static CharSequence colorize(String text, int color, int start, int end) {
        return colorSpan(text, color, start, end);
    }
}
