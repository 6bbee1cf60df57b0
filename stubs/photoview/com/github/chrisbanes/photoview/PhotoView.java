// Stand-in for com.github.chrisbanes.photoview.PhotoView (PhotoView library, not served): the
// zoomable image view of the comic pages; here a plain ImageView (only inflation and images are used).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
