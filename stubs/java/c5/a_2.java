/* Stand-in for the R8 short name of AndroidPicker's AddressJsonParser (address picker, not
   served), with the library's default keys: [{"code","name","city":[{"code","name","area":[{"code",
   "name"}]}]}]. */
package c5;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import region.CityInfo;
import region.DistrictInfo;
import region.ProvinceInfo;

public class a_2 {

    public List<ProvinceInfo> parse(String json) {
        List<ProvinceInfo> provinces = new ArrayList<>();
        try {
            JSONArray pa = new JSONArray(json);
            for (int i = 0; i < pa.length(); i++) {
                JSONObject po = pa.getJSONObject(i);
                ProvinceInfo province = new ProvinceInfo(po.optString("code"), po.optString("name"));
                JSONArray ca = po.optJSONArray("city");
                for (int j = 0; ca != null && j < ca.length(); j++) {
                    JSONObject co = ca.getJSONObject(j);
                    CityInfo city = new CityInfo(co.optString("code"), co.optString("name"));
                    JSONArray da = co.optJSONArray("area");
                    for (int k = 0; da != null && k < da.length(); k++) {
                        JSONObject d = da.getJSONObject(k);
                        city.districts.add(new DistrictInfo(d.optString("code"), d.optString("name")));
                    }
                    province.cities.add(city);
                }
                provinces.add(province);
            }
        } catch (JSONException e) {
            // what was read so far is kept
        }
        return provinces;
    }
}
