package com.news.metroreel.comments

import com.news.metroreel.R

/**
 * The pages of MEFlagCommentDialogFragment (missing from the tree; written from its uses): each page's
 * title, button text, place in the page count, whether the note input shows, and its description and
 * options, where it has them.
 */
enum class FlagCommentPage(
    val titleId: Int,
    val btnTextId: Int,
    val index: Int,
    val showInput: Boolean,
    val descriptionId: Int?,
    val optionsId: Int?
) {
    First(R.string.report_issue_title, R.string.text_continue, 1, false, null, R.array.comment_flag_types),
    SecondComment(R.string.text_help_us_understand, R.string.text_report, 2, true, null, R.array.comment_flag_comment_types),
    SecondUser(R.string.text_help_us_understand, R.string.text_report, 2, true, null, R.array.comment_flag_user_types),
    ThirdSuccess(R.string.comment_thank_you, R.string.text_done, 3, false, R.string.comment_report_received, null),
    ThirdError(R.string.error_comment_flag, R.string.text_done, 3, false, R.string.try_again_later, null)
}
