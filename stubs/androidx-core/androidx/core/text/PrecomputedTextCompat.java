// Stand-in for androidx.core.text.PrecomputedTextCompat (AndroidX Core; not served): a text made ready
// off the main thread for a TextView with the given text metrics; here it holds a spannable copy of
// the text (with its spans) and the metrics it was made for, and the TextView lays it out as it shows it.
package androidx.core.text;

import android.text.SpannableString;
import android.text.Spannable;
import android.text.TextPaint;

public class PrecomputedTextCompat implements Spannable {
    private final SpannableString text;
    private final Params params;

    private PrecomputedTextCompat(CharSequence text, Params params) {
        this.text = new SpannableString(text);
        this.params = params;
    }

    public static PrecomputedTextCompat create(CharSequence text, Params params) {
        return new PrecomputedTextCompat(text, params);
    }

    public Params getParams() {
        return params;
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        text.setSpan(what, start, end, flags);
    }

    @Override
    public void removeSpan(Object what) {
        text.removeSpan(what);
    }

    @Override
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return text.getSpans(start, end, type);
    }

    @Override
    public int getSpanStart(Object tag) {
        return text.getSpanStart(tag);
    }

    @Override
    public int getSpanEnd(Object tag) {
        return text.getSpanEnd(tag);
    }

    @Override
    public int getSpanFlags(Object tag) {
        return text.getSpanFlags(tag);
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return text.nextSpanTransition(start, limit, type);
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text.toString();
    }

    /** The text metrics (paint: size, typeface, ...) the text is made for. */
    public static final class Params {
        private final TextPaint paint;

        public Params(TextPaint paint) {
            this.paint = new TextPaint(paint);
        }

        public TextPaint getTextPaint() {
            return paint;
        }
    }
}
