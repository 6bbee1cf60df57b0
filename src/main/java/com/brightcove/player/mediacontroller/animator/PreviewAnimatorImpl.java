/*
 * Positions the seek preview thumbnail horizontally at the frame x supplied by the base class and
 * vertically just above the control bar, fading it in when shown and hiding it without a fade.
 */
package com.brightcove.player.mediacontroller.animator;

import android.view.View;
import android.view.ViewGroup;

import com.brightcove.player.mediacontroller.BrightcoveControlBar;
import com.brightcove.player.mediacontroller.PreviewThumbnailView;
import com.brightcove.player.mediacontroller.R;

public class PreviewAnimatorImpl extends PreviewAnimator {

    /**
     * Fade-in length in milliseconds, as passed to ViewPropertyAnimator.setDuration.
     */
    private static final int ALPHA_DURATION = 200;

    private BrightcoveControlBar brightcoveControlBar;
    /**
     * Gap in pixels between the bottom of the thumbnail and the top of the control bar, resolved
     * once from a dimension resource.
     */
    private float previewThumbnailBottomOffset;

    public PreviewAnimatorImpl(ViewGroup seekPreviewLayout, PreviewThumbnailView previewFrameLayout, BrightcoveControlBar brightcoveControlBar) {
        super(seekPreviewLayout, previewFrameLayout);
        this.brightcoveControlBar = brightcoveControlBar;

        this.previewThumbnailBottomOffset = seekPreviewLayout.getResources().getDimension(R.dimen.preview_thumbnail_view_bottom_offset);
    }

    @Override
    public void hide() {
        previewFrameLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void move() {
        previewFrameLayout.setX(getFrameX());
        // The thumbnail's bottom edge sits the offset above the bar: with bar y 900, height 120
        // and offset 10, y becomes 770.
        previewFrameLayout.setY(brightcoveControlBar.getY() - previewFrameLayout.getHeight() - previewThumbnailBottomOffset);
    }

    @Override
    public void show() {
        move();
        previewFrameLayout.setAlpha(0);
        previewFrameLayout.setVisibility(View.VISIBLE);
        // Cancelling first stops any fade still running from an earlier show, so the new fade
        // starts from alpha 0.
        previewFrameLayout.animate().cancel();
        // Clearing the listener keeps one attached to this view's reused animator by other code
        // from firing on this fade.
        previewFrameLayout.animate().setDuration(ALPHA_DURATION).alpha(1).setListener(null);
    }
}
