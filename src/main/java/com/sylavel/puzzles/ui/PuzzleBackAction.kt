/*
 * No-argument function object that calls the activity's navigateBack.
 */
package com.sylavel.puzzles.ui

internal class PuzzleBackAction(private val activity: PuzzleWebViewActivity) : () -> Unit {
    override fun invoke() {
        activity.navigateBack()
    }
}
