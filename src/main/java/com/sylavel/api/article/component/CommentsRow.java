/*
 * A row with a "show comments" button for one article, driven by a comments service reached at
 * coralUrl. The constructor starts a story check through CommentRepository.checkStory2. A
 * successful check triggers queryAsset for the count, and handleCommentResult then stores the
 * count and lock flag, marks the row no longer pending and posts the rebind and listener callbacks
 * to the main thread. A tap on the button posts a login request or an open-comments event on the
 * EventBus. onStop re-queries either the count or the story, depending on needsRefresh.
 */
package com.sylavel.api.article.component;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import app.approval.ApiClientFactory;
import app.comments2.CommentRepository;
import model.CommentCountResult;
import events.LoginRequest;
import events.LoginState;
import events.OpenComments;

import com.sylavel.android_analytics.model.AnalyticsArticle;
import com.sylavel.api.article.R;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentsRow extends ComponentRow implements VisibilityListener {
    private int commentCount;
    private boolean locked;
    private String headline;

    /**
     * Shared by all instances and bound to the main looper, so the rebind and listener calls
     * posted from repository callbacks run on the UI thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    private String label;

    /**
     * onCountChanged fires after a non-negative count arrives; onCountLoaded is sent, through
     * notifyCommentsFailed, whenever the result carries an exception.
     */
    public interface CommentsListener {
        void onCountChanged(AnalyticsArticle article, int commentCount, boolean locked);
        void onCountLoaded(AnalyticsArticle article, int commentCount);
    }

    private CommentsListener listener;
    private String commentsKey;
    private String coralUrl;
    private CommentRepository commentsApi;

    /**
     * The style argument is accepted but not applied; only the button is looked up.
     */
    public static class CommentsViewHolder extends RecyclerView.ViewHolder {
        public AppCompatButton commentsButton;

        public CommentsViewHolder(final View inflate, ComponentItem componentItem) {
            super(inflate);

            this.commentsButton = inflate.findViewById(R.id.show_comments_button);
        }
    }

    private boolean visible;
    private boolean hidden;
    private boolean tabletLayout;

    // If comments have already been loaded successfully
    private boolean hasLoaded;
    /**
     * Stays true until the first count result arrives; while it is true, bindViewHolder attaches
     * no click listener to the button.
     */
    private boolean pending;
    private CommentsViewHolder holder;
    /**
     * Set after any story check completes, whether it succeeded or failed, so onStop queries the
     * count directly instead of repeating the check.
     */
    private boolean needsRefresh;

    private AnalyticsArticle article;

    /**
     * All fields are assigned before loadComments, so the network request begins as soon as the
     * row is built.
     */
    public CommentsRow(Activity context, AnalyticsArticle article, ComponentItem item, String key, String coral, String title, CommentsListener listener) {
        super(context, RowType.COMMENTS_BUTTON, R.layout.row_comments, item);
        this.label = context.getString(R.string.comments) + " ";
        this.article = article;
        this.listener = listener;
        this.hasLoaded = false;
        this.commentsKey = key;
        this.coralUrl = coral;
        this.pending = true;
        this.headline = title;
        loadComments();
    }

    /**
     * Static helpers that the anonymous Retrofit callback in fetchComments uses to reach this row.
     */
    static void setNeedsRefresh(CommentsRow commentsRow, boolean value) {
        commentsRow.needsRefresh = value;
    }

    static void refreshComments(CommentsRow commentsRow) {
        commentsRow.fetchCommentCount();
    }

    /**
     * Does nothing when coralUrl is null. The repository is created on first use and reused
     * afterwards. A response leads straight to a count query, while a failure only sets
     * needsRefresh so the next onStop asks for the count.
     */
    private void fetchComments() {
        if(coralUrl != null) {
            if(commentsApi == null) {
                commentsApi = new CommentRepository(new ApiClientFactory(coralUrl).createApiClient(new OkHttpClient()));
            }

            commentsApi.checkStory2(article.mId, new Callback() {
                @Override
                public void onFailure(Call call, Throwable e) {
                    Log.v("RowComments", "story check failed in coral");
                    setNeedsRefresh(CommentsRow.this, true);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    refreshComments(CommentsRow.this);
                    setNeedsRefresh(CommentsRow.this, true);
                }
            });
        }
    }

    /**
     * A button tap goes through the same routing as onViewAttached.
     */
    private void onButtonClick(View view) {
        onViewAttached(this, view);
    }

    private void rebindHolder() {
        bindViewHolder(holder);
    }

    private void notifyCountChanged() {
        listener.onCountChanged(article, commentCount, locked);
    }

    private void notifyCommentsFailed() {
        listener.onCountLoaded(article, commentCount);
    }

    /**
     * Acts as the Kotlin completion lambda for queryAsset, hence the kotlin.Unit return type.
     */
    private kotlin.Unit handleCommentResult(
            final CommentCountResult countResult,
            final Exception e
    ) {
        // Cleared before the rebind is posted, so the rebind attaches the click listener.
        pending = false;

        if (holder != null) {
            mainHandler.post(this::rebindHolder);
        }

        // A negative count leaves the stored values alone. For example, count 5 and unlocked sets
        // hasLoaded, stores 5 and false, and reports (article, 5, false). Count -1 with an
        // exception reports only onCountLoaded, with the previous count, which starts at 0.
        if (countResult.getCount() >= 0) {
            hasLoaded = true;
            commentCount = countResult.getCount();
            locked = countResult.isLocked();

            if (listener != null) {
                mainHandler.post(this::notifyCountChanged);
            }
        }

        // Runs independently of the count branch, so a result can trigger both listener calls.
        if (e != null) {
            mainHandler.post(this::notifyCommentsFailed);
        }

        notifyClick();

        return null;
    }

    /**
     * Creates the repository from coralUrl if fetchComments has not already created it, then asks
     * for the asset count with an empty second argument.
     */
    private void fetchCommentCount() {
        if(commentsApi == null) {
            commentsApi = new CommentRepository(new ApiClientFactory(coralUrl).createApiClient(new OkHttpClient()));
        }

        commentsApi.queryAsset(
                article.mId,
                "",
                (countResult, e) -> handleCommentResult((CommentCountResult) countResult, (Exception) e)
        );
    }

    public void loadComments() {
        fetchComments();
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setTabletLayout(boolean tabletLayout) {
        this.tabletLayout = tabletLayout;
    }

    /**
     * Becoming visible retries the load until a count has once been stored; calls after that only
     * record the flag.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        this.visible = visible;
        // hasLoaded is set only by a non-negative count in handleCommentResult, so failed attempts
        // keep retrying.
        if(!hasLoaded && visible) {
            loadComments();
        }
    }

    /**
     * The holder is stored even when null, so a later rebind from handleCommentResult also reaches
     * the null check.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        CommentsViewHolder commentsViewHolder = (CommentsViewHolder) holder;
        this.holder = commentsViewHolder;

        if (commentsViewHolder == null) return;

        if(!pending) {
            commentsViewHolder.commentsButton.setOnClickListener(this::onButtonClick);
        }

        // visible starts false, so the whole item stays GONE until onVisibilityChanged(true) is
        // called.
        if(visible) {
            commentsViewHolder.itemView.setVisibility(View.VISIBLE);
        } else {
            commentsViewHolder.itemView.setVisibility(View.GONE);
        }
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View itemView) {
        return new CommentsViewHolder(itemView, callbacks);
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    @Override
    public void onViewAttached(ComponentRow row, View view) {
        // With no sticky LoginState on the bus, the else branch runs and the comments open even
        // when the count is 0.
        if(view.getId() == R.id.show_comments_button) {
            // Ask for a login when there are no comments yet and the user is logged out
            if(commentCount == 0 && org.greenrobot.eventbus.EventBus.getDefault().getStickyEvent(LoginState.class) != null && !((LoginState) org.greenrobot.eventbus.EventBus.getDefault().getStickyEvent(LoginState.class)).isLoggedIn()) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new LoginRequest());
            } else {
                org.greenrobot.eventbus.EventBus.getDefault().post(new OpenComments(article.mId, locked, headline));
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // After a story check has finished, only the count is re-queried; otherwise the story
        // check runs again, and a successful check queries the count.
        if(needsRefresh) {
            fetchCommentCount();
        } else {
            fetchComments();
        }
    }
}
