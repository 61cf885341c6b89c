/*
 * Carries one int fontSize in a public field, and no range check is applied.
 */
package com.telnevan.android.daily.dance.event;

public class ChangeWebViewFontEvent {
    public int fontSize;

    public ChangeWebViewFontEvent(int fontSize) {
        this.fontSize = fontSize;
    }
}
