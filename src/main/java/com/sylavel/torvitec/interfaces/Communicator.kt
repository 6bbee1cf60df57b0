/*
 * Declares navigation callbacks that screens call without knowing the destinations: opening a
 * recipe from saved recipes, returning to a saved-recipe tab from a snackbar action, and opening
 * videos or images. Every method accepts a nullable Context.
 */
package com.sylavel.torvitec.interfaces

import android.content.Context
import b.h_2

interface Communicator {
    fun navigateToRecipePageFromSavedRecipe(
        context: Context?,
        recipeId: String,
        launcher: h_2?
    )

    fun onSnackBarActionClickToNavigateSavedRecipe(
        context: Context?,
        selectedTabPosition: Int,
        isAlreadyInStack: Boolean
    )

    fun onClickJalviTia(context: Context?)
    fun onVideoViewClicked(context: Context?, originId: String, title: String, customParam: String)
    fun onImageClickedOpenAppInExtendedView(context: Context?, imageUrl: String, caption: String)
}
