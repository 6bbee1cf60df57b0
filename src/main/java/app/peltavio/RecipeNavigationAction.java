/*
 * Two-argument Kotlin function that SavedRecipeListContent hands to SavedRecipeScreen to open a
 * recipe. invoke casts its arguments to a recipe id and a ManagedActivityResultLauncher and passes
 * them, with the fragment's context, to the injected Communicator's
 * navigateToRecipePageFromSavedRecipe.
 */
package app.peltavio;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.activity.compose.ManagedActivityResultLauncher;

import com.sylavel.torvitec.interfaces.Communicator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

final class RecipeNavigationAction extends Lambda implements Function2 {
        final SavedRecipeFragment fragment;

        RecipeNavigationAction(SavedRecipeFragment savedRecipeFragment) {
            super(2);
            this.fragment = savedRecipeFragment;
        }

        public final void navigateToRecipe(
                @NonNull String id,
                @Nullable ManagedActivityResultLauncher navigationArgument) {
            // A null id throws here; the launcher may be null and is passed on unchanged.
            Intrinsics.checkNotNullParameter(id, "id");
            Communicator communicator = fragment.getCommunicator();
            // getCommunicator throws if injection has not run, and requireContext throws if the
            // fragment is not attached.
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            communicator.navigateToRecipePageFromSavedRecipe(context, id, navigationArgument);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            navigateToRecipe((String) p1, (ManagedActivityResultLauncher) p2);
            return Unit.INSTANCE;
        }
    }
