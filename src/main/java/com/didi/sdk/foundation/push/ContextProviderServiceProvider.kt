/*
 * Singleton object usable wherever a () -> ContextProviderService function is expected; each
 * invocation calls ContextProviderService.getInstance() anew.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ContextProviderService

object ContextProviderServiceProvider : () -> ContextProviderService {
    override fun invoke(): ContextProviderService {
        return ContextProviderService.getInstance()
    }
}
