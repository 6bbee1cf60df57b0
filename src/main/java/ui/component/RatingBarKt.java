/*
 * Draws a row of count star images for a rating: one full star for each whole unit, a half star in
 * the next position when rating has a fractional part, and empty stars for the rest. Bits in
 * defaults mark omitted arguments, which resolve to an empty modifier, rating 5.0, count 5 and
 * three drawable resources. The dirty word gathers per-argument change bits that decide whether
 * the body runs and which flags the row and images receive. After either branch a Restart lambda
 * carrying the resolved values is handed to the scope from o().
 */
package ui.component;

import b2.f0_2;

import com.sylavel.torvitec.R;

import s0.h2_2;
import s0.t2_2;
import s0.w3_2;

import v.s0_2;
import v.v0_2;

import kotlin.Unit;

public abstract class RatingBarKt {
    public static final void RatingBar(androidx.compose.ui.e_2 modifier, double rating, int count, androidx.compose.ui.graphics.painter.Painter fullStar, androidx.compose.ui.graphics.painter.Painter halfStar, androidx.compose.ui.graphics.painter.Painter emptyStar, s0.l_2 composer, int changed, int defaults) {
        int dirty = changed;
        androidx.compose.ui.e_2 modifier2 = modifier;
        androidx.compose.ui.graphics.painter.Painter starFull;
        androidx.compose.ui.graphics.painter.Painter starHalf;
        androidx.compose.ui.graphics.painter.Painter starFullBlank;
        s0.l_2 startedComposer = composer.j(-692384444);
        // Each argument has a slot in dirty; for the modifier, defaults bit 1 adds 6, and
        // otherwise, if changed has none of the bits in 14, V(modifier) adds 4 when true or 2 when
        // false; rating and count follow the same pattern one and two slots higher.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startedComposer.V(modifier) ? 4 : 2) | changed;
        }
        int ratingDefault = defaults & 2;
        if (ratingDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.c(rating) ? 32 : 16;
        }
        int countDefault = defaults & 4;
        if (countDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.d(count) ? 256 : 128;
        }
        // The painters only get bits when defaulted (1024, 8192, 65536); a supplied painter adds
        // nothing to dirty.
        int fullStarDefault = defaults & 8;
        if (fullStarDefault != 0) {
            dirty |= 1024;
        }
        int halfStarDefault = defaults & 16;
        if (halfStarDefault != 0) {
            dirty |= 8192;
        }
        int emptyStarDefault = defaults & 32;
        if (emptyStarDefault != 0) {
            dirty |= 65536;
        }
        // M() alone runs only when all three painters are defaulted (56 is 8, 16 and 32 together),
        // the masked dirty equals 74898 and k() is true; the passed painters are then kept and no
        // resource is loaded.
        if ((defaults & 56) == 56 && (374491 & dirty) == 74898 && startedComposer.k()) {
            startedComposer.M();
            starFull = fullStar;
            starHalf = halfStar;
            starFullBlank = emptyStar;
        } else {
            startedComposer.H();
            // Defaults are resolved when bit 0 of changed is clear or O() is true; for example
            // defaults = 6 sets rating 5.0 and count 5 while the modifier and painters stay as
            // passed.
            if ((changed & 1) == 0 || startedComposer.O()) {
                modifier2 = modifierDefault != 0 ? androidx.compose.ui.e_2.a_5 : modifier;
                if (ratingDefault != 0) {
                    rating = 5.0d;
                }
                if (countDefault != 0) {
                    count = 5;
                }
                if (fullStarDefault != 0) {
                    starFull = g2.e_2.c(R.drawable.ic_star_full, startedComposer, 0);
                    // -7169 is the complement of 7168, clearing bits 10 to 12 of dirty once this
                    // painter comes from the resource; the two masks below clear bits 13 to 15 and
                    // 16 to 18 the same way.
                    dirty &= -7169;
                } else {
                    starFull = fullStar;
                }
                if (halfStarDefault != 0) {
                    starHalf = g2.e_2.c(R.drawable.ic_star_half, startedComposer, 0);
                    dirty &= -57345;
                } else {
                    starHalf = halfStar;
                }
                if (emptyStarDefault != 0) {
                    starFullBlank = g2.e_2.c(R.drawable.ic_star_full_blank, startedComposer, 0);
                    dirty &= -458753;
                } else {
                    starFullBlank = emptyStar;
                }
            } else {
                // On this path the same painter slots are cleared, so dirty ends alike in both
                // branches, and the painters are used as passed.
                startedComposer.M();
                if (fullStarDefault != 0) {
                    dirty &= -7169;
                }
                if (halfStarDefault != 0) {
                    dirty &= -57345;
                }
                if (emptyStarDefault != 0) {
                    dirty &= -458753;
                }
                starFull = fullStar;
                starHalf = halfStar;
                starFullBlank = emptyStar;
            }
            startedComposer.w();
            if (s0.o_2.H()) {
                s0.o_2.Q(-692384444, dirty, -1, "com.sylavel.torvitec.ui.component.RatingBar (RatingBar.kt:19)");
            }
            // Only the modifier's slot of dirty reaches the row's measure policy, shifted right by
            // three.
            int rowChanged = dirty & 14;
            f0_2 measurePolicy = s0_2.b(v.b_2.a.g(), e1.c_2.a.l(), startedComposer, ((rowChanged >> 3) & 14) | ((rowChanged >> 3) & 112));
            int compositeKeyHash = s0.j_2.a(startedComposer, 0);
            s0.x_2 localMap = startedComposer.r();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.e(startedComposer, modifier2);
            // Emit the row layout node and apply its policy, locals and modifier
            kotlin.jvm.functions.Function0 factory = d2.g_2.i3.a();
            if (!(startedComposer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            startedComposer.J();
            if (startedComposer.h()) {
                startedComposer.l(factory);
            } else {
                startedComposer.s();
            }
            s0.l_2 updater = w3_2.a(startedComposer);
            w3_2.c(updater, measurePolicy, d2.g_2.i3.e());
            w3_2.c(updater, localMap, d2.g_2.i3.g());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = d2.g_2.i3.b();
            if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.B(), Integer.valueOf(compositeKeyHash))) {
                updater.t(Integer.valueOf(compositeKeyHash));
                updater.P(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            w3_2.c(updater, materialized, d2.g_2.i3.f());
            v0_2 rowScope = v0_2.a;
            startedComposer.W(-479009932);
            // Full stars up to the whole part of the rating, a half star for a fractional rest, empty stars after that
            if (1 <= count) {
                int star = 1;
                while (true) {
                    if (star <= ((int) rating)) {
                        // Each branch opens its own W() key and closes it with Q() right after its
                        // image call.
                        startedComposer.W(-1964360277);
                        // Every star gets modifier2, the same modifier the row itself uses, and
                        // the modifier's change bits shifted left by six go into the image call's
                        // flags.
                        q.f0_2.a(starFull, null, modifier2, null, null, 0.0f, null, startedComposer, ((dirty << 6) & 896) | 56, 120);
                        startedComposer.Q();
                    } else if (star == ((int) rating) + 1 && rating % 1 != 0.0d) {
                        startedComposer.W(-1964098420);
                        q.f0_2.a(starHalf, null, modifier2, null, null, 0.0f, null, startedComposer, ((dirty << 6) & 896) | 56, 120);
                        startedComposer.Q();
                    } else {
                        startedComposer.W(-1963896982);
                        q.f0_2.a(starFullBlank, null, modifier2, null, null, 0.0f, null, startedComposer, ((dirty << 6) & 896) | 56, 120);
                        startedComposer.Q();
                    }
                    // The equality test before incrementing ends the loop right after star reaches
                    // count, so exactly count images are drawn.
                    if (star != count) {
                        star++;
                    } else {
                        break;
                    }
                }
            }
            startedComposer.Q();
            startedComposer.v();
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
        t2_2 scope = startedComposer.o();
        if (scope != null) {
            // Restart passes these with the same defaults word, so any defaulted argument is
            // replaced again whenever the resolving branch runs.
            androidx.compose.ui.e_2 finalModifier = modifier2;
            double finalRating = rating;
            int finalCount = count;
            androidx.compose.ui.graphics.painter.Painter finalStarFull = starFull;
            androidx.compose.ui.graphics.painter.Painter finalStarHalf = starHalf;
            androidx.compose.ui.graphics.painter.Painter finalStarFullBlank = starFullBlank;
            // Re-invokes this composable when the scope is recomposed
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(s0.l_2 restartComposer, int ignored) {
                    RatingBarKt.RatingBar(finalModifier, finalRating, finalCount, finalStarFull, finalStarHalf, finalStarFullBlank, restartComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((s0.l_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new Restart());
        }
    }
}
