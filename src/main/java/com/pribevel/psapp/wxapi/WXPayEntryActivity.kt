/*
 * Handles WeChat's pay callback. onCreate builds the API with the wxappId from the cached login
 * config, passes it the launching intent with this class as handler, and finishes at once. onResp
 * turns a pay response into a PayEvent on the default EventBus.
 */
package com.pribevel.psapp.wxapi

import android.app.Activity
import android.os.Bundle
import com.sl.network.CacheUtils
import com.sl.network.event.PayEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * 微信支付结果回调: 以 PayEvent 通知支付页
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, CacheUtils.getLoginData().getConfig("wxappId", "")).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Other response types are ignored. The event's flag is true only for ERR_OK, and a user
        // cancel gets its own message.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val msg = when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> "支付成功"
                BaseResp.ErrCode.ERR_USER_CANCEL -> "用户取消"
                else -> "支付失败"
            }
            EventBus.getDefault().post(PayEvent(resp.errCode == BaseResp.ErrCode.ERR_OK, msg))
        }
    }
}
