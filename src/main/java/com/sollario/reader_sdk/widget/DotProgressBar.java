/*
 * Shows one tappable dot per page inside an inflated container and tints the dot of the current
 * page. init inflates the layout and reads optional XML attributes for the container background,
 * the highlight colour and the dot image. setup then stores the page state and listener, rebuilds
 * the dots through createIndicators and highlights the current one through setCurrentPage. Each
 * dot carries its zero-based index as a tag, which handleDotClick passes to the DotListener. Most
 * methods catch any Throwable and pass it to ReaderManager.reportError instead of throwing, and
 * onDestroy drops the container, after which the dot methods do nothing.
 */
package com.sollario.reader_sdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;

/**
 * The DotProgressBar class is a list of dots that represent
 * the page count in a viewer. It highlights the dot that represents
 * the current page and reports clicks on a dot to its listener.
 */
public class DotProgressBar extends RelativeLayout {
    /**
     * Passed to every ContentException so that reported errors name this class.
     */
    private static final String TAG = DotProgressBar.class.getSimpleName();

    /**
     * Zero-based index of the tinted dot; setCurrentPage reads it to clear the previous dot before
     * overwriting it.
     */
    protected int mCurrentPage = 0;
    /**
     * Number of dots createIndicators builds; zero or a negative value leaves the container empty.
     */
    protected int mPageCount;
    /**
     * Stays null if inflation or the lookup fails, and is set to null by onDestroy; the
     * dot-building and highlighting methods check it first.
     */
    protected ViewGroup mContainer;
    /**
     * Starts as a library gray resource in init and may be replaced by the dotColour attribute or
     * setDotHighlightColour.
     */
    protected int mDotHighlightColour;
    protected int mDotImageResource;
    protected OnClickListener mDotClickListener;
    /**
     * Receives the zero-based index of a tapped dot; while null, taps are ignored.
     */
    protected DotListener mDotListener;

    public interface DotListener {
        void clickedDot(int index);
    }

    public DotProgressBar(Context context) {
        super(context);
        init(context, null);
    }

