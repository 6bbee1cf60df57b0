/*
 * Shows a Facebook oEmbed snippet by fetching the URL in the frame's params as a string and
 * loading the "html" field of that JSON into a WebView. Factory builds the frame for the
 * "facebook" type key, and ViewHolderFactory creates the holder for the single view type the frame
 * reports. bind starts the fetch and keeps its Disposable, and FacebookOembedSubscriber handles
 * the response. unbind and onDestroyView dispose the fetch, and onDestroyView also destroys the
 * WebView.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.FacebookOembedFrameParams;

import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DefaultSubscriber;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Displays Facebook oEmbed content in a webview
 */
public class FacebookOembedFrame extends Frame<FacebookOembedFrameParams> {

  private static final String VIEW_TYPE_FACEBOOK_OEMBED = "FacebookOembedFrame.VIEW_TYPE_FACEBOOK_OEMBED";

  public FacebookOembedFrame(Context context, FacebookOembedFrameParams params) {
    super(context, params);
  }

  @Override public void setFrameTextStyle() {
  }

  public String getViewType() {
    return VIEW_TYPE_FACEBOOK_OEMBED;
  }

  public static class Factory implements FrameFactory<FacebookOembedFrameParams> {

    @Override public String typeKey() {
      return "facebook";
    }

    @Override public FacebookOembedFrame make(Context context, FacebookOembedFrameParams params) {
      return new FacebookOembedFrame(context, params);
    }

    @Override public Class<FacebookOembedFrameParams> paramClass() {
      return FacebookOembedFrameParams.class;
    }
  }

  public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

    @Override public ViewHolder makeViewHolder(LayoutInflater layoutInflater, ViewGroup parent, String viewType) {
      return new ViewHolder(layoutInflater.inflate(R.layout.facebook_oembed_frame, parent, false));
    }

    @Override public String[] getViewTypes() {
      return new String[]{VIEW_TYPE_FACEBOOK_OEMBED};
    }
  }

  public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<FacebookOembedFrame> {

    private final WebView webView;
    private Disposable disposable;

    /**
     * The WebView is made non-focusable, has its scrollbars turned off and has JavaScript enabled.
     * This first client only logs page finish and errors; onNext later replaces it.
     */
    public ViewHolder(View itemView) {
      super(itemView);
      webView = itemView.findViewById(R.id.facebook_web_view);
      webView.setFocusable(false);
      webView.setVerticalScrollBarEnabled(false);
      webView.setHorizontalScrollBarEnabled(false);
      webView.getSettings().setJavaScriptEnabled(true);
      webView.setWebViewClient(new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
          super.onPageFinished(view, url);
          Timber.d("FB finished");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
          super.onReceivedError(view, errorCode, description, failingUrl);
          Timber.e("Error on FB webview: %d, %s", errorCode, description);
        }
      });
    }

    @Override
    public void onDestroyView() {
      super.onDestroyView();
      if (disposable != null) disposable.dispose();
      disposable = null;
      this.webView.invalidate();
      // Once destroyed, the WebView cannot load again, so this holder must not be bound after
      // onDestroyView.
      this.webView.destroy();
    }

    @Override
    public void bind(FacebookOembedFrame frame) {
      super.bind(frame);
      String url = frame.getParams().getUrl();
      // A null URL throws NullPointerException here, before any fetch starts.
      Objects.requireNonNull(url);
      FacebookOembedSubscriber subscriber = new FacebookOembedSubscriber();
      // Only the subscriber's callbacks are used, passed as method references; the returned
      // Disposable is what unbind and onDestroyView cancel.
      disposable = frame.fetchUrlAsString(url)
          .subscribe(subscriber::onNext, subscriber::onError, subscriber::onComplete);
    }

    @Override
    public void unbind() {
      super.unbind();
      if (disposable != null) disposable.dispose();
      disposable = null;
      // Only invalidates; the loaded content stays until a later bind loads new HTML.
      this.webView.invalidate();
    }

    @Override
    public boolean needsLifeCycle() {
      return true;
    }

    private class FacebookOembedSubscriber extends DefaultSubscriber<Frame.StringResponse> {

      @Override public void onNext(StringResponse stringResponse) {
        final FacebookOembedFrame frame = getFrame();
        // Returns early without touching the WebView when the holder has no frame.
        if (frame == null) {
          Timber.w("onNext called when frame is null.");
          return;
        }
        try {
          // The body must be JSON with an "html" string; otherwise the JSONException is logged and
          // the WebView keeps its previous content.
          JSONObject json = new JSONObject(stringResponse.getBody());
          // The params URL is the base, so relative references in the snippet resolve against it;
          // the encoding and history URL are null.
          webView.loadDataWithBaseURL(frame.getParams().getUrl(), json.getString("html"), "text/html", null, null);
          // Replaces the constructor's logging client, so once the snippet finishes loading,
          // requestLayout asks for the holder to be laid out again.
          webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
              super.onPageFinished(view, url);
              requestLayout();
            }
          });
        } catch (JSONException e) {
          Timber.e(e);
        }
      }

      @Override public void onError(Throwable e) {
        Timber.e(e);
      }

      @Override public void onComplete() {

      }
    }
  }
}
