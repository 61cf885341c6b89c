/* Stand-in for AndroidPicker's ProvinceEntity (address picker, not served): one province and its
   cities. */
package region;

import java.util.ArrayList;
import java.util.List;

public class ProvinceInfo {
    public String code;
    public String name;
    public List<CityInfo> cities = new ArrayList<>();

    public ProvinceInfo(String code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
