/*
 * Supplies the replacement text for each dash match in the section regex: a space for a plain
 * dash, and a bare dash for an escaped one.
 */
package app.analytics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;

final class DashReplacer extends Lambda implements Function1 {
    public static final DashReplacer INSTANCE = new DashReplacer();

    DashReplacer() {
        super(1);
    }

    public final CharSequence invoke(MatchResult matchResult) {
        Intrinsics.checkNotNullParameter(matchResult, "matchResult");
        // Group 1 is only set for an escaped dash.
        String escapedDash = (String) CollectionsKt.getOrNull(matchResult.getGroupValues(), 1);
        // An unmatched group gives an empty string here, which selects the space. Returning group
        // 1 drops the backslash that the match also covered.
        return (escapedDash == null || escapedDash.length() <= 0) ? " " : matchResult.getGroupValues().get(1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((MatchResult) o);
    }
}
