/*
 * Renders a news hero card inside a ConstraintLayout. A top box shows either a remote image or a
 * video snippet, a 32 dp icon box is constrained against that box, and a text column holds a
 * header row, the headline, an optional byline, an optional bullet list and an optional
 * comment-count row. BigHeroValsaRa first packs each parameter's change state into the $dirty
 * words and resolves defaults. Unless the skip test passes, it then remembers a Measurer, a
 * ConstraintLayoutScope and a Boolean state, which feed rememberConstraintLayoutMeasurePolicy.
 * ContentLambda emits the children, and RecomposeLambda calls BigHeroValsaRa again with the
 * resolved values and the original default masks.
 */
package app.dalreza;

import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import b2.f0_2;

import com.sylavel.thedailytelegraph.R;

import i0.e1_2;
import i0.t2_2;

import i2.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import carousel.news.ScalableTextKt;

import java.util.Collection;
import java.util.List;

import k2.TextStyle;

import l1.s1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.m2_2;
import o0.q0_2;

import p2.a0_2;
import p2.k_2;

import s0.g3_2;
import s0.h2_2;
import s0.Composer;
import s0.ComposerKt;
import s0.MutableState;
import s0.ScopeUpdateScope;
import s0.Updater;
import s0.x_2;

import v.s0_2;
import v.w0_2;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import app.zenbenix.VideoSnippetBlock;

/**
 * Holds only the static BigHeroValsaRa function; being abstract, the class cannot be instantiated.
 */
public abstract class BigHeroValsaRaKt {

