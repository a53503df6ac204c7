/*
 * Singleton object usable as a () -> PageJumpService function, delegating each call to
 * PageJumpService.getInstance().
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.PageJumpService

object PageJumpServiceProvider : () -> PageJumpService {
    override fun invoke(): PageJumpService {
        return PageJumpService.getInstance()
    }
}
