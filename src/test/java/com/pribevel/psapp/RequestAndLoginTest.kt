/*
 * Tests the failure tip chosen for each request error, the offline dialog that opens network
 * settings, the login field checks and caching, and the common web page's title, back arrow, URL
 * and ad.
 */
package com.pribevel.psapp

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import com.api.common.ui.activity.CommonWebActivity
import com.pribevel.psapp.ui.activity.LoginActivity
import com.pribevel.psapp.util.RequestFailTip
import com.sl.network.CacheUtils
import com.sl.network.common.LoadState
import okhttp3.ResponseBody
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException

class RequestAndLoginTest : AppTest() {
    @Test
    fun requestFailuresShowMessageByType() {
        val activity = launch(LoginActivity::class.java)
        // Passes one failure through RequestFailTip and returns the toast it shows.
        fun messageFor(e: Throwable): String {
            RequestFailTip.execute(activity, LoadState.Fail("x", -1, e))
            return ShadowToast.getTextOfLatestToast()
        }
        // SocketTimeoutException is an IOException yet gets its own text, so the tip tells
        // timeouts apart from other IOExceptions. Anything unmatched, here IllegalStateException,
        // gets the connection-failed text.
        assertEquals("连接超时，请重试", messageFor(SocketTimeoutException()))
        assertEquals("网络请求出错，请重试", messageFor(HttpException(Response.error<Any>(500, ResponseBody.create(null, "")))))
        assertEquals("网络出错，请重试", messageFor(IOException()))
        assertEquals("数据解析错误", messageFor(JSONException("")))
        assertEquals("连接失败，请重试", messageFor(IllegalStateException()))
        // A failure with no throwable shows its own message.
        RequestFailTip.execute(activity, LoadState.Fail("商品不存在", -1))
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast())

        // With no active network, an IOException gives the not-connected toast plus an alert
        // dialog whose positive button opens the wireless settings, as
        // NetUtil.openNetWorkSettingUI does.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertEquals("网络未连接", messageFor(IOException()))
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("网络未连接，请连接网络后再试", shadowOf(dialog).message)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets any main-looper work from the click finish before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun loginRefusesEmptyFieldsAndCachesTheAccount() {
        val login = launch(LoginActivity::class.java)
        login.binding.etUser.setText("user1")
        // The field check runs before any request, so the toast is there without waiting and
        // nothing is cached.
        login.binding.cvLogin.performClick()
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast())
        assertFalse(CacheUtils.isLogin())

        login.binding.etPwd.setText("secret")
        login.binding.cvLogin.performClick()
        waitFor { login.isFinishing }
        assertTrue(CacheUtils.isLogin())
        // The wxappId comes from the login response's config, which WXPayEntryActivity later
        // reads.
        assertEquals("wx0000000000000000", CacheUtils.getLoginData().getConfig("wxappId", ""))
    }

    @Test
    fun commonWebPageHasTitleBackArrowAndAd() {
        CommonWebActivity.startActivity(app, "会员服务协议", app.vipAgreementUrl())
        val intent: Intent = shadowOf(app).nextStartedActivity
        // The page was started from the application context, so ActivityHelper added
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        val web = launch(CommonWebActivity::class.java, intent)
        assertEquals("会员服务协议", web.findViewById<TextView>(R.id.toolbarTitle).text)
        // DISPLAY_HOME_AS_UP among the action bar options is the visible back arrow.
        assertTrue(web.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        assertEquals(app.vipAgreementUrl(), shadowOf(web.binding.webView).lastLoadedUrl)
        assertEquals(1, web.findViewById<LinearLayout>(R.id.adLayout).childCount)
    }
}
