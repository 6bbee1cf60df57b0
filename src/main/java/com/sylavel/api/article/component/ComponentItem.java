/*
 * A serializable text style that applyStyle copies onto a TextView. Each attribute is applied only
 * when it is set, meaning non-zero, positive or non-null, so unset values leave the view's own
 * attributes in place. Of the three constructors, only the first stores a link colour. The third
 * takes the font name before the size offset and, like the first, stores line spacing.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

import app.article2.FontLoader;

import java.io.Serializable;

public class ComponentItem implements Serializable {
    private String fontName;
    private int textSize;
    private int textColor;
    private int backgroundColor;
    private Drawable icon;
    private Drawable iconEnd;
    /**
     * Transient, so it is null after deserialization; applyStyle loads fonts with the view's own
     * context rather than this field.
     */
    private transient Context context;
    private int textSizeOffset;
    private int linkColor;
    private float lineSpacing;

    public ComponentItem(Context context, int textSizeOffset, String fontName, int textSize, int textColor, int linkColor, int backgroundColor, Drawable icon, Drawable iconEnd, float lineSpacing) {
        this.context = context;
        this.fontName = fontName;
        this.textSizeOffset = textSizeOffset;
        this.textSize = textSize;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.icon = icon;
        this.iconEnd = iconEnd;
        this.linkColor = linkColor;
        this.lineSpacing = lineSpacing;
    }

    /**
     * Leaves linkColor and lineSpacing at 0, so applyStyle skips link colour and line spacing.
     */
    public ComponentItem(Context context, int textSizeOffset, String fontName, int textSize, int textColor, int backgroundColor, Drawable icon, Drawable iconEnd) {
        this.context = context;
        this.fontName = fontName;
        this.textSizeOffset = textSizeOffset;
        this.textSize = textSize;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.icon = icon;
        this.iconEnd = iconEnd;
    }

    public ComponentItem(Context context, String fontName, int textSizeOffset, int textSize, int textColor, int backgroundColor, Drawable icon, Drawable iconEnd, float lineSpacing) {
        this.context = context;
        this.fontName = fontName;
        this.textSizeOffset = textSizeOffset;
        this.textSize = textSize;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.icon = icon;
        this.iconEnd = iconEnd;
        this.lineSpacing = lineSpacing;
    }

    public void applyStyle(TextView other, int offset) {
        if (other == null) {
            return;
        }

        // A positive stored offset overrides textSize. For example, a stored offset of 30 and a
        // call offset of 2 give 32px. A stored offset of 0 with textSize 18 gives 18px and ignores
        // the call offset, and if both are 0 the size is left untouched.
        int textSizeOffset = this.textSizeOffset > 0 ? this.textSizeOffset + offset : this.textSize;
        if (textSizeOffset > 0) {
            other.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeOffset);
        }

        // The typeface is loaded through FontLoader from the app's assets on every call.
        if (this.fontName != null) {
            other.setTypeface(FontLoader.loadTypefaceFromAssets(other.getContext(), this.fontName));
        }

        // Zero serves as "unset", so fully transparent black can never be applied as a text or
        // background colour.
        if (this.textColor != 0) {
            other.setTextColor(this.textColor);
        }

        if (this.backgroundColor != 0) {
            other.setBackgroundColor(this.backgroundColor);
        }

        // Applied as a multiplier with no extra spacing; for example, 1.2 gives 120% line height.
        if (this.lineSpacing > 0) {
            other.setLineSpacing(0, this.lineSpacing);
        }

        if (this.linkColor != 0) {
            other.setLinkTextColor(this.linkColor);
        }
    }

    /** applyStyle under the name the rows call it by. */
    public void applyToTextView(TextView other, int offset) {
        applyStyle(other, offset);
    }
}
