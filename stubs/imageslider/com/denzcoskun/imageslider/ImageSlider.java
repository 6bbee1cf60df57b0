// Stand-in for the ImageSlideshow library's ImageSlider (not served by a registry): a frame that keeps its slides and
// the one on show, and reports a tap on it to the item click listener. Pictures are not fetched or drawn.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends FrameLayout {
    private final List<SlideModel> slides = new ArrayList<>();
    private int current;
    private ItemClickListener itemClickListener;

    public ImageSlider(Context context) {
        this(context, null);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (itemClickListener != null && !slides.isEmpty()) {
                itemClickListener.onItemSelected(current);
            }
        });
    }

    public void setImageList(List<SlideModel> imageList) {
        slides.clear();
        slides.addAll(imageList);
        current = 0;
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }
}
