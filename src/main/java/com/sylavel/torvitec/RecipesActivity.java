/*
 * Shows one recipe on a Compose screen and routes the screen's user actions either to a
 * Communicator or back to the caller. onCreate reads the recipe id and the calling activity's name
 * from the launching intent, using an empty string when either is missing. It then sets content
 * that provides the design token, font sizes and padding to the composition, wraps it in
 * TorviTecTheme, and hands RecipeScreenContainer the id plus four callbacks. Those callbacks call
 * private helpers that open a video, open an image in an extended view, go to saved recipes, or
 * return the id as the activity result. The four public fields must be set before the UI is
 * composed, because their getters throw while they are null.
 */
package com.sylavel.torvitec;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.sylavel.torvitec.interfaces.Communicator;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;
import app.torvitec.design.TorviTecFontSizes;
import app.torvitec.design.TorviTecPadding;
import app.torvitec.design.TorviTecTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.recipe.ui.RecipeScreenContainerKt;

import torvitec.utils.CommonUtilsKt;

public final class RecipesActivity extends RecipesActivityBase {
    /**
     * Public and mutable so it can be assigned from outside; read only through getCommunicator,
     * which throws while it is null.
     */
    public Communicator communicator;

    public TorviTecDesignToken torviTecDesignToken;

    public TorviTecFontSizes torviTecFontSizes;

    public TorviTecPadding torviTecPadding;
    /**
     * Empty until onCreate copies in the recipe_id_key extra; onBack returns whatever value it
     * holds at that moment.
     */
    private String recipeId = "";
    /**
     * Filled from activity_name_key in onCreate and used only in the "SearchActivity" comparison
     * when going to saved recipes.
     */
    private String activityName = "";

    private final void onSnackBarActionClickToNavigateSavedRecipe() {
        // Passes the constant 1 and a flag that is true only when activityName is exactly
        // "SearchActivity"; after onCreate, activityName is never null.
        getCommunicator().onSnackBarActionClickToNavigateSavedRecipe(this, 1, Intrinsics.areEqual(activityName, "SearchActivity"));
    }

    /**
     * Forwards the three strings from the screen's video callback unchanged.
     */
    private final void navigateToVideo(String id, String title, String videoLink) {
        getCommunicator().onVideoViewClicked(this, id, title, videoLink);

    }
    private final void onBack() {
        // Hands the recipe id back to the caller
        Intent resultIntent = new Intent().putExtra("recipe_id_key", recipeId);
        // The result has to be set before finish; otherwise the caller gets the default cancelled
        // result without the recipe id.
        setResult(RESULT_OK, resultIntent);
        finish();
    }
    /**
     * Forwards the image URL and caption as given; no null or empty check is made here.
     */
    private final void onImageClick(String imageUrl, String imageCaption){
        getCommunicator().onImageClickedOpenAppInExtendedView(this, imageUrl, imageCaption);
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing extra becomes "", so the container always receives a non-null id. For example,
        // a launch without recipe_id_key yields recipeId "", and onBack then returns "" as well.
        String extra = this.getIntent().getStringExtra("recipe_id_key");
        if (extra == null) {
            extra = "";
        }

        recipeId = extra;
        extra = this.getIntent().getStringExtra("activity_name_key");
        if (extra == null) {
            extra = "";
        }

        activityName = extra;
        CommonUtilsKt.configureStatusBar(this, false);
        // Builds a three-level composable tree: the outer lambda provides the design values, the
        // middle one applies TorviTecTheme, and the inner one draws RecipeScreenContainer.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1957296421, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                // The body runs unless changed & 11 equals 2 and the composer also reports that it
                // may skip. For example, changed = 2 with skipping allowed goes to skipToGroupEnd,
                // while changed = 0 gives 0 & 11 = 0 and always runs the body.
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    // Trace start and end calls are paired and happen only while a composition
                    // trace is recording.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1957296421, changed, -1, "com.sylavel.torvitec.RecipesActivity.onCreate.<anonymous> (RecipesActivity.kt:51)");
                    }

