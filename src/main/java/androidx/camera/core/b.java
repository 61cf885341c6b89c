/*
 * Packs one of fifteen deferred calls into a single Runnable. Each constructor records a target,
 * an argument and an opcode fixed by its parameter types. Later, run switches on that opcode,
 * casts both values back, and passes them to one static method. The object holds no other state,
 * so whoever schedules it, such as an executor, decides when and on which thread the call happens.
 * Overloads are picked from the static types at the call site, so the two ImageSaver constructors
 * differ only in whether the argument is a File or a Uri.
 */
package androidx.camera.core;

import android.net.Uri;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.io.File;

public final class b implements Runnable {
    /**
     * Set only by the constructors, each to a distinct value from 0 to 14; run relies on this
     * pairing to know which casts are valid.
     */
    public final int opcode;
    /**
     * Held as Object so one class can carry any of the target types; run casts it back according
     * to opcode.
     */
    public final Object target;
    public final Object argument;

    public b(MetadataImageReader target, ImageReaderProxy.OnImageAvailableListener argument) {
        this.opcode = 5;
        this.target = target;
        this.argument = argument;
    }

    public b(ProcessingImageReader target, CallbackToFutureAdapter.Completer argument) {
        this.opcode = 6;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Both values share one type; run passes target first and argument second to ImageAnalysis.c,
     * so swapping them at construction swaps them in that call.
     */
    public b(SafeCloseImageReaderProxy target, SafeCloseImageReaderProxy argument) {
        this.opcode = 11;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Opcode 8 is dispatched to ProcessingImageReader$3.a, not to a method on the callback's own
     * type.
     */
    public b(ProcessingImageReader.OnProcessingErrorCallback target, Exception argument) {
        this.opcode = 8;
        this.target = target;
        this.argument = argument;
    }

    public b(CameraX target, CallbackToFutureAdapter.Completer argument) {
        this.opcode = 10;
        this.target = target;
        this.argument = argument;
    }

    public b(ImageCapture target, ImageCapture.OnImageCapturedCallback argument) {
        this.opcode = 12;
        this.target = target;
        this.argument = argument;
    }

    public b(Preview.SurfaceProvider target, SurfaceRequest argument) {
        this.opcode = 13;
        this.target = target;
        this.argument = argument;
    }

    public b(ProcessingImageReader$2 target, ImageReaderProxy.OnImageAvailableListener argument) {
        this.opcode = 7;
        this.target = target;
        this.argument = argument;
    }

    public b(VideoCapture.VideoSavedListenerWrapper target, VideoCapture.OutputFileResults argument) {
        this.opcode = 9;
        this.target = target;
        this.argument = argument;
    }

    public b(CaptureProcessorPipeline target, ImageProxy argument) {
        this.opcode = 1;
        this.target = target;
        this.argument = argument;
    }

    public b(AndroidImageReaderProxy target, ImageReaderProxy.OnImageAvailableListener argument) {
        this.opcode = 0;
        this.target = target;
        this.argument = argument;
    }

    public b(ImageCapture.ImageCaptureRequest target, ImageProxy argument) {
        this.opcode = 2;
        this.target = target;
        this.argument = argument;
    }

    public b(VideoCapture target, VideoCapture.OnVideoSavedCallback argument) {
        this.opcode = 14;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Picked over the File overload when the argument's static type is Uri; run then calls
     * ImageSaver.a, where a File argument leads to ImageSaver.b.
     */
    public b(ImageSaver target, Uri argument) {
        this.opcode = 4;
        this.target = target;
        this.argument = argument;
    }

    public b(ImageSaver target, File argument) {
        this.opcode = 3;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Exceptions thrown by the called method are not caught here and reach whatever runs this
     * Runnable.
     */
    @Override
    public final void run() {
        // Each case casts to the same types its constructor took, so a value built by one
        // constructor always matches its case, and every case returns right after its single call.
        switch (this.opcode) {
            case 0:
                AndroidImageReaderProxy.b((AndroidImageReaderProxy) this.target, (ImageReaderProxy.OnImageAvailableListener) this.argument);
                return;
            case 1:
                CaptureProcessorPipeline.c((CaptureProcessorPipeline) this.target, (ImageProxy) this.argument);
                return;
            case 2:
                ImageCapture.ImageCaptureRequest.b((ImageCapture.ImageCaptureRequest) this.target, (ImageProxy) this.argument);
                return;
            case 3:
                ImageSaver.b((ImageSaver) this.target, (File) this.argument);
                return;
            case 4:
                ImageSaver.a((ImageSaver) this.target, (Uri) this.argument);
                return;
            case 5:
                MetadataImageReader.b((MetadataImageReader) this.target, (ImageReaderProxy.OnImageAvailableListener) this.argument);
                return;
            case 6:
                ProcessingImageReader.b((ProcessingImageReader) this.target, (CallbackToFutureAdapter.Completer) this.argument);
                return;
            case 7:
                ProcessingImageReader$2.a((ProcessingImageReader$2) this.target, (ImageReaderProxy.OnImageAvailableListener) this.argument);
                return;
            case 8:
                ProcessingImageReader$3.a((ProcessingImageReader.OnProcessingErrorCallback) this.target, (Exception) this.argument);
                return;
            case 9:
                VideoCapture.VideoSavedListenerWrapper.b((VideoCapture.VideoSavedListenerWrapper) this.target, (VideoCapture.OutputFileResults) this.argument);
                return;
            case 10:
                CameraX.d((CameraX) this.target, (CallbackToFutureAdapter.Completer) this.argument);
                return;
            case 11:
                ImageAnalysis.c((SafeCloseImageReaderProxy) this.target, (SafeCloseImageReaderProxy) this.argument);
                return;
            case 12:
                ImageCapture.b((ImageCapture) this.target, (ImageCapture.OnImageCapturedCallback) this.argument);
                return;
            case 13:
                Preview.b((Preview.SurfaceProvider) this.target, (SurfaceRequest) this.argument);
                return;
            // Reached only by opcode 14, from the VideoCapture constructor, since every other
            // value set by a constructor has its own case.
            default:
                VideoCapture.b((VideoCapture) this.target, (VideoCapture.OnVideoSavedCallback) this.argument);
                return;
        }
    }
}
