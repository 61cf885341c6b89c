package datamatrix;

import c8.BitMatrix;
import c8.DecoderResult;

import g8.d_2;

import app.scan.detector.Detector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import y7.BarcodeFormat;
import y7.BinaryBitmap;
import y7.DecodeHintType;
import y7.NotFoundException;
import y7.Reader;
import y7.Result;
import y7.ResultMetadataType;
import y7.ResultPoint;
import y7.g_2;

/**
 * This implementation can detect and decode Data Matrix codes in an image.
 */
public final class DataMatrixReader implements Reader {

    /**
     * Every pure-barcode result reports these points. The array has no elements, so one instance
     * can be shared.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    public final d_2 decoder = new d_2();

    /**
     * Locates and decodes a Data Matrix code in an image.
     *
     * @return the decoded result
     * @throws NotFoundException if a Data Matrix code cannot be found
     */
    @Override
    public Result a(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, y7.d_2, g_2 {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Assumes the image holds only the symbol, axis-aligned. Modules are read on a fixed grid
        // from the outermost black pixels, so no corner points come out of this path.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = image.a();
            int[] leftTopBlack = bits.j();
            int[] rightBottomBlack = bits.h();
            if (leftTopBlack == null || rightBottomBlack == null) {
                throw NotFoundException.p;
            }
            int width = bits.n;
            // Walk along the top row until the first module ends
            int right = leftTopBlack[0];
            int startY = leftTopBlack[1];
            while (right < width && bits.b(right, startY)) {
                right++;
            }
            // The dark run reached the right edge of the image without ending, so no module width
            // can be measured.
            if (right == width) {
                throw NotFoundException.p;
            }
            // Example: dark pixels at x = 10..14 stop the loop at right = 15, giving moduleSize 5.
            int moduleSize = right - leftTopBlack[0];
            if (moduleSize == 0) {
                throw NotFoundException.p;
            }
            int top = leftTopBlack[1];
            int bottom = rightBottomBlack[1];
            int left = leftTopBlack[0];
            // Example: left 10, bottom-right x 109 and module 5 give (109 - 10 + 1) / 5 = 20
            // columns. Integer division drops any partial module.
            int matrixWidth = (rightBottomBlack[0] - left + 1) / moduleSize;
            int matrixHeight = (bottom - top + 1) / moduleSize;
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw NotFoundException.p;
            }
            // Push in the "border" by half the module width so that we start
            // sampling in the middle of the module. Just in case the image is a
            // little off, this will help recover.
            int nudge = moduleSize / 2;
            // With module 5 the nudge is 2, so columns are sampled at x = 12, 17, 22 and so on.
            top += nudge;
            left += nudge;
            // Now just read off the bits
            BitMatrix bits1 = new BitMatrix(matrixWidth, matrixHeight);
            for (int y = 0; y < matrixHeight; y++) {
                int iOffset = top + y * moduleSize;
                for (int x = 0; x < matrixWidth; x++) {
                    if (bits.b(left + x * moduleSize, iOffset)) {
                        bits1.k(x, y);
                    }
                }
            }
            decoderResult = decoder.a(bits1);
            points = NO_POINTS;
        } else {
            Detector detector = new Detector(image.a());
            ResultPoint[] cornerPoints = detector.b_3.b();
            ResultPoint pointA = cornerPoints[0];
            ResultPoint pointB = cornerPoints[1];
            ResultPoint pointC = cornerPoints[2];
            ResultPoint pointD = cornerPoints[3];

            // The two sides with the fewest transitions form the solid "L" of the symbol
            List<Detector.b> transitions = new ArrayList<>(4);
            transitions.add(detector.e(pointA, pointB));
            transitions.add(detector.e(pointA, pointC));
            transitions.add(detector.e(pointB, pointD));
            transitions.add(detector.e(pointC, pointD));
            Collections.sort(transitions, new Detector.c_2(null));
            Detector.b lSideOne = transitions.get(0);
            Detector.b lSideTwo = transitions.get(1);

            // The corner shared by both sides of the "L" is counted twice
            HashMap<ResultPoint, Integer> pointCount = new HashMap<>();
            Detector.b(pointCount, lSideOne.a);
            Detector.b(pointCount, lSideOne.b);
            Detector.b(pointCount, lSideTwo.a);
            Detector.b(pointCount, lSideTwo.b);
            ResultPoint maybeTopLeft = null;
            ResultPoint sharedCorner = null;
            ResultPoint maybeBottomRight = null;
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
            // If the two chosen sides share no point, no count reaches 2. If they share both ends,
            // only the shared corner is set. Either way the read fails here.
            if (maybeTopLeft == null || sharedCorner == null || maybeBottomRight == null) {
                throw NotFoundException.p;
            }
            ResultPoint[] corners = {maybeTopLeft, sharedCorner, maybeBottomRight};
            // The three assignments below depend on the order in which ResultPoint.b leaves the
            // array.
            ResultPoint.b(corners);
            ResultPoint bottomRight = corners[0];
            ResultPoint bottomLeft = corners[1];
            ResultPoint topLeft = corners[2];

            // The remaining corner is the one not on the "L"
            ResultPoint topRight = pointA;
            // topRight stays pointA only when pointA is not on either chosen side. Otherwise the
            // first of B, C and D missing from pointCount is used, and D if none is missing.
            if (pointCount.containsKey(pointA)) {
                if (!pointCount.containsKey(pointB)) {
                    topRight = pointB;
                } else if (!pointCount.containsKey(pointC)) {
                    topRight = pointC;
                } else {
                    topRight = pointD;
                }
            }

            int dimensionTop = detector.e(topLeft, topRight).c;
            int dimensionRight = detector.e(bottomRight, topRight).c;
            // Each count is rounded up to even, then 2 is added. Example: 15 becomes 18, and 16
            // also becomes 18.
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
            // The symbol is treated as square when each side is under 7/4 of the other. 18 and 30
            // pass (120 < 126); 18 and 32 do not (128 >= 126).
            if (dimensionTop * 4 < dimensionRight * 7 && dimensionRight * 4 < dimensionTop * 7) {
                // The symbol is square
                int dimension = Math.min(dimensionRight, dimensionTop);
                float bottomLength = Detector.a(bottomLeft, bottomRight);
                float dimensionF = dimension;
                // corr is bottomLength split over the module count. candidate1 sits corr beyond
                // topRight in the (cos, sin) direction.
                float corr = bottomLength / dimensionF;
                float norm = Detector.a(topLeft, topRight);
                float cos = (topRight.a - topLeft.a) / norm;
                float sin = (topRight.b_3 - topLeft.b_3) / norm;
                ResultPoint candidate1 = new ResultPoint(cos * corr + topRight.a, corr * sin + topRight.b_3);

                float corr2 = Detector.a(bottomLeft, topLeft) / dimensionF;
                float norm2 = Detector.a(bottomRight, topRight);
                float cos2 = (topRight.a - bottomRight.a) / norm2;
                float sin2 = (topRight.b_3 - bottomRight.b_3) / norm2;
                ResultPoint candidate2 = new ResultPoint(cos2 * corr2 + topRight.a, corr2 * sin2 + topRight.b_3);

                // If neither candidate passes detector.c, topRight is kept. If only one passes,
                // that one is used. If both pass, the one whose two .c values differ less wins,
                // with ties going to candidate1.
                ResultPoint correctedTopRight = candidate2;
                if (!detector.c(candidate1)) {
                    if (!detector.c(candidate2)) {
                        correctedTopRight = null;
                    }
                } else if (!detector.c(candidate2)
                        || Math.abs(detector.e(topLeft, candidate1).c - detector.e(bottomRight, candidate1).c)
                        <= Math.abs(detector.e(topLeft, candidate2).c - detector.e(bottomRight, candidate2).c)) {
                    correctedTopRight = candidate1;
                }
                if (correctedTopRight != null) {
                    topRight = correctedTopRight;
                }
                // The larger count plus one, rounded up to even, sets both sides, since a square
                // symbol has one size.
                int dimensionCorrected = Math.max(detector.e(topLeft, topRight).c,
                        detector.e(bottomRight, topRight).c) + 1;
                correctedTop = (dimensionCorrected & 1) == 1 ? dimensionCorrected + 1 : dimensionCorrected;
                sourceImage = detector.a;
                correctedRight = correctedTop;
            } else {
                // The symbol is rectangular
                float corr = (float) Detector.a(bottomLeft, bottomRight) / dimensionTop;
                float norm = Detector.a(topLeft, topRight);
                float cos = (topRight.a - topLeft.a) / norm;
                float sin = (topRight.b_3 - topLeft.b_3) / norm;
                ResultPoint candidate1 = new ResultPoint(cos * corr + topRight.a, corr * sin + topRight.b_3);

                float corr2 = (float) Detector.a(bottomLeft, topLeft) / dimensionRight;
                float norm2 = Detector.a(bottomRight, topRight);
                float cos2 = (topRight.a - bottomRight.a) / norm2;
                float sin2 = (topRight.b_3 - bottomRight.b_3) / norm2;
                ResultPoint candidate2 = new ResultPoint(cos2 * corr2 + topRight.a, corr2 * sin2 + topRight.b_3);

                ResultPoint correctedTopRight = candidate2;
                if (!detector.c(candidate1)) {
                    if (!detector.c(candidate2)) {
                        correctedTopRight = null;
                    }
                } else if (detector.c(candidate2)) {
                    // When both candidates pass, the one whose counts deviate less in total from
                    // dimensionTop and dimensionRight wins, with ties going to candidate1.
                    int topDiff1 = Math.abs(dimensionTop - detector.e(topLeft, candidate1).c);
                    int diff1 = Math.abs(dimensionRight - detector.e(bottomRight, candidate1).c) + topDiff1;
                    int topDiff2 = Math.abs(dimensionTop - detector.e(topLeft, candidate2).c);
                    if (diff1 <= Math.abs(dimensionRight - detector.e(bottomRight, candidate2).c) + topDiff2) {
                        correctedTopRight = candidate1;
                    }
                } else {
                    correctedTopRight = candidate1;
                }
                if (correctedTopRight != null) {
                    topRight = correctedTopRight;
                }
                int newTop = detector.e(topLeft, topRight).c;
                int newRight = detector.e(bottomRight, topRight).c;
                // Each side is rounded up to even on its own, so width and height may differ.
                correctedTop = (newTop & 1) == 1 ? newTop + 1 : newTop;
                correctedRight = (newRight & 1) == 1 ? newRight + 1 : newRight;
                sourceImage = detector.a;
            }
            BitMatrix sampled = Detector.d(sourceImage, topLeft, bottomLeft, bottomRight, topRight,
                    correctedTop, correctedRight);
            // Corner order is topLeft, bottomLeft, bottomRight, topRight.
            points = new ResultPoint[]{topLeft, bottomLeft, bottomRight, topRight};
            decoderResult = decoder.a(sampled);
        }
        Result result = new Result(decoderResult.c, decoderResult.a, points,
                BarcodeFormat.DATA_MATRIX);
        List<byte[]> byteSegments = decoderResult.d;
        // Metadata is attached only when the decoder supplied it. A null leaves the key absent.
        if (byteSegments != null) {
            result.b(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.e;
        if (ecLevel != null) {
            result.b(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    /**
     * The reader keeps no per-image state, so there is nothing to clear.
     */
    @Override
    public void reset() {
        // do nothing
    }

}
