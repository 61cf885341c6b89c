/*
 * Three preview surface kinds, coded 0 to 2 in declaration order.
 */
package app.camera;

public enum PreviewType implements CameraOption {
    SURFACE(0),
    TEXTURE(1),
    GL_SURFACE(2);

    public int value;

    PreviewType(int value) {
        this.value = value;
    }
}
