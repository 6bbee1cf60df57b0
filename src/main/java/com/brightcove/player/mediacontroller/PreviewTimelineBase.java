/*
 * Declares an abstract class that has no fields, constructors or methods.
 */
package com.brightcove.player.mediacontroller;

public abstract class PreviewTimelineBase {}
