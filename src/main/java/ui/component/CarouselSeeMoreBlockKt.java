/*
 * Composes a bordered card of caller-given width and height that shows a "see more from" line, the
 * caller's title text and a round chevron image, stacked and centered, with colors and fonts from
 * the theme's TorviTecDesignToken. CarouselSeeMoreItem records changes to four arguments in dirty
 * and skips its body when all of them match the unchanged pattern. Otherwise it builds the card
 * through i0.m_2.a, with ContentLambda as the card's content. A remembered OnClickLambda that
 * forwards to onSeeMoreClicked is attached to the caller's modifier. A RestartLambda lets the item
 * run again with its original arguments.
 */
package ui.component;

import androidx.compose.ui.Modifier;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;

import b2.f0_2;

import com.sylavel.torvitec.R;

import i0.e1_2;
import i0.t2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import p2.a0_2;

import s0.h2_2;
import s0.w3_2;

import torvitec.utils.ExtensionsKt2;

public abstract class CarouselSeeMoreBlockKt {

    /**
     * $default values 2, 4, 8 and 0x10 mark onSeeMoreClicked, width, height and seeMoreText as
     * omitted. Value 1 marks modifier as omitted, and modifier then becomes Modifier.Companion.
     * The tracked slots in dirty are three bits wide, at masks 0x70, 0x380, 0x1c00 and 0xe000.
     */
    public static final void CarouselSeeMoreItem(Modifier modifier, Function0 onSeeMoreClicked, float width, float height,
            String seeMoreText, s0.l_2 composer, int $changed, int $default) {
        int dirty = $changed;
        Intrinsics.checkNotNullParameter(onSeeMoreClicked, "onSeeMoreClicked");
        Intrinsics.checkNotNullParameter(seeMoreText, "seeMoreText");
        s0.l_2 startRestartGroup = composer.j(1444244072);
        // When a check returns true, the slot gets the higher value (32, 256, 2048 or 16384); when
        // it returns false, it gets the lower value (16, 128, 1024 or 8192). A slot the caller
        // already filled in $changed is left alone.
        if (($default & 2) != 0) {
            dirty = $changed | 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty = (startRestartGroup.D(onSeeMoreClicked) ? 32 : 16) | $changed;
        }
        if (($default & 4) != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            dirty |= startRestartGroup.b(width) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            dirty |= startRestartGroup.b(height) ? 2048 : 1024;
        }
        if (($default & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & $changed) == 0) {
            dirty |= startRestartGroup.V(seeMoreText) ? 16384 : 8192;
        }
        Modifier modifier2;
        // 9360 is 16 + 128 + 1024 + 8192. The mask 0xb6d1 keeps the lowest and highest bit of
        // those four slots plus bit 0, so the defaulted fills 0x30, 0x180, 0xc00 and 0x6000 also
        // reduce to 9360, while each higher value reduces to 0 in its slot. The body is skipped
        // only on a match when startRestartGroup.k() returns true, and modifier2 then stays as
        // passed.
        if ((0xb6d1 & dirty) == 9360 && startRestartGroup.k()) {
            startRestartGroup.M();
            modifier2 = modifier;
        } else {
            modifier2 = ($default & 1) != 0 ? Modifier.Companion : modifier;
            if (s0.o_2.H()) {
                s0.o_2.Q(1444244072, dirty, -1,
                        "com.sylavel.torvitec.ui.component.CarouselSeeMoreItem (CarouselSeeMoreBlock.kt:40)");
            }
            Modifier.Companion companion = Modifier.Companion;
            startRestartGroup.W(-403056172);
            // invalid is 1 only when the onSeeMoreClicked slot equals 32, the value set when
            // D(onSeeMoreClicked) returns true. 16 or the defaulted 0x30 keep the stored
            // OnClickLambda unless B() returns s0.l_2.a.a().
            int invalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = startRestartGroup.B();
            if (invalid != 0 || remembered == s0.l_2.a.a()) {
                // Remembered click handler forwarding to the caller's callback.
                final class OnClickLambda extends Lambda implements Function0 {
                    /**
                     * Calls the onSeeMoreClicked captured when this instance was built, so an
                     * older callback keeps running until the slot reads 32 and a new instance
                     * replaces it.
                     */
                    OnClickLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeAction();
                        return Unit.INSTANCE;
                    }

                    public final void invokeAction() {
                        onSeeMoreClicked.invoke();
                    }
                }
                remembered = new OnClickLambda();
                startRestartGroup.t(remembered);
            }
            Function0 onClick = (Function0) remembered;
            startRestartGroup.Q();
            // The chain starts from modifier2 with onClick passed to d_2.d. Mask 11 (bits 0, 1 and
            // 3) then keeps only the third padding value, which is 0 on tablets and 16 otherwise.
            // Width and then height are applied last.
            Modifier cardModifier = androidx.compose.foundation.layout.t_2.i(androidx.compose.foundation.layout.t_2.v(androidx.compose.foundation.layout.q_2.m(androidx.compose.foundation.d_2.d(modifier2,
                    false, null, null, onClick, 7, null), 0.0F, 0.0F, x2.h_2.h(ExtensionsKt2.isTablet(startRestartGroup, 0) ? (float) 0 : 16), 0.0F, 11,
                    null), width), height);
            float borderWidth = x2.h_2.h(1);
            long borderColor = ((TorviTecDesignToken) startRestartGroup.X(AppThemeLocals.getLocalDesignToken())).getTextColorPrimary(startRestartGroup, 0);
            // The same 8 radius shapes both the border step and the card below, so the border
            // follows the card's corners.
            float cornerRadius = 8;
            // Card content: "see more from" label, the title and a chevron.
            final class ContentLambda extends Lambda implements Function2 {
                /**
                 * Reads seeMoreText as the title. It runs with its own composer and change flags,
                 * and it is skipped entirely when (contentChanged & 0xb) == 2 and
                 * contentComposer.k() returns true.
                 */
                ContentLambda() {
                    super(2);
                }

                public final void invoke(s0.l_2 contentComposer, int contentChanged) {
                    if ((contentChanged & 0xb) == 2 && contentComposer.k()) {
                        contentComposer.M();
                    } else {
                        if (s0.o_2.H()) {
                            s0.o_2.Q(784600971, contentChanged, -1,
                                    "com.sylavel.torvitec.ui.component.CarouselSeeMoreItem.<anonymous> (CarouselSeeMoreBlock.kt:57)");
                        }
                        e1.c_2.b_2 centerHorizontally = e1.c_2.a.g();
                        v.b_2.f_2 centerArrangement = v.b_2.a.b();
                        String title = seeMoreText;
                        Modifier.Companion contentCompanion = Modifier.Companion;
                        f0_2 columnPolicy = v.g_2.a(centerArrangement, centerHorizontally, contentComposer, 54);
                        int columnHash = s0.j_2.a(contentComposer, 0);
                        s0.x_2 columnLocals = contentComposer.r();
                        Modifier columnModifier = androidx.compose.ui.c_2.e(contentComposer, contentCompanion);
                        d2.g_2.a_2 uiNode = d2.g_2.i3;
                        Function0 columnFactory = uiNode.a();
                        if (!(contentComposer.n() instanceof s0.f_2)) {
                            s0.j_2.c();
                        }
                        contentComposer.J();
                        if (contentComposer.h()) {
                            contentComposer.l(columnFactory);
                        } else {
                            contentComposer.s();
                        }
                        s0.l_2 columnUpdater = w3_2.a(contentComposer);
                        w3_2.c(columnUpdater, columnPolicy, uiNode.e());
                        w3_2.c(columnUpdater, columnLocals, uiNode.g());
                        Function2 columnSetHash = uiNode.b();
                        // As in the outer composables, t and P receive columnHash only when
                        // columnUpdater.h() is true or B() returns a different value.
                        if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), columnHash)) {
                            columnUpdater.t(columnHash);
                            columnUpdater.P(columnHash, columnSetHash);
                        }
                        w3_2.c(columnUpdater, columnModifier, uiNode.f());
                        v.j_2 columnScope = v.j_2.a;
                        // The subtitle and the title share the alignment from textAlign.f() and
                        // the primary text color. They differ in size (16 vs 24), line height (20
                        // vs 30), weight (d() vs a()) and font family (secondary regular vs
                        // primary).
                        String seeMoreFrom = g2.i_2.a(R.string.see_more_from, contentComposer, 0);
                        long subtitleFontSize = x2.w_2.g(16);
                        long subtitleColor = ((TorviTecDesignToken) contentComposer.X(AppThemeLocals.getLocalDesignToken())).getTextColorPrimary(contentComposer, 0);
                        v2.j_2.a_2 textAlign = v2.j_2.b;
                        int subtitleAlign = textAlign.f();
                        a0_2.a_2 fontWeight = a0_2.e;
                        a0_2 subtitleWeight = fontWeight.d();
                        p2.FontFamily subtitleFontFamily = ((TorviTecDesignToken) contentComposer.X(AppThemeLocals.getLocalDesignToken())).getFontFamilySecondaryRegular();
                        long subtitleLineHeight = x2.w_2.g(20);
                        t2_2.b(seeMoreFrom, null, subtitleColor, subtitleFontSize, null, subtitleWeight, subtitleFontFamily, 0L, null,
                                v2.j_2.h(subtitleAlign), subtitleLineHeight, 0, false, 0, 0, null, null,
                                contentComposer, 199680, 6, 129426);
                        // This overflow value is passed only to the title, which is the one piece
                        // of caller-supplied text in the card.
                        int overflow = v2.t_2.a.b();
                        long titleFontSize = x2.w_2.g(24);
                        long titleColor = ((TorviTecDesignToken) contentComposer.X(AppThemeLocals.getLocalDesignToken())).getTextColorPrimary(contentComposer, 0);
                        int titleAlign = textAlign.f();
                        a0_2 titleWeight = fontWeight.a();
                        p2.FontFamily titleFontFamily = ((TorviTecDesignToken) contentComposer.X(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary();
                        long titleLineHeight = x2.w_2.g(30);
                        t2_2.b(title, null, titleColor, titleFontSize, null, titleWeight, titleFontFamily, 0L, null,
                                v2.j_2.h(titleAlign), titleLineHeight, overflow, false, 0, 0, null,
                                null, contentComposer, 199680, 54, 127378);
                        // The chevron gets 16 as its second padding value (mask 13) and a 36 by 36
                        // size. It then gets the info-tips color in a0.g_2.a(100), and finally 8
                        // is passed to q_2.i.
                        Modifier chevronTop = androidx.compose.foundation.layout.q_2.m(contentCompanion, 0.0F, x2.h_2.h(16),
                                0.0F, 0.0F, 13, null);
                        float chevronSize = 36;
                        Modifier chevronSized = androidx.compose.foundation.layout.t_2.v(androidx.compose.foundation.layout.t_2.i(chevronTop,
                                x2.h_2.h(chevronSize)), x2.h_2.h(chevronSize));
                        androidx.compose.foundation.shape.RoundedCornerShape circleShape = a0.g_2.a(100);
                        Modifier chevronModifier = androidx.compose.foundation.layout.q_2.i(androidx.compose.foundation.b_2.c(chevronSized,
                                ((TorviTecDesignToken) contentComposer.X(AppThemeLocals.getLocalDesignToken())).getInfoTipsBgColor(), circleShape), x2.h_2.h(8));
                        // The chevron is tinted with getImageTintColor rather than the text color
                        // used for the two lines above it.
                        e1_2.a(g2.e_2.c(R.drawable.ic_chevron_right, contentComposer, 0), "image", chevronModifier,
                                ((TorviTecDesignToken) contentComposer.X(AppThemeLocals.getLocalDesignToken())).getImageTintColor(contentComposer, 0), contentComposer, 56, 0);
                        contentComposer.v();
                        if (s0.o_2.H()) {
                            s0.o_2.P();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((s0.l_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The border comes from q.e_2.f, using the same 8 radius shape that the card receives.
            // The card itself uses the surface color and x2.h_2.h(6). ContentLambda is handed to
            // a1.c_2.e under key 784600971, the same key it reports to s0.o_2.Q.
            i0.m_2.a(q.e_2.f(cardModifier, borderWidth, borderColor, a0.g_2.c(x2.h_2.h(cornerRadius))), a0.g_2.c(x2.h_2.h(cornerRadius)),
                    ((TorviTecDesignToken) startRestartGroup.X(AppThemeLocals.getLocalDesignToken())).getSurfaceColor(startRestartGroup, 0), 0L, null, x2.h_2.h(6),
                    a1.c_2.e(784600971, true, new ContentLambda(), startRestartGroup, 54), startRestartGroup, 1769472, 24);
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
        // A RestartLambda is registered only when startRestartGroup.o() returns non-null.
        s0.t2_2 endRestartGroup = startRestartGroup.o();
        if (endRestartGroup != null) {
            // modifier2 is assigned in both branches and so is not effectively final, which is why
            // it is copied here. The other arguments are never reassigned and are captured as they
            // are.
            Modifier finalModifier = modifier2;
            // Re-runs this composable with the same arguments on recomposition.
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                /**
                 * Re-entry passes $changed with bit 0 set through h2_2.a, along with the unchanged
                 * $default, so an omitted modifier becomes Modifier.Companion again whenever the
                 * body runs.
                 */
                public final void invoke(s0.l_2 restartComposer, int force) {
                    CarouselSeeMoreBlockKt.CarouselSeeMoreItem(finalModifier, onSeeMoreClicked, width, height, seeMoreText,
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
