/*
 * Singleton object usable as a () -> LocationService function, delegating each call to
 * LocationService.getInstance().
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.LocationService

object LocationServiceProvider : () -> LocationService {
    override fun invoke(): LocationService {
        return LocationService.getInstance()
    }
}
