// Stand-in for the maker's network library (com.sl.network): request bodies.
package com.sl.network.common.dto

import com.sl.network.BaseDto
import com.sl.network.constants.FeatureEnum
import com.sl.network.constants.PayTypeEnum
import java.math.BigDecimal

class LoginDto(val userName: String, val password: String) : BaseDto()

class ProductListDto(val feature: FeatureEnum) : BaseDto()

class ConfirmOrderDto(
    val sku: String,
    val payType: PayTypeEnum,
    val returnUrl: String,
    val payDesc: String,
    val price: BigDecimal,
    val remark: String
) : BaseDto()

class OrderStatusDto(val orderNo: String) : BaseDto()
