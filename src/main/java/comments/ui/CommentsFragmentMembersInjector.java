/*
 * Static helpers that write design tokens straight into a CommentsFragment's fields: font sizes,
 * screen padding and colours, the colours going into the field named commentsDesignToken. Each
 * call overwrites any earlier value and does no null check.
 */
package comments.ui;

import com.sylavel.comments.ui.CommentsFragment;

import comments.design.CommentColors;
import comments.design.CommentFontSizes;
import comments.design.CommentScreenPadding;

import dagger.MembersInjector;

/**
 * Sets the injected design tokens on a {@link CommentsFragment}.
 */
public abstract class CommentsFragmentMembersInjector implements MembersInjector {
    public static void injectPrimaryDependency(CommentsFragment fragment, CommentFontSizes fontSizes) {
        fragment.commentFontSizes = fontSizes;
    }

    public static void injectSecondaryDependency(CommentsFragment fragment, CommentScreenPadding screenPadding) {
        fragment.commentScreenPadding = screenPadding;
    }

    public static void injectTertiaryDependency(CommentsFragment fragment, CommentColors colors) {
        fragment.commentsDesignToken = colors;
    }

}
