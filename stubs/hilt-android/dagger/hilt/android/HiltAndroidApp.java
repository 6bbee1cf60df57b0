// Stand-in for Hilt Android (com.google.dagger:hilt-android is not served): the HiltAndroidApp annotation.
package dagger.hilt.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface HiltAndroidApp {
    Class<?> value() default Void.class;
}
