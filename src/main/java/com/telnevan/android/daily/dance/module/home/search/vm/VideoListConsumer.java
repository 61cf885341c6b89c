/*
 * Publishes a video search response into videoList. It stores the content list inside the data
 * when the code is 1, otherwise null. Only the latest page is kept, since each call replaces the
 * previous value.
 */
package com.telnevan.android.daily.dance.module.home.search.vm;

import com.telnevan.android.daily.dance.entity.VideoListEntity;

import io.reactivex.functions.Consumer;

public class VideoListConsumer implements Consumer<VideoListEntity> {

    public final SearchViewModel viewModel;

    public VideoListConsumer(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(VideoListEntity response) throws Exception {
        if (response.getCode() == 1) {
            viewModel.videoList.setValue(response.getData().getContent());
        } else {
            viewModel.videoList.setValue(null);
        }
    }
}
