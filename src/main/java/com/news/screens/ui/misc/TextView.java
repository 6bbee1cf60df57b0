/*
 * An AppCompatTextView that turns on link handling when text with clickable spans is set, and
 * works around selection problems: selectable, enabled text is disabled and re-enabled on attach,
 * and below Android P a selection with a negative end is cleared before each touch is handled.
 */
package com.news.screens.ui.misc;

import android.content.Context;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class TextView extends AppCompatTextView {
    public TextView(Context context) {
        super(context);
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);

        // The movement method is only ever added here; setting plain text later leaves an earlier
        // LinkMovementMethod in place.
        if (text instanceof Spanned && ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class).length > 0) {
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isTextSelectable() && isEnabled()) {
            setEnabled(false);
            setEnabled(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Workaround for out of bounds selections on Android before P

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            prePOutOfBoundsSelectionWorkaround();
        }

        return super.onTouchEvent(event);
    }

    /** Removes selection if we are out of bounds on devices below Android P*/
    private void prePOutOfBoundsSelectionWorkaround() {
        if (getText() instanceof Spannable) {
            int selectionEnd = getSelectionEnd();
            // A negative selection end with a start above it counts as out of bounds; the
            // selection is removed before the superclass sees the touch, so the touch is handled
            // with no selection.
            if (selectionEnd < 0 && getSelectionStart() > selectionEnd) {
                Selection.removeSelection((Spannable) getText());
            }
        }
    }
}
