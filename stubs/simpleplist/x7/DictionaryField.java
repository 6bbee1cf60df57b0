/*
 * Stand-in for the simpleplist library's field annotation DictionaryField under its renamed package
 * x7: binds an object field to the dictionary named name() under path().
 */
package x7;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DictionaryField {
    String name();

    String path() default "";

    boolean required() default true;
}
