// Stand-in for the Firebase Analytics KTX accessor (Firebase.analytics, not served): hands out the one
// FirebaseAnalytics stand-in.
package com.google.firebase.analytics

import com.google.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.INSTANCE
