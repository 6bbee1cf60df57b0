/*
 * Binds a PSConfigItemState to a plain menu row that has a title, an optional icon and a bottom
 * divider. The constructor looks up the three child views once. bindDataToViewHolder styles the
 * title from the state (text, colour, size, font and horizontal bias), shows the icon and starts
 * an image load when a URL is given, and colours the divider from the menu-wide settings.
 * recycleViewHolder clears the title and image so a reused row starts blank. Every method catches
 * any Throwable and reports it to ReaderManager as a ContentException tagged with the class name,
 * so a bad row never throws to its caller.
 */
package com.sollario.reader_sdk.component.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;
import com.sollario.reader_sdk.component.object.config.PSConfigMenuSettings;
import com.sollario.reader_sdk.component.object.content.ByteContent;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.styling.PSStylingManager;

public class MenuViewSimpleVH extends MenuViewBaseVH  {
    /**
     * Passed as the source label on every ContentException this class reports.
     */
    private static final String TAG = MenuViewSimpleVH.class.getSimpleName();

    /**
     * These views stay null if the inflated layout lacks the matching id, so every later use
     * checks them for null first.
     */
    private ImageView mIconIV;
    private TextView mTitleTV;
    private View mDividerBottomV;

    public MenuViewSimpleVH(View itemView, View.OnClickListener vhClickListener, PSConfigMenuSettings settings) {
        super(itemView, vhClickListener, settings);

        // If a lookup throws, the fields after it stay null, and bind and recycle then skip those
        // views.
        try {
            mTitleTV = (TextView) itemView.findViewById(R.id.menu_title_tv);
            mIconIV = (ImageView) itemView.findViewById(R.id.menu_icon_iv);
            mDividerBottomV = itemView.findViewById(R.id.menu_divider_bottom);
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public void bindDataToViewHolder(Object object, int position) {
        // The base class binds first, so the styling below is applied on top of whatever it sets.
        super.bindDataToViewHolder(object, position);

        try {
            // Any other object type is ignored, and the views keep what the previous bind left in
            // them.
            if (object instanceof PSConfigItemState) {
                PSConfigItemState itemConfigState = (PSConfigItemState) object;

                //Configure the Label/Title
                if (mTitleTV != null) {
                    mTitleTV.setText(itemConfigState.label);
                    // A colour of 0 counts as unset, so the layout's own text colour stays in
                    // place.
                    if (itemConfigState.textColor != 0) {
                        mTitleTV.setTextColor(itemConfigState.textColor);
                    }
                    // Only positive sizes are applied; TextView.setTextSize(float) reads the value
                    // as scaled pixels.
                    if (itemConfigState.fontSize > 0) {
                        mTitleTV.setTextSize(itemConfigState.fontSize);
                    }

                    String fontName = itemConfigState.font;
                    int fontStyle = itemConfigState.fontStyle;

                    //Set any special font
                    if(!TextUtils.isEmpty(fontName)) {
                        // The match ignores case, and any non-empty name other than the secondary
                        // font falls back to the primary font.
                        if(PSStylingManager.FONT_NAME.SECONDARY.getFontName().equalsIgnoreCase(fontName)) {
                            mTitleTV.setTypeface(mSecondaryFont, fontStyle);
                        }
                        else {
                            mTitleTV.setTypeface(mPrimaryFont, fontStyle);
                        }
                    }
                    else {
                        // The style is still applied with no font name, so a bold or italic
                        // fontStyle takes effect on the primary font.
                        mTitleTV.setTypeface(mPrimaryFont, fontStyle);
                    }

                    //Check for a Text Alignment, if so, apply it
                    if(!TextUtils.isEmpty(itemConfigState.mTextAlignment)) {
                        // The cast requires the title to sit inside a ConstraintLayout. Otherwise
                        // the ClassCastException is caught below, and the icon and divider steps
                        // for this bind are skipped.
                        ConstraintLayout.LayoutParams clLayoutParams = (ConstraintLayout.LayoutParams) mTitleTV.getLayoutParams();
                        // The switch is case-sensitive. For example, "end" gives bias 1.0 and
                        // pushes the title against its end constraint, while "End" or "right" fall
                        // into default and give 0.5, centred.
                        switch(itemConfigState.mTextAlignment) {
                            case "start":
                                clLayoutParams.horizontalBias = 0.0f;
                                break;
                            case "end":
                                clLayoutParams.horizontalBias = 1.0f;
                                break;
                            case "center":
                            default:
                                clLayoutParams.horizontalBias = 0.5f;
                                break;
                        }
                        // The params object was changed in place, so it is set back to make the
                        // view lay out again with the new bias.
                        mTitleTV.setLayoutParams(clLayoutParams);
                    }
                }

                //Show/hide the icon, and download if needed
                String iconUrl = itemConfigState.url;
                // With no URL the icon is hidden so it takes no layout space.
                if(mIconIV != null && !TextUtils.isEmpty(iconUrl)) {
                    // The icon is made visible before the load starts, so it holds its space while
                    // the image arrives.
                    mIconIV.setVisibility(View.VISIBLE);

                    IContentManager.IContentListener imageLoadListen = new IContentManager.IContentListener<ByteContent>() {
                        @Override
                        public void deliverContent(ByteContent content) {
                        }

                        @Override
                        public void failed(ContentException contentException) {
                        }
                    };

                    //Tag the icon with the URL of the image being loaded
                    mIconIV.setTag(R.id.tag_imageUrl, iconUrl);

                    //Now, fire off the Image Loading
                    ReaderManagerInstance.getInstance().getImageManager().loadImage(mIconIV, iconUrl, imageLoadListen);
                }
                else if(mIconIV != null) {
                    mIconIV.setVisibility(View.GONE);
                }


                // The colour comes from the shared menu settings, so every row's divider gets the
                // same colour.
                if(mDividerBottomV != null && mSettings != null) {
                    mDividerBottomV.setBackgroundColor(mSettings.dividerColor);
                }
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public void recycleViewHolder() {
        try {
            if (mTitleTV != null) {
                // Clearing the text keeps a reused holder from briefly showing the previous row's
                // title.
                mTitleTV.setText("");
            }
            if (mIconIV != null) {
                // Resource id 0 clears the current drawable, so no old icon stays on the reused
                // view.
                mIconIV.setImageResource(0);
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }
}
