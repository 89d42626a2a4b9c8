// Billing stand-in for Alipay's SDK: the real PayTask waits for the Alipay app or its web page, which
// are not here. payV2 answers unpaid (resultStatus 6001, cancelled); only a test's own call sets another.
package com.alipay.sdk.app

import android.app.Activity
import androidx.annotation.VisibleForTesting

class PayTask(@Suppress("unused") private val activity: Activity) {
    fun payV2(orderInfo: String, showLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to resultStatus, "result" to "", "memo" to "")

    companion object {
        @VisibleForTesting
        @JvmStatic
        var resultStatus = "6001"
    }
}
