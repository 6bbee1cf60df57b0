// Stand-in for the renamed com.bumptech.glide.Glide (b_2): t = with(context).
package com.bumptech.glide;

import android.content.Context;

public final class b_2 extends Glide {
    private b_2() {
    }

    public static RequestManager t(Context context) {
        return with(context);
    }
}
