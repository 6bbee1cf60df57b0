/*
 * Implements the Communicator callbacks by turning each event into an Activity launch: recipe
 * pages, an external web page, a one-image gallery, the saved articles screen and a video screen.
 * Each method builds its Intent from its arguments and starts it on the given context. The
 * exceptions are the recipe path, which prefers a supplied result launcher, and the snackbar path,
 * which may go back instead.
 */
package com.sylavel.handset.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sylavel.api.article.GalleryActivity;
import com.sylavel.api.article.PrerollAdsVideoActivity;
import com.sylavel.api.content.model.Image;
import com.sylavel.handset.SavedArticlesActivity;
import com.sylavel.handset.WebViewActivity;
import com.sylavel.torvitec.RecipesActivity;
import com.sylavel.torvitec.interfaces.Communicator;
import com.sylavel.thedailytelegraph.R;

import java.util.ArrayList;
import java.util.List;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

public final class NavigationCommunicator implements Communicator {
    @Override
    public void navigateToRecipePageFromSavedRecipe(final Context context, final String recipeId, final ManagedActivityResultLauncher intentConfigurator) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(recipeId, "recipeId");
        Intent intent = new Intent(context, RecipesActivity.class);
        intent.putExtra("recipe_id_key", recipeId);
        // The caller name is fixed to "SearchActivity" whatever screen calls this.
        intent.putExtra("activity_name_key", "SearchActivity");
        Unit unit;
        if (intentConfigurator != null) {
            intentConfigurator.launch(intent);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            context.startActivity(intent);
        }
    }

    @Override
    public void onClickJalviTia(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, WebViewActivity.class);
        // The page URL comes from a string resource, not from the caller.
        intent.putExtra("extra_url", context.getString(R.string.delicious_external_url));
        context.startActivity(intent);
    }

    @Override
    public void onImageClickedOpenAppInExtendedView(final Context context, final String imageUrl, final String caption) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(caption, "caption");
        // Wraps the single image and its caption in a one-item list and opens the gallery at index
        // 0, the only valid position.
        List imageList = new ArrayList();
        Image image = new Image();
        image.setLink(imageUrl);
        image.setDescription(caption);
        imageList.add(image);
        context.startActivity(GalleryActivity.createIntent(context, imageList, 0));
    }

    @Override
    public void onSnackBarActionClickToNavigateSavedRecipe(final Context context, final int tabPosition, final boolean shouldFinish) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The cast requires the context to be an Activity whenever shouldFinish is true. Any other
        // Context throws ClassCastException. Going back (not a bare finish) hands the recipe screen's
        // result to the saved list that opened it, as its back does.
        if (shouldFinish) {
            ((Activity) context).onBackPressed();
        } else {
            Intent intent = new Intent(context, SavedArticlesActivity.class);
            // The tab index is passed through as given, with no range check here.
            intent.putExtra("selected_tab_position_key", tabPosition);
            context.startActivity(intent);
        }
    }

    @Override
    public void onVideoViewClicked(final Context context, final String originId, final String title, final String customParam) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(originId, "originId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(customParam, "customParam");
        // The env mode stored in AppPreferences is logged and then forwarded to the video screen
        // together with the origin id and title.
        int envCode = AppPreferences.getEnvMode(context);
        AppLogger logger = AppLogger.INSTANCE;
        Object[] logArgs = new Object[]{envCode};
        logger.log("testmode:%s", logArgs);
        Intent intent = PrerollAdsVideoActivity.createIntent(context, originId, "", envCode, title);
        context.startActivity(intent);
    }
}