    /**
     * $changed to $changed3 carry three bits per parameter, ten parameters per word, starting at
     * bit 1. $default carries one bit per parameter in declaration order, from bit 0 for
     * finalModifier to bit 30 for headerContent, and $default1 holds bullets in bit 0 and
     * bulletTextStyle in bit 1. imageUrl, visible, showCommentCount, headline, category,
     * commentCount and dateTime have default bits but are never replaced by a default value.
     */
    public static final void BigHeroValsaRa(
            androidx.compose.ui.e_2 finalModifier,
            final String imageUrl,
            final boolean visible,
            final boolean showCommentCount,
            final int baseIconRes,
            final long baseBackgroundColor,
            final String headline,
            final String category,
            final String finalByline,
            final int commentCount,
            final String dateTime,
            final TextStyle headlineStyle,
            final long headlineColor,
            final k_2 headlineFontFamily,
            final a0_2 headlineFontWeight,
            final TextStyle categoryStyle,
            final TextStyle bylineStyle,
            final long bylineColor,
            final k_2 bylineFontFamily,
            final a0_2 bylineFontWeight,
            final TextStyle commentStyle,
            final TextStyle dateTimeStyle,
            float imageHeightFraction,
            float imageCornerRadiusDp,
            final boolean playVideo,
            Function3 shapeProvider,
            String videoCaption,
            float videoAspectRatio,
            androidx.media3.exoplayer.ExoPlayer player,
            String videoUrl,
            Function2 headerContent,
            List bullets,
            TextStyle bulletTextStyle,
            Composer $composer,
            final int $changed,
            final int $changed1,
            final int $changed2,
            final int $changed3,
            final int $default,
            final int $default1) {
        // Only these four strings are rejected when null. finalByline and videoCaption may be null
        // and are branched on later, and videoUrl is passed through as it is.
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        // The same key, -1695998055, is given to ComposerKt.Q further down, and $composer2 is used
        // for the rest of the call.
        Composer $composer2 = $composer.j(-1695998055);
        // The dirty copies start from the caller's bits and gain the computed ones. The untouched
        // $changed words are what RecomposeLambda passes back, not these copies.
        int $dirty = $changed;
        int $dirty1 = $changed1;
        int $dirty2 = $changed2;
        int $dirty3 = $changed3;
        // Every slot follows one pattern. A defaulted parameter gets 6 in its slot. Otherwise, if
        // the caller left the slot at zero, the composer's answer picks 4 or 2. Later slots shift
        // this by 3 bits each: headline, the seventh parameter, uses mask 0x380000 = 7<<19 with
        // 1048576 = 2<<19, 524288 = 1<<19 and a default of 1572864 = 3<<19.
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 0xe) == 0) {
            $dirty |= $composer2.V(finalModifier) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= $composer2.V(imageUrl) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            // Booleans go through a, ints through d, longs through e, floats through b, lambdas
            // through D and objects through V. The pair of values written per slot is chosen the
            // same way for each.
            $dirty |= $composer2.a(visible) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= $composer2.a(showCommentCount) ? 2048 : 1024;
        }
        if (($default & 0x10) != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0xe000) == 0) {
            $dirty |= $composer2.d(baseIconRes) ? 16384 : 8192;
        }
        if (($default & 0x20) != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x70000) == 0) {
            $dirty |= $composer2.e(baseBackgroundColor) ? 131072 : 65536;
        }
        if (($default & 0x40) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 0x380000) == 0) {
            $dirty |= $composer2.V(headline) ? 1048576 : 524288;
        }
        if (($default & 0x80) != 0) {
            $dirty |= 12582912;
        } else if (($changed & 0x1c00000) == 0) {
            $dirty |= $composer2.V(category) ? 8388608 : 4194304;
        }
        if (($default & 0x100) != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0xe000000) == 0) {
            $dirty |= $composer2.V(finalByline) ? 67108864 : 33554432;
        }
        if (($default & 0x200) != 0) {
            $dirty |= 0x30000000;
        } else if (($changed & 0x70000000) == 0) {
            $dirty |= $composer2.d(commentCount) ? 536870912 : 268435456;
        }
        // dateTime is the eleventh parameter, so it wraps to slot 0 of $dirty1, because each dirty
        // word holds ten slots in bits 1 to 30.
        if (($default & 0x400) != 0) {
            $dirty1 |= 6;
        } else if (($changed1 & 0xe) == 0) {
            $dirty1 |= $composer2.V(dateTime) ? 4 : 2;
        }
        // Style parameters have no fixed defaulted value. When their default bit is set, the
        // condition is false and 16 (1<<4) is written, and the slot is cleared to zero again after
        // the default style is read.
        if (($changed1 & 0x70) == 0) {
            $dirty1 |= ($default & 0x800) == 0 && $composer2.V(headlineStyle) ? 32 : 16;
        }
        if (($default & 0x1000) != 0) {
            $dirty1 |= 0x180;
        } else if (($changed1 & 0x380) == 0) {
            $dirty1 |= $composer2.e(headlineColor) ? 256 : 128;
        }
        if (($default & 0x2000) != 0) {
            $dirty1 |= 0xc00;
        } else if (($changed1 & 0x1c00) == 0) {
            $dirty1 |= $composer2.V(headlineFontFamily) ? 2048 : 1024;
        }
        if (($default & 0x4000) != 0) {
            $dirty1 |= 0x6000;
        } else if (($changed1 & 0xe000) == 0) {
            $dirty1 |= $composer2.V(headlineFontWeight) ? 16384 : 8192;
        }
        if (($changed1 & 0x70000) == 0) {
            $dirty1 |= ($default & 0x8000) == 0 && $composer2.V(categoryStyle) ? 131072 : 65536;
        }
        if (($changed1 & 0x380000) == 0) {
            $dirty1 |= ($default & 0x10000) == 0 && $composer2.V(bylineStyle) ? 1048576 : 524288;
        }
        if (($default & 0x20000) != 0) {
            $dirty1 |= 0xc00000;
        } else if (($changed1 & 0x1c00000) == 0) {
            $dirty1 |= $composer2.e(bylineColor) ? 8388608 : 4194304;
        }
        if (($default & 0x40000) != 0) {
            $dirty1 |= 0x6000000;
        } else if (($changed1 & 0xe000000) == 0) {
            $dirty1 |= $composer2.V(bylineFontFamily) ? 67108864 : 33554432;
        }
        if (($default & 0x80000) != 0) {
            $dirty1 |= 0x30000000;
        } else if (($changed1 & 0x70000000) == 0) {
            $dirty1 |= $composer2.V(bylineFontWeight) ? 536870912 : 268435456;
        }
        if (($changed2 & 0xe) == 0) {
            $dirty2 |= ($default & 0x100000) == 0 && $composer2.V(commentStyle) ? 4 : 2;
        }
        if (($changed2 & 0x70) == 0) {
            $dirty2 |= ($default & 0x200000) == 0 && $composer2.V(dateTimeStyle) ? 32 : 16;
        }
        if (($default & 0x400000) != 0) {
            $dirty2 |= 0x180;
        } else if (($changed2 & 0x380) == 0) {
            $dirty2 |= $composer2.b(imageHeightFraction) ? 256 : 128;
        }
        if (($default & 0x800000) != 0) {
            $dirty2 |= 0xc00;
        } else if (($changed2 & 0x1c00) == 0) {
            $dirty2 |= $composer2.b(imageCornerRadiusDp) ? 2048 : 1024;
        }
        if (($default & 0x1000000) != 0) {
            $dirty2 |= 0x6000;
        } else if (($changed2 & 0xe000) == 0) {
            // playVideo, shapeProvider, videoCaption and videoAspectRatio occupy slots 4 to 7 of
            // $dirty2. ContentLambda later shifts three of those slots into the video call's own
            // argument positions.
            $dirty2 |= $composer2.a(playVideo) ? 16384 : 8192;
        }
        if (($default & 0x2000000) != 0) {
            $dirty2 |= 0x30000;
        } else if (($changed2 & 0x70000) == 0) {
            $dirty2 |= $composer2.D(shapeProvider) ? 131072 : 65536;
        }
        if (($default & 0x4000000) != 0) {
            $dirty2 |= 0x180000;
        } else if (($changed2 & 0x380000) == 0) {
            $dirty2 |= $composer2.V(videoCaption) ? 1048576 : 524288;
        }
        if (($default & 0x8000000) != 0) {
            $dirty2 |= 0xc00000;
        } else if (($changed2 & 0x1c00000) == 0) {
            $dirty2 |= $composer2.b(videoAspectRatio) ? 8388608 : 4194304;
        }
        // The player is never compared, it only counts as unchanged when defaulted.
        if (($default & 0x10000000) != 0) {
            $dirty2 |= 0x2000000;
        }
        if (($default & 0x20000000) != 0) {
            $dirty2 |= 0x30000000;
        } else if (($changed2 & 0x70000000) == 0) {
            $dirty2 |= $composer2.V(videoUrl) ? 536870912 : 268435456;
        }
        // headerContent is the 31st parameter, the last one $default can hold, so its slot is slot
        // 0 of $dirty3.
        if (($default & 0x40000000) != 0) {
            $dirty3 |= 6;
        } else if (($changed3 & 0xe) == 0) {
            $dirty3 |= $composer2.D(headerContent) ? 4 : 2;
        }
        // Like player, bullets is never compared. Only its defaulted case writes 0x10 (1<<4) into
        // slot 1 of $dirty3, and otherwise the caller's bits stand.
        if (($default1 & 1) != 0) {
            $dirty3 |= 0x10;
        }
        if (($changed3 & 0x380) == 0) {
            $dirty3 |= ($default1 & 2) == 0 && $composer2.V(bulletTextStyle) ? 256 : 128;
        }
        // These locals start as the passed values. The default branch may overwrite them, and the
        // skip path leaves them as passed, so either way they hold what RecomposeLambda will pass
        // back.
        androidx.compose.ui.e_2 modifier = finalModifier;
        int iconRes = baseIconRes;
        long iconBackgroundColor = baseBackgroundColor;
        String byline = finalByline;
        TextStyle headlineStyle2 = headlineStyle;
        long headlineColor2 = headlineColor;
        k_2 headlineFontFamily2 = headlineFontFamily;
        a0_2 headlineFontWeight2 = headlineFontWeight;
        TextStyle categoryStyle2 = categoryStyle;
        TextStyle bylineStyle2 = bylineStyle;
        long bylineColor2 = bylineColor;
        k_2 bylineFontFamily2 = bylineFontFamily;
        a0_2 bylineFontWeight2 = bylineFontWeight;
        TextStyle commentStyle2 = commentStyle;
        TextStyle dateTimeStyle2 = dateTimeStyle;
        float imageHeightFraction2 = imageHeightFraction;
        float imageCornerRadiusDp2 = imageCornerRadiusDp;
        boolean playVideo2 = playVideo;
        Function3 shapeProvider2 = shapeProvider;
        String videoCaption2 = videoCaption;
        float videoAspectRatio2 = videoAspectRatio;
        androidx.media3.exoplayer.ExoPlayer player2 = player;
        String videoUrl2 = videoUrl;
        Function2 headerContent2 = headerContent;
        List bullets2 = bullets;
        TextStyle bulletTextStyle2 = bulletTextStyle;
        // Skipping requires player and bullets to be defaulted, because neither is ever compared.
        // Each other checked slot must hold 1<<(3k+1), and 306783378 = 0x12492492 is the sum of
        // those for k = 0 to 9. The mask also covers bit 0, which the expected value leaves clear.
        // In $dirty3, 146 = 2+16+128 covers slots 0 to 2 the same way, and k() must also return
        // true.
        if (($default & 0x10000000) != 0 && ($default1 & 1) != 0
                && (0x5b6db6db & $dirty) == 306783378 && (0x5b6db6db & $dirty1) == 306783378
                && (0x5b6db6db & $dirty2) == 306783378 && ($dirty3 & 0x2db) == 146 && $composer2.k()) {
            // On this path nothing is emitted by this call, and the locals keep their passed
            // values for the update scope below.
            $composer2.M();
        } else {
            // Outside the skip path, defaults are resolved between H() and w().
            $composer2.H();
            // This branch is taken when bit 0 of $changed is set and O() returns false.
            // RecomposeLambda produces exactly this input by passing $changed | 1 with values that
            // are already resolved. The passed values are kept, and only the slots of defaulted
            // styles are cleared, matching what a first resolution leaves.
            if (($changed & 1) != 0 && !$composer2.O()) {
                $composer2.M();
                if (($default & 0x800) != 0) {
                    $dirty1 &= ~0x70;
                }
                if (($default & 0x8000) != 0) {
                    $dirty1 &= ~0x70000;
                }
                if (($default & 0x10000) != 0) {
                    $dirty1 &= ~0x380000;
                }
                if (($default & 0x100000) != 0) {
                    $dirty2 &= ~0xe;
                }
                if (($default & 0x200000) != 0) {
                    $dirty2 &= ~0x70;
                }
                if (($default1 & 2) != 0) {
                    $dirty3 &= ~0x380;
                }
            } else {
                // Default values in this branch are as follows. The icon defaults to
                // play_sharp_filled. Byline, fonts, caption, player, url and header default to
                // null. The height fraction defaults to 1.0f, the aspect ratio to 1.7777778f and
                // playVideo to false. The shape provider defaults to ShapeProvider.INSTANCE, and
                // the colours to s1_2.b.h().
                modifier = ($default & 1) != 0 ? androidx.compose.ui.e_2.a_5 : finalModifier;
                iconRes = ($default & 0x10) != 0 ? R.drawable.play_sharp_filled : baseIconRes;
                iconBackgroundColor = ($default & 0x20) != 0 ? s1_2.b.h() : baseBackgroundColor;
                byline = ($default & 0x100) != 0 ? null : finalByline;
                if (($default & 0x800) != 0) {
                    // Each defaulted TextStyle is read through X(m2_2.d()) and its slot is
                    // cleared, so children receive zero change bits for it.
                    headlineStyle2 = (TextStyle) $composer2.X(m2_2.d());
                    $dirty1 &= ~0x70;
                }
                headlineColor2 = ($default & 0x1000) != 0 ? s1_2.b.h() : headlineColor;
                headlineFontFamily2 = ($default & 0x2000) != 0 ? null : headlineFontFamily;
                headlineFontWeight2 = ($default & 0x4000) != 0 ? null : headlineFontWeight;
                if (($default & 0x8000) != 0) {
                    categoryStyle2 = (TextStyle) $composer2.X(m2_2.d());
                    $dirty1 &= ~0x70000;
                }
                if (($default & 0x10000) != 0) {
                    bylineStyle2 = (TextStyle) $composer2.X(m2_2.d());
                    $dirty1 &= ~0x380000;
                }
                bylineColor2 = ($default & 0x20000) != 0 ? s1_2.b.h() : bylineColor;
                bylineFontFamily2 = ($default & 0x40000) != 0 ? null : bylineFontFamily;
                bylineFontWeight2 = ($default & 0x80000) != 0 ? null : bylineFontWeight;
                if (($default & 0x100000) != 0) {
                    commentStyle2 = (TextStyle) $composer2.X(m2_2.d());
                    $dirty2 &= ~0xe;
                }
                if (($default & 0x200000) != 0) {
                    dateTimeStyle2 = (TextStyle) $composer2.X(m2_2.d());
                    $dirty2 &= ~0x70;
                }
                imageHeightFraction2 = ($default & 0x400000) != 0 ? 1.0f : imageHeightFraction;
                imageCornerRadiusDp2 = ($default & 0x800000) != 0 ? x2.Dp.h(0) : imageCornerRadiusDp;
                playVideo2 = ($default & 0x1000000) != 0 ? false : playVideo;
                shapeProvider2 = ($default & 0x2000000) != 0 ? ShapeProvider.INSTANCE : shapeProvider;
                videoCaption2 = ($default & 0x4000000) != 0 ? null : videoCaption;
                videoAspectRatio2 = ($default & 0x8000000) != 0 ? 1.7777778f : videoAspectRatio;
                player2 = ($default & 0x10000000) != 0 ? null : player;
                videoUrl2 = ($default & 0x20000000) != 0 ? null : videoUrl;
                headerContent2 = ($default & 0x40000000) != 0 ? null : headerContent;
                // An empty list default means the bullet section is left out, since that section
                // needs a non-null, non-empty list.
                bullets2 = ($default1 & 1) != 0 ? CollectionsKt.emptyList() : bullets;
                if (($default1 & 2) != 0) {
                    bulletTextStyle2 = (TextStyle) $composer2.X(m2_2.d());
                    $dirty3 &= ~0x380;
                }
            }
            $composer2.w();
            if (ComposerKt.H()) {
                ComposerKt.Q(-1695998055, $dirty, $dirty1, "com.sylavel.handset.ui.composables.dalreza.BigHeroValsaRa (BigHeroValsaRa.kt:81)");
            }
            androidx.compose.ui.e_2 fillWidthModifier = androidx.compose.foundation.layout.t_2.h(modifier, 0.0f, 1, null);
            $composer2.A(-270267499);
            // A Measurer is created only when B() returns Composer.Companion.a(). Otherwise the
            // returned object is cast and reused. That one Measurer feeds both the design-info
            // semantics and the measure policy.
            $composer2.A(-3687241);
            Object rememberedMeasurer = $composer2.B();
            Composer.Empty composerCompanion = Composer.Companion;
            if (rememberedMeasurer == composerCompanion.a()) {
                rememberedMeasurer = new Measurer();
                $composer2.t(rememberedMeasurer);
            }
            $composer2.U();
            final Measurer semanticLayoutState = (Measurer) rememberedMeasurer;
            // The ConstraintLayoutScope is kept the same way. ContentLambda resets it and creates
            // references from it on each content pass.
            $composer2.A(-3687241);
            Object rememberedScope = $composer2.B();
            if (rememberedScope == composerCompanion.a()) {
                rememberedScope = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                $composer2.t(rememberedScope);
            }
            $composer2.U();
            final androidx.constraintlayout.compose.ConstraintLayoutScope constraintLayoutState = (androidx.constraintlayout.compose.ConstraintLayoutScope) rememberedScope;
            // A Boolean state created with FALSE is kept the same way and handed to
            // rememberConstraintLayoutMeasurePolicy along with the scope and the Measurer.
            $composer2.A(-3687241);
            Object rememberedState = $composer2.B();
            if (rememberedState == composerCompanion.a()) {
                rememberedState = g3_2.i(Boolean.FALSE, null, 2, null);
                $composer2.t(rememberedState);
            }
            $composer2.U();
            // The returned Pair supplies the measure policy for the layout node and a Function0
            // that ContentLambda invokes when the scope's helpers hash differs after composing the
            // children.
            Pair measurePair = androidx.constraintlayout.compose.ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, constraintLayoutState, (MutableState) rememberedState, semanticLayoutState, $composer2, 4544);
            f0_2 contentMeasurePolicy = (f0_2) measurePair.getFirst();
            final Function0 contentRecompose = (Function0) measurePair.getSecond();
            // This semantics block passes the remembered Measurer to
            // ToolingUtilsKt.setDesignInfoProvider, so the object that measures the layout is also
            // reachable through semantics.
            class SemanticsLambda extends Lambda implements Function1 {
                public SemanticsLambda() {
                    super(1);
                }

                public final void applySemantics(SemanticsPropertyReceiver semantics) {
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider(semantics, semanticLayoutState);
                }

                @Override
                public Object invoke(Object obj) {
                    applySemantics((SemanticsPropertyReceiver) obj);
                    return Unit.INSTANCE;
                }
            }
            androidx.compose.ui.e_2 semanticModifier = SemanticsModifierKt.d(fillWidthModifier, false, new SemanticsLambda(), 1, null);
            // Final copies are needed because Java local classes capture only effectively final
            // locals, and the locals above may be reassigned by the default branch. The dirty
            // words are captured so that matching slots can be forwarded to child calls.
            final float imageCornerRadiusDp5 = imageCornerRadiusDp2;
            final long backgroundColor2 = iconBackgroundColor;
            final boolean playVideo5 = playVideo2;
            final float imageHeightFraction5 = imageHeightFraction2;
            final int dirty = $dirty;
            final String videoCaption4 = videoCaption2;
            final String videoUrl5 = videoUrl2;
            final androidx.media3.exoplayer.ExoPlayer player5 = player2;
            final float videoAspectRatio4 = videoAspectRatio2;
            final Function3 shapeProvider5 = shapeProvider2;
            final int dirty2 = $dirty2;
            final int iconRes4 = iconRes;
            final long headlineColor4 = headlineColor2;
            final a0_2 headlineFontWeight4 = headlineFontWeight2;
            final k_2 headlineFontFamily4 = headlineFontFamily2;
            final TextStyle headlineStyle4 = headlineStyle2;
            final int dirty1 = $dirty1;
            final String byline4 = byline;
            final List bullets5 = bullets2;
            final TextStyle bulletStyleDefault2 = bulletTextStyle2;
            final int dirty3 = $dirty3;
            final Function2 headerContent5 = headerContent2;
            final TextStyle categoryStyle4 = categoryStyle2;
            final TextStyle dateTimeStyle4 = dateTimeStyle2;
            final long bylineColor4 = bylineColor2;
            final a0_2 bylineFontWeight4 = bylineFontWeight2;
            final k_2 bylineFontFamily4 = bylineFontFamily2;
            final TextStyle bylineStyle4 = bylineStyle2;
            final TextStyle commentStyle5 = commentStyle2;
            // Builds the layout children on each content pass: the image or video box, the icon
            // box and the text column, each constrained by its own reference.
            class ContentLambda extends Lambda implements Function2 {
                public ContentLambda() {
                    super(2);
                }

                public final void drawContent(Composer composer, int changed) {
                    // The changed bits are masked with 0xb and compared with 2. For example,
                    // changed = 2 gives 2 ^ 2 = 0 and allows the k() test, while changed = 3 gives
                    // 1 and always composes.
                    if (((changed & 0xb) ^ 2) == 0 && composer.k()) {
                        composer.M();
                    } else {
                        // The hash is taken before reset so that the end of the pass can tell
                        // whether composing the children changed the helpers.
                        int helpersHashCode = constraintLayoutState.getHelpersHashCode();
                        constraintLayoutState.reset();
                        androidx.constraintlayout.compose.ConstraintLayoutScope constraintLayoutScope = constraintLayoutState;
                        composer.W(1330242007);
                        // Three references are created in order: imageRef for the media box,
                        // iconRef for the icon and textRef for the text column. Both constraint
                        // lambdas below refer to imageRef.
                        androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences createRefs = constraintLayoutScope.createRefs();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference imageRef = createRefs.component1();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference iconRef = createRefs.component2();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference textRef = createRefs.component3();
                        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
                        androidx.compose.ui.e_2 imageBoxModifier = i1.e_2.a(constraintLayoutScope.constrainAs(androidx.compose.foundation.layout.t_2.z(companion, null,
                                false, 3, null), imageRef, ArrangementProvider.INSTANCE), a0.g_2.c(imageCornerRadiusDp5));
                        e1.c_2.a_2 alignments = e1.c_2.a;
                        f0_2 imageBoxPolicy = androidx.compose.foundation.layout.f_2.h(alignments.o(), false);
                        // Every node here is emitted in the same order of steps: measure policy,
                        // key hash, local map and materialized modifier, then an updater writes
                        // the policy, the map, the key hash and the modifier. The key hash is
                        // written only when h() is true or the stored value differs.
                        int imageBoxKeyHash = s0.j_2.a(composer, 0);
                        x_2 imageBoxLocalMap = composer.r();
                        androidx.compose.ui.e_2 imageBoxMaterialized = androidx.compose.ui.c_2.e(composer, imageBoxModifier);
                        d2.g_2.a_2 uiNode = d2.g_2.i3;
                        Function0 imageBoxFactory = uiNode.a();
                        if (!(composer.n() instanceof s0.f_2)) {
                            s0.j_2.c();
                        }
                        composer.J();
                        if (composer.h()) {
                            composer.l(imageBoxFactory);
                        } else {
                            composer.s();
                        }
                        Composer imageBoxUpdater = Updater.a(composer);
                        Updater.c(imageBoxUpdater, imageBoxPolicy, uiNode.e());
                        Updater.c(imageBoxUpdater, imageBoxLocalMap, uiNode.g());
                        Function2 imageBoxSetKeyHash = uiNode.b();
                        if (imageBoxUpdater.h() || !Intrinsics.areEqual(imageBoxUpdater.B(), Integer.valueOf(imageBoxKeyHash))) {
                            imageBoxUpdater.t(Integer.valueOf(imageBoxKeyHash));
                            imageBoxUpdater.P(Integer.valueOf(imageBoxKeyHash), imageBoxSetKeyHash);
                        }
                        Updater.c(imageBoxUpdater, imageBoxMaterialized, uiNode.f());
                        androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                        // playVideo5 selects exactly one child for the box. With false, imageUrl
                        // is loaded at imageHeightFraction5. With true, the video snippet is shown
                        // instead, and imageUrl is not used.
                        if (!playVideo5) {
                            composer.W(115070697);
                            androidx.compose.ui.e_2 imageModifier = androidx.compose.foundation.layout.t_2.z(androidx.compose.foundation.layout.t_2.g(companion,
                                    imageHeightFraction5), null, false, 3, null);
                            b2.h_2 contentScale = b2.h_2.a.d();
                            androidx.compose.ui.graphics.painter.Painter painter = g2.e_2.c(R.drawable.ic_placeholder_temp, composer, 6);
                            androidx.compose.ui.graphics.painter.Painter error = g2.e_2.c(R.drawable.ic_placeholder_temp, composer, 6);
                            // Both the placeholder and the error painter load ic_placeholder_temp.
                            // dirty >> 3 & 0xe moves imageUrl's slot (0x70) down to slot 0 (0x70
                            // >> 3 = 0xe), so the loader receives imageUrl's change bits as its
                            // first argument.
                            c8.t_2.b(imageUrl, null, imageModifier, painter, error, null, null, null, null, null, contentScale, 0.0f, null, 0, false,
                                    null, composer, dirty >> 3 & 0xe | 0x9030, 6, 64480);
                            composer.Q();
                        } else {
                            composer.W(115577268);
                            String caption = videoCaption4;
                            // A null caption becomes an empty string, so the video block is never
                            // given null for it.
                            String videoCaption5 = caption == null ? "" : caption;
                            // The shifts realign the slots with the callee's arguments. videoUrl
                            // goes 0x70000000 >> 27 to 0xe, videoAspectRatio goes 0x1c00000 >> 12
                            // to 0x1c00, and shapeProvider goes 0x70000 >> 3 to 0xe000. The
                            // caption's and player's bits are not forwarded, and 0x200 fills the
                            // player's position.
                            VideoSnippetBlock.videoSnippetBlock(videoUrl5, videoCaption5, player5, videoAspectRatio4, shapeProvider5, composer,
                                    dirty2 >> 27 & 0xe | 0x200 | dirty2 >> 12 & 0x1c00 | dirty2 >> 3 & 0xe000, 0);
                            composer.Q();
                        }
                        composer.v();
                        composer.W(-372690798);
                        // The icon's constraint lambda, PlaceholderLambda, is rebuilt only when
                        // V(imageRef) is true or the stored slot equals Composer.Companion.a().
                        // Otherwise the cached lambda is reused.
                        boolean iconRefChanged = composer.V(imageRef);
                        Object iconConstraintsCached = composer.B();
                        if (iconRefChanged || iconConstraintsCached == Composer.Companion.a()) {
                            iconConstraintsCached = new PlaceholderLambda(imageRef);
                            composer.t(iconConstraintsCached);
                        }
                        Function1 iconConstraints = (Function1) iconConstraintsCached;
                        composer.Q();
                        // The icon box is a 32 dp square constrained by iconRef, with
                        // backgroundColor2 applied through b_2.d.
                        androidx.compose.ui.e_2 iconBackground = androidx.compose.foundation.b_2.d(androidx.compose.foundation.layout.t_2.q(constraintLayoutScope.constrainAs(companion,
                                iconRef, iconConstraints), x2.Dp.h(32)), backgroundColor2, null, 2, null);
                        // visible maps to 1.0f or 0.0f here and again on the inner icon. A hidden
                        // icon still takes part in layout.
                        androidx.compose.ui.e_2 iconBoxModifier = i1.a_2.a(iconBackground, visible ? 1.0f : 0.0f);
                        f0_2 iconBoxPolicy = androidx.compose.foundation.layout.f_2.h(alignments.o(), false);
                        int iconBoxKeyHash = s0.j_2.a(composer, 0);
                        x_2 iconBoxLocalMap = composer.r();
                        androidx.compose.ui.e_2 iconBoxMaterialized = androidx.compose.ui.c_2.e(composer, iconBoxModifier);
                        Function0 iconBoxFactory = uiNode.a();
                        if (!(composer.n() instanceof s0.f_2)) {
                            s0.j_2.c();
                        }
                        composer.J();
                        if (composer.h()) {
                            composer.l(iconBoxFactory);
                        } else {
                            composer.s();
                        }
                        Composer iconBoxUpdater = Updater.a(composer);
                        Updater.c(iconBoxUpdater, iconBoxPolicy, uiNode.e());
                        Updater.c(iconBoxUpdater, iconBoxLocalMap, uiNode.g());
                        Function2 iconBoxSetKeyHash = uiNode.b();
                        if (iconBoxUpdater.h() || !Intrinsics.areEqual(iconBoxUpdater.B(), Integer.valueOf(iconBoxKeyHash))) {
                            iconBoxUpdater.t(Integer.valueOf(iconBoxKeyHash));
                            iconBoxUpdater.P(Integer.valueOf(iconBoxKeyHash), iconBoxSetKeyHash);
                        }
                        Updater.c(iconBoxUpdater, iconBoxMaterialized, uiNode.f());
                        androidx.compose.ui.e_2 iconModifier = i1.a_2.a(boxScope.a(companion, alignments.e()), !visible ? 0.0f : 1.0f);
                        // iconRes's slot 0xe000 shifted right by 12 gives 0xe, slot 0 for the
                        // painter call. The tint is fixed to s1_2.b.i().
                        e1_2.a(g2.e_2.c(iconRes4, composer, dirty >> 12 & 0xe), null, iconModifier, s1_2.b.i(), composer, 3128, 0);
                        composer.v();
                        composer.W(-372669264);
                        // The text column's constraint lambda is keyed on imageRef, not textRef,
                        // so it is rebuilt only when imageRef's comparison reports a change.
                        boolean textRefChanged = composer.V(imageRef);
                        Object textConstraintsCached = composer.B();
                        if (textRefChanged || textConstraintsCached == Composer.Companion.a()) {
                            textConstraintsCached = new TitleLambda(imageRef);
                            composer.t(textConstraintsCached);
                        }
                        Function1 textConstraints = (Function1) textConstraintsCached;
                        composer.Q();
                        androidx.compose.ui.e_2 textColumnModifier = constraintLayoutScope.constrainAs(companion, textRef, textConstraints);
                        e1.c_2.b_2 startAlignment = alignments.g();
                        v.b_2 arrangements = v.b_2.a;
                        f0_2 columnPolicy = v.g_2.a(arrangements.h(), startAlignment, composer, 48);
                        int columnKeyHash = s0.j_2.a(composer, 0);
                        x_2 columnLocalMap = composer.r();
                        androidx.compose.ui.e_2 columnMaterialized = androidx.compose.ui.c_2.e(composer, textColumnModifier);
                        Function0 columnFactory = uiNode.a();
                        if (!(composer.n() instanceof s0.f_2)) {
                            s0.j_2.c();
                        }
                        composer.J();
                        if (composer.h()) {
                            composer.l(columnFactory);
                        } else {
                            composer.s();
                        }
                        Composer columnUpdater = Updater.a(composer);
                        Updater.c(columnUpdater, columnPolicy, uiNode.e());
                        Updater.c(columnUpdater, columnLocalMap, uiNode.g());
                        Function2 columnSetKeyHash = uiNode.b();
                        if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), Integer.valueOf(columnKeyHash))) {
                            columnUpdater.t(Integer.valueOf(columnKeyHash));
                            columnUpdater.P(Integer.valueOf(columnKeyHash), columnSetKeyHash);
                        }
                        Updater.c(columnUpdater, columnMaterialized, uiNode.f());
                        // The column's children come in order: a 12 dp element, the header row, a
                        // 12 dp element and the headline. The byline with its own 12 dp element
                        // follows, then the bullet list, then the comment row.
                        w0_2.a(androidx.compose.foundation.layout.t_2.i(companion, x2.Dp.h(12)), composer, 6);
                        e1.c_2.c_3 centerVertically = alignments.i();
                        f0_2 headerRowPolicy = s0_2.b(arrangements.g(), centerVertically, composer, 48);
                        int headerRowKeyHash = s0.j_2.a(composer, 0);
                        x_2 headerRowLocalMap = composer.r();
                        androidx.compose.ui.e_2 headerRowMaterialized = androidx.compose.ui.c_2.e(composer, companion);
                        Function0 headerRowFactory = uiNode.a();
                        if (!(composer.n() instanceof s0.f_2)) {
                            s0.j_2.c();
                        }
                        composer.J();
                        if (composer.h()) {
                            composer.l(headerRowFactory);
                        } else {
                            composer.s();
                        }
                        Composer headerRowUpdater = Updater.a(composer);
                        Updater.c(headerRowUpdater, headerRowPolicy, uiNode.e());
                        Updater.c(headerRowUpdater, headerRowLocalMap, uiNode.g());
                        Function2 headerRowSetKeyHash = uiNode.b();
                        if (headerRowUpdater.h() || !Intrinsics.areEqual(headerRowUpdater.B(), Integer.valueOf(headerRowKeyHash))) {
                            headerRowUpdater.t(Integer.valueOf(headerRowKeyHash));
                            headerRowUpdater.P(Integer.valueOf(headerRowKeyHash), headerRowSetKeyHash);
                        }
                        Updater.c(headerRowUpdater, headerRowMaterialized, uiNode.f());
                        composer.W(-496282452);
                        Function2 header = headerContent5;
                        // headerContent is optional. When it is present, it is invoked first in
                        // the row and is followed by an 8 dp element before the category.
                        if (header != null) {
                            header.invoke(composer, 0);
                            w0_2.a(androidx.compose.foundation.layout.t_2.v(companion, x2.Dp.h(8)), composer, 6);
                        }
                        composer.Q();
                        // category's slot (0x1c00000 >> 21 = 0xe) and categoryStyle's slot
                        // (0x70000 << 3 = 0x380000) are moved to the text call's first and style
                        // positions.
                        t2_2.b(category, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, categoryStyle4, composer,
                                dirty >> 21 & 0xe, dirty1 << 3 & 0x380000, 65534);
                        w0_2.a(androidx.compose.foundation.layout.t_2.v(companion, x2.Dp.h(8)), composer, 6);
                        // dateTime's slot is already slot 0 of dirty1. dateTimeStyle moves from
                        // 0x70 in dirty2 to 0x380000 (0x70 << 15).
                        t2_2.b(dateTime, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateTimeStyle4, composer,
                                dirty1 & 0xe, dirty2 << 15 & 0x380000, 65534);
                        composer.v();
                        w0_2.a(androidx.compose.foundation.layout.t_2.i(companion, x2.Dp.h(12)), composer, 6);
                        v2.j_2.a_2 textAligns = v2.j_2.b;
                        int headlineAlign = textAligns.a();
                        // The headline passes its color, weight, family and text align, with true
                        // and 2 among the arguments. Its bits are forwarded as follows: headline
                        // 0x380000 >> 18 = 0xe, color 0x380 in place, weight 0xe000 << 3 = 0x70000
                        // and family 0x1c00 << 9 = 0x380000. In the second word, style 0x70 << 15
                        // = 0x380000.
                        t2_2.b(headline, null, headlineColor4, 0L, null, headlineFontWeight4, headlineFontFamily4, 0L, null, v2.j_2.h(headlineAlign), 0L, 0,
                                true, 2, 0, NoOpConsumer.INSTANCE, headlineStyle4, composer,
                                dirty >> 18 & 0xe | dirty1 & 0x380 | dirty1 << 3 & 0x70000 | dirty1 << 9 & 0x380000,
                                dirty1 << 15 & 0x380000 | 0x30d80, 19866);
                        composer.W(-966026532);
                        String byline3 = byline4;
                        // A null byline removes the byline and its 12 dp element entirely.
                        if (byline3 != null) {
                            w0_2.a(androidx.compose.foundation.layout.t_2.i(companion, x2.Dp.h(12)), composer, 6);
                            int bylineAlign = textAligns.a();
                            int bylineOverflow = v2.t_2.a.b();
                            // The byline's own slot is not forwarded. Color 0x1c00000 >> 15 =
                            // 0x380, weight 0x70000000 >> 12 = 0x70000 and family 0xe000000 >> 6 =
                            // 0x380000 are forwarded, and style stays at 0x380000. The call uses
                            // the overflow from v2.t_2.a.b() and the value 4.
                            t2_2.b(byline3, null, bylineColor4, 0L, null, bylineFontWeight4, bylineFontFamily4, 0L, null, v2.j_2.h(bylineAlign), 0L,
                                    bylineOverflow, false, 4, 0, NoOpConsumerE.INSTANCE, bylineStyle4, composer,
                                    dirty1 >> 15 & 0x380 | dirty1 >> 12 & 0x70000 | dirty1 >> 6 & 0x380000,
                                    dirty1 & 0x380000 | 0x30c30, 21914);
                        }
                        composer.Q();
                        composer.W(-966008893);
                        List bullets7 = bullets5;
                        // Bullets render only for a non-null, non-empty list, with 16 dp as the
                        // second offset. dirty3 & 0x380 forwards bulletTextStyle's slot into the
                        // same position of BulletList's third argument.
                        if (bullets7 != null && !((Collection) bullets7).isEmpty()) {
                            BulletListKt.BulletList(androidx.compose.foundation.layout.q_2.m(companion, 0.0f, x2.Dp.h(16), 0.0f, 0.0f, 13,
                                    null), bullets5, bulletStyleDefault2, s0.Composer.of(composer), dirty3 & 0x380 | 0x46, 0);
                        }
                        composer.Q();
                        composer.W(-965999300);
                        // showCommentCount alone controls the comment row. commentCount is shown
                        // even when it is zero.
                        if (showCommentCount) {
                            w0_2.a(androidx.compose.foundation.layout.t_2.i(companion, x2.Dp.h(12)), composer, 6);
                            androidx.compose.ui.e_2 commentRowModifier = androidx.compose.foundation.layout.t_2.h(companion, 0.0f, 1, null);
                            f0_2 commentRowPolicy = s0_2.b(arrangements.b(), alignments.i(), composer, 54);
                            int commentRowKeyHash = s0.j_2.a(composer, 0);
                            x_2 commentRowLocalMap = composer.r();
                            androidx.compose.ui.e_2 commentRowMaterialized = androidx.compose.ui.c_2.e(composer, commentRowModifier);
                            Function0 commentRowFactory = uiNode.a();
                            if (!(composer.n() instanceof s0.f_2)) {
                                s0.j_2.c();
                            }
                            composer.J();
                            if (composer.h()) {
                                composer.l(commentRowFactory);
                            } else {
                                composer.s();
                            }
                            Composer commentRowUpdater = Updater.a(composer);
                            Updater.c(commentRowUpdater, commentRowPolicy, uiNode.e());
                            Updater.c(commentRowUpdater, commentRowLocalMap, uiNode.g());
                            Function2 commentRowSetKeyHash = uiNode.b();
                            if (commentRowUpdater.h() || !Intrinsics.areEqual(commentRowUpdater.B(), Integer.valueOf(commentRowKeyHash))) {
                                commentRowUpdater.t(Integer.valueOf(commentRowKeyHash));
                                commentRowUpdater.P(Integer.valueOf(commentRowKeyHash), commentRowSetKeyHash);
                            }
                            Updater.c(commentRowUpdater, commentRowMaterialized, uiNode.f());
                            // The comment icon has the description "number of comments" and takes
                            // commentStyle5.h() as an argument.
                            q0_2.a(g2.e_2.c(R.drawable.ic_comment_outlined, composer, 6), "number of comments", null, commentStyle5.h(),
                                    composer, 56, 4);
                            androidx.compose.ui.e_2 countModifier = androidx.compose.foundation.layout.q_2.m(companion, x2.Dp.h(8),
                                    0.0f, 0.0f, 0.0f, 14, null);
                            // commentCount is turned into text with String.valueOf, so a count of
                            // 5 shows "5". commentStyle's slot 0xe << 15 = 0x70000 lands on
                            // ScalableText's sixteenth argument, slot 5 of its second word.
                            ScalableTextKt.ScalableText(String.valueOf(commentCount), countModifier, 0L, 0L, null, null, null, 0L, null,
                                    v2.j_2.h(textAligns.f()), 0L, 0, false, 0, null, commentStyle5, composer, 48, dirty2 << 15 & 0x70000, 32252);
                            composer.v();
                        }
                        composer.Q();
                        composer.v();
                        composer.Q();
                        // Re-runs the measure pass when the helpers changed during composition.
                        if (constraintLayoutState.getHelpersHashCode() != helpersHashCode) {
                            contentRecompose.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    drawContent((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // semanticModifier, the wrapped ContentLambda (key -819893854) and the remembered
            // measure policy go to b2.x_2.a together.
            b2.x_2.a(semanticModifier, a1.c_2.b($composer2, -819893854, true, new ContentLambda()), contentMeasurePolicy, $composer2, 48, 0);
            $composer2.U();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // o() may return null, and then no RecomposeLambda is registered.
        ScopeUpdateScope updateScope = $composer2.o();
        if (updateScope != null) {
            // The resolved values are captured rather than the raw parameters, so a re-invocation
            // passes values that are already defaulted. Together with $changed | 1, this takes the
            // keep-values branch.
            final androidx.compose.ui.e_2 modifierArg = modifier;
            final int iconResArg = iconRes;
            final long backgroundColorArg = iconBackgroundColor;
            final String bylineArg = byline;
            final TextStyle headlineStyleArg = headlineStyle2;
            final long headlineColorArg = headlineColor2;
            final k_2 headlineFontFamilyArg = headlineFontFamily2;
            final a0_2 headlineFontWeightArg = headlineFontWeight2;
            final TextStyle categoryStyleArg = categoryStyle2;
            final TextStyle bylineStyleArg = bylineStyle2;
            final long bylineColorArg = bylineColor2;
            final k_2 bylineFontFamilyArg = bylineFontFamily2;
            final a0_2 bylineFontWeightArg = bylineFontWeight2;
            final TextStyle commentStyleArg = commentStyle2;
            final TextStyle dateTimeStyleArg = dateTimeStyle2;
            final float imageHeightFractionArg = imageHeightFraction2;
            final float imageCornerRadiusDpArg = imageCornerRadiusDp2;
            final boolean playVideoArg = playVideo2;
            final Function3 shapeProviderArg = shapeProvider2;
            final String videoCaptionArg = videoCaption2;
            final float videoAspectRatioArg = videoAspectRatio2;
            final androidx.media3.exoplayer.ExoPlayer playerArg = player2;
            final String videoUrlArg = videoUrl2;
            final Function2 headerContentArg = headerContent2;
            final List bulletsArg = bullets2;
            final TextStyle bulletTextStyleArg = bulletTextStyle2;
            class RecomposeLambda extends Lambda implements Function2 {
                RecomposeLambda() {
                    super(2);
                }

                public final void recompose(Composer composer, int changed) {
                    // This calls BigHeroValsaRa again with the same never-defaulted arguments, the
                    // captured resolved ones and the original $default and $default1. Each changed
                    // word goes through h2_2.a, and bit 0 is set only on the first one.
                    BigHeroValsaRaKt.BigHeroValsaRa(modifierArg, imageUrl, visible, showCommentCount, iconResArg, backgroundColorArg, headline,
                            category, bylineArg, commentCount, dateTime, headlineStyleArg, headlineColorArg, headlineFontFamilyArg,
                            headlineFontWeightArg, categoryStyleArg, bylineStyleArg, bylineColorArg, bylineFontFamilyArg, bylineFontWeightArg,
                            commentStyleArg, dateTimeStyleArg, imageHeightFractionArg, imageCornerRadiusDpArg, playVideoArg, shapeProviderArg,
                            videoCaptionArg, videoAspectRatioArg, playerArg, videoUrlArg, headerContentArg, bulletsArg, bulletTextStyleArg,
                            composer, h2_2.a($changed | 1), h2_2.a($changed1), h2_2.a($changed2), h2_2.a($changed3), $default, $default1);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    // Bridges the generic Function2 call: it casts the composer and the changed
                    // bits, runs recompose and returns Unit.
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.a(new RecomposeLambda());
        }
    }
}
