// Stand-in for the Algolia search client's log level (flattened name searchlogging.LogLevel).
// The stand-in client logs each request line at any level but None.
package searchlogging

enum class LogLevel { All, Headers, Body, Info, None }
