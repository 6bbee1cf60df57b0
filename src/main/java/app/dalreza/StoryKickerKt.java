/*
 * Chooses how a story's kicker label is drawn. Kicker upper-cases the text with Locale.ROOT and
 * picks a GenericKicker or LiveKicker call with a style and two colours per label, choosing some
 * colours by isDarkTheme. opinionPinkKicker always uses the opinion background. toKickerOrNull
 * turns a possibly null story into a composable lambda that calls Kicker, or into null. Kicker and
 * opinionPinkKicker each end by handing scope.a a lambda that calls the same function again with
 * the same inputs and h2_2.a(i | 1).
 */
package app.dalreza;

import com.sylavel.api.content.model.NewsStory;
import com.sollario.readerui.R;

import carousel.news.CarousalColors;
import carousel.news.GenericKickerKt;
import carousel.news.LiveKickerKt;

import a1.JavaComposableLambda;
import a1.c_2;

import g2.b_2;

import java.util.Locale;

import k2.o0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.selritia.theme.SelriTiaColors;

import push.BrandColors;

import q.m_2;

import s0.h2_2;
import s0.l_2;
import s0.o_2;
import s0.t2_2;

import colors.AppColors;
import theme.TextStyles;

public abstract class StoryKickerKt {
    /**
     * str may be null, in which case no kicker call is made and the function returns early. i
     * carries the caller's flags, and its low bits are recomputed into i2 below.
     */
    public static final void Kicker(final String str, l_2 composer, final int i) {
        int i2;
        // Every call below goes through startedComposer, not the composer passed in.
        l_2 startedComposer = composer.j(-156213689);
        // When i masked with 14 is zero, i2 gains 4 or 2 depending on startedComposer.V(str). For
        // example, i = 0 with V returning true gives i2 = 4, so the next test fails and the body
        // runs.
        if ((i & 14) == 0) {
            i2 = (startedComposer.V(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Only when i2 masked with 11 equals 2 and k() is true does M() replace the whole body.
        // The end-scope lambda below is still registered in that case.
        if ((i2 & 11) == 2 && startedComposer.k()) {
            startedComposer.M();
        } else {
            if (o_2.H()) {
                o_2.Q(-156213689, i2, -1, "com.sylavel.handset.ui.composables.dalreza.ONRKicker (ONRKicker.kt:22)");
            }
            // Read once and used by the branches that pick colours by theme.
            boolean isDarkTheme = m_2.a(startedComposer, 0);
            // The null path closes its o_2.Q with o_2.P and returns before the end-scope code, so
            // at most one re-call lambda is registered on any path.
            if (str == null) {
                if (o_2.H()) {
                    o_2.P();
                }
                t2_2 scope = startedComposer.o();
                if (scope != null) {
                    final class KickerContent extends Lambda implements Function2 {
                        KickerContent() {
                            super(2);
                        }

                        public final void Content(l_2 composer2, int i3) {
                            // Re-enters Kicker with the same captured str, and with i's lowest bit
                            // set and passed through h2_2.a.
                            StoryKickerKt.Kicker(str, composer2, h2_2.a(i | 1));
                        }

                        @Override
                        public Object invoke(Object p1, Object p2) {
                            Content((l_2) p1, ((Number) p2).intValue());
                            return Unit.INSTANCE;
                        }
                    }
                    scope.a(new KickerContent());
                    return;
                }
                return;
            }
            // Locale.ROOT keeps the match independent of the device locale, so "live", "Live" and
            // "LIVE" all reach the same case.
            String upperCase = str.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            // Each case calls W with its own key before drawing and Q after, and builds label
            // again. label always equals upperCase.
            switch (upperCase) {
                // These nine labels share one look: the colorPrimary resource third, and a
                // carousel swatch fourth (H in dark theme, E otherwise).
                case "BLOG POST":
                case "INTERACTIVE":
                case "POLL":
                case "VIDEO":
                case "YOUR SAY":
                case "PODCAST":
                case "GALLERY":
                case "FULL LIST":
                case "COMMENT": {
                    startedComposer.W(121070401);
                    String label = str.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
                    GenericKickerKt.GenericKicker(label, TextStyles.getKickerStyle(), b_2.a(R.color.colorPrimary, startedComposer, 6), isDarkTheme ? CarousalColors.getColorSwatchH() : CarousalColors.getColorSwatchE(), startedComposer, 0);
                    startedComposer.Q();
                    break;
                }
                // The fourth argument switches between the dark-theme and the light kicker colour.
                case "OPINION": {
                    startedComposer.W(121036056);
                    String label = str.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
                    GenericKickerKt.GenericKicker(label, TextStyles.getKickerStyle(), b_2.a(R.color.colorPrimary, startedComposer, 6), isDarkTheme ? BrandColors.getDarkKickerColor() : AppColors.getKickerColor(), startedComposer, 0);
                    startedComposer.Q();
                    break;
                }
                // The only case that calls LiveKicker. Its style is the kicker style passed
                // through o0_2.c with the kicker text colour, and .real of that result is handed
                // on.
                case "LIVE": {
                    startedComposer.W(-542095018);
                    String label = str.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
                    long liveBackground = BrandColors.getLiveBackground();
                    o0_2 liveStyle = o0_2.c(TextStyles.getKickerStyle(), SelriTiaColors.getKickerTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                    LiveKickerKt.LiveKicker(label, null, liveBackground, SelriTiaColors.getKickerTextColor(), liveStyle.real, 0.0f, startedComposer, 384, 34);
                    startedComposer.Q();
                    break;
                }
                // Ignores the theme: natural_900 goes third and colorPrimary fourth.
                case "EXCLUSIVE": {
                    startedComposer.W(121044278);
                    String label = str.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
                    GenericKickerKt.GenericKicker(label, TextStyles.getKickerStyle(), b_2.a(com.sylavel.thedailytelegraph.R.color.natural_900, startedComposer, 6), b_2.a(R.color.colorPrimary, startedComposer, 6), startedComposer, 0);
                    startedComposer.Q();
                    break;
                }
                // Same colour choice as OPINION but in swapped slots: the theme-chosen kicker
                // colour is third and colorPrimary is fourth.
                case "UPDATED": {
                    startedComposer.W(121052376);
                    String label = str.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
                    GenericKickerKt.GenericKicker(label, TextStyles.getKickerStyle(), isDarkTheme ? BrandColors.getDarkKickerColor() : AppColors.getKickerColor(), b_2.a(R.color.colorPrimary, startedComposer, 6), startedComposer, 0);
                    startedComposer.Q();
                    break;
                }
                // The fourth argument is the live background, or its dark variant in dark theme.
                case "BREAKING": {
                    startedComposer.W(121028113);
                    String label = str.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
                    GenericKickerKt.GenericKicker(label, TextStyles.getKickerStyle(), b_2.a(R.color.colorPrimary, startedComposer, 6), isDarkTheme ? BrandColors.getLiveBackgroundDark() : BrandColors.getLiveBackground(), startedComposer, 0);
                    startedComposer.Q();
                    break;
                }
                // Any other label, e.g. "SPORT", uses the default kicker style, and swatch D in
                // light theme where the nine shared labels use E.
                default: {
                    startedComposer.W(121078689);
                    String label = str.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
                    GenericKickerKt.GenericKicker(label, TextStyles.getDefaultKickerStyle(), b_2.a(R.color.colorPrimary, startedComposer, 6), isDarkTheme ? CarousalColors.getColorSwatchH() : CarousalColors.getColorSwatchD(), startedComposer, 0);
                    startedComposer.Q();
                    break;
                }
            }
            if (o_2.H()) {
                o_2.P();
            }
        }
        // Reached after a normal or skipped body. It hands scope.a a lambda that calls Kicker
        // again with the same str and flags.
        t2_2 endScope = startedComposer.o();
        if (endScope != null) {
            final class KickerLabelContent extends Lambda implements Function2 {
                KickerLabelContent() {
                    super(2);
                }

                public final void Content(l_2 composer2, int i3) {
                    StoryKickerKt.Kicker(str, composer2, h2_2.a(i | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    Content((l_2) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endScope.a(new KickerLabelContent());
        }
    }

    /**
     * newsStory must be non-null and its getKicker() must return non-null, or the checks throw.
     */
    public static final void opinionPinkKicker(final NewsStory newsStory, l_2 composer, final int i) {
        Intrinsics.checkNotNullParameter(newsStory, "<this>");
        l_2 startedComposer = composer.j(-2018399570);
        if (o_2.H()) {
            o_2.Q(-2018399570, i, -1, "com.sylavel.handset.ui.composables.dalreza.OpinionBlockPinkKicker (ONRKicker.kt:87)");
        }
        String kicker = newsStory.getKicker();
        Intrinsics.checkNotNullExpressionValue(kicker, "getKicker(...)");
        String upperCase = kicker.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // Colours do not depend on theme here, unlike most Kicker branches, and the label is not
        // matched against any case.
        GenericKickerKt.GenericKicker(upperCase, TextStyles.getKickerStyle(), SelriTiaColors.getKickerTextColor(), BrandColors.getOpinionKickerBackground(), startedComposer, 3072);
        if (o_2.H()) {
            o_2.P();
        }
        // Same re-call pattern as Kicker, capturing newsStory and i.
        t2_2 scope = startedComposer.o();
        if (scope != null) {
            final class OpinionPinkKickerContent extends Lambda implements Function2 {
                OpinionPinkKickerContent() {
                    super(2);
                }

                public final void Content(l_2 composer2, int i2) {
                    StoryKickerKt.opinionPinkKicker(newsStory, composer2, h2_2.a(i | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    Content((l_2) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new OpinionPinkKickerContent());
        }
    }

    /**
     * Returns null when there is no kicker text. Otherwise it returns a lambda wrapped by c_2.e.
     */
    public static final kotlin.jvm.functions.Function2 toKickerOrNull(NewsStory newsStory, l_2 composer, int i) {
        JavaComposableLambda content;
        // This W is closed by the Q just before the return, on both the null and non-null paths.
        composer.W(1685087831);
        if (o_2.H()) {
            o_2.Q(1685087831, i, -1, "com.sylavel.handset.ui.composables.dalreza.toONRKickerOrNull (ONRKicker.kt:79)");
        }
        // A live article always yields "live", whatever getKicker returns. For example, a live
        // story with kicker "Opinion" ends in Kicker's LIVE case. A null story gives null.
        String kicker = (newsStory != null && newsStory.isLiveArticle()) ? "live" : newsStory != null ? newsStory.getKicker() : null;
        if (kicker != null) {
            final String str = kicker;
            final class KickerOrNullContent extends Lambda implements Function2 {
                KickerOrNullContent() {
                    super(2);
                }

                public final void Content(l_2 composer2, int i2) {
                    // Same skip test as Kicker's. Kicker is then called with flags 0, so its own
                    // i2 is recomputed from V(str).
                    if ((i2 & 11) == 2 && composer2.k()) {
                        composer2.M();
                        return;
                    }
                    if (o_2.H()) {
                        o_2.Q(1476860857, i2, -1, "com.sylavel.handset.ui.composables.dalreza.toONRKickerOrNull.<anonymous> (ONRKicker.kt:82)");
                    }
                    StoryKickerKt.Kicker(str, composer2, 0);
                    if (o_2.H()) {
                        o_2.P();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    Content((l_2) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The key 1476860857 matches the one used in the lambda's o_2.Q call.
            content = c_2.e(1476860857, true, new KickerOrNullContent(), composer, 54);
        } else {
            content = null;
        }
        if (o_2.H()) {
            o_2.P();
        }
        composer.Q();
        return content;
    }
}
