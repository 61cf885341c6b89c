/*
 * Delivers the content list of a VideoWarpEntity to contentList when the code is 1; any other code
 * sets contentList to null without a toast, whereas VideoContentErrorConsumer does toast on stream
 * errors.
 */
package com.telnevan.android.daily.dance.module.home.video.vm;

import com.telnevan.android.daily.dance.entity.VideoWarpEntity;

import io.reactivex.functions.Consumer;

public class VideoContentConsumer implements Consumer<VideoWarpEntity> {

    public final VideoDancingModel model;

    public VideoContentConsumer(VideoDancingModel viewModel) {
        model = viewModel;
    }

    @Override
    public void accept(VideoWarpEntity response) throws Exception {
        if (response.getCode() == 1) {
            model.contentList.setValue(response.getData().getContent());
        } else {
            model.contentList.setValue(null);
        }
    }
}
