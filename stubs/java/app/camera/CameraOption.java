/* Stand-in for otaliastudios CameraView's controls.Control (not in the build), under the package R8
   gave it in this app: the marker interface of the camera option enums in app.camera
   (CaptureMode, CameraFacing, FlashMode...). */
package app.camera;

public interface CameraOption {
}
