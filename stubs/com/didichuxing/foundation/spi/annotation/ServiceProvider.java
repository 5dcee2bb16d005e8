// Stand-in for the foundation SDK's SPI annotation: names the service a provider implements.
// The provider itself is listed in META-INF/services, which java.util.ServiceLoader reads.
package com.didichuxing.foundation.spi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServiceProvider {

    Class<?> value() default Object.class;

    Class<?> service() default Object.class;
}
