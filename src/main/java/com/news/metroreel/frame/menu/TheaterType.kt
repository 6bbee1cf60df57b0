/*
 * Enumerates the theater kinds a menu navigation target can name in `MENavigation.theaterType`.
 */
package com.news.metroreel.frame.menu

enum class TheaterType {
    AFL, NRL, GAMES, HOROSCOPES, COMICS, COLLECTION, ARTICLE
}
