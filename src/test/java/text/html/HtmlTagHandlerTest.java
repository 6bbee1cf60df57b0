/*
 * Checks the article HTML tag handler by rendering short snippets with Html.fromHtml and reading
 * the spans on the result. Classes h1 to h6 give a relative size over the tag's text, h2 also adds
 * bold, keyline adds a KeylineSpan, and any other class adds neither.
 */
package text.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import span.KeylineSpan;

/** The article's HTML tag rules: heading and keyline spans of span-tag-handler classes. */
@RunWith(RobolectricTestRunner.class)
public class HtmlTagHandlerTest {

    /**
     * Legacy mode, no image getter, and a handler built with Color.BLUE.
     */
    private static Spanned render(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, null, new HtmlTagHandler(Color.BLUE));
    }

    @Test
    public void scalesEachHeadingClassAndIgnoresOthers() {
        // Indexed by level minus one; for example, h3 expects expected[2], 1.17.
        float[] expected = {2f, 1.5f, 1.17f, 1f, 0.83f, 0.67f};
        for (int level = 1; level <= 6; level++) {
            Spanned text = render("Intro <span-tag-handler class=\"h" + level + "\">Head</span-tag-handler>");
            RelativeSizeSpan[] sizes = text.getSpans(0, text.length(), RelativeSizeSpan.class);
            assertEquals(1, sizes.length);
            assertEquals(expected[level - 1], sizes[0].getSizeChange(), 0.001f);
            // The size span covers only "Head", not the "Intro " before it.
            assertEquals("Head", text.subSequence(text.getSpanStart(sizes[0]), text.getSpanEnd(sizes[0])).toString());
        }
        // h7 is past the six levels, and H1 shows that the class match is case-sensitive.
        for (String other : new String[]{"h7", "H1", "lead"}) {
            Spanned text = render("<span-tag-handler class=\"" + other + "\">Plain</span-tag-handler>");
            assertEquals(other, 0, text.getSpans(0, text.length(), RelativeSizeSpan.class).length);
            assertEquals(other, 0, text.getSpans(0, text.length(), KeylineSpan.class).length);
        }
    }

    @Test
    public void headingIsBoldAndKeylineMarksTheWholeText() {
        Spanned heading = render("<span-tag-handler class=\"h2\">Big</span-tag-handler> rest");
        RelativeSizeSpan[] sizes = heading.getSpans(0, heading.length(), RelativeSizeSpan.class);
        assertEquals(1, sizes.length);
        assertEquals(1.5f, sizes[0].getSizeChange(), 0.001f);
        // The heading also gets exactly one StyleSpan.
        assertEquals(1, heading.getSpans(0, heading.length(), StyleSpan.class).length);

        Spanned keyline = render("Before <span-tag-handler class=\"keyline\">Note</span-tag-handler>");
        KeylineSpan[] keylines = keyline.getSpans(0, keyline.length(), KeylineSpan.class);
        assertEquals(1, keylines.length);
        // The keyline span starts at 0, before "Before ", so it marks the whole text rather than
        // just the tag's range.
        assertEquals(0, keyline.getSpanStart(keylines[0]));
    }
}
