/*
 * Gates an action behind login and payment before running the caller's callback. ensureVip first
 * sends users who are not logged in to LoginActivity. It then asks CacheUtils whether the feature
 * needs payment. If it does, free trials counted by FreeRecordUtils may still let the action run;
 * otherwise the user is steered to PayActivity, either directly or through a dialog. The overload
 * without a feature checks IMAGE_EDIT.
 */
package com.pribevel.psapp.util

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.api.common.util.ActivityHelper
import com.sl.network.CacheUtils
import com.sl.network.constants.FeatureEnum
import com.pribevel.psapp.ui.activity.LoginActivity
import com.pribevel.psapp.ui.activity.PayActivity
import com.yingyongduoduo.ad.dialog.DialogTextViewBuilderAD

/**
 * 确保用户是VIP
 */
fun Context.ensureVip(feature: FeatureEnum, callback: () -> Unit) {
    if (!CacheUtils.isLogin()) {
        Toast.makeText(this, "请先登录/注册账号", Toast.LENGTH_SHORT).show()
        ActivityHelper(this, LoginActivity::class.java).startActivity()
        return
    }
    if (CacheUtils.isPay(feature)) {//需要支付
        //判断是否有试用次数
        val freeTrials = FreeRecordUtils.getFreeTrials()
        if (freeTrials > 0) {
            //是否已经试用过了
            val userTrialCount = FreeRecordUtils.getUserTrialCount()
            if (userTrialCount < freeTrials) {
                // The count is raised before the callback runs, so each allowed run uses up one
                // trial; with 3 trials, runs one to three pass and the fourth shows the dialog.
                FreeRecordUtils.increaseUserTrialCount()
                callback()
            } else {
                DialogTextViewBuilderAD.Builder(
                    this,
                    "温馨提示",
                    "您好，您已试用了${userTrialCount}次，使用次数已用完，如需使用请购买会员。",
                    "购买会员",
                )
                    .twoButton("取消")
                    .listener(object : DialogTextViewBuilderAD.DialogOnClickListener {
                        override fun oneClick() {
                            startActivity(Intent(this@ensureVip, PayActivity::class.java))
                        }

                        override fun twoClick() {

                        }
                    })
                    .build(false)
            }
        } else {
            // When no trials are configured (zero or fewer), the pay screen opens without any
            // prompt.
            startActivity(Intent(this, PayActivity::class.java))
        }

    } else {
        callback()
    }

}

/**
 * 确保用户是VIP
 */
fun Context.ensureVip(callback: () -> Unit) = ensureVip(FeatureEnum.IMAGE_EDIT, callback)
