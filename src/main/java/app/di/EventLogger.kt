package app.di

import embed.WebViewLauncher

/**
 * Adds no members, so it keeps whatever defaults WebViewLauncher provides.
 */
class EventLogger : WebViewLauncher
