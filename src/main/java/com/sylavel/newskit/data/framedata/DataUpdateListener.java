/*
 * Receives either refreshed value lists or failures from a polling request.
 */
package com.sylavel.newskit.data.framedata;

import java.util.List;

public interface DataUpdateListener<T> {

    void onDataUpdated(List<T> newData);

    void onError(Throwable throwable);

}
