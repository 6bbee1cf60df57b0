package com.sollario.reader_sdk.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.adapter.ImageCarouselAdapter;
import com.sollario.reader_sdk.component.images.ImageOptions;
import com.sollario.reader_sdk.component.listener.OnClickedIndexListener;
import com.sollario.reader_sdk.component.listener.OnMainImageChangedListener;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.ContentException.Reason;
import com.sollario.reader_sdk.component.object.content.PageBrowserPage;
import com.sollario.reader_sdk.util.PSUtils;
import com.sollario.utilities.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal RecyclerView of page thumbnails. Scroll-state flags track whether movement comes from
 * a user drag, a tap on another page, or a programmatic smooth scroll, and they are reported to
 * the main-image listener.
 */
public class ImageCarouselView extends RecyclerView {
	
	private static final String TAG = ImageCarouselView.class.getSimpleName();
	
	protected LinearLayoutManager mLayoutManager;
	
	protected boolean mIsScrollerMoving, mIsUserScrolling, mIsUserClick;
	
	protected boolean mAutoWidth = false;
	protected int mMaxImageWidth = -1;
	protected int mDividerMargin;
	
	protected int mCurrentPage = -1;
	
	protected ImageOptions mImageOptions;
	
	protected ImageCarouselAdapter mImageCarouselAdapter;
	
	protected boolean mIsPopup = false, mUsePageDisplayName = false, mUsePageLabel = true;
	
	protected OnMainImageChangedListener mOnMainImageChangedListener;
	
	protected SmoothScroller smoothScroller;

