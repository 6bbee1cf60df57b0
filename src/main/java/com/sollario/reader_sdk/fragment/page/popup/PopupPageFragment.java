/*
 * Displays a popup page as HTML inside a child web view fragment and connects that page's text
 * size, print, share and text-to-speech controls to the app. loadContent fetches the PageGroup,
 * then loadWebView runs on the UI thread: it rewrites the popup body, builds a
 * PopupWebViewFragment with arguments and listeners, and swaps it into the webViewContainer.
 * onPageContentLoaded then makes the container visible. Page scripts reach the fragment through
 * the Android JavaScript interface for text size, and through ArticleInteractionListener for
 * speech, print and share. Text size is saved in shared preferences and broadcast as an action so
 * other popup pages re-apply it in handleAction, while speech requests and stops travel as TTS
 * actions keyed by the popup id. Printing loads the body into a separate off-screen WebView and
 * starts a system print job once that page has finished loading.
 */
package com.sollario.reader_sdk.fragment.page.popup;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.listener.LoadingCallback;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.object.content.PageGroup;
import com.sollario.reader_sdk.component.object.content.PopupContentObject;
import com.sollario.reader_sdk.component.object.content.PopupPage;
import com.sollario.reader_sdk.component.object.content.SimpleContent;
import com.sollario.reader_sdk.component.threading.PSThreadManager;
import com.sollario.reader_sdk.component.viewholders.ErrorCardVH;
import com.sollario.reader_sdk.component.viewholders.PopupErrorCardVH;
import com.sollario.reader_sdk.fragment.page.PageFragment;
import com.sollario.utilities.FileManipUtils;

import java.io.File;
import java.util.HashMap;

/**
 * The PopupPageFragment is the parent fragment for all fragment types displaying content of type PopupPage.
 * The popup html content is shown in a WebView (PopupWebViewFragment), with text size, print, share
 * and text-to-speech interactions wired into the web page.
 */
public abstract class PopupPageFragment extends PageFragment {

    /**
     * Used as the source tag for every ContentException and Action created in this class.
     */
    protected static final String TAG = "PS_" + PopupPageFragment.class.getSimpleName();


    //container made visible once the web content has loaded
    protected ViewGroup mWebViewContainer;

    //css and js injected into the page before printing
    protected String cssString, jsString;

    //keeps the print web view referenced until the print job is created
    protected WebView mTempWebView;

    /**
     * Set to true when handleTextToSpeech sends a TTS_SPEAK action and never cleared in this
     * class, so onPause sends TTS_STOP for any popup that has requested speech at least once.
     */
    protected boolean mHasTTS = false;

    //WebView fragment for displaying Popup web content
    protected PopupWebViewFragment mWebViewFragment;

    @Override
    protected String getPageTypeDef() {
        return "popup";
    }

    @Override
    public int getLayout() {
        return R.layout.pspopup_page_fragment;
    }

    @Override
    public void loadContent() {
        /**
         * Regardless of what type of popup page fragment is being displayed, the content
         * of the page must be loaded first.
         */
        try {
            loadContent(new IContentManager.IContentListener<PageGroup>() {
                @Override
                public void deliverContent(final PageGroup content) {
                    try {
                        // Content may be delivered off the main thread, but fragment transactions
                        // and WebView setup must happen on the UI thread, so building the web view
                        // is queued there.
                        PSThreadManager.getInstance().submitOnUiThread(() -> {
                            try {
                                loadWebView(content);
                            } catch (Throwable t) {
                                ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                e.setInternalException(t);
                                ReaderManager.reportError(e);
                            }
                        });
                    } catch (Throwable t) {
                        // Reached only if queuing onto the UI thread itself fails; the error is
                        // reported, but no error card is shown for it.
                        ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        e.setInternalException(t);
                        ReaderManager.reportError(e);
                    }
                }

                @Override
                public void failed(ContentException ce) {
                    try {
                        onPageLoadFailed(ce);
                    } catch (Throwable t) {
                        ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        e.setInternalException(t);
                        ReaderManager.reportError(e);
                    }
                }
            });
        } catch (Throwable t){
            // A failure thrown while starting the load is treated the same as a content load
            // failure.
            onPageLoadFailed(t);
        }
    }

