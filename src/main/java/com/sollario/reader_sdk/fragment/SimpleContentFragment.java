/*
 * Content fragment for SimpleContent wrappers of any value type; its decrypt step always reports
 * false.
 */
package com.sollario.reader_sdk.fragment;

import com.sollario.reader_sdk.component.object.content.SimpleContent;

public abstract class SimpleContentFragment<T> extends BaseContentFragment<SimpleContent<T>> {

    @Override
    public boolean decrypt() {
        return false;
    }

}