	/**
	 * Default Constructor.
	 * @param context {@link Context}
	 * @param attrs {@link AttributeSet}
	 */
	public ImageCarouselView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		init(context);
	}

	/**
	 * Default Constructor.
	 * @param context {@link Context}
	 */
	public ImageCarouselView(Context context) {
		super(context);
		
		init(context);
	}
	
	/**
	 * Default Constructor.
	 * @param context {@link Context}
	 * @param attrs {@link AttributeSet}
	 * @param defStyle int
	 */
	public ImageCarouselView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		init(context);
	}

	static String getLogTag() {
		return TAG;
	}

	/**
	 * Create the image carousel item decorator to apply spacing. 
	 * @return {@link ItemDecoration}
	 */
	public ItemDecoration createItemDecoration(){
		// Spacing depends on the item's adapter position, so only the first and last items get the
		// wider outer margin of four times mDividerMargin.
		return new ItemDecoration() {
			 
		    @Override
		    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
		        super.getItemOffsets(outRect, view, parent, state);
		        
		        if(parent != null && view != null){
		        	try{
				        // Wider left margin for the first item, wider right margin for the last item
				        int position = parent.getChildAdapterPosition(view);
				        // This holds the index of the last item, not the count. With an empty
				        // adapter it becomes -1, so no position matches it.
				        int itemCount = parent.getAdapter().getItemCount() -1;
				        
				        int topMargin = mDividerMargin, rightMargin = mDividerMargin;
				        
				        outRect.bottom = mDividerMargin * 4;
				        
				        // A single item is both first and last, but only the left margin is
				        // widened because the position == 0 branch wins.
				        if(position == 0){
				        	topMargin = mDividerMargin * 4;
				        }else if(position == itemCount){
				        	rightMargin = mDividerMargin * 4;
				        }

				        outRect.left = topMargin;
				        outRect.right = rightMargin;
		        	}catch (Throwable t){
		        		ReaderManager.reportError(new ContentException(Reason.EXCEPTION, getLogTag(), t));
		        	}
		    	}
			}
		};
	}

	/**
	 * Create the layout manager for the {@link ImageCarouselView} to control scrolling and display effects.
	 * @param context {@link Context}
	 * @return {@link LinearLayoutManager}
	 */
	protected LinearLayoutManager createLayoutManager(final Context context) {
		// The layout manager is horizontal and not reversed, and it sizes every item in
		// checkLayoutParams instead of in the adapter.
		return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false){
			@Override
			protected void calculateExtraLayoutSpace(RecyclerView.State state,
					int[] extraLayoutSpace) {
				// This lays out one maximum image width beyond each edge, so neighbouring
				// thumbnails are already bound before they scroll in. While mMaxImageWidth is
				// still -1, the extra space is -1.
				super.calculateExtraLayoutSpace(state, extraLayoutSpace);
				
				extraLayoutSpace[0] = mMaxImageWidth;
				extraLayoutSpace[1] = mMaxImageWidth;
			}
			
		    @Override
		    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
		    	try{
					int[] screenSize = DeviceUtils.getScreenSize(context);
					
					// The resource is a whole-number percentage. For example, 40 on a 1000 px wide
					// carousel gives a cap of 400 px.
					double widthpercentage = context.getResources().getInteger(R.integer.page_browser_image_width_max_percentage)/100.00;			
					int width = (int) (getWidth() * widthpercentage);
					
					if(mAutoWidth){
						mMaxImageWidth = width;
					}
					
					// This is the carousel height as a fraction of screen height, used to scale
					// the item width from the view width.
					double ratio = ((double)getHeight()/screenSize[1]);
					
					double padding = 0;
					if(!DeviceUtils.isXLargeTablet(context) && mImageCarouselAdapter.isShowPageNumbers()){
						// Page numbers add 4 dp on each side plus 15 dp on each side, about 38 dp
						// in total. On extra-large tablets this is skipped.
						padding = (PSUtils.dpToPx(4) * 2.00) + ((PSUtils.dpToPx(15) * 2.00));
					}
					
					// Example: width 1000, height 200 on a 2000 px screen gives ratio 0.1 and
					// width 100 plus padding. The result is then clamped to mMaxImageWidth.
					width = (int) (getWidth()* ratio + padding);
					
					if(width < mMaxImageWidth){
						lp.width = width;
					}else{
						lp.width = mMaxImageWidth;
					}
		    	}catch (Exception e){
					ContentException ce = new ContentException(Reason.EXCEPTION, getLogTag());
		    		ce.setInternalException(e);
		    		ReaderManager.reportError(ce);
				}
		        // This returns true even after an exception, so layout goes on with whatever width
		        // lp already had.
		        return true;
		    }
		};
	}
	
	protected boolean enableItemDecoration = true;
	/**
	 * Disabling removes the current decoration. Enabling again does not add one back until
	 * updateItemDecoration is called.
	 */
	public void enableItemDecoration(boolean enable){
		enableItemDecoration = enable;
		
		if(!enableItemDecoration){
			try {
				if(mItemDecoration != null){
					removeItemDecoration(mItemDecoration);
				}
			} catch (Exception ex) {
				ContentException cEx = new ContentException(Reason.EXCEPTION, TAG);
				cEx.setInternalException(ex);
				ReaderManager.reportError(cEx);
			}
		}
	}

	/**
	 * Override to use your own image carousel adapter.
	 * @param options {@link ImageOptions}
	 * @return {@link ImageCarouselAdapter}
	 */
	protected ImageCarouselAdapter getCarouselAdapter(ImageOptions options) {
		return new ImageCarouselAdapter(options);
	}
	
	/**
	 * Get the carousel pages.
	 * @return list of {@link PageBrowserPage} objects.
	 */
	public List<PageBrowserPage> getImageUrls(){
		try {
			if(mImageCarouselAdapter != null){
				return mImageCarouselAdapter.getItems();
			}
		} catch (Throwable t) {
			ContentException cEx = new ContentException(Reason.EXCEPTION, TAG);
			cEx.setInternalException(t);
			ReaderManager.reportError(cEx);
		}
		
		// This returns a fresh empty list when there is no adapter or on error, so callers never
		// get null, unlike getItems().
		return new ArrayList<PageBrowserPage>();
	}

	public List<PageBrowserPage> getItems() {
		if(mImageCarouselAdapter != null){
			return mImageCarouselAdapter.getItems();
		}
		// This can return null when the adapter is absent.
		return null;
	}

	/**
	 * Get the max image width.
	 * @return int
	 */
	public int getMaxImageWidth() {
		return mMaxImageWidth;
	}

	/**
	 * Shared initialization method to ensure all required setup is performed.
	 * @param context {@link Context} for showing the view.
	 */
	protected void init(Context context) {
		// Order matters. The adapter is created before the layout manager, and the adapter must
		// exist before the scroll listener reads it. mImageOptions is still null here because
		// field initialisers run after super(), so options must be passed later through
		// setImageOptions.
		try {
			// Inflate the layout view - used so that derived views utilize the same layout initialization code
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			inflater.inflate(R.layout.image_carousel_view, this, true);
			
			mAutoWidth = true;
			
			mImageCarouselAdapter = getCarouselAdapter(mImageOptions);
			mImageCarouselAdapter.setUsePageDisplayName(mUsePageDisplayName);
			mImageCarouselAdapter.setUsePageLabel(mUsePageLabel);

			mDividerMargin = context.getResources().getDimensionPixelOffset(R.dimen.offset);

			setHasFixedSize(true);

			setAdapter(mImageCarouselAdapter);

			mLayoutManager = createLayoutManager(context);

			// -1 equals SNAP_TO_START, so a smooth scroll aligns the target item's left edge with
			// the start of the list.
			smoothScroller = new LinearSmoothScroller(context){
				protected int getHorizontalSnapPreference() {
					return  -1;
				}
			};

			setLayoutManager(mLayoutManager);

			addOnScrollListener(new OnScrollListener() {
				@Override
				public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
					if(newState == RecyclerView.SCROLL_STATE_DRAGGING){
						mIsUserScrolling = true;
					}else if(newState == RecyclerView.SCROLL_STATE_IDLE){
						// Reaching idle clears all flags. This includes the user-click flag set by
						// the click wrapper, which lasts until the scroll it caused has finished.
						mIsScrollerMoving = false;
						mIsUserScrolling = false;
						mIsUserClick = false;
					}else if(newState == RecyclerView.SCROLL_STATE_SETTLING){
						mIsScrollerMoving = true;
					}

					// The adapter is told to delay work only during programmatic settling, not
					// while the user is dragging or flinging.
					if(mIsScrollerMoving && !mIsUserScrolling){
						mImageCarouselAdapter.mAddDelay = true;
					}else{
						mImageCarouselAdapter.mAddDelay = false;
					}
				}

				@Override
				public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
					super.onScrolled(recyclerView, dx, dy);

					updateScrolledPosition();
				}
	        });

			// Each call to updateItemDecoration replaces the previous decoration with a new one.
			updateItemDecoration();
		}catch (Throwable t){
			ContentException cEx = new ContentException(Reason.EXCEPTION, TAG);
			cEx.setInternalException(t);
			ReaderManager.reportError(cEx);
		}
	}
	
	/**
	 * Check for popup.
	 * @return boolean true/false
	 */
	public boolean isPopup() {
		return mIsPopup;
	}
	
	/**
	 * Create and add the item decoration, if enabled.
	 */
	protected ItemDecoration mItemDecoration;
	/**
	 * This removes the previous decoration from the view and replaces the mItemDecoration reference.
	 */
	public void updateItemDecoration() {
		try {
			if(this.enableItemDecoration){
				if(mItemDecoration != null){
					removeItemDecoration(mItemDecoration);
				}
				// Provide spacing around each item with an item decoration
				mItemDecoration = createItemDecoration();
				if(mItemDecoration != null){
					addItemDecoration(mItemDecoration);
				}
			}
		}catch (Throwable t){
			ReaderManager.reportError(new ContentException(Reason.EXCEPTION, TAG, t));
		}
	}
	
	/**
	 * Check if the carousel is scrolling.
	 * @return boolean true/false
	 */
	public boolean isScrolling(){
		// A tap-triggered scroll counts as scrolling only once the state reaches SETTLING.
		return mIsScrollerMoving || mIsUserScrolling;
	} 
	
	/**
	 * Check if page numbers are showing.
	 * @return boolean true/false
	 */
	public boolean isShowPageNumbers() {
		try {
			if(mImageCarouselAdapter != null){
				return mImageCarouselAdapter.isShowPageNumbers();
			}
		} catch (Throwable t) {
			ContentException cEx = new ContentException(Reason.EXCEPTION, TAG);
			cEx.setInternalException(t);
			ReaderManager.reportError(cEx);
		}
		
		return false;
	}
	
	/**
	 * Scroll to the selected child view at the provided index.
	 * @param index int
	 * @param smooth boolean
	 */
	public void scrollToSelectedChild(int index, boolean smooth){
		scrollToSelectedChild(index, smooth, false);
	}
	
	/**
	 * Scroll to the selected child view at the provided index.
	 * @param index int
	 * @param smooth boolean
	 * @param notifyListener boolean
	 */
	public void scrollToSelectedChild(int index, boolean smooth, boolean notifyListener){
		try {
			if(mLayoutManager != null){
				// Notifying clears the user flags, so the resulting onMainImageChanged calls
				// report the change as not user-initiated.
				if(notifyListener){
					mIsUserScrolling = false;
					mIsUserClick = false;
				}
				
				if(smooth && smoothScroller != null){
					smoothScroller.setTargetPosition(index);
					mLayoutManager.startSmoothScroll(smoothScroller);
				}else{
					// Without smoothing, the item is placed flush with the start edge, matching
					// the smooth scroller's snap preference.
					mLayoutManager.scrollToPositionWithOffset(index, 0);
				}
			}
		} catch (Throwable t) {
			ContentException cEx = new ContentException(Reason.EXCEPTION, TAG);
			cEx.setInternalException(t);
			ReaderManager.reportError(cEx);
		}
	}
	
	/**
	 * Set the current page.
	 * @param currentPage int
	 */
	public void setCurrentPage(int currentPage) {
		try {
			mCurrentPage = currentPage;
			
			if(mImageCarouselAdapter != null){
				mImageCarouselAdapter.setSelectedPage(mCurrentPage);
			}
		} catch (Throwable t) {
			ContentException cEx = new ContentException(Reason.EXCEPTION, TAG);
			cEx.setInternalException(t);
			ReaderManager.reportError(cEx);
		}
	}
	
	/**
	 * Set the {@link OnClickedIndexListener} to listen out for the image clicked.
	 * @param onClickListener {@link OnClickedIndexListener}
	 */
	public void setImageClickListener(final OnClickedIndexListener onClickListener) {
		try {
			if(mImageCarouselAdapter != null){
				
				// The wrapper marks taps on a page other than the current one as user-initiated
				// before passing them on. onClickListener must be non-null, or the click throws.
				OnClickedIndexListener newListener = new OnClickedIndexListener() {
					@Override
					public void onClick(View parent, int index) {
						if(index != mCurrentPage){
							mIsUserClick = true;
						}
						
						onClickListener.onClick(parent, index);
					}
				};
				
				mImageCarouselAdapter.setItemClickListener(newListener);
			}
		} catch (Throwable t) {
			ContentException cEx = new ContentException(Reason.EXCEPTION, TAG);
			cEx.setInternalException(t);
			ReaderManager.reportError(cEx);
		}
	}
	
	/**
	 * Set the image options that override any config default options.
	 * @param options {@link ImageOptions}
	 */
	public void setImageOptions(ImageOptions options){
		try {
			mImageOptions = options;
			
			if(mImageCarouselAdapter != null){
				mImageCarouselAdapter.setImageOptions(options);
			}
		} catch (Throwable t) {
			ContentException cEx = new ContentException(Reason.EXCEPTION, TAG);
			cEx.setInternalException(t);
			ReaderManager.reportError(cEx);
		}
	}

	/**
	 * Set the pages to display.
	 * @param imageUrlList  A list of types {@link PageBrowserPage}
	 */
	public void setItems(List<PageBrowserPage> imageUrlList){
		try {
			//Add all image to the image list
			if(mImageCarouselAdapter != null){
				mImageCarouselAdapter.setItems(imageUrlList);
			}
		} catch (Throwable t) {
			ContentException cEx = new ContentException(Reason.EXCEPTION, TAG);
			cEx.setInternalException(t);
			ReaderManager.reportError(cEx);
		}
	}
	
	/**
	 * Set the max size of images.
	 * @param width int
	 */
	public void setMaxImageWidth(int width){
		// A size set explicitly here is kept; checkLayoutParams no longer computes the width.
		mAutoWidth = false;
		mMaxImageWidth = width;
	}
	
	/**
	 * Set the {@link OnMainImageChangedListener} to listen out for the change in image state.
	 * @param listener {@link OnMainImageChangedListener}
	 */
	public void setOnMainImageChangedListener(OnMainImageChangedListener listener){
		mOnMainImageChangedListener = listener;
	}
	
	/**
	 * Set if popup - adjust accordingly.
	 * @param isPopup boolean
	 */
	public void setPopup(boolean isPopup) {
		try {
			mIsPopup = isPopup;
			
			if(mImageCarouselAdapter != null){
				mImageCarouselAdapter.setPopup(isPopup);
			}
		} catch (Throwable t) {
			ContentException cEx = new ContentException(Reason.EXCEPTION, TAG);
			cEx.setInternalException(t);
			ReaderManager.reportError(cEx);
		}
	}
	
	/**
	 * Set whether page numbers are shown.
	 * @param show boolean
	 */
	public void setShowPageNumbers(boolean show){
		try {
			if(mImageCarouselAdapter != null){
				mImageCarouselAdapter.setShowPageNumbers(show);
			}
		} catch (Throwable t) {
			ContentException cEx = new ContentException(Reason.EXCEPTION, TAG);
			cEx.setInternalException(t);
			ReaderManager.reportError(cEx);
		}
	}
	
	/**
	 * Use the page display name if specified.
	 * @param use boolean
	 */
	public void setUsePageDisplayName(boolean use){
		try {
			mUsePageDisplayName = use;
			
			if(mImageCarouselAdapter != null){
				mImageCarouselAdapter.setUsePageDisplayName(use);
			}
		} catch (Throwable t) {
			ContentException cEx = new ContentException(Reason.EXCEPTION, TAG);
			cEx.setInternalException(t);
			ReaderManager.reportError(cEx);
		}
	}
	
	/**
	 * Use the page label if specified.
	 * @param use boolean
	 */
	public void setUsePageLabel(boolean use){
		mUsePageLabel = use;

		if(mImageCarouselAdapter != null){
			mImageCarouselAdapter.setUsePageLabel(use);
		}
	}
	
	/**
	 * Sets the index for the visible image, and triggers callback to the listener.
	 * <br/> Override for custom scroller implementations.
	 */
	protected void updateScrolledPosition(){
		try{
	        // Both calls return NO_POSITION (-1) when nothing is laid out. With an empty adapter,
	        // -1 equals count-1, so -1 is kept and the listener is skipped.
	        int firstVisibleIndex = mLayoutManager.findFirstVisibleItemPosition();
	        int lastVisibleIndex = mLayoutManager.findLastVisibleItemPosition();

	        // Unless the last item is visible, use the middle visible item, or the first item near the start
	        if(lastVisibleIndex != mImageCarouselAdapter.getItemCount()-1){
		        // Example: visible 3..6 gives round(4.5), which is 5. If the first item is
		        // visible, or the last index is 1 or less, the result is pinned to 0.
		        if(lastVisibleIndex > 1 && firstVisibleIndex != 0)
		        	lastVisibleIndex =  Math.round( (firstVisibleIndex + lastVisibleIndex) / 2.0f );
		        else
		        	lastVisibleIndex = 0;
	        }
	        
	        // A NO_POSITION result is never reported.
	        if(lastVisibleIndex > -1){
		        // Call the listener
	        	if(mOnMainImageChangedListener != null)
	        		mOnMainImageChangedListener.onMainImageChanged(lastVisibleIndex, mIsUserScrolling || mIsUserClick);
	        }
		}catch (Exception e) {
			ContentException cEx = new ContentException(Reason.EXCEPTION, TAG);
			cEx.setInternalException(e);
			ReaderManager.reportError(cEx);
		}
	}
}
