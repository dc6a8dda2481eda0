/*
 * Runs the launch screen: it posts a config request for the app-update JSON path, stores version,
 * market and SIM-display values from the reply in UserSession, and then either offers an update or
 * routes onward. goToPage decides the route: a privacy dialog until the user agrees, then a check
 * of AppConfig.Channel's permission state that opens MainActivity or a dialog pointing to system
 * settings. goToMain is the agree path and clears the welcome flag before opening MainActivity. A
 * non-success or empty reply, or a failure other than cancellation, falls back to goToPage, while
 * an offered update keeps the user here with the update dialog.
 */
package com.sky.leaf.mall.ui.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.ext.util.JsonUtils
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.base.BaseActivity
import com.sky.leaf.mall.app.ext.buildLinkText
import com.sky.leaf.mall.app.ext.onSingleClick
import com.sky.leaf.mall.app.ext.setDialogStyle
import com.sky.leaf.mall.app.network.apiService
import com.sky.leaf.mall.app.session.UserSession
import com.sky.leaf.mall.data.model.bean.AppVersionResponse
import com.sky.leaf.mall.databinding.ActivityWelcomeBinding
import com.sky.leaf.mall.dialog.AppDialog
import com.sky.leaf.mall.dialog.DialogBuilder
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.updater.download.DownloadTaskBuilder
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import java.util.TreeMap

class WelcomeActivity : BaseActivity<BaseViewModel, ActivityWelcomeBinding>() {

    /**
     * Every branch ends either with a dialog on screen or with this activity finished after
     * starting MainActivity.
     */
    private fun goToPage()
    {
        if (!UserSession.isPrivacyAgreed())
        {
            // The dialog is built from R.layout.dialog_privacy and made non-cancelable below, so
            // the user can leave it only through the agree or refuse controls.
            CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_privacy)
            {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    v?.findViewById<TextView>(R.id.content)?.apply {
                        movementMethod = ScrollingMovementMethod.getInstance()
                        // The last assignment wins: LinkMovementMethod is what makes the spans
                        // returned by buildLinkText respond to taps.
                        movementMethod = LinkMovementMethod.getInstance()
                        // Text is appended in order: greeting, privacy link, separator, service
                        // link, suffix; each link pairs a title string with its URL string.
                        append(this@WelcomeActivity.getString(R.string.welcome_to_use))
                        append(buildLinkText(this, this@WelcomeActivity.getString(R.string.tv_privacy_title_app), this@WelcomeActivity.getString(R.string.url_app_privacy_url)))
                        append("、")
                        append(buildLinkText(this, this@WelcomeActivity.getString(R.string.tv_service_title_app),this@WelcomeActivity.getString(R.string.url_app_service_url) ))
                        append(this@WelcomeActivity.getString(R.string.privacy_suffix))
                    }

                    v?.findViewById<Button>(R.id.agree)?.apply {
                        onSingleClick(this) {
                            dialog?.dismiss()
                            // The flag is saved before leaving so later launches take the else
                            // branch; this path reaches goToMain without the permission check
                            // below.
                            UserSession.setPrivacyAgreed(true)
                            this@WelcomeActivity.goToMain()
                        }
                    }

                    v?.findViewById<TextView>(R.id.refuse)?.apply {
                        onSingleClick(this) {
                            dialog?.dismiss()
                            // Refusing saves nothing, so the privacy dialog appears again on the
                            // next launch.
                            this@WelcomeActivity.finish()
                        }
                    }
                }
            })
                .apply {
                    setDialogStyle(this, true)
                }
                .setCancelable(false)
        }
        else
        {
            if (AppConfig.Channel.isPermissionGranted())
            {
                // Unlike goToMain, this path leaves the welcome flag unchanged and uses the
                // default transition.
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
            else
            {
                AppDialog.show(
                    this,
                    DialogBuilder(this).apply {
                        setMessage(getString(R.string.permission_hint))
                        setTitle(getString(R.string.permission_title))
                        setConfirmText(getString(R.string.permission_go))
                        setCancelable(true)
                        // Confirm opens the general system settings screen and finishes this
                        // activity, so the app must be launched again before the permission is
                        // checked anew.
                        setOnConfirm {
                            AppDialog.dismiss()
                            startActivity(Intent(Settings.ACTION_SETTINGS))
                            finish()
                        }
                    },
                    false
                )
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Started again on top of a running task: just close this screen
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        lifecycleScope.launch {
            // TreeMap keeps the request keys sorted by name, including the common params added
            // below, before the map becomes the JSON body.
            val params = TreeMap<String, String>()
            params["apath"] = "/client/config/appupdate.json"
            runCatching {
                val service = apiService()
                AppConfig.addCommonParams(params)
                val param = JsonUtils.toJsonObject(params)
                service.requestData(body = param)
            }.onSuccess { resp ->
                if (resp.isSucces()) {
                    // A null data field skips all storing and ends in goToPage.
                    val data = resp.data as AppVersionResponse?
                    data?.let { UserSession.setAndroidVersionCode(it.androidVersion.replace(".", "").toInt()) }
                    data?.let { UserSession.setMarkets(it.markets) }
                    data?.showSim?.let {
                        // Only a value of 1 turns SIM display on; any other number stores false,
                        // and a null field leaves the stored setting as it was.
                        UserSession.setShowSim(it.toInt() == 1)
                    }
                    if (data != null) {
                        val androidCode = data.androidCode
                        if (androidCode != null) {
                            // The server offers a build newer than this one
                            if (androidCode.toInt() > 147) {
                                // Shown only when androidCode parses above 147; this branch never
                                // calls goToPage, so the user stays on this screen with the
                                // dialog.
                                AppDialog.show(
                                    this@WelcomeActivity,
                                    DialogBuilder(this@WelcomeActivity).apply {
                                        setConfirmText(getString(R.string.app_update_sure))
                                        setTitle(getString(R.string.app_update_title))
                                        setMessage("${data.releaseInfo}")
                                        setCancelable(data.needUpdate)
                                        setOnConfirm {
                                            // No store channel: download the package directly
                                            if (AppConfig.Channel.getChannel().isEmpty()) {
                                                // The package at downloadUrl is fetched through
                                                // DownloadTaskBuilder using the activity context;
                                                // the dialog then closes and a toast reports the
                                                // download.
                                                DownloadTaskBuilder(getContext()).let {
                                                    it.setUrl("${data.downloadUrl}")
                                                    it.build().start()
                                                }
                                                AppDialog.dismiss()
                                                ToastUtils.showShort(R.string.app_update_downloading)
                                            } else
                                            {
                                                // With a channel set, the market is opened for this
                                                // package name with downloadUrl passed along, and
                                                // the dialog is not dismissed here.
                                                AppConfig.Channel.openMarket("com.sky.leaf.mall", data.downloadUrl)
                                            }
                                        }
                                    },
                                    !data.needUpdate
                                )
                            } else
                            {
                                goToPage()
                            }
                        } else
                        {
                            goToPage()
                        }
                    } else
                    {
                        goToPage()
                    }
                } else
                {
                    goToPage()
                }
            }.onFailure {
                // Leaving the screen cancels the request: nothing is opened then
                if (it !is CancellationException) goToPage()
            }
        }
    }

    /**
     * Reached from the privacy dialog's agree button: it clears the welcome flag, opens
     * MainActivity and closes this screen. overridePendingTransition runs right after finish so
     * the exit uses a fade in and fade out instead of the default animation.
     */
    fun goToMain()
    {
        UserSession.setShowWelcome(false)
        startActivity(Intent(this@WelcomeActivity, MainActivity::class.java))
        finish()
        overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }
}
