// Stand-in for the ImageSlideshow library's ImageSlider (not served by a registry): a frame that keeps its slides and
// the one on show, and reports a tap on it to the item click listener. Pictures are not fetched or drawn.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends FrameLayout {
    private final List<gg.a_2> slides = new ArrayList<>();
    private int current;
    private fg.b_2 itemClickListener;

    public ImageSlider(Context context) {
        this(context, null);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (itemClickListener != null && !slides.isEmpty()) {
                itemClickListener.a(current);
            }
        });
    }

    public void setImageList(List<gg.a_2> imageList) {
        slides.clear();
        slides.addAll(imageList);
        current = 0;
    }

    public void setItemClickListener(fg.b_2 listener) {
        itemClickListener = listener;
    }
}
