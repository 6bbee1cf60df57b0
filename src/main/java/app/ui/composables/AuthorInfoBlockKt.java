/*
 * Renders an author block as a row node whose first child is a rounded, clipped box holding an
 * image for imageUrl (with a placeholder drawable), followed by a spacer; both appear only when
 * imageUrl is non-null. Next comes a column holding the name text and, only when handle is
 * non-null, a row with an icon and the handle text. Clicking that row calls onHandleClick with the
 * handle. The change state of each parameter is packed into dirty, which decides whether the whole
 * body is skipped. Nodes are opened and closed in strict nesting order. At the end a restart
 * lambda re-enters the function with the resolved arguments.
 */
package app.ui.composables;

import compose.foundation.ClickableKt;
import compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import compose.foundation.layout.SizeKt;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import b2.h_2;
import b2.MeasurePolicy;

import com.sylavel.thedailytelegraph.R;

import c8.t_2;

import d2.ComposeUiNode;

import e1.Alignment;

import g2.PainterResources_androidKt;

import i0.TextKt;

import androidx.compose.ui.draw.ClipKt;

import k2.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import q.ImageKt;

import colors.AppColors;
import theme.TextStyles;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.Updater;

import a0.RoundedCornerShapeKt;

import v.Arrangement;
import v.ColumnKt;
import v.ColumnScopeInstance;
import v.RowKt;
import v.RowScopeInstance;
import v.SpacerKt;

import kotlin.Unit;
import x2.Dp;

/**
 * Holds only the static AuthorInfoBlock function and is abstract, so it is never instantiated.
 */
public abstract class AuthorInfoBlockKt {

