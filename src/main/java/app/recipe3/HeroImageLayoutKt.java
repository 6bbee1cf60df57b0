/*
 * Renders a column holding an image, an icon-and-title row when the title is non-empty, and a
 * divider. A tap reports the image URL and title to onImageClick. The parameters are first folded
 * into the $dirty bit set, three bits per parameter, and that set decides whether the body runs or
 * is skipped. The tap handler is taken from $composer.B() and is rebuilt only when the slot of an
 * input it captures is flagged. After either path, if $composer.o() returns a scope, it receives a
 * lambda that repeats this call with the resolved arguments.
 */
package app.recipe3;

import androidx.compose.foundation.layout.q_2;

import b2.f0_2;

import com.sylavel.torvitec.R;

import ui.component.HorizontalDividerNCAKt;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.m2_2;
import o0.q0_2;

import p2.a0_2;
import p2.k_2;

import s0.h2_2;
import s0.j_2;
import s0.l_2;
import s0.o_2;
import s0.t2_2;
import s0.w3_2;
import s0.x_2;

import v.s0_2;
import v.v0_2;

import kotlin.Unit;

import x2.h_2;
import x2.w_2;

public abstract class HeroImageLayoutKt {
   /**
    * Bits 1, 2 and 4 of $default mark modifier, imageUrl and title as omitted. On the running path
    * these become the companion modifier, null and null. onImageClick is checked non-null on entry
    * and is called only when a URL is present.
    */
   public static final void HeroImageLayout(androidx.compose.ui.e_2 modifier, String imageUrl, String title, kotlin.jvm.functions.Function2 onImageClick, l_2 $composer, int $changed, int $default) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(onImageClick, "onImageClick");
      $composer = $composer.j(572739032);
      // Each parameter owns a 3-bit slot of $dirty: modifier uses bits 1–3 (values 2, 4, 6),
      // imageUrl bits 4–6 (16, 32, 48), title bits 7–9 (128, 256, 384) and onImageClick bits 10–12
      // (1024, 2048, 3072). An omitted parameter gets the highest value. A slot that is already
      // non-zero in $changed is kept. Otherwise the V or D check picks the middle or the lowest
      // value.
      int defaultModifier = $default & 1;
      androidx.compose.ui.e_2 modifier2;
      if (defaultModifier != 0) {
         $dirty = $changed | 6;
         modifier2 = modifier;
      } else if (($changed & 14) == 0) {
         modifier2 = modifier;
         $dirty = ($composer.V(modifier) ? 4 : 2) | $changed;
      } else {
         modifier2 = modifier;
      }

      int defaultImageUrl = $default & 2;
      String imageUrl2;
      if (defaultImageUrl != 0) {
         $dirty |= 48;
         imageUrl2 = imageUrl;
      } else if (($changed & 112) == 0) {
         imageUrl2 = imageUrl;
         $dirty |= $composer.V(imageUrl) ? 32 : 16;
      } else {
         imageUrl2 = imageUrl;
      }

      int defaultTitle = $default & 4;
      String title2;
      if (defaultTitle != 0) {
         $dirty |= 384;
         title2 = title;
      } else if (($changed & 896) == 0) {
         title2 = title;
         $dirty |= $composer.V(title) ? 256 : 128;
      } else {
         title2 = title;
      }

      if ((8 & $default) != 0) {
         $dirty |= 3072;
      } else if (($changed & 7168) == 0) {
         $dirty |= $composer.D(onImageClick) ? 2048 : 1024;
      }

