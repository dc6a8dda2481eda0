/*
 * Drives the login screen: input lives in stateViewModel's observable fields, bound through data
 * binding to ProxyClick handlers, which check the input and then call requestViewModel. Results
 * come back through LiveData observed in observeViewModel. An SMS result starts a 60-second
 * countdown on the get-SMS view, a login success stores the user in UserSession and the app view
 * model and moves to the main screen, and a WeChat openId result is kept in verifyCode for the
 * code login. The captcha image is reloaded after failures and when the countdown ends, and the
 * checkbox listener keeps the agreed flag that both login handlers require.
 */
package com.sky.leaf.mall.ui.fragment.login

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.widget.CheckBox
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sky.leaf.ext.navController
import com.sky.leaf.ext.navigate
import com.sky.leaf.ext.parseState
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.base.BaseFragment
import com.sky.leaf.mall.app.ext.hideKeyboard
import com.sky.leaf.mall.app.ext.initToolbar
import com.sky.leaf.mall.app.ext.linkText
import com.sky.leaf.mall.app.session.UserSession
import com.sky.leaf.mall.app.eventViewModel
import com.sky.leaf.mall.app.network.NetworkApi
import com.sky.leaf.mall.databinding.FragmentLoginBinding
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.viewmodel.request.RequestLoginRegisterViewModel
import com.sky.leaf.mall.viewmodel.state.LoginRegisterViewModel
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * @Description 登录页面
 */
class LoginFragment : BaseFragment<LoginRegisterViewModel, FragmentLoginBinding>() {
    private val requestViewModel: RequestLoginRegisterViewModel by viewModels()
    /**
     * Holds the running countdown subscription from startCountdown so onDestroy can stop it; each
     * new countdown replaces the stored one.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Set by the openIdResult observer after the WeChat flow and passed as the third argument of
     * requestViewModel.login, where a null value becomes the string "null" through toString.
     */
    private var verifyCode:String?=null
    override fun initView(savedInstanceState: Bundle?) {
        registerRequestViewModel(requestViewModel)
        mDatabind.vm = stateViewModel
        mDatabind.click = ProxyClick()
        // The toolbar back icon pops this fragment off the navigation stack.
        mDatabind.includeToolbar.toolbar.initToolbar(getString(R.string.title_login), R.drawable.ic_back, 0) {
            navController().navigateUp()
        }
        setUiToolbar(mDatabind.includeToolbar.toolbar)
        // Builds the agreement sentence as the agree text, the privacy link, a separator, then the
        // service link; LinkMovementMethod is what makes the link spans respond to taps.
        mDatabind.tvAgreement.apply {
            setLineSpacing(8F, 1.0F)
            movementMethod = LinkMovementMethod.getInstance()
            append(getString(R.string.agree))
            append(
                linkText(
                    this,
                    getString(R.string.tv_tianye_privacy_url),
                    getString(R.string.url_app_privacy_url)
                )
            )
            append("、")
            append(
                linkText(
                    this,
                    getString(R.string.tv_service_title_app),
                    getString(R.string.url_app_service_url)
                )
            )
        }
        // Shows a captcha as soon as the view is set up.
        loadCaptcha()
    }

