/*
 * Casts a video to a UPnP renderer and drives it from buttons. initData copies the video extras
 * from the intent. initView takes the shared controller and chosen device from the DeviceSearcher
 * singleton, wires every control, and calls startPlayback only when a device exists. Each renderer
 * action is built inside an Observable run on the io scheduler, with its result handled on the
 * main thread, and the subscription is added to disposables. The playing flag and
 * updateTransportState keep the play button in step with the last known state. progressTimer holds
 * the polling subscription apart from disposables, so disposeProgressTimer and onDestroy end it.
 */
package com.telnevan.android.daily.dance.module.home.video;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.VideoClarityWrap;
import com.telnevan.android.daily.dance.entity.VideoDetailEntity;
import com.telnevan.android.daily.dance.popup.DanceVideoControlPopup;
import com.telnevan.android.daily.databinding.ActivityProjectionBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.viewmodel.NoViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.ListenerDispatcher;
import control.DeviceController;
import home.video.ProjectionControlListener;
import home.video.ProjectionPopupCallback;
import home.video.ProjectionSearchListener;
import home.video.ProjectionSeekListener;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import messaging.MessageSink;
import toast.ToastUtils;
import upnp.Action;
import upnp.Device;
import upnp.search.DeviceSearcher;
import upnp.search.SettingsHolder;

/**
 * Casting control page: plays the video on the renderer chosen on /projection/search
 * (DeviceSearcher.currentDevice) with AVTransport SetAVTransportURI + Play, then polls
 * GetPositionInfo / GetTransportInfo every second for the seek bar and the play state. Play /
 * pause, stop, seek, volume up / down and clarity (DanceVideoControlPopup) act on the renderer.
 */
@Route(path = "/projection/video")
public class ProjectionActivity extends BaseActivity<NoViewModel, ActivityProjectionBinding> {

    /**
     * Service type given to every createAction call here; SetAVTransportURI, Play and Seek are
     * looked up under it.
     */
    public static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";

