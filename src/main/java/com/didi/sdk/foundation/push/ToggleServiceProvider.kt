/*
 * Singleton object usable as a () -> ToggleService function, delegating each call to
 * ToggleService.getInstance().
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ToggleService

object ToggleServiceProvider : () -> ToggleService {
    override fun invoke(): ToggleService {
        return ToggleService.getInstance()
    }
}
