/*
 * Base view model that runs requests in viewModelScope and reports their outcome through
 * loadStateLiveData, a SingleLiveEvent of LoadState. launchRequest can post Loading first, then
 * awaits the request. It reads success, code and message from an ApiResponse or DataResponse
 * result and posts Succeed or Fail. Thrown errors become a Fail that carries the exception itself.
 */
package com.pribevel.psapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sl.network.ApiResponse
import com.sl.network.DataResponse
import com.sl.network.common.LoadState
import kotlinx.coroutines.CoroutineScope

open class BaseViewModel : ViewModel() {
    // 加载对话框
    private val progressDialogLiveData = MutableLiveData<Boolean>()
    val loadStateLiveData = SingleLiveEvent<LoadState>()

    fun showLoading() {
        progressDialogLiveData.value = true
    }

    fun hideLoading() {
        progressDialogLiveData.value = false
    }

    fun <T> launchRequest(
        request: suspend CoroutineScope.() -> T,
        isShowLoading: Boolean = true
    ) {
        launch({
            if (isShowLoading) {
                loadStateLiveData.value = LoadState.Loading()
            }
            val result = request()
            var isSuccess = false
            var resultCode = -1
            var resultMsg = ""
            // A result of any other type keeps isSuccess false, so it posts Fail with code -1 and
            // an empty message.
            when (result) {
                is ApiResponse<*> -> {
                    isSuccess = result.success()
                    resultCode = result.code
                    resultMsg = result.message
                }
                is DataResponse<*> -> {
                    isSuccess = result.success()
                    resultCode = result.code
                    resultMsg = result.message
                }
            }
            if (isSuccess) {
                loadStateLiveData.value = LoadState.Succeed()
            } else {
                loadStateLiveData.value = LoadState.Fail(resultMsg, resultCode)
            }
        }, {
            // Thrown errors arrive here through launch's onError; -1 marks a failure raised
            // locally, and the fallback text is used when the throwable has no message.
            loadStateLiveData.value = LoadState.Fail(it.message ?: "加载失败，请重试", -1, it)
        })
    }

}
