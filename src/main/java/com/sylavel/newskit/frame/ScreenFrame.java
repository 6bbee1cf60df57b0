/*
 * Shows a whole nested screen as one frame whose children are laid out in a non-scrolling
 * RecyclerView. The constructor turns the screen's frame params into child frames and indexes the
 * screen's own layouts, frame styles and text styles by id. The setXForChildFrames overrides merge
 * those maps over what the parent passes down. ViewHolder.bind builds a fresh adapter and layout
 * manager on each binding and unbind tears them down, while setChildFrames swaps the bound frame's
 * children and resubmits them.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.news.screens.events.EventBus;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.Screen;
import com.news.screens.models.styles.ContainerLayout;
import com.news.screens.models.styles.FrameLayout;
import com.news.screens.models.styles.FrameStyle;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Layouts;
import com.news.screens.models.styles.Margin;
import com.news.screens.models.styles.Style;
import com.news.screens.ui.container.FrameAdapter;
import com.news.screens.ui.layoutmanager.FramesLayoutManager;
import com.news.screens.ui.tools.EventsManager;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ScreenFrameParams;
import com.sylavel.newskit.di.HasNewsKitComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ScreenFrame extends ContainerFrame<ScreenFrameParams> {

    /**
     * Shared by getViewType and ViewHolderFactory.getViewTypes; the two have to match.
     */
    private static final String VIEW_TYPE_SCREEN = "ScreenFrame.VIEW_TYPE_SCREEN";
    /**
     * Children of this screen; replaceChildFrames replaces them in place, and copies are made
     * before they go to a layout manager.
     */
    private final List<Frame<?>> frames = new ArrayList<>();
    /**
     * Screen-level lookups keyed by id. When ids repeat, the last entry in the screen's list wins,
     * because HashMap.put overwrites.
     */
    private final Map<String, FrameLayout> frameLayoutsMap;
    private final Map<String, FrameStyle> frameStylesMap;
    private final Map<String, FrameTextStyle> textStylesMap;

    /**
     * Turns frame params into Frame objects, both in the constructor and when the children are
     * replaced.
     */
    protected final DataTransforms dataTransforms;

    public ScreenFrame(Context context, ScreenFrameParams params) {
        super(context, params);
        this.dataTransforms = new DataTransforms(context);

        // The screen must be non-null; a null or empty frame list leaves frames empty instead of
        // failing.
        Screen screen = params.getScreen();
        if (screen.getFrames() != null && !screen.getFrames().isEmpty()) {
            frames.addAll(
                    dataTransforms.paramsToFrames(
                            screen.getFrames()));
        }

        frameLayoutsMap = new HashMap<>();
        // A missing layouts or styles section becomes an empty list, so the matching map stays
        // empty.
        List<FrameLayout> frameLayouts = Optional.ofNullable(screen.getLayouts())
                .map(Layouts::getFrameLayouts)
                .orElse(Collections.emptyList());

        for (FrameLayout layout : frameLayouts) {
            frameLayoutsMap.put(layout.getId(), layout);
        }

        frameStylesMap = new HashMap<>();
        List<FrameStyle> frameStyles = Optional.ofNullable(screen.getStyles())
                .map(Style::getFrameStyles)
                .orElse(Collections.emptyList());

        for (FrameStyle style : frameStyles) {
            frameStylesMap.put(style.getIdentifier(), style);
        }

        textStylesMap = new HashMap<>();
        List<FrameTextStyle> textStyles = Optional.ofNullable(screen.getStyles())
                .map(Style::getTextStyles)
                .orElse(Collections.emptyList());

        for (FrameTextStyle textStyle : textStyles) {
            textStylesMap.put(textStyle.getIdentifier(), textStyle);
        }

    }

    /**
     * Rebuilds the children from new params, then asks the container to restyle this frame so the
     * new children get layouts and styles. Throws if the frame has no container.
     */
    private void replaceChildFrames(List<FrameParams> frames) {
        this.frames.clear();
        this.frames.addAll(dataTransforms.paramsToFrames(frames));
        Objects.requireNonNull(getContainer()).updateFramesStyle(Collections.singletonList(this));
    }

    @Override
    protected Iterable<Frame<?>> getChildFramesIterable() {
        return frames;
    }

    @Override
    protected void setLayoutsForChildFrames(Map<String, ? extends FrameLayout> frameLayouts) {
        // Parent entries go in first and this screen's entries after, so on a shared id the
        // screen's value wins; with parent "a"→L1 and screen "a"→L2, children get L2. A null
        // parent map counts as empty.
        Map<String, FrameLayout> layouts = new HashMap<>();
        Optional.ofNullable(frameLayouts).ifPresent(layouts::putAll);
        layouts.putAll(frameLayoutsMap);

        super.setLayoutsForChildFrames(layouts);
    }

    @Override
    protected void setStyleForChildFrames(Map<String, ? extends FrameStyle> frameStyles) {
        // Same merge order as for layouts: the screen's frame styles override the parent's.
        Map<String, FrameStyle> styles = new HashMap<>();
        Optional.ofNullable(frameStyles).ifPresent(styles::putAll);
        styles.putAll(frameStylesMap);

        super.setStyleForChildFrames(styles);
    }

    @Override
    protected void setTextStylesForChildFrames(Map<String, ? extends FrameTextStyle> frameTextStyles) {
        // Same merge order again, so the screen's text styles override the parent's.
        Map<String, FrameTextStyle> textStyles = new HashMap<>();
        Optional.ofNullable(frameTextStyles).ifPresent(textStyles::putAll);
        textStyles.putAll(textStylesMap);

        super.setTextStylesForChildFrames(textStyles);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_SCREEN;
    }

    /**
     * Registers the "screen" type key, building a ScreenFrame for each ScreenFrameParams.
     */
    public static class Factory implements FrameFactory<ScreenFrameParams> {

        @Override
        public String typeKey() {
            return "screen";
        }

        @Override
        public Frame make(Context context, ScreenFrameParams params) {
            return new ScreenFrame(context, params);
        }

        @Override
        public Class<ScreenFrameParams> paramClass() {
            return ScreenFrameParams.class;
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            View view = inflater.inflate(R.layout.frame_screen, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_SCREEN};
        }
    }

    /**
     * Shows a ScreenFrame's children in a nested RecyclerView. Its EventsManager is created on
     * bind and destroyed on unbind.
     */
    public static class ViewHolder extends ContainerFrame.ViewHolder<ScreenFrame> {

        /**
         * Set by the component inject call in the constructor, which has to happen before the
         * EventsManager is built.
         */
        @Inject EventBus eventBus;
        private final RecyclerView recyclerView;
        private final EventsManager eventsManager;

        public ViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.child_frames_list);
            ((HasNewsKitComponent) itemView.getContext()
                    .getApplicationContext())
                    .getNewsKitComponent()
                    .inject(this);
            // Built only after inject has run, since it needs the injected eventBus. The
            // application context has to implement HasNewsKitComponent, or the cast above fails.
            eventsManager = new EventsManager(eventBus);
        }

        @Override
        protected void forEachChildViewHolder(Consumer<FrameViewHolderRegistry.FrameViewHolder<?>> consumer) {
            // Visits only the child views the RecyclerView has attached at this moment, not every
            // child frame, and skips children that are not frame holders.
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childView = recyclerView.getChildAt(i);
                RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(childView);
                if (childViewHolder instanceof FrameViewHolderRegistry.FrameViewHolder) {
                    consumer.accept((FrameViewHolderRegistry.FrameViewHolder<?>) childViewHolder);
                }
            }
        }

        @Override
        public void bind(ScreenFrame frame) {
            super.bind(frame);

            // Paired with eventsManager.destroy in unbind.
            eventsManager.create();

            FrameAdapter adapter = new FrameAdapter(
                    recyclerView.getContext(),
                    frame.getColorStyles(),
                    null,
                    null,
                    null,
                    eventsManager
            );
            // Text scaling starts with the holder's color styles and is released in unbind through
            // onDestroyView.
            adapter.getTextScale().initView(getColorStyles());
            recyclerView.setAdapter(adapter);

            // Non-scrolling layout manager, set up with the container layout for the current
            // orientation.
            FramesLayoutManager layoutManager = new ContainerFrameLayoutManager(
                    recyclerView.getContext());
            layoutManager.setContainerLayout(getOrientationLayout(frame));

            recyclerView.setLayoutManager(layoutManager);

            // The layout manager gets its frames in submitList's callback. It receives a copy, so
            // a later replaceChildFrames clearing frame.frames does not change the list it holds.
            adapter.submitList(frame.frames,
                    () -> {
                        layoutManager.setFrames(new ArrayList<>(frame.frames));
                    });
        }

        @Override
        public void unbind() {
            super.unbind();
            // Text scaling and the EventsManager are released only when an adapter was set, that
            // is, after a bind.
            FrameAdapter frameAdapter = (FrameAdapter) recyclerView.getAdapter();
            if (frameAdapter != null) {
                frameAdapter.getTextScale().onDestroyView();
                eventsManager.destroy();
            }
            // Detaching the adapter and layout manager lets the next bind start from nothing.
            recyclerView.setAdapter(null);
            recyclerView.setLayoutManager(null);
        }

        /**
         * Needs a bound frame and throws otherwise. Replaces that frame's children and, when an
         * adapter is present, resubmits them and gives the layout manager a fresh copy, as bind
         * does.
         */
        protected void setChildFrames(List<FrameParams> frames) {
            ScreenFrame bindedFrame = Objects.requireNonNull(getFrame());
            bindedFrame.replaceChildFrames(frames);

            FrameAdapter frameAdapter = (FrameAdapter) recyclerView.getAdapter();
            if (frameAdapter != null) {
                frameAdapter.submitList(bindedFrame.frames,
                        () -> {
                            FramesLayoutManager layoutManager =
                                    (FramesLayoutManager) recyclerView.getLayoutManager();
                            Objects.requireNonNull(layoutManager).setFrames(new ArrayList<>(bindedFrame
                                    .frames));
                        });
            }
        }

        /**
         * Picks the screen's portrait or landscape layout from the current configuration
         * orientation. A missing layouts object, a missing layout for that orientation, or any
         * other orientation value falls back to defaultContainerLayout.
         */
        protected ContainerLayout getOrientationLayout(ScreenFrame frame) {
            Screen screen = ((ScreenFrameParams) frame.getParams()).getScreen();
            ContainerLayout containerLayout;
            Layouts layouts = screen.getLayouts();

            if (layouts == null) {
                containerLayout = defaultContainerLayout();
            } else {
                ContainerLayout portraitLayout = layouts.getPortraitLayout();
                ContainerLayout landscapeLayout = layouts.getLandscapeLayout();
                int orientation = itemView.getContext().getResources().getConfiguration().orientation;

                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    containerLayout = portraitLayout != null ? portraitLayout : defaultContainerLayout();

                } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    containerLayout = landscapeLayout != null ? landscapeLayout : defaultContainerLayout();

                } else {
                    containerLayout = defaultContainerLayout();
                }
            }
            // Adds the frame's top and bottom margins in pixels to a copy of the chosen layout, so
            // the screen's own layout keeps its margins however often the frame is bound.
            containerLayout = new ContainerLayout(containerLayout);
            // A chosen top margin of 10 px plus a frame top margin that converts to 8 px gives 18
            // px; the bottom margin is summed the same way.
            Margin margins = containerLayout.getMargins();
            margins.setTop(margins.getTop() + Util.dpToPx(itemView.getContext(), frame.getTopMargin()));
            margins.setBottom(margins.getBottom() + Util.dpToPx(itemView.getContext(), frame.getBottomMargin()));

            return containerLayout;
        }

        /**
         * A new layout with all margins at zero, built on every call.
         */
        private static ContainerLayout defaultContainerLayout() {
            return new ContainerLayout(false, 1, 0, new Margin(0, 0, 0, 0));
        }

        /**
         * Layout manager for the nested list: it measures itself from its content and refuses
         * scrolling in both directions.
         */
        private static class ContainerFrameLayoutManager extends FramesLayoutManager {

            private ContainerFrameLayoutManager(Context context) {
                super(context);
            }

            @Override
            public boolean isAutoMeasureEnabled() {
                return true;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public int getHeight() {
                return Integer.MAX_VALUE;
            }

        }
    }
}
