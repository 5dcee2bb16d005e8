// Stand-in for an annotation of the foundation SDK, its obfuscated names kept as its caller writes
// them: it marks a class with the class it is offered as.
package com.didichuxing.foundation.ytrnetsoehdtherwuevendgijhuug.ytrnetsoehdtherwuevendhcclofo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ytrnetsoehdtherwuevendhcclofo_2 {

    Class<?> ytrnetsoehdtherwuevendhcclofo();
}
