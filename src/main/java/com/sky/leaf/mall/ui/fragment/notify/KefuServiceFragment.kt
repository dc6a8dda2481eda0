/*
 * Hosts a customer-service web page in an AgentWeb view and returns images picked from the device
 * to the page's file inputs. setupWebView builds the web view but does not load a page.
 * lazyLoadData then loads the page only when a login token exists, and it registers the keyboard
 * listener that resizes the web container. When the page asks for a file, the chrome client stores
 * the page's callback in fileCallback and starts the image picker. The picker result either
 * delivers a URI through onImageSelected or clears the callback through resetFileCallback, and the
 * web view follows the fragment's pause, resume and destroy.
 */
package com.sky.leaf.mall.ui.fragment.notify

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.IAgentWebSettings
import com.just.agentweb.WebChromeClient
import com.sky.leaf.ext.navController
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.ext.setToolbarTitle
import com.sky.leaf.mall.app.ext.withNavController
import com.sky.leaf.mall.app.session.ScreenHelper
import com.sky.leaf.mall.databinding.FragmentWebBinding
import com.sky.leaf.mall.dialog.AppDialog
import com.sky.leaf.mall.dialog.DialogBuilder
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.viewmodel.state.MeViewModel
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLEncoder

class KefuServiceFragment : BaseVbFragment<MeViewModel, FragmentWebBinding>() {

