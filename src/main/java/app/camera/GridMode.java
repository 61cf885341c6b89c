/*
 * Selects no grid or a 3x3, 4x4 or phi grid, codes 0 to 3.
 */
package app.camera;

public enum GridMode implements CameraOption {
    OFF(0),
    DRAW_3X3(1),
    DRAW_4X4(2),
    DRAW_PHI(3);

    public int value;

    GridMode(int value) {
        this.value = value;
    }
}
