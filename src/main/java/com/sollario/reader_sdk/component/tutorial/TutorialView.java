/*
 * Shows a full-screen tutorial overlay for the reader. It inflates a ConstraintLayout of swipe,
 * tap and pinch hints into itself, fades itself in and out over the platform's long animation
 * time, and moves a fab hint vertically on request. init wires the views once at construction.
 * showTutorial and hideTutorial animate alpha, switch visibility at the start or end of the fade,
 * then tell the optional TutorialListener. A tap anywhere on the overlay hides it, and every
 * method catches any Throwable and reports it through ReaderManager.reportError instead of
 * throwing.
 */
package com.sollario.reader_sdk.component.tutorial;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.TransitionManager;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.object.content.ContentException;

@SuppressWarnings("WeakerAccess")
public class TutorialView extends RelativeLayout {
    private static final String TAG = TutorialView.class.getSimpleName();

    protected ConstraintLayout mRootView;
    protected ImageView mSwipeLeftArrow;
    protected ImageView mSwipeRightArrow;
    protected TextView mSwipeTextView;
    protected ImageView mArticleTapImage;
    protected TextView mArticleTapTextView;
    protected ImageView mPinchZoomImage;
    protected TextView mPinchZoomTextView;
    protected View mFabContainer;

    protected int mDuration;

    public TutorialView(Context context) {
        super(context);
        init(context);
    }

    public TutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TutorialView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    protected void init(Context context) {
        // Skipped in the layout editor preview, so the preview shows an empty view and every view
        // field stays null.
        if(isInEditMode()) {
            return;
        }
        try {
            // Inflated with attachToRoot false so the inflater returns the ConstraintLayout itself
            // rather than this RelativeLayout, which makes the cast valid; the view is then added
            // by hand below.
            mRootView = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.ps_reader_tutorial, this, false);
            if (mRootView != null) {
                addView(mRootView);
                // The primary font may be null; each text view then keeps the typeface from its
                // layout.
                Typeface primaryTF = ReaderManagerInstance.getInstance().getStylingManager().getPrimaryFont();
                // Shared by both fades and by updatePosition, so all tutorial motion runs at the
                // platform's long animation time.
                mDuration = getResources().getInteger(android.R.integer.config_longAnimTime);

                // Tapping anywhere on the overlay dismisses it.
                mRootView.setOnClickListener(v -> hideTutorial());

                // Each lookup returns null if the layout lacks that id; only the text views are
                // touched here, and each of them is null-checked first.
                mSwipeLeftArrow = mRootView.findViewById(R.id.tutorial_swipeLeftArrowImage);
                mSwipeRightArrow = mRootView.findViewById(R.id.tutorial_swipeRightArrowImage);
                mSwipeTextView = mRootView.findViewById(R.id.tutorial_swipeText);
                if (mSwipeTextView != null && primaryTF != null) {
                    mSwipeTextView.setTypeface(primaryTF);
                }

                mArticleTapImage = mRootView.findViewById(R.id.tutorial_tapArticleImage);
                mArticleTapTextView = mRootView.findViewById(R.id.tutorial_tapArticleText);
                if (mArticleTapTextView != null && primaryTF != null) {
                    mArticleTapTextView.setTypeface(primaryTF);
                }

                mPinchZoomImage = mRootView.findViewById(R.id.tutorial_pinchZoomImage);
                mPinchZoomTextView = mRootView.findViewById(R.id.tutorial_pinchZoomText);
                if (mPinchZoomTextView != null && primaryTF != null) {
                    mPinchZoomTextView.setTypeface(primaryTF);
                }

                // Kept for updatePosition, which moves it; if it stays null, updatePosition does
                // nothing.
                mFabContainer = mRootView.findViewById(R.id.tutorial_fabButton);
            }
        }catch (Throwable e){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            ConstraintSet cs = new ConstraintSet();
            cs.f(getContext(), R.layout.ps_reader_tutorial);
            TransitionManager.a(mRootView);
            cs.c(mRootView);
        }catch (Throwable e){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    public void showTutorial(){
        try {
            // Only animates when the view is not already visible; INVISIBLE and GONE both count as
            // hidden, which matches isHidden.
            if (getVisibility() != View.VISIBLE) {
                animate().alpha(1f)
                        .setDuration(mDuration)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                try {
                                    // Visibility is switched on at the start of the animation so
                                    // the alpha ramp up to 1 is actually seen.
                                    setVisibility(VISIBLE);
                                }catch (Throwable e){
                                    ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, getLogTag());
                                    ce.setInternalException(e);
                                    ReaderManager.reportError(ce);
                                }
                            }
                        });
            }
            // The listener hears shown() right away, before the fade finishes, and also when the
            // view was already visible.
            if(mTutorialListener != null) {
                mTutorialListener.shown();
            }
        }catch (Throwable e){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * Static accessor used inside the animator callbacks to tag reported errors with this class's
     * name.
     */
    static String getLogTag(){
        return TAG;
    }

    public void hideTutorial(){
        try {
            // GONE is the only state that skips the fade, so an INVISIBLE overlay still runs the
            // fade-out and ends up GONE.
            if (getVisibility() != View.GONE) {
                animate().alpha(0f)
                        .setDuration(mDuration)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                try {
                                    // Set only at the end so the fade to alpha 0 stays visible;
                                    // after that the view takes no layout space.
                                    setVisibility(GONE);
                                }catch (Throwable e){
                                    ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, getLogTag());
                                    ce.setInternalException(e);
                                    ReaderManager.reportError(ce);
                                }
                            }
                        });
            }
            // hidden() fires immediately and does not wait for the fade.
            if(mTutorialListener != null) {
                mTutorialListener.hidden();
            }
        }catch (Throwable e){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }

    /**
     * True for both INVISIBLE and GONE.
     */
    public boolean isHidden(){
        return getVisibility() != View.VISIBLE;
    }

    public interface TutorialListener {
        void shown();
        void hidden();
    }
    /**
     * Optional; when it is null, show and hide run without callbacks.
     */
    public TutorialListener mTutorialListener;

    /**
     * Update the tutorial to move the fab when displayed to the reader
     * @param x x position of fab
     * @param y y position of fab
     */
    public void updatePosition(float x, float y){
        try {
            if (mFabContainer != null) {
                // Only y is applied: the fab hint's vertical position animates over mDuration, and
                // a null container makes this a no-op.
                mFabContainer.animate().setDuration(mDuration).y(y).start();
            }
        }catch (Throwable e){
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
        }
    }
}
