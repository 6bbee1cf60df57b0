/*
 * Shows the device's current street address inside a screen frame, with factory and view-holder
 * classes that let the frames framework build and render it. The frame gets a ReelLocationManager
 * injected through the application's component when it is constructed. The view holder reads that
 * manager on bind. When fine-location permission is granted and location is enabled, it collects
 * address updates and shows the first address line. Otherwise it shows a settings-off message or a
 * permission prompt. Tapping the item runs the permission flow and then fetches the current
 * addresses once, and each outcome sets the text and toggles the same four views.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.location.Address
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.Text
import com.news.screens.util.extensions.checkSelfPermissionGranted
import com.sylavel.newskit.R
import com.sylavel.newskit.data.ReelLocationManager
import com.sylavel.newskit.data.api.model.LocationFrameParams
import com.sylavel.newskit.di.HasNewsKitComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

open class LocationFrame(
    context: Context,
    params: LocationFrameParams
) : Frame<LocationFrameParams>(context, params) {
    companion object {
        /**
         * The same key is returned by getViewType and listed by ViewHolderFactory.getViewTypes,
         * which is how the registry pairs this frame with its holder.
         */
        private const val VIEW_TYPE_LOCATION = "LocationFrame.VIEW_TYPE_LOCATION"
    }

    private val locationFrameInjected = LocationFrameInjected()

    protected val reelLocationManager
        get() = locationFrameInjected.reelLocationManager

    /**
     * Throws ClassCastException if the Application does not implement HasNewsKitComponent.
     * Injection must finish here, because reading reelLocationManager before it would throw from
     * the lateinit field.
     */
    init {
        (context.applicationContext as HasNewsKitComponent).newsKitComponent.inject(locationFrameInjected)
    }


    /**
     * Replaces params.location with a new Text whose text starts empty but carries the frame's
     * styles. The view holder later overwrites only its text, so the styling survives.
     */
    override fun setFrameTextStyle() {
        val defaultTextStyle = Text().apply {
            text = ""
        }

        applyTextStylesToText(defaultTextStyle, textStyles)
        params.location = defaultTextStyle
    }

    override fun getViewType(): String =
        VIEW_TYPE_LOCATION

    open class Factory : FrameFactory<LocationFrameParams> {
        override fun make(context: Context, params: LocationFrameParams): Frame<*> =
            LocationFrame(context, params)

        override fun paramClass(): Class<LocationFrameParams> =
            LocationFrameParams::class.java

        /**
         * Key under which this factory is selected for location params.
         */
        override fun typeKey(): String = "location"
    }

    open class ViewHolderFactory : FrameViewHolderFactory<LocationFrame.ViewHolder> {

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): LocationFrame.ViewHolder =
            inflater.inflate(R.layout.location_frame, parent, false).let {
                // Inflated with attachToRoot false, so the parent only supplies layout params and
                // the caller does the attaching.
                LocationFrame.ViewHolder(it)
            }

        override fun getViewTypes(): Array<String> =
            arrayOf(LocationFrame.VIEW_TYPE_LOCATION)
    }

    class LocationFrameInjected {
        @Inject
        lateinit var reelLocationManager: ReelLocationManager
    }

    open class ViewHolder(itemView: View) :
        FrameViewHolderRegistry.FrameViewHolder<LocationFrame>(itemView) {
        protected val locationInfo: TextView = itemView.findViewById(R.id.locationInfo)
        protected val locationPermission: TextView = itemView.findViewById(R.id.locationPermission)
        protected val locationUpdateIcon: ImageView = itemView.findViewById(R.id.locationUpdateIcon)
        protected val locationIcon: ImageView = itemView.findViewById(R.id.locationIcon)


        /**
         * Open so subclasses can supply their own permission-prompt options for the click flow.
         */
        protected open val quickPermissionsOptions = QuickPermissionsOptions()

        override fun bind(frame: LocationFrame) {
            super.bind(frame)

            val context = itemView.context

            // Only fine location is checked, so a grant of coarse location alone still leads to
            // the permission-required state.
            val permission = context.checkSelfPermissionGranted(
                permission = android.Manifest.permission.ACCESS_FINE_LOCATION
            )

            if (permission) {
                // takeIf yields null when location is turned off, which sends control to the run
                // branch that shows the settings message.
                frame.reelLocationManager.takeIf {
                    it.isLocationEnabled
                }?.let { reelLocationManager ->
                    launch {
                        // Each emitted list replaces the shown text. An empty list and an upstream
                        // error both show the same trouble message, and after an error the flow
                        // stops updating.
                        reelLocationManager.obtainAddressesUpdates()
                            .catch { error ->
                                setLocationDisabled(R.string.location_trouble_finding)
                            }
                            .collect { addressList ->
                                if (addressList.isEmpty()) {
                                    setLocationDisabled(R.string.location_trouble_finding)
                                } else {
                                    // Only the first address is used; for a list of three, the
                                    // shown text is addressList[0].getAddressLine(0).
                                    setLocationInfo(addressList[0])
                                }
                            }
                    }

                } ?: run {
                    setLocationDisabled(R.string.location_settings_turned_off)
                }
            } else {
                setLocationPermissionRequired()
            }
        }

        init {
            // Set once per holder and reads frame at click time, so it acts on whichever frame was
            // bound most recently and does nothing before the first bind.
            itemView.setOnClickListener {
                frame?.let { frame ->
                    itemView.context.runWithPermissions(
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        options = quickPermissionsOptions
                    ) {
                        launch {
                            try {
                                // A one-shot fetch rather than the update stream used in bind. Any
                                // exception here is turned into the trouble message.
                                frame.reelLocationManager.obtainCurrentAddresses().let { addressList ->
                                    if (addressList.isEmpty()) {
                                        setLocationDisabled(R.string.location_trouble_finding)
                                    } else {
                                        setLocationInfo(addressList[0])
                                    }
                                }
                            } catch (error: Exception) {
                                setLocationDisabled(R.string.location_trouble_finding)
                            }
                        }
                    }

                }
            }
        }

        /**
         * Writes the title into the frame's styled Text so that bindTextView keeps the frame
         * styles. If params.location is null, the text view is left unchanged, but the
         * visibilities are still set.
         */
        private fun setLocationPermissionRequired() {
            frame?.params?.location?.let {
                it.text =
                    locationInfo.context.getString(R.string.location_title)
                bindTextView(locationInfo, it)
            }

            locationPermission.visibility = View.VISIBLE
            locationIcon.visibility = View.VISIBLE
            locationUpdateIcon.visibility = View.GONE
        }

        /**
         * Mutates the shared params.location text. It relies on setFrameTextStyle having run
         * first, otherwise location is null and nothing is bound.
         */
        protected open fun setLocationInfo(address: Address) {
            frame?.params?.location?.let {
                it.text =
                    address.getAddressLine(0)
                bindTextView(locationInfo, it)
            }
            locationUpdateIcon.visibility = View.VISIBLE

            locationPermission.visibility = View.GONE
            locationIcon.visibility = View.GONE
        }

        /**
         * Uses setText directly, so these messages skip the frame's text style, unlike the other
         * two states.
         */
        protected open fun setLocationDisabled(@StringRes messageResId: Int) {
            locationInfo.setText(messageResId)
            locationUpdateIcon.visibility = View.GONE

            locationPermission.visibility = View.GONE
            locationIcon.visibility = View.GONE
        }
    }

}
