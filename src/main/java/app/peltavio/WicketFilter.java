/*
 * A stateless Kotlin Function1 predicate that keeps a BallStats when its is_wicket flag is set;
 * callers share the single INSTANCE.
 */
package app.peltavio;

import com.sylavel.api.sports.model.BallStats;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class WicketFilter extends Lambda implements Function1 {
    public static final WicketFilter INSTANCE = new WicketFilter();

    WicketFilter() {
        super(1);
    }

    public final Boolean invoke(BallStats it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Returns the ball's own flag unchanged, so a ball counts as a wicket exactly when
        // is_wicket is true.
        return Boolean.valueOf(it.is_wicket);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((BallStats) o);
    }
}
