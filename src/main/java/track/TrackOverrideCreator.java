package track;

import android.os.Bundle;

import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;

/**
 * Reads a TrackOverride back from the bundle TrackOverride.toBundle() writes (ExoPlayer's
 * TrackSelectionOverride layout).
 */
final class TrackOverrideCreator {
    private TrackOverrideCreator() {
    }

    static TrackOverride fromBundle(Bundle bundle) {
        TrackSelectionOverride override = TrackSelectionOverride.CREATOR.fromBundle(bundle);
        return new TrackOverride(override.mediaTrackGroup, override.trackIndices);
    }
}
