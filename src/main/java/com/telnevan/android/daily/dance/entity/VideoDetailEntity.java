/*
 * Describes one video as returned by the detail request: the wrapper's data is a Detail, which
 * bundles the video's own fields, its playable sources, a chapter list, author and music fields,
 * per-viewer int flags and share text. Detail, VideoClarity and VideoChapter each implement
 * Serializable, so a whole Detail with its nested lists can go through Java serialization when the
 * list implementations are serializable too. VideoWarpEntity reuses Detail as the item type of its
 * lists, so changes here reach that type as well. Every member is a plain field with a getter and
 * setter; nothing derives one field from another or validates a value.
 */
package com.telnevan.android.daily.dance.entity;

import java.io.Serializable;
import java.util.List;

/** Answer of GET index/videoInfo; Detail is the app's full video object. */
public class VideoDetailEntity extends BaseEntity {

    /**
     * Null when the response carries no data, so it has to be checked before any Detail field is
     * read.
     */
    private Detail data;

    public Detail getData() {
        return data;
    }

    public void setData(Detail data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape; adding,
     * removing or retyping a field changes it, and bytes serialized from the earlier shape then
     * fail to read back with InvalidClassException.
     */
    public static class Detail implements Serializable {
        /**
         * Most fields are Strings and read null when missing, while status and most is_* values
         * are primitive ints that read 0 when missing.
         */
        private String id;
        private String name;
        private String cover_image;
        private String video_type;
        /**
         * An absent status and an explicit 0 look the same here, since the int has no null state.
         */
        private int status;
        private String review_description;
        /**
         * Both timestamps are unparsed text; ordering them by string comparison is only right if
         * every value has the same fixed-width format.
         */
        private String release_time;
        private String addtime;
        /**
         * duration and video_size are text, so a value such as "90" has to be parsed before it can
         * be used as a number.
         */
        private String duration;
        private String video_size;
        private String original_resolution;
        /**
         * These three fixed-quality links sit beside the resolution list below; nothing here keeps
         * the two in agreement, so one may hold a source the other lacks.
         */
        private String video_480;
        private String video_720;
        private String video_1080;
        /**
         * Reads 0 when the key is absent.
         */
        private int is_transcoding;
        /**
         * Each VideoClarity pairs a display name with a url and a vip marker; the list is null,
         * not empty, when never set.
         */
        private List<VideoClarity> resolution;
        /**
         * Entries are VideoChapter, which has to stay Serializable for a Detail holding chapters
         * to serialize.
         */
        private List<VideoChapter> time_axis_list;
        /**
         * Author and user name and avatar are separate fields: VideoListEntity.VideoItem carries
         * only user_name and user_avatar, while VideoHistoryEntity.VideoItem carries only
         * author_name and author_avatar, so code moving between these types has to map the names
         * across.
         */
        private String author_id;
        private String author_name;
        private String user_name;
        private String user_avatar;
        private String author_avatar;
        private String vip_avatar;
        private String fans_num;
        private String video_num;
        /**
         * A list of avatar strings kept apart from the single avatar fields above; null when never
         * set.
         */
        private List<String> avatars;
        /**
         * The four counters are text, so "99" compares above "100" as strings; parse them before
         * arithmetic or sorting.
         */
        private String like_num;
        private String comment_num;
        private String browse_num;
        private String collect_num;
        private String ticket;
        /**
         * Five int flags; each reads 0 when missing, so an absent key and an explicit 0 cannot be
         * told apart.
         */
        private int is_like;
        private int is_collect;
        private int is_follow;
        private int is_self;
        private int is_vip;
        /**
         * The music group is five independent Strings; any may be null while others are set, since
         * nothing here fills or clears them together.
         */
        private String music_id;
        private String music_name;
        private String music_author_name;
        private String music_cover_image;
        private String audio_link;
        /**
         * category_id, p_category_id and category_text are all text and are never checked against
         * each other.
         */
        private String category_id;
        private String p_category_id;
        private String category_text;
        private String dance_team_id;
        /**
         * Unlike the int is_* fields, is_synchronize is a String, so it is compared with equals
         * rather than as a number, and reads null when missing.
         */
        private String is_synchronize;
        /**
         * VideoWarpEntity.VideoList carries the same four share fields for a whole list; these
         * belong to this one video and are not copied from there.
         */
        private String share_url;
        private String share_title;
        private String share_logo;
        private String share_description;
        /**
         * Kept as raw text; nothing in this class parses it into a date.
         */
        private String cur_serve_date;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCover_image() {
            return cover_image;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public String getVideo_type() {
            return video_type;
        }

        public void setVideo_type(String video_type) {
            this.video_type = video_type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getReview_description() {
            return review_description;
        }

        public void setReview_description(String review_description) {
            this.review_description = review_description;
        }

        public String getRelease_time() {
            return release_time;
        }

        public void setRelease_time(String release_time) {
            this.release_time = release_time;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getVideo_size() {
            return video_size;
        }

        public void setVideo_size(String video_size) {
            this.video_size = video_size;
        }

        public String getOriginal_resolution() {
            return original_resolution;
        }

        public void setOriginal_resolution(String original_resolution) {
            this.original_resolution = original_resolution;
        }

        public String getVideo_480() {
            return video_480;
        }

        public void setVideo_480(String video_480) {
            this.video_480 = video_480;
        }

        public String getVideo_720() {
            return video_720;
        }

        public void setVideo_720(String video_720) {
            this.video_720 = video_720;
        }

        public String getVideo_1080() {
            return video_1080;
        }

        public void setVideo_1080(String video_1080) {
            this.video_1080 = video_1080;
        }

        public int getIs_transcoding() {
            return is_transcoding;
        }

        public void setIs_transcoding(int is_transcoding) {
            this.is_transcoding = is_transcoding;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that edits it changes this
         * Detail.
         */
        public List<VideoClarity> getResolution() {
            return resolution;
        }

        public void setResolution(List<VideoClarity> resolution) {
            this.resolution = resolution;
        }

        public List<VideoChapter> getTime_axis_list() {
            return time_axis_list;
        }

        /**
         * Stores the reference as given; passing null clears the chapters rather than emptying a
         * list.
         */
        public void setTime_axis_list(List<VideoChapter> time_axis_list) {
            this.time_axis_list = time_axis_list;
        }

        public String getAuthor_id() {
            return author_id;
        }

        public void setAuthor_id(String author_id) {
            this.author_id = author_id;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getAuthor_avatar() {
            return author_avatar;
        }

        public void setAuthor_avatar(String author_avatar) {
            this.author_avatar = author_avatar;
        }

        public String getVip_avatar() {
            return vip_avatar;
        }

        public void setVip_avatar(String vip_avatar) {
            this.vip_avatar = vip_avatar;
        }

        public String getFans_num() {
            return fans_num;
        }

        public void setFans_num(String fans_num) {
            this.fans_num = fans_num;
        }

        public String getVideo_num() {
            return video_num;
        }

        public void setVideo_num(String video_num) {
            this.video_num = video_num;
        }

        public List<String> getAvatars() {
            return avatars;
        }

        public void setAvatars(List<String> avatars) {
            this.avatars = avatars;
        }

        public String getLike_num() {
            return like_num;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public String getComment_num() {
            return comment_num;
        }

        public void setComment_num(String comment_num) {
            this.comment_num = comment_num;
        }

        public String getBrowse_num() {
            return browse_num;
        }

        public void setBrowse_num(String browse_num) {
            this.browse_num = browse_num;
        }

        public String getCollect_num() {
            return collect_num;
        }

        public void setCollect_num(String collect_num) {
            this.collect_num = collect_num;
        }

        public String getTicket() {
            return ticket;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public int getIs_self() {
            return is_self;
        }

        public void setIs_self(int is_self) {
            this.is_self = is_self;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public String getMusic_id() {
            return music_id;
        }

        public void setMusic_id(String music_id) {
            this.music_id = music_id;
        }

        public String getMusic_name() {
            return music_name;
        }

        public void setMusic_name(String music_name) {
            this.music_name = music_name;
        }

        public String getMusic_author_name() {
            return music_author_name;
        }

        public void setMusic_author_name(String music_author_name) {
            this.music_author_name = music_author_name;
        }

        public String getMusic_cover_image() {
            return music_cover_image;
        }

        public void setMusic_cover_image(String music_cover_image) {
            this.music_cover_image = music_cover_image;
        }

        public String getAudio_link() {
            return audio_link;
        }

        public void setAudio_link(String audio_link) {
            this.audio_link = audio_link;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getP_category_id() {
            return p_category_id;
        }

        public void setP_category_id(String p_category_id) {
            this.p_category_id = p_category_id;
        }

        public String getCategory_text() {
            return category_text;
        }

        public void setCategory_text(String category_text) {
            this.category_text = category_text;
        }

        public String getDance_team_id() {
            return dance_team_id;
        }

        public void setDance_team_id(String dance_team_id) {
            this.dance_team_id = dance_team_id;
        }

        public String getIs_synchronize() {
            return is_synchronize;
        }

        public void setIs_synchronize(String is_synchronize) {
            this.is_synchronize = is_synchronize;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_logo() {
            return share_logo;
        }

        public void setShare_logo(String share_logo) {
            this.share_logo = share_logo;
        }

        public String getShare_description() {
            return share_description;
        }

        public void setShare_description(String share_description) {
            this.share_description = share_description;
        }

        public String getCur_serve_date() {
            return cur_serve_date;
        }

        public void setCur_serve_date(String cur_serve_date) {
            this.cur_serve_date = cur_serve_date;
        }
    }

    /**
     * One entry of the resolution list; vip is a String, so it is compared by value, and a null
     * name, url or vip is kept as is.
     */
    public static class VideoClarity implements Serializable {
        private String name;
        private String url;
        private String vip;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVip() {
            return vip;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }
    }

    /**
     * One chapter of time_axis_list holding two pairs of long times; the class neither computes
     * one pair from the other nor checks that a start comes before its end, and all four read 0
     * when never set.
     */
    public static class VideoChapter implements Serializable {
        private String name;
        private long start_time;
        private long end_time;
        /**
         * Nothing in this class fills startLocalTime and endLocalTime from start_time and
         * end_time; both stay 0 until their setters are called.
         */
        private long startLocalTime;
        private long endLocalTime;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public long getStartLocalTime() {
            return startLocalTime;
        }

        public void setStartLocalTime(long startLocalTime) {
            this.startLocalTime = startLocalTime;
        }

        public long getEndLocalTime() {
            return endLocalTime;
        }

        public void setEndLocalTime(long endLocalTime) {
            this.endLocalTime = endLocalTime;
        }
    }
}
