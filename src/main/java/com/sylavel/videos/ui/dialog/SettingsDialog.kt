package com.sylavel.videos.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sylavel.videos.R
import com.sylavel.videos.util.PlayerEvent
import dagger.hilt.android.AndroidEntryPoint
import databinding.SettingsDialogBinding
import jl.b_2
import kotlinx.coroutines.launch
import vg0.a_2
import viewmodel.SettingsViewModel

@AndroidEntryPoint
class SettingsDialog : DialogFragment() {

    companion object {
        const val TAG = "SettingsDialog"
    }

    internal val viewModel by viewModels<SettingsViewModel>()
    private lateinit var viewBinding: SettingsDialogBinding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = activity?.let {
            viewBinding = SettingsDialogBinding.inflate(it.layoutInflater)
            viewBinding.content.apply {
                // Switches are seeded before their listeners are attached, so this initial value
                // sends no event.
                muteSwitch.isChecked = viewModel.isMuted()
                captionSwitch.isChecked = viewModel.isCaptionOn()
            }

            val activity = it

            // Collects only while the activity is at least STARTED; collection restarts each time
            // it returns to STARTED.
            activity.lifecycleScope.launch {
                activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.mutedFlow.collect {
                        // A null mute value leaves the switch unchanged.
                        it?.let {
                            viewBinding.content.muteSwitch.isChecked = it
                        }
                    }
                }
            }

            activity.lifecycleScope.launch {
                activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.captionOnFlow.collect {
                        viewBinding.content.captionSwitch.isChecked = it
                    }
                }
            }

            // Fires for changes from the user and also when a flow value changes isChecked, so
            // each differing emitted value is also sent back to the view model as an event.
            viewBinding.content.muteSwitch.setOnCheckedChangeListener { _, isChecked ->
                a_2.a.a("toggleMute isChecked: $isChecked")
                viewModel.onEvent(PlayerEvent.MuteToggled(isChecked))
            }

            viewBinding.content.captionSwitch.setOnCheckedChangeListener { _, isChecked ->
                a_2.a.a("toggleClosedCaption isChecked: $isChecked")
                viewModel.onEvent(PlayerEvent.CloseCaptionToggled(isChecked))
            }

            b_2(it, R.style.CustomRoundedCornersDialog)
                .setView(viewBinding.root)
                .setPositiveButton("Dismiss") { dialog, _ ->
                    dialog.dismiss()
                }
        }
        // With no attached activity the builder is null and dialog creation fails here.
        return builder?.create() ?: throw IllegalStateException("Activity cannot be null")
    }
}
