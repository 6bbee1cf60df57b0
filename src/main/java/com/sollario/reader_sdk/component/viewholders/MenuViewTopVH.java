/*
 * Binds the top item of a slide-out menu, which shows only an icon placed against one of two
 * guidelines according to the side the menu comes from. The constructor moves the click listener
 * from the whole row onto the icon, so only the icon responds to taps. bindDataToViewHolder
 * positions the icon, stores the item state on it as a view tag, shows it and starts the image
 * load. The load listener calls onImageDownloaded, which reads that tag back to tint the icon once
 * the image has arrived. Errors in every step are caught and reported through ReaderManager rather
 * than thrown.
 */
package com.sollario.reader_sdk.component.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.object.config.IConfigItem;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;
import com.sollario.reader_sdk.component.object.config.PSConfigMenuSettings;
import com.sollario.reader_sdk.component.object.content.BaseContent;
import com.sollario.reader_sdk.component.object.content.ByteContent;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.styling.IStylingManager;

public class MenuViewTopVH extends MenuViewBaseVH {
    /**
     * Used as the source label on reported errors, also through getLogTag from the load callbacks.
     */
    private static final String TAG = MenuViewTopVH.class.getSimpleName();

    private ImageView mIconIV;
    private Guideline mGuildline1;
    private Guideline mGuildline2;

    public MenuViewTopVH(View itemView, View.OnClickListener vhClickListener, PSConfigMenuSettings settings) {
         // Only the view and settings go to the base constructor; the click listener is attached
         // to the icon below instead.
         super(itemView, settings);

        try {
            // The guidelines are the anchors for the icon. If one is missing, its getId call
            // during bind throws a NullPointerException, which is caught and reported, and that
            // bind stops there.
            mGuildline1 = (Guideline) itemView.findViewById(R.id.guideline1);
            mGuildline2 = (Guideline) itemView.findViewById(R.id.guideline2);

            mIconIV = (ImageView) itemView.findViewById(R.id.menu_icon_iv);
            if(mIconIV != null) {
                // The icon receives the row listener, so tapping it triggers the same handler a
                // whole row would.
                mIconIV.setOnClickListener(vhClickListener);
            }

            //Disable the TopView Container Click Listener
            itemView.setOnClickListener(null);

        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    public void bindDataToViewHolder(Object object, int position) {
        super.bindDataToViewHolder(object, position);

        try {
            // Objects that are not a PSConfigItemState leave the icon untouched.
            if (object instanceof PSConfigItemState) {
                PSConfigItemState itemConfigState = (PSConfigItemState) object;

                //Show/hide the icon, and download if needed
                String iconUrl = itemConfigState.url;
                if(mIconIV != null) {
                    if(!TextUtils.isEmpty(iconUrl)) {
                        //Create Layout Params adjusted for our positioned and shifting holder
                        if (mSettings != null) {
                            // The cast requires a ConstraintLayout parent. The originates value is
                            // compared ignoring case: "left" ties the icon's right edge to
                            // guideline1, "right" ties its left edge to guideline2, and any other
                            // value leaves the params as they were.
                            ConstraintLayout.LayoutParams clLayoutParams = (ConstraintLayout.LayoutParams) mIconIV.getLayoutParams();

                            //Position icon against the guideline matching the menu's origin
                            if (mSettings.originates.equalsIgnoreCase("Left")) {
                                //Position immediately Left side
                                clLayoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
                                // rightToLeft and leftToRight are set as a pair, with one always UNSET, so the icon is
                                // never held by both guidelines at once.
                                clLayoutParams.rightToLeft = mGuildline1.getId();
                            } else if (mSettings.originates.equalsIgnoreCase("Right")) {
                                //Position immediately Right side
                                clLayoutParams.leftToRight = mGuildline2.getId();
                                // Clearing the other side stops a rule left by an earlier bind for
                                // the opposite origin from also applying.
                                clLayoutParams.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
                            }
                            // The changed params are set back so the new anchoring takes effect on
                            // the next layout.
                            mIconIV.setLayoutParams(clLayoutParams);
                        }


                        //Save Layer/ItemState incase we need to re-apply style post download
                        mIconIV.setTag(R.id.tag_itemConfig, itemConfigState);

                        mIconIV.setVisibility(View.VISIBLE);

                        // The callbacks run later, outside the try block of this method, so each
                        // wraps its own work to catch and report any failure itself.
                        IContentManager.IContentListener imageLoadListen = new IContentManager.IContentListener<ByteContent>() {
                            @Override
                            public void deliverContent(ByteContent content) {
                                try {
                                    onImageDownloaded(content);
                                } catch (Throwable t) {
                                    // getLogTag supplies the same TAG from inside the anonymous
                                    // listener.
                                    ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, getLogTag());
                                    ce.setInternalException(t);
                                    ReaderManager.reportError(ce);
                                }
                            }

                            @Override
                            public void failed(ContentException contentException) {
                                try {
                                    onImageFailed(contentException);
                                } catch (Throwable t) {
                                    ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, getLogTag());
                                    ce.setInternalException(t);
                                    ReaderManager.reportError(ce);
                                }
                            }
                        };

                        //Tag the icon with the URL of the image being loaded
                        mIconIV.setTag(R.id.tag_imageUrl, iconUrl);

                        //Now, fire off the Image Loading
                        ReaderManagerInstance.getInstance().getImageManager().loadImage(mIconIV, iconUrl, imageLoadListen);
                    }
                    else {
                        // Hidden with GONE, so a top item with no URL takes no space in the
                        // layout.
                        mIconIV.setVisibility(View.GONE);
                    }
                }

                //Remove our Layer Item Config Tag
                itemView.setTag(R.id.tag_itemConfig, null);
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
            //Clear Icon View
            if (mIconIV != null) {
                // Resource id 0 removes the drawable, so a reused holder does not show the
                // previous icon while a new one loads.
                mIconIV.setImageResource(0);
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Returns this class's TAG for the error reports in the image-load callbacks.
     */
    static String getLogTag() {
        return TAG;
    }

    /**
     * The downloaded content is not read here. The tint comes from the item state saved on the
     * icon's tag during bind, and subclasses may override this protected hook.
     */
    protected void onImageDownloaded(BaseContent baseContent) {

        //Apply the Tint Color if there is one
        try {
            //Get the ItemConfig that we saved above, and Restore TintColor
            if (mIconIV != null) {
                // The tag is read when the download completes, so it holds whatever state the most
                // recent bind stored on this icon.
                Object itemConfig = mIconIV.getTag(R.id.tag_itemConfig);
                // The tint is applied only when the tag is an IConfigItem; with any other value or
                // null, the icon keeps its downloaded colours.
                if (itemConfig instanceof IConfigItem) {
                    IConfigItem configItem = (IConfigItem) itemConfig;
                    // The tint is taken from the DEFAULT item state, whatever state the bind was
                    // given.
                    PSConfigItemState configState = configItem.getState(PSConfigItemState.ITEM_STATE.DEFAULT);
                    if (configState != null) {
                        IStylingManager stylingManager = ReaderManagerInstance.getInstance().getStylingManager();
                        stylingManager.setViewTint(mIconIV, configState.tintColor);
                    }
                }
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Does nothing in this class, so a failed load leaves the icon visible; subclasses may
     * override it.
     */
    protected void onImageFailed(ContentException contentException) {
    }
}
