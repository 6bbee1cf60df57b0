package app.binding.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SubMenuButtonBinding
import com.sylavel.commonapi.model.navigation.Menu
import com.sylavel.thedailytelegraph.R

/**
 * @param subMenuList A mutable list of Menu objects that represents the items in the sub-menu.
 * @param onItemClick A lambda function that is called when an item in the sub-menu is clicked.
 *
 * The `SubMenuAdapter` class is an implementation of `RecyclerView.Adapter` that is responsible
 * for creating and binding views to represent items in a sub-menu.
 */
class SubMenuAdapter(
    private val subMenuList: MutableList<Menu>,
    private val onItemClick: (Menu, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = subMenuList.size

     /**
      * Selection state lives in the list, replaced with copies, and rows are redrawn through
      * notifyItemChanged so bind picks up the new isSelected.
      */
     fun selectItem(position: Int){
        //Clear any previous selection - only one sub menu can be selected
         val previousIndexSelected = subMenuList.indexOfFirst {
             it.isSelected
         }

        // indexOfFirst returns -1 when nothing is selected yet; the previous-selection step is
        // then skipped.
        if(previousIndexSelected != -1){
            // Runs before the toggle below, so at most one item is selected after the call. When
            // position is already the selected one, this clears it and the toggle below sets it
            // again, so tapping the selected item leaves it selected.
            subMenuList[previousIndexSelected] = subMenuList[previousIndexSelected].copy(isSelected = !subMenuList[previousIndexSelected].isSelected)
            this.notifyItemChanged(previousIndexSelected)
        }

        //Handle selection
        //Toggle selection status for this position
        subMenuList[position] = subMenuList[position].copy(isSelected = !subMenuList[position].isSelected)
        this.notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val menu = subMenuList[position]
        when (holder) {
            is SubMenuViewHolder -> holder.bind(menu, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_home_nav_child, parent, false)

        return SubMenuViewHolder(view, onItemClick)
    }

    class SubMenuViewHolder constructor(itemView: View, private val onItemClick: (Menu, Int) -> Unit) : RecyclerView.ViewHolder(itemView) {

        /**
         * @param currentItem The menu item to be bound.
         * @param position The position of the menu item.
         *
         * Binds a menu item to a sub menu.
         *
         * This function assigns the menu item title to the sub menu button's text.
         * It sets the sub menu button's isSelected property based on the isSelected property of the menu item.
         * Depending on the isSelected property, the color of the sub menu button's text is set to different colors.
         * Finally, a click listener is set on the sub menu button to handle the click event.
         */
        fun bind(currentItem: Menu, position: Int){
            val binding = SubMenuButtonBinding.bind(itemView)
            binding.subMenuButton.text = currentItem.title

            binding.subMenuButton.isSelected = currentItem.isSelected

            // Selected items use colorPrimary text and all others colorPrimaryDark, set on every
            // bind so recycled rows never keep the previous row's color.
            if(currentItem.isSelected){
                binding.subMenuButton.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
            }else{
                binding.subMenuButton.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimaryDark))
            }

            binding.subMenuButton.setOnClickListener{
                // The position captured at bind time is passed on, so it is stale if items are
                // inserted or removed without a rebind.
                onItemClick(currentItem, position)
            }
        }
    }
}
