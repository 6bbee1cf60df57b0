/*
 * Shows a news area whose body depends on the runtime type of a MyNewsUiState. MyNewsContent
 * builds a column: first a header whose edit flag is on only for the two subscriber states, then
 * exactly one branch. That branch is an embedded SectionHolderFragment, a localized message with
 * action buttons from PreferenceBreachContentKt, or a progress layout. Each composable opens a
 * restart group and then either runs or skips its body based on the changed flags. It then closes
 * the group and, if a restart scope comes back, registers a lambda that calls the same function
 * again with the same arguments.
 */
package app.ui.composables;

import android.content.Context;

import v.Arrangement;
import compose.foundation.layout.BoxKt;
import v.BoxScopeInstance;
import v.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import v.ColumnScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import o0.MaterialTheme;
import o0.ProgressIndicatorKt;
import o0.c2_2;
import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.Updater;
import a1.ComposableLambdaKt;
import e1.Alignment;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import b2.MeasurePolicy;
import d2.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import x2.Dp;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import com.sylavel.handset.fragment.SectionHolderFragment;
import com.sylavel.handset.ui.states.AnonymousUserState;
import com.sylavel.handset.ui.states.ConnectAccountState;
import com.sylavel.handset.ui.states.EmptyPreferenceState;
import com.sylavel.handset.ui.states.EssentialUserState;
import com.sylavel.handset.ui.states.LoggedInNonSubscriberState;
import com.sylavel.handset.ui.states.MyNewsUiState;
import com.sylavel.handset.ui.states.PreferenceCacheNotReady;
import com.sylavel.handset.ui.states.SubscriberWithPreferenceState;
import com.sylavel.thedailytelegraph.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Has no fields; every function takes a Composer and an int of changed flags, and keeps nothing
 * between calls except what it records through that Composer.
 */
