/*
 * Singleton object usable as a () -> AppInfoService function, delegating each call to
 * AppInfoService.getInstance().
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.AppInfoService

object AppInfoServiceProvider : () -> AppInfoService {
    override fun invoke(): AppInfoService {
        return AppInfoService.getInstance()
    }
}
