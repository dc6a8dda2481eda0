package com.sky.leaf.mall.viewmodel.state

import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.callback.databind.StringObservableField

/**
 * What the SIM-card application form holds: the card's package, the applicant, the region picked (names and
 * ids) and the delivery address.
 */
class SubmitViewModel : BaseViewModel() {
    val combo = StringObservableField()
    val priceTitle = StringObservableField()
    val name = StringObservableField()
    val realName = StringObservableField()
    val idCard = StringObservableField()
    val cert = StringObservableField()
    val phone = StringObservableField()
    val email = StringObservableField()
    val contact = StringObservableField()
    val province = StringObservableField()
    val provinceId = StringObservableField()
    val city = StringObservableField()
    val cityId = StringObservableField()
    val area = StringObservableField()
    val areaId = StringObservableField()
    val address = StringObservableField()
    val detail = StringObservableField()
    val remark = StringObservableField()
}
