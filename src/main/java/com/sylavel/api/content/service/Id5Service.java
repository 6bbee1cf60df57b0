/*
 * Posts an Id5Request to the base URL itself, since the path is ".", and decodes an Id5Response
 * through a Kotlin Continuation.
 */
package com.sylavel.api.content.service;

import kotlin.coroutines.Continuation;

import com.sylavel.api.content.model.id5.Id5Request;
import com.sylavel.api.content.model.id5.Id5Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Id5Service {

    @POST(".")
    Object getId5Details(@Body Id5Request id5Request, Continuation<? super Id5Response> continuation);
}
