/*
 * Contract for acting on a push-delivered Intent with a Context.
 */
package com.sylavel.newskit.push;

import android.content.Context;
import android.content.Intent;

public interface PushIntentHandler {
    void handleIntent(Context context, Intent intent);
}
