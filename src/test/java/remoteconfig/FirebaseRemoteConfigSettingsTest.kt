/*
 * Checks that the settings builder keeps the minimum fetch interval it is given and leaves the
 * fetch timeout at 60 seconds when none is set. It also checks that a negative interval is refused
 * with IllegalArgumentException.
 */
package remoteconfig

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class FirebaseRemoteConfigSettingsTest {

    @Test
    fun settingsKeepTheIntervalTheyAreGivenAndRefuseANegativeOne() {
        val settings = FirebaseRemoteConfigSettingsKt.remoteConfigSettings { builder ->
            (builder as FirebaseRemoteConfigSettings.Builder).setMinimumFetchIntervalInSeconds(3600)
        }
        assertEquals(3600, settings.minimumFetchIntervalInSeconds)
        assertEquals(60, settings.fetchTimeoutInSeconds)

        assertThrows(IllegalArgumentException::class.java) {
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(-1)
        }
    }
}
