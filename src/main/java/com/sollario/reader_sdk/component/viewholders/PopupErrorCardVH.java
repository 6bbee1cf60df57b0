/*
 * Builds the "no internet" error card shown inside a popup by inflating a popup-specific layout
 * into the parent view. It fills the title and the refresh button with translated text when valid
 * translations exist, and otherwise leaves the layout's own text. It then attaches the refresh
 * listener held by ErrorCardVH. Configuration changes are ignored, and any failure during setup is
 * reported through ReaderManager instead of thrown.
 */
package com.sollario.reader_sdk.component.viewholders;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.util.PSLanguageTranslations;
import com.sollario.reader_sdk.util.PSUtils;

public class PopupErrorCardVH extends ErrorCardVH{
    private static final String TAG = PopupErrorCardVH.class.getSimpleName();

    public PopupErrorCardVH(ViewGroup parentView, View.OnClickListener refreshClickListener, View.OnClickListener closeClickListener) {
        super(parentView, refreshClickListener, closeClickListener);
    }

    @Override
    protected int getErrorCardLayout() {
        // setupErrorCard inflates this layout, so it decides which card design the popup shows.
        return R.layout.popup_errorcard;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void setupErrorCard() {
        try {
            // With attachToRoot set to true, inflate returns the parent itself rather than the new
            // card, so mRootView is mParentView and the lookups below search the whole parent.
            mRootView = (ViewGroup) LayoutInflater.from(mParentView.getContext()).inflate(getErrorCardLayout(), mParentView, true);

            PSLanguageTranslations languageTrans = PSLanguageTranslations.getInstance();

            if (mRootView != null) {
                CardView baseCard = (CardView) mRootView.findViewById(R.id.popup_error_cardview);

                ImageView errorImage = (ImageView) mRootView.findViewById(R.id.popup_error_image);

                TextView hTV = (TextView) mRootView.findViewById(R.id.popup_error_title);
                // The layout's default title text is replaced only by a non-null, valid
                // translation.
                if (hTV != null && languageTrans != null && PSUtils.isValidString(languageTrans.noInternet)) {
                    hTV.setText(languageTrans.noInternet);
                }

                TextView refreshBtn = (TextView) mRootView.findViewById(R.id.popup_error_refreshbtn);
                if (refreshBtn != null) {
                    // Without a valid translation the button keeps the layout's own text, but it
                    // still gets the refresh listener.
                    if (languageTrans != null && PSUtils.isValidString(languageTrans.tryRefresh)) {
                        refreshBtn.setText(languageTrans.tryRefresh);
                    }
                    refreshBtn.setOnClickListener(mOnRefreshClicked);
                }
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }
}
