/*
 * Round-trips any value through Gson JSON into a Related: a JSON object maps directly, an array
 * yields its first element, and anything else gives an empty Related.
 */
package com.fenbevik.fapi.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenbevik.fapi.model.video.Related
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Converts any object to a related object.
 */
fun Any?.toRelated(): Related {
    val jsonString = Gson().toJson(this)
    return when (val json = JSONTokener(jsonString).nextValue()) {
        is JSONObject -> {
            Gson().fromJson<Any>(jsonString, object : TypeToken<Related>() {}.type) as Related
        }
        is JSONArray -> {
            // An empty array falls back to a default Related through getOrElse.
            Gson().fromJson<List<Related>>(jsonString, object : TypeToken<List<Related>>() {}.type).getOrElse(0) { Related() }
        }
        else -> Related()
    }
}
