package com.sylavel.api.article.component;

import app.article2.StoryMapperKt;

import com.sylavel.api.content.model.Custom;

import java.util.regex.Pattern;

/**
 * Utility class which contains methods and constants used to assemble HTML embeds and WebViews.
 */
public abstract class EmbedHtml {

    public static String twitterTweetTag = "twitter-tweet";
    public static String twitterVideoTag = "twitter-video";
    public static String bootScriptUrl = "http://media.publisher.example/bootstrap2/boot.js";
    private static String htmlHead = "<html><head>" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.00, user-scalable=yes\" /></head><body>";
    private static String htmlFoot = "</body></html>";
    public static String ndmScript = "<script>window.ndm = window.ndm ? window.ndm: {}</script>";
    public static String jqueryScript = "<script src=\"https://ajax.googleapis.com/ajax/libs/jquery/1.12.4/jquery.min.js\"></script>";


    /**
     * Builds simple HTML document.
     *
     * @param content Wrapped content.
     * @return Body wrapped with HTML markup, or null when there is no body.
     */
    public static String buildBodyHtml(Custom content) {
        // Returns null when there is no content or no body. The head is appended before the
        // wrapped body.
        if (content == null || content.getBody() == null) return null;
        final StringBuilder htmlBuilder = new StringBuilder();
        htmlBuilder.append(htmlHead);
        if (content.getBodyReplacingCharacters() != null) {
            final String bodyHtml = wrapBody(content.getBodyReplacingCharacters());
            htmlBuilder.append(bodyHtml);
        }
        // Fixed widths are replaced on the whole assembled document.
        return StoryMapperKt.replaceFixedWidths(htmlBuilder.toString());
    }

    /**
     * Returns the iframe URL if there is one, otherwise the body wrapped with HTML syntax.
     *
     * @param content Content to extract html from.
     * @return Iframe URL or wrapped HTML embed code.
     */
    public static String getEmbedHtml(Custom content) {
        if (content == null) {
            return null;
        }

        // The iframe URL is returned as-is, as a URL rather than HTML.
        if (content.getIframeUrl() != null) {
            return content.getIframeUrl();
        }

        final StringBuilder htmlBuilder = new StringBuilder();
        htmlBuilder.append(htmlHead);
        if (content.getBodyReplacingCharacters() != null) {
            final String bodyHtml = wrapBody(content.getBodyReplacingCharacters());
            htmlBuilder.append(bodyHtml);
        }
        return htmlBuilder.toString();
    }

    /**
     * Wraps body html with HTML syntax and injects js libraries required.
     *
     * @param content HTML to be wrapped.
     * @return Complete HTML embed, including script requirements, wrapped in body tags.
     */
    public static String wrapBody(String content) {
        if (content == null) return null;
        final StringBuilder htmlBuilder = new StringBuilder();
        htmlBuilder.append(htmlHead);
        content = content.replaceAll("src=\"//", "src=\"http://");
        // jQuery is only added for embeds that load the boot script
        htmlBuilder.append(ndmScript);
        // The check runs on the rewritten content, so jQuery is placed ahead of the embed only
        // when the boot script URL appears in it.
        if (content.contains(bootScriptUrl)) {
            htmlBuilder.append(jqueryScript);
            htmlBuilder.append(content);
        } else {
            htmlBuilder.append(content);
        }
        htmlBuilder.append(htmlFoot);

        return htmlBuilder.toString();
    }


    /**
     * Captures the value of a {@code src} attribute.
     */
    private static final Pattern srcAttrPattern = Pattern.compile("(?<=src=\")[^\"]*(?<!\")");

    /**
     * YouTube Parameter patterns:
     * <p>
     * <ul>
     * <li>{@code ?v} (single page watch video)</li>
     * <li>{@code watch?} (watch page)</li>
     * <li>{@code v} or {@code vi} (embedded video inside playlist, channel, user or http://youtu.be direct)</li>
     * <li>{@code ^videoID} (where the video is the first in the playlist, caters for the case where the video might appear directly after the playlist key)</li>
     * </ul>
     */
    private static final String[] videoIdPatterns = new String[]{

            // matches "vid/videoid" parameters
            "\\?vi?=([^?#&]*)",

            // matches "watch?x=y/vid/videoid" parameters
            "watch\\?.*v=([^?#&]*)",

            // matches "embed/videoid or v/videoid" parameters
            "(?:embed|vi?)/([^/#&?]*)",

            // matches videoid at the beginning of the string
            "^([A-Za-z0-9\\-]*)"

    };

    /**
     * Tries three rewrites in order and applies only the first that matches. For example
     * "/embed/simple" becomes "/embed/simple?autoplay=0", and "?autoplay=1" becomes "?autoplay=0".
     * Any other URL is returned unchanged. A null argument throws.
     */
    public static String disableAutoplay(String embedUrl) {
        String result = embedUrl;
        if (embedUrl.contains("?autoplay=1")) {
            result = embedUrl.replace("?autoplay=1", "?autoplay=0");
        } else if (embedUrl.contains("/embed/postcard")) {
            result = embedUrl.replace("/embed/postcard", "/embed/postcard" + "?autoplay=0");
        } else {
            if (embedUrl.contains("/embed/simple")) {
                result = embedUrl.replace("/embed/simple", "/embed/simple" + "?autoplay=0");
            }
        }

        return result;
    }
}
