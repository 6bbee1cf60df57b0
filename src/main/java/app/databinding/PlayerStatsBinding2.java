/*
 * Binds the player statistics fragment layout: a RecyclerView, a header wrapped in a
 * StatHeaderBinding, a pre-match message view and a progress bar, under a FrameLayout root.
 * inflate inflates the layout and calls bind. bind looks the children up by ID in a fixed order
 * and throws a NullPointerException naming the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.views.CustomFontTextView;
import com.sylavel.thedailytelegraph.R;

import androidx.viewbinding.ViewBindings;

/**
 * Public API for accessing views defined in {@code R.layout.fragment_player_stats}.
 */
public final class PlayerStatsBinding2 {

    /**
     * The top-level view of the layout.
     */
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final RecyclerView playerStatsRecyclerview;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The subordinate layout in the corresponding view in the layout.
     */
    @NonNull
    public final StatHeaderBinding playerstatsHeader;

    /**
     * The corresponding view in the layout.
     */
    @NonNull
    public final CustomFontTextView prematchMsg;

    /**
     * Parameter order differs from the field order; each argument is stored in the field of the
     * same name.
     */
    private PlayerStatsBinding2(@NonNull FrameLayout rootLayout,
            @NonNull RecyclerView playerStatsRecyclerview,
            @NonNull StatHeaderBinding playerstatsHeader,
            @NonNull CustomFontTextView prematchMsg, @NonNull ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.playerStatsRecyclerview = playerStatsRecyclerview;
        this.playerstatsHeader = playerstatsHeader;
        this.prematchMsg = prematchMsg;
        this.progressBar = progressBar;
    }

    /**
     * Retrieves the top-level view in the layout.
     *
     * @return The top-level view in the layout.
     */
    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static PlayerStatsBinding2 bind(@NonNull View rootView) {
        // Keeps the ID of the current lookup for the error message.
        int id;

        missingId:
        {
            id = R.id.playerStatsRecyclerview;
            RecyclerView playerStatsRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (playerStatsRecyclerview == null) {
                break missingId;
            }

            View playerstatsHeader;
            id = R.id.playerstatsHeader;
            playerstatsHeader = ViewBindings.findChildViewById(rootView, id);
            if (playerstatsHeader == null) {
                break missingId;
            }
            // The header sub-binding is built as soon as the header is found, before the pre-match
            // message and progress bar are looked up, with the header view as its root.
            StatHeaderBinding binding_playerstatsHeader = StatHeaderBinding.bind(playerstatsHeader);

            id = R.id.prematchMsg;
            // Cast to CustomFontTextView, so a view of another type under this ID throws
            // ClassCastException.
            CustomFontTextView prematchMsg = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (prematchMsg == null) {
                break missingId;
            }

            // Uses the same library R class progress bar ID as the play-by-play binding.
            id = com.sollario.readerui.R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The FrameLayout cast on the root happens only here, after all four lookups succeed.
            return new PlayerStatsBinding2((FrameLayout) rootView, playerStatsRecyclerview,
                    binding_playerstatsHeader, prematchMsg, progressBar);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static PlayerStatsBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the layout root; a given parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_player_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
