/*
 * Retrofit interface for receipt records on one path, /receiptmonitor/api/receipt, where POST
 * adds, GET looks up by orgTransactionId and PUT updates. Request and response bodies are wrapped
 * in MosaicBaseData. Every call carries source and origin request-identifier headers supplied by
 * the caller. Further headers come from MosaicHeaderInterceptor when that interceptor is on the
 * client.
 */
package com.news.receipt.api;

import kotlin.coroutines.Continuation;

import com.news.receipt.model.AddReceiptRequest;
import com.news.receipt.model.AddReceiptResponse;
import com.news.receipt.model.GetReceiptResponse;
import com.news.receipt.model.MosaicBaseData;
import com.news.receipt.model.UpdateReceiptRequest;
import com.news.receipt.model.UpdateReceiptResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface MosaicApi {
    @POST("/receiptmonitor/api/receipt")
    Object addReceipt(@Body MosaicBaseData<AddReceiptRequest> request, @Header("Source-Application-Request-Identifier") String sourceRequestId, @Header("Origin-Application-Request-Identifier") String originRequestId, Continuation<? super MosaicBaseData<AddReceiptResponse>> continuation);

    @GET("/receiptmonitor/api/receipt")
    Object getReceipt(@Query("orgTransactionId") String orgTransactionId, @Header("Source-Application-Request-Identifier") String sourceRequestId, @Header("Origin-Application-Request-Identifier") String originRequestId, Continuation<? super MosaicBaseData<GetReceiptResponse>> continuation);

    @PUT("/receiptmonitor/api/receipt")
    Object updateReceipt(@Body MosaicBaseData<UpdateReceiptRequest> request, @Header("Source-Application-Request-Identifier") String sourceRequestId, @Header("Origin-Application-Request-Identifier") String originRequestId, Continuation<? super MosaicBaseData<UpdateReceiptResponse>> continuation);
}
