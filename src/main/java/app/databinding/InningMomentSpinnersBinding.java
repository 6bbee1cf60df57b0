/*
 * Binds a LinearLayout holding an innings spinner and a moment spinner to typed fields; bind finds
 * both children by id and throws a NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.sylavel.thedailytelegraph.R;

import androidx.viewbinding.ViewBindings;

public final class InningMomentSpinnersBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Spinner inningsSpinner;

    @NonNull
    public final Spinner momentSpinner;

    /**
     * The constructor parameter inningSpinner fills the field inningsSpinner.
     */
    private InningMomentSpinnersBinding(@NonNull LinearLayout rootView, @NonNull Spinner inningSpinner,
            @NonNull Spinner momentSpinner) {
        this.rootView = rootView;
        this.inningsSpinner = inningSpinner;
        this.momentSpinner = momentSpinner;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InningMomentSpinnersBinding bind(@NonNull View rootView) {
        int id;
        // id records the lookup in progress, so the code after the labelled block reports
        // whichever spinner was absent; for example, a missing spinner_moment is the id named in
        // the message.
        missingId: {
            id = R.id.spinner_inning;
            Spinner inningSpinner = ViewBindings.findChildViewById(rootView, id);
            if (inningSpinner != null) {
                id = R.id.spinner_moment;
                Spinner momentSpinner = ViewBindings.findChildViewById(rootView, id);
                if (momentSpinner != null) {
                    return new InningMomentSpinnersBinding((LinearLayout) rootView, inningSpinner,
                            momentSpinner);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
