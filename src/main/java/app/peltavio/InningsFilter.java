/*
 * A Kotlin Function1 predicate that keeps balls from one innings. It captures the innings index in
 * its constructor, so each innings needs its own instance instead of a shared INSTANCE.
 */
package app.peltavio;

import com.sylavel.api.sports.model.BallStats;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class InningsFilter extends Lambda implements Function1 {
    final int $inning;

    InningsFilter(int inning) {
        super(1);
        this.$inning = inning;
    }

    // Innings are numbered from 1, the captured index from 0
    public final Boolean invoke(BallStats it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Example: new InningsFilter(1) keeps only balls whose innings field is 2.
        return Boolean.valueOf(it.innings == this.$inning + 1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((BallStats) o);
    }
}
