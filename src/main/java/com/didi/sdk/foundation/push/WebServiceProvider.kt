/*
 * Singleton no-argument function object; every invocation returns whatever
 * WebService.getInstance() yields.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.WebService

object WebServiceProvider : () -> WebService {
    override fun invoke(): WebService {
        return WebService.getInstance()
    }
}
