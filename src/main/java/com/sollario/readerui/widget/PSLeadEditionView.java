/*
 * Shows one lead edition as a cover image, a title and a download button, and drives the button
 * through download, progress and delete states using the shared edition manager from
 * ReaderManagerInstance. The constructor reads the layout attribute, inflates that layout, finds
 * the three child views, loads the date pattern strings and builds one progress listener.
 * loadLeadEdition then posts to the UI thread and fills the image, the title and the button in
 * that order. The button's click action, EditionDownloadClickAction, calls back into
 * downloadEdition or deleteEdition, and the manager's listener callbacks update the button. Each
 * method catches every Throwable, wraps it in a ContentException with Reason.EXCEPTION and this
 * class's tag, and passes it to NewsstandManager.reportError instead of rethrowing.
 */
package com.sollario.readerui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.downloads2.edition.PSEditionManager;
import com.sollario.reader_sdk.component.images.ImageOptions;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.readerui.R;
import com.sollario.readerui.component.NewsstandManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * This view wraps up a leadEdition image and downloading buttons
 */
public class PSLeadEditionView extends RelativeLayout {

    /**
     * The single instance through which other classes, such as EditionDownloadClickAction and the
     * anonymous listeners here, read the private tag via getTAG.
     */
    public static final Companion Companion = new Companion();
    /**
     * Simple class name, used as the source tag of every ContentException this view reports.
     */
    private static final String TAG = PSLeadEditionView.class.getSimpleName();

    /**
     * Edition last bound by loadLeadEdition; it is set on the UI thread inside the posted block,
     * and this class only exposes it through its getter.
     */
    private ReaderEdition mLeadPublication;
    private ImageView mLeadEditionImage;
    private TextView mLeadEditionTitle;
    private PSDownloadButton mLeadEditionDownloadButton;
    /**
     * Default layout, which readAttrs may replace; it must be settled before the constructor
     * inflates, because the inflated layout decides which child views exist.
     */
    private int mLayoutId = R.layout.ps_widget_newsstand_leadedition;
    /**
     * Pushed into the download button only by loadEditionDownloadButton and only when non-null, so
     * setting it after an edition is loaded has no effect until the next load.
     */
    private Drawable mDownloadImage;
    private Drawable mDownloadCompleteImage;
    /**
     * One listener shared by every download this view starts or joins; it stays null if the
     * constructor throws before it is assigned.
     */
    private IContentManager.IContentProgressListener<IContent> mListener;
    /**
     * Set only from outside; while it is null, EditionDownloadClickAction treats downloads as not
     * allowed and calls the blocked click handler instead.
     */
    private NewsstandManager mNewsstandManager;
    /**
     * Pattern tried first when reformatting a title; mDateFormatInputSecond is the fallback and
     * mDateFormatOutput is the pattern the parsed date is written back with.
     */
    private String mDateFormatInput;
    private String mDateFormatInputSecond;
    private String mDateFormatOutput;
    /**
     * Called by the click action when a download is requested but the manager is missing or does
     * not allow it.
     */
    private Function0<Unit> blockedClickHandler;
    /**
     * Receives the edition that was bound when the image click listener was installed, not
     * whatever is bound at click time.
     */
    private Function1<ReaderEdition, Unit> imageClickListener;

