/*
 * Callbacks that screens call with a Context to open a saved recipe, an image in extended view, a
 * video, or the saved-recipe list from a snackbar action.
 */
package com.sylavel.torvitec.interfaces;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;

public interface Communicator {
    void navigateToRecipePageFromSavedRecipe(Context context, String recipeId, ManagedActivityResultLauncher recipeDetails);

    void onClickJalviTia(Context context);

    void onImageClickedOpenAppInExtendedView(Context context, String imageURL, String imageCaption);

    void onSnackBarActionClickToNavigateSavedRecipe(Context context, int recipeId, boolean isRecipePreviewIntent);

    void onVideoViewClicked(Context context, String videoUUID, String videoLink, String videoAuth);
}
