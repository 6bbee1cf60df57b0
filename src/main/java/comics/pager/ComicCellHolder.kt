/*
 * Finds one grid cell's creator text, title text and hero image views once, so the adapter can
 * fill them on every bind without searching again.
 */
package comics.pager

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sylavel.module.comics.R

//@formatter:off
internal class ComicCellHolder(itemView: View) {
   val itemView: View = itemView
   val creatorView: TextView? = itemView.findViewById<TextView>(R.id.textViewCreator)
   val titleView: TextView? = itemView.findViewById<TextView>(R.id.textViewTitle)
   val heroView: ImageView? = itemView.findViewById<ImageView>(R.id.imageViewHero)
}
