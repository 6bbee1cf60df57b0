/*
 * Checks whether a path string contains the given keywords as a segment that has at least one
 * segment before it and a slash after it. It tries patterns of decreasing depth and returns on the
 * first full match.
 */
package app.lanlanix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public abstract class KeywordPathMatcher {

    public static final boolean matchesKeywordPath(String _str, String _keywords) {
        Intrinsics.checkNotNullParameter(_str, "<this>");
        Intrinsics.checkNotNullParameter(_keywords, "keywords");

        boolean matched;

        // keywords is inserted unescaped, so any regex symbols in it keep their meaning. Because
        // .* also matches slashes, "/news/cricket/live" matches keywords "cricket", but
        // "/cricket/live" and "/news/cricket" do not.
        matched = new Regex("/.*/.*/.*/.*/.*/" + _keywords + "/.*").matches(_str);
        if (matched) return true;

        matched = new Regex("/.*/.*/.*/.*/" + _keywords + "/.*").matches(_str);
        if (matched) return true;

        matched = new Regex("/.*/.*/.*/" + _keywords + "/.*").matches(_str);
        if (matched) return true;

        matched = new Regex("/.*/.*/" + _keywords + "/.*").matches(_str);
        if (matched) return true;

        matched = new Regex("/.*/" + _keywords + "/.*").matches(_str);
        return matched;
    }
}
