/*
 * Models a team application list: the outer object holds one TeamApply, which holds a list of
 * Apply records, each naming the applying user, the team and a numeric status. Access is layered,
 * so reading an applicant means calling getData, then getApply_list, then taking an element, and
 * any step can yield null if it was never set.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

/**
 *
 * @ClassName: TeamApplyEntity
 * @Description: 舞队申请列表
 */
public class TeamApplyEntity extends BaseEntity {

    private TeamApply data;


    public TeamApply getData() {
        return data;
    }

    public void setData(TeamApply data) {
        this.data = data;
    }

    public static class TeamApply{

        /**
         * The list is stored and returned by reference, so changes made through the returned list
         * are seen by this object.
         */
        private List<Apply> apply_list;

        public List<Apply> getApply_list() {
            return apply_list;
        }

        public void setApply_list(List<Apply> apply_list) {
            this.apply_list = apply_list;
        }
    }

    /**
     * Declared beside TeamApply rather than inside it, so it is referenced as
     * TeamApplyEntity.Apply.
     */
    public static class Apply{

        private String id;
        private String dance_team_id;
        private String user_id;
        private String addtime;
        /**
         * Unlike the other fields, status is an int, so an unset value reads as 0 rather than
         * null; the meaning of each code is not defined here.
         */
        private int status;
        private String user_avatar;
        private String user_name;

        public String getAddtime() {
            return addtime;
        }

        public String getDance_team_id() {
            return dance_team_id;
        }

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setDance_team_id(String dance_team_id) {
            this.dance_team_id = dance_team_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
