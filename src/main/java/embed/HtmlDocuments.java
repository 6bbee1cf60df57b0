/*
 * Wraps caller markup in an HTML page whose head carries a keywords meta tag. The keywords are
 * escaped so they stay inside the attribute, and protocol-relative src attributes in the markup
 * are rewritten to https.
 */
package embed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Browser-agnostic HTML document helpers
 */
public abstract class HtmlDocuments {

    public static final String buildKeywordsHtml(String body, String keywords) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        // Only the head template is trimmed, so the markup keeps its own layout after the rewrite.
        // For the keywords a&b, the tag reads content="a&amp;b".
        return StringsKt.trimIndent(
                "\n        <html>\n        <head>\n            <meta name=\"keywords\" content="
                        + '\"' + escapeAttribute(keywords) + '\"'
                        + "/>\n        </head>\n    ")
                + '\n'
                + new Regex("src=\"//").replace(body, "src=\"https://")
                + "\n"
                + "</body></html>";
    }

    /**
     * Escapes the five characters that could end or break a quoted HTML attribute; for example a"b
     * becomes a&quot;b.
     */
    private static String escapeAttribute(String value) {
        // The builder is sized for the unescaped text and grows when entities are added.
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            switch (ch) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(ch);
            }
        }
        return sb.toString();
    }
}
