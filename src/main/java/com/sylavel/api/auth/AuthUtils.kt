/*
 * Reads string resources the app module must supply, and throws MissingResourceException naming
 * the key when a value is empty.
 */
package com.sylavel.api.auth

import android.content.Context
import java.util.MissingResourceException

object AuthUtils {
  fun getString(context: Context, stringId: Int, errorString: String): String {
    val resource = context.getString(stringId)
    if (resource.isEmpty()) throwMissingResourceException(errorString)
    return resource
  }

  /**
   * The env argument indexes the string array. An env outside the array throws an index exception,
   * not MissingResourceException.
   */
  fun getString(context: Context, stringId: Int, errorString: String, env: Int): String {
    val resource = context.resources.getStringArray(stringId)
    if (resource[env].isEmpty()) throwMissingResourceException(errorString)
    return resource[env]
  }

  fun throwMissingResourceException(resource: String) {
    val message = "app module should define '" + resource + "' in its string resource file."
    // Inside the object, javaClass.name names AuthUtils.
    throw MissingResourceException(message, javaClass.name, resource)
  }
}
