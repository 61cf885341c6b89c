/*
 * Asks a UPnP renderer for its playback position with a GetPositionInfo action on the AVTransport
 * service, and emits the position text to its subscriber. ProjectionStartConsumer subscribes it on
 * the io scheduler and takes the result on the main thread. The text is empty when the action
 * cannot be created or fails. On each successful call it also records, on the shared settings
 * object, whether the renderer reports absolute time.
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

import java.util.Objects;

public class PositionInfoSource implements ObservableOnSubscribe<String> {

    public final ProjectionActivity activity;

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        DeviceController controller = activity.deviceController;
        Device device = activity.device;
        // The controller must be a SettingsHolder, or this cast throws before any query is made.
        MessageSink settings = ((SettingsHolder) controller).settings;
        Action action = settings.createAction(device, "urn:schemas-upnp-org:service:AVTransport:1", "GetPositionInfo");
        String position = null;
        if (action != null) {
            // InstanceID is set to 0 only when the action declares that argument; otherwise the
            // action runs without it.
            ActionArgument argument = action.getArgument("InstanceID");
            if (argument != null) {
                argument.setValue("0");
            }
            if (action.execute()) {
                position = action.getArgumentValue("AbsTime");
                if ("NOT_IMPLEMENTED".equals(position)) {
                    // fall back to the relative time when the renderer does not report the absolute time
                    settings.absTimeUnsupported = true;
                    position = settings.getOutputValue(action, "RelTime");
                    // A null RelTime throws here, so the subscription ends with an error instead
                    // of an emission.
                    Objects.requireNonNull(position);
                } else {
                    // The flag is reset on every successful reply, so it follows the renderer's
                    // latest answer.
                    settings.absTimeUnsupported = false;
                }
            } else {
                // On failure the action's status code and description, plus its control status,
                // are formatted and handed to the helpers with the settings; position stays null.
                StringBuilder builder = new StringBuilder("Action GetPositionInfo fail, getStatus.code:");
                builder.append(action.status.code);
                builder.append(" description:");
                AppendAndSendHelper.appendCharAndSend(builder,
                        (String) StringAppendHelper.appendIntAndString(StringPairAppendHelper.appendTwoStrings(builder, (String) action.status.description, "; getControlStatus code: ", action).code,
                                builder, " description ", action).description, ' ', settings);
            }
        }
        // Emits once and never completes. A null position becomes an empty string, which
        // ProjectionProgressConsumer ignores.
        emitter.onNext(position == null ? "" : position);
    }

    public PositionInfoSource(ProjectionActivity activity) {
        this.activity = activity;
    }
}
