package unnamed

import com.sylavel.videos.models.AvpConfigData
import media.PlayerFeatureConfig

/** A switch is on when the app-wide config or the opener's extra turns it on. */
fun PlayerFeatureConfig.toAvpConfig(fromNavigation: AvpConfigData?): AvpConfigData = AvpConfigData(
    scrubbingForLiveVideoEnabled = scrubbingForLiveVideoEnabled || fromNavigation?.scrubbingForLiveVideoEnabled == true,
    allMediaControllerVisibility = allMediaControllerVisibility || fromNavigation?.allMediaControllerVisibility == true,
)
