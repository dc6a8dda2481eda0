/*
 * Shows the user's profile screen and sends its menu taps to other screens. User data comes from
 * the request view models and from the shared app and event view models. It reaches bindUserInfo,
 * which fills the MeViewModel fields and sets the checkbox and visibility state. A null
 * curUserInfo puts the screen back into its guest state. ProxyClick is bound to the layout in
 * initView, and every action except logout is guarded by loginThen or navigateWithRole;
 * navigateWithRole also requires role 1. The two name checkboxes switch between nickname and real
 * name, and the choice is stored through UserSession.setNickNameHidden so that later binds respect
 * it.
 */
package com.sky.leaf.mall.ui.fragment.me

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sky.leaf.ext.handleResult
import com.sky.leaf.ext.navControllerOf
import com.sky.leaf.ext.navigateTo
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.appViewModel
import com.sky.leaf.mall.app.base.BaseVbFragment
import com.sky.leaf.mall.app.eventViewModel
import com.sky.leaf.mall.app.ext.loginThen
import com.sky.leaf.mall.app.ext.setOnClick
import com.sky.leaf.mall.app.ext.setOnRefresh
import com.sky.leaf.mall.app.ext.showDialog
import com.sky.leaf.mall.app.network.NetworkApi
import com.sky.leaf.mall.app.session.ThemeColors
import com.sky.leaf.mall.app.session.UserSession
import com.sky.leaf.mall.data.model.bean.UserInfoBean
import com.sky.leaf.mall.databinding.FragmentMeTianyeBinding
import com.sky.leaf.mall.dialog.AppDialog
import com.sky.leaf.mall.dialog.DialogBuilder
import com.sky.leaf.mall.poster.AppConfig
import com.sky.leaf.mall.poster.CartSource
import com.sky.leaf.mall.viewmodel.request.RequestMeViewModel
import com.sky.leaf.mall.viewmodel.request.RequestUserViewModel
import com.sky.leaf.mall.viewmodel.state.MeViewModel
import com.sky.leaf.pay.wechat.WeChatLoginCallback
import com.sky.leaf.pay.wechat.WeChatUser
import com.sky.leaf.pay.wechat.login.WeChatLoginBuilder
import android.widget.TextView

class MeFragment : BaseVbFragment<MeViewModel, FragmentMeTianyeBinding>() {

    /**
     * Scoped to this fragment through viewModels(), so its LiveData outlives view recreation but
     * not the fragment itself.
     */
    private val requestMeViewModel: RequestMeViewModel by viewModels()

    private val requestUserViewModel: RequestUserViewModel by viewModels()

