/*
 * Draws a full-width box with 8dp padding that holds a floating button with a 48dp size modifier.
 * The button shows "N New updates" or "New updates", followed by a refresh icon. The caller's
 * changed and defaults masks are folded into dirty for the four parameters. Default filling sits
 * between fabComposer.H() and fabComposer.w(), with one branch that keeps the incoming values. A
 * remembered wrapper makes a null onClick safe to tap, and a Restart lambda calls the method again
 * with the values after defaults were filled in.
 */
package selritia.ui.component;

import v.Arrangement;
import compose.foundation.layout.BoxKt;
import v.BoxScopeInstance;
import compose.foundation.layout.PaddingKt;
import v.RowKt;
import v.RowScopeInstance;
import compose.foundation.layout.SizeKt;
import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.Updater;
import a1.ComposableLambdaKt;
import e1.Alignment;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import l1.Color;
import b2.MeasurePolicy;
import d2.ComposeUiNode;
import g2.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import x2.Dp;

import com.sylavel.selritia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class SelriTiaUpdateFabKt {
   /**
    * The bit groups in changed and dirty are newUpdatesCount 14, fabColor 112, textStyle 896 and
    * onClick 7168; the defaults bits 1, 2, 4 and 8 mark the same four parameters in that order.
    */
   public static final void SelriTiaUpdateFab(int newUpdatesCount, long fabColor, TextStyle textStyle, Function0<Unit> onClick, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
      int dirty = changed;
      Composer fabComposer = Composer.of(composer).j(1689065734);
      int countDefault = defaults & 1;
      if (countDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         dirty = (fabComposer.d(newUpdatesCount) ? 4 : 2) | changed;
      }

      if ((changed & 112) == 0) {
         // A defaulted fabColor always gets 16 here because fabComposer.e is not consulted; its
         // group is cleared again later once the colour is resolved.
         dirty |= (defaults & 2) == 0 && fabComposer.e(fabColor) ? 32 : 16;
      }

      int styleDefault = defaults & 4;
      if (styleDefault != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         dirty |= fabComposer.V(textStyle) ? 256 : 128;
      }

      int clickDefault = defaults & 8;
      if (clickDefault != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         dirty |= fabComposer.D(onClick) ? 2048 : 1024;
      }

      // 1170 is 2+16+128+1024; the body is skipped only when every group reads its lower option
      // and fabComposer.k() is true.
      if ((dirty & 5851) == 1170 && fabComposer.k()) {
         fabComposer.M();
      } else {
         // Default arguments are only applied when the caller's defaults are not reused.
         fabComposer.H();
         if ((changed & 1) != 0 && !fabComposer.O()) {
            fabComposer.M();
            // -113 is ~112, so this clears only fabColor's group; for example dirty 1170 becomes
            // 1154.
            if ((defaults & 2) != 0) {
               dirty &= -113;
            }
         } else {
            if (countDefault != 0) {
               // A count of 0 makes the label read "New updates" with no number.
               newUpdatesCount = 0;
            }

            if ((defaults & 2) != 0) {
               // The default colour is taken from o0.s0_2.a.a(...).I() during composition, so it
               // follows the theme in effect at the call site.
               fabColor = o0.s0_2.a.a(fabComposer, o0.s0_2.b).I();
               dirty &= -113;
            }

            if (styleDefault != 0) {
               textStyle = TextStyle.Companion.getDefault();
            }

            if (clickDefault != 0) {
               // With onClick null, FabClick still exists but does nothing when tapped.
               onClick = null;
            }
         }

         fabComposer.w();
         if (ComposerKt.H()) {
            ComposerKt.Q(1689065734, dirty, -1, "com.sylavel.selritia.ui.component.SelriTiaUpdateFab (SelriTiaUpdateButton.kt:27)");
         }

         Modifier modifierCompanion = androidx.compose.ui.e_2.a_5;
         // The outer box fills the available width and adds 8dp of padding, so the button sits
         // inside a full-width strip.
         Modifier boxModifier = PaddingKt.m(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, Dp.h((float)8), 0.0F, 0.0F, 13, null);
         MeasurePolicy boxPolicy = BoxKt.h(Alignment.a.e(), false);
         int boxKeyHash = ComposablesKt.a(fabComposer, 0);
         CompositionLocalMap boxLocals = fabComposer.r();
         Modifier boxMaterialized = ComposedModifierKt.e(fabComposer, boxModifier);
         ComposeUiNode.Companion boxNode = ComposeUiNode.i3;
         Function0 boxFactory = boxNode.a();
         if (!(fabComposer.n() instanceof Applier)) {
            ComposablesKt.c();
         }

         fabComposer.J();
         if (fabComposer.h()) {
            fabComposer.l(boxFactory);
         } else {
            fabComposer.s();
         }

         Composer boxUpdater = Updater.a(fabComposer);
         Updater.c(boxUpdater, boxPolicy, boxNode.e());
         Updater.c(boxUpdater, boxLocals, boxNode.g());
         Function2 setBoxKeyHash = boxNode.b();
         if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.B(), boxKeyHash)) {
            boxUpdater.t(boxKeyHash);
            boxUpdater.P(boxKeyHash, setBoxKeyHash);
         }

         Updater.c(boxUpdater, boxMaterialized, boxNode.f());
         BoxScopeInstance boxScope = BoxScopeInstance.a;
         Modifier fabModifier = SizeKt.i(modifierCompanion, Dp.h((float)48));
         fabComposer.W(196494101);
         int clickChanged;
         // Only onClick's group affects the remembered wrapper: a value of 2048 rebuilds FabClick,
         // and anything else reuses the stored one unless the slot equals Composer.a.a().
         if ((dirty & 7168) == 2048) {
            clickChanged = 1;
         } else {
            clickChanged = 0;
         }

         Object fabClick = fabComposer.B();
         if (clickChanged != 0 || fabClick == Composer.a.a()) {
            // onClick may have been reassigned to null above, so a final copy is needed for
            // FabClick to capture.
            final Function0<Unit> clickHandler = onClick;
            final class FabClick extends Lambda<Unit> implements Function0<Unit> {
               FabClick() {
                  super(0);
               }

               @Override
               public Unit invoke() {
                  Function0<Unit> handler = clickHandler;
                  if (handler != null) {
                     handler.invoke();
                  }
                  return Unit.INSTANCE;
               }
            }
            fabClick = new FabClick();
            fabComposer.t(fabClick);
         }

         Function0<Unit> onFabClick = (Function0<Unit>)fabClick;
         fabComposer.Q();
         // The final copies let FabContent read the count and style chosen for this pass,
         // including any defaults filled in above.
         final int updatesCount = newUpdatesCount;
         final TextStyle labelStyle = textStyle;
         final class FabContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            FabContent() {
               super(2);
            }

            @Override
            public Unit invoke(Composer contentComposer, Integer contentChanged) {
               int contentFlags = contentChanged.intValue();
               if ((contentFlags & 11) == 2 && contentComposer.k()) {
                  contentComposer.M();
               } else {
                  if (ComposerKt.H()) {
                     ComposerKt.Q(1374742014, contentFlags, -1, "com.sylavel.selritia.ui.component.SelriTiaUpdateFab.<anonymous>.<anonymous> (SelriTiaUpdateButton.kt:39)");
                  }

                  int count = updatesCount;
                  // A count of 3 gives "3 New updates", while 0 or any negative count gives "New
                  // updates".
                  String label = count > 0 ? count + " New updates" : "New updates";
                  Modifier companion = androidx.compose.ui.e_2.a_5;
                  // The row pads its content by 24dp and lays out the label and then the icon in
                  // the order they are emitted below.
                  Modifier rowModifier = PaddingKt.k(companion, Dp.h((float)24), 0.0F, 2, null);
                  Alignment.Vertical verticalAlignment = Alignment.a.i();
                  TextStyle style = labelStyle;
                  MeasurePolicy rowPolicy = RowKt.b(Arrangement.a.g(), verticalAlignment, contentComposer, 48);
                  int rowKeyHash = ComposablesKt.a(contentComposer, 0);
                  CompositionLocalMap rowLocals = contentComposer.r();
                  Modifier rowMaterialized = ComposedModifierKt.e(contentComposer, rowModifier);
                  ComposeUiNode.Companion rowNode = ComposeUiNode.i3;
                  Function0 rowFactory = rowNode.a();
                  if (!(contentComposer.n() instanceof Applier)) {
                     ComposablesKt.c();
                  }

                  contentComposer.J();
                  if (contentComposer.h()) {
                     contentComposer.l(rowFactory);
                  } else {
                     contentComposer.s();
                  }

                  Composer rowUpdater = Updater.a(contentComposer);
                  Updater.c(rowUpdater, rowPolicy, rowNode.e());
                  Updater.c(rowUpdater, rowLocals, rowNode.g());
                  Function2 setRowKeyHash = rowNode.b();
                  if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.B(), rowKeyHash)) {
                     rowUpdater.t(rowKeyHash);
                     rowUpdater.P(rowKeyHash, setRowKeyHash);
                  }

                  Updater.c(rowUpdater, rowMaterialized, rowNode.f());
                  RowScopeInstance rowScope = RowScopeInstance.a;
                  // The label is drawn with labelStyle, which is the default TextStyle when the
                  // caller gave none.
                  i0.t2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, contentComposer, 0, 0, 65534);
                  Modifier iconModifier = PaddingKt.m(companion, Dp.h((float)8), 0.0F, 0.0F, 0.0F, 14, null);
                  // The refresh icon has no content description, gets 8dp of padding and is tinted
                  // with Color.b.i().
                  o0.q0_2.a(PainterResources_androidKt.c(R.drawable.ic_refresh, contentComposer, 0), null, iconModifier, Color.b.i(), contentComposer, 3512, 0);
                  contentComposer.v();
                  if (ComposerKt.H()) {
                     ComposerKt.P();
                  }
               }
               return Unit.INSTANCE;
            }
         }
         // Shifting dirty left by 9 moves fabColor's group from the 112 range into the 57344 range
         // the callee expects, for example 32 << 9 = 16384; that value is ORed with the constant
         // 12582960.
         i0.c1_2.b(onFabClick, fabModifier, null, null, fabColor, 0L, null, ComposableLambdaKt.e(1374742014, true, new FabContent(), fabComposer, 54), fabComposer, dirty << 9 & 57344 | 12582960, 108);
         fabComposer.v();
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      }

      // Lets the runtime call this composable again on recomposition.
      ScopeUpdateScope scope = fabComposer.o();
      if (scope != null) {
         // These captures hold the values after defaults were filled in, while defaults itself is
         // passed again unchanged, so the branch at 451 decides on restart whether those values
         // are kept as they are.
         final int restartCount = newUpdatesCount;
         final long restartColor = fabColor;
         final TextStyle restartStyle = textStyle;
         final Function0<Unit> restartClick = onClick;
         final class Restart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            Restart() {
               super(2);
            }

            @Override
            public Unit invoke(Composer restartComposer, Integer restartChanged) {
               // changed is ORed with 1 before RecomposeScopeImplKt.a, so on a restart the check
               // (changed & 1) != 0 in the default-filling block is true.
               SelriTiaUpdateFabKt.SelriTiaUpdateFab(restartCount, restartColor, restartStyle, restartClick, restartComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
               return Unit.INSTANCE;
            }
         }
         scope.a(new Restart());
      }

   }
}
