/*
 * Gives fragments bound to a view binding and a view model shared helpers for share sheets,
 * storage-permission-gated image saving, Alipay payment and page logging. A share entry such as
 * shareUrlToWx opens a sheet of buttons: the friend and circle buttons pass the URL to
 * ShareHelper, while the save and poster buttons open one of three inner dialogs. Each of those
 * dialogs draws a QR code, waits 1500 ms, captures its ll_center layout to a bitmap, and then
 * shares the bitmap's JPEG bytes or saves it to the album. Saving first checks storage permission;
 * when a request is needed, pendingUrl and pendingDialog carry the chosen dialog across to the
 * launcher callback. Payment runs on a background coroutine and reaches navigation through a
 * main-looper Handler keyed by the caller's flag.
 */
package com.sky.leaf.mall.app.base

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sky.leaf.base.fragment.BaseVmVbFragment
import com.sky.leaf.base.viewmodel.BaseViewModel
import com.sky.leaf.ext.navController
import com.sky.leaf.ext.navigateAction
import com.sky.leaf.ext.util.dpToPx
import com.sky.leaf.ext.util.formatText
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.ext.FragmentExt
import com.sky.leaf.mall.app.ext.hideKeyboard
import com.sky.leaf.mall.app.ext.isAlipayInstalled
import com.sky.leaf.mall.app.ext.loadImageBytes
import com.sky.leaf.mall.app.ext.loadImageUrl
import com.sky.leaf.mall.app.ext.setOnSafeClick
import com.sky.leaf.mall.app.ext.showDialog
import com.sky.leaf.mall.app.session.UserSession
import com.sky.leaf.mall.share.ShareHelper
import com.sky.leaf.mall.dialog.AppDialog
import com.sky.leaf.mall.dialog.DialogBuilder
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.poster.ImageHelper
import com.sky.leaf.mall.poster.LogHelper
import com.sky.leaf.pay.wechat.PayResultListener
import com.umeng.analytics.MobclickAgent
import com.blankj.utilcode.util.ToastUtils
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Subclasses supply VM and VB; the share, save and pay helpers are public so any derived screen
 * can call them directly.
 */
abstract class BaseVbFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbFragment<VM, VB>() {

    /**
     * Lazy, so the runtime subclass name is read once on first use; getLogTag passes it to the
     * start and destroy logs and to the analytics page calls, so both carry the same name.
     */
    private val logTag = lazy { this::class.java.simpleName }

