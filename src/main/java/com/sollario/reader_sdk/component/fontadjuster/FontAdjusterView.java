/*
 * Shows a slider that changes the article text size, previews each change and keeps or reverts it
 * when the panel closes. The size is stored under "popupfontsize" in the "user_preferences" shared
 * preferences, and initView and updateProgress both read it from there. Slider changes go through
 * progressWasChanged, which turns progress into a size and broadcasts FONT_RESIZE through the
 * action manager. hideView broadcasts mOriginalFontSize, so closing without saving reverts the
 * preview, while onSaveBtnClicked first copies the previewed size into mOriginalFontSize. Each
 * handler catches any Throwable and reports it as a ContentException.
 */
package com.sollario.reader_sdk.component.fontadjuster;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.util.PSLanguageTranslations;
import com.sollario.reader_sdk.widget.BasicComponentView;

/**
 * Slider that allows the user to change the size of the article's text.
 * Progress changes in the slider are received through a
 * SeekBar.OnSeekBarChangeListener.
 */
public class FontAdjusterView extends BasicComponentView{

    private final static String TAG = "PS_" + FontAdjusterView.class.getSimpleName();

    /**
     * mOriginalFontSize is the size sent when the view hides, mModifiedFontSize follows the
     * slider, and mDefaultFontSize, read from a resource, is the size at progress zero.
     */
    protected int mOriginalFontSize;
    protected int mModifiedFontSize;
    protected int mDefaultFontSize;

    /**
     * Both typefaces come from the styling manager and are set in initView.
     */
    protected Typeface mPrimaryFont;
    protected Typeface mSecondaryFont;

    protected TextView mTitleTV;
    protected TextView mDescTV;

    protected View mDivider1;

    protected TextView mFirstTV;
    protected TextView mLastTV;

    protected View mDivider2;

    protected TextView mSaveBtn;

    protected AppCompatSeekBar mSeekBar;

    /**
     * Set in initView to the platform's medium animation time.
     */
    protected int mDuration;

    public FontAdjusterView(Context context) {
        super(context);
    }

    public FontAdjusterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontAdjusterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FontAdjusterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayout(){
        return R.layout.ps_font_adjuster_view;
    }

    /**
     * Tells listeners the panel is gone and restores mOriginalFontSize, which undoes an unsaved
     * preview unless onSaveBtnClicked has already copied the new size into it.
     */
    @Override
    public void hideView(){
        super.hideView();
        try{
            Action action = new Action(Action.ActionName.FONT_RESIZE, TAG);
            action.addParam(Action.ActionParam.FONT_SIZE, mOriginalFontSize);
            action.addParam(Action.ActionParam.VISIBILITY, View.GONE);
            ReaderManagerInstance.getInstance().getActionManager().notify(action);
        } catch (Throwable throwable){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(throwable);
            ReaderManager.reportError(exception);
        }
    }

    /**
     * Needs rootView from the base class; if it is null, no fields or listeners are set up and
     * every view field stays null.
     */
    @Override
    protected void initView(){
        super.initView();
        try {
            if (rootView != null) {
                //take the original font size from the shared preferences
                SharedPreferences preferences = getContext().getSharedPreferences("user_preferences", 0);

                mDuration = getResources().getInteger(android.R.integer.config_mediumAnimTime);
                mDefaultFontSize = mContext.getResources().getInteger(R.integer.fontadjuster_fontsize_default);
                // When nothing is stored, the resource default is used, and the preview starts
                // equal to it.
                mOriginalFontSize = preferences.getInt("popupfontsize", mDefaultFontSize);
                mModifiedFontSize = mOriginalFontSize;

                mTitleTV = rootView.findViewById(R.id.fontadjuster_title);
                mDescTV = rootView.findViewById(R.id.fontadjuster_desc);
                mDivider1 = rootView.findViewById(R.id.fontadjuster_divider1);
                mFirstTV = rootView.findViewById(R.id.fontadjuster_firsta);
                mSeekBar = rootView.findViewById(R.id.fontadjuster_seekBar);

                mPrimaryFont = ReaderManagerInstance.getInstance().getStylingManager().getPrimaryFont();
                mSecondaryFont = ReaderManagerInstance.getInstance().getStylingManager().getSecondaryFont();

                // Every progress change, whether from a touch or from setProgress, goes through
                // progressWasChanged; the touch start and stop callbacks do nothing.
                if (mSeekBar != null) {
                    mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                        @Override
                        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                            try {
                                progressWasChanged(seekBar, i, b);
                            }catch (Throwable throwable){
                                ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, FontAdjusterView.getLogTag());
                                exception.setInternalException(throwable);
                                ReaderManager.reportError(exception);
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                        }
                    });


                }

                mLastTV = rootView.findViewById(R.id.fontadjuster_lasta);
                mDivider2 = rootView.findViewById(R.id.fontadjuster_divider2);

