/*
 * Shows inset content either as a web page or HTML string in a WebView, or as fallback body text
 * plus an image. The fallback is used when no webview is configured, or when the main page fails
 * and an image or body exists. The frame keeps the text exclusion rectangle passed to it through
 * Wrappable. It sets a flag whenever that rectangle changes, reports the flag through
 * needsBinding, and bindBody applies the rectangle to the body's text styles and then clears the
 * flag. The ViewHolder switches between the web layout and the fallback layout. Link taps open an
 * external activity or load inside the WebView, and the WebView is paused or resumed as its
 * visibility changes.
 */
package com.sylavel.newskit.frame;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.ImageData;
import com.news.screens.models.frames.BodyFrameParams;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.InlineTextStyle;
import com.news.screens.models.styles.Margin;
import com.news.screens.models.styles.Padding;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.common.Wrappable;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.DynamicInsetFrameParams;
import com.sylavel.newskit.data.api.model.ImageFrameParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
* DynamicInsetFrame allows clients to load in dynamic content from either a website an html,
* or an image and body from api.
*/
public class DynamicInsetFrame extends Frame<DynamicInsetFrameParams> implements Wrappable {

    /**
     * The only view type this frame reports and its ViewHolderFactory inflates.
     */
    private static final String VIEW_TYPE_WEB_VIEW = "DynamicInsetFrame.VIEW_TYPE_WEB_VIEW";

    /**
     * Frame-owned copy of the exclusion rectangle; it is never the caller's instance.
     */
    private Rect exclusion;
    /**
     * True after setExclusion sees a different rectangle; bindBody clears it once the rectangle
     * has been applied to the body style.
     */
    private boolean newExclusion = false;
    /**
     * When true, link taps load inside the WebView instead of launching an external activity.
     */
    protected boolean isEmbedded = false;

    public DynamicInsetFrame(Context context, DynamicInsetFrameParams frameParams) {
        super(context, frameParams);
    }

    @Override
    public void setExclusion(Rect exclusion) {
        // Without a body there is no text to wrap, so the exclusion is ignored and the flag left
        // as is.
        if (getParams().getBody() == null)
            return;
        // A change is detected by equality. Going from a stored rectangle to null also counts,
        // because equals(null) is false.
        if (this.exclusion != null) {
            newExclusion = !this.exclusion.equals(exclusion);
        } else {
            if (exclusion != null)
                newExclusion = true;
        }
        // A null exclusion drops the stored copy and clears the exclusion on the body's text style
        // right away.
        if (exclusion == null) {
            this.exclusion = null;
            TextStyle textStyle = getParams().getBody().getBody().getTextStyle();
            if (textStyle != null) {
                textStyle.setExclusion(null);
            }
            return;
        } else if (this.exclusion == null) {
            // The first non-null rectangle is copied whole, so the caller's Rect is never aliased.
            this.exclusion = new Rect(exclusion);
        }

        // After the first copy only bottom and right follow the caller, and left and top keep
        // their first values. For example, a stored (10,20,100,200) updated with (0,0,150,300)
        // becomes (10,20,150,300), and the flag is set because the rectangles differ.
        this.exclusion.bottom = exclusion.bottom;
        this.exclusion.right = exclusion.right;
    }

    @Override public boolean needsBinding() {
        // Asks for a rebind only while an exclusion change is pending.
        return newExclusion;
    }

    @Override
    public void setFrameTextStyle() {
        if (getParams().getBody() != null) {
            // Frame text styles are applied to the body text and, when there is an image, to its
            // caption and credit.
            applyTextStylesToText(getParams().getBody().getBody(), getTextStyles());
        }
        if(getParams().getImage() != null ) {
            Map<String, FrameTextStyle> textStyles = getTextStyles();
            applyTextStylesToText(getParams().getImage().getCaption(), textStyles);
            applyTextStylesToText(getParams().getImage().getCredit(),textStyles);
        }
    }


