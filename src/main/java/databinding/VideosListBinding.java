package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.videos.R;

/**
 * Typed references to the views of activity_videos_list as VideosListActivity and its comments
 * controller use them: the pager of videos in its container, the toolbar, the load-more bar and the
 * comments panes. The side panel is only in the tablet landscape layout, so it may be null.
 */
public final class VideosListBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;
    public final FrameLayout videoContainer;
    public final RecyclerView videoPager;
    public final FrameLayout loadMoreLayout;
    public final FrameLayout commentsContainer;
    public final FrameLayout commentsSidePanel;

    private VideosListBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.videoContainer = rootView.findViewById(R.id.video_container);
        this.videoPager = rootView.findViewById(R.id.video_pager);
        this.loadMoreLayout = rootView.findViewById(R.id.load_more_layout);
        this.commentsContainer = rootView.findViewById(R.id.comments_container);
        this.commentsSidePanel = rootView.findViewById(R.id.comments_side_panel);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static VideosListBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.activity_videos_list, null, false));
    }

    public static VideosListBinding bind(View view) {
        return new VideosListBinding((ConstraintLayout) view);
    }
}
