package com.sylavel.handset.model

/**
 * What the follow button of a section header shows: hidden, or visible with the section's follow
 * status. FollowUnFollowViewModel emits these; SectionIndexFragment draws them.
 */
sealed class FollowButtonState

/** No button, or no change to show yet. */
object HiddenFollowButton : FollowButtonState()

data class VisibleFollowButton(val status: FollowStatus) : FollowButtonState()

/** The follow status of the selected section, including the two in-flight requests. */
sealed class FollowStatus

object FollowedStatus : FollowStatus()

object NotFollowedStatus : FollowStatus()

/** A follow request is in flight. */
object FollowingStatus : FollowStatus()

/** An unfollow request is in flight. */
object UnfollowingStatus : FollowStatus()
