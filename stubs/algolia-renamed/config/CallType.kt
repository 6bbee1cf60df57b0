// Part of the Algolia client's transport stand-in (renamed package config): what a request does,
// which picks its hosts and its timeout.
package config

enum class CallType { Read, Write }
