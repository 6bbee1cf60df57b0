package com.news.screens.ui.misc.actionmodeMonitor

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * Class for monitoring action mode callbacks
 */
class ActionModeCallbackMonitor : ActionMode.Callback {
    /**
     * Current action mode
     */
    var actionMode: ActionMode? = null

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Save current action mode
        actionMode = mode
        // Returning true lets the action mode start; returning false here would cancel text
        // selection.
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Update action mode
        actionMode = mode
        // False means the menu was not changed, so the framework does not refresh it.
        return false
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        // Nothing to do
        return false
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        // Clear action mode
        actionMode = null
    }
}
