/*
 * Wraps a single int status, read through getData().getStatus() once data has been checked for
 * null.
 */
package com.telnevan.android.daily.dance.entity;

/** Answer of danceTeam/joinDanceTeam and founderReview: data.status. */
public class TeamStatusEntity extends BaseEntity {

    private JoinTeam data;

    public JoinTeam getData() {
        return data;
    }

    public void setData(JoinTeam data) {
        this.data = data;
    }

    public static class JoinTeam {
        /**
         * A primitive int, so a missing status reads as 0, the same as an explicit 0.
         */
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
