/*
 * Returns the text between the first occurrence of one marker and the nearest following occurrence
 * of another, or null when there is none.
 */
package windowutils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public abstract class RegexKt {

    public static final String extractBetween(String content, String firstWord, String secondWord) {
        Intrinsics.checkNotNullParameter(content, "<this>");
        Intrinsics.checkNotNullParameter(firstWord, "firstWord");
        Intrinsics.checkNotNullParameter(secondWord, "secondWord");

        Regex.Companion companion = Regex.Companion;
        // Escaping makes the markers literal, the lookarounds leave them out of the match, and the
        // lazy .*? stops at the first end marker, e.g. "a[x]b[y]" with "[" and "]" gives "x"; '.'
        // does not cross line breaks.
        Regex regex = new Regex("(?<=" + companion.escape(firstWord) + ").*?(?=" + companion.escape(secondWord) + ")");
        MatchResult matchResult = regex.find(
                content, 0);

        return matchResult != null ? matchResult.getValue() : null;
    }
}
