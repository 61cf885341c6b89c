/* Stand-in for AndroidPicker's OnAddressPickedListener (address picker, not served): told the
   chosen province, city and district (city/district null when the picker mode leaves them out). */
package picker;

import region.CityInfo;
import region.DistrictInfo;
import region.ProvinceInfo;

public interface RegionPickerCallback {
    void onRegionSelected(ProvinceInfo province, CityInfo city, DistrictInfo district);
}
