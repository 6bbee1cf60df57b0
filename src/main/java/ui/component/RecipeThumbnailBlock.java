/*
 * Renders a recipe thumbnail: a clickable outer node holding a row with an image box and a text
 * column. The image box can hold a video-icon box, and the text column can hold a tag, a title, a
 * rating and a time row. The code first folds `changed`, `changed1` and `defaults` into two dirty
 * bitmasks and skips the whole body when every argument is reported unchanged or static. When the
 * body runs, layout nodes are opened and closed in strict nesting order, each through the same
 * create-or-reuse sequence. Optional children sit inside replace groups so that adding or removing
 * them leaves sibling groups in place. A restart lambda is registered at the end so the runtime
 * can rerun just this call with the same arguments.
 */
package ui.component;

import androidx.compose.ui.Modifier;

import b2.MeasurePolicy;


import com.sylavel.torvitec.R;

import d2.ComposeUiNode;

import e1.Alignment;

import g2.PainterResources_androidKt;

import i0.IconKt;
import i0.TextKt;

import k2.z_2;
import k2.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import p2.FontFamily;
import p2.FontWeight;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.Updater;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.ThemeColors;
import app.torvitec.design.TorviTecDesignToken;
import app.torvitec.design.TorviTecFontSizes;
import torvitec.utils.CommonUtilsKt;

import v.Arrangement;
import v.ColumnKt;
import v.ColumnScopeInstance;
import v.RowKt;
import v.RowScopeInstance;

import v2.TextAlign;

import kotlin.Unit;
import x2.Dp;
import x2.TextUnitKt;

