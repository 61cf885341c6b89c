/* Stand-in for AndroidPicker's CountyEntity (address picker, not served): one district. */
package region;

public class DistrictInfo {
    public String code;
    public String name;

    public DistrictInfo(String code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
