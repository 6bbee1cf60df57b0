/*
 * Event carrying a mutable flag for whether the player is playing.
 */
package com.sylavel.newscomau.app.utils

import com.news.screens.events.Event

class PlayerStateEvent (var isPlaying:Boolean):Event()
