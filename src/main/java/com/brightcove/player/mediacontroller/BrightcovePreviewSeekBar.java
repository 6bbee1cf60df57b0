/*
 * Extends the seek bar so that dragging it shows a thumbnail preview: attachPreviewFrameLayout
 * places a ThumbnailView in a given FrameLayout, builds an animator and registers a default
 * listener, and reset undoes all of that. The seek bar's touch and progress callbacks are passed
 * to every registered OnPreviewChangeListener in the order the listeners were added. The default
 * listener shows the preview when a touch starts if preview is enabled. While the preview is
 * showing, it moves the preview and asks the PreviewLoader for an image on each user-driven
 * progress change, and it hides the preview when the touch stops. The loader given to
 * setPreviewLoader is kept and handed to each new default listener until reset replaces it with
 * PreviewLoader.EMPTY.
 */
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.brightcove.player.mediacontroller.animator.PreviewAnimator;
import com.brightcove.player.mediacontroller.animator.PreviewAnimatorImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @exclude
 */
public class BrightcovePreviewSeekBar extends BrightcoveSeekBar implements PreviewThumbnailView {

	// INSTANCE VARIABLE DECLARATIONS
	private final ThumbnailView mThumbnailView;
	/**
	 * Preview permission flag, set only at construction and through setPreviewEnabled in this
	 * class; the default listener checks it before showing.
	 */
	private boolean mEnabled;
	/**
	 * True between a showPreview and the next hidePreview that actually reached the animator; it
	 * stays false while no animator exists.
	 */
	private boolean mShowing;
	private PreviewAnimator mPreviewAnimator;
	/**
	 * FrameLayout currently holding the thumbnail view, or null before attach and after reset.
	 */
	private ViewGroup mPreviewParent;
	private DefaultPreviewChangeListener mDefaultPreviewChangeListener;
	private List<OnPreviewChangeListener> mOnPreviewChangeListeners;
	private PreviewLoader mPreviewLoader;


	public BrightcovePreviewSeekBar(Context context) {
		this(context, null, 0);
	}

	public BrightcovePreviewSeekBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BrightcovePreviewSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// One ThumbnailView is created per seek bar and lives for the bar's whole life; attach and
		// reset only move it between parents.
		mThumbnailView = (ThumbnailView) LayoutInflater.from(context).inflate(R.layout.thumbnail_layout,
		                                                                      (ViewGroup)getParent(),
		                                                                      false);

