/*
 * Network helpers: a connectivity check and a jump to the system wireless settings.
 */
package com.pribevel.psapp.util

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings

object NetUtil {
    @JvmStatic
    fun isNetWorkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the value is null, which does not equal true, so the result is
        // false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * 打开系统网络设置
     */
    @JvmStatic
    fun openNetWorkSettingUI(context: Context) {
        // NEW_TASK lets this start from a non-Activity context.
        context.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
