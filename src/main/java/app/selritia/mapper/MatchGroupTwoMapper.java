/*
 * Singleton function object that maps a regex match to the text of its second capture group.
 * extractLinkTexts uses it through mapNotNull.
 */
package app.selritia.mapper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;

final class MatchGroupTwoMapper extends Lambda implements Function1 {
    public static final MatchGroupTwoMapper INSTANCE = new MatchGroupTwoMapper();

    MatchGroupTwoMapper() {
        super(1);
    }

    public final String toSecondGroup(MatchResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // getOrNull gives null when fewer than three group values exist, the whole match plus two
        // groups.
        return (String) CollectionsKt.getOrNull(it.getGroupValues(), 2);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object match) {
        return toSecondGroup((MatchResult) match);
    }
}
