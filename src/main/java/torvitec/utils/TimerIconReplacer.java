/*
 * Shared regex replacement callback that wraps each match in bold tags after a TimerIcon marker:
 * '10 minutes' becomes '<b> TimerIcon 10 minutes</b> ', with a trailing space.
 */
package torvitec.utils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;

final class TimerIconReplacer extends Lambda implements Function1 {
    public static final TimerIconReplacer instance = new TimerIconReplacer();

    TimerIconReplacer() {
        super(1);
    }

    public final CharSequence replaceTimer(MatchResult matchResult) {
        Intrinsics.checkNotNullParameter(matchResult, "matchResult");
        return "<b> TimerIcon " + matchResult.getValue() + "</b> ";
    }

    @Override
    public Object invoke(Object p1) {
        return replaceTimer((MatchResult) p1);
    }
}
