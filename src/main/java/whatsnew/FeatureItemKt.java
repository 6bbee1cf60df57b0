/*
 * Lays out one feature entry with Jetpack Compose: a row holding the feature's icon image tinted
 * with iconTint, a spacer node sized 16, and a column with the title and description texts
 * separated by a spacer node sized 4. featureItem first folds changed and defaults into a dirty
 * bitmask that has one three-bit slot per parameter. It skips all emission when that mask shows
 * nothing new; otherwise it fills in defaulted values and emits the three nested nodes. It ends by
 * registering a restart lambda that calls featureItem again with the resolved values.
 */
package whatsnew;

import androidx.compose.foundation.layout.h_2;
import androidx.compose.ui.e_2;

import b2.f0_2;

import d2.g_2;

import k2.TextStyle;

import l1.s1_2;
import l1.t1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import feature.data.FeatureData;

import o0.m2_2;
import o0.s0_2;

import s0.f_2;
import s0.h2_2;
import s0.j_2;
import s0.l_2;
import s0.o_2;
import s0.t2_2;
import s0.w3_2;
import s0.x_2;

import v.v0_2;
import v.w0_2;

import kotlin.Unit;

public abstract class FeatureItemKt {

    /**
     * Slot masks in changed and dirty are modifier 14, feature 112, titleStyle 896,
     * descriptionStyle 7168 and iconTint 57344, and bit 0 of changed forces a rerun. In defaults,
     * bits 1, 2, 4, 8 and 16 mark the same parameters as defaulted.
     */
    public static final void featureItem(e_2 modifier, FeatureData feature, TextStyle titleStyle, TextStyle descriptionStyle, long iconTint, l_2 composer, int changed, int defaults) {
        int dirty;
        TextStyle textStyle;
        int titleFlag;
        TextStyle descriptionStyle2;
        int descriptionFlag;
        // feature is the only parameter checked for null, and a null value throws before any
        // composer call.
        Intrinsics.checkNotNullParameter(feature, "feature");
        l_2 restartComposer = composer.j(-783983646);
        // Record which parameters changed or fall back to their defaults
        int modifierDefault = defaults & 1;
        // A defaulted modifier fills its slot with 6. Otherwise, unless the caller already set the
        // slot, V(modifier) picks 4 when true or 2 when false.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.V(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.V(feature) ? 32 : 16;
        }
        // A defaulted titleStyle records 128, the same pattern as an unchanged value. Its slot is
        // cleared later, once the default has been computed.
        if ((changed & 896) == 0) {
            if ((defaults & 4) == 0) {
                textStyle = titleStyle;
                if (restartComposer.V(textStyle)) {
                    titleFlag = 256;
                } else {
                    titleFlag = 128;
                }
            } else {
                titleFlag = 128;
                textStyle = titleStyle;
            }
            dirty |= titleFlag;
        } else {
            textStyle = titleStyle;
        }
        if ((changed & 7168) == 0) {
            if ((defaults & 8) == 0) {
                descriptionStyle2 = descriptionStyle;
                if (restartComposer.V(descriptionStyle2)) {
                    descriptionFlag = 2048;
                } else {
                    descriptionFlag = 1024;
                }
            } else {
                descriptionFlag = 1024;
                descriptionStyle2 = descriptionStyle;
            }
            dirty |= descriptionFlag;
        } else {
            descriptionStyle2 = descriptionStyle;
        }
        // iconTint is a primitive long, so it is compared through e() instead of V().
        int iconTintDefault = defaults & 16;
        if (iconTintDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.e(iconTint) ? 16384 : 8192;
        }
        // 46811 keeps bit 0 and the lower and upper bits of every slot, and 9362 requires each
        // lower bit set with every upper bit and bit 0 clear. For the modifier slot, values 2 and
        // 6 allow the skip while 4 forces a rerun.
        if ((46811 & dirty) == 9362 && restartComposer.k()) {
            restartComposer.M();
        } else {
            restartComposer.H();
            // Defaults are computed when bit 0 of changed is clear or O() returns true. In the
            // other branch the passed values are kept, but the style slots are still cleared.
            if ((changed & 1) == 0 || restartComposer.O()) {
                if (modifierDefault != 0) {
                    modifier = e_2.a_5;
                }
                if ((defaults & 4) != 0) {
                    textStyle = s0_2.a.c(restartComposer, s0_2.b).i();
                    // -897 is ~896, so the title slot becomes 0. The computed default is then
                    // passed on to the text call with zero flags instead of the flags recorded for
                    // the placeholder argument.
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    descriptionStyle2 = s0_2.a.c(restartComposer, s0_2.b).c();
                    // -7169 is ~7168, which clears the description slot in the same way.
                    dirty &= -7169;
                }
                if (iconTintDefault != 0) {
                    iconTint = s1_2.b.d();
                }
            } else {
                restartComposer.M();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            }
            restartComposer.w();
            // The trace key matches the key given to composer.j above, and the later o_2.P() call
            // under the same condition closes this trace.
            if (o_2.H()) {
                o_2.Q(-783983646, dirty, -1, "com.sylavel.designsystem.core.commonui.whatsnew.ui.FeatureItem (FeatureItem.kt:30)");
            }
            // Row holding the icon and the text column
            int modifierFlags = dirty & 14;
            v.b_2 arrangement = v.b_2.a;
            v.b_2.e_2 horizontalArrangement = arrangement.g();
            e1.c_2.a_2 alignment = e1.c_2.a;
            e1.c_2.c_3 verticalAlignment = alignment.l();
            // modifierFlags is at most 14, so shifting it by 3 leaves 0 or 1. Both masks then
            // yield 0, so the row policy call always receives 0.
            int rowFlags = modifierFlags >> 3;
            f0_2 rowPolicy = v.s0_2.b(horizontalArrangement, verticalAlignment, restartComposer, (rowFlags & 112) | (rowFlags & 14));
            int rowHash = j_2.a(restartComposer, 0);
            x_2 rowLocals = restartComposer.r();
            e_2 rowModifier = androidx.compose.ui.c_2.e(restartComposer, modifier);
            g_2.a_2 node = g_2.i3;
            kotlin.jvm.functions.Function0 rowFactory = node.a();
            // The applier from n() must be an f_2; otherwise j_2.c() is called before the node is
            // started.
            if (!(restartComposer.n() instanceof f_2)) {
                j_2.c();
            }
            restartComposer.J();
            // When h() is true, the node factory is handed to l(); otherwise s() is called. The
            // same pattern repeats for the box and the column.
            if (restartComposer.h()) {
                restartComposer.l(rowFactory);
            } else {
                restartComposer.s();
            }
            l_2 rowUpdater = w3_2.a(restartComposer);
            // Policy, locals and modifier are written through the node's setters in this order.
            // The hash is rewritten only when h() is true or the stored value from B() differs
            // from rowHash.
            w3_2.c(rowUpdater, rowPolicy, node.e());
            w3_2.c(rowUpdater, rowLocals, node.g());
            Function2 rowSetHash = node.b();
            if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.B(), rowHash)) {
                rowUpdater.t(rowHash);
                rowUpdater.P(rowHash, rowSetHash);
            }
            w3_2.c(rowUpdater, rowModifier, node.f());
            v0_2 rowScope = v0_2.a;
            // Centered box with the feature icon
            e1.c_2 boxAlignment = alignment.e();
            e_2.a_2 companion = e_2.a_5;
            f0_2 boxPolicy = androidx.compose.foundation.layout.f_2.h(boxAlignment, false);
            int boxHash = j_2.a(restartComposer, 0);
            x_2 boxLocals = restartComposer.r();
            e_2 boxModifier = androidx.compose.ui.c_2.e(restartComposer, companion);
            kotlin.jvm.functions.Function0 boxFactory = node.a();
            if (!(restartComposer.n() instanceof f_2)) {
                j_2.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(boxFactory);
            } else {
                restartComposer.s();
            }
            l_2 boxUpdater = w3_2.a(restartComposer);
            w3_2.c(boxUpdater, boxPolicy, node.e());
            w3_2.c(boxUpdater, boxLocals, node.g());
            Function2 boxSetHash = node.b();
            if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.B(), boxHash)) {
                boxUpdater.t(boxHash);
                boxUpdater.P(boxHash, boxSetHash);
            }
            w3_2.c(boxUpdater, boxModifier, node.f());
            h_2 boxScope = h_2.a;
            // The icon's URL comes from feature.getIconImageUrl(), its size is set to 32 through
            // t_2.q, and iconTint is wrapped by t1_2.a_2.b.
            c8.t_2.a(feature.getIconImageUrl(), null, androidx.compose.foundation.layout.t_2.q(companion, x2.h_2.h(32)), null, null, null, null, 0.0f, t1_2.a_2.b(t1_2.b, iconTint, 0, 2, null), 0, restartComposer, 432, 760);
            // This v() call matches the box's J(), and the two v() calls after the texts close the
            // column and then the row, innermost first.
            restartComposer.v();
            w0_2.a(androidx.compose.foundation.layout.t_2.v(companion, x2.h_2.h(16)), restartComposer, 6);
            // Column with the title and the description
            f0_2 columnPolicy = v.g_2.a(arrangement.h(), alignment.k(), restartComposer, 0);
            int columnHash = j_2.a(restartComposer, 0);
            x_2 columnLocals = restartComposer.r();
            e_2 columnModifier = androidx.compose.ui.c_2.e(restartComposer, companion);
            kotlin.jvm.functions.Function0 columnFactory = node.a();
            if (!(restartComposer.n() instanceof f_2)) {
                j_2.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(columnFactory);
            } else {
                restartComposer.s();
            }
            l_2 columnUpdater = w3_2.a(restartComposer);
            w3_2.c(columnUpdater, columnPolicy, node.e());
            w3_2.c(columnUpdater, columnLocals, node.g());
            Function2 columnSetHash = node.b();
            if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), columnHash)) {
                columnUpdater.t(columnHash);
                columnUpdater.P(columnHash, columnSetHash);
            }
            w3_2.c(columnUpdater, columnModifier, node.f());
            v.j_2 columnScope = v.j_2.a;
            // Shifting dirty left by 12 moves the title slot from bits 7–9 to bits 19–21, which
            // the mask 3670016 keeps; for example, 256 becomes 1048576.
            m2_2.b(feature.getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer, 0, (dirty << 12) & 3670016, 65534);
            w0_2.a(androidx.compose.foundation.layout.t_2.i(companion, x2.h_2.h(4)), restartComposer, 6);
            // A shift of 9 moves the description slot from bits 10–12 to the same bits 19–21; for
            // example, 2048 becomes 1048576.
            m2_2.b(feature.getDescription(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle2, restartComposer, 0, (dirty << 9) & 3670016, 65534);
            restartComposer.v();
            restartComposer.v();
            if (o_2.H()) {
                o_2.P();
            }
        }
        // Register a restart lambda so the item can recompose on its own
        t2_2 scope = restartComposer.o();
        // When o() returns null, no restart lambda is registered.
        if (scope != null) {
            // The final copies capture values after defaults were filled, so a restart reuses
            // them, while defaults is passed again unchanged.
            final e_2 modifier2 = modifier;
            final TextStyle textStyle3 = textStyle;
            final TextStyle textStyle4 = descriptionStyle2;
            final long iconTint2 = iconTint;
            final class FeatureItemRestart extends Lambda implements Function2 {
                FeatureItemRestart() {
                    super(2);
                }

                public final void content(l_2 composer2, int changed2) {
                    // changed | 1 sets the force bit, so on restart defaults are recomputed only
                    // if O() returns true.
                    FeatureItemKt.featureItem(modifier2, feature, textStyle3, textStyle4, iconTint2, composer2, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    content((l_2) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new FeatureItemRestart());
        }
    }
}
