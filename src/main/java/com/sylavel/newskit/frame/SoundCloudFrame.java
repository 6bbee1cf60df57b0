/*
 * Shows an embedded SoundCloud player in a WebView for each frame whose API type key is
 * "soundcloud". Factory builds the frame from its params, and ViewHolderFactory inflates the
 * layout for the single view type. On bind, ViewHolder formats the params URL into the oembed URL
 * resource and fetches it through the frame. SoundCloudSubscriber parses "height" and "html" from
 * the JSON response, resizes the item and loads the html. The web view, loading view and error
 * view are switched so that only one shows at a time. The fetch subscription lives in the
 * disposable field and is disposed on unbind and onDestroyView, and hiding or leaving the item
 * pauses the widget with a script.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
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
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.SoundCloudFrameParams;

import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DefaultSubscriber;

import org.json.JSONObject;

import timber.log.Timber;

public class SoundCloudFrame extends Frame<SoundCloudFrameParams> {

    /**
     * ViewHolderFactory.getViewTypes returns this same key, which is what pairs this frame with
     * its holder.
     */
    private static final String VIEW_TYPE_SOUND_CLOUD = "SoundCloudFrame.VIEW_TYPE_SOUND_CLOUD";

    public SoundCloudFrame(Context context, SoundCloudFrameParams params) {
        super(context, params);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_SOUND_CLOUD;
    }

    /**
     * Does nothing, so this frame applies no text styles.
     */
    @Override
    public void setFrameTextStyle() {

    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            View view = inflater
                    .inflate(R.layout.sound_cloud_frame, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_SOUND_CLOUD};
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<SoundCloudFrame> {

        /**
         * Subscription for the oembed fetch started in bind, or null when none is pending;
         * disposing it in unbind and onDestroyView keeps a late response from reaching a recycled
         * or destroyed holder.
         */
        private Disposable disposable;

        private final WebView webView;

        private final View loading;

        private final View errorView;

        public ViewHolder(View rootView) {
            super(rootView);
            this.webView = rootView.findViewById(R.id.web_view);
            this.loading = rootView.findViewById(R.id.loading);
            this.errorView = rootView.findViewById(R.id.error);
            WebSettings settings = webView.getSettings();
            // JavaScript is required both by the embedded player html and by the script that
            // pause() evaluates.
            settings.setJavaScriptEnabled(true);
            String userAgent = settings.getUserAgentString();
            // Removes every case-insensitive "android" token up to its semicolon plus trailing
            // spaces, e.g. "Mozilla/5.0 (Linux; Android 10; K) ..." becomes "Mozilla/5.0 (Linux;
            // K) ...".
            userAgent = userAgent.replaceAll("(?i)android[^;]*;[ ]*", "");
            settings.setUserAgentString(userAgent);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // INVISIBLE rather than GONE for the loading view keeps its space in the
                    // layout.
                    webView.setVisibility(View.VISIBLE);
                    loading.setVisibility(View.INVISIBLE);
                    errorView.setVisibility(View.GONE);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request,
                        WebResourceError error) {
                    // Only a failed main page switches to the error view.
                    super.onReceivedError(view, request, error);
                    // A null request is treated as a main-page failure and shows the error view.
                    if (request != null && !request.isForMainFrame()) {
                        return;
                    }
                    webView.setVisibility(View.INVISIBLE);
                    loading.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every link clicked inside the page is handed to another activity, and
                    // returning true keeps the WebView from navigating itself, even when no
                    // activity was started.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if(Util.isIntentSafe(intent, webView.getContext())) {
                        webView.getContext().startActivity(intent);
                    } else{
                        Timber.e("No activity available to handle this intent");
                    }
                    return true;
                }
            });
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            if (disposable != null) {
                disposable.dispose();
            }
            disposable = null;
            // The subscription is disposed first so the subscriber cannot load html into the
            // WebView after it is destroyed; loading a blank page then replaces the player page.
            // After destroy() the WebView must not be used again.
            webView.loadUrl("about:blank");
            webView.invalidate();
            webView.destroy();
        }

        @Override
        public void bind(SoundCloudFrame frame) {
            super.bind(frame);
            String url = frame.getParams().getUrl();
            // The params URL must be non-null; an empty one goes straight to the error view
            // without any fetch.
            if (url.isEmpty()) {
                webView.setVisibility(View.INVISIBLE);
                loading.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
            } else {
                webView.setVisibility(View.INVISIBLE);
                loading.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
                // The frame's URL fills the placeholder in the oembed URL string resource.
                String oembedUrl = itemView.getContext().getString(R.string.sound_cloud_base_oembed_url, url);
                SoundCloudSubscriber soundCloudSubscriber = new SoundCloudSubscriber();
                // Only the subscriber's three callbacks are passed, so the subscriber object
                // itself is never subscribed.
                disposable = frame.fetchUrlAsString(oembedUrl)
                        .subscribe(soundCloudSubscriber::onNext, soundCloudSubscriber::onError, soundCloudSubscriber::onComplete);
            }
        }

        @Override
        public void unbind() {
            super.unbind();
            if (disposable != null) {
                disposable.dispose();
            }
            disposable = null;
            // The loaded player page stays in the WebView until the next bind loads new html or
            // onDestroyView clears it.
            webView.invalidate();
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        @Override
        public boolean needsVisibleObserver() {
            return true;
        }

        @Override
        public void onVisibilityChange(boolean isVisible) {
            super.onVisibilityChange(isVisible);
            // Only hiding pauses the widget; becoming visible again does not resume it.
            if (!isVisible) {
                pause();
            }
        }

        @Override
        public void onDisappear() {
            super.onDisappear();
            pause();
        }

        private void pause() {
            Resources resources = itemView.getContext().getResources();
            String base = resources.getString(R.string.sound_cloud_base_script);
            // The base script resource is prepended, then pause is called on the widget built from
            // the first iframe in the page; the null callback discards the result.
            String script = base + "SC.Widget(document.querySelector('iframe')).pause();";
            webView.evaluateJavascript(script, null);
        }

        private class SoundCloudSubscriber extends DefaultSubscriber<StringResponse> {
            @Override
            public void onNext(StringResponse stringResponse) {
                Context context = itemView.getContext();
                int height;
                String html;
                try {
                    JSONObject jsonObject = new JSONObject(stringResponse.getBody());
                    // The JSON height is treated as dp. Any parse failure, such as bad JSON or a
                    // missing key, is logged and returns early, leaving the loading view showing.
                    height = Util.dpToPx(context, jsonObject.getInt("height"));
                    html = jsonObject.getString("html");
                } catch (Exception e) {
                    Timber.e(e);
                    return;
                }
                // The item is resized to the player's height before the html is loaded.
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                layoutParams.height = height;
                itemView.setLayoutParams(layoutParams);
                // Relative references in the html resolve against the base URL resource; the
                // encoding and history URL are left null.
                webView.loadDataWithBaseURL(context.getString(R.string.sound_cloud_base_url), html, "text/html", null, null);
                requestLayout();
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e);
                // A failed fetch shows the error view and hides both the WebView and the loading
                // view.
                webView.setVisibility(View.INVISIBLE);
                loading.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {

            }
        }
    }

    public static class Factory implements FrameFactory<SoundCloudFrameParams> {

        @Override
        public Frame make(Context context, SoundCloudFrameParams params) {
            return new SoundCloudFrame(context, params);
        }

        @Override
        public Class<SoundCloudFrameParams> paramClass() {
            return SoundCloudFrameParams.class;
        }

        @Override
        public String typeKey() {
            return "soundcloud";
        }
    }
}
