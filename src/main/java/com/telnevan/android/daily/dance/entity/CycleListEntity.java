/*
 * Models a response whose data holds two independent lists, one of video details and one of
 * article details, with no link between their positions or lengths.
 */
package com.telnevan.android.daily.dance.entity;

import java.util.List;

public class CycleListEntity extends BaseEntity {

    private CycleList data;

    public CycleList getData() {
        return data;
    }

    public void setData(CycleList data) {
        this.data = data;
    }

    /**
     * Either list stays null until its setter is called.
     */
    public static class CycleList {
        private List<VideoDetailEntity.Detail> video_list;
        private List<ArticleDetailListEntity.Detail> text_list;

        public List<ArticleDetailListEntity.Detail> getText_list() {
            return text_list;
        }

        public List<VideoDetailEntity.Detail> getVideo_list() {
            return video_list;
        }

        public void setText_list(List<ArticleDetailListEntity.Detail> text_list) {
            this.text_list = text_list;
        }

        public void setVideo_list(List<VideoDetailEntity.Detail> video_list) {
            this.video_list = video_list;
        }
    }
}
