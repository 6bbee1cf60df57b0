// Stand-in for the renamed kotlin.text.Regex (v20.k_2), kept for the one Java caller of the
// default-argument form findAll$default, which javac cannot call on the real class (it is synthetic):
// it wraps a real kotlin.text.Regex; d = findAll$default (matches are the real kotlin.text.MatchResult).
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
}
