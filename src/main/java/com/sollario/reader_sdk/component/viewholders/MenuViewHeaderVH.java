/*
 * Binds a menu header row. After the base class applies height, background and border, it sets the
 * title's text, colour, size, typeface and horizontal position from a PSConfigItemState. The title
 * view's original colours are captured on the first bind, so later rows without a colour can
 * restore them when a holder is reused for a different row. Recycling empties the title text.
 */
package com.sollario.reader_sdk.component.viewholders;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;
import com.sollario.reader_sdk.component.object.config.PSConfigMenuSettings;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.styling.PSStylingManager;

public class MenuViewHeaderVH extends MenuViewBaseVH {
    private static final String TAG = MenuViewHeaderVH.class.getSimpleName();

    private TextView mTitleTV;
    private ColorStateList mDefaultTitleColors;

    public MenuViewHeaderVH(View view, View.OnClickListener clickListener, PSConfigMenuSettings settings) {
        super(view, clickListener, settings);
        try {
            mTitleTV = (TextView) view.findViewById(R.id.menu_title_tv);
        }catch (Throwable e){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public void bindDataToViewHolder(Object data, int adapterPosition) {
        // super runs first so the row styling and the state tag are in place before the title is
        // styled.
        super.bindDataToViewHolder(data, adapterPosition);
        try {
            if (data instanceof PSConfigItemState) {
                if (mTitleTV != null) {
                    PSConfigItemState state = (PSConfigItemState) data;
                    //Set title text
                    if (!TextUtils.isEmpty(state.label)) {
                        mTitleTV.setText(state.label);
                    }
                    // Captured once, before any state colour is applied, so it holds the layout's
                    // own colours.
                    if (mDefaultTitleColors == null) {
                        mDefaultTitleColors = mTitleTV.getTextColors();
                    }
                    // A textColor of 0 means no colour was set, so the captured defaults are
                    // restored.
                    if (state.textColor != 0) {
                        mTitleTV.setTextColor(state.textColor);
                    } else {
                        mTitleTV.setTextColor(mDefaultTitleColors);
                    }

                    // -1 leaves the current size, including a size set by an earlier bind of this
                    // holder. Other values go to setTextSize in scaled pixels, so 16 gives 16sp.
                    if (state.fontSize != -1) {
                        mTitleTV.setTextSize(state.fontSize);
                    }

                    if (!TextUtils.isEmpty(state.font)) {
                        // The font name is matched against the secondary font name without regard
                        // to case. Any other name, or no name, uses the primary font, and both
                        // cases apply the state's fontStyle.
                        if (PSStylingManager.FONT_NAME.SECONDARY.getFontName().equalsIgnoreCase(state.font)) {
                            mTitleTV.setTypeface(mSecondaryFont, state.fontStyle);
                        } else {
                            mTitleTV.setTypeface(mPrimaryFont, state.fontStyle);
                        }
                    } else {
                        mTitleTV.setTypeface(mPrimaryFont, state.fontStyle);
                    }

                    if (!TextUtils.isEmpty(state.mTextAlignment)) {
                        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mTitleTV.getLayoutParams();
                        // The bias places the title across the row: "start" gives 0.0, "end" gives
                        // 1.0, and "center" or any other value gives 0.5. The match is
                        // case-sensitive, so "Start" is centred. An empty alignment leaves the
                        // previous bias in place.
                        switch (state.mTextAlignment) {
                            case "start":
                                lp.horizontalBias = 0.0f;
                                break;
                            case "end":
                                lp.horizontalBias = 1.0f;
                                break;
                            default:
                            case "center":
                                lp.horizontalBias = 0.5f;
                                break;
                        }
                        mTitleTV.setLayoutParams(lp);
                    }
                }
            }
        }catch (Throwable e){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public void recycleViewHolder() {
        super.recycleViewHolder();
        try {
            if(mTitleTV != null) {
                mTitleTV.setText("");
            }
        }catch (Throwable e){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }
}
