// Stand-in for the foundation SDK's SPI annotation: marks a service type kept by the loader.
package com.didichuxing.foundation.spi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface Keep {
}
