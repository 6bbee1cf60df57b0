/*
 * Lets the user pick a text scale with a SeekBar whose positions map one-to-one onto the scales
 * from the injected TextScaleCycler, previewing the choice on a sample text view. onCreate must
 * run the injection before it reads the scale list. onViewCreated then builds one label per scale
 * and sets the bar's range and starting position from the current scale. From then on, every
 * progress change keeps the stored scale, the preview and the visible label in step, with only the
 * label for the selected position shown.
 */
package com.news.metroreel.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.news.analytics.NielsenManager
import com.news.analytics.TealiumManager
import com.news.metroreel.MEApp
import com.news.metroreel.R
import com.news.metroreel.ui.widget.NoFontPaddingTextView
import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextStyle
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.util.Pair
import com.news.screens.util.styles.TextStyleHelper
import com.sylavel.newscomau.app.extensions.hide
import com.sylavel.newscomau.app.extensions.show

import javax.inject.Inject

/**
 * This fragment will display a font size selection UI composed of a [SeekBar] and corresponding labels.
 *
 * You may use the Factory method [CustomFontSettingFragment.newInstance] to obtain a new instance of a [CustomFontSettingFragment].
 */
class CustomFontSettingFragment : Fragment() {

    /**
     * Filled by the injection in onCreate; neither field may be read before then.
     */
    @Inject internal lateinit var textScaleCycler: TextScaleCycler
    @Inject internal lateinit var textStyleHelper: TextStyleHelper

    /**
     * Fixed size-16 sample; the preview changes only through the textScale passed to
     * applyToTextView.
     */
    private val sampleText = Text().apply { textStyle = TextStyle().apply { fontSize = 16 } }
    /**
     * One label per available scale, in the same order, so a bar position indexes both lists
     * directly.
     */
    private lateinit var seekTips: List<TextView>
    /**
     * Pairs of scale factor and display label, read once from the cycler at creation.
     */
    private lateinit var availableTextScales: List<Pair<Float, String>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (context?.applicationContext as MEApp).component.inject(this)
        availableTextScales = textScaleCycler.availableTextScales()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_custom_font_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.apply {
            setTitle(R.string.settings_label_font_size)
            setDisplayHomeAsUpEnabled(true)
        }
        // Every scale but the last gets a new label added to the rest container with weight 1, so
        // they share its width equally; the last reuses the layout's seekTipsLast view. With four
        // scales, labels 0 to 2 are created here and label 3 is the layout view. All start hidden.
        seekTips = availableTextScales.mapIndexed { index, pair ->
            if (index < availableTextScales.size - 1) {
                NoFontPaddingTextView(requireContext()).apply {
                    text = pair.second
                    requireView().findViewById<LinearLayout>(R.id.seekTipsRestContainer)
                        .addView(this, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .apply { weight = 1f })
                    hide()
                }
            } else {
                requireView().findViewById<TextView>(R.id.seekTipsLast).apply {
                    text = pair.second
                    hide()
                }
            }
        }
        val textSizeSeekbar = requireView().findViewById<SeekBar>(R.id.textSizeSeekbar).apply {
            // Positions run from 0 to size - 1, e.g. four scales give max 3.
            max = availableTextScales.size - 1
            // Uses the index whose factor exactly equals the current scale, so the current scale
            // is expected to be one of the listed factors.
            progress = availableTextScales.indexOfFirst { it.first == textScaleCycler.getTextScale() }
        }
        // The preview shows the stored scale before any user interaction.
        textStyleHelper.applyToTextView(
            requireView().findViewById(R.id.sample),
            sampleText,
            textScale = textScaleCycler.getTextScale(),
            colorStyles = mapOf()
        )
        // Reveals the starting label; relies on progress having been set above.
        seekTips[textSizeSeekbar.progress].show()
        textSizeSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Stores the new scale first and reads it back for the preview, so the preview
                // matches what the cycler holds; fromUser is ignored, so programmatic changes also
                // save.
                textScaleCycler.setTextScale(availableTextScales[progress].first)
                textStyleHelper.applyToTextView(
                    requireView().findViewById(R.id.sample),
                    sampleText,
                    textScale = textScaleCycler.getTextScale(),
                    colorStyles = mapOf()
                )

                // Shows the label at the new position and hides every other one.
                for ((index, tip) in seekTips.withIndex()) {
                    if (index == progress) {
                        tip.show()
                    } else {
                        tip.hide()
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Do nothing...
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Do nothing...
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reports the settings/textsize page on every resume.
        NielsenManager.getInstance(context).loadMetadataJson( "settings/textsize" )
        TealiumManager.trackPageView( "settings/textsize", "index" )
    }

    companion object {
        /**
         * This factory method will return an instance of [CustomFontSettingFragment].
         *
         * @return A new instance of fragment [CustomFontSettingFragment].
         */
        fun newInstance(): CustomFontSettingFragment = CustomFontSettingFragment()
    }
}
