/*
 * Composes an optional "more at" heading above a rounded, colored row that holds a logo, a label
 * and a link icon, with colors and fonts taken from the theme's TorviTecDesignToken.
 * BottomDeliciousBlock records which of its three arguments changed in dirty and skips its body
 * when every slot matches the unchanged pattern. Otherwise it builds a column, places the heading
 * in it only when showMore is true, and then builds the row inside the column. The row receives a
 * remembered OnClickLambda that forwards to onClickJalviTia. When startRestartGroup.o() returns
 * non-null, a RestartLambda is registered so the block can run again with the same arguments.
 */
package ui.component;

import android.content.res.Configuration;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;

import b2.f0_2;

import com.sylavel.torvitec.R;
import com.sylavel.torvitec.R;

import i0.t2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.q0_2;

import p2.a0_2;

import s0.h2_2;
import s0.w3_2;

import torvitec.utils.CommonUtilsKt;
import torvitec.utils.ExtensionsKt2;

import androidx.compose.foundation.layout.IntrinsicSize;
import v.s0_2;
import v.v0_2;

public abstract class BottomDeliciousBlockKt {

    /**
     * $default values 1, 2 and 4 mark modifier, showMore and onClickJalviTia as omitted. An
     * omitted modifier becomes Modifier.Companion and an omitted showMore becomes true, but only
     * on the path that composes the body. dirty packs three bits per argument, at masks 0xe for
     * modifier, 0x70 for showMore and 0x380 for onClickJalviTia.
     */
    public static final void BottomDeliciousBlock(Modifier modifier, boolean showMore, Function0 onClickJalviTia,
            s0.l_2 composer, int $changed, int $default) {
        int dirty = $changed;
        Intrinsics.checkNotNullParameter(onClickJalviTia, "onClickJalviTia");
        s0.l_2 startRestartGroup = composer.j(1475898249);
        int modifierDefault = $default & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted argument fills its slot with 6, 0x30 or 0x180. The skip test reduces
            // these to the same 2, 16 and 128 that an argument gets when its check returns false.
            dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 0xe) == 0) {
            modifier2 = modifier;
            dirty = (startRestartGroup.V(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        int showMoreDefault = $default & 2;
        if (showMoreDefault != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= startRestartGroup.a(showMore) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            dirty |= startRestartGroup.D(onClickJalviTia) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128. The mask 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9, which are the
        // lowest and highest bit of each slot plus bit 0. So 6 reduces to 2, 0x30 to 16 and 0x180
        // to 128, while 4, 32 or 256 reduce to 0, and a set bit 0 also breaks the match. The body
        // is skipped only when all three slots match and startRestartGroup.k() returns true.
        if ((dirty & 0x2db) == 146 && startRestartGroup.k()) {
            startRestartGroup.M();
        } else {
            // Defaults are resolved only on this path, so the skipping path leaves the caller's
            // modifier and showMore as passed.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            int changedFlag = 1;
            if (showMoreDefault != 0) {
                showMore = true;
            }
            if (s0.o_2.H()) {
                s0.o_2.Q(1475898249, dirty, -1,
                        "com.sylavel.torvitec.ui.component.BottomDeliciousBlock (BottomDeliciousBlock.kt:47)");
            }
            // Used only for the landscape check that feeds the row's top padding when showMore is
            // false.
            Configuration configuration = (Configuration) startRestartGroup.X(AndroidCompositionLocals_androidKt.f());
            v.b_2 arrangement = v.b_2.a;
            v.b_2.m_2 verticalArrangement = arrangement.h();
            e1.c_2.a_2 alignment = e1.c_2.a;
            e1.c_2.b_2 horizontalAlignment = alignment.k();
            int shiftedDirty = (dirty & 0xe) >> 3;
            f0_2 columnPolicy = v.g_2.a(verticalArrangement, horizontalAlignment, startRestartGroup,
                    shiftedDirty & 0x70 | shiftedDirty & 0xe);
            int columnHash = s0.j_2.a(startRestartGroup, 0);
            s0.x_2 columnLocals = startRestartGroup.r();
            Modifier columnModifier = androidx.compose.ui.c_2.e(startRestartGroup, modifier2);
            d2.g_2.a_2 uiNode = d2.g_2.i3;
            Function0 columnFactory = uiNode.a();
            if (!(startRestartGroup.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            startRestartGroup.J();
            if (startRestartGroup.h()) {
                startRestartGroup.l(columnFactory);
            } else {
                startRestartGroup.s();
            }
            s0.l_2 columnUpdater = w3_2.a(startRestartGroup);
            w3_2.c(columnUpdater, columnPolicy, uiNode.e());
            w3_2.c(columnUpdater, columnLocals, uiNode.g());
            Function2 columnSetHash = uiNode.b();
            // t and P receive columnHash only when columnUpdater.h() is true or B() returns a
            // different value, so an unchanged hash leaves them uncalled.
            if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), columnHash)) {
                columnUpdater.t(columnHash);
                columnUpdater.P(columnHash, columnSetHash);
            }
            w3_2.c(columnUpdater, columnModifier, uiNode.f());
            v.j_2 columnScope = v.j_2.a;
            startRestartGroup.W(1679689533);
            // When showMore is false, nothing is emitted between W(1679689533) and the following
            // Q(), so the row becomes the column's first child.
            if (showMore) {
                // Mask 5 (bits 0 and 2) leaves the first and third padding values at their
                // defaults, so the heading gets 32 above and 8 below.
                Modifier moreModifier = androidx.compose.foundation.layout.t_2.B(androidx.compose.foundation.layout.q_2.m(Modifier.Companion,
                        0.0F, x2.h_2.h(32), 0.0F, x2.h_2.h(8), 5, null), null, false, 3, null);
                String moreText = g2.i_2.a(R.string.more_at_delicious, startRestartGroup, 0);
                // Tablets get 18 for the heading size and other devices get 16, while the line
                // height stays 20 in both cases.
                long moreFontSize = ExtensionsKt2.isTablet(startRestartGroup, 0) ? x2.w_2.g(18) : x2.w_2.g(16);
                long moreColor = ((TorviTecDesignToken) startRestartGroup.X(AppThemeLocals.getLocalDesignToken())).getColorPrimary();
                int moreAlign = v2.j_2.b.f();
                a0_2 moreWeight = a0_2.e.a();
                p2.FontFamily moreFontFamily = ((TorviTecDesignToken) startRestartGroup.X(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary();
                long moreLineHeight = x2.w_2.g(20);
                t2_2.b(moreText, moreModifier, moreColor, moreFontSize, null, moreWeight, moreFontFamily, 0L, null,
                        v2.j_2.h(moreAlign), moreLineHeight, 0, false, 0, 0, null, null, startRestartGroup,
                        196656, 6, 129424);
            }
            startRestartGroup.Q();
            e1.c_2.c_3 centerVertically = alignment.i();
            Modifier.Companion companion = Modifier.Companion;
            startRestartGroup.W(1679712966);
            // When the heading is shown, its own 32 and 8 padding separate it from the row, so the
            // row gets 0. Without the heading, the gap comes from screenDeliciousPadding for the
            // current width size class and orientation.
            float topPadding = !showMore ? CommonUtilsKt.screenDeliciousPadding(ExtensionsKt2.getWidthSizeClass(startRestartGroup, 0),
                    ExtensionsKt2.isLandscapeMode(configuration, startRestartGroup, 8), startRestartGroup, 0) : x2.h_2.h(0);
            startRestartGroup.Q();
            // Mask 13 (bits 0, 2 and 3) defaults every value except the second one, so only
            // topPadding is applied.
            Modifier paddedModifier = androidx.compose.foundation.layout.q_2.m(companion, 0.0F, topPadding, 0.0F, 0.0F, 13, null);
            startRestartGroup.W(1679720780);
            // invalid is 1 only when the onClickJalviTia slot equals 256, which is the value set
            // when D(onClickJalviTia) returns true or the caller already passed it. 128 or the
            // defaulted 0x180 give 0, so the stored OnClickLambda is reused unless B() returns
            // s0.l_2.a.a().
            int invalid = (dirty & 0x380) != 256 ? 0 : changedFlag;
            Object remembered = startRestartGroup.B();
            if (invalid != 0 || remembered == s0.l_2.a.a()) {
                // Remembered click handler forwarding to the caller's callback.
                final class OnClickLambda extends Lambda implements Function0 {
                    OnClickLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeAction();
                        return Unit.INSTANCE;
                    }

                    public final void invokeAction() {
                        onClickJalviTia.invoke();
                    }
                }
                remembered = new OnClickLambda();
                // Storing it through t lets a later pass read the same instance back through B().
                startRestartGroup.t(remembered);
            }
            Function0 onClick = (Function0) remembered;
            startRestartGroup.Q();
            Modifier clickableModifier = androidx.compose.foundation.d_2.d(paddedModifier, false, null, null, onClick, 7, null);
            IntrinsicSize intrinsicSize = IntrinsicSize.Min;
            // Both IntrinsicSize.Min steps take the same value. b_2.c then receives the design
            // token's info-tips color and a0.g_2.a(50), applied on top of the padded modifier that
            // carries onClick.
            Modifier rowModifier = androidx.compose.foundation.b_2.c(androidx.compose.foundation.layout.k_2.a(androidx.compose.foundation.layout.k_2.b(clickableModifier,
                    intrinsicSize), intrinsicSize), ((TorviTecDesignToken) startRestartGroup.X(AppThemeLocals.getLocalDesignToken())).getInfoTipsBgColor(), a0.g_2.a(50));
            // The row places its children with arrangement.g() and aligns them with
            // centerVertically, the value from alignment.i().
            f0_2 rowPolicy = s0_2.b(arrangement.g(), centerVertically, startRestartGroup, 48);
            int rowHash = s0.j_2.a(startRestartGroup, 0);
            s0.x_2 rowLocals = startRestartGroup.r();
            Modifier rowMaterialized = androidx.compose.ui.c_2.e(startRestartGroup, rowModifier);
            Function0 rowFactory = uiNode.a();
            if (!(startRestartGroup.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            startRestartGroup.J();
            if (startRestartGroup.h()) {
                startRestartGroup.l(rowFactory);
            } else {
                startRestartGroup.s();
            }
            s0.l_2 rowUpdater = w3_2.a(startRestartGroup);
            w3_2.c(rowUpdater, rowPolicy, uiNode.e());
            w3_2.c(rowUpdater, rowLocals, uiNode.g());
            Function2 rowSetHash = uiNode.b();
            if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.B(), rowHash)) {
                rowUpdater.t(rowHash);
                rowUpdater.P(rowHash, rowSetHash);
            }
            w3_2.c(rowUpdater, rowMaterialized, uiNode.f());
            v0_2 rowScope = v0_2.a;
            // The logo gets 4 as its first and second padding values and 5 as its fourth, and mask
            // 4 defaults only the third. It is then clipped with a0.g_2.f(), and 32 is passed to
            // t_2.q.
            float logoPadding = 4;
            Modifier logoModifier = androidx.compose.foundation.layout.t_2.q(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.q_2.m(companion,
                    x2.h_2.h(logoPadding), x2.h_2.h(logoPadding), 0.0F, x2.h_2.h(5), 4, null), a0.g_2.f()), x2.h_2.h(32));
            q.f0_2.a(g2.e_2.c(R.drawable.ic_icon_d, startRestartGroup, 0), "d logo", logoModifier, null, null, 0.0F, null,
                    startRestartGroup, 56, 120);
            // The label takes 8 as its first padding value and 10 as its second and fourth.
            // labelPadding is reused later as the link icon's first padding value.
            float labelStart = x2.h_2.h(8);
            float labelPadding = 10;
            Modifier labelModifier = androidx.compose.foundation.layout.t_2.D(androidx.compose.foundation.layout.q_2.m(companion,
                    labelStart, x2.h_2.h(labelPadding), 0.0F, x2.h_2.h(labelPadding), 4, null), null, false, 3, null);
            // Unlike the heading, the label uses the primary text color, the a0_2.e.e() weight and
            // the secondary font family at a fixed 16, with no tablet variant.
            String label = g2.i_2.a(R.string.delicious, startRestartGroup, 0);
            long labelFontSize = x2.w_2.g(16);
            long labelColor = ((TorviTecDesignToken) startRestartGroup.X(AppThemeLocals.getLocalDesignToken())).getTextColorPrimary();
            int labelAlign = v2.j_2.b.f();
            a0_2 labelWeight = a0_2.e.e();
            p2.FontFamily labelFontFamily = ((TorviTecDesignToken) startRestartGroup.X(AppThemeLocals.getLocalDesignToken())).getFontFamilySecondary();
            long labelLineHeight = x2.w_2.g(20);
            t2_2.b(label, labelModifier, labelColor, labelFontSize, null, labelWeight, labelFontFamily, 0L, null,
                    v2.j_2.h(labelAlign), labelLineHeight, 0, false, 0, 0, null, null, startRestartGroup, 199728,
                    6, 129424);
            // Mask 10 (bits 1 and 3) keeps only the first and third values, so the icon gets 10 as
            // the first and 16 as the third.
            Modifier linkIconModifier = androidx.compose.foundation.layout.q_2.m(companion, x2.h_2.h(labelPadding), 0.0F,
                    x2.h_2.h(16), 0.0F, 10, null);
            // The icon gets a null content description and is tinted with the same primary text
            // color as the label.
            q0_2.a(g2.e_2.c(R.drawable.ic_externallink, startRestartGroup, 0), null, linkIconModifier,
                    ((TorviTecDesignToken) startRestartGroup.X(AppThemeLocals.getLocalDesignToken())).getTextColorPrimary(),
                    startRestartGroup, 440, 0);
            startRestartGroup.v();
            startRestartGroup.v();
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
        // A RestartLambda is registered only when this returns non-null; otherwise the call ends
        // without one.
        s0.t2_2 endRestartGroup = startRestartGroup.o();
        if (endRestartGroup != null) {
            // modifier2 and showMore are reassigned above, so they are copied into final locals
            // that the local class can capture. onClickJalviTia, $changed and $default are never
            // reassigned and are captured directly.
            Modifier finalModifier = modifier2;
            boolean finalShowMore = showMore;
            // Re-runs this composable with the same arguments on recomposition.
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                /**
                 * Passes $changed with bit 0 set through h2_2.a, along with the unchanged
                 * $default, so omitted arguments are resolved the same way again whenever the body
                 * runs.
                 */
                public final void invoke(s0.l_2 restartComposer, int force) {
                    BottomDeliciousBlockKt.BottomDeliciousBlock(finalModifier, finalShowMore, onClickJalviTia,
                            restartComposer, h2_2.a($changed | 1), $default);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((s0.l_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new RestartLambda());
        }
    }
}
