/*
 * A FrameLayout widget that shows a download control in one of several looks: an idle icon, an
 * indeterminate spinner, a circular progress bar, or a completed icon. The constructor reads
 * styled attributes first, because they can replace the layout resource. It then inflates that
 * layout into itself, finds the three child views by id and applies the not-downloaded look. The
 * public state methods mostly queue their visibility and drawable changes with View.post instead
 * of applying them at once. The constructor, readAttrs and every state method catch any Throwable,
 * wrap it in a ContentException and pass it to NewsstandManager.Companion.reportError rather than
 * rethrowing it.
 */
package com.sollario.readerui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.widget.CircularProgressBar;
import com.sollario.readerui.R;
import com.sollario.readerui.component.NewsstandManager;

import kotlin.jvm.functions.Function0;

/**
 * The layout is expected to hold an ImageView, a ProgressBar and a CircularProgressBar under the
 * ids looked up in the constructor. A missing view is left null, and each method that touches a
 * view checks it for null first, so that part of a state change is skipped.
 */
public class PSDownloadButton extends FrameLayout {

    /**
     * The only instance of the nested holder, because the Companion constructor is private. It
     * mirrors a Kotlin companion object so callers can reach TAG.
     */
    public static final Companion Companion = new Companion();

    /**
     * Sent with every ContentException this widget reports, so reported errors can be traced back
     * to this class.
     */
    private static final String TAG = PSDownloadButton.class.getSimpleName();

    private ImageView mDownloadImageView;
    private ProgressBar mSpinner;
    private CircularProgressBar mProgressBar;
    /**
     * Default layout. readAttrs may replace it before inflation, and it has no effect once the
     * constructor has inflated.
     */
    private int mLayoutId = R.layout.ps_widget_downloadbutton;

    /**
     * Icon for the not-downloaded look. It is mutated when read, so a colour filter set on it
     * stays on this instance.
     */
    private Drawable mDownloadImage;
    /**
     * Icon for the completed look. Its tint is applied only once, in readAttrs.
     */
    private Drawable mDownloadCompleteImage;
    /**
     * Background for the icon view. It is set at construction and set again by
     * setNotDownloadedState whenever the view holds a different background.
     */
    private Drawable mDownloadSelector;
    /**
     * A colour filter applied to the icon view as a whole. A value of 0 means none, and it is
     * applied only when a selector drawable was also configured.
     */
    private int mTintColour;
    private int mIconTintColour;
    private int mCompleteIconTintColour;
    /**
     * Padding in pixels applied on all four sides for the idle look. It is used only when greater
     * than 0.
     */
    private int mIconPadding;
    private int mCompleteIconPadding;

    /**
     * Tint for the spinner's indeterminate drawable. A value of 0 means the spinner keeps its own
     * colours.
     */
    private int mSpinnerTintColour;

    /**
     * Used when the widget is inflated from XML. If an attribute or the layout fails to load, the
     * error is reported and the widget may be only partly set up.
     */
    public PSDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            // This must run before inflation because it can change the layout id that inflate
            // uses.
            readAttrs(attrs);

            // With this widget as the root, View.inflate attaches the inflated children and
            // returns the root, so the findViewById calls below search those children.
            View view = View.inflate(context, getMLayoutId(), this);

