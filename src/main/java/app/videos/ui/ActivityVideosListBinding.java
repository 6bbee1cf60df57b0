/*
 * View binding for the activity_videos_list layout. inflate creates the view tree and hands it to
 * bind, which looks up each required child by ID in a fixed order and stops at the first missing
 * one with a NullPointerException naming it. The root itself serves as both the returned root and
 * contentLayout.
 */
package app.videos.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sylavel.videos.R;

public final class ActivityVideosListBinding {
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout contentLayout;
    public final ProgressBar loadMoreIndicator;
    public final FrameLayout loadMoreLayout;
    /**
     * Same object as contentLayout; both are the cast root view.
     */
    private final ConstraintLayout rootView;
    public final RecyclerView videoPager;
    public final Toolbar videoPagerToolbar;

    private ActivityVideosListBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, ProgressBar loadMoreIndicator, FrameLayout loadMoreLayout, ConstraintLayout contentLayout, RecyclerView videoPager, Toolbar videoPagerToolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.loadMoreIndicator = loadMoreIndicator;
        this.loadMoreLayout = loadMoreLayout;
        this.contentLayout = contentLayout;
        this.videoPager = videoPager;
        this.videoPagerToolbar = videoPagerToolbar;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityVideosListBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent, so the layout is inflated without a parent and never attached.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityVideosListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here; attaching is done by hand below, so viewGroup must be
        // non-null whenever attachToParent is true.
        View root = layoutInflater.inflate(R.layout.activity_videos_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityVideosListBinding bind(View view) {
        final View root = view;
        // id is updated before each lookup so that the exception below names the view that was
        // actually missing.
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(root, id);
        if (appBarLayout != null) {
            id = R.id.load_more_indicator;
            ProgressBar loadMoreIndicator = (ProgressBar) ViewBindings.findChildViewById(root, id);
            if (loadMoreIndicator != null) {
                id = R.id.load_more_layout;
                FrameLayout loadMoreLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
                if (loadMoreLayout != null) {
                    // The root must be a ConstraintLayout; this cast runs only after the first
                    // three children are found, so a missing child among them is reported before a
                    // wrong root type.
                    ConstraintLayout constraintLayout = (ConstraintLayout) root;
                    id = R.id.video_pager;
                    RecyclerView videoPager = (RecyclerView) ViewBindings.findChildViewById(root, id);
                    if (videoPager != null) {
                        id = R.id.video_pager_toolbar;
                        Toolbar videoPagerToolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
                        if (videoPagerToolbar != null) {
                            ActivityVideosListBinding activityVideosListBinding = new ActivityVideosListBinding(constraintLayout, appBarLayout, loadMoreIndicator, loadMoreLayout, constraintLayout, videoPager, videoPagerToolbar);
                            return activityVideosListBinding;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; e.g. if appBarLayout is found but
        // load_more_indicator is not, id still holds load_more_indicator's ID and the message
        // names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
