/*
 * Draws one full-width image inside a padded box when a url can be found, and draws nothing
 * otherwise. The url comes from the media object when it is an Image2, and from the plain string
 * in every other case. The box's padding grows on tablets. The single composable records which
 * arguments were defaulted in a bit mask and may skip its body when nothing changed. It then
 * registers a restart block that calls it again with the arguments it settled on.
 */
package app.recipe.methods;

import compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import a0.RoundedCornerShapeKt;

import app.recipe.model.Image2;
import torvitec.utils.ExtensionsKt2;

import b2.h_2;
import b2.MeasurePolicy;

import c8.t_2;

import com.sylavel.torvitec.R;

import d2.ComposeUiNode;

import e1.Alignment;

import g2.PainterResources_androidKt;

import i1.e_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.Updater;

import kotlin.Unit;
import x2.Dp;

public abstract class MediaCaptionOverlay {
    /**
     * i carries per-argument change flags in three-bit slots: 14 for the modifier, 112 for the
     * media object and 896 for the url. i2 marks defaulted arguments with bits 1, 2 and 4. Both
     * are handed on to the restart block.
     */
    public static final void mediaCaptionOverlay(Modifier modifier, Object obj, String str, Composer composer, int i, int i2) {
        int i3;
        Modifier d;
        Object e;
        String f;
        String str3;
        String imageUrl = str;
        Composer $composer = composer.startRestartGroup(1806473059);
        // A defaulted modifier counts as settled (6). Otherwise the composer is asked only when
        // the caller left the slot empty, giving 4 for changed or 2 for unchanged.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
            d = modifier;
        } else if ((i & 14) == 0) {
            d = modifier;
            i3 = i | ($composer.changed(modifier) ? 4 : 2);
        } else {
            d = modifier;
            i3 = i;
        }
        // The media object is never compared, so only a defaulted one gets a flag (16). A supplied
        // object therefore always prevents skipping.
        if ((i2 & 2) != 0) {
            i3 |= 16;
        }
        f = imageUrl;
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= $composer.changed(imageUrl) ? 256 : 128;
        }
        // The body is skipped only when the media object is defaulted, the composer allows
        // skipping and the masked flags equal 146. That is 2 + 16 + 128, the unchanged pattern in
        // all three slots with the low force bit clear. Example: a defaulted modifier and url add
        // 6 and 384, and masking with 731 leaves 2 and 128, so the test can pass.
        if (!((i2 & 2) == 2 && (i3 & 731) == 146 && $composer.getSkipping())) {
            // Defaults are applied only on a run that composes. On a skipped run, d and f keep the
            // caller's values for the restart block.
            if ((i2 & 1) != 0) {
                d = Modifier.Companion;
            }
            if ((i2 & 2) != 0) {
                e = null;
            } else {
                e = obj;
            }
            if ((i2 & 4) != 0) {
                f = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1806473059, i3, -1, "com.sylavel.torvitec.ui.recipe.recipeMethods.MediaCaptionOverlay (MediaCaptionOverlay.kt:27)");
            }
            // A media object's own url wins over the plain image url
            if (e instanceof Image2) {
                str3 = ((Image2) e).getUrl();
            } else {
                str3 = f;
            }
            // A null url emits no node, so the caller's modifier then has no effect. An Image2
            // whose url is null also lands here, because the plain url is not tried as a fallback.
            if (str3 != null) {
                Modifier.Companion companion = Modifier.Companion;
                // isTablet is read once per edge. On a tablet the values are 99.5 on both sides,
                // 32 on top and 16 below; otherwise they are 0, 0, 8 and 0.
                float start = ExtensionsKt2.isTablet($composer, 0) ? Dp.h(99.5f) : Dp.h(0);
                float top = Dp.h(ExtensionsKt2.isTablet($composer, 0) ? 32 : 8);
                float bottom = Dp.h(ExtensionsKt2.isTablet($composer, 0) ? 16f : 0);
                Modifier padding = PaddingKt.l(companion, start, top, ExtensionsKt2.isTablet($composer, 0) ? Dp.h(99.5f) : Dp.h(0), bottom);
                // The box takes only the padding. The caller's modifier is applied to the image
                // further down.
                MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.o(), false);
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, padding);
                ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                Function0 constructor = companion2.getConstructor();
                // Node emission keeps a fixed order: check the applier, start a reusable node,
                // create it on first insert or reuse it later, then set the measure policy,
                // locals, key hash and modifier, and close with endNode.
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                Composer boxComposer = Updater.a($composer);
                Updater.c(boxComposer, boxMeasurePolicy, companion2.getSetMeasurePolicy());
                Updater.c(boxComposer, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
                // The key hash is written only on first insert or when it differs from the
                // remembered value, so an unchanged hash costs no update.
                if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    boxComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                    boxComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                }
                Updater.c(boxComposer, materializedModifier, companion2.getSetModifier());
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // The caller's modifier d starts the image's chain, which then fills the width and
                // wraps its content.
                Modifier imageModifier = SizeKt.wrapContentSize$default(SizeKt.fillMaxWidth$default(e_2.a(d, RoundedCornerShapeKt.c(Dp.h(4))), 0.0f, 1, null), null, false, 3, null);
                int taste_background_temp = R.drawable.taste_background_temp;
                // The same drawable's painter is built twice and passed in two argument positions,
                // together with the resolved url and the image modifier.
                t_2.d(str3, "Image", imageModifier, PainterResources_androidKt.painterResource(taste_background_temp, $composer, 0), PainterResources_androidKt.painterResource(taste_background_temp, $composer, 0), null, null, null, null, null, h_2.a.d(), 0.0f, null, 0, $composer, 36912, 6, 15328);
                $composer.endNode();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip only the media object needs setting, because d and f already hold the
            // caller's values.
            $composer.skipToGroupEnd();
            e = obj;
        }
        // A non-null scope gets a block that reruns this function with the settled arguments and
        // the original default mask i2.
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final Modifier restartModifier = d;
            final Object restartMedia = e;
            final String restartImageUrl = f;
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int changed) {
                    // i | 1 sets the force bit, which the skip test requires to be clear.
                    MediaCaptionOverlay.mediaCaptionOverlay(restartModifier, restartMedia, restartImageUrl, restartComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new RestartBlock());
        }
    }
}
