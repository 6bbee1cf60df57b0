/*
 * Builds the A/B-testing variants screen as a column holding a title bar and a lazy list. It first
 * resolves defaulted arguments from the defaults bits: bit 1 replaces the modifier, and bit 4
 * obtains an AbTestingScreenViewModel from the current ViewModelStoreOwner through a Hilt factory.
 * The view model's getUiState() is wrapped into a State that the list builder, VariantItemKey and
 * VariantItemContent all read, so the item count, keys and rows come from the same items list.
 * After the body it registers Recomposition, which calls this function again with the resolved
 * modifier and view model and with changed | 1.
 */
package abtesting.variants;

import uistate.AbTestingUiState;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;

import b2.f0_2;

import com.sylavel.abtesting.ui.AbTestingScreenViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.p0_2;
import o0.s0_2;

import s0.Composer;
import s0.ComposerKt;
import s0.ScopeUpdateScope;
import s0.State;
import s0.Updater;
import s0.g3_2;
import s0.h2_2;
import s0.j_2;
import s0.v2_2;
import s0.x_2;

import v.g_2;

import w.b0_2;

import kotlin.Unit;
/**
 * Only holds the static screen function and is never instantiated.
 */
public abstract class ViewAbTestingVariantScreenKt {
    /**
     * Bit 1 of defaults stands for the modifier, bit 2 for onBackClick and bit 4 for the view
     * model. onBackClick is still null-checked and used unchanged even when bit 2 is set.
     */
    public static final void ViewAbTestingVariantScreen(androidx.compose.ui.e_2 modifier, final Function0 onBackClick, AbTestingScreenViewModel abTestingScreenViewModel, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Composer restartComposer = composer.j(-216088182);
        int modifierDefault = defaults & 1;
        int content;
        androidx.compose.ui.e_2 currentModifier = modifier;
        // For example, defaults = 1 sets content to changed | 6 without comparing the modifier
        // argument.
        if (modifierDefault != 0) {
            content = changed | 6;
        } else if ((changed & 14) == 0) {
            content = changed | (restartComposer.V(modifier) ? 4 : 2);
        } else {
            content = changed;
        }
        if ((defaults & 2) != 0) {
            content |= 48;
        } else if ((changed & 112) == 0) {
            content |= restartComposer.D(onBackClick) ? 32 : 16;
        }
        int viewModelDefault = defaults & 4;
        if (viewModelDefault != 0) {
            content |= 128;
        }
        // The skip path is possible only when the view model is defaulted. For example, defaults =
        // 4 and changed = 0 with both checks false gives content = 2 | 16 | 128 = 146, and 146 &
        // 731 = 146.
        if (viewModelDefault == 4 && (content & 731) == 146 && restartComposer.k()) {
            restartComposer.M();
        } else {
            restartComposer.H();
            // Recomposition passes changed | 1, so a restarted call can take this branch and keep
            // the view model captured from the earlier run instead of resolving a new one.
            if ((changed & 1) != 0 && !restartComposer.O()) {
                restartComposer.M();
                if (viewModelDefault != 0) {
                    // -897 is the complement of 896, so this clears bits 128, 256 and 512,
                    // removing the view-model flag set above.
                    content &= -897;
                }
            } else {
                currentModifier = modifierDefault != 0 ? androidx.compose.ui.e_2.a_5 : currentModifier;
                if (viewModelDefault != 0) {
                    content &= -897;
                    restartComposer.A(-550968255);
                    ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, 8);
                    // The default view model needs a ViewModelStoreOwner in scope, and without one
                    // the screen fails with this IllegalStateException.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    ViewModelProvider.Factory viewModelFactory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, restartComposer, 8);
                    restartComposer.A(564614654);
                    abTestingScreenViewModel = (AbTestingScreenViewModel) p4.c_2.d(AbTestingScreenViewModel.class, owner, null, viewModelFactory, restartComposer, 4168, 0);
                    restartComposer.U();
                    restartComposer.U();
                }
            }
            restartComposer.w();
            if (ComposerKt.H()) {
                ComposerKt.Q(-216088182, content, -1, "com.sylavel.abtesting.ui.ViewAbTestingVariantScreen (ViewAbTestingVariantsScreen.kt:38)");
            }
            // abTestingScreenViewModel must be non-null here, so a caller that clears bit 4 of
            // defaults has to pass a view model.
            final State uiState = g3_2.b(abTestingScreenViewModel.getUiState(), null, restartComposer, 8, 1);
            androidx.compose.foundation.lazy.LazyListState listState = b0_2.c(0, 0, restartComposer, 0, 3);
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.b_2.d(currentModifier, s0_2.a.a(restartComposer, s0_2.b).K(), null, 2, null);
            restartComposer.A(-483455358);
            f0_2 measurePolicy = g_2.a(v.b_2.a.h(), e1.c_2.a.k(), restartComposer, 0);
            restartComposer.A(-1323940314);
            int compositeKeyHash = j_2.a(restartComposer, 0);
            x_2 localMap = restartComposer.r();
            d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
            Function0 nodeFactory = nodeCompanion.a();
            Function3 skippableContent = b2.x_2.d(columnModifier);
            if (!(restartComposer.n() instanceof s0.f_2)) {
                j_2.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(nodeFactory);
            } else {
                restartComposer.s();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.c(updater, measurePolicy, nodeCompanion.e());
            Updater.c(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            if (updater.h() || !Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.P(compositeKeyHash, setKeyHash);
            }
            skippableContent.invoke(v2_2.a(v2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            v.j_2 columnScope = v.j_2.a;

            // Navigation icon of the top bar; clicking it calls onBackClick.
            final class NavigationIcon extends Lambda implements Function2 {
                NavigationIcon() {
                    super(2);
                }

                public final void invoke(Composer iconComposer, int iconChanged) {
                    if ((iconChanged & 11) == 2 && iconComposer.k()) {
                        iconComposer.M();
                    } else {
                        if (ComposerKt.H()) {
                            ComposerKt.Q(2062668026, iconChanged, -1, "com.sylavel.abtesting.ui.ViewAbTestingVariantScreen.<anonymous>.<anonymous> (ViewAbTestingVariantsScreen.kt:49)");
                        }
                        // A click on the icon invokes onBackClick directly, with no other
                        // handling.
                        p0_2.a(onBackClick, null, false, null, null, VariantScreenLambdas.INSTANCE.getBackIcon(), iconComposer, 196608, 30);
                        if (ComposerKt.H()) {
                            ComposerKt.P();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The navigation icon is wrapped with the same key 2062668026 that NavigationIcon
            // reports in its Q call, so keep the two in step.
            o0.e_2.e(VariantScreenLambdas.INSTANCE.getTitle(), null, a1.c_2.b(restartComposer, 2062668026, true, new NavigationIcon()), null, null, null, null, restartComposer, 390, 122);
            androidx.compose.ui.e_2 listModifier = androidx.compose.foundation.layout.t_2.f(androidx.compose.ui.e_2.a_5, 0.0f, 1, null);
            restartComposer.A(1779360556);
            boolean stateChanged = restartComposer.V(uiState);
            Object listContent = restartComposer.B();
            // A new VariantsList is stored only when V(uiState) is true or the stored slot holds
            // the Composer.a.a() marker. Otherwise the stored builder is reused, which still shows
            // fresh items because it reads uiState.getValue() each time it runs.
            if (stateChanged || listContent == Composer.a.a()) {
                // Adds one item per variant of the current UI state.
                final class VariantsList extends Lambda implements Function1 {
                    VariantsList() {
                        super(1);
                    }

                    public final void invoke(w.x_2 listScope) {
                        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                        // The count comes from the items list at build time, while VariantItemKey
                        // and VariantItemContent index that list later. Content uses key
                        // -1709346851, the same value VariantItemContent passes to Q.
                        listScope.d(((AbTestingUiState) uiState.getValue()).getItems().size(), new VariantItemKey(uiState), VariantItemType.INSTANCE, a1.c_2.c(-1709346851, true, new VariantItemContent(uiState)));
                    }

                    @Override
                    public Object invoke(Object scope) {
                        invoke((w.x_2) scope);
                        return Unit.INSTANCE;
                    }
                }
                listContent = new VariantsList();
                restartComposer.t(listContent);
            }
            Function1 function1 = (Function1) listContent;
            restartComposer.U();
            w.b_2.a(listModifier, listState, null, false, null, null, null, false, function1, restartComposer, 6, 252);
            restartComposer.U();
            restartComposer.v();
            restartComposer.U();
            restartComposer.U();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // When o() returns null, no restart lambda is registered and the arguments are not
        // captured.
        ScopeUpdateScope scopeUpdateScope = restartComposer.o();
        if (scopeUpdateScope != null) {
            // Final copies hold the modifier and view model as resolved above, so a restart
            // receives the defaulted values rather than the original arguments.
            final androidx.compose.ui.e_2 modifierForRestart = currentModifier;
            final AbTestingScreenViewModel viewModelForRestart = abTestingScreenViewModel;

            // Recomposes the screen with the same arguments.
            final class Recomposition extends Lambda implements Function2 {
                Recomposition() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int updateChanged) {
                    // The same defaults bits are passed again, so the defaulting logic above
                    // decides afresh on each restart.
                    ViewAbTestingVariantScreenKt.ViewAbTestingVariantScreen(modifierForRestart, onBackClick, viewModelForRestart, nextComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.a(new Recomposition());
        }
    }
}
