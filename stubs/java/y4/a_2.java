/* Stand-in for the R8 short name of AndroidPicker's AddressPicker (address picker, not served): a
   bottom dialog with province / city / district wheels filled from the loader + parser; 确定
   hands the chosen entries to the callback. Fields under the app's short names: A = address mode
   (0 province-city-district, 1 province-city, 2 city-district), y = loader, z = parser,
   B = callback. */
package y4;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import b5.c_2;
import picker.RegionPickerCallback;
import region.CityInfo;
import region.DistrictInfo;
import region.ProvinceInfo;

/**
 * Builds its three wheels from Android's NumberPicker, unlike AndroidPicker, which draws its own
 * wheel views. Provinces are loaded and parsed in onCreate only when both y and z are set. Without
 * them every wheel shows a single blank entry, and 确定 closes the dialog without calling the
 * callback.
 */
public class a_2 extends Dialog {
    public static final int PROVINCE_CITY_COUNTY = 0;
    public static final int PROVINCE_CITY = 1;
    public static final int CITY_COUNTY = 2;

    public int A = PROVINCE_CITY_COUNTY;
    public c_2 y;
    public c5.a_2 z;
    public RegionPickerCallback B;

    public List<ProvinceInfo> provinces = new ArrayList<>();
    public NumberPicker provinceWheel;
    public NumberPicker cityWheel;
    public NumberPicker districtWheel;

    public a_2(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        if (y != null && z != null) {
            provinces = z.parse(y.loadJson());
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(context, "取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView ok = button(context, "确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        View space = new View(context);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(ok);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        provinceWheel = wheel(context, wheels);
        cityWheel = wheel(context, wheels);
        districtWheel = wheel(context, wheels);
        provinceWheel.setVisibility(A == CITY_COUNTY ? View.GONE : View.VISIBLE);
        districtWheel.setVisibility(A == PROVINCE_CITY ? View.GONE : View.VISIBLE);
        root.addView(wheels);

        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities();
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDistricts();
            }
        });
        fill(provinceWheel, provinces);
        fillCities();

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        view.setPadding(40, 30, 40, 30);
        return view;
    }

    private static NumberPicker wheel(Context context, LinearLayout parent) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private static void fill(NumberPicker picker, List<?> items) {
        String[] names = new String[Math.max(1, items.size())];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) {
            names[i] = String.valueOf(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
    }

    public ProvinceInfo selectedProvince() {
        return provinces.isEmpty() ? null : provinces.get(provinceWheel.getValue());
    }

    public CityInfo selectedCity() {
        ProvinceInfo p = selectedProvince();
        return p == null || p.cities.isEmpty() ? null : p.cities.get(cityWheel.getValue());
    }

    public DistrictInfo selectedDistrict() {
        CityInfo c = selectedCity();
        return c == null || c.districts.isEmpty() ? null : c.districts.get(districtWheel.getValue());
    }

    private void fillCities() {
        ProvinceInfo p = selectedProvince();
        fill(cityWheel, p == null ? new ArrayList<CityInfo>() : p.cities);
        fillDistricts();
    }

    private void fillDistricts() {
        CityInfo c = selectedCity();
        fill(districtWheel, c == null ? new ArrayList<DistrictInfo>() : c.districts);
    }

    /** Hands the current wheel positions to the callback and closes. */
    public void confirm() {
        if (B != null && !provinces.isEmpty()) {
            B.onRegionSelected(selectedProvince(), selectedCity(), A == PROVINCE_CITY ? null : selectedDistrict());
        }
        dismiss();
    }
}
