/*
 * Builds a bottom dialog with three NumberPicker wheels for province, city and district. The
 * constructor reads nested lists once from a JSON asset. The three lists are parallel:
 * mCities.get(p) holds province p's cities, and mDistricts.get(p).get(c) holds city c's districts,
 * so wheel positions index across them. The dialog is built on the first show and then reused.
 * Turning the province wheel refills the city and district wheels, and turning the city wheel
 * refills the districts. Confirming reads all three positions, closes the dialog and passes the
 * names to the listener if one is set.
 */
package com.talbelix.kg.library.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Province / city / district picker. The areas come from the asset province.json: an array of
 * {"name": province, "city": [{"name": city, "area": [district, …]}, …]}. "确定" hands the three
 * chosen names to the OnDoneClickListener.
 */
public class AddressUtils {
    private static final String AREA_FILE = "province.json";
    private final Activity mActivity;
    private final int mThemeColor;
    private final List<String> mProvinces = new ArrayList<>();
    /**
     * Cities of each province, at the same index as the province in mProvinces.
     */
    private final List<List<String>> mCities = new ArrayList<>();
    /**
     * Districts by province and then city, so mDistricts.get(2).get(0) lists the districts of
     * province 2's first city.
     */
    private final List<List<List<String>>> mDistricts = new ArrayList<>();
    private OnDoneClickListener mListener;
    /**
     * Built by the first ShowPickerView call and reused afterwards, so the wheels keep their last
     * positions between shows.
     */
    private Dialog mDialog;
    private NumberPicker mProvincePicker;
    private NumberPicker mCityPicker;
    private NumberPicker mDistrictPicker;

    public interface OnDoneClickListener {
        void onClickListener(String[] address);
    }

    public AddressUtils(Activity activity, int themeColor) {
        mActivity = activity;
        mThemeColor = themeColor;
        // Parsing runs in the constructor, so bad area data fails when the object is created
        // rather than when the picker opens.
        loadAreas(new GetJsonDataUtil().getJson(activity, AREA_FILE));
    }

    public void setOnDoneClickListener(OnDoneClickListener listener) {
        mListener = listener;
    }

    public void ShowPickerView() {
        if (mDialog == null) {
            mDialog = createDialog();
        }
        mDialog.show();
    }

    private void loadAreas(String json) {
        try {
            JSONArray provinces = new JSONArray(json);
            for (int i = 0; i < provinces.length(); i++) {
                JSONObject province = provinces.getJSONObject(i);
                JSONArray cities = province.getJSONArray("city");
                List<String> cityNames = new ArrayList<>();
                List<List<String>> cityDistricts = new ArrayList<>();
                for (int j = 0; j < cities.length(); j++) {
                    JSONObject city = cities.getJSONObject(j);
                    JSONArray areas = city.getJSONArray("area");
                    List<String> districts = new ArrayList<>();
                    for (int k = 0; k < areas.length(); k++) {
                        districts.add(areas.getString(k));
                    }
                    // A city's name and districts are added only after all its districts parse,
                    // and a province's entries only after all its cities, so index i names the
                    // same place in all three lists.
                    cityNames.add(city.getString("name"));
                    cityDistricts.add(districts);
                }
                mProvinces.add(province.getString("name"));
                mCities.add(cityNames);
                mDistricts.add(cityDistricts);
            }
        } catch (JSONException e) {
            // Any missing key or wrong type in the asset ends construction with this unchecked
            // exception.
            throw new IllegalStateException("bad area data in " + AREA_FILE, e);
        }
    }

    private Dialog createDialog() {
        // 12 dp in pixels, truncated by the cast: at density 2.75 it is 33.
        int pad = (int) (12 * mActivity.getResources().getDisplayMetrics().density);

        TextView cancel = new TextView(mActivity);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        TextView done = new TextView(mActivity);
        done.setText("确定");
        done.setTextColor(mThemeColor);
        done.setPadding(pad, pad, pad, pad);
        LinearLayout bar = new LinearLayout(mActivity);
        // Width 0 with weight 1 lets the cancel label take all spare room, which pushes the
        // confirm label to the right edge.
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(done);

        mProvincePicker = new NumberPicker(mActivity);
        mCityPicker = new NumberPicker(mActivity);
        mDistrictPicker = new NumberPicker(mActivity);
        LinearLayout wheels = new LinearLayout(mActivity);
        for (NumberPicker picker : new NumberPicker[]{mProvincePicker, mCityPicker, mDistrictPicker}) {
            // Blocks focus on each wheel's inner text field, so the names can't be edited by
            // typing.
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        fill(mProvincePicker, mProvinces);
        // The starting view shows province 0, its first city and that city's districts. This needs
        // at least one province with one city, or get(0) throws.
        fill(mCityPicker, mCities.get(0));
        fill(mDistrictPicker, mDistricts.get(0).get(0));
        mProvincePicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // fill resets the city wheel to 0, so the districts shown are those of the new
            // province's first city.
            fill(mCityPicker, mCities.get(newVal));
            fill(mDistrictPicker, mDistricts.get(newVal).get(0));
        });
        // The province comes from the wheel's current value, which indexes the same lists the city
        // wheel was filled from.
        mCityPicker.setOnValueChangedListener((picker, oldVal, newVal) ->
                fill(mDistrictPicker, mDistricts.get(mProvincePicker.getValue()).get(newVal)));

        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(wheels);

        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        cancel.setOnClickListener(v -> dialog.dismiss());
        // Positions are read before dismiss. With p=1, c=0 and district position 3, the listener
        // gets province 1, its first city and that city's fourth district.
        done.setOnClickListener(v -> {
            int p = mProvincePicker.getValue();
            int c = mCityPicker.getValue();
            String[] address = {mProvinces.get(p), mCities.get(p).get(c),
                    mDistricts.get(p).get(c).get(mDistrictPicker.getValue())};
            dialog.dismiss();
            if (mListener != null) {
                mListener.onClickListener(address);
            }
        });
        return dialog;
    }

    /**
     * Points a wheel at a new list of names and selects the first. An empty list gives a maximum
     * of -1, which NumberPicker rejects.
     */
    private static void fill(NumberPicker picker, List<String> names) {
        // The old names are cleared first, because the picker shows its displayed values by index,
        // and a larger maximum would run past a shorter old array.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.size() - 1);
        picker.setDisplayedValues(names.toArray(new String[0]));
        picker.setValue(0);
    }
}
