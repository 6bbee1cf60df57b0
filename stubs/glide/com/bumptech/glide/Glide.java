// Stand-in for com.bumptech.glide.Glide (Glide; not usable from Maven Central: its AAR needs Google-only
// AndroidX artifacts). with(...) hands out a RequestManager that really loads: see RequestBuilder.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

public class Glide {
    protected Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager with(View view) {
        return new RequestManager(view.getContext());
    }

    /** Makes the request options of a load. */
    public interface RequestOptionsFactory {
        com.bumptech.glide.request.RequestOptions build();
    }
}