    public DotProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DotProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public DotProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    protected void init(Context context, AttributeSet set) {

        try {
            // Inflate the XML File
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // With attachToRoot true the layout's views are added to this widget and the widget
            // itself is returned, so the container lookup searches this widget's own children.
            View convertView = inflater.inflate(R.layout.widget_dot_progress,this, true);

            if (convertView != null) {
                // Find the container that holds the dots
                mContainer = (ViewGroup) convertView.findViewById(R.id.dotProgress_container);

                // Create a click listener for all of the indicators
                mDotClickListener = this::handleDotClick;

                // Set the dot highlighted colour
                mDotHighlightColour = this.getResources().getColor(com.pdftron.pdf.tools.R.color.gray850);

                // Set the default dot image resource
                mDotImageResource = R.drawable.dotprogress_dot;

                // If we have an attribute set
                if (mContainer != null && set != null) {
                    // Search for custom attributes
                    TypedArray attrArray =  context.getTheme().obtainStyledAttributes(set, R.styleable.DotProgressBar, 0, 0);

                    // The inner try lets the finally block recycle the TypedArray even when
                    // reading an attribute throws.
                    try {
                        // Is there a custom background for this container?
                        int background = attrArray.getResourceId(R.styleable.DotProgressBar_backgroundDrawable, 0);
                        // A missing attribute yields id 0, and setBackgroundResource(0) removes
                        // the background, so the container has no background unless the attribute
                        // is given.
                        mContainer.setBackgroundResource(background);

                        // Is there a custom dot highlight colour?
                        int highlightColour = attrArray.getColor(R.styleable.DotProgressBar_dotColour, 0);

                        // 0 stands for a missing attribute, so a fully transparent colour cannot
                        // be chosen in XML, though setDotHighlightColour can set it.
                        if (highlightColour != 0) {
                            mDotHighlightColour = highlightColour;
                        }

                        // Is there a custom dot image?
                        int dotImageRes = attrArray.getResourceId(R.styleable.DotProgressBar_dotBaseImage, 0);
                        // 0 means no custom image was given, so the default dot drawable is kept.
                        if (dotImageRes != 0) {
                            mDotImageResource = dotImageRes;
                        }

                    } catch (Throwable t) {
                        ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                    } finally {
                        attrArray.recycle();
                    }
                }
            }
        } catch(Throwable t) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    protected void handleDotClick(View view) {
        try {
            // The tag is the dot's index set in createIndicators; a view without an Integer tag is
            // ignored.
            Object object = view.getTag();

            if (object instanceof Integer) {
                if (mDotListener != null) {
                    mDotListener.clickedDot((Integer)object);
                }
            }
        } catch (Throwable t) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Rebuilds every dot from scratch with the current page count and dot image, dropping any
     * highlight the old dots had.
     */
    protected void createIndicators() {
        try {
            if (mContainer != null) {
                // Clear the existing
                mContainer.removeAllViews();

                // Check the page count
                if (mPageCount > 0) {
                    // Work out how big these dots should be
                    int dotWidth = (int) getResources().getDimensionPixelSize(R.dimen.dotProgress_dotWidth);
                    int dotHeight = (int) getResources().getDimensionPixelSize(R.dimen.dotProgress_dotHeight);
                    int dotMarginLeft = (int) getResources().getDimensionPixelSize(R.dimen.dotProgress_dotMarginLeft);
                    int dotMarginRight = (int) getResources().getDimensionPixelSize(R.dimen.dotProgress_dotMarginRight);
                    int dotMarginTop = (int) getResources().getDimensionPixelSize(R.dimen.dotProgress_dotMarginTop);
                    int dotMarginBottom = (int) getResources().getDimensionPixelSize(R.dimen.dotProgress_dotMarginBottom);

                    // One LayoutParams instance is shared by every dot, so changing it later would
                    // change the size and margins of all dots at once.
                    LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(dotWidth, dotHeight);
                    layoutParams.setMargins(dotMarginLeft, dotMarginTop, dotMarginRight, dotMarginBottom);
                    layoutParams.gravity = Gravity.CENTER_VERTICAL;

                    // Create a dot for each page
                    for (int i = 0; i < mPageCount; i++) {
                        // Create an image to act as the dot
                        ImageView imageView = new ImageView(getContext());

                        // Set the image and layout parameters
                        imageView.setImageResource(mDotImageResource);
                        imageView.setLayoutParams(layoutParams);
                        // For a page count of 3 the tags are 0, 1 and 2, so tapping the third dot
                        // reports index 2.
                        imageView.setTag(i);
                        imageView.setOnClickListener(mDotClickListener);

                        // Add it to the container
                        mContainer.addView(imageView);
                    }
                }
            }
        } catch (Throwable t) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Unlike the other methods this one neither catches errors nor checks the container;
     * afterwards setup and setCurrentPage return without doing anything because the container is
     * null.
     */
    public void onDestroy() {
        mDotListener = null;
        mContainer.removeAllViews();
        mContainer = null;
        mDotClickListener = null;
    }

    public int getDotHighlightColour() {
        return mDotHighlightColour;
    }

    public void setCurrentPage(int index) {
        try {
            if (mContainer != null) {
                // Unset the old indicator
                View view = mContainer.getChildAt(mCurrentPage);
                if (view instanceof ImageView) {
                    ImageView imageView = (ImageView)view;
                    imageView.clearColorFilter();
                }

                // Set the new indicator
                mCurrentPage = index;

                // Highlight this indicator
                view = mContainer.getChildAt(mCurrentPage);
                if (view instanceof ImageView) {
                    ImageView imageView = (ImageView)view;
                    // SRC_ATOP paints the colour only over the image's non-transparent pixels, so
                    // the dot keeps its shape.
                    imageView.setColorFilter(mDotHighlightColour, PorterDuff.Mode.SRC_ATOP);
                }
            }
        } catch (Throwable t) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    public void setDotHighlightColour(int dotHighlightColour) {
        // Only used by the next setCurrentPage call; the dot already tinted keeps the old colour
        // until the page changes.
        this.mDotHighlightColour = dotHighlightColour;
    }

    /**
     * The fields must be stored before createIndicators, which reads the page count, and the dots
     * must exist before setCurrentPage can tint one.
     */
    public void setup(int currentPage, int pageCount, DotListener listener) {
        try {
            this.mCurrentPage = currentPage;
            this.mPageCount = pageCount;
            this.mDotListener = listener;

            // Build the indicators
            createIndicators();

            // Indicate which page we are on
            setCurrentPage(mCurrentPage);
        } catch (Throwable t) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }
}
