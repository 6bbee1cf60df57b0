// Stand-in for TikXml's @Xml: marks a class read from (and written as) an XML element.
package com.tickaroo.tikxml.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Xml {
    String name() default "";
}
