/*
 * Adapts a `RecipeSummary` to `RecipeThumbnailBlock.Render`. Null `isVideoContent` becomes false
 * and a null id becomes an empty string, while the other fields are forwarded as read. Its own
 * dirty bits are remapped into the block's two flag ints, and it passes no defaults, so every
 * block argument is used as given. It follows the same skip, default-resolution and restart-lambda
 * steps as the block it wraps.
 */
package ui.component;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.summary.RecipeSummary;

import s0.Composer;
import s0.ComposerKt;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;

import kotlin.Unit;
public abstract class RecipeThumbnailBlockContainer {
    /**
     * The parameter order here, `videoIconModifier` before `imageModifier`, is the reverse of the
     * block's. The call below swaps them back.
     */
    public static final void Render(Modifier modifier, Modifier videoIconModifier, Modifier imageModifier, RecipeSummary indexRecipeItemUiModel, Function1 onRecipeItemClicked, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(indexRecipeItemUiModel, "indexRecipeItemUiModel");
        Intrinsics.checkNotNullParameter(onRecipeItemClicked, "onRecipeItemClicked");
        Composer restartComposer = composer.startRestartGroup(-131357810);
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
        int videoIconModifierDefault = defaults & 2;
        // The locals hold the caller's modifiers until defaults are resolved in the composing
        // branch.
        Modifier videoIconModifier1 = videoIconModifier;
        if (videoIconModifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(videoIconModifier) ? 32 : 16;
        }
        int imageModifierDefault = defaults & 4;
        Modifier imageModifier1 = imageModifier;
        if (imageModifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(imageModifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(indexRecipeItemUiModel) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onRecipeItemClicked) ? 16384 : 8192;
        }
        // Nothing changed since the last composition: skip the body
        if ((0xb6db & dirty) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier1 = Modifier.Companion;
            }
            if (videoIconModifierDefault != 0) {
                videoIconModifier1 = Modifier.Companion;
            }
            if (imageModifierDefault != 0) {
                imageModifier1 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-131357810, dirty, -1, "com.sylavel.torvitec.ui.component.RecipeThumbnailBlockContainer (RecipeThumbnailBlockContainer.kt:13)");
            }
            Boolean isVideo = indexRecipeItemUiModel.isVideoContent();
            // Because null maps to false, the block's own default of true for `isVideo` is never
            // reached from this path.
            boolean isVideoValue = isVideo != null ? isVideo.booleanValue() : false;
            String recipeId = indexRecipeItemUiModel.getId();
            // An empty id satisfies the block's non-null check, and a click then passes "" to the
            // callback.
            if (recipeId == null) {
                recipeId = "";
            }
            // `dirty & 0xe` keeps the modifier slot, `dirty >> 3 & 0x70` moves `imageModifier`
            // from bits 7-9 to bits 4-6, and `dirty << 3 & 0x380` moves `videoIconModifier` from
            // bits 4-6 to bits 7-9. `dirty >> 6 & 0x380` moves the callback slot from bits 13-15
            // to bits 7-9 of `changed1`, so a changed callback (16384) arrives as 256 and rebuilds
            // the block's click lambda. The field-derived slots are left 0, so the block compares
            // them itself.
            RecipeThumbnailBlock.Render(modifier1, imageModifier1, videoIconModifier1, isVideoValue, recipeId, indexRecipeItemUiModel.getImages(), indexRecipeItemUiModel.isCreatedDateExpired(), indexRecipeItemUiModel.getTitle(), indexRecipeItemUiModel.getRating(), indexRecipeItemUiModel.getRatingCount(), indexRecipeItemUiModel.getPreparationTime(), indexRecipeItemUiModel.getCookTime(), onRecipeItemClicked, restartComposer, dirty & 0xe | dirty >> 3 & 0x70 | dirty << 3 & 0x380, dirty >> 6 & 0x380, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this call can be rerun on its own.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final Modifier restartModifier = modifier1;
            final Modifier restartVideoIconModifier = videoIconModifier1;
            final Modifier restartImageModifier = imageModifier1;
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    Render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void Render(Composer recomposer, int ignored) {
                    // The rerun passes the same summary and callback with bit 0 of `changed` set,
                    // and keeps the original `defaults`.
                    RecipeThumbnailBlockContainer.Render(restartModifier, restartVideoIconModifier, restartImageModifier, indexRecipeItemUiModel, onRecipeItemClicked, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }
}
