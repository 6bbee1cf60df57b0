/*
 * Shows a list of sections that the user can reorder by dragging, and returns the new order to the
 * caller. The sections come in through the KEY_SELECTED_SECTIONS intent extra. SectionAdapter
 * renders them below a fixed, locked first row. ItemDragAndMoveCallback turns ItemTouchHelper
 * events into calls on the adapter's ItemDragAndMoveListener methods. A drag starts only from a
 * row's handle. Save writes each section's position into its index and sends the list back under
 * the same key with RESULT_OK.
 */
package com.news.metroreel.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.news.metroreel.R
import com.news.metroreel.ui.MEBaseActivity
import com.news.screens.util.extensions.dpToPx
import java.util.Collections

class MEReOrderSectionsActivity : MEBaseActivity() {

    /**
     * It is lateinit because the adapter's drag listener refers to it before it is assigned; the
     * listener only runs on a touch, which comes after onCreate has set it.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_re_order_sections)

        findViewById<ImageView>(R.id.close_btn).setOnClickListener {
            finish()
        }

        // If the extra is missing, an empty ArrayList is used, so the screen shows only the fixed
        // first row.
        val adapter = SectionAdapter(intent.getParcelableArrayListExtra(KEY_SELECTED_SECTIONS)
                ?: ArrayList<OrderableSection>(),
                object : SectionAdapter.EnableDragListener {
                    override fun onEnableDrag(viewHolder: RecyclerView.ViewHolder) {
                        itemTouchHelper.startDrag(viewHolder)
                    }
                })
        findViewById<RecyclerView>(R.id.list).adapter = adapter

        itemTouchHelper = ItemTouchHelper(ItemDragAndMoveCallback(adapter))
        itemTouchHelper.attachToRecyclerView(findViewById(R.id.list))

        findViewById<Button>(R.id.save_btn).setOnClickListener {
            val data = Intent()
            // This reads the adapter's own list, which onRowMoved has already reordered in place,
            // so it reflects the dragged order.
            val list = (findViewById<RecyclerView>(R.id.list).adapter as SectionAdapter).sections

            // Indexes are zero-based over the sections only, so the fixed first row is not
            // counted.
            list.forEachIndexed { index, section ->
                section.index = index
            }

            // The cast holds because the adapter was built from an ArrayList, either the extra or
            // the empty fallback.
            data.putParcelableArrayListExtra(KEY_SELECTED_SECTIONS, list as ArrayList<OrderableSection>)

            setResult(RESULT_OK, data)
            finish()
        }
    }

    /**
     * Every exit, whether close or save, goes through here, so the slide-down animation runs on
     * both.
     */
    override fun finish() {
        super.finish()

        overridePendingTransition(R.anim.slide_from_bottom, R.anim.slide_to_bottom)
    }

