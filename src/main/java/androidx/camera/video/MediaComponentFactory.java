/*
 * A single class serving several factory and callback interfaces: it creates encoders and
 * extractor arrays, notifies a session dispatcher's listeners, and rebuilds an s_2.g_2 from a
 * Bundle. Four shared instances are created once when the class loads. The class declares no
 * instance fields, so those instances carry no state between calls.
 */
package androidx.camera.video;

import android.os.Bundle;

import androidx.camera.video.internal.encoder.Encoder;
import androidx.camera.video.internal.encoder.EncoderConfig;
import androidx.camera.video.internal.encoder.EncoderFactory;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.video.internal.encoder.InvalidConfigException;

import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.s_2;

import common.EventConsumer;

import container.StreamExtractor;

import extractor.ContainerExtractor;
import extractor.ExtractorFactory;

import java.util.concurrent.Executor;

import output.OutputSource;

import session.SessionEventListener;

public final class MediaComponentFactory implements EncoderFactory, f_2.a_2, EventConsumer, ExtractorFactory, OutputSource.Factory {

    public static final MediaComponentFactory kindZero;
    public static final MediaComponentFactory kindOne;
    public static final MediaComponentFactory kindThree;
    public static final MediaComponentFactory kindFour;

    static {
        kindZero = new MediaComponentFactory(0);
        kindOne = new MediaComponentFactory(1);
        kindThree = new MediaComponentFactory(3);
        kindFour = new MediaComponentFactory(4);
    }

    public MediaComponentFactory (int kind) {
        super();
    }

    @Override
    public ContainerExtractor[] createExtractors() {
        // Each call returns a new one-element array with a fresh extractor, so callers may keep or
        // change it without affecting later calls.
        return new ContainerExtractor[]{new StreamExtractor(0)};
    }

    @Override
    public Encoder createEncoder(Executor executor, EncoderConfig encoderConfig) throws InvalidConfigException {
        return new EncoderImpl(executor, encoderConfig);
    }

    /**
     * The argument must be a SessionEventListener.EventDispatcher; any other type throws
     * ClassCastException.
     */
    @Override
    public void accept(Object dispatcher) {
        ((SessionEventListener.EventDispatcher) dispatcher).notifyListeners();
    }

    @Override
    public f_2 e(Bundle bundle) {
        // Reads five entries whose keys come from s_2.g_2.a(0) to a(4). Any missing key takes the
        // default in its slot, so an empty bundle yields an object built only from defaults, while
        // a null bundle throws NullPointerException.
        return new s_2.g_2(bundle.getLong(s_2.g_2.a(0), -9223372036854775807L), bundle.getLong(s_2.g_2.a(1), -9223372036854775807L), bundle.getLong(s_2.g_2.a(2), -9223372036854775807L), bundle.getFloat(s_2.g_2.a(3), -3.4028235E38f), bundle.getFloat(s_2.g_2.a(4), -3.4028235E38f));
    }
}
