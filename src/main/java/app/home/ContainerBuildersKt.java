/*
 * Builds the home screen's container blocks by driving a Composer directly. Each function opens a
 * restart group and emits layout nodes. It then registers a scope lambda that calls the same
 * function again with the same arguments when recomposition is needed. storyWidthWrapper places a
 * box that takes widthFraction of the width inside a full-width box, and renders the given content
 * there. toColoredBlock puts a rounded, padded, background-coloured column inside that wrapper.
 * toCompartmentBlock uses a plain full-width column with no wrapper. Both render each child
 * element through TabletHomeScreenKt.ToUiBlock, and both fall back to a width fraction of 0.95
 * when defaultFlags says it was omitted.
 */
package app.home;

import e1.Alignment;

import compose.foundation.BackgroundKt;
import compose.foundation.layout.BoxKt;
import v.BoxScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import colors.AppColors;

import com.sylavel.handset.ui.states.HomeView;

import androidx.compose.ui.draw.ClipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import l1.Color;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import a1.ComposableLambdaKt;

import v.Arrangement;
import v.ColumnKt;
import v.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;

import b2.MeasurePolicy;

import d2.ComposeUiNode;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.Updater;

import a0.RoundedCornerShapeKt;

import theme.ValsaRaColors;
import theme.BasicValsaRaColor;

import x2.Dp;

/**
 * Holds only static functions and no fields, so all state lives in the Composer handed to each
 * call.
 */
