/*
 * Enumerates the two device kinds, desktop and mobile, as enum constants.
 */
package com.news.c3po

enum class DeviceType {
    desktop,
    mobile
}
