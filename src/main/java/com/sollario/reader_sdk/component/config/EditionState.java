/*
 * Keeps per-edition item states for the main nav bar, the footer nav bar and each menu, as
 * SparseArrays that map an item's index in its list to its ITEM_STATE. The setup methods seed
 * these arrays from config items that carry a current state with an action, and the update methods
 * write a new state at the indexes of every item whose default action matches a given action. Both
 * paths translate the action through the action manager before matching, through
 * getIndexesForActionName. Setup must run for a menu key or area before update can change it. Most
 * failures are reported through ReaderManager.reportError instead of being thrown.
 */
package com.sollario.reader_sdk.component.config;

import android.util.SparseArray;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.navigation.PSNavigationBarView;
import com.sollario.reader_sdk.component.object.config.IConfigItem;
import com.sollario.reader_sdk.component.object.config.IConfigMenu;
import com.sollario.reader_sdk.component.object.config.IConfigNavigationBar;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;
import com.sollario.reader_sdk.component.object.config.PSConfigNavigationBarItems;
import com.sollario.reader_sdk.component.object.content.ContentException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is for tracking current state of an edition, in the sense of which menu button and nav bar
 * items have active values vs default values.
 */
 public class EditionState {

	/**
	 * Passed as the detail of every ContentException this class reports.
	 */
	private static final String TAG = EditionState.class.getSimpleName();


	// Used for keeping track of item states across a given edition, for the main nav bar and the footer.
	private SparseArray<PSConfigItemState.ITEM_STATE> mRightStates; // Right side of main NavBar
	/**
	 * In each array, keys are item positions within that area's item list. The main bar and the
	 * footer each keep three separate arrays, and the main/mainBar flag in the getters and setters
	 * chooses between them.
	 */
	private SparseArray<PSConfigItemState.ITEM_STATE> mMiddleStates; // Middle of main NavBar
	private SparseArray<PSConfigItemState.ITEM_STATE> mLeftStates; // Left side of main NavBar

	private SparseArray<PSConfigItemState.ITEM_STATE> mFooterRightStates; // Right side of Footer NavBar
	private SparseArray<PSConfigItemState.ITEM_STATE> mFooterMiddleStates; // Middle of Footer NavBar
	private SparseArray<PSConfigItemState.ITEM_STATE> mFooterLeftStates; // Left side of Footer NavBar

	// Track state of menu items, per menu key
	private HashMap<String, SparseArray<PSConfigItemState.ITEM_STATE>> mMenuStates;


	/**
	 * All arrays and the menu map start empty. If creation throws, the error is reported and the
	 * remaining fields stay null.
	 */
	public EditionState() {
		try {
			// NavBar
			mMiddleStates = new SparseArray<>();
			mLeftStates = new SparseArray<>();
			mRightStates = new SparseArray<>();

			// Footer
			mFooterMiddleStates = new SparseArray<>();
			mFooterLeftStates = new SparseArray<>();
			mFooterRightStates = new SparseArray<>();

			// Menu
			mMenuStates = new HashMap<>();
		} catch (Throwable t) {
			ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ce.setInternalException(t);
			ReaderManager.reportError(ce);
		}
	}

	/**
	 * Returns the same array it was given, after changing it. For each item with more than one
	 * state and a current state that has an action, the item's current state is written at the
	 * index of every item whose default action matches. Example: items 0 and 3 both default to the
	 * same action and item 3 is currently in state S, so positions 0 and 3 both receive S. Later
	 * items overwrite earlier writes at the same index. A null list leaves the array unchanged,
	 * and an exception stops the loop but keeps the entries already written.
	 */
	private SparseArray<PSConfigItemState.ITEM_STATE> setupStates(SparseArray<PSConfigItemState.ITEM_STATE> array, List<IConfigItem> items) {
		if (items != null) {

			try {

				Iterator<IConfigItem> itemsIt = items.iterator();
				while (itemsIt.hasNext()) {
					IConfigItem item = itemsIt.next();
					// Items with a single state are skipped, so they never get an entry here.
					if (item.getStates().size() > 1 && item.getCurrentConfigItemState() != null &&
							item.getCurrentConfigItemState().action != null) {
						Action a = new Action(item.getCurrentConfigItemState().action);
						PSConfigItemState.ITEM_STATE state = item.getCurrentState();

						// Matching uses the translated user action name, so a system action lands
						// on the items configured with its user-facing counterpart.
						Action.ActionName restrictionMark = ReaderManagerInstance.getInstance().getActionManager().translateSystemActionToUserAction(a);
						List<Integer> indexes = getIndexesForActionName(items, restrictionMark, a);
						if (indexes.size() > 0) {
							for (Integer pos : indexes) {
								array.put(pos.intValue(), state);
							}
						}
					}
				}
			} catch (Throwable t) {
				ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
				ce.setInternalException(t);
				ReaderManager.reportError(ce);
			}
		}
		return array;
	}

	/**
	 * Each nav bar, footer and menu SparseArray is copied, so updates on the clone leave this
	 * instance's states as they are. Returns null if any step throws, and the error is reported.
	 */
	@Override
	public EditionState clone() {
		EditionState clone = null;
		try {
			clone = new EditionState();

			// Clone references
			clone.mLeftStates = mLeftStates.clone();
			clone.mMiddleStates = mMiddleStates.clone();
			clone.mRightStates = mRightStates.clone();

			clone.mFooterLeftStates = mFooterLeftStates.clone();
			clone.mFooterMiddleStates = mFooterMiddleStates.clone();
			clone.mFooterRightStates = mFooterRightStates.clone();

			clone.mMenuStates = (HashMap<String, SparseArray<PSConfigItemState.ITEM_STATE>>)mMenuStates.clone();
			// HashMap.clone copies only the map, so each menu's SparseArray is copied here.
			// Without this step the clone's map would hold the same arrays as this instance.
			clone.mMenuStates.replaceAll((menuKey, states) -> states.clone());
		} catch (Throwable t) {
			ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ce.setInternalException(t);
			ReaderManager.reportError(ce);
			clone = null;
		}
		return clone;
	}

	/**
	 * Returns the indexes of the items whose default action matches the given action name
	 * (and, for custom views, the custom view name).
	 */
	public List<Integer> getIndexesForActionName(List<IConfigItem> items, Action.ActionName actionName, Action action) {
		// Stays empty when items is null or nothing matches. If an exception occurs, it holds only
		// the indexes found before the failure.
		List<Integer> states = new ArrayList<>();

		if (items != null) {
			try {
				int size = items.size();
				for (int i = 0; i < size; i++) {
					IConfigItem item = items.get(i);
					// Only the item's DEFAULT state is compared, so an item matches whatever state
					// it currently shows.
					PSConfigItemState state = item.getState(PSConfigItemState.ITEM_STATE.DEFAULT);
					if (state != null && state.action != null) {
						Action a = new Action(state.action);
						if (actionName != null && actionName.equals(a.getName())) {
							boolean matches = false;
							HashMap<Action.ActionParam, Object> actionRestrictions = action.getParams();
							// For OPEN_CUSTOM_VIEW, when the given action has params, the
							// CUSTOM_VIEW values are also compared. If either side lacks that
							// param, the matching name is enough.
							if (actionName.equals(Action.ActionName.OPEN_CUSTOM_VIEW) && actionRestrictions != null) {
								// Only the custom view name param is compared
								HashMap<Action.ActionParam, Object> params = a.getParams();
								if (params != null) {
									Action.ActionParam checkNameParam = Action.ActionParam.CUSTOM_VIEW;
									if (actionRestrictions.containsKey(checkNameParam) && params.containsKey(checkNameParam)) {
										// The comparison ignores case, so "Gallery" and "gallery"
										// match.
										if (((String) actionRestrictions.get(checkNameParam)).equalsIgnoreCase((String) params.get(checkNameParam))) {
											matches = true;
										}
									} else {
										// Only names match, allow
										matches = true;
									}
								} else {
									// Only names match, allow
									matches = true;
								}
							} else {
								// Restriction mark matches
								matches = true;
							}

							if (matches) {
								states.add(i);
							}
						}
					}
				}
			} catch (Throwable t) {
				ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
				ce.setInternalException(t);
				ReaderManager.reportError(ce);
			}
		}
		return states;
	}

	/**
	 * The getters return the live arrays, not copies, so callers that change them change this
	 * edition's state.
	 */
	public SparseArray<PSConfigItemState.ITEM_STATE> getLeftStates(boolean main) {
		if (main) {
			return mLeftStates;
		} else {
			return mFooterLeftStates;
		}
	}

	/**
	 * Returns the map field itself.
	 */
	public Map<String,SparseArray<PSConfigItemState.ITEM_STATE>> getMenuStates() {
		return mMenuStates;
	}

	public SparseArray<PSConfigItemState.ITEM_STATE> getMiddleStates(boolean main) {
		if (main) {
			return mMiddleStates;
		} else {
			return mFooterMiddleStates;
		}
	}

	public SparseArray<PSConfigItemState.ITEM_STATE> getRightStates(boolean main) {
		if (main) {
			return mRightStates;
		} else {
			return mFooterRightStates;
		}
	}

	/**
	 * The setters replace the reference. A null array makes updateNavBarStates skip that area.
	 */
	public void setLeftStates(SparseArray<PSConfigItemState.ITEM_STATE> states, boolean main) {
		if (main) {
			mLeftStates = states;
		} else {
			mFooterLeftStates = states;
		}
	}

	public void setMenuStates(HashMap<String, SparseArray<PSConfigItemState.ITEM_STATE>> states) {
		mMenuStates = states;
	}

	public void setMiddleStates(SparseArray<PSConfigItemState.ITEM_STATE> states, boolean main) {
		if (main) {
			mMiddleStates = states;
		} else {
			mFooterMiddleStates = states;
		}
	}

	public void setRightStates(SparseArray<PSConfigItemState.ITEM_STATE> states, boolean main) {
		if (main) {
			mRightStates = states;
		} else {
			mFooterRightStates = states;
		}
	}

	/**
	 * Builds a new map holding one array per key in the menu's item map, seeds each array from
	 * that key's items, and then replaces mMenuStates. Keys that are no longer in the menu are
	 * dropped. Exceptions are not caught here, so menu and its item map must be non-null.
	 */
	public Map<String,SparseArray<PSConfigItemState.ITEM_STATE>> setupMenuStates(IConfigMenu menu) {
		HashMap<String,SparseArray<PSConfigItemState.ITEM_STATE>> states = new HashMap<>();

		Set<Map.Entry<String,List<IConfigItem>>> set = menu.getItemMap().entrySet();
		Iterator<Map.Entry<String,List<IConfigItem>>> it = set.iterator();
		while (it.hasNext()) {
			Map.Entry<String,List<IConfigItem>> m = it.next();
			String menuKey = m.getKey();

			List<IConfigItem> items = m.getValue();
			// Reusing the existing array keeps states already recorded for items that setupStates
			// does not overwrite.
			SparseArray<PSConfigItemState.ITEM_STATE> menuStates = mMenuStates.get(menuKey);
			if (menuStates == null) {
				menuStates = new SparseArray<>();
			}
			menuStates = setupStates(menuStates, items);

			states.put(menuKey, menuStates);
		}

		// Keep the new menu states
		setMenuStates(states);

		return states;
	}

	/**
	 * Seeds one area and returns its array. Returns null when the area's item list is null or the
	 * area is none of the three. A null navItems throws, which is reported, and null is returned.
	 */
	public SparseArray<PSConfigItemState.ITEM_STATE> setupNavBarStates(PSNavigationBarView.NavBar_Area area, PSConfigNavigationBarItems navItems, boolean mainBar) {
		SparseArray<PSConfigItemState.ITEM_STATE> states = null;
		try {
			if (area == PSNavigationBarView.NavBar_Area.MIDDLE && navItems.middle != null) {
				states = getMiddleStates(mainBar);
				states = setupStates(states, navItems.middle);
			} else if (area == PSNavigationBarView.NavBar_Area.RIGHT && navItems.right != null) {
				states = getRightStates(mainBar);
				states = setupStates(states, navItems.right);
			} else if (area == PSNavigationBarView.NavBar_Area.LEFT && navItems.left != null) {
				states =  getLeftStates(mainBar);
				states = setupStates(states, navItems.left);
			}
		} catch (Throwable t) {
			ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ce.setInternalException(t);
			ReaderManager.reportError(ce);
		}

		return states;
	}

	/**
	 * Covers the main bar only. The footer needs the two-argument overload with mainBar set to
	 * false.
	 */
	public void setupNavBarStates(IConfigNavigationBar navBar) {
		try {
			setupNavBarStates(navBar, true);
		} catch (Throwable t) {
			ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ce.setInternalException(t);
			ReaderManager.reportError(ce);
		}
	}

	/**
	 * Seeds middle, then left, then right, each against the arrays chosen by mainBar.
	 */
	public void setupNavBarStates(IConfigNavigationBar navBar, boolean mainBar) {
		if (navBar != null) {
			try {
				PSConfigNavigationBarItems navItems = navBar.getItems();
				if (navItems != null) {
					setupNavBarStates(PSNavigationBarView.NavBar_Area.MIDDLE, navItems, mainBar);
					setupNavBarStates(PSNavigationBarView.NavBar_Area.LEFT, navItems, mainBar);
					setupNavBarStates(PSNavigationBarView.NavBar_Area.RIGHT, navItems, mainBar);
				}
			} catch (Throwable t) {
				ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
				ce.setInternalException(t);
				ReaderManager.reportError(ce);
			}
		}
	}

	/**
	 * Uses the configured menu's default key and its items. Nothing is caught here, so the config
	 * manager and its menu must be available.
	 */
	public List<Integer> updateMenuStates(Action action, PSConfigItemState.ITEM_STATE state) {
		IConfigManager configManager = ReaderManagerInstance.getInstance().getConfigManager();
		IConfigMenu menu = configManager.getMenu();
		String defaultKey = menu.getDefaultKey();
		List<IConfigItem> items = menu.getItems();

		return updateMenuStates(action, state, defaultKey, items);
	}

	/**
	 * Returns null when no array exists for menuKey, for example when setupMenuStates has not yet
	 * seen that key. Nothing is changed in that case.
	 */
	public List<Integer> updateMenuStates(Action action, PSConfigItemState.ITEM_STATE state, String menuKey, List<IConfigItem> items) {
		List<Integer> indexes = null;

		SparseArray<PSConfigItemState.ITEM_STATE> states = mMenuStates.get(menuKey);
		indexes = updateState(states, action, state, items);

		return indexes;
	}

	/**
	 * The returned map has an entry only for areas where both the item list and the state array
	 * are non-null. Each value is the list of indexes that updateState changed.
	 */
	public Map<PSNavigationBarView.NavBar_Area, List<Integer>> updateNavBarStates(Action action, PSConfigItemState.ITEM_STATE state, PSConfigNavigationBarItems navBarItems, boolean mainBar) {
		Map<PSNavigationBarView.NavBar_Area, List<Integer>> indexes = new HashMap<>();
		if (navBarItems != null) {
			try {
				if (navBarItems.middle != null && getMiddleStates(mainBar) != null) {
					indexes.put(PSNavigationBarView.NavBar_Area.MIDDLE, updateState(getMiddleStates(mainBar), action, state, navBarItems.middle));
				}

				if (navBarItems.left != null && getLeftStates(mainBar) != null) {
					indexes.put(PSNavigationBarView.NavBar_Area.LEFT, updateState(getLeftStates(mainBar), action, state, navBarItems.left));
				}

				if (navBarItems.right != null && getRightStates(mainBar) != null) {
					indexes.put(PSNavigationBarView.NavBar_Area.RIGHT, updateState(getRightStates(mainBar), action, state, navBarItems.right));
				}

			} catch (Throwable t) {
				ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
				ce.setInternalException(t);
				ReaderManager.reportError(ce);
			}
		}
		return indexes;
	}

	/**
	 * Takes the reader nav bar items from the config manager and discards the index map that the
	 * update returns.
	 */
	public void updateNavBarStates(Action action, PSConfigItemState.ITEM_STATE state, boolean mainBar) {
		try {
			IConfigManager configManager = ReaderManagerInstance.getInstance().getConfigManager();
			PSConfigNavigationBarItems navBarItems = configManager.getReaderNavBarItems();
			updateNavBarStates(action, state, navBarItems, mainBar);
		} catch (Throwable t) {
			ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ce.setInternalException(t);
			ReaderManager.reportError(ce);
		}
	}

	/**
	 * Translates the action, finds the matching indexes, then writes newState both into the array
	 * and onto each item. Example: matches at [1, 4] set positions 1 and 4 and call
	 * setCurrentState on items 1 and 4. Returns null when states is null or when the lookup
	 * throws.
	 */
	public List<Integer> updateState(SparseArray<PSConfigItemState.ITEM_STATE> states, Action action, PSConfigItemState.ITEM_STATE newState, List<IConfigItem> items) {
		List<Integer> indexes = null;
		if (states != null) {
			try {
				Action.ActionName restrictionMark = ReaderManagerInstance.getInstance().getActionManager().translateSystemActionToUserAction(action);
				indexes = getIndexesForActionName(items, restrictionMark, action);
				if (indexes != null) {
					for (Integer index : indexes) {
						states.put(index.intValue(), newState);

						// Ensures consistency in EDITION level
						IConfigItem item = items.get(index);
						item.setCurrentState(newState);
					}
				}
			} catch (Throwable t) {
				ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
				ce.setInternalException(t);
				ReaderManager.reportError(ce);
			}
		}
		return indexes;
	}
}
