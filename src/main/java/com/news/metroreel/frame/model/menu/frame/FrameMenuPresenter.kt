/*
 * Builds the views for a frame's menu options and keeps the bookmark option in step with the
 * frame's article. Each option becomes a vertical container with the icon button as child 0 and
 * the label as child 1. The container's id is the hash code of the option type, and the two update
 * methods find it by that id and rely on that child order. For "bookmark", the icon and text
 * depend on whether the frame's article id is stored in the injected bookmark manager. A click
 * maps the option type to an action and passes it to the handler.
 */
package com.news.metroreel.frame.model.menu.frame

import android.app.Application
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.news.metroreel.MEApp
import com.news.metroreel.R
import com.news.metroreel.frame.model.menu.Menu
import com.news.metroreel.frame.model.menu.MenuContract
import com.news.metroreel.frame.model.menu.MenuOptionActionHandler
import com.news.metroreel.frame.model.menu.MenuPresenter
import com.news.metroreel.frame.model.menu.action.MEBookmarkFrameMenuAction
import com.news.metroreel.frame.model.menu.action.MEDeleteFrameMenuAction
import com.news.metroreel.frame.model.menu.action.MEShareFrameMenuAction
import com.news.metroreel.ui.savedarticles.MEBookmarkManager
import com.news.metroreel.util.KotlinUtil
import com.news.metroreel.util.applyFromScreenKit
import com.news.screens.frames.Frame
import com.news.screens.models.base.Action
import com.news.screens.models.styles.Text
import com.news.screens.util.Util
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newskit.data.api.model.ArticleFrameParams

import javax.inject.Inject

import timber.log.Timber

/**
 * The frame is kept so that icons, texts and actions can read its params. Option types other than
 * delete, share and bookmark get no icon and no action here.
 */
open class FrameMenuPresenter(application: Application, view: MenuContract.MenuView, menuOptionActionHandler: MenuOptionActionHandler, val frame: Frame<*>) : MenuPresenter<MenuContract.MenuView>(application, view, menuOptionActionHandler) {

