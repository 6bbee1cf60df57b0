/*
 * Builds the saved-recipes screen. It resolves a SavedViewModel, looking one up from the current
 * ViewModelStoreOwner when the caller leaves it defaulted, reads the view model's UI state flow,
 * and registers an activity-result launcher whose OK result tells the view model to refresh the
 * returned recipe. Inside a padded box it shows a loading, empty-saved, error or list view,
 * checked in that order. The list hands each row to RecipeItemContent, whose RecipeClickAction
 * passes the launcher to onRecipeItemClicked, so the launched screen's result comes back here. One
 * r3_2 holder is shared down to every row and read through getUiState.
 */
package app.fennotia;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;

import app.recipes.model.SavedRecipeItemUiModel;

import androidx.activity.compose.ManagedActivityResultLauncher;

import b2.f0_2;

import com.sylavel.torvitec.viewmodel.SavedViewModel;

import d2.g_2;

import ui.component.NoDataAvailableScreenKt;
import ui.component.EmptySavedScreenKt;
import ui.component.LoadingScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.g3_2;
import s0.h2_2;
import s0.j_2;
import s0.Composer;
import s0.ComposerKt;
import s0.r3_2;
import s0.t2_2;
import s0.w3_2;
import s0.x_2;

import app.recipes.search.SavedRecipeAction;
import app.recipes.search.SavedRecipeUiState;

import torvitec.utils.CommonUtilsKt;
import torvitec.utils.ExtensionsKt2;

import kotlin.Unit;
public abstract class SavedRecipeScreenKt {

    /**
     * Single cast point for reading the state holder's current value. Every branch and row reads
     * state through it, directly or through getUiState.
     */
    private static final SavedRecipeUiState currentUiState(r3_2 state) {
        return (SavedRecipeUiState) state.getValue();
    }