public abstract class RecipeThumbnailBlock {
    /**
     * `defaults` bits 0x1 through 0x1000 mark the thirteen value parameters, in order, as left at
     * their default. `recipeId` and `onRecipeItemClicked` must be non-null, as the checks below
     * enforce, while the boxed values, `title` and `imageUrl` may be null.
     */
    public static final void Render(Modifier modifier, Modifier imageModifier, Modifier videoIconModifier, boolean isVideo, String recipeId, String imageUrl, Boolean hasDivider, String title, Double rating, Integer ratingCount, Integer prepTime, Integer cookTime, Function1 onRecipeItemClicked, Composer composer, int changed, int changed1, int defaults) {
        // `dirty` holds a 3-bit slot per parameter, starting at bit 1. It only adds bits to the
        // caller's `changed`, so any slot the caller already filled is kept.
        int dirty = changed;
        int dirty1 = changed1;
        Intrinsics.checkNotNullParameter(recipeId, "recipeId");
        Intrinsics.checkNotNullParameter(onRecipeItemClicked, "onRecipeItemClicked");
        Composer restartComposer = composer.startRestartGroup(956973423);
        // In the default case the slot is forced to 6, the same value as static. The real default
        // modifier is substituted only once the body runs.
        int modifierDefault = defaults & 1;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier1 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier1 = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier1 = modifier;
        }
        int imageModifierDefault = defaults & 2;
        if (imageModifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(imageModifier) ? 32 : 16;
        }
        int videoIconModifierDefault = defaults & 4;
        if (videoIconModifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(videoIconModifier) ? 256 : 128;
        }
        // Each later parameter repeats this pattern one slot higher. For example, `isVideo` sits
        // in bits 10-12 (0x1c00) and gets 2048 (4<<9) when changed, 1024 (2<<9) when the same, and
        // 0xc00 (6<<9) when defaulted.
        int isVideoDefault = defaults & 8;
        if (isVideoDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(isVideo) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= restartComposer.changed(recipeId) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= restartComposer.changed(imageUrl) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 1572864;
        } else if ((changed & 0x380000) == 0) {
            dirty |= restartComposer.changed(hasDivider) ? 1048576 : 524288;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 12582912;
        } else if ((0x1c00000 & changed) == 0) {
            dirty |= restartComposer.changed(title) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((0xe000000 & changed) == 0) {
            dirty |= restartComposer.changed(rating) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((0x70000000 & changed) == 0) {
            dirty |= restartComposer.changed(ratingCount) ? 536870912 : 268435456;
        }
        // The first int is full, since ten slots cover bits 1-30. So `prepTime`, `cookTime` and
        // the callback restart at bit 1 of `changed1`.
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = (restartComposer.changed(prepTime) ? 4 : 2) | changed1;
        }
        if ((defaults & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= restartComposer.changed(cookTime) ? 32 : 16;
        }
        if ((defaults & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            // Because the callback is a function object, it is compared with `changedInstance`
            // rather than `changed`.
            dirty1 |= restartComposer.changedInstance(onRecipeItemClicked) ? 256 : 128;
        }
        Modifier imageModifier1;
        Modifier videoIconModifier1;
        // Nothing changed since the last composition: skip the body
        if ((0x5b6db6db & dirty) == 306783378 && (dirty1 & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            // On a skip, the incoming modifiers are kept untouched so the restart lambda below
            // captures what the caller passed.
            imageModifier1 = imageModifier;
            videoIconModifier1 = videoIconModifier;
        } else {
            // Defaults are resolved only on the composing path.
            if (modifierDefault != 0) {
                modifier1 = androidx.compose.ui.e_2.a_5;
            }
            if (imageModifierDefault != 0) {
                imageModifier1 = androidx.compose.ui.e_2.a_5;
            } else {
                imageModifier1 = imageModifier;
            }
            if (videoIconModifierDefault != 0) {
                videoIconModifier1 = androidx.compose.ui.e_2.a_5;
            } else {
                videoIconModifier1 = videoIconModifier;
            }
            // A defaulted `isVideo` becomes true here, so the video box is shown unless the caller
            // passes false.
            if (isVideoDefault != 0) {
                isVideo = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(956973423, dirty, dirty1, "com.sylavel.torvitec.ui.component.RecipeThumbnailBlock (RecipeThumbnailBlock.kt:58)");
            }
            // Click handler is remembered and only recreated when the callback or the id changes
            restartComposer.startReplaceGroup(2012243259);
            // The lambda is rebuilt when the callback slot reads 256 (4<<6) or the `recipeId` slot
            // reads 16384 (4<<12). Keying on `recipeId` keeps the captured id current; otherwise
            // the stored instance is reused and `onClick` keeps its identity across
            // recompositions.
            int clickInvalid = ((dirty1 & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object rememberedClick = restartComposer.rememberedValue();
            if (clickInvalid != 0 || rememberedClick == s0.l_2.a.a()) {
                rememberedClick = new Function0() {
                    @Override
                    public Object invoke() {
                        // The callback receives only the captured `recipeId`, never any click
                        // detail.
                        onRecipeItemClicked.invoke(recipeId);
                        return Unit.INSTANCE;
                    }
                };
                restartComposer.updateRememberedValue(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            restartComposer.endReplaceGroup();

            // Outer clickable box
            Modifier clickableModifier = androidx.compose.foundation.d_2.d(modifier1, false, null, null, onClick, 7, null);
            Alignment.a_2 alignment = Alignment.a;
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.f_2.h(alignment.o(), false);
            // The key hash and locals are read before the node is opened so that they describe
            // this position in the composition.
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxModifier = androidx.compose.ui.c_2.e(restartComposer, clickableModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 boxFactory = node.getConstructor();
            // The applier type is checked before any node is created.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A new node is created only while inserting; on recomposition, `useNode` reuses the
            // node already at this position, so the updates below apply to the existing node.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxFactory);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = Updater.a(restartComposer);
            Updater.c(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            Updater.c(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the stored copy,
            // which avoids a redundant update on each recomposition.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            Updater.c(boxUpdater, boxModifier, node.getSetModifier());
            // This scope is kept for aligning the video-icon box inside the image box further
            // down.
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            androidx.compose.ui.e_2 modifierCompanion = androidx.compose.ui.e_2.a_5;

            // Row holding the image and the text column
            Arrangement arrangement = Arrangement.INSTANCE;
            // This row's children are, in order, the image box and the text column, both opened
            // before the row is closed.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.g(), alignment.l(), restartComposer, 0);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowModifier = androidx.compose.ui.c_2.e(restartComposer, modifierCompanion);
            Function0 rowFactory = node.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = Updater.a(restartComposer);
            Updater.c(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updater.c(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            Updater.c(rowUpdater, rowModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

            // Image box
            MeasurePolicy imageBoxPolicy = androidx.compose.foundation.layout.f_2.h(alignment.o(), false);
            int imageBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap imageBoxLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier imageBoxModifier = androidx.compose.ui.c_2.e(restartComposer, modifierCompanion);
            Function0 imageBoxFactory = node.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(imageBoxFactory);
            } else {
                restartComposer.useNode();
            }
            Composer imageBoxUpdater = Updater.a(restartComposer);
            Updater.c(imageBoxUpdater, imageBoxPolicy, node.getSetMeasurePolicy());
            Updater.c(imageBoxUpdater, imageBoxLocals, node.getSetResolvedCompositionLocals());
            Function2 imageBoxSetKeyHash = node.getSetCompositeKeyHash();
            if (imageBoxUpdater.getInserting() || !Intrinsics.areEqual(imageBoxUpdater.rememberedValue(), imageBoxKeyHash)) {
                imageBoxUpdater.updateRememberedValue(imageBoxKeyHash);
                imageBoxUpdater.apply(imageBoxKeyHash, imageBoxSetKeyHash);
            }
            Updater.c(imageBoxUpdater, imageBoxModifier, node.getSetModifier());
            // The same drawable is turned into two painters and passed in two argument positions,
            // together with Crop scaling and `imageModifier1`.
            int placeholder = R.drawable.taste_background_temp;
            // The flag int remaps slots. `dirty >> 15 & 0xe` moves the `imageUrl` slot (bits
            // 16-18) to bits 1-3; for example, 131072 >> 15 is 4, meaning changed. `dirty << 3 &
            // 0x380` moves the `imageModifier` slot (bits 4-6) to bits 7-9, and 0x9030 is a fixed
            // set of bits.
            c8.t_2.d(imageUrl, null, imageModifier1, PainterResources_androidKt.painterResource(placeholder, restartComposer, 0), PainterResources_androidKt.painterResource(placeholder, restartComposer, 0), null, null, null, null, null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0F, null, 0, restartComposer, dirty >> 15 & 0xe | 0x9030 | dirty << 3 & 0x380, 6, 15328);
            // The replace group brackets the optional video box, so toggling `isVideo` inserts or
            // removes only this group.
            restartComposer.startReplaceGroup(-2056222269);
            if (isVideo) {
                float videoIconPadding = 8;
                Modifier videoBoxAligned = boxScope.a(androidx.compose.foundation.layout.q_2.m(modifierCompanion, Dp.h(videoIconPadding), 0.0F, 0.0F, Dp.h(videoIconPadding), 6, null), alignment.d());
                MeasurePolicy videoBoxPolicy = androidx.compose.foundation.layout.f_2.h(alignment.o(), false);
                int videoBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap videoBoxLocals = restartComposer.getCurrentCompositionLocalMap();
                Modifier videoBoxModifier = androidx.compose.ui.c_2.e(restartComposer, videoBoxAligned);
                Function0 videoBoxFactory = node.getConstructor();
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(videoBoxFactory);
                } else {
                    restartComposer.useNode();
                }
                Composer videoBoxUpdater = Updater.a(restartComposer);
                Updater.c(videoBoxUpdater, videoBoxPolicy, node.getSetMeasurePolicy());
                Updater.c(videoBoxUpdater, videoBoxLocals, node.getSetResolvedCompositionLocals());
                Function2 videoBoxSetKeyHash = node.getSetCompositeKeyHash();
                if (videoBoxUpdater.getInserting() || !Intrinsics.areEqual(videoBoxUpdater.rememberedValue(), videoBoxKeyHash)) {
                    videoBoxUpdater.updateRememberedValue(videoBoxKeyHash);
                    videoBoxUpdater.apply(videoBoxKeyHash, videoBoxSetKeyHash);
                }
                Updater.c(videoBoxUpdater, videoBoxModifier, node.getSetModifier());
                // `dirty >> 6 & 0xe` moves the `videoIconModifier` slot (bits 7-9) into bits 1-3;
                // for example, 256 >> 6 is 4.
                CommonUtilsKt.playVideoIcon(videoIconModifier1, restartComposer, dirty >> 6 & 0xe, 0);
                // This closes the video box, which must happen before its replace group ends.
                restartComposer.endNode();
            }
            restartComposer.endReplaceGroup();
            // This closes the image box while the row stays open, so the column below becomes the
            // row's second child.
            restartComposer.endNode();

            // Text column
            Modifier columnPadding = androidx.compose.foundation.layout.q_2.m(modifierCompanion, Dp.h(16), 0.0F, 0.0F, 0.0F, 14, null);
            MeasurePolicy columnPolicy = ColumnKt.a(arrangement.h(), alignment.k(), restartComposer, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnModifier = androidx.compose.ui.c_2.e(restartComposer, columnPadding);
            Function0 columnFactory = node.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Updater.a(restartComposer);
            Updater.c(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.c(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            Updater.c(columnUpdater, columnModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // There are two nested groups. The outer one brackets the null check and the inner one
            // brackets the false check, so each conditional shape keeps its own group.
            restartComposer.startReplaceGroup(-2056205643);
            if (hasDivider != null) {
                restartComposer.startReplaceGroup(-2056204855);
                // The tag is shown only when `hasDivider` is non-null and false; null and true
                // show nothing. Unboxing is safe here because null was excluded just above.
                if (!hasDivider) {
                    Modifier indicatorModifier = androidx.compose.foundation.layout.q_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F, Dp.h(8), 7, null);
                    CommonUtilsKt.recipeNewTagText(((TorviTecDesignToken) restartComposer.consume(AppThemeLocals.getLocalDesignToken())).getNewRecipeTagTextBg(), indicatorModifier, restartComposer, 54, 0);
                }
                restartComposer.endReplaceGroup();
            }
            restartComposer.endReplaceGroup();
            // The Dp argument is 0 when the tag above is shown and -3 otherwise, including when
            // `hasDivider` is null.
            Modifier titleModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.n_2.c(modifierCompanion, 0.0F, hasDivider != null && !hasDivider.booleanValue() ? Dp.h(0) : Dp.h(-3), 1, null), 0.0F, 1, null);
            k2.o0_2 titleStyle = new k2.o0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(20), null, new z_2(false), new v2.h_2(v2.h_2.a_2.a.c(), v2.h_2.c_2.a.b(), null), 0, 0, null, 15073279, null);
            // A null title is replaced by an empty string, so the call receives non-null text.
            String titleText = title == null ? "" : title;
            long titleSize = ((TorviTecFontSizes) restartComposer.consume(AppThemeLocals.getLocalFontSizes())).getRecipeTitleFontSize();
            long titleColor = ((TorviTecDesignToken) restartComposer.consume(AppThemeLocals.getLocalDesignToken())).getTextColorPrimary(restartComposer, 0);
            TextAlign.a_2 textAlign = TextAlign.b;
            int titleAlign = textAlign.f();
            FontWeight.a_2 fontWeight = FontWeight.e;
            TextKt.b(titleText, titleModifier, titleColor, titleSize, null, fontWeight.a(), ((TorviTecDesignToken) restartComposer.consume(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary(), 0L, null, TextAlign.h(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, restartComposer, 196608, 0, 64912);
            Modifier ratingModifier = androidx.compose.foundation.layout.q_2.m(modifierCompanion, 0.0F, Dp.h(4), 0.0F, 0.0F, 13, null);
            // Shifting by 21 moves the `rating` slot (bits 25-27) to bits 4-6 and `ratingCount`
            // (bits 28-30) to bits 7-9, and the 6 marks the modifier slot as static. For example,
            // `rating` changed is 67108864 (1<<26), which becomes 32 (4<<3).
            int ratingFlags = dirty >> 21;
            RecipeHeroBlockKt.Rating(ratingModifier, rating, ratingCount, restartComposer, ratingFlags & 0x70 | 6 | ratingFlags & 0x380, 0);

            // Cooking time row, shown only when the total time is positive
            restartComposer.startReplaceGroup(-2056155114);
            // Null times count as 0. Prep 10 with cook null gives 10 and shows the row, while both
            // null or both 0 give 0 and hide it.
            if ((prepTime != null ? prepTime.intValue() : 0) + (cookTime != null ? cookTime.intValue() : 0) > 0) {
                float timeSpacing = 8;
                Modifier timeRowPadding = androidx.compose.foundation.layout.q_2.m(modifierCompanion, 0.0F, Dp.h(timeSpacing), 0.0F, 0.0F, 13, null);
                MeasurePolicy timeRowPolicy = RowKt.rowMeasurePolicy(arrangement.g(), alignment.l(), restartComposer, 0);
                int timeRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap timeRowLocals = restartComposer.getCurrentCompositionLocalMap();
                Modifier timeRowModifier = androidx.compose.ui.c_2.e(restartComposer, timeRowPadding);
                Function0 timeRowFactory = node.getConstructor();
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(timeRowFactory);
                } else {
                    restartComposer.useNode();
                }
                Composer timeRowUpdater = Updater.a(restartComposer);
                Updater.c(timeRowUpdater, timeRowPolicy, node.getSetMeasurePolicy());
                Updater.c(timeRowUpdater, timeRowLocals, node.getSetResolvedCompositionLocals());
                Function2 timeRowSetKeyHash = node.getSetCompositeKeyHash();
                if (timeRowUpdater.getInserting() || !Intrinsics.areEqual(timeRowUpdater.rememberedValue(), timeRowKeyHash)) {
                    timeRowUpdater.updateRememberedValue(timeRowKeyHash);
                    timeRowUpdater.apply(timeRowKeyHash, timeRowSetKeyHash);
                }
                Updater.c(timeRowUpdater, timeRowModifier, node.getSetModifier());
                IconKt.a(PainterResources_androidKt.painterResource(R.drawable.ic_time, restartComposer, 0), null, null, 0L, restartComposer, 56, 12);
                Modifier timeTextModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.q_2.m(modifierCompanion, Dp.h(timeSpacing), 0.0F, 0.0F, 0.0F, 14, null), 0.0F, 1, null);
                // Both time slots sit at the same positions in the callee's flags, so they are
                // forwarded without shifting.
                String timeText = CommonUtilsKt.buildAnnotatedPrepTime(prepTime, cookTime, restartComposer, dirty1 & 0xe | dirty1 & 0x70);
                long timeColor = ThemeColors.getGray();
                long timeSize = ((TorviTecFontSizes) restartComposer.consume(AppThemeLocals.getLocalFontSizes())).getRecipeCookInfoTimeFontSize();
                int timeAlign = textAlign.f();
                FontWeight timeWeight = fontWeight.d();
                FontFamily timeFontFamily = ((TorviTecDesignToken) restartComposer.consume(AppThemeLocals.getLocalDesignToken())).getFontFamilySecondaryRegular();
                long timeLineHeight = TextUnitKt.getSp(15);
                TextKt.b(timeText, timeTextModifier, timeColor, timeSize, null, timeWeight, timeFontFamily, 0L, null, TextAlign.h(timeAlign), timeLineHeight, 0, false, 0, 0, null, null, restartComposer, 197040, 6, 129424);
                // This closes the time row inside the column.
                restartComposer.endNode();
            }
            restartComposer.endReplaceGroup();
            // These calls close the column, the row and the outer box, in the reverse of the order
            // they were opened.
            restartComposer.endNode();
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this call can be invalidated and rerun on its own.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The resolved modifiers and `isVideo` are captured. Since `defaults` is passed again,
            // the default branches still apply on the rerun.
            final Modifier restartModifier = modifier1;
            final Modifier restartImageModifier = imageModifier1;
            final Modifier restartVideoIconModifier = videoIconModifier1;
            final boolean restartIsVideo = isVideo;
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    Render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void Render(Composer recomposer, int ignored) {
                    // `changed` gets bit 0 set before passing through `updateChangedFlags`;
                    // `changed1` is passed through as is.
                    RecipeThumbnailBlock.Render(restartModifier, restartImageModifier, restartVideoIconModifier, restartIsVideo, recipeId, imageUrl, hasDivider, title, rating, ratingCount, prepTime, cookTime, onRecipeItemClicked, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }
            });
        }
    }
}
