/*
 * Builds the comments theme inside a composer. commentTheme picks the dark or light colour scheme
 * and a typography, then passes them with the content to t0_2.a. The scheme and typography
 * builders read a CommentColors value through CommentColorsLocal and mix in fixed ColorPalette
 * colours. commentTheme records argument checks in $dirty, skips its body when the checks allow
 * it, and registers a Recompose callback so the composer can call it again.
 */
package comments.design;

import k2.TextStyle;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.ColorScheme;
import o0.ColorSchemeKt;
import o0.Typography;
import o0.t0_2;

import p2.FontWeight;

import palette.ColorPalette;

import s0.Composer;
import s0.ComposerKt;
import s0.ScopeUpdateScope;
import s0.h2_2;

import kotlin.Unit;
public abstract class CommentTheme {
   public static final void commentTheme(boolean darkTheme, boolean dynamicColor, final Function2 content, Composer $composer, final int $changed, final int $default) {
      Intrinsics.checkNotNullParameter(content, "content");
      $composer = $composer.startRestartGroup(1302628039);
      int $dirty;
      // Bit 0 of $default marks darkTheme as omitted, which sets both flag values 2 and 4 (sum 6).
      // Otherwise, unless the caller already filled bits 1 to 3 (mask 14), the composer is asked:
      // 4 if changed, 2 if not. dynamicColor repeats this with 16, 32 and mask 112, and content
      // with 128, 256 and mask 896, using D in place of changed.
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = ($composer.changed(darkTheme) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer.changed(dynamicColor) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer.D(content) ? 256 : 128;
      }

      // 146 is 2 + 16 + 128, the value each argument test yields on a false answer. Mask 731
      // includes bit 0, so the body is skipped only when all three tests answered false, bit 0 of
      // $changed is clear and the composer reports skipping.
      if (($dirty & 731) == 146 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         // Defaults are applied only after the skip test; omitted arguments become darkTheme true
         // and dynamicColor false.
         if (($default & 1) != 0) {
            darkTheme = true;
         }

         if (($default & 2) != 0) {
            dynamicColor = false;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1302628039, $dirty, -1, "com.sylavel.comments.design.CommentTheme (Theme.kt:60)");
         }

         ColorScheme colorScheme;
         // The dark scheme is used whenever darkTheme is true, otherwise the light scheme.
         if (darkTheme) {
            $composer.W(-927579240);
            colorScheme = CommentTheme.darkColorScheme($composer, 0);
         } else {
            $composer.W(-927578407);
            colorScheme = CommentTheme.lightColorScheme($composer, 0);
         }

         $composer.Q();
         // Shifting $dirty left by 3 moves content's group from bits 7 to 9 (mask 896) to bits 10
         // to 12 (mask 7168). content is the fourth argument of t0_2.a but the third here, and the
         // mask drops every other flag.
         t0_2.a(colorScheme, null, CommentTheme.typography($composer, 0), content, $composer, $dirty << 3 & 7168, 2);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // Java lets a local class capture only effectively final variables, and darkTheme and
      // dynamicColor may be reassigned above, so their resolved values are copied first.
      final boolean finalDarkTheme = darkTheme;
      final boolean finalDynamicColor = dynamicColor;
      ScopeUpdateScope updateScope = $composer.endRestartGroup();
      if (updateScope != null) {
         // Re-invokes this composable with the resolved arguments on recomposition.
         final class Recompose extends Lambda implements Function2 {
            Recompose() {
               super(2);
            }

            public final void invoke(Composer composer, int changed) {
               CommentTheme.commentTheme(finalDarkTheme, finalDynamicColor, content, composer, h2_2.a($changed | 1), $default);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }
         }
         updateScope.updateScope(new Recompose());
      }

   }

   public static final ColorScheme darkColorScheme(Composer $composer, int $changed) {
      $composer.W(837428410);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(837428410, $changed, -1, "com.sylavel.comments.design.onrDarkColorScheme (Theme.kt:29)");
      }

      // Each argument reads CommentColorsLocal again through consume. The surface colour fills two
      // adjacent slots, and unset slots are passed as 0L ahead of the two trailing int values.
      ColorScheme colorScheme = ColorSchemeKt.e(((CommentColors)$composer.consume(CommentColorsLocal.getLocal())).getPrimary(), 0L, 0L, ((CommentColors)$composer.consume(CommentColorsLocal.getLocal())).getOnPrimary(), 0L, 0L, ColorPalette.getNeutral500(), 0L, 0L, 0L, 0L, 0L, 0L, ((CommentColors)$composer.consume(CommentColorsLocal.getLocal())).getOutline(), ColorPalette.getSnow(), ((CommentColors)$composer.consume(CommentColorsLocal.getLocal())).getSurface(), ((CommentColors)$composer.consume(CommentColorsLocal.getLocal())).getSurface(), 0L, ColorPalette.getDarkGray(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -385098, 15, (DefaultConstructorMarker)null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.Q();
      return colorScheme;
   }

   public static final ColorScheme lightColorScheme(Composer $composer, int $changed) {
      $composer.W(64455492);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(64455492, $changed, -1, "com.sylavel.comments.design.onrLightColorScheme (Theme.kt:17)");
      }

      // Follows the same layout as the dark scheme, but uses surfaceVariant, background and
      // onSurface from CommentColors and Gray600Variant, Onyx and OffWhite from ColorPalette in
      // the matching slots.
      ColorScheme colorScheme = ColorSchemeKt.j(((CommentColors)$composer.consume(CommentColorsLocal.getLocal())).getPrimary(), 0L, 0L, ((CommentColors)$composer.consume(CommentColorsLocal.getLocal())).getOnPrimary(), 0L, 0L, ColorPalette.getGray600Variant(), 0L, 0L, 0L, 0L, 0L, 0L, ((CommentColors)$composer.consume(CommentColorsLocal.getLocal())).getSurfaceVariant(), ColorPalette.getOnyx(), ((CommentColors)$composer.consume(CommentColorsLocal.getLocal())).getBackground(), ((CommentColors)$composer.consume(CommentColorsLocal.getLocal())).getOnSurface(), 0L, ColorPalette.getOffWhite(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -385098, 15, (DefaultConstructorMarker)null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.Q();
      return colorScheme;
   }

   public static final Typography typography(Composer $composer, int $changed) {
      $composer.W(1439717159);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1439717159, $changed, -1, "com.sylavel.comments.design.typography (Theme.kt:41)");
      }

      // The two styles differ only in the FontWeight.Companion member used and share the font
      // family from CommentColors. The Typography below sets just these two, in the positions
      // named by the locals, and passes null for the rest.
      TextStyle headlineLargeStyle = new TextStyle(0L, 0L, FontWeight.Companion.a(), null, null, ((CommentColors)$composer.consume(CommentColorsLocal.getLocal())).getFontFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777179, (DefaultConstructorMarker)null);
      TextStyle bodyLargeStyle = new TextStyle(0L, 0L, FontWeight.Companion.d(), null, null, ((CommentColors)$composer.consume(CommentColorsLocal.getLocal())).getFontFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777179, (DefaultConstructorMarker)null);
      Typography typography = new Typography((TextStyle)null, (TextStyle)null, (TextStyle)null, headlineLargeStyle, (TextStyle)null, (TextStyle)null, (TextStyle)null, (TextStyle)null, (TextStyle)null, bodyLargeStyle, (TextStyle)null, (TextStyle)null, (TextStyle)null, (TextStyle)null, (TextStyle)null, 32247, (DefaultConstructorMarker)null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.Q();
      return typography;
   }
}