		mOnPreviewChangeListeners = new ArrayList<>();
		// Preview starts enabled or disabled according to the view's own enabled state at
		// construction.
		setPreviewEnabled(this.isEnabled());
		// Starts with the no-op loader, so events before a real loader is set load nothing.
		mPreviewLoader = PreviewLoader.EMPTY;

	}

	@Override
	public void addOnPreviewChangeListener(OnPreviewChangeListener listener) {

		Objects.requireNonNull(listener, "OnPreviewChangeListener must not be null");

		// Duplicates are ignored, so a listener added twice is notified once and a single remove
		// drops it.
		if (mOnPreviewChangeListeners.contains(listener) == false) {
			mOnPreviewChangeListeners.add(listener);
		}
	}

	@Override
	public void attachPreviewFrameLayout(FrameLayout parent, BrightcoveControlBar player) {
		// A view can have only one parent, so the thumbnail is detached from the previous layout
		// before being added to the new one.
		if (mPreviewParent != null) {
			mPreviewParent.removeView(mThumbnailView);
		}
		mPreviewParent = parent;
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(mThumbnailView.getThumbnailWidth(),
		                                                                     mThumbnailView.getThumbnailHeight());

		parent.addView(mThumbnailView, layoutParams);
		mPreviewAnimator = new PreviewAnimatorImpl(parent, this, player);
		// The old default listener is bound to the old animator, so it is replaced rather than
		// kept alongside the new one.
		if (mDefaultPreviewChangeListener != null) {
			removeOnPreviewChangeListener(mDefaultPreviewChangeListener);
		}

		mDefaultPreviewChangeListener = new DefaultPreviewChangeListener(mThumbnailView, mPreviewAnimator);
		// Passes on any loader set before attaching, so the order of setPreviewLoader and attach
		// does not matter.
		mDefaultPreviewChangeListener.setPreviewLoader(mPreviewLoader);
		addOnPreviewChangeListener(mDefaultPreviewChangeListener);
		mThumbnailView.setVisibility(INVISIBLE);
		setEnabled(true);
	}

	@Override
	public ThumbnailView getThumbnailView() {
		return mThumbnailView;
	}

	@Override
	public void hidePreview() {
		// Guarding on both the flag and the animator makes repeated hides, and hides before
		// attach, do nothing.
		if (mShowing == true && mPreviewAnimator != null) {
			mPreviewAnimator.hide();
			mShowing = false;
		}
	}

	@Override
	public boolean isPreviewEnabled() {
		return mEnabled;
	}

	@Override
	public boolean isShowingPreview() {
		return mShowing;
	}

	@Override
	public void onBrightcoveProgressChanged(SeekBar sb, int progress, boolean fromUser) {
		// Progress is forwarded in seek-bar units; thumbnail times are later compared with this
		// value directly.
		for (OnPreviewChangeListener onPreviewChangeListener : mOnPreviewChangeListeners) {
			onPreviewChangeListener.onPreview(this, progress, fromUser);
		}
	}

	@Override
	public void onBrightcoveStartTrackingTouch(SeekBar sb) {
		for (OnPreviewChangeListener onPreviewChangeListener : mOnPreviewChangeListeners) {
			onPreviewChangeListener.onStartPreview(this, sb.getProgress());
		}
	}

	@Override
	public void onBrightcoveStopTrackingTouch(SeekBar sb) {
		for (OnPreviewChangeListener onPreviewChangeListener : mOnPreviewChangeListeners) {
			onPreviewChangeListener.onStopPreview(this, sb.getProgress());
		}
	}

	@Override
	public void removeOnPreviewChangeListener(OnPreviewChangeListener listener) {
		Objects.requireNonNull(listener, "OnPreviewChangeListener must not be null");
		mOnPreviewChangeListeners.remove(listener);
	}

	@Override
	public void reset() {
		// Mirrors attachPreviewFrameLayout in reverse: the bar is disabled, the thumbnail is
		// detached, and the default listener is dropped.
		setEnabled(false);
		if (mPreviewParent != null) {
			mPreviewParent.removeView(mThumbnailView);
			mPreviewParent = null;
		}
		if (mDefaultPreviewChangeListener != null) {
			removeOnPreviewChangeListener(mDefaultPreviewChangeListener);
			mDefaultPreviewChangeListener = null;
		}

		mPreviewAnimator = null;
		// After reset, setPreviewLoader must be called again, or the next attach will use the
		// no-op loader.
		mPreviewLoader = PreviewLoader.EMPTY;
	}

	@Override
	public void setPreviewEnabled(boolean enabled) {
		mEnabled = enabled;
	}

	@Override
	public void setPreviewLoader(PreviewLoader previewLoader) {

		Objects.requireNonNull(previewLoader, "PreviewLoader must not be null");
		mPreviewLoader = previewLoader;
		// Before attach there is no default listener, so the loader is only stored and picked up
		// at attach time.
		if (mDefaultPreviewChangeListener != null) {
			mDefaultPreviewChangeListener.setPreviewLoader(previewLoader);
		}
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		// Only INVISIBLE hides the preview; other visibility values leave it as it is.
		if (visibility == INVISIBLE) {
			hidePreview();
		}
	}

	@Override
	public void showPreview() {
		// Shows only on the hidden-to-showing transition, so a second touch start does not replay
		// the animation.
		if(mShowing == false && mPreviewAnimator != null){
			mPreviewAnimator.show();
			mShowing = true;
		}
	}

	private class DefaultPreviewChangeListener implements OnPreviewChangeListener {

		private final ThumbnailView thumbnailView;
		private final PreviewAnimator previewAnimator;
		private PreviewLoader previewLoader;

		private DefaultPreviewChangeListener(ThumbnailView thumbnailView, PreviewAnimator previewAnimator) {
			Objects.requireNonNull(previewAnimator, "PreviewAnimator must not be null");
			this.previewAnimator = previewAnimator;
			Objects.requireNonNull(thumbnailView, "ThumbnailView must not be null");
			this.thumbnailView = thumbnailView;
			this.previewLoader = PreviewLoader.EMPTY;
		}

		private void setPreviewLoader(PreviewLoader previewLoader) {
			Objects.requireNonNull(previewLoader, "PreviewLoader must not be null");
			this.previewLoader = previewLoader;
		}

		public void onPreview(PreviewThumbnailView previewView, int progress, boolean fromUser) {
			Objects.requireNonNull(previewView, "PreviewView must not be null");
			// Images follow the thumb only for user drags while the preview is up; progress
			// changes from playback are ignored.
			if(fromUser && previewView.isShowingPreview()) {
				previewAnimator.move();
				// Uses the outer seek bar's getMax as the duration argument, so time and duration
				// are both in progress units.
				previewLoader.loadPreview(thumbnailView, progress, getMax());
			}
		}

		public void onStartPreview(PreviewThumbnailView previewView, int progress) {
			Objects.requireNonNull(previewView, "PreviewView must not be null");
			// The preview is shown only when isPreviewEnabled is true; in that case the first
			// image is requested at once for the touch position.
			if(previewView.isPreviewEnabled()) {
				previewView.showPreview();
				previewLoader.loadPreview(thumbnailView, progress, getMax());
			}
		}

		public void onStopPreview(PreviewThumbnailView previewView, int progress) {
			Objects.requireNonNull(previewView, "PreviewView must not be null");
			if(previewView.isShowingPreview()) {
				previewView.hidePreview();
			}
		}
	}

}