      // Mask 5851 keeps bit 0 plus the low and high bit of every slot, so skipping needs each slot
      // at 2 or 6 (not 4) and bit 0 clear. Example: modifier omitted (6), imageUrl 16, title 128
      // and onImageClick 1024 give 1174, which masks to 1170, so M() runs if k() is true. A title
      // slot of 256 masks to 0 and forces the body to run.
      if (($dirty & 5851) == 1170 && $composer.k()) {
         $composer.M();
      } else {
         // Defaults are applied only on the running path. On the skip path, modifier2, imageUrl2
         // and title2 keep the passed values, and those are what the restart lambda captures.
         if (defaultModifier != 0) {
            modifier2 = androidx.compose.ui.e_2.a_5;
         }

         if (defaultImageUrl != 0) {
            imageUrl2 = null;
         }

         if (defaultTitle != 0) {
            title2 = null;
         }

         if (o_2.H()) {
            o_2.Q(572739032, $dirty, -1, "com.sylavel.torvitec.ui.recipe.topsection.HeroImageLayout (HeroImageLayout.kt:34)");
         }

         // Falls back to the placeholder drawable when there is no image URL.
         Object model = imageUrl2 == null ? Integer.valueOf(R.drawable.taste_background_temp) : imageUrl2;
         $composer.W(1535569332);
         // Flags a rebuild when the imageUrl, onImageClick or title slot holds its middle value
         // (32, 2048 or 256). The handler does not capture modifier, so the modifier slot is not
         // tested. With slots 16, 1024 and 128 the result is 0 and the earlier handler is reused.
         int invalid = (($dirty & 112) == 32 ? 1 : 0) | (($dirty & 7168) == 2048 ? 1 : 0) | (($dirty & 896) == 256 ? 1 : 0);
         Object cachedClick = $composer.B();
         // A handler is also built when $composer.B() returns l_2.a.a(), and the new handler is
         // passed to $composer.t.
         if (invalid != 0 || cachedClick == l_2.a.a()) {
            String clickableUrl = imageUrl2;
            String clickableTitle = title2;
            final class ImageClickLambda extends Lambda implements kotlin.jvm.functions.Function0 {
               ImageClickLambda() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  handleClick();
                  return Unit.INSTANCE;
               }

               /**
                * A null URL makes the tap do nothing. A null title is sent as an empty string, so
                * URL "a" with a null title calls onImageClick("a", "").
                */
               public final void handleClick() {
                  String url = clickableUrl;
                  if (url != null) {
                     kotlin.jvm.functions.Function2 callback = onImageClick;
                     String clickTitle = clickableTitle;
                     callback.invoke(url, clickTitle == null ? "" : clickTitle);
                  }
               }
            }
            cachedClick = new ImageClickLambda();
            $composer.t(cachedClick);
         }

