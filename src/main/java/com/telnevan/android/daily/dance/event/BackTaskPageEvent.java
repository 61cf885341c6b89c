/*
 * Empty class; an instance carries no data, so only its type signals anything.
 */
package com.telnevan.android.daily.dance.event;

public class BackTaskPageEvent {
}
