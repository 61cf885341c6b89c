/*
 * Models a team's mixed feed: the outer object wraps one TeamVideoTxt holding a list of Video
 * posts and a list of Text posts, each carrying author, like state, counts and a release time.
 * Both post types expose release_timestamp, which TeamDetailMultiEntity copies and parses as a
 * long to sort merged text and video items newest first, so that field must hold a decimal number
 * string for every item that gets sorted. Apart from is_like, every value is a String, so counts
 * need parsing before arithmetic.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

/**
 * 我的舞队
 */
public class TeamVideoTxtEntity extends BaseEntity {

    private TeamVideoTxt data;

    public TeamVideoTxt getData() {
        return data;
    }

    public void setData(TeamVideoTxt data) {
        this.data = data;
    }

    /**
     * TeamVideoTxt has getters but no setters, so its two lists can't be assigned through this
     * class's methods and read as null unless filled by something that writes the fields directly.
     */
    public static class TeamVideoTxt {
        /**
         * Video posts sit under content and text posts under text_list; the two lists are
         * independent, may differ in length, and neither is ordered by this class.
         */
        private List<Video> content;
        private List<Text> text_list;

        public List<Video> getContent() {
            return content;
        }

        public List<Text> getText_list() {
            return text_list;
        }
    }

    /**
     * Video has only the default constructor, so every String field starts null and is_like starts
     * at 0 until set.
     */
    public static class Video {

        private String id;
        private String dance_team_id;
        private String author_id;
        private String collect_num;
        private String like_num;
        private String comment_num;
        private String name;
        private String cover_image;
        private String video_size;
        /**
         * release_time and release_timestamp are set independently; sorting in
         * TeamDetailMultiEntity reads only release_timestamp, so the text in release_time has no
         * effect on order.
         */
        private String release_time;
        private String release_timestamp;
        private String addtime;
        /**
         * Two pairs of parent and child category ids are kept as separate Strings, and nothing
         * here checks that a child id belongs to its parent.
         */
        private String p_category_id;
        private String category_id;
        private String p_index_category_id;
        private String index_category_id;
        private String music_id;
        /**
         * status here is a String, whereas the team and application records use an int status, so
         * values can't be compared across these types without conversion.
         */
        private String status;
        private String review_description;
        private String user_avatar;
        private String user_name;
        /**
         * is_like is the only int in Video and reads 0 when unset; its codes are not defined here.
         * like_num, collect_num and comment_num are Strings, so updating a count after a like
         * changes needs parsing and reformatting by the caller.
         */
        private int is_like;
        private String browse_num;
        /**
         * The three transcoded addresses are stored separately and any of them may be null if
         * never set, so a caller choosing one resolution must handle null for each.
         */
        private String video_480;//转码地址
        /**
         * original_resolution, is_synchronize and is_transcoding are Strings whose values are not
         * interpreted anywhere in this class.
         */
        private String original_resolution;
        private String save_time;
        private String is_synchronize;
        private String is_transcoding;
        private String video_720;//转码地址
        private String video_1080;//转码地址

        public String getAddtime() {
            return addtime;
        }

        public String getAuthor_id() {
            return author_id;
        }

