/*
 * Holds direct references to the views of an environment settings layout, filled in by a single
 * static bind call. bind looks up fourteen child views by resource ID in a fixed order and stops
 * at the first one that is missing, throwing a NullPointerException that names that ID. Only when
 * all are found does it build the binding around the root, which it casts to LinearLayout. The
 * class has no inflate method, so callers inflate the layout themselves and pass its root to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sylavel.thedailytelegraph.R;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable once built: each view is assigned once in the private constructor, which only bind
 * calls.
 */
public final class EnvironmentSettingsBinding {

    /**
     * The top-level view of the layout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final View abTesting;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final TextView abTestingText;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final TextView capiId;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final View capiIdDelimiter;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final RadioGroup envSetting;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final LinearLayout feed;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final TextView longForm;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final View podcastEnvironmentDelimiter;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final TextView podcastEnvironmentView;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final RadioButton radioProduction;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final RadioButton radioSit;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final RadioButton radioUat;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final View youtubeIntegrationDelimiter;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final TextView youtubeIntegrationView;

    /**
     * Parameters arrive in the same order in which bind looks the views up, after the root.
     */
    private EnvironmentSettingsBinding(@NonNull LinearLayout rootLayout, @NonNull View abTesting,
            @NonNull TextView abTestingText, @NonNull TextView capiId,
            @NonNull View capiIdDelimiter, @NonNull RadioGroup envSetting,
            @NonNull LinearLayout feed, @NonNull TextView longForm,
            @NonNull View podcastEnvironmentDelimiter, @NonNull TextView podcastEnvironmentView,
            @NonNull RadioButton radioProduction, @NonNull RadioButton radioSit,
            @NonNull RadioButton radioUat, @NonNull View youtubeIntegrationDelimiter,
            @NonNull TextView youtubeIntegrationView) {
        this.rootLayout = rootLayout;
        this.abTesting = abTesting;
        this.abTestingText = abTestingText;
        this.capiId = capiId;
        this.capiIdDelimiter = capiIdDelimiter;
        this.envSetting = envSetting;
        this.feed = feed;
        this.longForm = longForm;
        this.podcastEnvironmentDelimiter = podcastEnvironmentDelimiter;
        this.podcastEnvironmentView = podcastEnvironmentView;
        this.radioProduction = radioProduction;
        this.radioSit = radioSit;
        this.radioUat = radioUat;
        this.youtubeIntegrationDelimiter = youtubeIntegrationDelimiter;
        this.youtubeIntegrationView = youtubeIntegrationView;
    }

    @NonNull
    public static EnvironmentSettingsBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path with break,
        // skipping construction.
        missingId:
        {
            id = R.id.ab_testing;
            // Typed as plain View, so no cast is needed; the lookups that cast their result throw
            // ClassCastException if the view found has a different type.
            View abTesting = ViewBindings.findChildViewById(rootView, id);
            if (abTesting == null) {
                break missingId;
            }

            id = R.id.ab_testing_txt_view;
            TextView abTestingText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (abTestingText == null) {
                break missingId;
            }

            id = R.id.capi_id;
            TextView capiId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (capiId == null) {
                break missingId;
            }

            id = R.id.capi_id_delimiter;
            View capiIdDelimiter = ViewBindings.findChildViewById(rootView, id);
            if (capiIdDelimiter == null) {
                break missingId;
            }

            id = R.id.env_setting;
            // Cast to RadioGroup; the three RadioButton lookups that follow are separate fields,
            // searched for under the root rather than through this group.
            RadioGroup envSetting = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (envSetting == null) {
                break missingId;
            }

            id = R.id.feed;
            LinearLayout feed = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (feed == null) {
                break missingId;
            }

            id = R.id.long_form;
            TextView longForm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (longForm == null) {
                break missingId;
            }

            id = R.id.podcast_environment_delimiter;
            View podcastEnvironmentDelimiter = ViewBindings.findChildViewById(rootView, id);
            if (podcastEnvironmentDelimiter == null) {
                break missingId;
            }

            id = R.id.podcast_environment_view;
            TextView podcastEnvironmentView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (podcastEnvironmentView == null) {
                break missingId;
            }

            // The three radio buttons are required like every other view; a layout lacking any one
            // of them makes bind throw.
            id = R.id.radio_production;
            RadioButton radioProduction = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioProduction == null) {
                break missingId;
            }

            id = R.id.radio_sit;
            RadioButton radioSit = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioSit == null) {
                break missingId;
            }

            id = R.id.radio_uat;
            RadioButton radioUat = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioUat == null) {
                break missingId;
            }

            id = R.id.youtube_integration_delimiter;
            View youtubeIntegrationDelimiter = ViewBindings.findChildViewById(rootView, id);
            if (youtubeIntegrationDelimiter == null) {
                break missingId;
            }

            id = R.id.youtube_integration_view;
            TextView youtubeIntegrationView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (youtubeIntegrationView == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the root is cast to LinearLayout
            // here, so a root of another type fails at this point.
            return new EnvironmentSettingsBinding((LinearLayout) rootView, abTesting, abTestingText,
            capiId, capiIdDelimiter, envSetting, feed, longForm, podcastEnvironmentDelimiter,
            podcastEnvironmentView, radioProduction, radioSit, radioUat, youtubeIntegrationDelimiter,
            youtubeIntegrationView);
        }
        // Example: if the capi_id view is absent, the first two lookups succeed, id is left at
        // R.id.capi_id, and the message ends with its resource name in the package:id/capi_id form
        // that getResourceName returns.
        String resourceName = rootView.getResources().getResourceName(id);
        // An exception is thrown rather than null being returned, so bind never hands back a
        // partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
