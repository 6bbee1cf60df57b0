/*
 * Supplies placeholder values: each requested key becomes a TickerInfo built from one string
 * resource, the key and the white colour. Each call emits a single list in key order, then
 * completes.
 */
package com.sylavel.newskit.data.framedata;

import android.content.Context;

import com.sylavel.newskit.R;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;

import io.reactivex.Observable;

import java.util.List;

public class DummyDataService implements DataService<TickerInfo> {

    Context context;

    public DummyDataService(Context context) {
        this.context = context;
    }

    private TickerInfo generateDummyDataInfo(String key) {
        return new TickerInfo(context.getString(R.string.market_placeholder_value), key, context.getResources().getColor(R.color.white)) {};
    }

    @Override
    public Observable<List<TickerInfo>> getDataValues(List<String> frameKeys) {
        // An empty key list gives one empty list.
        return Observable.fromIterable(frameKeys) //Perform iterations of keys
                .map(this::generateDummyDataInfo) //Map each key to placeholder info
                .toList().toObservable(); //Collect into a single list
    }
}
