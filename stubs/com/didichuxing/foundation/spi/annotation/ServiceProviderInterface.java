/*
 * Stand-in for the SPI annotations of the maker's foundation library: marks an interface whose
 * implementations are loaded as service providers.
 */
package com.didichuxing.foundation.spi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServiceProviderInterface {
}
