/*
 * Shows a settings dialog with mute and captions toggles and links them both ways to the view
 * model. On creation, each toggle takes its current value from a view-model getter. Two coroutines
 * then update the toggles from the view model's state flows while the fragment is at least
 * STARTED. Each user toggle is sent back as a PlayerEvent through handleEvent.
 */
package com.sylavel.videos.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sylavel.videos.R
import app.player.PlayerEvent
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.app.AlertDialog
import app.videos.ui.BottomSheetSettingsBinding as SettingsDialogBinding
import kotlinx.coroutines.launch
import com.sylavel.videos.viewmodels.VideoSettingsViewModel as SettingsViewModel
import timber.log.Timber

@AndroidEntryPoint
class SettingsDialog : DialogFragment() {

    companion object {
        const val TAG = "SettingsDialog"
    }

    internal val viewModel by viewModels<SettingsViewModel>()
    private lateinit var viewBinding: SettingsDialogBinding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = activity?.let {
            viewBinding = SettingsDialogBinding.inflate(it.layoutInflater, null, false)
            viewBinding.settingsPanel.apply {
                // These getters set the starting values once, before either flow is collected.
                muteToggle.isChecked = viewModel.isMuted()
                captionsToggle.isChecked = viewModel.isSubtitlesEnabled()
            }

            val activity = it

            // Collects only while this dialog is at least STARTED; collection restarts each time
            // it returns to STARTED.
            lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.settingsState.collect {
                        // A null emission is skipped, so the mute toggle keeps its last value.
                        it?.let {
                            viewBinding.settingsPanel.muteToggle.isChecked = it
                        }
                    }
                }
            }

            // collect suspends until its flow completes, so the captions flow needs its own
            // coroutine to be collected alongside the mute flow.
            lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.playerSettingsState.collect {
                        viewBinding.settingsPanel.captionsToggle.isChecked = it
                    }
                }
            }

            // CompoundButton calls this listener whenever isChecked changes, including the changes
            // made by the collectors above.
            viewBinding.settingsPanel.muteToggle.setOnCheckedChangeListener { _, isChecked ->
                Timber.d("toggleMute isChecked: $isChecked")
                viewModel.handleEvent(PlayerEvent.MuteToggled(isChecked))
            }

            viewBinding.settingsPanel.captionsToggle.setOnCheckedChangeListener { _, isChecked ->
                Timber.d("toggleClosedCaption isChecked: $isChecked")
                viewModel.handleEvent(PlayerEvent.CloseCaptionToggled(isChecked))
            }

            // The positive button only dismisses, because each toggle change has already been sent
            // to the view model.
            AlertDialog.Builder(it, R.style.CustomRoundedCornersDialog)
                .setView(viewBinding.root)
                .setPositiveButton("Dismiss") { dialog, _ ->
                    dialog.dismiss()
                }
        }
        // create() builds the AlertDialog that DialogFragment then shows and manages.
        return builder?.create() ?: throw IllegalStateException("Activity cannot be null")
    }
}
