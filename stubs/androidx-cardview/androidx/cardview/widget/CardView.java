// Stand-in for androidx.cardview.widget.CardView: a FrameLayout with a rounded, filled background
// and an elevation.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A white fill is the default here whatever the theme, whereas the library chooses its default
 * card colour from the theme's background.
 */
public class CardView extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();
    private float radius;
    private float cardElevation;

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        background.setColor(0xFFFFFFFF);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("cardCornerRadius".equals(name)) {
                radius = dimension(attrs.getAttributeValue(i));
            } else if ("cardElevation".equals(name)) {
                cardElevation = dimension(attrs.getAttributeValue(i));
            } else if ("cardBackgroundColor".equals(name)) {
                int ref = attrs.getAttributeResourceValue(i, 0);
                background.setColor(ref != 0 ? context.getColor(ref) : attrs.getAttributeIntValue(i, 0xFFFFFFFF));
            }
        }
        background.setCornerRadius(radius);
        setBackground(background);
        setElevation(cardElevation);
    }

    /**
     * Parses the raw attribute text, so a dimension resource reference fails to parse and gives 0,
     * and any unit but px is scaled by density; the library resolves both.
     */
    private float dimension(String value) {
        if (value == null) {
            return 0;
        }
        try {
            float density = getResources().getDisplayMetrics().density;
            String number = value.replaceAll("[a-z]+$", "");
            return Float.parseFloat(number) * (value.endsWith("px") ? 1 : density);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setRadius(float radius) {
        this.radius = radius;
        background.setCornerRadius(radius);
    }

    public float getRadius() {
        return radius;
    }

    public void setCardElevation(float elevation) {
        cardElevation = elevation;
        setElevation(elevation);
    }

    public float getCardElevation() {
        return cardElevation;
    }

    public void setCardBackgroundColor(int color) {
        background.setColor(color);
    }

    public void setCardBackgroundColor(ColorStateList color) {
        background.setColor(color);
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }
}
