/*
 * Wraps the generic type ArrayList<CustomerHeader> in a Gson TypeToken so a JSON array can be read
 * back as a typed list despite erasure.
 */
package com.sky.leaf.mall.viewmodel.request

import com.google.gson.reflect.TypeToken
import com.sky.leaf.mall.data.model.bean.CustomerHeader
import java.util.ArrayList

class CustomerHeaderListType : TypeToken<ArrayList<CustomerHeader>>() {
}
