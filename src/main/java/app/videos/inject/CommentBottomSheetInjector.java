package app.videos.inject;

import com.sylavel.videos.ui.fragment.CommentBottomSheetDialogFragment;

/**
 * Component entry point that injects a CommentBottomSheetDialogFragment (missing from the tree; its Hilt base HiltCommentBottomSheet calls it).
 */
public interface CommentBottomSheetInjector {
    void inject(CommentBottomSheetDialogFragment fragment);
}
