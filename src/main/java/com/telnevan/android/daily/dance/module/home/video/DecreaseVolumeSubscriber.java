/*
 * Lowers a device's volume as an RxJava source. On each subscription it reads the activity's
 * controller and device, treats the controller's settings object as the MessageSink that talks to
 * the device, and makes up to three set-then-read-back rounds before emitting one Boolean. A step
 * that worked is stored back on the sink, so the next call starts from it.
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

public class DecreaseVolumeSubscriber implements ObservableOnSubscribe<Boolean> {
    /**
     * Read at each subscription, not at construction, so changes to the activity's controller or
     * device between calls are picked up.
     */
    public final ProjectionActivity activity;

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        DeviceController deviceController = activity.deviceController;
        Device device = activity.device;
        // The controller must be a SettingsHolder; any other type throws ClassCastException here.
        MessageSink sink = ((SettingsHolder) deviceController).settings;
        Objects.requireNonNull(sink);
        Preconditions.checkNotNullParameter(device, "device");
        sink.log("decreaseVoice " + sink.decreaseStep);
        boolean result = false;
        int attempt = 0;
        // Up to three attempts with a growing step until the volume actually goes down
        while (attempt < 3) {
            int volume = sink.getVolume(device);
            // The step grows by two per attempt: with decreaseStep 1, the three attempts use steps
            // 1, 3 and 5.
            int step = attempt * 2 + sink.decreaseStep;
            int target = volume - step;
            // Clamps at zero: a volume of 2 with a step of 3 asks for 0, not -1.
            if (target < 0) {
                target = 0;
            }
            boolean success = sink.setVolume(device, target);
            int newVolume = sink.getVolume(device);
            sink.log(new StringBuilder("decreaseVoice {").append(attempt).append("} ").append(volume).append(" -> ").append(target)
                    .append("  ").append(newVolume).toString());
            // The read-back decides whether the volume moved, not setVolume's return value; an
            // unchanged or higher volume counts as a miss and retries with a bigger step.
            if (newVolume >= volume) {
                attempt++;
                continue;
            }
            if (success) {
                // Only a step whose set call reported success is remembered for later calls.
                sink.decreaseStep = step;
            }
            result = success;
            break;
        }
        // Emits false after three misses; onComplete is not called, so subscribers get exactly one
        // value.
        emitter.onNext(result);
    }

    public DecreaseVolumeSubscriber(ProjectionActivity activity) {
        this.activity = activity;
    }
}
