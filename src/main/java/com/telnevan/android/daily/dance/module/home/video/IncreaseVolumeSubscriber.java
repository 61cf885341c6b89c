/*
 * Raises a device's volume as an RxJava source, in the same way as the decrease path. It uses the
 * activity's controller and device, and treats the controller's settings object as the
 * MessageSink. It makes up to three set-then-read-back rounds with a growing step and emits one
 * Boolean. A step that worked is saved in increaseStep so later calls start from it.
 */
package com.telnevan.android.daily.dance.module.home.video;

import control.DeviceController;
import checks.Preconditions;
import upnp.Device;
import upnp.search.SettingsHolder;
import messaging.MessageSink;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Objects;

public class IncreaseVolumeSubscriber implements ObservableOnSubscribe<Boolean> {
    /**
     * Supplies the controller and device afresh at each subscription.
     */
    public final ProjectionActivity activity;

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        DeviceController deviceController = activity.deviceController;
        Device device = activity.device;
        // The controller must be a SettingsHolder, otherwise this cast throws ClassCastException.
        MessageSink sink = ((SettingsHolder) deviceController).settings;
        Objects.requireNonNull(sink);
        Preconditions.checkNotNullParameter(device, "device");
        sink.log("increaseVoice " + sink.increaseStep);
        boolean result = false;
        int attempt = 0;
        // Up to three attempts with a growing step until the volume actually goes up
        while (attempt < 3) {
            int volume = sink.getVolume(device);
            // With increaseStep 2, the attempts add 2, 4 and 6 to the volume just read.
            int step = attempt * 2 + sink.increaseStep;
            int target = volume + step;
            if (target < 0) {
                target = 0;
            }
            boolean success = sink.setVolume(device, target);
            int newVolume = sink.getVolume(device);
            sink.log(new StringBuilder("increaseVoice {").append(attempt).append("}\u6b21 ").append(volume).append(" -> ").append(target)
                    .append("  ").append(newVolume).toString());
            // A read-back that is not higher than before counts as a miss, whatever setVolume
            // returned, and the next attempt uses a step two larger.
            if (newVolume <= volume) {
                attempt++;
                continue;
            }
            if (success) {
                // The step is persisted only when the set call also reported success.
                sink.increaseStep = step;
            }
            result = success;
            break;
        }
        // Emits false when all three attempts miss; no onComplete follows the single value.
        emitter.onNext(result);
    }

    public IncreaseVolumeSubscriber(ProjectionActivity activity) {
        this.activity = activity;
    }
}