    /**
     * Set only in lazyLoadData once a page is loaded; it stays null without a token, so the
     * lifecycle calls below then do nothing.
     */
    private var agentWeb: AgentWeb? = null
    /**
     * Built in setupWebView and held until lazyLoadData calls go on it.
     */
    private var preAgentWeb: AgentWeb.PreAgentWeb? = null
    /**
     * The page's pending file-chooser callback, held between onShowFileChooser and the picker
     * result. It is set to null once answered so the same callback is never answered twice.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, as the
     * result API requires. An OK result with a URI answers the page with an image, and a cancel
     * answers with null so the page's input is released.
     */
    private val imageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // On an OK result that carries no data URI, nothing is answered and fileCallback
                // stays set.
                result.data?.data?.let { uri ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        //android10以上转换
                        val saveFile =
                            File(
                                requireContext().cacheDir,
                                System.currentTimeMillis().toString() + "temp_image.jpg"
                            )
                        // On Android 10 and up, the picked content URI is decoded and saved again
                        // as a JPEG in the cache directory, so the page receives a file URI. The
                        // name starts with the current time in milliseconds, so successive picks
                        // get distinct files.
                        lifecycleScope.launch {
                            val bitmap = requireActivity().contentResolver.openInputStream(
                                uri
                            ).use { BitmapFactory.decodeStream(it) }
                            // A failure while writing clears the pending callback, so the page is
                            // not left waiting.
                            try {
                                val fos = FileOutputStream(saveFile)
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 10, fos)
                                fos.flush()
                                fos.close()
                                bitmap.recycle()
                                onImageSelected(Uri.fromFile(saveFile))
                            } catch (e: FileNotFoundException) {
                                e.printStackTrace()
                                resetFileCallback()
                            } catch (e: IOException) {
                                e.printStackTrace()
                                resetFileCallback()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                resetFileCallback()
                            }
                        }


                    } else {
                        // Below Android 10, the picker's own URI is passed on unchanged.
                        onImageSelected(uri)
                    }
                }
            }
            if (result.resultCode == Activity.RESULT_CANCELED) {
                resetFileCallback()
            }
        }
    /**
     * Only reports a denial; a grant does not reopen the picker, so the page must ask for a file
     * again.
     */
    private val readPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                showToast(getString(R.string.toast_save_grant_fail))
            }
        }

    /**
     * Destroys the web view before the fragment's own teardown runs.
     */
    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    /**
     * Answering with null tells the web view the choice ended without a file; clearing the field
     * stops a later call from answering it again.
     */
    private fun resetFileCallback() {
        fileCallback?.onReceiveValue(null)
        fileCallback = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    /**
     * Sets the web container's height explicitly whenever the soft keyboard changes. When the
     * keyboard shows, the height is the screen height minus the keyboard and toolbar heights, and
     * also minus the navigation bar on notch devices. For example, a 2000 px screen with an 800 px
     * keyboard and a 150 px toolbar gives 1050 px. When the keyboard hides, the height measured
     * before the first show is restored.
     */
    private fun adjustWebContentHeight() {

        try {
            val navBarHeight = ScreenHelper.getNavBarHeight(requireContext())
            val screenHeight = ScreenUtils.getScreenHeight()

            KeyboardUtils.registerSoftInputChangedListener(requireActivity(), object : KeyboardUtils.OnSoftInputChangedListener {
                // Captured once, on the first keyboard show, and reused for every later hide.
                private var heightBeforeKeyboard = 0
                override fun onSoftInputChanged(height: Int) {
                    val layoutParams = mViewBind.webcontent.layoutParams
                    // The toolbar's measured height serves as the top offset subtracted from the
                    // screen height.
                    val statusBarHeight = mViewBind.includeToolbar.toolbar.measuredHeight
                    if (height > 0) {
                        // 键盘弹出高度
                        if (heightBeforeKeyboard == 0) {
                            heightBeforeKeyboard = mViewBind.webcontent.measuredHeight
                        }

                        if (AppConfig.Channel.hasNotch()) {
                            layoutParams.height = screenHeight - height - statusBarHeight - navBarHeight
                        } else {
                            layoutParams.height = screenHeight - height - statusBarHeight
                        }

                    } else {
                        layoutParams.height = heightBeforeKeyboard
                    }
                    mViewBind.webcontent.layoutParams = layoutParams
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Delivers the picked image to the page as a one-element array, then drops the callback so it
     * is answered only once.
     */
    fun onImageSelected(uri: Uri) {
        fileCallback?.onReceiveValue(arrayOf(uri))
        fileCallback = null
    }

    /**
     * Attaches the web view to the webcontent container with the custom cache settings and a
     * chrome client that handles file chooser requests.
     */
    override fun setupWebView(savedInstanceState: Bundle?) {
        mViewBind.includeToolbar.toolbar.setToolbarTitle(getString(R.string.title_kefu))
        mViewBind.includeToolbar.toolbar.setBackgroundColor(Color.WHITE)
        initImmersionBar(mViewBind.includeToolbar.toolbar)
        preAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                requireView().findViewById(R.id.webcontent),
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator()
            .setAgentWebWebSettings(CacheModeWebSettings())
            .setWebChromeClient(object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // Below Android 6, the default chooser handling is used and no permission
                    // check is made.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
                    }
                    // With read permission, the page's callback is held and the gallery picker is
                    // started; returning true tells the web view the request is being handled.
                    if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        fileCallback = filePathCallback
                        imageLauncher.launch(
                            Intent(
                                Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            )
                        )
                        return true
                    }
                    // Without permission, a dialog that cannot be cancelled offers to request it.
                    // The page's callback is not stored, and false is returned.
                    val dialogBuilder = DialogBuilder(requireContext())
                    dialogBuilder.setTitle(getString(R.string.no_write_read_permission_title))
                    dialogBuilder.setMessage(getString(R.string.no_write_read_permission))
                    dialogBuilder.setPositiveButton(getString(R.string.go_make_permission))
                    dialogBuilder.setCancelable(false)
                    dialogBuilder.setPositiveListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            readPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                            AppDialog.dismiss()
                        }

                    })
                    AppDialog.show(requireContext(), dialogBuilder)

                    return false
                }
            })
            .createAgentWeb()
            .ready()


    }



    /**
     * Inside withNavController, the page loads only when the login info holds a token, which is
     * URL-encoded into the query. The model parameter is the device model then brand when the
     * channel code is empty, and otherwise the channel code then the model. The keyboard listener
     * is registered whether or not a page loaded.
     */
    override fun lazyLoadData() {
        navController.withNavController {
            val tooken = appViewModel.loginInfo.value?.tooken
            if (tooken != null) {
                agentWeb = preAgentWeb
                    ?.go(
                        "https://support.example/kefu/indexapp.jsp?-tk=" + URLEncoder.encode(
                            tooken,
                            "UTF-8"
                        ) + "&apph=android&model=" + if (AppConfig.Channel.getChannelCode()
                                .isEmpty()
                        ) Build.MODEL + "-" + Build.BRAND else AppConfig.Channel.getChannelCode()
                            .toString() + "-" + Build.MODEL
                    )
            }
        }
        adjustWebContentHeight()
    }

    /**
     * Starts from the library's default settings and changes only the cache mode, so cached
     * content is used when present and the network otherwise.
     */
    class CacheModeWebSettings : AbsAgentWebSettings() {
        override fun bindAgentWebSupport(agentWeb: AgentWeb?) {
        }

        override fun toSetting(webView: WebView?): IAgentWebSettings<*> {
            val iAgentWebSettings = super.toSetting(webView)
            iAgentWebSettings.webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            return iAgentWebSettings
        }
    }


}
