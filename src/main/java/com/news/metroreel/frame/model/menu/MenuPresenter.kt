/*
 * Builds menu views for a view that supplies menu definitions. For each menu it clears the parent
 * ViewGroup, applies the background colour, runs a per-type hook, creates one view per option and
 * adds it to that parent, then calls the completion hook. Option views come from createMenuOption.
 * The base version returns null, so a subclass must override it for any option to appear. The view
 * is nullable and is cleared in onDestroy, so each step goes through safe calls and does nothing
 * after destruction.
 */
package com.news.metroreel.frame.model.menu

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.news.metroreel.util.KotlinUtil
import com.news.screens.models.styles.Text
import timber.log.Timber

abstract class MenuPresenter<T : MenuContract.MenuView>(
    protected val application: Application,
    protected open var view: T?,
    menuOptionActionHandler: MenuOptionActionHandler) : MenuContract.MenuPresenter {

    /**
     * Only subclasses can replace the handler after construction.
     */
    var menuOptionActionHandler: MenuOptionActionHandler = menuOptionActionHandler
        protected set

    override fun onCreateMenus() {
        // isEmpty()?.not() gives null when the view or its menu list is null, so a missing view,
        // null menus and an empty list all reach the else branch and only log.
        when (view?.getMenus()?.isEmpty()?.not()) {
            true -> view?.getMenus()?.forEach { menu ->
                val viewGroupMenuParent = view?.getMenuViewGroupParentForType(menu)
                // Both names point to the same parent, so options are added to the same ViewGroup
                // that is later passed to onMenuViewGroupCreated.
                val viewGroupMenuOptionParent = viewGroupMenuParent

                viewGroupMenuOptionParent?.let {
                    // Clearing first means calling onCreateMenus again rebuilds the options
                    // instead of appending duplicates.
                    it.removeAllViews()
                    setMenuBackgroundColor(menu)
                    // The base hook does nothing, so without an override this only marks where
                    // per-type setup runs, after the colour and before the options.
                    createMenuForType(menu.type, menu)

                    menu.options.forEach { menuOption ->
                        val menuOptionView = createMenuOption(menuOption, viewGroupMenuOptionParent)
                        menuOptionView?.let {
                            onMenuOptionCreated(menuOption, it, menu)
                        }
                    }
                    viewGroupMenuParent?.run {
                        onMenuViewGroupCreated(this, menu)
                    } ?: Timber.e("Could not create menu. A parent ViewGroup has not been provided")
                } ?: Timber.e("Could not create menu. A parent ViewGroup has not been provided")
            }
            else -> Timber.d("Could not create Menu. None found.")
        }
    }

    /**
     * Runs only when the menu defines a backgroundColor. A null value leaves the parent's current
     * background untouched.
     */
    override fun setMenuBackgroundColor(menu:Menu) {
        menu.backgroundColor?.let {
            view?.getMenuViewGroupParentForType(menu)?.setBackgroundColor(KotlinUtil.parseColor(it, Color.WHITE))
        }
    }

    /**
     * The parent is fetched through the view rather than passed in, so after onDestroy the option
     * is not added anywhere.
     */
    override fun onMenuOptionCreated(menuOption: Menu.Option, menuOptionView: View, menu:Menu) {
        view?.getMenuViewGroupParentForType(menu)?.let {
            it.addView(menuOptionView, getMenuOptionLayoutParams(menuOption, it))
        }
    }

    /**
     * Dropping the view reference makes every later view access in this presenter a no-op.
     */
    override fun onDestroy() {
        view = null
    }

    /**
     * The base version ignores appContext and always returns the option's default-state text,
     * which may be null.
     */
    override fun getMenuOptionText(appContext: Context, menuOption: Menu.Option): Text? {
        return menuOption.defaultStateText
    }

    override fun createMenuForType(menuType:Menu.Companion.MenuType, menu:Menu) {
        //Optional
    }

    /**
     * Returning null means onCreateMenus adds no option views unless a subclass builds them here.
     */
    override fun createMenuOption(menuOption: Menu.Option, menuOptionViewGroupParent: ViewGroup): View? {
        return null
    }
}
