/*
 * Success handler for the list request. With code 1 it posts the server date cut at its first
 * space, then the list wrapper, then its content rows. Any other code posts null to
 * detailsLiveData only, so the other streams keep their last values.
 */
package com.telnevan.android.daily.dance.module.home.litevideo.vm;

import com.telnevan.android.daily.dance.entity.VideoWarpEntity;

import io.reactivex.functions.Consumer;

public class VideoWarpConsumer implements Consumer {
    public final LiteVideoModel viewModel;

    public VideoWarpConsumer(LiteVideoModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        VideoWarpEntity entity = (VideoWarpEntity) o;
        if (entity.getCode() == 1) {
            viewModel.serverDateLiveData.setValue(entity.getServer_date().substring(0, entity.getServer_date().indexOf(" ")));
            viewModel.videoLiveData.setValue(entity.getData());
            viewModel.detailsLiveData.setValue(entity.getData().getContent());
        } else {
            viewModel.detailsLiveData.setValue(null);
        }
    }
}