                    // Provide the injected design tokens to the composition
                    CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{AppThemeLocals.getLocalDesignToken().provides(getTorviTecDesignToken()), AppThemeLocals.getLocalFontSizes().provides(getTorviTecFontSizes()), AppThemeLocals.getLocalPadding().provides(getTorviTecPadding())}, (Function2) ComposableLambdaKt.rememberComposableLambda(1255095781, true, new Function2<Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(Composer composer, Integer changed) {
                            if ((changed & 11) != 2 || !composer.getSkipping()) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(1255095781, changed, -1, "com.sylavel.torvitec.RecipesActivity.onCreate.<anonymous>.<anonymous> (RecipesActivity.kt:57)");
                                }

                                // Everything the screen draws sits inside TorviTecTheme.Content,
                                // so it can read the locals provided one level up.
                                TorviTecTheme.Content(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(504799282, true, new Function2<Composer, Integer, Unit>() {
                                    @Override
                                    public Unit invoke(Composer composer, Integer changed) {
                                        if ((changed & 11) != 2 || !composer.getSkipping()) {
                                            if (ComposerKt.isTraceInProgress()) {
                                                ComposerKt.traceEventStart(504799282, changed, -1, "com.sylavel.torvitec.RecipesActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RecipesActivity.kt:58)");
                                            }

                                            // The trailing 3 sets the two lowest bits of the
                                            // defaults mask, one for each leading null, so the
                                            // container uses its own defaults for those two
                                            // parameters.
                                            RecipeScreenContainerKt.RecipeScreenContainer(
                                                null,
                                                null,
                                                recipeId,
                                                new Function3<String, String, String, Unit>() {
                                                    @Override
                                                    public Unit invoke(String id, String title, String videoLink) {
                                                        navigateToVideo(id, title, videoLink);
                                                        // Each callback returns Unit.INSTANCE because it
                                                        // implements a Kotlin function type whose result is
                                                        // Unit.
                                                        return Unit.INSTANCE;
                                                    }
                                                },
                                                new Function0<Unit>() {
                                                    @Override
                                                    public Unit invoke() {
                                                        // Going back from the screen ends the activity with
                                                        // the current recipe id as its result.
                                                        onBack();
                                                        return Unit.INSTANCE;
                                                    }
                                                },
                                                new Function0<Unit>() {
                                                    @Override
                                                    public Unit invoke() {
                                                        onSnackBarActionClickToNavigateSavedRecipe();
                                                        return Unit.INSTANCE;
                                                    }
                                                },
                                                new Function2<String, String, Unit>() {
                                                    @Override
                                                    public Unit invoke(String imageUrl, String imageCaption) {
                                                        onImageClick(imageUrl, imageCaption);
                                                        return Unit.INSTANCE;
                                                    }
                                                },
                                                composer,
                                                0,
                                                3
                                            );
                                            if (ComposerKt.isTraceInProgress()) {
                                                ComposerKt.traceEventEnd();
                                            }
                                        } else {
                                            // Keeps the previous output of this group instead of
                                            // re-running the body.
                                            composer.skipToGroupEnd();
                                        }

                                        return Unit.INSTANCE;
                                    }
                                }, composer, 54), s0.Composer.of(composer), 384, 3);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            } else {
                                composer.skipToGroupEnd();
                            }

                            return Unit.INSTANCE;
                        }
                    }, composer, 54), composer, ProvidedValue.$stable | 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Throws Kotlin's uninitialized-property exception naming "communicator" when the field is
     * still null; otherwise returns it.
     */
    public final Communicator getCommunicator() {
        Communicator value = this.communicator;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("communicator");
        }

        return value;
    }

    /**
     * Read while the composition locals are provided in onCreate's content, so the field must be
     * set by then or the first composition throws.
     */
    public final TorviTecDesignToken getTorviTecDesignToken() {
        TorviTecDesignToken value = this.torviTecDesignToken;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("torviTecDesignToken");
        }

        return value;
    }

    /**
     * Same null check as the other getters, with torviTecFontSizes named in the exception.
     */
    public final TorviTecFontSizes getTorviTecFontSizes() {
        TorviTecFontSizes value = this.torviTecFontSizes;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("torviTecFontSizes");
        }

        return value;
    }

    /**
     * Also read during the first composition; a null field throws with torviTecPadding named.
     */
    public final TorviTecPadding getTorviTecPadding() {
        TorviTecPadding value = this.torviTecPadding;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("torviTecPadding");
        }

        return value;
    }
}
