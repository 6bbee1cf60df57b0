/*
 * Binds a countdown screen layout. bind() looks up, in a fixed order under the given root, the
 * logo image, the button text, four countdown number fields, a days label and a next-lockout
 * label, then hands them to the private constructor. The constructor only stores references, so
 * bind() is the sole way to get an instance. If any lookup returns null, bind() throws rather than
 * return a partly filled binding, and the message names the first missing id.
 */
package app.weather.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylavel.api.article.R;

import androidx.viewbinding.ViewBindings;

public final class CountDownBinding {
    /**
     * Root passed to bind() and cast to ConstraintLayout; unlike the child views, it is not
     * public.
     */
    private final ConstraintLayout rootView;

    public final ImageView imageViewLogo;

    public final TextView textViewButton;

    public final TextView textViewCountDownDays;

    public final TextView textViewCountDownHours;

    public final TextView textViewCountDownMins;

    public final TextView textViewCountDownSecs;

    public final TextView textViewDays;

    public final TextView textViewNextLockout;

    private CountDownBinding(ConstraintLayout rootView, ImageView imageViewLogo,
                             TextView textViewButton, TextView textViewCountDownDays,
                             TextView textViewCountDownHours, TextView textViewCountDownMins,
                             TextView textViewCountDownSecs, TextView textViewDays,
                             TextView textViewNextLockout) {
        this.rootView = rootView;
        this.imageViewLogo = imageViewLogo;
        this.textViewButton = textViewButton;
        this.textViewCountDownDays = textViewCountDownDays;
        this.textViewCountDownHours = textViewCountDownHours;
        this.textViewCountDownMins = textViewCountDownMins;
        this.textViewCountDownSecs = textViewCountDownSecs;
        this.textViewDays = textViewDays;
        this.textViewNextLockout = textViewNextLockout;
    }


    /**
     * The view must be a ConstraintLayout, because the final step casts it; any other root type
     * throws ClassCastException there even when all eight children are found. Each found child is
     * cast too, so an id that matches a view of the wrong class also throws ClassCastException
     * rather than the NullPointerException below.
     */
    public static CountDownBinding bind(View view) {
        // id holds the view id that was last looked up, so a failure can report it
        int id;
        // Each null check breaks out of this labeled block, which skips the return and reaches the
        // throw; lookups after the first missing one never run.
        missingId: {
            id = R.id.imageViewLogo;
            ImageView imageViewLogo = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageViewLogo == null) {
                break missingId;
            }

            id = R.id.textViewButton;
            TextView textViewButton = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewButton == null) {
                break missingId;
            }

            id = R.id.textViewCountDownDays;
            TextView textViewCountDownDays = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewCountDownDays == null) {
                break missingId;
            }

            id = R.id.textViewCountDownHours;
            TextView textViewCountDownHours = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewCountDownHours == null) {
                break missingId;
            }

            id = R.id.textViewCountDownMins;
            TextView textViewCountDownMins = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewCountDownMins == null) {
                break missingId;
            }

            id = R.id.textViewCountDownSecs;
            TextView textViewCountDownSecs = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewCountDownSecs == null) {
                break missingId;
            }

            id = R.id.textViewDays;
            TextView textViewDays = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewDays == null) {
                break missingId;
            }

            id = R.id.textViewNextLockout;
            TextView textViewNextLockout = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewNextLockout == null) {
                break missingId;
            }

            return new CountDownBinding((ConstraintLayout) view, imageViewLogo, textViewButton,
                    textViewCountDownDays, textViewCountDownHours, textViewCountDownMins,
                    textViewCountDownSecs, textViewDays, textViewNextLockout);
        }
        // getResourceName turns the numeric id into its resource name, so if textViewDays were
        // absent the message would end with that view's name rather than a number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
