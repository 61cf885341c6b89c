/*
 * Sends a UPnP AVTransport Stop action to the activity's current device as an RxJava source and
 * emits true only if the action executed. A missing action or a failed execution emits false. A
 * failure also builds a status message that goes to the controller's settings sink.
 */
package com.telnevan.android.daily.dance.module.home.video;

import app.util.AppendAndSendHelper;
import app.util.StringAppendHelper;
import app.util.StringPairAppendHelper;
import control.DeviceController;
import checks.Preconditions;
import upnp.Action;
import upnp.Device;
import upnp.search.SettingsHolder;
import messaging.MessageSink;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Objects;

public class StopPlaybackSubscriber implements ObservableOnSubscribe<Boolean> {
    /**
     * The controller and device are taken from this activity at each subscription.
     */
    public final ProjectionActivity activity;

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        DeviceController deviceController = activity.deviceController;
        Device device = activity.device;
        // Throws ClassCastException if the controller is not a SettingsHolder.
        MessageSink sink = ((SettingsHolder) deviceController).settings;
        Objects.requireNonNull(sink);
        Preconditions.checkNotNullParameter(device, "device");
        sink.log("Stop, device " + device.getDisplayName());
        // A null action, for a device without the service, falls through to emitting false.
        Action action = sink.createAction(device, "urn:schemas-upnp-org:service:AVTransport:1", "Stop");
        boolean result = false;
        if (action != null) {
            // InstanceID 0 selects the renderer's default transport instance.
            action.setArgumentValue("InstanceID", 0);
            if (action.execute()) {
                result = true;
            } else {
                // Failure details begin with the status code and are passed with the sink to the
                // helper chain; the emitted result stays false.
                StringBuilder builder = new StringBuilder("Action Stop fail, getStatus.code:");
                builder.append(action.status.code);
                builder.append(" description:");
                AppendAndSendHelper.appendCharAndSend(builder,
                        (String) StringAppendHelper.appendIntAndString(StringPairAppendHelper.appendTwoStrings(builder,
                                (String) action.status.description, "; getControlStatus code: ", action).code,
                        builder, " description ", action).description, ' ', sink);
            }
        }
        // Exactly one value is emitted, and there is no onComplete.
        emitter.onNext(result);
    }

    public StopPlaybackSubscriber(ProjectionActivity activity) {
        this.activity = activity;
    }
}