         kotlin.jvm.functions.Function0 onImageTap = (kotlin.jvm.functions.Function0) cachedClick;
         $composer.Q();
         androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.t_2.z(androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.d_2.d(modifier2,
                 false, null, null, onImageTap, 7, null), 0.0F, 1, null), null, false, 3, null);
         v.b_2 arrangement = v.b_2.a;
         v.b_2.m_2 verticalArrangement = arrangement.h();
         e1.c_2.a_2 alignment = e1.c_2.a;
         f0_2 columnMeasurePolicy = v.g_2.a(verticalArrangement, alignment.k(), $composer, 0);
         int compositeKeyHash = j_2.a($composer, 0);
         x_2 localMap = $composer.r();
         androidx.compose.ui.e_2 materializedColumn = androidx.compose.ui.c_2.e($composer, columnModifier);
         d2.g_2.a_2 uiNode = d2.g_2.i3;
         kotlin.jvm.functions.Function0 columnFactory = uiNode.a();
         // Each node in this file is emitted with the same sequence: the n() type check, then J(),
         // then l(factory) or s() depending on h(), then w3_2.c writes of measure policy, local
         // map, key hash and modifier. Each such J() is matched by one later v().
         if (!($composer.n() instanceof s0.f_2)) {
            j_2.c();
         }

         $composer.J();
         if ($composer.h()) {
            $composer.l(columnFactory);
         } else {
            $composer.s();
         }

         l_2 columnUpdater = w3_2.a($composer);
         w3_2.c(columnUpdater, columnMeasurePolicy, uiNode.e());
         w3_2.c(columnUpdater, localMap, uiNode.g());
         Function2 setColumnKeyHash = uiNode.b();
         if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), compositeKeyHash)) {
            columnUpdater.t(compositeKeyHash);
            columnUpdater.P(compositeKeyHash, setColumnKeyHash);
         }

         w3_2.c(columnUpdater, materializedColumn, uiNode.f());
         v.j_2 columnScope = v.j_2.a;
         androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
         // model is either the URL string or the boxed drawable id chosen above, and the image
         // carries the content description "title image".
         c8.t_2.a(model, "title image",
                 androidx.compose.foundation.layout.t_2.z(androidx.compose.foundation.layout.t_2.h(i1.e_2.a(modifierCompanion,
                 a0.g_2.c(h_2.h(4))), 0.0F, 1, null), null, false, 3, null), null, null, null, b2.h_2.a.d(), 0.0F,
                 null, 0, $composer, 1572920, 952);
         // Each W(...) in this body is matched by exactly one Q() on every path. This one closes
         // after the title block, and the inner one closes inside the non-null branch.
         $composer.W(1434379436);
         if (title2 != null) {
            $composer.W(1434380356);
            // A null or empty title leaves only the image and the divider inside the column.
            if (title2.length() > 0) {
               float padding = 8;
               androidx.compose.ui.e_2 rowModifier = q_2.m(modifierCompanion, 0.0F, h_2.h(padding), 0.0F, h_2.h(padding), 5, null);
               f0_2 rowMeasurePolicy = s0_2.b(arrangement.b(), alignment.l(), $composer, 6);
               int rowKeyHash = j_2.a($composer, 0);
               x_2 rowLocalMap = $composer.r();
               androidx.compose.ui.e_2 materializedRow = androidx.compose.ui.c_2.e($composer, rowModifier);
               kotlin.jvm.functions.Function0 rowFactory = uiNode.a();
               if (!($composer.n() instanceof s0.f_2)) {
                  j_2.c();
               }

               $composer.J();
               if ($composer.h()) {
                  $composer.l(rowFactory);
               } else {
                  $composer.s();
               }

               l_2 rowUpdater = w3_2.a($composer);
               w3_2.c(rowUpdater, rowMeasurePolicy, uiNode.e());
               w3_2.c(rowUpdater, rowLocalMap, uiNode.g());
               Function2 setRowKeyHash = uiNode.b();
               if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.B(), rowKeyHash)) {
                  rowUpdater.t(rowKeyHash);
                  rowUpdater.P(rowKeyHash, setRowKeyHash);
               }

               w3_2.c(rowUpdater, materializedRow, uiNode.f());
               v0_2 rowScope = v0_2.a;
               q0_2.a(g2.e_2.c(R.drawable.ic_photo, $composer, 0), "Play Icon", null,
                       ((TorviTecDesignToken) $composer.X(AppThemeLocals.getLocalDesignToken())).getTextColorSecondary($composer, 0), $composer, 56, 4);
               androidx.compose.ui.e_2 textModifier = q_2.m(modifierCompanion, h_2.h(padding), 0.0F, 0.0F, 0.0F, 14, null);
               long fontSize = w_2.g(14);
               long textColor = ((TorviTecDesignToken) $composer.X(AppThemeLocals.getLocalDesignToken())).getTextColorSecondary($composer, 0);
               p2.FontFamily fontFamily = ((TorviTecDesignToken) $composer.X(AppThemeLocals.getLocalDesignToken())).getFontFamilySecondaryRegular();
               long lineHeight = w_2.g(18);
               int textAlign = v2.j_2.b.f();
               m2_2.b(title2, textModifier, textColor, fontSize, null, a0_2.e.d(), fontFamily, 0L, null, v2.j_2.h(textAlign), lineHeight, 0, false, 2, 0, null,
                       null, $composer, 199728, 3078, 121232);
               $composer.v();
            }

            $composer.Q();
            kotlin.Unit unit = Unit.INSTANCE;
         }

         $composer.Q();
         // The divider follows the optional title row and comes before the v() that matches the
         // column's J(), so it is the column's last child.
         HorizontalDividerNCAKt.HorizontalDividerNCA(null, $composer, 0, 1);
         $composer.v();
         if (o_2.H()) {
            o_2.P();
         }
      }

      t2_2 scope = $composer.o();
      if (scope != null) {
         androidx.compose.ui.e_2 restartModifier = modifier2;
         String restartImageUrl = imageUrl2;
         String restartTitle = title2;
         // Re-invokes this composable when its scope is recomposed.
         final class RecomposeLambda extends Lambda implements Function2 {
            RecomposeLambda() {
               super(2);
            }

            public final void recompose(l_2 composer, int force) {
               // The restart passes $changed with bit 0 set and the original $default, so omitted
               // arguments are resolved again on the next run.
               HeroImageLayoutKt.HeroImageLayout(restartModifier, restartImageUrl, restartTitle, onImageClick, composer, h2_2.a($changed | 1), $default);
            }

            @Override
            public Object invoke(Object composer, Object force) {
               recompose((l_2) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.a(new RecomposeLambda());
      }
   }
}
