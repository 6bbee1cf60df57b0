package com.news.metroreel.comments.frames

import android.content.Intent
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.news.metroreel.ui.settings.MELoginActivity
import com.sylavel.api.auth.AuthAPI

/**
 * The steps that the ME comment holders share (missing from the tree; written from their callers).
 */

/**
 * Shows [message] over the holder's screen.
 */
internal fun showError(holder: RecyclerView.ViewHolder, message: String) {
    Toast.makeText(holder.itemView.context, message, Toast.LENGTH_SHORT).show()
}

/**
 * True when the reader is signed in; otherwise opens the login screen and returns false, so the
 * action is dropped.
 */
internal fun handleLogin(holder: RecyclerView.ViewHolder, authAPI: AuthAPI): Boolean {
    if (authAPI.isAuthenticated) return true
    val context = holder.itemView.context
    context.startActivity(Intent(context, MELoginActivity::class.java))
    return false
}
