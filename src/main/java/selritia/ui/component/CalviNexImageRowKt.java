/*
 * Draws a clickable vertical column holding an image loaded by Coil from imageUrl, an 8dp spacer
 * and an optional caption parsed from HTML. One click anywhere on the column hands the url and the
 * caption's plain text to the caller's two-argument callback. The method first folds the caller's
 * changed and defaults masks into dirty. It then either skips the body or fills in defaults and
 * emits the column. On both paths it ends by registering a Restart lambda that calls the method
 * again with the values it captured.
 */
package selritia.ui.component;

import android.content.Context;
import android.text.Spanned;

import compose.foundation.ClickableKt;
import v.Arrangement;
import v.ColumnKt;
import v.ColumnScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import v.SpacerKt;
import a0.RoundedCornerShapeKt;
import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.Updater;
import e1.Alignment;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import b2.MeasurePolicy;
import d2.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import k2.TextStyle;
import p2.FontFamily;
import p2.FontWeight;
import x2.Dp;
import x2.TextUnitKt;
import androidx.core.text.HtmlCompat;

import com.sylavel.selritia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public abstract class CalviNexImageRowKt {
   /**
    * Each tracked parameter owns a bit group in changed and dirty: modifier 14, imageUrl 112,
    * caption 896, horizontalPadding 7168, onClick 57344. The defaults mask uses 1, 2, 4, 8, 16 and
    * 32 for modifier, imageUrl, caption, horizontalPadding, onClick and aspectRatio, and
    * aspectRatio has no group in dirty.
    */
   public static final void CalviNexImageRow(Modifier modifier, final String imageUrl, String caption, float horizontalPadding, Function2<? super String, ? super String, Unit> onClick, Float aspectRatio, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
      int dirty = changed;
      Composer rowComposer = Composer.of(composer).j(777729864);
      int modifierDefault = defaults & 1;
      // A defaulted modifier fills its whole group with 6; otherwise, when the caller left the
      // group at zero, the result of rowComposer.V(modifier) picks 4 or 2, and the same pattern
      // repeats for the next four parameters.
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         dirty = (rowComposer.V(modifier) ? 4 : 2) | changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= rowComposer.V(imageUrl) ? 32 : 16;
      }

      int captionDefault = defaults & 4;
      if (captionDefault != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         dirty |= rowComposer.V(caption) ? 256 : 128;
      }

      int paddingDefault = defaults & 8;
      if (paddingDefault != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         dirty |= rowComposer.b(horizontalPadding) ? 2048 : 1024;
      }

      int clickDefault = defaults & 16;
      if (clickDefault != 0) {
         dirty |= 24576;
      } else if ((changed & 57344) == 0) {
         dirty |= rowComposer.D(onClick) ? 16384 : 8192;
      }

      Float ratio;
      // 9362 is 2+16+128+1024+8192, the value dirty holds under this mask when every group's check
      // picked its lower option. The body is skipped only in that case and when rowComposer.k() is
      // true; any other flag set sends it through defaults and emission.
      if ((dirty & 46811) != 9362 || !rowComposer.k()) {
         if (modifierDefault != 0) {
            modifier = androidx.compose.ui.e_2.a_5;
         }

         if (captionDefault != 0) {
            caption = null;
         }

         if (paddingDefault != 0) {
            horizontalPadding = Dp.h((float)0);
         }

         if (clickDefault != 0) {
            onClick = null;
         }

         // aspectRatio falls back to 1.0 when its defaults bit 32 is set; past this point ratio is
         // read only when building the Restart lambda.
         ratio = (defaults & 32) != 0 ? Float.valueOf(1.0F) : aspectRatio;
         if (ComposerKt.H()) {
            ComposerKt.Q(777729864, dirty, -1, "com.sylavel.selritia.ui.component.CalviNexImageRow (CalviNexImageRow.kt:43)");
         }

         rowComposer.W(628464747);
         // The click handler is rebuilt only when the url, the callback or the caption changed.
         int invalid = ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 57344) == 16384 ? 1 : 0) | ((dirty & 896) == 256 ? 1 : 0);
         // The value from rowComposer.B() is reused unless invalid is set or it equals
         // Composer.a.a(); in either of those cases a new RowClick is built and handed to
         // rowComposer.t.
         Object rowClick = rowComposer.B();
         if (invalid != 0 || rowClick == Composer.a.a()) {
            // The parameters are reassigned above, so Java needs these final copies before the
            // local class can capture the values chosen for this pass.
            final Function2<? super String, ? super String, Unit> clickHandler = onClick;
            final String clickCaption = caption;
            final class RowClick extends Lambda<Unit> implements Function0<Unit> {
               RowClick() {
                  super(0);
               }

               @Override
               public Unit invoke() {
                  String url = imageUrl;
                  // A null url or a null handler turns the click into a no-op; a null caption is
                  // sent as "", so the handler receives (url, "") rather than a null second
                  // argument.
                  if (url != null) {
                     Function2<? super String, ? super String, Unit> handler = clickHandler;
                     String text = clickCaption;
                     if (handler != null) {
                        handler.invoke(url, text == null ? "" : text);
                     }
                  }
                  return Unit.INSTANCE;
               }
            }
            rowClick = new RowClick();
            rowComposer.t(rowClick);
         }

         Function0<Unit> onRowClick = (Function0<Unit>)rowClick;
         rowComposer.Q();
         // The clickable modifier wraps the whole column, so taps on the spacer or the caption
         // trigger the same handler as taps on the image.
         Modifier clickableModifier = ClickableKt.d(modifier, false, null, null, onRowClick, 7, null);
         Arrangement.Vertical verticalArrangement = Arrangement.a.h();
         Alignment.a_2 alignment = Alignment.a;
         MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, alignment.k(), rowComposer, 0);
         int columnKeyHash = ComposablesKt.a(rowComposer, 0);
         CompositionLocalMap columnLocals = rowComposer.r();
         Modifier columnMaterialized = ComposedModifierKt.e(rowComposer, clickableModifier);
         ComposeUiNode.Companion columnNode = ComposeUiNode.i3;
         Function0 columnFactory = columnNode.a();
         // ComposablesKt.c() is called when the composer's applier is not an Applier, and the
         // branch on rowComposer.h() chooses between building the node from columnFactory and
         // calling rowComposer.s().
         if (!(rowComposer.n() instanceof Applier)) {
            ComposablesKt.c();
         }

         rowComposer.J();
         if (rowComposer.h()) {
            rowComposer.l(columnFactory);
         } else {
            rowComposer.s();
         }

         Composer columnUpdater = Updater.a(rowComposer);
         Updater.c(columnUpdater, columnPolicy, columnNode.e());
         Updater.c(columnUpdater, columnLocals, columnNode.g());
         Function2 setColumnKeyHash = columnNode.b();
         // The key hash is written again only when columnUpdater.h() is true or the stored value
         // differs, so an unchanged hash causes no update.
         if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), columnKeyHash)) {
            columnUpdater.t(columnKeyHash);
            columnUpdater.P(columnKeyHash, setColumnKeyHash);
         }

         Updater.c(columnUpdater, columnMaterialized, columnNode.f());
         v.j_2 columnScope = v.j_2.a;
         // The request takes its Context from the composition local, sets a placeholder drawable
         // and asks Coil for Size.ORIGINAL, which loads the image at its own pixel size instead of
         // a size taken from layout.
         coil.compose.AsyncImagePainter imagePainter = c8.u_2.b(new coil.request.ImageRequest.Builder((Context)rowComposer.X(AndroidCompositionLocals_androidKt.g())).data(imageUrl).placeholder(R.drawable.ic_placeholder_temp).size(coil.size.Size.ORIGINAL).build(), null, null, null, 0, null, rowComposer, 8, 62);
         rowComposer.W(2118160597);
         // The image is only shown once it has loaded.
         if (imagePainter.getState() instanceof coil.compose.AsyncImagePainter.State.Success) {
            Modifier imageCompanion = androidx.compose.ui.e_2.a_5;
            float zero = 0;
            // The loaded image gets the content description "title image", the column's horizontal
            // alignment and a corner shape whose radii are all zero.
            q.f0_2.a(imagePainter, "title image", SizeKt.z(SizeKt.h(columnScope.c(i1.e_2.a(imageCompanion, RoundedCornerShapeKt.d(Dp.h(zero), Dp.h(zero), 0.0F, 0.0F)), alignment.k()), 0.0F, 1, null), null, false, 3, null), null, b2.h_2.a.d(), 0.0F, null, rowComposer, 24624, 104);
         }

         rowComposer.Q();
         Modifier companion = androidx.compose.ui.e_2.a_5;
         // The 8dp spacer is emitted on every pass through the body, even when the image has not
         // loaded and there is no caption.
         SpacerKt.a(SizeKt.i(companion, Dp.h((float)8)), rowComposer, 6);
         rowComposer.W(2118184648);
         // A null or empty caption emits no text; otherwise HtmlCompat parses the markup and
         // toString keeps only the characters, so "<b>Sun</b> &amp; sea" is shown as "Sun & sea"
         // without bold.
         if (caption != null && caption.length() > 0) {
            Spanned spanned = HtmlCompat.fromHtml(caption, 0);
            String captionText = spanned.toString();
            // horizontalPadding is applied only to the caption, so the image keeps the column's
            // full width.
            Modifier captionModifier = SizeKt.h(PaddingKt.k(companion, horizontalPadding, 0.0F, 2, null), 0.0F, 1, null);
            long captionSize = TextUnitKt.g(14);
            FontFamily fontFamily = ((app.selritia.theme.SelriTiaDesignToken) rowComposer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getFontFamilySecondary();
            FontWeight fontWeight = FontWeight.e.d();
            long captionColor = ((app.selritia.theme.SelriTiaDesignToken) rowComposer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getTextColorPrimary(s0.Composer.of(rowComposer), 0);
            // The style takes 14sp, the secondary font family and the primary text colour from the
            // design token, and a further 18sp value is passed to o0.m2_2.b next to it.
            TextStyle captionStyle = new TextStyle(captionColor, captionSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);
            o0.m2_2.b(captionText, captionModifier, 0L, 0L, null, null, null, 0L, null, null, TextUnitKt.g(18), 0, false, 0, 0, null, captionStyle, rowComposer, 0, 6, 64508);
         }

         rowComposer.Q();
         rowComposer.v();
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      } else {
         // On the skip path no defaults are applied, so ratio keeps the incoming aspectRatio.
         rowComposer.M();
         ratio = aspectRatio;
      }

      // Lets the runtime call this composable again on recomposition.
      ScopeUpdateScope scope = rowComposer.o();
      // The captured values are the ones after defaults were filled in, and aspectRatio is carried
      // as ratio so that a defaulted 1.0 is passed back in.
      if (scope != null) {
         final Modifier restartModifier = modifier;
         final String restartCaption = caption;
         final float restartPadding = horizontalPadding;
         final Function2<? super String, ? super String, Unit> restartClick = onClick;
         final Float restartRatio = ratio;
         final class Restart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            Restart() {
               super(2);
            }

            @Override
            public Unit invoke(Composer restartComposer, Integer restartChanged) {
               // defaults is passed through unchanged, so parameters defaulted on the first call
               // are defaulted again on restart; changed is ORed with 1 and then passed through
               // RecomposeScopeImplKt.a.
               CalviNexImageRowKt.CalviNexImageRow(restartModifier, imageUrl, restartCaption, restartPadding, restartClick, restartRatio, restartComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
               return Unit.INSTANCE;
            }
         }
         scope.a(new Restart());
      }

   }
}
