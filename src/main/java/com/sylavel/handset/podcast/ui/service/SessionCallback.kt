/*
 * Media session callback with no overrides, so it keeps every default method.
 */
package com.sylavel.handset.podcast.ui.service

import android.support.v4.media.session.MediaSessionCompat

internal class SessionCallback : MediaSessionCompat.Callback()
