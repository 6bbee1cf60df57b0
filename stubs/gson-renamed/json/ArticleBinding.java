/*
 * Stand-in for Gson's @Expose under the renamed name json.ArticleBinding. The sports client's Gson
 * does not exclude fields without it, so, as with the real annotation there, it only marks fields.
 */
package json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ArticleBinding {
}
