package span;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/** Laid over a whole protocol sentence so its link parts are drawn without an underline. */
public class NoUnderlineSpan extends UnderlineSpan {

    public NoUnderlineSpan() {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