    @Override
    protected ErrorCardVH createErrorCardVH(ViewGroup parent, View.OnClickListener retryButtonClicked, View.OnClickListener reportErrorButtonClicked) {
        // Popup pages use their own error card variant, given the same retry and report-error
        // click handlers.
        return new PopupErrorCardVH(parent,retryButtonClicked,reportErrorButtonClicked);
    }

    //======================================= Web Page Fragment Handling and Inflation ==========================================

    /**
     * Create the WebViewFragment and insert it into the view so all javascript interfaces can access app-side resources
     */
    protected void loadWebView(final PageGroup content) {

        try {
            // When usable() is false the delivered content is dropped without any error being
            // shown.
            if (usable()) {

                //get our popup object
                BaseReaderPage page = content.getPage();
                // Only a PopupPage whose content is a PopupContentObject can be rendered; any
                // other shape is reported as INVALID_ARTICLES through onPageLoadFailed.
                if (page instanceof PopupPage) {
                    PopupPage ppp = (PopupPage) page;
                    SimpleContent contentPage = ppp.getPageContent();
                    if (contentPage instanceof PopupContentObject) {

                        final PopupContentObject popupContent = (PopupContentObject) contentPage;

                        // Replaces every read() click handler in the body with a navigation to a
                        // custom scheme URL, so tapping the speak control loads that URL instead
                        // of calling a script function. The body is changed in place on the
                        // PopupContentObject, so the later speech and print calls see the
                        // rewritten text.
                        if (popupContent.getBody().contains("onclick=\"read()\"")) popupContent.setBody(popupContent.getBody().replace("onclick=\"read()\"", "onclick=\"window.location = 'infinity://TEXTTOSPEECH'\""));
                        // The text size script is inserted after that rewrite, and the result is
                        // also stored back on the content object; injectTextSizeCallbacks returns
                        // the body unchanged when it cannot insert.
                        popupContent.setBody(injectTextSizeCallbacks(popupContent.getBody()));

                        // Kept in a field so getContentView, adjustFontTextSize, the speech icon
                        // updates and the text size handling in handleAction can reach its
                        // WebView.
                        mWebViewFragment = getWebViewFragment();
                        mWebViewFragment.setArguments(getWebViewArgs(content, popupContent.getBody()));
                        // Once the WebView itself is ready, TextSizeChangeInterface is exposed to
                        // page scripts under the name Android. If that load fails, only the
                        // progress bar is hidden and the container stays as it was.
                        mWebViewFragment.setWebViewLoadListener(new LoadingCallback() {
                            @Override
                            public void loaded(boolean success) {
                                try {
                                    mWebViewFragment.getWebView().addJavascriptInterface(new TextSizeChangeInterface(), "Android");
                                } catch (Throwable t) {
                                    ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                    e.setInternalException(t);
                                    ReaderManager.reportError(e);
                                }
                            }

                            @Override
                            public void failed(ContentException ce) {
                                try {
                                    hideProgressBar();
                                } catch (Throwable t) {
                                    ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                    e.setInternalException(t);
                                    ReaderManager.reportError(e);
                                }
                            }
                        });
                        // Content success and content failure are handled the same way: the
                        // progress bar is hidden and onPageContentLoaded reveals the container, so
                        // a page that failed to load fully is still shown.
                        mWebViewFragment.setWebViewContentLoadListener(new LoadingCallback() {
                            @Override
                            public void loaded(boolean success) {
                                try {
                                    hideProgressBar();
                                    onPageContentLoaded(content);
                                } catch (Throwable t) {
                                    ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                    e.setInternalException(t);
                                    ReaderManager.reportError(e);
                                }
                            }

                            @Override
                            public void failed(ContentException ce) {
                                try {
                                    hideProgressBar();
                                    onPageContentLoaded(content);
                                } catch (Throwable t) {
                                    ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                    e.setInternalException(t);
                                    ReaderManager.reportError(e);
                                }
                            }
                        });
                        // Routes the page's speak, print and share controls to handleTextToSpeech,
                        // printPage and the sharing manager, each using the popup content captured
                        // when this method ran.
                        mWebViewFragment.setArticleInteractionListener(new ArticleInteractionListener() {
                            @Override
                            public void textToSpeech() {
                                try {
                                    handleTextToSpeech(popupContent);
                                } catch (Throwable t) {
                                    ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                    e.setInternalException(t);
                                    ReaderManager.reportError(e);
                                }
                            }

                            @Override
                            public void print() {
                                try {
                                    printPage(popupContent);
                                } catch (Throwable t) {
                                    ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                    e.setInternalException(t);
                                    ReaderManager.reportError(e);
                                }
                            }

                            @Override
                            public void share() {
                                try {
                                    // The headline is passed as both the title and the text,
                                    // together with the share link; the last argument is null.
                                    if (usable() && popupContent != null) ReaderManagerInstance.getInstance().getSharingManager().share(getActivity(), popupContent.getHeadline(), popupContent.getHeadline(), popupContent.getShareLink(), null);
                                } catch (Throwable t) {
                                    ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                    e.setInternalException(t);
                                    ReaderManager.reportError(e);
                                }
                            }
                        });

                        // replace removes any fragment already in the container, so reloading
                        // content does not stack web view fragments.
                        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                        ft.replace(R.id.webViewContainer,mWebViewFragment);
                        // commit is asynchronous, so the child fragment attaches on a later
                        // main-thread pass and its listeners fire after that.
                        ft.commit();

                    } else onPageLoadFailed(new ContentException(ContentException.Reason.INVALID_ARTICLES, TAG));
                } else onPageLoadFailed(new ContentException(ContentException.Reason.INVALID_ARTICLES, TAG));
            }
        } catch (Throwable t){
            onPageLoadFailed(t);
        }
    }

