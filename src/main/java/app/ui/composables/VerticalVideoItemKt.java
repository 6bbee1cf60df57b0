/*
 * Renders vertical video cards through three functions: two card layouts and a shared label
 * helper. VerticalVideoItem and VerticalVideoCarousalItem each build an outer column holding a box
 * with the image from imageUrl and an overlay column with a badge row, then a spacer and the
 * label. The row shows a "Live" LabelBadge when isLive is true; otherwise it shows a play icon, a
 * spacer and infoText when that is not null. Both card functions pass the label to
 * LabelTextViewWithHtml, which parses it as HTML and shows it in a ScaledTextSizeTextView through
 * AndroidView. Sizes switch on WindowSizeClassExtKt.isLargeScreen.
 */
package app.ui.composables;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextUtils;

import compose.foundation.BackgroundKt;
import compose.foundation.layout.BoxKt;
import compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;

import badge.LabelBadgeKt;

import com.sylavel.api.article.views.ScaledTextSizeTextView;
import com.sylavel.thedailytelegraph.R;

import l1.s1_2;
import l1.u1_2;

import s0.h2_2;
import s0.t2_2;
import s0.w3_2;

import theme.AppTextStylesKt;

import v.u0_2;
import v.v0_2;
import v.w0_2;

import app.util.WindowSizeClassExtKt;

/**
 * Holds only static functions and no fields, so nothing is shared between calls; each function
 * reads what it needs from its arguments and from the composer passed in.
 */
