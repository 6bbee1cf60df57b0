/*
 * Builds one list item as a composable: a full-width column that holds a ConstraintLayout with two
 * references, one for a box showing either an image call fed by imageUrl or a VideoSnippetBlock,
 * and one for a text column. ValsaRaItem first folds every argument into three dirty words, then
 * either skips the body or resolves defaults and emits the node tree. The resolved values are
 * copied into new locals so that LayoutContent and RestartBlock can capture them. RestartBlock
 * calls ValsaRaItem again with those values, with bit 0 of the first changed word set and the same
 * defaults mask.
 */
package app.dalreza;

import a0.RoundedCornerShapeKt;

import a1.ComposableLambdaKt;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import compose.foundation.BackgroundKt;
import compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import app.zenbenix.VideoSnippetBlock;

import b2.h_2;
import b2.LayoutKt;
import b2.MeasurePolicy;

import carousel.news.CommentTimeBlockKt;

import com.sylavel.thedailytelegraph.R;

import d2.ComposeUiNode;

import e1.Alignment;

import g2.PainterResources_androidKt;

import i1.e_2;

import i2.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.Collection;
import java.util.List;

import k2.TextStyle;

import l1.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.IconKt;
import o0.TextKt;

import androidx.compose.ui.graphics.painter.Painter;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.MutableState;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.SnapshotStateKt;
import s0.Updater;

import v.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import v.ColumnKt;
import v.ColumnScopeInstance;
import v.SpacerKt;

import v2.TextAlign;
import v2.TextOverflow;

import kotlin.Pair;
import kotlin.Unit;
import x2.Dp;

import kotlin.collections.CollectionsKt;

/**
 * Abstract and without instance members; everything is reached through the static ValsaRaItem.
 */
public abstract class HorizontalValsaRaItemImageToRight {

