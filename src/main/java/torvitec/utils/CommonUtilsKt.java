/*
 * Shared UI helpers: one routine sets up the window's status bar, and Compose lookups return sizes
 * and paddings chosen by window width class. It also has small composables for a tag label, a play
 * icon and a dot, string builders for counts, durations, path lists and preparation times, and a
 * writer that caches a bitmap. Every composable helper opens and closes its own group on the
 * passed Composer, so it must be called during composition with the caller's composer and flag
 * words. The dimension helpers share one shape: a compact default, and a wider value for medium or
 * expanded widths that is often split further by a boolean. formatDuration feeds
 * buildAnnotatedPrepTime; the other helpers stand alone.
 */
package torvitec.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Window;

import compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.BoxKt;
import compose.foundation.layout.SizeKt;
import a0.RoundedCornerShapeKt;
import o0.TextKt;
import compose.material3.windowsizeclass.WindowSizeClass;
import compose.material3.windowsizeclass.WindowWidthSizeClass;
import s0.Composer;
import s0.ComposerKt;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import l1.ColorKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import k2.AnnotatedString;
import k2.SpanStyle;
import k2.TextStyle;
import p2.FontFamily;
import p2.FontWeight;
import v2.TextAlign;
import x2.Dp;
import x2.DpKt;
import androidx.core.view.WindowCompat;

import com.sylavel.torvitec.R;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;
import app.torvitec.design.TorviTecFontSizes;
import app.torvitec.design.ThemeColors;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import y10.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import v20.StringsKt;

import logging.AppLogger;

/**
 * Holds only static helpers; being abstract, it is never instantiated directly.
 */
