/*
 * Renders one menu entry as a frame whose style string picks one of four view types, and binds its
 * icon, title and click navigation. The shortcut style draws a card whose elevation and corner
 * radius come from params, and shrinks the frame margins once by the elevation. The section style
 * adds an icon button that runs the parent view's expand/collapse action, and it rotates its icon
 * when an expand event for its section id arrives on the event bus. The switch style shows a
 * switch preset to defaultOn. The factory clears isCardReFit and the holder sets it after the
 * margin shrink, and every bind first disposes the previous event subscription.
 */
package com.news.metroreel.frame.menu

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Switch
import androidx.cardview.widget.CardView
import com.news.metroreel.MERouter
import com.news.metroreel.R
import com.news.metroreel.frame.model.loadInto
import com.news.metroreel.ui.widget.MEImageView
import com.news.metroreel.ui.widget.NoFontPaddingTextView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newscomau.app.extensions.gone
import com.sylavel.newscomau.app.extensions.show
import kotlinx.android.extensions.LayoutContainer
import timber.log.Timber
import java.lang.reflect.Field

class MEMenuItemFrame(context: Context, params: MEMenuItemFrameParams) :
        Frame<MEMenuItemFrameParams>(context, params) {
    /**
     * A null or unrecognised style falls back to STYLE_DEFAULT. ViewHolderFactory inflates that
     * the same way as STYLE_SWITCH, with the plain item layout.
     */
    override fun getViewType(): String =
       when(params.style) {
           STYLE_SHORTCUT -> STYLE_SHORTCUT
           STYLE_SWITCH -> STYLE_SWITCH
           STYLE_SECTION -> STYLE_SECTION
           else -> STYLE_DEFAULT
       }

    override fun setFrameTextStyle() {
        // The title is made non-selectable before the shared text styles are applied to it.
        params.title?.selectable = false
        applyTextStylesToText(params.title, textStyles)
    }

    class Factory : FrameFactory<MEMenuItemFrameParams> {
        override fun paramClass() = MEMenuItemFrameParams::class.java

        override fun make(context: Context, params: MEMenuItemFrameParams): MEMenuItemFrame {
            val frame = MEMenuItemFrame(context, params)
            // Clearing the flag here lets the first shortcut bind of this frame subtract the
            // elevation from its margins.
            params.isCardReFit = false
            return frame
        }

        override fun typeKey() = "metrosMenuItem"
    }

    class ViewHolderFactory : FrameViewHolderFactory<FrameViewHolderRegistry.FrameViewHolder<*>> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(
                STYLE_SHORTCUT,
                STYLE_SECTION,
                STYLE_SWITCH,
                STYLE_DEFAULT
            )
        }

        override fun makeViewHolder(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewTypeId: String?
        ): FrameViewHolderRegistry.FrameViewHolder<*> {
            // Only the shortcut and section keys get their own layouts. Switch, default and any
            // other key share frame_menu_item, and bind decides whether the switch is visible.
            return when (viewTypeId) {
                STYLE_SHORTCUT -> {
                    val view = inflater.inflate(R.layout.frame_menu_shortcut, parent, false)
                    ViewHolder(view)
                }

                STYLE_SECTION -> {
                    val view = inflater.inflate(R.layout.frame_menu_section, parent, false)
                    ViewHolder(view)
                }

                else -> {
                    val view = inflater.inflate(R.layout.frame_menu_item, parent, false)
                    ViewHolder(view)
                }
            }
        }

        class ViewHolder(override val containerView: View) : FrameViewHolderRegistry.FrameViewHolder<MEMenuItemFrame>(containerView), LayoutContainer {

            /**
             * Disposer for the event-bus subscription of a section item. Because holders are
             * recycled, bind calls and clears it first, so a holder stops reacting to the previous
             * frame's section id.
             */
            private var disposeSectionSubscription: (() -> Unit)? = null

            override fun bind(frame: MEMenuItemFrame) {
                super.bind(frame)
                disposeSectionSubscription?.invoke()
                disposeSectionSubscription = null
                frame.params.icon?.let {
                    frame.imageLoader.loadInto(it, containerView.findViewById<MEImageView>(R.id.icon))
                }
                frame.params.title?.let {
                    bindTextView(containerView.findViewById<NoFontPaddingTextView>(R.id.title), it)
                }

                // Shortcut items navigate only through their card. The else branch handles the
                // section, switch and default styles.
                if (frame.params.style == STYLE_SHORTCUT) {
                    // reFitMargin for shortcut
                    reFitMargin4CardView(frame)

                    // init card view
                    val cardView: CardView = containerView.findViewById(R.id.shortcutCard)
                    frame.params.elevation?.let {
                        // Elevation and corner radius are given in dp and converted to pixels for
                        // CardView.
                        cardView.cardElevation = cardView.context.dpToPx(it).toFloat()
                    }
                    frame.params.cornerRadius?.let {
                        cardView.radius = cardView.context.dpToPx(it).toFloat()
                    }

                    // bind action
                    cardView.setOnClickListener {
                        // Unlike the other styles, the shortcut passes true and the title text to
                        // handleNavigation.
                        frame.params.navigation?.let { navigation ->
                            (frame.router as MERouter).handleNavigation(
                                frame.context,
                                navigation,
                                colorStyles,
                                true,
                                frame.params.title?.text
                            )
                        }
                    }
                } else {
                    frame.params.navigation?.let { navigation ->

                        if(frame.params.style == STYLE_SECTION) {
                            frame.params.icon?.let {image ->
                                val iconButtonParams = containerView.findViewById<Button>(R.id.icon_button).layoutParams as FrameLayout.LayoutParams
                                // The button is twice the icon's width. For example, an icon 12
                                // wide gives dpToPx(12) * 2, the pixel size of 24 dp.
                                iconButtonParams.width = itemView.context.dpToPx(image.image.width) * 2
                                containerView.findViewById<Button>(R.id.icon_button).setOnClickListener {
                                    try {
                                        // the parent keeps its expand/collapse action in a private field
                                        val collapsibleAction: Field = containerView.parent.javaClass.getDeclaredField("collapsibleAction")
                                        collapsibleAction.setAccessible(true)
                                        val activeStateAction: Runnable = collapsibleAction[containerView.parent] as Runnable
                                        activeStateAction.run()
                                    } catch (e: NoSuchFieldException) {
                                        Timber.e(e)
                                    }
                                }
                            }
                        }

                        // The whole row navigates on click, but only when params carry a
                        // navigation.
                        containerView.setOnClickListener {
                            (frame.router as MERouter).handleNavigation(frame.context, navigation, colorStyles)
                        }
                    }

                    // The safe call skips layouts with no R.id.switcher. The switch is explicitly
                    // hidden for non-switch styles, because switch and default items share one
                    // layout.
                    containerView.findViewById<Switch>(R.id.switcher)?.run {
                        if (frame.params.style == STYLE_SWITCH) {
                            isChecked = frame.params.defaultOn
                            // no action is bound to the switch
                            setOnCheckedChangeListener { _, _ ->

                            }
                            show()
                        } else {
                            gone()
                        }
                    }

                    // Inside run, this is the sectionId string. Expand events are matched on it
                    // against event.parentSectionId.
                    frame.params.sectionId?.run {
                        if(frame.params.style == STYLE_SECTION) {
                            // A subscription is added on each bind and the previous one is
                            // disposed when the holder is rebound.
                            val subscription = frame.eventBus.observable().subscribe { event ->
                                if (event is MenuSectionExpandEvent && event.parentSectionId == this) {
                                    rotateIcon(event.isExpand)
                                }
                            }
                            // Storing the disposer ties the subscription's lifetime to the next
                            // bind of this holder.
                            disposeSectionSubscription = { subscription.dispose() }
                        }
                    }
                }
            }

            /**
             * Each margin at least as large as the elevation is reduced by it, so the card shadow
             * fits inside the original spacing. For example, margins of 8 with elevation 3 become
             * 5, while a margin of 2 stays 2. The isCardReFit flag stops repeated binds from
             * subtracting again.
             */
            private fun reFitMargin4CardView(frame: MEMenuItemFrame) {
                val elevation: Int? = frame.params.elevation
                elevation?.let {
                    if(!frame.params.isCardReFit) {
                        if (frame.leftMargin >= elevation) frame.leftMargin = frame.leftMargin.minus(elevation)
                        if (frame.topMargin >= elevation) frame.topMargin = frame.topMargin.minus(elevation)
                        if (frame.rightMargin >= elevation) frame.rightMargin = frame.rightMargin.minus(elevation)
                        if (frame.bottomMargin >= elevation) frame.bottomMargin = frame.bottomMargin.minus(elevation)
                        frame.params.isCardReFit = true
                    }
                }
            }

            fun rotateIcon(isExpand: Boolean) {
                val icon = containerView.findViewById<MEImageView>(R.id.icon)
                // Rotation runs from 0 to 90 degrees on expand and back from 90 to 0 on collapse.
                // The start angle is fixed, so the icon snaps to it before animating.
                ObjectAnimator.ofFloat(icon, "rotation", *if(isExpand) floatArrayOf(0F, 90F) else floatArrayOf(90F, 0F)).start()
            }
        }
    }

    companion object {
        /**
         * These strings are compared with params.style and double as the view-type keys registered
         * by ViewHolderFactory.
         */
        private const val STYLE_SECTION = "section"
        private const val STYLE_SHORTCUT = "shortcut"
        private const val STYLE_SWITCH = "switch"
        /**
         * The default view-type key is this class's simple name rather than a style string.
         */
        private val STYLE_DEFAULT: String = MEMenuItemFrame::class.java.simpleName
    }
}
