/*
 * onCreate runs init before createObserver, so views set up in init exist when observers attach.
 * useRequest, showProgress and hideProgress share the single progressDialog handle.
 */
package com.pribevel.psapp.ui.activity

import android.app.ProgressDialog
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.pribevel.psapp.util.RequestFailTip
import com.pribevel.psapp.viewmodel.BaseViewModel
import com.sl.network.common.LoadState
import org.greenrobot.eventbus.EventBus

/**
 * 应用页面基类: EventBus 注册, 初始化顺序, 请求状态对应的加载框和失败提示
 */
abstract class BaseActivity<VB : ViewBinding> : ADBaseActivity<VB>() {
    private var progressDialog: ProgressDialog? = null

    /**
     * 返回 true 时在 onCreate 注册、onDestroy 注销 EventBus
     */
    open fun useEventBus(): Boolean = false

    abstract fun init(savedInstanceState: Bundle?)

    open fun createObserver() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration comes before init, so subscribers are active while init runs. useEventBus
        // must return the same value in onDestroy, or unregistration will not match registration.
        if (useEventBus()) EventBus.getDefault().register(this)
        init(savedInstanceState)
        createObserver()
    }

    override fun onDestroy() {
        if (useEventBus()) EventBus.getDefault().unregister(this)
        // Dismissing here keeps a dialog that is still showing from outliving the activity's
        // window.
        hideProgress()
        super.onDestroy()
    }

    fun useRequest(viewModel: BaseViewModel) {
        viewModel.loadStateLiveData.observe(this) {
            when (it) {
                is LoadState.Loading -> showProgress("", "加载中...", true)
                is LoadState.Succeed -> hideProgress()
                is LoadState.Fail -> {
                    hideProgress()
                    RequestFailTip.execute(this, it)
                }
            }
        }
    }

    fun showProgress(title: String, message: String, cancelable: Boolean) {
        // Dismissing first keeps at most one dialog; otherwise the old one would lose its only
        // reference while still showing.
        hideProgress()
        progressDialog = ProgressDialog.show(this, title, message, true, cancelable)
    }

    fun hideProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }
}
