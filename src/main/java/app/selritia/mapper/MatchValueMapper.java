/*
 * Singleton function object that maps a regex match to its whole matched text, so extractLinks
 * returns complete anchor elements.
 */
package app.selritia.mapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;

final class MatchValueMapper extends Lambda implements Function1 {
    public static final MatchValueMapper INSTANCE = new MatchValueMapper();

    MatchValueMapper() {
        super(1);
    }

    public final String toValue(MatchResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getValue();
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object match) {
        // The argument is cast to MatchResult, so any other type throws ClassCastException.
        return toValue((MatchResult) match);
    }
}
