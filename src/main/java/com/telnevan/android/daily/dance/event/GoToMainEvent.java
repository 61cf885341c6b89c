package com.telnevan.android.daily.dance.event;

/**
 * Asks MainActivity to show a tab. position is the tab index (-1: stay); type says why it was
 * sent: 1 login, 2 account deleted, 3 logout, 4 register, 5 from the task centre. Type 1 also makes
 * MainActivity reload the global config and the new-user reward.
 */
public class GoToMainEvent {
    public int position;
    public int type;

    public GoToMainEvent(int position, int type) {
        this.position = position;
        this.type = type;
    }
}
