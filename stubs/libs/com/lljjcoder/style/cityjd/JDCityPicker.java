// Stand-in for CityPicker's JDCityPicker (com.lljjcoder): picks province, city and district in three plain list dialogs.
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.GCity;
import com.lljjcoder.bean.GDistrict;
import com.lljjcoder.bean.GProvince;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for province, city and district in up to three successive AlertDialog lists and reports
 * them to the listener, with null below a level whose list is empty or that the config leaves out;
 * CityPicker's own JD-style picker is a single popup with tabs.
 */
public class JDCityPicker {

    private Context context;
    private List<GProvince> provinces = new ArrayList<>();
    private JDCityConfig config = new JDCityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public JDCityPicker() {
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void init(Context context, ArrayList<GProvince> provinces) {
        this.context = context;
        this.provinces = provinces;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces.get(i).getCaption();
        }
        new AlertDialog.Builder(context)
                .setTitle("选择省份")
                .setItems(names, (dialog, which) -> pickCity(provinces.get(which)))
                .show();
    }

    private void pickCity(GProvince province) {
        final ProvinceBean provinceBean = new ProvinceBean(province.getId(), province.getCaption());
        final List<GCity> cities = province.getChildren();
        if (cities.isEmpty()) {
            report(provinceBean, null, null);
            return;
        }
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).getCaption();
        }
        new AlertDialog.Builder(context)
                .setTitle(province.getCaption())
                .setItems(names, (dialog, which) -> pickDistrict(provinceBean, cities.get(which)))
                .show();
    }

    private void pickDistrict(final ProvinceBean provinceBean, GCity city) {
        final CityBean cityBean = new CityBean(city.getId(), city.getCaption());
        final List<GDistrict> districts = city.getChildren();
        if (config.getShowType() != JDCityConfig.ShowType.PRO_CITY_DIS || districts.isEmpty()) {
            report(provinceBean, cityBean, null);
            return;
        }
        String[] names = new String[districts.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = districts.get(i).getCaption();
        }
        new AlertDialog.Builder(context)
                .setTitle(city.getCaption())
                .setItems(names, (dialog, which) -> report(provinceBean, cityBean,
                        new DistrictBean(districts.get(which).getId(), districts.get(which).getCaption())))
                .show();
    }

    private void report(ProvinceBean province, CityBean city, DistrictBean district) {
        if (listener != null) {
            listener.onSelected(province, city, district);
        }
    }
}
