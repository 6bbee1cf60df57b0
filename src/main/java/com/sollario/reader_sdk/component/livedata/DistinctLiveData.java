package com.sollario.reader_sdk.component.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/**
 * Passes on the values of the LiveData that load() gives, dropping a value that equals the one passed on last.
 */
public abstract class DistinctLiveData<T> {

    private boolean mHasValue;
    private T mLastValue;

    protected abstract LiveData<T> load();

    protected abstract boolean equals(T newValue, T lastValue);

    public LiveData<T> asLiveData() {
        final MediatorLiveData<T> distinct = new MediatorLiveData<>();
        distinct.addSource(load(), new Observer<T>() {
            @Override
            public void onChanged(T value) {
                if (!mHasValue || !DistinctLiveData.this.equals(value, mLastValue)) {
                    mHasValue = true;
                    mLastValue = value;
                    distinct.setValue(value);
                }
            }
        });
        return distinct;
    }
}
