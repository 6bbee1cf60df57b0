package com.sylavel.videos.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.sylavel.videos.R

/**
 * CustomToast is a utility for displaying a toast message with a custom layout.
 */

object CustomToast {
    /**
     * Displays a toast using the custom toast layout.
     *
     * @param context The context in which the toast should be displayed.
     * @param message The text message to be displayed in the toast.
     * @param duration The duration for which the toast should be displayed. Defaults to Toast.LENGTH_SHORT.
     */
    fun show(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT) {
        // Inflate the custom layout for the toast
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent, so the root layout params from the XML are ignored and the
        // toast window decides the size.
        val layout: View = inflater.inflate(R.layout.custom_toast, null)
        // Set the message
        val messageTextView = layout.findViewById<TextView>(R.id.toast_message)
        messageTextView.text = message

        // Create and configure the Toast
        val toast = Toast(context.applicationContext)
        toast.view = layout
        toast.duration = duration
        toast.show()
    }
}
