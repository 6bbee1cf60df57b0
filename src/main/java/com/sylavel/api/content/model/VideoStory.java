package com.sylavel.api.content.model;

/**
 * A story whose content type is VIDEO; it carries its video as the primary video.
 */
public class VideoStory extends NewsStory {
}
