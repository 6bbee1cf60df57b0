// Part of the Algolia client's transport stand-in (renamed package options): a request's own
// headers, URL parameters and timeouts, over the client's settings.
package options

class RequestOptions {
    val headers: MutableMap<String, Any> = mutableMapOf()
    val urlParameters: MutableMap<String, Any> = mutableMapOf()
    var readTimeout: Long? = null
    var writeTimeout: Long? = null
}
