/*
 * Base holder for content rows in a recycler list: it binds an image, a title text, a time stamp
 * text and a custom download button by id, and resets them when the holder is recycled. Both
 * constructors call init, which subclasses override and extend through super.init, so subclass
 * views are bound while this constructor is still running. A failure during binding or recycling
 * is wrapped in a ContentException and passed to NewsstandManager instead of being thrown.
 */
package com.sollario.readerui.component.viewholder;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.viewholders.BaseRecyclerViewVH;
import com.sollario.readerui.R;
import com.sollario.readerui.component.NewsstandManager;
import com.sollario.readerui.widget.PSDownloadButton;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ContentViewHolder extends  BaseRecyclerViewVH {
    /**
     * Mirrors a Kotlin companion object; getTAG reads TAG at call time, so creating it before the
     * static block sets TAG is harmless.
     */
    public static final Companion Companion = new Companion(null);
    private static final String TAG;

    static {
        TAG = ContentViewHolder.class.getSimpleName();
    }

    private ImageView mImageView;
    private PSDownloadButton mDownloadsBtn;
    private TextView text;
    private TextView subText;
    /**
     * A value of 0 means no colour and makes init skip the text colour or the button filter.
     */
    private int mPlaceholder, mTextColor, mButtonColor;

    public ImageView getMImageView() {
        return this.mImageView;
    }

    public PSDownloadButton getMDownloadsBtn() {
        return this.mDownloadsBtn;
    }

    public TextView getSubText() {
        return this.subText;
    }

    public TextView getText() {
        return this.text;
    }

    public void setMDownloadsBtn(PSDownloadButton pSDownloadButton) {
        this.mDownloadsBtn = pSDownloadButton;
    }

    public void setMImageView(ImageView imageView) {
        this.mImageView = imageView;
    }

    public void setSubText(TextView textView) {
        this.subText = textView;
    }

    public void setText(TextView textView) {
        this.text = textView;
    }

    protected int getMButtonColor() {
        return this.mButtonColor;
    }

    protected int getMPlaceholder() {
        return this.mPlaceholder;
    }

    protected int getMTextColor() {
        return this.mTextColor;
    }

    protected void setMButtonColor(int i) {
        this.mButtonColor = i;
    }

    protected void setMPlaceholder(int i) {
        this.mPlaceholder = i;
    }

    protected void setMTextColor(int i) {
        this.mTextColor = i;
    }

    public ContentViewHolder(View view) {
        super(view);
        init(view);
    }

    public ContentViewHolder(View view, View.OnClickListener clickListener) {
        super(view, clickListener);
        init(view);
    }

    @Override
    protected void init(View v) {
        super.init(this.itemView);
        // If a cast fails, for example because an id points at a view of another type, fields
        // assigned before the failure keep their views and the rest stay null.
        try {
            setMImageView((ImageView) v.findViewById(R.id.imageView));
            setText((TextView) v.findViewById(R.id.textView));
            if (!(getText() == null || getMTextColor() == 0 || getText() == null)) {
                getText().setTextColor(getMTextColor());
            }
            setSubText((TextView) v.findViewById(R.id.timeStamp));
            // The placeholder resource is fixed here and used again by recycleViewHolder.
            setMPlaceholder(R.drawable.cover_placeholder);
            setMDownloadsBtn((PSDownloadButton) v.findViewById(R.id.ps_item_downloadButton));
            // The colour is applied as an SRC_ATOP filter over the existing background, so the
            // colour is drawn only over the background's opaque pixels.
            if (!(getMDownloadsBtn() == null || getMButtonColor() == 0 || getMDownloadsBtn().getBackground() == null)) {
                Drawable background = getMDownloadsBtn().getBackground();
                if (background != null) {
                    background.setColorFilter(getMButtonColor(), PorterDuff.Mode.SRC_ATOP);
                }
            }
        } catch (Throwable e) {
            // TAG is always the name ContentViewHolder, even for subclasses, because it is a
            // static field of this class.
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            NewsstandManager.Companion.reportError(contentException);
        }
    }

    @Override
    public void recycleViewHolder() {
        super.recycleViewHolder();
        try {
            // Clears the position tag so a reused holder carries nothing over from its last item.
            this.itemView.setTag(R.id.tag_metaPosition, null);
            // Clears the image URL tag, then resets the image in steps: no drawable, then the
            // placeholder resource, then a null bitmap.
            if (getMImageView() != null) {
                if (getMImageView() != null) {
                    getMImageView().setTag(R.id.tag_imageUrl, null);
                }
                if (getMImageView() != null) {
                    getMImageView().setImageDrawable(null);
                }
                if (getMImageView() != null) {
                    getMImageView().setImageResource(getMPlaceholder());
                }
                if (getMImageView() != null) {
                    getMImageView().setImageBitmap(null);
                }
            }
            // Returns the download button to its initial state through its own reset.
            if (getMDownloadsBtn() != null && getMDownloadsBtn() != null) {
                getMDownloadsBtn().reset();
            }
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            NewsstandManager.Companion.reportError(contentException);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns "ContentViewHolder".
         */
        public final String getTAG() {
            return ContentViewHolder.TAG;
        }
    }
}
