// Stand-in for the maker's network library (com.sl.network): a request's state.
package com.sl.network.common

sealed class LoadState {
    class Loading : LoadState()
    class Succeed : LoadState()
    class Fail(val msg: String, val code: Int, val exception: Throwable? = null) : LoadState()
}
