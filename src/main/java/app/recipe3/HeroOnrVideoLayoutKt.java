/*
 * Draws a video header as a column. Its first child is a box that holds the loaded image followed
 * by a row with a tappable play icon and an optional duration badge. Below the box come a title
 * row, when the title is non-empty, and a divider. Parameters are folded into the $dirty bit set,
 * three bits each, which decides whether the body is skipped. Tapping the play icon derives a
 * video id from leadMedia's URL and passes it, with the title and media fields, to
 * navigateToVideo. Afterwards, if $composer.o() returns a scope, it receives a lambda that repeats
 * this call with the resolved arguments.
 */
package app.recipe3;

import android.content.Context;

import androidx.compose.foundation.layout.h_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b2.f0_2;

import com.sylavel.torvitec.R;

import ui.component.HorizontalDividerNCAKt;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;
import app.torvitec.design.ThemeColors;

import l1.s1_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function7;

import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

import o0.m2_2;
import o0.q0_2;

import p2.a0_2;
import p2.k_2;

import app.recipe.LeadMedia;

import s0.h2_2;
import s0.j_2;
import s0.l_2;
import s0.o_2;
import s0.t2_2;
import s0.w3_2;
import s0.x_2;

import torvitec.utils.RecipeMapper;

import v.s0_2;
import v.v0_2;

import kotlin.Unit;

import x2.w_2;

public abstract class HeroOnrVideoLayoutKt {
   /**
    * When $default bits 1 and 2 mark imageUrl and title as omitted, they become null on the
    * running path. leadMedia and navigateToVideo are checked non-null on entry, and $default bits
    * 4 and 8 only fill their slots.
    */
   public static final void HeroONRVideoLayout(String imageUrl, String title, LeadMedia leadMedia, Function7 navigateToVideo, l_2 $composer, int $changed, int $default) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(leadMedia, "leadMedia");
      Intrinsics.checkNotNullParameter(navigateToVideo, "navigateToVideo");
      $composer = $composer.j(2146457308);
      // The $dirty slots are imageUrl bits 1–3 (2, 4, 6), title bits 4–6 (16, 32, 48), leadMedia
      // bits 7–9 (128, 256, 384) and navigateToVideo bits 10–12 (1024, 2048, 3072). Each slot is
      // set for an omitted parameter, kept from $changed, or chosen by the V or D check.
      int defaultImageUrl = $default & 1;
      String imageUrl2;
      if (defaultImageUrl != 0) {
         $dirty = $changed | 6;
         imageUrl2 = imageUrl;
      } else if (($changed & 14) == 0) {
         imageUrl2 = imageUrl;
         $dirty = ($composer.V(imageUrl) ? 4 : 2) | $changed;
      } else {
         imageUrl2 = imageUrl;
      }

      int defaultTitle = $default & 2;
      String title2;
      if (defaultTitle != 0) {
         $dirty |= 48;
         title2 = title;
      } else if (($changed & 112) == 0) {
         title2 = title;
         $dirty |= $composer.V(title) ? 32 : 16;
      } else {
         title2 = title;
      }

      if ((4 & $default) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer.V(leadMedia) ? 256 : 128;
      }

      if ((8 & $default) != 0) {
         $dirty |= 3072;
      } else if (($changed & 7168) == 0) {
         $dirty |= $composer.D(navigateToVideo) ? 2048 : 1024;
      }

