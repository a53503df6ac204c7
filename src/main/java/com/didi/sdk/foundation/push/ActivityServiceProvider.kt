/*
 * Singleton no-argument function object; every invocation returns whatever
 * ActivityService.getInstance() yields.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ActivityService

object ActivityServiceProvider : () -> ActivityService {
    override fun invoke(): ActivityService = ActivityService.getInstance()
}
