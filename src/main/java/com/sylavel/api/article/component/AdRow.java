/*
 * Shows one Ad Manager banner inside a list row. The constructor builds a request tagged with the
 * user's subscriber status. The first bind creates an AdView, starts its load and keeps it in the
 * row. Every bind then moves that same AdView into the current holder's container. If the load
 * fails, a posted task calls the loaded listener and the adapter's removeSpecialItem.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.article.ComponentAdapter;
import app.article.OnAdLoadedListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.sylavel.api.article.R;

public final class AdRow extends ComponentRow {
    private ComponentAdapter impressionListener;
    private OnAdLoadedListener loadedListener;
    private boolean adLoaded;
    private AdView adView;
    private String adUnitId;
    private com.google.android.gms.ads.admanager.AdManagerAdRequest adRequest;
    /**
     * Default size; the constructor that takes an AdSize replaces it.
     */
    private AdSize adSize = AdSize.MEDIUM_RECTANGLE;

    public AdRow(Context context, RowType pType, String pAdUnitId) {
        super(context, pType, R.layout.row_advertisement, null);
        this.context = context;
        adUnitId = pAdUnitId;
        // Builds the request once per row; it reads resources through context, so context has to
        // be set before this call.
        buildAdRequest();
    }

    public AdRow(Context context, AdSize pAdsize, String pAdUnitId) {
        super(context, RowType.ADVERTISEMENT, R.layout.row_advertisement, null);
        this.context = context;
        adUnitId = pAdUnitId;
        adSize = pAdsize;
        buildAdRequest();
    }

    public void buildAdRequest() {

        // The targeting key comes from a string resource and the value is the user's status label,
        // so every load from this row carries that label.
        adRequest =
                new com.google.android.gms.ads.admanager.AdManagerAdRequest.Builder()
                        .addCustomTargeting(context.getString(R.string.user_subscriber_state), app.article2.ArticleUtilsKt.getUserStatusLabel(this.context))
                        .build();
    }

    public final void setImpressionListener(ComponentAdapter adapter) {
        impressionListener = adapter;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    protected AdViewHolder newViewHolder(View itemView) {
        return new AdViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        AdViewHolder holder = (AdViewHolder) viewHolder;

        // The flag stops a rebind from creating and loading a second AdView for this row.
        if (!adLoaded) {
            adView = new AdView(holder.itemView.getContext());
            adView.setAdSize(adSize);
            adView.setAdUnitId(adUnitId);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // The Handler is tied to the current thread's Looper, so the listener calls
                    // run later on that thread, after this callback has returned.
                    Handler handler = new Handler();
                    // Notify the listeners of the failed load
                    handler.post(() -> {
                        if (loadedListener != null) {
                            loadedListener.onAdLoaded();
                        }
                        if (impressionListener != null) {
                            impressionListener.removeSpecialItem();
                        }

                    });
                }
            });
            adView.loadAd(adRequest);
            // Set as soon as the load starts, not when it succeeds, so a rebind never makes a
            // second AdView, even after a failed load.
            adLoaded = true;
        }
        FrameLayout container = holder.getAdContainer();
        // RecyclerView can bind this row into a different holder, and a view can have only one
        // parent, so the AdView is detached from its old container first; adding a child that
        // still has a parent throws IllegalStateException.
        if (adView.getParent() != container) {
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            // Clears whatever a recycled container still holds from an earlier bind before the ad
            // is added.
            container.removeAllViews();
            container.addView(adView);
        }
    }

    public final class AdViewHolder extends RecyclerView.ViewHolder {
        private final FrameLayout adContainer;

        public final FrameLayout getAdContainer() {
            return adContainer;
        }


        /**
         * Looks up the container once per holder; the layout must give R.id.adContainer as a
         * FrameLayout, or the cast fails.
         */
        public AdViewHolder(View itemView) {
            super(itemView);
            View adContainer = itemView.findViewById(R.id.adContainer);
            this.adContainer = (FrameLayout) adContainer;
        }
    }
}
