/*
 * Event carrying a single expanded-or-collapsed flag for a frame.
 */
package com.news.metroreel.frame

import com.news.screens.events.Event

data class LocalFrameExpandEvent(val isExpanded: Boolean) : Event()
