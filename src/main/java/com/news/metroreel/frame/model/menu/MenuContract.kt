package com.news.metroreel.frame.model.menu

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.news.screens.models.base.Action
import com.news.screens.models.styles.Text

open class MenuContract {
	companion object {
		/**
		 * This tag marks the view of a "behind" swipe menu.
		 */
		const val BEHIND_SWIPE_MENU_TAG = "behindSwipeMenu"

		/**
		 * A suffix for style names used when a menu is present.
		 */
		const val STYLE_WITH_MENU = "_with_menu"
	}

	interface MenuMaker {
		var menu: List<Menu>?
	}

	interface MenuPresenter {

		fun onCreateMenus()

		fun onDestroy()

		/**
		 * called when a generic, raw menu view group has been created. Its
		 * attributes/layout params will be set elsewhere
		 */
		fun onMenuViewGroupCreated(menuViewGroup: ViewGroup,
								   menu: Menu)

		/**
		 * Called to handle the event when a menu option view has been created.
		 */
		fun onMenuOptionCreated(menuOption: Menu.Option,
								menuOptionView: View,
								menu: Menu)

		/**
		 * Builds the action run when the option is selected. MenuOptionActionHandler.onAction
		 * receives actions of this type.
		 */
		fun onCreateMenuOptionAction(menuOption: Menu.Option): Action?

		/**
		 * determines the number of pixels wide/tall this menu option should be.
		 */
		fun getMenuOptionLayoutParams(menuOption: Menu.Option,
									  menuOptionViewParent: ViewGroup): ViewGroup.LayoutParams

		fun getMenuOptionText(appContext: Context,
							  menuOption: Menu.Option): Text?

		fun updateMenuOptionText(appContext: Context, menuOption: Menu.Option)

		fun getMenuOptionIcon(appContext: Context,
							  menuOption: Menu.Option): Drawable?

		fun updateMenuOptionIcon(appContext: Context, menuOption: Menu.Option)

		fun createMenuForType(menuType: Menu.Companion.MenuType, menu: Menu)

		fun setMenuBackgroundColor(menu: Menu)

		/**
		 * Returns null when no view is made for the option.
		 */
		fun createMenuOption(menuOption: Menu.Option,
							 menuOptionViewGroupParent: ViewGroup): View?
	}

	interface MenuView {
		/**
		 * Returns null when there is no parent group for this menu's type, for example when none
		 * is in the layout.
		 */
		fun getMenuViewGroupParentForType(menu: Menu): ViewGroup?
		fun bindTextView(textView: TextView,
						 text: Text)

		fun getMenus(): List<Menu>?
	}
}