    override fun observeViewModel() {
        requestViewModel.loginResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { userInfo ->
                UserSession.setLoginInfo(userInfo)
                UserSession.setLoggedIn(true)
                appViewModel.loginInfo.value = userInfo
                eventViewModel.loginEvent.postValue(Unit)
                AppConfig.logEvent("event_type_login")
                navigate(navController(), R.id.mainFragment)
            }, { error ->
                if (error.errCode != 4)
                {
                    showToast(error.errorMsg)
                    loadCaptcha()
                    stateViewModel.password.set("")
                } else {
                    showToast("未找到相应账号，请注册")
                    navigate(navController(), R.id.registerFragment)
                }

            })
        }
        requestViewModel.openIdResult.observe(viewLifecycleOwner) {
            parseState(it, { openId ->
                verifyCode = openId
            },{
                showToast(it.errorMsg)
            })
        }
        //发送短信状态
        requestViewModel.smsResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { smsText ->
                startCountdown()
            }, { error ->
                showToast(error.errorMsg)
                // On a failed SMS request the entered value is cleared and a new captcha shown;
                // both the success callback and the third callback start the countdown.
                stateViewModel.password.set("")
                loadCaptcha()
            }, { sucMsg ->
                startCountdown()
            })
        }
        // This keeps stateViewModel.agreed in step with the checkbox. Both login paths check that
        // flag.
        requireView().findViewById<CheckBox>(R.id.check_agree).setOnCheckedChangeListener { buttonView, isChecked ->
            stateViewModel.agreed.set(isChecked)
        }

    }

    /**
     * Stops a running countdown so its callbacks no longer touch the binding once the fragment is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        timerDisposable?.dispose()
    }

    inner class ProxyClick {
        fun clearPhone() {
            stateViewModel.phone.set("")
        }

        fun clearPassword() {
            stateViewModel.password.set("")
        }

        fun clearVerifyCode() {
            stateViewModel.smsCode.set("")
        }

        /**
         * Checks run in order and stop at the first failure, so only one toast shows. When all
         * pass, the phone and the password field value go to sendLoginSms, and the reply arrives
         * through smsResult.
         */
        fun loginByPassword() {
            when {
                stateViewModel.phone.get().isEmpty() -> {
                    showToastRes(R.string.please_enter_phone)
                }
                stateViewModel.password.get().isEmpty() -> {
                    showToastRes(R.string.please_enter_password)
                }
                !stateViewModel.agreed.get()-> {
                    showToastRes(R.string.agree_error)
                }
                else -> {
                    requestViewModel.sendLoginSms(stateViewModel.phone.get(),stateViewModel.password.get())
                }
            }
        }

        fun goToRegister() {
            hideKeyboard(activity)
            navigate(navController(),R.id.registerFragment)
        }

        /**
         * Same checks as loginByPassword, except that an empty password field asks for the WeChat
         * code.
         */
        fun loginWithCode() {
            if (stateViewModel.phone.get().isEmpty()) {
                showToastRes(R.string.please_enter_phone)
            } else if (stateViewModel.password.get().isEmpty()) {
                showToastRes(R.string.please_enter_wx_code)
            } else if (!stateViewModel.agreed.get()) {
                showToastRes(R.string.agree_error)
            } else {
                // Since a string always contains itself, any non-empty account status in
                // UserSession ends the attempt with a toast before a request is sent.
                val accountStatus = UserSession.accountStatus
                if (!TextUtils.isEmpty(accountStatus) && UserSession.accountStatus.contains(accountStatus)) {
                    showToast("账号已注销无法登录")
                    return
                }
                // Sends the phone, the SMS code and the openId from wxLogin; the outcome is
                // handled by the loginResult observer.
                requestViewModel.login(
                    stateViewModel.phone.get(),
                    stateViewModel.smsCode.get(),verifyCode.toString()
                )
            }
        }

        fun refreshCaptcha() {
            loadCaptcha()
        }

        fun wxLogin() {
            // The code from WeChat is exchanged for an openId, which arrives through openIdResult.
            registerWeChat { code ->
                requestViewModel.fetchOpenId(code)
            }
        }


    }

    private fun loadCaptcha() {
        // Both caches are skipped because the URL, keyed only by device id, stays the same between
        // calls; with caching, a refresh would show the old image.
        Glide.with(mDatabind.captchaImage)
            .load("${NetworkApi.instance.baseUrl}APILogin/APP/captcha/index.jsp?deviceid=${UserSession.getDeviceId()}")
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(mDatabind.captchaImage)
    }

    private fun startCountdown() {
        // Emits 0 through 59, one per second, starting at once; on the main thread the view shows
        // 60 down to 1, for example t = 0 gives 60 and t = 59 gives 1.
        Observable.intervalRange(0L, 60L, 0L, 1L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    timerDisposable = d
                }
                override fun onNext(t: Long) {
                    val remainingTime = 60 - t.toInt()
                    mDatabind.tvGetSms.text= "$remainingTime${getString(R.string.retry_get_sms)}"
                    // Disabled so a new SMS cannot be requested while counting.
                    mDatabind.tvGetSms.isEnabled=false
                }
                override fun onError(e: Throwable) {
                }
                // After the last tick the view is enabled again with its normal text.
                override fun onComplete() {
                    mDatabind.tvGetSms.text= getString(R.string.get_sms)
                    mDatabind.tvGetSms.isEnabled=true
                    loadCaptcha() // 倒计时完成后刷新验证码
                }
            })
    }
}
