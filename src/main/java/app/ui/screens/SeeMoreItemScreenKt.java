/*
 * Builds a composable screen that lists videos in a grid under a titled top app bar, over a
 * background that changes as the list scrolls. SeeMoreItemScreen resolves its view model, creating
 * a Hilt one when none is passed, and collects its UI state. It then emits an outer column that
 * holds an inner column with the app bar and a lazy list. One list state is shared by the lazy
 * list and a derived background state. The title, grid and click lambdas read the UI state, and a
 * click goes to the caller's callback and then to trackVideoClick, which reports through the view
 * model.
 */
package app.ui.screens;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListStateKt;
import o0.IconButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.core.text.HtmlCompat;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import analytics.AnalyticsMapper;

import com.sylavel.handset.ui.states.VideoItem;
import com.sylavel.handset.draneren.viewmodels.DraneRenSubIndexViewModel;
import com.sylavel.thedailytelegraph.R;

import app.ui.composables.GridItemsKt;

import java.util.List;

import k2.o0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l1.s1_2;

import o0.m2_2;
import o0.v2_2;

import s0.w3_2;

import app.comics.subindex.SubIndexVideoData;

import theme.TextStyles;

import androidx.compose.foundation.lazy.LazyListState;

import windowutils.WindowUtils;

import x2.h_2;

