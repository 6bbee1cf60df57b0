/*
 * Arguments for flagging a comment: the comment id, a message, an optional reason and an action
 * item type, using aliased API types.
 */
package com.sylavel.newskit.comments.coral.api

import com.sylavel.api.content.comments.type.ActionItemType as ACTION_ITEM_TYPE
import com.sylavel.api.content.comments.type.FlagReason as FLAG_REASON
import com.sylavel.newskit.comments.api.FlagCommentArgs

open class CoralFlagCommentArgs(
    val commentId: String,
    val message: String,
    val reason: FLAG_REASON?,
    val itemType: ACTION_ITEM_TYPE
) : FlagCommentArgs()
