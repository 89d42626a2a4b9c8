/*
 * Runs the membership purchase screen: it loads the products for FeatureEnum.IMAGE_EDIT into a
 * grid, lets the user pick one and pay with Alipay or WeChat, then polls the server until the
 * order settles. A pay click goes through payVip, which asks PayViewModel to confirm an order. The
 * confirmed order comes back on a LiveData, is kept in confirmOrderVO and is passed to the
 * matching payment SDK. Alipay's answer returns on alipayResultLiveData and WeChat's as an
 * EventBus PayEvent. Both lead to getOrderStatus, whose final answer on orderStatusLiveData closes
 * the screen with RESULT_OK on success.
 */
package com.pribevel.psapp.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alipay.sdk.app.PayTask
import com.api.common.categories.toast
import com.api.common.ui.activity.CommonWebActivity
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.sl.network.ApiResponse
import com.sl.network.BaseDto
import com.sl.network.CacheUtils
import com.sl.network.HttpUtils
import com.sl.network.common.LoadState
import com.sl.network.common.ServiceApiKotlin
import com.sl.network.common.bean.WxPayAppOrderResult
import com.sl.network.common.bean.WxPayExtraData
import com.sl.network.common.dto.ConfirmOrderDto
import com.sl.network.common.dto.OrderStatusDto
import com.sl.network.common.vo.ConfirmOrderVO
import com.sl.network.common.vo.ProductVO
import com.sl.network.constants.FeatureEnum
import com.sl.network.constants.PayStatusEnum
import com.sl.network.constants.PayTypeEnum
import com.sl.network.event.PayEvent
import com.sl.network.event.PayResult
import com.sl.network.event.PayResultEvent
import com.sl.network.util.PublicUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.pribevel.psapp.App
import com.pribevel.psapp.databinding.ActivityBuyVipBinding
import com.pribevel.psapp.ui.adapter.ProductAdapter
import com.pribevel.psapp.ui.dialog.DialogVipAgreementConfirm
import com.pribevel.psapp.util.NetUtil
import com.pribevel.psapp.viewmodel.PayViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class PayActivity : BaseActivity<ActivityBuyVipBinding>(), ProductAdapter.PayAdapterListener {
    /**
     * The adapter's checkedProduct is the selection that payVip orders and that the WeChat
     * observer writes into the request's extra data.
     */
    val adapter = ProductAdapter(this, this)
    private val viewModel: PayViewModel by viewModels()
    /**
     * Shared by every running poll in getOrderStatus, which may run on different IO threads. Each
     * call sets it true, and a settled status sets it false, which stops the polls.
     */
    private val shouldLoading = AtomicBoolean(true)
    /**
     * Set only by the two confirm-order observers and read by both result paths. A payment result
     * is therefore expected only after an order has been confirmed.
     */
    private lateinit var confirmOrderVO: ConfirmOrderVO
    private lateinit var productList: List<ProductVO>
    /**
     * Chosen by whichever pay button was clicked last. payVip turns it into ALIPAY_APP or
     * WXPAY_APP.
     */
    private var isAlipay = false
    override fun useEventBus(): Boolean = true
    /**
     * The buttons are wired and shown or hidden before the products are requested. The list itself
     * arrives through productListLiveData in createObserver.
     */
    override fun init(savedInstanceState: Bundle?) {
        initView()
        initShowPayButton()
        initRecyclerView()
        viewModel.loadProducts(FeatureEnum.IMAGE_EDIT)
    }

    private fun initView() {
        binding.llReturn.setOnClickListener { finish() }
        binding.llAliPay.setOnClickListener {
            isAlipay = true
            payVip()
        }
        binding.llWxPay.setOnClickListener {
            isAlipay = false
            payVip()
        }
        binding.tvProtocol.setOnClickListener {
            CommonWebActivity.startActivity(
                context,
                "会员服务协议",
                App.ref.vipAgreementUrl()
            )
        }
    }

    /**
     * Checks run in order: network, agreement checkbox, then a selected product. Confirming the
     * agreement dialog ticks the box and calls payVip again, so the network check runs a second
     * time before the order goes out.
     */
    private fun payVip() {
        if (!NetUtil.isNetWorkAvailable(this)) {
            toast(this, "请连接网络")
            return
        }
        if (!binding.checkbox.isChecked) {
            DialogVipAgreementConfirm(this).setOnConfirmClickListener {
                binding.checkbox.isChecked = true
                payVip()
            }.show()
            return
        }
        val payType: PayTypeEnum = if (isAlipay) PayTypeEnum.ALIPAY_APP else PayTypeEnum.WXPAY_APP
        val product = adapter.checkedProduct
        if (product == null) {
            toast(this, "请选择商品")
            return
        }
        // The order carries the product's sku and price and the chosen pay type. The description
        // from getPayDesc records which payment apps are installed.
        val dto = ConfirmOrderDto(
            product.sku, payType, "", getPayDesc(),
            product.price, ""
        )
        if (payType == PayTypeEnum.WXPAY_APP) {
            viewModel.wxConfirmOrder(dto)
        } else {
            viewModel.confirmOrder(dto)
        }
    }

    /**
     * 微信支付完成的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayResult(event: PayEvent) {
        // Called on the main thread when WeChat reports back. A success is not trusted as final;
        // the server order status is polled for confirmedOrderVO.orderNo.
        if (event.isSucceed) {
            getOrderStatus(confirmOrderVO.orderNo)
        } else {
            toast(this, event.msg)
        }
    }

    override fun createObserver() {
        useRequest(viewModel)
        viewModel.productListLiveData.observe(
            this
        ) {
            // An empty list only shows a toast, which leaves the adapter and productList
            // untouched.
            if (it.isEmpty()) {
                toast(this, "无商品列表")
                return@observe
            }
            productList = it
            // The first product starts out selected, so a pay click works without the user tapping
            // a product.
            productList[0].isChecked = true
            adapter.checkedProduct = productList[0]
            adapter.datas = productList
        }
        viewModel.wxConfirmOrderLiveData.observe(
            this
        ) {
            // Kept so that onWxPayResult can poll this order's number later.
            confirmOrderVO = it
            lifecycleScope.launch(Dispatchers.IO) {
                val loginData = CacheUtils.getLoginData()
                val wxappId = loginData.getConfig("wxappId", "")
                val iwxapi = WXAPIFactory.createWXAPI(
                    this@PayActivity,
                    wxappId
                )
                // paymentData is a JSON text holding the signed WeChat parameters, which are
                // copied field by field into the PayReq.
                val wxPayAppOrderResult =
                    Gson().fromJson(it.paymentData, WxPayAppOrderResult::class.java)
                val product = adapter.checkedProduct
                val req = PayReq()
                req.appId = wxPayAppOrderResult.appId
                req.partnerId = wxPayAppOrderResult.partnerId
                req.prepayId = wxPayAppOrderResult.prepayId
                req.packageValue = wxPayAppOrderResult.packageValue
                req.nonceStr = wxPayAppOrderResult.nonceStr
                req.timeStamp = wxPayAppOrderResult.timeStamp
                req.sign = wxPayAppOrderResult.sign
                // The extra data carries the order number and the product's name and price as JSON
                // alongside the request.
                req.extData = Gson().toJson(
                    WxPayExtraData(it.orderNo, product.name, product.price)
                )
                // The app id is registered right before sending. sendReq's result only tells
                // whether WeChat was launched, and it is logged but never shown to the user.
                iwxapi.registerApp(wxappId)
                if (iwxapi.sendReq(req)) LogUtils.e("支付调起") else LogUtils.e("支付没调起")
            }
        }
        viewModel.confirmOrderLiveData.observe(
            this
        ) {
            confirmOrderVO = it
            // Alipay's PayTask waits for the payment to end, so it runs off the main thread; its
            // result map goes to alipayResultLiveData.
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.alipayResultLiveData.postValue(PayTask(this@PayActivity).payV2(it.paymentData, true))
            }
        }
        viewModel.alipayResultLiveData.observe(
            this
        ) { resultMap ->
            val payResult = PayResult(resultMap)
            // Each of the five listed status values ends in its own toast. Any other value, a
            // success among them, falls to the server order-status poll.
            val resultStatus = payResult.resultStatus
            if (TextUtils.equals(
                    resultStatus,
                    "4000"
                )
            ) {
                toast(this, "订单支付失败")
            } else if (TextUtils.equals(
                    resultStatus,
                    "5000"
                )
            ) {
                toast(this, "重复请求")
            } else if (TextUtils.equals(
                    resultStatus,
                    "6001"
                )
            ) {
                toast(this, "用户取消")
            } else if (TextUtils.equals(
                    resultStatus,
                    "6002"
                )
            ) {
                toast(this, "网络错误")
            } else if (TextUtils.equals(
                    resultStatus,
                    "其它"
                )
            ) {
                toast(this, "其它支付错误")
            } else {
                // 其余状态以服务端订单状态为准
                getOrderStatus(confirmOrderVO.orderNo)
            }
        }
        viewModel.orderStatusLiveData.observe(
            this
        ) {
            // Closes the progress dialog that getOrderStatus opened, whatever the outcome.
            hideProgress()
            if (it.success()) {
                toast(this, "支付成功")
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                toast(this, it.message)
            }
        }
    }

    override fun onCheckMoney(money: String) {
    }


    /**
     * Example: PENDING, PENDING, then PAID makes three orderStatus requests with about 6 seconds
     * of sleep between them. It then makes one userFeatures request, and only after that is
     * success posted.
     */
    private fun getOrderStatus(orderNo: String) {
        shouldLoading.set(true)
        showProgress("温馨提示", "正在同步支付数据,请稍后...", true)
        val apiKotlin = HttpUtils.getInstance().getService(
            ServiceApiKotlin::class.java
        )
        // A thrown request error goes the way of launchRequest's: the progress dialog is closed and
        // RequestFailTip shows its message.
        lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e ->
            viewModel.loadStateLiveData.postValue(LoadState.Fail("", -1, e))
        }) {
            // Each call starts polling again; once a poll has reached PAID, REFUNDED or CLOSED,
            // this flag is false and the polls still running stop.
            if (!shouldLoading.get()) return@launch
            var res = apiKotlin.orderStatus(OrderStatusDto(orderNo))
            // 轮询订单状态，直到支付结果确定
            while (true) {
                // A PENDING answer sleeps 3 seconds before the next request. PAID, REFUNDED and
                // CLOSED clear shouldLoading, so the check after the when ends the loop.
                if (res.success()) {
                    when (res.data.payStatus) {
                        PayStatusEnum.PAID -> {
                            // 支付成功
                            shouldLoading.set(false)
                            //刷新权限
                            val featuresResp = apiKotlin.userFeatures(BaseDto())
                            if (featuresResp.success()) {
                                val data = CacheUtils.getLoginData()
                                data.setUserFeatures(featuresResp.data)
                                CacheUtils.setLoginData(data)
                                EventBus.getDefault().post(PayResultEvent().setSuccess(true))
                                viewModel.orderStatusLiveData.postValue(ApiResponse.ok())
                            } else {
                                viewModel.orderStatusLiveData.postValue(
                                    ApiResponse.fail(
                                        "支付成功,获取信息出错,请重试"
                                    )
                                )
                            }
                        }

                        PayStatusEnum.REFUNDED -> {
                            shouldLoading.set(false)
                            viewModel.orderStatusLiveData.postValue(ApiResponse.fail("已退款"))
                        }

                        PayStatusEnum.CLOSED -> {
                            shouldLoading.set(false)
                            viewModel.orderStatusLiveData.postValue(ApiResponse.fail("交易已关闭"))
                        }

                        PayStatusEnum.PENDING -> {
                            try {
                                Thread.sleep(3000)
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    // An error answer ends this poll, as launchRequest reports it.
                    viewModel.loadStateLiveData.postValue(LoadState.Fail(res.message, res.code))
                    return@launch
                }
                // Checked again after the sleep. A poll started later that has settled the order
                // also stops this one.
                if (!shouldLoading.get()) return@launch
                res = apiKotlin.orderStatus(OrderStatusDto(orderNo))
            }
        }
    }

    /**
     * Builds a note on which payment apps are installed, for example "有 支付宝；无 微信。" when only
     * Alipay is present.
     */
    private fun getPayDesc(): String {
        val buffer = StringBuffer()
        if (PublicUtil.checkApkExist(context, "com.eg.android.AlipayGphone")) {
            buffer.append("有 支付宝；")
        } else {
            buffer.append("无 支付宝；")
        }
        if (PublicUtil.checkApkExist(context, "com.tencent.mm")) {
            buffer.append("有 微信。")
        } else {
            buffer.append("无 微信。")
        }
        return buffer.toString()
    }

    /**
     * The Alipay button shows unless the disableAlipay config is true. The WeChat button shows
     * only when the wxappId config is non-empty. The spacer stays only when both show; for
     * example, with disableAlipay true, only WeChat appears and the spacer is gone.
     */
    private fun initShowPayButton() {
        val loginData = CacheUtils.getLoginData()
        val disableAlipay = loginData.getConfigBoolean("disableAlipay", false)
        val wxappIdIsEmpty = TextUtils.isEmpty(loginData.getConfig("wxappId", ""))
        binding.llAliPay.visibility = View.GONE
        binding.llWxPay.visibility = View.GONE
        val showAliPay = !disableAlipay
        if (showAliPay) binding.llAliPay.visibility = View.VISIBLE
        val showWxPay = !wxappIdIsEmpty
        if (showWxPay) binding.llWxPay.visibility = View.VISIBLE
        if (!showAliPay || !showWxPay) binding.viewSpace.visibility = View.GONE
    }

    private fun initRecyclerView() {
        binding.recycler.adapter = adapter
        // Products are laid out in three columns.
        binding.recycler.layoutManager = GridLayoutManager(this, 3)
    }
}
