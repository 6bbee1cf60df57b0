// Stand-ins for Firebase sessions' event parts (the library is not served), in the package that
// SessionEvent names: the event's type, the session it belongs to and the app it comes from, each compared
// by value. Nothing in the app creates a SessionEvent.
package session2

enum class EventType { EVENT_TYPE_UNKNOWN, SESSION_START }

data class SessionData(val session: SessionDetails)

data class ApplicationInfo(val appId: String, val currentProcessDetails: ProcessDetails)
