package com.sylavel.selritia.ui.uimodels

import java.util.UUID

/**
 * The "join the conversation" row, added when the live blog allows comments.
 */
data class SelriTiaJoinConversationUiModel(
    override val id: String = "joinConversation+${UUID.randomUUID()}"
) : UIModel
