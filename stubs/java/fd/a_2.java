/* Stand-in for the R8 short name of otaliastudios CameraView's BlackAndWhiteFilter (the "黑白"
   filter of CameraFilterPopup). The CameraView stand-in only keeps the filter object. */
package fd;

public class a_2 {
}
