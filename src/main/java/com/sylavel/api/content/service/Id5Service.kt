/*
 * Retrofit endpoint that posts an Id5Request body to the client's base URL itself, since the path
 * is ".", and decodes an Id5Response.
 */
package com.sylavel.api.content.service

import com.sylavel.api.content.model.id5.Id5Request
import com.sylavel.api.content.model.id5.Id5Response
import retrofit2.http.Body
import retrofit2.http.POST

interface Id5Service {
    @POST(".")
    suspend fun getId5Details(@Body requestBody: Id5Request): Id5Response
}
