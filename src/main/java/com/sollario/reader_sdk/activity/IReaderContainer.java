/*
 * Declares getter and setter for an IReader bound to a PageCollection subtype.
 */
package com.sollario.reader_sdk.activity;

import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.fragment.reader.IReader;

public interface IReaderContainer {
    <T extends PageCollection> IReader<T> getReader();

    <T extends PageCollection> void setReader(IReader<T> reader);
}
