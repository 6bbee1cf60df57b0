/*
 * Builds an indefinite Material Snackbar whose content is replaced by a custom layout with a "view
 * now" text and a close button. Each control runs its caller's callback and then dismisses the
 * snackbar. It is returned anchored to anchorView but not shown, so the caller must call show.
 */
package torvitec.utils

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.sylavel.torvitec.R

fun createCustomSnackbar(
    view: View,
    anchorView: View,
    paddingLeft: Int?,
    paddingTop: Int?,
    paddingRight: Int?,
    paddingBottom: Int?,
    closeSnackBar: () -> Unit,
    viewNowRecipe: () -> Unit
): Snackbar {
    val customSnackView: View = View.inflate(view.context,R.layout.snackbar_custom_generic, null)
    val viewNowTextView: TextView = customSnackView.findViewById(R.id.view_now_textview)
    val closeButton: ImageButton = customSnackView.findViewById(R.id.close_snack_bar_image_Button)
    val snackBar = Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE)
    (snackBar.view as ViewGroup).apply {
        // Removing the default message and action views leaves only the custom layout visible.
        removeAllViews()
        addView(customSnackView)
        // A null padding side falls back to 0.
        setPadding(paddingLeft ?: 0, paddingTop ?: 0, paddingRight ?: 0, paddingBottom ?: 0)
        elevation = 0f
    }
    // The transparent tint, together with zero elevation, leaves the custom layout's own
    // background as the visible surface.
    snackBar.setBackgroundTint(ContextCompat.getColor(view.context, android.R.color.transparent))
    closeButton.setOnClickListener { onCloseClick(closeSnackBar, snackBar, it) }
    viewNowTextView.setOnClickListener { onViewNowClick(viewNowRecipe, snackBar, it) }
    snackBar.setAnchorView(anchorView)
    return snackBar
}

/**
 * Runs the caller's close callback first, then dismisses the snackbar.
 */
private fun onCloseClick(closeSnackBar: () -> Unit, snackBar: Snackbar, it: View) {
    closeSnackBar()
    snackBar.dismiss()
}


private fun onViewNowClick(viewNowRecipe: () -> Unit, snackBar: Snackbar, it: View) {
    viewNowRecipe()
    snackBar.dismiss()
}
