/*
 * Loads the FontAwesome typeface from the fontawesome-webfont.ttf asset on each call. Nothing is
 * cached here, so callers that reuse the font should keep the result.
 */
package app.player;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;

public abstract class FontAwesomeFonts {
    public static final Typeface loadFontAwesome(AssetManager assets) {
        Intrinsics.checkNotNullParameter(assets, "assets");
        Typeface createFromAsset = Typeface.createFromAsset(assets, "fontawesome-webfont.ttf");
        return createFromAsset;
    }
}
