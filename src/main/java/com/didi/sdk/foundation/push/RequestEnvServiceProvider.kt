/*
 * Singleton object usable as a () -> RequestEnvService function, delegating each call to
 * RequestEnvService.getInstance().
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.RequestEnvService

object RequestEnvServiceProvider : () -> RequestEnvService {
    override fun invoke(): RequestEnvService {
        return RequestEnvService.getInstance()
    }
}
