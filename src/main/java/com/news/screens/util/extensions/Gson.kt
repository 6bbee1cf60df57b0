package com.news.screens.util.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Reader
import java.io.StringReader
import java.lang.reflect.Type

/**
 * Helper function to parse a [List] of objects.
 */
fun <T> Gson.parseList(json: String, clazz: Class<T>): List<T> = if (json.isBlank()) {
    // A blank or whitespace-only string yields an empty list instead of Gson returning null.
    emptyList()
} else {
    parseList(StringReader(json), clazz)
}

inline fun <reified T> Gson.parseList(json: String): List<T> = if (json.isBlank()) {
    emptyList()
} else {
    // The reified type keeps the element type, so Gson builds T objects rather than maps.
    fromJson<List<T>>(StringReader(json), genericType<List<T>>())
}

/**
 * Builds List<clazz> at runtime because a plain Class cannot carry the generic argument.
 */
fun <T> Gson.parseList(reader: Reader, clazz: Class<T>): List<T>
    = fromJson(reader, TypeToken.getParameterized(List::class.java, clazz).type)

inline fun <reified T> Gson.parseList(reader: Reader): List<T> = fromJson(reader, genericType<List<T>>())

/**
 * Helper to obtain the [Type] of a generic type parameter.
 */
inline fun <reified T> genericType(): Type = object : TypeToken<T>() {}.type
