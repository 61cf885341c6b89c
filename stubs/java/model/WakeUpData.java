/* Stand-in for the OpenInstall SDK's wake-up data, which is not served: the link and its bind
 * data as JSON text ("" when the link has no parameters). */
package model;

public class WakeUpData {
    public final String link;
    public final String data;

    public WakeUpData(String link, String data) {
        this.link = link;
        this.data = data == null ? "" : data;
    }

    public boolean isEmpty() {
        return data.isEmpty();
    }

    @Override
    public String toString() {
        return "WakeUpData{link=" + link + ", data=" + data + "}";
    }
}
