// Stand-in for CityPicker's GProvince (com.lljjcoder): a province of the app's pro_city_area.json, with its cities.
package com.lljjcoder.bean;

import java.util.ArrayList;

public class GProvince {

    private String id;
    private String caption;
    private ArrayList<GCity> children;

    public String getId() {
        return id;
    }

    public String getCaption() {
        return caption;
    }

    public ArrayList<GCity> getChildren() {
        return children != null ? children : new ArrayList<>();
    }
}