public abstract class ContainerBuildersKt {
    /**
     * changed and defaultFlags are bit masks. Bit 0 of changed forces recomposition, bits 1-3
     * describe widthFraction and bits 4-6 describe content. Bit 1 of defaultFlags means
     * widthFraction was omitted, and bit 2 means content was.
     */
    public static final void storyWidthWrapper(float widthFraction, Function2 content, Composer composer, int changed, int defaultFlags) {
        int dirty;
        Intrinsics.checkNotNullParameter(content, "content");
        // The same integer key is used again for traceEventStart, so the group and its trace event
        // are identified alike.
        Composer restartComposer = composer.startRestartGroup(-1610728685);
        if ((defaultFlags & 1) != 0) {
            // A defaulted widthFraction has its slot marked static (6), so it can never be the
            // reason for recomposing.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            if (restartComposer.changed(widthFraction)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else {
            if ((changed & 112) == 0) {
                // This is the same comparison for content, by instance: a different lambda gives
                // 32 and the same one gives 16.
                dirty |= restartComposer.changedInstance(content) ? 32 : 16;
            }
        }
        // 91 keeps bits 0, 1, 3, 4 and 6, and the result is 18 only when both slots report "same"
        // and no recompose is forced. An unchanged width and an unchanged lambda give 2|16=18, so
        // the body is skipped. A new lambda gives 2|32=34, and 34&91=2, so the body runs.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if ((defaultFlags & 1) != 0) {
                // The default is applied only after the skip check, because a skipped call never
                // reads widthFraction.
                widthFraction = 0.95f;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1610728685, dirty, -1, "com.sylavel.handset.ui.screens.home.DefaultStoryWidthWrapper (ContainerBuilders.kt:57)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The outer box spans the parent's full width, so the narrower inner box is positioned
            // by the alignment given to the outer measure policy.
            Modifier outerModifier = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null);
            Alignment.a_2 alignment = Alignment.Companion;
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.e(), false);
            int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap outerLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(restartComposer, outerModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 outerFactory = node.getConstructor();
            // Node emission needs the composer's applier to be an Applier; otherwise
            // invalidApplier is called before any node is touched.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A new node is built from the constructor factory only while inserting; on
            // recomposition the node already at this position is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(outerFactory);
            } else {
                restartComposer.useNode();
            }
            Composer outerUpdater = Updater.a(restartComposer);
            Updater.c(outerUpdater, outerPolicy, node.getSetMeasurePolicy());
            Updater.c(outerUpdater, outerLocals, node.getSetResolvedCompositionLocals());
            Function2 outerSetKeyHash = node.getSetCompositeKeyHash();
            // The key hash is pushed into the node only on insertion or when it differs from the
            // remembered value, so an unchanged hash costs no update.
            if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), Integer.valueOf(outerKeyHash))) {
                outerUpdater.updateRememberedValue(Integer.valueOf(outerKeyHash));
                outerUpdater.apply(Integer.valueOf(outerKeyHash), outerSetKeyHash);
            }
            Updater.c(outerUpdater, outerMaterialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The inner box takes the fraction of the outer width, so 0.95 of a 400-wide parent
            // gives 380.
            Modifier innerModifier = SizeKt.fillMaxWidth(modifierCompanion, widthFraction);
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.o(), false);
            int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap innerLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(restartComposer, innerModifier);
            Function0 innerFactory = node.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(innerFactory);
            } else {
                restartComposer.useNode();
            }
            Composer innerUpdater = Updater.a(restartComposer);
            Updater.c(innerUpdater, innerPolicy, node.getSetMeasurePolicy());
            Updater.c(innerUpdater, innerLocals, node.getSetResolvedCompositionLocals());
            Function2 innerSetKeyHash = node.getSetCompositeKeyHash();
            if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), Integer.valueOf(innerKeyHash))) {
                innerUpdater.updateRememberedValue(Integer.valueOf(innerKeyHash));
                innerUpdater.apply(Integer.valueOf(innerKeyHash), innerSetKeyHash);
            }
            Updater.c(innerUpdater, innerMaterialized, node.getSetModifier());
            // Shifting by 3 and masking with 14 moves content's bits 4-6 into bits 1-3, the slot
            // the lambda reads for itself. A dirty value of 18 therefore becomes 2.
            content.invoke(restartComposer, Integer.valueOf((dirty >> 3) & 14));
            // These two calls close the inner box and then the outer one, matching the two
            // startReusableNode calls; dropping either leaves the node tree unbalanced.
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A restart lambda is registered only when a scope comes back, and it re-enters this
        // function with the same content.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final float resolvedWidth = widthFraction;
            scope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer recomposer, Integer ignored) {
                    // changed|1 sets the force bit, so the rerun cannot skip. defaultFlags is
                    // passed again, so an omitted width is resolved to 0.95 once more.
                    ContainerBuildersKt.storyWidthWrapper(resolvedWidth, content, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Resolves the width and padding defaults, then passes the coloured column to
     * storyWidthWrapper as its content. No dirty mask is computed here, so this function's own
     * body is never skipped.
     */
    public static final void toColoredBlock(HomeView.UiBlock.ColoredNewsBlock coloredNewsBlock, float widthFraction, PaddingValues paddingArg, Composer composer, int changed, int defaultFlags) {
        float defaultWidth;
        Intrinsics.checkNotNullParameter(coloredNewsBlock, "<this>");
        Composer restartComposer = composer.startRestartGroup(-708376595);
        if ((defaultFlags & 1) != 0) {
            defaultWidth = 0.95f;
        } else {
            defaultWidth = widthFraction;
        }
        if ((defaultFlags & 2) != 0) {
            // The padding is replaced only when bit 2 of defaultFlags marks it as omitted;
            // otherwise the caller's value is kept.
            paddingArg = PaddingKt.a(Dp.h(32));
        }
        // Copied into a final local so that both the content lambda and the restart lambda can
        // capture the resolved padding.
        final PaddingValues padding = paddingArg;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-708376595, changed, -1, "com.sylavel.handset.ui.screens.home.ToColoredBlock (ContainerBuilders.kt:32)");
        }
        // Rounded, coloured column whose elements are drawn with the block's story colours
        Function2<Composer, Integer, Unit> coloredContent = new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer blockComposer, Integer blockChanged) {
                int flags = blockChanged.intValue();
                // 11 keeps bits 0, 1 and 3 of the lambda's changed value. A result of 2 means it
                // was reported unchanged with no forced recompose, so the whole column is skipped.
                if ((flags & 11) == 2 && blockComposer.getSkipping()) {
                    blockComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1610891516, flags, -1, "com.sylavel.handset.ui.screens.home.ToColoredBlock.<anonymous> (ContainerBuilders.kt:34)");
                    }
                    // Modifier order matters here. Clipping comes before the background, so the
                    // colour is cut to the rounded corners. Padding comes last, so the elements
                    // sit inside the coloured area rather than around it.
                    Modifier columnModifier = PaddingKt.padding(BackgroundKt.d(ClipKt.clip(Modifier.Companion,
                            RoundedCornerShapeKt.c(Dp.h(8))), coloredNewsBlock.getBackgroundColor_0d7_KjU(), null, 2, null), padding);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.h(), Alignment.Companion.k(), blockComposer, 0);
                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(blockComposer, 0);
                    CompositionLocalMap locals = blockComposer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(blockComposer, columnModifier);
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0 factory = node.getConstructor();
                    if (!(blockComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    blockComposer.startReusableNode();
                    if (blockComposer.getInserting()) {
                        blockComposer.createNode(factory);
                    } else {
                        blockComposer.useNode();
                    }
                    Composer updater = Updater.a(blockComposer);
                    Updater.c(updater, columnPolicy, node.getSetMeasurePolicy());
                    Updater.c(updater, locals, node.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = node.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(keyHash));
                        updater.apply(Integer.valueOf(keyHash), setKeyHash);
                    }
                    Updater.c(updater, materialized, node.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    Color.a_2 colorCompanion = Color.Companion;
                    // Three of the colour arguments are AppColors.getContentColor(); the object is
                    // turned into the value handed along with the elements lambda below.
                    BasicValsaRaColor colors = new BasicValsaRaColor(false, colorCompanion.i(), AppColors.getContentColor(),
                            AppColors.getContentColor(), AppColors.getContentColor(), colorCompanion.i(), 0L, 65, null);
                    Function2<Composer, Integer, Unit> elementsContent = new Function2<Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(Composer elementsComposer, Integer elementsChanged) {
                            int elementFlags = elementsChanged.intValue();
                            if ((elementFlags & 11) == 2 && elementsComposer.getSkipping()) {
                                elementsComposer.skipToGroupEnd();
                            } else {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-1147807950, elementFlags, -1,
                                            "com.sylavel.handset.ui.screens.home.ToColoredBlock.<anonymous>.<anonymous>.<anonymous> (ContainerBuilders.kt:48)");
                                }
                                // Each element gets a width of 1.0f, because the block's own
                                // fraction was already spent by storyWidthWrapper. A changed value
                                // of 48 marks that width slot as static. An empty element list
                                // leaves the column without children.
                                for (HomeView.UiBlock element : coloredNewsBlock.getElements()) {
                                    TabletHomeScreenKt.ToUiBlock(element, 1.0f, elementsComposer, 48, 0);
                                }
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    };
                    // The elements lambda is remembered under the same key as its trace event, so
                    // the same instance is reused across recompositions. It goes to s0.w_2.a
                    // together with the colour value.
                    s0.w_2.a(ValsaRaColors.getColors().d(colors),
                            ComposableLambdaKt.rememberComposableLambda(-1147807950, true, elementsContent, blockComposer, 54), blockComposer,
                            s0.e2_2.i | 48);
                    blockComposer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        };
        // The width is already resolved, so defaultFlags is 0. Shifting changed by 3 and masking
        // with 14 moves this function's width slot (bits 4-6, after the receiver's bits 1-3) into
        // storyWidthWrapper's first slot. Adding 48 marks the remembered content lambda as static.
        storyWidthWrapper(defaultWidth, ComposableLambdaKt.rememberComposableLambda(1610891516, true, coloredContent, restartComposer, 54), restartComposer, ((changed >> 3) & 14) | 48, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {

            scope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer recomposer, Integer ignored) {
                    // The rerun receives the resolved width and padding but also the original
                    // defaultFlags, so any omitted value is re-defaulted to the same result.
                    ContainerBuildersKt.toColoredBlock(coloredNewsBlock, defaultWidth, padding, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Lays out each element of the compartment in a full-width column and passes the compartment's
     * own width fraction down to each one, with no background, padding or outer wrapper.
     */
    public static final void toCompartmentBlock(HomeView.UiBlock.CompartmentBlock compartmentBlock, float widthFraction, Composer composer, int changed, int defaultFlags) {
        float defaultWidth;
        Intrinsics.checkNotNullParameter(compartmentBlock, "<this>");
        Composer restartComposer = composer.startRestartGroup(2136733555);
        if ((defaultFlags & 1) != 0) {
            defaultWidth = 0.95f;
        } else {
            defaultWidth = widthFraction;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2136733555, changed, -1, "com.sylavel.handset.ui.screens.home.ToCompartmentBlock (ContainerBuilders.kt:22)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The column spans the full width. Any narrowing is left to the fraction forwarded to each
        // element, not applied to the column.
        Modifier columnModifier = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null);
        Arrangement arrangement = Arrangement.INSTANCE;
        Alignment.a_2 alignment = Alignment.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.h(), alignment.k(), restartComposer, 0);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap locals = restartComposer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 factory = node.getConstructor();
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(factory);
        } else {
            restartComposer.useNode();
        }
        Composer updater = Updater.a(restartComposer);
        Updater.c(updater, columnPolicy, node.getSetMeasurePolicy());
        Updater.c(updater, locals, node.getSetResolvedCompositionLocals());
        Function2 setKeyHash = node.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        Updater.c(updater, materialized, node.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The replace group encloses the loop, so a different number of elements between
        // recompositions is handled inside one group and does not disturb the node's other slots.
        restartComposer.startReplaceGroup(1619932743);
        for (HomeView.UiBlock element : compartmentBlock.getElements()) {
            // Masking with 112 keeps bits 4-6, which describe widthFraction as this function's
            // second parameter. ToUiBlock also takes width second, so the bits land in the
            // matching slot; a caller passing 48 (static) forwards 48.
            TabletHomeScreenKt.ToUiBlock(element, defaultWidth, restartComposer, changed & 112, 0);
        }
        // The replace group must end before endNode so groups and nodes close in the reverse order
        // they were opened.
        restartComposer.endReplaceGroup();
        restartComposer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {

            scope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer recomposer, Integer ignored) {
                    // As in the other restart lambdas, the force bit guarantees the rerun lays out
                    // the elements again rather than skipping.
                    ContainerBuildersKt.toCompartmentBlock(compartmentBlock, defaultWidth, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