public abstract class CommonUtilsKt {
    /**
     * With immersive true, content is laid out behind a transparent status bar and light
     * status-bar appearance is turned off. With false, content fits below a white status bar and
     * light appearance is requested.
     */
    public static final void configureStatusBar(Activity activity, boolean immersive) {
        Window window = activity.getWindow();
        if (immersive) {
            WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
            activity.getWindow().addFlags(Integer.MIN_VALUE);
            activity.getWindow().setStatusBarColor(0);
            WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(false);
        } else {
            WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), true);
            activity.getWindow().addFlags(Integer.MIN_VALUE);
            activity.getWindow().clearFlags(512);
            // Converts the packed Compose colour into the ARGB int that the platform Window
            // expects.
            activity.getWindow().setStatusBarColor(ColorKt.m1702toArgb8_81llA(ThemeColors.getPureWhite()));
            WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(true);
        }
    }

    /**
     * Returns a packed DpSize of width and height. Both sizes keep a 4:3 ratio: 128x96 for
     * compact, and 228x171 (228/171 = 1.333) for medium or expanded. Any other width class keeps
     * the initial 128x96.
     */
    public static final long recipeBlockImageSize(WindowSizeClass windowSizeClass, Composer composer, int i11) {
        // The start and end group calls bracket the body so the composer's slot table stays
        // aligned with the caller, and every path must reach the matching end call.
        composer.startReplaceableGroup(-1573147775);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1573147775, i11, -1, "com.sylavel.torvitec.utils.recipeBlockImageSize (CommonUtils.kt:361)");
        }
        float f11 = (float) 128;
        long j11 = DpKt.m2860DpSizeYgX7TsA(Dp.m2839constructorimpl(f11), Dp.m2839constructorimpl((float) 96));
        if (WindowWidthSizeClass.m145equalsimpl0(windowSizeClass.m188getWidthSizeClassbymUpu0(), WindowWidthSizeClass.Companion.m150getCompactbymUpu0())) {
            j11 = DpKt.m2860DpSizeYgX7TsA(Dp.m2839constructorimpl(f11), Dp.m2839constructorimpl((float) 96));
        } else if (WindowWidthSizeClass.m145equalsimpl0(windowSizeClass.m188getWidthSizeClassbymUpu0(), WindowWidthSizeClass.Companion.m151getMediumbymUpu0()) || WindowWidthSizeClass.m145equalsimpl0(windowSizeClass.m188getWidthSizeClassbymUpu0(), WindowWidthSizeClass.Companion.m148getExpandedbymUpu0())) {
            j11 = DpKt.m2860DpSizeYgX7TsA(Dp.m2839constructorimpl((float) 228), Dp.m2839constructorimpl((float) 171));
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return j11;
    }

    /**
     * Draws the localized "new" tag as white text in the theme's secondary font, on a background
     * of colour j11 with 2dp rounded corners and 4dp horizontal padding. i11 carries the caller's
     * changed flags, and i12 has one bit per defaulted parameter, with bit 1 for modifier.
     */
    public static final void recipeNewTagText(long j11, Modifier modifier, Composer composer, int i11, int i12) {
        int i13;
        Composer composer2;
        long j12 = j11;
        Composer startRestartGroup = composer.startRestartGroup(-1247528635);
        // Each parameter owns a bit group in i13: mask 14 for j11 and mask 112 for modifier. A
        // defaulted parameter gets the top value (6 or 48). Otherwise, unless the caller already
        // filled the group, changed() picks 4 or 32 for a changed value and 2 or 16 for an
        // unchanged one.
        if ((i12 & 1) != 0) {
            i13 = i11 | 6;
        } else if ((i11 & 14) == 0) {
            i13 = i11 | (startRestartGroup.changed(j12) ? 4 : 2);
        } else {
            i13 = i11;
        }
        if ((i12 & 2) != 0) {
            i13 |= 48;
        } else if ((i11 & 112) == 0) {
            i13 |= startRestartGroup.changed((Object) modifier) ? 32 : 16;
        }
        // Runs the body unless both groups read unchanged (2 + 16 = 18 under mask 91) and the
        // composer allows skipping. In that case skipToGroupEnd keeps the previous output.
        if (((i13 & 91) != 18) || !startRestartGroup.getSkipping()) {
            if ((i12 & 2) != 0) {
                // The default is applied inside the body, so the restart lambda below captures the
                // resolved modifier.
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1247528635, i13, -1, "com.sylavel.torvitec.utils.RecipeNewTagText (CommonUtils.kt:228)");
            }
            float f11 = 4;
            Modifier paddedModifier = PaddingKt.m283paddingqDBjuR0$default(BackgroundKt.m93backgroundbw27NRU(modifier, j12, RoundedCornerShapeKt.m337RoundedCornerShape0680j_4(Dp.m2839constructorimpl((float) 2))), Dp.m2839constructorimpl(f11), 0.0f, Dp.m2839constructorimpl(f11), 0.0f, 10, (Object) null);
            long pureWhite = ThemeColors.getPureWhite();
            long recipeNewTagFontSize = ((TorviTecFontSizes) startRestartGroup.consume(AppThemeLocals.getLocalFontSizes())).getRecipeNewTagFontSize();
            FontWeight fontWeight = FontWeight.Companion.e();
            composer2 = startRestartGroup;
            // Colour, size, weight and family are passed explicitly, and the trailing ints are the
            // changed and default flag words for this call.
            TextKt.b(StringResources_androidKt.stringResource(R.string.recipe_tag_new, startRestartGroup, 0), paddedModifier, pureWhite, recipeNewTagFontSize, null, fontWeight, ((TorviTecDesignToken) startRestartGroup.consume(AppThemeLocals.getLocalDesignToken())).getFontFamilySecondary(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196992, 0, 130960);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2 = startRestartGroup;
            composer2.skipToGroupEnd();
        }
        // When a scope is returned, the lambda lets the runtime re-run this function alone with
        // the same arguments, passing i11 with bit 0 set through updateChangedFlags.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier2 = modifier;
            endRestartGroup.updateScope((composer3, changed) -> {
                recipeNewTagText(j11, modifier2, Composer.of(composer3), RecomposeScopeImplKt.updateChangedFlags(i11 | 1), i12);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Formats with the default locale's grouping, so 1234567 becomes "1,234,567" under an English
     * locale. On any exception it logs and returns "", so callers never get null.
     */
    public static final String formatNumber(int i11) {
        String str;
        try {
            str = NumberFormat.getInstance().format(Integer.valueOf(i11));
        } catch (Exception e11) {
            e11.printStackTrace();
            AppLogger.log("Number format exception", Unit.INSTANCE);
            str = "";
        }
        return str;
    }

    /**
     * i11 is a count of minutes: 90 gives "1h 30m ", 120 gives "2h " and 45 gives "45m ", while
     * zero or negative gives "". Every non-empty result ends with a space, which separates it from
     * the label that buildAnnotatedPrepTime appends.
     */
    public static final String formatDuration(int i11) {
        StringBuilder sb2 = new StringBuilder();
        if (i11 > 0) {
            // Integer division splits the minutes into hours and leftover minutes, so 135 becomes
            // 2 and 15.
            int i12 = i11 / 60;
            int i13 = i11 % 60;
            if (i12 > 0) {
                sb2.append(i12);
                sb2.append("h");
                if (i13 > 0) {
                    sb2.append(" ");
                    sb2.append(i13);
                    sb2.append("m");
                    sb2.append(" ");
                } else {
                    sb2.append(" ");
                }
            } else {
                sb2.append(i11);
                sb2.append("m");
                sb2.append(" ");
            }
        }
        String sb3 = sb2.toString();
        return sb3;
    }

    /**
     * Keeps only non-null entries that start with str, cuts each to the text after its last "/"
     * (the whole entry if it has none), and joins them with commas. For example, ["img/a/x.png",
     * "img/y.png", "doc/z"] with "img/" gives "x.png,y.png". A null list or no match gives "".
     */
    public static final String joinPathSegments(List<String> list, String str) {
        StringBuilder sb2 = new StringBuilder();
        if (list != null) {
            for (String str2 : list) {
                if (str2 != null && StringsKt.startsWith$default(str2, str, false, 2, (Object) null)) {
                    sb2.append(StringsKt.substringAfterLast$default(str2, "/", (String) null, 2, (Object) null));
                    sb2.append(",");
                }
            }
        }
        // Each kept entry appends a comma, so whenever anything was kept the last character is a
        // surplus comma.
        if (sb2.length() > 0) {
            sb2.deleteCharAt(kotlin.text.StringsKt.getLastIndex(sb2));
        }
        String sb3 = sb2.toString();
        return sb3;
    }

    /**
     * num is preparation minutes and num2 is cooking minutes. With 30 and 15 the text is "30m " +
     * preparation label + " " + small circle + " " + "15m " + cook label. A null or non-positive
     * value drops its part, and the dot needs both values positive. A non-null num2 still adds a
     * space after a positive preparation part.
     */
    public static final String buildAnnotatedPrepTime(Integer num, Integer num2, Composer composer, int i11) {
        Composer composer2 = composer;
        composer2.startReplaceableGroup(2032603599);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2032603599, i11, -1, "com.sylavel.torvitec.utils.BuildAnnotatedPrepTime (CommonUtils.kt:117)");
        }
        // stringResource is called only on some branches, so each conditional call sits in its own
        // keyed group. Every start must be matched by an end on every path, or the slot table
        // falls out of step.
        composer2.startReplaceableGroup(-1176364031);
        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, (DefaultConstructorMarker) null);
        composer2.startReplaceableGroup(-1176362728);
        if (num != null) {
            int intValue = num.intValue();
            composer2.startReplaceableGroup(971950266);
            if (intValue > 0) {
                builder.append(formatDuration(intValue));
                builder.append(StringResources_androidKt.stringResource(R.string.preparation, composer2, 0));
                if (num2 != null) {
                    int intValue2 = num2.intValue();
                    builder.append(" ");
                    composer2.startReplaceableGroup(-1194529697);
                    if (intValue2 > 0) {
                        builder.append(StringResources_androidKt.stringResource(R.string.small_circle_point, composer2, 0));
                    }
                    composer2.endReplaceableGroup();
                }
                builder.append(" ");
            }
            composer2.endReplaceableGroup();
        }
        composer2.endReplaceableGroup();
        composer2.startReplaceableGroup(-1176348568);
        if (num2 != null) {
            int intValue3 = num2.intValue();
            composer2.startReplaceableGroup(971964426);
            if (intValue3 > 0) {
                builder.append(formatDuration(intValue3));
                builder.append(StringResources_androidKt.stringResource(R.string.cook, composer2, 0));
            }
            composer2.endReplaceableGroup();
        }
        composer2.endReplaceableGroup();
        // Returns only the plain text of the built AnnotatedString, since no styles are pushed
        // here.
        String annotatedString = builder.toAnnotatedString().toString();
        composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer2.endReplaceableGroup();
        return annotatedString;
    }

    /**
     * Draws the ic_media_play drawable with no content description, sized and placed by the
     * modifier. Bit 0 of i12 means the modifier was defaulted.
     */
    public static final void playVideoIcon(Modifier modifier, Composer composer, int i11, int i12) {
        int i13;
        Modifier modifier2;
        Composer composer2;
        int i14 = i11;
        Composer startRestartGroup = composer.startRestartGroup(1895099373);
        if ((i12 & 1) != 0) {
            i13 = i14 | 6;
            modifier2 = modifier;
        } else if ((i14 & 14) == 0) {
            modifier2 = modifier;
            i13 = (startRestartGroup.changed((Object) modifier2) ? 4 : 2) | i14;
        } else {
            modifier2 = modifier;
            i13 = i14;
        }
        // Skips only when the modifier's group reads unchanged (value 2 under mask 11) and the
        // composer permits skipping.
        if (((i13 & 11) == 2) && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            composer2 = startRestartGroup;
        } else {
            if ((i12 & 1) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1895099373, i13, -1, "com.sylavel.torvitec.utils.PlayVideoICon (CommonUtils.kt:305)");
            }
            composer2 = startRestartGroup;
            // ((i13 << 6) & 896) moves the modifier's changed bits six places up, from its slot
            // here to the slot of the image call's third argument, where the modifier is passed.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_media_play, startRestartGroup, 0), null, modifier2, null, null, 0.0f, null, startRestartGroup, ((i13 << 6) & 896) | 56, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            endRestartGroup.updateScope((composer3, changed) -> {
                playVideoIcon(modifier3, Composer.of(composer3), RecomposeScopeImplKt.updateChangedFlags(i14 | 1), i12);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Returns the vertical label only when str exactly equals the vertical key. Any other value,
     * including null, gives the default label.
     */
    public static final String brightcoveProviderName(String str) {
        if (Intrinsics.areEqual(str, "brightcove_vertical")) {
            return "acmemedia brightcove video player - vertical";
        }
        return "acmemedia brightcove video player";
    }

    /**
     * Builds a two-span header: the "recipe" string in the primary family with one weight, a
     * space, the "by" string in the same family with another weight, and a trailing space. It must
     * run in composition because it reads the design token and string resources.
     */
    public static final AnnotatedString buildAnnotatedHeaderTitle(Composer composer, int i11) {
        Composer composer2 = composer;
        composer2.startReplaceableGroup(-1249963144);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1249963144, i11, -1, "com.sylavel.torvitec.utils.buildAnnotatedHeaderTitle (CommonUtils.kt:142)");
        }
        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, (DefaultConstructorMarker) null);
        composer2.startReplaceableGroup(2017314149);
        // 65499 is 65535 - 4 - 32, so only bits 2 and 5 are clear. These match the weight and
        // family arguments at positions 2 and 5, and every other SpanStyle argument takes its
        // default.
        int pushStyle = builder.pushStyle(new SpanStyle(0L, 0L, FontWeight.Companion.a(), null, null, ((TorviTecDesignToken) composer2.consume(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary(), null, 0L, null, null, null, 0L, null, null, null, null, 65499, (DefaultConstructorMarker) null));
        // Popping in finally keeps the style stack balanced even if the resource lookup throws, so
        // later text is not styled by this span.
        try {
            builder.append(StringResources_androidKt.stringResource(R.string.recipe, composer2, 0));
        } finally {
            builder.pop(pushStyle);
        }
        composer2.endReplaceableGroup();
        builder.append(" ");
        composer2.startReplaceableGroup(2017322242);
        int pushStyle2 = builder.pushStyle(new SpanStyle(0L, 0L, FontWeight.Companion.d(), null, null, ((TorviTecDesignToken) composer2.consume(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary(), null, 0L, null, null, null, 0L, null, null, null, null, 65499, (DefaultConstructorMarker) null));
        try {
            builder.append(StringResources_androidKt.stringResource(R.string.by, composer2, 0));
        } finally {
            builder.pop(pushStyle2);
        }
        composer2.endReplaceableGroup();
        builder.append(" ");
        AnnotatedString annotatedString = builder.toAnnotatedString();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer2.endReplaceableGroup();
        return annotatedString;
    }

    /**
     * Builds a title TextStyle from the design token's default text colour and primary font
     * family, plus a fixed weight and alignment. j11 and j12 are passed through unchanged.
     */
    public static final TextStyle styleTextTitle(long j11, long j12, Composer composer, int i11) {
        composer.startReplaceableGroup(1903415110);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1903415110, i11, -1, "com.sylavel.torvitec.utils.styleTextTitle (CommonUtils.kt:295)");
        }
        long textColorDefault = ((TorviTecDesignToken) composer.consume(AppThemeLocals.getLocalDesignToken())).getTextColorDefault(composer, 0);
        int textAlign = TextAlign.Companion.f();
        FontWeight fontWeight = FontWeight.Companion.a();
        FontFamily fontFamily = ((TorviTecDesignToken) composer.consume(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary();
        // 16613336 is 2^24 - 1 - 163879, which leaves bits 0, 1, 2, 5, 15 and 17 clear. These are
        // the positions of the colour, j11, weight, family, alignment and j12, so the mask must be
        // recomputed if arguments move.
        TextStyle textStyle = new TextStyle(textColorDefault, j11, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, textAlign, 0, j12, null, null, null, 0, 0, null, 16613336, (DefaultConstructorMarker) null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return textStyle;
    }

    /**
     * ["Vegan", "Quick"] gives "vegan,quick". Locale.ROOT lowercases without locale-specific rules
     * such as the Turkish dotless i. A null or empty list gives "".
     */
    public static final String joinLowerCase(List<String> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        return CollectionsKt.joinToString$default(list, ",", null, null, 0, null, null, 62, (Object) null).toLowerCase(Locale.ROOT);
    }

    /**
     * Gives 16dp for compact and for any unlisted width class. Medium or expanded gives 32dp only
     * when z11 is true.
     */
    public static final float screenDeliciousPadding(WindowSizeClass windowSizeClass, boolean z11, Composer composer, int i11) {
        composer.startReplaceableGroup(1732237941);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1732237941, i11, -1, "com.sylavel.torvitec.utils.screenDeliciousPadding (CommonUtils.kt:339)");
        }
        float dp2 = Dp.m2839constructorimpl((float) 16);
        if (WindowWidthSizeClass.m145equalsimpl0(windowSizeClass.m188getWidthSizeClassbymUpu0(), WindowWidthSizeClass.Companion.m150getCompactbymUpu0())) {
            dp2 = Dp.m2839constructorimpl((float) 16);
        } else if (WindowWidthSizeClass.m145equalsimpl0(windowSizeClass.m188getWidthSizeClassbymUpu0(), WindowWidthSizeClass.Companion.m151getMediumbymUpu0()) || WindowWidthSizeClass.m145equalsimpl0(windowSizeClass.m188getWidthSizeClassbymUpu0(), WindowWidthSizeClass.Companion.m148getExpandedbymUpu0())) {
            dp2 = z11 ? Dp.m2839constructorimpl((float) 32) : Dp.m2839constructorimpl((float) 16);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return dp2;
    }

    /**
     * Same shape as screenDeliciousPadding but wider: medium or expanded gives 212dp with z11 and
     * 32dp without, and compact or others give 16dp.
     */
    public static final float screenHorizontalPadding(WindowSizeClass windowSizeClass, boolean z11, Composer composer, int i11) {
        composer.startReplaceableGroup(926169190);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(926169190, i11, -1, "com.sylavel.torvitec.utils.screenHorizontalPadding (CommonUtils.kt:317)");
        }
        float dp2 = Dp.m2839constructorimpl((float) 16);
        if (WindowWidthSizeClass.m145equalsimpl0(windowSizeClass.m188getWidthSizeClassbymUpu0(), WindowWidthSizeClass.Companion.m150getCompactbymUpu0())) {
            dp2 = Dp.m2839constructorimpl((float) 16);
        } else if (WindowWidthSizeClass.m145equalsimpl0(windowSizeClass.m188getWidthSizeClassbymUpu0(), WindowWidthSizeClass.Companion.m151getMediumbymUpu0()) || WindowWidthSizeClass.m145equalsimpl0(windowSizeClass.m188getWidthSizeClassbymUpu0(), WindowWidthSizeClass.Companion.m148getExpandedbymUpu0())) {
            dp2 = z11 ? Dp.m2839constructorimpl((float) 212) : Dp.m2839constructorimpl((float) 32);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return dp2;
    }

    /**
     * Uses no window class: it returns 12dp whenever ExtensionsKt2.isTablet reports false,
     * whatever z11 is. Otherwise it returns 20dp with z11 and 15dp without.
     */
    public static final float getLozengesHorizontalPadding(boolean z11, Composer composer, int i11) {
        composer.startReplaceableGroup(-264394648);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-264394648, i11, -1, "com.sylavel.torvitec.utils.getLozengesHorizontalPadding (CommonUtils.kt:287)");
        }
        float dp2 = !ExtensionsKt2.isTablet(composer, 0) ? Dp.m2839constructorimpl((float) 12) : Dp.m2839constructorimpl((float) (z11 ? 20 : 15));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return dp2;
    }

    /**
     * Compact gives 165dp. Every other width class takes the wide values, 218dp with z11 or 192dp
     * without, because non-compact classes are not listed one by one.
     */
    public static final float getRecipeCarouselCardWidth(WindowSizeClass windowSizeClass, boolean z11, Composer composer, int i11) {
        composer.startReplaceableGroup(-587128909);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-587128909, i11, -1, "com.sylavel.torvitec.utils.getRecipeCarouselCardWidth (CommonUtils.kt:179)");
        }
        float dp2 = WindowWidthSizeClass.m145equalsimpl0(windowSizeClass.m188getWidthSizeClassbymUpu0(), WindowWidthSizeClass.Companion.m150getCompactbymUpu0()) ? Dp.m2839constructorimpl((float) 165) : z11 ? Dp.m2839constructorimpl((float) 218) : Dp.m2839constructorimpl((float) 192);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return dp2;
    }

    /**
     * Pairs with the width helper: compact gives 295dp, otherwise 323dp with z11 or 327dp without.
     * The wider z11 card is therefore slightly shorter.
     */
    public static final float getRecipeCarouselCardHeight(WindowSizeClass windowSizeClass, boolean z11, Composer composer, int i11) {
        composer.startReplaceableGroup(35545888);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(35545888, i11, -1, "com.sylavel.torvitec.utils.getRecipeCarouselCardHeight (CommonUtils.kt:196)");
        }
        float dp2 = WindowWidthSizeClass.m145equalsimpl0(windowSizeClass.m188getWidthSizeClassbymUpu0(), WindowWidthSizeClass.Companion.m150getCompactbymUpu0()) ? Dp.m2839constructorimpl((float) 295) : z11 ? Dp.m2839constructorimpl((float) 323) : Dp.m2839constructorimpl((float) 327);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return dp2;
    }

    /**
     * Compact gives 123dp, and any other class gives 163dp with z11 or 144dp without.
     */
    public static final float getRecipeCarouselImageHeight(WindowSizeClass windowSizeClass, boolean z11, Composer composer, int i11) {
        composer.startReplaceableGroup(-2062736897);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2062736897, i11, -1, "com.sylavel.torvitec.utils.getRecipeCarouselImageHeight (CommonUtils.kt:212)");
        }
        float dp2 = WindowWidthSizeClass.m145equalsimpl0(windowSizeClass.m188getWidthSizeClassbymUpu0(), WindowWidthSizeClass.Companion.m150getCompactbymUpu0()) ? Dp.m2839constructorimpl((float) 123) : z11 ? Dp.m2839constructorimpl((float) 163) : Dp.m2839constructorimpl((float) 144);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return dp2;
    }

    /**
     * Doubles the base 32dp to 64dp only for medium or expanded with z11, and compact or others
     * stay at 32dp.
     */
    public static final float getIndexScreenHorizontalPaddingTablet(WindowSizeClass windowSizeClass, boolean z11, Composer composer, int i11) {
        composer.startReplaceableGroup(-436319376);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-436319376, i11, -1, "com.sylavel.torvitec.utils.getIndexScreenHorizontalPaddingTablet (CommonUtils.kt:265)");
        }
        float dp2 = Dp.m2839constructorimpl((float) 32);
        if (WindowWidthSizeClass.m145equalsimpl0(windowSizeClass.m188getWidthSizeClassbymUpu0(), WindowWidthSizeClass.Companion.m150getCompactbymUpu0())) {
            dp2 = Dp.m2839constructorimpl((float) 32);
        } else if (WindowWidthSizeClass.m145equalsimpl0(windowSizeClass.m188getWidthSizeClassbymUpu0(), WindowWidthSizeClass.Companion.m151getMediumbymUpu0()) || WindowWidthSizeClass.m145equalsimpl0(windowSizeClass.m188getWidthSizeClassbymUpu0(), WindowWidthSizeClass.Companion.m148getExpandedbymUpu0())) {
            dp2 = z11 ? Dp.m2839constructorimpl((float) 64) : Dp.m2839constructorimpl((float) 32);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return dp2;
    }

    /**
     * Writes the bitmap as PNG to images/image.png under the cache directory. The name is fixed,
     * so each call replaces the previous file. An IOException is printed and swallowed, so the
     * caller cannot tell that the write failed.
     */
    public static final void saveBitmapToCache(Context context, Bitmap bitmap) {
        try {
            File file = new File(context.getCacheDir(), "images");
            // mkdirs returns false when the directory already exists, so its result is not
            // checked. A real failure surfaces as an IOException when the stream opens.
            file.mkdirs();
            FileOutputStream fileOutputStream = new FileOutputStream(file + "/image.png");
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.close();
        } catch (IOException e11) {
            e11.printStackTrace();
        }
    }

    /**
     * The dot beside a selected tab's title (NewsTabKt): a filled circle of colour j11. Bit 0 of i12
     * marks modifier as defaulted; the caller's modifier places it, the dot sizes itself.
     */
    public static final void TabIndicatorDot(long j11, Modifier modifier, Composer composer, int i11, int i12) {
        Composer startRestartGroup = composer.startRestartGroup(-1722430537);
        // The default is resolved before the lambda below, so a recomposition re-runs with the
        // resolved modifier and the same i12.
        Modifier modifier2 = (i12 & 1) != 0 ? Modifier.Companion : modifier;
        BoxKt.a(BackgroundKt.m93backgroundbw27NRU(SizeKt.q(modifier2, Dp.m2839constructorimpl((float) 6)), j11, RoundedCornerShapeKt.f()), startRestartGroup, 0);
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // There is no changed-flag check or skip path here, so the body runs on every call.
            endRestartGroup.updateScope((composer3, changed) -> {
                TabIndicatorDot(j11, modifier2, Composer.of(composer3), RecomposeScopeImplKt.updateChangedFlags(i11 | 1), i12);
                return Unit.INSTANCE;
            });
        }
    }
}
