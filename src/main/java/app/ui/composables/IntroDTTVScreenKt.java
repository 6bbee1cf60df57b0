/*
 * Shows a one-screen introduction. A column holds a logo image, an accent-coloured title, a
 * centred description and a full-width button that calls onNextButtonClicked. The logo is 420 dp
 * when the window is expanded and 350 dp otherwise. The gaps under the logo and the description
 * depend on the orientation and width class read from the current Configuration. The function
 * follows the restartable pattern: it can skip when both parameters are unchanged. At the end it
 * registers a lambda that re-runs it with the same arguments.
 */
package app.ui.composables;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sylavel.thedailytelegraph.R;

import i0.TextKt;

import s0.RecomposeScopeImplKt;
import s0.Updater;

public abstract class IntroDTTVScreenKt {
    public static final void IntroDTTVScreen(compose.material3.windowsizeclass.WindowSizeClass windowSizeClass, kotlin.jvm.functions.Function0 onNextButtonClicked, s0.Composer composer, int changed) {
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNextButtonClicked, "onNextButtonClicked");
        s0.Composer restartComposer = composer.j(-600873744);
        // The window size class is compared with its stored value only when the caller's flags
        // give no answer for it. The result bits are merged into dirty.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.V(windowSizeClass) ? 4 : 2) | changed;
        }
        // The callback gets the same treatment in its own bit range. The merged result drives both
        // the skip decision and the remembered click lambda.
        int flags = (changed & 0x70) == 0 ? dirty | (restartComposer.D(onNextButtonClicked) ? 32 : 16) : dirty;
        // Nothing is emitted when the flags show both parameters unchanged and the composer allows
        // skipping.
        if ((flags & 0x5b) == 18 && restartComposer.k()) {
            restartComposer.M();
        } else {
            if (s0.ComposerKt.H()) {
                s0.ComposerKt.Q(-600873744, flags, -1,
                        "com.sylavel.handset.ui.composables.IntroDTTVScreen (IntroDTTVScreen.kt:46)");
            }
            float logoSize = x2.Dp.h(windowutils.WindowUtils.isExpanded(windowSizeClass) ? 420 : 350);
            Configuration configuration = (Configuration) restartComposer.X(AndroidCompositionLocals_androidKt.f());
            int isLandscape;
            // An orientation value of 2 is the platform's landscape constant. Every other value,
            // including undefined, is treated as portrait.
            if (configuration.orientation == 2) {
                isLandscape = 1;
            } else {
                isLandscape = 0;
            }
            int screenHeightDp = configuration.screenHeightDp;
            // In landscape, outside this width class, the paddings scale with the screen height
            int descriptionBottomPadding = isLandscape != 0 && !compose.material3.windowsizeclass.WindowWidthSizeClass.equalsImpl0(windowSizeClass.getWidthSizeClass(), compose.material3.windowsizeclass.WindowWidthSizeClass.Companion.getCompact()) ? (int) (screenHeightDp * 0.08) : 80;
            // Example: landscape, a non-compact width and screenHeightDp 410 give (int)32.8 = 32
            // dp under the description and (int)12.3 = 12 dp under the logo. Any other combination
            // uses the fixed 80 and 40.
            int logoBottomPadding = isLandscape != 0 && !compose.material3.windowsizeclass.WindowWidthSizeClass.equalsImpl0(windowSizeClass.getWidthSizeClass(), compose.material3.windowsizeclass.WindowWidthSizeClass.Companion.getCompact()) ? (int) (screenHeightDp * 0.03) : 40;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.b_2.d(androidx.compose.foundation.layout.t_2.d(androidx.compose.foundation.layout.t_2.v(companion,
                    logoSize), 0.0F, 1, null), theme.AppColors.screenBackground(), null, 2, null);
            e1.Alignment.Horizontal horizontalAlignment = e1.Alignment.a.g();
            b2.MeasurePolicy measurePolicy = v.ColumnKt.a(v.Arrangement.a.b(), horizontalAlignment, restartComposer, 54);
            int compositeKeyHash = s0.ComposablesKt.a(restartComposer, 0);
            s0.CompositionLocalMap localMap = restartComposer.r();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.c_2.e(restartComposer, columnModifier);
            d2.ComposeUiNode.Companion nodeCompanion = d2.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = nodeCompanion.a();
            if (!(restartComposer.n() instanceof s0.Applier)) {
                s0.ComposablesKt.c();
            }
            // Starts the column node. It is created on insert and reused otherwise, and
            // restartComposer.v() after the button closes it.
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(constructor);
            } else {
                restartComposer.s();
            }
            s0.Composer updater = Updater.a(restartComposer);
            Updater.c(updater, measurePolicy, nodeCompanion.e());
            Updater.c(updater, localMap, nodeCompanion.g());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.b();
            // The composite key hash is written only for a new node or when it differs from the
            // stored value.
            if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.P(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(updater, materializedModifier, nodeCompanion.f());
            v.ColumnScopeInstance columnScope = v.ColumnScopeInstance.a;
            // The logo is drawn from a drawable resource with no content description. It is square
            // at logoSize, with logoBottomPadding below it.
            q.f0_2.a(g2.PainterResources_androidKt.c(R.drawable.dt_tv_intro_logo, restartComposer, 6), null,
                    compose.foundation.layout.PaddingKt.m(androidx.compose.foundation.layout.t_2.i(androidx.compose.foundation.layout.t_2.v(companion,
                    logoSize), logoSize), 0.0F, 0.0F, 0.0F, x2.Dp.h(logoBottomPadding), 7, null), null, null, 0.0F, null, restartComposer, 56, 120);
            androidx.compose.ui.Modifier titleModifier = compose.foundation.layout.PaddingKt.m(companion, 0.0F, 0.0F, 0.0F, x2.Dp.h(16),
                    7, null);
            // The theme's title and body styles are copied with only the colour replaced by the
            // accent colour.
            k2.TextStyle titleStyle = k2.TextStyle.c(theme.TextStyles.title(), theme.AppColors.accent(), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            TextKt.b("Introducing DTTV", titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    restartComposer, 54, 0, 65532);
            float horizontalPadding = 24;
            androidx.compose.ui.Modifier descriptionModifier = compose.foundation.layout.PaddingKt.m(companion, x2.Dp.h(horizontalPadding), 0.0F,
                    x2.Dp.h(horizontalPadding), x2.Dp.h(descriptionBottomPadding), 2, null);
            k2.TextStyle descriptionStyle = k2.TextStyle.c(theme.TextStyles.body(), theme.AppColors.accent(), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            TextKt.b("Explore Northwind Gazette's award-winning journalism, in video now.", descriptionModifier, 0L, 0L, null, null,
                    null, 0L, null, v2.TextAlign.h(v2.TextAlign.b.a()), 0L, 0, false, 0, 0, null, descriptionStyle, restartComposer, 6, 0, 65020);
            // This group wraps the remember step and is closed right after the lambda is read
            // back.
            restartComposer.W(1170971463);
            // A new click lambda is built when the flags mark the callback as changed, or when the
            // slot is still empty. Otherwise the stored instance is reused, so the button receives
            // the same onClick across recompositions.
            int callbackChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object remembered = restartComposer.B();
            if (callbackChanged != 0 || remembered == s0.Composer.a.a()) {
                final class OnClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    OnClickAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeCallback();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void invokeCallback() {
                        onNextButtonClicked.invoke();
                    }
                }
                remembered = new OnClickAction();
                // Storing the lambda in the slot lets later recompositions read it back through
                // restartComposer.B().
                restartComposer.t(remembered);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
            restartComposer.Q();
            androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.t_2.z(androidx.compose.foundation.layout.t_2.h(companion,
                    0.0F, 1, null), null, false, 3, null);
            float buttonHorizontalPadding = 36;
            // The button is full width with 36 dp side padding and 10 dp below. It has 5 dp
            // rounded corners and colours built from the accent colour, and its content comes from
            // ButtonSingletons.
            i0.l_2.a(onClick,
                    compose.foundation.layout.PaddingKt.m(buttonModifier, x2.Dp.h(buttonHorizontalPadding), 0.0F, x2.Dp.h(buttonHorizontalPadding), x2.Dp.h(10), 2,
                    null), false, null, null, a0.RoundedCornerShapeKt.c(x2.Dp.h(5)), null,
                    i0.j_2.a.a(theme.AppColors.accent(), 0L, 0L, 0L, restartComposer, i0.j_2.l << 12, 14), null, ButtonSingletons.INSTANCE.getButtonLambda(), restartComposer, 805306416, 348);
            restartComposer.v();
            if (s0.ComposerKt.H()) {
                s0.ComposerKt.P();
            }
        }
        // A restart lambda is registered only when the composer returns a scope for this call.
        s0.ScopeUpdateScope scopeUpdateScope = restartComposer.o();
        if (scopeUpdateScope != null) {
            final class RecomposeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                RecomposeAction() {
                    super(2);
                }

                public final void recompose(s0.Composer nextComposer, int force) {
                    // The screen is re-run with the captured arguments and the caller's original
                    // flags with bit 1 set, passed through RecomposeScopeImplKt.a. The force
                    // argument is not used.
                    IntroDTTVScreenKt.IntroDTTVScreen(windowSizeClass, onNextButtonClicked, nextComposer, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    recompose((s0.Composer) composerArg, ((Number) forceArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }
            scopeUpdateScope.a(new RecomposeAction());
        }
    }
}
