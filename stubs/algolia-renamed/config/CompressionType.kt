// Part of the Algolia client's transport stand-in (renamed package config): how a request body is
// sent.
package config

enum class CompressionType { None, Gzip }
