/*
 * Binds a team header layout with a title text, two flag images and two team names under a
 * ConstraintLayout root. The static bind method finds the five child views by ID in a fixed order
 * and throws a NullPointerException naming the first missing one. There is no inflate method, so
 * the caller supplies an already inflated root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylavel.api.article.views.CustomFontTextView;
import com.sylavel.thedailytelegraph.R;

import androidx.viewbinding.ViewBindings;

public final class TeamHeaderBinding {

    /**
     * The top-level view of the layout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final CustomFontTextView headerText;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final AppCompatImageView teamAFlag;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final AppCompatImageView teamBFlag;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final TextView teamAName;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final TextView teamBName;

    private TeamHeaderBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull CustomFontTextView headerText, @NonNull AppCompatImageView teamAFlag,
            @NonNull AppCompatImageView teamBFlag, @NonNull TextView teamAName,
            @NonNull TextView teamBName) {
        this.rootLayout = rootLayout;
        this.headerText = headerText;
        this.teamAFlag = teamAFlag;
        this.teamBFlag = teamBFlag;
        this.teamAName = teamAName;
        this.teamBName = teamBName;
    }

    /**
     * Retrieves the top-level view in the layout.
     *
     * @return The top-level view in the layout.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static TeamHeaderBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup so the error path can name it.
        int id;

        // Any failed lookup breaks out of this block, skipping construction and falling through to
        // the exception.
        missingId:
        {
            id = R.id.headerText;
            CustomFontTextView headerText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            // The flag fields teamAFlag and teamBFlag are found through the IDs imageviewTeamAFlag
            // and imageviewTeamBFlag.
            id = R.id.imageviewTeamAFlag;
            AppCompatImageView teamAFlag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (teamAFlag == null) {
                break missingId;
            }

            id = R.id.imageviewTeamBFlag;
            AppCompatImageView teamBFlag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (teamBFlag == null) {
                break missingId;
            }

            id = R.id.teamAName;
            // Plain TextView, unlike the header text, which is cast to CustomFontTextView.
            TextView teamAName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teamAName == null) {
                break missingId;
            }

            id = R.id.teamBName;
            TextView teamBName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teamBName == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all five lookups succeed.
            return new TeamHeaderBinding((ConstraintLayout) rootView, headerText, teamAFlag, teamBFlag,
                    teamAName, teamBName);
        }
        // Example: if teamBName is absent, the first four lookups pass, id is left at
        // R.id.teamBName, and the message ends with that resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
