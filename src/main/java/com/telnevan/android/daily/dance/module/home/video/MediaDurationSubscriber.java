/*
 * Asks the renderer for the current track's duration through the UPnP AVTransport GetPositionInfo
 * action and emits it as a string. If the action cannot be created or fails, an empty string is
 * emitted. When the answer is empty or "00:00:00", it increments the activity's retryCount. While
 * the count stays within seekStep, it schedules queryPlaybackState again one second later. Past
 * that limit it returns without emitting anything.
 */
package com.telnevan.android.daily.dance.module.home.video;

import android.text.TextUtils;
import android.util.Log;

import app.util.AppendAndSendHelper;
import app.util.StringAppendHelper;
import app.util.StringPairAppendHelper;
import control.DeviceController;
import checks.Preconditions;
import upnp.ActionArgument;
import upnp.Action;
import upnp.Device;
import upnp.search.SettingsHolder;
import messaging.MessageSink;

import com.telnevan.android.daily.databinding.ActivityProjectionBinding;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Objects;

public class MediaDurationSubscriber implements ObservableOnSubscribe<String> {
    public final ProjectionActivity activity;

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        DeviceController deviceController = activity.deviceController;
        Device device = activity.device;
        MessageSink sink = ((SettingsHolder) deviceController).settings;
        Objects.requireNonNull(sink);
        Preconditions.checkNotNullParameter(device, "device");
        sink.log("getMediaDuration, device " + device.getDisplayName());
        // createAction can return null, for example when the device lacks the service; that path
        // leaves max null.
        Action action = sink.createAction(device, "urn:schemas-upnp-org:service:AVTransport:1", "GetPositionInfo");
        String max;
        if (action != null) {
            ActionArgument argument = action.getArgument("InstanceID");
            if (argument != null) {
                // InstanceID 0 addresses the renderer's default transport instance.
                argument.setValue("0");
            }
            if (action.execute()) {
                max = sink.getOutputValue(action, "TrackDuration");
                Preconditions.checkNotNull(max);
            } else {
                // On failure, a message beginning with the status code is built and passed with
                // the sink to the helper chain, and no duration is available.
                StringBuilder builder = new StringBuilder("Action GetPositionInfo fail, getStatus.code:");
                builder.append(action.status.code);
                builder.append(" description:");
                AppendAndSendHelper.appendCharAndSend(builder,
                        (String) StringAppendHelper.appendIntAndString(StringPairAppendHelper.appendTwoStrings(builder,
                                (String) action.status.description, "; getControlStatus code: ", action).code,
                        builder, " description ", action).description, ' ', sink);
                max = null;
            }
        } else {
            max = null;
        }
        Log.d("dev", "max:" + max);
        // The renderer may not report a duration yet, so the query is retried a limited number of times
        if (TextUtils.isEmpty(max) || "00:00:00".equals(max)) {
            activity.retryCount++;
            // retryCount is not reset here: with seekStep 3, empty results at counts 1 to 3
            // schedule a retry, and the fourth returns.
            if (activity.retryCount > activity.seekStep) {
                Log.d("dev", "retryCount max");
                return;
            }
            ((ActivityProjectionBinding) activity.binding).anchorView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.d("dev", new StringBuilder("getMediaDuration retryCount:")
                            .append(activity.retryCount).toString());
                    ProjectionActivity.queryPlaybackState(activity);
                }
            }, 1000);
        }
        // Only null becomes an empty string; "00:00:00" is emitted as it is, even when a retry has
        // been scheduled.
        emitter.onNext(max == null ? "" : max);
    }

    public MediaDurationSubscriber(ProjectionActivity activity) {
        this.activity = activity;
    }
}
