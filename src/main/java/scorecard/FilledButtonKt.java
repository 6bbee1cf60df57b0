/*
 * Composable that forwards to ButtonKt.a with a rounded shape derived from cornerRadius, a
 * remembered click wrapper and the caller's content. Each of its six parameters records its change
 * state in a three-bit slot of dirty, and the body is skipped when the check below allows.
 * Otherwise omitted arguments get defaults, the shape and click wrapper are built, and the change
 * bits are remapped to the positions ButtonKt.a expects. A restart lambda holding the resolved
 * values is registered at the end.
 */
package scorecard;

import androidx.compose.foundation.shape.RoundedCornerShape;
import a0.RoundedCornerShapeKt;

import a1.ComposableLambdaKt;

import compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.ButtonColors;
import o0.ButtonKt;

import s0.Composer;
import s0.ComposerKt;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;

import v.RowScope;

import kotlin.Unit;
import x2.Dp;

public abstract class FilledButtonKt {
   public static final void FilledButton(Modifier modifier, Function0 onClick, boolean enabled, int cornerRadius, ButtonColors colors, Function3 content, Composer parentComposer, int changed, int defaults) {
      // Slots in dirty: modifier bits 1-3, onClick 4-6, enabled 7-9, cornerRadius 10-12, colors
      // 13-15, content 16-18, with bit 0 taken from changed.
      int dirty = changed;
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      Intrinsics.checkNotNullParameter(content, "content");
      Composer composer = parentComposer.j(-1905403862);
      int modifierDefault = defaults & 1;
      Modifier currentModifier = modifier;
      if (modifierDefault != 0) {
         dirty |= 6;
      } else if ((changed & 14) == 0) {
         dirty |= composer.V(modifier) ? 4 : 2;
      }
      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= composer.D(onClick) ? 32 : 16;
      }
      int enabledDefault = defaults & 4;
      if (enabledDefault != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         dirty |= composer.a(enabled) ? 256 : 128;
      }
      int cornerRadiusDefault = defaults & 8;
      if (cornerRadiusDefault != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         dirty |= composer.d(cornerRadius) ? 2048 : 1024;
      }
      ButtonColors currentColors = colors;
      // colors has no separate branch for omission: an omitted value gets 8192, and that slot
      // (mask 57344) is cleared once the default colours are in place.
      if ((changed & 57344) == 0) {
         dirty |= (defaults & 16) == 0 ? (composer.V(colors) ? 16384 : 8192) : 8192;
      }
      if ((defaults & 32) != 0) {
         dirty |= 196608;
      } else if ((changed & 458752) == 0) {
         dirty |= composer.D(content) ? 131072 : 65536;
      }
      // Nothing changed since the last composition: skip it.
      if ((dirty & 374491) == 74898 && composer.k()) {
         composer.M();
      } else {
         composer.H();
         // With bit 0 of changed set and composer.O() false, defaults are not reapplied, so values
         // passed back by the restart lambda stay as they are.
         if ((changed & 1) != 0 && !composer.O()) {
            composer.M();
            if ((defaults & 16) != 0) {
               dirty &= -57345;
            }
         } else {
            // Defaults: a modifier built by SizeKt calls including Dp.h(48), enabled true,
            // cornerRadius 0, and colours from FilledButtonDefaults.filledButtonColors.
            if (modifierDefault != 0) {
               currentModifier = SizeKt.i(SizeKt.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null), Dp.h(48));
            }
            if (enabledDefault != 0) {
               enabled = true;
            }
            if (cornerRadiusDefault != 0) {
               cornerRadius = 0;
            }
            if ((defaults & 16) != 0) {
               currentColors = FilledButtonDefaults.INSTANCE
                     .filledButtonColors(0L, 0L, 0L, 0L, composer, 24576, 15);
               dirty &= -57345;
            }
         }
         composer.w();
         if (ComposerKt.H()) {
            ComposerKt.Q(-1905403862, dirty, -1, "com.sylavel.designsystem.core.components.FilledButton (Buttons.kt:36)");
         }
         RoundedCornerShape shape = RoundedCornerShapeKt.c(Dp.h(cornerRadius));
         composer.W(-1921092537);
         // The click wrapper is rebuilt only when onClick's slot holds 32 or the stored value
         // equals Composer.a.a(); otherwise the same wrapper object is handed to the button again.
         boolean onClickChanged = (dirty & 112) == 32;
         Object remembered = composer.B();
         if (onClickChanged || remembered == Composer.a.a()) {
            final class ClickLambda extends Lambda implements Function0 {
               ClickLambda() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  click();
                  return Unit.INSTANCE;
               }

               public final void click() {
                  // Calls the onClick captured when this wrapper was built; because a changed
                  // onClick forces a rebuild, the wrapper follows the latest callback.
                  onClick.invoke();
               }
            }
            remembered = new ClickLambda();
            composer.t(remembered);
         }
         Function0 clickHandler = (Function0) remembered;
         composer.Q();
         final class ContentLambda extends Lambda implements Function3 {
            ContentLambda() {
               super(3);
            }

            public final void render(RowScope scope, Composer contentComposer, int contentChanged) {
               Intrinsics.checkNotNullParameter(scope, "$this$Button");
               if ((contentChanged & 14) == 0) {
                  contentChanged |= contentComposer.V(scope) ? 4 : 2;
               }
               // The content body is skipped when its change bits under mask 91 equal 18 and
               // contentComposer.k() is true.
               if ((contentChanged & 91) == 18 && contentComposer.k()) {
                  contentComposer.M();
               } else {
                  if (ComposerKt.H()) {
                     ComposerKt.Q(2029043738, contentChanged, -1,
                           "com.sylavel.designsystem.core.components.FilledButton.<anonymous> (Buttons.kt:39)");
                  }
                  // Only the scope's slot (bits 1-3) is forwarded to content, not the other bits
                  // of contentChanged.
                  content.invoke(scope, contentComposer, contentChanged & 14);
                  if (ComposerKt.H()) {
                     ComposerKt.P();
                  }
               }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
               render((RowScope) o, (Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }
         }
         // The flags shift the modifier slot from bits 1-3 to 4-6, keep the enabled slot (896) and
         // colors slot (57344) in place, and put a fixed pattern in the tenth argument's slot; 480
         // sets the defaults bits for the four nulls in positions six to nine.
         ButtonKt.a(clickHandler, currentModifier, enabled, shape, currentColors, null, null, null, null,
               ComposableLambdaKt.e(2029043738, true, new ContentLambda(), composer, 54), composer,
               dirty << 3 & 112 | 805306368 | dirty & 896 | dirty & 57344, 480);
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      }
      ScopeUpdateScope scope = composer.o();
      if (scope != null) {
         // These copies hold the values after defaults were resolved, so a restart passes them
         // back together with onClick and content.
         Modifier finalModifier = currentModifier;
         boolean finalEnabled = enabled;
         int finalCornerRadius = cornerRadius;
         ButtonColors finalColors = currentColors;
         final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
               super(2);
            }

            public final void recompose(Composer restartComposer, int force) {
               // changed goes through RecomposeScopeImplKt.a with bit 0 set, which leads the rerun
               // to keep these values when composer.O() is false.
               FilledButtonKt.FilledButton(finalModifier, onClick, finalEnabled, finalCornerRadius, finalColors, content,
                     restartComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               recompose((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.a(new RestartLambda());
      }
   }
}
