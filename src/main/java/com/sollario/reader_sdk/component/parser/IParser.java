/*
 * Parser contract: set extras and a default, then parse raw data, optionally with a position, into
 * T.
 */
package com.sollario.reader_sdk.component.parser;

import android.os.Bundle;

public interface IParser<T> {

    Bundle getExtras();

    T parse(Object data);
    T parse(Object data, int position);
    void readExtras();
    void setDefault(T object);
    void setExtras(Bundle extras);
}
