/*
 * Wraps two location service calls so each becomes a cold flow that emits the single ApiResult
 * produced by ApiCallHandler; no request is made until a collector starts the flow.
 */
package app.locations

import app.apiresult.ApiCallHandler
import app.apiresult.ApiResult
import com.sylavel.commonapi.service.LocationAPI
import com.sylavel.commonapi.service.LocationInfoAPI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LocationRepository(private val locationApi: LocationAPI, private val locationInfoApi: LocationInfoAPI) {

    suspend fun getLocationsBySuburb(suburb: String): Flow<ApiResult<Any>> =
        flow {
            // Each new collection reruns this block, so collecting the same flow twice sends the
            // request twice.
            val result = ApiCallHandler.instance.execute {
                locationInfoApi.getLocationInfoFromSuburb(suburb)
            }
            emit(result)
        }

    suspend fun getAllLocations(): Flow<ApiResult<Any>> =
        flow {
            val result = ApiCallHandler.instance.execute {
                locationApi.getLocations()
            }
            emit(result)
        }

}