    /**
     * Only name is null-checked, while the other four parameters may be null. The defaults bits
     * are 1 for modifier, 2 for name, 4 for imageUrl, 8 for handle and 16 for onHandleClick.
     */
    public static final void AuthorInfoBlock(Modifier modifier, final String name, String imageUrl, String handle, Function1<? super String, Unit> onHandleClick, Composer composer, final int changed, final int defaults) {
        String actualImageUrl;
        int dirty;
        Modifier actualModifier;
        Function1<? super String, Unit> actualOnHandleClick;
        Intrinsics.checkNotNullParameter(name, "name");
        // Every path, including the skip path, reaches endRestartGroup below, so this group is
        // always closed.
        Composer startRestartGroup = composer.startRestartGroup(-1564747844);
        int defaultModifier = defaults & 1;
        // Each parameter owns a 3-bit slot in dirty, with modifier in bits 1-3, name in bits 4-6
        // and so on. A defaulted parameter gets 6 in its slot. Otherwise, if the caller left the
        // slot empty, changed() picks 4 for different or 2 for same.
        if (defaultModifier != 0) {
            actualModifier = modifier;
            dirty = changed | 6;
        } else {
            dirty = changed;
            actualModifier = modifier;
            if ((changed & 14) == 0) {
                dirty |= startRestartGroup.changed(actualModifier) ? 4 : 2;
            }
        }
        // The same pattern appears shifted three bits per parameter: for name, 48 means defaulted,
        // 32 changed and 16 unchanged.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(name) ? 32 : 16;
        }
        int defaultImageUrl = defaults & 4;
        actualImageUrl = imageUrl;
        if (defaultImageUrl != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(actualImageUrl) ? 256 : 128;
        }
        int defaultHandle = defaults & 8;
        if (defaultHandle != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changed(handle) ? 2048 : 1024;
        }
        int defaultOnHandleClick = defaults & 16;
        actualOnHandleClick = onHandleClick;
        if (defaultOnHandleClick != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            // changedInstance compares the lambda by identity rather than by equality.
            dirty |= startRestartGroup.changedInstance(actualOnHandleClick) ? 16384 : 8192;
        }
        // The body is skipped only if every slot reads 'same' (2 + 16 + 128 + 1024 + 8192 = 9362)
        // and the composer allows skipping. The mask 46811 also covers bit 0, so when that bit is
        // set in dirty the test fails and the body runs.
        if ((46811 & dirty) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are resolved only on this non-skipped path, so the restart lambda below
            // receives these resolved values.
            if (defaultModifier != 0) {
                actualModifier = androidx.compose.ui.e_2.a_5;
            }
            if (defaultImageUrl != 0) {
                actualImageUrl = null;
            }
            if (defaultHandle != 0) {
                handle = null;
            }
            if (defaultOnHandleClick != 0) {
                actualOnHandleClick = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1564747844, dirty, -1, "com.example.handset.ui.composables.AuthorInfoBlock (AuthorInfoBlock.kt:34)");
            }
            Arrangement arrangement = Arrangement.INSTANCE;
            int rowFlags = (dirty & 14) >> 3;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.g(), Alignment.a.l(), startRestartGroup, (rowFlags & 112) | (rowFlags & 14));
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.r();
            Modifier materialize = ComposedModifierKt.e(startRestartGroup, actualModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            // Node creation below needs the composer's applier to be an Applier; otherwise
            // invalidApplier is called.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On first composition a new node is built from the constructor; on later passes the
            // existing node is reused. Either way the same property setters follow.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowComposer = Updater.a(startRestartGroup);
            Updater.c(rowComposer, rowMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.c(rowComposer, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is remembered and written to the node only when inserting or when it
            // differs from the remembered value. This keeps repeated passes from reapplying an
            // identical hash.
            if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                rowComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                rowComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.c(rowComposer, materialize, companion.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            startRestartGroup.W(-1760700362);
            // With a null URL neither the box nor its spacer is emitted, so the column becomes the
            // row's first child.
            if (actualImageUrl != null) {
                Modifier size = SizeKt.q(androidx.compose.ui.e_2.a_5, Dp.h(62));
                Alignment.a_2 companion2 = Alignment.a;
                // RoundedCornerShape(100) takes a percentage, so the corners meet and the clip is
                // a circle when the sides are equal.
                Modifier clip = ClipKt.clip(size, RoundedCornerShapeKt.RoundedCornerShape(100));
                MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(companion2.o(), false);
                int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.r();
                Modifier materialize2 = ComposedModifierKt.e(startRestartGroup, clip);
                companion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor2 = companion.getConstructor();
                if (!(startRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor2);
                } else {
                    startRestartGroup.useNode();
                }
                Composer boxComposer = Updater.a(startRestartGroup);
                Updater.c(boxComposer, boxMeasurePolicy, companion.getSetMeasurePolicy());
                Updater.c(boxComposer, currentCompositionLocalMap2, companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
                if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                    boxComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                    boxComposer.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
                }
                Updater.c(boxComposer, materialize2, companion.getSetModifier());
                BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                h_2 contentScale = h_2.a.d();
                // ((dirty >> 6) & 14) moves imageUrl's slot (bits 7-9) into the first argument's
                // slot, so the call can see whether the URL changed. The content description and
                // placeholder drawable are fixed.
                t_2.b(actualImageUrl, "Author", null, PainterResources_androidKt.painterResource(R.drawable.ic_placeholder_temp, startRestartGroup, 6), null, null, null, null, null, null, contentScale, 0.0f, null, 0, false, null, startRestartGroup, ((dirty >> 6) & 14) | 4144, 6, 64500);
                // Closes the box node. The spacer that follows is a sibling in the row, not a
                // child of the box.
                startRestartGroup.endNode();
                SpacerKt.Spacer(SizeKt.v(androidx.compose.ui.e_2.a_5, Dp.h(12)), startRestartGroup, 6);
                Unit unit = Unit.INSTANCE;
            }
            startRestartGroup.Q();
            androidx.compose.ui.e_2.a_2 companion4 = androidx.compose.ui.e_2.a_5;
            // The column is emitted whatever the inputs and always holds the name text.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.h(), Alignment.a.k(), startRestartGroup, 0);
            int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.r();
            Modifier materialize3 = ComposedModifierKt.e(startRestartGroup, companion4);
            Function0<ComposeUiNode> constructor3 = companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor3);
            } else {
                startRestartGroup.useNode();
            }
            Composer columnComposer = Updater.a(startRestartGroup);
            Updater.c(columnComposer, columnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.c(columnComposer, currentCompositionLocalMap3, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash3 = companion.getSetCompositeKeyHash();
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                columnComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
                columnComposer.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
            }
            Updater.c(columnComposer, materialize3, companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // (dirty >> 3) & 14 moves name's slot (bits 4-6) into the first argument's slot of the
            // text call.
            TextKt.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.c(TextStyles.getName(), AppColors.getTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), startRestartGroup, (dirty >> 3) & 14, 0, 65534);
            SpacerKt.Spacer(SizeKt.i(androidx.compose.ui.e_2.a_5, Dp.h(16)), startRestartGroup, 6);
            startRestartGroup.W(651479268);
            if (handle != null) {
                startRestartGroup.W(553739160);
                // This is true only when onHandleClick's slot reads 'changed', which is 4 shifted
                // left by 12 (16384). A defaulted callback (24576) or an unchanged one leaves it
                // false.
                boolean callbackChanged = (57344 & dirty) == 16384;
                // The non-short-circuit | ensures changed(handle) is always called. The click
                // lambda is rebuilt when handle or the callback changed, or when nothing is
                // remembered yet.
                boolean invalid = startRestartGroup.changed(handle) | callbackChanged;
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (invalid || rememberedValue == Composer.a.a()) {
                    // Copies into finals so the lambda captures this pass's values. A null
                    // callback makes the click do nothing.
                    final Function1<? super String, Unit> handleClick = actualOnHandleClick;
                    final String clickedHandle = handle;
                    rememberedValue = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            if (handleClick != null) {
                                handleClick.invoke(clickedHandle);
                            }
                            return Unit.INSTANCE;
                        }
                    };
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                startRestartGroup.Q();
                // The remembered lambda is handed to ClickableKt.d as the action for the handle
                // row's modifier.
                Modifier clickableModifier = ClickableKt.d(androidx.compose.ui.e_2.a_5, false, null, null, function0, 7, null);
                Alignment.a_2 companion5 = Alignment.a;
                MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangement.g(), companion5.i(), startRestartGroup, 48);
                int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                CompositionLocalMap currentCompositionLocalMap4 = startRestartGroup.r();
                Modifier materialize4 = ComposedModifierKt.e(startRestartGroup, clickableModifier);
                Function0<ComposeUiNode> constructor4 = companion.getConstructor();
                if (!(startRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor4);
                } else {
                    startRestartGroup.useNode();
                }
                Composer handleRowComposer = Updater.a(startRestartGroup);
                Updater.c(handleRowComposer, rowMeasurePolicy2, companion.getSetMeasurePolicy());
                Updater.c(handleRowComposer, currentCompositionLocalMap4, companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash4 = companion.getSetCompositeKeyHash();
                if (handleRowComposer.getInserting() || !Intrinsics.areEqual(handleRowComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash4))) {
                    handleRowComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash4));
                    handleRowComposer.apply(Integer.valueOf(currentCompositeKeyHash4), setCompositeKeyHash4);
                }
                Updater.c(handleRowComposer, materialize4, companion.getSetModifier());
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.tw__composer_logo_blue, startRestartGroup, 6), "X, formally known as Twitter", SizeKt.q(androidx.compose.ui.e_2.a_5, Dp.h(24)), null, null, 0.0f, null, startRestartGroup, 440, 120);
                SpacerKt.Spacer(SizeKt.v(androidx.compose.ui.e_2.a_5, Dp.h(8)), startRestartGroup, 6);
                // (dirty >> 9) & 14 moves handle's slot (bits 10-12) into the first argument's
                // slot of the text call.
                TextKt.b(handle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.c(TextStyles.getHandle(), AppColors.getTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), startRestartGroup, (dirty >> 9) & 14, 0, 65534);
                // Closes the handle row. The icon, spacer and text are its children, in that
                // order.
                startRestartGroup.endNode();
                Unit unit2 = Unit.INSTANCE;
            }
            startRestartGroup.Q();
            // These calls close the column first and then the outer row; reordering them would
            // misnest the node tree.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Captures the values as they stand after this call: resolved defaults if the body ran,
        // the raw arguments if it was skipped. name and defaults are already final.
        final Modifier restartModifier = actualModifier;
        final String restartImageUrl = actualImageUrl;
        final String restartHandle = handle;
        final Function1<? super String, Unit> restartOnHandleClick = actualOnHandleClick;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A null scope means no restart lambda is registered for this call.
        if (endRestartGroup != null) {
            endRestartGroup.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    // Unboxes the Integer and forwards to the int overload.
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int ignored) {
                    // Re-enters with the same name and defaults, and with changed plus bit 0
                    // passed through updateChangedFlags.
                    AuthorInfoBlockKt.AuthorInfoBlock(restartModifier, name, restartImageUrl, restartHandle, restartOnHandleClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }
}
