/*
 * Binds the fragment_team_lineups layout, whose ConstraintLayout root holds a progress bar, a
 * RecyclerView and a message text view. inflate builds the tree and passes the root to bind, which
 * finds the three views by ID, throws on the first missing one, and otherwise stores them in final
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.sylavel.thedailytelegraph.R;

public final class TeamLineupsBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView message;

    private TeamLineupsBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView, @NonNull TextView message) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.message = message;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static TeamLineupsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflating, so the layout's own root, not the parent,
        // reaches bind. parent is still passed so the inflater can build matching layout
        // parameters. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_team_lineups, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeamLineupsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // The IDs carry a TeamLineups suffix or a textView prefix that the field names drop,
            // so searches use the layout IDs, not the field names.
            id = R.id.progressBarTeamLineups;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerViewTeamLineups;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textViewMessage;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all three lookups succeed. Any other root
            // type throws ClassCastException here.
            return new TeamLineupsBinding((ConstraintLayout) rootView, progressBar, recyclerView,
                    message);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
