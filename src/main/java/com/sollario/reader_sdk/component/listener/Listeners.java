/*
 * Holder for small generic callback interfaces; SimpleResult delivers one value of type T.
 */
package com.sollario.reader_sdk.component.listener;

public class Listeners {

    public interface SimpleResult<T> {
        void result(T result);
    }
}
