/*
 * Shows a share poster whose image is loaded from the QR code URL supplied by
 * RequestMyShopViewModel, and lets the user share it or save it to the album. The toolbar save
 * item opens a bottom menu whose share and save buttons each render posterContainer into a bitmap
 * when clicked. On Android M and later, saving without write permission first shows a
 * non-cancelable explanation dialog. Its OK button starts the permission request, and the
 * launcher's callback then saves the poster or shows a toast.
 */
package com.sky.leaf.mall.ui.fragment.shop

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sky.leaf.ext.nav
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.ext.initToolbar
import com.sky.leaf.mall.app.ext.loadImage
import com.sky.leaf.mall.app.ext.setOnClick
import com.sky.leaf.mall.app.ext.show
import com.sky.leaf.mall.databinding.FragmentSharePosterBinding
import com.sky.leaf.mall.dialog.AppDialog
import com.sky.leaf.mall.dialog.DialogBuilder
import com.sky.leaf.mall.poster.ImageHelper
import com.sky.leaf.mall.share.ShareHelper
import com.sky.leaf.mall.viewmodel.request.RequestMyShopViewModel
import com.sky.leaf.mall.viewmodel.state.MainViewModel

class MyPosterFragment : BaseVbFragment<MainViewModel, FragmentSharePosterBinding>() {

    /**
     * Kept apart from the base class's MainViewModel and used here only to supply the QR code URL.
     */
    private val viewModel: RequestMyShopViewModel by viewModels()

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires; the callback receives true when the permission is granted.
     */
    private val writePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                //申请通过保存
                ImageHelper.saveToAlbum(mViewBind.posterContainer.drawToBitmap())
            } else {
                showToast(getString(R.string.toast_save_grant_no_has))
            }
        }

    /**
     * 点击保存按钮
     */
    private fun handleMenuSave() {
        // Runtime permission checks only apply from API 23; below that, or when the permission is
        // already held, the bitmap is saved directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // 没有权限去申请权限
            AppDialog.show(
                requireContext(),
                DialogBuilder(requireContext())
                    .apply {
                        title = getString(R.string.app_tip)
                        message = getString(R.string.app_permission_write_save_rely)
                        okText = getString(R.string.app_go)
                        // Not cancelable, so the user can leave the dialog only through the OK
                        // button.
                        isCancelable = false
                        onOkClick = View.OnClickListener {
                            writePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            // Dismissed right after launching the request; the answer arrives
                            // later in writePermissionLauncher's callback.
                            AppDialog.dismiss()
                        }
                    }
            )
        } else {
            ImageHelper.saveToAlbum(mViewBind.posterContainer.drawToBitmap())
        }
    }

    private fun showSelect() {
        // Reuses a bottom menu layout that has five item buttons plus cancel; only the first two
        // are labelled and wired.
        val customDialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_bottom_menu) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                v?.findViewById<Button>(R.id.btn_item_1)?.let {
                    it.text = getString(R.string.app_share_income)
                    it.setOnClick {
                        // Each action closes the menu before it runs.
                        dialog?.dismiss()
                        ShareHelper.share(requireActivity(), mViewBind.posterContainer.drawToBitmap())
                    }
                }
                v?.findViewById<Button>(R.id.btn_item_2)?.let {
                    it.text = getString(R.string.app_paste_to_album)
                    it.setOnClick {
                        dialog?.dismiss()
                        handleMenuSave()
                    }
                }
                // The remaining buttons, including cancel, are hidden, so the menu offers only
                // share and save.
                v?.findViewById<Button>(R.id.btn_item_3)
                    ?.apply {
                        isVisible = false
                    }
                v?.findViewById<Button>(R.id.btn_item_4)
                    ?.apply {
                        isVisible = false
                    }
                v?.findViewById<Button>(R.id.btn_item_5)
                    ?.apply {
                        isVisible = false
                    }
                v?.findViewById<Button>(R.id.btn_item_cancel)
                    ?.apply {
                        isVisible = false
                    }
            }
        })
        show(customDialog, true)
    }

    override fun setupData() {
        // The poster image is loaded from the URL the view model returns.
        mViewBind.posterImage.loadImage(viewModel.getQrCodeUrl())
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.toolbar.toolbar.let { toolbar ->
            toolbar.initToolbar(
                title = getString(R.string.tv_share_to_app_title),
                backIcon = -1,
                onBack = {
                    nav().popBackStack()
                }
            )
            toolbar.inflateMenu(R.menu.menu_sha_poster)
            // Only menu_save opens the menu, but returning true marks a click on any item as
            // consumed.
            toolbar.setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == R.id.menu_save) {
                    showSelect()
                }
                true
            }
        }
        initImmersionBar(mViewBind.toolbar.toolbar)
    }
}
