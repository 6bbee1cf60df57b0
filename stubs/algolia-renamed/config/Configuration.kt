// Part of the Algolia client's transport stand-in (renamed package config): the client's settings
// that the transport (app.http2.RetryingHttpClient) reads.
package config

interface Configuration {
    val hosts: List<Host>
    val compression: CompressionType
    val readTimeout: Long
    val writeTimeout: Long
}
