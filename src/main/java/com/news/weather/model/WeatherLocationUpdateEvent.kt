/*
 * Event subclass with no payload; its type alone carries the message.
 */
package com.news.weather.model

import com.news.screens.events.Event

class WeatherLocationUpdateEvent : Event()