    @Override
    public String getViewType() {
        return VIEW_TYPE_WEB_VIEW;
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<DynamicInsetFrame> {
        private final WebView webView;
        private final TextView titleTextView;
        private final ViewGroup viewGroup;
        private final ViewGroup layoutWebView;
        private final NCImageView imageView;
        private final ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
            webView = (WebView) itemView.findViewById(R.id.web_view);
            webView.getSettings().setJavaScriptEnabled(true);
            titleTextView = (TextView) itemView.findViewById(R.id.body_frame_text_view);
            // Fallback container that holds the body text view and the image; it is hidden while
            // the WebView is shown.
            viewGroup = (LinearLayout) itemView.findViewById(R.id.layout_image);
            layoutWebView = (FrameLayout) itemView.findViewById(R.id.layout_webview);
            imageView = (NCImageView) itemView.findViewById(R.id.image_frame_view);

        }

        @Override public void onDestroyView() {
            super.onDestroyView();
            // The WebView is destroyed here, not in unbind, so a holder can be unbound and rebound
            // without recreating its WebView.
            webView.invalidate();
            webView.destroy();
            imageView.setImageDrawable(null);
        }

        @Override
        public void bind(final DynamicInsetFrame frame) {
            super.bind(frame);
            // The spinner is hidden only when the page finishes loading.
            progressBar.setVisibility(View.VISIBLE);

            if (frame.getParams().getWebview() != null) {
                layoutWebView.setVisibility(View.VISIBLE);
                viewGroup.setVisibility(View.GONE);
                // Drops any scroll-capturing listener from an earlier bind; a new one is attached
                // only after this page finishes and only if it is scrollable.
                webView.setOnTouchListener(null);
                String data = frame.getParams().getWebview().getValue();
                if (frame.getParams().getWebview().isAsHtml()) {
                    String baseUrl = frame.getParams().getWebview().getBaseUrl();
                    // The base64 flag picks "base64"; otherwise getDefaultEncoding applies, which
                    // is UTF-8 unless a subclass overrides it.
                    String encoding = frame.getParams().getWebview().isBase64Encoded() ? "base64" : getDefaultEncoding();
                    webView.loadDataWithBaseURL(baseUrl, data, "text/html", encoding, null);
                } else {
                    // When isAsHtml is false, the value is treated as a URL.
                    webView.loadUrl(data);
                }

                webView.setWebViewClient(new WebViewClient() {
                    @Override public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        progressBar.setVisibility(View.GONE);

                        if (frame.getParams().getWebview()!= null &&  frame.getParams().getWebview().isScrollable()) {
                            // Stops the parent from intercepting touches so a scrollable page can
                            // scroll inside the list; returning false still lets the WebView
                            // handle the event.
                            webView.setOnTouchListener((v, event) -> {
                                v.getParent().requestDisallowInterceptTouchEvent(true);
                                return false;
                            });
                        }
                    }

                    // Returning true keeps the WebView from following the link itself. In embedded
                    // mode the URL is loaded explicitly, otherwise it goes to an external viewer.
                    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                    @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            if(!frame.isEmbedded) {
                                startActivity(request.getUrl().toString(), view.getContext());
                            }
                            else {
                                view.loadUrl(request.getUrl().toString());
                            }

                        }
                        return true;
                    }

                    @SuppressWarnings("deprecation")
                    @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if(!frame.isEmbedded) {
                            startActivity(url, view.getContext());
                        }
                        else {
                            view.loadUrl(url);
                        }
                        return true;
                    }

                    // Shows the image and body fallback when the main page fails to load, but only
                    // when at least one of them is set.
                    @Override public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        // Errors from subresources are ignored; only a main-frame failure, or an
                        // error with no request, triggers the fallback.
                        if (request != null && !request.isForMainFrame()) {
                            return;
                        }
                        if (frame.getParams().getImage() != null || frame.getParams().getBody() != null) {
                            showFallback(frame);
                        }
                    }
                });
            }
            else {
                // With no webview configured, the fallback is shown immediately.
                showFallback(frame);
            }
        }

        private void startActivity(String url, Context context) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // The intent is started only if Util.isIntentSafe accepts it, otherwise the failure is
            // just logged.
            if (Util.isIntentSafe(intent, context)) {
                context.startActivity(intent);
            }
            else {
                Timber.e("No activity available to handle this intent");
            }
        }

        /**
         * Hides the web layout and shows the fallback container. The body is bound only when
         * present, and bindImage returns early when there is no image.
         */
        private void showFallback(DynamicInsetFrame frame){
            layoutWebView.setVisibility(View.GONE);
            viewGroup.setVisibility(View.VISIBLE);
            if (frame.getParams().getBody() != null) {
                Text body = bindBody(frame, frame.getParams().getBody(), itemView.getContext());
                bindTextView(titleTextView, body);
            }
            bindImage(frame);
        }

        private void bindImage(final DynamicInsetFrame frame) {
            ImageFrameParams imageFrameParams = frame.getParams().getImage();
            if (imageFrameParams == null) return;

            Image image = imageFrameParams.getImage();
            if (image == null) {
                Timber.w("bind called with a null image, skipping.");
                return;
            }

            final String url = image.getUrl();
            Drawable placeholder = Util.getVectorDrawable(imageView.getContext(), R.drawable.placeholder_image);
            // Loads through the frame's image loader with a placeholder; success shows the image
            // and failure swaps in the error view.
            addImageRequest(frame.getImageLoader().loadInto(image, imageView, new ImageLoader.CallBack() {
                @Override public void onSuccess() {
                    showErrorView(false);
                    Timber.v("Successfully loaded image: %s", url);
                }

                @Override public void onFailure() {
                    Timber.e("Failed to load image: %s", url);
                    showErrorView(true);
                }
            }, placeholder));

            final ImageData imageData = new ImageData(image);
            // Missing caption or credit becomes an empty string in the gallery data.
            imageData.setCaption(Optional.ofNullable(imageFrameParams.getCaption()).map(c -> c.getText()).orElse(""));
            imageData.setCredit(Optional.ofNullable(imageFrameParams.getCredit()).map(c -> c.getText()).orElse(""));

            // Tapping the image opens the gallery with this single image at index 0, sliding in
            // from the bottom.
            imageView.setOnClickListener(v -> {
                Bundle bundle = ActivityOptionsCompat
                        .makeCustomAnimation(imageView.getContext(), R.anim.slide_from_bottom, 0)
                        .toBundle();
                ArrayList<ImageData> images = new ArrayList<>();
                images.add(imageData);
                Intent intent = frame.getIntentHelper().createGalleryIntent(images, getColorStyles(), 0, frame.getContainerInfo(),null);
                imageView.getContext().startActivity(intent, bundle);
            });
        }

        /**
         * Exactly one of the image view and the error view is visible; the layout request lets the
         * holder resize when they swap.
         */
        private void showErrorView(boolean isError) {
            if (isError) {
                viewGroup.findViewById(R.id.image_frame_view).setVisibility(View.GONE);
                viewGroup.findViewById(R.id.image_frame_error).setVisibility(View.VISIBLE);
            } else {
                viewGroup.findViewById(R.id.image_frame_view).setVisibility(View.VISIBLE);
                viewGroup.findViewById(R.id.image_frame_error).setVisibility(View.GONE);
            }
            viewGroup.findViewById(R.id.image_frame_error).invalidate();
            viewGroup.findViewById(R.id.image_frame_view).invalidate();
            requestLayout();
        }

        private Text bindBody(final DynamicInsetFrame frame, BodyFrameParams bodyFrameParams, Context context) {
            // Works on a copy so the bottom adjustment below never changes the frame's stored
            // rectangle.
            Rect exclusion = frame.exclusion == null ? null : new Rect(frame.exclusion);
            Text body = bodyFrameParams.getBody();
            TextStyle textStyle = body.getTextStyle();
            Margin margin = bodyFrameParams.getMargin();
            Padding textInset = body.getTextInset();
            List<InlineTextStyle> inlineTextStyleList = body.getInlineTextStyles();

            // Without a rectangle, a text style or a pending change, the body is returned as is; a
            // missing rectangle also clears any exclusion left on the style.
            if (exclusion == null  || textStyle == null || !frame.newExclusion)  {
                if (exclusion == null  && textStyle != null){
                    textStyle.setExclusion(null);
                }
                return body;
            }

            int topMargin = Util.dpToPx(context, Optional.ofNullable(margin).map(Margin::getTop).orElse(0));
            int topTextPadding = Util.dpToPx(context, Optional.ofNullable(textInset).map(Padding::getTop).orElse(0));

            // Moves the bottom into text coordinates by subtracting the top margin and top inset.
            // For example, a rectangle with top 50 and bottom 300 has height 250; with 20 px of
            // margin and 10 px of inset, its bottom becomes 250 - 20 - 10 = 220.
            exclusion.bottom = exclusion.height() - topMargin - topTextPadding;

            // Puts the exclusion on a new TextStyle built from the old one and sets that on the
            // body.
            TextStyle newTextStyle = new TextStyle(textStyle);
            newTextStyle.setExclusion(exclusion);
            body.setTextStyle(newTextStyle);


            // Clearing the flag makes later binds skip this work until setExclusion reports
            // another change.
            frame.newExclusion = false;

            // Inline styles get the same rectangle so styled spans wrap like the surrounding text;
            // a null list or a span without a style is skipped.
            Stream.ofNullable(inlineTextStyleList).map(InlineTextStyle::getTextStyle).withoutNulls().forEach( nestedStyle ->
                    nestedStyle.setExclusion(exclusion));
            return  body;
        }

        @Override
        public void unbind() {
            super.unbind();
            webView.invalidate();
            // Releases the image but keeps the WebView alive for reuse.
            imageView.setImageDrawable(null);
        }

        @Override public void onPartiallyVisibilityChange(boolean isVisible) {
            super.onPartiallyVisibilityChange(isVisible);
            // Frames without a webview skip pause and resume. A null frame falls through and still
            // toggles the WebView.
            if (getFrame() != null && getFrame().getParams().getWebview() == null) {
                return;
            }
            if (isVisible) {
                webView.onResume();
            } else {
                webView.onPause();
            }
        }

        protected String getDefaultEncoding() {
            return "UTF-8";
        }

        @Override public boolean needsLifeCycle() {
            return true;
        }

        @Override public boolean needsVisibleObserver() {
            return true;
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public ViewHolder makeViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, String viewType) {
            return new ViewHolder(layoutInflater.inflate(R.layout.dynamic_inset_frame, viewGroup, false));
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{ VIEW_TYPE_WEB_VIEW };
        }
    }

    public static class Factory implements FrameFactory<DynamicInsetFrameParams> {

        @Override
        public Frame make(Context context, DynamicInsetFrameParams frameParams) {
            return new DynamicInsetFrame(context, frameParams);
        }

        @Override
        public String typeKey() {
            // Params with the "dynamicinset" type key are built into a DynamicInsetFrame by this
            // factory.
            return "dynamicinset";
        }

        @Override
        public Class<DynamicInsetFrameParams> paramClass() {
            return DynamicInsetFrameParams.class;
        }
    }
}
