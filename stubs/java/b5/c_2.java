/* Stand-in for the R8 short name of AndroidPicker's AssetAddressLoader (address picker, not
   served): reads the address JSON from an asset file. */
package b5;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class c_2 {
    private final Context context;
    private final String path;

    public c_2(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    /** The asset's text, or "" when it cannot be read. */
    public String loadJson() {
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
