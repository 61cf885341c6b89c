/* Stand-in for the R8 short name of otaliastudios CameraView's NoFilter (the "无" filter of
   CameraFilterPopup). The CameraView stand-in only keeps the filter object; nothing is drawn. */
package ed;

public class c_2 {
}
