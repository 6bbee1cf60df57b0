package com.sollario.reader_sdk.component.reader.popups;


/**
 * The contract of PSPopupManager: what ReaderManager and the other managers call on it.
 */
public interface IPopupManager {


}
