/*
 * Shows comics as a grid in which each RecyclerView item is one row of a fixed number of cells.
 * The row holder builds its cells and dividers once. bindRow turns the row position into a run of
 * comic indices, filling each cell or hiding it past the end of the list. Clicking a cell passes
 * that comic's list index to the click listener.
 */
package comics.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.module.comics.R
import com.sylavel.module.comics.model.Comics
import java.util.Locale

//@formatter:off
internal class ComicsChooserAdapter (
                                    private var comics: List<Comics.Comic>?,
                                    columns: Int,
                                    private var clickListener: ((Int) -> Unit)?
) : androidx.recyclerview.widget.RecyclerView.Adapter<ComicsChooserAdapter.GridViewHolder>() {

   /**
    * A value below one becomes one, which also keeps getItemCount from dividing by zero.
    */
   private val columns: Int = if (columns < 1) 1 else columns

   override fun getItemCount(): Int {
      // One row per group of comics, rounded up
      val d = comics
      // For example, 7 comics in 3 columns gives 3 rows.
      return ((if (d == null) 0 else d.size) + columns - 1) / columns
   }

   private fun bindRow(holder: GridViewHolder, rowIndex: Int) {
      // This is the row's first comic. For example, row 2 of a 3-column grid shows comics 6, 7 and
      // 8.
      val comicIndex0 = columns * rowIndex
      for ((cellIndex, cell) in holder.cells.withIndex()) {
         val comicIndex = cellIndex + comicIndex0
         if (comicIndex < comics!!.size) {
            val comic = comics!![comicIndex]

            val creators = comic.creators
            var creator: String? = creators?.firstOrNull()?.name
            // A set title replaces the creator line entirely. Only when there is no title is the
            // first creator's name put through the comics_chooser_creator format.
            if (comic.title != null) {
               creator = comic.title
            } else if (creator != null) {
               creator = String.format(
                  Locale.US, holder.itemView.resources
                     .getString(R.string.comics_chooser_creator), creator
               )
            }

            cell.creatorView?.text = creator
            cell.titleView?.text = comic.name?.featureName
            // Unlisted names get 0, which ImageView treats as no image, so a reused cell drops its
            // old hero.
            val heroId: Int
            heroId = when (comic.name) {
               Comics.Name.CALVIN_AND_HOBBES -> R.drawable.comics_hero_calvin_hobbes
               Comics.Name.DILBERT -> R.drawable.comics_hero_dilbert
               Comics.Name.GARFIELD -> R.drawable.comics_hero_garfield
               Comics.Name.MARK_KNIGHT_CARTOONS -> R.drawable.comics_hero_mark_knight
               Comics.Name.VALDMANS_VIEW -> R.drawable.comics_hero_jos_valdman
               else -> 0
            }
            cell.heroView?.setImageResource(heroId)

            // The lambda holds this cell's own comicIndex and reads clickListener only at click
            // time.
            cell.itemView.setOnClickListener { clickListener?.invoke(comicIndex) }
            cell.itemView.visibility = View.VISIBLE
         } else {
            // INVISIBLE keeps the unused cell's space, unlike GONE, so a short last row does not
            // reflow.
            cell.itemView.visibility = View.INVISIBLE
         }
      }
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
      val view = LayoutInflater.from(parent.context).inflate(
         R.layout.comics_chooser_list_item,
         parent, false
      )
      return GridViewHolder(view as ViewGroup)
   }

   override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
      bindRow(holder, position)
   }

   /**
    * Cells are kept in column order, so a list index matches the column offset used in bindRow.
    */
   internal inner class GridViewHolder(val container: ViewGroup) : RecyclerView.ViewHolder(container) {
      val cells = mutableListOf<ComicCellHolder>()

      init {
         val inflater = LayoutInflater.from(container.context)
         val columns = columns
         for (i in 0 until columns) {
            // Dividers go only between cells, so n columns give n cells and n-1 dividers.
            if (i > 0) {
               val divider = inflater.inflate(
                  R.layout.comics_chooser_grid_divider,
                  container, false
               )
               container.addView(divider)
            }
            val gridItem = inflater.inflate(R.layout.comics_chooser_grid_item, container, false)
            container.addView(gridItem)
            val cell = ComicCellHolder(gridItem)
            cells.add(cell)
         }
         container.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
               override fun onGlobalLayout() {

                  // Removing the listener first makes the height pass run only once, on this row's
                  // first layout.
                  container.viewTreeObserver.removeOnGlobalLayoutListener(this)

                  // Stretch every child to the container's inner height
                  for (i in 0 until container.childCount) {
                     val child = container.getChildAt(i)

                     val params = child.layoutParams
                     if (params != null) {
                        // For example, a 200px row with 8px top and bottom padding gives 184px
                        // children.
                        params.height = container.height - (container.paddingTop + container
                           .paddingBottom)
                        child.layoutParams = params
                     }
                  }
               }
            }
         )
      }
   }
}
