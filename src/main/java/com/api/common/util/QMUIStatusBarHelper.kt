/*
 * Both public calls set the window's light-status-bar appearance through WindowCompat's insets
 * controller and differ only in the flag they pass.
 */
package com.api.common.util

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * 状态栏图标颜色: light 模式为深色图标, dark 模式为浅色图标
 */
object QMUIStatusBarHelper {
    fun setStatusBarLightMode(activity: Activity) = setLightStatusBars(activity, true)

    fun setStatusBarDarkMode(activity: Activity) = setLightStatusBars(activity, false)

    private fun setLightStatusBars(activity: Activity, light: Boolean) {
        val window = activity.window
        // If no controller is returned, nothing is changed.
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = light
    }
}
