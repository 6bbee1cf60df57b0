/*
 * An abstract FrameLayout base for reader components, where each constructor calls init. init
 * stores the context, reads the platform's medium animation time into mDuration, and then calls
 * initView, which inflates the subclass's getLayout() resource, optionally squares the corners of
 * a shared rounded drawable when the flat-design setting is on, and adds the inflated view as a
 * child. hideView and showView run slide animations of mDuration length and switch visibility when
 * the animation starts. Failures are wrapped in a ContentException and passed to
 * ReaderManager.reportError instead of propagating, so a broken layout or animation leaves the
 * component empty or unchanged.
 */
package com.sollario.reader_sdk.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.object.config.PSConfig;
import com.sollario.reader_sdk.component.object.content.ContentException;

/**
 * A basic base component for the reader. Any new Components should inherit from this class
 * and implement appropriate methods.
 */
public abstract class BasicComponentView extends FrameLayout
{
    //************************************************************
    //region private attribute
    //************************************************************

    private final static String TAG = BasicComponentView.class.getSimpleName();

    //************************************************************
    //region protected attribute
    //************************************************************

    protected Context mContext;
    /**
     * Animation length in milliseconds, taken from config_mediumAnimTime and shared by hideView
     * and showView.
     */
    protected int     mDuration;
    /**
     * The inflated subclass layout; it stays null if inflation in initView threw.
     */
    protected View    rootView;

    //endregion

    //endregion

    //************************************************************
    //region constructor
    //************************************************************

    public BasicComponentView(Context context) {
        super(context);
        // init runs before any subclass constructor body or field initializer, so a subclass's
        // getLayout() must not depend on its own instance fields.
        init(context);
    }

    public BasicComponentView(Context context, AttributeSet attr) {
        super(context, attr);
        init(context);
    }

