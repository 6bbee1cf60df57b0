/*
 * No-argument function object that calls the activity's loadPuzzle with true.
 */
package com.sylavel.puzzles.ui

internal class PuzzleLoaderAction(private val activity: PuzzleWebViewActivity) : () -> Unit {
    override fun invoke() {
        activity.loadPuzzle(true)
    }
}
