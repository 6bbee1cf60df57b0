/*
 * ClickTarget that keeps the kind, an id and a URI as given.
 */
package ads.schedule;

import android.text.TextUtils;

import java.net.URI;

class SimpleClickTarget implements ClickTarget {
    private String id;
    private URI uri;
    private ClickKind kind;

    SimpleClickTarget(ClickKind kind, String id, URI uri) {
        this.kind = kind;
        // Null and empty ids both become an empty string.
        this.id = (TextUtils.isEmpty(id)) ? "" : id;
        this.uri = uri;
    }

    @Override
    public URI getUri() {
        return uri;
    }

    @Override
    public String getId() {
        return id;
    }
}
