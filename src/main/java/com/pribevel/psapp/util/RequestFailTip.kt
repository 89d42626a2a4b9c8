/*
 * Turns a failed request into user feedback. execute branches on whether the failure carries an
 * exception. Failures without one show their message, and code 900 also logs the user out and
 * opens LoginActivity. Thrown failures are mapped to a connection message chosen by exception
 * type.
 */
package com.pribevel.psapp.util

import android.content.Context
import android.content.Intent
import com.api.common.categories.toast
import com.sl.network.CacheUtils
import com.sl.network.common.LoadState
import com.pribevel.psapp.ui.activity.LoginActivity
import java.io.IOException
import java.net.SocketTimeoutException
import java.text.ParseException
import org.json.JSONException
import retrofit2.HttpException

class RequestFailTip {
    companion object {
        fun execute(context: Context, fail: LoadState.Fail) {
            if (fail.exception == null) {
                context.toast(fail.msg)
                // The Boolean result is not used here, and fail.msg is toasted before the 900
                // check, so an expired login shows two toasts.
                tokenOverdueExitApp(context, fail.code)
            } else {
                context.toast(showConnectError(context, fail.exception!!))
            }
        }
        private fun tokenOverdueExitApp(context: Context, code: Int): Boolean {
            if (code == 900) {
                context.toast("登录信息过期，请重新登录！")
                CacheUtils.exitLogin()
                context.startActivity(Intent(context, LoginActivity::class.java))
                return true
            }
            return false
        }

        private fun showConnectError(
            context: Context,
            e: Throwable
        ): String {
            // This default is kept for any exception type not matched below.
            var msg = "连接失败，请重试"
            // Order matters: having no network beats every exception type, and
            // SocketTimeoutException is tested before IOException, which it extends, so a timeout
            // while offline still shows the offline message.
            if (!NetUtil.isNetWorkAvailable(context)) {
                NetWorkNotHint.getInstance().show(context)
                msg = "网络未连接"
            } else if (e is SocketTimeoutException) {
                msg = "连接超时，请重试"
            } else if (e is HttpException) {
                msg = "网络请求出错，请重试"
            } else if (e is IOException) {
                msg = "网络出错，请重试"
            } else if (e is ParseException || e is JSONException) {
                msg = "数据解析错误"
            }
            return msg
        }
    }
}
