package barcode.reader.aztec;

import java.util.List;
import java.util.Map;

import common.DecoderResult;

import decoder.Decoder;

import detector.Detector;

import zxing.BarcodeFormat;
import zxing.BinaryBitmap;
import zxing.DecodeHintType;
import zxing.FormatException;
import zxing.NotFoundException;
import zxing.Reader;
import zxing.Result;
import zxing.ResultMetadataType;
import zxing.ResultPoint;
import zxing.ResultPointCallback;

public final class AztecReader implements Reader {
    @Override
    public Result decode(BinaryBitmap binaryBitmap, Map<DecodeHintType, ?> map) throws NotFoundException, FormatException {
        // One detector serves both attempts, so the second attempt reuses the same bit matrix.
        Detector detector = new Detector(binaryBitmap.a());
        DecoderResult decoderResult = null;
        ResultPoint[] points = null;
        NotFoundException notFoundException = null;
        FormatException formatException = null;
        try {
            AztecDetectorResult detectorResult = detector.a(false);
            // Points are taken before decoding, so a decode failure can leave them from this
            // attempt.
            points = (ResultPoint[]) detectorResult.c;
            decoderResult = new Decoder().a(detectorResult);
        } catch (NotFoundException e) {
            notFoundException = e;
        } catch (FormatException e) {
            formatException = e;
        }
        if (decoderResult == null) {
            // Retry with the mirrored detection; report the first failure if both attempts fail
            try {
                AztecDetectorResult detectorResult = detector.a(true);
                points = (ResultPoint[]) detectorResult.c;
                decoderResult = new Decoder().a(detectorResult);
            } catch (NotFoundException | FormatException e) {
                if (notFoundException != null) {
                    throw notFoundException;
                }
                if (formatException != null) {
                    throw formatException;
                }
                throw e;
            }
        }
        // Hints may be null; then no point callback is looked up.
        if (map != null) {
            ResultPointCallback callback = (ResultPointCallback) map.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (callback != null) {
                // points is set here because a detector call must have succeeded for decoderResult
                // to exist.
                for (ResultPoint point : points) {
                    callback.a(point);
                }
            }
        }
        // Points come from whichever attempt produced the decoder result.
        Result result = new Result(decoderResult.c, decoderResult.a, decoderResult.b, points, BarcodeFormat.AZTEC, System.currentTimeMillis());
        List<byte[]> list = decoderResult.d;
        // Each metadata entry is added only when the decoder supplied a non-null value.
        if (list != null) {
            result.b(ResultMetadataType.BYTE_SEGMENTS, list);
        }
        String str = decoderResult.e;
        if (str != null) {
            result.b(ResultMetadataType.ERROR_CORRECTION_LEVEL, str);
        }
        return result;
    }

    @Override
    public void reset() {
    }
}
