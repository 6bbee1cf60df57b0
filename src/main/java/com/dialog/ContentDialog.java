/*
 * Shows one article in a dialog with its headline, an optional second headline, a byline and an
 * HTML body with clickable links, plus buttons to shrink or grow the text, share by email and
 * close. getInstance hands out one shared instance, and setData stores the article in a static
 * field, so the article must be set before the view is created. onCreateView saves that article as
 * a temporary copy, fills the views, broadcasts the headline and edition date, then loads the
 * saved title size and applies it. The size lives in the CONFIG statics and is written back to
 * preferences on close and on stop.
 */
package com.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.activity.PdfActivity;
import com.activity.SmediaReaderActivity;
import com.sellebex.CONFIG;
import com.sellebex.SmediaSize;
import com.helper.SharedPreferenceHelper;
import com.tallalin.Analytics;
import com.tallalin.Broadcast;
import com.model.ArticleArticle;
import com.model.EditionStateKeeper;
import com.dorvinor.smedia_sdk.R;
import com.util.ScreenSizeUtil;
import com.view.GeorgiaTextView;
import com.view.RobotoCondensedTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class ContentDialog extends DialogFragment {

    private static final String TAG = "ContentDialog";
    /**
     * The one shared dialog, created on first use by getInstance and then reused by every later
     * call.
     */
    private static volatile ContentDialog mInstance;
    /**
     * Static, so the article set through setData is shared by all instances and outlives the view
     * that showed it.
     */
    private static ArticleArticle mArticle;
    private static Analytics analytics;
    private RobotoCondensedTextView headLine1TextView;
    private RobotoCondensedTextView headLine2TextView;
    private GeorgiaTextView contentTextView;
    private RobotoCondensedTextView byLine;
    private int resId = 0;
    private TextToSpeech tts;
    Activity parentActivity = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only screen size codes 1 and 2 switch to a frameless Holo Light style; any other code
        // keeps the default dialog style.
        int size = ScreenSizeUtil.getScreenSize(getContext());
        if(size==2|| size==1){
            setStyle(DialogFragment.STYLE_NO_FRAME,android.R.style.Theme_Holo_Light);
        }
    }

    @Override
    public void onDestroyView() {
        if(tts!=null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroyView();
    }

    /**
     * Every call replaces the static analytics reference, even when it reuses the instance that
     * already exists.
     */
    public static ContentDialog getInstance(Analytics googleAnalytics) {
        synchronized (ContentDialog.class) {
            analytics = googleAnalytics;
            if (mInstance == null) {
                synchronized (ContentDialog.class) {
                    if (mInstance == null) {
                        mInstance = new ContentDialog();
                    }
                }
            }
            mInstance.resetConfig();
            return mInstance;
        }
    }

    public void setData(ArticleArticle article) {
        mArticle = article;
    }

    public void setResId(int id) {
        this.resId = id;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        parentActivity = (Activity) getActivity();
        // The shown article is saved as a temporary copy, which setText can read back when
        // mArticle is null.
        EditionStateKeeper.getInstance(getActivity()).saveTempArticle(mArticle);
        final View rootView = inflater.inflate(R.layout.smedia_fragment_article,  container);
        headLine1TextView = rootView.findViewById(R.id.headline1);
        headLine2TextView = rootView.findViewById(R.id.headline2);
        contentTextView = rootView.findViewById(R.id.content);
        byLine = rootView.findViewById(R.id.byline);

        View decreaseView = rootView.findViewById(R.id.fontdecrease);
        View increaseView = rootView.findViewById(R.id.fontincrease);
        ImageView emailView = rootView.findViewById(R.id.toemail);
        ImageView closeView = rootView.findViewById(R.id.closecontent);
        setText();

        JSONObject eventData = new JSONObject();
        try {
            eventData.put("articlename", headLine1TextView.getText().toString());
            eventData.put("articledate", SmediaReaderActivity.EDITIONDATE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The broadcast marks a refresh and carries the JSON with the article name and edition
        // date; the name is read only after setText has filled the headline.
        final Intent intent = new Intent(getResources().getString(R.string.smedia_broadcast_notification));
        intent.putExtra(Broadcast.REFRESH_KEY, true);
        intent.putExtra(Broadcast.JSON_KEY,eventData.toString());
        parentActivity.sendBroadcast(intent);

        decreaseView.setOnClickListener(v -> {
            // Stepping stops at the ends of the SmediaSize scale, so a press at XXS changes
            // nothing and only redraws the text.
            if (!CONFIG.titleSize.isMin()) {
                CONFIG.titleSize = CONFIG.titleSize.decrease();
                CONFIG.articleTitleSize = CONFIG.titleSize.getSize();
                updateSize();

            }
            headLine1TextView.invalidate();
            headLine2TextView.invalidate();
            contentTextView.invalidate();
            byLine.invalidate();
        });

        increaseView.setOnClickListener(v -> {
            if (!CONFIG.titleSize.isMax()) {
                CONFIG.titleSize = CONFIG.titleSize.increase();
                CONFIG.articleTitleSize = CONFIG.titleSize.getSize();
                updateSize();
            }
            headLine1TextView.invalidate();
            headLine2TextView.invalidate();
            contentTextView.invalidate();
            byLine.invalidate();
        });


        emailView.setOnClickListener(v -> {
            // The host activity must be a PdfActivity for this cast to succeed, because its date
            // info goes into the share text.
            PdfActivity pdfActivity = (PdfActivity) parentActivity;
            Intent intent1 = new Intent(Intent.ACTION_SEND);
            String shareText = CONFIG.getShareText(parentActivity.getApplicationContext(), R.string.smedia_text_share_article_head, pdfActivity.getDateInfo(), mArticle.getHeadline1(), mArticle.getContent());

            intent1.setType("text/html");
            intent1.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
            intent1.putExtra(Intent.EXTRA_SUBJECT, mArticle.getHeadline1());
            SharedPreferences sharedPreferences = parentActivity.getSharedPreferences("COPYRIGHT_TEST",Context.MODE_PRIVATE);
            String wan_copyright = sharedPreferences.getString("wan_copyright","");
            if(wan_copyright.isEmpty()){
                intent1.putExtra(Intent.EXTRA_TEXT, shareText+"\n"+getString(R.string.copyright));
            }else{
                intent1.putExtra(Intent.EXTRA_TEXT, shareText+"\nCopyright\u00A0\u00A9 2020 "+sharedPreferences.getString("wan_copyright",""));
            }

            parentActivity.startActivity(Intent.createChooser(intent1, "Send mail..."));
        });

        closeView.setOnClickListener(v -> {
            dismiss();
            // The size is saved on close as well as in onStop, so the last size chosen is stored
            // either way.
            saveConfigSize();
        });
        // The saved size must be read before updateSize runs, or the views would show whatever
        // CONFIG held before.
        readConfigSize();
        updateSize();

        return rootView;
    }

    private void updateSize() {
        // The body is set to 70% of the title size; for example, a title of 20 sp gives a body of
        // 14 sp.
        float bodyFontSize = CONFIG.articleTitleSize * 0.7f;
        headLine1TextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, CONFIG.articleTitleSize);
        contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, bodyFontSize);
        byLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, CONFIG.articleTitleSize);
        // The second headline is resized only while it is visible, which setText makes it only
        // when the article has one.
        if (headLine2TextView.getVisibility() == View.VISIBLE) {
            headLine2TextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, CONFIG.articleTitleSize);
        }
    }

    @Override
    public void onStop() {
        saveConfigSize();
        super.onStop();
    }

    protected void setText() {

        // With no article set, the persisted copy is tried instead; if that is also missing, the
        // views stay empty.
        if (mArticle == null) {
            if ((mArticle = EditionStateKeeper.getInstance(getActivity()).readArticleFromPersist()) == null) {
                return;
            }
        }
        String content = null;
        if (mArticle.getContent() == null) {
            content ="\n\n"+ CONFIG.COPYRIGHT_STR;
        } else {
            content = mArticle.getContent()+"\n\n"+CONFIG.COPYRIGHT_STR;
        }

        // Html.fromHtml does not keep plain newlines, so each one becomes a <br /> tag before
        // parsing.
        content = content.replace("\n", "<br />");

        headLine1TextView.setText(Html.fromHtml(mArticle.getHeadline1()));
        Spanned htmlContent = Html.fromHtml(content);
        contentTextView.setText(htmlContent);
        if(mArticle.getByline()!=null) {
            byLine.setText(Html.fromHtml(mArticle.getByline()));
        }
        else
        {
            byLine.setVisibility(View.GONE);
        }
        // Linkify runs after the HTML text is set, so detected links are added to the final text.
        // Links already present in the HTML are put back afterwards, since Linkify removes them.
        URLSpan[] htmlLinks = htmlContent.getSpans(0, htmlContent.length(), URLSpan.class);
        Linkify.addLinks(contentTextView, Linkify.ALL);
        if (htmlLinks.length > 0) {
            contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
            CharSequence linked = contentTextView.getText();
            if (linked instanceof Spannable) {
                for (URLSpan link : htmlLinks) {
                    ((Spannable) linked).setSpan(link, htmlContent.getSpanStart(link),
                            htmlContent.getSpanEnd(link), htmlContent.getSpanFlags(link));
                }
            }
        }

        // The second headline is shown only when it is non-empty, and it is set as plain text, not
        // parsed as HTML.
        if (mArticle.getHeadline2() != null && mArticle.getHeadline2().length() > 0
                && !mArticle.getHeadline2().equals("")) {
            headLine2TextView.setVisibility(View.VISIBLE);
            headLine2TextView.setText(mArticle.getHeadline2());
        }
    }

    private void saveConfigSize() {
        SharedPreferenceHelper.getInstance(getContext()).saveTitleFontSize(CONFIG.articleTitleSize);
    }

    private void readConfigSize() {
        CONFIG.articleTitleSize = SharedPreferenceHelper.getInstance(getContext()).getTitleSize();
        // This picks the size whose value equals the stored one exactly, or null if no size
        // matches.
        CONFIG.titleSize=SmediaSize.getSmediaSize(CONFIG.articleTitleSize);
        Log.i(TAG, "readConfigSize: article title :" + CONFIG.articleTitleSize);
    }

    private void resetConfig() {

    }


}
