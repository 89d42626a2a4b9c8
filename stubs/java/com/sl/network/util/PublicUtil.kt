// Stand-in for the maker's network library (com.sl.network): whether an app is installed.
package com.sl.network.util

import android.content.Context
import android.content.pm.PackageManager

object PublicUtil {
    @JvmStatic
    fun checkApkExist(context: Context, packageName: String): Boolean = try {
        context.packageManager.getApplicationInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
