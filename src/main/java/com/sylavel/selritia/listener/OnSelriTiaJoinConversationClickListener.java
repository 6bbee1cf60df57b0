/*
 * Callback with no arguments for a click to join the conversation.
 */
package com.sylavel.selritia.listener;

public interface OnSelriTiaJoinConversationClickListener {

    void onSelriTiaJoinConversationClicked();

}
