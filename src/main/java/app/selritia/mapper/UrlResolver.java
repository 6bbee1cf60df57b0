/*
 * Single-method contract that maps a URL string to a resolved one.
 */
package app.selritia.mapper;

public interface UrlResolver {
    String resolveUrl(String str);
}
