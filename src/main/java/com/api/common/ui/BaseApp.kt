package com.api.common.ui

import android.app.Application
import android.graphics.drawable.Drawable

/**
 * Application 基类: 提供全局引用和各页面共用的外观设置
 */
open class BaseApp : Application() {
    companion object {
        lateinit var ref: BaseApp
    }

    override fun onCreate() {
        super.onCreate()
        ref = this
    }

    /**
     * true: 状态栏深色图标; false: 浅色图标
     */
    open fun isAppearanceLightStatusBars(): Boolean = false

    /**
     * 全局返回图标; null 使用默认图标
     */
    open fun backDrawable(): Drawable? = null
}
