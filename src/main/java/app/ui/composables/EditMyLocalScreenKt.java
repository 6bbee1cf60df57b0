/*
 * Builds a screen where the user picks one local area (a Location) and saves it. EditMyLocalScreen
 * uses the given view model or, when the defaults mask asks, gets one from the current
 * ViewModelStoreOwner through a Hilt factory. It sets the status bar colour, lays out
 * EditMyLocalContent in a box and then reacts to the save state with a progress view, a back press
 * or a retry dialog. EditMyLocalContent reads the same view model state to show a header, a search
 * box, the current selection and a lazy list of matching locations, then a save bar. Data flows
 * one way: state is read on each composition, and user actions go back only through
 * searchLocations and saveLocation. LocationListItem and LocationRadioBox draw one row, a radio
 * button beside a suburb and postcode, with an optional click handler.
 */
package app.ui.composables;

import android.content.Context;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import compose.foundation.BackgroundKt;
import compose.foundation.ClickableKt;
import compose.foundation.layout.BoxKt;
import v.BoxScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import a0.RoundedCornerShapeKt;

import a1.ComposableLambdaKt;

import app.lanlanix.EditLocalUiState;

import b.g_2;

import b2.MeasurePolicy;

import carousel.news.CarousalColors;
import carousel.news.ScalableTextKt;

import com.sylavel.commonapi.model.location.Location;
import com.sylavel.handset.ui.states.Failure;
import com.sylavel.handset.ui.states.NotSaving;
import com.sylavel.handset.ui.states.PreferenceSaveState;
import com.sylavel.handset.ui.states.SaveInProgress;
import com.sylavel.handset.ui.states.Successful;
import com.sylavel.handset.viewmodel.EditMyLocalViewModel;
import com.sylavel.thedailytelegraph.R;

import d2.ComposeUiNode;

import e1.Alignment;


import java.util.List;

import k2.TextStyle;


import l1.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import o.AnimatedVisibilityKt;
import o.AnimatedVisibilityScope;

import o0.DividerKt;
import o0.MaterialTheme;
import o0.RadioButtonDefaults;
import o0.RadioButtonKt;
import o0.TextKt;

import androidx.lifecycle.viewmodel.CreationExtras;


import pg.SystemUiController;
import pg.SystemUiControllerKt;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.EffectsKt;
import s0.MutableState;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.SnapshotStateKt;
import s0.Updater;

import colors.AppColors;
import theme.TextStyles;

import v.Arrangement;
import v.ColumnKt;
import v.ColumnScope;
import v.ColumnScopeInstance;
import v.RowKt;
import v.RowScopeInstance;
import v.SpacerKt;
import v.f1_2;

import v2.TextAlign;

import w.LazyDslKt;
import w.LazyListScope;

import kotlin.Unit;
import x2.Dp;

/**
 * Abstract and holding only static members, so it is never instantiated; every composable here
 * takes a Composer plus changed and defaults ints, and re-registers itself with the same arguments
 * for restart.
 */
