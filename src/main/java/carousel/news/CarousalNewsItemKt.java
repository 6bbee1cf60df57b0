/*
 * Renders one carousel news card. CarousalNewsItem resolves every optional argument against the
 * bit mask isDownPressed, wraps a CarousalItemContent in a card built from the resolved corner
 * radius and shadow depth, and registers a ScopeBlock that calls it again with the same resolved
 * values. The same mask bits also clear matching change flags in size and offset before those
 * values reach the card call. defaultTextStyle supplies the title style whenever bit 512 of the
 * mask is set.
 */
package carousel.news;

import app.model.CarousalNewsItemData;

import com.sylavel.commonui.R;

import k2.o0_2;

import o0.s0_2;

import s0.h2_2;
import s0.t2_2;

import v.m0_2;

import kotlin.Unit;

public abstract class CarousalNewsItemKt {

    /**
     * Each trailing int is a flag word: size and offset carry three-bit change groups per
     * parameter, itr is only passed on to ScopeBlock, and isDownPressed holds one default bit per
     * optional argument.
     */
    public static final void CarousalNewsItem(androidx.compose.ui.e_2 modifier,
                                              CarousalNewsItemData data,
                                              float carousalItemW,
                                              float carousalItemH,
                                              boolean showPerimeter,
                                              int titleMaxLines,
                                              int standFirstMaxLines,
                                              float cornerRadius,
                                              float shadowDepth,
                                              o0_2 titleStyle,
                                              o0_2 categoryStyle,
                                              o0_2 standfirstStyle,
                                              o0_2 publishedTimeStyle,
                                              o0_2 commentCountStyle,
                                              int commentsIcon,
                                              long detailTextColor,
                                              long detailBackgroundColor,
                                              boolean shouldShowCommentCount,
                                              kotlin.jvm.functions.Function2 commentViewClickAction,
                                              kotlin.jvm.functions.Function2 additionalContent,
                                              kotlin.jvm.functions.Function1 itemClickAction,
                                              kotlin.jvm.functions.Function1 itemSecondaryClickAction,
                                              float perimeter,
                                              m0_2 contentPadding,
                                              final boolean shouldShowVideoDetails,
                                              final androidx.media3.exoplayer.ExoPlayer videoPlayer,
                                              final String videoUrl,
                                              final boolean shouldDeactivatePlayer,
                                              s0.l_2 composer,
                                              final int size,
                                              final int offset,
                                              final int itr,
                                              final int isDownPressed) {
        // A null data fails here, before any default is resolved or anything is drawn.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        s0.l_2 composer2 = composer.j(1974815794);
        // Each line below tests one bit of isDownPressed; when it is set the caller's argument is
        // ignored and the default on the left of the colon is used. For example isDownPressed = 33
        // (1 | 32) gives finalModifier = e_2.a_5 and maxTitleLines = 3, and every other value
        // comes from the caller. Bit 2 is never tested, so data is always taken as given.
        androidx.compose.ui.e_2 finalModifier = ((isDownPressed & 1) != 0 ? androidx.compose.ui.e_2.a_5 : modifier);
        // Width and height defaults are read from dimension resources through composer2, so they
        // follow the current configuration.
        float carousalWidth = ((isDownPressed & 4) != 0 ? g2.f_2.a(R.dimen.carousal_width, composer2, 0) : carousalItemW);
        float carousalHeight = ((isDownPressed & 8) != 0 ? g2.f_2.a(R.dimen.carousal_height, composer2, 0) : carousalItemH);
        boolean isVideoContent = ((isDownPressed & 16) != 0 ? false : showPerimeter);
        int maxTitleLines = ((isDownPressed & 32) != 0 ? 3 : titleMaxLines);
        int maxStandFirstLines = ((isDownPressed & 64) != 0 ? 4 : standFirstMaxLines);
        // Corner radius and shadow depth both default to 8, and the perimeter and the content
        // padding further down both default to 16.
        float carouselCornerRadius = ((isDownPressed & 128) != 0 ? (x2.h_2.h(8)) : cornerRadius);
        float magnitude = ((isDownPressed & 256) != 0 ? x2.h_2.h(8) : shadowDepth);
        o0_2 valTitleStyle = ((isDownPressed & 512) != 0 ? defaultTextStyle(composer2, 0) : titleStyle);
        o0_2 valCategoryStyle = ((isDownPressed & 1024) != 0 ? (s0_2.a.c(composer2, s0_2.b).n()) : categoryStyle);
        o0_2 valStandFirstStyle = ((isDownPressed & 2048) != 0 ? (s0_2.a.c(composer2, s0_2.b).l()) : standfirstStyle);
        o0_2 efficientTextStyle = ((isDownPressed & 4096) != 0 ? (s0_2.a.c(composer2, s0_2.b).l()) : publishedTimeStyle);
        o0_2 textStyle = ((isDownPressed & 8192) != 0 ? (s0_2.a.c(composer2, s0_2.b).l()) : commentCountStyle);
        int finalDetailIconId = ((isDownPressed & 16384) != 0 ? R.drawable.ic_comments : commentsIcon);
        long finalDetailTextColor = ((isDownPressed & 32768) != 0 ? g2.b_2.a(R.color.iconSecondary, composer2, 0) : detailTextColor);
        long finalDetailBackgroundColor = ((isDownPressed & 65536) != 0 ? g2.b_2.a(R.color.background, composer2, 0) : detailBackgroundColor);
        boolean finalShouldShowCommentCount = ((isDownPressed & 131072) != 0 ? true : shouldShowCommentCount);
        // The two Function2 slots, both click callbacks, the player and the URL all default to
        // null, so the card content must cope with each of them being absent.
        kotlin.jvm.functions.Function2 finalCommentViewClickAction = ((isDownPressed & 262144) != 0 ? null : commentViewClickAction);
        kotlin.jvm.functions.Function2 finalAdditionalContent = ((isDownPressed & 524288) != 0 ? null : additionalContent);
        kotlin.jvm.functions.Function1 finalItemClickAction = ((isDownPressed & 1048576) != 0 ? (null) : itemClickAction);
        kotlin.jvm.functions.Function1 finalItemSecondaryClickAction = ((isDownPressed & 2097152) != 0 ? (null) : itemSecondaryClickAction);
        float finalPerimeter = ((isDownPressed & 4194304) != 0 ? (x2.h_2.h(16)) : perimeter);
        m0_2 paddingValues = ((isDownPressed & 8388608) != 0 ? (androidx.compose.foundation.layout.q_2.a(x2.h_2.h(16))) : contentPadding);
        boolean finalShouldShowVideoDetails = ((isDownPressed & 16777216) != 0 ? false : shouldShowVideoDetails);
        androidx.media3.exoplayer.ExoPlayer finalVideoPlayer = ((isDownPressed & 33554432) != 0 ? (null) : videoPlayer);
        String finalVideoUrl = ((isDownPressed & 67108864) != 0 ? (null) : videoUrl);
        // shouldDeactivatePlayer defaults to true, while shouldShowVideoDetails and showPerimeter
        // default to false.
        boolean finalShouldDeactivatePlayer = ((isDownPressed & 134217728) != 0 ? true : shouldDeactivatePlayer);
        // Parameters that fell back to their defaults drop their change bits
        int dirty = size;
        // Worked groups for size: bit 4 clears 0x380 (bits 7 to 9) and bit 8 clears 0x1c00 (bits
        // 10 to 12).
        if ((isDownPressed & 4) != 0) {
            dirty &= ~0x380;
        }
        if ((isDownPressed & 8) != 0) {
            dirty &= ~0x1c00;
        }
        if ((isDownPressed & 512) != 0) {
            // Masking with 0x8fffffff zeroes bits 28 to 30 of size when titleStyle is defaulted.
            dirty &= 0x8fffffff;
        }
        // offset is treated the same way for seven parameters, one three-bit group each: bit 1024
        // clears 0xe, and each following bit up to 65536 clears the next group, ending at
        // 0x380000. Mask bits above 65536 leave offset untouched.
        int dirty1 = offset;
        if ((isDownPressed & 1024) != 0) {
            dirty1 &= ~0xe;
        }
        if ((isDownPressed & 2048) != 0) {
            dirty1 &= ~0x70;
        }
        if ((isDownPressed & 4096) != 0) {
            dirty1 &= ~0x380;
        }
        if ((isDownPressed & 8192) != 0) {
            dirty1 &= ~0x1c00;
        }
        if ((isDownPressed & 16384) != 0) {
            dirty1 &= ~0xe000;
        }
        if ((isDownPressed & 32768) != 0) {
            dirty1 &= ~0x70000;
        }
        if ((isDownPressed & 65536) != 0) {
            dirty1 &= ~0x380000;
        }
        // s0.o_2.Q here and s0.o_2.P after the card both run only when s0.o_2.H() is true; keep
        // the two guards paired.
        if (s0.o_2.H()) {
            s0.o_2.Q(1974815794, dirty, dirty1, "com.sylavel.commonui.composables.CarousalNewsItem (CarousalNewsItem.kt:100)");
        }
        // cardColors takes magnitude (the resolved shadowDepth) as its first argument, plus bits
        // of dirty shifted right by 24 and masked with 0xe.
        o0.n_2 cardColors = o0.m_2.a.b(magnitude, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer2, dirty >> 24 & 0xe | o0.m_2.b << 18, 62);
        // The card receives finalModifier, a shape built from carouselCornerRadius, cardColors and
        // a CarousalItemContent holding the resolved values. Any new parameter that the content
        // needs must therefore be threaded into that constructor too. Only dirty & 0xe, combined
        // with 0x30000, is forwarded as flags.
        o0.o_2.a(finalModifier, a0.g_2.c(carouselCornerRadius), null, cardColors, null,
                a1.c_2.b(composer2, 329905664, true,
                new CarousalItemContent(isVideoContent, carousalHeight, carousalWidth, finalDetailBackgroundColor,
                finalVideoPlayer, finalItemSecondaryClickAction, data, finalItemClickAction, finalPerimeter,
                finalShouldDeactivatePlayer, finalVideoUrl, finalShouldShowVideoDetails, finalAdditionalContent,
                valTitleStyle, maxTitleLines, finalShouldShowCommentCount, finalCommentViewClickAction, textStyle,
                maxStandFirstLines, valCategoryStyle, paddingValues, efficientTextStyle, valStandFirstStyle,
                finalDetailTextColor)), composer2, dirty & 0xe | 0x30000, 20);
        if (s0.o_2.H()) {
            s0.o_2.P();
        }
        // When composer2.o() returns null, no ScopeBlock is registered.
        t2_2 scopeUpdate = composer2.o();
        if (scopeUpdate != null) {
            // ScopeBlock captures the resolved values and calls CarousalNewsItem again with a new
            // composer. It passes isDownPressed unchanged, so the same defaults are chosen again,
            // and it passes size with its lowest bit set (size | 1).
            final class ScopeBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                ScopeBlock() {
                    super(2);
                }

                public final void recompose(s0.l_2 composer3, int changedInner) {
                    CarousalNewsItemKt.CarousalNewsItem(finalModifier, data, carousalWidth, carousalHeight,
                            isVideoContent, maxTitleLines, maxStandFirstLines, carouselCornerRadius, magnitude,
                            valTitleStyle, valCategoryStyle, valStandFirstStyle, efficientTextStyle, textStyle,
                            finalDetailIconId, finalDetailTextColor, finalDetailBackgroundColor,
                            finalShouldShowCommentCount, finalCommentViewClickAction, finalAdditionalContent,
                            finalItemClickAction, finalItemSecondaryClickAction, finalPerimeter, paddingValues,
                            finalShouldShowVideoDetails, finalVideoPlayer, finalVideoUrl, finalShouldDeactivatePlayer,
                            composer3, h2_2.a(size | 1), h2_2.a(offset), h2_2.a(itr), isDownPressed);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    // Unpacks the untyped Function2 arguments: the first must be an s0.l_2 and the
                    // second a Number.
                    recompose((s0.l_2) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.a(new ScopeBlock());
        }
    }

    /**
     * Builds the title style used when the caller leaves titleStyle defaulted. The s0.o_2.Q and
     * s0.o_2.P calls are guarded by s0.o_2.H(), and the body sits between composer.A and
     * composer.U.
     */
    public static final o0_2 defaultTextStyle(s0.l_2 composer, int changed) {
        composer.A(232630071);
        if (s0.o_2.H()) {
            s0.o_2.Q(232630071, changed, -1, "com.sylavel.commonui.composables.DefaultCarousalItemTextStyle (CarousalNewsItem.kt:239)");
        }
        // Starts from the style returned by .j() and applies .I with a new o0_2 whose third
        // argument is p2.a0_2.e.a() and whose other arguments are zero, null or the constructor's
        // defaults.
        o0_2 mergedTitleStyle = s0_2.a.c(composer, s0_2.b).j()
                .I(new o0_2(0L, 0L, p2.a0_2.e.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                0, 0, 0L, null, null, null, 0, 0, null, 16777211, null));
        if (s0.o_2.H()) {
            s0.o_2.P();
        }
        composer.U();
        return mergedTitleStyle;
    }
}
