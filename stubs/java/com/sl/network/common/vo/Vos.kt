// Stand-in for the maker's network library (com.sl.network): data the backend answers.
package com.sl.network.common.vo

import com.sl.network.constants.ExpireUnitEnum
import com.sl.network.constants.FeatureEnum
import com.sl.network.constants.PayStatusEnum
import java.math.BigDecimal

class ProductVO(
    val sku: String,
    val name: String,
    val price: BigDecimal,
    val productFeatures: List<ProductFeatureVO>,
    var isChecked: Boolean = false
)

/** What a product grants: a feature, limited by a number of uses and/or a time, or neither (permanent). */
class ProductFeatureVO(
    val feature: FeatureEnum,
    val isLimitAmount: Boolean,
    val amount: Int,
    val amountDesc: String,
    val isLimitExpireTime: Boolean,
    val expireLength: Int,
    val expireUnit: ExpireUnitEnum
)

/** A right the user holds: [expireTime] in ms (null: never expires), [amount] of uses (null: unlimited). */
class UserFeatureVO(val feature: FeatureEnum, val expireTime: Long?, val amount: Int?)

class ConfirmOrderVO(val orderNo: String, val paymentData: String)

class OrderVO(val orderNo: String, val payStatus: PayStatusEnum)
