/*
 * Orders objects for sorting in one of two ways, chosen by the constructor. Deferrable surfaces
 * are ordered by delegating to SurfaceSorter, and arbitrary items by descending rank from a
 * PatternRules.Ranker.
 */
package androidx.camera.core.internal.compat.workaround;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.Comparator;
import java.util.regex.Pattern;

import matching.PatternRules;

public final class SurfaceComparator implements Comparator {

    // Selects which comparison compare() performs.
    public final int kind;
    public final Object sorter;

    public SurfaceComparator (SurfaceSorter surfaceSorter) {
        this.kind = 0;
        this.sorter = surfaceSorter;
    }

    public SurfaceComparator (PatternRules.Ranker ranker) {
        this.kind = 1;
        this.sorter = ranker;
    }

    @Override
    public int compare(Object a, Object b) {
        int result;
        switch (this.kind) {
            case 0:
                // The whole ordering, ties included, is delegated to the sorter's static method a.
                result = SurfaceSorter.a((SurfaceSorter) this.sorter, (DeferrableSurface) a, (DeferrableSurface) b);
                break;

            default:
                // Example: rank(a) = 2 and rank(b) = 5 give 3, a positive result, so b is placed
                // before a; equal ranks give 0 and leave the pair tied.
                PatternRules.Ranker ranker = (PatternRules.Ranker) this.sorter;
                Pattern pattern = PatternRules.pattern;
                // Higher rank sorts first.
                result = ranker.rank(b) - ranker.rank(a);
                break;
        }

        return result;
    }
}
