/*
 * Binds a header view of sixteen CustomFontTextViews (statHeader plus statHeader1 to statHeader15)
 * and a StickyHeaderHorizontalScrollView, all found by ID under a LinearLayout root. bind looks
 * every view up in a fixed order, throws on the first missing ID, and otherwise hands them all to
 * the private constructor. getRootView returns the root afterwards. The fifteen numbered headers
 * line up by number with the fifteen playerStat views of PlayerStatsBinding3, though nothing in
 * this class links the two.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.sylavel.api.article.views.CustomFontTextView;
import com.sylavel.handset.view.StickyHeaderHorizontalScrollView;
import com.sylavel.thedailytelegraph.R;

public final class StatHeaderBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The unnumbered header is looked up before all the numbered ones.
     */
    @NonNull
    public final CustomFontTextView statHeader;

    /**
     * Numbered fields are declared in name order, so statHeader10 to statHeader15 come before
     * statHeader2.
     */
    @NonNull
    public final CustomFontTextView statHeader1;

    @NonNull
    public final CustomFontTextView statHeader10;

    @NonNull
    public final CustomFontTextView statHeader11;

    @NonNull
    public final CustomFontTextView statHeader12;

    @NonNull
    public final CustomFontTextView statHeader13;

    @NonNull
    public final CustomFontTextView statHeader14;

    @NonNull
    public final CustomFontTextView statHeader15;

    @NonNull
    public final CustomFontTextView statHeader2;

    @NonNull
    public final CustomFontTextView statHeader3;

    @NonNull
    public final CustomFontTextView statHeader4;

    @NonNull
    public final CustomFontTextView statHeader5;

    @NonNull
    public final CustomFontTextView statHeader6;

    @NonNull
    public final CustomFontTextView statHeader7;

    @NonNull
    public final CustomFontTextView statHeader8;

    @NonNull
    public final CustomFontTextView statHeader9;

    /**
     * Bound through sticky_scroll_view_header, an ID distinct from the sticky_scroll_view used by
     * PlayerStatsBinding3.
     */
    @NonNull
    public final StickyHeaderHorizontalScrollView stickyScrollView;

    /**
     * Unlike PlayerStatsBinding3, the parameters here keep name order, the same order in which
     * bind looks the views up and passes them. All sixteen text parameters share a type, so
     * reordering either list without the other still compiles and swaps views between fields.
     */
    private StatHeaderBinding(@NonNull LinearLayout rootView, @NonNull CustomFontTextView statHeader,
            @NonNull CustomFontTextView statHeader1, @NonNull CustomFontTextView statHeader10,
            @NonNull CustomFontTextView statHeader11, @NonNull CustomFontTextView statHeader12,
            @NonNull CustomFontTextView statHeader13, @NonNull CustomFontTextView statHeader14,
            @NonNull CustomFontTextView statHeader15, @NonNull CustomFontTextView statHeader2,
            @NonNull CustomFontTextView statHeader3, @NonNull CustomFontTextView statHeader4,
            @NonNull CustomFontTextView statHeader5, @NonNull CustomFontTextView statHeader6,
            @NonNull CustomFontTextView statHeader7, @NonNull CustomFontTextView statHeader8,
            @NonNull CustomFontTextView statHeader9,
            @NonNull StickyHeaderHorizontalScrollView stickyScrollView) {
        this.rootView = rootView;
        this.statHeader = statHeader;
        this.statHeader1 = statHeader1;
        this.statHeader10 = statHeader10;
        this.statHeader11 = statHeader11;
        this.statHeader12 = statHeader12;
        this.statHeader13 = statHeader13;
        this.statHeader14 = statHeader14;
        this.statHeader15 = statHeader15;
        this.statHeader2 = statHeader2;
        this.statHeader3 = statHeader3;
        this.statHeader4 = statHeader4;
        this.statHeader5 = statHeader5;
        this.statHeader6 = statHeader6;
        this.statHeader7 = statHeader7;
        this.statHeader8 = statHeader8;
        this.statHeader9 = statHeader9;
        this.stickyScrollView = stickyScrollView;
    }

    /**
     * Returns the same LinearLayout that bind received.
     */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Accepts an inflated view tree. The root is cast to LinearLayout only after all seventeen
     * lookups succeed, so a missing ID is reported ahead of a wrong root type.
     */
    @NonNull
    public static StatHeaderBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A break jumps past the return to the error path below. The block cannot end without a
        // break because its last statement is a return.
        missingId: {
            id = R.id.statHeader;
            // The assignment casts the found view to CustomFontTextView, so a view of another
            // class under this ID throws ClassCastException instead of counting as missing.
            CustomFontTextView statHeader = ViewBindings.findChildViewById(rootView, id);
            if (statHeader == null) {
                break missingId;
            }

            id = R.id.statHeader1;
            CustomFontTextView statHeader1 = ViewBindings.findChildViewById(rootView, id);
            if (statHeader1 == null) {
                break missingId;
            }

            // Because lookups follow name order, a layout missing both statHeader2 and
            // statHeader10 reports statHeader10, which is checked first.
            id = R.id.statHeader10;
            CustomFontTextView statHeader10 = ViewBindings.findChildViewById(rootView, id);
            if (statHeader10 == null) {
                break missingId;
            }

            id = R.id.statHeader11;
            CustomFontTextView statHeader11 = ViewBindings.findChildViewById(rootView, id);
            if (statHeader11 == null) {
                break missingId;
            }

            id = R.id.statHeader12;
            CustomFontTextView statHeader12 = ViewBindings.findChildViewById(rootView, id);
            if (statHeader12 == null) {
                break missingId;
            }

            id = R.id.statHeader13;
            CustomFontTextView statHeader13 = ViewBindings.findChildViewById(rootView, id);
            if (statHeader13 == null) {
                break missingId;
            }

            id = R.id.statHeader14;
            CustomFontTextView statHeader14 = ViewBindings.findChildViewById(rootView, id);
            if (statHeader14 == null) {
                break missingId;
            }

            id = R.id.statHeader15;
            CustomFontTextView statHeader15 = ViewBindings.findChildViewById(rootView, id);
            if (statHeader15 == null) {
                break missingId;
            }

            id = R.id.statHeader2;
            CustomFontTextView statHeader2 = ViewBindings.findChildViewById(rootView, id);
            if (statHeader2 == null) {
                break missingId;
            }

            id = R.id.statHeader3;
            CustomFontTextView statHeader3 = ViewBindings.findChildViewById(rootView, id);
            if (statHeader3 == null) {
                break missingId;
            }

            id = R.id.statHeader4;
            CustomFontTextView statHeader4 = ViewBindings.findChildViewById(rootView, id);
            if (statHeader4 == null) {
                break missingId;
            }

            id = R.id.statHeader5;
            CustomFontTextView statHeader5 = ViewBindings.findChildViewById(rootView, id);
            if (statHeader5 == null) {
                break missingId;
            }

            id = R.id.statHeader6;
            CustomFontTextView statHeader6 = ViewBindings.findChildViewById(rootView, id);
            if (statHeader6 == null) {
                break missingId;
            }

            id = R.id.statHeader7;
            CustomFontTextView statHeader7 = ViewBindings.findChildViewById(rootView, id);
            if (statHeader7 == null) {
                break missingId;
            }

            id = R.id.statHeader8;
            CustomFontTextView statHeader8 = ViewBindings.findChildViewById(rootView, id);
            if (statHeader8 == null) {
                break missingId;
            }

            id = R.id.statHeader9;
            CustomFontTextView statHeader9 = ViewBindings.findChildViewById(rootView, id);
            if (statHeader9 == null) {
                break missingId;
            }

            // Checked last, so it is reported only after statHeader and all fifteen numbered
            // headers were found.
            id = R.id.sticky_scroll_view_header;
            StickyHeaderHorizontalScrollView stickyScrollView = ViewBindings.findChildViewById(rootView, id);
            if (stickyScrollView == null) {
                break missingId;
            }

            // Arguments follow the constructor's name order position by position. The root is cast
            // to LinearLayout at this point.
            return new StatHeaderBinding((LinearLayout) rootView, statHeader, statHeader1,
                    statHeader10, statHeader11, statHeader12, statHeader13, statHeader14,
                    statHeader15, statHeader2, statHeader3, statHeader4, statHeader5, statHeader6,
                    statHeader7, statHeader8, statHeader9, stickyScrollView);
        }
        // id holds the ID of the failed lookup, since each step sets id before searching.
        // getResourceName gives it in package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
