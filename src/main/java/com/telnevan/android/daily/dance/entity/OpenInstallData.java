package com.telnevan.android.daily.dance.entity;

/** The install parameters the app was shared with (JSON from the install-attribution SDK). */
public class OpenInstallData {
    private String invite_code;

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }
}
