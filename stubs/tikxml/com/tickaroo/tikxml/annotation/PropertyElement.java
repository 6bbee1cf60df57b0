// Stand-in for TikXml's @PropertyElement: a field read from a child element's text content.
package com.tickaroo.tikxml.annotation;

import com.tickaroo.tikxml.TypeConverter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
public @interface PropertyElement {
    String name() default "";

    Class<? extends TypeConverter> converter() default TypeConverter.class;
}
