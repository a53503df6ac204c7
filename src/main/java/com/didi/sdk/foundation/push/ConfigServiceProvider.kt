package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ConfigService

/**
 * Passable as () -> ConfigService; lookup happens only on invoke.
 */
object ConfigServiceProvider : () -> ConfigService {
    override fun invoke(): ConfigService {
        return ConfigService.getInstance()
    }
}