      // Skipping needs every slot at its lowest or highest value and bit 0 clear, because mask
      // 5851 drops each slot's middle bit. Example: imageUrl omitted (6), title 16, leadMedia 128
      // and navigateToVideo 1024 give 1174, which masks to 1170. A leadMedia slot of 256 masks to
      // 0 and the body runs.
      if (($dirty & 5851) == 1170 && $composer.k()) {
         $composer.M();
      } else {
         // Defaults are applied only on the running path. On the skip path, imageUrl2 and title2
         // keep the passed values for the restart lambda.
         if (defaultImageUrl != 0) {
            imageUrl2 = null;
         }

         if (defaultTitle != 0) {
            title2 = null;
         }

         if (o_2.H()) {
            o_2.Q(2146457308, $dirty, -1, "com.sylavel.torvitec.ui.recipe.topsection.HeroONRVideoLayout (HeroONRVideoLayout.kt:52)");
         }

         androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
         androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.t_2.z(androidx.compose.foundation.layout.t_2.h(modifierCompanion,
                 0.0F, 1, null), null, false, 3, null);
         v.b_2 arrangement = v.b_2.a;
         v.b_2.m_2 verticalArrangement = arrangement.h();
         e1.c_2.a_2 alignment = e1.c_2.a;
         f0_2 columnMeasurePolicy = v.g_2.a(verticalArrangement, alignment.k(), $composer, 0);
         int compositeKeyHash = j_2.a($composer, 0);
         x_2 localMap = $composer.r();
         androidx.compose.ui.e_2 materializedColumn = androidx.compose.ui.c_2.e($composer, columnModifier);
         d2.g_2.a_2 uiNode = d2.g_2.i3;
         kotlin.jvm.functions.Function0 columnFactory = uiNode.a();
         // The column, box, row and title row are each emitted with the same sequence: the n()
         // type check, J(), l(factory) or s() chosen by h(), then the w3_2.c writes. Each J() is
         // matched by one later v().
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
         // The box takes the bare companion modifier, and its children are the optional image and
         // then the play row.
         f0_2 boxMeasurePolicy = androidx.compose.foundation.layout.f_2.h(alignment.o(), false);
         int boxKeyHash = j_2.a($composer, 0);
         x_2 boxLocalMap = $composer.r();
         androidx.compose.ui.e_2 materializedBox = androidx.compose.ui.c_2.e($composer, modifierCompanion);
         kotlin.jvm.functions.Function0 boxFactory = uiNode.a();
         if (!($composer.n() instanceof s0.f_2)) {
            j_2.c();
         }

         $composer.J();
         if ($composer.h()) {
            $composer.l(boxFactory);
         } else {
            $composer.s();
         }

         l_2 boxUpdater = w3_2.a($composer);
         w3_2.c(boxUpdater, boxMeasurePolicy, uiNode.e());
         w3_2.c(boxUpdater, boxLocalMap, uiNode.g());
         Function2 setBoxKeyHash = uiNode.b();
         if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.B(), boxKeyHash)) {
            boxUpdater.t(boxKeyHash);
            boxUpdater.P(boxKeyHash, setBoxKeyHash);
         }

         w3_2.c(boxUpdater, materializedBox, uiNode.f());
         h_2 boxScope = h_2.a;
         // The Coil request uses imageUrl2 as data even when it is null, sets the
         // taste_background_temp placeholder, and requests the source at its original size through
         // Size.ORIGINAL.
         coil.compose.AsyncImagePainter painter = c8.u_2.a(new ImageRequest.Builder((Context) $composer.X(AndroidCompositionLocals_androidKt.g())).data(imageUrl2)
                 .placeholder(R.drawable.taste_background_temp).size(coil.size.Size.ORIGINAL).build(), null, null, null, 0, $composer, 8, 30);
         $composer.W(1016766720);
         // The image is only drawn once the painter reports the matching state.
         if (painter.getState() instanceof coil.compose.AsyncImagePainter.State.Success) {
            // While the image is loading or after an error, nothing is drawn here, so the
            // placeholder set on the request does not appear through this call and the box holds
            // only the play row.
            q.f0_2.a(painter, "title image",
                    androidx.compose.foundation.layout.t_2.z(androidx.compose.foundation.layout.t_2.h(modifierCompanion, 0.0F, 1,
                    null), null, false, 3, null), null, b2.h_2.a.d(), 0.0F, null, $composer, 25008, 104);
         }

         $composer.Q();
         e1.c_2.c_3 verticalAlignment = alignment.i();
         // The play row is placed in the box through boxScope.a with alignment.d(), then wrapped
         // by q_2.i with 16.
         androidx.compose.ui.e_2 rowModifier = q_2.i(boxScope.a(modifierCompanion, alignment.d()), x2.h_2.h(16));
         f0_2 rowMeasurePolicy = s0_2.b(arrangement.g(), verticalAlignment, $composer, 48);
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
         $composer.W(-539276922);
         // Rebuild flags test the leadMedia, navigateToVideo and title slots for their middle
         // values (256, 2048, 32). The handler does not capture imageUrl, so that slot is ignored.
         int invalid = (($dirty & 896) == 256 ? 1 : 0) | (($dirty & 7168) == 2048 ? 1 : 0) | (($dirty & 112) == 32 ? 1 : 0);
         Object cachedClick = $composer.B();
         // Otherwise the value from $composer.B() is reused, unless it equals l_2.a.a(). A fresh
         // handler is passed to $composer.t.
         if (invalid != 0 || cachedClick == l_2.a.a()) {
            String clickableTitle = title2;
            final class PlayClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
               PlayClickLambda() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  handleClick();
                  return Unit.INSTANCE;
               }

               /**
                * The tap does nothing when leadMedia has no URL or RecipeMapper.extractIdParam
                * finds no id. Otherwise navigateToVideo receives seven strings: the id, the title,
                * an always-empty third value, the URL, the provider, the keyword and the origin. A
                * null title, provider, keyword or origin is sent as "". Example: title null,
                * provider null, keyword "k" and origin null give (id, "", "", url, "", "k", "").
                */
               public final void handleClick() {
                  String url = leadMedia.getUrl();
                  if (url != null) {
                     String videoId = RecipeMapper.extractIdParam(url);
                     if (videoId != null) {
                        Function7 navigate = navigateToVideo;
                        String clickTitle = clickableTitle;
                        LeadMedia media = leadMedia;
                        String safeTitle = clickTitle == null ? "" : clickTitle;
                        // getUrl() is read a second time here and passed without null replacement,
                        // so this relies on leadMedia returning the same URL as the check above.
                        String videoUrl = media.getUrl();
                        String provider = media.getProvider();
                        String safeProvider = provider == null ? "" : provider;
                        String keyword = media.getKeyword();
                        String safeKeyword = keyword == null ? "" : keyword;
                        String origin = media.getOrigin();
                        navigate.invoke(videoId, safeTitle, "", videoUrl, safeProvider, safeKeyword, origin == null ? "" : origin);
                     }
                  }
               }
            }
            cachedClick = new PlayClickLambda();
            $composer.t(cachedClick);
         }

         kotlin.jvm.functions.Function0 onVideoPlayTap = (kotlin.jvm.functions.Function0) cachedClick;
         $composer.Q();
         // onVideoPlayTap is attached to a chain built on the bare companion, and the two 24 calls
         // wrap that chain. The handler therefore belongs to the play icon alone, not to the image
         // or the row.
         androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.d(modifierCompanion, false, null, null, onVideoPlayTap, 7, null);
         float playSize = 24;
         androidx.compose.ui.e_2 playModifier = androidx.compose.foundation.layout.t_2.v(androidx.compose.foundation.layout.t_2.i(clickableModifier,
                 x2.h_2.h(playSize)), x2.h_2.h(playSize));
         q.f0_2.a(g2.e_2.c(R.drawable.ic_media_play, $composer, 0), null, playModifier, null, null, 0.0F, null, $composer, 56, 120);
         // The badge appears only when duration is non-null and its doubleValue is above zero. A
         // null, zero or negative value leaves the row with just the icon.
         Number duration = leadMedia.getDuration();
         $composer.W(-539248799);
         if (duration != null) {
            double durationValue = duration.doubleValue();
            $composer.W(-539248011);
            if (durationValue > 0.0) {
               // The badge chain wraps in this order: n_2.c with -5, then i1.e_2.a with
               // a0.g_2.d(0, 10, 10, 0), then b_2.d with ThemeColors.getJet() at 0.64F, then q_2.l
               // with 8, 1.5, 7 and 1.5. Reordering the links changes which step each value
               // applies to.
               androidx.compose.ui.e_2 offsetModifier = n_2.c(modifierCompanion, x2.h_2.h(-5), 0.0F, 2, null);
               float squareCorner = 0;
               float squareCornerDp = x2.h_2.h(squareCorner);
               float roundCorner = 10;
               androidx.compose.ui.e_2 badgeModifier = androidx.compose.foundation.b_2.d(i1.e_2.a(offsetModifier,
                       a0.g_2.d(squareCornerDp, x2.h_2.h(roundCorner), x2.h_2.h(roundCorner), x2.h_2.h(squareCorner))),
                       s1_2.o(ThemeColors.getJet(), 0.64F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null);
               float horizontalPadding = x2.h_2.h(8);
               float verticalPadding = (float) 1.5;
               androidx.compose.ui.e_2 durationModifier = q_2.l(badgeModifier, horizontalPadding, x2.h_2.h(verticalPadding), x2.h_2.h(7), x2.h_2.h(verticalPadding));
               // The text is the plain double form, so a duration of 95 shows "95.0" and a
               // duration of 12.5 shows "12.5".
               String durationText = String.valueOf(durationValue);
               long fontSize = w_2.g(12);
               long textColor = ThemeColors.getPureWhite();
               p2.FontFamily fontFamily = ((TorviTecDesignToken) $composer.X(AppThemeLocals.getLocalDesignToken())).getFontFamilyHelveticaNeue();
               int textAlign = v2.j_2.b.f();
               m2_2.b(durationText, durationModifier, textColor, fontSize, null, a0_2.e.d(), fontFamily, 0L, null, v2.j_2.h(textAlign), 0L, 0, false, 0, 0, null,
                       null, $composer, 200064, 0, 130448);
            }

            $composer.Q();
            kotlin.Unit unit = Unit.INSTANCE;
         }

         // This Q() closes the duration group. The two v() calls then match the row's and the
         // box's J(), so the title row and divider below are children of the column.
         $composer.Q();
         $composer.v();
         $composer.v();
         $composer.W(-493584173);
         // The title row needs a non-null, non-empty title. It pairs the ic_playcircle icon with
         // the title text at size 14 and line height 18, in the token's getTextColorSecondary and
         // getFontFamilySecondaryRegular.
         if (title2 != null) {
            $composer.W(-493583284);
            if (title2.length() > 0) {
               float padding = 8;
               androidx.compose.ui.e_2 titleRowModifier = q_2.m(modifierCompanion, 0.0F, x2.h_2.h(padding), 0.0F, x2.h_2.h(padding), 5, null);
               f0_2 titleRowMeasurePolicy = s0_2.b(arrangement.b(), alignment.l(), $composer, 6);
               int titleRowKeyHash = j_2.a($composer, 0);
               x_2 titleRowLocalMap = $composer.r();
               androidx.compose.ui.e_2 materializedTitleRow = androidx.compose.ui.c_2.e($composer, titleRowModifier);
               kotlin.jvm.functions.Function0 titleRowFactory = uiNode.a();
               if (!($composer.n() instanceof s0.f_2)) {
                  j_2.c();
               }

               $composer.J();
               if ($composer.h()) {
                  $composer.l(titleRowFactory);
               } else {
                  $composer.s();
               }

               l_2 titleRowUpdater = w3_2.a($composer);
               w3_2.c(titleRowUpdater, titleRowMeasurePolicy, uiNode.e());
               w3_2.c(titleRowUpdater, titleRowLocalMap, uiNode.g());
               Function2 setTitleRowKeyHash = uiNode.b();
               if (titleRowUpdater.h() || !Intrinsics.areEqual(titleRowUpdater.B(), titleRowKeyHash)) {
                  titleRowUpdater.t(titleRowKeyHash);
                  titleRowUpdater.P(titleRowKeyHash, setTitleRowKeyHash);
               }

               w3_2.c(titleRowUpdater, materializedTitleRow, uiNode.f());
               q0_2.a(g2.e_2.c(R.drawable.ic_playcircle, $composer, 0), "Play Icon", null,
                       ((TorviTecDesignToken) $composer.X(AppThemeLocals.getLocalDesignToken())).getTextColorSecondary($composer, 0), $composer, 56, 4);
               androidx.compose.ui.e_2 textModifier = q_2.m(modifierCompanion, x2.h_2.h(padding), 0.0F, 0.0F, 0.0F, 14, null);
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
         HorizontalDividerNCAKt.HorizontalDividerNCA(null, $composer, 0, 1);
         $composer.v();
         if (o_2.H()) {
            o_2.P();
         }
      }

      t2_2 scope = $composer.o();
      if (scope != null) {
         String restartImageUrl = imageUrl2;
         String restartTitle = title2;
         // Re-invokes this composable when its scope is recomposed.
         final class RecomposeLambda extends kotlin.jvm.internal.Lambda implements Function2 {
            RecomposeLambda() {
               super(2);
            }

            public final void recompose(l_2 composer, int force) {
               // The restart passes $changed with bit 0 set and the same $default, and reuses the
               // captured leadMedia and navigateToVideo.
               HeroOnrVideoLayoutKt.HeroONRVideoLayout(restartImageUrl, restartTitle, leadMedia, navigateToVideo, composer, h2_2.a($changed | 1), $default);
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
