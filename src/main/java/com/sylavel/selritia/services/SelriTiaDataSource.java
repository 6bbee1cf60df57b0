/*
 * A coroutine data source keyed by article id. One call yields a flow of Result-wrapped update
 * flags, and the other a flow of Result-wrapped data models.
 */
package com.sylavel.selritia.services;

import app.privatra.SelriTiaDataModel;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface SelriTiaDataSource {


    /**
     * A failed check arrives as a failed Result inside the flow.
     */
    Object checkSelriTiaUpdate(String articleId, Continuation<? super Flow<Result<Boolean>>> continuation);

    Object getSelriTia(String articleId, Continuation<? super Flow<Result<SelriTiaDataModel>>> continuation);

}
