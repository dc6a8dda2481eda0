package com.sky.leaf.mall.viewmodel.state

import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.callback.databind.StringObservableField

/**
 * What the SIM-card application form holds, under the names its layout binds (the package shown, the
 * applicant's name, ID card and phone, the consignee row `email`, the street address `address`), and the
 * region picked (names and ids).
 */
class SubmitViewModel : BaseViewModel() {
    val priceTitle = StringObservableField()
    val realName = StringObservableField()
    val cert = StringObservableField()
    val phone = StringObservableField()
    val email = StringObservableField()
    val province = StringObservableField()
    val provinceId = StringObservableField()
    val city = StringObservableField()
    val cityId = StringObservableField()
    val area = StringObservableField()
    val areaId = StringObservableField()
    val address = StringObservableField()
    val remark = StringObservableField()
}
