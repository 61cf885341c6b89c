/*
 * Helpers for locating and reading a square 2D code in a binarized BitMatrix. The constructor sets
 * up a ZXing WhiteRectangleDetector that starts from a 10-pixel box at the image centre, and
 * throws NotFoundException if that cannot be set up. transitionsBetween counts black/white changes
 * along a line and wraps them in Transition2; TransitionComparator sorts those by count and
 * increment tallies points in a map. sampleGrid maps four corner points onto a regular grid
 * through a perspective transform and reads it out as a new BitMatrix.
 */
package app.scan.detector;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.PerspectiveTransform;
import com.google.zxing.common.detector.WhiteRectangleDetector;
import com.google.zxing.common.detector.MathUtils;
import com.google.zxing.ResultPoint;
import com.google.zxing.NotFoundException;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

public final class Detector {

	public final BitMatrix image;
	public final WhiteRectangleDetector finder;

	public Detector(BitMatrix image) throws NotFoundException {
		this.image = image;
		finder = new WhiteRectangleDetector(image,10, image.getWidth() / 2, image.getHeight() / 2);
	}

	public final boolean isInImage(ResultPoint p) {
		return p.getX() >= 0 && p.getX() < image.getWidth() && p.getY() > 0 && p.getY() < image.getHeight();
	}

	/**
	 * The distance is rounded to the nearest integer: (0,0) to (3,4) gives 5, and (0,0) to (1,1)
	 * gives 1.
	 */
	public static int distance(ResultPoint a, ResultPoint b) {
		return MathUtils.round(MathUtils.distance(a.getX(), a.getY(), b.getX(), b.getY()));
	}

	public Transition2 transitionsBetween(ResultPoint from, ResultPoint to) {
		// Walks the line between the two points (Bresenham) and counts black/white changes
		int fromX = (int) from.getX();
		int fromY = (int) from.getY();
		int toX = (int) to.getX();
		int toY = (int) to.getY();
		// Swapping x and y for steep lines makes the loop always step along the longer axis, one
		// pixel per step; reads swap them back because BitMatrix.get takes column and then row.
		boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
		if (steep) {
			int temp = fromX;
			fromX = fromY;
			fromY = temp;
			temp = toX;
			toX = toY;
			toY = temp;
		}

		int dx = Math.abs(toX - fromX);
		int dy = Math.abs(toY - fromY);
		int error = -dx / 2;
		int ystep = fromY < toY ? 1 : -1;
		int xstep = fromX < toX ? 1 : -1;
		int transitions = 0;
		// Seeds the colour from the start pixel, so the first loop step never counts as a
		// transition.
		boolean inBlack = image.get(steep ? fromY : fromX, steep ? fromX : fromY);
		// The loop stops before x reaches toX, so the end pixel is never sampled. Along a row
		// coloured black, white, black, white, black from (0,0) to (4,0), pixels 0 to 3 give 3
		// transitions.
		for (int x = fromX, y = fromY; x != toX; x += xstep) {
			boolean isBlack = image.get(steep ? y : x, steep ? x : y);
			if (isBlack != inBlack) {
				transitions++;
				inBlack = isBlack;
			}
			error += dy;
			// From (0,0) to (4,2), error starts at -2 and the loop samples (0,0), (1,0), (2,1) and
			// (3,1). The y == toY check keeps the minor axis from stepping past the end.
			if (error > 0) {
				if (y == toY) {
					break;
				}
				y += ystep;
				error -= dx;
			}
		}
		return new Transition2(from, to, transitions);
	}

	/**
	 * Counts how often a key is seen: an absent key becomes 1, and a key mapped to 2 becomes 3.
	 */
	public static void increment(Map<ResultPoint,Integer> table,ResultPoint key) {
		Integer value = table.get(key);
		table.put(key,value == null ? 1 : 1 + value);
	}

	/**
	 * An immutable record of the two endpoints and the number of colour changes found between
	 * them.
	 */
	public static final class Transition2 {

		public final ResultPoint from;
		public final ResultPoint to;
		public final int count;

		public Transition2(ResultPoint from, ResultPoint to, int count) {
			this.from = from;
			this.to = to;
			this.count = count;
		}

		@Override
		public String toString() {
			return from + "/" + to + '/' + count;
		}
	}

	/**
	 * Samples a grid pointSize columns wide and pointWith rows high. Cell centres (offset 0.5) map
	 * onto the given points: top-left to p1, top-right to p4, bottom-right to p3 and bottom-left
	 * to p2. For a size of 10 the centres run from 0.5 to 9.5. NotFoundException comes from the
	 * ZXing sampler.
	 */
	public static BitMatrix sampleGrid(BitMatrix image,
	                                    ResultPoint p1ToFix,
	                                    ResultPoint p2ToFix,
	                                    ResultPoint p3ToFix,
	                                    ResultPoint p4ToFix,
	                                    int pointSize, int pointWith) throws NotFoundException {

		GridSampler sampler = GridSampler.getInstance();

		return sampler.sampleGrid(
				image,
				pointSize, pointWith,
				PerspectiveTransform.quadrilateralToQuadrilateral(
						0.5f,
						0.5f,
						pointSize - 0.5f,
						0.5f,
						pointSize - 0.5f,
						pointWith - 0.5f,
						0.5f,
						pointWith - 0.5f,
						p1ToFix.getX(),
						p1ToFix.getY(),
						p4ToFix.getX(),
						p4ToFix.getY(),
						p3ToFix.getX(),
						p3ToFix.getY(),
						p2ToFix.getX(),
						p2ToFix.getY()));
	}

	/**
	 * Sorts by ascending count. The subtraction cannot overflow for the non-negative counts that
	 * transitionsBetween returns. As a raw Comparator, it fails with ClassCastException for any
	 * element that is not a Transition2.
	 */
	public static final class TransitionComparator implements Serializable, Comparator {

		@Override
		public int compare(final Object o1, final Object o2) {
			return ((Transition2) o1).count - ((Transition2) o2).count;
		}
	}
}
