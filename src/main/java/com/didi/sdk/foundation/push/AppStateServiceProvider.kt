/*
 * Singleton object usable as a () -> AppStateService function, delegating each call to
 * AppStateService.getInstance().
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.AppStateService

object AppStateServiceProvider : () -> AppStateService {
    override fun invoke(): AppStateService {
        return AppStateService.getInstance()
    }
}
