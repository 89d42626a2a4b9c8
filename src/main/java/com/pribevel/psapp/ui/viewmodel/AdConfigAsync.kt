/*
 * Extends UserViewModel to initialize the ad AppConfig with its context.
 */
package com.pribevel.psapp.ui.viewmodel

import com.yingyongduoduo.ad.config.AppConfig

internal fun UserViewModel.initAdConfig() {
    AppConfig.init(context, "YOUR_APP_ID")
}
