/*
 * Gson type token for Any, built by subclassing TypeToken.
 */
package com.fenbevik.fapi.util

import com.google.gson.reflect.TypeToken

class JSONParserUtilsGetLlmDataDataClosure internal constructor() : TypeToken<Any>()
