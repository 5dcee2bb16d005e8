// Stand-in for the foundation SDK's service annotation: names the service a class implements.
// The class itself is listed in META-INF/services, which java.util.ServiceLoader reads.
package com.didichuxing.foundation.service.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServiceImpl {

    Class<?> value();
}
