// Stand-in for citypicker's CityPickerView (not served): a bottom dialog with three platform NumberPickers
// (province, city, district). The library's own region list is not shipped: the data is read from the app's
// assets/address.json (data.region[]: provinceName, cityList[]: cityName, areaDtoList[]: areaName, id; the
// area's id is the district's zipcode). Without that file the wheels are empty and confirming does nothing.
package com.lljjcoder.citywheel;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityPickerView {

    private final CityConfig config;
    private OnCityItemClickListener listener;
    private boolean selfHide = true;
    private int headTextSize = 16;
    private String province, city, district;
    private List<ProvinceBean> data;
    private Dialog dialog;
    private NumberPicker provincePicker, cityPicker, districtPicker;

    public CityPickerView(CityConfig config) {
        this.config = config;
        setIndex(config.province, config.city, config.district);
    }

    public void setHeadTextSize(int sp) {
        headTextSize = sp;
    }

    /** false: the picker stays open after a confirm, for the caller to hide. */
    public void setSelfHide(boolean selfHide) {
        this.selfHide = selfHide;
    }

    /** Names to preselect when the picker is next shown. */
    public void setIndex(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void hide() {
        if (dialog != null) dialog.dismiss();
    }

    public void show() {
        Context ctx = config.context;
        if (data == null) data = load(ctx);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout head = new LinearLayout(ctx);
        TextView cancel = headText(ctx, "取消", config.cancelTextColor);
        TextView title = headText(ctx, config.title, config.textColor);
        TextView confirm = headText(ctx, "确定", config.confirmTextColor);
        head.addView(cancel);
        head.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        head.addView(confirm);
        root.addView(head);
        LinearLayout wheels = new LinearLayout(ctx);
        provincePicker = wheel(ctx, wheels, config.provinceCyclic);
        cityPicker = wheel(ctx, wheels, config.cityCyclic);
        districtPicker = wheel(ctx, wheels, config.districtCyclic);
        root.addView(wheels);

        List<String> names = new ArrayList<>();
        for (ProvinceBean p : data) names.add(p.getName());
        fill(provincePicker, names, province, config.provinceCyclic);
        fillCities();
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities();
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDistricts();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                if (listener != null) listener.onCancel();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });

        // The picker here is a platform Dialog placed at the bottom of the screen, where the
        // library shows a popup window holding its own wheel views.
        dialog = new Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (listener != null) listener.onCancel();
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void confirm() {
        ProvinceBean p = data.isEmpty() ? null : data.get(provincePicker.getValue());
        if (p == null || p.getCityList().isEmpty()) return;
        CityBean c = p.getCityList().get(cityPicker.getValue());
        DistrictBean d = c.getCityList().isEmpty() ? null : c.getCityList().get(districtPicker.getValue());
        setIndex(p.getName(), c.getName(), d != null ? d.getName() : null);
        if (selfHide) hide();
        if (listener != null) listener.onSelected(p, c, d);
    }

    private void fillCities() {
        List<String> names = new ArrayList<>();
        if (!data.isEmpty()) {
            for (CityBean c : data.get(provincePicker.getValue()).getCityList()) names.add(c.getName());
        }
        fill(cityPicker, names, city, config.cityCyclic);
        fillDistricts();
    }

    private void fillDistricts() {
        List<String> names = new ArrayList<>();
        if (!data.isEmpty()) {
            List<CityBean> cities = data.get(provincePicker.getValue()).getCityList();
            if (!cities.isEmpty()) {
                for (DistrictBean d : cities.get(cityPicker.getValue()).getCityList()) names.add(d.getName());
            }
        }
        fill(districtPicker, names, district, config.districtCyclic);
    }

    private static void fill(NumberPicker picker, List<String> names, String selected, boolean cyclic) {
        String[] values = names.isEmpty() ? new String[]{" "} : names.toArray(new String[0]);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(Math.max(0, names.indexOf(selected)));
        picker.setWrapSelectorWheel(cyclic);
    }

    private NumberPicker wheel(Context ctx, LinearLayout parent, boolean cyclic) {
        NumberPicker picker = new NumberPicker(ctx);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // The wheels take the configured text color only from API 29, when NumberPicker gained
        // setTextColor; on older systems they keep the platform color, unlike the library's
        // wheels.
        if (Build.VERSION.SDK_INT >= 29) picker.setTextColor(Color.parseColor(config.textColor));
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private TextView headText(Context ctx, String text, String color) {
        TextView view = new TextView(ctx);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, headTextSize);
        view.setTextColor(Color.parseColor(color));
        int pad = (int) (12 * ctx.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private static List<ProvinceBean> load(Context ctx) {
        List<ProvinceBean> list = new ArrayList<>();
        try {
            InputStream in = ctx.getAssets().open("address.json");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            in.close();
            JSONArray provinces = new JSONObject(out.toString("UTF-8")).getJSONObject("data").getJSONArray("region");
            for (int i = 0; i < provinces.length(); i++) {
                JSONObject p = provinces.getJSONObject(i);
                ProvinceBean pb = new ProvinceBean(p.optString("provinceName"));
                JSONArray cities = p.optJSONArray("cityList");
                for (int j = 0; cities != null && j < cities.length(); j++) {
                    JSONObject c = cities.getJSONObject(j);
                    CityBean cb = new CityBean(c.optString("cityName"));
                    JSONArray areas = c.optJSONArray("areaDtoList");
                    for (int k = 0; areas != null && k < areas.length(); k++) {
                        JSONObject a = areas.getJSONObject(k);
                        cb.getCityList().add(new DistrictBean(a.optString("areaName"), a.optString("id")));
                    }
                    pb.getCityList().add(cb);
                }
                list.add(pb);
            }
        } catch (Exception e) {
            Log.w("CityPickerView", "no region data: " + e);
            // An absent or malformed asset leaves the picker with an empty list rather than null,
            // so show() does not try loading again for this instance.
            return Collections.emptyList();
        }
        return list;
    }
}
