/*
 * Four-string function object that passes url, prefix, postfix and token unchanged to openLink.
 */
package com.sylavel.puzzles.ui

internal class PuzzleLinkHandler(private val activity: PuzzleWebViewActivity) : (String, String, String, String) -> Unit {
    override fun invoke(url: String, contentPrefix: String, contentPostfix: String, token: String) {
        activity.openLink(url, contentPrefix, contentPostfix, token)
    }
}
