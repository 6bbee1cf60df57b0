/*
 * Builds an inline error card inside a parent view. The constructor only stores the parent, the
 * refresh and dismiss listeners and the styling fonts. setupErrorCard later inflates the card into
 * the parent, fills the title and the refresh button with translated texts, and wires the refresh
 * click. Callers reach the title and description views through the getters once setup has run;
 * before that they are null. Subclasses can supply another layout through getErrorCardLayout.
 */
package com.sollario.reader_sdk.component.viewholders;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.util.PSLanguageTranslations;
import com.sollario.reader_sdk.util.PSUtils;

public class ErrorCardVH {
    private static final String TAG = ErrorCardVH.class.getSimpleName();

    protected ViewGroup mParentView;
    protected ViewGroup mRootView;
    protected TextView mTextView;
    protected TextView mDescription;
    protected View.OnClickListener mOnRefreshClicked;
    protected View.OnClickListener mOnDismissClicked;

    protected Typeface mPrimaryFont;
    protected Typeface mSecondaryFont;

    public ErrorCardVH(ViewGroup parentView, View.OnClickListener onRefreshClick, View.OnClickListener onDismissClicked) {
        // Failures here are reported and leave the later fields null; if mParentView is null,
        // setupErrorCard then reports its own error.
        try {
            mParentView = parentView;
            mOnRefreshClicked = onRefreshClick;
            mOnDismissClicked = onDismissClicked;
            mPrimaryFont = ReaderManagerInstance.getInstance().getStylingManager().getPrimaryFont();
            mSecondaryFont = ReaderManagerInstance.getInstance().getStylingManager().getSecondaryFont();
        }catch (Throwable e){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    public void setupErrorCard() {
        try {
            // With attachToRoot true the inflater returns the parent itself, so mRootView is
            // mParentView and the id lookups below search the whole parent. Each call attaches
            // another card.
            mRootView = (ViewGroup) LayoutInflater.from(mParentView.getContext()).inflate(getErrorCardLayout(), mParentView, true);
            PSLanguageTranslations languageTranslations = PSLanguageTranslations.getInstance();
            if (mRootView != null) {
                CardView cardView = mRootView.findViewById(R.id.reader_error_cardview);

                ImageView imageView = mRootView.findViewById(R.id.reader_error_image);

                mTextView = mRootView.findViewById(R.id.reader_error_title);
                if (mTextView != null) {
                    if (languageTranslations != null) {
                        // Translated text replaces the layout's default only when it is a valid
                        // string; otherwise the layout text stays.
                        if (PSUtils.isValidString(languageTranslations.noInternet)) {
                            mTextView.setText(languageTranslations.noInternet);
                        }
                    }
                }

                mDescription = mRootView.findViewById(R.id.reader_error_description);

                TextView refresh = mRootView.findViewById(R.id.reader_error_refreshbtn);
                if (refresh != null) {
                    if (languageTranslations != null) {
                        if (PSUtils.isValidString(languageTranslations.tryRefresh)) {
                            refresh.setText(languageTranslations.tryRefresh);
                        }
                    }
                    // Only the refresh button is wired here; if the layout has no refresh button,
                    // refresh clicks go unhandled.
                    refresh.setOnClickListener(mOnRefreshClicked);
                }
            }
        }catch (Throwable e){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Overridable layout hook. A replacement layout needs the same ids, because any missing view
     * is simply skipped by the null checks.
     */
    protected int getErrorCardLayout(){
        return R.layout.reader_errorcard;
    }

    public TextView getCardTitleView(){
        return mTextView;
    }

    /**
     * The description view is looked up but never given text here; callers set it through this
     * getter.
     */
    public TextView getCardDescriptionView(){
        return mDescription;
    }

    /**
     * Empty hook for subclasses; the card itself does nothing on configuration changes.
     */
    public void onConfigurationChanged(Configuration newConfig) {
    }
}
