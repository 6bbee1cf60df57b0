/*
 * Gson type token recording List of Comic so predefined JSON deserialises with its element type.
 */
package com.sylavel.module.comics.utils;

import com.google.gson.reflect.TypeToken;
import com.sylavel.module.comics.model.Comics.Comic;

import java.util.List;

public final class PredefinedComicsType extends TypeToken<List<? extends Comic>> {
    PredefinedComicsType() {
    }
}
