package track;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.t_2;

import java.util.Collections;
import java.util.List;

import l6.TrackGroup;

import q7.ImmutableList;

/** Provides an explicit request to override the track selection for a {@link TrackGroup}. */
public final class TrackOverride implements com.google.android.exoplayer2.f_2 {

    /** The {@link TrackGroup} to apply the override to. */
    public final TrackGroup trackGroup;

    /** The track indices within the {@link TrackGroup} to apply the override to. */
    public final ImmutableList<Integer> trackIndices;

    /**
     * Constructs an instance to override the {@code trackIndices} of the {@code trackGroup}.
     *
     * @param trackGroup The {@link TrackGroup} to apply the override to.
     * @param trackIndices The track indices within the {@link TrackGroup} to apply the override to.
     *     Each index must be at least 0 and less than {@code trackGroup.n}.
     * @throws IndexOutOfBoundsException if an index is out of range.
     */
    public TrackOverride(TrackGroup trackGroup, List<Integer> trackIndices) {
        // An empty list skips the range check, because Collections.min and Collections.max throw
        // on an empty collection.
        if (!trackIndices.isEmpty()
                && (Collections.min(trackIndices) < 0
                || Collections.max(trackIndices) >= trackGroup.n)) {
            // Only the smallest and largest index are checked. If both are in range, every index
            // lies in 0 to trackGroup.n - 1.
            throw new IndexOutOfBoundsException();
        }
        this.trackGroup = trackGroup;
        this.trackIndices = ImmutableList.m(trackIndices);
    }

    public int getType() {
        return trackGroup.p;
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

    public static final com.google.android.exoplayer2.f_2.a_2<TrackOverride> BUNDLE_CREATOR =
            t_2.g;
}
