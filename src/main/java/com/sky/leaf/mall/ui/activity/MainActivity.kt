/*
 * Hosts the app's navigation graph and takes over the Back button. Below the home destination,
 * Back navigates up. On home, a second press within two seconds finishes the activity. Setup
 * clears the cache and reloads app data once, when the channel check reports not first launch and
 * the session flag says first entry. It then sets up the third-party SDKs, but only after privacy
 * consent.
 */
package com.sky.leaf.mall.ui.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.Navigation
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack
import com.g.gysdk.GyConfig
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.App
import com.sky.leaf.mall.app.base.BaseVbActivity
import com.sky.leaf.mall.app.session.UserSession
import com.sky.leaf.mall.databinding.ActivityMainBinding
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.poster.LogHelper
import com.sky.leaf.mall.viewmodel.state.MainViewModel
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.blankj.utilcode.util.ToastUtils

class MainActivity : BaseVbActivity<MainViewModel, ActivityMainBinding>() {

    //再点一次退出程序时间设置
    var exitTime: Long = 0

    override fun initView(savedInstanceState: Bundle?) {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val nav = Navigation.findNavController(this@MainActivity, R.id.host_fragment)

                // On any destination other than home, Back moves up the graph instead of exiting.
                if (nav.currentDestination!= null && nav.currentDestination!!.id!= R.id.home) {
                    nav.navigateUp()
                } else {
                    // A first press stores the time and shows a toast. A second press 1500 ms
                    // later finishes the activity. A press at 2500 ms only shows the toast again
                    // and restarts the window.
                    if (System.currentTimeMillis() - exitTime > 2000) {
                        ToastUtils.showShort(getString(R.string.home_exit_tips))
                        exitTime = System.currentTimeMillis()
                    } else {
                        finish()
                    }
                }
            }

        })
        // isFirstIn is cleared right after initData, so later launches skip the cache clear and
        // reload.
        if (!AppConfig.Channel.isFirstLaunch() && UserSession.isFirstIn) {
            App.instance.clearCache()
            App.instance.initData()
            //记录已经进入这个APP了
            UserSession.isFirstIn = false
            LogHelper.log("first in")
        }
        // Runs on every initView, whether or not the first-entry block ran.
        initThirdPartySdks()
    }

    private fun initThirdPartySdks() {
        LogHelper.log("no first in")
        // Without privacy consent none of these SDKs are set up, and this method is not retried
        // from here.
        if (UserSession.isPrivacyAgreed()) {
            //初始化个推
            GYManager.getInstance()
                .init(GyConfig.with(this).callBack(GeTuiCallBack()).build())
            //友盟分享初始化
            UMConfigure.init(
                this,
                "YOUR_UMENG_APP_KEY",
                "tencent",
                UMConfigure.DEVICE_TYPE_PHONE,
                ""
            )
            // The authority is the package name plus a fixed suffix, and it has to match a
            // declared FileProvider for shared files to resolve.
            PlatformConfig.setFileProvider(applicationContext.packageName + ".AppUpdaterFileProvider")
            PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
        }
    }

    /**
     * Only logs the response, so a failed registration never stops the activity.
     */
    class GeTuiCallBack : GyCallBack {
        override fun onFailed(response: GYResponse?) {
            LogHelper.log(response.toString())
            LogHelper.log("register ge tui fail")
        }

        override fun onSuccess(response: GYResponse?) {
            LogHelper.log(response.toString())
            LogHelper.log("register ge tui success")
        }

    }
}
