package com.sollario.reader_sdk.component.localization;

/**
 * The reader's localisation manager; ReaderManager makes none by default (getNewLocalizationManager), and no
 * caller asks it anything.
 */
public interface ILocalizationManager {

}
