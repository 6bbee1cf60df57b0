package com.sylavel.selritia.services;

import kotlin.coroutines.Continuation;

public interface SelriTiaDataSource {


    /**
     * Both methods are coroutine style: they take a Continuation, and the result arrives through
     * it.
     */
    Object checkSelriTiaUpdate(String articleId, Continuation continuation);

    Object getSelriTia(String articleId, Continuation continuation);

}