    public BasicComponentView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        init(context);
    }

    public BasicComponentView(Context context, AttributeSet attr, int defStyleAttr, int defStyleRes) {
        super(context, attr, defStyleAttr, defStyleRes);
        init(context);
    }

    //endregion

    //************************************************************
    //region Abstract
    //************************************************************

    protected abstract int getLayout();

    //endregion

    //************************************************************
    //region public
    //************************************************************

    /***
     * Hides this component in a animated fashion.
     */
    public void hideView() {
        try {
            // Only a component that is not already GONE is animated out, so repeated calls do not
            // replay the slide; an INVISIBLE component still animates and ends up GONE.
            if(getVisibility() != View.GONE){
                Animation upSlide  = AnimationUtils.loadAnimation(getContext(), R.anim.out_to_top);
                upSlide.setDuration(mDuration);
                upSlide.setAnimationListener(new Animation.AnimationListener() {
                    @Override public void onAnimationStart(Animation animation) {
                        try {
                            // Visibility flips when the animation begins, not when it ends.
                            setVisibility(View.GONE);
                        } catch (Throwable e) {
                            // getLogTag() returns the same TAG as the outer handler, so both
                            // report paths carry one tag.
                            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, getLogTag());
                            contentException.setInternalException(e);
                            ReaderManager.reportError(contentException);
                        }
                    }
                    @Override public void onAnimationEnd(Animation animation) {}
                    @Override public void onAnimationRepeat(Animation animation) {}
                });
                startAnimation(upSlide);
            }
        } catch (Throwable e) {
            // Covers failures such as a missing animation resource; visibility is then left as it
            // was.
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /***
     * Shows this component in a animated fashion.
     */
    public void showView()
    {
        try {
            // Anything other than VISIBLE counts here, so both GONE and INVISIBLE components slide
            // in.
            if(getVisibility() != View.VISIBLE){
                Animation upSlide  = AnimationUtils.loadAnimation(getContext(), R.anim.in_from_top);
                upSlide.setDuration(mDuration);
                upSlide.setAnimationListener(new Animation.AnimationListener() {
                    @Override public void onAnimationStart(Animation animation) {
                        try {
                            setVisibility(View.VISIBLE);
                        } catch (Throwable e) {
                            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, getLogTag());
                            contentException.setInternalException(e);
                            ReaderManager.reportError(contentException);
                        }
                    }
                    @Override public void onAnimationEnd(Animation animation) {}
                    @Override public void onAnimationRepeat(Animation animation) {}
                });
                startAnimation(upSlide);
            }
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /***
     * Override this method to determine whether this component is hidden.
     * @return true if component is hidden, false otherwise
     */
    public boolean isHidden()
    {
        // Both INVISIBLE and GONE count as hidden, matching the condition showView uses.
        return (getVisibility() != View.VISIBLE);
    }

    /***
     * Reset the views in this component. Override this method if needed.
     */
    public void resetViews(){
    }

    /***
     * Destroy this component. Override this method if needed.
     */
    public void onDestroy(){
    }

    //endregion

    //************************************************************
    //region private
    //************************************************************

    protected void init(Context context) {
        this.mContext = context;
        // mDuration must be set before initView so that animations started later use it.
        mDuration = getResources().getInteger(android.R.integer.config_mediumAnimTime);
        // Called last because initView reads mContext through the inflater lookup.
        initView();
    }

    /***
     * Inflate the layout for this component.
     */
    protected void initView() {
        try {
            LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            // attachToRoot is false, so the layout gets FrameLayout parameters from this view
            // without being added yet; addView below does the adding.
            rootView = mInflater.inflate(getLayout(), this, false);
            // The corner setup runs after a successful inflate, and an exception in inflation
            // skips it along with addView.
            setupViewCornerRadius();
            // The inflated view has no parent at this point, so getRootView() returns the view
            // itself.
            addView(rootView.getRootView());
        } catch(Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * This method gets whether the flat design is enabled or not
     *
     * @return whether flat design is enabled or not
     */
    protected boolean isFlatDesign() {
        // Defaults to false when the manager instance, config, reader or settings is missing, or
        // when any lookup throws.
        boolean bFlatDesign = false;
        try {
            if (ReaderManagerInstance.getInstance() != null) {
                // A null config manager throws here and is caught below, so the result stays
                // false.
                PSConfig config = ReaderManagerInstance.getInstance().getConfigManager().getConfig();
                if ((config != null) && (config.getReader() != null) && (config.getReader().getSettings() != null)) {
                    bFlatDesign = config.getReader().getSettings().isFlatDesign;
                }
            }
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
        return bFlatDesign;
    }

    /**
     * This method sets up the corner radius of a components depending on whether the flat design is enabled or not.
     */
    protected void setupViewCornerRadius() {
        try{
            // Nothing is changed when flat design is off, so the drawable keeps its
            // resource-defined corners.
            if (isFlatDesign()) {
                // If the resource is not a LayerDrawable, the cast throws and the catch reports
                // it.
                LayerDrawable layerDrawable = ((LayerDrawable) ContextCompat.getDrawable(mContext, R.drawable.ps_rounded_edge));
                if (layerDrawable != null) {
                    // findDrawableByLayerId returns null for an absent id, and each layer is
                    // checked separately so one missing layer does not block the other.
                    GradientDrawable roundedTextStyle = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.roundedWhite);
                    GradientDrawable roundedTextGray = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.roundedGray);

                    if (roundedTextStyle != null) {
                        // GradientDrawable expects eight radii as x/y pairs for the top-left,
                        // top-right, bottom-right and bottom-left corners; all zeros gives square
                        // corners.
                        roundedTextStyle.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
                    }

                    if (roundedTextGray != null) {
                        roundedTextGray.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
                    }
                }
            }
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Package-visible static accessor used by the animation listeners to report errors under this
     * class's tag.
     */
    static String getLogTag()
    {
        return TAG;
    }

    //endregion
}
