/*
 * Static view helpers: setFont loads a typeface from the assets fonts folder, setImageByName shows
 * a drawable looked up by resource name or hides the view, and setWeekendImage picks one of two
 * drawables from the current day.
 */
package app.binding.adapters;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;

public abstract class BindingAdapters {
    public static void setFont(TextView textView, String str) {
        // A new Typeface is built from assets on every call; a name like x.ttf is read from
        // fonts/x.ttf.
        textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/" + str));
    }

    public static void setImageByName(ImageView imageView, String str) {
        if (TextUtils.isEmpty(str)) {
            // 8 is View.GONE, so a null or empty name takes the view out of the layout rather than
            // leaving a blank gap.
            imageView.setVisibility(8);
            return;
        }
        // With a null type argument the name must carry its type, such as drawable/icon;
        // getIdentifier returns 0 when nothing matches.
        imageView.setImageResource(imageView.getResources().getIdentifier(str, null, "com.sylavel.thedailytelegraph"));
        imageView.setVisibility(0);
    }

    // Shows the weekend drawable on Sundays, and on Saturdays too when includeSaturday is set.
    public static void setWeekendImage(ImageView imageView, Drawable drawable, Drawable drawable2, boolean includeSaturday) {
        // Calendar.DAY_OF_WEEK in the default time zone, where 1 is SUNDAY and 7 is SATURDAY.
        int dayOfWeek = Calendar.getInstance().get(7);
        if (dayOfWeek == 1 || (includeSaturday && dayOfWeek == 7)) {
            imageView.setImageDrawable(drawable2);
        } else {
            imageView.setImageDrawable(drawable);
        }
    }
}
