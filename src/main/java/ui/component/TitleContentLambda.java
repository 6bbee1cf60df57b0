/*
 * A Kotlin function object built from Java. It captures the title and its styling when it is
 * constructed and forwards them to TopAppBarTitle each time the animated slot invokes it. All
 * captured fields are final, so a different title or style needs a new instance.
 */
package ui.component;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import p2.a0_2;

/**
 * The top bar's title slot inside its fade (missing from the first commit; written from TorviTecTopAppBarKt,
 * which builds it with the title and the subtitle styling): it draws the title through
 * TopAppBarTitleKt.TopAppBarTitle.
 */
final class TitleContentLambda extends Lambda<Unit> implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    private final boolean scrollEnabled;
    private final String title;
    private final boolean inset;
    private final long color;
    private final long fontSize;
    private final a0_2 fontWeight;
    private final FontFamily fontFamily;
    private final TextStyle textStyle;
    private final Color background;

    TitleContentLambda(boolean scrollEnabled, String title, boolean inset, long color, long fontSize, a0_2 fontWeight, FontFamily fontFamily, TextStyle textStyle, Color background) {
        // Arity 3 matches Function3: scope, composer and change flags.
        super(3);
        this.scrollEnabled = scrollEnabled;
        this.title = title;
        this.inset = inset;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.textStyle = textStyle;
        this.background = background;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope scope, Composer composer, Integer changed) {
        // The argument order differs from the constructor's. The wrapped font weight is unwrapped
        // through real, and null stays null. Background is passed as the boxed Color, which
        // TopAppBarTitle takes as Any? and casts back. The scope and incoming change flags go
        // unused, with 0 passed in their place.
        TopAppBarTitleKt.TopAppBarTitle(title, inset, scrollEnabled, color, fontSize, fontWeight == null ? null : fontWeight.real, fontFamily, textStyle, background, composer, 0);
        return Unit.INSTANCE;
    }
}
