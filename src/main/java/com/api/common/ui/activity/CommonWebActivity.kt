/*
 * Shows a page in a WebView. startActivity packs the title and URL as extras through
 * ActivityHelper, and initView reads them back under the same keys.
 */
package com.api.common.ui.activity

import android.content.Context
import android.os.Bundle
import com.api.common.databinding.ActivityCommonWebBinding
import com.api.common.ui.BaseActivity
import com.api.common.util.ActivityHelper

/**
 * 通用网页: 标题在通用 toolbar 中, 带返回按钮
 */
class CommonWebActivity : BaseActivity<ActivityCommonWebBinding>() {
    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_URL = "url"

        fun startActivity(context: Context, title: String, url: String) {
            ActivityHelper(context, CommonWebActivity::class.java).startActivity {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_URL, url)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        title = intent.getStringExtra(EXTRA_TITLE)
        showBackDrawable()
        // A missing URL extra loads an empty string rather than passing null.
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }
}
