/*
 * Runs a carrier one-key login screen that uses the GYManager SDK and falls back to a separate
 * login page. initView builds the agreement text, then either starts the login at once when a
 * cached pre-login result is valid, or requests one first. startOneClickLogin hands the fragment's
 * views to the SDK. A successful SDK response is parsed into a GetTuiResponse and its gyuid and
 * token go to loginByGeTui. The outcome comes back through the loginResult observer. A failed
 * pre-login is reported through eventViewModel.loginErr, whose observer shows a hint and leaves
 * the screen.
 */
package com.sky.leaf.mall.ui.fragment.login

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.g.gysdk.EloginActivityParam
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import com.google.gson.Gson
import com.sky.leaf.ext.nav
import com.sky.leaf.ext.navigateAction
import com.sky.leaf.ext.parseState
import com.sky.leaf.ext.util.JsonUtils
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.eventViewModel
import com.sky.leaf.mall.app.ext.buildLinkSpan
import com.sky.leaf.mall.app.ext.initClose
import com.sky.leaf.mall.app.ext.onClick
import com.sky.leaf.mall.app.session.UserSession
import com.sky.leaf.mall.data.model.bean.GetTuiResponse
import com.sky.leaf.mall.databinding.FragmentPreLoginBinding
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.poster.LogHelper
import com.sky.leaf.mall.viewmodel.request.RequestLoginRegisterViewModel
import com.sky.leaf.mall.viewmodel.state.MainViewModel
import com.blankj.utilcode.util.ToastUtils
import java.util.concurrent.atomic.AtomicBoolean

class PreLoginFragment : BaseVbFragment<MainViewModel, FragmentPreLoginBinding>() {

    val loginViewModel by viewModels<RequestLoginRegisterViewModel>()
    val loginRunning = AtomicBoolean(false)

