/*
 * Writes a picked region into EditTeamActivity: it stores the province and city names, shows them
 * joined by a space in tvSelectArea, and switches that text to the dark color. The district
 * argument is not read.
 */
package app.team;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.team.EditTeamActivity;

import picker.RegionPickerCallback;
import region.CityInfo;
import region.DistrictInfo;
import region.ProvinceInfo;

/**
 * 选择地址
 */
public class EditTeamRegionListener implements RegionPickerCallback {
    public final EditTeamActivity activity;
    public EditTeamRegionListener(EditTeamActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onRegionSelected(ProvinceInfo province, CityInfo city, DistrictInfo district) {
        // A null city gives an empty name, so the label becomes the province name followed by a
        // single space.
        String cityName = city == null ? "" : city.name;
        // 直辖市显示为市辖区
        if ("北京市".equals(cityName)
                || "天津市".equals(cityName)
                || "上海市".equals(cityName)
                || "重庆市".equals(cityName)) {
            cityName = "市辖区";
        }
        // province must not be null; only city is checked above.
        activity.provinceName = province.name;
        activity.cityName = cityName;
        activity.binding.tvSelectArea.setText(activity.provinceName + " " + activity.cityName);
        activity.binding.tvSelectArea.setTextColor(activity.getResources().getColor(R.color.color_222222));
    }
}