    /**
     * Both the URI sent to the renderer and the key initView uses to find which clarity is
     * playing.
     */
    public String videoUrl;
    public String videoName;
    public String videoCover;
    /**
     * Read from the is_transcoding extra, 0 when absent, and passed unchanged to
     * DanceVideoControlPopup.
     */
    public int transcoding;
    public VideoClarityWrap clarityWrap;
    public String clarityName;
    /**
     * Null when no renderer was chosen; initView then shows a toast and never calls startPlayback.
     */
    public Device device;
    /**
     * Every action method casts this to SettingsHolder to reach its settings sink, so it must be a
     * SettingsHolder.
     */
    public DeviceController deviceController;
    /** Devices a still running search reports to this page (ProjectionSearchListener). */
    public final List<Device> devices = new ArrayList<>();
    /**
     * True after a successful start or resume and cleared by stop; the play button uses it to
     * choose between pause and resume.
     */
    public boolean playing;
    /** Track duration in seconds, the seek bar's max. */
    public int pendingState;
    /** Empty duration answers so far; MediaDurationSubscriber retries up to seekStep times. */
    public int retryCount;
    public int seekStep = 3;
    /**
     * The only polling subscription. startProgressTimer disposes the old one first, so at most one
     * timer runs.
     */
    public Disposable progressTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_projection;
    }

    @Override
    public void initData() {
        setActionBarVisible(true);
        setTitle("投屏");
        videoUrl = getIntent().getStringExtra("videoUrl");
        videoName = getIntent().getStringExtra("videoName");
        videoCover = getIntent().getStringExtra("videoCover");
        transcoding = getIntent().getIntExtra("is_transcoding", 0);
        // Null when the extra is missing; both the clarity lookup and the clarity button check for
        // that.
        clarityWrap = (VideoClarityWrap) getIntent().getSerializableExtra("clarity");
    }

    @Override
    public void initView() {
        DeviceSearcher searcher = DeviceSearcher.INSTANCE;
        // Creates a SettingsHolder only when none exists yet, so later visits reuse the same
        // controller and its settings.
        if (searcher.listener == null) {
            searcher.listener = new SettingsHolder();
        }
        // deviceController and searcher.listener are the same object from here on.
        deviceController = searcher.listener;
        device = searcher.currentDevice;
        // A search started on the previous page may still run; what it finds now comes here.
        searcher.callback = new ProjectionSearchListener(this);
        // Without a device the name label is left empty.
        binding.deviceNameText.setText(device == null ? "" : device.getDisplayName());
        binding.videoNameText.setText(videoName);
        // The clarity playing now is the one whose url is videoUrl.
        if (clarityWrap != null && clarityWrap.getData() != null) {
            for (VideoDetailEntity.VideoClarity clarity : clarityWrap.getData()) {
                if (TextUtils.equals(clarity.getUrl(), videoUrl)) {
                    // The loop does not break, so when two clarities share the url the last match
                    // sets the label. For example, entries HD then SD with the same url leave SD
                    // shown.
                    applyClarity(clarity.getName());
                }
            }
        }
        binding.progressBar.setOnSeekBarChangeListener(new ProjectionSeekListener(this));
        binding.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playing) {
                    // Pause (AVTransport Pause) clears playing on success.
                    disposables.add(Observable.create(new ListenerDispatcher(ProjectionActivity.this))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new PlaybackRefreshConsumer(ProjectionActivity.this)));
                } else {
                    resumePlayback();
                }
            }
        });
        binding.stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stop ends polling first and flips playing and the button text at once, before
                // the renderer answers, so the page shows stopped even if the Stop action fails.
                disposeProgressTimer();
                playing = false;
                updateTransportState(ProjectionActivity.this, false);
                // The Stop action runs on the io scheduler, and BooleanResultConsumer takes its
                // result on the main thread.
                disposables.add(Observable.create(new StopPlaybackSubscriber(ProjectionActivity.this))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BooleanResultConsumer(ProjectionActivity.this)));
            }
        });
        binding.volumeUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disposables.add(Observable.create(new IncreaseVolumeSubscriber(ProjectionActivity.this))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new VoidResultConsumer(ProjectionActivity.this)));
            }
        });
        binding.volumeDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disposables.add(Observable.create(new DecreaseVolumeSubscriber(ProjectionActivity.this))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NoopBooleanConsumer(ProjectionActivity.this)));
            }
        });
        binding.clarityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty clarity list makes the button do nothing.
                if (clarityWrap == null || clarityWrap.getData() == null || clarityWrap.getData().isEmpty()) {
                    return;
                }
                // The popup gets the current clarityName, the clarity list and transcoding. A
                // choice is handled by ProjectionControlListener, and dismissal by
                // ProjectionPopupCallback.
                DanceVideoControlPopup popup = new DanceVideoControlPopup(ProjectionActivity.this, 1, clarityName, 1,
                        clarityWrap.getData(), transcoding, new ProjectionControlListener(ProjectionActivity.this));
                popup.setOnDismissListener(new ProjectionPopupCallback(ProjectionActivity.this));
                popup.showPopupWindow(binding.clarityButton);
            }
        });
        // All listeners are wired before this check, so the controls stay attached even when there
        // is no device.
        if (device == null) {
            ToastUtils.show("请先选择投屏设备", 0L);
            return;
        }
        startPlayback();
    }

    /**
     * Keeps clarityName and the button label equal; it runs from initView and whenever another
     * clarity is applied.
     */
    public void applyClarity(String name) {
        clarityName = name;
        binding.clarityButton.setText(name);
    }

    /** Sends videoUrl to the renderer (SetAVTransportURI) and plays it; then reads the duration. */
    public void startPlayback() {
        // Resets the empty-duration count, so each start gets the full number of duration retries.
        retryCount = 0;
        // The loading dialog stays up until accept dismisses it, which happens on both success and
        // failure.
        showLoading("正在投屏", System.currentTimeMillis());
        disposables.add(Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                MessageSink sink = ((SettingsHolder) deviceController).settings;
                Action action = sink.createAction(device, AV_TRANSPORT, "SetAVTransportURI");
                boolean result = false;
                // createAction can return null, and then result stays false and the user sees the
                // failure toast.
                if (action != null) {
                    // InstanceID 0 addresses the renderer's default AVTransport instance.
                    action.setArgumentValue("InstanceID", 0);
                    action.setArgumentValue("CurrentURI", videoUrl);
                    action.setArgumentValue("CurrentURIMetaData", metadata());
                    // Play is sent only after SetAVTransportURI succeeds. A refusal is reported to
                    // the sink with the status code and description.
                    if (action.execute()) {
                        result = play(sink);
                    } else {
                        sink.send("Action SetAVTransportURI fail, getStatus.code:" + action.status.code
                                + " description:" + action.status.description);
                    }
                }
                // Exactly one value is emitted and no completion follows, so accept runs once per
                // start.
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) {
                dismissLoading();
                // playing and the button text follow the combined result of set-URI and Play.
                playing = result;
                updateTransportState(ProjectionActivity.this, result);
                if (result) {
                    // Only a successful start queries the duration, and that step goes on to start
                    // the polling timer.
                    queryPlaybackState(ProjectionActivity.this);
                } else {
                    ToastUtils.show("投屏失败", 0L);
                }
            }
        }));
    }

    /** Play after a pause. */
    public void resumePlayback() {
        disposables.add(Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                // Resume sends only Play, relying on the renderer still holding the URI set by
                // startPlayback.
                emitter.onNext(play(((SettingsHolder) deviceController).settings));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) {
                // On failure nothing changes: playing stays false and the button keeps its text.
                if (result) {
                    playing = true;
                    updateTransportState(ProjectionActivity.this, true);
                    // Restarts polling after a pause; the old timer, if any, is disposed inside
                    // startProgressTimer.
                    startProgressTimer(ProjectionActivity.this);
                }
            }
        }));
    }

    /** AVTransport Play at normal speed; on the calling (io) thread. */
    public boolean play(MessageSink sink) {
        // Blocks on the calling thread; startPlayback and resumePlayback call it from their
        // io-scheduled subscribe methods.
        Action action = sink.createAction(device, AV_TRANSPORT, "Play");
        if (action == null) {
            return false;
        }
        action.setArgumentValue("InstanceID", 0);
        // Speed "1" is normal playback rate.
        action.setArgumentValue("Speed", "1");
        if (action.execute()) {
            return true;
        }
        sink.send("Action Play fail, getStatus.code:" + action.status.code + " description:" + action.status.description);
        return false;
    }

    /** AVTransport Seek to an hh:mm:ss target, in the time the renderer reports (AbsTime or RelTime). */
    public void seekTo(String target) {
        disposables.add(Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                MessageSink sink = ((SettingsHolder) deviceController).settings;
                Action action = sink.createAction(device, AV_TRANSPORT, "Seek");
                boolean result = false;
                if (action != null) {
                    action.setArgumentValue("InstanceID", 0);
                    // REL_TIME when the sink has flagged absolute time as unsupported, ABS_TIME
                    // otherwise. The target stays in hh:mm:ss either way, for example 90 s as
                    // 00:01:30.
                    action.setArgumentValue("Unit", sink.absTimeUnsupported ? "REL_TIME" : "ABS_TIME");
                    action.setArgumentValue("Target", target);
                    result = action.execute();
                    if (!result) {
                        sink.send("Action Seek fail, getStatus.code:" + action.status.code
                                + " description:" + action.status.description);
                    }
                }
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BooleanResultConsumer(this)));
    }

    /** DIDL-Lite item for the video (title and url). */
    public String metadata() {
        // Wraps the escaped title and url in one DIDL-Lite video item. The protocolInfo always
        // declares video/mp4, whatever the stream really is.
        return "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\""
                + " xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">"
                + "<item id=\"0\" parentID=\"-1\" restricted=\"1\"><dc:title>" + escape(videoName) + "</dc:title>"
                + "<upnp:class>object.item.videoItem</upnp:class>"
                + "<res protocolInfo=\"http-get:*:video/mp4:*\">" + escape(videoUrl) + "</res></item></DIDL-Lite>";
    }

    private static String escape(String text) {
        if (text == null) {
            return "";
        }
        // The ampersand is replaced first; otherwise the entities added by the later replacements
        // would be escaped again. For example, a<b & c becomes a&lt;b &amp; c. A null input gives
        // an empty string.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * Safe to call repeatedly; clearing the field lets startProgressTimer tell that no timer runs.
     */
    public void disposeProgressTimer() {
        if (progressTimer != null) {
            progressTimer.dispose();
            progressTimer = null;
        }
    }

    /** Reads the track duration (GetPositionInfo TrackDuration); DurationConsumer starts the timer. */
    public static void queryPlaybackState(ProjectionActivity activity) {
        // The duration query goes into disposables, so destroying the page also ends a query still
        // in flight.
        activity.disposables.add(Observable.create(new MediaDurationSubscriber(activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DurationConsumer(activity)));
    }

    /** Polls position and transport state every second (ProjectionStartConsumer). */
    public static void startProgressTimer(ProjectionActivity activity) {
        activity.disposeProgressTimer();
        // The first tick comes one second after subscribing and the next ones every second, all on
        // the main thread. This subscription is not added to disposables.
        activity.progressTimer = Observable.interval(1, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new ProjectionStartConsumer(activity));
    }

    public static void updateTransportState(ProjectionActivity activity, boolean playing) {
        // Shows 暂停 (pause) while playing and 播放 (play) otherwise. Only the text changes.
        activity.binding.playButton.setText(playing ? "暂停" : "播放");
    }

    @Override
    public void onDestroy() {
        // Needed because progressTimer is outside disposables and would otherwise keep polling.
        disposeProgressTimer();
        // Clears the search callback only when it still points at this page, so a listener set by
        // a newer control page is kept.
        if (DeviceSearcher.INSTANCE.callback instanceof ProjectionSearchListener
                && ((ProjectionSearchListener) DeviceSearcher.INSTANCE.callback).activity == this) {
            DeviceSearcher.INSTANCE.callback = null;
        }
        super.onDestroy();
    }
}
