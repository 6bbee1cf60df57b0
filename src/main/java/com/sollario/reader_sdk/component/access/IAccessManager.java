package com.sollario.reader_sdk.component.access;

import com.sollario.reader_sdk.component.object.content.ReaderEdition;

/**
 * The contract of PSAccessManager: what ReaderManager and the other managers call on it.
 */
public interface IAccessManager {

    void showLogin();

    boolean hasAccess(ReaderEdition object);

}
