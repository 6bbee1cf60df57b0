// Stand-in for the renamed kotlin.text.Regex (v20.k_2), which the Java files build and query:
// it wraps a real kotlin.text.Regex. d = findAll$default (matches are the real kotlin.text.MatchResult),
// f = replace(input, replacement).
package v20;

import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class k_2 {
    private final Regex regex;

    public k_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public static Sequence<MatchResult> d(k_2 regex, CharSequence input, int startIndex, int mask, Object unused) {
        return regex.regex.findAll(input, (mask & 2) != 0 ? 0 : startIndex);
    }

    public String f(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }
}
