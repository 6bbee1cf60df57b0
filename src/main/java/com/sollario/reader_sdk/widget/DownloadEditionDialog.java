/*
 * Asks the user whether to download an edition and records the answer in the user preferences from
 * ReaderPreferences. initView wires the Yes and No buttons and the remember switch, then applies
 * translated text and the secondary font. Either button stores showPrompt through hideView and
 * then calls the decision listener's complete or failed; Yes with remember on also stores
 * autoDownloadOnRead as true. Callers read these stored values back through shouldShow and
 * shouldAutoDownload to decide whether to prompt or to download straight away. Most methods catch
 * errors and print the stack trace instead of reporting them.
 */
package com.sollario.reader_sdk.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.preferences.ReaderPreferences;
import com.sollario.reader_sdk.util.PSLanguageTranslations;
import com.sollario.utilities.Listeners;

public class DownloadEditionDialog extends BasicComponentView {

    protected static final String FILE_DOWNLOADED_PROMPTS = "downloadedPrompts";
    /**
     * Holds whether the prompt should appear again; hideView writes the inverse of shouldRemember.
     */
    public static final String USER_PREF_SHOW_PROMPT = "showPrompt";
    /**
     * Written only as true, by Yes with remember on; no shown code writes false.
     */
    public static final String USER_PREF_AUTO_DOWNLOAD = "autoDownloadOnRead";

    protected String editionGuid;
    protected boolean shouldDownload = false;
    /**
     * Starts true, so if the switch is never toggled the choice is remembered and both keys are
     * written.
     */
    protected boolean shouldRemember = true;

    protected TextView tvTitle, tvDesc, tvYes, tvNo, tvRememberDecision;
    protected SwitchCompat switchButton;

    protected Listeners.CompleteFailedListener mDecisionListener;

    public DownloadEditionDialog(Context context) {
        super(context);
    }

    public DownloadEditionDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DownloadEditionDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DownloadEditionDialog(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_custom_download_view;
    }

    @Override
    protected void initView() {
        // The findViewById calls below run on rootView only after super.initView has run.
        super.initView();
        try {
            //Setup variable references
            tvTitle = rootView.findViewById(R.id.tvTitle);
            tvDesc = rootView.findViewById(R.id.tvDesc);
            tvYes = rootView.findViewById(R.id.tvYes);
            tvNo = rootView.findViewById(R.id.tvNo);
            tvRememberDecision = rootView.findViewById(R.id.tvRememberDecision);
            switchButton = rootView.findViewById(R.id.switchButton);

            //Setup listeners
            tvYes.setOnClickListener(view -> {
                try {
                    shouldDownload = true;

                    // showPrompt is written before the listener runs, so a listener calling
                    // shouldShow sees the new value.
                    hideView(); // Also stores whether the prompt should be shown again

                    if(mDecisionListener!= null){
                        mDecisionListener.complete();
                    }

                    //Store remember decision
                    if(shouldRemember){
                        SharedPreferences.Editor pref = ReaderPreferences.getUserPrefs().edit();
                        pref.putBoolean(USER_PREF_AUTO_DOWNLOAD,true).apply();
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            });

            // No leaves autoDownloadOnRead untouched, so a true stored by an earlier Yes remains
            // even after declining.
            tvNo.setOnClickListener(view -> {
                shouldDownload = false;
                hideView(); // Also stores whether the prompt should be shown again

                if(mDecisionListener!= null){
                    mDecisionListener.failed();
                }
            });

            // Switch state is copied on each change and read by the button handlers when tapped.
            switchButton.setOnCheckedChangeListener((compoundButton, isChecked) -> shouldRemember = isChecked);

            //Setup text view languages
            setupLanguageTranslations();

            //Apply Fonts
            applyFonts();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void hideView() {
        try {
            //Store whether the user wants to be prompted again or not.
            SharedPreferences.Editor sharedPref = ReaderPreferences.getUserPrefs().edit();
            // With remember on, showPrompt becomes false, so shouldShow returns false next time;
            // with it off, showPrompt becomes true.
            sharedPref.putBoolean(USER_PREF_SHOW_PROMPT, !shouldRemember).apply();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // Called outside the try, so the view is hidden even if writing the preference fails.
        super.hideView();
    }

    /**
     * Check to see if Auto download is set.
     * @return boolean
     */
    public boolean shouldAutoDownload(){
        try {
            SharedPreferences pref =  ReaderPreferences.getUserPrefs();
            boolean autoDownload = false;
            // A missing key means no remembered Yes, which returns false just like the default
            // below.
            if(pref.contains(USER_PREF_AUTO_DOWNLOAD)){
                autoDownload = pref.getBoolean(USER_PREF_AUTO_DOWNLOAD,false);
            }

            return autoDownload;
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return false;
    }

    /**
     * Check the user preferences to see if we need to show the dialog to the user or not.
     * @param editionGuid the Edition Guid
     * @return boolean
     */
    public boolean shouldShow(String editionGuid){
        try {
            // A null or empty guid returns true without reading the preferences.
            if(!TextUtils.isEmpty(editionGuid)){

                SharedPreferences pref =  ReaderPreferences.getUserPrefs();
                boolean dontShow = false;
                if(pref.contains(USER_PREF_SHOW_PROMPT)){
                    // The stored value is the show flag despite the variable name: true means show
                    // the prompt.
                    dontShow = pref.getBoolean(USER_PREF_SHOW_PROMPT,true);
                    return dontShow;
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // Reached when the guid is empty, the key has never been written, or reading fails, so the
        // prompt shows by default.
        return true;
    }

    public void setEditionGuid(String editionGuid) {
        this.editionGuid = editionGuid;
    }

    public void setDecisionListener(Listeners.CompleteFailedListener decisionListener) {
        this.mDecisionListener = decisionListener;
    }

    protected void applyFonts() {
        try {
            //Setup fonts for view components
            ReaderManager readerManager = ReaderManagerInstance.getInstance();
            if (readerManager != null && readerManager.getStylingManager() != null && readerManager.getStylingManager().getSecondaryFont() != null) {

                Typeface typeface = readerManager.getStylingManager().getSecondaryFont();

                // The font is applied only when the styling manager supplies a secondary font;
                // otherwise the layout's fonts stay.
                if (typeface != null) {
                    tvTitle.setTypeface(typeface);
                    tvDesc.setTypeface(typeface);
                    tvYes.setTypeface(typeface);
                    tvNo.setTypeface(typeface);
                    tvRememberDecision.setTypeface(typeface);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Sets the text views text using the language translations implementers uses.
     */
    protected void setupLanguageTranslations() {
        try {
            PSLanguageTranslations languageTranslations = PSLanguageTranslations.getInstance();

            if (languageTranslations != null) {
                // Each translation replaces the layout's text only when non-empty, so missing
                // translations keep the text defined in the layout.
                if (!TextUtils.isEmpty(languageTranslations.downloadEditionTitle)) {
                    tvTitle.setText(languageTranslations.downloadEditionTitle);
                }
                if (!TextUtils.isEmpty(languageTranslations.downloadEditionDesc)) {
                    tvDesc.setText(languageTranslations.downloadEditionDesc);
                }
                if (!TextUtils.isEmpty(languageTranslations.yesPlease)) {
                    tvYes.setText(languageTranslations.yesPlease);
                }
                if (!TextUtils.isEmpty(languageTranslations.noThanks)) {
                    tvNo.setText(languageTranslations.noThanks);
                }

                if (!TextUtils.isEmpty(languageTranslations.rememberDecision)) {
                    tvRememberDecision.setText(languageTranslations.rememberDecision);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
