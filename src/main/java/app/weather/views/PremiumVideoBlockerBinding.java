/*
 * Inflates the premium video blocker layout and keeps its title, duration, subscribe and login
 * views, so a caller can fill the texts and set click listeners without more id lookups. The
 * private constructor means inflate is the only way to build one.
 */
package app.weather.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylavel.thedailytelegraph.R;

/**
 * Typed references to the views of view_premium_video_blocker (PremiumVideoBlockerView): the video's
 * title and duration, and the subscribe and login buttons.
 */
public final class PremiumVideoBlockerBinding {
    private final View rootView;
    public final TextView titleText;
    public final TextView durationText;
    public final View subscribeButton;
    public final View loginButton;

    private PremiumVideoBlockerBinding(View rootView) {
        this.rootView = rootView;
        this.titleText = rootView.findViewById(R.id.premiumTitle);
        this.durationText = rootView.findViewById(R.id.premiumDuration);
        this.subscribeButton = rootView.findViewById(R.id.premiumSubscribe);
        this.loginButton = rootView.findViewById(R.id.premiumLogin);
    }

    public View getRoot() {
        return rootView;
    }

    public static PremiumVideoBlockerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which the
        // constructor needs for its id lookups. The root is then added to parent by hand only when
        // asked.
        View root = inflater.inflate(R.layout.view_premium_video_blocker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PremiumVideoBlockerBinding(root);
    }
}
