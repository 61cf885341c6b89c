/*
 * Finds a Data Matrix symbol in a binarized image, samples it into a module grid, decodes that
 * grid and wraps the output in a Result. With the PURE_BARCODE hint it reads modules straight off
 * the bounding box at a fixed pitch taken from the first top-row run. Otherwise it locates four
 * corners, identifies the solid L and the opposite corner, and estimates the grid size from edge
 * transition counts before resampling through Detector.sampleGrid.
 */
package datamatrix;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import com.google.zxing.datamatrix.decoder.Decoder;

import app.scan.detector.Detector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.FormatException;
import com.google.zxing.ChecksumException;

/**
 * This implementation can detect and decode Data Matrix codes in an image.
 */
public final class DataMatrixReader implements Reader {

    /**
     * Empty array reported as the points of a pure-barcode result, where no corners are located.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    /**
     * One decoder serves every call on this reader; both paths pass their sampled grid to it.
     */
    public final Decoder decoder = new Decoder();

    /**
     * Locates and decodes a Data Matrix code in an image.
     *
     * @return the decoded result
     * @throws NotFoundException if a Data Matrix code cannot be found
     */
    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = image.getBlackMatrix();
            // In ZXing these return null when the matrix has no set bit, which is reported as not
            // found.
            int[] leftTopBlack = bits.getTopLeftOnBit();
            int[] rightBottomBlack = bits.getBottomRightOnBit();
            if (leftTopBlack == null || rightBottomBlack == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            int width = bits.getWidth();
            // Walk along the top row until the first module ends
            int right = leftTopBlack[0];
            int startY = leftTopBlack[1];
            // Counts the black run that starts at the top-left black pixel; black and white
            // modules alternate along a Data Matrix top edge, so this run is taken as one module's
            // width.
            while (right < width && bits.get(right, startY)) {
                right++;
            }
            // A run reaching the image edge has no measurable end, so no symbol is reported.
            if (right == width) {
                throw NotFoundException.getNotFoundInstance();
            }
            int moduleSize = right - leftTopBlack[0];
            if (moduleSize == 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            int top = leftTopBlack[1];
            int bottom = rightBottomBlack[1];
            int left = leftTopBlack[0];
            // Integer division by the module size; for example left 10, right edge 129 and
            // moduleSize 6 give (129 - 10 + 1) / 6 = 20 modules, and any remainder is dropped.
            int matrixWidth = (rightBottomBlack[0] - left + 1) / moduleSize;
            int matrixHeight = (bottom - top + 1) / moduleSize;
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            // Push in the "border" by half the module width so that we start
            // sampling in the middle of the module. Just in case the image is a
            // little off, this will help recover.
            int nudge = moduleSize / 2;
            top += nudge;
            left += nudge;
            // Now just read off the bits
            BitMatrix bits1 = new BitMatrix(matrixWidth, matrixHeight);
            // Each module is judged by one pixel at its estimated center; no averaging is done.
            for (int y = 0; y < matrixHeight; y++) {
                int iOffset = top + y * moduleSize;
                for (int x = 0; x < matrixWidth; x++) {
                    if (bits.get(left + x * moduleSize, iOffset)) {
                        bits1.set(x, y);
                    }
                }
            }
            decoderResult = decoder.decode(bits1);
            points = NO_POINTS;
        } else {
            // The detector works on the same binarized matrix, and the first four points its
            // finder returns are used as A, B, C and D.
            Detector detector = new Detector(image.getBlackMatrix());
            ResultPoint[] cornerPoints = detector.finder.detect();
            ResultPoint pointA = cornerPoints[0];
            ResultPoint pointB = cornerPoints[1];
            ResultPoint pointC = cornerPoints[2];
            ResultPoint pointD = cornerPoints[3];

            // The two sides with the fewest transitions form the solid "L" of the symbol
            List<Detector.Transition2> transitions = new ArrayList<>(4);
            transitions.add(detector.transitionsBetween(pointA, pointB));
            transitions.add(detector.transitionsBetween(pointA, pointC));
            transitions.add(detector.transitionsBetween(pointB, pointD));
            transitions.add(detector.transitionsBetween(pointC, pointD));
            Collections.sort(transitions, new Detector.TransitionComparator());
            Detector.Transition2 lSideOne = transitions.get(0);
            Detector.Transition2 lSideTwo = transitions.get(1);

            // The corner shared by both sides of the "L" is counted twice
            HashMap<ResultPoint, Integer> pointCount = new HashMap<>();
            // Counting endpoints of the two legs gives 2 for the corner where they meet and 1 for
            // each free end, so a valid L yields three keys.
            Detector.increment(pointCount, lSideOne.from);
            Detector.increment(pointCount, lSideOne.to);
            Detector.increment(pointCount, lSideTwo.from);
            Detector.increment(pointCount, lSideTwo.to);
            ResultPoint maybeTopLeft = null;
            ResultPoint sharedCorner = null;
            ResultPoint maybeBottomRight = null;
            // HashMap iteration order is arbitrary, so which free end lands in maybeTopLeft or
            // maybeBottomRight is provisional until orderBestPatterns below.
            for (Map.Entry<ResultPoint, Integer> entry : pointCount.entrySet()) {
                ResultPoint point = entry.getKey();
                if (entry.getValue() == 2) {
                    sharedCorner = point;
                } else if (maybeTopLeft == null) {
                    maybeTopLeft = point;
                } else {
                    maybeBottomRight = point;
                }
            }
            // If the two chosen legs are opposite sides, such as AB and CD, no point is counted
            // twice and sharedCorner stays null, so detection fails here.
            if (maybeTopLeft == null || sharedCorner == null || maybeBottomRight == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            ResultPoint[] corners = {maybeTopLeft, sharedCorner, maybeBottomRight};
            // orderBestPatterns puts the point opposite the longest of the three distances in the
            // middle slot and orders the other two by a cross-product test, fixing orientation
            // regardless of HashMap order.
            ResultPoint.orderBestPatterns(corners);
            ResultPoint bottomRight = corners[0];
            ResultPoint bottomLeft = corners[1];
            ResultPoint topLeft = corners[2];

            // The remaining corner is the one not on the "L"
            ResultPoint topRight = pointA;
            // The map holds the L's three corners, so the first of A, B, C and D missing from it
            // becomes the fourth corner.
            if (pointCount.containsKey(pointA)) {
                if (!pointCount.containsKey(pointB)) {
                    topRight = pointB;
                } else if (!pointCount.containsKey(pointC)) {
                    topRight = pointC;
                } else {
                    topRight = pointD;
                }
            }

            // These two edges are the ones off the L; their transition counts estimate the module
            // count along the top and right sides.
            int dimensionTop = detector.transitionsBetween(topLeft, topRight).count;
            int dimensionRight = detector.transitionsBetween(bottomRight, topRight).count;
            // Each count is rounded up to even and then 2 is added; for example 9 becomes 10 and
            // then 12, while 10 becomes 12.
            if ((dimensionTop & 1) == 1) {
                dimensionTop++;
            }
            dimensionTop += 2;
            if ((dimensionRight & 1) == 1) {
                dimensionRight++;
            }
            dimensionRight += 2;

            BitMatrix sourceImage;
            int correctedTop;
            int correctedRight;
            // Square unless one side exceeds 7/4 of the other: top 12 and right 26 fail the second
            // test, since 104 is not below 84.
            if (dimensionTop * 4 < dimensionRight * 7 && dimensionRight * 4 < dimensionTop * 7) {
                // The symbol is square
                int dimension = Math.min(dimensionRight, dimensionTop);
                float bottomLength = Detector.distance(bottomLeft, bottomRight);
                float dimensionF = dimension;
                // corr approximates one module's length from the bottom edge and is used to push
                // the top-right estimate one module outward.
                float corr = bottomLength / dimensionF;
                float norm = Detector.distance(topLeft, topRight);
                float cos = (topRight.getX() - topLeft.getX()) / norm;
                float sin = (topRight.getY() - topLeft.getY()) / norm;
                // candidate1 extends the top edge past topRight by one module; candidate2 below
                // extends the right edge upward the same way.
                ResultPoint candidate1 = new ResultPoint(cos * corr + topRight.getX(), corr * sin + topRight.getY());

                float corr2 = Detector.distance(bottomLeft, topLeft) / dimensionF;
                float norm2 = Detector.distance(bottomRight, topRight);
                float cos2 = (topRight.getX() - bottomRight.getX()) / norm2;
                float sin2 = (topRight.getY() - bottomRight.getY()) / norm2;
                ResultPoint candidate2 = new ResultPoint(cos2 * corr2 + topRight.getX(), corr2 * sin2 + topRight.getY());

                ResultPoint correctedTopRight = candidate2;
                // If candidate1 is outside the image, candidate2 is used when inside and otherwise
                // the corner stays as it was; if candidate1 is inside, it wins when candidate2 is
                // outside or its two edges differ in transition count by no more than
                // candidate2's.
                if (!detector.isInImage(candidate1)) {
                    if (!detector.isInImage(candidate2)) {
                        correctedTopRight = null;
                    }
                } else if (!detector.isInImage(candidate2)
                        || Math.abs(detector.transitionsBetween(topLeft, candidate1).count - detector.transitionsBetween(bottomRight, candidate1).count)
                        <= Math.abs(detector.transitionsBetween(topLeft, candidate2).count - detector.transitionsBetween(bottomRight, candidate2).count)) {
                    correctedTopRight = candidate1;
                }
                if (correctedTopRight != null) {
                    topRight = correctedTopRight;
                }
                // Larger edge count plus one, rounded up to even and used for both sides; a
                // maximum of 11 gives 12, a maximum of 12 gives 14.
                int dimensionCorrected = Math.max(detector.transitionsBetween(topLeft, topRight).count,
                        detector.transitionsBetween(bottomRight, topRight).count) + 1;
                correctedTop = (dimensionCorrected & 1) == 1 ? dimensionCorrected + 1 : dimensionCorrected;
                sourceImage = detector.image;
                correctedRight = correctedTop;
            } else {
                // The symbol is rectangular
                float corr = (float) Detector.distance(bottomLeft, bottomRight) / dimensionTop;
                float norm = Detector.distance(topLeft, topRight);
                float cos = (topRight.getX() - topLeft.getX()) / norm;
                float sin = (topRight.getY() - topLeft.getY()) / norm;
                ResultPoint candidate1 = new ResultPoint(cos * corr + topRight.getX(), corr * sin + topRight.getY());

                float corr2 = (float) Detector.distance(bottomLeft, topLeft) / dimensionRight;
                float norm2 = Detector.distance(bottomRight, topRight);
                float cos2 = (topRight.getX() - bottomRight.getX()) / norm2;
                float sin2 = (topRight.getY() - bottomRight.getY()) / norm2;
                ResultPoint candidate2 = new ResultPoint(cos2 * corr2 + topRight.getX(), corr2 * sin2 + topRight.getY());

                ResultPoint correctedTopRight = candidate2;
                if (!detector.isInImage(candidate1)) {
                    if (!detector.isInImage(candidate2)) {
                        correctedTopRight = null;
                    }
                } else if (detector.isInImage(candidate2)) {
                    int topDiff1 = Math.abs(dimensionTop - detector.transitionsBetween(topLeft, candidate1).count);
                    int diff1 = Math.abs(dimensionRight - detector.transitionsBetween(bottomRight, candidate1).count) + topDiff1;
                    int topDiff2 = Math.abs(dimensionTop - detector.transitionsBetween(topLeft, candidate2).count);
                    if (diff1 <= Math.abs(dimensionRight - detector.transitionsBetween(bottomRight, candidate2).count) + topDiff2) {
                        correctedTopRight = candidate1;
                    }
                } else {
                    correctedTopRight = candidate1;
                }
                if (correctedTopRight != null) {
                    topRight = correctedTopRight;
                }
                int newTop = detector.transitionsBetween(topLeft, topRight).count;
                int newRight = detector.transitionsBetween(bottomRight, topRight).count;
                // Unlike the square case, each side is rounded up to even on its own with no extra
                // 1 added; counts 17 and 7 give 18 and 8.
                correctedTop = (newTop & 1) == 1 ? newTop + 1 : newTop;
                correctedRight = (newRight & 1) == 1 ? newRight + 1 : newRight;
                sourceImage = detector.image;
            }
            BitMatrix sampled = Detector.sampleGrid(sourceImage, topLeft, bottomLeft, bottomRight, topRight,
                    correctedTop, correctedRight);
            points = new ResultPoint[]{topLeft, bottomLeft, bottomRight, topRight};
            decoderResult = decoder.decode(sampled);
        }
        // Byte segments and the error correction level are attached as metadata only when the
        // decoder supplied them.
        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points,
                BarcodeFormat.DATA_MATRIX);
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    /**
     * No per-call state is kept, so there is nothing to clear.
     */
    @Override
    public void reset() {
        // do nothing
    }

}
