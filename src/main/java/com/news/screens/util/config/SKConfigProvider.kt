/*
 * Singleton that keeps every default value from ConfigProvider unchanged.
 */
package com.news.screens.util.config

object SKConfigProvider: ConfigProvider
