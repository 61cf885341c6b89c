/* Stand-in for the OpenInstall SDK's install data, which is not served: data is the bind data
 * as JSON text ("" when there is none). */
package installdata;

public class InstallData {
    public final String data;

    public InstallData(String data) {
        this.data = data == null ? "" : data;
    }

    public boolean isEmpty() {
        return data.isEmpty();
    }

    @Override
    public String toString() {
        return "InstallData{data=" + data + "}";
    }
}