        public String getBrowse_num() {
            return browse_num;
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getCollect_num() {
            return collect_num;
        }

        public String getComment_num() {
            return comment_num;
        }

        public String getCover_image() {
            return cover_image;
        }

        public String getDance_team_id() {
            return dance_team_id;
        }

        public String getId() {
            return id;
        }

        public String getIndex_category_id() {
            return index_category_id;
        }

        public int getIs_like() {
            return is_like;
        }

        public String getIs_synchronize() {
            return is_synchronize;
        }

        public String getIs_transcoding() {
            return is_transcoding;
        }

        public String getLike_num() {
            return like_num;
        }

        public String getMusic_id() {
            return music_id;
        }

        public String getName() {
            return name;
        }

        public String getOriginal_resolution() {
            return original_resolution;
        }

        public String getP_category_id() {
            return p_category_id;
        }

        public String getP_index_category_id() {
            return p_index_category_id;
        }

        public String getRelease_time() {
            return release_time;
        }

        public String getRelease_timestamp() {
            return release_timestamp;
        }

        public String getReview_description() {
            return review_description;
        }

        public String getSave_time() {
            return save_time;
        }

        public String getStatus() {
            return status;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getVideo_1080() {
            return video_1080;
        }

        public String getVideo_480() {
            return video_480;
        }

        public String getVideo_720() {
            return video_720;
        }

        public String getVideo_size() {
            return video_size;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setAuthor_id(String author_id) {
            this.author_id = author_id;
        }

        public void setBrowse_num(String browse_num) {
            this.browse_num = browse_num;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public void setCollect_num(String collect_num) {
            this.collect_num = collect_num;
        }

        public void setComment_num(String comment_num) {
            this.comment_num = comment_num;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public void setDance_team_id(String dance_team_id) {
            this.dance_team_id = dance_team_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIndex_category_id(String index_category_id) {
            this.index_category_id = index_category_id;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public void setIs_synchronize(String is_synchronize) {
            this.is_synchronize = is_synchronize;
        }

        public void setIs_transcoding(String is_transcoding) {
            this.is_transcoding = is_transcoding;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public void setMusic_id(String music_id) {
            this.music_id = music_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginal_resolution(String original_resolution) {
            this.original_resolution = original_resolution;
        }

        public void setP_category_id(String p_category_id) {
            this.p_category_id = p_category_id;
        }

        public void setP_index_category_id(String p_index_category_id) {
            this.p_index_category_id = p_index_category_id;
        }

        public void setRelease_time(String release_time) {
            this.release_time = release_time;
        }

        public void setRelease_timestamp(String release_timestamp) {
            this.release_timestamp = release_timestamp;
        }

        public void setReview_description(String review_description) {
            this.review_description = review_description;
        }

        public void setSave_time(String save_time) {
            this.save_time = save_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setVideo_1080(String video_1080) {
            this.video_1080 = video_1080;
        }

        public void setVideo_480(String video_480) {
            this.video_480 = video_480;
        }

        public void setVideo_720(String video_720) {
            this.video_720 = video_720;
        }

        public void setVideo_size(String video_size) {
            this.video_size = video_size;
        }
    }

    /**
     * Text stores the author's name and avatar as author_name and author_avatar, whereas Video
     * uses user_name and user_avatar, so code rendering both kinds must read different getters.
     */
    public static class Text {

        private String id;
        private String author_id;
        private String author_name;
        private String title;
        /**
         * images is a single String, not a list; how several images, if any, are packed into it is
         * not defined here.
         */
        private String images;
        private String release_time;
        /**
         * As in Video, is_like is an int defaulting to 0 while like_num below is a String.
         */
        private int is_like;
        /**
         * Must be a decimal long string whenever the post is wrapped in a TeamDetailMultiEntity
         * that gets sorted, since compareTo passes it to Long.parseLong.
         */
        private String release_timestamp;
        private String author_avatar;
        private String like_num;

        public String getAuthor_avatar() {
            return author_avatar;
        }

        public String getAuthor_id() {
            return author_id;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public String getId() {
            return id;
        }

        public String getImages() {
            return images;
        }

        public int getIs_like() {
            return is_like;
        }

        public String getLike_num() {
            return like_num;
        }

        public String getRelease_time() {
            return release_time;
        }

        public String getRelease_timestamp() {
            return release_timestamp;
        }

        public String getTitle() {
            return title;
        }

        public void setAuthor_avatar(String author_avatar) {
            this.author_avatar = author_avatar;
        }

        public void setAuthor_id(String author_id) {
            this.author_id = author_id;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public void setRelease_time(String release_time) {
            this.release_time = release_time;
        }

        public void setRelease_timestamp(String release_timestamp) {
            this.release_timestamp = release_timestamp;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
