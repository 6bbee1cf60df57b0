// Stand-in for androidx.media3.common.util.UnstableApi (media3-common): the marker of media3 APIs that may still change.
package androidx.media3.common.util;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface UnstableApi {
}
