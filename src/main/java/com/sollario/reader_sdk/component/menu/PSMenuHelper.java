/*
 * Wires menu RecyclerViews into left and right drawers, fills them with MenuAdapter instances
 * built from the menu config, and keeps those adapters updated. addViewWithGravity must run first.
 * It records which view is the left or right drawer, and it registers each recycler under its
 * drawer and menu key in the shared recyclers map. setupAdapter, updateAdapter and onDestroy later
 * look recyclers up in that map. Item lists are the config items plus any overflow-flagged
 * navigation bar items, which only appear once updateNavBarExtras has supplied them. Failures in
 * the public methods are caught and passed to ReaderManager.reportError instead of being thrown.
 */
package com.sollario.reader_sdk.component.menu;

import android.content.Context;
import android.content.res.Configuration;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.adapter.BaseRecyclerViewAdapter;
import com.sollario.reader_sdk.adapter.MenuAdapter;
import com.sollario.reader_sdk.component.listener.LoadingCallback;
import com.sollario.reader_sdk.component.object.config.IConfigItem;
import com.sollario.reader_sdk.component.object.config.IConfigMenu;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;
import com.sollario.reader_sdk.component.object.config.PSConfigMenu;
import com.sollario.reader_sdk.component.object.config.PSConfigMenuSettings;
import com.sollario.reader_sdk.component.object.config.PSConfigNavigationBarItems;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.utilities.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PSMenuHelper {

    private static final String TAG = "PSMenuHelper";

    /**
     * Source of the menu items and settings. It is swapped by updateConfig and read again on each
     * setupAdapter or updateAdapter call.
     */
    protected IConfigMenu mConfig;
    /**
     * Navigation bar items whose overflow-flagged entries are appended to the menu. It is null
     * until updateNavBarExtras runs, and while it is null no overflow items are added.
     */
    protected PSConfigNavigationBarItems mNavBarItems;
    /**
     * Item states per menu key, handed to each MenuAdapter in getAdapter. A key with no entry
     * yields null states.
     */
    protected Map<String, SparseArray<PSConfigItemState.ITEM_STATE>> mStates;
    /**
     * Set by addViewWithGravity for Gravity.START. It is the drawer container when the recycler
     * itself was passed, and the passed view otherwise.
     */
    public View leftDrawer;
    public View rightDrawer;
    /**
     * Holds only the adapter from the most recent setupAdapter call, so updateStates reaches just
     * that one.
     */
    public MenuAdapter mAdapter;

    /**
     * Two-level registry: drawer view, then menu key, then the recycler shown for that menu.
     */
    protected Map<View, Map<String, RecyclerView>> recyclers;

    /**
     * Chooses which navigation bar sections sortItems scans for overflow items. MainRight covers
     * right and middle, and All covers all three.
     */
    public enum TargetViewDirection {
        Left,
        Right,
        MainRight,
        Middle,
        All
    }

    /**
     * Creates the drawer's inner map on first use, and a repeated key replaces the earlier
     * recycler. A null drawer registers nothing, so that recycler can never be found by
     * getRecycler.
     */
    protected void addRecycler(View drawer, String key, RecyclerView recycler){
        if(drawer != null){
            Map<String, RecyclerView> drawerRecyclers = recyclers.get(drawer);
            if(drawerRecyclers == null){
                drawerRecyclers = new HashMap<>();
            }
            drawerRecyclers.put(key,recycler);
            recyclers.put(drawer, drawerRecyclers);
        }
    }

    /**
     * Only a view that is, or contains, R.id.recyclerview_menu is handled. For any other view
     * nothing is styled, registered or added.
     */
    public void addViewWithGravity(ViewGroup container, String menuKey, final View view, int gravity) {
        try {
            final RecyclerView recyclerView;
            if(view instanceof RecyclerView){
                recyclerView = ((RecyclerView) view);
            } else {
                recyclerView = ((RecyclerView) view.findViewById(R.id.recyclerview_menu));
            }

            if(recyclerView != null) {
                // Integer.MAX_VALUE means there are no settings, so the recycler keeps its own
                // background.
                int backgroundColor = getBackgroundColor();
                if(backgroundColor != Integer.MAX_VALUE){
                    recyclerView.setBackgroundColor(backgroundColor);
                }
                // An existing layout manager is kept as it is.
                if(recyclerView.getLayoutManager() == null){
                    recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
                }

                // Inside a DrawerLayout the view gets fresh params with the computed width, full
                // height and the requested gravity. DrawerLayout reads that gravity to decide
                // which side the drawer opens from.
                if(container instanceof DrawerLayout) {
                    int width = setDrawerLayoutWidth(container.getContext());
                    int height = DrawerLayout.LayoutParams.MATCH_PARENT;
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    params = new DrawerLayout.LayoutParams(width, height);
                    ((DrawerLayout.LayoutParams) params).gravity = gravity;
                    view.setLayoutParams(params);
                }

                // Only Gravity.START and Gravity.END register the recycler. Gravity.LEFT and
                // Gravity.RIGHT are different values: with them the view is still added but left
                // unregistered, so setupAdapter cannot find it.
                if(gravity == Gravity.START){
                    // When the recycler itself was passed, the container is the drawer; otherwise
                    // the wrapping view is.
                    if(view == recyclerView) {
                        leftDrawer = container;
                    } else {
                        leftDrawer = view;
                    }
                    addRecycler(leftDrawer, menuKey, recyclerView);
                } else if(gravity == Gravity.END) {
                    if(view == recyclerView) {
                        rightDrawer = container;
                    } else {
                        rightDrawer = view;
                    }
                    addRecycler(rightDrawer, menuKey, recyclerView);
                }

                // A view that already has a parent is not added again, since addView would throw.
                // A view equal to the container is never added to itself.
                if(container != view) {
                    if (view.getParent() == null)
                        container.addView(view);
                }
            }
        } catch (Throwable t){
            ContentException printableException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            printableException.setInternalException(t);
            ReaderManager.reportError(printableException);
        }
    }

    /**
     * A missing adapter, or one that is not a BaseRecyclerViewAdapter, is skipped.
     */
    protected void destroyRecycler(RecyclerView recycler){
        if(recycler != null && recycler.getAdapter() instanceof BaseRecyclerViewAdapter){
            ((BaseRecyclerViewAdapter) recycler.getAdapter()).onAdapterDestroyed();
        }
    }

    protected void destroyRecyclers(View drawer){
        Map<String, RecyclerView> drawerRecyclers = getRecyclers(drawer);
        if(drawerRecyclers != null){
            for(Map.Entry<String,RecyclerView> entry : drawerRecyclers.entrySet()){
                destroyRecycler(entry.getValue());
            }
        }
    }

    /**
     * Returns null on failure. The states come from mStates under the same key that was used to
     * register the recycler.
     */
    public MenuAdapter getAdapter(PSConfigMenuSettings mSettings, String key, View.OnClickListener onClickListener, ArrayList<IConfigItem> items) {
        try {
            MenuAdapter adapter = new MenuAdapter(mSettings, mStates.get(key), onClickListener);
            adapter.setItems(items);
            return adapter;
        } catch (Throwable t){
            ContentException printableException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            printableException.setInternalException(t);
            ReaderManager.reportError(printableException);
        }
        return null;
    }

    /**
     * The states map is kept as given, so the caller shares it with every adapter built here.
     */
    public PSMenuHelper(IConfigMenu config, Map<String, SparseArray<PSConfigItemState.ITEM_STATE>> states) {
        mConfig = config;
        mStates = states;
        recyclers = new HashMap<>();
    }

    /**
     * Starts with an empty states map, so each adapter built by getAdapter receives null states.
     */
    public PSMenuHelper(PSConfigMenu config) {
        mConfig = config;
        mStates = new HashMap<>();
        recyclers = new HashMap<>();
    }

    /**
     * Returns Integer.MAX_VALUE as a no-color marker when the config or its settings are missing.
     */
    public int getBackgroundColor() {
        if(mConfig != null && mConfig.getSettings() != null){
            return mConfig.getSettings().backgroundColor;
        }
        return Integer.MAX_VALUE;
    }

    public IConfigMenu getConfig() {
        return mConfig;
    }

    /**
     * Returns a new list: toCopy, followed by the overflow header and each overflow item not
     * already present, when overflow items exist. Example: toCopy [Search with action search] and
     * overflow [search with action SEARCH, Share] give [Search, header, Share]. Returns null if
     * toCopy is null or anything throws, such as missing settings or a null label.
     */
    public ArrayList<IConfigItem> getMenuItems(List<IConfigItem> toCopy, TargetViewDirection targetViewDirection) {
        try {
            ArrayList<IConfigItem> overflowItems = sortItems(mNavBarItems, targetViewDirection);
            if(toCopy != null) {
                ArrayList<IConfigItem> allItems = new ArrayList<>(toCopy);
                // The header is added before duplicates are checked, so it appears even when every
                // overflow item turns out to be a duplicate.
                if (overflowItems != null && overflowItems.size() > 0) {
                    if (mConfig.getSettings().overflowHeader != null) {
                        allItems.add(mConfig.getSettings().overflowHeader);
                    }
                    for (IConfigItem overflowItem : overflowItems) {
                        PSConfigItemState defaultConfigState = overflowItem.getState(PSConfigItemState.ITEM_STATE.DEFAULT);
                        if (defaultConfigState != null && defaultConfigState.overflow) {
                            //Check if our config already contains this item.
                            boolean toAdd = true;
                            // The scan also covers the header and the overflow items already
                            // added, so repeats within the overflow list are dropped too. An
                            // existing item matches when both labels and action names are equal
                            // ignoring case. An existing item without a default state also counts
                            // as a match. An overflow item without an action never matches an item
                            // that has a state.
                            for (IConfigItem existingItem : allItems) {
                                PSConfigItemState state = existingItem.getState(PSConfigItemState.ITEM_STATE.DEFAULT);
                                if (state != null) {
                                    if (!defaultConfigState.label.equalsIgnoreCase(state.label)) {
                                        continue;
                                    }
                                    if (defaultConfigState.action == null) {
                                        continue;
                                    }
                                    if (state.action == null || !defaultConfigState.action.name.equalsIgnoreCase(state.action.name)) {
                                        continue;
                                    }
                                }
                                toAdd = false;
                            }
                            if (toAdd) {
                                allItems.add(overflowItem);
                            }
                        }
                    }
                }
                return allItems;
            }
        } catch (Throwable t){
            ContentException printableException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            printableException.setInternalException(t);
            ReaderManager.reportError(printableException);
        }
        return null;
    }

    protected RecyclerView getRecycler(View drawer, String key){
        Map<String, RecyclerView> drawerRecyclers = getRecyclers(drawer);
        if(drawerRecyclers != null) {
            return drawerRecyclers.get(key);
        }
        return null;
    }

    /**
     * A null drawer, one not yet set by addViewWithGravity, gives null without a map lookup.
     */
    protected Map<String, RecyclerView> getRecyclers(View drawer){
        if(drawer != null){
            return recyclers.get(drawer);
        }
        return null;
    }

    public Map<String, SparseArray<PSConfigItemState.ITEM_STATE>>getStates() {
        return mStates;
    }

    /**
     * Calls onAdapterDestroyed for every adapter registered under either drawer. The registry and
     * the drawer references are left in place.
     */
    public void onDestroy(){
        try {
            if (recyclers != null && !recyclers.isEmpty()) {
                destroyRecyclers(leftDrawer);
                destroyRecyclers(rightDrawer);
            }
        } catch (Throwable t){
            ContentException printableException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            printableException.setInternalException(t);
            ReaderManager.reportError(printableException);
        }
    }

    /**
     * Only computes a width in pixels; applying it is up to the caller. Phones in portrait keep
     * MATCH_PARENT, phones in landscape and ordinary tablets get 300 dp, and extra-large tablets
     * get 320 dp. The float product is truncated: density 2.625 gives 787 for 300 dp and 840 for
     * 320 dp. On an error, the value set so far is returned.
     */
    protected int setDrawerLayoutWidth(Context context) {
        int width = DrawerLayout.LayoutParams.MATCH_PARENT;
        try {
            float screenScale = context.getResources().getDisplayMetrics().density;
            if (DeviceUtils.isPhone(context)) {
                int orientation = context.getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    width = (int) (screenScale * 300);
                }
            } else {
                if (DeviceUtils.isXLargeTablet(context)) {
                    width = (int) (screenScale * 320);
                } else {
                    width = (int) (screenScale * 300);
                }
            }
        } catch (Throwable t){
            ContentException printableException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            printableException.setInternalException(t);
            ReaderManager.reportError(printableException);
        }
        return width;
    }

    /**
     * Builds an adapter from a copy of the config items plus overflow items and attaches it to the
     * recycler registered under menuKey in the chosen drawer. Any gravity other than Gravity.START
     * picks the right drawer. addViewWithGravity must have registered that recycler first;
     * otherwise the null lookup throws and is reported.
     */
    public void setupAdapter(int gravity, String menuKey, View.OnClickListener onClickListener, int menuId, TargetViewDirection targetViewDirection, LoadingCallback loadingCallback) {
        try {
            // An empty or missing item list leaves the recycler and mAdapter unchanged.
            if (mConfig != null && mConfig.getItems() != null && mConfig.getItems() != null && mConfig.getItems().size() > 0) {
                ArrayList<IConfigItem> allItems = getMenuItems(new ArrayList<>(mConfig.getItems()), targetViewDirection);
                mAdapter = getAdapter(mConfig.getSettings(), menuKey, onClickListener, allItems);
                View drawer = gravity == Gravity.START ? leftDrawer : rightDrawer;
                RecyclerView adaptableRecyclerView = getRecycler(drawer, menuKey);
                adaptableRecyclerView.setAdapter(mAdapter);
            }
        } catch (Throwable t){
            ContentException printableException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            printableException.setInternalException(t);
            ReaderManager.reportError(printableException);
        }
    }

    /**
     * Collects navigation bar items whose default state is flagged overflow, from the sections the
     * direction selects. Sections are always read in the order left, right, middle, whatever the
     * direction. Returns an empty list when nothing matches, and null when navigationbarItems is
     * null or anything throws, such as a null direction in the switch.
     */
    protected ArrayList<IConfigItem> sortItems(PSConfigNavigationBarItems navigationbarItems, TargetViewDirection targetViewDirection) {
        if(navigationbarItems != null){
            try {
                ArrayList<IConfigItem> overflowItems = new ArrayList<>();

                boolean assessLeft = false;
                boolean assessMiddle = false;
                boolean assessRight = false;

                switch (targetViewDirection) {
                    case Left:
                        assessLeft = true;
                        break;
                    case Right:
                        assessRight = true;
                        break;
                    case MainRight:
                        assessRight = true;
                        assessMiddle = true;
                        break;
                    case Middle:
                        assessMiddle = true;
                        break;
                    case All:
                        assessLeft = true;
                        assessMiddle = true;
                        assessRight = true;
                        break;
                }

                if (assessLeft && navigationbarItems.left != null && navigationbarItems.left.size() > 0) {
                    for (IConfigItem navbarConfigItem : navigationbarItems.left) {
                        PSConfigItemState defaultConfigState = navbarConfigItem.getState(PSConfigItemState.ITEM_STATE.DEFAULT);
                        if (defaultConfigState != null && defaultConfigState.overflow) {
                            overflowItems.add(navbarConfigItem);
                        }
                    }
                }
                if (assessRight && navigationbarItems.right != null && navigationbarItems.right.size() > 0) {
                    for (IConfigItem navbarConfigItem : navigationbarItems.right) {
                        PSConfigItemState defaultConfigState = navbarConfigItem.getState(PSConfigItemState.ITEM_STATE.DEFAULT);
                        if (defaultConfigState != null && defaultConfigState.overflow) {
                            overflowItems.add(navbarConfigItem);
                        }
                    }
                }
                if (assessMiddle && navigationbarItems.middle != null && navigationbarItems.middle.size() > 0) {
                    for (IConfigItem navbarConfigItem : navigationbarItems.middle) {
                        PSConfigItemState defaultConfigState = navbarConfigItem.getState(PSConfigItemState.ITEM_STATE.DEFAULT);
                        if (defaultConfigState != null && defaultConfigState.overflow) {
                            overflowItems.add(navbarConfigItem);
                        }
                    }
                }
                return overflowItems;
            } catch (Throwable t) {
                ContentException printableException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                printableException.setInternalException(t);
                ReaderManager.reportError(printableException);
            }
        }
        return null;
    }

    /**
     * Refreshes every recycler of the chosen drawer with the config items, as setupAdapter builds them.
     * Notifications are posted to the recycler's queue so they run after the current layout pass.
     */
    public void updateAdapter(int gravity, int menuId, TargetViewDirection targetViewDirection) {
        try {
            if (mConfig != null && mConfig.getItems() != null && mConfig.getItems() != null && mConfig.getItems().size() > 0) {
                // As in setupAdapter, any gravity other than Gravity.START means the right drawer.
                // With no drawer or no registered recyclers, nothing happens.
                View drawer = gravity == Gravity.START ? leftDrawer : rightDrawer;
                final Map<String, RecyclerView> drawersRecyclers = getRecyclers(drawer);
                if(drawersRecyclers != null) {
                    for (Map.Entry<String, RecyclerView> entry : drawersRecyclers.entrySet()) {
                        // Rebuilt for each recycler, so every adapter gets its own list instance.
                        ArrayList<IConfigItem> newData = getMenuItems(mConfig.getItems(), targetViewDirection);
                        final RecyclerView adaptableRecyclerView = entry.getValue();

                        if(adaptableRecyclerView.getAdapter() instanceof BaseRecyclerViewAdapter) {
                            final BaseRecyclerViewAdapter adapter = (BaseRecyclerViewAdapter) adaptableRecyclerView.getAdapter();
                            // Captured before setItems so the old length can be compared with the
                            // new one.
                            List<IConfigItem> oldItems = adapter.getList();
                            adapter.setItems(newData);
                            // With no previous list there is nothing to compare against, so the
                            // whole data set is refreshed.
                            if(oldItems == null){
                                adaptableRecyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            } else {
                                // A null newData, from a failed getMenuItems, leaves the adapter
                                // holding null items with no notification posted.
                                if (newData != null) {
                                    int newDataLength = newData.size();
                                    int currentDataLength = oldItems.size();

                                    final List<Integer> changed = new ArrayList<>();
                                    for (int i = 0; i < newDataLength; i++) {
                                        IConfigItem currentItem = newData.get(i);
                                        // Only items with more than one state are reported as
                                        // changed, so they can redraw in their current state.
                                        // Other positions whose item was replaced are not
                                        // notified.
                                        if (currentItem.getStates() != null && currentItem.getStates().size() > 1) {
                                            changed.add(i);
                                        }
                                    }

                                    final List<Integer> added = new ArrayList<>();
                                    // Positions beyond the old length count as insertions: old 5
                                    // and new 7 give insertions at 5 and 6.
                                    if (newDataLength > currentDataLength) {
                                        for (int i = currentDataLength; i < newDataLength; i++) {
                                            added.add(i);
                                        }
                                    }
                                    // A shorter list removes the tail: old 7 and new 5 give a
                                    // removal of 2 items starting at 5. Equal or longer lists give
                                    // a count of 0.
                                    final int removedStart = newDataLength;
                                    final int removedCount = Math.max(0, currentDataLength - newDataLength);

                                    // The Runnable captures the index lists. Changes are sent
                                    // first, then insertions, then the removal.
                                    adaptableRecyclerView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            for (Integer changedItem : changed) {
                                                adapter.notifyItemChanged(changedItem);
                                            }
                                            for (Integer addedItem : added) {
                                                adapter.notifyItemInserted(addedItem);
                                            }
                                            if (removedCount > 0) {
                                                adapter.notifyItemRangeRemoved(removedStart, removedCount);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable t){
            ContentException printableException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            printableException.setInternalException(t);
            ReaderManager.reportError(printableException);
        }
    }

    /**
     * Only replaces the config. Existing adapters keep their items until setupAdapter or
     * updateAdapter runs again.
     */
    public void updateConfig(IConfigMenu mConfig) {
        this.mConfig = mConfig;
    }

    /**
     * Recomputes the drawer width, for example after a rotation, and reapplies the params on the
     * view's queue so a layout pass is requested. The height is untouched. Missing layout params
     * throw, and the error is reported.
     */
    public void updateMenuViews(int gravity) {
        try {
            View menu = (gravity == Gravity.START) ? leftDrawer : rightDrawer;
            if (menu != null) {
                Context ctx = menu.getContext();
                if (ctx != null) {
                    ViewGroup.LayoutParams params = menu.getLayoutParams();
                    params.width = setDrawerLayoutWidth(ctx);
                    final View view = menu;
                    final ViewGroup.LayoutParams finalParams = params;
                    menu.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                view.setLayoutParams(finalParams);
                            } catch (Throwable t){
                                ContentException printableException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                printableException.setInternalException(t);
                                ReaderManager.reportError(printableException);
                            }
                        }
                    });
                }
            }
        } catch (Throwable t){
            ContentException printableException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            printableException.setInternalException(t);
            ReaderManager.reportError(printableException);
        }
    }

    /**
     * Overflow-flagged items from these sections are appended on the next setupAdapter or
     * updateAdapter call.
     */
    public void updateNavBarExtras(PSConfigNavigationBarItems navBarItems) {
        this.mNavBarItems = navBarItems;
    }

    /**
     * Forwards only to mAdapter, the adapter from the latest setupAdapter call; adapters attached
     * to other recyclers are not updated.
     */
    public void updateStates(SparseArray<PSConfigItemState.ITEM_STATE> updatedStates) {
        try {
            if (mAdapter != null) {
                mAdapter.updateStates(updatedStates);
            }
        } catch (Throwable t){
            ContentException printableException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            printableException.setInternalException(t);
            ReaderManager.reportError(printableException);
        }
    }

}
