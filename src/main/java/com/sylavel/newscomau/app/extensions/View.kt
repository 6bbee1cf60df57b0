/*
 * Makes a view visible, gone (no layout space) or invisible (space kept).
 */
package com.sylavel.newscomau.app.extensions

import android.view.View

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.hide() {
    this.visibility = View.INVISIBLE
}
