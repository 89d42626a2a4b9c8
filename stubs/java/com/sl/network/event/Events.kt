// Stand-in for the maker's network library (com.sl.network): pay events and Alipay's result.
package com.sl.network.event

/** WeChat pay's answer, posted on EventBus by the pay callback activity. */
class PayEvent(val isSucceed: Boolean, val msg: String)

/** Alipay's result map, of which the screen reads resultStatus. */
class PayResult(rawResult: Map<String, String>) {
    val resultStatus: String? = rawResult["resultStatus"]
}