            if (view != null) {
                setMDownloadImageView((ImageView) view.findViewById(R.id.ps_downloadButton_image));
                // The tint colour is nested under the selector check. A tint configured without a
                // selector is therefore never applied.
                if (getMDownloadSelector() != null) {
                    if (getMDownloadImageView() != null) {
                        getMDownloadImageView().setBackground(getMDownloadSelector());
                    }
                    if (getMTintColour() != 0 && getMDownloadImageView() != null) {
                        getMDownloadImageView().setColorFilter(getMTintColour(), PorterDuff.Mode.SRC_ATOP);
                    }
                }

                setMProgressBar((CircularProgressBar) view.findViewById(R.id.ps_downloadButton_progress));
                setMSpinner((ProgressBar) view.findViewById(R.id.ps_downloadButton_spinner));

                if (getMSpinnerTintColour() != 0) {
                    // The drawable is mutated before it is filtered, so the colour change stays on
                    // this spinner and does not reach other spinners built from the same drawable
                    // resource.
                    Drawable progressDrawable = getMSpinner() != null && getMSpinner().getIndeterminateDrawable() != null ? getMSpinner().getIndeterminateDrawable().mutate() : null;
                    if (progressDrawable != null) {
                        progressDrawable.setColorFilter(new PorterDuffColorFilter(getMSpinnerTintColour(), PorterDuff.Mode.SRC_ATOP));
                    }
                }

                // Every new button starts in the idle look, with the icon shown and the spinner
                // and progress bar hidden.
                setNotDownloaded();
            }
        } catch (Throwable e) {
            ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            error.setInternalException(e);
            NewsstandManager.Companion.reportError(error);
        }
    }

    protected int getMLayoutId() {
        return mLayoutId;
    }

    protected void setMLayoutId(int mLayoutId) {
        this.mLayoutId = mLayoutId;
    }

    /**
     * Fills the drawable, colour, padding and layout fields from the PSDownloadButton styleable. A
     * missing attribute leaves resource ids at 0 and colours at 0, and both mean "not set"
     * throughout the class. As a result, a colour configured as 0x00000000 behaves exactly like an
     * absent one.
     */
    protected void readAttrs(AttributeSet attrs) {
        try {
            TypedArray a = getContext() != null ? getContext().obtainStyledAttributes(attrs, R.styleable.PSDownloadButton) : null;

            if (a != null) {
                int backgroundResId = a.getResourceId(R.styleable.PSDownloadButton_buttonSelectorDrawable, 0);
                if (backgroundResId != 0) {
                    Drawable backgroundDrawable = ContextCompat.getDrawable(getContext(), backgroundResId);
                    // mutate() gives this widget its own drawable state, so the later colour
                    // filters do not change copies of the same resource used elsewhere.
                    this.setMDownloadSelector(backgroundDrawable != null ? backgroundDrawable.mutate() : null);
                }

                int iconDrawableResId = a.getResourceId(R.styleable.PSDownloadButton_iconDrawable, 0);
                if (iconDrawableResId != 0) {
                    Drawable iconDrawable = ContextCompat.getDrawable(getContext(), iconDrawableResId);
                    this.setMDownloadImage(iconDrawable != null ? iconDrawable.mutate() : null);
                }

                int iconDrawableCompleteResId = a.getResourceId(R.styleable.PSDownloadButton_completeIconDrawable, 0);
                if (iconDrawableCompleteResId != 0) {
                    Drawable iconDrawableComplete = ContextCompat.getDrawable(getContext(), iconDrawableCompleteResId);
                    this.setMDownloadCompleteImage(iconDrawableComplete != null ? iconDrawableComplete.mutate() : null);
                }

                // Passing the current id as the default keeps the built-in layout when no custom
                // layout attribute is present.
                setMLayoutId(a.getResourceId(R.styleable.PSDownloadButton_downloadButtonLayout, getMLayoutId()));
                setMTintColour(a.getColor(R.styleable.PSDownloadButton_tintColour, 0));
                setMIconTintColour(a.getColor(R.styleable.PSDownloadButton_iconTintColour, 0));
                setMCompleteIconTintColour(a.getColor(R.styleable.PSDownloadButton_completeIconTintColour, 0));

                // The icon tint is applied here and again by setNotDownloaded. A drawable replaced
                // later through setMDownloadImage is tinted the next time setNotDownloaded runs.
                if (getMDownloadImage() != null && getMIconTintColour() != 0) {
                    if (getMDownloadImage() != null) {
                        getMDownloadImage().setColorFilter(new PorterDuffColorFilter(getMIconTintColour(), PorterDuff.Mode.SRC_ATOP));
                    }
                }

                // Unlike the idle icon, the completed icon is tinted only here. A completed
                // drawable set later through its setter is shown untinted.
                if (getMCompleteIconTintColour() != 0) {
                    if (getMDownloadCompleteImage() != null) {
                        getMDownloadCompleteImage().setColorFilter(new PorterDuffColorFilter(getMCompleteIconTintColour(), PorterDuff.Mode.SRC_ATOP));
                    }
                }
                // getDimensionPixelSize converts dimension units to whole pixels. For example, 8dp
                // at density 2.0 becomes 16.
                setMIconPadding(a.getDimensionPixelSize(R.styleable.PSDownloadButton_iconPadding, 0));
                setMCompleteIconPadding(a.getDimensionPixelSize(R.styleable.PSDownloadButton_completeIconPadding, 0));
                setMSpinnerTintColour(a.getColor(R.styleable.PSDownloadButton_spinnerTintColour, 0));
                // The TypedArray is released only after all values have been read from it. Reading
                // from it after recycle would not be valid.
                a.recycle();
            }
        } catch (Throwable e) {
            ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            error.setInternalException(e);
            NewsstandManager.Companion.reportError(error);
        }
    }

    /**
     * The view accessors are protected so a subclass with its own layout can look up or supply
     * different child views. Every state method reads the views through these getters.
     */
    protected ImageView getMDownloadImageView() {
        return mDownloadImageView;
    }

    protected void setMDownloadImageView(ImageView mDownloadImageView) {
        this.mDownloadImageView = mDownloadImageView;
    }

    protected ProgressBar getMSpinner() {
        return mSpinner;
    }

    protected void setMSpinner(ProgressBar mSpinner) {
        this.mSpinner = mSpinner;
    }

    protected CircularProgressBar getMProgressBar() {
        return mProgressBar;
    }

    protected void setMProgressBar(CircularProgressBar mProgressBar) {
        this.mProgressBar = mProgressBar;
    }

    /**
     * The public drawable accessors only store the value. A change shows up at the next state
     * method that places the drawable into the icon view.
     */
    public Drawable getMDownloadImage() {
        return mDownloadImage;
    }

    public void setMDownloadImage(Drawable mDownloadImage) {
        this.mDownloadImage = mDownloadImage;
    }

    public Drawable getMDownloadCompleteImage() {
        return mDownloadCompleteImage;
    }

    public void setMDownloadCompleteImage(Drawable mDownloadCompleteImage) {
        this.mDownloadCompleteImage = mDownloadCompleteImage;
    }

    public Drawable getMDownloadSelector() {
        return mDownloadSelector;
    }

    public void setMDownloadSelector(Drawable mDownloadSelector) {
        this.mDownloadSelector = mDownloadSelector;
    }

    protected int getMTintColour() {
        return mTintColour;
    }

    protected void setMTintColour(int mTintColour) {
        this.mTintColour = mTintColour;
    }

    protected int getMIconTintColour() {
        return mIconTintColour;
    }

    protected void setMIconTintColour(int mIconTintColour) {
        this.mIconTintColour = mIconTintColour;
    }

    protected int getMCompleteIconTintColour() {
        return mCompleteIconTintColour;
    }

    protected void setMCompleteIconTintColour(int mCompleteIconTintColour) {
        this.mCompleteIconTintColour = mCompleteIconTintColour;
    }

    protected int getMIconPadding() {
        return mIconPadding;
    }

    protected void setMIconPadding(int mIconPadding) {
        this.mIconPadding = mIconPadding;
    }

    protected int getMCompleteIconPadding() {
        return mCompleteIconPadding;
    }

    protected void setMCompleteIconPadding(int mCompleteIconPadding) {
        this.mCompleteIconPadding = mCompleteIconPadding;
    }

    protected int getMSpinnerTintColour() {
        return mSpinnerTintColour;
    }

    protected void setMSpinnerTintColour(int mSpinnerTintColour) {
        this.mSpinnerTintColour = mSpinnerTintColour;
    }

    /**
     * The listener goes on the icon view only. Calling this again replaces the previous handler,
     * and nothing is registered if the icon view was not found. Android does not deliver touches
     * to an INVISIBLE child, so the handler does not fire while a downloading or working look
     * hides the icon.
     */
    public void setClickHandler(Function0 clickHandler) {
        try {
            if (getMDownloadImageView() != null) {
                getMDownloadImageView().setOnClickListener((View view) -> {
                    try {
                        // Any failure inside the caller's handler is reported rather than passed
                        // up to the click dispatch.
                        clickHandler.invoke();
                    } catch (Throwable e) {
                        ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        error.setInternalException(e);
                        NewsstandManager.Companion.reportError(error);
                    }
                });
            }
        } catch (Throwable e) {
            ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            error.setInternalException(e);
            NewsstandManager.Companion.reportError(error);
        }
    }

    /**
     * Returns the button to its idle look in four queued steps. It hides the spinner, re-tints the
     * idle icon, shows the icon with its background and padding, and finally hides the progress
     * bar and resets its value.
     */
    public void setNotDownloaded() {
        try {
            if (getMSpinner() != null) {
                // The spinner's visibility is checked when the method is called, before any
                // earlier queued changes have run. So a show queued just before by setShowWorking
                // is not undone here.
                if (getMSpinner().getVisibility() == View.VISIBLE) {
                    getMSpinner().post(() -> {
                        try {
                            if (getMSpinner() != null) {
                                getMSpinner().setVisibility(View.INVISIBLE);
                            }
                        } catch (Throwable e) {
                            ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                            error.setInternalException(e);
                            NewsstandManager.Companion.reportError(error);
                        }
                    });
                }
            }

            if (getMDownloadImage() != null && getMIconTintColour() != 0) {
                if (getMDownloadImageView() != null) {
                    getMDownloadImageView().post(() -> {
                        try {
                            // Calling mutate() on a drawable that was already mutated returns the
                            // same object. The filter therefore lands on the exact drawable that
                            // setNotDownloadedState places into the view.
                            Drawable mutateDrawable = getMDownloadImage() != null ? getMDownloadImage().mutate() : null;
                            if (mutateDrawable != null) {
                                mutateDrawable.setColorFilter(new PorterDuffColorFilter(getMIconTintColour(), PorterDuff.Mode.SRC_ATOP));
                            }
                        } catch (Throwable e) {
                            ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                            error.setInternalException(e);
                            NewsstandManager.Companion.reportError(error);
                        }
                    });
                }
            }

            // In the layout editor's preview the idle look is applied directly. At runtime it is
            // queued behind the tint step posted just above.
            if (!isInEditMode()) {
                if (getMDownloadImageView() != null) {
                    getMDownloadImageView().post(() -> {
                        try {
                            setNotDownloadedState();
                        } catch (Throwable e) {
                            ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                            error.setInternalException(e);
                            NewsstandManager.Companion.reportError(error);
                        }
                    });
                }
            } else {
                setNotDownloadedState();
            }

            // This is posted even if the bar is already hidden, so its value is always set back to
            // 0. As a result, a later updateProgress starts from an empty bar.
            if (getMProgressBar() != null) {
                getMProgressBar().post(() -> {
                    try {
                        if (getMProgressBar() != null && getMProgressBar().getVisibility() == View.VISIBLE) {
                            getMProgressBar().setVisibility(View.INVISIBLE);
                        }

                        if (getMProgressBar() != null) {
                            getMProgressBar().setProgress(0);
                        }
                    } catch (Throwable e) {
                        ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        error.setInternalException(e);
                        NewsstandManager.Companion.reportError(error);
                    }
                });
            }
        } catch (Throwable e) {
            ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            error.setInternalException(e);
            NewsstandManager.Companion.reportError(error);
        }
    }

    /**
     * Places the idle icon into the icon view and makes the view visible. If the icon is null, the
     * view is shown with no image.
     */
    protected void setNotDownloadedState() {
            try {
                ImageView mDownloadImageView = getMDownloadImageView();
                if (mDownloadImageView != null) {
                    mDownloadImageView.setImageDrawable(getMDownloadImage());
                    if (mDownloadImageView.getVisibility() != View.VISIBLE) {
                        mDownloadImageView.setVisibility(View.VISIBLE);
                    }

                    // The selector is set again only when the view holds no background or a
                    // different one. This restores it without replacing an identical background.
                    if (getMDownloadSelector() != null && (mDownloadImageView.getBackground() == null || !mDownloadImageView.getBackground().equals(getMDownloadSelector()))) {
                            mDownloadImageView.setBackground(getMDownloadSelector());
                    }

                    // Padding is changed only when greater than 0. For example, with
                    // completeIconPadding 8 and iconPadding 0, the icon keeps 8px padding after
                    // going from completed back to idle.
                    if (getMIconPadding() > 0) {
                        mDownloadImageView.setPadding(getMIconPadding(), getMIconPadding(), getMIconPadding(), getMIconPadding());
                    }
                }
            } catch (Throwable e) {
                ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                error.setInternalException(e);
                NewsstandManager.Companion.reportError(error);
        }
    }

    /**
     * Hides all three child views, leaving the drawables and the progress value unchanged. Each
     * hide is queued only if that view was visible when reset was called.
     */
    public void reset() {
        try {
            if (getMSpinner() != null && getMSpinner().getVisibility() == View.VISIBLE) {
                getMSpinner().post(() -> {
                    try {
                        if (getMSpinner() != null) {
                            getMSpinner().setVisibility(View.INVISIBLE);
                        }
                    } catch (Throwable e) {
                        ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        error.setInternalException(e);
                        NewsstandManager.Companion.reportError(error);
                    }
                });
            }

            if (getMDownloadImageView() != null && getMDownloadImageView().getVisibility() == View.VISIBLE) {
                getMDownloadImageView().post(() -> {
                    try {
                        if (getMDownloadImageView() != null) {
                            getMDownloadImageView().setVisibility(View.INVISIBLE);
                        }
                    } catch (Throwable e) {
                        ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        error.setInternalException(e);
                        NewsstandManager.Companion.reportError(error);
                    }
                });
            }

            if (getMProgressBar() != null && getMProgressBar().getVisibility() == View.VISIBLE) {
                getMProgressBar().post(() -> {
                    try {
                        if (getMProgressBar() != null) {
                            getMProgressBar().setVisibility(View.INVISIBLE);
                        }
                    } catch (Throwable e) {
                        ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        error.setInternalException(e);
                        NewsstandManager.Companion.reportError(error);
                    }
                });
            }
        } catch (Throwable e) {
            ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            error.setInternalException(e);
            NewsstandManager.Companion.reportError(error);
        }
    }

    /**
     * Switches to the completed look. It hides the spinner and progress bar and shows the icon
     * view with the completed drawable. The progress value is not reset here, but setNotDownloaded
     * resets it.
     */
    public void setDownloadComplete() {
        try {
            if (getMSpinner() != null) {
                if (getMSpinner().getVisibility() == View.VISIBLE) {
                    getMSpinner().post(() -> {
                        try {
                            if (getMSpinner() != null) {
                                getMSpinner().setVisibility(View.INVISIBLE);
                            }
                        } catch (Throwable e) {
                            ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                            error.setInternalException(e);
                            NewsstandManager.Companion.reportError(error);
                        }
                    });
                }
            }

            // This hide is queued without checking visibility first, so the bar ends up hidden
            // whatever its state was at call time.
            if (getMProgressBar() != null) {
                getMProgressBar().post(() -> {
                    try {
                        if (getMProgressBar() != null) {
                            getMProgressBar().setVisibility(View.INVISIBLE);
                        }
                    } catch (Throwable e) {
                        ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        error.setInternalException(e);
                        NewsstandManager.Companion.reportError(error);
                    }
                });
            }

            if (getMDownloadImageView() != null) {
                getMDownloadImageView().post(() -> {
                    try {
                        if (getMDownloadImageView() != null) {
                            // If no completed drawable was configured, this clears the image, and
                            // the icon view is then shown empty.
                            getMDownloadImageView().setImageDrawable(getMDownloadCompleteImage());
                        }

                        if (getMDownloadImageView() == null || getMDownloadImageView().getVisibility() != View.VISIBLE) {
                            if (getMDownloadImageView() != null) {
                                getMDownloadImageView().setVisibility(View.VISIBLE);
                            }
                        }

                        // Follows the same rule as idle padding: a value of 0 leaves whatever
                        // padding the view already had.
                        if (getMCompleteIconPadding() > 0 && getMDownloadImageView() != null) {
                            getMDownloadImageView().setPadding(getMCompleteIconPadding(), getMCompleteIconPadding(), getMCompleteIconPadding(), getMCompleteIconPadding());
                        }
                    } catch (Throwable e) {
                        ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        error.setInternalException(e);
                        NewsstandManager.Companion.reportError(error);
                    }
                });
            }
        } catch (Throwable e) {
            ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            error.setInternalException(e);
            NewsstandManager.Companion.reportError(error);
        }
    }

    /**
     * Switches to the progress look. It hides the spinner and the icon and shows the progress bar
     * with whatever value it already holds. Each change is queued only if the view's visibility at
     * call time differs from the target.
     */
    public void setIsDownloading() {
        try {
            if (getMSpinner() != null) {
                if (getMSpinner().getVisibility() == View.VISIBLE) {
                    getMSpinner().post(() -> {
                        try {
                            if (getMSpinner() != null) {
                                getMSpinner().setVisibility(View.INVISIBLE);
                            }
                        } catch (Throwable e) {
                            ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                            error.setInternalException(e);
                            NewsstandManager.Companion.reportError(error);
                        }
                    });
                }
            }

            if (getMProgressBar() != null && getMProgressBar().getVisibility() != View.VISIBLE) {
                getMProgressBar().post(() -> {
                    try {
                        if (getMProgressBar() != null) {
                            getMProgressBar().setVisibility(View.VISIBLE);
                        }
                    } catch (Throwable e) {
                        ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        error.setInternalException(e);
                        NewsstandManager.Companion.reportError(error);
                    }
                });
            }

            if (getMDownloadImageView() != null) {
                if (getMDownloadImageView().getVisibility() == View.VISIBLE) {
                    getMDownloadImageView().post(() -> {
                        try {
                            if (getMDownloadImageView() != null) {
                                getMDownloadImageView().setVisibility(View.INVISIBLE);
                            }
                        } catch (Throwable e) {
                            ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                            error.setInternalException(e);
                            NewsstandManager.Companion.reportError(error);
                        }
                    });
                }
            }
        } catch (Throwable e) {
            ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            error.setInternalException(e);
            NewsstandManager.Companion.reportError(error);
        }
    }

    /**
     * Shows the indeterminate spinner and hides the icon. The progress bar is not touched, so if
     * it is visible it stays visible alongside the spinner.
     */
    public void setShowWorking() {
        try {
            if (getMSpinner() != null) {
                // The show is queued unconditionally, while the icon hide below depends on the
                // icon being visible at call time.
                getMSpinner().post(() -> {
                    try {
                        if (getMSpinner() != null) {
                            getMSpinner().setVisibility(View.VISIBLE);
                        }
                    } catch (Throwable e) {
                        ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        error.setInternalException(e);
                        NewsstandManager.Companion.reportError(error);
                    }
                });
            }

            if (getMDownloadImageView() != null && getMDownloadImageView().getVisibility() == View.VISIBLE) {
                getMDownloadImageView().post(() -> {
                    try {
                        if (getMDownloadImageView() != null) {
                            getMDownloadImageView().setVisibility(View.INVISIBLE);
                        }
                    } catch (Throwable e) {
                        ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        error.setInternalException(e);
                        NewsstandManager.Companion.reportError(error);
                    }
                });
            }
        } catch (Throwable e) {
            ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            error.setInternalException(e);
            NewsstandManager.Companion.reportError(error);
        }
    }

    /**
     * Hides the spinner and the icon, then shows the progress bar and sets its value. This makes
     * it usable as the first call of a download without calling setIsDownloading before it.
     */
    public void updateProgress(int progress) {
        try {
            if (getMSpinner() != null && getMSpinner().getVisibility() == View.VISIBLE) {
                    getMSpinner().post(() -> {
                        try {
                            if (getMSpinner() != null) {
                                getMSpinner().setVisibility(View.INVISIBLE);
                            }
                        } catch (Throwable e) {
                            ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                            error.setInternalException(e);
                            NewsstandManager.Companion.reportError(error);
                        }
                    });
            }

            if (getMDownloadImageView() != null && getMDownloadImageView().getVisibility() == View.VISIBLE) {
                getMDownloadImageView().post(() -> {
                    try {
                        if (getMDownloadImageView() != null) {
                            getMDownloadImageView().setVisibility(View.INVISIBLE);
                        }
                    } catch (Throwable e) {
                        ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        error.setInternalException(e);
                        NewsstandManager.Companion.reportError(error);
                    }
                });
            }

            if (getMProgressBar() != null) {
                // Both the visibility change and the new value are applied inside one queued
                // action. A queued bar update therefore applies the value that was passed to that
                // same call.
                getMProgressBar().post(() -> {
                    try {
                        if (getMProgressBar() == null || getMProgressBar().getVisibility() != View.VISIBLE) {
                            if (getMProgressBar() != null) {
                                getMProgressBar().setVisibility(View.VISIBLE);
                            }
                        }
                        if (getMProgressBar() != null) {
                            // The value is passed through without scaling or range checks. For
                            // example, updateProgress(40) sets 40 on the CircularProgressBar.
                            getMProgressBar().setProgress(progress);
                        }
                    } catch (Throwable e) {
                        ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        error.setInternalException(e);
                        NewsstandManager.Companion.reportError(error);
                    }
                });
            }
        } catch (Throwable e) {
            ContentException error = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            error.setInternalException(e);
            NewsstandManager.Companion.reportError(error);
        }
    }

    /**
     * A static holder, shaped like a Kotlin companion object, whose only job is to expose TAG. Its
     * private constructor means the field on the outer class is its only instance.
     */
    public static final class Companion {
        private Companion() {

        }

        public final String getTAG() {
            return PSDownloadButton.TAG;
        }
    }

}
