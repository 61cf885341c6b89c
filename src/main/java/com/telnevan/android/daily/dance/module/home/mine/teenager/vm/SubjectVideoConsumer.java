/*
 * Turns a successful category-video response into view-model state for the youth-mode list,
 * posting either the content or null.
 */
package com.telnevan.android.daily.dance.module.home.mine.teenager.vm;

import com.telnevan.android.daily.dance.entity.SubjectVideoEntity;

import io.reactivex.functions.Consumer;

public class SubjectVideoConsumer implements Consumer<SubjectVideoEntity> {

    public final TeenagerViewModel viewModel;

    public SubjectVideoConsumer(TeenagerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(SubjectVideoEntity subjectVideoEntity) throws Exception {
        // Both a result code of 1 and non-null data are needed; any other response clears
        // serverTime to 0 and posts null, so the observer sees it the same way as a network error.
        if (subjectVideoEntity.getCode() == 1 && subjectVideoEntity.getData() != null) {
            viewModel.serverTime = subjectVideoEntity.getServer_time();
            viewModel.videoList.setValue(subjectVideoEntity.getData().getContent());
        } else {
            viewModel.serverTime = 0;
            viewModel.videoList.setValue(null);
        }
    }
}
