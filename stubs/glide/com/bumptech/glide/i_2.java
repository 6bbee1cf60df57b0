// Stand-in for the renamed com.bumptech.glide.RequestBuilder (i_2): every request this stand-in hands
// out is one, so the project's casts to i_2 hold.
package com.bumptech.glide;

import android.content.Context;

public class i_2<T> extends RequestBuilder<T> {
    i_2(Context context, boolean asBitmap) {
        super(context, asBitmap);
    }
}
