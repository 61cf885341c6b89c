/*
 * Carries one text string in a public field, set by the constructor.
 */
package com.telnevan.android.daily.dance.event;

public class QrCodeResultEvent {
    public String text;

    public QrCodeResultEvent(String text) {
        this.text = text;
    }
}
