/*
 * One click destination with a URI and an id; ClickKind names the three click roles.
 */
package ads.schedule;

import java.net.URI;

public interface ClickTarget {

    public enum ClickKind {CLICK_THROUGH, CLICK_TRACKING, CUSTOM_CLICK}

    URI getUri();
    String getId();
}
