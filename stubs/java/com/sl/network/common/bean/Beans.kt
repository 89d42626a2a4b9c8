// Stand-in for the maker's network library (com.sl.network): WeChat pay's order and the data it hands back.
package com.sl.network.common.bean

import java.math.BigDecimal

class WxPayAppOrderResult(
    val appId: String,
    val partnerId: String,
    val prepayId: String,
    val packageValue: String,
    val nonceStr: String,
    val timeStamp: String,
    val sign: String
)

class WxPayExtraData(val orderNo: String, val name: String, val price: BigDecimal)
