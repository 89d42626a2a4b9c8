/*
 * Builds an explicit Intent for cls, applies the caller's extras lambda to it, then starts it from
 * the stored context.
 */
package com.api.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * 启动 cls; context 不是 Activity (如 application context) 时在新任务中启动
 */
class ActivityHelper(private val context: Context, private val cls: Class<*>) {
    fun startActivity(extras: Intent.() -> Unit = {}) {
        val intent = Intent(context, cls).apply(extras)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