    /**
     * In defaults, value 1 marks onRecipeItemClicked and value 2 marks savedViewModel as omitted.
     * input carries per-parameter change flags plus bit 0, which the restart callback below sets.
     */
    public static final void SavedRecipeScreen(Function2 onRecipeItemClicked, SavedViewModel savedViewModel, Composer composer, int input, int defaults) {
        Function2 onRecipeItemClicked2 = onRecipeItemClicked;
        Intrinsics.checkNotNullParameter(onRecipeItemClicked2, "onRecipeItemClicked");
        Composer thisComposition = composer.j(953259852);
        int composeChanged = input;
        if ((defaults & 1) != 0) {
            composeChanged |= 6;
        } else if ((input & 14) == 0) {
            // Unless the flag slot for the callback is already filled, it is set to 4 or 2
            // depending on thisComposition.D for the callback.
            composeChanged = (thisComposition.D(onRecipeItemClicked2) ? 4 : 2) | composeChanged;
        }
        int dirty = ((defaults & 2) != 0 ? composeChanged | 16 : composeChanged);
        SavedViewModel tmpSavedViewModel = savedViewModel;

        // Worked skip test with defaults 2 and input 0: an unchanged callback gives 2|16 = 18, and
        // 18 & 91 = 18, so the skip is possible. A changed callback gives 4|16 = 20, and 20 & 91 =
        // 16, so the body runs. When the view model is passed explicitly, this branch is never
        // taken.
        if ((defaults & 2) == 2 && (dirty & 91) == 18 && thisComposition.k()) {
            thisComposition.M();
            tmpSavedViewModel = savedViewModel;
        } else {
            thisComposition.H();
            // With bit 0 of input set and thisComposition.O() false, the passed view model is kept
            // as is, and for a defaulted one its flag slot is cleared.
            if ((input & 1) != 0 && !thisComposition.O()) {
                thisComposition.M();
                if ((defaults & 2) != 0) {
                    // -113 is ~112, so this clears the view-model flag slot (16, 32, 64). For
                    // example, 18 becomes 2.
                    dirty &= -113;
                }
                tmpSavedViewModel = savedViewModel;
            } else {
                if ((defaults & 2) != 0) {
                    // No view model was passed in: obtain one from the current ViewModelStoreOwner.
                    thisComposition.A(-550968255);
                    ViewModelStoreOwner storeOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(thisComposition, 8);
                    // Without a store owner there is nothing to scope the view model to, so
                    // composition fails here.
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    androidx.lifecycle.ViewModelProvider.Factory defaultFactory = androidx.hilt.navigation.compose.HiltViewModelKt.a(storeOwner, thisComposition, 8);
                    thisComposition.A(564614654);
                    // SavedViewModel is created or fetched through the store owner using the
                    // factory from HiltViewModelKt, then cast back from ViewModel.
                    ViewModel viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(kotlin.jvm.JvmClassMappingKt.getKotlinClass(SavedViewModel.class), storeOwner, null, defaultFactory, null, thisComposition, 4168, 16);
                    thisComposition.U();
                    thisComposition.U();
                    tmpSavedViewModel = (SavedViewModel) viewModel;
                    dirty &= -113;
                } else {
                    tmpSavedViewModel = savedViewModel;
                }
            }
            thisComposition.w();
            if (ComposerKt.H()) {
                ComposerKt.Q(953259852, dirty, -1, "com.sylavel.torvitec.ui.SavedRecipeScreen (SavedRecipeScreen.kt:42)");
            }

            // The configuration is used only for the landscape check that feeds the horizontal
            // screen padding.
            Configuration configuration = (Configuration) thisComposition.X(AndroidCompositionLocals_androidKt.f());
            // Wraps what g3_2.b returns for the view model's UI state flow. Every later read casts
            // its value to SavedRecipeUiState.
            r3_2 uiState = r3_2.of(g3_2.b(tmpSavedViewModel.getUiStateFlow(), null, thisComposition, 8, 1));

            // On RESULT_OK, passes the recipe id returned by the launched screen to the view model.
            final class ResultCallback extends Lambda implements kotlin.jvm.functions.Function1 {

                /**
                 * The view model resolved for this pass, kept so the result can reach it after the
                 * launched activity returns.
                 */
                final SavedViewModel viewModelCopy;

                public ResultCallback(SavedViewModel viewModel) {
                    super(1);
                    this.viewModelCopy = viewModel;
                }

                /**
                 * -1 is Activity.RESULT_OK. A missing Intent or a missing "recipe_id_key" extra
                 * both become an empty id, so RefreshSavedRecipe is still sent. Any other result
                 * code is ignored.
                 */
                public final void invoke(ActivityResult result) {
                    String stringExtra;
                    Intrinsics.checkNotNullParameter(result, "result");
                    if (result.getResultCode() == -1) {
                        Intent data = result.getData();
                        if (data != null) {
                            stringExtra = data.getStringExtra("recipe_id_key");
                        } else {
                            stringExtra = null;
                        }
                        this.viewModelCopy.onEvent(new SavedRecipeAction.RefreshSavedRecipe(stringExtra == null ? "" : stringExtra));
                    }
                }

                @Override
                public Object invoke(Object obj) {
                    invoke((ActivityResult) obj);
                    return Unit.INSTANCE;
                }
            }

            // Uses the StartActivityForResult contract. This launcher is passed down through
            // LazyListContent and RecipeItemContent to RecipeClickAction, which hands it to
            // onRecipeItemClicked.
            ManagedActivityResultLauncher launcher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ResultCallback(tmpSavedViewModel), thisComposition, 8);

            // Horizontal padding depends on the window width size class and on landscape mode.
            androidx.compose.ui.e_2 screenModifier = q_2.k(androidx.compose.ui.e_2.a_5, CommonUtilsKt.screenHorizontalPadding(ExtensionsKt2.getWidthSizeClass(thisComposition, 0), ExtensionsKt2.isLandscapeMode(configuration, thisComposition, 8), thisComposition, 0), 0.0f, 2, null);
            e1.c_2.a_2 alignment = e1.c_2.a;
            f0_2 boxMeasurePolicy = f_2.h(alignment.o(), false);
            int compoundKeyHash = j_2.a(thisComposition, 0);
            x_2 currentCompositionLocalMap = thisComposition.r();
            androidx.compose.ui.e_2 flexedModifier = androidx.compose.ui.c_2.e(thisComposition, screenModifier);
            g_2.a_2 layoutContentFactory = g_2.i3;
            kotlin.jvm.functions.Function0 constructorExpression = layoutContentFactory.a();
            if (!(thisComposition.n() instanceof s0.f_2)) {
                j_2.c();
            }
            thisComposition.J();
            if (thisComposition.h()) {
                thisComposition.l(constructorExpression);
            } else {
                thisComposition.s();
            }
            Composer resultComposer = w3_2.a(thisComposition);
            w3_2.c(resultComposer, boxMeasurePolicy, layoutContentFactory.e());
            w3_2.c(resultComposer, currentCompositionLocalMap, layoutContentFactory.g());
            Function2 updaterLambda = layoutContentFactory.b();
            if (resultComposer.h() || !Intrinsics.areEqual(resultComposer.B(), Integer.valueOf(compoundKeyHash))) {
                resultComposer.t(compoundKeyHash);
                resultComposer.P(compoundKeyHash, updaterLambda);
            }
            w3_2.c(resultComposer, flexedModifier, layoutContentFactory.f());
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            // The checks run in order, so loading wins over the empty or error flags, and empty
            // wins over error. The list shows only when all three are false.
            if (currentUiState(uiState).isLoading()) {
                thisComposition.W(1750793414);
                LoadingScreenKt.LoadingScreen(thisComposition, 0);
                thisComposition.Q();
            } else if (currentUiState(uiState).isRecipeSavedAppear()) {
                thisComposition.W(1750884771);
                EmptySavedScreenKt.EmptySavedScreen(s0.Composer.of(thisComposition), 0);
                thisComposition.Q();
            } else if (currentUiState(uiState).isError()) {
                thisComposition.W(1750967262);
                NoDataAvailableScreenKt.NoDataAvailableScreen(s0.Composer.of(thisComposition), 0);
                thisComposition.Q();
            } else {
                thisComposition.W(1751110978);
                androidx.compose.ui.e_2 fillElement = t_2.f(androidx.compose.ui.e_2.a_5, 0.0f, 1, null);
                // The inner box for the list is set up in the same way as the outer one, with a
                // different modifier.
                f0_2 boxMeasurePolicy2 = f_2.h(alignment.o(), false);
                int compoundKeyHash2 = j_2.a(thisComposition, 0);
                x_2 currentCompositionLocalMap2 = thisComposition.r();
                androidx.compose.ui.e_2 flexedModifier2 = androidx.compose.ui.c_2.e(thisComposition, fillElement);
                kotlin.jvm.functions.Function0 constructorExpression2 = layoutContentFactory.a();
                if (!(thisComposition.n() instanceof s0.f_2)) {
                    j_2.c();
                }
                thisComposition.J();
                if (thisComposition.h()) {
                    thisComposition.l(constructorExpression2);
                } else {
                    thisComposition.s();
                }
                Composer resultComposer2 = w3_2.a(thisComposition);
                w3_2.c(resultComposer2, boxMeasurePolicy2, layoutContentFactory.e());
                w3_2.c(resultComposer2, currentCompositionLocalMap2, layoutContentFactory.g());
                Function2 updaterLambda2 = layoutContentFactory.b();
                if (resultComposer2.h() || !Intrinsics.areEqual(resultComposer2.B(), Integer.valueOf(compoundKeyHash2))) {
                    resultComposer2.t(compoundKeyHash2);
                    resultComposer2.P(compoundKeyHash2, updaterLambda2);
                }
                w3_2.c(resultComposer2, flexedModifier2, layoutContentFactory.f());

                final class LazyListContent extends Lambda implements kotlin.jvm.functions.Function1 {

                    /**
                     * The same launcher, state holder, callback and view model as the enclosing
                     * screen, captured so that every row gets them.
                     */
                    final ManagedActivityResultLauncher launcher;

                    final r3_2 uiState;

                    final Function2 onRecipeItemClicked;

                    final SavedViewModel viewModelCopy;

                    public LazyListContent(r3_2 uiState, Function2 onRecipeItemClicked, ManagedActivityResultLauncher launcher, SavedViewModel viewModel) {
                        super(1);
                        this.uiState = uiState;
                        this.onRecipeItemClicked = onRecipeItemClicked;
                        this.launcher = launcher;
                        this.viewModelCopy = viewModel;
                    }

                    /**
                     * The list is read from the state each time this runs. Its size gives the item
                     * count, RecipeKeyFactory receives the same list, and RecipeItemContent is
                     * wrapped under key -1091073711, the same number that RecipeItemContent
                     * reports to ComposerKt.Q.
                     */
                    public final void invoke(w.x_2 LazyColumn) {
                        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                        List<SavedRecipeItemUiModel> savedItems = SavedRecipeScreenKt.getUiState(this.uiState).getUiModes();
                        LazyColumn.d(savedItems.size(), null, new RecipeKeyFactory(savedItems), a1.c_2.c(-1091073711, true, new RecipeItemContent(savedItems, this.uiState, this.onRecipeItemClicked, this.launcher, this.viewModelCopy)));
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((w.x_2) obj);
                        return Unit.INSTANCE;
                    }
                }

                w.b_2.a(null, null, null, false, null, null, null, false, new LazyListContent(uiState, onRecipeItemClicked2, launcher, tmpSavedViewModel), thisComposition, 0, 255);

                thisComposition.v();
                thisComposition.Q();
            }
            thisComposition.v();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // A null value means there is nothing to register for a later re-run, so the method simply
        // returns.
        t2_2 endRestartGroup = thisComposition.o();
        if (endRestartGroup == null) {
            return;
        }
        // The re-run gets the resolved view model instead of the original argument, so a view
        // model looked up here is passed back in explicitly.
        final SavedViewModel viewModelCopy = tmpSavedViewModel;
        final class RestartCallback extends Lambda implements Function2 {

            RestartCallback() {
                super(2);
            }

            /**
             * Calls the screen again with the same callback and defaults, and with bit 0 set on
             * input through h2_2.a. The changed argument is not used.
             */
            public final void invoke(Composer composer2, int changed) {
                SavedRecipeScreenKt.SavedRecipeScreen(onRecipeItemClicked2, viewModelCopy, composer2, h2_2.a(input | 1), defaults);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        endRestartGroup.a(new RestartCallback());
    }

    /**
     * Public so that RecipeItemContent and LazyListContent, which sit outside this class, can read
     * the shared state holder.
     */
    public static final SavedRecipeUiState getUiState(r3_2 state) {
        return currentUiState(state);
    }
}
