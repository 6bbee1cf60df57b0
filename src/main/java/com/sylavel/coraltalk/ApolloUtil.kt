/*
 * Builds an Apollo GraphQL client for one fixed server URL, registering string adapters so the
 * schema's DATE and CURSOR custom scalars arrive as plain Kotlin strings. The caller supplies the
 * OkHttp client, so HTTP settings are set elsewhere, and each getApolloClient call builds a new
 * client that shares the same two adapter instances.
 */
package com.sylavel.coraltalk

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.sylavel.api.content.comments.type.CustomType
import okhttp3.OkHttpClient

class ApolloUtil(private val serverUrl: String) {
    /**
     * Cursors pass through unchanged: encode wraps the string as a GraphQL string and decode
     * unwraps it.
     */
    private val cursorStringCustomTypeAdapter =
        object : CustomTypeAdapter<String> {
            override fun encode(value: String): CustomTypeValue<*> {
                return CustomTypeValue.GraphQLString(value)
            }

            // Anything other than a GraphQL string decodes to an empty cursor
            override fun decode(value: CustomTypeValue<*>): String {
                return if (value is CustomTypeValue.GraphQLString) {
                    value.value as String
                } else {
                    ""
                }
            }
        }
    /**
     * Works the same way as the cursor adapter, so dates stay as the server's text and are never
     * parsed into a date type.
     */
    private val dateStringCustomTypeAdapter =
        object : CustomTypeAdapter<String> {
            override fun encode(value: String): CustomTypeValue<*> {
                return CustomTypeValue.GraphQLString(value)
            }

            // Anything other than a GraphQL string decodes to an empty date
            override fun decode(value: CustomTypeValue<*>): String {
                return if (value is CustomTypeValue.GraphQLString) {
                    value.value as String
                } else {
                    ""
                }
            }
        }

    fun getApolloClient(okHttpClient: OkHttpClient): ApolloClient {
        return ApolloClient.builder().serverUrl(serverUrl)
            .addCustomTypeAdapter(CustomType.DATE, dateStringCustomTypeAdapter)
            .addCustomTypeAdapter(CustomType.CURSOR, cursorStringCustomTypeAdapter)
            .okHttpClient(okHttpClient)
            .build()
    }

}
