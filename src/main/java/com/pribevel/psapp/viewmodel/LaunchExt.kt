/*
 * Provides a ViewModel launch helper whose coroutine passes its failures to a callback.
 */
package com.pribevel.psapp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs [block] in viewModelScope; exceptions are printed and passed to [onError].
 */
fun ViewModel.launch(
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit = {}
) {
    viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }
    ) {
        // Exceptions are caught here first, so the handler above only sees Throwables that are not
        // Exceptions, and those are not printed.
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
            onError(e)
        }
    }
}
