/*
 * Resolves defaults for a modifier, button colors and a border stroke, then passes them with
 * onClick and content to ButtonKt.c. PrimaryOutlinedButton packs three bits per parameter into a
 * dirty mask and skips the body when every slot reads 2 or 6 and k() returns true. Otherwise it
 * fills in defaults: Modifier.Companion, colors from ButtonDefaults.a.u with a MaterialTheme
 * color, and BorderStrokeKt.a with Dp.h(1.0f) and that same theme color. The mask is shifted to
 * ButtonKt.c's parameter positions before the call. A RestartLambda holding the resolved arguments
 * is registered whenever o() returns non-null.
 */
package carousel.news;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.ButtonColors;
import o0.ButtonDefaults;
import o0.ButtonKt;
import o0.MaterialTheme;

import androidx.compose.foundation.BorderStroke;
import q.BorderStrokeKt;

import s0.Composer;
import s0.ComposerKt;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;

import kotlin.Unit;
import x2.Dp;

public abstract class PrimaryOutlinedButtonKt {

    // Runs the composable again with the same arguments when its scope is invalidated.
    static final class RestartLambda extends Lambda implements Function2 {
        private final Function0 onClick;
        private final Modifier modifier;
        private final ButtonColors buttonColors;
        private final BorderStroke borderStroke;
        private final Function3 content;
        private final int changed;
        private final int defaults;

        RestartLambda(Function0 onClick, Modifier modifier, ButtonColors buttonColors, BorderStroke borderStroke, Function3 content, int changed, int defaults) {
            super(2);
            this.onClick = onClick;
            this.modifier = modifier;
            this.buttonColors = buttonColors;
            this.borderStroke = borderStroke;
            this.content = content;
            this.changed = changed;
            this.defaults = defaults;
        }

        public final void invoke(Composer composer, int changedFlags) {
            PrimaryOutlinedButtonKt.PrimaryOutlinedButton(this.onClick, this.modifier, this.buttonColors, this.borderStroke, this.content, composer, RecomposeScopeImplKt.a(this.changed | 1), this.defaults);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    public static final void PrimaryOutlinedButton(Function0 onClick, Modifier modifier, ButtonColors buttonColors, BorderStroke borderStroke, Function3 content, Composer composer, int changed, int defaults) {
        int dirty;
        int finalDirty;
        BorderStroke border;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.j(-1671449471);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startedComposer.D(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.V(modifier) ? 32 : 16;
        }
        // Slots: onClick bits 1-3, modifier 4-6, buttonColors 7-9 (896), borderStroke 10-12
        // (7168), content 13-15. A defaulted colors or border argument gets 128 or 1024 rather
        // than 6, because its value is only built in the body.
        if ((changed & 896) == 0) {
            dirty |= (defaults & 4) == 0 ? startedComposer.V(buttonColors) ? 256 : 128 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= (defaults & 8) == 0 && startedComposer.V(borderStroke) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= startedComposer.D(content) ? 16384 : 8192;
        }
        // 9362 is 2 in each of the five slots; the test passes only when every slot reads 2 or 6,
        // bit 0 is clear and k() returns true.
        if ((dirty & 46811) == 9362 && startedComposer.k()) {
            startedComposer.M();
            // border must be assigned on the skip path as well, because the RestartLambda below
            // captures border and not borderStroke.
            border = borderStroke;
        } else {
            startedComposer.H();
            if ((changed & 1) == 0 || startedComposer.O()) {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    // In the mask 13, bit 1 is clear, which is the position of the theme color;
                    // the three 0L positions have their bits set.
                    buttonColors = ButtonDefaults.a.u(0L, MaterialTheme.a.a(startedComposer, MaterialTheme.b).I(), 0L, 0L, startedComposer, ButtonDefaults.o << 12, 13);
                    // -897 is ~896, which clears the buttonColors slot because the value is now
                    // built here.
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    border = BorderStrokeKt.a(Dp.h(1.0f), MaterialTheme.a.a(startedComposer, MaterialTheme.b).I());
                    // -7169 is ~7168, which clears the borderStroke slot once the 1 dp default
                    // border replaces it.
                    finalDirty = dirty & (-7169);
                } else {
                    finalDirty = dirty;
                    border = borderStroke;
                }
            } else {
                startedComposer.M();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
                finalDirty = dirty;
                border = borderStroke;
            }
            startedComposer.w();
            if (ComposerKt.H()) {
                ComposerKt.Q(-1671449471, finalDirty, -1, "com.example.commonui.composables.PrimaryOutlinedButton (PrimaryOutlinedButton.kt:22)");
            }
            // buttonColors moves from bits 7-9 to 13-15 (index 4) through the shift by 6, border
            // from 10-12 to 19-21 (index 6, mask 3670016) through the shift by 9, and content to
            // 28-30 (index 9). 428 sets bits 2, 3, 5, 7 and 8, so the false at index 2 is marked
            // as defaulted along with the nulls.
            ButtonKt.c(onClick, modifier, false, null, buttonColors, null, border, null, null, content, startedComposer, (finalDirty & 14) | (finalDirty & 112) | ((finalDirty << 6) & 57344) | ((finalDirty << 9) & 3670016) | ((finalDirty << 15) & 1879048192), 428);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope restartScope = startedComposer.o();
        if (restartScope != null) {
            // Stores the resolved border with the original changed and defaults, so a rerun still
            // rebuilds any defaulted values.
            restartScope.a(new RestartLambda(onClick, modifier, buttonColors, border, content, changed, defaults));
        }
    }
}