public abstract class VerticalVideoItemKt {
  /**
   * Shows label, parsed as HTML, in a ScaledTextSizeTextView with the given typeface, color and
   * textSize, cut with an ellipsis after maxLines lines. Bit 1 of defaultMask replaces modifier
   * with Modifier.Companion, and bit 8 forces maxLines to 2 whatever value is passed. A null label
   * fails the check on the first line.
   */
  public static final void LabelTextViewWithHtml(Modifier modifier, String label, float textSize, int maxLines, long _color, Typeface fontFamily, s0.l_2 composer, int changed, int defaultMask) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
    // composer is replaced by the result of j(390773623), and every later call in this function
    // uses that returned instance; the same key is given to the trace call below.
    composer = composer.j(390773623);
    Modifier modifier2;
    if ((defaultMask & 1) != 0) {
      modifier2 = Modifier.Companion;
    } else {
      modifier2 = modifier;
    }
    if ((defaultMask & 8) != 0) {
      maxLines = 2;
    }
    // The trace calls run only when H() returns true. This Q and the P after the view must stay
    // paired.
    if (s0.o_2.H()) {
      s0.o_2.Q(390773623, changed, -1, "com.sylavel.handset.ui.composables.LabelTextViewWithHtml (VerticalVideoItem.kt:232)");
    }
    // The Context comes from the composition local and is captured by the factory lambda to build
    // the view.
    Context context = (Context) composer.X(AndroidCompositionLocals_androidKt.g());
    ResourcesCompat.getFont(context, R.font.source_sans_pro_semi_bold);
    // The factory lambda builds the TextView once; the update lambda applies the styling and the
    // text on every pass through this function.
    int viewMaxLines = maxLines;
    // The label is parsed on every run of this function, not only when the view is created, so a
    // changed label reaches an existing view through the update lambda. With flag 0, HtmlCompat
    // parses in legacy mode.
    Spanned fromHtml = HtmlCompat.fromHtml(label, 0);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(...)");
    // The factory lambda only constructs the view. All styling sits in the update lambda, so it is
    // applied again whenever this function runs with new arguments.
    AndroidView_androidKt.AndroidView((kotlin.jvm.functions.Function1) it -> {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      return new ScaledTextSizeTextView(context);
    }, modifier2, (kotlin.jvm.functions.Function1) it -> {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      ScaledTextSizeTextView embedded = (ScaledTextSizeTextView) it;
      embedded.setTypeface(fontFamily);
      embedded.setMaxLines(viewMaxLines);
      embedded.setEllipsize(TextUtils.TruncateAt.END);
      embedded.setTextColor(u1_2.k(_color));
      // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so textSize is read as scaled pixels and follows the
      // user's font scale.
      embedded.setTextSize(2, textSize);
      embedded.setText(fromHtml);
      return kotlin.Unit.INSTANCE;
    }, composer, changed << 3 & 0x70, 0);
    if (s0.o_2.H()) {
      s0.o_2.P();
    }
    // When o() returns a scope, a lambda that calls this function again is registered on it.
    // modifier2 and maxLines are copied into effectively final locals, and defaultMask is passed
    // again, so the defaults are reapplied on the rerun.
    t2_2 endRestartGroup = composer.o();
    if (endRestartGroup != null) {
      Modifier restartModifier = modifier2;
      int restartMaxLines = maxLines;
      endRestartGroup.a((kotlin.jvm.functions.Function2) (nextComposer, changedFlags) -> {
        LabelTextViewWithHtml(restartModifier, label, textSize, restartMaxLines, _color, fontFamily, (s0.l_2) nextComposer, h2_2.a(changed | 1), defaultMask);
        return kotlin.Unit.INSTANCE;
      });
    }
  }

  /**
   * Carousel card whose image fills the width at the caller's imageHeight. A 16 spacer comes
   * before the badge row, the badge is fixed at 22, and the label size is 16 on large screens and
   * 14 otherwise. windowSizeClass, label and imageUrl must not be null; a null infoText is simply
   * left out.
   */
  public static final void VerticalVideoCarousalItem(Modifier modifier, compose.material3.windowsizeclass.WindowSizeClass windowSizeClass, String label, float imageHeight, String imageUrl, String infoText, boolean isLive, s0.l_2 composer, int changed, int defaultMask) {
    // $dirty starts from changed and gets one 3-bit slot per parameter in order: modifier 0xe,
    // windowSizeClass 0x70, label 0x380, imageHeight 0x1c00, imageUrl 0xe000, infoText 0x70000 and
    // isLive 0x380000.
    int $dirty = changed;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
    s0.l_2 $composer = composer.j(-255406266);
    int modifierDefault = defaultMask & 1;
    Modifier modifier2;
    // A defaulted parameter fills its slot without any comparison. modifier2 keeps the passed
    // value until the skip check is done and becomes Modifier.Companion only once the body runs.
    if (modifierDefault != 0) {
      $dirty = changed | 6;
      modifier2 = modifier;
    } else if ((changed & 0xe) == 0) {
      modifier2 = modifier;
      $dirty = ($composer.V(modifier) ? 4 : 2) | changed;
    } else {
      modifier2 = modifier;
    }
    if ((defaultMask & 2) != 0) {
      $dirty |= 0x30;
    } else if ((changed & 0x70) == 0) {
      $dirty |= $composer.V(windowSizeClass) ? 32 : 16;
    }
    if ((defaultMask & 4) != 0) {
      $dirty |= 0x180;
    } else if ((changed & 0x380) == 0) {
      $dirty |= $composer.V(label) ? 256 : 128;
    }
    if ((defaultMask & 8) != 0) {
      $dirty |= 0xc00;
    } else if ((changed & 0x1c00) == 0) {
      // imageHeight is a float and goes through b rather than V, and isLive below goes through a;
      // the slot values written follow the same true/false pattern.
      $dirty |= $composer.b(imageHeight) ? 2048 : 1024;
    }
    if ((defaultMask & 0x10) != 0) {
      $dirty |= 0x6000;
    } else if ((0xe000 & changed) == 0) {
      $dirty |= $composer.V(imageUrl) ? 16384 : 8192;
    }
    if ((defaultMask & 0x20) != 0) {
      $dirty |= 196608;
    } else if ((0x70000 & changed) == 0) {
      $dirty |= $composer.V(infoText) ? 131072 : 65536;
    }
    if ((defaultMask & 0x40) != 0) {
      $dirty |= 1572864;
    } else if ((0x380000 & changed) == 0) {
      $dirty |= $composer.a(isLive) ? 1048576 : 524288;
    }
    // 599186 is the sum of the false-arm values 2, 16, 128, 1024, 8192, 65536 and 524288. A
    // defaulted slot such as 6 still matches under the mask, but any true-arm value such as 4 or
    // 32, or bit 0 of changed, makes the body run. Skipping also needs k() to be true.
    if ((0x2db6db & $dirty) == 599186 && $composer.k()) {
      $composer.M();
    } else {
      if (modifierDefault != 0) {
        modifier2 = Modifier.Companion;
      }
      if (s0.o_2.H()) {
        s0.o_2.Q(-255406266, $dirty, -1, "com.sylavel.handset.ui.composables.VerticalVideoCarousalItem (VerticalVideoItem.kt:152)");
      }
      // The play icon is 14 on large screens and 12 otherwise, and is used only in the non-live
      // branch of the badge row.
      float playIconSize = x2.h_2.h(WindowSizeClassExtKt.isLargeScreen(windowSizeClass) ? (float) 14 : 12);
      Context context = (Context) $composer.X(AndroidCompositionLocals_androidKt.g());
      v.b_2 arrangement = v.b_2.a;
      v.b_2.m_2 verticalArrangement = arrangement.h();
      e1.c_2.a_2 alignment = e1.c_2.a;
      e1.c_2.b_2 horizontalAlignment = alignment.k();
      int columnFlags = ($dirty & 0xe) >> 3;
      b2.f0_2 columnPolicy = v.g_2.a(verticalArrangement, horizontalAlignment, $composer, columnFlags & 0xe | columnFlags & 0x70);
      // Four nodes are built with this same sequence: the outer column, the image box, the overlay
      // column and the badge row. Each one is later closed by one of the four v() calls, in
      // reverse order of opening.
      int columnKeyHash = s0.j_2.a($composer, 0);
      s0.x_2 columnLocals = $composer.r();
      Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, modifier2);
      d2.g_2.a_2 uiNode = d2.g_2.i3;
      kotlin.jvm.functions.Function0 columnFactory = uiNode.a();
      if (!($composer.n() instanceof s0.f_2)) {
        s0.j_2.c();
      }
      $composer.J();
      if ($composer.h()) {
        $composer.l(columnFactory);
      } else {
        $composer.s();
      }
      s0.l_2 columnUpdater = w3_2.a($composer);
      w3_2.c(columnUpdater, columnPolicy, uiNode.e());
      w3_2.c(columnUpdater, columnLocals, uiNode.g());
      kotlin.jvm.functions.Function2 columnSetKeyHash = uiNode.b();
      // The key hash is written only when h() is true or the stored value differs from
      // columnKeyHash, so an unchanged hash adds no write.
      if (columnUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.B(), columnKeyHash)) {
        columnUpdater.t(columnKeyHash);
        columnUpdater.P(columnKeyHash, columnSetKeyHash);
      }
      w3_2.c(columnUpdater, columnModifier, uiNode.f());
      v.j_2 columnScope = v.j_2.a;
      Modifier.Companion companion = Modifier.Companion;
      Modifier imageBoxModifier = t_2.z(t_2.h(companion, 0.0F, 1, null), null, false, 3, null);
      float smallSpace = 8;
      // smallSpace 8 is used both for this box and for the spacer between the box and the label,
      // so changing it alters both.
      Modifier clippedBoxModifier = i1.e_2.a(imageBoxModifier, a0.g_2.c(x2.h_2.h(smallSpace)));
      b2.f0_2 boxPolicy = BoxKt.h(alignment.o(), false);
      int boxKeyHash = s0.j_2.a($composer, 0);
      s0.x_2 boxLocals = $composer.r();
      Modifier boxModifier = ComposedModifierKt.materializeModifier($composer, clippedBoxModifier);
      kotlin.jvm.functions.Function0 boxFactory = uiNode.a();
      if (!($composer.n() instanceof s0.f_2)) {
        s0.j_2.c();
      }
      $composer.J();
      if ($composer.h()) {
        $composer.l(boxFactory);
      } else {
        $composer.s();
      }
      s0.l_2 boxUpdater = w3_2.a($composer);
      w3_2.c(boxUpdater, boxPolicy, uiNode.e());
      w3_2.c(boxUpdater, boxLocals, uiNode.g());
      kotlin.jvm.functions.Function2 boxSetKeyHash = uiNode.b();
      if (boxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.B(), boxKeyHash)) {
        boxUpdater.t(boxKeyHash);
        boxUpdater.P(boxKeyHash, boxSetKeyHash);
      }
      w3_2.c(boxUpdater, boxModifier, uiNode.f());
      androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
      b2.h_2 contentScale = b2.h_2.a.d();
      // The image takes imageUrl with R.drawable.ic_placeholder in two argument slots and fills
      // the width at imageHeight. $dirty >> 12 & 0xe moves imageUrl's slot (0xe000) to bits 1 to 3
      // of the callee; for example, 16384 becomes 4.
      c8.t_2.b(imageUrl, null, t_2.i(t_2.h(companion, 0.0F, 1, null), imageHeight), g2.e_2.c(R.drawable.ic_placeholder, $composer, 6), g2.e_2.c(R.drawable.ic_placeholder, $composer, 6), null, null, null, null, null, contentScale, 0.0F, null, 0, false, null, $composer, $dirty >> 12 & 0xe | 0x9030, 6, 64480);
      // The overlay column is the box's second child, after the image, and is aligned with
      // alignment.d() through boxScope.
      Modifier alignedModifier = boxScope.a(companion, alignment.d());
      float padding = 16;
      float bottomPadding = x2.h_2.h(padding);
      Modifier overlayModifier = PaddingKt.m(alignedModifier, x2.h_2.h(padding), 0.0F, x2.h_2.h(padding), bottomPadding, 2, null);
      b2.f0_2 overlayPolicy = v.g_2.a(arrangement.h(), alignment.k(), $composer, 0);
      int overlayKeyHash = s0.j_2.a($composer, 0);
      s0.x_2 overlayLocals = $composer.r();
      Modifier overlayMaterialized = ComposedModifierKt.materializeModifier($composer, overlayModifier);
      kotlin.jvm.functions.Function0 overlayFactory = uiNode.a();
      if (!($composer.n() instanceof s0.f_2)) {
        s0.j_2.c();
      }
      $composer.J();
      if ($composer.h()) {
        $composer.l(overlayFactory);
      } else {
        $composer.s();
      }
      s0.l_2 overlayUpdater = w3_2.a($composer);
      w3_2.c(overlayUpdater, overlayPolicy, uiNode.e());
      w3_2.c(overlayUpdater, overlayLocals, uiNode.g());
      kotlin.jvm.functions.Function2 overlaySetKeyHash = uiNode.b();
      if (overlayUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(overlayUpdater.B(), overlayKeyHash)) {
        overlayUpdater.t(overlayKeyHash);
        overlayUpdater.P(overlayKeyHash, overlaySetKeyHash);
      }
      w3_2.c(overlayUpdater, overlayMaterialized, uiNode.f());
      // This 16 spacer comes before the badge row inside the overlay column; VerticalVideoItem has
      // no such spacer.
      w0_2.a(t_2.i(companion, x2.h_2.h(padding)), $composer, 6);
      Modifier badgeModifier = t_2.k(t_2.D(companion, null, false, 3, null), x2.h_2.h(22), 0.0F, 2, null);
      s1_2.a_2 colors = s1_2.b;
      // The badge height here is fixed at 22, while VerticalVideoItem picks 40 or 22 by screen
      // size.
      Modifier badgeBackground = BackgroundKt.c(badgeModifier, s1_2.o(colors.a(), 0.8F, 0.0F, 0.0F, 0.0F, 14, null), a0.g_2.c(x2.h_2.h(4)));
      float badgePadding = 6;
      Modifier paddedBadge = PaddingKt.k(badgeBackground, x2.h_2.h(badgePadding), 0.0F, 2, null);
      e1.c_2.c_3 verticalAlignment = alignment.i();
      b2.f0_2 badgePolicy = v.s0_2.b(arrangement.g(), verticalAlignment, $composer, 48);
      int badgeKeyHash = s0.j_2.a($composer, 0);
      s0.x_2 badgeLocals = $composer.r();
      Modifier badgeMaterialized = ComposedModifierKt.materializeModifier($composer, paddedBadge);
      kotlin.jvm.functions.Function0 badgeFactory = uiNode.a();
      if (!($composer.n() instanceof s0.f_2)) {
        s0.j_2.c();
      }
      $composer.J();
      if ($composer.h()) {
        $composer.l(badgeFactory);
      } else {
        $composer.s();
      }
      s0.l_2 badgeUpdater = w3_2.a($composer);
      w3_2.c(badgeUpdater, badgePolicy, uiNode.e());
      w3_2.c(badgeUpdater, badgeLocals, uiNode.g());
      kotlin.jvm.functions.Function2 badgeSetKeyHash = uiNode.b();
      if (badgeUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(badgeUpdater.B(), badgeKeyHash)) {
        badgeUpdater.t(badgeKeyHash);
        badgeUpdater.P(badgeKeyHash, badgeSetKeyHash);
      }
      w3_2.c(badgeUpdater, badgeMaterialized, uiNode.f());
      v0_2 rowScope = v0_2.a;
      // The live branch shows only the "Live" LabelBadge and ignores infoText, even when it is not
      // null. Each branch has its own W key and its own closing Q.
      if (isLive) {
        $composer.W(-1934835292);
        LabelBadgeKt.LabelBadge("Live", null, 0L, 0L, null, 0.0F, $composer, 6, 62);
        $composer.Q();
      } else {
        $composer.W(-1934738107);
        q.f0_2.a(g2.e_2.c(R.drawable.ic_video_rounded_play, $composer, 6), null, t_2.q(companion, playIconSize), null, null, 0.0F, null, $composer, 56, 120);
        w0_2.a(t_2.v(companion, x2.h_2.h(badgePadding)), $composer, 6);
        // A null infoText leaves the row with only the icon and the 6 spacer.
        if (infoText != null) {
          long infoTextColor = colors.i();
          // The caption style switches between the carousel and small caption styles by screen
          // size. The color, colors.i(), is the same one the label receives.
          k2.o0_2 infoTextStyle = WindowSizeClassExtKt.isLargeScreen(windowSizeClass) ? AppTextStylesKt.getCarouselCaptionStyle() : AppTextStylesKt.getSmallCaptionStyle();
          i0.t2_2.b(infoText, null, infoTextColor, 0L, null, null, null, 0L, null, v2.j_2.h(v2.j_2.b.a()), 0L, 0, false, 0, 0, null, infoTextStyle, $composer, 384, 0, 65018);
          kotlin.Unit unit = kotlin.Unit.INSTANCE;
        }
        $composer.Q();
      }
      // These three calls close the badge row, the overlay column and the image box, in that
      // order. The outer column is closed after the label.
      $composer.v();
      $composer.v();
      $composer.v();
      w0_2.a(t_2.i(companion, x2.h_2.h(smallSpace)), $composer, 6);
      // defaultMask 9 sets bits 1 and 8, so the callee uses Modifier.Companion, and the 0 passed
      // for maxLines becomes 2. $dirty >> 3 & 0x70 moves label's slot 0x380 into the callee's
      // second slot; for example, 256 becomes 32. The font is looked up on every run of the body.
      LabelTextViewWithHtml(null, label, WindowSizeClassExtKt.isLargeScreen(windowSizeClass) ? 16.0F : 14.0F, 0, colors.i(), ResourcesCompat.getFont(context, R.font.source_sans_pro_semi_bold), $composer, $dirty >> 3 & 0x70 | 0x46000, 9);
      $composer.v();
      if (s0.o_2.H()) {
        s0.o_2.P();
      }
    }
    // The rerun passes h2_2.a(changed | 1) and the same defaultMask, so defaults are applied again
    // and the restart bit is set each time.
    t2_2 scopeUpdate = $composer.o();
    if (scopeUpdate != null) {
      Modifier restartModifier = modifier2;
      scopeUpdate.a((kotlin.jvm.functions.Function2) (nextComposer, changedFlags) -> {
        VerticalVideoCarousalItem(restartModifier, windowSizeClass, label, imageHeight, imageUrl, infoText, isLive, (s0.l_2) nextComposer, h2_2.a(changed | 1), defaultMask);
        return kotlin.Unit.INSTANCE;
      });
    }
  }

  /**
   * Standalone card that computes its own image height and scales badge padding, badge height and
   * the play icon with screen size. It uses a 10 spacer before the label and label sizes of 18 or
   * 16. Its $dirty slots match the carousel card minus imageHeight: imageUrl sits at 0x1c00,
   * infoText at 0xe000 and isLive at 0x70000.
   */
  public static final void VerticalVideoItem(Modifier modifier, compose.material3.windowsizeclass.WindowSizeClass windowSizeClass, String label, String imageUrl, String infoText, boolean isLive, s0.l_2 composer, int changed, int defaultMask) {
    int $dirty = changed;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
    s0.l_2 $composer = composer.j(-1832949088);
    int modifierDefault = defaultMask & 1;
    Modifier modifier2;
    if (modifierDefault != 0) {
      $dirty = changed | 6;
      modifier2 = modifier;
    } else if ((changed & 0xe) == 0) {
      modifier2 = modifier;
      $dirty = ($composer.V(modifier) ? 4 : 2) | changed;
    } else {
      modifier2 = modifier;
    }
    if ((defaultMask & 2) != 0) {
      $dirty |= 0x30;
    } else if ((changed & 0x70) == 0) {
      $dirty |= $composer.V(windowSizeClass) ? 32 : 16;
    }
    if ((defaultMask & 4) != 0) {
      $dirty |= 0x180;
    } else if ((changed & 0x380) == 0) {
      $dirty |= $composer.V(label) ? 256 : 128;
    }
    if ((defaultMask & 8) != 0) {
      $dirty |= 0xc00;
    } else if ((changed & 0x1c00) == 0) {
      $dirty |= $composer.V(imageUrl) ? 2048 : 1024;
    }
    if ((defaultMask & 0x10) != 0) {
      $dirty |= 0x6000;
    } else if ((0xe000 & changed) == 0) {
      $dirty |= $composer.V(infoText) ? 16384 : 8192;
    }
    if ((defaultMask & 0x20) != 0) {
      $dirty |= 196608;
    } else if ((0x70000 & changed) == 0) {
      $dirty |= $composer.a(isLive) ? 131072 : 65536;
    }
    // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the false-arm values of the six slots, so the
    // skip check works as in the carousel card with one slot fewer.
    if ((0x5b6db & $dirty) == 74898 && $composer.k()) {
      $composer.M();
    } else {
      if (modifierDefault != 0) {
        modifier2 = Modifier.Companion;
      }
      if (s0.o_2.H()) {
        s0.o_2.Q(-1832949088, $dirty, -1, "com.sylavel.handset.ui.composables.VerticalVideoItem (VerticalVideoItem.kt:62)");
      }
      // Image height is 1.3 times an item width of 45% of the screen width.
      int desiredHeight = kotlin.math.MathKt.roundToInt(kotlin.math.MathKt.roundToInt(((Configuration) $composer.X(AndroidCompositionLocals_androidKt.f())).screenWidthDp * 0.45) * 1.3);
      // Large screens get a fixed 460; otherwise desiredHeight is used. For example, a
      // screenWidthDp of 411 gives 184.95, which rounds to 185; times 1.3 that is 240.5, which
      // rounds up to 241.
      float imageHeight = x2.h_2.h(WindowSizeClassExtKt.isLargeScreen(windowSizeClass) ? 460 : desiredHeight);
      // badgePadding, badgeHeight and playIconSize are 12, 40 and 16 on large screens and 4, 22
      // and 12 otherwise. The spacer after the icon stays 6 in both cases.
      float badgePadding = x2.h_2.h(WindowSizeClassExtKt.isLargeScreen(windowSizeClass) ? (float) 12 : 4);
      float badgeHeight = x2.h_2.h(WindowSizeClassExtKt.isLargeScreen(windowSizeClass) ? 40 : 22);
      float playIconSize = x2.h_2.h(WindowSizeClassExtKt.isLargeScreen(windowSizeClass) ? (float) 16 : 12);
      Context context = (Context) $composer.X(AndroidCompositionLocals_androidKt.g());
      v.b_2 arrangement = v.b_2.a;
      v.b_2.m_2 verticalArrangement = arrangement.h();
      e1.c_2.a_2 alignment = e1.c_2.a;
      e1.c_2.b_2 horizontalAlignment = alignment.k();
      int columnFlags = ($dirty & 0xe) >> 3;
      b2.f0_2 columnPolicy = v.g_2.a(verticalArrangement, horizontalAlignment, $composer, columnFlags & 0xe | columnFlags & 0x70);
      int columnKeyHash = s0.j_2.a($composer, 0);
      s0.x_2 columnLocals = $composer.r();
      Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, modifier2);
      d2.g_2.a_2 uiNode = d2.g_2.i3;
      kotlin.jvm.functions.Function0 columnFactory = uiNode.a();
      if (!($composer.n() instanceof s0.f_2)) {
        s0.j_2.c();
      }
      $composer.J();
      if ($composer.h()) {
        $composer.l(columnFactory);
      } else {
        $composer.s();
      }
      s0.l_2 columnUpdater = w3_2.a($composer);
      w3_2.c(columnUpdater, columnPolicy, uiNode.e());
      w3_2.c(columnUpdater, columnLocals, uiNode.g());
      kotlin.jvm.functions.Function2 columnSetKeyHash = uiNode.b();
      if (columnUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.B(), columnKeyHash)) {
        columnUpdater.t(columnKeyHash);
        columnUpdater.P(columnKeyHash, columnSetKeyHash);
      }
      w3_2.c(columnUpdater, columnModifier, uiNode.f());
      v.j_2 columnScope = v.j_2.a;
      Modifier.Companion companion = Modifier.Companion;
      // The 8 here applies only to the box, since the spacer before the label uses 10 in this
      // card.
      Modifier clippedBoxModifier = i1.e_2.a(t_2.d(t_2.h(companion, 0.0F, 1, null), 0.0F, 1, null), a0.g_2.c(x2.h_2.h(8)));
      b2.f0_2 boxPolicy = BoxKt.h(alignment.o(), false);
      int boxKeyHash = s0.j_2.a($composer, 0);
      s0.x_2 boxLocals = $composer.r();
      Modifier boxModifier = ComposedModifierKt.materializeModifier($composer, clippedBoxModifier);
      kotlin.jvm.functions.Function0 boxFactory = uiNode.a();
      if (!($composer.n() instanceof s0.f_2)) {
        s0.j_2.c();
      }
      $composer.J();
      if ($composer.h()) {
        $composer.l(boxFactory);
      } else {
        $composer.s();
      }
      s0.l_2 boxUpdater = w3_2.a($composer);
      w3_2.c(boxUpdater, boxPolicy, uiNode.e());
      w3_2.c(boxUpdater, boxLocals, uiNode.g());
      kotlin.jvm.functions.Function2 boxSetKeyHash = uiNode.b();
      if (boxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.B(), boxKeyHash)) {
        boxUpdater.t(boxKeyHash);
        boxUpdater.P(boxKeyHash, boxSetKeyHash);
      }
      w3_2.c(boxUpdater, boxModifier, uiNode.f());
      androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
      b2.h_2 contentScale = b2.h_2.a.a();
      // $dirty >> 9 & 0xe moves imageUrl's slot (0x1c00) to bits 1 to 3 of the callee; for
      // example, 2048 becomes 4. contentScale comes from a() here, while the carousel card uses
      // d().
      c8.t_2.b(imageUrl, null, t_2.i(t_2.h(companion, 0.0F, 1, null), imageHeight), g2.e_2.c(R.drawable.ic_placeholder, $composer, 6), g2.e_2.c(R.drawable.ic_placeholder, $composer, 6), null, null, null, null, null, contentScale, 0.0F, null, 0, false, null, $composer, $dirty >> 9 & 0xe | 0x9030, 6, 64480);
      Modifier alignedModifier = boxScope.a(companion, alignment.d());
      float padding = 16;
      Modifier overlayModifier = PaddingKt.m(alignedModifier, x2.h_2.h(padding), 0.0F, 0.0F, x2.h_2.h(padding), 6, null);
      b2.f0_2 overlayPolicy = v.g_2.a(arrangement.h(), alignment.k(), $composer, 0);
      int overlayKeyHash = s0.j_2.a($composer, 0);
      s0.x_2 overlayLocals = $composer.r();
      Modifier overlayMaterialized = ComposedModifierKt.materializeModifier($composer, overlayModifier);
      kotlin.jvm.functions.Function0 overlayFactory = uiNode.a();
      if (!($composer.n() instanceof s0.f_2)) {
        s0.j_2.c();
      }
      $composer.J();
      if ($composer.h()) {
        $composer.l(overlayFactory);
      } else {
        $composer.s();
      }
      s0.l_2 overlayUpdater = w3_2.a($composer);
      w3_2.c(overlayUpdater, overlayPolicy, uiNode.e());
      w3_2.c(overlayUpdater, overlayLocals, uiNode.g());
      kotlin.jvm.functions.Function2 overlaySetKeyHash = uiNode.b();
      if (overlayUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(overlayUpdater.B(), overlayKeyHash)) {
        overlayUpdater.t(overlayKeyHash);
        overlayUpdater.P(overlayKeyHash, overlaySetKeyHash);
      }
      w3_2.c(overlayUpdater, overlayMaterialized, uiNode.f());
      // badgeHeight and badgePadding from the screen-size choice above replace the carousel card's
      // fixed 22 and 6.
      Modifier badgeModifier = t_2.k(t_2.D(companion, null, false, 3, null), badgeHeight, 0.0F, 2, null);
      s1_2.a_2 colors = s1_2.b;
      Modifier paddedBadge = PaddingKt.k(BackgroundKt.c(badgeModifier, s1_2.o(colors.a(), 0.8F, 0.0F, 0.0F, 0.0F, 14, null), a0.g_2.c(x2.h_2.h(4))), badgePadding, 0.0F, 2, null);
      e1.c_2.c_3 verticalAlignment = alignment.i();
      b2.f0_2 badgePolicy = v.s0_2.b(arrangement.g(), verticalAlignment, $composer, 48);
      int badgeKeyHash = s0.j_2.a($composer, 0);
      s0.x_2 badgeLocals = $composer.r();
      Modifier badgeMaterialized = ComposedModifierKt.materializeModifier($composer, paddedBadge);
      kotlin.jvm.functions.Function0 badgeFactory = uiNode.a();
      if (!($composer.n() instanceof s0.f_2)) {
        s0.j_2.c();
      }
      $composer.J();
      if ($composer.h()) {
        $composer.l(badgeFactory);
      } else {
        $composer.s();
      }
      s0.l_2 badgeUpdater = w3_2.a($composer);
      w3_2.c(badgeUpdater, badgePolicy, uiNode.e());
      w3_2.c(badgeUpdater, badgeLocals, uiNode.g());
      kotlin.jvm.functions.Function2 badgeSetKeyHash = uiNode.b();
      if (badgeUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(badgeUpdater.B(), badgeKeyHash)) {
        badgeUpdater.t(badgeKeyHash);
        badgeUpdater.P(badgeKeyHash, badgeSetKeyHash);
      }
      w3_2.c(badgeUpdater, badgeMaterialized, uiNode.f());
      // rowScope is used so that the play icon gets alignment.i() inside the row; the carousel
      // card sets no per-icon alignment.
      u0_2 rowScope = u0_2.of(v0_2.a);
      if (isLive) {
        $composer.W(293209544);
        LabelBadgeKt.LabelBadge("Live", null, 0L, 0L, null, 0.0F, $composer, 6, 62);
        $composer.Q();
      } else {
        $composer.W(293308000);
        q.f0_2.a(g2.e_2.c(R.drawable.ic_video_rounded_play, $composer, 6), null, rowScope.c(t_2.q(companion, playIconSize), alignment.i()), null, null, 0.0F, null, $composer, 56, 120);
        w0_2.a(t_2.v(companion, x2.h_2.h(6)), $composer, 6);
        if (infoText != null) {
          // Caption style is getItemCaptionStyle on large screens and getSmallCaptionStyle
          // otherwise, in the same color as the label.
          i0.t2_2.b(infoText, null, colors.i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, WindowSizeClassExtKt.isLargeScreen(windowSizeClass) ? AppTextStylesKt.getItemCaptionStyle() : AppTextStylesKt.getSmallCaptionStyle(), $composer, 384, 0, 65530);
          kotlin.Unit unit = kotlin.Unit.INSTANCE;
        }
        $composer.Q();
      }
      // These three calls close the badge row, the overlay column and the image box; the outer
      // column is closed after the label.
      $composer.v();
      $composer.v();
      $composer.v();
      // A 10 spacer separates the image box from the label, against 8 in the carousel card.
      w0_2.a(t_2.q(companion, x2.h_2.h(10)), $composer, 6);
      // The label size is 18 on large screens and 16 otherwise. defaultMask 9 again gives the
      // default modifier and two lines, and the same shift moves label's slot, for example 256 to
      // 32.
      LabelTextViewWithHtml(null, label, WindowSizeClassExtKt.isLargeScreen(windowSizeClass) ? 18.0F : 16.0F, 0, colors.i(), ResourcesCompat.getFont(context, R.font.source_sans_pro_semi_bold), $composer, $dirty >> 3 & 0x70 | 0x46000, 9);
      $composer.v();
      if (s0.o_2.H()) {
        s0.o_2.P();
      }
    }
    // The rerun lambda captures modifier2 and the other arguments, and passes the same defaultMask
    // so that defaults are applied again.
    t2_2 scopeUpdate = $composer.o();
    if (scopeUpdate != null) {
      Modifier restartModifier = modifier2;
      scopeUpdate.a((kotlin.jvm.functions.Function2) (nextComposer, changedFlags) -> {
        VerticalVideoItem(restartModifier, windowSizeClass, label, imageUrl, infoText, isLive, (s0.l_2) nextComposer, h2_2.a(changed | 1), defaultMask);
        return kotlin.Unit.INSTANCE;
      });
    }
  }
}
