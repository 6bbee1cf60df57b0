/*
 * Copies each attribute of other into this Attributes under the same key.
 */
package attributes

import io.ktor.util.AttributeKey
import io.ktor.util.Attributes

fun Attributes.copyAttributes(other: Attributes) {
    for (key in other.allKeys) {
        put(key as AttributeKey<Any>, other[key])
    }
}
