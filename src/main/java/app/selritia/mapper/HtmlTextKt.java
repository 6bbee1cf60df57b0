/*
 * String helpers for HTML article content. They detect header markup, extract anchor elements and
 * their texts, turn markup into a styled CharSequence, test URLs against configured hosts, and
 * rewrite anchors that point at known news domains into their plain text. rewriteLinksWithExtras
 * builds its domain list from getFilteredDomains, which is the NewsDomains list minus entries
 * found inside the app_master_head resource, and adds optional extras. It then pairs each anchor
 * from extractLinks with its text from extractLinkTexts. Helpers that read string resources need a
 * Context.
 */
package app.selritia.mapper;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.core.text.HtmlCompat;

import com.sylavel.selritia.R$string;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import v20.StringsKt;

public abstract class HtmlTextKt {
    public static final boolean isHeaderHtml(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // The check is case-sensitive, so the sequence must appear exactly as lowercase <h3><b>.
        return StringsKt.contains$default(str, "<h3><b>", false, 2, null);
    }

    public static final List extractLinks(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Returns each whole anchor element, with tags and text, in document order. The href must
        // be double-quoted. Because . does not match a line break, an anchor whose text spans
        // lines is not found.
        return SequencesKt.toList(SequencesKt.map(new Regex("<a\\s+[^>]*?href=\"([^\"]+)\"[^>]*>(.*?)</a>", RegexOption.IGNORE_CASE).findAll(str, 0), MatchValueMapper.INSTANCE));
    }

    public static final List extractLinkTexts(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Maps each match to group 2, the text between the tags, so <a href="x">Read</a> gives
        // Read. Matches for which the mapper returns null are dropped.
        return SequencesKt.toList(SequencesKt.mapNotNull(new Regex("<a\\s+[^>]*?href=\"([^\"]+)\"[^>]*>(.*?)</a>", RegexOption.IGNORE_CASE).findAll(str, 0), MatchGroupTwoMapper.INSTANCE));
    }

    public static final List getFilteredDomains(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R$string.app_master_head);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Works on a mutable copy, so removing entries leaves the shared NewsDomains list
        // untouched.
        List domains = CollectionsKt.toMutableList(NewsDomains.getDomains());
        Iterator iterator = domains.iterator();
        while (iterator.hasNext()) {
            // A domain is dropped when it appears as a substring of the app_master_head string.
            if (StringsKt.contains$default(string, (CharSequence) iterator.next(), false, 2, null)) {
                iterator.remove();
            }
        }
        return domains;
    }

    public static final CharSequence toHtmlText(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        // Renaming span tags means fromHtml does not apply its own span handling to them.
        String spanTagged = new Regex("<span").replace(content, "<span-tag-handler");
        // The <br> tags are normalized first. Raw newlines then become <br/> because HTML
        // collapses whitespace, and each tab becomes four non-breaking spaces. Flag 0 is the
        // legacy parsing mode.
        CharSequence html = HtmlCompat.fromHtml(StringsKt.replace$default(StringsKt.replace$default(StringsKt.replace$default(new Regex("</span>").replace(spanTagged, "</span-tag-handler>"), "<br>", "<br/>", false, 4, null), "\n", "<br/>", false, 4, null), "\t", "&nbsp;&nbsp;&nbsp;&nbsp;", false, 4, null), 0);
        Intrinsics.checkNotNullExpressionValue(html, "fromHtml(...)");
        // Drop one of two trailing newlines left by the HTML conversion
        if (html.length() > 1 && html.charAt(html.length() - 1) == '\n' && html.charAt(html.length() - 2) == '\n') {
            ((SpannableStringBuilder) html).replace(html.length() - 2, html.length() - 1, "");
        }
        return html;
    }

    public static /* synthetic */ String rewriteLinksWithExtras$default(String str, Context context, List domainsExtra, int mask, Object unused) {
        // In the $default bridge, mask bit value 2 marks domainsExtra as omitted and substitutes
        // an empty list.
        if ((mask & 2) != 0) {
            domainsExtra = CollectionsKt.emptyList();
        }
        return rewriteLinksWithExtras(str, context, domainsExtra);
    }

    public static final boolean matchesKeyword(String str, String keywords) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        // keywords is inserted unescaped, so any regex metacharacters in it act as pattern syntax.
        String str2 = "/.*/.*/.*/.*/.*/" + keywords + "/.*";
        String str3 = "/.*/.*/.*/.*/" + keywords + "/.*";
        String str4 = "/.*/.*/.*/" + keywords + "/.*";
        String str5 = "/.*/.*/" + keywords + "/.*";
        String str6 = "/.*/" + keywords + "/.*";
        // True when keywords is a whole path segment with at least one slash-led segment before
        // it. For example, /news/sport/x matches sport because .* takes news and x.
        return new Regex(str2).containsMatchIn(str) || new Regex(str3).containsMatchIn(str) || new Regex(str4).containsMatchIn(str) || new Regex(str5).containsMatchIn(str) || new Regex(str6).containsMatchIn(str);
    }

    public static final boolean isHostAllowed(String str, Context context) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String masterHead = context.getResources().getString(R$string.app_master_head);
        Intrinsics.checkNotNullExpressionValue(masterHead, "getString(...)");
        if (new Regex(StringsKt.replace$default(masterHead, "https://", "", false, 4, null)).containsMatchIn(str)) {
            return true;
        }
        String sitHead = context.getResources().getString(R$string.app_master_head_sit);
        Intrinsics.checkNotNullExpressionValue(sitHead, "getString(...)");
        if (new Regex(StringsKt.replace$default(sitHead, "https://", "", false, 4, null)).containsMatchIn(str)) {
            return true;
        }
        String uatHead = context.getResources().getString(R$string.app_master_head_uat);
        Intrinsics.checkNotNullExpressionValue(uatHead, "getString(...)");
        return new Regex(StringsKt.replace$default(uatHead, "https://", "", false, 4, null)).containsMatchIn(str);
    }

    public static final String rewriteLinks(String str, Context context) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Mask 2 selects the default empty extras list.
        return rewriteLinksWithExtras$default(str, context, null, 2, null);
    }

    public static final String rewriteLinksWithExtras(String str, Context context, List domainsExtra) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        List domains = CollectionsKt.toMutableList(getFilteredDomains(context));
        // A null extras list adds nothing. Extras are appended after the filtered domains, so they
        // are checked last.
        if (domainsExtra != null) {
            domains.addAll(domainsExtra);
        }
        List<String> links = extractLinks(str);
        ArrayList<Pair> linkTexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(links, 10));
        for (String link : links) {
            // Running extractLinkTexts on the anchor alone gives that anchor's own text. The text
            // is null only when nothing matches.
            linkTexts.add(TuplesKt.to(link, CollectionsKt.firstOrNull(extractLinkTexts(link))));
        }
        // Replace each link that points to a known domain with its text
        for (Pair pair : linkTexts) {
            String link = (String) pair.getFirst();
            String text = (String) pair.getSecond();
            Object matchedDomain = null;
            // The first domain found as a substring of the whole anchor markup wins, whether it
            // occurs in the href or in the text.
            Iterator iterator = ((Iterable) domains).iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (StringsKt.contains$default(link, (String) next, false, 2, null)) {
                    matchedDomain = next;
                    break;
                }
            }
            if (matchedDomain != null && text != null) {
                str = StringsKt.replace$default(str, link, text, false, 4, null);
            }
        }
        return str;
    }
}
