/*
 * Wraps a view tree holding two player name views and two player number views, found by ID under
 * the given root and kept as final fields. Only bind creates instances. It either finds all four
 * or throws, naming the first ID it missed, and it casts the root to LinearLayout, so any other
 * root type fails with ClassCastException.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.sylavel.api.article.views.CustomFontTextView;
import com.sylavel.thedailytelegraph.R;

public final class PlayerBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomFontTextView player1;

    @NonNull
    public final CustomFontTextView player2;

    @NonNull
    public final TextView playerNo1;

    @NonNull
    public final TextView playerNo2;

    private PlayerBinding(@NonNull LinearLayout rootView, @NonNull CustomFontTextView player1,
            @NonNull CustomFontTextView player2, @NonNull TextView playerNo1,
            @NonNull TextView playerNo2) {
        this.rootView = rootView;
        this.player1 = player1;
        this.player2 = player2;
        this.playerNo1 = playerNo1;
        this.playerNo2 = playerNo2;
    }

    @NonNull
    public static PlayerBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.player1;
            // The generic result is cast to CustomFontTextView by the assignment, so a view of
            // another class under this ID throws ClassCastException rather than counting as
            // missing.
            CustomFontTextView player1 = ViewBindings.findChildViewById(rootView, id);
            if (player1 == null) {
                break missingId;
            }

            id = R.id.player2;
            CustomFontTextView player2 = ViewBindings.findChildViewById(rootView, id);
            if (player2 == null) {
                break missingId;
            }

            id = R.id.playerNo1;
            TextView playerNo1 = ViewBindings.findChildViewById(rootView, id);
            if (playerNo1 == null) {
                break missingId;
            }

            id = R.id.playerNo2;
            TextView playerNo2 = ViewBindings.findChildViewById(rootView, id);
            if (playerNo2 == null) {
                break missingId;
            }

            // The root cast happens only after all four lookups succeed, so a missing ID is
            // reported even when the root type is also wrong.
            return new PlayerBinding((LinearLayout) rootView, player1, player2, playerNo1,
                    playerNo2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
