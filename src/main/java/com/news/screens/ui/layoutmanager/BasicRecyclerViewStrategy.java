/*
 * Implements the strategy for FramesLayoutManager, passing each configure or query call straight
 * to the manager and building the two divider decorations. The strategy keeps no state of its own.
 * The manager it creates in getLayoutManager is the object every other manager-taking method
 * expects to receive back. The divider factories build a new decorator on each call from the
 * layout, divider settings, frames and colour, and never touch the manager.
 */
package com.news.screens.ui.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.frames.Frame;
import com.news.screens.models.styles.ContainerLayout;
import com.news.screens.models.styles.FramesDivider;

import java.util.ArrayList;
import java.util.List;

public class BasicRecyclerViewStrategy implements RecyclerViewStrategy<FramesLayoutManager> {

    @Override
    public FramesLayoutManager getLayoutManager(Context context) {
        return new FramesLayoutManager(context);
    }

    @Override
    public void setContainerLayout(FramesLayoutManager layoutManager, ContainerLayout containerLayout) {
        layoutManager.setContainerLayout(containerLayout);
    }

    @Override
    public void setFrames(FramesLayoutManager layoutManager, List<Frame<?>> frames) {
        // Hands the manager a new ArrayList copy, so later adds or removes on the caller's list do
        // not change the list the manager holds.
        layoutManager.setFrames(new ArrayList<>(frames));

    }

    @Override
    public boolean isLastItemVisible(FramesLayoutManager layoutManager) {
        // The result comes from the manager's row tracking, so it reports whether the last row is
        // visible, not whether a specific adapter item is.
        return layoutManager.isLastRowVisible();

    }

    @Override
    public RecyclerView.ItemDecoration getVerticalDivider(final ContainerLayout containerLayout, FramesDivider framesDivider, List<Frame<?>> currentFragmentDataItems, int shapeDrawableColor) {
        return new VerticalDividersDecorator(containerLayout, framesDivider, currentFragmentDataItems, shapeDrawableColor);
    }

    @Override
    public RecyclerView.ItemDecoration getHorizontalDivider(final ContainerLayout containerLayout, FramesDivider framesDivider, List<Frame<?>> frames, int shapeDrawableColor) {
        return new HorizontalDividersDecorator(containerLayout, framesDivider, frames, shapeDrawableColor);
    }

    @Override
    public void setDividerConfiguration(FramesLayoutManager layoutManager, FramesDivider framesDivider) {
        layoutManager.setFramesDivider(framesDivider);
    }

    @Override
    public int getFirstVisibleItem(FramesLayoutManager layoutManager, boolean completelyVisible) {
        // The completelyVisible flag is forwarded unchanged to choose which variant of the
        // manager's visible-position search runs.
        return layoutManager.findFirstVisiblePosition(completelyVisible);
    }

    @Override
    public int getLastVisibleItem(FramesLayoutManager layoutManager, boolean completely) {
        return layoutManager.findLastVisiblePosition(completely);
    }

    @Override
    public void setTextSizeChanged(FramesLayoutManager layoutManager, float newFontSize) {
        layoutManager.setTextSizeChanged(newFontSize);

    }
}
