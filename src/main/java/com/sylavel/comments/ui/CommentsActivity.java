/*
 * Builds intents that open the comments screen and hosts CommentsFragment. The companion methods
 * put the article id, a closed flag, tracking-metadata JSON and a dark-mode flag into intent
 * extras. onCreate reads the extras back and parses the metadata. It packs everything into
 * CommentsArgs and passes the result to a new fragment as one JSON string that is then
 * URI-encoded.
 */
package com.sylavel.comments.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.gson.Gson;
import com.sylavel.comments.R;
import com.sylavel.comments.manager.CommentTrackingMetaData;
import com.sylavel.comments.models.CommentsArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommentsActivity extends BaseCommentsActivity {
    public static final Companion Companion = new Companion(null);

    /**
     * This static bridge lets Java callers write CommentsActivity.createIntentBasic without going
     * through Companion.
     */
    public static final Intent createIntentBasic(Context context, String articleId, boolean commentClosed, String metaData, boolean isDarkModeSupport) {
        return Companion.createIntentBasic(context, articleId, commentClosed, metaData, isDarkModeSupport);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final Intent createIntentBasic(Context context, String articleId, boolean commentClosed, String metaData, boolean isDarkModeSupport) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(articleId, "articleId");
            Intrinsics.checkNotNullParameter(metaData, "metaData");
            Intent intent = new Intent(context, (Class<?>) CommentsActivity.class);
            // These extra keys must match the strings onCreate reads; a mismatched key reads as
            // null or the default.
            intent.putExtra("asset_id", articleId);
            intent.putExtra("comment_closed", commentClosed);
            intent.putExtra("comments_meta_data", metaData);
            intent.putExtra("dark_mode_supported", isDarkModeSupport);
            return intent;
        }

        /**
         * Same as createIntentBasic, plus terms and guidelines extras; the non-null checks run
         * before the intent is built.
         */
        public final Intent createIntentWithTerms(Context context, String articleId, boolean commentClosed, String metaData, String termsCondition, String guidelines, boolean isDarkModeSupport) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(articleId, "articleId");
            Intrinsics.checkNotNullParameter(metaData, "metaData");
            Intrinsics.checkNotNullParameter(termsCondition, "termsCondition");
            Intrinsics.checkNotNullParameter(guidelines, "guidelines");
            Intent intent = new Intent(context, (Class<?>) CommentsActivity.class);
            intent.putExtra("asset_id", articleId);
            intent.putExtra("comment_closed", commentClosed);
            intent.putExtra("comments_meta_data", metaData);
            intent.putExtra("terms_condition", termsCondition);
            intent.putExtra("comment_guidelines", guidelines);
            intent.putExtra("dark_mode_supported", isDarkModeSupport);
            return intent;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_activity);
        String stringExtra = getIntent().getStringExtra("asset_id");
        // A missing asset_id becomes an empty string, so CommentsArgs never gets a null id.
        if (stringExtra == null) {
            stringExtra = "";
        }
        String assetId = stringExtra;
        Gson gson = new Gson();
        String metaDataJson = getIntent().getStringExtra("comments_meta_data");
        // If the metadata extra is absent, Gson returns null for null JSON, and the next line
        // throws NullPointerException.
        CommentTrackingMetaData commentTrackingMetaData = (CommentTrackingMetaData) gson.fromJson(metaDataJson, CommentTrackingMetaData.class);
        // The terms and guidelines addresses passed to the fragment come from the parsed metadata.
        String termsConditionUrl = commentTrackingMetaData.getTermsConditionUrl();
        String commentGuidelinesUrl = commentTrackingMetaData.getCommentGuidelinesUrl();
        // A missing flag defaults to dark mode being supported.
        boolean darkModeSupported = getIntent().getBooleanExtra("dark_mode_supported", true);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            CommentsFragment.Companion companion = CommentsFragment.Companion;
            // The JSON is percent-escaped so it travels as one safe string, and a space becomes
            // %20. CommentViewModel undoes this with Uri.decode and then Gson.
            String encodedArgs = Uri.encode(new Gson().toJson(new CommentsArgs(assetId, commentTrackingMetaData, termsConditionUrl, commentGuidelinesUrl, darkModeSupported)));
            // This asserts the Kotlin non-null type of Uri.encode's result before it reaches
            // newInstance.
            Intrinsics.checkNotNullExpressionValue(encodedArgs, "encode(...)");
            CommentsFragment fragmentNewInstance = companion.newInstance(encodedArgs);
            // The fragment goes into fragment_container_comment, which the comment_activity layout
            // set just above must contain.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container_comment, fragmentNewInstance).commit();
        }
    }
}