    /**
     * The parcel order name, route, index in writeToParcel must match the read order in
     * createFromParcel, or the fields get mixed up.
     */
    data class OrderableSection(val name: String?, val route: String?, var index: Int = 0) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(route)
            parcel.writeInt(index)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OrderableSection> {
            override fun createFromParcel(parcel: Parcel): OrderableSection {
                return OrderableSection(parcel.readString(), parcel.readString(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<OrderableSection?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Long-press drag and swipe are turned off, so a drag can only begin through startDrag from
     * the handle's touch listener.
     */
    private class ItemDragAndMoveCallback(val listener: ItemDragAndMoveListener) : ItemTouchHelper.Callback() {
        override fun isLongPressDragEnabled() = false

        override fun isItemViewSwipeEnabled() = false

        /**
         * Only vertical drag directions are allowed, and the swipe flags are zero.
         */
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
        }

        override fun onMove(
                recyclerView: RecyclerView,
                source: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
        ): Boolean {
            listener.onRowMoved(source.adapterPosition, target.adapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        /**
         * Any non-idle state, such as dragging, shows the lifted card. clearView restores it when
         * the interaction ends.
         */
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder?.let {
                    listener.onRowSelected(it)
                }
            }
            super.onSelectedChanged(viewHolder, actionState)
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            listener.onRowClear(viewHolder)
        }

        interface ItemDragAndMoveListener {
            fun onRowMoved(from: Int, to: Int)
            fun onRowSelected(viewHolder: RecyclerView.ViewHolder)
            fun onRowClear(viewHolder: RecyclerView.ViewHolder)
        }
    }

    companion object {
        const val CODE_REQUEST_REORDER = 7
        const val KEY_SELECTED_SECTIONS = "KEY_SELECTED_SECTIONS"
    }

    /**
     * Adapter position p shows sections[p-1]. Position 0 is a fixed row that is not in sections.
     */
    internal class SectionAdapter(val sections: List<OrderableSection>, val enableDragListener: EnableDragListener): RecyclerView.Adapter<SectionAdapter.SectionVH>(), ItemDragAndMoveCallback.ItemDragAndMoveListener  {
        override fun onRowMoved(from: Int, to: Int) {
            // Nothing may move into the fixed first row.
            if (to == 0) return
            // The adapter positions are shifted down by one to list indexes. For example, moving
            // from 1 to 3 swaps indexes 0↔1 and then 1↔2, which carries the item at index 0 to
            // index 2.
            if (from < to) {
                for (i in from-1 until to-1) {
                    Collections.swap(sections, i, i + 1)
                }
            } else {
                // For example, moving from 3 to 1 swaps indexes 2↔1 and then 1↔0, which carries
                // the item at index 2 to index 0.
                for (i in from-1 downTo to) {
                    Collections.swap(sections, i, i - 1)
                }
            }
            // Only the move is announced, without a rebind, because the moved row's data travels
            // with it.
            notifyItemMoved(from, to)
        }

        override fun onRowSelected(viewHolder: RecyclerView.ViewHolder) {
            updateSelectedUI(viewHolder as SectionVH)
        }

        override fun onRowClear(viewHolder: RecyclerView.ViewHolder) {
            updateUnselectedUI(viewHolder as SectionVH)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionVH {
            return SectionVH(LayoutInflater.from(parent.context).inflate(R.layout.item_reorder, parent, false))
        }

        override fun onBindViewHolder(holder: SectionVH, position: Int) {
            // The first row gets a locked icon and no touch listener, so it can never be dragged.
            if (position == 0) {
                holder.name.text = holder.itemView.context.getString(R.string.main_tab_top_stories)
                holder.handler.setImageResource(R.drawable.ic_reorder_locked)
                holder.handler.setOnTouchListener(null)
            } else {
                holder.name.text = sections[position-1].name
                holder.handler.setImageResource(R.drawable.ic_reorder_handler)
                // Pressing down on the handle starts the drag at once and lifts the card.
                holder.handler.setOnTouchListener { view, motionEvent ->
                    if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                        enableDragListener.onEnableDrag(holder)
                        updateSelectedUI(holder)
                    }

                    // Returning false leaves the event unconsumed, so ItemTouchHelper and the
                    // RecyclerView still receive it.
                    return@setOnTouchListener false
                }
            }
        }
        private fun updateSelectedUI(holder: SectionVH) {
            holder.handler.isSelected = true
            // Posting defers the elevation and radius change to the view's message queue instead
            // of applying it during the touch or selection callback.
            holder.cardView.post {
                holder.cardView.cardElevation = ((holder.cardView.context)).dpToPx(8).toFloat()
                holder.cardView.radius = ((holder.cardView.context)).dpToPx(8).toFloat()
            }
        }

        private fun updateUnselectedUI(holder: SectionVH) {
            holder.handler.isSelected = false
            holder.cardView.post {
                holder.cardView.cardElevation = 0F
                holder.cardView.radius = 0F
            }
        }
        /**
         * The extra one is the fixed first row.
         */
        override fun getItemCount() = sections.size + 1

        internal class SectionVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val cardView: CardView = itemView.findViewById(R.id.item_reorder_card)
            val name: TextView = itemView.findViewById(R.id.name)
            val handler: ImageView = itemView.findViewById(R.id.handler)
        }

        interface EnableDragListener {
            fun onEnableDrag(viewHolder: RecyclerView.ViewHolder)
        }
    }
}
