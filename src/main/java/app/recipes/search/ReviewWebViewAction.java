/*
 * Actions for a review web view: a field-free dismiss singleton, a reload request carrying the
 * activity, recipe id, slug and an optional progress bar colour, and a login requirement carrying
 * only the activity. As with the other action families, the base class is reached only through its
 * public marker constructor, called with null. Reload and login compare and hash the activity
 * object itself, so their equality depends on that activity's own equals and hashCode.
 */
package app.recipes.search;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReviewWebViewAction {
    private ReviewWebViewAction() {
    }

    public ReviewWebViewAction(DefaultConstructorMarker constructorMarker) {
        this();
    }

    /**
     * Has no fields and no equals override; the private constructor leaves INSTANCE, created once
     * in the static block, as the only instance this class makes, so identity comparison suffices.
     */
    public static final class DismissReviewWebView extends ReviewWebViewAction {
        public static final DismissReviewWebView INSTANCE;

        private DismissReviewWebView() {
            super((DefaultConstructorMarker)null);
        }

        static {
            DismissReviewWebView instance = new DismissReviewWebView();
            INSTANCE = instance;
        }
    }

    public static final class ReloadReviewWebView extends ReviewWebViewAction {
        private final AppCompatActivity activity;
        private final String recipeId;
        private final String recipeSlug;
        /**
         * Nullable; null means no colour was supplied, and it is the only optional argument of the
         * reload action.
         */
        private final Integer progressBarColor;

        /**
         * Activity, id and slug are null-checked in that order; progressBarColor is stored
         * unchecked.
         */
        public ReloadReviewWebView(AppCompatActivity activity, String recipeId, String recipeSlug, Integer progressBarColor) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(recipeId, "recipeId");
            Intrinsics.checkNotNullParameter(recipeSlug, "recipeSlug");
            this.activity = activity;
            this.recipeId = recipeId;
            this.recipeSlug = recipeSlug;
            this.progressBarColor = progressBarColor;
        }

        public final AppCompatActivity getActivity() {
            return this.activity;
        }

        public final Integer getProgressBarColor() {
            return this.progressBarColor;
        }

        public final String getRecipeId() {
            return this.recipeId;
        }

        public final String getRecipeSlug() {
            return this.recipeSlug;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ReviewWebViewAction.ReloadReviewWebView)) {
                return false;
            } else {
                ReviewWebViewAction.ReloadReviewWebView that = (ReviewWebViewAction.ReloadReviewWebView)other;
                // The activity is compared first, so reloads for the same recipe from different
                // activity objects are unequal unless the activity's equals says otherwise.
                if (!Intrinsics.areEqual(this.activity, that.activity)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.recipeId, that.recipeId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.recipeSlug, that.recipeSlug)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.progressBarColor, that.progressBarColor);
                }
            }
        }

        @Override
        public int hashCode() {
            // Folds activity, id and slug, then multiplies by 31 once more to make room for the
            // colour term added below.
            int partialHash = ((this.activity.hashCode() * 31 + this.recipeId.hashCode()) * 31 + this.recipeSlug.hashCode()) * 31;
            Integer color = this.progressBarColor;
            int colorHash;
            // A null colour contributes 0, matching areEqual's treatment of two null colours as
            // equal.
            if (color == null) {
                colorHash = 0;
            } else {
                colorHash = color.hashCode();
            }

            return partialHash + colorHash;
        }

        @Override
        public String toString() {
            return "ReloadReviewWebView(activity=" + this.activity + ", recipeId=" + this.recipeId + ", recipeSlug=" + this.recipeSlug + ", progressBarColor=" + this.progressBarColor + ")";
        }
    }

    /**
     * Carries only the activity, required non-null; equality and hash follow that activity alone.
     */
    public static final class RequireUserLogin extends ReviewWebViewAction {
        private final AppCompatActivity activity;

        public RequireUserLogin(AppCompatActivity activity) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(activity, "activity");
            this.activity = activity;
        }

        public final AppCompatActivity getActivity() {
            return this.activity;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ReviewWebViewAction.RequireUserLogin)) {
                return false;
            } else {
                ReviewWebViewAction.RequireUserLogin that = (ReviewWebViewAction.RequireUserLogin)other;
                return Intrinsics.areEqual(this.activity, that.activity);
            }
        }

        @Override
        public int hashCode() {
            return this.activity.hashCode();
        }

        @Override
        public String toString() {
            return "RequireUserLogin(activity=" + this.activity + ")";
        }
    }
}
