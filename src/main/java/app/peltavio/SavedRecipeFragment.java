/*
 * Saved-recipes screen whose whole view is a ComposeView built in onCreateView. Its content is a
 * chain of Function2 lambdas: SavedRecipeContentLambda provides the injected design token through
 * AppThemeLocals, then SavedRecipeSurfaceContent, SavedRecipeScaffoldContent and
 * SavedRecipeListContent each wrap the next, ending in SavedRecipeScreen with a
 * RecipeNavigationAction. The two injected fields are nullable and public so the field injector
 * can set them; their getters throw UninitializedPropertyAccessException while they are null.
 */
package app.peltavio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.sylavel.torvitec.interfaces.Communicator;

import a1.c_2;

import app.torvitec.design.TorviTecDesignToken;
import app.torvitec.design.AppThemeLocals;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import s0.Composer;
import s0.ComposerKt;

import kotlin.Unit;

/**
 * Compose-based screen for saved recipes.
 */
public final class SavedRecipeFragment extends HiltFragmentBaseFour {

    @NonNull
    public final TorviTecDesignToken getDesignToken() {
        TorviTecDesignToken designToken = this.designToken;
        if (designToken != null) {
            return designToken;
        }
        // throwUninitializedPropertyAccessException always throws, so the return null after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("torviTecDesignToken");
        return null;
    }

    @Nullable
    public TorviTecDesignToken designToken;

    @NonNull
    public final Communicator getCommunicator() {
        Communicator communicator = this.communicator;
        if (communicator != null) {
            return communicator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("communicator");
        return null;
    }

    @Nullable
    public Communicator communicator;

    @Override
    @NonNull
    public ComposeView onCreateView(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // attrs and style are left at their defaults.
        ComposeView composeView = new ComposeView(context);
        // 1848692477 is the same key that SavedRecipeContentLambda passes to ComposerKt.Q.
        composeView.setContent(c_2.c(1848692477, true, new SavedRecipeContentLambda()));
        return composeView;
    }

    final class SavedRecipeContentLambda extends Lambda implements Function2 {
        SavedRecipeContentLambda() {
            super(2);
        }

        public final void compose(Composer composer, int changed) {
            // Example: changed = 2 gives 2 & 0xb = 2, so when composer.k() is true composer.M()
            // runs and the body is skipped; changed = 3 gives 3, so the body runs.
            if ((changed & 0xb) == 2 && composer.k()) {
                composer.M();
                return;
            }

            if (ComposerKt.H()) {
                ComposerKt.Q(1848692477, changed, -1, "com.sylavel.handset.fragment.SavedRecipeFragment.onCreateView.<anonymous>.<anonymous> (SavedRecipeFragment.kt:34)");
            }

            // getDesignToken is read during composition, so a fragment whose token was never
            // injected throws here rather than in onCreateView.
            s0.w_2.a(
                    new s0.e2_2(AppThemeLocals.getLocalDesignToken().provides(getDesignToken())),
                    c_2.e(-2141432899, true, new SavedRecipeSurfaceContent(SavedRecipeFragment.this), composer, 54),
                    composer,
                    s0.e2_2.i | 0x30);

            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }

        @Override
        public Object invoke(Object o, Object o1) {
            compose((Composer) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }
    }
}
