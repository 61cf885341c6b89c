/*
 * Pairs a video path with an audio id in two public string fields, both set by the single
 * constructor.
 */
package com.telnevan.android.daily.dance.event;

public class ChangePublishVideoEvent {
    public String video_path;
    public String audio_id;

    public ChangePublishVideoEvent(String video_path, String audio_id) {
        this.video_path = video_path;
        this.audio_id = audio_id;
    }


}
