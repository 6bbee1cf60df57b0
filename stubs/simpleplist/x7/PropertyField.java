/*
 * Stand-in for the simpleplist library's field annotation PropertyField under its renamed package
 * x7: binds a scalar field to the value named name() under path(); stringCompatibility() also
 * accepts the value written as a string.
 */
package x7;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PropertyField {
    String name();

    String path() default "";

    boolean required() default true;

    boolean stringCompatibility() default false;
}
