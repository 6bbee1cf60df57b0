/*
 * Declares an abstract class with no members, so it cannot be instantiated on its own.
 */
package com.brightcove.player.mediacontroller;

public abstract class ThumbnailLoaderBase {}
