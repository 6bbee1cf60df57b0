/*
 * A bottom sheet with mute, closed-caption and casting controls for a video player. onViewCreated
 * gets the cast context and starts a CastAvailabilityListener, whose callback enables or dims the
 * casting row. The same method seeds the mute toggle from the view model and collects two
 * view-model flows while the fragment is STARTED to keep both toggles in sync. Toggle changes go
 * back to the view model as PlayerEvents and are reported to the tracker. onCreateDialog and
 * onStart style the sheet and open it fully expanded, and onDestroy stops the cast listener.
 */
package cast.settings

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.gms.cast.framework.CastContext
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.sylavel.videos.R
import com.sylavel.videos.viewmodels.VideoSettingsViewModel

import app.video.model.BrightcoveVideoParams
import app.videos.inject.HiltSettingsBottomSheet
import app.player.CastContextProvider
import app.player.PlayerEvent
import app.player.ViewUtilsKt
import cast.CastAvailabilityListener
import cast.MediaRouteDialogLauncher
import app.videos.ui.BottomSheetSettingsBinding as StayTunedViewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.AppLogger
import tracking.TrackingSource

/**
 * The settings are passed through the constructor, not through arguments. If the system recreates
 * this fragment, it is rebuilt with the defaults (no video, no casting or caption rows).
 */
@AndroidEntryPoint
class SettingsBottomSheet(
    private val videoData: BrightcoveVideoParams? = null,
    private val showCasting: Boolean = false,
    private val showClosedCaption: Boolean = false
) : HiltSettingsBottomSheet() {
    /**
     * Assigned in onCreateView, so any access before that throws; every helper below reads the
     * panel through it.
     */
    private lateinit var viewBinding: StayTunedViewBinding

    @Inject
    lateinit var eventTracker: TrackingSource

    /**
     * Nullable; passed unchanged to both the availability listener and the route dialog.
     */
    private var castContext: CastContext? = null

    private var castStateHelper: CastAvailabilityListener? = null

    private val viewModel: VideoSettingsViewModel by viewModels()
    /**
     * Last connection state reported by the cast listener; starts false, so the casting row is
     * dimmed until a callback says otherwise.
     */
    private var castConnected = false
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the superclass builds a BottomSheetDialog, otherwise it throws
        // ClassCastException.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The background is applied on show because the design_bottom_sheet container is
            // looked up inside the dialog only then.
            setOnShowListener { _ ->
                val bottomSheet =
                    findViewById<View>(MaterialR.id.design_bottom_sheet)
                bottomSheet?.let {
                    // Only the top corners get a 24-pixel radius; the bottom corners stay square.
                    val shape = ShapeAppearanceModel.builder()
                        .setTopLeftCorner(CornerFamily.ROUNDED, 24f)
                        .setTopRightCorner(CornerFamily.ROUNDED, 24f)
                        .build()
                    val backgroundDrawable = MaterialShapeDrawable(shape).apply {
                        this.fillColor =
                            ColorStateList.valueOf(resources.getColor(R.color.black_color))
                    }
                    ViewCompat.setBackground(it, backgroundDrawable)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = StayTunedViewBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe call because onViewCreated, which creates the listener, may never have run.
        castStateHelper?.stopListening()
    }

    override fun onStart() {
        super.onStart()
        val bottomSheet = dialog?.findViewById<View>(MaterialR.id.design_bottom_sheet)
        bottomSheet?.let {
            // Opens the sheet fully expanded on every start while still letting the user drag it
            // closed.
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        castContext = CastContextProvider.instance.getCastContext(requireContext())

        // Each callback records the state and updates the casting row at once.
        castStateHelper = CastAvailabilityListener(castContext) { isConnected ->
            castConnected = isConnected
            updateCastingEnabled(castConnected)
        }.also {
            it.startListening()
        }

        // Initial value; the settingsState flow below overwrites it with any non-null value.
        viewBinding.settingsPanel.muteToggle.isChecked = viewModel.isMuted()
        // Visibility is set independently of the enabled state that updateCastingEnabled manages.
        viewBinding.settingsPanel.castingContainer.visibility = if (showCasting) View.VISIBLE else View.GONE
        setupCastingButton(viewBinding.settingsPanel.castingContainer)
        // The whole captions row is disabled when captions were not offered.
        ViewUtilsKt.setEnabledRecursive(viewBinding.settingsPanel.captionsToggleLayout, showClosedCaption)

        lifecycleScope.launch {
            // Collection is cancelled on stop and restarted on each start, after the check
            // listeners below are attached. A value that differs from the toggle therefore also
            // runs onMuteToggled.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.settingsState
                    .collect { flag ->
                        flag?.let {
                            viewBinding.settingsPanel.muteToggle.isChecked = it
                        }
                    }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.playerSettingsState
                    .collect { flag ->
                        viewBinding.settingsPanel.captionsToggle.isChecked = showClosedCaption && flag
                    }
            }
        }

        viewBinding.settingsPanel.muteToggle.setOnCheckedChangeListener { buttonView, isChecked ->
            onMuteToggled(buttonView, isChecked)
        }

        viewBinding.settingsPanel.captionsToggle.setOnCheckedChangeListener { buttonView, isChecked ->
            onClosedCaptionToggled(buttonView, isChecked)
        }

        viewBinding.settingsPanel.closeButton.setOnClickListener {
            onCloseClicked(it)
        }
    }


    private fun setupCastingButton(button: View) {
        // At this point castConnected is normally still false, so the row starts dimmed.
        updateCastingEnabled(castConnected) // Update button state

        button.setOnClickListener {
            onCastButtonClicked(it)
        }
    }


    private fun onCastButtonClicked(view: View) {
        // The sheet closes first, then the system route chooser opens with the same cast context.
        dismiss()
        val context = requireContext()
        MediaRouteDialogLauncher.showRouteDialog(context, castContext)
    }

    private fun updateCastingEnabled(enabled: Boolean) {
        viewBinding.settingsPanel.castingContainer.isEnabled = enabled
        // A disabled row is shown at half opacity, 0.5, and a connected one at full opacity, 1.
        viewBinding.settingsPanel.castingContainer.alpha = if (enabled) 1f else 0.5f // Visual feedback
    }

    private fun onMuteToggled(buttonView: CompoundButton?, isChecked: Boolean) {
        AppLogger.log("toggleMute isChecked: $isChecked")
        // The view model gets the event before tracking, and videoData may be null when the sheet
        // was recreated with defaults.
        viewModel.handleEvent(PlayerEvent.MuteToggled(isChecked))
        if (isChecked) {
            eventTracker.mediaMute(videoData)
        } else {
            eventTracker.mediaUnmute(videoData)
        }
    }

    private fun onClosedCaptionToggled(buttonView: CompoundButton?, isChecked: Boolean) {
        AppLogger.log("toggleClosedCaption isChecked: $isChecked")
        // Mirrors onMuteToggled: the event is sent first, then captions on or off is tracked for
        // videoData.
        viewModel.handleEvent(PlayerEvent.CloseCaptionToggled(isChecked))
        if (isChecked) {
            eventTracker.mediaCaptionOn(videoData)
        } else {
            eventTracker.mediaCaptionOff(videoData)
        }
    }

    private fun onCloseClicked(view: View) {
        // Closing only dismisses the sheet; no event or tracking is sent.
        dismiss()
    }

    companion object
}
