// Stand-in for Hilt Android (com.google.dagger:hilt-android is not served): the HiltViewModel annotation.
package dagger.hilt.android.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface HiltViewModel {
}
