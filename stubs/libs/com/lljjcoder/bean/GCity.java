// Stand-in for CityPicker's city of pro_city_area.json (com.lljjcoder), with its districts.
package com.lljjcoder.bean;

import java.util.ArrayList;

public class GCity {

    private String id;
    private String caption;
    private ArrayList<GDistrict> children;

    public String getId() {
        return id;
    }

    public String getCaption() {
        return caption;
    }

    public ArrayList<GDistrict> getChildren() {
        return children != null ? children : new ArrayList<>();
    }
}
