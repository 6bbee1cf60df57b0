package com.sylavel.handset.utils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The sites whose sections this app can load, each with the content API's domain key for that site
 * (LocationsInfoViewModel picks a location's first section on a known domain; BaseFragment2 passes
 * the key with a section's route request). A domain not listed has no key of its own, so the
 * request uses the configured one.
 */
public final class SectionDomains {

    private static final Map<String, String> DOMAINS;

    static {
        Map<String, String> domains = new LinkedHashMap<>();
        // The bare domain: requests add the "www." (ContentService.createApi, RecipeConfigHelper)
        domains.put("handset-news.example", "YOUR_PROD_API_KEY");
        DOMAINS = Collections.unmodifiableMap(domains);
    }

    private SectionDomains() {
    }

    public static Map<String, String> domainMap() {
        return DOMAINS;
    }

    /** The domain key for a section's domain, or null (null or unknown domain). */
    public static String fromDomain(String domain) {
        return domain == null ? null : DOMAINS.get(domain);
    }
}
