package com.news.screens.frames.states

/**
 * State of one frame, kept by [RuntimeFrameStateManager] under the frame's id so that a frame
 * built again (a recycled or recreated view) gets it back. Frames extend it with their own values.
 */
open class FrameState(val id: String)