    /**
     * Bit n of defaults marks parameter n, counting modifier as 0 and tagStyle as 28, as taking
     * its default. changed, changed1 and changed2 give each parameter a 3-bit slot starting at bit
     * 1, ten parameters per word (0 to 9, 10 to 19, 20 to 28). imageUrl, headline, category and
     * dateTime are never defaulted to null.
     */
    public static final void ValsaRaItem(Modifier modifier, String imageUrl, boolean showMediaIcon,
            boolean showCommentCount, long unusedLong, int mediaIconRes, long mediaIconBackground, String headline,
            String category, String subtitle, int commentCount, String dateTime, TextStyle headlineStyle,
            TextStyle categoryStyle, TextStyle subtitleStyle, TextStyle commentStyle, TextStyle dateTimeStyle,
            float imageWidthFraction, float imageCornerRadius, boolean showVideo, float videoAspectRatio,
            Function3 onAction, String videoTitle, ExoPlayer player, String videoUrl, float textSpacing,
            Function2 categoryContent, List tags, TextStyle tagStyle, Composer composer, int changed, int changed1,
            int changed2, int defaults) {
        // These are working copies of the caller's words; bit 0 of changed is not a parameter slot
        // and is tested on its own further down.
        int dirty = changed;
        int dirty1 = changed1;
        int dirty2 = changed2;
        // Intrinsics.checkNotNullParameter throws when given null, so these four strings must be
        // passed by every caller.
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        // Everything up to the end of the skip test and the full path goes through the composer
        // returned here; the same key, -898093188, is reused in the trace call.
        Composer startedComposer = composer.j(-898093188);
        // Each bit of defaults marks a parameter that keeps its default value.
        int modifierDefault = defaults & 1;
        // A defaulted modifier writes the fixed code 6 into slot 0. Otherwise the check call only
        // runs when the caller left the slot at 0.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Example: with changed = 0, a true result from V(modifier) gives dirty = 4 and a
            // false result gives dirty = 2.
            dirty = (startedComposer.V(modifier) ? 4 : 2) | changed;
        }
        // Each further parameter repeats this pattern three bits higher: slot 1 uses mask 0x70,
        // fixed code 0x30, and 32 or 16 from the check.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.V(imageUrl) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // Booleans go through a(), ints through d(), the long colour through e() and floats
            // through b(); object values go through V().
            dirty |= startedComposer.a(showMediaIcon) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= startedComposer.a(showCommentCount) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults is never tested, so the fifth parameter has no slot handling;
        // mediaIconRes uses bit 0x20 and slot mask 0x70000.
        int iconResDefault = defaults & 0x20;
        if (iconResDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= startedComposer.d(mediaIconRes) ? 131072 : 65536;
        }
        int iconBackgroundDefault = defaults & 0x40;
        if (iconBackgroundDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= startedComposer.e(mediaIconBackground) ? 1048576 : 524288;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 12582912;
        } else if ((0x1c00000 & changed) == 0) {
            dirty |= startedComposer.V(headline) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 100663296;
        } else if ((0xe000000 & changed) == 0) {
            dirty |= startedComposer.V(category) ? 67108864 : 33554432;
        }
        int subtitleDefault = defaults & 0x200;
        if (subtitleDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty = (startedComposer.V(subtitle) ? 536870912 : 268435456) | dirty;
        }
        // commentCount is parameter 10, so it opens the second word in its lowest slot, with mask
        // 0xe and codes 6, 4 or 2.
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (startedComposer.d(commentCount) ? 4 : 2);
        }
        if ((defaults & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= startedComposer.V(dateTime) ? 32 : 16;
        }
        // Style slots have no fixed default code: a defaulted style records 128, the same value as
        // a false check. That slot is cleared to 0 once the default style has been read.
        if ((changed1 & 0x380) == 0) {
            dirty1 |= (defaults & 0x1000) == 0 && startedComposer.V(headlineStyle) ? 256 : 128;
        }
        if ((changed1 & 0x1c00) == 0) {
            dirty1 |= (defaults & 0x2000) == 0 && startedComposer.V(categoryStyle) ? 2048 : 1024;
        }
        if ((changed1 & 0xe000) == 0) {
            dirty1 |= (defaults & 0x4000) == 0 && startedComposer.V(subtitleStyle) ? 16384 : 8192;
        }
        if ((changed1 & 0x70000) == 0) {
            dirty1 |= (defaults & 0x8000) == 0 && startedComposer.V(commentStyle) ? 131072 : 65536;
        }
        if ((changed1 & 0x380000) == 0) {
            dirty1 |= (defaults & 0x10000) == 0 && startedComposer.V(dateTimeStyle) ? 1048576 : 524288;
        }
        // imageWidthFraction is parameter 17; when its check returns true, its slot holds 8388608,
        // which LayoutContent tests later.
        int widthFractionDefault = defaults & 0x20000;
        if (widthFractionDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0x1c00000) == 0) {
            dirty1 |= startedComposer.b(imageWidthFraction) ? 8388608 : 4194304;
        }
        int cornerRadiusDefault = defaults & 0x40000;
        if (cornerRadiusDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0xe000000) == 0) {
            dirty1 |= startedComposer.b(imageCornerRadius) ? 67108864 : 33554432;
        }
        int showVideoDefault = defaults & 0x80000;
        if (showVideoDefault != 0) {
            dirty1 |= 805306368;
        } else if ((changed1 & 0x70000000) == 0) {
            dirty1 |= startedComposer.a(showVideo) ? 536870912 : 268435456;
        }
        // videoAspectRatio is parameter 20 and opens the third word.
        int aspectRatioDefault = defaults & 0x100000;
        if (aspectRatioDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 0xe) == 0) {
            dirty2 = changed2 | (startedComposer.b(videoAspectRatio) ? 4 : 2);
        }
        int onActionDefault = defaults & 0x200000;
        if (onActionDefault != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x70) == 0) {
            dirty2 |= startedComposer.D(onAction) ? 32 : 16;
        }
        int videoTitleDefault = defaults & 0x400000;
        if (videoTitleDefault != 0) {
            dirty2 |= 0x180;
        } else if ((changed2 & 0x380) == 0) {
            dirty2 |= startedComposer.V(videoTitle) ? 256 : 128;
        }
        // A defaulted player only adds 0x400 to its slot. A passed player gets no check, so its
        // slot keeps whatever bits the caller supplied.
        int playerDefault = defaults & 0x800000;
        if (playerDefault != 0) {
            dirty2 |= 0x400;
        }
        int videoUrlDefault = defaults & 0x1000000;
        if (videoUrlDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed2 & 0xe000) == 0) {
            dirty2 |= startedComposer.V(videoUrl) ? 16384 : 8192;
        }
        int textSpacingDefault = defaults & 0x2000000;
        if (textSpacingDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((changed2 & 0x70000) == 0) {
            // When the textSpacing check returns true, the slot 0x70000 holds 131072;
            // LayoutContent uses that value to decide whether to rebuild the text constraint.
            dirty2 |= startedComposer.b(textSpacing) ? 131072 : 65536;
        }
        int categoryContentDefault = defaults & 0x4000000;
        if (categoryContentDefault != 0) {
            dirty2 |= 0x180000;
        } else if ((changed2 & 0x380000) == 0) {
            dirty2 |= startedComposer.D(categoryContent) ? 1048576 : 524288;
        }
        // Like player, the tags list is never checked; a defaulted list adds 0x400000 to its slot.
        int tagsDefault = defaults & 0x8000000;
        if (tagsDefault != 0) {
            dirty2 |= 0x400000;
        }
        // tagStyle follows the same pattern as the other styles: 33554432 when defaulted, cleared
        // later if the default is applied.
        if ((changed2 & 0xe000000) == 0) {
            dirty2 |= (defaults & 0x10000000) == 0 && startedComposer.V(tagStyle) ? 67108864 : 33554432;
        }
        // Every path below assigns all of these, and both the layout content and RestartBlock read
        // them.
        Modifier resolvedModifier;
        String resolvedSubtitle;
        TextStyle resolvedHeadlineStyle;
        TextStyle resolvedCategoryStyle;
        TextStyle resolvedSubtitleStyle;
        TextStyle resolvedCommentStyle;
        TextStyle resolvedDateTimeStyle;
        Function3 resolvedOnAction;
        String resolvedVideoTitle;
        ExoPlayer resolvedPlayer;
        String resolvedVideoUrl;
        Function2 resolvedCategoryContent;
        List resolvedTags;
        TextStyle resolvedTagStyle;
        Composer currentComposer;
        // Skip when no argument changed and the composer allows skipping.
        if ((defaults & 0x8800000) == 142606336 && (0x5b6d16db & dirty) == 306775186
                && (0x5b6db6db & dirty1) == 306783378 && (0xb6db6db & dirty2) == 38347922
                && startedComposer.k()) {
            // This point is reached only when defaults has both 0x800000 (player) and 0x8000000
            // (tags) set, so a call that passes its own player or tag list never skips. When
            // skipping, each resolved value is the incoming argument unchanged.
            startedComposer.M();
            resolvedModifier = modifier;
            resolvedSubtitle = subtitle;
            resolvedHeadlineStyle = headlineStyle;
            resolvedCategoryStyle = categoryStyle;
            resolvedSubtitleStyle = subtitleStyle;
            resolvedCommentStyle = commentStyle;
            resolvedDateTimeStyle = dateTimeStyle;
            resolvedOnAction = onAction;
            resolvedVideoTitle = videoTitle;
            resolvedPlayer = player;
            resolvedVideoUrl = videoUrl;
            resolvedCategoryContent = categoryContent;
            resolvedTags = tags;
            resolvedTagStyle = tagStyle;
            currentComposer = startedComposer;
        } else {
            // The block that ends at w() below resolves each defaulted argument before any node is
            // emitted.
            startedComposer.H();
            // RestartBlock always sets bit 0 of changed and passes values that were already
            // resolved. When that bit is set and O() returns false, the arguments are kept as
            // given and only the defaulted style slots are cleared.
            if ((changed & 1) != 0 && !startedComposer.O()) {
                startedComposer.M();
                if ((defaults & 0x1000) != 0) {
                    dirty1 &= ~0x380;
                }
                if ((defaults & 0x2000) != 0) {
                    dirty1 &= ~0x1c00;
                }
                if ((defaults & 0x4000) != 0) {
                    dirty1 &= ~0xe000;
                }
                if ((0x8000 & defaults) != 0) {
                    dirty1 &= ~0x70000;
                }
                if ((defaults & 0x10000) != 0) {
                    dirty1 &= ~0x380000;
                }
                // Both branches assign the same values; the only difference is that this one also
                // clears the tagStyle slot (0xe000000) of dirty2.
                if ((defaults & 0x10000000) != 0) {
                    dirty2 = 0xf1ffffff & dirty2;
                    resolvedModifier = modifier;
                    resolvedSubtitle = subtitle;
                    resolvedHeadlineStyle = headlineStyle;
                    resolvedCategoryStyle = categoryStyle;
                    resolvedSubtitleStyle = subtitleStyle;
                    resolvedCommentStyle = commentStyle;
                    resolvedDateTimeStyle = dateTimeStyle;
                    resolvedOnAction = onAction;
                    resolvedVideoTitle = videoTitle;
                    resolvedPlayer = player;
                    resolvedVideoUrl = videoUrl;
                    resolvedCategoryContent = categoryContent;
                    resolvedTags = tags;
                    resolvedTagStyle = tagStyle;
                } else {
                    resolvedModifier = modifier;
                    resolvedSubtitle = subtitle;
                    resolvedHeadlineStyle = headlineStyle;
                    resolvedCategoryStyle = categoryStyle;
                    resolvedSubtitleStyle = subtitleStyle;
                    resolvedCommentStyle = commentStyle;
                    resolvedDateTimeStyle = dateTimeStyle;
                    resolvedOnAction = onAction;
                    resolvedVideoTitle = videoTitle;
                    resolvedPlayer = player;
                    resolvedVideoUrl = videoUrl;
                    resolvedCategoryContent = categoryContent;
                    resolvedTags = tags;
                    resolvedTagStyle = tagStyle;
                }
            } else {
                // Fresh resolution: each set bit in defaults swaps in a default. For example,
                // defaults = 0x200 makes resolvedSubtitle null, which later drops both the
                // subtitle spacer and the subtitle text.
                resolvedModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
                // mediaIconRes and mediaIconBackground are reassigned in place rather than copied,
                // so the resolved icon and colour reach RestartBlock.
                mediaIconRes = iconResDefault != 0 ? R.drawable.play_sharp_filled : mediaIconRes;
                mediaIconBackground = iconBackgroundDefault != 0 ? Color.b.h() : mediaIconBackground;
                resolvedSubtitle = subtitleDefault != 0 ? null : subtitle;
                if ((defaults & 0x1000) != 0) {
                    // A defaulted style is taken from startedComposer.X(TextKt.d()), and its slot
                    // is zeroed so the 128 written earlier is not carried forward.
                    resolvedHeadlineStyle = (TextStyle) startedComposer.X(TextKt.d());
                    dirty1 &= ~0x380;
                } else {
                    resolvedHeadlineStyle = headlineStyle;
                }
                if ((defaults & 0x2000) != 0) {
                    resolvedCategoryStyle = (TextStyle) startedComposer.X(TextKt.d());
                    dirty1 &= ~0x1c00;
                } else {
                    resolvedCategoryStyle = categoryStyle;
                }
                if ((defaults & 0x4000) != 0) {
                    resolvedSubtitleStyle = (TextStyle) startedComposer.X(TextKt.d());
                    dirty1 &= ~0xe000;
                } else {
                    resolvedSubtitleStyle = subtitleStyle;
                }
                if ((defaults & 0x8000) != 0) {
                    resolvedCommentStyle = (TextStyle) startedComposer.X(TextKt.d());
                    dirty1 &= ~0x70000;
                } else {
                    resolvedCommentStyle = commentStyle;
                }
                if ((defaults & 0x10000) != 0) {
                    resolvedDateTimeStyle = (TextStyle) startedComposer.X(TextKt.d());
                    dirty1 &= ~0x380000;
                } else {
                    resolvedDateTimeStyle = dateTimeStyle;
                }
                // The defaults are imageWidthFraction 0.3F, corner radius 0 dp, no video, and
                // aspect ratio 1.7777778F, which is 16 divided by 9.
                imageWidthFraction = widthFractionDefault != 0 ? 0.3F : imageWidthFraction;
                imageCornerRadius = cornerRadiusDefault != 0 ? Dp.h(0) : imageCornerRadius;
                showVideo = showVideoDefault != 0 ? false : showVideo;
                videoAspectRatio = aspectRatioDefault != 0 ? 1.7777778F : videoAspectRatio;
                // A defaulted action becomes NoOpTriStringActionF.INSTANCE, so the video block
                // receives a non-null action unless the caller passes null explicitly.
                resolvedOnAction = onActionDefault != 0 ? NoOpTriStringActionF.INSTANCE : onAction;
                resolvedVideoTitle = videoTitleDefault != 0 ? null : videoTitle;
                // Player, video title and video URL default to null. The title is replaced with an
                // empty string before it reaches the video block; the URL and player are passed on
                // as they are.
                resolvedPlayer = playerDefault != 0 ? null : player;
                resolvedVideoUrl = videoUrlDefault != 0 ? null : videoUrl;
                // textSpacing defaults to 32 dp and is handed, together with imageRef, to the text
                // column's constraint lambda.
                textSpacing = textSpacingDefault != 0 ? Dp.h(32) : textSpacing;
                resolvedCategoryContent = categoryContentDefault != 0 ? null : categoryContent;
                // A defaulted tag list is empty, and the tag check in LayoutContent treats an
                // empty list the same as null.
                resolvedTags = tagsDefault != 0 ? CollectionsKt.emptyList() : tags;
                if ((defaults & 0x10000000) != 0) {
                    resolvedTagStyle = (TextStyle) startedComposer.X(TextKt.d());
                    dirty2 &= 0xf1ffffff;
                } else {
                    resolvedTagStyle = tagStyle;
                }
            }
            startedComposer.w();
            // The trace call, with the key and the first two dirty words, runs only when
            // ComposerKt.H() is true; the matching ComposerKt.P() is guarded by the same test
            // after the tree is closed.
            if (ComposerKt.H()) {
                ComposerKt.Q(-898093188, dirty, dirty1,
                        "com.sylavel.handset.ui.composables.dalreza.HorizontalValsaRaItemImageToRight (HorizontalValsaRaItemImageToRight.kt:74)");
            }
            // The column modifier is resolvedModifier extended by two SizeKt calls. The trailing
            // masks 1 and 3 mark which of their arguments keep their own defaults.
            Modifier columnModifier = SizeKt.z(SizeKt.h(resolvedModifier, 0.0F, 1, null), null, false, 3, null);
            MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.h(), Alignment.a.k(), startedComposer, 0);
            // The column node is emitted in a fixed order that is repeated for every node in this
            // file: J(), then either l(factory) or s(), then measure policy, composition locals,
            // key hash and modifier, with a matching v() to close it.
            int compositeKeyHash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.r();
            Modifier materializedModifier = ComposedModifierKt.e(startedComposer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.i3;
            int dirtyFlags = dirty;
            Function0 factory = node.a();
            if (!(startedComposer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            startedComposer.J();
            if (startedComposer.h()) {
                startedComposer.l(factory);
            } else {
                startedComposer.s();
            }
            Composer updater = Updater.a(startedComposer);
            Updater.c(updater, columnPolicy, node.e());
            Updater.c(updater, localMap, node.g());
            Function2 setCompositeKeyHash = node.b();
            // The key hash is written only when updater.h() is true or the stored value differs
            // from compositeKeyHash, so later passes with an equal hash leave the node untouched.
            if (updater.h() || !Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.P(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(updater, materializedModifier, node.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            Modifier layoutModifier = SizeKt.h(Modifier.Companion, 0.0F, 1, null);
            // The Measurer, the ConstraintLayoutScope and a MutableState starting at false each
            // sit in their own slot. Each is created once, when its slot still holds
            // composerCompanion.a(), and stored with t(); every later pass gets the same instance
            // back.
            startedComposer.A(-270267499);
            startedComposer.A(-3687241);
            Object measurerSlot = startedComposer.B();
            Composer.Empty composerCompanion = Composer.a;
            if (measurerSlot == composerCompanion.a()) {
                measurerSlot = new Measurer();
                startedComposer.t(measurerSlot);
            }
            startedComposer.U();
            Measurer measurer = (Measurer) measurerSlot;
            startedComposer.A(-3687241);
            Object scopeSlot = startedComposer.B();
            if (scopeSlot == composerCompanion.a()) {
                scopeSlot = new ConstraintLayoutScope();
                startedComposer.t(scopeSlot);
            }
            startedComposer.U();
            ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) scopeSlot;
            startedComposer.A(-3687241);
            Object remeasureSlot = startedComposer.B();
            if (remeasureSlot == composerCompanion.a()) {
                remeasureSlot = SnapshotStateKt.i(Boolean.FALSE, null, 2, null);
                startedComposer.t(remeasureSlot);
            }
            startedComposer.U();
            // The returned pair gives the layout's MeasurePolicy as the first element and a
            // Function0 as the second. LayoutContent calls that function when the scope's helpers
            // hash changes during a pass.
            Pair policyPair = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, layoutScope, (MutableState) remeasureSlot, measurer,
                    startedComposer, 4544);
            MeasurePolicy layoutPolicy = (MeasurePolicy) policyPair.getFirst();
            Function0 onHelpersChanged = (Function0) policyPair.getSecond();
            // SemanticsBlock registers the remembered measurer through
            // ToolingUtilsKt.setDesignInfoProvider on the semantics receiver of the layout
            // modifier.
            final class SemanticsBlock extends Lambda implements Function1 {
                public SemanticsBlock() {
                    super(1);
                }

                public final void applySemantics(SemanticsPropertyReceiver receiver) {
                    Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider(receiver, measurer);
                }

                @Override
                public Object invoke(Object o) {
                    applySemantics((SemanticsPropertyReceiver) o);
                    return Unit.INSTANCE;
                }
            }
            Modifier semanticsModifier = SemanticsModifierKt.d(layoutModifier, false, new SemanticsBlock(), 1, null);
            // Copies for capture by the layout content below.
            int dirty1Flags = dirty1;
            // Several of these parameters were reassigned earlier and so are not effectively
            // final, which Java requires before a local class can read them; each therefore gets a
            // fresh local.
            float cornerRadius = imageCornerRadius;
            int dirty2Flags = dirty2;
            float widthFraction = imageWidthFraction;
            boolean showVideoValue = showVideo;
            String videoTitleValue = resolvedVideoTitle;
            String videoUrlValue = resolvedVideoUrl;
            ExoPlayer playerValue = resolvedPlayer;
            float aspectRatio = videoAspectRatio;
            Function3 actionValue = resolvedOnAction;
            long iconBackground = mediaIconBackground;
            int iconRes = mediaIconRes;
            float spacing = textSpacing;
            TextStyle headlineTextStyle = resolvedHeadlineStyle;
            String subtitleText = resolvedSubtitle;
            List tagList = resolvedTags;
            TextStyle tagTextStyle = resolvedTagStyle;
            TextStyle commentTextStyle = resolvedCommentStyle;
            Function2 categorySlot = resolvedCategoryContent;
            TextStyle categoryTextStyle = resolvedCategoryStyle;
            TextStyle dateTimeTextStyle = resolvedDateTimeStyle;
            TextStyle subtitleTextStyle = resolvedSubtitleStyle;
            // LayoutContent is the body of the ConstraintLayout. On every pass it does not skip,
            // it rebuilds the references and constraints, then emits the image box and the text
            // column in that order.
            final class LayoutContent extends Lambda implements Function2 {
                public LayoutContent() {
                    super(2);
                }

                public final void content(Composer innerComposer, int changedFlags) {
                    // In Java, & binds tighter than ^, so this tests (changedFlags & 0xb) == 2.
                    // For example, changedFlags 2 can skip when k() is true, while 0 or 3 always
                    // run the body.
                    if ((changedFlags & 0xb ^ 2) == 0 && innerComposer.k()) {
                        innerComposer.M();
                    } else {
                        // The helpers hash is read before reset() and compared again at the end of
                        // the body; a difference calls onHelpersChanged.
                        int previousHelpersHash = layoutScope.getHelpersHashCode();
                        // reset() clears the scope's state from the previous pass so that
                        // createRefs() starts over on each run.
                        layoutScope.reset();
                        ConstraintLayoutScope scope = layoutScope;
                        innerComposer.W(-587341110);
                        // createRefs() hands out references in order: the first constrains the
                        // text column and the second the image box.
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                        ConstrainedLayoutReference textRef = refs.component1();
                        ConstrainedLayoutReference imageRef = refs.component2();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        innerComposer.W(535242391);
                        // The width constraint lambda is rebuilt on the first pass, or when the
                        // imageWidthFraction slot reads 8388608, the value written when its check
                        // returned true; otherwise the stored lambda is reused.
                        int widthChanged = (dirty1Flags & 0x1c00000) == 8388608 ? 1 : 0;
                        Object imageConstraintSlot = innerComposer.B();
                        if (widthChanged != 0 || imageConstraintSlot == Composer.a.a()) {
                            imageConstraintSlot = new ConstrainStartWidthF(widthFraction);
                            innerComposer.t(imageConstraintSlot);
                        }
                        Function1 imageConstraints = (Function1) imageConstraintSlot;
                        innerComposer.Q();
                        // The image box takes imageRef's constraints and then passes
                        // RoundedCornerShapeKt.c(cornerRadius) to i1.e_2.a; with the default
                        // radius, 0 dp is passed.
                        Modifier imageBoxModifier = i1.e_2.a(scope.constrainAs(modifierCompanion, imageRef, imageConstraints),
                                RoundedCornerShapeKt.c(cornerRadius));
                        Alignment.a_2 alignments = Alignment.a;
                        MeasurePolicy boxPolicy = BoxKt.h(alignments.o(), false);
                        int boxKeyHash = ComposablesKt.a(innerComposer, 0);
                        CompositionLocalMap boxLocals = innerComposer.r();
                        Modifier boxMaterialized = ComposedModifierKt.e(innerComposer, imageBoxModifier);
                        ComposeUiNode.Companion boxNode = ComposeUiNode.i3;
                        Function0 boxFactory = boxNode.a();
                        if (!(innerComposer.n() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        innerComposer.J();
                        if (innerComposer.h()) {
                            innerComposer.l(boxFactory);
                        } else {
                            innerComposer.s();
                        }
                        Composer boxUpdater = Updater.a(innerComposer);
                        Updater.c(boxUpdater, boxPolicy, boxNode.e());
                        Updater.c(boxUpdater, boxLocals, boxNode.g());
                        Function2 boxSetHash = boxNode.b();
                        if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.B(), boxKeyHash)) {
                            boxUpdater.t(boxKeyHash);
                            boxUpdater.P(boxKeyHash, boxSetHash);
                        }
                        Updater.c(boxUpdater, boxMaterialized, boxNode.f());
                        androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                        // showVideo false, the default, takes this branch. The other branch uses
                        // the title, URL, player, ratio and action instead of imageUrl.
                        if (!showVideoValue) {
                            innerComposer.W(-1325669830);
                            Modifier imageModifier = SizeKt.z(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false,
                                    3, null);
                            h_2 contentScale = h_2.a.d();
                            Painter placeholder = PainterResources_androidKt.c(R.drawable.ic_placeholder_temp,
                                    innerComposer, 6);
                            Painter errorPainter = PainterResources_androidKt.c(R.drawable.ic_placeholder_temp,
                                    innerComposer, 6);
                            // imageUrl is forwarded with the same placeholder resource in both
                            // painter positions. Its changed bits come from dirtyFlags >> 3 & 0xe,
                            // which moves slot 0x70 down to the lowest slot.
                            c8.t_2.b(imageUrl, null, imageModifier, placeholder, errorPainter, null, null, null, null,
                                    null, contentScale, 0.0F, null, 0, false, null, innerComposer,
                                    dirtyFlags >> 3 & 0xe | 0x91b0, 6, 64480);
                            innerComposer.Q();
                        } else {
                            innerComposer.W(-1325130554);
                            String title = videoTitleValue;
                            // A null title becomes an empty string here, so videoSnippetBlock is
                            // never given a null title.
                            String safeTitle = title == null ? "" : title;
                            String url = videoUrlValue;
                            ExoPlayer videoPlayer = playerValue;
                            float ratio = aspectRatio;
                            Function3 action = actionValue;
                            int videoFlags = dirty2Flags;
                            // The flags are remapped from dirty2: >> 12 & 0xe moves the videoUrl
                            // slot 0xe000 down to the lowest slot. The << 9 terms move aspect
                            // ratio (0xe) and action (0x70) up to 0x1c00 and 0xe000, and 0x200 is
                            // a fixed bit in the third slot.
                            VideoSnippetBlock.videoSnippetBlock(url, safeTitle, videoPlayer, ratio, action, innerComposer,
                                    videoFlags >> 12 & 0xe | 0x200 | videoFlags << 9 & 0x1c00
                                            | videoFlags << 9 & 0xe000,
                                    0);
                            innerComposer.Q();
                        }
                        innerComposer.W(-1151113070);
                        // The icon box is emitted inside the same box node after the image or
                        // video: a 32 dp box with iconBackground, holding the icon drawable
                        // iconRes.
                        if (showMediaIcon) {
                            Modifier iconBoxModifier = boxScope.a(BackgroundKt.d(SizeKt.q(modifierCompanion,
                                    Dp.h(32)), iconBackground, null, 2, null), alignments.d());
                            MeasurePolicy iconBoxPolicy = BoxKt.h(alignments.o(), false);
                            int iconKeyHash = ComposablesKt.a(innerComposer, 0);
                            CompositionLocalMap iconLocals = innerComposer.r();
                            Modifier iconMaterialized = ComposedModifierKt.e(innerComposer, iconBoxModifier);
                            Function0 iconFactory = boxNode.a();
                            if (!(innerComposer.n() instanceof Applier)) {
                                ComposablesKt.c();
                            }
                            innerComposer.J();
                            if (innerComposer.h()) {
                                innerComposer.l(iconFactory);
                            } else {
                                innerComposer.s();
                            }
                            Composer iconUpdater = Updater.a(innerComposer);
                            Updater.c(iconUpdater, iconBoxPolicy, boxNode.e());
                            Updater.c(iconUpdater, iconLocals, boxNode.g());
                            Function2 iconSetHash = boxNode.b();
                            if (iconUpdater.h() || !Intrinsics.areEqual(iconUpdater.B(), iconKeyHash)) {
                                iconUpdater.t(iconKeyHash);
                                iconUpdater.P(iconKeyHash, iconSetHash);
                            }
                            Updater.c(iconUpdater, iconMaterialized, boxNode.f());
                            Modifier iconModifier = boxScope.a(modifierCompanion, alignments.e());
                            // The iconRes flags come from dirtyFlags >> 15 & 0xe, which moves the
                            // mediaIconRes slot 0x70000 down to the lowest slot; the tint passed
                            // is Color.b.i().
                            IconKt.a(PainterResources_androidKt.c(iconRes, innerComposer, dirtyFlags >> 15 & 0xe),
                                    null, iconModifier, Color.b.i(), innerComposer, 3128, 0);
                            // v() closes the icon box. The next Q() and v() close the icon group
                            // and then the image box, so they must stay in reverse order of
                            // opening.
                            innerComposer.v();
                        }
                        innerComposer.Q();
                        innerComposer.v();
                        innerComposer.W(535303295);
                        // The text constraint lambda is rebuilt on the first pass, when the V
                        // check on imageRef is true, or when the textSpacing slot reads 131072,
                        // the value written when its check returned true.
                        boolean textConstraintsChanged = startedComposer.V(imageRef)
                                | (dirty2Flags & 0x70000) == 131072;
                        Object textConstraintSlot = innerComposer.B();
                        if (textConstraintsChanged || textConstraintSlot == Composer.a.a()) {
                            textConstraintSlot = new ConstrainBelowReferenceWithOffset(imageRef, spacing);
                            innerComposer.t(textConstraintSlot);
                        }
                        Function1 textConstraints = (Function1) textConstraintSlot;
                        innerComposer.Q();
                        // The text column takes textRef's constraints and then the same two SizeKt
                        // calls that the outer column uses.
                        Modifier textColumnModifier = SizeKt.h(SizeKt.z(scope.constrainAs(modifierCompanion, textRef,
                                textConstraints), null, false, 3, null), 0.0F, 1, null);
                        MeasurePolicy textColumnPolicy = ColumnKt.a(Arrangement.a.h(), alignments.k(), innerComposer,
                                0);
                        int textKeyHash = ComposablesKt.a(innerComposer, 0);
                        CompositionLocalMap textLocals = innerComposer.r();
                        Modifier textMaterialized = ComposedModifierKt.e(innerComposer, textColumnModifier);
                        Function0 textFactory = boxNode.a();
                        if (!(innerComposer.n() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        innerComposer.J();
                        if (innerComposer.h()) {
                            innerComposer.l(textFactory);
                        } else {
                            innerComposer.s();
                        }
                        Composer textUpdater = Updater.a(innerComposer);
                        Updater.c(textUpdater, textColumnPolicy, boxNode.e());
                        Updater.c(textUpdater, textLocals, boxNode.g());
                        Function2 textSetHash = boxNode.b();
                        if (textUpdater.h() || !Intrinsics.areEqual(textUpdater.B(), textKeyHash)) {
                            textUpdater.t(textKeyHash);
                            textUpdater.P(textKeyHash, textSetHash);
                        }
                        Updater.c(textUpdater, textMaterialized, boxNode.f());
                        ColumnScopeInstance textColumnScope = ColumnScopeInstance.a;
                        // The first row of the text column is a call with
                        // FlowCrossAxisAlignment.Center. Its content is a composable lambda keyed
                        // -92149641 that wraps CategoryRowContent, built from the category slot,
                        // category, dateTime and their two styles.
                        ng.b_2.b(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, null, 0.0F, com.google.accompanist.flowlayout.FlowCrossAxisAlignment.Center, 0.0F,
                                null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.e(-92149641, true, new CategoryRowContent(categorySlot,
                                        category, categoryTextStyle, dateTime, dateTimeTextStyle), innerComposer, 54),
                                innerComposer, 12607494, 110);
                        // The same 12 dp gap is placed before the headline, the subtitle and the
                        // comment block. The tags instead get 16 dp passed as the second padding
                        // value.
                        float spacerHeight = 12;
                        SpacerKt.a(SizeKt.i(modifierCompanion, Dp.h(spacerHeight)), innerComposer, 6);
                        TextAlign.a_2 textAligns = TextAlign.b;
                        int headlineAlign = textAligns.f();
                        // The headline's bits come from dirtyFlags >> 21 & 0xe (slot 0x1c00000
                        // moved down), and its style's bits from dirty1Flags << 12 & 0x380000
                        // (slot 0x380 moved up). NoOpConsumerF.INSTANCE fills the callback
                        // position.
                        TextKt.b(headline, null, 0L, 0L, null, null, null, 0L, null, TextAlign.h(headlineAlign), 0L, 0,
                                true, 0, 0, NoOpConsumerF.INSTANCE, headlineTextStyle, innerComposer,
                                dirtyFlags >> 21 & 0xe, dirty1Flags << 12 & 0x380000 | 0x30180, 28158);
                        innerComposer.W(-1151045232);
                        String subtitleValue = subtitleText;
                        // A null subtitle, the default, emits neither the spacer nor the text; an
                        // empty string still emits both.
                        if (subtitleValue != null) {
                            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.h(spacerHeight)), innerComposer, 6);
                            int subtitleAlign = textAligns.f();
                            int ellipsis = TextOverflow.a.b();
                            // The subtitle passes TextOverflow.a.b() and false where the headline
                            // passes 0 and true. Its style bits come from dirty1Flags << 6 &
                            // 0x380000, which moves slot 0xe000 up.
                            TextKt.b(subtitleValue, null, 0L, 0L, null, null, null, 0L, null,
                                    TextAlign.h(subtitleAlign), 0L, ellipsis, false, 0, 0, DateLambda.INSTANCE,
                                    subtitleTextStyle, innerComposer, 0, dirty1Flags << 6 & 0x380000 | 0x30030, 30206);
                            Unit letResult = Unit.INSTANCE;
                        }
                        innerComposer.Q();
                        innerComposer.W(-1151032215);
                        List tagItems = tagList;
                        // Tags appear only for a non-null, non-empty list. Their style bits come
                        // from dirty2Flags >> 18 & 0x380, which moves slot 0xe000000 down.
                        if (tagItems != null && !((Collection) tagItems).isEmpty()) {
                            StoryTagsKt.StoryTags(PaddingKt.m(modifierCompanion, 0.0F, Dp.h(16), 0.0F, 0.0F, 13, null),
                                    tagList, tagTextStyle, innerComposer, dirty2Flags >> 18 & 0x380 | 0x46, 0);
                        }
                        innerComposer.Q();
                        innerComposer.W(-1151022283);
                        // The comment block receives commentCount, an empty string and
                        // commentTextStyle, with the colour read from commentTextStyle.h(). The
                        // flags move slot 0xe up to 0x70 and slot 0x70000 down to 0x1c00.
                        if (showCommentCount) {
                            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.h(spacerHeight)), innerComposer, 6);
                            long commentColor = commentTextStyle.h();
                            int count = commentCount;
                            TextStyle countStyle = commentTextStyle;
                            int commentFlags = dirty1Flags;
                            CommentTimeBlockKt.CommentTimeBlock(null, count, "", countStyle, null, commentColor, 0L,
                                    innerComposer, commentFlags << 3 & 0x70 | 0x180 | commentFlags >> 6 & 0x1c00, 81);
                        }
                        innerComposer.Q();
                        // These calls close the text column node and then the content group, in
                        // reverse order of opening, before the helpers hash is compared.
                        innerComposer.v();
                        innerComposer.Q();
                        if (layoutScope.getHelpersHashCode() != previousHelpersHash) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            LayoutContent layoutContent = new LayoutContent();
            currentComposer = startedComposer;
            // LayoutKt.a receives the semantics modifier, LayoutContent wrapped by
            // ComposableLambdaKt.b with key -819893854, and the policy from the remembered pair.
            LayoutKt.a(semanticsModifier, ComposableLambdaKt.b(currentComposer, -819893854, true, layoutContent),
                    layoutPolicy, currentComposer, 48, 0);
            // These close the ConstraintLayout group opened by A(-270267499) and then the outer
            // column node.
            currentComposer.U();
            currentComposer.v();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // This runs on both the skip path and the full path; a RestartBlock is registered only
        // when o() returns a non-null scope.
        ScopeUpdateScope scopeUpdate = currentComposer.o();
        if (scopeUpdate != null) {
            // These copies hold the resolved values rather than the raw arguments, so a restart
            // that takes the bit-0 branch reuses them without resolving defaults again.
            Modifier finalModifier = resolvedModifier;
            int finalIconRes = mediaIconRes;
            long finalIconBackground = mediaIconBackground;
            String finalSubtitle = resolvedSubtitle;
            TextStyle finalHeadlineStyle = resolvedHeadlineStyle;
            TextStyle finalCategoryStyle = resolvedCategoryStyle;
            TextStyle finalSubtitleStyle = resolvedSubtitleStyle;
            TextStyle finalCommentStyle = resolvedCommentStyle;
            TextStyle finalDateTimeStyle = resolvedDateTimeStyle;
            float finalWidthFraction = imageWidthFraction;
            float finalCornerRadius = imageCornerRadius;
            boolean finalShowVideo = showVideo;
            float finalAspectRatio = videoAspectRatio;
            Function3 finalOnAction = resolvedOnAction;
            String finalVideoTitle = resolvedVideoTitle;
            ExoPlayer finalPlayer = resolvedPlayer;
            String finalVideoUrl = resolvedVideoUrl;
            float finalTextSpacing = textSpacing;
            Function2 finalCategoryContent = resolvedCategoryContent;
            List finalTags = resolvedTags;
            TextStyle finalTagStyle = resolvedTagStyle;
            // RestartBlock repeats the call with the untouched arguments, the resolved values, the
            // same defaults mask, and changed with bit 0 set, each word passed through
            // RecomposeScopeImplKt.a.
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void recompose(Composer innerComposer, int changedFlags) {
                    HorizontalValsaRaItemImageToRight.ValsaRaItem(finalModifier, imageUrl, showMediaIcon,
                            showCommentCount, unusedLong, finalIconRes, finalIconBackground, headline, category,
                            finalSubtitle, commentCount, dateTime, finalHeadlineStyle, finalCategoryStyle,
                            finalSubtitleStyle, finalCommentStyle, finalDateTimeStyle, finalWidthFraction,
                            finalCornerRadius, finalShowVideo, finalAspectRatio, finalOnAction, finalVideoTitle,
                            finalPlayer, finalVideoUrl, finalTextSpacing, finalCategoryContent, finalTags,
                            finalTagStyle, innerComposer, RecomposeScopeImplKt.a(changed | 1),
                            RecomposeScopeImplKt.a(changed1), RecomposeScopeImplKt.a(changed2), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.a(new RestartBlock());
        }
    }
}
