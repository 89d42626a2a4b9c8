// Stand-in for the maker's ad SDK (com.yingyongduoduo.ad): no ad network here; a plain placeholder
// shows in the given layout where the SDK would put its ad.
package com.yingyongduoduo.ad

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

class ADControl(@Suppress("unused") private val flag: Boolean = false) {
    private val shown = mutableListOf<LinearLayout>()

    fun showAd(layout: LinearLayout, activity: Activity) = addBannerAd(layout, activity)

    fun addBannerAd(layout: LinearLayout, activity: Activity) {
        layout.removeAllViews()
        layout.addView(TextView(activity).apply {
            text = "广告"
            gravity = Gravity.CENTER
            setBackgroundColor(Color.LTGRAY)
            setTextColor(Color.DKGRAY)
            minHeight = (50 * activity.resources.displayMetrics.density).toInt()
        }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        shown.add(layout)
    }

    fun destroyView() {
        shown.forEach { it.removeAllViews() }
        shown.clear()
    }
}
