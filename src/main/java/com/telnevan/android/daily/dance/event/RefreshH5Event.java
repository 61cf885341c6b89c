/*
 * Empty class with no fields, so only its type carries meaning.
 */
package com.telnevan.android.daily.dance.event;

public class RefreshH5Event {
}
