package protocolspan;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/** Laid over the whole agreement sentence of the login page: its links are drawn without underline. */
public class ProtocolTextSpan extends UnderlineSpan {

    public ProtocolTextSpan() {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
