/*
 * Prompt view that offers the left page, the right page or both pages of a PageGroup, and shows
 * for each whether it is bookmarked. Clicks on the three containers go to the
 * PageSelectedListener, which must be set before any click. Bookmark state first comes from
 * setPageGroup and then from BOOKMARK_ADDED and BOOKMARK_REMOVED actions. These arrive through an
 * observer that init registers with the action manager, onPause and onResume disable and
 * re-enable, and onDestroy removes. Icon updates are posted to each ImageView, which uses a URL
 * image first, then a pair of drawables, then a pair of resource ids.
 */
package com.sollario.reader_sdk.component.pageprompt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.action.IActionListener;
import com.sollario.reader_sdk.component.listener.PageSelectedListener;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.PageGroup;
import com.sollario.reader_sdk.widget.BasicComponentView;

import java.util.HashMap;

public class PSPageSelectPrompt extends BasicComponentView {

    private static final String TAG = "PSPageSelectPrompt";

    //Content views
    protected TextView titleView;
    protected TextView descriptionView;
    protected View leftContainer;
    protected ImageView leftIcon;
    protected TextView leftText;
    protected View bothContainer;
    protected ImageView bothIcon;
    protected TextView bothText;
    protected View rightContainer;
    protected ImageView rightIcon;
    protected TextView rightText;

    /**
     * These are the last known bookmark states for each side. Neither setPageGroup nor hideView
     * resets them, so a group missing one side keeps the previous flag for that side.
     */
    protected boolean isRightAdded = false;
    protected boolean isLeftAdded = false;
    protected PageGroup mPageGroup;
    protected PageSelectedListener mPageSelectedListener;
    protected IActionListener mActionListener;
    /**
     * A non-empty URL here takes priority over drawables and resource ids in updateIconState.
     */
    protected String mIconDefault;
    /**
     * Used only when the matching URL is empty and at least one drawable is unset; it stays 0
     * unless the int setter is called.
     */
    protected int mDefaultIconResource;
    /**
     * Used only when this and mSelectedIconDrawable are both non-null.
     */
    protected Drawable mDefaultIconDrawable;
    protected String mIconSelected;
    protected int mSelectedIconResource;
    protected Drawable mSelectedIconDrawable;

    public PSPageSelectPrompt(final Context context) {
        super(context);
    }

