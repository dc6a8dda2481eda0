/*
 * A settings screen where a logged-in user changes the avatar, the bound phone number and the real
 * name, opens the version screen, and logs out. initView binds an inner ProClick instance into the
 * layout, so the layout's clicks call its methods. The phone and name dialogs check their input
 * and then call RequestUserViewModel. createObserver handles the LiveData results with toasts and
 * refreshEvent posts. Avatar picking uses two activity-result launchers registered at
 * construction, one for the storage-read permission and one for the picked image. The picked image
 * ends in saveAvatarPath, which stores the path in UserSession and posts it on headerUrlEvent.
 */
package com.sky.leaf.mall.ui.fragment.setting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sky.leaf.ext.navController
import com.sky.leaf.ext.parseState
import com.sky.leaf.ext.util.highlight
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.eventViewModel
import com.sky.leaf.mall.app.ext.applyDialogDefaults
import com.sky.leaf.mall.app.ext.initToolbar
import com.sky.leaf.mall.app.ext.setClickAction
import com.sky.leaf.mall.app.network.NetworkApi
import com.sky.leaf.mall.app.session.UserSession
import com.sky.leaf.mall.databinding.FragmentSettingBinding
import com.sky.leaf.mall.dialog.AppDialog
import com.sky.leaf.mall.dialog.DialogBuilder
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.viewmodel.request.RequestUserViewModel
import com.sky.leaf.mall.viewmodel.state.MainViewModel

import com.blankj.utilcode.util.ToastUtils

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.launch

/**
 * Both launchers are created in field initializers, so they are registered before the fragment is
 * started, as registerForActivityResult requires.
 */
class SettingNewFragment : BaseVbFragment<MainViewModel, FragmentSettingBinding>() {

    /** 请求用户信息*/
    private val viewModel: RequestUserViewModel by viewModels()