public abstract class EditMyLocalScreenKt {
    /**
     * Draws the editable body of the screen: a root column holding an inner list column and then
     * the save bar. It needs a non-null view model, checked first. Everything shown is derived
     * from one read of the view model state.
     */
    public static final void EditMyLocalContent(EditMyLocalViewModel viewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // The same constant passed to j() is repeated in the ComposerKt.Q() call below and
        // identifies this function's group; keep the two equal if either changes.
        Composer restartComposer = composer.j(-2040424965);
        // Q() here and P() at the end are both guarded by H(), so they run together or not at all.
        if (ComposerKt.H()) {
            ComposerKt.Q(-2040424965, changed, -1,
                    "com.sylavel.handset.ui.composables.EditMyLocalContent (EditMyLocalScreen.kt:64)");
        }
        // State is read once per pass, and every later test in this method uses this same value,
        // so header visibility, the current-selection block, the list and the save bar all agree
        // within one composition.
        EditLocalUiState editLocalUiState = (EditLocalUiState) SnapshotStateKt.b(viewModel.getState(), null, restartComposer, 8, 1).getValue();
        // With no dispatcher owner available the dispatcher stays null, and that null is passed on
        // to OnBackPressedInvoker for the top bar.
        OnBackPressedDispatcherOwner dispatcherOwner = g_2.a_5.a(restartComposer, g_2.c);
        OnBackPressedDispatcher backDispatcher = dispatcherOwner != null ? dispatcherOwner.getOnBackPressedDispatcher() : null;
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        // The root column starts from the same modifier companion as every other block below; only
        // the modifier differs between blocks.
        Modifier rootModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
        Arrangement arrangement = Arrangement.a;
        Arrangement.Vertical top = arrangement.h();
        Alignment.a_2 alignment = Alignment.a;
        MeasurePolicy rootPolicy = ColumnKt.a(top, alignment.k(), restartComposer, 0);
        // Each layout block in this file follows the same sequence: get the key hash and locals,
        // build the modifier with ComposedModifierKt.e, create the node with the factory when h()
        // is true or call s() otherwise, then write the policy, locals, key hash and modifier
        // through Updater.
        int rootKeyHash = ComposablesKt.a(restartComposer, 0);
        CompositionLocalMap rootLocals = restartComposer.r();
        Modifier rootMaterialized = ComposedModifierKt.e(restartComposer, rootModifier);
        ComposeUiNode.Companion uiNode = ComposeUiNode.i3;
        Function0 rootFactory = uiNode.a();
        if (!(restartComposer.n() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.J();
        if (restartComposer.h()) {
            restartComposer.l(rootFactory);
        } else {
            restartComposer.s();
        }
        Composer rootUpdater = Updater.a(restartComposer);
        Updater.c(rootUpdater, rootPolicy, uiNode.e());
        Updater.c(rootUpdater, rootLocals, uiNode.g());
        Function2 rootSetKeyHash = uiNode.b();
        // The key hash is rewritten only when h() is true or the stored value B() differs from it,
        // so an unchanged hash is not written again on every pass.
        if (rootUpdater.h() || !Intrinsics.areEqual(rootUpdater.B(), rootKeyHash)) {
            rootUpdater.t(rootKeyHash);
            rootUpdater.P(rootKeyHash, rootSetKeyHash);
        }
        Updater.c(rootUpdater, rootMaterialized, uiNode.f());
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        // The inner column gets ColumnScope.b with 1.0F. It is the only child of the root column
        // built this way, and the save bar is emitted after it in the same root column.
        Modifier listModifier = ColumnScope.b(columnScope, modifierCompanion, 1.0F, false, 2, null);
        MeasurePolicy listPolicy = ColumnKt.a(arrangement.h(), alignment.k(), restartComposer, 0);
        int listKeyHash = ComposablesKt.a(restartComposer, 0);
        CompositionLocalMap listLocals = restartComposer.r();
        Modifier listMaterialized = ComposedModifierKt.e(restartComposer, listModifier);
        Function0 listFactory = uiNode.a();
        if (!(restartComposer.n() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.J();
        if (restartComposer.h()) {
            restartComposer.l(listFactory);
        } else {
            restartComposer.s();
        }
        Composer listUpdater = Updater.a(restartComposer);
        Updater.c(listUpdater, listPolicy, uiNode.e());
        Updater.c(listUpdater, listLocals, uiNode.g());
        Function2 listSetKeyHash = uiNode.b();
        if (listUpdater.h() || !Intrinsics.areEqual(listUpdater.B(), listKeyHash)) {
            listUpdater.t(listKeyHash);
            listUpdater.P(listKeyHash, listSetKeyHash);
        }
        Updater.c(listUpdater, listMaterialized, uiNode.f());
        // The header column's background comes from the MaterialTheme colour z(), and its padding
        // is built from the spacing value below.
        Modifier headerBackground = BackgroundKt.d(modifierCompanion, MaterialTheme.a.a(restartComposer, MaterialTheme.b).z(), null, 2,
                null);
        // This 16 is reused for the header padding and for both spacers around the search box, so
        // changing it moves all three together.
        float spacing = 16;
        Modifier headerModifier = PaddingKt.k(headerBackground, Dp.h(spacing), 0.0F, 2, null);
        MeasurePolicy headerPolicy = ColumnKt.a(arrangement.h(), alignment.k(), restartComposer, 0);
        int headerKeyHash = ComposablesKt.a(restartComposer, 0);
        CompositionLocalMap headerLocals = restartComposer.r();
        Modifier headerMaterialized = ComposedModifierKt.e(restartComposer, headerModifier);
        Function0 headerFactory = uiNode.a();
        if (!(restartComposer.n() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.J();
        if (restartComposer.h()) {
            restartComposer.l(headerFactory);
        } else {
            restartComposer.s();
        }
        Composer headerUpdater = Updater.a(restartComposer);
        Updater.c(headerUpdater, headerPolicy, uiNode.e());
        Updater.c(headerUpdater, headerLocals, uiNode.g());
        Function2 headerSetKeyHash = uiNode.b();
        if (headerUpdater.h() || !Intrinsics.areEqual(headerUpdater.B(), headerKeyHash)) {
            headerUpdater.t(headerKeyHash);
            headerUpdater.P(headerKeyHash, headerSetKeyHash);
        }
        Updater.c(headerUpdater, headerMaterialized, uiNode.f());
        // An empty query makes the title and message visible. Any typed character (length 1 or
        // more) hides them while searching.
        boolean searchEmpty = editLocalUiState.getSearchQuery().length() == 0;
        // The lambda below renders only under AnimatedVisibility, so its body runs only while
        // searchEmpty is true.
        AnimatedVisibilityKt.e(columnScope, searchEmpty, null, null, null, null, ComposableLambdaKt.e(1009988353, true, new Function3<AnimatedVisibilityScope, Composer, Integer, Unit>() {
            @Override
            public Unit invoke(AnimatedVisibilityScope visibilityScope, Composer content, Integer changedFlags) {
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                if (ComposerKt.H()) {
                    ComposerKt.Q(1009988353, changedFlags, -1,
                            "com.sylavel.handset.ui.composables.EditMyLocalContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditMyLocalScreen.kt:76)");
                }
                androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
                MeasurePolicy titlePolicy = ColumnKt.a(Arrangement.a.h(), Alignment.a.k(), content, 0);
                int titleKeyHash = ComposablesKt.a(content, 0);
                CompositionLocalMap titleLocals = content.r();
                Modifier titleMaterialized = ComposedModifierKt.e(content, companion);
                ComposeUiNode.Companion titleNode = ComposeUiNode.i3;
                Function0 titleFactory = titleNode.a();
                if (!(content.n() instanceof Applier)) {
                    ComposablesKt.c();
                }
                content.J();
                if (content.h()) {
                    content.l(titleFactory);
                } else {
                    content.s();
                }
                Composer titleUpdater = Updater.a(content);
                Updater.c(titleUpdater, titlePolicy, titleNode.e());
                Updater.c(titleUpdater, titleLocals, titleNode.g());
                Function2 titleSetKeyHash = titleNode.b();
                if (titleUpdater.h() || !Intrinsics.areEqual(titleUpdater.B(), titleKeyHash)) {
                    titleUpdater.t(titleKeyHash);
                    titleUpdater.P(titleKeyHash, titleSetKeyHash);
                }
                Updater.c(titleUpdater, titleMaterialized, titleNode.f());
                ColumnScopeInstance titleScope = ColumnScopeInstance.a;
                // The title is loaded from resources through the Context taken from the
                // composition, and the not-null check guards the platform call's result.
                String title = ((Context) content.X(AndroidCompositionLocals_androidKt.g())).getString(R.string.my_local);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                Color.a_2 colorCompanion = Color.b;
                // The top bar gets the same colour, colorCompanion.i(), for both colour arguments,
                // and its close action wraps the back dispatcher, which may be null.
                TopBarWithCloseButtonKt.TopBarWithCloseButton(title, colorCompanion.i(), colorCompanion.i(), new OnBackPressedInvoker(backDispatcher), content, 432, 0);
                // The message style is the shared message style merged via I() with a TextStyle
                // that sets only the colour, the same colour given to the top bar.
                ScalableTextKt.ScalableText(g2.i_2.a(R.string.edit_my_news_header_message, content, 6),
                        SizeKt.h(companion, 0.0F, 1, null), 0L, 0L, null, null, null, 0L,
                        null, TextAlign.h(TextAlign.b.a()), 0L, 0, false, 0, null,
                        TextStyles.getMessageStyle()
                        .I(new TextStyle(colorCompanion.i(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null)), content, 48, 0, 32252);
                // Matches the J() that opened the title column in this lambda; the top bar and
                // message are its only children.
                content.v();
                if (ComposerKt.H()) {
                    ComposerKt.P();
                }
                return Unit.INSTANCE;
            }
        }, restartComposer, 54), restartComposer, 1572870, 30);
        SpacerKt.a(SizeKt.i(modifierCompanion, Dp.h(spacing)), restartComposer, 6);
        // Each string the search box reports goes straight to viewModel.searchLocations. The box
        // shows getSearchQuery() from state, so typed text comes back through the view model
        // before it is displayed.
        PreferenceSearchBoxKt.PreferenceSearchBox(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                viewModel.searchLocations(it);
                return Unit.INSTANCE;
            }
        }, editLocalUiState.getSearchQuery(), R.string.location_search_hint, restartComposer, 384, 0);
        SpacerKt.a(SizeKt.i(modifierCompanion, Dp.h(spacing)), restartComposer, 6);
        // Matches the header column's J(): the background, padding, title, spacers and search box
        // all sit inside the header, while the current-selection block below belongs to the list
        // column.
        restartComposer.v();
        // The current local is read from the same state snapshot as the query, so both optional
        // blocks react to the same values.
        Location currentLocal = editLocalUiState.getCurrentLocal();
        // The W()/Q() pair with its own key brackets the optional current-selection block, in the
        // same way the other conditional blocks in this file are bracketed.
        restartComposer.W(267828829);
        if (currentLocal != null) {
            // This repeats the header's empty-query test, so the current selection hides together
            // with the header during a search; with a null current local the whole block is
            // skipped, whatever the query.
            AnimatedVisibilityKt.e(columnScope, editLocalUiState.getSearchQuery().length() == 0, null, null, null, null, ComposableLambdaKt.e(2144007489, true, new Function3<AnimatedVisibilityScope, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(AnimatedVisibilityScope visibilityScope, Composer content, Integer changedFlags) {
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    if (ComposerKt.H()) {
                        ComposerKt.Q(2144007489, changedFlags, -1,
                                "com.sylavel.handset.ui.composables.EditMyLocalContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditMyLocalScreen.kt:101)");
                    }
                    androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
                    float largeSpacing = 16;
                    float horizontalPadding = Dp.h(largeSpacing);
                    float smallSpacing = 8;
                    // The selection block uses 16 for the first padding value and 8 for the
                    // second; the 8 is reused for the gap under the label and the box corner
                    // radius.
                    Modifier selectionModifier = PaddingKt.j(companion, horizontalPadding, Dp.h(smallSpacing));
                    Arrangement.Vertical selectionTop = Arrangement.a.h();
                    Alignment.a_2 selectionAlignment = Alignment.a;
                    MeasurePolicy selectionPolicy = ColumnKt.a(selectionTop, selectionAlignment.k(), content, 0);
                    int selectionKeyHash = ComposablesKt.a(content, 0);
                    CompositionLocalMap selectionLocals = content.r();
                    Modifier selectionMaterialized = ComposedModifierKt.e(content, selectionModifier);
                    ComposeUiNode.Companion selectionNode = ComposeUiNode.i3;
                    Function0 selectionFactory = selectionNode.a();
                    if (!(content.n() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    content.J();
                    if (content.h()) {
                        content.l(selectionFactory);
                    } else {
                        content.s();
                    }
                    Composer selectionUpdater = Updater.a(content);
                    Updater.c(selectionUpdater, selectionPolicy, selectionNode.e());
                    Updater.c(selectionUpdater, selectionLocals, selectionNode.g());
                    Function2 selectionSetKeyHash = selectionNode.b();
                    if (selectionUpdater.h() || !Intrinsics.areEqual(selectionUpdater.B(), selectionKeyHash)) {
                        selectionUpdater.t(selectionKeyHash);
                        selectionUpdater.P(selectionKeyHash, selectionSetKeyHash);
                    }
                    Updater.c(selectionUpdater, selectionMaterialized, selectionNode.f());
                    ColumnScopeInstance selectionScope = ColumnScopeInstance.a;
                    String label;
                    Intrinsics.checkNotNullExpressionValue(label = ((Context) content.X(AndroidCompositionLocals_androidKt.g()))
                            .getString(R.string.your_current_selection), "getString(...)");
                    // The label uses the shared label style, recoloured via TextStyle.c with the
                    // MaterialTheme colour s().
                    TextKt.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyle.c(TextStyles.getLabelStyle(), MaterialTheme.a.a(content, MaterialTheme.b).s(), 0L, null, null, null, null, null, 0L,
                            null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214,
                            null), content, 0, 0, 65534);
                    SpacerKt.a(SizeKt.i(companion, Dp.h(smallSpacing)), content, 6);
                    // The rounded background uses CarousalColors' selection colour, with corners
                    // built from smallSpacing (8).
                    Modifier boxModifier = BackgroundKt.c(companion, CarousalColors.getSelectionBackground(),
                            RoundedCornerShapeKt.c(Dp.h(smallSpacing)));
                    MeasurePolicy boxPolicy = BoxKt.h(selectionAlignment.o(), false);
                    int boxKeyHash = ComposablesKt.a(content, 0);
                    CompositionLocalMap boxLocals = content.r();
                    Modifier boxMaterialized = ComposedModifierKt.e(content, boxModifier);
                    Function0 boxFactory = selectionNode.a();
                    if (!(content.n() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    content.J();
                    if (content.h()) {
                        content.l(boxFactory);
                    } else {
                        content.s();
                    }
                    Composer boxUpdater = Updater.a(content);
                    Updater.c(boxUpdater, boxPolicy, selectionNode.e());
                    Updater.c(boxUpdater, boxLocals, selectionNode.g());
                    Function2 boxSetKeyHash = selectionNode.b();
                    if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.B(), boxKeyHash)) {
                        boxUpdater.t(boxKeyHash);
                        boxUpdater.P(boxKeyHash, boxSetKeyHash);
                    }
                    Updater.c(boxUpdater, boxMaterialized, selectionNode.f());
                    BoxScopeInstance boxScope = BoxScopeInstance.a;
                    // The current local is always drawn with selected set to true and gets only
                    // padding, no click modifier, so tapping it does nothing.
                    EditMyLocalScreenKt.LocationRadioBox(PaddingKt.i(companion, Dp.h(largeSpacing)), currentLocal, true, content, 454, 0);
                    // The two v() calls match, in reverse order, the J() of the rounded box and
                    // then the J() of the selection column.
                    content.v();
                    content.v();
                    if (ComposerKt.H()) {
                        ComposerKt.P();
                    }
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54),
                    restartComposer, 1572870, 30);
            Unit unit = Unit.INSTANCE;
        }
        restartComposer.Q();
        // The location picked in the list, seeded with the newly selected one
        restartComposer.W(267863583);
        // Seeds the selection once, from the newly selected location at first composition. Later
        // changes to getNewlySelectedLocation() in state do not overwrite this remembered value.
        Object remembered = restartComposer.B();
        if (remembered == Composer.a.a()) {
            remembered = SnapshotStateKt.i(editLocalUiState.getNewlySelectedLocation(), null, 2, null);
            restartComposer.t(remembered);
        }
        // This MutableState is shared with every list row through LocationItemContent, and the
        // access$ helpers read and write it.
        MutableState selectedLocation = (MutableState) remembered;
        restartComposer.Q();
        LazyDslKt.a(null, null, null, false, null, null, null, false, new Function1<LazyListScope, Unit>() {
            @Override
            public Unit invoke(LazyListScope lazyColumn) {
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                // The list is read from the same snapshot as the rest of the screen. Its size is
                // the item count, so an empty list produces zero rows rather than an error.
                List locations = editLocalUiState.getLocations();
                NoKeyProvider contentType = NoKeyProvider.INSTANCE;
                // The index mapper and the row content receive the same list instance, so item
                // index i means the same location in both.
                lazyColumn.d(locations.size(), null, new IndexedLocationMapper(contentType, locations),
                        ComposableLambdaKt.c(-632812321, true, new LocationItemContent(locations, selectedLocation, viewModel)));
                return Unit.INSTANCE;
            }
        }, restartComposer, 0, 255);
        // Matches the list column's J(); the save bar that follows is therefore a child of the
        // root column, below the weighted list column.
        restartComposer.v();
        // The save bar is enabled only when the newly selected location differs from the current
        // one. Intrinsics.areEqual is null-safe: current A with newly A gives false, and null with
        // null gives false. Its action calls viewModel.saveLocation.
        SaveBarKt.saveBar(!Intrinsics.areEqual(editLocalUiState.getNewlySelectedLocation(), editLocalUiState.getCurrentLocal()), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                viewModel.saveLocation();
                return Unit.INSTANCE;
            }
        }, restartComposer, 0, 0);
        // Matches the root column's J(); after this every node opened in this method is closed.
        restartComposer.v();
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        // When o() returns a scope, a lambda is registered that calls this method again with the
        // same view model and changed with bit 1 set; viewModel is never reassigned here, so it
        // can be captured directly.
        ScopeUpdateScope updateScope = restartComposer.o();
        if (updateScope != null) {
            updateScope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer recomposer, Integer flags) {
                    EditMyLocalScreenKt.EditMyLocalContent(viewModel, recomposer, RecomposeScopeImplKt.a(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Casts the state value to Location without a check; only Location values or null are stored
     * in the state created above.
     */
    private static final Location getLocation(MutableState locationState) {
        return (Location) locationState.getValue();
    }

    /**
     * Writes any Location, including null, into the shared selection state.
     */
    private static final void setLocation(MutableState locationState, Location location) {
        locationState.setValue(location);
    }

    /**
     * Entry point for the screen. Bit 1 of defaults means the caller passed no view model, so one
     * is obtained from the current ViewModelStoreOwner. It then applies the status bar colour,
     * draws the content and handles the save state.
     */
    public static final void EditMyLocalScreen(EditMyLocalViewModel viewModel, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.j(772829148);
        // Only bit 1 of defaults is used; any other bits in defaults are not read.
        int useDefaultModel = defaults & 1;
        int dirty;
        if (useDefaultModel != 0) {
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        // This call skips only when the default model is used, the masked dirty bits equal 2 and
        // k() is true. Example: defaults 1 and changed 0 give dirty 2, and 2 & 0xb is 2, so M()
        // runs if k() allows; changed 1 gives dirty 3, and 3 & 0xb is 3, so the body runs.
        if (useDefaultModel == 1 && (dirty & 0xb) == 2 && restartComposer.k()) {
            restartComposer.M();
        } else {
            restartComposer.H();
            // When bit 1 of changed is set and O() is false, M() runs and the default model is not
            // looked up again. The parameter bits are still cleared so the passed model is treated
            // as settled.
            if ((changed & 1) != 0 && !restartComposer.O()) {
                restartComposer.M();
                if (useDefaultModel != 0) {
                    dirty &= ~0xe;
                }
            } else if (useDefaultModel != 0) {
                restartComposer.A(1890788296);
                // A view model cannot be created without a store owner, so composition fails here
                // with IllegalStateException rather than continuing with a null model.
                ViewModelStoreOwner storeOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, 8);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                // Creation extras come from the owner's defaults when the owner provides them, and
                // are empty otherwise; the Hilt factory is built for the same owner.
                ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.a(storeOwner, restartComposer, 8);
                restartComposer.A(1729797275);
                CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // ViewModelKt.viewModel returns the instance already held in the owner's store for
                // this class, or creates one with the factory; the key is null, so one view model
                // exists per class and store.
                ViewModel created = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(kotlin.jvm.JvmClassMappingKt.getKotlinClass(EditMyLocalViewModel.class), storeOwner, null, factory, extras, restartComposer, 36936, 0);
                // These two U() calls match, in reverse order, the A() calls made before the
                // factory and before the extras.
                restartComposer.U();
                restartComposer.U();
                viewModel = (EditMyLocalViewModel) created;
                // Clears the parameter's bits (mask 0xe) after the model is replaced. Example:
                // dirty 2 becomes 0.
                dirty &= ~0xe;
            }
            restartComposer.w();
            if (ComposerKt.H()) {
                ComposerKt.Q(772829148, dirty, -1,
                        "com.sylavel.handset.ui.composables.EditMyLocalScreen (EditMyLocalScreen.kt:39)");
            }
            // Read separately from EditMyLocalContent's own read; this copy drives only the
            // save-state handling below.
            EditLocalUiState editLocalUiState = (EditLocalUiState) SnapshotStateKt.b(viewModel.getState(), null, restartComposer, 8, 1).getValue();
            OnBackPressedDispatcherOwner dispatcherOwner = g_2.a_5.a(restartComposer, g_2.c);
            OnBackPressedDispatcher onBackPressedDispatcher;
            if (dispatcherOwner != null) {
                onBackPressedDispatcher = dispatcherOwner.getOnBackPressedDispatcher();
            } else {
                onBackPressedDispatcher = null;
            }
            // Changing the status bar colour is done through this controller, and the remembered
            // lambda below depends on it.
            SystemUiController systemUiController = SystemUiControllerKt.e(null, restartComposer, 0, 1);
            // Status bar color is applied as a side effect of composition
            restartComposer.W(554124195);
            // The lambda is rebuilt only when V() reports a different controller or nothing has
            // been remembered yet, so the same instance is passed to EffectsKt.i across ordinary
            // recompositions.
            boolean controllerChanged = restartComposer.V(systemUiController);
            Object remembered = restartComposer.B();
            if (controllerChanged || remembered == Composer.a.a()) {
                remembered = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Applies AppColors' status bar colour with false as the second argument;
                        // the remaining arguments are left to the call's defaults through mask 6.
                        SystemUiController.a(systemUiController, AppColors.getStatusBarColor(), false, null, 6, null);
                        return Unit.INSTANCE;
                    }
                };
                restartComposer.t(remembered);
            }
            Function0 statusBarEffect = (Function0) remembered;
            restartComposer.Q();
            EffectsKt.i(statusBarEffect, restartComposer, 0);
            Modifier rootModifier = f1_2.a(androidx.compose.ui.e_2.a_5);
            // The root box contains both the content and the save-state output, so the progress
            // view and dialog are emitted after the content in the same box.
            MeasurePolicy boxPolicy = BoxKt.h(Alignment.a.o(), false);
            int boxKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap boxLocals = restartComposer.r();
            Modifier boxMaterialized = ComposedModifierKt.e(restartComposer, rootModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.i3;
            Function0 boxFactory = uiNode.a();
            if (!(restartComposer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(boxFactory);
            } else {
                restartComposer.s();
            }
            Composer boxUpdater = Updater.a(restartComposer);
            Updater.c(boxUpdater, boxPolicy, uiNode.e());
            Updater.c(boxUpdater, boxLocals, uiNode.g());
            Function2 boxSetKeyHash = uiNode.b();
            if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.B(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.P(boxKeyHash, boxSetKeyHash);
            }
            Updater.c(boxUpdater, boxMaterialized, uiNode.f());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // Flags 8 are passed instead of forwarding dirty, so the content composable receives
            // its own flags for the view model argument.
            EditMyLocalContent(viewModel, restartComposer, 8);
            // The first three states are compared with singleton instances; Failure is matched by
            // type instead. Each branch has its own group key so switching states replaces the
            // previous branch's content.
            PreferenceSaveState preferenceSaveState = editLocalUiState.getPreferenceSaveState();
            if (Intrinsics.areEqual(preferenceSaveState, SaveInProgress.INSTANCE)) {
                restartComposer.W(1908994965);
                // While saving, the progress view is drawn above the content.
                EditMyNewsScreenKt.PreferenceSaveProgress(restartComposer, 0);
                restartComposer.Q();
            } else if (Intrinsics.areEqual(preferenceSaveState, NotSaving.INSTANCE)) {
                // NotSaving emits an empty group and adds nothing over the content.
                restartComposer.W(-950649309);
                restartComposer.Q();
            } else if (Intrinsics.areEqual(preferenceSaveState, Successful.INSTANCE)) {
                restartComposer.W(1908998220);
                // Remembered in this group, so back is pressed once each time the state enters
                // Successful, not on every recomposition while it stays there.
                boolean entered = restartComposer.B() == Composer.a.a();
                if (entered) {
                    restartComposer.t(Boolean.TRUE);
                }
                restartComposer.Q();
                // With no dispatcher owner nothing happens on success; the flag is still
                // remembered so no later pass in this state retries the back press.
                if (entered && onBackPressedDispatcher != null) {
                    onBackPressedDispatcher.onBackPressed();
                }
            } else if (preferenceSaveState instanceof Failure) {
                restartComposer.W(1908999808);
                // Title and message are reloaded from resources on each composition of this
                // branch; both come through the Context read from the composition.
                String errorTitle = ((Context) restartComposer.X(AndroidCompositionLocals_androidKt.g()))
                        .getString(R.string.my_local_save_error_title);
                Intrinsics.checkNotNullExpressionValue(errorTitle, "getString(...)");
                String errorMessage = ((Context) restartComposer.X(AndroidCompositionLocals_androidKt.g()))
                        .getString(R.string.my_local_save_error_message);
                Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                // viewModel may be reassigned above, so it is not effectively final and an
                // anonymous class cannot capture it; this copy holds the value in use.
                EditMyLocalViewModel retryModel = viewModel;
                // Retry calls saveLocation again on the same model, so the save state goes back
                // through this branch handling.
                EditMyNewsScreenKt.RetryDialog(errorTitle, errorMessage, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        retryModel.saveLocation();
                        return Unit.INSTANCE;
                    }
                }, restartComposer, 0, 0);
                restartComposer.Q();
            } else {
                // Any other save state emits an empty group, which leaves only the content
                // visible.
                restartComposer.W(-950289275);
                restartComposer.Q();
            }
            restartComposer.v();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // The restart lambda passes the same defaults mask, so the default-model path in the body
        // is decided again by that mask on each restart.
        ScopeUpdateScope updateScope = restartComposer.o();
        if (updateScope != null) {
            // Copied for the same reason as retryModel: the parameter is reassigned, and the
            // lambda needs an effectively final value.
            EditMyLocalViewModel restartModel = viewModel;
            updateScope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer recomposer, Integer flags) {
                    EditMyLocalScreenKt.EditMyLocalScreen(restartModel, recomposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws one selectable list row, a LocationRadioBox followed by a thin divider. Bit 2 of
     * defaults forces selected to false and bit 4 drops the click handler, so a row built with
     * both defaults is unselected and inert.
     */
    public static final void LocationListItem(Location location, boolean selected, Function1 onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(location, "location");
        Composer restartComposer = composer.j(70478382);
        if ((defaults & 2) != 0) {
            selected = false;
        }
        // Kept in a local assigned once, so the click lambda and restart lambda below can capture
        // it; a null handler makes taps do nothing.
        Function1 clickHandler;
        if ((defaults & 4) != 0) {
            clickHandler = null;
        } else {
            clickHandler = onClick;
        }
        if (ComposerKt.H()) {
            ComposerKt.Q(70478382, changed, -1, "com.sylavel.handset.ui.composables.LocationListItem (EditMyLocalScreen.kt:146)");
        }
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.h(), Alignment.a.k(), restartComposer, 0);
        int columnKeyHash = ComposablesKt.a(restartComposer, 0);
        CompositionLocalMap columnLocals = restartComposer.r();
        Modifier columnMaterialized = ComposedModifierKt.e(restartComposer, modifierCompanion);
        ComposeUiNode.Companion uiNode = ComposeUiNode.i3;
        Function0 columnFactory = uiNode.a();
        if (!(restartComposer.n() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.J();
        if (restartComposer.h()) {
            restartComposer.l(columnFactory);
        } else {
            restartComposer.s();
        }
        Composer columnUpdater = Updater.a(restartComposer);
        Updater.c(columnUpdater, columnPolicy, uiNode.e());
        Updater.c(columnUpdater, columnLocals, uiNode.g());
        Function2 columnSetKeyHash = uiNode.b();
        if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), columnKeyHash)) {
            columnUpdater.t(columnKeyHash);
            columnUpdater.P(columnKeyHash, columnSetKeyHash);
        }
        Updater.c(columnUpdater, columnMaterialized, uiNode.f());
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        // Tapping anywhere in the padded row passes this row's location to the handler. The flags
        // shift changed left by three and mask with 0x380, moving this method's selected bits
        // (mask 0x70) into the slot LocationRadioBox reads with changed >> 6 & 0xe. Example: 0x30
        // becomes 0x180, or 0x1C0 with the 0x40 added.
        LocationRadioBox(PaddingKt.i(ClickableKt.d(modifierCompanion, false, null, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Function1 handler = clickHandler;
                if (handler != null) {
                    handler.invoke(location);
                }
                return Unit.INSTANCE;
            }
        },
                7, null), Dp.h(16)), location, selected, restartComposer, changed << 3 & 0x380 | 0x40, 0);
        // The divider is built from 0.5 passed through Dp.h and is coloured from AppColors.
        Modifier dividerModifier = SizeKt.i(modifierCompanion, Dp.h((float) 0.5));
        long dividerColor = AppColors.getDividerColor();
        DividerKt.a(dividerModifier, 0.0F, dividerColor, restartComposer, 6, 2);
        restartComposer.v();
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        ScopeUpdateScope updateScope = restartComposer.o();
        if (updateScope != null) {
            // selected is reassigned above when defaults bit 2 is set, so it is copied into an
            // effectively final local for the restart lambda.
            boolean restartSelected = selected;
            updateScope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer recomposer, Integer flags) {
                    EditMyLocalScreenKt.LocationListItem(location, restartSelected, clickHandler, recomposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Lays out one location as an outer row holding an inner row, with the radio button and
     * suburb, and then the postcode. Bit 1 of defaults replaces the modifier and bit 4 forces
     * selected to false; location has no default and must not be null.
     */
    public static final void LocationRadioBox(Modifier modifier, Location location, boolean selected, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(location, "location");
        Composer restartComposer = composer.j(-1453246097);
        Modifier boxModifier;
        if ((defaults & 1) != 0) {
            boxModifier = androidx.compose.ui.e_2.a_5;
        } else {
            boxModifier = modifier;
        }
        if ((defaults & 4) != 0) {
            selected = false;
        }
        if (ComposerKt.H()) {
            ComposerKt.Q(-1453246097, changed, -1,
                    "com.sylavel.handset.ui.composables.LocationRadioBox (EditMyLocalScreen.kt:164)");
        }
        // The outer row uses arrangement e() with vertical alignment i(); the inner row below uses
        // arrangement g() with the same alignment.
        Modifier rowModifier = SizeKt.h(boxModifier, 0.0F, 1, null);
        Arrangement arrangement = Arrangement.a;
        Arrangement.f_2 rowArrangement = arrangement.e();
        Alignment.a_2 alignment = Alignment.a;
        MeasurePolicy rowPolicy = RowKt.b(rowArrangement, alignment.i(), restartComposer, 54);
        int rowKeyHash = ComposablesKt.a(restartComposer, 0);
        CompositionLocalMap rowLocals = restartComposer.r();
        Modifier rowMaterialized = ComposedModifierKt.e(restartComposer, rowModifier);
        ComposeUiNode.Companion uiNode = ComposeUiNode.i3;
        Function0 rowFactory = uiNode.a();
        if (!(restartComposer.n() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.J();
        if (restartComposer.h()) {
            restartComposer.l(rowFactory);
        } else {
            restartComposer.s();
        }
        Composer rowUpdater = Updater.a(restartComposer);
        Updater.c(rowUpdater, rowPolicy, uiNode.e());
        Updater.c(rowUpdater, rowLocals, uiNode.g());
        Function2 rowSetKeyHash = uiNode.b();
        if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.B(), rowKeyHash)) {
            rowUpdater.t(rowKeyHash);
            rowUpdater.P(rowKeyHash, rowSetKeyHash);
        }
        Updater.c(rowUpdater, rowMaterialized, uiNode.f());
        RowScopeInstance rowScope = RowScopeInstance.a;
        Alignment.Vertical centerVertically = alignment.i();
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        // Everything up to the first v() below is emitted inside this inner row.
        MeasurePolicy innerPolicy = RowKt.b(arrangement.g(), centerVertically, restartComposer, 48);
        int innerKeyHash = ComposablesKt.a(restartComposer, 0);
        CompositionLocalMap innerLocals = restartComposer.r();
        Modifier innerMaterialized = ComposedModifierKt.e(restartComposer, modifierCompanion);
        Function0 innerFactory = uiNode.a();
        if (!(restartComposer.n() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.J();
        if (restartComposer.h()) {
            restartComposer.l(innerFactory);
        } else {
            restartComposer.s();
        }
        Composer innerUpdater = Updater.a(restartComposer);
        Updater.c(innerUpdater, innerPolicy, uiNode.e());
        Updater.c(innerUpdater, innerLocals, uiNode.g());
        Function2 innerSetKeyHash = uiNode.b();
        if (innerUpdater.h() || !Intrinsics.areEqual(innerUpdater.B(), innerKeyHash)) {
            innerUpdater.t(innerKeyHash);
            innerUpdater.P(innerKeyHash, innerSetKeyHash);
        }
        Updater.c(innerUpdater, innerMaterialized, uiNode.f());
        RadioButtonDefaults radioDefaults = RadioButtonDefaults.a;
        MaterialTheme theme = MaterialTheme.a;
        int themeStable = MaterialTheme.b;
        // The radio button's selected flag is taken from bits 0x380 of changed, shifted down by
        // six into 0xe and combined with 0x30. Example: 0x1C0 gives 0x7 & 0xe, which is 6, then
        // 0x36. Its colour comes from the MaterialTheme colour I().
        RadioButtonKt.a(selected, null, null, false, radioDefaults.b(theme.a(restartComposer, themeStable).I(), 0L, 0L, 0L, restartComposer, RadioButtonDefaults.b << 12, 14), null, restartComposer,
                changed >> 6 & 0xe | 0x30, 44);
        // String.valueOf turns the suburb into text whatever its type. The padding call sets 8
        // only in its first value, with mask 14 leaving the other three at their defaults.
        ScalableTextKt.ScalableText(String.valueOf(location.getSuburb()),
                PaddingKt.m(modifierCompanion, Dp.h(8), 0.0F, 0.0F, 0.0F, 14, null), 0L, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, null,
                TextStyle.c(theme.c(restartComposer, themeStable).a(), theme.a(restartComposer, themeStable).s(), 0L, null, null, null, null, null, 0L, null, null, null,
                0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), restartComposer, 48, 0, 32764);
        // Closes the inner row, so the postcode that follows is a direct child of the outer row,
        // after the radio and suburb group.
        restartComposer.v();
        // The postcode uses the theme's j() text style recoloured via I() with CarousalColors'
        // swatch B.
        ScalableTextKt.ScalableText(String.valueOf(location.getPostcode()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                theme.c(restartComposer, themeStable).j()
                .I(new TextStyle(CarousalColors.getColorSwatchB(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                0, 0, 0L, null, null, null, 0, 0, null, 16777214, null)), restartComposer, 0, 0, 32766);
        // Closes the outer row that was opened for this item.
        restartComposer.v();
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        // The restart lambda reuses the resolved modifier and selection together with the original
        // defaults mask, so the same defaults are applied again on restart.
        ScopeUpdateScope updateScope = restartComposer.o();
        if (updateScope != null) {
            boolean restartSelected = selected;
            updateScope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer recomposer, Integer flags) {
                    EditMyLocalScreenKt.LocationRadioBox(boxModifier, location, restartSelected, recomposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    // Accessors used by the list item content to read and write the selected location
    public static final Location access$getLocation(MutableState locationState) {
        // Public wrappers that let code outside this class, such as LocationItemContent, reach the
        // private accessors above without changing what they read or write.
        return getLocation(locationState);
    }

    public static final void access$setLocation(MutableState locationState, Location location) {
        setLocation(locationState, location);
    }
}
