/*
 * Singleton object usable as a () -> DriverInfoService function, delegating each call to
 * DriverInfoService.getInstance().
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.DriverInfoService

object DriverInfoServiceProvider : () -> DriverInfoService {
    override fun invoke(): DriverInfoService {
        return DriverInfoService.getInstance()
    }
}
