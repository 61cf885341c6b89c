package track;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.source.TrackGroup;

import com.google.common.collect.ImmutableList;

/** Provides an explicit request to override the track selection for a {@link TrackGroup}. */
public final class TrackOverride implements Bundleable {

    /** The {@link TrackGroup} to apply the override to. */
    public final TrackGroup trackGroup;

    /** The track indices within the {@link TrackGroup} to apply the override to. */
    public final ImmutableList<Integer> trackIndices;

    /**
     * Constructs an instance to override the {@code trackIndices} of the {@code trackGroup}.
     *
     * @param trackGroup The {@link TrackGroup} to apply the override to.
     * @param trackIndices The track indices within the {@link TrackGroup} to apply the override to.
     *     Each index must be at least 0 and less than {@code trackGroup.length}.
     * @throws IndexOutOfBoundsException if an index is out of range.
     */
    public TrackOverride(TrackGroup trackGroup, List<Integer> trackIndices) {
        // An empty list skips the range check, because Collections.min and Collections.max throw
        // on an empty collection.
        if (!trackIndices.isEmpty()
                && (Collections.min(trackIndices) < 0
                || Collections.max(trackIndices) >= trackGroup.length)) {
            // Only the smallest and largest index are checked. If both are in range, every index
            // lies in 0 to trackGroup.length - 1.
            throw new IndexOutOfBoundsException();
        }
        this.trackGroup = trackGroup;
        this.trackIndices = ImmutableList.copyOf(trackIndices);
    }

    public int getType() {
        return trackGroup.type;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackOverride other = (TrackOverride) obj;
        return this.trackGroup.equals(other.trackGroup) && this.trackIndices.equals(other.trackIndices);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so overrides that are equal always get equal hash
        // codes.
        return trackGroup.hashCode() + 31 * trackIndices.hashCode();
    }

    @Override
    public Bundle toBundle() {
        return new TrackSelectionOverride(trackGroup, trackIndices).toBundle();
    }

    public static final Bundleable.Creator<TrackOverride> BUNDLE_CREATOR =
            bundle -> TrackOverrideCreator.fromBundle(bundle);
}
