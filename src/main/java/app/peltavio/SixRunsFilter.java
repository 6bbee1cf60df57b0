/*
 * A stateless Kotlin Function1 predicate that keeps a BallStats only when total_runs is exactly 6,
 * so a ball worth 7 runs is dropped; callers share the single INSTANCE.
 */
package app.peltavio;

import com.sylavel.api.sports.model.BallStats;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class SixRunsFilter extends Lambda implements Function1 {
    public static final SixRunsFilter INSTANCE = new SixRunsFilter();

    SixRunsFilter() {
        super(1);
    }

    public final Boolean invoke(BallStats it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A null ball throws from the not-null check above before total_runs is read.
        return Boolean.valueOf(it.total_runs == 6);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((BallStats) o);
    }
}