public abstract class MyNewsContentKt {
    /**
     * Used for AnonymousUserState: the non-subscriber message plus the buttons from
     * AnonymousUserActionButtons. Both callbacks must be non-null, or the Kotlin parameter checks
     * throw. The local lambdas capture both callbacks, so the buttons and any later restart use
     * the pair given on this call.
     */
    public static final void AnonymousContent(final Function0<Unit> onLoginClick, final Function0<Unit> onSubscribeClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onLoginClick, "onLoginClick");
        Intrinsics.checkNotNullParameter(onSubscribeClick, "onSubscribeClick");
        Composer startRestartGroup = composer.startRestartGroup(-1260668175);
        // The first callback's flags sit in the bits masked by 14. When the caller leaves them at
        // zero, the composer compares the lambda with the stored one and records 4 if it differs
        // or 2 if it is the same. The caller's other bits are kept.
        int dirty = (changed & 14) == 0 ? (startRestartGroup.changed(onLoginClick) ? 4 : 2) | changed : changed;
        // The second callback's flags use the bits masked by 112. They record 32 for different or
        // 16 for same, and only when the caller supplied nothing in those bits.
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(onSubscribeClick) ? 32 : 16;
        }
        // Worked case: changed is 0 and both callbacks match, so dirty is 2 | 16 = 18, and 18 & 91
        // is 18; with a skipping composer the body is bypassed. If the first callback differs,
        // dirty is 4 | 16 = 20, 20 & 91 is 16, not 18, so the body runs.
        if ((dirty & 91) != 18 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1260668175, dirty, -1, "com.sylavel.handset.ui.composables.AnonymousContent (MyNewsContent.kt:121)");
            }
            // The message comes from the Context provided through LocalContext during composition,
            // so it uses that context's current resources. checkNotNullExpressionValue throws if
            // getString returned null.
            String string = ((Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getString(R.string.my_news_non_subscriber_message);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            final class AnonymousActions extends Lambda implements Function3 {
                AnonymousActions() {
                    super(3);
                }

                /**
                 * Runs with PreferenceBreachContent's ColumnScope as receiver. It emits nothing of
                 * its own beyond forwarding both captured callbacks to AnonymousUserActionButtons.
                 */
                public final void content(ColumnScope $this$PreferenceBreachContent, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter($this$PreferenceBreachContent, "$this$PreferenceBreachContent");
                    // When this lambda's flags mask to 16 and the composer reports skipping, it
                    // jumps to its group end, so the buttons from the previous pass are left in
                    // place.
                    if ((changed2 & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1671863712, changed2, -1, "com.sylavel.handset.ui.composables.AnonymousContent.<anonymous> (MyNewsContent.kt:125)");
                    }
                    PreferenceBreachContentKt.AnonymousUserActionButtons(onLoginClick, onSubscribeClick, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The message, the value of Arrangement.INSTANCE.e() and the wrapped button lambda go
            // to PreferenceBreachContent. The lambda is wrapped with key -1671863712, the same key
            // its trace event uses.
            PreferenceBreachContentKt.PreferenceBreachContent(string, Arrangement.INSTANCE.e(), null, ComposableLambdaKt.e(-1671863712, true, new AnonymousActions(), startRestartGroup, 54), startRestartGroup, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Neither callback changed and skipping was allowed, so the group keeps what was last
            // composed.
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup can return null, and then no restart lambda is registered; otherwise the
        // lambda below is passed to it.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class AnonymousContentRestart extends Lambda implements Function2 {
                AnonymousContentRestart() {
                    super(2);
                }

                public final void content(Composer composer2, int changed2) {
                    // A restart calls AnonymousContent again with the captured callbacks. The
                    // flags are the caller's original value with the lowest bit set, passed
                    // through updateChangedFlags.
                    MyNewsContentKt.AnonymousContent(onLoginClick, onSubscribeClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new AnonymousContentRestart());
        }
    }

    /**
     * Used for EmptyPreferenceState. It shows the empty-preference message and the buttons from
     * AuthSubWithEmptyPreferenceActionButtons. Flag handling matches AnonymousContent, with
     * onSetupMyNewsClick in the first slot (mask 14) and onAddMyLocationClick in the second (mask
     * 112).
     */
    public static final void AuthSubWithEmptyPreferenceContent(final Function0<Unit> onSetupMyNewsClick, final Function0<Unit> onAddMyLocationClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onSetupMyNewsClick, "onSetupMyNewsClick");
        Intrinsics.checkNotNullParameter(onAddMyLocationClick, "onAddMyLocationClick");
        Composer startRestartGroup = composer.startRestartGroup(-1546325334);
        int dirty = (changed & 14) == 0 ? (startRestartGroup.changed(onSetupMyNewsClick) ? 4 : 2) | changed : changed;
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(onAddMyLocationClick) ? 32 : 16;
        }
        // As in AnonymousContent, the body is bypassed only when both callbacks compare equal,
        // making dirty mask to 18, and the composer is skipping.
        if ((dirty & 91) != 18 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1546325334, dirty, -1, "com.sylavel.handset.ui.composables.AuthSubWithEmptyPreferenceContent (MyNewsContent.kt:104)");
            }
            String string = ((Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getString(R.string.my_news_subscriber_empty_preference_message);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Captures both callbacks so the buttons always get the pair from the latest call of
            // this function.
            final class EmptyPreferenceActions extends Lambda implements Function3 {
                EmptyPreferenceActions() {
                    super(3);
                }

                public final void content(ColumnScope $this$PreferenceBreachContent, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter($this$PreferenceBreachContent, "$this$PreferenceBreachContent");
                    if ((changed2 & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1807431451, changed2, -1, "com.sylavel.handset.ui.composables.AuthSubWithEmptyPreferenceContent.<anonymous> (MyNewsContent.kt:106)");
                    }
                    // The setup callback is passed first and the location callback second.
                    // Swapping the parameter order of this function would silently swap which
                    // button triggers which action.
                    PreferenceBreachContentKt.AuthSubWithEmptyPreferenceActionButtons(onSetupMyNewsClick, onAddMyLocationClick, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Unlike AnonymousContent, this passes null where that function passes
            // Arrangement.INSTANCE.e(). The flag arguments also differ: 3072 and 6 instead of 3120
            // and 4.
            PreferenceBreachContentKt.PreferenceBreachContent(string, null, null, ComposableLambdaKt.e(1807431451, true, new EmptyPreferenceActions(), startRestartGroup, 54), startRestartGroup, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class EmptyPreferenceRestart extends Lambda implements Function2 {
                EmptyPreferenceRestart() {
                    super(2);
                }

                public final void content(Composer composer2, int changed2) {
                    // A restart reuses the same two captured callbacks and the original flags with
                    // the low bit set.
                    MyNewsContentKt.AuthSubWithEmptyPreferenceContent(onSetupMyNewsClick, onAddMyLocationClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new EmptyPreferenceRestart());
        }
    }

    /**
     * Used for ConnectAccountState. It reads the same non-subscriber message resource as
     * AnonymousContent and LoggedInNonSubscriberContent, so editing that string changes all three
     * screens. The buttons come from ConnectAccountActionButtons.
     */
    public static final void ConnectAccountContent(final Function0<Unit> onConnectMyAccountClick, final Function0<Unit> onNoThanksClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onConnectMyAccountClick, "onConnectMyAccountClick");
        Intrinsics.checkNotNullParameter(onNoThanksClick, "onNoThanksClick");
        Composer startRestartGroup = composer.startRestartGroup(-722109949);
        // Same per-slot comparison as the other two-callback screens: 4 or 2 for the connect
        // callback, 32 or 16 for the decline callback.
        int dirty = (changed & 14) == 0 ? (startRestartGroup.changed(onConnectMyAccountClick) ? 4 : 2) | changed : changed;
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(onNoThanksClick) ? 32 : 16;
        }
        if ((dirty & 91) != 18 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-722109949, dirty, -1, "com.sylavel.handset.ui.composables.ConnectAccountContent (MyNewsContent.kt:114)");
            }
            String string = ((Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getString(R.string.my_news_non_subscriber_message);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            final class ConnectAccountActions extends Lambda implements Function3 {
                ConnectAccountActions() {
                    super(3);
                }

                /**
                 * Only forwards the captured callbacks. When its flags mask to 16 under a skipping
                 * composer, it leaves the previous buttons untouched.
                 */
                public final void content(ColumnScope $this$PreferenceBreachContent, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter($this$PreferenceBreachContent, "$this$PreferenceBreachContent");
                    if ((changed2 & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-900587532, changed2, -1, "com.sylavel.handset.ui.composables.ConnectAccountContent.<anonymous> (MyNewsContent.kt:116)");
                    }
                    // onNoThanksClick is whatever MyNewsContent received as
                    // onConnectAccountDenialClick, so the caller of MyNewsContent decides what
                    // declining does.
                    PreferenceBreachContentKt.ConnectAccountActionButtons(onConnectMyAccountClick, onNoThanksClick, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Like AuthSubWithEmptyPreferenceContent, this passes null for the second argument and
            // uses flags 3072 and 6.
            PreferenceBreachContentKt.PreferenceBreachContent(string, null, null, ComposableLambdaKt.e(-900587532, true, new ConnectAccountActions(), startRestartGroup, 54), startRestartGroup, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class ConnectAccountRestart extends Lambda implements Function2 {
                ConnectAccountRestart() {
                    super(2);
                }

                public final void content(Composer composer2, int changed2) {
                    // A restart calls ConnectAccountContent again with the same connect and
                    // decline callbacks.
                    MyNewsContentKt.ConnectAccountContent(onConnectMyAccountClick, onNoThanksClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new ConnectAccountRestart());
        }
    }

    /**
     * Used for EssentialUserState. It takes no parameters, so the changed value alone decides
     * skipping.
     */
    public static final void LoggedInEssentialUserContent(Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(1004206388);
        // With changed at 0, the body is skipped whenever the composer allows it; any nonzero
        // value forces the body to run.
        if (changed != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1004206388, changed, -1, "com.sylavel.handset.ui.composables.LoggedInEssentialUserContent (MyNewsContent.kt:129)");
            }
            // Reads a different resource from the other message screens, so its text is edited
            // separately.
            String string = ((Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getString(R.string.roadblock_my_news_essential);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // There are no callbacks to capture here. The content slot therefore takes the shared
            // lambda from MyNewsContentSingletons instead of a new instance built on each call.
            // The arrangement and flags match AnonymousContent.
            PreferenceBreachContentKt.PreferenceBreachContent(string, Arrangement.INSTANCE.e(), null, MyNewsContentSingletons.INSTANCE.getLambda1(), startRestartGroup, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class EssentialUserRestart extends Lambda implements Function2 {
                EssentialUserRestart() {
                    super(2);
                }

                public final void content(Composer composer2, int changed2) {
                    // A restart passes no arguments other than the composer and the flags with the
                    // low bit set.
                    MyNewsContentKt.LoggedInEssentialUserContent(composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new EssentialUserRestart());
        }
    }

    /**
     * Used for LoggedInNonSubscriberState: the non-subscriber message with the single button from
     * LoggedInNonSubscriberActionButtons, wired to onSubscribeClick.
     */
    public static final void LoggedInNonSubscriberContent(final Function0<Unit> onSubscribeClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onSubscribeClick, "onSubscribeClick");
        Composer startRestartGroup = composer.startRestartGroup(-918903650);
        // With only one parameter, only the bits masked by 14 are filled in; there is no
        // second-slot comparison.
        int dirty = (changed & 14) == 0 ? (startRestartGroup.changed(onSubscribeClick) ? 4 : 2) | changed : changed;
        // Worked case: changed 0 and an unchanged callback give dirty 2, and 2 & 11 is 2, so a
        // skipping composer bypasses the body. A new callback gives dirty 4, 4 & 11 is 0, and the
        // body runs.
        if ((dirty & 11) != 2 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-918903650, dirty, -1, "com.sylavel.handset.ui.composables.LoggedInNonSubscriberContent (MyNewsContent.kt:91)");
            }
            String string = ((Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getString(R.string.my_news_non_subscriber_message);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            final class NonSubscriberActions extends Lambda implements Function3 {
                NonSubscriberActions() {
                    super(3);
                }

                /**
                 * Forwards only the captured subscribe callback. It skips under the same 81/16
                 * test used by the other button lambdas.
                 */
                public final void content(ColumnScope $this$PreferenceBreachContent, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter($this$PreferenceBreachContent, "$this$PreferenceBreachContent");
                    if ((changed2 & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-940823475, changed2, -1, "com.sylavel.handset.ui.composables.LoggedInNonSubscriberContent.<anonymous> (MyNewsContent.kt:96)");
                    }
                    PreferenceBreachContentKt.LoggedInNonSubscriberActionButtons(onSubscribeClick, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Uses the same arrangement argument and flags (3120, 4) as AnonymousContent; only the
            // button lambda differs.
            PreferenceBreachContentKt.PreferenceBreachContent(string, Arrangement.INSTANCE.e(), null, ComposableLambdaKt.e(-940823475, true, new NonSubscriberActions(), startRestartGroup, 54), startRestartGroup, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class NonSubscriberRestart extends Lambda implements Function2 {
                NonSubscriberRestart() {
                    super(2);
                }

                public final void content(Composer composer2, int changed2) {
                    // A restart calls LoggedInNonSubscriberContent again with the same subscribe
                    // callback.
                    MyNewsContentKt.LoggedInNonSubscriberContent(onSubscribeClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new NonSubscriberRestart());
        }
    }

    /**
     * Entry point of the screen. It takes the state, eight callbacks and the FragmentManager that
     * hosts the section fragment, and throws if any of them is null. It has no skip test of its
     * own. Its body runs on every call, and the skip decision sits inside the MyNewsColumn lambda.
     */
    public static final void MyNewsContent(final MyNewsUiState uiState, final Function0<Unit> onEditClick, final Function0<Unit> onLoginClick, final Function0<Unit> onSubscribeClick, final Function0<Unit> onSetupMyNewsClick, final Function0<Unit> onAddMyLocationClick, final Function0<Unit> onConnectAccountClick, final Function0<Unit> onConnectAccountDenialClick, final FragmentManager fragmentManager, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onEditClick, "onEditClick");
        Intrinsics.checkNotNullParameter(onLoginClick, "onLoginClick");
        Intrinsics.checkNotNullParameter(onSubscribeClick, "onSubscribeClick");
        Intrinsics.checkNotNullParameter(onSetupMyNewsClick, "onSetupMyNewsClick");
        Intrinsics.checkNotNullParameter(onAddMyLocationClick, "onAddMyLocationClick");
        Intrinsics.checkNotNullParameter(onConnectAccountClick, "onConnectAccountClick");
        Intrinsics.checkNotNullParameter(onConnectAccountDenialClick, "onConnectAccountDenialClick");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Composer startRestartGroup = composer.startRestartGroup(-1627821376);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1627821376, changed, -1, "com.sylavel.handset.ui.composables.MyNewsContent (MyNewsContent.kt:41)");
        }
        // Captures every parameter of MyNewsContent. Each call therefore builds a new instance
        // that sees the latest state, callbacks and manager.
        final class MyNewsColumn extends Lambda implements Function2 {
            MyNewsColumn() {
                super(2);
            }

            public final void content(Composer composer2, int changed2) {
                // Same mask test as LoggedInNonSubscriberContent (flags & 11 compared with 2),
                // applied to this lambda's own flags.
                if ((changed2 & 11) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(211850821, changed2, -1, "com.sylavel.handset.ui.composables.MyNewsContent.<anonymous> (MyNewsContent.kt:43)");
                    }
                    MyNewsUiState state = uiState;
                    Function0<Unit> editAction = onEditClick;
                    FragmentManager manager = fragmentManager;
                    Function0<Unit> setupMyNewsAction = onSetupMyNewsClick;
                    Function0<Unit> addMyLocationAction = onAddMyLocationClick;
                    Function0<Unit> connectAccountAction = onConnectAccountClick;
                    Function0<Unit> connectAccountDenialAction = onConnectAccountDenialClick;
                    // This single onSubscribeClick feeds both the non-subscriber branch and the
                    // anonymous branch, so both screens share one subscribe action.
                    Function0<Unit> subscribeAction = onSubscribeClick;
                    Function0<Unit> loginAction = onLoginClick;
                    Modifier.Companion companion = Modifier.Companion;
                    // Inlined Column layout node
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.h(), Alignment.Companion.k(), composer2, 0);
                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer2, companion);
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0 constructor = node.getConstructor();
                    // Checks that the composer's applier is an Applier. If it is not,
                    // invalidApplier is called before any node is started.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // startReusableNode opens the column node. A new node is built from the
                    // constructor while inserting, and the existing node is reused on later
                    // passes. Everything emitted before endNode becomes a child of this column.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer nodeComposer = Updater.a(composer2);
                    // The measure policy, composition locals and modifier are each handed to
                    // Updater.c together with the matching setter from ComposeUiNode.Companion, in
                    // that order, around the key-hash step.
                    Updater.c(nodeComposer, columnPolicy, node.getSetMeasurePolicy());
                    Updater.c(nodeComposer, localMap, node.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = node.getSetCompositeKeyHash();
                    // The key hash is applied only when inserting or when it differs from the
                    // remembered value. For example, an unchanged hash on a later pass skips the
                    // apply call entirely.
                    if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), keyHash)) {
                        nodeComposer.updateRememberedValue(keyHash);
                        nodeComposer.apply(keyHash, setKeyHash);
                    }
                    Updater.c(nodeComposer, modifier, node.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // Worked case for the edit flag: EmptyPreferenceState gives true through
                    // isEmptyPreference, and SubscriberWithPreferenceState gives true through the
                    // second test. ConnectAccountState, AnonymousUserState,
                    // PreferenceCacheNotReady and every other state give false.
                    boolean isEmptyPreference = state instanceof EmptyPreferenceState;
                    boolean canEdit = isEmptyPreference || state instanceof SubscriberWithPreferenceState;
                    // The header is emitted first in the column, ahead of any branch. Its modifier
                    // is built from Modifier.Companion through SizeKt.h and then PaddingKt.i with
                    // Dp.h(16). canEdit supplies its edit flag.
                    MyNewsHeaderKt.MyNewsHeader(PaddingKt.i(SizeKt.h(companion, 0.0f, 1, null), Dp.h(16)), editAction, canEdit, composer2, 6, 0);
                    // The branches are tested in this order, and only the first matching one emits
                    // content. Each branch is bracketed by composer2.W with its own constant and
                    // by composer2.Q.
                    if (state instanceof SubscriberWithPreferenceState) {
                        composer2.W(-1822155305);
                        // The sections list is taken from the state on each pass and handed, with
                        // the FragmentManager, to the fragment-hosting composable.
                        MyNewsContentKt.SectionHolderFragmentComposable(((SubscriberWithPreferenceState) state).getSections(), manager, composer2, 72);
                        composer2.Q();
                    } else if (isEmptyPreference) {
                        composer2.W(-1822151136);
                        MyNewsContentKt.AuthSubWithEmptyPreferenceContent(setupMyNewsAction, addMyLocationAction, composer2, 0);
                        composer2.Q();
                    } else if (state instanceof ConnectAccountState) {
                        composer2.W(-1822147304);
                        MyNewsContentKt.ConnectAccountContent(connectAccountAction, connectAccountDenialAction, composer2, 0);
                        composer2.Q();
                    } else if (state instanceof LoggedInNonSubscriberState) {
                        composer2.W(-1822141597);
                        MyNewsContentKt.LoggedInNonSubscriberContent(subscribeAction, composer2, 0);
                        composer2.Q();
                    } else if (state instanceof AnonymousUserState) {
                        composer2.W(-1822138779);
                        MyNewsContentKt.AnonymousContent(loginAction, subscribeAction, composer2, 0);
                        composer2.Q();
                    } else if (state instanceof PreferenceCacheNotReady) {
                        composer2.W(-1822135762);
                        MyNewsContentKt.PreferenceFetchProgress(composer2, 0);
                        composer2.Q();
                    } else if (state instanceof EssentialUserState) {
                        composer2.W(-1822133613);
                        MyNewsContentKt.LoggedInEssentialUserContent(composer2, 0);
                        composer2.Q();
                    } else {
                        composer2.W(-651524435);
                        composer2.Q();
                    }
                    // Closes the node opened by startReusableNode, after the header and the chosen
                    // branch have been emitted as its children.
                    composer2.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                content((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }
        // The column lambda is wrapped with key 211850821, the same key its trace event uses. It
        // is passed as the content argument of c2_2.a, while every other argument is null or zero.
        c2_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.e(211850821, true, new MyNewsColumn(), startRestartGroup, 54), startRestartGroup, 12582912, 127);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class MyNewsContentRestart extends Lambda implements Function2 {
                MyNewsContentRestart() {
                    super(2);
                }

                public final void content(Composer composer2, int changed2) {
                    // A restart calls MyNewsContent again with all nine captured arguments and the
                    // original flags with the low bit set.
                    MyNewsContentKt.MyNewsContent(uiState, onEditClick, onLoginClick, onSubscribeClick, onSetupMyNewsClick, onAddMyLocationClick, onConnectAccountClick, onConnectAccountDenialClick, fragmentManager, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new MyNewsContentRestart());
        }
    }

    /**
     * Used for PreferenceCacheNotReady. It emits one layout node that holds a ProgressIndicatorKt
     * call. As in LoggedInEssentialUserContent, there are no parameters, so any nonzero changed
     * forces the body to run.
     */
    public static final void PreferenceFetchProgress(Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(981456797);
        if (changed != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(981456797, changed, -1, "com.sylavel.handset.ui.composables.PreferenceFetchProgress (MyNewsContent.kt:71)");
            }
            // Inlined Box layout node holding the progress indicator
            Modifier boxModifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
            // The modifier from SizeKt.f and the policy from BoxKt.h are built before the node is
            // started. They are then applied in the same order as in MyNewsColumn: measure policy,
            // locals, key hash, modifier.
            MeasurePolicy boxPolicy = BoxKt.h(Alignment.Companion.e(), false);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(startRestartGroup, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Creates the node while inserting and reuses it otherwise, following the same
            // lifecycle as the column node.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer nodeComposer = Updater.a(startRestartGroup);
            Updater.c(nodeComposer, boxPolicy, node.getSetMeasurePolicy());
            Updater.c(nodeComposer, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            // Re-applies the key hash only when inserting or when it changed since the last pass.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), keyHash)) {
                nodeComposer.updateRememberedValue(keyHash);
                nodeComposer.apply(keyHash, setKeyHash);
            }
            Updater.c(nodeComposer, modifier, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The indicator receives a value read from MaterialTheme through the current composer,
            // so it follows whatever theme is in effect at this point.
            ProgressIndicatorKt.a(null, MaterialTheme.INSTANCE.a(startRestartGroup, MaterialTheme.b).I(), 0.0f, 0L, 0, startRestartGroup, 0, 29);
            // Ends the node after the indicator call, so the indicator is its only child.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class ProgressRestart extends Lambda implements Function2 {
                ProgressRestart() {
                    super(2);
                }

                public final void content(Composer composer2, int changed2) {
                    // A restart calls PreferenceFetchProgress again with only the flags.
                    MyNewsContentKt.PreferenceFetchProgress(composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new ProgressRestart());
        }
    }

    /**
     * Embeds a SectionHolderFragment for SubscriberWithPreferenceState. Like MyNewsContent, it has
     * no skip test. Each run builds a new DefaultPageAdapterFactory and a new fragment from the
     * sections, then hands both, with an update lambda, to FragmentContainerKt.fragmentContainer.
     */
    public static final void SectionHolderFragmentComposable(final List sections, final FragmentManager fragmentManager, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(sections, "sections");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Composer startRestartGroup = composer.startRestartGroup(-415818640);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-415818640, changed, -1, "com.sylavel.handset.ui.composables.SectionHolderFragmentComposable (MyNewsContent.kt:78)");
        }
        final SectionHolderFragment.DefaultPageAdapterFactory defaultAdapterFactory = new SectionHolderFragment.DefaultPageAdapterFactory();
        // checkNotNull throws if newInstanceWithOptions returns null, so a null fragment never
        // reaches the container.
        SectionHolderFragment fragment = SectionHolderFragment.newInstanceWithOptions(sections, defaultAdapterFactory, true, 2);
        Intrinsics.checkNotNull(fragment);
        // The update lambda looks up the fragment attached to the container view and pushes in
        // this run's sections and factory. If no fragment is attached yet, the lambda does
        // nothing.
        final class SectionUpdate extends Lambda implements kotlin.jvm.functions.Function1 {
            SectionUpdate() {
                super(1);
            }

            public final void content(FragmentContainerView containerView) {
                Intrinsics.checkNotNullParameter(containerView, "containerView");
                SectionHolderFragment sectionHolderFragment = (SectionHolderFragment) containerView.getFragment();
                if (sectionHolderFragment != null) {
                    // Uses the same factory object that was passed to newInstanceWithOptions in
                    // this run, so creation and update share one factory per run.
                    sectionHolderFragment.update(sections, defaultAdapterFactory);
                }
            }

            @Override
            public Object invoke(Object o) {
                content((FragmentContainerView) o);
                return Unit.INSTANCE;
            }
        }
        // fragmentManager is passed straight through. The fragment built above is the third
        // argument, and the update lambda is the fourth.
        FragmentContainerKt.fragmentContainer(null, fragmentManager, fragment, new SectionUpdate(), Composer.of(startRestartGroup), 576, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class SectionHolderRestart extends Lambda implements Function2 {
                SectionHolderRestart() {
                    super(2);
                }

                public final void content(Composer composer2, int changed2) {
                    // A restart calls SectionHolderFragmentComposable again with the same sections
                    // list and manager, which builds a fresh factory and fragment again.
                    MyNewsContentKt.SectionHolderFragmentComposable(sections, fragmentManager, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new SectionHolderRestart());
        }
    }
}
