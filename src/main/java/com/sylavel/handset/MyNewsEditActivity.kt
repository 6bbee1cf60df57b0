/*
 * Hosts the topic-editing form, built in Compose, and offers two static helpers. start opens the
 * screen with an optional preselected topic list carried as a string-array extra.
 * showWarningSnackbar shows a long warning bar with an optional close action.
 */
package com.sylavel.handset

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.currentComposer
import app.push.MyNewsEditComposables
import com.google.android.material.snackbar.Snackbar
import com.sylavel.thedailytelegraph.R

class MyNewsEditActivity : MyNewsEditActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the window draws behind the system bars before any
        // content is set.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContent { MyNewsEditComposables.INSTANCE.myNewsEditForm.invoke(currentComposer, 0) }
    }

    companion object {
        /**
         * @param selectedTopics set the initial selected topics
         */
        fun start(context: Context, selectedTopics: List<String>? = null) {
            Intent(context, MyNewsEditActivity::class.java).apply {
                // A null list leaves the extra null; a non-null list is copied into an ArrayList
                // because putStringArrayListExtra takes that type.
                putStringArrayListExtra("extra_selected_topics", selectedTopics?.let { ArrayList(it) })
            }.also { context.startActivity(it) }
        }

        /** A warning bar over [view] (the add-topics page's topic cap); [action], when given, is its close button. */
        @JvmStatic
        fun showWarningSnackbar(view: View, message: Int, action: View.OnClickListener?) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply {
                action?.let { setAction(R.string.snackbar_close, it) }
            }.show()
        }
    }
}
