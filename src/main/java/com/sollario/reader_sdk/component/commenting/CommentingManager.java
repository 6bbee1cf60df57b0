package com.sollario.reader_sdk.component.commenting;

import android.app.Activity;

/**
 * The reader's commenting settings: the comment service, the host's callback for a comment tap,
 * and the comment count from which a thread shows as trending.
 */
public class CommentingManager {

    /** Called when a reader comment button is tapped (the page's activity, its item, its index). */
    public interface CommentingCallback {
        void onCommentClicked(Activity activity, ICommentable commentable, int index);
    }

    private CoralCommentProvider mCommentProvider;
    private CommentingCallback mCommentingCallback;
    private int mTrendingThreshold;

    public CoralCommentProvider getCommentProvider() {
        return mCommentProvider;
    }

    public void setCommentProvider(CoralCommentProvider commentProvider) {
        mCommentProvider = commentProvider;
    }

    public void setCommentingCallback(CommentingCallback callback) {
        mCommentingCallback = callback;
    }

    public int getTrendingThreshold() {
        return mTrendingThreshold;
    }

    public void setTrendingThreshold(int trendingThreshold) {
        mTrendingThreshold = trendingThreshold;
    }

}