    override fun createObserver() {

        // On success the login info is stored in UserSession and appViewModel, loginEvent is
        // posted, an analytics event is logged, and the fragment navigates up. On failure only the
        // error message is shown.
        loginViewModel.loginResult.observe(viewLifecycleOwner, { resultState ->
            parseState(resultState, {
                UserSession.setLoginInfo(it)
                UserSession.setLoggedIn(true)
                appViewModel.loginInfo.value = it
                eventViewModel.loginEvent.postValue(Unit)
                AppConfig.logEvent("event_type_login")
                nav().navigateUp()
            }, {
                //登录失败提示
                showToast(it.errorMsg)
            })
        })

        // This fires when the pre-login fails. The hint is shown, then after 1500 ms the back
        // stack is popped. Any exception from navigation is printed rather than rethrown.
        eventViewModel.loginErr.observeInFragment(this, Observer<Unit> {
            ToastUtils.showShort(getString(R.string.one_key_fail_hint))
            mViewBind.loginButton.postDelayed({
                try {
                    nav().popBackStack()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 1500)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        //状态栏
        mViewBind.toolbar.toolbar.initClose(backImg = R.drawable.ic_back, titleColor = 0) {
            nav().popBackStack()
        }
        mViewBind.root.findViewById<View>(R.id.tv_other).onClick {
            nav().navigateAction(R.id.action_preLoginFragment_to_loginFragment2)
        }
        initImmersionBar(mViewBind.toolbar.toolbar)
        setupPrivacyText()

        //预取号
        if (GYManager.getInstance().isPreLoginResultValid) {
            // A still-valid cached pre-login result lets the login start without another network
            // request.
            startOneClickLogin()
        } else {
            // Requests a pre-login result with a 5000 timeout. The result arrives asynchronously
            // in one of the two callbacks below.
            GYManager.getInstance().ePreLogin(5000, object : GyCallBack {
                // The callback can arrive after the fragment is detached. Checking isAdded keeps
                // requireActivity in startOneClickLogin from throwing.
                override fun onSuccess(gyResponse: GYResponse?) {
                    /**预取号返回成功，调用一键登录*/
                    if (isAdded) startOneClickLogin()
                }

                // Only a non-null failure response is logged and turned into loginErr. A null
                // response leaves the screen open with no message.
                override fun onFailed(gyResponse: GYResponse?) {
                    /**预取号返回失败*/
                    if (gyResponse != null) {
                        LogHelper.log(JsonUtils.toJson(gyResponse))
                        eventViewModel.loginErr.postValue(Unit)
                    }
                }
            })
        }
    }

    /**
     * The agreement line is built in this order: a fixed prefix, the carrier's privacy link taken
     * from the pre-login result, the app's privacy link and service link separated by punctuation,
     * and a closing hint string.
     */
    private fun setupPrivacyText() {
        mViewBind.agreementText.apply {
            setLineSpacing(8.toFloat(), 1f)
            // Without LinkMovementMethod, the link spans appended below would not respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            append("\u767b\u5f55\u5373\u8ba4\u53ef")
            val preLoginResult = GYManager.getInstance().preLoginResult
            val privacyName = preLoginResult.privacyName
            val privacyUrl = preLoginResult.privacyUrl
            append(buildLinkSpan(privacyName, privacyUrl))
            append("\u3001")
            append(buildLinkSpan(getString(R.string.tv_user_privacy_pre), getString(R.string.url_app_privacy_url)))
            append("\u3001")
            append(buildLinkSpan(getString(R.string.tv_service_privacy_pre), getString(R.string.url_app_service_url)))
            append("\uff0c")
            append(getString(R.string.login_one_key_hint2))
        }
    }

    /**
     * The SDK receives the fragment's views so it can fill in the masked number and slogan and
     * drive the button and checkbox. This must only run while the fragment is attached, because
     * requireActivity throws otherwise.
     */
    fun startOneClickLogin() {
        val activity = requireActivity()
        val param = EloginActivityParam().apply {

            setActivity(activity)
            setNumberTextview(mViewBind.subtitleText)
            setSloganTextview(mViewBind.hintText)
            setLoginButton(mViewBind.loginButton)
            setPrivacyCheckbox(mViewBind.agreementCheckBox)
            setPrivacyTextview(mViewBind.agreementText)
            // Routing SDK UI errors to NoOpErrorListener means they produce no feedback on this
            // screen.
            setUiErrorListener(NoOpErrorListener)
            //一键登录点击事件
            setLoginOnClickListener(View.OnClickListener {
                if (!mViewBind.agreementCheckBox.isChecked) {
                    showToast(getString(R.string.toast_check_privacy))
                    throw  IllegalStateException(getString(R.string.toast_check_privacy))
                }
            })
        }
        loginRunning.set(true)
        GYManager.getInstance()
            .eAccountLogin(param, 5000, object : GyCallBack {
                override fun onSuccess(gyResponse: GYResponse?) {
                    loginRunning.set(false)
                    showToastRes(R.string.login_success)
                    // Only a non-null response whose isSuccess is true is parsed. Its msg field
                    // holds the JSON for GetTuiResponse.
                    if (null != gyResponse && gyResponse.isSuccess) {
                        val loginByGeTuiResponse = Gson().fromJson(
                            gyResponse.msg,
                            GetTuiResponse::class.java
                        )
                        if (null != loginByGeTuiResponse) {
                            // The gyuid from the SDK response replaces whatever the parsed JSON
                            // held. If data or token is null, the second argument becomes the text
                            // "null" through toString.
                            loginByGeTuiResponse.gyuid = gyResponse.gyuid
                            loginViewModel.loginByGeTui(
                                loginByGeTuiResponse.gyuid.toString(),
                                loginByGeTuiResponse.data?.token.toString()
                            )
                        }
                    }

                }

                // A failed account login only clears loginRunning and shows nothing to the user.
                override fun onFailed(gyResponse: GYResponse?) {
                    loginRunning.set(false)
                }
            })
    }

}