    @Override
    public void onPageContentLoaded(IContent content){
        // The base implementation runs first. The container is then made visible in a post, so the
        // change runs on the container's UI queue whatever thread called this method.
        super.onPageContentLoaded(content);
        try {
            mWebViewContainer.post(() -> {
                try {
                    mWebViewContainer.setVisibility(View.VISIBLE);

                } catch (Throwable e){
                    ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                    ce.setInternalException(e);
                    ReaderManager.reportError(ce);
                }
            });
        } catch (Throwable t){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public View getContentView() {
        // Returns null until loadWebView has created the web view fragment; after that it returns
        // whatever the fragment's getWebView gives.
        if (mWebViewFragment != null) return mWebViewFragment.getWebView();
        return null;
    }

    /**
     * Extend to customize the Popup web view fragment instance (mWebViewFragment)
     */
    protected PopupWebViewFragment getWebViewFragment() {
        // Override to supply a PopupWebViewFragment subclass. loadWebView calls this each time
        // content is delivered and then sets the arguments and all listeners on the result.
        return new PopupWebViewFragment();
    }

    /**
     * Builds the arguments for the popup web view fragment
     */
    protected Bundle getWebViewArgs(PageGroup content, String htmlContent) {
        // Bundles the page URL, the rewritten HTML body, a flag that turns off the redirect
        // prompt, and the popup id, content directory and edition guid taken from this fragment's
        // own state rather than from the content argument.
        Bundle args = new Bundle();
        args.putString("url", content.getUrl());
        args.putString("htmlContent", htmlContent);
        args.putBoolean("disableRedirectPrompt", true);
        args.putString("popupContent", mContent.getId());
        args.putString("popupContentDir", mContent.getContentDir());
        args.putString("arg_edition_id", mEditionGuid);
        return args;
    }

//====================================== TEXT SIZE ============================================

    public class TextSizeChangeInterface {

        /**
         * Page scripts call these as Android.decreaseTextSize and Android.increaseTextSize after
         * loadWebView registers the interface. Both pass the new size string from the page and are
         * handled identically. WebView runs interface methods on a background thread, not the UI
         * thread.
         */
        @JavascriptInterface
        public void decreaseTextSize(String fontSizeEm) {
            try {
                updateTextSize(fontSizeEm);
            } catch (Throwable t){
                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ce.setInternalException(t);
                ReaderManager.reportError(ce);
            }
        }

        @JavascriptInterface
        public void increaseTextSize(String fontSizeEm) {
            try {
                updateTextSize(fontSizeEm);
            } catch (Throwable t){
                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ce.setInternalException(t);
                ReaderManager.reportError(ce);
            }
        }

    }


    public void updateTextSize(String textSize) {
        try {
            saveArticleTextSizePreference(textSize);
            // Saves the size first, then broadcasts TEXT_SIZE_CHANGED tagged with this popup's id.
            // handleAction on other popup pages re-reads the stored value, while this page has
            // already changed its own size and ignores the action. EDITION_GUID comes from
            // getUniqueId.
            Action a = new Action(Action.ActionName.TEXT_SIZE_CHANGED, TAG, Action.ActionParam.PAGE_GUID, mContent.getId());
            a.setForceNotify(true);
            a.addParam(Action.ActionParam.EDITION_GUID,getUniqueId());
            ReaderManagerInstance.getInstance().getActionManager().notify(a);
        } catch (Throwable t){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    public void adjustFontTextSize() {

        try {
            // Does nothing before loadWebView has created the web view fragment, or when the
            // fragment is not usable.
            if (usable() && mWebViewFragment != null){
                mWebViewFragment.adjustFontSize();
            }
        } catch (Throwable t){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public void setupViews(View rootView) {
        super.setupViews(rootView);
        try {
            // Looks up the same container id that loadWebView later fills; onPageContentLoaded
            // posts to this view, so it has to be set before content arrives.
            mWebViewContainer = rootView.findViewById(R.id.webViewContainer);
        } catch (Throwable t){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    public void saveArticleTextSizePreference(String value) {
        try {
            if (usable()){
                // Uses the same user_preferences file and article_text_size_key that
                // getArticleTextSizePreference reads. commit writes synchronously, so the new
                // value is stored before the TEXT_SIZE_CHANGED action prompts other pages to read
                // it.
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("article_text_size_key",value);
                editor.commit();
            }
        } catch (Throwable t){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    public String getArticleTextSizePreference(){
        try {
            if (usable()){
                // Falls back to 26px when no size has been saved; otherwise it returns the stored
                // string exactly as the page script passed it in.
                return getActivity().getSharedPreferences("user_preferences", Context.MODE_PRIVATE).getString("article_text_size_key","26px");
            }
        } catch (Throwable t){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        // The same default applies when the fragment is not usable or the lookup throws, so
        // callers get a size string even without an activity.
        return "26px";
    }

    /** Shares the popup on show (the edition reader's share action): its headline and share link. */
    public void sharePage() {
        try {
            // Reads the popup from mContent, cast to PageGroup, rather than from the object
            // captured in loadWebView. The share happens only when this chain ends in a
            // PopupContentObject and the fragment is usable.
            BaseReaderPage page = mContent != null ? ((PageGroup) mContent).getPage() : null;
            SimpleContent contentPage = page instanceof PopupPage ? ((PopupPage) page).getPageContent() : null;
            if (usable() && contentPage instanceof PopupContentObject) {
                PopupContentObject popupContent = (PopupContentObject) contentPage;
                ReaderManagerInstance.getInstance().getSharingManager().share(getActivity(), popupContent.getHeadline(), popupContent.getHeadline(), popupContent.getShareLink(), null);
            }
        } catch (Throwable t) {
            ContentException e = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            e.setInternalException(t);
            ReaderManager.reportError(e);
        }
    }

    //================================= TTS AND PRINT INTERACTION ===============================

    public interface ArticleInteractionListener {
        /**
         * Callbacks for the page's speak, print and share controls; loadWebView supplies the
         * implementation to the web view fragment.
         */
        void textToSpeech();
        void print();
        void share();
    }

    protected void handleTextToSpeech(PopupContentObject pco){
        try {
            // Requires a non-empty body. The steps below cut out the HTML between the body tags,
            // so a body missing <body or </body> makes substring throw; the error is then reported
            // and nothing is spoken.
            if (usable() && pco != null && !TextUtils.isEmpty(pco.getBody())){

                String bodyForSpeech = pco.getBody();
                // Example: <html><body class=a>\nHi\n</body></html> becomes <body
                // class=a>Hi</body></html> after the first two steps, then Hi</body></html> once
                // the body tag's > is skipped, and finally Hi.
                bodyForSpeech = bodyForSpeech.substring(bodyForSpeech.indexOf("<body"));
                bodyForSpeech = bodyForSpeech.replace("\n","");
                bodyForSpeech = bodyForSpeech.substring(bodyForSpeech.indexOf(">")+1);
                bodyForSpeech = bodyForSpeech.substring(0,bodyForSpeech.indexOf("</body>"));

                //remove scripts
                bodyForSpeech = removeScripts(bodyForSpeech);

                // Script and image tags are cut out before parsing so that script code and image
                // attributes do not end up in the spoken text.
                bodyForSpeech = removeImages(bodyForSpeech);

                // fromHtml turns the remaining markup into styled text and decodes entities into
                // characters.
                CharSequence text = Html.fromHtml(bodyForSpeech);

                // The styled CharSequence is copied into a plain String so a regex can run. Any
                // tag text that survived parsing is then replaced with a space.
                char[] chars = new char[text.length()];
                TextUtils.getChars(text, 0, text.length(), chars, 0);
                String result = new String(chars);
                bodyForSpeech = result.replaceAll("<[^>]*>", " ");

                // Clears leftover entity text and stray angle brackets that the earlier passes did
                // not consume.
                bodyForSpeech = bodyForSpeech.replace("&nbsp;"," ").replace("&amp;","&").replace("<","").replace(">","");

                bodyForSpeech = bodyForSpeech.replace("\\s\\s+","");
                // fromHtml emits newlines for paragraph and line breaks, so each break becomes a
                // period in the spoken text; for example, two newlines after a paragraph become
                // two periods.
                bodyForSpeech = bodyForSpeech.replace("\n",".");

                // Marks that speech was requested so onPause can stop it. The TTS_SPEAK action
                // carries the cleaned text, this popup's id and the edition guid.
                mHasTTS = true;
                Action a = new Action(Action.ActionName.TTS_SPEAK, TAG);
                a.addParam(Action.ActionParam.TTS_SPEECH,bodyForSpeech);
                a.addParam(Action.ActionParam.POPUP_ID,mContent.getId());
                a.addParam(Action.ActionParam.EDITION_GUID,getUniqueId());
                ReaderManagerInstance.getInstance().getActionManager().notify(a);
            }
        } catch (Throwable t){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    protected void onTextToSpeechStatusChanged(final boolean playing){
        try {
            // handleAction calls this with the playing flag of a TTS_ICONCHANGE action for this
            // popup. The script is posted to the WebView's queue, and the WebView is fetched again
            // inside the runnable because the fragment's view may be gone by the time it runs.
            if (usable() && mWebViewFragment != null && mWebViewFragment.getWebView() != null){
                mWebViewFragment.getWebView().post(() -> {
                    try {
                        WebView webView = mWebViewFragment.getWebView();
                        if (webView != null){
                            // Builds an immediately invoked function that sets the btnSpeakAloud
                            // image to a pause icon while playing and to a speech icon otherwise;
                            // the result of the evaluation is ignored.
                            String jsString = "(function() { ";
                            if (playing) jsString = jsString + "document.getElementById(\"btnSpeakAloud\").src = \"https://media.assets.example/managedservice/assets/icon_pause.png\";";
                            else jsString = jsString + "document.getElementById(\"btnSpeakAloud\").src = \"https://media.assets.example/managedservice/assets/icon_speech.png\";";
                            jsString = jsString + " })();";
                            webView.evaluateJavascript(jsString, null);
                        }
                    } catch (Throwable t){
                        ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        ce.setInternalException(t);
                        ReaderManager.reportError(ce);
                    }
                });
            }
        } catch (Throwable t){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public void printPage(SimpleContent<?> content) {
        try {
            // Only PopupContentObject bodies can be printed; any other content is ignored without
            // notice.
            if (usable() && content instanceof PopupContentObject){
                doWebViewPrint(((PopupContentObject)content).getBody());
            }
        } catch (Throwable t){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    protected void doWebViewPrint(String documentText) {
        try {
            if (usable()){
                // Both fields are reset on every print so styling from an earlier print cannot
                // carry over. onPageFinished reads them later, which is why they are fields rather
                // than locals.
                cssString = "";
                jsString = "";

                // Only documents whose text contains this marker get extra print styling: images
                // are scaled to fit and centred, and text containers are hidden in print. The
                // style element is added by running jsString after the page has loaded.
                if (documentText.contains("Puzzles -")) {
                    cssString = "img { max-height: 95% !important; max-width: 95% !important; display: block; margin: 0px auto; } @media print { .textContainer { display: none !important; } .innerContainer, .imageContainer,.contentImages, .contentImage, html, body { height: 100%; width: 100%; overflow: hidden; position: relative;}}";
                    jsString = "var style = document.createElement('style'); style.innerHTML = '{CSSSTRING}}'; document.head.appendChild(style);";
                    jsString = "var style = document.createElement('style'); style.innerHTML = '{CSSSTRING}}'; document.head.appendChild(style);".replace("{CSSSTRING}",cssString);

                }

                //create our WebView for loading
                final WebView mWebView = new WebView(getActivity());
                // The page loads in a WebView that is never added to the layout. Printing waits
                // for onPageFinished because the print adapter renders whatever the WebView has
                // loaded at the time it is created.
                mWebView.setWebViewClient(new WebViewClient() {
                    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        // Returning false lets the print WebView load links itself instead of
                        // handing them to another app; the String overload covers API levels below
                        // 21.
                        return false;
                    }

                    @SuppressWarnings("deprecation")
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return false;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {

                            // When styling applies, the print job starts in the evaluateJavascript
                            // callback, so the style element exists before the adapter is created.
                            // Otherwise the job starts at once.
                            if (!android.text.TextUtils.isEmpty(cssString) && !android.text.TextUtils.isEmpty(jsString)){

                                view.evaluateJavascript(jsString, new ValueCallback<String>(){
                                    @Override
                                    public void onReceiveValue(String s) {
                                        try {
                                            if (usable()) {
                                                createWebPrintJob(view);
                                                mTempWebView = null;
                                            }
                                        } catch (Throwable t){
                                            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                            ce.setInternalException(t);
                                            ReaderManager.reportError(ce);
                                        }
                                    }
                                });
                            } else {
                                createWebPrintJob(view);
                                mTempWebView = null;
                            }

                        } catch (Throwable t){
                            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                            ce.setInternalException(t);
                            ReaderManager.reportError(ce);
                        }
                    }
                });

                // Load the HTML document into the print web view:
                WebSettings settings = mWebView.getSettings();
                settings.setDefaultTextEncodingName("utf-8");
                // JavaScript must be enabled for jsString to run. With a null base URL the
                // document loads as about:blank, so relative resource paths in the body have no
                // base to resolve against.
                settings.setJavaScriptEnabled(true);
                mWebView.loadDataWithBaseURL(null, documentText, "text/html; charset=utf-8", "utf-8", null);
                // Set once loading has started, and cleared in onPageFinished after the job has
                // been handed to the print manager.
                mTempWebView = mWebView;
            }
        } catch (Throwable t){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }


    @SuppressLint("NewApi")
    protected void createWebPrintJob(WebView webView) {
        try {
            if (usable()){
                // Get a PrintManager instance
                PrintManager printManager = (PrintManager) getActivity().getSystemService(Context.PRINT_SERVICE);
                if (printManager != null){
                    // The job name is the app name string followed by Document; it names both the
                    // adapter and the job in the system print queue.
                    String jobName = getString(R.string.app_name) + " Document";
                    // Get a print adapter instance
                    PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(jobName);
                    // A missing print manager or adapter is shown to the user as a short toast
                    // rather than reported as an error. The default PrintAttributes leave paper
                    // size and colour to the print dialog.
                    if (printAdapter != null){
                        // Create a print job with name and adapter instance
                        printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
                    } else Toast.makeText(getActivity(), R.string.error_print_adapterNotAvailable, Toast.LENGTH_SHORT).show();
                } else Toast.makeText(getActivity(), R.string.error_print_notAvailable, Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable t){
            // Any exception shows a failure toast and is also reported.
            Toast.makeText(getActivity(), R.string.error_print_failedToPrint, Toast.LENGTH_SHORT).show();
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    protected String injectTextSizeCallbacks(String content) {
        try {
            // Acts only on a non-empty body that ends exactly with </body></html>; any other
            // ending, including trailing whitespace, returns the body unchanged. The asset
            // script's [[FONTSIZE]] placeholder is replaced with the saved size, so the page opens
            // at the user's chosen size.
            if (!TextUtils.isEmpty(content) && usable() && content.endsWith("</body></html>")){
                String textSizeScript = FileManipUtils.loadAssetTextAsString(getContext(), "article-text-size-injct.js").replace("[[FONTSIZE]]",getArticleTextSizePreference());


                // 14 is the length of </body></html>, so the script lands just before the closing
                // body tag; for a 100-character body the insert happens at index 86.
                int index = content.length() - 14;
                StringBuilder sb = new StringBuilder(content);

                sb.insert(index,"<script>" + textSizeScript + "</script>");

                return sb.toString();
            }
        } catch (Throwable t){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        return content;
    }

    protected String removeScripts(String documentText){
        try {
            // Cuts from each <script opening up to the > that ends the next </script>, then
            // searches again from the start of the shortened text. Example: x<script>y</script>z
            // gives startIndex 1, endIndex 9 within the substring and closeIndex 8, so cutIndex is
            // 1+9+8+1 = 19, leaving xz. If a script has no closing tag, the negative index makes
            // substring throw, and the original text is returned after the error is reported.
            String bodyForSpeech = documentText;
            int startIndex=0, endIndex=0;
            int l = bodyForSpeech.length();
            startIndex = bodyForSpeech.indexOf("<script");
            while (startIndex != -1){
                String subString = bodyForSpeech.substring(startIndex);
                endIndex = subString.indexOf("</script>");
                int closeIndex = subString.substring(endIndex).indexOf(">");
                if (closeIndex != -1){
                    int cutIndex = endIndex + startIndex + closeIndex + 1;
                    if (cutIndex <= l) {
                        bodyForSpeech = bodyForSpeech.substring(0, startIndex) + bodyForSpeech.substring(cutIndex);
                    } else {
                        bodyForSpeech = bodyForSpeech.substring(0, startIndex);
                    }
                    startIndex = bodyForSpeech.indexOf("<script");
                } else break;
            }
            return bodyForSpeech;
        } catch (Throwable t){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
            return documentText;
        }
    }

   protected String removeImages(String documentText){
        try {
            // Removes each <img tag up to its first >, restarting the search after each cut.
            // Example: a<img src=x>b gives startIndex 1 and endIndex 10, so the text is rejoined
            // at index 12 into ab. An <img with no > ends the loop and leaves the rest of the text
            // unchanged.
            String bodyForSpeech = documentText;
            int startIndex=0, endIndex=0;
            int l = bodyForSpeech.length();
            startIndex = bodyForSpeech.indexOf("<img");
            while (startIndex != -1){
                String subString = bodyForSpeech.substring(startIndex);
                endIndex = subString.indexOf(">");
                if (endIndex != -1){
                    if (endIndex + startIndex + 1 <= l) {
                        bodyForSpeech = bodyForSpeech.substring(0, startIndex) + bodyForSpeech.substring(startIndex + endIndex + 1);
                    } else {
                        bodyForSpeech = bodyForSpeech.substring(0, startIndex);
                    }
                    startIndex = bodyForSpeech.indexOf("<img");
                } else break;
            }
            return bodyForSpeech;
        } catch (Throwable t){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
            return documentText;
        }
    }

    //=======================================
    public PopupContentObject getPopupContentObject(){
        try {
            // Follows mContent as a PageGroup to its page and then to the page content. Returns
            // null when the fragment is not usable, there is no content, a step has another type,
            // or a cast throws.
            if (usable() && mContent != null){
                BaseReaderPage brp = ((PageGroup)mContent).getPage();
                if (brp instanceof PopupPage){
                    SimpleContent contentPage = ((PopupPage)brp).getPageContent();
                    if (contentPage instanceof PopupContentObject){
                        PopupContentObject pco = (PopupContentObject)contentPage;
                        return pco;
                    }
                }
            }
        } catch (Throwable t){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        return null;
    }

    public PopupPage getPopupPage(){
        try {
            // Same walk as getPopupPopupContentObject, stopping at the page; null in the same
            // cases.
            if (usable() && mContent != null){
                BaseReaderPage brp = ((PageGroup)mContent).getPage();
                if (brp instanceof PopupPage){
                    PopupPage page = (PopupPage)brp;
                    return page;
                }
            }
        } catch (Throwable t){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        return null;
    }

    //=======================================

    /**
     * Handles text-to-speech icon changes for this popup and text size changes made on other popup pages.
     */
    @Override
    public boolean handleAction(Action a){
        try {
            if (a != null){
                final Action.ActionName actionName = a.getName();

                final HashMap<Action.ActionParam, Object> otherParams = a.getParams();
                switch (actionName){

                    // Icon changes are matched to this fragment by comparing the action's POPUP_ID
                    // with the page group's id. The action is consumed with true whether or not it
                    // matched, so the base class never receives it.
                    case TTS_ICONCHANGE:
                        if (otherParams != null){
                            Object infinityContentIdObj = otherParams.get(Action.ActionParam.POPUP_ID);
                            if (infinityContentIdObj instanceof String){
                                String infinityContentId = (String)infinityContentIdObj;
                                if (mContent != null && ((PageGroup)mContent).getId().equals(infinityContentId)) {
                                    onTextToSpeechStatusChanged((Boolean)otherParams.get(Action.ActionParam.TTS_BOOLEAN));
                                }
                            }
                        }
                        return true;

                    case TEXT_SIZE_CHANGED:
                        //only react to changes made on other pages
                        if (otherParams != null) {
                            Object guidObj = otherParams.get(Action.ActionParam.PAGE_GUID);
                            if (guidObj instanceof String){
                                // The page that sent the change already shows the new size, so
                                // only pages with a different id re-read the stored preference and
                                // pass it to the page's setFontSizeTo function.
                                if (!((String)guidObj).equals(mContent.getId())){
                                    if (mWebViewFragment != null && mWebViewFragment.getWebView() != null){
                                        mWebViewFragment.getWebView().post(() -> {

                                            WebView webView = mWebViewFragment.getWebView();
                                            if (webView != null){
                                                // evaluateJavascript has to run on the UI thread,
                                                // hence the post. The value comes from shared
                                                // preferences, which updateTextSize wrote before it
                                                // sent the action.
                                                webView.evaluateJavascript("setFontSizeTo(\"" + getArticleTextSizePreference() + "\")", null);
                                            }
                                        });
                                    }
                                }
                            }
                        }
                        Log.d(TAG, "Action: " + actionName);
                        // Also consumed with true, including when the action came from this same
                        // page.
                        return true;
                }
            }
        } catch (Throwable t){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        // Every other action, and any action whose handling threw, falls through to the base
        // class.
        return super.handleAction(a);
    }

    /**
     * No-op: popup content is rendered from the delivered PageGroup by loadWebView, not from a
     * content file.
     */
    @Override
    public void loadPageContent(File contentFile) {}

    @Override
    public Action createPageViewedAction() {
        Action action = super.createPageViewedAction();
        // Adds an event name parameter to the base page-viewed action.
        action.addParam(Action.ActionParam.EVENT_NAME, "com.sollario.replica.articleView");
        return action;
    }

    @Override
    public String getUniqueId(){
        try {
            if (mContent != null){
                // The unique id is the edition guid of the wrapped page, not the popup's own id.
                // It is null when there is no content or the lookup throws.
                return ((PageGroup)mContent).getPage().getEditionGuid();
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        return null;
    }

    @Override
    public void onPause(){
        try {
            // Stops speech for this popup each time the fragment pauses after speech was
            // requested; the stop action carries TTS_BOOLEAN false. super.onPause runs even if
            // sending the action fails.
            if (mHasTTS) {
                Action a = new Action(Action.ActionName.TTS_STOP, TAG);
                a.addParam(Action.ActionParam.TTS_BOOLEAN, Boolean.FALSE);
                a.addParam(Action.ActionParam.POPUP_ID, mContent.getId());
                a.addParam(Action.ActionParam.EDITION_GUID,getUniqueId());
                ReaderManagerInstance.getInstance().getActionManager().notify(a);
            }
        }catch (Throwable t){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
        super.onPause();
    }

}
