/*
 * Binds a player statistics view: a flag image, the player's name and score, fifteen numbered stat
 * text views and a StickyHeaderHorizontalScrollView, all found by ID under a LinearLayout root.
 * bind looks every view up, reports the first missing ID, and otherwise passes the views to the
 * private constructor, which only stores them. Callers read the public final fields after bind
 * returns, and getRootView gives back the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.sylavel.api.article.views.CustomFontTextView;
import com.sylavel.handset.view.StickyHeaderHorizontalScrollView;
import com.sylavel.thedailytelegraph.R;

public final class PlayerStatsBinding3 {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView flag;

    @NonNull
    public final CustomFontTextView playerName;

    @NonNull
    public final CustomFontTextView playerScore;

    /**
     * Stat fields run from playerStat1 to playerStat15. Their declaration order, like the lookup
     * order in bind, sorts by name, so playerStat10 to playerStat15 sit between playerStat1 and
     * playerStat2.
     */
    @NonNull
    public final CustomFontTextView playerStat1;

    @NonNull
    public final CustomFontTextView playerStat10;

    @NonNull
    public final CustomFontTextView playerStat11;

    @NonNull
    public final CustomFontTextView playerStat12;

    @NonNull
    public final CustomFontTextView playerStat13;

    @NonNull
    public final CustomFontTextView playerStat14;

    @NonNull
    public final CustomFontTextView playerStat15;

    @NonNull
    public final CustomFontTextView playerStat2;

    @NonNull
    public final CustomFontTextView playerStat3;

    @NonNull
    public final CustomFontTextView playerStat4;

    @NonNull
    public final CustomFontTextView playerStat5;

    @NonNull
    public final CustomFontTextView playerStat6;

    @NonNull
    public final CustomFontTextView playerStat7;

    @NonNull
    public final CustomFontTextView playerStat8;

    @NonNull
    public final CustomFontTextView playerStat9;

    /**
     * Found by sticky_scroll_view. StatHeaderBinding binds a different ID,
     * sticky_scroll_view_header, so the two bindings never pick up the same scroll view ID.
     */
    @NonNull
    public final StickyHeaderHorizontalScrollView stickyScrollView;

    /**
     * Parameters take the stats in numeric order, unlike the field and lookup order. All fifteen
     * share one type, so an argument passed in the wrong slot still compiles and silently puts a
     * view in the wrong field.
     */
    private PlayerStatsBinding3(@NonNull LinearLayout rootView, @NonNull AppCompatImageView flag,
            @NonNull CustomFontTextView playerName, @NonNull CustomFontTextView playerScore,
            @NonNull CustomFontTextView playerStat1, @NonNull CustomFontTextView playerStat2,
            @NonNull CustomFontTextView playerStat3, @NonNull CustomFontTextView playerStat4,
            @NonNull CustomFontTextView playerStat5, @NonNull CustomFontTextView playerStat6,
            @NonNull CustomFontTextView playerStat7, @NonNull CustomFontTextView playerStat8,
            @NonNull CustomFontTextView playerStat9, @NonNull CustomFontTextView playerStat10,
            @NonNull CustomFontTextView playerStat11, @NonNull CustomFontTextView playerStat12,
            @NonNull CustomFontTextView playerStat13, @NonNull CustomFontTextView playerStat14,
            @NonNull CustomFontTextView playerStat15,
            @NonNull StickyHeaderHorizontalScrollView stickyScrollView) {
        this.rootView = rootView;
        this.flag = flag;
        this.playerName = playerName;
        this.playerScore = playerScore;
        this.playerStat1 = playerStat1;
        this.playerStat2 = playerStat2;
        this.playerStat3 = playerStat3;
        this.playerStat4 = playerStat4;
        this.playerStat5 = playerStat5;
        this.playerStat6 = playerStat6;
        this.playerStat7 = playerStat7;
        this.playerStat8 = playerStat8;
        this.playerStat9 = playerStat9;
        this.playerStat10 = playerStat10;
        this.playerStat11 = playerStat11;
        this.playerStat12 = playerStat12;
        this.playerStat13 = playerStat13;
        this.playerStat14 = playerStat14;
        this.playerStat15 = playerStat15;
        this.stickyScrollView = stickyScrollView;
    }

    /**
     * Returns the root stored at construction, the same view bind was given.
     */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Works on any inflated view tree whose root is a LinearLayout. That cast runs only after
     * every lookup succeeds, so a missing ID is reported first even when the root type is wrong.
     */
    @NonNull
    public static PlayerStatsBinding3 bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.flag;
            // findChildViewById searches below rootView, and the assignment casts the result to
            // AppCompatImageView, so a view of another class under this ID throws
            // ClassCastException.
            AppCompatImageView flag = ViewBindings.findChildViewById(rootView, id);
            if (flag == null) {
                break missingId;
            }

            // The flag is checked before these, so a layout missing both the flag and any stat
            // view reports the flag's ID.
            id = R.id.playerName;
            CustomFontTextView playerName = ViewBindings.findChildViewById(rootView, id);
            if (playerName == null) {
                break missingId;
            }

            id = R.id.playerScore;
            CustomFontTextView playerScore = ViewBindings.findChildViewById(rootView, id);
            if (playerScore == null) {
                break missingId;
            }

            id = R.id.playerStat1;
            CustomFontTextView playerStat1 = ViewBindings.findChildViewById(rootView, id);
            if (playerStat1 == null) {
                break missingId;
            }

            // Lookups follow name order, not numeric order. If playerStat2 and playerStat10 were
            // both missing, playerStat10 is checked first and its ID is the one reported.
            id = R.id.playerStat10;
            CustomFontTextView playerStat10 = ViewBindings.findChildViewById(rootView, id);
            if (playerStat10 == null) {
                break missingId;
            }

            id = R.id.playerStat11;
            CustomFontTextView playerStat11 = ViewBindings.findChildViewById(rootView, id);
            if (playerStat11 == null) {
                break missingId;
            }

            id = R.id.playerStat12;
            CustomFontTextView playerStat12 = ViewBindings.findChildViewById(rootView, id);
            if (playerStat12 == null) {
                break missingId;
            }

            id = R.id.playerStat13;
            CustomFontTextView playerStat13 = ViewBindings.findChildViewById(rootView, id);
            if (playerStat13 == null) {
                break missingId;
            }

            id = R.id.playerStat14;
            CustomFontTextView playerStat14 = ViewBindings.findChildViewById(rootView, id);
            if (playerStat14 == null) {
                break missingId;
            }

            id = R.id.playerStat15;
            CustomFontTextView playerStat15 = ViewBindings.findChildViewById(rootView, id);
            if (playerStat15 == null) {
                break missingId;
            }

            id = R.id.playerStat2;
            CustomFontTextView playerStat2 = ViewBindings.findChildViewById(rootView, id);
            if (playerStat2 == null) {
                break missingId;
            }

            id = R.id.playerStat3;
            CustomFontTextView playerStat3 = ViewBindings.findChildViewById(rootView, id);
            if (playerStat3 == null) {
                break missingId;
            }

            id = R.id.playerStat4;
            CustomFontTextView playerStat4 = ViewBindings.findChildViewById(rootView, id);
            if (playerStat4 == null) {
                break missingId;
            }

            id = R.id.playerStat5;
            CustomFontTextView playerStat5 = ViewBindings.findChildViewById(rootView, id);
            if (playerStat5 == null) {
                break missingId;
            }

            id = R.id.playerStat6;
            CustomFontTextView playerStat6 = ViewBindings.findChildViewById(rootView, id);
            if (playerStat6 == null) {
                break missingId;
            }

            id = R.id.playerStat7;
            CustomFontTextView playerStat7 = ViewBindings.findChildViewById(rootView, id);
            if (playerStat7 == null) {
                break missingId;
            }

            id = R.id.playerStat8;
            CustomFontTextView playerStat8 = ViewBindings.findChildViewById(rootView, id);
            if (playerStat8 == null) {
                break missingId;
            }

            id = R.id.playerStat9;
            CustomFontTextView playerStat9 = ViewBindings.findChildViewById(rootView, id);
            if (playerStat9 == null) {
                break missingId;
            }

            // The scroll view is checked last, so it is reported only when all eighteen views
            // before it were found.
            id = R.id.sticky_scroll_view;
            StickyHeaderHorizontalScrollView stickyScrollView = ViewBindings.findChildViewById(rootView, id);
            if (stickyScrollView == null) {
                break missingId;
            }

            // Here the numeric order returns: playerStat1 through playerStat9, then playerStat10
            // through playerStat15, matching the constructor's parameter list position by
            // position.
            return new PlayerStatsBinding3((LinearLayout) rootView, flag, playerName, playerScore,
                    playerStat1, playerStat2, playerStat3, playerStat4, playerStat5, playerStat6,
                    playerStat7, playerStat8, playerStat9, playerStat10, playerStat11, playerStat12,
                    playerStat13, playerStat14, playerStat15, stickyScrollView);
        }
        // id still holds the ID whose lookup returned null, because every step sets id before
        // searching. getResourceName turns it into the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
