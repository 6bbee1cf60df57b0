package com.sylavel.metroregional.common.viewmodel

/** What a screen's view model holds: its whole state (MyNewsState). */
interface ViewModelState

/** An input that a screen sends to its view model (MyNewsEvent). */
interface ViewModelEvent

/** A one-off action that a view model asks its screen to take (MyNewsEffect). */
interface ViewModelEffect
