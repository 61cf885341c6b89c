/*
 * RxJava success handler for the home video list. It posts the content to HomeModel.videoList when
 * the code is 1, and posts null otherwise.
 */
package com.telnevan.android.daily.dance.module.home.home.vm;

import com.telnevan.android.daily.dance.entity.VideoListEntity;

import io.reactivex.functions.Consumer;

public class HomeVideoListConsumer implements Consumer {

    public final HomeModel model;

    public HomeVideoListConsumer(HomeModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast throws ClassCastException if the stream emits anything other than
        // VideoListEntity.
        VideoListEntity entity = (VideoListEntity) o;
        if (entity.getCode() == 1){
            this.model.videoList.setValue(entity.getData().getContent());
        }else{
            this.model.videoList.setValue(null);
        }
    }
}
