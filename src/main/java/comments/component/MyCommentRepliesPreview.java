/*
 * Composes, for preview, a comment item whose data holds a two-level reply thread: the top comment
 * carries a CommentThread with one reply, and that reply carries another CommentThread with one
 * further reply. Like MyCommentPreview, it first obtains MyActivityViewModel through the Hilt
 * factory of the current owner, then calls MyCommentItem, here with NoOpReplyCallback.
 * MyCommentSecondDividerPreview reaches it through the replies getter of MyCommentItemLambdas.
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
import comments.model.CommentAsset;
import comments.model.CommentReply;
import comments.model.CommentStatus;
import comments.model.CommentThread;
import comments.model.CommentUser;
import comments.moderation.ModerationState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class MyCommentRepliesPreview extends Lambda implements Function2 {
    public static final MyCommentRepliesPreview Instance = new MyCommentRepliesPreview();

    MyCommentRepliesPreview() {
        super(2);
    }

    public final void composeReplies(Composer composer, int changed) {
        // When the flags masked with 0xb equal 2 and the composer is skipping, nothing runs,
        // including the view model lookup.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1655337807, changed, -1, "com.sylavel.comments.component.ComposableSingletons$MyCommentItemKt.lambda-4.<anonymous> (MyCommentItem.kt:366)");
        }
        // Obtains the Hilt view model from the current ViewModelStoreOwner
        composer.startReplaceableGroup(-550968255);
        // Without an owner the check below throws IllegalStateException and the item is never
        // composed.
        ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 8);
        if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(storeOwner, composer, 8);
        // The inner group is nested inside the outer one; both are closed in reverse order once
        // the view model has been fetched.
        composer.startReplaceableGroup(564614654);
        ViewModel viewModel = ViewModelKt.viewModel(MyActivityViewModel.class, storeOwner, null, factory, composer, 4168, 0);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The cast matches the type because MyActivityViewModel.class was requested.
        MyActivityViewModel model = (MyActivityViewModel) viewModel;
        // Read from the inside out: the deepest reply is the only one with CommentStatus TRUE, has
        // an empty reply list and no thread, and sits in a CommentThread inside the middle reply.
        // The middle reply's CommentAsset repeats the top comment's identifier string, and that
        // reply sits in the top comment's CommentThread. The integer after each thread argument is
        // 0, 1 and 2 from the top down. The later Comment matches MyCommentPreview's second
        // comment, and every comment here is ModerationState.ACCEPTED.
        MyCommentItemKt.MyCommentItem(new Comment(1, new CommentUser("auth0|sample-user-1", "SampleUser", "SampleUser", null, 8, null), "2023-04-01T02:56:29.874Z", "Learn to negotiate and don\u2019t blame gender on a pay difference when talent and marketability is drives revenue.\u00a0", "51b08181-b652-48d9-831d-eeb6bb60966e", null, null, null, CollectionsKt.listOf(new CommentReply("LikeActionSummary", 2, null)), new CommentActions("15345d72-a34c-48ad-9de3-b13a4e295f02", "", "Learn to negotiate and don\u2019t blame gender on a pay difference"), new CommentThread(CollectionsKt.listOf(new Comment(1, new CommentUser("auth0|sample-user-3", "ThreadAuthor", "ThreadAuthor", null, 8, null), "2023-04-01T22:00:55.602Z", "It's funny we only hear these stories in the entertainment industry, isn't it?", "3c1e8954-4fd5-4a40-b46f-f78d36894552", new CommentAsset("51b08181-b652-48d9-831d-eeb6bb60966e", "51b08181-b652-48d9-831d-eeb6bb60966e"), null, null, CollectionsKt.emptyList(), new CommentActions("15345d72-a34c-48ad-9de3-b13a4e295f02", "", "Learn to negotiate and don\u2019t blame gender on a pay difference"), new CommentThread(CollectionsKt.listOf(new Comment(0, new CommentUser("auth0|sample-user-2", "ReplyAuthor", "ReplyAuthor", null, 8, null), "2023-05-04T14:29:07.953Z", "Agree", "15345d72-a34c-48ad-9de3-b13a4e295f0f", new CommentAsset("15345d72-a34c-48ad-9de3-b13a4e295f0f", "15345d72-a34c-48ad-9de3-b13a4e295f0f"), null, null, CollectionsKt.emptyList(), new CommentActions("15345d72-a34c-48ad-9de3-b13a4e295f02", "", "Learn to negotiate and don\u2019t blame gender on a pay difference"), null, 2, ModerationState.ACCEPTED, new CommentStatus(Boolean.TRUE, "2023-05-04T14:59:07.953Z"), true, false, 0, 98368, null)), false, "2023-05-04T14:29:07.953Z", "2023-05-04T14:29:07.953Z"), 1, ModerationState.ACCEPTED, new CommentStatus(Boolean.FALSE, "2023-04-01T22:30:55.602Z"), true, false, 0, 98368, null)), false, "2023-04-01T22:00:55.602Z", "2023-04-01T22:00:55.602Z"), 0, ModerationState.ACCEPTED, new CommentStatus(Boolean.FALSE, "2024-04-01T03:26:29.874Z"), true, false, 0, 98368, null), NoOpReplyCallback.Instance, null, 0, new Comment(1, new CommentUser("auth0|sample-user-1", "SampleUser", "SampleUser", null, 8, null), "2023-04-01T02:56:29.874Z", "Learn to negotiate and don\u2019t blame gender on a pay difference when talent and marketability is drives revenue.\u00a0", "51b08181-b652-48d9-831d-eeb6bb60966e", null, null, null, CollectionsKt.listOf(new CommentReply("LikeActionSummary", 2, null)), new CommentActions("15345d72-a34c-48ad-9de3-b13a4e295f02", "", "Learn to negotiate and don\u2019t blame gender on a pay difference"), null, 0, ModerationState.ACCEPTED, new CommentStatus(Boolean.FALSE, "2024-04-01T03:26:29.874Z"), true, false, 0, 98368, null), model, composer, 294968, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the changed flags through Number and returns Unit, as the Function2 contract
        // requires.
        composeReplies((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
