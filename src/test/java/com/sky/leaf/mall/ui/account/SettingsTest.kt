package com.sky.leaf.mall.ui.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.sky.leaf.mall.R
import com.sky.leaf.mall.app.session.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.File

/** J24: the settings page. */
class SettingsTest : AccountTest() {

    private fun openSettings() = signUp("13800138000").also {
        launchMain()
        tapId(R.id.rb_user)
        tap("设置")
        assertEquals("settingFragment", dest)
    }

    /** The real name: an empty one is refused; a new one is saved and the me page shows it. */
    @Test
    fun realNameChanges() {
        openSettings()
        assertTrue(shows("当前版本 V1.4.7"))
        tap("修改昵称")
        tapId(R.id.btn_confirm)
        assertEquals("请输入姓名", lastToast())
        type(R.id.et_name, "李四")
        tapId(R.id.btn_confirm)
        assertToast(string(R.string.name_success_tx))
        back()
        assertShows("李四")
    }

    /** The version row opens the version screen with the ICP link. */
    @Test
    fun versionRowOpensTheVersionScreen() {
        openSettings()
        tap("当前版本 V1.4.7")
        assertEquals("appVersionFragment", dest)
        assertTrue(shows("V1.4.7") && shows("ICP备案信息"))
    }

    /** The phone number: each field is checked, the captcha brings a code to the new number, the session goes on and the number signs in. */
    @Test
    fun phoneNumberChanges() {
        val user = openSettings()
        tap("修改手机号")
        tapId(R.id.tv_get_sms)
        assertEquals(string(R.string.toast_input_phone), lastToast())
        type(R.id.et_phone, "1390013")
        tapId(R.id.tv_get_sms)
        assertEquals(string(R.string.tip_input_right_mobile), lastToast())
        type(R.id.et_phone, "13900139000")
        tapId(R.id.btn_confirm)
        assertEquals(string(R.string.tip_input_user_image), lastToast())
        type(R.id.et_qcode, shownCaptcha())
        tapId(R.id.btn_confirm)
        assertEquals(string(R.string.tip_input_user_sms), lastToast())
        tapId(R.id.tv_get_sms)
        assertToast(string(R.string.code_success_tx))
        type(R.id.et_code, until { server.smsCodeFor("13900139000") })
        tapId(R.id.btn_confirm)
        assertToast(string(R.string.change_success_tx))
        // Still signed in: the next change on this page goes through.
        tap("修改昵称")
        type(R.id.et_name, "李四")
        tapId(R.id.btn_confirm)
        assertToast(string(R.string.name_success_tx))
        assertEquals(user.idus, signIn("13900139000").idus)
    }

    /** The avatar: asked for the album permission, then picked, written on the phone and kept; a cancelled pick says so. */
    @Test
    fun avatarIsPickedFromTheAlbum() {
        openSettings()
        tap("修改头像")
        confirmDialog()
        refusePermission()
        assertEquals(string(R.string.toast_save_grant_fail), lastToast())
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        tap("修改头像")
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        settle()
        assertEquals(string(R.string.cancel_tx), lastToast())
        val image = Uri.parse("content://media/external/images/media/7")
        shadowOf(activity.contentResolver).registerInputStream(image, ByteArrayInputStream(ByteArray(64)))
        tap("修改头像")
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(image))
        settle()
        assertEquals(string(R.string.upload_success_tx), lastToast())
        assertTrue(File(UserSession.headerUrl!!).length() > 0)
    }
}
