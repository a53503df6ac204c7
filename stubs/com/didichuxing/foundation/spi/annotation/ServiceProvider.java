/*
 * Stand-in for the service-provider (SPI) annotations of the maker's foundation library: marks a
 * class as a provider of the given service interfaces. The class is found through its entry under
 * META-INF/services, as java.util.ServiceLoader reads it.
 */
package com.didichuxing.foundation.spi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServiceProvider {
    Class<?>[] value();
}
