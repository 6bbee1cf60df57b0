/*
 * Shows a download status code as text on a text view that may be null.
 */
package com.sylavel.handset.podcast.ui.fragment

import android.widget.TextView
import com.sylavel.handset.podcast.R

class DownloadStatusListener (private val view: TextView?, private val fragment: PlayerFragment): (Int) -> Unit{
    override fun invoke(status:Int) {
        // Only codes 2 and 3 get their own labels; any other code falls back to the plain download
        // label.
        view?.text = when(status) {
            2 -> fragment.resources.getString(R.string.downloading)
            3 -> fragment.resources.getString(R.string.downloaded)
            else -> fragment.resources.getString(R.string.download)
        }
    }
}
