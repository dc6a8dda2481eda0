// Stand-in for CityPicker's district of pro_city_area.json (com.lljjcoder).
package com.lljjcoder.bean;

public class GDistrict {

    private String id;
    private String caption;

    public String getId() {
        return id;
    }

    public String getCaption() {
        return caption;
    }
}