                mSaveBtn = rootView.findViewById(R.id.fontadjuster_savebtn);

                // A click goes to onSaveBtnClicked, and any failure is reported instead of
                // reaching the click dispatcher.
                if (mSaveBtn != null) {
                    mSaveBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            try {
                                onSaveBtnClicked(v);
                            }catch (Throwable throwable){
                                ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, FontAdjusterView.getLogTag());
                                exception.setInternalException(throwable);
                                ReaderManager.reportError(exception);
                            }
                        }
                    });
                }

                // Runs after all views are found, so a translation replaces the text from the
                // layout.
                setupLanguage();
            }
        } catch (Throwable throwable){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(throwable);
            ReaderManager.reportError(exception);
        }
    }

    /**
     * The size must be copied before hideView, because hideView broadcasts mOriginalFontSize, so
     * the content keeps the new size instead of reverting. The code shown here changes only the
     * field and does not write shared preferences. A null view does nothing.
     */
    protected void onSaveBtnClicked(final View view){
        if (view != null) {
            try {

                //Make the current font permanent
                mOriginalFontSize = mModifiedFontSize;


                hideView();

                if (ReaderManagerInstance.getInstance() != null) {
                    Action action = new Action(Action.ActionName.FONT_ADJUSTER_VISIBILITY_CHANGED, TAG);
                    action.addParam(Action.ActionParam.VISIBILITY, View.GONE);
                    ReaderManagerInstance.getInstance().getActionManager().notify(action);
                }

            } catch (Throwable throwable) {
                ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                exception.setInternalException(throwable);
                ReaderManager.reportError(exception);
            }
        }
    }

    /**
     * Set by updateProgress just before a programmatic setProgress, so that callback updates
     * mModifiedFontSize but sends no FONT_RESIZE; the callback clears it again.
     */
    protected boolean mDisableCall = false;

    /**
     * Each progress step adds 10 to the default, so with a default of 100 a progress of 3 gives
     * 130. The fromUser flag b is not read, and the flag is used instead to tell programmatic
     * changes apart.
     */
    protected void progressWasChanged(SeekBar seekBar, int i, boolean b) {
        try {

            //10 fontsize units correspond to 1 progress unit
            mModifiedFontSize = mDefaultFontSize +  (int) (i*10);

            // The flag is cleared on the first callback after it is set, so later user moves
            // broadcast as usual.
            if(mDisableCall == true) {
                mDisableCall = false;
            } else {
                Action action = new Action(Action.ActionName.FONT_RESIZE, TAG);
                action.addParam(Action.ActionParam.FONT_SIZE, mModifiedFontSize);
                ReaderManagerInstance.getInstance().getActionManager().notify(action);
            }

        } catch (Throwable throwable){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(throwable);
            ReaderManager.reportError(exception);
        }
    }


    /**
     * Each text is replaced only when its translation is non-empty; otherwise the layout text
     * stays.
     */
    protected void setupLanguage() {
        try {
            PSLanguageTranslations translations = PSLanguageTranslations.getInstance();
            if (translations != null) {
                if (! TextUtils.isEmpty(translations.textSizeTitle))
                    mTitleTV.setText(translations.textSizeTitle);

                if (! TextUtils.isEmpty(translations.textSizeDesc))
                    mDescTV.setText(translations.textSizeDesc);

                if (! TextUtils.isEmpty(translations.save))
                    mSaveBtn.setText(translations.save);
            }
        } catch (Throwable throwable){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(throwable);
            ReaderManager.reportError(exception);
        }
    }

    /**
     * The slider is resynced with the stored size every time the panel opens.
     */
    @Override
    public void showView(){
        super.showView();
        updateProgress();
    }

    /**
     * Here the stored value falls back to 120, not mDefaultFontSize. Progress is (stored −
     * default) / 10 in integer division, so with a default of 100 a stored 130 gives 3 and 125
     * gives 2. setProgress and the flag are used only when progress would change, so the flag is
     * never left set when no callback follows.
     */
    protected void updateProgress(){
        try {
            //take the original font size from the shared preferences
            SharedPreferences preferences = getContext().getSharedPreferences("user_preferences", 0);
            mOriginalFontSize = preferences.getInt("popupfontsize", 120);
            int savedProgress = mSeekBar.getProgress();
            int newProgress  = (int) ((mOriginalFontSize - mDefaultFontSize) / 10);
            if(savedProgress != newProgress){
                mDisableCall = true;
                mSeekBar.setProgress(newProgress);
            }

        } catch (Throwable throwable){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(throwable);
            ReaderManager.reportError(exception);
        }
    }

    /**
     * Package-level access to TAG for the anonymous listeners' error reports.
     */
    static String getLogTag() {
        return TAG;
    }
}
