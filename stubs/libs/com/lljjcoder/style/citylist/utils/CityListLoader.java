// Stand-in for CityPicker's CityListLoader (com.lljjcoder): the library preloads its city data here for its own
// pickers; the app hands JDCityPicker the provinces it parsed itself, so there is nothing to preload.
package com.lljjcoder.style.citylist.utils;

import android.content.Context;

public class CityListLoader {

    private static final CityListLoader INSTANCE = new CityListLoader();

    private CityListLoader() {
    }

    public static CityListLoader getInstance() {
        return INSTANCE;
    }

    public void loadCityData(Context context) {
    }

    public void loadProData(Context context) {
    }
}
