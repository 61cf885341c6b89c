/* Stand-in for the R8 short name of otaliastudios CameraView's VideoResult: a = the video file. */
package com.otaliastudios.cameraview;

import java.io.File;

public class c_2 {
    public final File a;

    public c_2(File file) {
        a = file;
    }
}