    /** 选择头像*/
    val imageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A result with no data Uri is ignored without any toast.
                result.data?.data?.let { imageUri ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // The millisecond timestamp prefix gives each pick its own file name, for
                        // example "1700000000000temp_image.jpg", so an earlier file is not
                        // overwritten.
                        val tempFile = File(requireContext().cacheDir, "${System.currentTimeMillis()}" +
                                "temp_image.jpg")
                        // lifecycleScope ties the copy to the fragment's lifecycle, so it is
                        // cancelled if the fragment is destroyed first.
                        lifecycleScope.launch {
                            // use closes the input stream once decodeStream returns, even when
                            // decoding throws.
                            val bitmap = requireActivity().contentResolver.openInputStream(imageUri).use { BitmapFactory.decodeStream(it) }
                            // Any exception inside this block is only printed, and saveAvatarPath
                            // is then not reached, so a failed copy leaves the stored avatar
                            // unchanged.
                            try {
                                val fos = FileOutputStream(tempFile)
                                // The bitmap is written as JPEG at quality 10 out of 100, which
                                // trades image detail for a much smaller file.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 10, fos)
                                fos.flush()
                                fos.close()
                                bitmap.recycle()
                                // The path is saved only after the stream is flushed and closed,
                                // so anyone reading it finds a complete file.
                                saveAvatarPath(tempFile.absolutePath)
                            } catch (e: FileNotFoundException) {
                                e.printStackTrace()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }  catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        saveAvatarPath(imageUri.toString())
                    }
                }
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                // Only a cancelled result shows a toast. Other non-OK codes do nothing.
                showToastRes(R.string.cancel_tx)
            }
        }

    /** 请求相册权限*/
    private val readPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isAllow ->
            if (!isAllow) {
                // A denial only shows a toast. A grant does not open the picker, so the user has
                // to tap the avatar again.
                showToast(getString(R.string.toast_save_grant_fail))
            }
        }

    /**
     * The captcha request carries this device's id in the query string, so the server can tie the
     * image to the later SMS-code request from the same device.
     */
    private fun loadCaptcha(view: ImageView) {
        val captchaUrl = "${NetworkApi.instance.baseUrl}APILogin/APP/captcha/index.jsp?deviceid=${UserSession.getDeviceId()}"
        // The memory cache and disk cache are both skipped, so every call downloads a new captcha
        // image instead of showing an old one.
        Glide.with(view)
            .load(captchaUrl)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(view)
    }

    /** 获取保存头像*/
    private fun saveAvatarPath(absolutePath: String?) {
        // The path is only stored and broadcast here. Observers of headerUrlEvent pick it up, and
        // postValue delivers it on the main thread.
        UserSession.setAvatarPath(absolutePath)
        eventViewModel.headerUrlEvent.postValue(absolutePath)
        showToastRes(R.string.upload_success_tx)
    }

    /**
     * All three observers use viewLifecycleOwner, so they stop when the view is destroyed and are
     * not added twice when the view is recreated.
     */
    override fun createObserver() {
        viewModel.reBindPhone.observe(viewLifecycleOwner) {
            // The first and third callbacks do the same thing here: confirm the change, post
            // refreshEvent so other screens reload user data, and reset AppConfig.Channel.
            parseState(this, it, {
                showToastRes(R.string.change_success_tx)
                eventViewModel.refreshEvent.postValue(Unit)
                AppConfig.Channel.reset()
            }, { error ->
                showToast(error.errorMsg)
            }, {
                showToastRes(R.string.change_success_tx)
                eventViewModel.refreshEvent.postValue(Unit)
                AppConfig.Channel.reset()
            })
        }

        // This is the result of the SMS-code request sent from the phone dialog. It only reports
        // by toast and does not touch the dialog's fields.
        viewModel.reBindCode.observe(viewLifecycleOwner) {
            parseState(this, it, {
                showToastRes(R.string.code_success_tx)
            }, { error ->
                showToast(error.errorMsg)
            }, {
                showToast(it.errorMsg)
            })
        }

        // Success posts refreshEvent rather than writing the new name into appViewModel, so
        // curUserInfo changes only when some observer reloads it.
        viewModel.updateInfo.observe(viewLifecycleOwner) {
            parseState(this, it, {
                showToastRes(R.string.name_success_tx)
                eventViewModel.refreshEvent.postValue(Unit)
            }, { error ->
                showToast(error.errorMsg)
            }, {
                showToast(it.errorMsg)
            })
        }
    }

    /**
     * An inner class, so its handlers can reach the fragment's view models, launchers and toast
     * helpers.
     */
    inner class ProClick {

        /** 修改头像*/
        fun selectAvatar() {
            // Below Android M, this method does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    imageLauncher.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))/*选择图片*/
                } else {
                    // The dialog cannot be cancelled. Its confirm button starts the permission
                    // request and then closes the dialog.
                    AppDialog.show(requireContext(), DialogBuilder(requireContext()).apply {
                        title = getString(R.string.upload_photo_tx)
                        message = getString(R.string.select_photo_tx)
                        tip = getString(R.string.access_tx)
                        isCancelable = false
                        onConfirm = View.OnClickListener {
                            readPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                            AppDialog.dismiss()
                        }
                    })
                }
            }
        }

        /** 修改手机号*/
        fun updateMobile() {
            // The dialog chain calls setCancelable(false) after applyDialogDefaults(cancelable =
            // true), so the closing behaviour depends on those two calls in that order.
            CustomDialog
                .show(object : OnBindView<CustomDialog>(R.layout.dialog_old_mobile) {
                    override fun onBind(dialog: CustomDialog?, v: View?) {
                        v?.apply {
                            val imageView = findViewById<ImageView>(R.id.iv_qcodee)
                            val etMobile = findViewById<EditText>(R.id.et_phone)
                            val etQCode = findViewById<EditText>(R.id.et_qcode)
                            val etSmsCode = findViewById<EditText>(R.id.et_code)
                            // The captcha is fetched once when the dialog view is bound. Reopening
                            // the dialog fetches a new one.
                            loadCaptcha(imageView)
                            val btnCancel = findViewById<Button>(R.id.btn_cancel)
                            btnCancel.setClickAction {
                                dialog?.dismiss()
                            }
                            val tvGetMobileCode = findViewById<TextView>(R.id.tv_get_sms)
                            tvGetMobileCode.setClickAction {
                                val phone = etMobile.text.toString()
                                val qCode = etQCode.text.toString()
                                // The checks run in order and the first failure wins. For example,
                                // an empty phone with an empty captcha shows only the enter-phone
                                // toast.
                                when {
                                    phone.isEmpty() -> {
                                        showToast(getString(R.string.toast_input_phone))
                                    }
                                    !AppConfig.isValidPhone(phone) -> {
                                        showToast(getString(R.string.tip_input_right_mobile))
                                    }
                                    qCode.isEmpty() -> {
                                        showToast(getString(R.string.tip_input_user_image))
                                    }
                                    else -> {
                                        // Sends the phone and the typed captcha. The outcome
                                        // arrives through the reBindCode observer.
                                        viewModel.requestReBindCode(phone, qCode)
                                    }
                                }
                            }
                            val btnConfirm = findViewById<Button>(R.id.btn_confirm)
                            btnConfirm.setClickAction {
                                val phone = etMobile.text.toString()
                                val qCode = etQCode.text.toString()
                                val smsCode = etSmsCode.text.toString()
                                when {
                                    phone.isEmpty() -> {
                                        showToast(getString(R.string.toast_input_phone))
                                    }
                                    !AppConfig.isValidPhone(phone) -> {
                                        showToast(getString(R.string.tip_input_right_mobile))
                                    }
                                    qCode.isEmpty() -> {
                                        showToast(getString(R.string.tip_input_user_image))
                                    }
                                    smsCode.isEmpty() -> {
                                        showToast(getString(R.string.tip_input_user_sms))
                                    }
                                    else -> {
                                        // The SMS code goes with the phone, and the captcha is
                                        // only checked for being non-empty. The dialog closes
                                        // right away, so the result is shown by the reBindPhone
                                        // observer, not inside the dialog.
                                        viewModel.goReBindPhone(phone, smsCode)
                                        dialog?.dismiss()
                                    }
                                }
                            }
                        }
                    }
                })
                .apply { applyDialogDefaults(cancelable = true) }
                .setCancelable(false)
        }

        /** 修改姓名*/
        fun updateName() {
            CustomDialog
                .show(object : OnBindView<CustomDialog>(R.layout.dialog_edit_username) {
                    override fun onBind(dialog: CustomDialog?, v: View?) {
                        val etName = v?.findViewById<EditText>(R.id.et_name)
                        val realName = appViewModel.curUserInfo.value?.realName
                        // A null realName becomes the literal text "null" through toString.
                        etName?.text = Editable.Factory.getInstance().newEditable(realName.toString())
                        v?.findViewById<Button>(R.id.btn_cancel)?.apply {
                            setClickAction {
                                dialog?.dismiss()
                            }
                        }
                        v?.findViewById<Button>(R.id.btn_confirm)?.apply {
                            setClickAction {
                                val name = etName?.text?.toString()
                                when {
                                    // An empty name shows a toast and keeps the dialog open.
                                    name != null && name.isEmpty() -> ToastUtils.showShort("请输入姓名")
                                    else -> {
                                        // If the et_name view is missing, name is null, and the
                                        // dialog closes without any update request.
                                        if (name != null) {
                                            viewModel.updateUserInfo(name)
                                        }
                                        dialog?.dismiss()
                                    }
                                }
                            }
                        }
                    }
                })
                .apply { applyDialogDefaults(cancelable = true) }
                .setCancelable(false)
        }

        /**
         * Its body is empty, so calling it has no effect.
         */
        fun doNothing() {

        }

        /** 确认退出*/
        fun showLogoutDialog() {
            // The dialog cannot be cancelled. All session clearing happens in the confirm
            // listener.
            AppDialog.show(requireContext(), DialogBuilder(requireContext()).apply {
                title = getString(R.string.dismiss_login_tx)
                message = getString(R.string.login_exit_tx)
                tip = getString(R.string.tip_destroy_warn).highlight()
                isCancelable = false
                onConfirm = View.OnClickListener {
                    // The mobile is read before loginInfo is cleared below, so the value saved as
                    // the last mobile is still the logged-in one.
                    val mobile = appViewModel.loginInfo.value?.moblie
                    NetworkApi.api().service().logout()
                    // The token and the logged-in flag are cleared before the shared LiveData, and
                    // the LiveData are set with value, which works here because click listeners
                    // run on the main thread.
                    UserSession.setToken(null)
                    UserSession.setLoggedIn(false)
                    appViewModel.loginInfo.value = null
                    appViewModel.curUserInfo.value = null
                    // navigateUp leaves the settings screen once the session is cleared.
                    navController().navigateUp()
                    // The last mobile is stored after the other state is cleared, using the number
                    // captured earlier.
                    UserSession.setLastMobile(mobile)
                    AppDialog.dismiss()
                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Handing ProClick to the binding is what connects the layout's click attributes to the
        // handlers above.
        mViewBind.setProClick(ProClick())
        // The toolbar's back action pops the back stack.
        mViewBind.includeToolbar.toolbar.initToolbar(getString(R.string.setting_other), titleColor = Color.WHITE, onBack = {
            navController().popBackStack()
        })
        initImmersionBar(mViewBind.includeToolbar.toolbar)
        // The fixed suffix is passed into the version_name format string.
        mViewBind.tvVersion.text = getString(R.string.version_name, " V1.4.7")
        // Tapping the version text opens the version screen.
        mViewBind.tvVersion.setClickAction { navController().navigate(R.id.appVersionFragment) }
    }
}
