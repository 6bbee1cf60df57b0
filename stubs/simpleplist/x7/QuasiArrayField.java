/*
 * Stand-in for the simpleplist library's field annotation QuasiArrayField under its renamed package x7: binds a
 * collection field to the plist node named name() under path(); dictionary() maps elements that are
 * dictionaries into clazz(); strict() fails the whole collection on one bad element.
 */
package x7;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface QuasiArrayField {
    String name();

    String path() default "";

    boolean required() default true;

    boolean strict() default false;

    boolean dictionary() default false;

    Class<?> clazz() default Object.class;
}