    /**
     * Read by the bookmark branches of getMenuOptionIcon and getMenuOptionText. It is only set in
     * onCreateMenus, and reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var bookmarkManager: MEBookmarkManager

    override fun onCreateMenus() {
        (application as MEApp).component.inject(this)
        super.onCreateMenus()
    }

    override fun onMenuViewGroupCreated(menuViewGroup: ViewGroup, menu: Menu) {
        // no-op
    }

    override fun createMenuOption(menuOption: Menu.Option, menuOptionViewGroupParent: ViewGroup): View {
        Timber.d("Creating frame Menu Option ${menuOption.type}")

        // container view
        val container = LinearLayoutCompat(menuOptionViewGroupParent.context).apply {
            orientation = LinearLayoutCompat.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            // updateMenuOptionIcon and updateMenuOptionText find this container by this id. Two
            // options with the same type would share an id, and findViewById returns whichever
            // match it reaches first.
            id = menuOption.type.hashCode()
        }

        // prepare icon button
        val iconBtn = ImageButton(menuOptionViewGroupParent.context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            val outValue = TypedValue().apply {
                // Only resourceId is used, as the drawable fetched for the ripple below.
                context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, this, true)
            }

            // setup ripple / selectable background
            val ovalShape = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                // Both gradient stops get the same colour, which gives a solid fill.
                // Color.parseColor throws IllegalArgumentException on an unparseable string.
                menuOption.iconColorBackground?.let { colors = intArrayOf(Color.parseColor(it), Color.parseColor(it)) }
            }
            // A ripple wrapper is built only on API 23 and above. Below that the background is the
            // bare oval.
            val rippleDrawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val rd = ContextCompat.getDrawable(context, outValue.resourceId) as RippleDrawable
                // The ripple colour comes from the theme's colorControlHighlight. The oval is the
                // content layer, so the option's background colour stays visible under the ripple.
                val highlight = TypedValue().apply {
                    context.theme.resolveAttribute(android.R.attr.colorControlHighlight, this, true)
                }
                // A non-zero resourceId means the attribute points to a colour resource, which is
                // loaded as a state list. Otherwise highlight.data holds a literal colour, which
                // is wrapped on the next line.
                val rippleColor = if (highlight.resourceId != 0) ContextCompat.getColorStateList(context, highlight.resourceId) else null
                RippleDrawable(rippleColor ?: ColorStateList.valueOf(highlight.data), ovalShape, null)
            } else {
                null
            }
            background = rippleDrawable ?: ovalShape

            // With an icon, the button wraps the drawable. Without one, it is sized from the
            // option's dp values; for example, a height of 40 at density 2.0 gives 80 px.
            if (getMenuOptionIcon(context, menuOption) != null) {
                setImageDrawable(getMenuOptionIcon(context, menuOption))
            } else {
                layoutParams.height = context.dpToPx(menuOption.height)
                layoutParams.width = context.dpToPx(menuOption.width)
            }

            setOnClickListener {
                // A null action, which happens for any type other than delete, share or bookmark,
                // only logs a warning.
                onCreateMenuOptionAction(menuOption)?.run {
                    menuOptionActionHandler.onAction(this)
                } ?: Timber.w("No action provided for menu option ${menuOption.type}")
            }

            // apply top left bottom right padding
            val dp = container.context.dpToPx(10)
            // Ten dp on every side; for example, 30 px at density 3.0.
            setPadding(dp, dp, dp, dp)
        }

        container.addView(iconBtn)

        // prepare text
        val text = TextView(menuOptionViewGroupParent.context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The text is bound only while the presenter's view is non-null. Otherwise the label
            // stays empty.
            getMenuOptionText(menuOptionViewGroupParent.context.applicationContext, menuOption)?.run {
                view?.let { it.bindTextView(this@apply, this) }
            }
        }

        container.addView(text)

        return container
    }

    /**
     * Picks the icon by option type. Bookmark shows the filled icon only when the params are
     * ArticleFrameParams with a non-null article id that the bookmark manager has stored. Any
     * other case gets the border icon.
     */
    override fun getMenuOptionIcon(appContext: Context, menuOption: Menu.Option): Drawable? =
        when (menuOption.type) {
            "delete" -> Util.getVectorDrawable(appContext, R.drawable.ic_remove_white_24dp)
            "share" -> Util.getVectorDrawable(appContext, R.drawable.ic_share_arrow_24dp)
            "bookmark" -> {
                if (frame.params is ArticleFrameParams) {
                    val params = frame.params as ArticleFrameParams
                    val articleId = params.articleId
                    if (articleId != null && bookmarkManager.isStored(articleId)) {
                        Util.getVectorDrawable(appContext, R.drawable.ic_bookmark_white)
                    } else {
                        Util.getVectorDrawable(appContext, R.drawable.ic_bookmark_border)
                    }
                } else {
                    Util.getVectorDrawable(appContext, R.drawable.ic_bookmark_border)
                }
            }
            else -> null
        }?.apply {
            // Tints with SRC_ATOP when iconColor is set, passing black as the parse default.
            // BlendModeColorFilter is used from API 29, PorterDuffColorFilter below that.
            menuOption.iconColor?.let {
                val iconColorInt = KotlinUtil.parseColor(it, Color.BLACK)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    colorFilter = BlendModeColorFilter(iconColorInt, BlendMode.SRC_ATOP)
                } else {
                    @Suppress("DEPRECATION")
                    colorFilter = PorterDuffColorFilter(iconColorInt, PorterDuff.Mode.SRC_ATOP)
                }
            }
        }

    /**
     * Share prefers defaultStateText. Bookmark prefers selectedStateText when the article is
     * stored, and defaultStateText otherwise. Each falls back to the option's text, and any other
     * type defers to the base class.
     */
    override fun getMenuOptionText(appContext: Context, menuOption: Menu.Option): Text? = when (menuOption.type) {
        "share" -> menuOption.defaultStateText ?: menuOption.text
        "bookmark" -> {
            //If there is an articleId and it is stored return the selected version,
            if ((frame.params is ArticleFrameParams && (frame.params as ArticleFrameParams).articleId != null) && bookmarkManager.isStored((frame.params as ArticleFrameParams).articleId!!)) {
                menuOption.selectedStateText ?: menuOption.text
            } else {
                // otherwise return the default
                menuOption.defaultStateText ?: menuOption.text
            }
        }
        else -> super.getMenuOptionText(appContext, menuOption)
    }

    override fun updateMenuOptionIcon(appContext: Context, menuOption: Menu.Option) {
        // Finds the menu that holds this option, then that menu's parent view group, then the
        // container by its type-hash id. A null anywhere in the chain, or a child 0 that is not an
        // ImageButton, makes this a no-op.
        val menuViewGroup = view?.getMenus()?.firstOrNull { it.options.contains(menuOption) }?.run {
            view?.getMenuViewGroupParentForType(this)?.findViewById<ViewGroup>(menuOption.type.hashCode())
        }


        //This is always a container view filled with one icon view and one label -> so we just go hardcode now
        val icon = menuViewGroup?.getChildAt(0)
        (icon as? ImageButton)?.setImageDrawable(getMenuOptionIcon(appContext, menuOption))
    }

    override fun updateMenuOptionText(appContext: Context, menuOption: Menu.Option) {
        val menuViewGroup = view?.getMenus()?.firstOrNull { it.options.contains(menuOption) }?.run {
            view?.getMenuViewGroupParentForType(this)?.findViewById<ViewGroup>(menuOption.type.hashCode())
        }

        //This is always a container view filled with one icon view and one label -> so we just go hardcode now
        val icon = menuViewGroup?.getChildAt(1)
        // Child 1 is the label. Nothing changes if it is not a TextView or if no text resolves.
        if (icon is TextView) {
            //Grab the text
            val text = getMenuOptionText(appContext, menuOption)
            //Null check and update
            text?.let {
                view?.bindTextView(icon, it)
            }
        }
    }

    /**
     * Uses wrap-content params with the option's margin applied in the parent's context.
     */
    override fun getMenuOptionLayoutParams(menuOption: Menu.Option, menuOptionViewParent: ViewGroup): ViewGroup.LayoutParams =
        LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            menuOption.margin.applyFromScreenKit(menuOptionViewParent.context, this)
        }

    /**
     * Sets each action's identifier to the option type, which MEFrameMenuOptionActionHandler logs.
     */
    override fun onCreateMenuOptionAction(menuOption: Menu.Option): Action? =
        when (menuOption.type) {
            "delete" -> MEDeleteFrameMenuAction(this, menuOption)
            "share" -> MEShareFrameMenuAction(this, menuOption)
            "bookmark" -> MEBookmarkFrameMenuAction(this, menuOption)
            else -> null
        }?.apply {
            identifier = menuOption.type
        }

    override fun onDestroy() {
        // remove children
        view?.getMenus()?.forEach { view?.getMenuViewGroupParentForType(it)?.removeAllViews() }
        // Option views are cleared from every menu parent before base teardown, while view can
        // still be reached.
        super.onDestroy()
    }

}
