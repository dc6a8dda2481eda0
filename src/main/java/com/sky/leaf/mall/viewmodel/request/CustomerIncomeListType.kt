/*
 * Wraps the generic type ArrayList<CustomerIncomeBean> in a Gson TypeToken so a JSON array can be
 * read back as a typed list despite erasure.
 */
package com.sky.leaf.mall.viewmodel.request

import com.google.gson.reflect.TypeToken
import com.sky.leaf.mall.data.model.bean.CustomerIncomeBean
import java.util.ArrayList

class CustomerIncomeListType : TypeToken<ArrayList<CustomerIncomeBean>>() {
}
