/*
 * On each tick, starts one position query and one transport-state query against the renderer and
 * ignores the tick value. Each query runs on an io thread and is delivered to the main thread.
 * Both subscriptions go into the activity's disposables, so clearing those stops them.
 */
package com.telnevan.android.daily.dance.module.home.video;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ProjectionStartConsumer implements Consumer {

    public final ProjectionActivity activity;

    @Override
    public void accept(Object p1) throws Exception {
        Long aLong = (Long) p1;
        // The io subscribeOn sits nearest the source, so it takes effect and the UPnP call runs
        // off the main thread.
        activity.disposables.add(Observable.create(new PositionInfoSource(activity)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new ProjectionProgressConsumer(activity)));
        activity.disposables.add(Observable.create(new TransportInfoSource(activity)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new TransportStateConsumer(activity)));
    }

    public ProjectionStartConsumer(ProjectionActivity activity) {
        this.activity = activity;
    }
}
