/*
 * Shows a web page for a "hulu" frame in a WebView, with a loading view, an error view and a tap
 * overlay that can open a dedicated player. The constructor configures the WebView once and
 * installs a client whose callbacks switch between the loading, content and error states. bind
 * resets those states, loads the params URL, can size the view to 16:9, and wires the overlay.
 * Visibility changes pause and resume the WebView, unbind only invalidates it, and onDestroyView
 * destroys it for good.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.HuluFrameParams;

public class HuluFrame extends Frame<HuluFrameParams> {

    private static final String VIEW_TYPE_HULU = "HuluFrame.VIEW_TYPE_HULU";

    public HuluFrame(Context context, HuluFrameParams params) {
        super(context, params);
    }

    @Override
    public void setFrameTextStyle() {

    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_HULU;
    }

    public static class Factory implements FrameFactory<HuluFrameParams> {
        @Override
        public String typeKey() {
            return "hulu";
        }

        @Override
        public Frame make(Context context, HuluFrameParams params) {
            return new HuluFrame(context, params);
        }

        @Override
        public Class<HuluFrameParams> paramClass() {
            return HuluFrameParams.class;
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent,
                                         String viewType) {
            return new ViewHolder(
                    inflater.inflate(R.layout.hulu_frame, parent, false)
            );
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_HULU};
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<HuluFrame> {

        private final WebView webView;
        private final View loading;
        private final View errorView;
        private final View clickInterceptor;

        public ViewHolder(View itemView) {
            super(itemView);
            webView = itemView.findViewById(R.id.web_view);
            loading = itemView.findViewById(R.id.loading);
            errorView = itemView.findViewById(R.id.error);
            clickInterceptor = itemView.findViewById(R.id.click_interceptor);

            // Keeps the WebView out of focus traversal so it does not take focus from the
            // surrounding screen.
            webView.setFocusable(false);
            // Hide the scrolling components of webview
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);

            final WebSettings webSettings = webView.getSettings();
            // These settings are applied once in the constructor and apply to every page this
            // holder loads across binds.
            webSettings.setDomStorageEnabled(true);
            webSettings.setAppCacheEnabled(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setJavaScriptEnabled(true);

            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // onPageFinished can still arrive after onReceivedError for the same load.
                    // Returning early keeps the error view on screen instead of revealing a broken
                    // page.
                    if (errorView.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    webView.setVisibility(View.VISIBLE);
                    loading.setVisibility(View.INVISIBLE);
                    errorView.setVisibility(View.GONE);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request,
                                            WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // Only a failed main page switches to the error view.
                    if (request != null && !request.isForMainFrame()) {
                        return;
                    }
                    webView.setVisibility(View.INVISIBLE);
                    loading.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                    // The overlay is hidden on error so a tap cannot open the player over a failed
                    // page.
                    clickInterceptor.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            this.webView.invalidate();
            // After destroy() the WebView cannot be used, so this holder must not be bound again.
            this.webView.destroy();
        }

        @Override
        public void bind(HuluFrame frame) {
            super.bind(frame);
            // Every bind starts in the loading state. Resetting the error view matters because a
            // stale VISIBLE error view would make onPageFinished skip revealing this load.
            webView.setVisibility(View.INVISIBLE);
            loading.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            clickInterceptor.setVisibility(View.VISIBLE);

            final HuluFrameParams params = frame.getParams();
            final Context context = itemView.getContext();
            webView.loadUrl(params.getUrl());

            // Only when the layout height for the current orientation is intrinsic is the height
            // derived from the width. post() runs this after measurement, once getMeasuredWidth is
            // known. Example: a width of 1080 gives 1080 × 0.5625 = 607.5, truncated to 607.
            if (frame.getLayoutByOrientation(
                    context.getResources().getConfiguration().orientation
            ).getHeight().isIntrinsic()) {
                webView.post(() -> {
                    ViewGroup.LayoutParams webViewParams =
                            webView.getLayoutParams();
                    // 16:9 aspect ratio
                    webViewParams.height = (int) (webView.getMeasuredWidth() * 0.5625F);
                    webView.setLayoutParams(webViewParams);
                    webView.invalidate();
                    requestLayout();
                });
            }

            // For non-inline frames the overlay captures taps and opens the player instead of
            // letting the page handle them. For inline frames it is hidden and its listener
            // removed, so touches reach the page.
            if (!params.getInline()) {
                clickInterceptor.setVisibility(View.VISIBLE);
                clickInterceptor.setOnClickListener(view -> {
                    final Intent intent;
                    final String url = params.getUrl();

                    if (url != null) {
                        intent = frame.getIntentHelper().createHuluPlayerIntent(url, null);
                    } else {
                        intent = null;
                    }

                    // With no URL there is no intent, so the tap does nothing.
                    if (intent != null) {
                        context.startActivity(intent);
                    }
                });
            } else {
                clickInterceptor.setVisibility(View.GONE);
                clickInterceptor.setOnClickListener(null);
            }
        }

        @Override
        public void unbind() {
            super.unbind();
            // The page is neither cleared nor stopped here; the next bind's loadUrl replaces it.
            webView.invalidate();
        }

        @Override
        public void onVisibilityChange(boolean visible) {
            super.onVisibilityChange(visible);

            if (visible) {
                // Pauses the WebView while it is off screen and resumes it when it returns.
                this.webView.onResume();
            } else {
                this.webView.onPause();
            }
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        @Override
        public boolean needsVisibleObserver() {
            return true;
        }
    }
}
