package com.sylavel.newskit.frame;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

/**
 * Class used to hook into the lifecycle of frames, allowing for actions to be taken at specific
 * lifecycle event, such as onAppear.
 */
public class LifecycleHooks {

    /**
     * Hooks run in the order they were added; the list may hold the same hook twice, and then it
     * runs twice.
     */
    private final List<Hook> hooks = new ArrayList<>();

    /**
     * Dropping every hook when the view is destroyed keeps a rebuilt view from firing actions
     * registered against the old one.
     */
    public void onDestroyView() {
        reset();
    }

    public void reset() {
        hooks.clear();
    }

    public void addAction(final Hook hook) {
        hooks.add(hook);
    }

    public void onAppear() {
        // A hook whose shouldExecute() returns false is skipped for this event only and stays
        // registered.
        Stream.of(hooks).forEach(hook -> {
            if (hook.shouldExecute()) {
                hook.appear();
            }
        });
    }

    public void onDisappear() {
        Stream.of(hooks).forEach(hook -> {
            if (hook.shouldExecute()) {
                hook.disappear();
            }
        });
    }

    /**
     * Returns the live list, so changes made by callers change which hooks fire.
     */
    public List<Hook> getHooks() {
        return hooks;
    }

    /**
     * Interface used to create Hooks around lifecycle events, such as onAppear and onDisappear.
     */
    public interface Hook {
        void appear();

        void disappear();

        /**
         * Defines a conditional statement by which either appear() or disappear() will execute.
         * @return whether the hook should execute
         */
        boolean shouldExecute();
    }
}
