/*
 * A stateless Kotlin Function1 predicate that keeps every BallStats it is given, so one shared
 * INSTANCE serves all callers.
 */
package app.peltavio;

import com.sylavel.api.sports.model.BallStats;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class AllBallsFilter extends Lambda implements Function1 {
    public static final AllBallsFilter INSTANCE = new AllBallsFilter();

    AllBallsFilter() {
        super(1);
    }

    public final Boolean invoke(BallStats it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.TRUE;
    }

    @Override
    public Object invoke(Object o) {
        // The untyped Function1 entry point casts to BallStats, so any other argument type throws
        // ClassCastException.
        return invoke((BallStats) o);
    }
}
