package com.news.screens.events;

/**
 * Event representing a frame view being tapped.
 */
public class FrameTap extends Event{
    public final String frameType;
    public final String contentId;

    /**
     * Either value may be null; nothing is checked.
     */
    public FrameTap(String frameType, String contentId) {
       this.frameType = frameType;
       this.contentId = contentId;
    }
}
