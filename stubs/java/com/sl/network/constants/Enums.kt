// Stand-in for the maker's network library (com.sl.network): the backend's enums.
package com.sl.network.constants

enum class FeatureEnum { IMAGE_EDIT }

enum class PayTypeEnum { ALIPAY_APP, WXPAY_APP }

enum class PayStatusEnum { PENDING, PAID, REFUNDED, CLOSED }

/** Unit of a product's time limit: its text and its length in days. */
enum class ExpireUnitEnum(val desc: String, val days: Int) {
    DAY("天", 1), MONTH("个月", 30), YEAR("年", 365)
}
