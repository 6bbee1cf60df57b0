/*
 * Displays a single gallery image together with its title and caption. setupViews finds the
 * zoomable image view and an optional detail panel with the title and description, and
 * onViewCreated then calls loadContent. loadContent shows the title (hidden when empty) and the
 * caption with clickable links. It then passes the image URL to the shared image manager, whose
 * listener only logs success or failure.
 */
package com.sollario.reader_sdk.fragment.content;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.object.content.ByteContent;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.gallery.Image;
import com.sollario.reader_sdk.fragment.BaseContentFragment;
import com.sollario.reader_sdk.widget.TouchImageView;

/**
 * Fragment that handles the showing of single images.
 */
public class ImageFragment extends BaseContentFragment<Image> {
    private static final String TAG = "PS_" + ImageFragment.class.getSimpleName();
    /**
     * Static accessor so the anonymous content listener below can log under this fragment's tag.
     */
    static String getLogTag() {return TAG;}

    // Views
    protected TouchImageView mImageView;
    protected View mImageDetails;
    protected TextView mImageTitle;
    protected TextView mImageDescription;
    protected ProgressBar mProgressBar;

    @Override
    public int getLayout() {
        return R.layout.image_fragment;
    }

    @Override
    public void loadContent() {
        super.loadContent();
        // mContent comes from the base class; when it is null, nothing is filled in.
        if(mContent != null){

            if(mImageTitle != null){
                String title = mContent.getDisplayName();
                int visibility = View.VISIBLE;
                // An empty or null title is hidden with GONE, so it takes no space in the layout.
                if(TextUtils.isEmpty(title)){
                    title = "";
                    visibility = View.GONE;
                }
                mImageTitle.setText(title);
                mImageTitle.setVisibility(visibility);
            }

            if(mImageDescription != null){
                String desc = "";
                if(!TextUtils.isEmpty(mContent.getCaption())){
                    desc = mContent.getCaption();
                }
                mImageDescription.setText(desc);
                // LinkMovementMethod makes links inside the caption text respond to taps.
                mImageDescription.setMovementMethod(LinkMovementMethod.getInstance());
            }

            if(mImageView != null){
                String currentUrl = mContent.getUrl();
                if (!TextUtils.isEmpty(currentUrl)) {
                    // Records on the view which URL it was asked to show, stored under the
                    // tag_imageUrl key before the load starts.
                    mImageView.setTag(R.id.tag_imageUrl, currentUrl);
                    // The image manager receives the view itself, and the listener here only logs
                    // the outcome.
                    ReaderManagerInstance.getInstance().getImageManager().loadImage(mImageView, currentUrl, new IContentManager.IContentListener<ByteContent>() {
                        @Override
                        public void deliverContent(ByteContent content) {
                            Log.d(getLogTag(),"deliverContent: ");
                        }

                        @Override
                        public void failed(ContentException error) {
                            Log.e(getLogTag(),"failed: ",error);
                        }
                    });
                }
            }
        }
    }

    @Override
    public boolean decrypt() {
        return false;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            loadContent();
        } catch (Exception e) {
            // The original exception is passed as the cause, so the report keeps the underlying
            // error.
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, TAG, e);
            ReaderManagerInstance.getInstance().reportError(ex);
        }
    }

    @Override
    public void setupViews(View mainView) {
        super.setupViews(mainView);
        // Image View
        mImageView = mainView.findViewById(R.id.layout_imageview);
        // Image Details
        mImageDetails = mainView.findViewById(R.id.image_details);
        // Title and description are looked up only inside the detail panel; without it they stay
        // null and loadContent skips them.
        if(mImageDetails != null){
            mImageTitle = mImageDetails.findViewById(R.id.image_title);
            mImageDescription = mImageDetails.findViewById(R.id.image_description);
        }
    }

}
