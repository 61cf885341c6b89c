/* Stand-in for AndroidPicker's CityEntity (address picker, not served): one city and its districts. */
package region;

import java.util.ArrayList;
import java.util.List;

public class CityInfo {
    public String code;
    public String name;
    public List<DistrictInfo> districts = new ArrayList<>();

    public CityInfo(String code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
