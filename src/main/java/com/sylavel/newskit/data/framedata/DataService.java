package com.sylavel.newskit.data.framedata;

import io.reactivex.Observable;

import java.util.List;

/**
 * Source of live frame values. It may be called repeatedly on a timer.
 */
public interface DataService<T> {

    /**
     * Fetches data values for the given keys.
     * @param frameKeys Keys of the values to fetch
     * @return Observable emitting the fetched values
     */
    Observable<List<T>> getDataValues(List<String> frameKeys);
}
