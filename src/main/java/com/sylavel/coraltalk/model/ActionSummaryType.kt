/*
 * Enumerates four action summary kinds: like, don't-agree, flag and default.
 */
package com.sylavel.coraltalk.model

enum class ActionSummaryType {
    LikeActionSummary,
    DontAgreeActionSummary,
    FlagActionSummary,
    DefaultActionSummary
}
