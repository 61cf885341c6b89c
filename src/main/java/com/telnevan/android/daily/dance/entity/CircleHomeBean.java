/*
 * Wraps one feed entry that holds an int type tag, a single video detail and a single article
 * detail, the same element types that CycleListEntity.CycleList keeps in two separate lists.
 */
package com.telnevan.android.daily.dance.entity;

public class CircleHomeBean {

    private int type;

    private VideoDetailEntity.Detail video_list;

    private ArticleDetailListEntity.Detail text_list;

    /**
     * Both details are stored whatever the type value is, so keeping type in step with which
     * detail is non-null is left to the caller.
     */
    public CircleHomeBean(int type, VideoDetailEntity.Detail video_list, ArticleDetailListEntity.Detail text_list) {
        this.video_list = video_list;
        this.text_list = text_list;
        this.type = type;
    }

    public ArticleDetailListEntity.Detail getText_list() {
        return text_list;
    }

    public int getType() {
        return type;
    }

    public VideoDetailEntity.Detail getVideo_list() {
        return video_list;
    }

    public void setText_list(ArticleDetailListEntity.Detail text_list) {
        this.text_list = text_list;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideo_list(VideoDetailEntity.Detail video_list) {
        this.video_list = video_list;
    }
}
