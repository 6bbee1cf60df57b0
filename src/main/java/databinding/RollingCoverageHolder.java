/*
 * Keeps typed references to the views of one live coverage post row, so callers skip repeated
 * lookups: from wraps a row that is already inflated, and the constructor finds each child once by
 * id without checking it.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavel.api.article.R;

/**
 * Typed references to the views of row_rolcov_livefeed, one live coverage post (RollingCoverageRow).
 */
public final class RollingCoverageHolder {
    private final View rootView;
    public final View topRule;
    public final TextView pinnedStatus;
    public final TextView timeView;
    public final TextView keyEventLabel;
    public final ImageView avatarView;
    public final TextView authorView;
    public final View shareButton;
    public final TextView headline;
    public final LinearLayout contentLayout;

    private RollingCoverageHolder(View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id the row lacks, so any of these fields may be null
        // and callers cannot assume that each view exists.
        this.topRule = rootView.findViewById(R.id.top_divider);
        this.pinnedStatus = rootView.findViewById(R.id.postPinnedHeader);
        this.timeView = rootView.findViewById(R.id.postedDateOrTime);
        // This id comes from the thedailytelegraph R class, unlike the other ids, which come from
        // the article library's R.
        this.keyEventLabel = rootView.findViewById(com.sylavel.thedailytelegraph.R.id.keyEventLabel);
        this.avatarView = rootView.findViewById(R.id.avatarIv);
        this.authorView = rootView.findViewById(R.id.authorName);
        this.shareButton = rootView.findViewById(R.id.shareButton);
        this.headline = rootView.findViewById(R.id.headline);
        this.contentLayout = rootView.findViewById(R.id.content);
    }

    public View getRoot() {
        return rootView;
    }

    public static RollingCoverageHolder from(View view) {
        return new RollingCoverageHolder(view);
    }
}
