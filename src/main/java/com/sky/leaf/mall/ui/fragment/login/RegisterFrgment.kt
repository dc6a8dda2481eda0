/*
 * Runs the phone registration screen: it shows a server captcha image, collects phone, image code,
 * SMS code and agreement consent, and sends requests through a separate request view model. Each
 * tap on the bound ProxyClick validates the form fields and then calls a request, whose LiveData
 * result is handled by an observer set up in createObserver. A successful SMS request starts a
 * 60-second countdown on the SMS button, and the countdown reloads the captcha when it ends. A
 * WeChat open-id result fills captchaToken, which register later sends. A successful registration
 * stores the session, notifies app-wide view models and leaves the screen.
 */
package com.sky.leaf.mall.ui.fragment.login

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.base.BaseFragment
import com.sky.leaf.mall.app.ext.linkText
import com.sky.leaf.mall.app.ext.setupToolbar
import com.sky.leaf.mall.app.session.UserSession
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.eventViewModel
import com.sky.leaf.mall.app.network.NetworkApi
import com.sky.leaf.mall.databinding.FragmentRegisterBinding
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.viewmodel.request.RequestLoginRegisterViewModel
import com.sky.leaf.mall.viewmodel.state.LoginRegisterViewModel
import com.sky.leaf.ext.navController
import com.sky.leaf.ext.navigateAction
import com.sky.leaf.ext.parseState
import io.reactivex.Observable
import io.reactivex.Observer as RxObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RegisterFrgment : BaseFragment<LoginRegisterViewModel, FragmentRegisterBinding>() {

    /**
     * Holds the network calls; its smsResult, loginResult and openIdResult are observed in
     * createObserver.
     */
    private val requestViewModel: RequestLoginRegisterViewModel by viewModels()

    /**
     * Stays null until an openIdResult success; register passes its text form as the third
     * argument.
     */
    private var captchaToken: String? = null

    /**
     * Assigned in the countdown's onSubscribe so onDestroy can stop the timer after the view is
     * gone.
     */
    var timerDisposable: Disposable? = null

    override fun onDestroy() {
        super.onDestroy()

        // 取消定时器
        timerDisposable?.dispose()
    }

    override fun initView(savedInstanceState: Bundle?) {
        //通过DataBinding 实现View 与ViewModel 绑定
        mDatabind.vm = viewModel
        //通过DataBinding 实现类点击事件绑定
        mDatabind.click = ProxyClick()
        //初始化toolbar
        mDatabind.includeToolbar.toolbar.setupToolbar(getString(R.string.title_register), R.drawable.ic_back, 0) {
            // The back icon pops this destination off the navigation stack.
            navController.navigateUp()
        }

        setUiToolbar(mDatabind.includeToolbar.toolbar)

        // 加载图形验证码
        loadCaptcha()

        // 配置用户协议文本
        mDatabind.agreementText.let {
            // Adds 8 extra units between lines and keeps the normal line height multiplier.
            it.setLineSpacing(8.0f, 1.0f)
            // Without a link movement method, the clickable spans appended below would not react
            // to taps.
            it.movementMethod = LinkMovementMethod.getInstance()

            // Builds the label, then the privacy link, a "、" separator and the service link, each
            // link pointing at its URL resource.
            it.append(getString(R.string.read_and_agree_label))
            it.append(it.linkText(
                getString(R.string.tv_tianye_privacy_url),
                getString(R.string.url_app_privacy_url)
            ))
            it.append("、")
            it.append(it.linkText(
                getString(R.string.tv_service_title_app),
                getString(R.string.url_app_service_url)
            ))
        }
    }

    /** 60 秒短信倒计时，结束后恢复按钮并刷新图形验证码 */
    private fun startCountdown() {
        // Emits 0 through 59, the first value at once and then one per second, and completes after
        // the 60th value.
        Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxObserver<Long> {
                override fun onSubscribe(d: Disposable) {
                    timerDisposable = d
                }

                override fun onNext(it: Long) {
                    // The shown number counts down as 60 minus the value: 0 shows 60 and 59 shows
                    // 1. The button stays disabled throughout.
                    mDatabind.tvGetSms.text = "${60 - it.toInt()}${getString(R.string.get_sms_succeed)}"
                    mDatabind.tvGetSms.isEnabled = false
                }

                override fun onError(e: Throwable) {
                }

                // Re-enables the button with its normal label and fetches a new captcha image.
                override fun onComplete() {
                    mDatabind.tvGetSms.text = getString(R.string.get_sms)
                    mDatabind.tvGetSms.isEnabled = true
                    loadCaptcha()
                }
            })
    }

    /**
     * The URL is the API base plus the captcha path, with this device's id as a query parameter.
     * Memory and disk caching are both off, so the same URL still fetches a new image on every
     * call.
     */
    fun loadCaptcha() {
        Glide.with(mDatabind.clearAccountImage)
            .load("${NetworkApi.instance.baseUrl}APILogin/APP/captcha/index.jsp?deviceid=" + UserSession.getDeviceId())
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(mDatabind.clearAccountImage)
    }

    /**
     * Observers use the view lifecycle, so they stop when the view is destroyed.
     */
    override fun createObserver() {
        requestViewModel.smsResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // The SMS countdown starts both on success and in parseState's third callback.
                startCountdown()
            }, {
                // On failure, the typed image code is cleared so the user has to enter it again.
                showToast(it.errorMsg)

                // 清除验证码
                viewModel.imageCode.set("")
            }, {
                startCountdown()
            })
        })

        requestViewModel.loginResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Session state is saved first. Then the shared loginInfo is set and a login event
                // is posted for other observers before navigating.
                UserSession.run {
                    setLoginInfo(it)
                    setLoggedIn(true)
                }

                appViewModel.loginInfo.value = it
                eventViewModel.loginEvent.postValue(Unit)

                AppConfig.logEvent("event_type_register")

                navController.navigateAction(R.id.action_registerFrgment_to_my_activity)
            }, {
                // A failed registration gets a fresh captcha image and clears the old typed code.
                showToast(it.errorMsg)

                // 刷新图形验证码
                loadCaptcha()

                // 清除验证码
                viewModel.imageCode.set("")
            })
        })

        // Copies the checkbox state into agreed, which both login and register check before
        // sending.
        mDatabind.checkAgree.setOnCheckedChangeListener { _, state ->
            viewModel.agreed.set(state)
        }

        requestViewModel.openIdResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // The returned value becomes the token sent with register.
                captchaToken = it
            }, {
                showToast(it.errorMsg)
            })
        })
    }

    /**
     * Bound to the layout as click, so the layout calls these methods directly.
     */
    inner class ProxyClick {

        /** 清除输入框内容 */
        fun clearPhone() {
            viewModel.phone.set("")
        }

        fun clearPassword() {
            // Clears the image code field.
            viewModel.imageCode.set("")
        }

        fun clearConfirmPassword() {
            // Clears the SMS code field.
            viewModel.smsCode.set("")
        }

        /**
         * Checks for a phone number, an image code and consent, in that order, and stops at the
         * first one missing. If all are present, it requests the registration SMS, and the reply
         * reaches the smsResult observer.
         */
        fun login() {
            if (viewModel.phone.get().isEmpty()) {
                showToastRes(R.string.enter_phone_label)
                return
            }

            if (viewModel.imageCode.get().isEmpty()) {
                showToastRes(R.string.enter_sms_label)
                return
            }

            if (!viewModel.agreed.get()) {
                showToastRes(R.string.read_and_agree)
                return
            }

            requestViewModel.sendRegisterSms(viewModel.phone.get(), viewModel.imageCode.get())
        }

        fun refreshCaptcha() {
            loadCaptcha()
        }

        /**
         * Requires a phone number, image code, SMS code and consent, in that order. It then sends
         * the phone, SMS code, token and invite code, and the result reaches the loginResult
         * observer.
         */
        fun register() {
            if (viewModel.phone.get().isEmpty()) {
                showToastRes(R.string.read_and_agree)
                return
            }

            if (viewModel.imageCode.get().isEmpty()) {
                showToastRes(R.string.enter_sms_label)
                return
            }

            if (viewModel.smsCode.get().isEmpty()) {
                showToastRes(R.string.enter_confirm_pwd)
                return
            }

            if (!viewModel.agreed.get()) {
                showToastRes(R.string.read_and_agree)
                return
            }

            requestViewModel.register(
                viewModel.phone.get(),
                viewModel.smsCode.get(),
                captchaToken.toString(),
                viewModel.inviteCode.get()
            )
        }

        /** 微信登录 */
        fun loginWithWeChat() {
            // The WeChat response code is exchanged for an open id, and the openIdResult observer
            // stores it as captchaToken.
            registerWeChat { responseCode ->
                // 获取openId
                requestViewModel.fetchOpenId(responseCode)
            }
        }
    }
}
