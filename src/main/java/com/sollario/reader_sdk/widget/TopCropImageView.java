package com.sollario.reader_sdk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.ContentException.Reason;

/**
 * Helper class to display a scaled bitmap with a centered crop, but always aligned with the top of the view.
 */

public class TopCropImageView extends AppCompatImageView 
{	
	/**
	 * Cropping scales the image to cover the view, then centres it horizontally with the top edge
	 * anchored, so the bottom is what gets cut off.
	 */
	private static final String TAG = TopCropImageView.class.getSimpleName();
	
	/**
	 * Matrix applied to the image for the top crop.
	 */
	private Matrix mMatrix;
	
	/** Flag indicating whether the view frame has been set */
	private boolean mHasFrame;
	
	/** Flag to enable or disable cropping */
	protected boolean enableCropping = true;

	/**
	 * Default Constructor.
	 * @param context {@link Context}
	 */
	public TopCropImageView(Context context) {
		// init() also runs in the three-argument constructor, so these calls run it twice and
		// replace the matrix.
		this(context, null, 0);
		init();
	}

	/**
	 * Default Constructor.
	 * @param context {@link Context}
	 * @param attrs {@link AttributeSet}
	 */
	public TopCropImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		init();
	}

	/**
	 * Default Constructor.
	 * @param context {@link Context}
	 * @param attrs {@link AttributeSet}
	 * @param defStyle int
	 */
	public TopCropImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Setup the matrix for top center crop.
	 * @param parentWidth int
	 * @param parentHeight int
	 */
	private void setupScaleMatrix(int parentWidth, int parentHeight){		
		try {
			if(enableCropping){
				// There is no layout yet, so the matrix is built later from setFrame.
				if(getMeasuredWidth() == 0 || getMeasuredHeight() == 0) return;
				
				Drawable drawable = getDrawable();
				
				// A drawable without an intrinsic size reports -1, which gives a negative scale.
				if(drawable == null) return;
				
				Matrix matrix = mMatrix;
				int drawableWidth = drawable.getIntrinsicWidth();
				int drawableHeight = drawable.getIntrinsicHeight();
					
				// This is the larger of the two ratios, so the image covers both dimensions.
				// Example: a 100x200 image in a 300x300 view gives scale 3, so 600 px tall with
				// the top 300 px shown.
				float scaleFactor = Math.max((float)parentHeight/(float)drawableHeight, (float)parentWidth/(float)drawableWidth);
				
				// Center the image horizontally and align it to the top.
				matrix.setTranslate(-drawableWidth/2.00f, 0);
				matrix.postScale(scaleFactor, scaleFactor, 0, 0);
				matrix.postTranslate(parentWidth/2.00f, 0);
					
				setImageMatrix(matrix);
			}
		} catch (Throwable t) {
			ContentException cEx = new ContentException(Reason.EXCEPTION, TAG);
			cEx.setInternalException(t);
			ReaderManager.reportError(cEx);
		}
	}
	
	/**
	 * Initialize the view. 
	 */
	protected void init() {
		try {
			// MATRIX scale type is required, or setImageMatrix has no effect.
			setScaleType(ImageView.ScaleType.MATRIX);
			mHasFrame = false;
			mMatrix = new Matrix();
		} catch (Throwable t) {
			ContentException cEx = new ContentException(Reason.EXCEPTION, TAG);
			cEx.setInternalException(t);
			ReaderManager.reportError(cEx);
		}
	}
	
	/**
	 * Set whether to create a scaled top crop image whenever the image is redrawn.
	 * @param enable boolean
	 */
	public void setCroppingEnabled(boolean enable) {
		try {
			enableCropping = enable;
			
			if(enableCropping){
				// Re-build the matrix
				init();
				setupScaleMatrix(getWidth(), getHeight());
			}
		} catch (Throwable t) {
			ContentException cEx = new ContentException(Reason.EXCEPTION, TAG);
			cEx.setInternalException(t);
			ReaderManager.reportError(cEx);
		}
	}
	
	@Override
	protected boolean setFrame(int l, int t, int r, int b){
	    boolean changed = super.setFrame(l, t, r, b);
	    
	    // The matrix is recomputed only when the bounds actually change, using the new frame size,
	    // since getWidth may not reflect it yet.
	    if(changed){
	    	mHasFrame = true;
	        this.setupScaleMatrix((r - l), (b - t));
	    }
	    
	    return changed;
	}

	/**
	 * Configure the scaled crop.
	 */
	@Override
	public void setImageBitmap(Bitmap bitmap){
		super.setImageBitmap(bitmap);
		if (bitmap != null){
			// Before the first layout getWidth() is 0, so setupScaleMatrix returns early and
			// setFrame applies the crop later.
			this.setupScaleMatrix(this.getWidth(), this.getHeight());	
		}	
	}
	
	/**
	 * Configure the scaled crop.
	 */
	@Override 
	public void setImageDrawable(Drawable drawable){
		super.setImageDrawable(drawable);
		if (drawable != null){
			this.setupScaleMatrix(this.getWidth(), this.getHeight());
		}	
	}
	
	/**
	 * Configure the scaled crop.
	 */
	@Override
	public void setImageResource(int resourceId) {
		super.setImageResource(resourceId);
		if (resourceId != 0){
			this.setupScaleMatrix(this.getWidth(), this.getHeight());
		}	
	}
	
	/**
	 * Configure the scaled crop.
	 */
	@Override 
	public void setImageURI(Uri uri){
		super.setImageURI(uri);
		if (uri != null){
			this.setupScaleMatrix(this.getWidth(), this.getHeight());
		}	
	}
}
