// Stand-in for androidx.core:core-ktx's SharedPreferences.edit extension (androidx/core/content/SharedPreferences.kt).
package androidx.core.content

import android.content.SharedPreferences

/** Runs [action] on an editor, then commits it ([commit]) or applies it. */
inline fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    editor.action()
    if (commit) editor.commit() else editor.apply()
}
