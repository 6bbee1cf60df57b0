/*
 * Fixed read-only list of news hostnames. getFilteredDomains and rewriteLinksWithExtras match
 * these against anchors by substring.
 */
package app.selritia.mapper;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NewsDomains {
    /**
     * Matching is by substring, so the trailing slash on the last two entries also requires a
     * slash after the host.
     */
    private static final List DOMAINS = CollectionsKt.listOf("www.paper01.example", "www.paper02.example", "www.paper03.example", "www.paper04.example", "www.paper05.example", "www.paper06.example", "www.paper07.example", "www.paper08.example", "www.paper09.example", "www.paper10.example", "www.paper11.example", "www.paper12.example", "www.paper13.example", "www.paper14.example/", "www.paper15.example/");

    public static final List getDomains() {
        return DOMAINS;
    }
}
