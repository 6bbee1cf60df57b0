/*
 * Contract that plugs a RecyclerView layout manager type into the frames screen. The
 * implementation creates the manager, then gets it back as the first argument of each configuring
 * or querying call. The divider factories do not take the manager.
 */
package com.news.screens.ui.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.frames.Frame;
import com.news.screens.models.styles.ContainerLayout;
import com.news.screens.models.styles.FramesDivider;

import java.util.List;

public interface RecyclerViewStrategy<T extends RecyclerView.LayoutManager> {
    T getLayoutManager(Context context);

    void setContainerLayout(T layoutManager, ContainerLayout containerLayout);

    void setFrames(T layoutManager, List<Frame<?>> frames);

    boolean isLastItemVisible(T layoutManager);

    /**
     * Both divider factories build a decoration from the container layout, divider settings, frame
     * list and a colour.
     */
    RecyclerView.ItemDecoration getVerticalDivider(ContainerLayout containerLayout, FramesDivider framesDivider, List<Frame<?>> currentFragmentDataItems, int shapeDrawableColor);

    RecyclerView.ItemDecoration getHorizontalDivider(ContainerLayout containerLayout, FramesDivider framesDivider, List<Frame<?>> frames, int shapeDrawableColor);

    void setDividerConfiguration(T layoutManager, FramesDivider framesDivider);

    int getFirstVisibleItem(T layoutManager, boolean completely);

    int getLastVisibleItem(T layoutManager, boolean completely);

    void setTextSizeChanged(T layoutManager, float newFontSize);
}
