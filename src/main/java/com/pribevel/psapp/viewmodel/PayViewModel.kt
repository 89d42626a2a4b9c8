/*
 * Fetches payment products and confirms orders through the ServiceApiKotlin service, each request
 * wrapped in the base class's launchRequest. A successful response's data is written to the
 * matching LiveData field for observers, while an unsuccessful one leaves that field unchanged.
 */
package com.pribevel.psapp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sl.network.ApiResponse
import com.sl.network.HttpUtils
import com.sl.network.common.ServiceApiKotlin
import com.sl.network.common.dto.ConfirmOrderDto
import com.sl.network.common.dto.ProductListDto
import com.sl.network.common.vo.ConfirmOrderVO
import com.sl.network.common.vo.ProductVO
import com.sl.network.constants.FeatureEnum

class PayViewModel : BaseViewModel() {

    val productListLiveData = MutableLiveData<List<ProductVO>>()
    /**
     * Only confirmOrder writes this field, and wxConfirmOrder sends the same request but publishes
     * to the next field, so each flow's observers see only their own result.
     */
    val confirmOrderLiveData = MutableLiveData<ConfirmOrderVO>()
    val wxConfirmOrderLiveData = MutableLiveData<ConfirmOrderVO>()
    val alipayResultLiveData = MutableLiveData<Map<String, String>>()
    val orderStatusLiveData = MutableLiveData<ApiResponse<*>>()

    fun loadProducts(feature: FeatureEnum) {
        launchRequest({
            val service = HttpUtils.getInstance().getService(ServiceApiKotlin::class.java)
            val dto = ProductListDto(feature)
            // also hands the response back unchanged as the block's result, after publishing its
            // data only when success() is true.
            service.productList(dto).also { resp ->
                if (resp.success()) productListLiveData.value = resp.data
            }
        })
    }

    fun confirmOrder(dto: ConfirmOrderDto) {
        launchRequest({
            val service = HttpUtils.getInstance().getService(ServiceApiKotlin::class.java)
            service.confirmOrder(dto).also { resp ->
                if (resp.success()) confirmOrderLiveData.value = resp.data
            }
        })
    }

    fun wxConfirmOrder(dto: ConfirmOrderDto) {
        launchRequest({
            val service = HttpUtils.getInstance().getService(ServiceApiKotlin::class.java)
            // Same endpoint and DTO as confirmOrder; only the receiving LiveData differs.
            service.confirmOrder(dto).also { resp ->
                if (resp.success()) wxConfirmOrderLiveData.value = resp.data
            }
        })
    }
}
