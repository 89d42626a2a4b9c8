/*
 * Activity base that adds a banner ad to a layout supplied by a subclass on each resume, and
 * empties that layout on destroy.
 */
package com.pribevel.psapp.ui.activity

import android.os.Bundle
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.api.common.ui.BaseActivity
import com.yingyongduoduo.ad.ADControl

open class ADBaseActivity<VB : ViewBinding> : BaseActivity<VB>() {
    override val adControl by lazy { ADControl(true) }
    /**
     * Null, the default, turns off banner handling in onResume and onDestroy.
     */
    open fun bannerLayout(): LinearLayout? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        bannerLayout()?.let { adControl.addBannerAd(it, activity) }
    }

    override fun onDestroy() {
        super.onDestroy()
        bannerLayout()?.removeAllViews()
        adControl.destroyView()
    }

}
