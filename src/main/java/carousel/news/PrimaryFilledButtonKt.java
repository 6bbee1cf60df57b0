/*
 * Resolves defaults for a modifier, an enabled flag and button colors, then passes them with
 * onClick and content to ButtonKt.a. PrimaryFilledButton first packs three bits per parameter into
 * a dirty mask and uses it to decide whether the whole body can be skipped. When the body runs,
 * defaulted arguments are replaced, and the colors come from ButtonDefaults.a.b with a color read
 * from MaterialTheme. The mask is then shifted so each slot lines up with ButtonKt.a's parameter
 * positions. Both paths end by registering a RestartLambda that calls PrimaryFilledButton again
 * with the captured arguments.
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

import s0.Composer;
import s0.ComposerKt;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;

import kotlin.Unit;
public abstract class PrimaryFilledButtonKt {

    // Runs the composable again with the same arguments when its scope is invalidated.
    static final class RestartLambda extends Lambda implements Function2 {
        private final Function0 onClick;
        private final Modifier modifier;
        private final boolean enabled;
        private final ButtonColors buttonColors;
        private final Function3 content;
        private final int changed;
        private final int defaults;

        RestartLambda(Function0 onClick, Modifier modifier, boolean enabled, ButtonColors buttonColors, Function3 content, int changed, int defaults) {
            super(2);
            this.onClick = onClick;
            this.modifier = modifier;
            this.enabled = enabled;
            this.buttonColors = buttonColors;
            this.content = content;
            this.changed = changed;
            this.defaults = defaults;
        }

        public final void invoke(Composer composer, int changedFlags) {
            // Sets bit 0 of changed before passing it through RecomposeScopeImplKt.a; in the body,
            // that bit together with O() decides whether defaults are filled in again.
            PrimaryFilledButtonKt.PrimaryFilledButton(this.onClick, this.modifier, this.enabled, this.buttonColors, this.content, composer, RecomposeScopeImplKt.a(this.changed | 1), this.defaults);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    public static final void PrimaryFilledButton(Function0 onClick, Modifier modifier, boolean enabled, ButtonColors buttonColors, Function3 content, Composer composer, int changed, int defaults) {
        int dirty;
        int finalDirty;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.j(627272263);
        // Each parameter owns three bits: onClick bits 1-3 (14), modifier 4-6 (112), enabled 7-9
        // (896), buttonColors 10-12 (7168) and content 13-15 (57344). A defaulted argument gets 6
        // in its slot. If the caller left the slot at 0, it gets 4 or 2 from the composer check;
        // otherwise the caller's bits are kept.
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
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.a(enabled) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            // A defaulted buttonColors gets 1024 instead of 6 because its value is built later in
            // this call; the slot is cleared once that happens.
            dirty |= (defaults & 8) == 0 ? startedComposer.V(buttonColors) ? 2048 : 1024 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= startedComposer.D(content) ? 16384 : 8192;
        }
        // 9362 is 2 in each of the five slots (2+16+128+1024+8192). The mask 46811 keeps bit 0 and
        // bits 1 and 3 of every slot, so the test passes only when every slot reads 2 or 6, bit 0
        // is clear and k() returns true.
        if ((dirty & 46811) == 9362 && startedComposer.k()) {
            startedComposer.M();
        } else {
            startedComposer.H();
            if ((changed & 1) == 0 || startedComposer.O()) {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 8) != 0) {
                    buttonColors = ButtonDefaults.a.b(MaterialTheme.a.a(startedComposer, MaterialTheme.b).I(), 0L, 0L, 0L, startedComposer, ButtonDefaults.o << 12, 14);
                    // -7169 is ~7168, which clears the buttonColors slot now that the value comes
                    // from ButtonDefaults and not from the caller.
                    dirty &= -7169;
                }
            } else {
                startedComposer.M();
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            }
            startedComposer.w();
            if (ComposerKt.H()) {
                ComposerKt.Q(627272263, dirty, -1, "com.example.commonui.composables.PrimaryFilledButton (PrimaryFilledButton.kt:20)");
            }
            finalDirty = dirty;
            // buttonColors moves from bits 10-12 to 13-15 (index 4) through the shift by 3, and
            // content moves from 13-15 to 28-30 (index 9) through the shift by 15. 488 sets bits
            // 3, 5, 6, 7 and 8, exactly the positions passed as null.
            ButtonKt.a(onClick, modifier, enabled, null, buttonColors, null, null, null, null, content, startedComposer, (dirty & 14) | (dirty & 112) | (dirty & 896) | ((dirty << 3) & 57344) | ((finalDirty << 15) & 1879048192), 488);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope restartScope = startedComposer.o();
        if (restartScope != null) {
            // Captures the resolved modifier, enabled flag and colors together with the original
            // changed and defaults, so a rerun still treats those slots as defaulted. Nothing is
            // registered when o() returns null.
            restartScope.a(new RestartLambda(onClick, modifier, enabled, buttonColors, content, changed, defaults));
        }
    }
}
