/*
 * Contract for turning an encoded CMS response into a playback URL, and a thumbnail ID into a
 * thumbnail URL.
 */
package app.player;

public interface UrlResolver {
    String resolveUrl(String encodedCmsResponse);
    String resolveThumbnailUrl(String videoThumbnailId);
}
