/*
 * Carries an int status; the no-argument constructor sets it to 0 explicitly.
 */
package com.telnevan.android.daily.dance.event;

public class UpdateMyTeamEvent {
    public int status;

    public UpdateMyTeamEvent() {
        this.status = 0;
    }

    public UpdateMyTeamEvent(int status) {
        this.status = status;
    }
}
