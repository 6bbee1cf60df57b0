/*
 * Serves as a shared regex replacement callback. For each match it returns the first captured
 * group with surrounding whitespace trimmed, so the whole matched text, brackets and second group
 * included, disappears from the output; invoke adapts the untyped callback call to replaceTag.
 */
package torvitec.utils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

// Replaces a "[title=value]" tag with its trimmed title.
final class BracketTagReplacer extends Lambda implements Function1 {
    public static final BracketTagReplacer instance = new BracketTagReplacer();

    BracketTagReplacer() {
        super(1);
    }

    public final CharSequence replaceTag(MatchResult matchResult) {
        Intrinsics.checkNotNullParameter(matchResult, "matchResult");
        MatchResult.Destructured destructured = matchResult.getDestructured();
        // With the non-greedy pattern in formatInstructions, '[ Flour =200g]' gives group 1 '
        // Flour ', which is returned as 'Flour'.
        String tagTitle = (String) destructured.getMatch().getGroupValues().get(1);
        String tagValue = (String) destructured.getMatch().getGroupValues().get(2);

        return StringsKt.trim(tagTitle).toString();
    }

    @Override
    public Object invoke(Object p1) {
        return replaceTag((MatchResult) p1);
    }
}
