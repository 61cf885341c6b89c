/*
 * Asks the renderer's AVTransport service for its state with GetTransportInfo and emits the
 * CurrentTransportState text once. ProjectionStartConsumer runs it on an io thread and delivers
 * the text to TransportStateConsumer on the main thread. A missing action, a failed call or a
 * missing value is emitted as STOPPED.
 */
package com.telnevan.android.daily.dance.module.home.video;

import app.util.AppendAndSendHelper;
import app.util.StringAppendHelper;
import app.util.StringPairAppendHelper;
import control.DeviceController;
import messaging.MessageSink;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import upnp.Action;
import upnp.ActionArgument;
import upnp.Device;
import upnp.search.SettingsHolder;

public class TransportInfoSource implements ObservableOnSubscribe<String> {

    public final ProjectionActivity activity;

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        DeviceController controller = activity.deviceController;
        Device device = activity.device;
        MessageSink settings = ((SettingsHolder) controller).settings;
        Action action = settings.createAction(device, "urn:schemas-upnp-org:service:AVTransport:1", "GetTransportInfo");
        String state = null;
        if (action != null) {
            // InstanceID is set to 0 only when the action declares that argument.
            ActionArgument argument = action.getArgument("InstanceID");
            if (argument != null) {
                argument.setValue("0");
            }
            if (action.execute()) {
                state = action.getArgumentValue("CurrentTransportState");
            } else {
                // On failure the status and control status codes and descriptions are formatted
                // and handed to settings; state stays null.
                StringBuilder builder = new StringBuilder("Action GetTransportInfo fail, getStatus.code:");
                builder.append(action.status.code);
                builder.append(" description:");
                AppendAndSendHelper.appendCharAndSend(builder,
                        (String) StringAppendHelper.appendIntAndString(StringPairAppendHelper.appendTwoStrings(builder, (String) action.status.description, "; getControlStatus code: ", action).code,
                                builder, " description ", action).description, ' ', settings);
            }
        }
        // Emits once without completing. The STOPPED default means a lost reply makes
        // TransportStateConsumer dispose the progress timer.
        emitter.onNext(state != null ? state : "STOPPED");
    }

    public TransportInfoSource(ProjectionActivity activity) {
        this.activity = activity;
    }
}
