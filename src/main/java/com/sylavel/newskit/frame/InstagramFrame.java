/*
 * Embeds an Instagram post. bind parses the params URL and fetches it as a string through the
 * frame. InstagramSubscriber reads "width" and "html" from the JSON reply to size the WebView and
 * load the markup. The disposable field links bind to unbind and onDestroyView, which cancel a
 * pending fetch. The url field is shared with the subscriber, which builds the base URL for the
 * markup from its scheme and host.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.annimon.stream.Optional;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.InstagramFrameParams;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DefaultSubscriber;

import okhttp3.HttpUrl;

import org.json.JSONObject;

import timber.log.Timber;

public class InstagramFrame extends Frame<InstagramFrameParams> {
    private static final String VIEW_TYPE_INSTAGRAM = "InstagramFrame.VIEW_TYPE_INSTAGRAM";

    public InstagramFrame(Context context, InstagramFrameParams params) {
        super(context, params);
    }

    @Override
    public void setFrameTextStyle() {

    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_INSTAGRAM;
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent,
                                         String viewType) {
            return new ViewHolder(
                    inflater.inflate(R.layout.instagram_frame, parent, false)
            );
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_INSTAGRAM};
        }
    }

    public static class Factory implements FrameFactory<InstagramFrameParams> {
        @Override
        public String typeKey() {
            return "instagram";
        }

        @Override
        public Frame make(Context context, InstagramFrameParams params) {
            return new InstagramFrame(context, params);
        }

        @Override
        public Class<InstagramFrameParams> paramClass() {
            return InstagramFrameParams.class;
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<InstagramFrame> {

        /**
         * Subscription to the current fetch, or null when none is pending.
         */
        private Disposable disposable;
        private final WebView embedWebView;
        /**
         * Parsed URL of the bound frame. It is null when missing or malformed, and the subscriber
         * reads it.
         */
        private HttpUrl url;

        public ViewHolder(View itemView) {
            super(itemView);
            embedWebView = itemView.findViewById(R.id.instagram_webview);
            embedWebView.setFocusable(false);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();

            if (disposable != null) {
                disposable.dispose();
            }

            disposable = null;
            embedWebView.invalidate();
            embedWebView.destroy();
        }

        @Override
        public void bind(InstagramFrame frame) {
            super.bind(frame);

            // These settings are reapplied on every bind. Scripts in the returned html can only
            // run with JavaScript enabled.
            embedWebView.getSettings().setJavaScriptEnabled(true);
            embedWebView.setVerticalScrollBarEnabled(false);
            embedWebView.setHorizontalScrollBarEnabled(false);

            final String url = Optional.ofNullable((InstagramFrameParams) frame.getParams())
                    .map(InstagramFrameParams::getUrl)
                    .orElse(null);

            // HttpUrl.parse returns null for malformed input. In that case no fetch is made and
            // the WebView keeps its current state.
            this.url = url != null ? HttpUrl.parse(url) : null;

            if (this.url != null) {
                final Observable<StringResponse> observable =
                        frame.fetchUrlAsString(this.url.toString());

                final InstagramSubscriber subscriber = new InstagramSubscriber();

                // The callbacks touch views directly, so the observable has to deliver on the main
                // thread.
                disposable = observable.subscribe(
                        subscriber::onNext,
                        subscriber::onError,
                        subscriber::onComplete
                );
            }
        }

        @Override
        public void unbind() {
            super.unbind();

            if (disposable != null) {
                disposable.dispose();
            }

            disposable = null;
            embedWebView.invalidate();
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        private class InstagramSubscriber extends DefaultSubscriber<StringResponse> {

            @Override
            public void onComplete() { /* no-op */ }

            @Override
            public void onNext(StringResponse response) {
                // Guards the base-URL construction below, which dereferences url.
                if (url == null) {
                    Timber.e(new IllegalStateException("onNext called with a null url"));
                    return;
                }

                try {
                    final JSONObject jsonResponse = new JSONObject(response.getBody());
                    // Example: if the measured item width is 900 px and the converted width is 960
                    // px, then 900 < 960 and the WebView fills its parent. With an item width of
                    // 1080 px it is set to exactly 960 px.
                    final int finalWidth =
                            Util.dpToPx(embedWebView.getContext(), jsonResponse.getInt("width"));

                    if (itemView.getMeasuredWidth() < finalWidth) {
                        embedWebView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else {
                        embedWebView.getLayoutParams().width = finalWidth;
                    }

                    // Built from the post URL's scheme, the delimiter string resource and the
                    // host, so relative links in the html resolve against the post's origin.
                    final String baseUri = new StringBuilder()
                            .append(url.scheme())
                            .append(itemView.getContext()
                                    .getString(R.string.resource_delimiter))
                            .append(url.host())
                            .toString();

                    embedWebView.loadDataWithBaseURL(
                            baseUri,
                            jsonResponse.getString("html"),
                            "text/html",
                            null,
                            null
                    );

                    embedWebView.setVisibility(View.VISIBLE);
                    embedWebView.invalidate();

                    // Returning true on every link keeps the WebView from navigating itself. A
                    // link is opened externally only when some activity can handle it, and
                    // otherwise it is just logged.
                    embedWebView.setWebViewClient(new WebViewClient() {

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            final Intent intent = new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(url)
                            );

                            if (Util.isIntentSafe(intent, embedWebView.getContext())) {
                                embedWebView.getContext().startActivity(intent);
                            } else {
                                Timber.e("No activity available to handle this intent");
                            }

                            return true;
                        }
                    });

                    requestLayout();
                } catch (Exception e) {
                    Timber.e(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Fetch errors are only logged, and the WebView stays as it was.
                Timber.e(e);
            }
        }

    }
}