public abstract class SeeMoreItemScreenKt {
    /**
     * The defaults bits mark arguments the caller left out: 1 for the view model, 2 for the window
     * size class, 4 for onBack and 8 for onVideoItemClicked. i carries the caller's changed flags,
     * and the restart lambda calls back in with the same values.
     */
    public static final void SeeMoreItemScreen(DraneRenSubIndexViewModel draneRenSubIndexViewModel, compose.material3.windowsizeclass.WindowSizeClass windowSizeClass, Function0 onBack, Function1 onVideoItemClicked, Composer parentComposer, int i, int defaults) {
        DraneRenSubIndexViewModel viewModel;
        int dirty;
        // The restart group opened here is closed by endRestartGroup at the end of the method on
        // both the skip path and the full path, so groups stay nested.
        Composer composer = parentComposer.startRestartGroup(-179714);
        // dirty holds one bit group per parameter: mask 14 for the view model, 112 for the window
        // size class, 896 for onBack and 7168 for onVideoItemClicked. An explicit argument whose
        // slot in i is empty is checked with the composer, adding 32, 256 or 2048 if it changed
        // and 16, 128 or 1024 if not. An omitted argument adds 48, 384 or 3072.
        if ((defaults & 1) != 0) {
            dirty = i | 2;
        } else {
            dirty = i;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((i & 112) == 0) {
            dirty |= composer.changed(windowSizeClass) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((i & 896) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((i & 7168) == 0) {
            dirty |= composer.changedInstance(onVideoItemClicked) ? 2048 : 1024;
        }
        // Skipping needs an omitted view model and every other argument reported unchanged.
        // Example: i = 0, defaults = 1 and no changes give dirty = 2 + 16 + 128 + 1024 = 1170, and
        // 1170 & 5851 = 1170, so the earlier output is kept and the passed reference is handed to
        // the restart lambda.
        if ((defaults & 1) == 1 && (dirty & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = draneRenSubIndexViewModel;
        } else {
            composer.startDefaults();
            // The restart lambda passes i | 1, so while defaults are still valid this branch keeps
            // the view model from the earlier pass instead of resolving a new one.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= ~14;
                }
                viewModel = draneRenSubIndexViewModel;
            } else if ((defaults & 1) != 0) {
                // No view model was passed in, so one is obtained from the current store owner.
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                // Without a store owner there is nowhere to keep the view model, so composition
                // fails here with IllegalStateException.
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                // Creation extras come from the owner's defaults when it offers them; otherwise
                // the empty set is used.
                CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel createdViewModel = ViewModelKt.viewModel(kotlin.jvm.JvmClassMappingKt.getKotlinClass(DraneRenSubIndexViewModel.class), viewModelStoreOwner, null, factory, creationExtras, composer, 36936, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                viewModel = (DraneRenSubIndexViewModel) createdViewModel;
                // The view model bits (mask 14) are cleared because the value came from defaults,
                // not from the caller.
                dirty &= ~14;
            } else {
                viewModel = draneRenSubIndexViewModel;
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-179714, dirty, -1, "com.sylavel.handset.ui.screens.SeeMoreItemScreen (SeeMoreItemScreen.kt:53)");
            }
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. Shifting dirty right by 3 and
            // masking with 14 moves the window size class bits into the first slot of the helper's
            // flags.
            float horizontalPaddings = getHorizontalPaddings(windowSizeClass, ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation == 2, composer, (dirty >> 3) & 14);
            // Tablets get 8 horizontally and 16 vertically, and other devices get 4 and 8, each
            // passed through h_2.h. Both values feed the grid's remember keys and the grid itself.
            float horizontalSpacing = h_2.h(WindowUtils.isTablet(windowSizeClass) ? (float) 8 : 4);
            float verticalSpacing = h_2.h(WindowUtils.isTablet(windowSizeClass) ? (float) 16 : 8);
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The list state starts at item 0 with offset 0. It is shared by the background
            // provider and the lazy list, which is how scrolling reaches the background.
            final LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            composer.startReplaceGroup(-630176822);
            Object rememberedBackground = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The derived state is created only on the first composition and reused afterwards.
            // derivedStateOf makes readers recompose only when the chosen drawable id changes, not
            // on every scroll step. Example: scrolling from item 0 to 1 switches to the black
            // drawable, while scrolling from 1 to 5 changes nothing.
            if (rememberedBackground == composerCompanion.getEmpty()) {
                // The background drawable follows the scroll state of the list.
                final class BackgroundResourceProvider extends Lambda implements Function0 {
                    BackgroundResourceProvider() {
                        super(0);
                    }

                    @Override
                    public final Integer invoke() {
                        return listState.getFirstVisibleItemIndex() == 0 ? R.drawable.dt_tv_bg_gradient : R.drawable.dt_tv_bg_black;
                    }
                }
                rememberedBackground = SnapshotStateKt.derivedStateOf(new BackgroundResourceProvider());
                composer.updateRememberedValue(rememberedBackground);
            }
            State backgroundResource = (State) rememberedBackground;
            composer.endReplaceGroup();
            // uiState is read lazily inside the title, grid and click lambdas, so each of them
            // sees the latest emission rather than the value present at this point.
            final State uiState = SnapshotStateKt.collectAsState(viewModel.getUiStateFlow(), null, composer, 8, 1);
            final DraneRenSubIndexViewModel subIndexViewModel = viewModel;
            // Forwards the click and reports it to analytics.
            final class VideoClickHandler extends Lambda implements Function1 {
                VideoClickHandler() {
                    super(1);
                }

                public final void onClick(VideoItem videoItem) {
                    onVideoItemClicked.invoke(videoItem);
                    // The position is one-based, so the third item reports 3. An item missing from
                    // the current list gets indexOf -1 and reports 0. The caller's callback runs
                    // before tracking, so an exception thrown in tracking comes after the callback
                    // has already run.
                    trackVideoClick(context, SeeMoreItemScreenKt.getUiState(uiState).getTitle(), SeeMoreItemScreenKt.getUiState(uiState).getVideoList().indexOf(videoItem) + 1, subIndexViewModel);
                }

                @Override
                public Object invoke(Object obj) {
                    onClick((VideoItem) obj);
                    return Unit.INSTANCE;
                }
            }
            // A new handler is built each time this block composes. It goes into the remembered
            // grid content and is also compared in the grid's remember keys.
            final Function1 videoClickHandler = new VideoClickHandler();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // readIntState reads the derived background state here, so this composition subscribes
            // to it and the painter is looked up again when the drawable id flips.
            Modifier backgroundModifier = androidx.compose.ui.draw.d_2.b(androidx.compose.foundation.layout.t_2.f(modifierCompanion, 0.0f, 1, null), PainterResources_androidKt.painterResource(readIntState(backgroundResource), composer, 0), false, null, b2.h_2.a.b(), 0.0f, null, 54, null);
            v.b_2 arrangement = v.b_2.a;
            v.b_2.m_2 verticalArrangement = arrangement.h();
            e1.c_2.a_2 alignmentCompanion = e1.c_2.a;
            // The outer column's node is emitted by hand. It is created when inserting and reused
            // otherwise, and then the measure policy, composition locals, key hash and modifier
            // are applied to it.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.k(), composer, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 columnConstructor = nodeCompanion.getConstructor();
            // Nodes are only emitted through an Applier, and any other applier triggers
            // invalidApplier before a node is started.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = w3_2.a(composer);
            w3_2.c(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            w3_2.c(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is applied only when the node is new or the stored hash differs, so an
            // unchanged hash does no extra work on reuse.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
            }
            w3_2.c(columnUpdater, columnModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // A second column nests inside the first and holds both the top app bar and the lazy
            // list, because its node stays open until the first of the two endNode calls below.
            Modifier topBarPadding = q_2.m(modifierCompanion, 0.0f, h_2.h(40), 0.0f, 0.0f, 13, null);
            MeasurePolicy topBarPolicy = ColumnKt.columnMeasurePolicy(arrangement.h(), alignmentCompanion.k(), composer, 0);
            int topBarKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap topBarLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier topBarModifier = ComposedModifierKt.materializeModifier(composer, topBarPadding);
            Function0 topBarConstructor = nodeCompanion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(topBarConstructor);
            } else {
                composer.useNode();
            }
            Composer topBarUpdater = w3_2.a(composer);
            w3_2.c(topBarUpdater, topBarPolicy, nodeCompanion.getSetMeasurePolicy());
            w3_2.c(topBarUpdater, topBarLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 topBarSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (topBarUpdater.getInserting() || !Intrinsics.areEqual(topBarUpdater.rememberedValue(), Integer.valueOf(topBarKeyHash))) {
                topBarUpdater.updateRememberedValue(Integer.valueOf(topBarKeyHash));
                topBarUpdater.apply(Integer.valueOf(topBarKeyHash), topBarSetKeyHash);
            }
            w3_2.c(topBarUpdater, topBarModifier, nodeCompanion.getSetModifier());
            v2_2 topAppBarDefaults = v2_2.a;
            long containerColor = s1_2.b.g();
            // Only the container color is supplied, and the other color arguments are passed as
            // 0L.
            o0.u2_2 topAppBarColors = topAppBarDefaults.g(containerColor, 0L, 0L, 0L, 0L, composer, (v2_2.g << 15) | 6, 30);
            final class TitleContent extends Lambda implements Function2 {
                TitleContent() {
                    super(2);
                }

                public final void invoke(Composer titleComposer, int changed) {
                    // Re-emitting the title is skipped when (changed & 11) is 2 and the composer
                    // allows skipping.
                    if ((changed & 11) == 2 && titleComposer.getSkipping()) {
                        titleComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2059965965, changed, -1, "com.sylavel.handset.ui.screens.SeeMoreItemScreen.<anonymous>.<anonymous>.<anonymous> (SeeMoreItemScreen.kt:110)");
                        }
                        // Text and style are read when this runs. isTablet picks titleLarge or
                        // title, and the chosen style is passed through o0_2.c with s1_2.b.i().
                        m2_2.b(SeeMoreItemScreenKt.getUiState(uiState).getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, o0_2.c(WindowUtils.isTablet(windowSizeClass) ? TextStyles.titleLarge() : TextStyles.title(), s1_2.b.i(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), titleComposer, 0, 0, 65534);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            final class BackButtonContent extends Lambda implements Function2 {
                BackButtonContent() {
                    super(2);
                }

                public final void invoke(Composer backComposer, int changed) {
                    if ((changed & 11) == 2 && backComposer.getSkipping()) {
                        backComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1944656693, changed, -1, "com.sylavel.handset.ui.screens.SeeMoreItemScreen.<anonymous>.<anonymous>.<anonymous> (SeeMoreItemScreen.kt:97)");
                        }
                        backComposer.startReplaceGroup(-779528382);
                        // The BackAction is remembered and rebuilt only when onBack changes or
                        // nothing is stored yet, so IconButton gets the same instance across
                        // recompositions with an unchanged callback.
                        boolean backChanged = backComposer.changed(onBack);
                        Object rememberedAction = backComposer.rememberedValue();
                        if (backChanged || rememberedAction == Composer.Companion.getEmpty()) {
                            rememberedAction = new BackAction(onBack);
                            backComposer.updateRememberedValue(rememberedAction);
                        }
                        Function0 backAction = (Function0) rememberedAction;
                        backComposer.endReplaceGroup();
                        // The icon content comes from SeeMoreItemScreenComposables, and the click
                        // action is the remembered BackAction.
                        IconButtonKt.IconButton(backAction, null, false, null, null, SeeMoreItemScreenComposables.INSTANCE.getSeeMoreItemLambda(), backComposer, 196608, 30);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Both slot lambdas are wrapped with keys equal to their own trace keys. The title
            // goes in the first argument and the back button in the third.
            o0.e_2.a(a1.c_2.e(2059965965, true, new TitleContent(), composer, 54), null, a1.c_2.e(-1944656693, true, new BackButtonContent(), composer, 54), null, 0.0f, null, topAppBarColors, null, composer, 390, 186);
            // The width-based horizontalPaddings reach the list through q_2.k.
            Modifier gridModifier = q_2.k(modifierCompanion, horizontalPaddings, 0.0f, 2, null);
            composer.startReplaceGroup(386608809);
            // (dirty & 112) == 32 is true only when the composer reported the window size class as
            // changed, because 32 is added in that case alone. An omitted argument sets 48
            // instead.
            boolean inputsChanged = composer.changed(uiState) | (dirty & 112) == 32 | composer.changed(horizontalSpacing) | composer.changed(verticalSpacing);
            // The grid content is rebuilt when the uiState object, the window size class, either
            // spacing or the click handler changes. Otherwise the earlier VideoGridContent is
            // reused.
            boolean gridChanged = inputsChanged | composer.changed(videoClickHandler);
            Object rememberedGrid = composer.rememberedValue();
            if (gridChanged || rememberedGrid == composerCompanion.getEmpty()) {
                final class VideoGridContent extends Lambda implements Function1 {
                    VideoGridContent() {
                        super(1);
                    }

                    public final void invoke(w.LazyListScope lazyColumn) {
                        List videoList = SeeMoreItemScreenKt.getUiState(uiState).getVideoList();
                        // Tablets show 4 columns and other devices 2. The list is read from
                        // uiState each time the lazy list runs this builder.
                        int columns = WindowUtils.isTablet(windowSizeClass) ? 4 : 2;
                        v.b_2.f_2 rowArrangement = v.b_2.a.o(horizontalSpacing);
                        // Each cell is rendered by GridItemContent with the window size class and
                        // the click handler, so a click in a cell runs VideoClickHandler and its
                        // tracking.
                        GridItemsKt.gridItems(lazyColumn, videoList, columns, q_2.j(Modifier.Companion, horizontalSpacing, verticalSpacing), rowArrangement, a1.c_2.c(2116854053, true, new GridItemContent(windowSizeClass, videoClickHandler)));
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((w.LazyListScope) obj);
                        return Unit.INSTANCE;
                    }
                }
                VideoGridContent gridContent = new VideoGridContent();
                composer.updateRememberedValue(gridContent);
                rememberedGrid = gridContent;
            }
            Function1 gridContent = (Function1) rememberedGrid;
            composer.endReplaceGroup();
            // The lazy list uses the same listState as the background provider, and gridContent
            // builds its rows.
            w.b_2.a(gridModifier, listState, null, false, null, null, null, false, gridContent, composer, 0, 252);
            // The two endNode calls close the inner column and then the outer one, matching the
            // two startReusableNode calls in reverse order.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this group can be recomposed on its own. The registered lambda
        // re-enters this method with the same arguments.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final DraneRenSubIndexViewModel restartViewModel = viewModel;
            final class RestartContent extends Lambda implements Function2 {
                RestartContent() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int changed) {
                    // restartViewModel holds the view model resolved in this pass, and i | 1 lets
                    // a valid defaults group keep it instead of asking the store owner again.
                    SeeMoreItemScreenKt.SeeMoreItemScreen(restartViewModel, windowSizeClass, onBack, onVideoItemClicked, restartComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }

            scopeUpdateScope.updateScope(new RestartContent());
        }
    }

    /**
     * The derived background state holds a boxed drawable id, and the Number cast unboxes it.
     */
    private static final int readIntState(State state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Casts whatever the collected state holds, and a null value passes through the cast
     * unchanged.
     */
    private static final SubIndexVideoData readUiState(State state) {
        return (SubIndexVideoData) state.getValue();
    }

    /**
     * The local lambda classes call this accessor to read the current SubIndexVideoData from
     * uiState.
     */
    public static final SubIndexVideoData getUiState(State state) {
        return readUiState(state);
    }

    /**
     * Starts at 16. A Medium width gives 32, and an Expanded width gives 160 in landscape and 32
     * in portrait. Any other width class keeps 16. Example: Expanded with isLandscape true returns
     * h_2.h(160).
     */
    public static final float getHorizontalPaddings(compose.material3.windowsizeclass.WindowSizeClass windowSizeClass, boolean isLandscape, Composer composer, int i) {
        float paddings;
        // The replace group opened here is closed just before returning, and every branch reaches
        // that close.
        composer.startReplaceGroup(-2020274944);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2020274944, i, -1, "com.sylavel.handset.ui.screens.getLCDefaultHorizontalPaddings (SeeMoreItemScreen.kt:152)");
        }
        paddings = h_2.h(16);
        int widthSizeClass = windowSizeClass.getWidthSizeClass();
        compose.material3.windowsizeclass.WindowWidthSizeClass.Companion widthClasses = compose.material3.windowsizeclass.WindowWidthSizeClass.Companion;
        if (compose.material3.windowsizeclass.WindowWidthSizeClass.equalsImpl0(widthSizeClass, widthClasses.getMedium())) {
            paddings = h_2.h(32);
        } else if (compose.material3.windowsizeclass.WindowWidthSizeClass.equalsImpl0(widthSizeClass, widthClasses.getExpanded())) {
            paddings = isLandscape ? h_2.h(160) : h_2.h(32);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return paddings;
    }

    /**
     * Builds one pipe-separated label and passes it, an HTML-parsed copy of it and the DTTV prefix
     * to trackClickEvent.
     */
    public static final void trackVideoClick(Context localContext, String title, int i, DraneRenSubIndexViewModel subIndexViewModel) {
        String pagePrefix = localContext.getString(R.string.analytics_page_name_prefix);
        String dttvPagePrefix = localContext.getString(R.string.analytics_dttv_page_name_prefix);
        // Example with title News at position 3:
        // pagePrefix|dttvPagePrefix|eventValue|3|News|video|dttv News, with both prefixes read
        // from string resources. A null title becomes the text null through string concatenation.
        String str = pagePrefix + "|" + dttvPagePrefix + "|" + AnalyticsMapper.AnalyticsEvent.VERTICAL_VIDEO_CLICK.getValue() + "|" + i + "|" + title + "|video|dttv " + title;
        // fromHtml with flag 0 parses the label as HTML, so entities such as &amp; in a title
        // become their characters in the second argument, while the first keeps the raw text.
        subIndexViewModel.trackClickEvent(str, HtmlCompat.fromHtml(str, 0).toString(), dttvPagePrefix);
    }
}
