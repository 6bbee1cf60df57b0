/*
 * Binds the prematch cricket layout to typed fields: a LinearLayout root holding countdown text
 * views, team flags, venue details and three included sub-layouts. inflate builds the view tree
 * from fragment_cricket_prematch and hands it to bind. bind looks up every required child by id,
 * wraps each included layout in its own binding, and passes all of them to the private
 * constructor. A lookup that finds nothing stops binding and throws a NullPointerException naming
 * the missing id, so a returned instance has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.sylavel.thedailytelegraph.R;

import androidx.viewbinding.ViewBindings;

public final class CricketPrematchBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView countdownDays;

    @NonNull
    public final TextView countdownHours;

    @NonNull
    public final TextView countdownMins;

    @NonNull
    public final TextView countdownSecs;

    @NonNull
    public final Guideline guideline;

    /**
     * This binding wraps an included header layout and is built by TeamHeaderBinding.bind on the
     * child view found under this id.
     */
    @NonNull
    public final TeamHeaderBinding headToHeadHeader;

    @NonNull
    public final TextView matchVenueDate;

    @NonNull
    public final TextView preamatchHeader;

    /**
     * This field and the next are bindings for the two included scoring layouts; each is built by
     * its own class from the child view found under its id.
     */
    @NonNull
    public final RecordBinding scoringSummaryGeneral;

    @NonNull
    public final ResultsSummaryBinding scoringSummaryTest;

    @NonNull
    public final ImageView teamAFlag;

    @NonNull
    public final ImageView teamBFlag;

    @NonNull
    public final View venueBg;

    /**
     * Only bind calls this, after every argument has been found non-null.
     */
    private CricketPrematchBinding(@NonNull LinearLayout rootView,
            @NonNull TextView countdownDays, @NonNull TextView countdownHours,
            @NonNull TextView countdownMins, @NonNull TextView countdownSecs,
            @NonNull Guideline guideline, @NonNull TeamHeaderBinding headToHeadHeader,
            @NonNull TextView matchVenueDate, @NonNull TextView preamatchHeader,
            @NonNull RecordBinding scoringSummaryGeneral,
            @NonNull ResultsSummaryBinding scoringSummaryTest, @NonNull ImageView teamAFlag,
            @NonNull ImageView teamBFlag, @NonNull View venueBg) {
        this.rootView = rootView;
        this.countdownDays = countdownDays;
        this.countdownHours = countdownHours;
        this.countdownMins = countdownMins;
        this.countdownSecs = countdownSecs;
        this.guideline = guideline;
        this.headToHeadHeader = headToHeadHeader;
        this.matchVenueDate = matchVenueDate;
        this.preamatchHeader = preamatchHeader;
        this.scoringSummaryGeneral = scoringSummaryGeneral;
        this.scoringSummaryTest = scoringSummaryTest;
        this.teamAFlag = teamAFlag;
        this.teamBFlag = teamBFlag;
        this.venueBg = venueBg;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CricketPrematchBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so that when a lookup returns null the code
        // after the block still knows which id failed.
        int id;
        // Each lookup nests inside the previous one's non-null check; success returns from the
        // innermost branch, and any null falls out to the break.
        missingId: {
            id = R.id.countdownDays;
            TextView countdownDays = ViewBindings.findChildViewById(rootView, id);
            if (countdownDays != null) {
                id = R.id.countdownHours;
                TextView countdownHours = ViewBindings.findChildViewById(rootView, id);
                if (countdownHours != null) {
                    id = R.id.countdownMins;
                    TextView countdownMins = ViewBindings.findChildViewById(rootView, id);
                    if (countdownMins != null) {
                        id = R.id.countdownSecs;
                        TextView countdownSecs = ViewBindings.findChildViewById(rootView, id);
                        if (countdownSecs != null) {
                            // The guideline's id is taken from a different R class than the other
                            // ids in this method.
                            id = com.sollario.readerui.R.id.guideline;
                            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                            if (guideline != null) {
                                id = R.id.headToHeadHeader;
                                View headToHeadHeader = ViewBindings.findChildViewById(rootView, id);
                                if (headToHeadHeader != null) {
                                    // Binding the included header here runs TeamHeaderBinding.bind
                                    // before the remaining lookups in this method.
                                    TeamHeaderBinding binding_headToHeadHeader = TeamHeaderBinding.bind(headToHeadHeader);
                                    id = R.id.matchVenueDate;
                                    TextView matchVenueDate = ViewBindings.findChildViewById(rootView, id);
                                    if (matchVenueDate != null) {
                                        id = R.id.preamatch_header;
                                        TextView preamatchHeader = ViewBindings.findChildViewById(rootView, id);
                                        if (preamatchHeader != null) {
                                            id = R.id.scoringSummaryGeneral;
                                            View scoringSummaryGeneral = ViewBindings.findChildViewById(rootView, id);
                                            if (scoringSummaryGeneral != null) {
                                                RecordBinding binding_scoringSummaryGeneral = RecordBinding.bind(scoringSummaryGeneral);
                                                id = R.id.scoringSummaryTest;
                                                View scoringSummaryTest = ViewBindings.findChildViewById(rootView, id);
                                                if (scoringSummaryTest != null) {
                                                    ResultsSummaryBinding binding_scoringSummaryTest = ResultsSummaryBinding.bind(scoringSummaryTest);
                                                    id = R.id.teamAFlag;
                                                    ImageView teamAFlag = ViewBindings.findChildViewById(rootView, id);
                                                    if (teamAFlag != null) {
                                                        id = R.id.teamBFlag;
                                                        ImageView teamBFlag = ViewBindings.findChildViewById(rootView, id);
                                                        if (teamBFlag != null) {
                                                            id = R.id.venueBg;
                                                            View venueBg = ViewBindings.findChildViewById(rootView, id);
                                                            if (venueBg != null) {
                                                                // The cast requires the root view to be a
                                                                // LinearLayout; any other view type throws
                                                                // ClassCastException here, even after every child
                                                                // was found.
                                                                return new CricketPrematchBinding((LinearLayout) rootView, countdownDays, countdownHours, countdownMins, countdownSecs, guideline, binding_headToHeadHeader, matchVenueDate, preamatchHeader, binding_scoringSummaryGeneral, binding_scoringSummaryTest, teamAFlag, teamBFlag, venueBg);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when some lookup returned null, since the full success path has
            // already returned.
            break missingId;
        }
        // getResourceName turns the id into a package:id/name string; for example, if
        // countdownMins was absent, id still holds R.id.countdownMins and the message ends with
        // that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CricketPrematchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses parent for layout params, and the view is
        // added by hand afterwards when requested.
        View root = inflater.inflate(R.layout.fragment_cricket_prematch, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
