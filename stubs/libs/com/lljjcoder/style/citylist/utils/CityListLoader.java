// Stand-in for CityPicker's CityListLoader (com.lljjcoder): reads the provinces and cities of the app's assets/pro_city_area.json.
package com.lljjcoder.style.citylist.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.bean.GCity;
import com.lljjcoder.bean.GProvince;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class CityListLoader {

    private static final String FILE = "pro_city_area.json";
    private static final CityListLoader INSTANCE = new CityListLoader();

    private ArrayList<GProvince> proListData = new ArrayList<>();
    private ArrayList<GCity> cityListData = new ArrayList<>();

    private CityListLoader() {
    }

    public static CityListLoader getInstance() {
        return INSTANCE;
    }

    /** Every city of every province, in file order. */
    public void loadCityData(Context context) {
        ArrayList<GCity> cities = new ArrayList<>();
        for (GProvince province : read(context)) {
            cities.addAll(province.getChildren());
        }
        cityListData = cities;
    }

    public void loadProData(Context context) {
        proListData = read(context);
    }

    public ArrayList<GProvince> getProListData() {
        return proListData;
    }

    public ArrayList<GCity> getCityListData() {
        return cityListData;
    }

    private static ArrayList<GProvince> read(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(FILE), StandardCharsets.UTF_8)) {
            ArrayList<GProvince> provinces = new Gson().fromJson(reader, new TypeToken<ArrayList<GProvince>>() {}.getType());
            return provinces != null ? provinces : new ArrayList<>();
        } catch (IOException e) {
            throw new IllegalStateException("assets/" + FILE + " cannot be read", e);
        }
    }
}
