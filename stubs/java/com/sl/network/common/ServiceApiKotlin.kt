// Stand-in for the maker's network library (com.sl.network): the backend's calls (Retrofit, suspend).
package com.sl.network.common

import com.sl.network.BaseDto
import com.sl.network.DataResponse
import com.sl.network.common.dto.ConfirmOrderDto
import com.sl.network.common.dto.LoginDto
import com.sl.network.common.dto.OrderStatusDto
import com.sl.network.common.dto.ProductListDto
import com.sl.network.common.vo.ConfirmOrderVO
import com.sl.network.common.vo.LoginVO
import com.sl.network.common.vo.OrderVO
import com.sl.network.common.vo.ProductVO
import com.sl.network.common.vo.UserFeatureVO
import retrofit2.http.Body
import retrofit2.http.POST

interface ServiceApiKotlin {
    @POST("user/login")
    suspend fun login(@Body dto: LoginDto): DataResponse<LoginVO>

    @POST("product/list")
    suspend fun productList(@Body dto: ProductListDto): DataResponse<List<ProductVO>>

    @POST("order/confirm")
    suspend fun confirmOrder(@Body dto: ConfirmOrderDto): DataResponse<ConfirmOrderVO>

    @POST("order/status")
    suspend fun orderStatus(@Body dto: OrderStatusDto): DataResponse<OrderVO>

    @POST("user/features")
    suspend fun userFeatures(@Body dto: BaseDto): DataResponse<List<UserFeatureVO>>
}
