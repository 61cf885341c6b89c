/*
 * Fieldless marker; per its inner comment, it signals a return to the foreground after going to
 * the background.
 */
package com.telnevan.android.daily.dance.event;

public class FromBackgroundEvent {
    //退到后台后，又回到前台
}