    /**
     * readAttrs must run before inflation, because it may change the layout id that getMLayoutId
     * returns to View.inflate.
     */
    public PSLeadEditionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //Get Attributes for layout
        readAttrs(attrs);
        // A failure here is reported, and every field not yet assigned stays null; the load
        // methods null-check those fields and skip the affected parts.
        try {
            //Inflate view
            View v = View.inflate(context, getMLayoutId(), this);

            //Get the views
            if (v != null) {
                // A custom layout that lacks one of these ids leaves the matching field null, so
                // the image, the title or the button is silently not filled.
                setMLeadEditionImage((ImageView) v.findViewById(R.id.ps_newsstand_leadEdition_image));
                setMLeadEditionTitle((TextView) v.findViewById(R.id.ps_newsstand_leadEdition_title));
                setMLeadEditionDownloadButton((PSDownloadButton) v.findViewById(R.id.ps_newsstand_leadEdition_downloadButton));
            }
            //Get date format strings
            Resources resources = context != null ? context.getResources() : null;
            // With no Resources all three patterns stay null, which makes loadEditionTitle skip
            // reformatting and show the raw title.
            setMDateFormatInput(resources != null ? resources.getString(R.string.ps_dateFormat_leadEdition_input) : null);
            setMDateFormatInputSecond(resources != null ? resources.getString(R.string.ps_dateFormat_leadEdition_inputSecond) : null);
            setMDateFormatOutput(resources != null ? resources.getString(R.string.ps_dateFormat_leadEdition_output) : null);

            //Set content progress listener
            setMListener(new IContentManager.IContentProgressListener<IContent>() {
                // A finished download switches the button to its complete state through
                // downloadComplete.
                @Override
                public void deliverContent(IContent contentObject) {
                    try {
                        PSLeadEditionView.this.downloadComplete();
                    } catch (Throwable t) {
                        ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, PSLeadEditionView.Companion.getTAG());
                        exception.setInternalException(t);
                        NewsstandManager.Companion.reportError(exception);
                    }
                }

                // A failed download returns the button to the not-downloaded state through
                // downloadFailed.
                @Override
                public void failed(ContentException contentException) {
                    try {
                        PSLeadEditionView.this.downloadFailed();
                    } catch (Throwable t) {
                        ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, PSLeadEditionView.Companion.getTAG());
                        exception.setInternalException(t);
                        NewsstandManager.Companion.reportError(exception);
                    }
                }

                // The guid and the state type are ignored; each update forces the downloading look
                // and then sets the reported progress value, so the first update also replaces the
                // working indicator shown when the download began.
                @Override
                public void progressUpdate(String guidFor, int progress, PSEditionManager.PSDownloadState type) {
                    try {
                        PSDownloadButton downloadButton = PSLeadEditionView.this.getMLeadEditionDownloadButton();
                        if (downloadButton != null) {
                            downloadButton.setIsDownloading();
                        }
                        PSDownloadButton progressButton = PSLeadEditionView.this.getMLeadEditionDownloadButton();
                        if (progressButton != null) {
                            progressButton.updateProgress(progress);
                        }
                    } catch (Throwable t) {
                        ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, PSLeadEditionView.Companion.getTAG());
                        exception.setInternalException(t);
                        NewsstandManager.Companion.reportError(exception);
                    }
                }
            });
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            NewsstandManager.Companion.reportError(exception);
        }
    }

    /**
     * Set lead edition to view
     */
    public void loadLeadEdition(ReaderEdition leadEdition) {
        try {
            // Posting defers the whole bind to the view's message queue, so callers on any thread
            // can use this; the edition is stored first, then image, title and button are loaded
            // in that order.
            post(() -> {
                try {
                    setMLeadPublication(leadEdition);

                    //Load edition image
                    loadEditionImage(leadEdition);

                    //Load edition text
                    loadEditionTitle(leadEdition);

                    //Load edition download button
                    loadEditionDownloadButton(leadEdition);
                } catch (Throwable t) {
                    ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                    exception.setInternalException(t);
                    NewsstandManager.Companion.reportError(exception);
                }
            });
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            NewsstandManager.Companion.reportError(exception);
        }
    }

    /**
     * Load the edition Title
     */
    protected void loadEditionTitle(ReaderEdition leadEdition) {
        // The title is the edition's date string when it is non-empty, otherwise its name, and it
        // is reformatted as a date only when the global flag is on and the text, input pattern and
        // output pattern are all non-empty.
        try {
            if (getMLeadEditionTitle() != null) {
                String editionTitle = null;
                // For a null edition both branches leave the title null, so the posted setText
                // clears the text view.
                if (!TextUtils.isEmpty(leadEdition != null ? leadEdition.getDate() : null)) {
                    if (leadEdition != null) {
                        editionTitle = leadEdition.getDate();
                    }
                } else if (leadEdition != null) {
                    editionTitle = leadEdition.getName();
                }

                //Format the date
                if (NewsstandManager.Companion.getUseFormatDateInLeadEdition()) {
                    // Only the first input pattern is checked; a null second pattern makes its
                    // SimpleDateFormat constructor throw, which the inner catch absorbs, leaving
                    // the title as it was.
                    if (!TextUtils.isEmpty(editionTitle) && !TextUtils.isEmpty(getMDateFormatInput()) && !TextUtils.isEmpty(getMDateFormatOutput())) {
                        try {
                            SimpleDateFormat inputDateFormat = new SimpleDateFormat(getMDateFormatInput(), Locale.getDefault());
                            // A string that does not match throws ParseException and drops into
                            // the second pattern; if both fail the unformatted title is kept.
                            Date inputDate = inputDateFormat.parse(editionTitle);
                            if (inputDate != null) {
                                SimpleDateFormat outputDateFormat = new SimpleDateFormat(getMDateFormatOutput(), Locale.getDefault());
                                editionTitle = outputDateFormat.format(inputDate);
                            }
                        } catch (Throwable t) {
                            //Try second Date format
                            try {
                                SimpleDateFormat inputDateFormat = new SimpleDateFormat(getMDateFormatInputSecond(), Locale.getDefault());
                                Date inputDate = inputDateFormat.parse(editionTitle);
                                if (inputDate != null) {
                                    SimpleDateFormat outputDateFormat = new SimpleDateFormat(getMDateFormatOutput(), Locale.getDefault());
                                    editionTitle = outputDateFormat.format(inputDate);
                                }
                            } catch (Throwable ignored) {
                                // Leave the title unformatted
                            }
                        }
                    }
                }

                // Effectively final copy required so the posted lambda can capture the value the
                // title ended up with.
                final String formattedTitle = editionTitle;
                View titleView = getMLeadEditionTitle();
                if (titleView != null) {
                    // The text is set in a second post to the title view, so it is applied on the
                    // UI thread even when this method is called directly rather than from
                    // loadLeadEdition.
                    titleView.post(() -> {
                        try {
                            TextView title = getMLeadEditionTitle();
                            if (title != null) {
                                title.setText(formattedTitle);
                            }
                        } catch (Throwable t) {
                            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                            exception.setInternalException(t);
                            NewsstandManager.Companion.reportError(exception);
                        }
                    });
                }
            }
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            NewsstandManager.Companion.reportError(exception);
        }
    }

    /**
     * Load the edition download button
     */
    protected void loadEditionDownloadButton(ReaderEdition leadEdition) {
        // The drawables are copied into the button first, so the state method chosen below can
        // already use them; the three states are exclusive and checked in the order downloaded, in
        // progress, not downloaded.
        try {
            //Set download images
            if (getMDownloadImage() != null) {
                PSDownloadButton downloadButton = getMLeadEditionDownloadButton();
                if (downloadButton != null) {
                    downloadButton.setMDownloadImage(getMDownloadImage());
                }
            }

            if (getMDownloadCompleteImage() != null) {
                PSDownloadButton downloadButton = getMLeadEditionDownloadButton();
                if (downloadButton != null) {
                    downloadButton.setMDownloadCompleteImage(getMDownloadCompleteImage());
                }
            }

            //Setup state for downloading
            if (leadEdition != null && leadEdition.isDownloaded()) {
                //Show download available
                downloadComplete();
            } else if (ReaderManagerInstance.getInstance().getEditionManager().isInProgress(leadEdition)) {
                //Show downloading progress
                PSDownloadButton downloadButton = getMLeadEditionDownloadButton();
                // For a download already running, the working indicator is shown and the shared
                // listener is attached; addDownloadListener sees isInProgress as true and joins
                // the running download instead of starting one.
                if (downloadButton != null) {
                    downloadButton.setShowWorking();
                }

                //Add download listener
                addDownloadListener(leadEdition);
            } else {
                //Show not downloaded
                PSDownloadButton downloadButton = getMLeadEditionDownloadButton();
                // Neither downloaded nor in progress, including a null edition when the edition
                // manager reports no download for it.
                if (downloadButton != null) {
                    downloadButton.setNotDownloaded();
                }
            }

            //Set download button clickListener
            PSDownloadButton downloadButton = getMLeadEditionDownloadButton();
            // A new click action is installed on every load, capturing this edition and view, so a
            // click always acts on the edition from the latest load.
            if (downloadButton != null) {
                downloadButton.setClickHandler(new EditionDownloadClickAction(leadEdition, this));
            }
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            NewsstandManager.Companion.reportError(exception);
        }
    }

    /**
     * Load the edition image
     */
    protected void loadEditionImage(ReaderEdition leadEdition) {
        try {
            if (getMLeadEditionImage() != null) {
                // The cover height in pixels, read from a dimension resource, is passed as a
                // string in the image request.
                int imageHeightKey = R.dimen.ps_newsstand_leadEdition_image_height;
                int imageHeight = getResources().getDimensionPixelSize(imageHeightKey);
                // The edition guid and last-modified time go into the endpoint call, with null and
                // 0 substituted when there is no edition; the two null arguments are passed as
                // they stand.
                Uri imageUrl = ReaderManagerInstance.getInstance().getEndpointManager().getImageEndpoint(
                        leadEdition != null ? leadEdition.getEditionGuid() : null, null, null,
                        String.valueOf(imageHeight), leadEdition != null ? leadEdition.getLastModified() : 0L);
                View imageView = getMLeadEditionImage();
                if (imageView != null) {
                    // Stores the request URL string on the image view under the tag_imageUrl key.
                    imageView.setTag(R.id.tag_imageUrl, imageUrl.toString());
                }
                // The cover placeholder stays visible until the image manager replaces it.
                ImageOptions imageOptions = new ImageOptions();
                // Leave placeholder image
                imageOptions.placeholderResource = R.drawable.cover_placeholder;

                // When top-cropping is enabled, every display state uses MATRIX scaling, which
                // leaves the image's placement to the view's image matrix rather than a fixed
                // scale type.
                if (NewsstandManager.Companion.getUseTopCropImages()) {
                    imageOptions.loadedScaleType = ImageView.ScaleType.MATRIX;
                    imageOptions.errorScaleType = ImageView.ScaleType.MATRIX;
                    imageOptions.mFallbackScaleType = ImageView.ScaleType.MATRIX;
                    imageOptions.placeholderScaleType = ImageView.ScaleType.MATRIX;
                }
                // Downloaded thumbnails go into a per-publication temporary directory named
                // thumbnails.
                imageOptions.requestedPath = ReaderManagerInstance.getInstance().getPathManager()
                        .getTempDirFor(leadEdition != null ? leadEdition.getPublicationId() : null, "thumbnails");
                // The loaded image is handed to PSLeadEditionViewLoadEditionImageClosure as the
                // completion callback.
                ReaderManagerInstance.getInstance().getImageManager().loadImage(getMLeadEditionImage(),
                        imageUrl.toString(), imageOptions, new PSLeadEditionViewLoadEditionImageClosure());
                // Set edition image click listener
                View clickableImage = getMLeadEditionImage();
                if (clickableImage != null) {
                    // The click listener is looked up when the click happens, so one set after
                    // loading still works, while the edition passed to it is the one captured
                    // here.
                    clickableImage.setOnClickListener(clicked -> {
                        try {
                            Function1<ReaderEdition, Unit> listener = getImageClickListener();
                            if (listener != null) {
                                listener.invoke(leadEdition);
                            }
                        } catch (Throwable t) {
                            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                            exception.setInternalException(t);
                            NewsstandManager.Companion.reportError(exception);
                        }
                    });
                }
            }
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            NewsstandManager.Companion.reportError(exception);
        }
    }

    /**
     * Read attributes from xml
     */
    protected void readAttrs(AttributeSet attrs) {
        // The layout attribute falls back to the current layout id when absent, and the TypedArray
        // is recycled only after the value is read.
        try {
            Context context = getContext();
            TypedArray a = context != null ? context.obtainStyledAttributes(attrs, R.styleable.PSLeadEditionView) : null;
            if (a != null) {
                setMLayoutId(a.getResourceId(R.styleable.PSLeadEditionView_leadEditionLayout, getMLayoutId()));
                a.recycle();
            }
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            NewsstandManager.Companion.reportError(exception);
        }
    }

    /*************** Downloading Callbacks ****************/

    /**
     * Download completed
     */
    protected void downloadComplete() {
        // Used both for a download that finishes and for an edition found already downloaded at
        // load time.
        try {
            PSDownloadButton downloadButton = getMLeadEditionDownloadButton();
            if (downloadButton != null) {
                downloadButton.setDownloadComplete();
            }
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            NewsstandManager.Companion.reportError(exception);
        }
    }

    /**
     * Download failed
     */
    protected void downloadFailed() {
        // Returns the button to the state from which a new download can be started.
        try {
            PSDownloadButton downloadButton = getMLeadEditionDownloadButton();
            if (downloadButton != null) {
                downloadButton.setNotDownloaded();
            }
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            NewsstandManager.Companion.reportError(exception);
        }
    }

    /**
     * Download Edition clicked
     */
    protected void downloadEdition(ReaderEdition leadEdition) {
        // A null edition is ignored; otherwise the working indicator is shown at once, before the
        // manager replies, and progress updates later replace it.
        try {
            if (leadEdition != null) {
                PSDownloadButton downloadButton = getMLeadEditionDownloadButton();
                if (downloadButton != null) {
                    downloadButton.setShowWorking();
                }
                addDownloadListener(leadEdition);
            }
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            NewsstandManager.Companion.reportError(exception);
        }
    }

    /**
     * Add download listener
     */
    protected void addDownloadListener(ReaderEdition leadEdition) {
        // Starts a download through get when none is running; when one is already running it only
        // attaches the shared listener by guid, so a second request for the same edition is not
        // started.
        try {
            if (!ReaderManagerInstance.getInstance().getEditionManager().isInProgress(leadEdition))
                ReaderManagerInstance.getInstance().getEditionManager().get(leadEdition, getMListener());
            else
                ReaderManagerInstance.getInstance().getEditionManager().addDownloadListener(leadEdition != null ? leadEdition.getEditionGuid() : null, getMListener());
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            NewsstandManager.Companion.reportError(exception);
        }
    }

    /*************** Deleting Callbacks ****************/

    /**
     * Delete edition with listener
     */
    protected void deleteEdition(ReaderEdition leadEdition) {
        // A null edition is skipped with no state change; otherwise the button shows working until
        // the remove callback lands in deletedEdition or failedToDelete.
        try {
            if (leadEdition != null) {
                //Show working
                PSDownloadButton downloadButton = getMLeadEditionDownloadButton();
                if (downloadButton != null) {
                    downloadButton.setShowWorking();
                }
                //Perform action
                ReaderManagerInstance.getInstance().getEditionManager().remove(leadEdition.getEditionGuid(), new IContentManager.IContentListener<PageCollection>() {
                    @Override
                    public void deliverContent(PageCollection contentObject) {
                        try {
                            // The removed collection is passed through, though deletedEdition only
                            // resets the button.
                            PSLeadEditionView.this.deletedEdition(contentObject);
                        } catch (Throwable t) {
                            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, PSLeadEditionView.Companion.getTAG());
                            exception.setInternalException(t);
                            NewsstandManager.Companion.reportError(exception);
                        }
                    }

                    @Override
                    public void failed(ContentException contentException) {
                        try {
                            PSLeadEditionView.this.failedToDelete(contentException);
                        } catch (Throwable t) {
                            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, PSLeadEditionView.Companion.getTAG());
                            exception.setInternalException(t);
                            NewsstandManager.Companion.reportError(exception);
                        }
                    }
                });
            }
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            NewsstandManager.Companion.reportError(exception);
        }
    }

    /**
     * Deleted edition successful
     */
    protected void deletedEdition(PageCollection collection) {
        // The collection argument is not used; a successful delete returns the button to not
        // downloaded.
        try {
            PSDownloadButton downloadButton = getMLeadEditionDownloadButton();
            if (downloadButton != null) {
                downloadButton.setNotDownloaded();
            }
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            NewsstandManager.Companion.reportError(exception);
        }
    }

    /**
     * Failed to delete edition
     */
    protected void failedToDelete(ContentException contentException) {
        // Puts the button back in the downloaded state it showed before the delete was requested,
        // since deleteEdition only sets the working indicator.
        try {
            PSDownloadButton downloadButton = getMLeadEditionDownloadButton();
            if (downloadButton != null) {
                downloadButton.setDownloadComplete();
            }
        } catch (Throwable t) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(t);
            NewsstandManager.Companion.reportError(exception);
        }
    }

    /*************** Getters / Setters ****************/

    public Drawable getMDownloadImage() {
        return mDownloadImage;
    }

    public void setMDownloadImage(Drawable mDownloadImage) {
        this.mDownloadImage = mDownloadImage;
    }

    public Drawable getMDownloadCompleteImage() {
        return mDownloadCompleteImage;
    }

    public void setMDownloadCompleteImage(Drawable downloadCompleteImage) {
        this.mDownloadCompleteImage = downloadCompleteImage;
    }

    /**
     * Read by EditionDownloadClickAction on every click to decide between downloading and calling
     * the blocked handler.
     */
    public NewsstandManager getMNewsstandManager() {
        return this.mNewsstandManager;
    }

    public void setMNewsstandManager(NewsstandManager mNewsstandManager) {
        this.mNewsstandManager = mNewsstandManager;
    }

    /**
     * Read twice by the click action, which checks for null before invoking.
     */
    public Function0<Unit> getBlockedClickHandler() {
        return this.blockedClickHandler;
    }

    public void setBlockedClickHandler(Function0<Unit> blockedClickHandler) {
        this.blockedClickHandler = blockedClickHandler;
    }

    public String getMDateFormatInput() {
        return this.mDateFormatInput;
    }

    public void setMDateFormatInput(String mDateFormatInput) {
        this.mDateFormatInput = mDateFormatInput;
    }

    public String getMDateFormatOutput() {
        return this.mDateFormatOutput;
    }

    public void setMDateFormatOutput(String mDateFormatOutput) {
        this.mDateFormatOutput = mDateFormatOutput;
    }

    public String getMDateFormatInputSecond() {
        return this.mDateFormatInputSecond;
    }

    public void setMDateFormatInputSecond(String mDateFormatInputSecond) {
        this.mDateFormatInputSecond = mDateFormatInputSecond;
    }

    public Function1<ReaderEdition, Unit> getImageClickListener() {
        return this.imageClickListener;
    }

    public void setImageClickListener(Function1<ReaderEdition, Unit> imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    protected int getMLayoutId() {
        return mLayoutId;
    }

    protected void setMLayoutId(int mLayoutId) {
        this.mLayoutId = mLayoutId;
    }

    protected PSDownloadButton getMLeadEditionDownloadButton() {
        return mLeadEditionDownloadButton;
    }

    protected void setMLeadEditionDownloadButton(PSDownloadButton mLeadEditionDownloadButton) {
        this.mLeadEditionDownloadButton = mLeadEditionDownloadButton;
    }

    protected ImageView getMLeadEditionImage() {
        return mLeadEditionImage;
    }

    protected void setMLeadEditionImage(ImageView mLeadEditionImage) {
        this.mLeadEditionImage = mLeadEditionImage;
    }

    protected TextView getMLeadEditionTitle() {
        return mLeadEditionTitle;
    }

    protected void setMLeadEditionTitle(TextView mLeadEditionTitle) {
        this.mLeadEditionTitle = mLeadEditionTitle;
    }

    public ReaderEdition getMLeadPublication() {
        return mLeadPublication;
    }

    public void setMLeadPublication(ReaderEdition mLeadPublication) {
        this.mLeadPublication = mLeadPublication;
    }

    /**
     * The same instance is passed to every get or addDownloadListener call made from this view.
     */
    protected IContentManager.IContentProgressListener<IContent> getMListener() {
        return mListener;
    }

    protected void setMListener(IContentManager.IContentProgressListener<IContent> mListener) {
        this.mListener = mListener;
    }

    /**
     * Private constructor, so the static Companion field is the only instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public final String getTAG() {
            return PSLeadEditionView.TAG;
        }
    }
}
