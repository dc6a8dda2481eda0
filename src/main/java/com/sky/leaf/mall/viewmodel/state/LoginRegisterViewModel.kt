package com.sky.leaf.mall.viewmodel.state

import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.callback.databind.BooleanObservableField
import com.sky.leaf.callback.databind.StringObservableField

/**
 * What the login and register forms hold: the number, the captcha (password on the login form, imageCode on the
 * register form), the SMS code, the inviter's code and whether the agreement is ticked.
 */
class LoginRegisterViewModel : BaseViewModel() {
    val phone = StringObservableField()
    val password = StringObservableField()
    val smsCode = StringObservableField()
    val imageCode = StringObservableField()
    val inviteCode = StringObservableField()
    val agreed = BooleanObservableField()
}
