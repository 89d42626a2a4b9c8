/*
 * Application start-up. After BaseApp stores its reference, this keeps a typed one of its own,
 * then initialises the cache, the HTTP client with the base URL from manifest meta-data, and the
 * ad config.
 */
package com.pribevel.psapp

import android.content.pm.PackageManager
import com.api.common.ui.BaseApp
import com.sl.network.CacheUtils
import com.sl.network.HttpUtils
import com.yingyongduoduo.ad.config.AppConfig

class App : BaseApp() {
    companion object {
        lateinit var ref: App
    }

    override fun onCreate() {
        super.onCreate()
        ref = this
        CacheUtils.init(this)
        // If the api_base_url key is missing, setting yields an empty string here.
        HttpUtils.init(setting("api_base_url"))
        AppConfig.init(this, packageName)
    }

    /**
     * 会员服务协议地址
     */
    fun vipAgreementUrl(): String = setting("vip_agreement_url")

    /**
     * AndroidManifest 中 application 的 meta-data 设置
     */
    fun setting(key: String): String =
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData.getString(key).orEmpty()
}