    override fun createObserver() {

        // After a login elsewhere, appLogin runs before refreshInfo so that the profile request
        // follows the session login request; both results arrive through the observers below.
        eventViewModel.loginEvent.observeInFragment(this, Observer {
            requestMeViewModel.appLogin()
            requestMeViewModel.refreshInfo()
        })
        eventViewModel.refreshEvent.observeInFragment(this, Observer {
            requestMeViewModel.refreshInfo()
        })
        eventViewModel.shopEvent.observeInFragment(this, Observer {
            requestMeViewModel.refreshInfo()
        })
        // Results of the name update sent from showUpdateName. On success the profile is reloaded
        // and the nickname checkbox is cleared, because the newly stored real name can now be
        // shown.
        requestUserViewModel.updateInfo.observe(viewLifecycleOwner, Observer {
            handleResult(it, {
                showToastRes(R.string.msg_success_update)
                requestMeViewModel.refreshInfo()
                mViewBind.secondCheckBox.isChecked = false
            }, {
                showToast(it.errorMsg)
            })
        })
        // A null profile is ignored here rather than resetting the screen; the guest reset happens
        // only through curUserInfo.
        requestMeViewModel.userInfo.observe(viewLifecycleOwner, Observer {
            it?.let { info -> bindUserInfo(info) }
        })

        // The bind request only changes server data, so success just reloads the profile, which
        // hides the bind entry once headerUrl is set.
        requestMeViewModel.wechatBindResult.observe(viewLifecycleOwner, Observer {
            handleResult(it, {
                requestMeViewModel.refreshInfo()
            }, {
                showToast(it.errorMsg)
            })
        })
        // The swipe spinner stops here as well as in the refresh handler. The login info is stored
        // in the session before loginInfo is published, so observers read a consistent session.
        requestMeViewModel.loginResult.observe(viewLifecycleOwner, Observer {
            handleResult(it, {
                mViewBind.refreshLayout.isRefreshing = false
                UserSession.setLoginInfo(it)
                UserSession.setLoggedIn(true)
                appViewModel.loginInfo.value = it
            }, {
                showToast(it.errorMsg)
            })
        })
        // Observed with the fragment rather than viewLifecycleOwner. A null value, which logout
        // sets, resets every field to the guest state and hides the shop row and the WeChat bind
        // entry.
        appViewModel.curUserInfo.observeInFragment(this, Observer {
            if (it != null) {
                bindUserInfo(it)
            } else {
                viewModel.nickName.set("请先登录~")
                viewModel.showNum.set("")
                viewModel.phone.set("")
                mViewBind.linearLayout.visibility = View.GONE
                viewModel.loginStatus.set(false)
                viewModel.avatarUrl.set(ThemeColors.logo())
                requireView().findViewById<TextView>(R.id.tv_wechat_bind).visibility = View.GONE
            }
        })


        eventViewModel.headerUrlEvent.observeInFragment(this, Observer {
            viewModel.avatarUrl.set(it)
        })
    }
    /**
     * Picks the displayed name and keeps the two checkboxes opposite. The nickname wins if the
     * user hid the real name or no real name exists. For example, hidden=false with realName "A"
     * shows "A" with firstCheckBox checked, while an empty realName shows nickName with
     * secondCheckBox checked, whatever the stored preference.
     */
    private fun bindUserInfo(userInfo: UserInfoBean) {
        if (UserSession.isNickNameHidden() || userInfo.realName.isEmpty()) {
            viewModel.nickName.set(userInfo.nickName)
            mViewBind.secondCheckBox.isChecked = true
            mViewBind.firstCheckBox.isChecked = false
        }else{
            viewModel.nickName.set(userInfo.realName)
            mViewBind.secondCheckBox.isChecked = false
            mViewBind.firstCheckBox.isChecked = true
        }
        mViewBind.linearLayout.visibility = View.VISIBLE
        viewModel.loginStatus.set(true)
        viewModel.showNum.set(userInfo.mineShopNum)
        viewModel.phone.set(userInfo.minePhone)

        // An empty headerUrl from the server is treated as "no WeChat account bound", so the bind
        // entry is offered; otherwise it is hidden.
        if (TextUtils.isEmpty(userInfo.headerUrl)) {
            requireView().findViewById<TextView>(R.id.tv_wechat_bind).visibility = View.VISIBLE
        } else {
            // A non-empty avatar URL held in UserSession takes precedence over the server's
            // headerUrl.
            if (UserSession.headerUrl.isNullOrEmpty()) viewModel.avatarUrl.set(userInfo.headerUrl)
            else viewModel.avatarUrl.set(UserSession.headerUrl)
            requireView().findViewById<TextView>(R.id.tv_wechat_bind).visibility = View.GONE
        }

        // Set on every bind so that the channel label appears with the profile.
        viewModel.channel.set(AppConfig.Channel.label())

    }


    override fun initView(savedInstanceState: Bundle?) {

        mViewBind.apply {
            // These binding variables must be set before the layout's click expressions fire,
            // since they call into ProxyClick.
            setViewModel(this@MeFragment.viewModel)
            setProxyClick(ProxyClick())
            // Pull-to-refresh repeats the login-event sequence: session login first, then profile
            // reload.
            refreshLayout.setOnRefresh {
                requestMeViewModel.appLogin()
                requestMeViewModel.refreshInfo()
                mViewBind.refreshLayout.isRefreshing = false
            }

            // Goes through ProxyClick so that this entry gets the same role check as the
            // layout-bound income action.
            root.findViewById<TextView>(R.id.tv_my_incomes).setOnClick { ProxyClick().goMyIncomes() }
            // Starts a WeChat login and forwards its result to bindWechat. Only code 1 with a
            // non-null msg leads to a request; other codes and a null msg are dropped silently.
            root.findViewById<TextView>(R.id.tv_wechat_bind).setOnClick {
                val builder = WeChatLoginBuilder(context)
                builder.apply {
                    setAppId("YOUR_WECHAT_APP_ID")
                    setAppSecret("YOUR_WECHAT_APP_SECRET")
                    setLoginCallback(object : WeChatLoginCallback {
                        override fun onLogin(code: Int, msg: String?, user: WeChatUser?) {
                            if (code == 1) {
                                msg?.let { requestMeViewModel.bindWechat(it) }
                            }
                        }
                    })
                }
                builder.start()
            }


        }
        // Pads the clInformation header by the status-bar height so that it is not drawn under the
        // status bar.
        ImmersionBar.with(this, false).apply {
            titleBar(mViewBind.clInformation)
        }.init()

    }
    /**
     * Skips the profile request for guests; their screen stays in the guest state set by the
     * curUserInfo observer.
     */
    override fun onDeferredLoad() {
        if (UserSession.isLoggedIn()){
            requestMeViewModel.refreshInfo()
        }
    }

