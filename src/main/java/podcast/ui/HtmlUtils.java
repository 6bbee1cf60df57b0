package podcast.ui;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

public final class HtmlUtils {
    public static final HtmlUtils INSTANCE = new HtmlUtils();

    private HtmlUtils() {
    }

    /** @noinspection SpellCheckingInspection*/
    public static final Spanned fromHtml(String str) {
        if (str == null) {
            str = "";
        }

        // 63 combines all the HtmlCompat separator flags, so block elements are separated by
        // single line breaks. Null input is treated as "".
        Spanned spannedText = HtmlCompat.fromHtml(str, 63);
        Intrinsics.checkNotNullExpressionValue(spannedText, "fromHtml(...)");
        return spannedText;
    }

    public static final Spanned fromHtmlWithoutImages(String str) {
        String withoutImages;
        if (str != null) {
            // Removes img tags before parsing so the text contains no image placeholders. Tags
            // whose src is the last attribute also match, since any further characters before
            // ">" are optional.
            Regex imgTagPattern = new Regex("<img.*?src=\"(.*?)\"[^>]*>");
            withoutImages = imgTagPattern.replace(str, " ");
        } else {
            withoutImages = null;
        }

        return fromHtml(withoutImages);
    }
}
