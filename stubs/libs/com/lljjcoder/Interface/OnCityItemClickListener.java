// Stand-in for CityPicker's OnCityItemClickListener (com.lljjcoder), which no registry serves: told the province, city and district picked.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {

    /** city or district is null when the picker stops above that level. */
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }
}
