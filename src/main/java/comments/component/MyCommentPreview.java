/*
 * Composes one comment item for preview. It first obtains MyActivityViewModel through the Hilt
 * factory of the current ViewModelStoreOwner. It then calls MyCommentItem with a sample comment in
 * premoderation, a no-op callback and a second, accepted sample comment. MyCommentDividerPreview
 * reaches it through the preview getter of MyCommentItemLambdas, and the sample data is rebuilt on
 * each composition that is not skipped.
 */
package comments.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.sylavel.comments.MyActivityViewModel;

import comments.model.Comment;
import comments.model.CommentActions;
import comments.model.CommentReply;
import comments.model.CommentStatus;
import comments.model.CommentUser;
import comments.moderation.ModerationState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class MyCommentPreview extends Lambda implements Function2 {
    public static final MyCommentPreview Instance = new MyCommentPreview();

    MyCommentPreview() {
        super(2);
    }

    public final void composePreview(Composer composer, int changed) {
        // The same skip rule as the other previews applies: flags of 2 with a skipping composer
        // end the group at once, before the view model is requested.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2097906458, changed, -1, "com.sylavel.comments.component.ComposableSingletons$MyCommentItemKt.lambda-2.<anonymous> (MyCommentItem.kt:293)");
        }
        // Obtains the Hilt view model from the current ViewModelStoreOwner
        composer.startReplaceableGroup(-550968255);
        // The owner is read from the composition local; if none is provided, the check below
        // throws IllegalStateException and nothing is composed.
        ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 8);
        if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        // The factory comes from Hilt for this owner, so MyActivityViewModel must be injectable in
        // that context.
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(storeOwner, composer, 8);
        // This inner group nests inside the outer one opened above; both are ended in reverse
        // order right after the view model is fetched, which keeps the group stack balanced.
        composer.startReplaceableGroup(564614654);
        ViewModel viewModel = ViewModelKt.viewModel(MyActivityViewModel.class, storeOwner, null, factory, composer, 4168, 0);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The cast matches the type, because viewModel was asked for MyActivityViewModel.class.
        MyActivityViewModel model = (MyActivityViewModel) viewModel;
        // The first Comment is the item under preview, marked ModerationState.PREMOD with one
        // like-summary reply entry. The later Comment, marked ModerationState.ACCEPTED, is a
        // separate argument to MyCommentItem, and both carry identical CommentActions values.
        // NoOpCommentCallback absorbs any callback, and the trailing integers are passed as given.
        MyCommentItemKt.MyCommentItem(new Comment(0, new CommentUser("auth0|sample-user-1", "SampleUser", "SampleUser", null, 8, null), "2023-04-01T11:04:35.876Z", "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam", "5d1a47ea-3929-4a3f-90a6-c1bfc5ccad67", null, null, null, CollectionsKt.listOf(new CommentReply("LikeActionSummary", 2, null)), new CommentActions("15345d72-a34c-48ad-9de3-b13a4e295f02", "", "Learn to negotiate and don\u2019t blame gender on a pay difference"), null, 0, ModerationState.PREMOD, new CommentStatus(Boolean.FALSE, "2023-04-01T11:34:35.876Z"), true, false, 0, 98368, null), NoOpCommentCallback.Instance, null, 0, new Comment(1, new CommentUser("auth0|sample-user-1", "SampleUser", "SampleUser", null, 8, null), "2023-04-01T02:56:29.874Z", "Learn to negotiate and don\u2019t blame gender on a pay difference when talent and marketability is drives revenue.\u00a0", "51b08181-b652-48d9-831d-eeb6bb60966e", null, null, null, CollectionsKt.listOf(new CommentReply("LikeActionSummary", 2, null)), new CommentActions("15345d72-a34c-48ad-9de3-b13a4e295f02", "", "Learn to negotiate and don\u2019t blame gender on a pay difference"), null, 0, ModerationState.ACCEPTED, new CommentStatus(Boolean.FALSE, "2024-04-01T03:26:29.874Z"), true, false, 0, 98368, null), model, composer, 294968, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        composePreview((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
