// Stand-in for the app's backend (sign-in and billing are not rebuilt): a plain HTTP server on this
// machine answering the calls of ServiceApiKotlin from data.json beside it. Orders stay unpaid: only
// a test's own call to settleLastOrder pays (and grants) or closes them.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sl.network.ApiResponse
import com.sl.network.DataResponse
import com.sl.network.common.bean.WxPayAppOrderResult
import com.sl.network.common.dto.ConfirmOrderDto
import com.sl.network.common.dto.LoginDto
import com.sl.network.common.dto.OrderStatusDto
import com.sl.network.common.dto.ProductListDto
import com.sl.network.common.vo.ConfirmOrderVO
import com.sl.network.common.vo.OrderVO
import com.sl.network.common.vo.ProductVO
import com.sl.network.common.vo.UserFeatureVO
import com.sl.network.constants.PayStatusEnum
import com.sl.network.constants.PayTypeEnum
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object StandInServer {
    private const val TOKEN_INVALID = 900
    private val gson = Gson()
    private val data = gson.fromJson(File("stubs/backend/data.json").readText(), JsonObject::class.java)
    private val products = gson.fromJson(data["products"], Array<ProductVO>::class.java).toList()
    private val accounts = ConcurrentHashMap<String, String>()
    private val rights = ConcurrentHashMap<String, MutableList<UserFeatureVO>>()
    private val orders = LinkedHashMap<String, Order>()
    private var server: HttpServer? = null

    private class Order(val orderNo: String, val account: String, val product: ProductVO, var status: PayStatusEnum)

    /** Listens at the base URL's port on this machine, once. */
    @Synchronized
    fun start(baseUrl: String) {
        if (server != null) return
        server = HttpServer.create(InetSocketAddress("127.0.0.1", URI(baseUrl).port), 0).apply {
            createContext("/") { exchange -> exchange.use { answer(it) } }
            start()
        }
    }

    /** Test only: settles the newest order; PAID grants its product's rights to the buyer. */
    @Synchronized
    fun settleLastOrder(status: PayStatusEnum) {
        val order = orders.values.last()
        order.status = status
        if (status != PayStatusEnum.PAID) return
        val now = System.currentTimeMillis()
        rights.getOrPut(order.account) { mutableListOf() } += order.product.productFeatures.map {
            UserFeatureVO(
                it.feature,
                if (it.isLimitExpireTime) now + it.expireLength * it.expireUnit.days * 86_400_000L else null,
                if (it.isLimitAmount) it.amount else null
            )
        }
    }

    private fun answer(exchange: HttpExchange) {
        val body = exchange.requestBody.reader().readText()
        val account = accounts[exchange.requestHeaders.getFirst("token").orEmpty()]
        val path = exchange.requestURI.path
        val reply: Any = when {
            path == "/vip_agreement" -> return send(exchange, data["vipAgreement"].asString, "text/html")
            path == "/user/login" -> login(gson.fromJson(body, LoginDto::class.java))
            path == "/product/list" -> gson.fromJson(body, ProductListDto::class.java).let { dto ->
                ok(products.filter { p -> p.productFeatures.any { it.feature == dto.feature } })
            }
            account == null -> ApiResponse<Any>(TOKEN_INVALID, "登录信息过期，请重新登录")
            path == "/order/confirm" -> confirm(account, gson.fromJson(body, ConfirmOrderDto::class.java))
            path == "/order/status" -> synchronized(this) {
                val order = orders[gson.fromJson(body, OrderStatusDto::class.java).orderNo]
                if (order?.account != account) ApiResponse.fail("订单不存在") else ok(OrderVO(order.orderNo, order.status))
            }
            path == "/user/features" -> ok(rights[account].orEmpty())
            else -> ApiResponse<Any>(404, "not found")
        }
        send(exchange, gson.toJson(reply), "application/json")
    }

    private fun login(dto: LoginDto): Any {
        if (dto.userName.isEmpty() || dto.password.isEmpty()) return ApiResponse.fail("请输入账号和密码")
        val token = UUID.randomUUID().toString()
        accounts[token] = dto.userName
        return ok(mapOf("token" to token, "config" to data["config"], "userFeatures" to rights[dto.userName].orEmpty()))
    }

    @Synchronized
    private fun confirm(account: String, dto: ConfirmOrderDto): Any {
        val product = products.firstOrNull { it.sku == dto.sku } ?: return ApiResponse.fail("商品不存在")
        val orderNo = System.currentTimeMillis().toString() + orders.size
        orders[orderNo] = Order(orderNo, account, product, PayStatusEnum.PENDING)
        val paymentData = if (dto.payType == PayTypeEnum.WXPAY_APP) {
            gson.toJson(WxPayAppOrderResult(
                data["config"].asJsonObject["wxappId"].asString, "1900000000", "wx$orderNo",
                "Sign=WXPay", UUID.randomUUID().toString().take(16), (System.currentTimeMillis() / 1000).toString(), ""
            ))
        } else {
            "out_trade_no=$orderNo&total_amount=${product.price}&subject=${product.name}"
        }
        return ok(ConfirmOrderVO(orderNo, paymentData))
    }

    private fun ok(data: Any) = DataResponse(ApiResponse.SUCCESS, "success", data)

    private fun send(exchange: HttpExchange, text: String, type: String) {
        val bytes = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
