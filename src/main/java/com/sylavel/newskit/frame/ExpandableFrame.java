/*
 * Builds a container frame from two child frames resolved from its params: a top frame that stays
 * shown and a collapsible frame that is shown or hidden by touching the top one. Factory creates
 * the frame, and ViewHolderFactory builds a vertical LinearLayout host. The ViewHolder binds the
 * top child inside a touch-intercepting FixedViewContainer, creates the collapsible child on its
 * first expansion, and afterwards toggles its visibility. The expanded state is stored on the
 * frame itself, so a later bind of the same frame restores it. Lifecycle and visibility
 * notifications pass only to children that are VISIBLE.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.IntDef;
import androidx.core.util.Consumer;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.ui.transform.DataTransforms;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ExpandableFrameParams;
import com.sylavel.newskit.di.HasNewsKitComponent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

import javax.inject.Inject;

public class ExpandableFrame extends ContainerFrame<ExpandableFrameParams> {

    private final Frame topFrame;
    private final Frame collapsibleFrame;
    /**
     * Fixed two-element list, top frame then collapsible frame, handed to the container base class
     * for iteration.
     */
    private final Iterable<Frame<?>> childFramesIterable;

    private static final String VIEW_TYPE_EXPANDABLE = "ExpandableFrame.VIEW_TYPE_EXPANDABLE";

    /**
     * Empty until the collapsible view is first toggled. Once set, it overrides
     * isExpandedByDefault on every later bind of this frame.
     */
    private Optional<Boolean> expanded = Optional.empty();

    public ExpandableFrame(Context context, final ExpandableFrameParams params) {
        super(context, params);

        DataTransforms dataTransforms = new DataTransforms(context);
        // Both children are required: a null result from paramsToFrame fails construction with a
        // RuntimeException rather than producing a frame with a missing child.
        topFrame = Optional.ofNullable(dataTransforms.paramsToFrame(params.getTopFrame()))
                .orElseThrow(() -> new RuntimeException("top frame missing for expandable frame"));
        collapsibleFrame = Optional.ofNullable(dataTransforms.paramsToFrame(params.getCollapsibleFrame()))
                .orElseThrow(() -> new RuntimeException("collapsible frame missing for expandable frame"));

        childFramesIterable = Arrays.asList(topFrame, collapsibleFrame);
    }

    @Override
    protected Iterable<Frame<?>> getChildFramesIterable() {
        return childFramesIterable;
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_EXPANDABLE;
    }

    public static class Factory implements FrameFactory<ExpandableFrameParams> {
        @Override
        public Frame make(Context context, final ExpandableFrameParams params) {
            return new ExpandableFrame(context, params);
        }

        @Override
        public Class<ExpandableFrameParams> paramClass() {
            return ExpandableFrameParams.class;
        }

        @Override
        public String typeKey() {
            return "expandable";
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ExpandableFrame.ViewHolder> {
        public ViewHolderFactory() {
        }

        @Override
        public ExpandableFrame.ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            // The host is a vertical LinearLayout, so the collapsible view, which is added later,
            // stacks below the fixed top container.
            final LinearLayout container = new LinearLayout(parent.getContext());
            container.setOrientation(LinearLayout.VERTICAL);
            return new ExpandableFrame.ViewHolder(container);
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{
                    VIEW_TYPE_EXPANDABLE
            };
        }
    }

    public static class ViewHolder extends ContainerFrame.ViewHolder<ExpandableFrame> {
        /**
         * Assigned through the application component in the constructor. It is used to resolve
         * view types and create child view holders.
         */
        @Inject
        FrameViewHolderRegistry viewHolderFactory;

        private final LayoutInflater inflater;
        private final FixedViewContainer fixedViewContainer;
        private FrameViewHolderRegistry.FrameViewHolder<?> fixedViewHolder;

        private final ViewGroup container;
        private FrameViewHolderRegistry.FrameViewHolder<?> collapsibleViewHolder;

        public ViewHolder(LinearLayout container) {
            super(container);

            ((HasNewsKitComponent) container.getContext().getApplicationContext()).getNewsKitComponent().inject(this);
            inflater = LayoutInflater.from(container.getContext());
            // The gesture action passes notify true, so a user-triggered toggle also requests a
            // layout pass.
            fixedViewContainer = new FixedViewContainer(
                    container.getContext(),
                    () -> toggleExpandCollapsibleView(true));

            // The fixed container is added first and stays for the holder's lifetime; the
            // collapsible view is appended after it and removed on unbind.
            container.addView(fixedViewContainer,
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
            this.container = container;
        }

        @Override
        public void bind(ExpandableFrame frame) {
            super.bind(frame);

            // A fresh top child holder is created on every bind; unbind removes its view and
            // releases it.
            fixedViewHolder = createAndBindChildFrameViewHolder(frame.topFrame, fixedViewContainer);
            fixedViewContainer.addView(fixedViewHolder.itemView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // Any expandOn type other than LONGPRESS falls back to tap handling.
            switch (frame.getParams().getExpandOn().getType()) {
                case LONGPRESS:
                    fixedViewContainer.setActionType(FixedViewContainer.ACTION_TYPE_LONG_PRESS);
                    break;
                default:
                    fixedViewContainer.setActionType(FixedViewContainer.ACTION_TYPE_TAP);
                    break;
            }

            // If the Collapsible Frame was expanded last time this Frame was rendered
            // then expand it again upon rendering this Frame.
            boolean expandedByDefault = frame.expanded.orElse(
                    frame.getParams().isExpandedByDefault());

            // After unbind, collapsibleViewHolder is null, so this call creates the collapsible
            // view and shows it. Passing notify false skips requestLayout during binding.
            if (expandedByDefault) {
                toggleExpandCollapsibleView(false);
            }
        }

        @Override
        public void unbind() {
            super.unbind();

            // The collapsible view sits in container, not in fixedViewContainer, so it has to be
            // removed separately below.
            fixedViewContainer.removeAllViews();
            if (fixedViewHolder != null) {
                fixedViewHolder.unbind();
                fixedViewHolder = null;
            }

            if (collapsibleViewHolder != null) {
                container.removeView(collapsibleViewHolder.itemView);
                collapsibleViewHolder.unbind();
                collapsibleViewHolder = null;
            }
        }

        /**
         * Either creates the collapsible view, which always shows it, or flips it between shown
         * and GONE. Example: the first call creates and shows it; the second sees VISIBLE, sets
         * showing to false and hides it; the third sees GONE and shows it again. The result is
         * saved on the frame so it survives rebinding.
         */
        private void toggleExpandCollapsibleView(boolean notify) {
            ExpandableFrame frame = getFrame();
            if (frame == null) {
                // Already unbound.
                return;
            }

            boolean showing = true;
            if (collapsibleViewHolder == null) {
                collapsibleViewHolder = createAndBindChildFrameViewHolder(frame.collapsibleFrame, container);
                container.addView(collapsibleViewHolder.itemView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                // Any visibility other than GONE, including INVISIBLE, counts as shown, so this
                // toggle hides the view.
                showing = collapsibleViewHolder.itemView.getVisibility() == View.GONE;
            }

            collapsibleViewHolder.itemView.setVisibility(showing ? View.VISIBLE : View.GONE);
            // Runs after the visibility change, so the child's callbacks observe its new state.
            onCollapsibleFrameExpanded(showing);
            if (notify) {
                requestLayout();
            }

            frame.expanded = Optional.of(showing);
        }

        private void onCollapsibleFrameExpanded(boolean expanded) {
            // Reached only from toggleExpandCollapsibleView after collapsibleViewHolder has been
            // assigned.
            FrameViewHolderRegistry.FrameViewHolder<?> viewHolder = Objects.requireNonNull(collapsibleViewHolder);
            if (viewHolder.needsLifeCycle()) {
                if (expanded) {
                    viewHolder.onAppear();
                } else {
                    viewHolder.onDisappear();
                }
            }

            if (viewHolder.needsVisibleObserver()) {
                viewHolder.onVisibilityChange(expanded);
            }
        }

        /**
         * Maps the child's string view type to the registry's int type, creates the holder under
         * the given parent, copies the text scale and binds the frame. A null or empty view type
         * throws a RuntimeException.
         */
        private FrameViewHolderRegistry.FrameViewHolder createAndBindChildFrameViewHolder(Frame frame, ViewGroup container) {
            String viewType = frame.getViewType();
            if (TextUtils.isEmpty(viewType)) {
                throw new RuntimeException("child frame of expandable frame has no view type defined");
            }

            int frameViewType = viewHolderFactory.getViewType(viewType);

            FrameViewHolderRegistry.FrameViewHolder viewHolder = viewHolderFactory.makeViewHolder(inflater, container, frameViewType);
            viewHolder.setTextScale(getTextScale());
            viewHolder.bind(frame);
            return viewHolder;
        }

        @Override
        protected void forEachChildViewHolder(Consumer<FrameViewHolderRegistry.FrameViewHolder<?>> consumer) {
            // Either holder may be null: before bind, after unbind, or, for the collapsible one,
            // before its first expansion.
            if (fixedViewHolder != null) {
                consumer.accept(fixedViewHolder);
            }
            if (collapsibleViewHolder != null) {
                consumer.accept(collapsibleViewHolder);
            }
        }

        /**
         * Each of these checks adds a VISIBLE requirement to the base decision. A collapsed (GONE)
         * collapsible child therefore gets no container-driven callbacks; its toggle calls
         * onAppear, onDisappear and onVisibilityChange directly.
         */
        @Override
        protected boolean shouldNotifyOnAppear(FrameViewHolderRegistry.FrameViewHolder<?> childViewHolder) {
            return super.shouldNotifyOnAppear(childViewHolder) && childViewHolder.itemView.getVisibility() == View.VISIBLE;
        }

        @Override
        protected boolean shouldNotifyOnDisappear(FrameViewHolderRegistry.FrameViewHolder<?> childViewHolder) {
            return super.shouldNotifyOnDisappear(childViewHolder) && childViewHolder.itemView.getVisibility() == View.VISIBLE;
        }

        @Override
        protected boolean shouldNotifyVisibilityChange(FrameViewHolderRegistry.FrameViewHolder<?> childViewHolder) {
            return super.shouldNotifyVisibilityChange(childViewHolder) && childViewHolder.itemView.getVisibility() == View.VISIBLE;
        }

        @Override
        protected boolean shouldNotifyPartialVisibilityChange(FrameViewHolderRegistry.FrameViewHolder<?> childViewHolder) {
            return super.shouldNotifyPartialVisibilityChange(childViewHolder) && childViewHolder.itemView.getVisibility() == View.VISIBLE;
        }

        /**
         * Watches touches over the top child and runs the expand action either on a quick tap or
         * on a long press. Events still reach the child through super.dispatchTouchEvent, except
         * the up event that completes the action.
         */
        private static class FixedViewContainer extends FrameLayout implements Handler.Callback {
            private static final int LONG_PRESS_MESSAGE = 1;

            @IntDef({
                    ACTION_TYPE_TAP,
                    ACTION_TYPE_LONG_PRESS,
            })
            @Retention(RetentionPolicy.SOURCE)
            public @interface ActionType {
            }

            public static final int ACTION_TYPE_TAP = 0;
            public static final int ACTION_TYPE_LONG_PRESS = 1;

            /**
             * 500,000,000 ns is half a second: an up event within that time after the last down
             * counts as a tap.
             */
            private static final long TAP_THRESHOLD_NANOS = 500000000;

            private final Handler handler;
            private final Runnable collapsibleAction;
            private boolean skipNextTouchUpEventDispatch = false;

            private long lastActionDownNanos = 0;
            /**
             * Read once from resources; this is the wait after a down before a long press fires.
             */
            private final long expandActionLongPressDelayMillis;

            @ActionType
            private int actionType = ACTION_TYPE_TAP;

            public FixedViewContainer(Context context, Runnable expandAction) {
                super(context);
                collapsibleAction = expandAction;

                expandActionLongPressDelayMillis = context.getResources()
                        .getInteger(R.integer.expandable_frame_long_press_delay_millis);


                // Bound to the main looper, so delayed long-press messages reach handleMessage on
                // the UI thread.
                handler = new Handler(Looper.getMainLooper(), this);
            }

            public void setActionType(@ActionType int actionType) {
                this.actionType = actionType;
            }

            @Override
            public boolean handleMessage(Message message) {
                if (message.what == LONG_PRESS_MESSAGE) {
                    // Set before running the action so that the matching up event is swallowed
                    // rather than delivered to the child as a click.
                    skipNextTouchUpEventDispatch = true;
                    collapsibleAction.run();
                    return true;
                }
                return false;
            }

            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                // In tap mode only down and up are handled specially; other actions break out to
                // the default dispatch after the switch.
                switch (actionType) {
                    case ACTION_TYPE_TAP:
                        switch (ev.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                lastActionDownNanos = System.nanoTime();
                                return super.dispatchTouchEvent(ev);
                            case MotionEvent.ACTION_UP:
                                return attemptExpand(ev);
                        }
                        break;
                    case ACTION_TYPE_LONG_PRESS:
                        switch (ev.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                // Clears any pending long press before scheduling a new one, so
                                // only the latest down can fire.
                                handler.removeMessages(LONG_PRESS_MESSAGE);

                                handler.sendEmptyMessageDelayed(LONG_PRESS_MESSAGE, expandActionLongPressDelayMillis);
                                skipNextTouchUpEventDispatch = false;
                                return super.dispatchTouchEvent(ev);
                            case MotionEvent.ACTION_UP:
                                handler.removeMessages(LONG_PRESS_MESSAGE);
                                if (skipNextTouchUpEventDispatch) {
                                    // the long press action has already been fired, don't perform the collapsible action
                                    skipNextTouchUpEventDispatch = false;
                                    return true;
                                }
                                return super.dispatchTouchEvent(ev);
                            case MotionEvent.ACTION_MOVE:
                                // Any move, however small, cancels the pending long press.
                                handler.removeMessages(LONG_PRESS_MESSAGE);
                                return super.dispatchTouchEvent(ev);
                            case MotionEvent.ACTION_CANCEL:
                                handler.removeMessages(LONG_PRESS_MESSAGE);
                                return super.dispatchTouchEvent(ev);
                            default:
                                return super.dispatchTouchEvent(ev);
                        }
                }
                return super.dispatchTouchEvent(ev);
            }

            /**
             * Attempt a single tap.
             *
             * @param ev Touch event
             */
            private boolean attemptExpand(MotionEvent ev) {
                // Example: down at 0 s and up at 0.3 s gives 300,000,000 ns, which is within the
                // threshold, so the action runs and the up is consumed. An up at 0.6 s is
                // dispatched to the child instead.
                if (System.nanoTime() - lastActionDownNanos <= TAP_THRESHOLD_NANOS) {
                    collapsibleAction.run();
                    return true;
                } else {
                    return super.dispatchTouchEvent(ev);
                }
            }
        }
    }
}