    /**
     * Click targets for the data-bound layout. Each method resolves the NavController from this
     * fragment at call time rather than caching it.
     */
    inner class ProxyClick {

        fun setting() {
            loginThen(navControllerOf(this@MeFragment)){
                navigateTo(navControllerOf(this@MeFragment), R.id.action_me_to_set1)
            }
        }
        fun mySimCard() {
            loginThen(navControllerOf(this@MeFragment)){
                navigateTo(navControllerOf(this@MeFragment), R.id.action_me_to_my_simCard)
            }
        }
        fun showNickName(){
            loginThen(navControllerOf(this@MeFragment)){
                UserSession.setNickNameHidden(true)
                // Reads the cached profile; if it has not loaded yet, the name is set to null.
                val nickName = appViewModel.curUserInfo.value?.nickName
                viewModel.nickName.set(nickName)
                mViewBind.firstCheckBox.isChecked = false

            }
        }
        fun showRealName(){
            loginThen(navControllerOf(this@MeFragment)){
                val realName = appViewModel.curUserInfo.value?.realName
                // With no real name stored, switching to it opens the name input dialog instead,
                // and the nickname box stays unchecked until the update result arrives.
                if (TextUtils.isEmpty(realName)) {
                    mViewBind.secondCheckBox.isChecked = false
                    showUpdateName()
                }else{
                    // The preference is changed only once a real name exists, so bindUserInfo can
                    // display it on the next refresh.
                    UserSession.setNickNameHidden(false)
                    mViewBind.secondCheckBox.isChecked = false
                    viewModel.nickName.set(realName)

                }

            }
        }
        fun goMyCustomer() {
            // Customer management is limited to role 1; navigateWithRole handles guests and other
            // roles.
            navigateWithRole(navControllerOf(this@MeFragment)){
                navControllerOf(this@MeFragment).navigate(R.id.action_me_to_customerSystemFragment)
            }
        }

        fun goMyIncomes() {

            navigateWithRole(navControllerOf(this@MeFragment)) {
                navControllerOf(this@MeFragment).navigate(R.id.action_me_to_myIncomeFragment)
            }
        }
        fun phoneCard() {
            navigateWithRole(navControllerOf(this@MeFragment)){
                navControllerOf(this@MeFragment).navigate(R.id.action_me_to_phoneCard)
            }
        }
        fun goShareMyCart() {
            navigateWithRole(navControllerOf(this@MeFragment)){
                // Sharing needs role 1 too; the link comes from CartSource.
                showShareDialog(CartSource.shareLink(), true)
            }
        }
        /** Customer service opens on the main screen, as from the charge page. */
        fun customerService() {
            loginThen(navControllerOf(this@MeFragment)) {
                // Posts an event instead of navigating, so whatever observes openKefuEvent opens
                // customer service.
                eventViewModel.openKefuEvent.postValue(Unit)
            }
        }
        fun mineTeach() {
            loginThen(navControllerOf(this@MeFragment)) {
                navControllerOf(this@MeFragment).navigate(R.id.action_me_to_webFragment, Bundle().apply {
                    // The current time in milliseconds is appended to the configured URL, so each
                    // open requests a distinct address.
                    putString("url", getString(R.string.url_mine_teach) + System.currentTimeMillis())
                })
            }
        }
        /**
         * Asks for confirmation in a dialog that cannot be cancelled by tapping outside; the
         * session is cleared only on OK.
         */
        fun logout() {
            val context = requireContext()
            val dialogBuilder = DialogBuilder(requireContext()).apply {
                setTitle(getString(R.string.confirm_log_out))
                setOkText(getString(R.string.action_logout))
                setCancelText(getString(R.string.action_cancel))
                setCancelable(false)
                setOnOkClick(View.OnClickListener {
                    // Cookies, session flags and the shared LiveData values are all cleared before
                    // the events are posted. Observers reacting to logoutEvent or exitEvent
                    // therefore see a logged-out state, and curUserInfo=null triggers the guest
                    // reset above.
                    NetworkApi.instance.cookieJar.clear()
                    with(UserSession) {
                        setLoginInfo(loginInfo = null)
                        setLoggedIn(false)
                    }
                    appViewModel.loginInfo.value=null
                    appViewModel.curUserInfo.value=null
                    // The dialog is closed before the events are posted.
                    AppDialog.dismiss()
                    eventViewModel.logoutEvent.postValue(Unit)
                    eventViewModel.exitEvent.postValue(Unit)
                })
            }
            AppDialog.show(context, dialogBuilder)
        }
        fun myShop() {
            navigateWithRole(navControllerOf(this@MeFragment)){
                navigateTo(navControllerOf(this@MeFragment),R.id.action_me_to_mine_shop_tianye)
            }
        }

        // Runs the action for logged-in users with role 1; others are asked to open a shop, guests go to login
        private fun navigateWithRole(navController: NavController, action: (NavController) -> Unit) {
            if (UserSession.isLoggedIn()) {
                // A missing profile gives a null role, so the user falls into the open-shop prompt
                // rather than running the action.
                if (appViewModel.curUserInfo.value?.role == 1) {
                    action(navController)
                } else {
                    val context = requireContext()
                    val dialogBuilder = DialogBuilder(requireContext()).apply {
                        setTitle(getString(R.string.msg_open_shop_first))
                        setOkText("去开通")
                        setCancelText(getString(R.string.action_not_now))
                        setOnOkClick(View.OnClickListener {
                            // The prompt's OK navigates to the shop-opening screen and then closes
                            // the dialog.
                            navigateTo(navControllerOf(this@MeFragment), R.id.action_me_to_open)
                            AppDialog.dismiss()
                        })
                    }
                    AppDialog.show(context, dialogBuilder)
                }
            } else {
                // Guests are sent to login on the controller passed in, not the one resolved from
                // the fragment.
                navigateTo(navController, R.id.action_me_to_login)
            }
        }

        fun openShop() {

            loginThen(navController = navControllerOf(this@MeFragment)){
                // Role 1 users are refused with a toast; any other role, including an unloaded
                // profile, goes to the shop-opening screen.
                if(appViewModel.curUserInfo.value?.role==1)showToastRes(R.string.msg_error_normal_user)
                else navigateTo(navControllerOf(this@MeFragment),R.id.action_me_to_open)
            }
        }
        fun collect(){
            loginThen(navControllerOf(this@MeFragment)){
                navigateTo(it,R.id.action_me_to_collect1)
            }
        }
        fun order(orderTab:Int){
            loginThen(navControllerOf(this@MeFragment)){
                navigateTo(navControllerOf(this@MeFragment),R.id.action_me_to_orders)
            }
        }
        fun orderVirtual(){
            loginThen(navControllerOf(this@MeFragment)){
                navigateTo(it,R.id.action_me_to_orderVirtual)
            }
        }
        fun address(){
            loginThen(navControllerOf(this@MeFragment)){
                navigateTo(navControllerOf(this@MeFragment),R.id.action_me_to_my_address)
            }
        }

        fun about(){
            loginThen(navControllerOf(this@MeFragment)){
                navigateTo(navControllerOf(this@MeFragment),R.id.action_me_to_about)
            }
        }
        fun suggest(){
            loginThen(navControllerOf(this@MeFragment)){
                navigateTo(navControllerOf(this@MeFragment),R.id.action_me_to_suggest)
            }
        }
        fun productSet(){
            loginThen(navControllerOf(this@MeFragment)){
                navigateTo(navControllerOf(this@MeFragment),R.id.action_me_to_productSet)
            }
        }

        fun login() {
            // The empty action makes this only the login redirect that loginThen performs for
            // guests.
            loginThen(navControllerOf(this@MeFragment)) {}
        }


    }

    /**
     * Bottom input dialog for entering a real name. btn_next just closes it. btn_complete rejects
     * empty input with a toast and keeps the dialog open; otherwise it sends updateUserInfo and
     * closes, and the outcome arrives in the updateInfo observer. If the input field is not found,
     * the dialog closes without a request.
     */
    private fun showUpdateName() {
        val bottomDialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.layout_input_shop_name) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                val etShopName = v?.findViewById<EditText>(R.id.et_shop_name)
                v?.findViewById<Button>(R.id.btn_next)?.setOnClick {
                    dialog?.dismiss()
                }
                v?.findViewById<Button>(R.id.btn_complete)?.setOnClick {
                    if (etShopName != null) {
                        val shopName = etShopName.text.toString()
                        if (shopName.isEmpty()) {
                            showToast("请输入姓名")
                            return@setOnClick
                        }
                        requestUserViewModel.updateUserInfo(shopName)
                    }
                    dialog?.dismiss()
                }
            }
        })
        // Passes true along with the dialog to showDialog.
        showDialog(bottomDialog,true)
    }
}
