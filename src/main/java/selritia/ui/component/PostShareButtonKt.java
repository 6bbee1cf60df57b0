/*
 * Renders a square-cornered button with a 1dp primary-colour outline, a share icon and a text
 * label. A click logs the link through AppLogger and then calls onClick with shareLink. The
 * caller's changed mask is folded into dirty for the three parameters, which decides whether the
 * body is skipped. The click lambda is kept across passes until the link or the callback changes.
 * The icon and text are supplied as a ShareButtonContent lambda wrapped by ComposableLambdaKt.e,
 * and a Restart lambda lets the method be called again with the same arguments.
 */
package selritia.ui.component;

import androidx.compose.foundation.BorderStroke;
import q.BorderStrokeKt;
import compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import a0.RoundedCornerShapeKt;
import s0.Composer;
import s0.ComposerKt;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import a1.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import g2.PainterResources_androidKt;
import p2.FontFamily;
import p2.FontStyle;
import p2.FontWeight;
import v2.TextAlign;
import x2.Dp;

import com.sylavel.selritia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.selritia.theme.SelriTiaFontSizes;

import logging.AppLogger;

public abstract class PostShareButtonKt {
   /**
    * There is no defaults mask, so all three parameters are required; their groups in changed and
    * dirty are buttonText 14, shareLink 112 and onClick 896.
    */
   public static final void PostShareButton(final String buttonText, final String shareLink, final Function1<? super String, Unit> onClick, androidx.compose.runtime.Composer composer, final int changed) {
      int dirty = changed;
      Composer buttonComposer = Composer.of(composer).j(267321292);
      if ((changed & 14) == 0) {
         dirty = (buttonComposer.V(buttonText) ? 4 : 2) | changed;
      }

      if ((changed & 112) == 0) {
         dirty |= buttonComposer.V(shareLink) ? 32 : 16;
      }

      if ((changed & 896) == 0) {
         dirty |= buttonComposer.D(onClick) ? 256 : 128;
      }

      // 146 is 2+16+128, the value when all three checks picked their lower option; only then, and
      // with buttonComposer.k() true, is the body skipped.
      if ((dirty & 731) == 146 && buttonComposer.k()) {
         buttonComposer.M();
      } else {
         if (ComposerKt.H()) {
            ComposerKt.Q(267321292, dirty, -1, "com.sylavel.selritia.ui.component.PostShareButton (SelriTiaPostShareButton.kt:29)");
         }

         // With all four radii at 0dp the shape is a plain rectangle; the border width is 1dp, the
         // border colour is the token's primary colour, and the content padding is built from 18dp
         // and 8dp.
         RoundedCornerShape shape = RoundedCornerShapeKt.d(Dp.h((float)0), Dp.h((float)0), Dp.h((float)0), Dp.h((float)0));
         float borderWidth = Dp.h((float)1);
         long borderColor = ((app.selritia.theme.SelriTiaDesignToken) buttonComposer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getColorPrimary();
         BorderStroke border = BorderStrokeKt.a(borderWidth, borderColor);
         PaddingValues contentPadding = PaddingKt.b(Dp.h((float)18), Dp.h((float)8));
         buttonComposer.W(2142763287);
         // The click handler is rebuilt only when the link or the callback changed.
         int invalid;
         // buttonText is left out of invalid because ShareClick never reads it; only a changed
         // link (32) or callback (256) rebuilds the handler.
         if ((dirty & 112) == 32) {
            invalid = 1;
         } else {
            invalid = 0;
         }

         if ((dirty & 896) == 256) {
            invalid |= 1;
         }

         Object shareClick = buttonComposer.B();
         if (invalid != 0 || shareClick == Composer.a.a()) {
            // ShareClick captures shareLink and onClick directly, since both parameters are final
            // and never reassigned.
            final class ShareClick extends Lambda<Unit> implements Function0<Unit> {
               ShareClick() {
                  super(0);
               }

               @Override
               public Unit invoke() {
                  // The log line is written before the callback, so it appears even if onClick
                  // throws.
                  AppLogger.INSTANCE.log("PostShareButton - SharePostLink: " + shareLink);
                  onClick.invoke(shareLink);
                  return Unit.INSTANCE;
               }
            }
            shareClick = new ShareClick();
            buttonComposer.t(shareClick);
         }

         buttonComposer.Q();
         // The content lambda reads buttonText from the final parameter, so a new label reaches
         // the button through this lambda and not through the click handler.
         final class ShareButtonContent extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
            ShareButtonContent() {
               super(3);
            }

            @Override
            public Unit invoke(RowScope rowScope, Composer contentComposer, Integer contentChanged) {
               int contentFlags = contentChanged.intValue();
               // This is the same skip test as the outer one, applied to the lambda's own flags:
               // 16 under mask 81 together with contentComposer.k() being true skips drawing.
               if ((contentFlags & 81) == 16 && contentComposer.k()) {
                  contentComposer.M();
               } else {
                  if (ComposerKt.H()) {
                     ComposerKt.Q(-585268290, contentFlags, -1, "com.sylavel.selritia.ui.component.PostShareButton.<anonymous> (SelriTiaPostShareButton.kt:45)");
                  }

                  // The icon comes from the share_rounded_filled drawable, uses "share" as its
                  // description and is tinted with the same primary colour as the border and the
                  // text.
                  i0.e1_2.a(PainterResources_androidKt.c(R.drawable.share_rounded_filled, contentComposer, 0), "share", null, ((app.selritia.theme.SelriTiaDesignToken) contentComposer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getColorPrimary(), contentComposer, 56, 4);
                  Modifier textModifier = PaddingKt.m(SizeKt.B(androidx.compose.ui.e_2.a_5, null, false, 3, null), Dp.h((float)10), 0.0F, 0.0F, 0.0F, 14, null);
                  // Font size, family and colour are each read from theme composition locals on
                  // every pass, so a theme change restyles the label without new arguments.
                  long fontSize = ((SelriTiaFontSizes)contentComposer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaFontSizes())).getLabelFontSize();
                  FontWeight fontWeight = FontWeight.e.a();
                  int fontStyle = FontStyle.b.b();
                  FontFamily fontFamily = ((app.selritia.theme.SelriTiaDesignToken) contentComposer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getFontFamilyShareButton();
                  long textColor = ((app.selritia.theme.SelriTiaDesignToken) contentComposer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getColorPrimary();
                  int textAlign = TextAlign.b.a();
                  o0.m2_2.b(buttonText, textModifier, textColor, fontSize, FontStyle.c(fontStyle), fontWeight, fontFamily, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 1, 0, null, null, contentComposer, 196656, 3072, 122240);
                  if (ComposerKt.H()) {
                     ComposerKt.P();
                  }
               }
               return Unit.INSTANCE;
            }
         }
         // The remembered shareClick, the shape, the border, the padding and the content lambda go
         // to ButtonKt.c; the lambda's key -585268290 is the same one its trace call uses.
         o0.ButtonKt.c((Function0<Unit>)shareClick, null, false, shape, null, null, border, contentPadding, null, ComposableLambdaKt.e(-585268290, true, new ShareButtonContent(), buttonComposer, 54), buttonComposer, 817889280, 310);
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      }

      // Lets the runtime call this composable again on recomposition.
      ScopeUpdateScope scope = buttonComposer.o();
      if (scope != null) {
         final class Restart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            Restart() {
               super(2);
            }

            @Override
            public Unit invoke(Composer restartComposer, Integer restartChanged) {
               // Restart passes the three captured parameters and changed ORed with 1 through
               // RecomposeScopeImplKt.a; with no defaults mask there is nothing else to carry.
               PostShareButtonKt.PostShareButton(buttonText, shareLink, onClick, restartComposer, RecomposeScopeImplKt.a(changed | 1));
               return Unit.INSTANCE;
            }
         }
         scope.a(new Restart());
      }

   }
}
