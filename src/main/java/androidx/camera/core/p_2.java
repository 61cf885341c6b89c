/*
 * Helper implementing five unrelated interfaces, each method forwarding or building one value. The
 * constructor keeps no state, so the three shared instances behave alike, and any of them can be
 * used wherever one of these interfaces is needed.
 */
package androidx.camera.core;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import collect.ArrayFixedList;
import collect.FixedList;
import collect.FixedListIterator;

import com.google.android.exoplayer2.k0_2;

import container.ContainerExtractor;

import extractor.StreamExtractor;
import extractor.StreamExtractorFactory;

import java.util.ArrayList;
import java.util.List;

import media.GroupInfo;

import resources.ResourceRegistry;

import util.BundleLists;
import util.ItemConsumer;

public final class p_2 implements Function, Interpolator, com.google.android.exoplayer2.f_2.a_2, StreamExtractorFactory, ItemConsumer {
    public static final p_2 INSTANCE_NO_ARG = new p_2(0);
    public static final p_2 INSTANCE_ONE_ARG = new p_2(1);
    public static final p_2 INSTANCE_FOUR_ARG = new p_2(4);

    public p_2(int i) {
    }

    /**
     * Expects a ResourceRegistry.Entry and releases the resource it holds; any other type fails
     * the cast.
     */
    @Override
    public void accept(Object obj) {
        ((ResourceRegistry.Entry) obj).resource.release();
    }

    @Override
    public float getInterpolation(float f) {
        return Transition.e(f);
    }

    @Override
    public StreamExtractor[] createExtractors() {
        // Builds a new one-element array with a fresh ContainerExtractor on every call, so callers
        // never share extractor instances.
        return new StreamExtractor[]{new ContainerExtractor(0)};
    }

    @Override
    public com.google.android.exoplayer2.f_2 e(Bundle bundle) {
        k0_2 defaultInstance = k0_2.o;
        // Integer.toString(0, 36) gives the key "0"; a bundle without a list under that key yields
        // a k0_2 over an empty list rather than failing.
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
        FixedList e;
        if (parcelableArrayList == null) {
            FixedListIterator<Object> emptyIterator = FixedList.EMPTY_ITERATOR;
            e = ArrayFixedList.EMPTY;
        } else {
            int i = k0_2.a_2.s;
            // Each parcelable in the list is rebuilt through GroupInfo.CREATOR.
            e = BundleLists.fromBundleList(GroupInfo.CREATOR, parcelableArrayList);
        }
        return new k0_2(e);
    }

    /**
     * Casts the input to List and returns whatever ImageCapture.l produces.
     */
    @Override
    public Object apply(Object obj) {
        return ImageCapture.l((List) obj);
    }
}
