/* Stand-in for an R8-merged otaliastudios CameraView filter with one strength value: the
   constructor's kind picks the effect (CameraFilterPopup uses 0, 1 and 2), f is the strength.
   The CameraView stand-in only keeps the filter object; nothing is drawn. */
package fd;

public class b {
    public final int kind;
    public float f;

    public b(int kind) {
        this.kind = kind;
    }
}
