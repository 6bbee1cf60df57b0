package links;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Links inside story HTML (bullet lists): finds the href targets and makes relative ones absolute
 * against the base (scheme and host) of the story's own link.
 */
public final class LinkUtils {

    private static final Pattern HREF = Pattern.compile("href\\s*=\\s*\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    private LinkUtils() {
    }

    /** The href targets of the anchors in the HTML, in order. */
    public static List<String> extractLinks(String html) {
        List<String> links = new ArrayList<>();
        if (html == null) {
            return links;
        }
        Matcher matcher = HREF.matcher(html);
        while (matcher.find()) {
            links.add(matcher.group(1));
        }
        return links;
    }

    /** "scheme://host[:port]" of the link; null when the link has no scheme or host. */
    public static String baseUrl(String link) {
        if (link == null) {
            return null;
        }
        try {
            URI uri = URI.create(link.trim());
            if (uri.getScheme() == null || uri.getHost() == null) {
                return null;
            }
            return uri.getScheme() + "://" + uri.getRawAuthority();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static String getBaseUrl(String link) {
        return baseUrl(link);
    }

    /** The link made absolute against the base; links already absolute, or with no base, stay as they are. */
    public static String resolve(String link, String baseUrl) {
        if (link == null || baseUrl == null) {
            return link;
        }
        try {
            return URI.create(baseUrl + "/").resolve(link.trim()).toString();
        } catch (IllegalArgumentException e) {
            return link;
        }
    }

    /** The HTML with each href made absolute against the base. */
    public static String resolveLinks(String html, String baseUrl) {
        if (html == null) {
            return null;
        }
        Matcher matcher = HREF.matcher(html);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            String resolved = resolve(matcher.group(1), baseUrl);
            matcher.appendReplacement(out, Matcher.quoteReplacement("href=\"" + resolved + "\""));
        }
        matcher.appendTail(out);
        return out.toString();
    }
}
