/*
 * Renders a search input as an AppTextField: default parameters are filled in, a text style is
 * chosen, and the call's change flags are passed on. The defaults are Modifier.Companion,
 * EmptyAction.INSTANCE for the action, no icons and an empty placeholder. The style is one of two
 * TextStyles search styles combined with the theme's text color. Both the text field and the
 * restart lambda registered at the end use the resolved values.
 */
package search2;

import androidx.compose.ui.Modifier;

import app.torvitec.design.AppColors;
import app.torvitec.design.AppThemeLocals;

import k2.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.input.TextFieldValue;

import theme.TextStyles;

import s0.Composer;
import s0.ComposerKt;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;

import app.ui.composables.AppTextFieldKt;

import kotlin.Unit;
/* compiled from: SearchBox.kt */
public abstract class SearchBoxKt {

    public static final void SearchBox(final TextFieldValue textValue, Modifier modifier, final Function1<? super TextFieldValue, Unit> onValueChange, final Function0<Unit> onAction, final Function2<? super Composer, ? super Integer, Unit> leadingIcon, final Function2<? super Composer, ? super Integer, Unit> trailingIcon, final boolean alternateStyle, String placeholder, Composer composer, final int changed, final int defaults) {
        String placeholder2;
        int dirty;
        Function0<Unit> action;
        Function2<? super Composer, ? super Integer, Unit> leading;
        Function2<? super Composer, ? super Integer, Unit> trailing;
        // Only textValue and onValueChange are null-checked; the icons may be null and are passed
        // on unchanged.
        Intrinsics.checkNotNullParameter(textValue, "textValue");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Composer restartComposer = composer.j(-436825496);
        // Each parameter owns a 3-bit slot in dirty; textValue's is bits 1-3 (mask 14), and each
        // next parameter's slot sits 3 bits higher. A defaulted parameter fills both low bits of
        // its slot (6 for textValue), while one whose slot in changed is empty gets one of two
        // values from the composer call (4 or 2).
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.V(textValue) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.V(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.D(onValueChange) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
            action = onAction;
        } else if ((changed & 7168) == 0) {
            action = onAction;
            dirty |= restartComposer.D(action) ? 2048 : 1024;
        } else {
            action = onAction;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
            leading = leadingIcon;
        } else if ((57344 & changed) == 0) {
            leading = leadingIcon;
            dirty |= restartComposer.D(leading) ? 16384 : 8192;
        } else {
            leading = leadingIcon;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
            trailing = trailingIcon;
        } else if ((changed & 458752) == 0) {
            trailing = trailingIcon;
            dirty |= restartComposer.D(trailing) ? 131072 : 65536;
        } else {
            trailing = trailingIcon;
        }
        if ((defaults & 64) != 0) {
            // alternateStyle has a default bit but no substitute value below, so the passed
            // boolean is always used.
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= restartComposer.a(alternateStyle) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            placeholder2 = placeholder;
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= restartComposer.V(placeholder) ? 8388608 : 4194304;
            placeholder2 = placeholder;
        } else {
            placeholder2 = placeholder;
        }
        // The mask keeps bit 0 and the two low bits of all eight slots, and 4793490 sets only bits
        // 1, 4, 7, 10, 13, 16, 19 and 22. The test therefore holds only when every slot got its
        // lower value (2, 16, 128 and so on); a defaulted slot (6, 48, ...) makes it fail.
        if ((23967451 & dirty) == 4793490 && restartComposer.k()) {
            restartComposer.M();
        } else {
            // Defaults are substituted only on this branch, after the flags were computed from the
            // raw arguments.
            if ((defaults & 2) != 0) {
                modifier = Modifier.Companion;
            }
            if ((defaults & 8) != 0) {
                action = EmptyAction.INSTANCE;
            }
            if ((defaults & 16) != 0) {
                leading = null;
            }
            if ((defaults & 32) != 0) {
                trailing = null;
            }
            if ((defaults & 128) != 0) {
                placeholder2 = "";
            }
            if (ComposerKt.H()) {
                ComposerKt.Q(-436825496, dirty, -1, "com.example.handset.ui.composables.search.SearchBox (SearchBox.kt:25)");
            }
            String text = textValue.getText();
            TextStyle baseStyle;
            TextStyle colorStyle;
            // Both branches build the same colorStyle, holding only the theme text color with
            // every other argument at zero or null; they differ in baseStyle and the key passed to
            // W.
            if (alternateStyle) {
                restartComposer.W(2126273807);
                baseStyle = TextStyles.alternateSearchStyle();
                colorStyle = new TextStyle(((AppColors) restartComposer.X(AppThemeLocals.getLocalColors())).textColor(restartComposer, AppColors.stability), 0L, null, null, null, null, null, 0L,
                        null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            } else {
                restartComposer.W(2126276741);
                baseStyle = TextStyles.defaultSearchStyle();
                colorStyle = new TextStyle(((AppColors) restartComposer.X(AppThemeLocals.getLocalColors())).textColor(restartComposer, AppColors.stability), 0L, null, null, null, null, null, 0L,
                        null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            }
            TextStyle textStyle = baseStyle.I(colorStyle);
            restartComposer.Q();
            // Re-pack this composable's changed flags into the slots of the text field's parameters
            int dirtyShr3 = dirty >> 3;
            int dirtyShr9 = dirty >> 9;
            int dirtyShl6 = dirty << 6;
            // The second flag word takes action's slot (bits 10-12) into bits 1-3, matching
            // action's place as the eleventh argument.
            AppTextFieldKt.AppTextField(modifier, onValueChange, false, textStyle, placeholder2, null, leading, trailing, 0.0F, text, action, 0, null, restartComposer,
                    dirtyShr3 & 0x70 | dirtyShr3 & 0xe | dirtyShr9 & 0xe000 | dirtyShl6 & 0x380000 | dirtyShl6 & 0x1c00000, dirtyShr9 & 0xe, 6436);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // When a scope is returned, a lambda is registered that re-invokes SearchBox with the same
        // arguments.
        ScopeUpdateScope scope = restartComposer.o();
        if (scope != null) {
            // The lambda captures final copies of the values after default substitution.
            final Modifier modifier2 = modifier;
            final Function0<Unit> action2 = action;
            final Function2<? super Composer, ? super Integer, Unit> leading2 = leading;
            final Function2<? super Composer, ? super Integer, Unit> trailing2 = trailing;
            final String placeholder3 = placeholder2;
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int ignored) {
                    // The second int is ignored; changed is ORed with 1 before passing through
                    // RecomposeScopeImplKt.a, and defaults is passed as given.
                    SearchBox(textValue, modifier2, onValueChange, action2, leading2, trailing2, alternateStyle, placeholder3, nextComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    // The generic entry point unboxes the Integer argument and delegates.
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartLambda());
        }
    }

}
