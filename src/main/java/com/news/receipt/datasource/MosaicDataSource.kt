/*
 * Sends receipts to a remote receipt service and later reads or updates them by id. Each call
 * wraps its request in a MosaicBaseData envelope and returns only the response's data part, or
 * null when the call throws. The constructor picks the host from the environment stored in
 * ReceiptServicePreference and builds one Retrofit API with a header interceptor that is given the
 * API key. Every public method first asks MosaicTokenGeneratorDataSource to refresh the access
 * token before the request is sent.
 */
package com.news.receipt.datasource

import android.content.Context
import android.util.Log
import com.news.receipt.DataSource
import com.news.receipt.TAG
import com.news.receipt.api.MosaicApi
import com.news.receipt.model.AddReceiptRequest
import com.news.receipt.model.AddReceiptResponse
import com.news.receipt.model.GetReceiptResponse
import com.news.receipt.model.MosaicBaseData
import com.news.receipt.model.UpdateReceiptRequest
import com.news.receipt.model.UpdateReceiptResponse
import com.news.receipt.network.MosaicHeaderInterceptor
import com.news.receipt.network.setNewsTimeout
import com.news.receipt.utils.ReceiptServicePreference
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import kotlin.coroutines.cancellation.CancellationException

class MosaicDataSource(
    context: Context,
    mosaicApiKey: String,
    mosaicClientId: String?,
    mosaicClientSecret: String?,
) {
    private val preference = ReceiptServicePreference(context)
    /**
     * Shares this object's context and client credentials, so tokens come from the same
     * environment preference that chose the base URL.
     */
    private val mosaicTokenGeneratorDataSource = MosaicTokenGeneratorDataSource(
        context = context,
        mosaicClientId = mosaicClientId,
        mosaicClientSecret = mosaicClientSecret
    )
    /**
     * Assigned once in init and reused by all three request methods.
     */
    private var api: MosaicApi

    init {
        // The when is used as an expression, so it must cover every DataSource value: a new
        // environment needs a new branch here or the code will not compile.
        val baseUrl = when(preference.dataSource) {
            DataSource.SIT -> "https://api-sit.service.example"
            DataSource.UAT -> "https://api-uat.service.example"
            DataSource.PROD -> "https://api.service.example"
        }

        // Only the request line and status are logged: headers carry the API key and access token
        // and the bodies carry receipt contents.
        val client = OkHttpClient.Builder()
            .addInterceptor(MosaicHeaderInterceptor(context, mosaicApiKey))
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
            .setNewsTimeout()
            .build()

        // Retrofit tries converters in the order they are added, so plain String bodies go through
        // the scalars converter and all other types fall through to Gson.
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        api = retrofit.create(MosaicApi::class.java)
    }

    /**
     * The result of refreshToken is ignored: if it returns null, the request is still sent. Any
     * failure of the request itself is logged and turned into a null result.
     */
    suspend fun addReceipt(receipt: String, iseftpos: Boolean = false): AddReceiptResponse? {
        mosaicTokenGeneratorDataSource.refreshToken()
        return try {
            // A missing stored app id is sent as an empty string rather than failing the call.
            val documentId:String = preference.appId ?: ""
            val data = MosaicBaseData<AddReceiptRequest>(
                data = AddReceiptRequest(
                    attributes = AddReceiptRequest.Attributes(
                        payload = AddReceiptRequest.Attributes.Payload(
                            appId = documentId,
                            offerFlag = iseftpos,
                            receipt = receipt,
                            store = "Google"
                        )
                    ),
                    type = "receiptmonitorservices"
                ),
                error = null
            )

            // The same current time in milliseconds, as a decimal string, fills both time
            // arguments of the call.
            val dateFrom = System.currentTimeMillis().toString()
            api.addReceipt(
                data,
                dateFrom,
                dateFrom
            ).data
        } catch (e: Exception) {
            // Rethrown so that coroutine cancellation reaches the caller instead of being reported
            // as a null response.
            if (e is CancellationException) throw e
            Log.e(TAG, e.message.toString())
            null
        }
    }

    /**
     * Fetches one receipt by id, with the same token refresh, time arguments and null-on-failure
     * handling as addReceipt.
     */
    suspend fun getReceipt(receiptId: String): GetReceiptResponse? {
        mosaicTokenGeneratorDataSource.refreshToken()
        return try {
            val dateFrom = System.currentTimeMillis().toString()
            api.getReceipt(
                receiptId,
                dateFrom,
                dateFrom
            ).data
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e(TAG, e.message.toString())
            null
        }
    }

    /**
     * The type argument is placed in the payload's receipt field, and receiptId becomes the
     * envelope's id.
     */
    suspend fun updateReceipt(receiptId: String, type: String): UpdateReceiptResponse? {
        mosaicTokenGeneratorDataSource.refreshToken()
        return try {
            val data = MosaicBaseData<UpdateReceiptRequest>(
                data = UpdateReceiptRequest(
                    attributes = UpdateReceiptRequest.Attributes(
                        payload = UpdateReceiptRequest.Attributes.Payload(receipt = type)
                    ),
                    id = receiptId,
                    type = "receiptmonitorservices"
                ),
                error = null
            )
            val dateFrom = System.currentTimeMillis().toString()
            api.updateReceipt(data, dateFrom, dateFrom).data
        } catch (e: Exception) {
            Log.e(TAG, e.message.toString())
            null
        }
    }
}
