// Stand-in for TikXml's @Element: a field read from a child element by that element's own adapter.
package com.tickaroo.tikxml.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
public @interface Element {
    String name() default "";
}