    /**
     * Bound to the main looper so its navigation runs on the UI thread, even though startAlipay
     * posts to it from a background coroutine. A message whose what matches neither branch is
     * ignored, so any other flag gives the success toast but no navigation.
     */
    private val payHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Each flag value selects one order screen and one analytics event; navigation
                // happens before the event is logged.
                1474566 -> {
                    navController().navigate(R.id.nav_chargeOrderFragment)
                    AppConfig.logEvent("event_alipay_mall_order")
                }
                1474569 -> {
                    navController().navigate(R.id.mallOrderFragment)
                    AppConfig.logEvent("event_alipay_virtual_order")
                }
            }
        }
    }

    /**
     * Public so a screen can hand it to the WeChat pay call. Code 1 is treated as success, -1 as
     * failure and -2 as cancel, each with its own toast; any other code does nothing. Unlike the
     * Alipay path, success here opens the charge order screen whatever screen started the payment.
     */
    val wechatListener: PayResultListener = object : PayResultListener {
        override fun onPayResult(code: Int, message: String?) {
            when (code) {
                1 -> {
                    showToastRes(R.string.pay_success_toast)
                    AppConfig.logEvent("event_wechat_virtual_order")
                    navController().navigate(R.id.nav_chargeOrderFragment)
                }
                -1 -> showToastRes(R.string.pay_fail_toast)
                -2 -> showToastRes(R.string.pay_cancel_toast)
            }
        }
    }

    /**
     * Lazy because requireActivity throws before the fragment is attached; the task is created on
     * the first startAlipay call and reused after that.
     */
    private val alipayTask by lazy { PayTask(requireActivity()) }
    /**
     * Registered in a property initializer because Activity Result launchers must be registered
     * before the fragment reaches STARTED. On a grant the stored pendingUrl, if set, is shown
     * through pendingDialog, the dialog of the save that asked, with both share flags false.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            // pendingUrl is not cleared after use, so it keeps the last requested URL until
            // another request overwrites it.
            pendingUrl?.let { url -> pendingDialog(url) }
        } else {
            // A denial only shows a toast; the request is not retried and pendingUrl is left as it
            // was.
            showToast(getString(R.string.toast_save_grant_no_has))
        }
    }

    /**
     * Written only in the positive-button listeners of the three permission explanations, just
     * before the launcher starts; it stays null until the first request.
     */
    private var pendingUrl: String? = null

    /** Set with pendingUrl: the charge poster, SIM list or SIM card image dialog the grant opens. */
    private var pendingDialog: (String) -> Unit = { url -> showChargeDialog(url, false, false) }

    /**
     * Builds the share sheet from layout_save_dialog; the defaults let callers pass only the URL.
     * A non-null qrBytes sends saving and posters to the SIM card dialog with those bytes, and
     * otherwise the charge poster draws its QR code from qrUrl. A non-empty shareCopyData is shown
     * in the sheet and recorded through AppConfig.recordShare when the friend, circle or save
     * button is tapped; the two poster buttons do not record it.
     */
    fun shareUrlToWx(
        qrUrl: String,
        showMall: Boolean = false,
        shareTitle: String = getString(R.string.app_share_title),
        shareDesc: String = getString(R.string.app_share_desc),
        qrBytes: ByteArray? = null,
        shareCopyData: String = "",
        shareFriendText: String? = null,
        shareCircleText: String? = null,
        saveImageText: String? = null
    ) {
        LogHelper.log("url $qrUrl")
        // The binder receives the dialog and its inflated view; every lookup uses a null-checked
        // call, so a layout missing one of these ids just skips that button.
        val dialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.layout_save_dialog) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                if (shareCopyData.isNotEmpty()) {
                    v?.findViewById<TextView>(R.id.qr_text_share_id)?.apply {
                        visibility = View.VISIBLE
                        text = shareCopyData
                    }
                }
                v?.findViewById<Button>(R.id.btn_wxfrd)?.apply {
                    shareFriendText?.let { text = it }
                    setOnSafeClick {
                        dialog?.dismiss()
                        if (shareCopyData.isNotEmpty()) AppConfig.recordShare(shareCopyData)
                        ShareHelper.shareUrlToFriend(requireActivity(), qrUrl, shareTitle, shareDesc, qrBytes)
                    }
                }
                v?.findViewById<Button>(R.id.btn_wxcircle)?.apply {
                    shareCircleText?.let { text = it }
                    setOnSafeClick {
                        dialog?.dismiss()
                        if (shareCopyData.isNotEmpty()) AppConfig.recordShare(shareCopyData)
                        ShareHelper.shareUrlToCircle(requireActivity(), qrUrl, shareTitle, shareDesc, qrBytes)
                    }
                }
                v?.findViewById<Button>(R.id.btn_saveImage)?.apply {
                    saveImageText?.let { text = it }
                    setOnSafeClick {
                        dialog?.dismiss()
                        if (shareCopyData.isNotEmpty()) AppConfig.recordShare(shareCopyData)
                        // Both save paths check storage permission before any capture dialog
                        // opens; they differ only in which dialog is opened.
                        if (qrBytes != null) saveBytesImage(qrUrl, qrBytes)
                        else saveUrlImage(qrUrl)
                    }
                }

                v?.findViewById<Button>(R.id.btn_savePoster)?.apply {
                    setOnSafeClick {
                        // The first flag set to true makes the capture task share to a friend
                        // rather than save, so this path needs no storage permission. The poster
                        // dialog is shown before the sheet is dismissed.
                        if (qrBytes != null) showSimCardDialog(qrUrl, true, false, qrBytes)
                        else showChargeDialog(qrUrl, true, false)
                        dialog?.dismiss()
                    }
                }
                v?.findViewById<Button>(R.id.btn_saveCircleImage)?.apply {
                    setOnSafeClick {
                        // The second flag set to true makes the capture task share to the circle
                        // instead.
                        if (qrBytes != null) showSimCardDialog(qrUrl, false, true, qrBytes)
                        else showChargeDialog(qrUrl, false, true)
                        dialog?.dismiss()
                    }
                }
                // Without showMall the mall button is hidden rather than left on screen with no
                // click handler.
                if (showMall) {
                    v?.findViewById<Button>(R.id.btn_jump_mall)?.apply {
                        setOnSafeClick {
                            dialog?.dismiss()
                            navController().navigateAction(R.id.store)
                        }
                    }
                } else {
                    v?.findViewById<Button>(R.id.btn_jump_mall)?.apply {
                        isVisible = false
                    }
                }
            }
        })

        showDialog(dialog, true)
    }

    /**
     * Uses the same layout as shareUrlToWx, but sharing passes simImageRes instead of image bytes. The
     * mall button is always hidden, and the save and poster buttons use the SIM list dialog.
     */
    fun shareSimCardList(
        qrUrl: String,
        shareTitle: String,
        shareDesc: String,
        simImageRes: Int,
        shareCopyData: String,
        shareFriendText: String?,
        shareCircleText: String?,
        saveImageText: String?
    ) {
        LogHelper.log("url $qrUrl")
        val dialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.layout_save_dialog) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                if (shareCopyData.isNotEmpty()) {
                    v?.findViewById<TextView>(R.id.qr_text_share_id)?.apply {
                        visibility = View.VISIBLE
                        text = shareCopyData
                    }
                }
                // The share buttons pass simImageRes to ShareHelper's SIM variants.
                v?.findViewById<Button>(R.id.btn_wxfrd)?.apply {
                    shareFriendText?.let { text = it }
                    setOnSafeClick {
                        dialog?.dismiss()
                        if (shareCopyData.isNotEmpty()) AppConfig.recordShare(shareCopyData)
                        ShareHelper.shareSimToFriend(requireActivity(), qrUrl, shareTitle, shareDesc, simImageRes)
                    }
                }
                v?.findViewById<Button>(R.id.btn_wxcircle)?.apply {
                    shareCircleText?.let { text = it }
                    setOnSafeClick {
                        dialog?.dismiss()
                        if (shareCopyData.isNotEmpty()) AppConfig.recordShare(shareCopyData)
                        ShareHelper.shareSimToCircle(requireActivity(), qrUrl, shareTitle, shareDesc, simImageRes)
                    }
                }
                v?.findViewById<Button>(R.id.btn_saveImage)?.apply {
                    saveImageText?.let { text = it }
                    setOnSafeClick {
                        dialog?.dismiss()
                        if (shareCopyData.isNotEmpty()) AppConfig.recordShare(shareCopyData)
                        // Saving here goes through the permission flow that ends in the SIM list
                        // dialog.
                        shareSimListWithPermission(qrUrl)
                    }
                }

                v?.findViewById<Button>(R.id.btn_savePoster)?.apply {
                    setOnSafeClick {
                        // Posters share rather than save, so they open the SIM list dialog without
                        // a permission check.
                        showSimListDialog(qrUrl, true, false)
                        dialog?.dismiss()
                    }
                }
                v?.findViewById<Button>(R.id.btn_saveCircleImage)?.apply {
                    setOnSafeClick {
                        showSimListDialog(qrUrl, false, true)
                        dialog?.dismiss()
                    }
                }
                v?.findViewById<Button>(R.id.btn_jump_mall)?.apply {
                    isVisible = false
                }

            }
        })

        showDialog(dialog, true)
    }

    /** The other names the screens call [shareUrlToWx] by. */
    fun openShare(url: String) = shareUrlToWx(url)

    fun shareUrl(url: String) = shareUrlToWx(url)

    /**
     * Only the title is replaced; the description keeps its string-resource default.
     */
    fun shareContent(url: String, text: String) = shareUrlToWx(url, shareTitle = text)

    /**
     * showMall is passed by position; every other argument takes shareUrlToWx's default.
     */
    fun showShareDialog(url: String, showMall: Boolean) = shareUrlToWx(url, showMall)

    fun showShareDialog(
        qrUrl: String, showMall: Boolean, shareTitle: String, shareDesc: String, qrBytes: ByteArray?,
        shareCopyData: String, shareFriendText: String?, shareCircleText: String?, saveImageText: String?
    ) = shareUrlToWx(qrUrl, showMall, shareTitle, shareDesc, qrBytes, shareCopyData, shareFriendText, shareCircleText, saveImageText)

    /**
     * Same as the full showShareDialog overload, but qrBytes cannot be null, so save and poster
     * buttons always take the SIM card image path.
     */
    fun shareWithImage(
        qrUrl: String, showMall: Boolean, shareTitle: String, shareDesc: String, qrBytes: ByteArray,
        shareCopyData: String, shareFriendText: String?, shareCircleText: String?, saveImageText: String?
    ) = shareUrlToWx(qrUrl, showMall, shareTitle, shareDesc, qrBytes, shareCopyData, shareFriendText, shareCircleText, saveImageText)

    fun getLogTag(): String = logTag.value

    /**
     * A no-op; code is ignored.
     */
    fun onEmptyEvent(code: Int) {}

    /**
     * Uses ImmersionBar to pad titleView below the status bar and to switch the status bar to dark
     * icons.
     */
    fun initImmersionBar(titleView: View) {
        ImmersionBar.with(this, false).apply {
            titleBar(titleView)
            statusBarDarkFont(true).init()
        }.init()
    }

    fun setTitleBar(titleView: View) = initImmersionBar(titleView)

    /**
     * Only PERMISSION_GRANTED counts as granted; a denied result returns false.
     */
    fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Below API 23 storage permission is granted at install, so the charge poster dialog opens at
     * once. From API 23 on, a granted WRITE_EXTERNAL_STORAGE also opens it at once. Otherwise a
     * non-cancelable explanation comes first, and its button stores the URL and the target dialog
     * and then starts the request.
     */
    fun saveUrlImage(qrUrl: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showChargeDialog(qrUrl, false, false)
            } else {
                AppDialog.show(
                    requireContext(), DialogBuilder(requireContext()).apply {
                        setTitle(getString(R.string.hint_title_text))
                        setMessage(getString(R.string.permission_storage_save))
                        setPositiveText(getString(R.string.btn_next))
                        setCancelable(false)
                        setPositiveListener {
                            // Both fields must be set before launch, because the launcher callback
                            // reads them only after the system prompt returns.
                            pendingUrl = qrUrl
                            pendingDialog = { url -> showChargeDialog(url, false, false) }
                            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            AppDialog.dismiss()
                        }
                    }
                )
            }
        } else {
            showChargeDialog(qrUrl, false, false)
        }

    }

    /**
     * Same flow as saveUrlImage, except that the dialog opened is the SIM list dialog.
     */
    fun shareSimListWithPermission(qrUrl: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showSimListDialog(qrUrl, false, false)
            } else {
                AppDialog.show(
                    requireContext(), DialogBuilder(requireContext()).apply {
                        setTitle(getString(R.string.hint_title_text))
                        setMessage(getString(R.string.permission_storage_save))
                        setPositiveText(getString(R.string.btn_next))
                        setCancelable(false)
                        setPositiveListener {
                            pendingUrl = qrUrl
                            pendingDialog = { url -> showSimListDialog(url, false, false) }
                            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            AppDialog.dismiss()
                        }
                    }
                )
            }
        } else {
            showSimListDialog(qrUrl, false, false)
        }

    }

    /**
     * Same flow again, opening the SIM card dialog; simImgByte is captured inside pendingDialog
     * because the launcher callback hands back only the URL.
     */
    fun saveBytesImage(qrUrl: String, simImgByte: ByteArray) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showSimCardDialog(qrUrl, false, false, simImgByte)
            } else {
                AppDialog.show(
                    requireContext(), DialogBuilder(requireContext()).apply {
                        setTitle(getString(R.string.hint_title_text))
                        setMessage(getString(R.string.permission_storage_save))
                        setPositiveText(getString(R.string.btn_next))
                        setCancelable(false)
                        setPositiveListener {
                            pendingUrl = qrUrl
                            pendingDialog = { url -> showSimCardDialog(url, false, false, simImgByte) }
                            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            AppDialog.dismiss()
                        }
                    }
                )
            }
        } else {
            showSimCardDialog(qrUrl, false, false, simImgByte)
        }

    }


    /**
     * With both flags false, the capture task of this dialog saves the poster to the album.
     */
    private fun showChargeDialog(qrUrl: String, isWeChat: Boolean = false, isCircle: Boolean = false) {
        val dialog = CustomDialog.show(SharePosterDialog(qrUrl, isWeChat, isCircle, R.layout.dialog_import_sim))
        showDialog(dialog, true)
    }

    /**
     * simImgByte is the card picture shown above the QR code in dialog_import_sim_card.
     */
    private fun showSimCardDialog(qrUrl: String, isWeChat: Boolean = false, isCircle: Boolean = false, simImgByte: ByteArray?) {
        val dialog = CustomDialog.show(ShareImageDialog(qrUrl, simImgByte, isWeChat, isCircle, R.layout.dialog_import_sim_card))
        showDialog(dialog, true)
    }

    /**
     * The SIM list poster carries only a QR code built from qrUrl.
     */
    private fun showSimListDialog(qrUrl: String, isWeChat: Boolean = false, isCircle: Boolean = false) {
        val dialog = CustomDialog.show(ShareQrDialog(qrUrl, isWeChat, isCircle, R.layout.dialog_sim_list))
        showDialog(dialog, true)
    }

    /**
     * If the Alipay app is missing, this shows a hint, asks AppConfig to open that package and
     * returns without paying. Otherwise payV2 runs in a GlobalScope coroutine on the default
     * background dispatcher. Status 9000 shows a toast and posts flag to payHandler, 6001 shows
     * the memo, and any other status is only logged; a thrown error is printed.
     */
    fun startAlipay(orderStr: String?, flag: Int) {
        if (!requireContext().isAlipayInstalled()) {
            showToastRes(R.string.alipay_install_hint)
            AppConfig.openApp("com.eg.android.AlipayGphone")
            return
        }

        LogHelper.log(orderStr)

        GlobalScope.launch {
            runCatching {
                alipayTask.payV2(orderStr, true)
            }.onSuccess { result ->
                when (result["resultStatus"]?.toInt()) {
                    6001 -> { // 支付取消
                        Dispatchers.Main
                        // showToast drops an empty memo, so the user may see no toast on cancel.
                        showToast(result["memo"].toString())
                    }
                    9000 -> { // 支付成功
                        Dispatchers.Main
                        showToastRes(R.string.order_pay_success_hint)
                        // flag becomes the message's what, and payHandler uses it to choose the
                        // order screen.
                        payHandler.sendEmptyMessage(flag)
                    }
                }
                LogHelper.log(result.toString())
            }.onFailure { e ->
                e.printStackTrace()
            }
        }
    }

    fun showToastRes(res: Int) {
        ToastUtils.showShort(res)
    }

    fun showToast(res: Int) = showToastRes(res)

    /**
     * Empty strings are dropped, so callers can pass text that may be empty without getting a
     * blank toast.
     */
    fun showToast(msg: String) {
        if (msg.isNotEmpty()) ToastUtils.showShort(msg)
    }

    override fun clearCache() {
        // Does nothing while viewCache is null.
        viewCache?.clear()
    }

    override fun showLoadingDialog(msg: String) {
        FragmentExt.showError(this, msg)
    }

    override fun onInitData() {

    }

    override fun hideLoadingDialog() {
        FragmentExt.setup(this)
    }

    override fun setupData() {}

    override fun onDeferredLoad() {}

    override fun getDelayMillis(): Long = 300L

    /**
     * The cache is cleared each time the view is torn down, even if the fragment itself survives,
     * for example on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }


    /**
     * Page end is reported once, at destroy, while page start is reported on every resume.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogHelper.log(getLogTag() + " destroy")
        MobclickAgent.onPageEnd(getLogTag())
    }

    private var viewCache: HashMap<Any?, Any?>? = null

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard each time the fragment leaves the foreground.
        activity.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        LogHelper.log(getLogTag() + " start")
        MobclickAgent.onPageStart(getLogTag())
    }


    /**
     * 生成二维码截图对话框：导入SIM
     */
    inner class SharePosterDialog(private val qrUrl: String, private val isWeChat: Boolean, private val isCircle: Boolean, layoutId: Int) : OnBindView<CustomDialog?>(layoutId) {
        /**
         * Fills the poster and then schedules the capture 1500 ms after binding; anything drawn
         * later than that, such as an avatar still loading, is missing from the bitmap.
         */
        override fun onBind(dialog: CustomDialog?, v: View?) {
            v?.findViewById<ImageView>(R.id.qr_image)?.apply {
                // A 185 dp square; at a density of 3 that is 555 px on each side.
                val wh = dpToPx(this, 185)
                val bitmap = ImageHelper.createQrBitmap(qrUrl, wh, wh)
                setImageBitmap(bitmap)
            }

            v?.findViewById<TextView>(R.id.qr_text_desc2)?.apply {
                val baseText = getString(R.string.tv_share_circle_desc)
                text = baseText.formatText()
            }

            v?.findViewById<TextView>(R.id.qr_text_share)?.apply {
                // The field is left blank when no user info is loaded, because setting null text
                // on a TextView shows nothing.
                text = appViewModel.curUserInfo.value?.nickName
            }
            v?.findViewById<ImageView>(R.id.qr_image_share)?.apply {
                // UserSession.headerUrl takes priority; the view model's avatar URL is used only
                // when that is null or empty.
                if (UserSession.headerUrl.isNullOrEmpty()) {
                    loadImageUrl(appViewModel.curUserInfo.value?.headerUrl)
                } else {
                    loadImageUrl(UserSession.headerUrl)
                }
            }

            v?.postDelayed(PosterCaptureTask(v, dialog), 1500L)
        }

        /**
         * 截屏异步任务：保存手机、微信、朋友圈
         */
        inner class PosterCaptureTask(private val view: View, private val dialog: CustomDialog?) : Runnable {
            /**
             * Takes effect only if the layout has been drawn by then: drawToBitmap throws on a
             * view that is not laid out, and that exception, like any other, is printed and leaves
             * the dialog open. isWeChat is checked before isCircle, so if both are true the image
             * goes to a friend.
             */
            override fun run() {
                try {
                    val targetView = view.findViewById<LinearLayout>(R.id.ll_center)
                    val destBitmap = targetView.drawToBitmap()

                    when {
                        isWeChat -> {
                            showToastRes(R.string.share_sim_wait_toast)
                            val byteArrayOut = ByteArrayOutputStream()
                            // Each share path compresses to JPEG at quality 50 before the dialog
                            // is dismissed and the bitmap recycled, because compressing a recycled
                            // bitmap fails.
                            destBitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOut)
                            ShareHelper.shareBytesToFriend(requireActivity(), byteArrayOut.toByteArray())
                            dialog?.dismiss()
                            destBitmap.recycle()
                            AppConfig.logEvent("event_share_friend")
                        }
                        isCircle -> {
                            showToastRes(R.string.share_sim_wait_toast)
                            val byteArrayOut = ByteArrayOutputStream()
                            destBitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOut)
                            ShareHelper.shareBytesToCircle(requireActivity(), byteArrayOut.toByteArray())
                            dialog?.dismiss()
                            destBitmap.recycle()
                            AppConfig.logEvent("event_share_friend_circle")
                        }
                        else -> {
                            // The album copy is made from the full bitmap without JPEG
                            // compression, and the bitmap is recycled only after saving.
                            ImageHelper.saveToAlbum(destBitmap)
                            showToastRes(R.string.share_sim_success_toast)
                            dialog?.dismiss()
                            destBitmap.recycle()
                            AppConfig.logEvent("event_share_phone_local")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * 生成二维码截图对话框：导入SIM
     */
    inner class ShareImageDialog(private val qrUrl: String, private val simImgByte: ByteArray?, private val isWeChat: Boolean, private val isCircle: Boolean, layoutId: Int) : OnBindView<CustomDialog?>(layoutId) {
        /**
         * The QR code and card image are sized from the screen width, so the captured poster
         * scales with the device.
         */
        override fun onBind(dialog: CustomDialog?, v: View?) {
            v?.findViewById<ImageView>(R.id.iv_qrcode)?.apply {
                // The QR side is half of the screen width minus 80 dp. For example, 1080 px minus 240 px for
                // 80 dp, divided by 2, gives 420 px.
                val wh = (ScreenUtils.getScreenWidth() - dpToPx(this, 80)) / 2
                val bitmap = ImageHelper.createQrBitmap(qrUrl, wh, wh)
                setImageBitmap(bitmap)
            }
            v?.findViewById<ImageView>(R.id.qr_sim_card_image)?.apply {
                // The card height is set after the bytes load request, and the layout picks it up
                // in the next layout pass.
                loadImageBytes(simImgByte)
                val itemParams = layoutParams
                // The card image height is the full screen width minus 80 dp, twice the QR side: 840 px
                // in the same example.
                itemParams.height = (ScreenUtils.getScreenWidth() - dpToPx(this, 80))
                layoutParams = itemParams
            }

            // This try guards only the scheduling; errors inside the capture are caught in the
            // task's own run.
            try {
                v?.postDelayed(ShareImageCaptureTask(v, dialog), 1500L)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 截屏异步任务：保存手机、微信、朋友圈
         */
        inner class ShareImageCaptureTask(private val view: View, private val dialog: CustomDialog?) : Runnable {
            /**
             * Same capture and dispatch as PosterCaptureTask, applied to the SIM card layout: a
             * friend share wins over a circle share, and neither flag means saving to the album.
             */
            override fun run() {
                try {
                    val targetView = view.findViewById<LinearLayout>(R.id.ll_center)
                    val destBitmap = targetView.drawToBitmap()

                    when {
                        isWeChat -> {
                            showToastRes(R.string.share_sim_wait_toast)
                            val byteArrayOut = ByteArrayOutputStream()
                            destBitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOut)
                            ShareHelper.shareBytesToFriend(requireActivity(), byteArrayOut.toByteArray())
                            dialog?.dismiss()
                            destBitmap.recycle()
                            AppConfig.logEvent("event_share_friend")
                        }
                        isCircle -> {
                            showToastRes(R.string.share_sim_wait_toast)
                            val byteArrayOut = ByteArrayOutputStream()
                            destBitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOut)
                            ShareHelper.shareBytesToCircle(requireActivity(), byteArrayOut.toByteArray())
                            dialog?.dismiss()
                            destBitmap.recycle()
                            AppConfig.logEvent("event_share_friend_circle")
                        }
                        else -> {
                            ImageHelper.saveToAlbum(destBitmap)
                            showToastRes(R.string.share_sim_success_toast)
                            dialog?.dismiss()
                            destBitmap.recycle()
                            AppConfig.logEvent("event_share_phone_local")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 生成SIM列表截图对话框
     */
    inner class ShareQrDialog(private val qrUrl: String, private val isWeChat: Boolean, private val isCircle: Boolean, layoutId: Int) : OnBindView<CustomDialog?>(layoutId) {
        override fun onBind(dialog: CustomDialog?, v: View?) {
            //生成码数据
            v?.findViewById<ImageView>(R.id.iv_qrcode)?.apply {
                // 100 dp doubled, so 600 px on each side at a density of 3.
                val qrWh = (dpToPx(this, 100) * 2)
                val bitmap = ImageHelper.createQrBitmap(qrUrl, qrWh, qrWh)
                setImageBitmap(bitmap)
            }

            // The same 1500 ms delay as the other dialogs gives the QR bitmap time to be laid out
            // before capture.
            v?.postDelayed(ShareQrCaptureTask(v, dialog), 1500L)
        }

        /**
         * 截屏异步任务：保存手机、微信、朋友圈
         */
        inner class ShareQrCaptureTask(private val view: View, private val dialog: CustomDialog?) : Runnable {
            /**
             * Same capture and dispatch as the other two tasks; any exception is printed and the
             * dialog stays open.
             */
            override fun run() {
                try {
                    val targetView = view.findViewById<LinearLayout>(R.id.ll_center)
                    val destBitmap = targetView.drawToBitmap()

                    when {
                        isWeChat -> {
                            showToastRes(R.string.share_sim_wait_toast)
                            val byteArrayOut = ByteArrayOutputStream()
                            destBitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOut)
                            ShareHelper.shareBytesToFriend(requireActivity(), byteArrayOut.toByteArray())
                            dialog?.dismiss()
                            destBitmap.recycle()
                            AppConfig.logEvent("event_share_friend")
                        }
                        isCircle -> {
                            showToastRes(R.string.share_sim_wait_toast)
                            val byteArrayOut = ByteArrayOutputStream()
                            destBitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOut)
                            ShareHelper.shareBytesToCircle(requireActivity(), byteArrayOut.toByteArray())
                            dialog?.dismiss()
                            destBitmap.recycle()
                            AppConfig.logEvent("event_share_friend_circle")
                        }
                        else -> {
                            ImageHelper.saveToAlbum(destBitmap)
                            showToastRes(R.string.share_sim_success_toast)
                            dialog?.dismiss()
                            destBitmap.recycle()
                            AppConfig.logEvent("event_share_phone_local")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

}
