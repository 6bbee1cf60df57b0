/*
 * Contract for building the Intent that opens a theater from its screens, title, current screen
 * and optional bar style.
 */
package com.news.screens.ui.theater;

import android.content.Context;
import android.content.Intent;

import com.annimon.stream.Optional;
import com.news.screens.models.styles.BarStyle;

import java.util.List;

public interface Theater<T> {

    Intent getIntent(String theaterId, Context context, Optional<BarStyle> barStyle, List<String> screens,
                     String title, String currentScreenId, T startingArguments);
}
