// Stand-in for the maker's ad SDK (com.yingyongduoduo.ad): keeps the application context for SpUtils.
package com.yingyongduoduo.ad.config

import android.content.Context

object AppConfig {
    lateinit var context: Context

    @JvmStatic
    fun init(context: Context, @Suppress("UNUSED_PARAMETER") appId: String) {
        this.context = context.applicationContext
    }
}
