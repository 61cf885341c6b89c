/* Stand-in for the R8 short name of otaliastudios CameraView's PictureResult: a = the JPEG bytes.
   Nested a_2 = PictureResult.Stub, the request the engine fills in. */
package com.otaliastudios.cameraview;

public class b {
    public final byte[] a;

    public b(byte[] data) {
        a = data;
    }

    public static class a_2 {
        public byte[] a;
    }
}
