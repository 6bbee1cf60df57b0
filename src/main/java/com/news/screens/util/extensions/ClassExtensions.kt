/*
 * Collects the fields declared on a class and all of its superclasses.
 */
package com.news.screens.util.extensions

import java.lang.reflect.Field

fun Class<*>.allFields(): List<Field> = declaredFields.asList() + (superclass?.allFields() ?: emptyList())
