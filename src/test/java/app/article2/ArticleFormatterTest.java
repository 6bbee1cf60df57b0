/*
 * Builds kicker spans with ArticleFormatter.buildKickerSpannable and checks their text and the
 * colour each one draws with. drawnTextColor draws the span once and reads the colour left on the
 * paint. The checks therefore depend on the span setting the paint colour during draw and not
 * restoring it.
 */
package app.article2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableString;

import com.sylavel.api.article.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Kicker labels above story titles: their text and the colour each kind is drawn in. */
@RunWith(RobolectricTestRunner.class)
public class ArticleFormatterTest {

    /**
     * Takes the first RoundedBackgroundSpan, which throws if the string has none, and draws it on
     * a 300 by 60 bitmap with a fresh Paint. The arguments give x 0, top 0, baseline 40 and bottom
     * 60.
     */
    private static int drawnTextColor(SpannableString kicker) {
        RoundedBackgroundSpan span = kicker.getSpans(0, kicker.length(), RoundedBackgroundSpan.class)[0];
        Paint paint = new Paint();
        span.draw(new Canvas(Bitmap.createBitmap(300, 60, Bitmap.Config.ARGB_8888)), kicker, 0, kicker.length(),
                0f, 0, 40, 60, paint);
        return paint.getColor();
    }

    @Test
    public void knownKickersAreUpperCasedInTheirColourAndOthersKeepTheirText() {
        Context context = RuntimeEnvironment.getApplication();

        SpannableString breaking = ArticleFormatter.buildKickerSpannable("Breaking", context, false);
        assertEquals("BREAKING", breaking.toString());
        assertEquals(context.getColor(R.color.breaking_news_kicker_color), drawnTextColor(breaking));

        // The lower-case word still gets the opinion colour.
        SpannableString opinion = ArticleFormatter.buildKickerSpannable("opinion", context, false);
        assertEquals(context.getColor(R.color.opinion_kicker_text_color), drawnTextColor(opinion));

        // A kicker of no known kind keeps its text as given and is drawn in natural_black_7000.
        SpannableString local = ArticleFormatter.buildKickerSpannable("Local news", context, false);
        assertEquals("Local news", local.toString());
        assertEquals(context.getColor(R.color.natural_black_7000), drawnTextColor(local));

        // Premium kickers keep their case and are drawn in white.
        SpannableString premium = ArticleFormatter.buildKickerSpannable("Breaking", context, true);
        assertEquals("Breaking", premium.toString());
        assertEquals(context.getColor(android.R.color.white), drawnTextColor(premium));
    }
}