    public PSPageSelectPrompt(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public PSPageSelectPrompt(final Context context, final AttributeSet attrs,final int defStyle) {
        super(context, attrs, defStyle);
    }

    public PSPageSelectPrompt(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayout() {
        return R.layout.ps_layout_pageselectprompt_view;
    }

    @Override
    public void hideView() {
        super.hideView();
        // With the group cleared, later bookmark actions change no icons. With the listener
        // cleared, it must be set again before the next click.
        mPageGroup = null;
        mPageSelectedListener = null;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        try {
            // The method reference is kept in a field so the same instance can later be disabled,
            // enabled and removed. A registration failure is reported rather than thrown.
            mActionListener = this::shouldHandleAction;
            ReaderManagerInstance.getInstance().getActionManager().addObserver(mActionListener);
        }catch(Throwable initException){
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(initException);
            ReaderManager.reportError(ex);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        try {
            //Initialize the panel views
            titleView = rootView.findViewById(R.id.ps_pageSelectPrompt_title);
            descriptionView = rootView.findViewById(R.id.ps_pageSelectPrompt_description);

            leftContainer = rootView.findViewById(R.id.ps_pageSelectPrompt_leftContainer);
            leftContainer.setOnClickListener(view -> selectLeftPage());
            leftIcon = rootView.findViewById(R.id.ps_pageSelectPrompt_leftPageIcon);
            leftText = rootView.findViewById(R.id.ps_pageSelectPrompt_leftPageText);

            bothContainer = rootView.findViewById(R.id.ps_pageSelectPrompt_bothContainer);
            bothContainer.setOnClickListener(view -> selectBothPages());
            bothIcon = rootView.findViewById(R.id.ps_pageSelectPrompt_bothPageIcon);
            bothText = rootView.findViewById(R.id.ps_pageSelectPrompt_bothPageText);

            rightContainer = rootView.findViewById(R.id.ps_pageSelectPrompt_rightContainer);
            rightContainer.setOnClickListener(view -> selectRightPage());
            rightIcon = rootView.findViewById(R.id.ps_pageSelectPrompt_rightPageIcon);
            rightText = rootView.findViewById(R.id.ps_pageSelectPrompt_rightPageText);
        }catch(Throwable initException){
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(initException);
            ReaderManager.reportError(ex);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters the same listener instance that init added, then drops the references to the
        // group and the selection listener.
        ReaderManagerInstance.getInstance().getActionManager().removeObserver(mActionListener);
        mPageGroup = null;
        mPageSelectedListener = null;
    }

    public void onPause() {
        if(mActionListener != null) {
            // Disables rather than removes the observer, so onResume can reactivate the same
            // registration.
            ReaderManagerInstance.getInstance().getActionManager().disableObserver(mActionListener);
        }
    }

    public void onResume() {
        if(mActionListener != null) {
            ReaderManagerInstance.getInstance().getActionManager().enableObserver(mActionListener);
        }
    }

    protected void selectBothPages() {
        // Requires setPageSelectedListener to have run; the listener is null after hideView or
        // onDestroy.
        mPageSelectedListener.bothPagesSelected();
    }

    protected void selectLeftPage() {
        mPageSelectedListener.leftPageSelected();
    }

    protected void selectRightPage() {
        mPageSelectedListener.rightPageSelected();
    }

    public void setBothPagesText(String bothPagesText) {
        // Text setters post to the view's message queue, so they may be called from any thread.
        // They apply after pending UI work and need initView to have found the view.
        bothText.post(()-> bothText.setText(bothPagesText));
    }

    public void setDefaultIconDrawable(Drawable defaultIconDrawable) {
        // Icon setters do not refresh icons already shown; they take effect on the next
        // updateIconState.
        mDefaultIconDrawable = defaultIconDrawable;
    }

    public void setDescription(String description) {
        descriptionView.post(()-> descriptionView.setText(description));
    }

    public void setIconDefault(int iconDefaultResource) {
        mDefaultIconResource = iconDefaultResource;
    }

    public void setIconDefault(String iconDefault) {
        mIconDefault = iconDefault;
    }

    public void setIconSelected(int iconSelectedResource) {
        mSelectedIconResource = iconSelectedResource;
    }

    public void setIconSelected(String iconSelected) {
        mIconSelected = iconSelected;
    }

    public void setLeftPageText(String leftPageText) {
        leftText.post(()-> leftText.setText(leftPageText));
    }

    public void setPageGroup(PageGroup pageGroup) {
        // Assigned before the try, so a null group is still stored even though the null check on
        // it throws and gets reported.
        mPageGroup = pageGroup;
        try {
            if (mPageGroup.getLeft() != null) {
                isLeftAdded = mPageGroup.getLeft().isBookmarked();
                updateIconState(leftIcon, isLeftAdded);
            }

            if (mPageGroup.getRight() != null) {
                isRightAdded = mPageGroup.getRight().isBookmarked();
                updateIconState(rightIcon, isRightAdded);
            }

            // The both icon is active only when both flags are true. Left true with right false,
            // or both false, shows it inactive.
            if (isLeftAdded == isRightAdded) {
                updateIconState(bothIcon, isLeftAdded);
            } else {
                updateIconState(bothIcon, false);
            }
        }catch(Throwable initException){
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(initException);
            ReaderManager.reportError(ex);
        }
    }

    public void setPageSelectedListener(PageSelectedListener pageSelectedListener) {
        mPageSelectedListener = pageSelectedListener;
    }

    public void setRightPageText(String rightPageText) {
        rightText.post(()-> rightText.setText(rightPageText));
    }

    public void setSelectedIconDrawable(Drawable selectedIconDrawable) {
        mSelectedIconDrawable = selectedIconDrawable;
    }

    public void setTitle(String title) {
        titleView.post(()-> titleView.setText(title));
    }

    protected boolean shouldHandleAction(Action action) {
        try {
            // Only the two bookmark actions refresh icons, and the method returns false for every
            // action.
            switch(action.getName()){
                case BOOKMARK_ADDED:
                case BOOKMARK_REMOVED: {
                    updateIconStates(action);
                }break;
                default:break;
            }
        }catch(Throwable initException){
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(initException);
            ReaderManager.reportError(ex);
        }
        return false;
    }

    protected void updateIconState(ImageView imageView, boolean isActive) {
        imageView.post(() -> {
            try {
                // Chooses the selected or default URL from the state. An empty URL falls through
                // to the drawables.
                String iconUrl = isActive ?  mIconSelected : mIconDefault;
                if (!TextUtils.isEmpty(iconUrl)) {
                    //Using URL image
                    if (imageView.getTag(R.id.tag_imageUrl) != iconUrl) {
                        imageView.setTag(R.id.tag_imageUrl, iconUrl);
                        ReaderManagerInstance.getInstance().getImageManager().loadImage(imageView, iconUrl);
                    }
                } else if (mDefaultIconDrawable != null && mSelectedIconDrawable != null) {
                    //Using local drawable
                    imageView.setImageDrawable(isActive ? mSelectedIconDrawable : mDefaultIconDrawable);
                } else {
                    //Using image resource
                    imageView.setImageResource(isActive ? mSelectedIconResource : mDefaultIconResource);
                }
            }catch(Throwable initException){
                ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ex.setInternalException(initException);
                ReaderManager.reportError(ex);
            }
        });
    }

    protected void updateIconStates(Action action) {
        try {
            // Does nothing when no group is set, for example after hideView or onDestroy.
            if (mPageGroup != null) {
                HashMap<Action.ActionParam, Object> params = action.getParams();
                // Actions with no parameters are ignored.
                if (params != null && params.size() > 0) {
                    // Any action other than BOOKMARK_ADDED, which here means BOOKMARK_REMOVED,
                    // marks the matching page as not bookmarked.
                    boolean isActive = action.getName().equals(Action.ActionName.BOOKMARK_ADDED);
                    Object object = action.getParam(Action.ActionParam.PAGE_GUID);
                    // PAGE_GUID must be a non-empty String. It is matched case-insensitively
                    // against each page's id.
                    if (object instanceof String) {
                        String articleGuid = (String) object;
                        if (!TextUtils.isEmpty(articleGuid)) {
                            BaseReaderPage leftPage = mPageGroup.getLeft();
                            // Each side is checked on its own, so if both pages share the id, both
                            // flags change from one action.
                            if (leftPage != null && articleGuid.equalsIgnoreCase(leftPage.getPageId())) {
                                isLeftAdded = isActive;
                                updateIconState(leftIcon, isLeftAdded);
                            }

                            BaseReaderPage rightPage = mPageGroup.getRight();
                            if (rightPage != null && articleGuid.equalsIgnoreCase(rightPage.getPageId())) {
                                isRightAdded = isActive;
                                updateIconState(rightIcon, isRightAdded);
                            }

                            // The both icon follows the current flags, whichever page the
                            // action named.
                            if (isLeftAdded == isRightAdded) {
                                updateIconState(bothIcon, isLeftAdded);
                            } else {
                                updateIconState(bothIcon, false);
                            }
                        }
                    }
                }
            }
        }catch(Throwable initException){
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ex.setInternalException(initException);
            ReaderManager.reportError(ex);
        }
    }
}
