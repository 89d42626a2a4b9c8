/*
 * Paying tests against the backend: the agreement dialog and protocol pages, Alipay result
 * statuses, errors during the order status poll, and a WeChat payment whose paid order finishes
 * the pay screen. PayTask.resultStatus selects the Alipay outcome, and settleLastOrder selects how
 * the backend ends the latest order, which the poll then reports.
 */
package com.pribevel.psapp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import backend.StandInServer
import com.alipay.sdk.app.PayTask
import com.api.common.ui.activity.CommonWebActivity
import com.pribevel.psapp.ui.activity.LoginActivity
import com.pribevel.psapp.ui.dialog.DialogVipAgreementConfirm
import com.pribevel.psapp.viewmodel.PayViewModel
import com.pribevel.psapp.wxapi.WXPayEntryActivity
import com.sl.network.CacheUtils
import com.sl.network.HttpUtils
import com.sl.network.constants.FeatureEnum
import com.sl.network.constants.PayStatusEnum
import com.sl.network.event.PayResultEvent
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class PayingTest : AppTest() {
    /**
     * onPayResult fills this only while the test is registered on EventBus, as the WeChat test is.
     */
    private val payResults = mutableListOf<PayResultEvent>()

    @Subscribe
    fun onPayResult(event: PayResultEvent) {
        payResults += event
    }

    @After
    fun resetAlipay() {
        // Restores "6001", the status under which a pay click ends in the cancel toast that
        // agreementDialogThenPayAndProtocolPages expects without setting it.
        PayTask.resultStatus = "6001"
    }

    /** WeChat's side: sends a pay response to the app's callback activity, as the WeChat app does. */
    private fun wechatAnswers(errCode: Int) {
        // The response goes through the SDK's message channel to WXPayEntryActivity. Robolectric
        // records the started intent instead of running it, so the test launches the activity with
        // that intent.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp?appid=wx0000000000000000"
            bundle = Bundle().also {
                PayResp().apply { this.errCode = errCode }.toBundle(it)
                it.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
            }
        })
        val callback = launch(WXPayEntryActivity::class.java, shadowOf(app).nextStartedActivity)
        // WXPayEntryActivity finishes in onCreate, so its finishing state shows the callback ran.
        assertTrue(callback.isFinishing)
    }

    /** Waits for the order status poll's progress dialog (not the request's loading one). */
    private fun waitForStatusPoll() =
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && shadowOf(ShadowDialog.getLatestDialog()).title == "温馨提示" }

    @Test
    fun agreementDialogThenPayAndProtocolPages() {
        signIn()
        val pay = openPayScreen()
        // The checkbox is unticked, so the click opens the agreement dialog instead of paying.
        pay.binding.llAliPay.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DialogVipAgreementConfirm
        dialog.findViewById<TextView>(R.id.tvProtocol).performClick()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, page.component!!.className)
        assertEquals(app.vipAgreementUrl(), page.getStringExtra("url"))

        // Confirming ticks the checkbox and goes on to pay; with status 6001 the payment ends in
        // the cancel toast.
        dialog.findViewById<TextView>(R.id.tvConfirm).performClick()
        assertTrue(pay.binding.checkbox.isChecked)
        waitForToast("用户取消")

        pay.binding.tvProtocol.performClick()
        assertEquals("会员服务协议", shadowOf(app).nextStartedActivity.getStringExtra("title"))
        pay.binding.llReturn.performClick()
        assertTrue(pay.isFinishing)
    }

    @Test
    fun alipayResultCodes() {
        signIn()
        val pay = openPayScreen()
        pay.binding.checkbox.isChecked = true
        // Each status maps to its own toast. Resetting ShadowToast each round means a toast from
        // an earlier round cannot satisfy the wait.
        for ((status, message) in listOf("6001" to "用户取消", "4000" to "订单支付失败", "5000" to "重复请求", "6002" to "网络错误")) {
            PayTask.resultStatus = status
            ShadowToast.reset()
            pay.binding.llAliPay.performClick()
            waitForToast(message)
        }
        // Status 9000 leads to the status poll, whose dialog has a title, unlike the untitled
        // loading dialog from useRequest. CLOSED ends the poll with a toast and leaves the pay
        // screen open.
        PayTask.resultStatus = "9000"
        pay.binding.llAliPay.performClick()
        waitForStatusPoll()
        StandInServer.settleLastOrder(PayStatusEnum.CLOSED)
        waitForToast("交易已关闭")
        assertFalse(pay.isFinishing)

        pay.binding.llAliPay.performClick()
        waitForStatusPoll()
        StandInServer.settleLastOrder(PayStatusEnum.REFUNDED)
        waitForToast("已退款")
    }

    @Test
    fun orderStatusErrorsEndThePoll() {
        signIn()
        val pay = openPayScreen()
        pay.binding.checkbox.isChecked = true
        PayTask.resultStatus = "9000"
        pay.binding.llAliPay.performClick()
        HttpUtils.init("http://127.0.0.1:1/")
        waitForToast("网络出错，请重试")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // With the base URL restored, clearing the cached login during the poll ends it with the
        // expired-login toast, the dialog gone and LoginActivity started.
        HttpUtils.init(app.setting("api_base_url"))
        pay.binding.llAliPay.performClick()
        waitForStatusPoll()
        CacheUtils.exitLogin()
        waitForToast("登录信息过期，请重新登录！")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun wechatPayThenPaidOrderGrantsTheFeature() {
        // Registered before paying so that the PayResultEvent posted at the end is captured.
        EventBus.getDefault().register(this)
        signIn()
        val pay = openPayScreen()
        pay.binding.checkbox.isChecked = true
        pay.binding.llWxPay.performClick()
        // The provider returns the pay screen's existing PayViewModel. The test waits for its
        // WeChat order data before answering as WeChat.
        waitFor { ViewModelProvider(pay)[PayViewModel::class.java].wxConfirmOrderLiveData.value != null }
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL)
        waitForToast("用户取消")

        wechatAnswers(BaseResp.ErrCode.ERR_OK)
        // Right after WeChat's OK answer, and before the backend settles the order, IMAGE_EDIT
        // already counts as paid.
        assertTrue(CacheUtils.isPay(FeatureEnum.IMAGE_EDIT))
        // Settling as PAID ends the poll: the screen finishes with RESULT_OK, and exactly one
        // successful PayResultEvent has been posted.
        StandInServer.settleLastOrder(PayStatusEnum.PAID)
        waitFor { pay.isFinishing }
        EventBus.getDefault().unregister(this)
        assertEquals(Activity.RESULT_OK, shadowOf(pay).resultCode)
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertFalse(CacheUtils.isPay(FeatureEnum.IMAGE_EDIT))
        assertTrue(payResults.single().isSuccess)
    }
}
