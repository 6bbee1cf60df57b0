/*
 * Renders a match countdown card with a title, two competitor images, a formatted start date and
 * days, hours, minutes and seconds figures that tick once a second. When the countdown ends, or
 * the start time has already passed at bind time, it asks the hosting MESportsStatisticsActivity
 * to refresh a theater with the target ids from params. Factory builds the frame from params,
 * ViewHolderFactory inflates the layout into a ViewHolder, and bind applies the params and starts
 * the timer. The holder also listens to activity lifecycle events on the Application, stopping the
 * timer when its host stops or is destroyed and restarting it when the host starts again.
 */
package com.news.metroreel.frame

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.news.metroreel.R
import com.news.metroreel.frame.model.load
import com.news.metroreel.ui.sport.MESportsStatisticsActivity
import com.news.metroreel.ui.widget.MEImageView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.Text
import com.news.screens.util.extensions.dpToPx

import java.text.SimpleDateFormat
import java.util.Locale

class MEPreMatchCountdownFrame(context: Context, params: MEPreMatchCountdownFrameParams) : Frame<MEPreMatchCountdownFrameParams>(context, params) {

    override fun getViewType(): String =
        VIEW_TYPE

    /**
     * The same textStyles are applied to all five text entries, so the title, date and countdown
     * texts share one style list; with null params nothing is styled.
     */
    override fun setFrameTextStyle() {
        params?.run {
            applyTextStylesToText(titleText, textStyles)
            applyTextStylesToText(dateTextPrefix, textStyles)
            applyTextStylesToText(countdownNumbersText, textStyles)
            applyTextStylesToText(countdownDaysHMSText, textStyles)
            applyTextStylesToText(dateFormattedText, textStyles)
        }
    }

    /**
     * typeKey returns the same VIEW_TYPE as getViewType and ViewHolderFactory, which links these
     * params to this frame and its holder.
     */
    class Factory : FrameFactory<MEPreMatchCountdownFrameParams> {

        override fun paramClass(): Class<MEPreMatchCountdownFrameParams> = MEPreMatchCountdownFrameParams::class.java

        override fun make(context: Context, params: MEPreMatchCountdownFrameParams): MEPreMatchCountdownFrame
                = MEPreMatchCountdownFrame(context, params)

        override fun typeKey(): String = VIEW_TYPE
    }

    /**
     * The callbacks are registered on the Application, so they fire for every activity; each
     * handler that acts first checks that the activity is this holder's own context.
     */
    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<MEPreMatchCountdownFrame>(itemView), Application.ActivityLifecycleCallbacks {

        /**
         * Stays null when the frame context is not a MESportsStatisticsActivity, and then hideTabs
         * and refreshTheater are skipped.
         */
        private var activity: MESportsStatisticsActivity? = null

        private val titleTextView: TextView = itemView.findViewById(R.id.title)

        private val daysNumberTextView: TextView = itemView.findViewById(R.id.days_number_text_view)
        private val hoursNumberTextView: TextView = itemView.findViewById(R.id.hours_number_text_view)
        private val minutesNumberTextView: TextView = itemView.findViewById(R.id.minutes_number_text_view)
        private val secondsNumberTextView: TextView = itemView.findViewById(R.id.seconds_number_text_view)

        private val daysTextView: TextView = itemView.findViewById(R.id.days_text_text_view)
        private val hoursTextView: TextView = itemView.findViewById(R.id.hours_text_text_view)
        private val minutesTextView: TextView = itemView.findViewById(R.id.minutes_text_text_view)
        private val secondsTextView: TextView = itemView.findViewById(R.id.seconds_text_text_view)

        private val datePrefixTextView: TextView = itemView.findViewById(R.id.date_prefix_text_view)
        private val dateTextView: TextView = itemView.findViewById(R.id.date_text_view)

        private val competitorLeftImageView: MEImageView = itemView.findViewById(R.id.left_competitor_image)
        private val competitorRightImageView: MEImageView = itemView.findViewById(R.id.right_competitor_image)

        private val countdownCardView: CardView = itemView.findViewById(R.id.countdown_card_view)
        private val bottomLayout: LinearLayout = itemView.findViewById(R.id.date_container)

        /**
         * The one live countdown for this holder; startTimer replaces it, and stop or destroy of
         * the host cancels it.
         */
        private var countDownTimer: CountDownTimer? = null

        private val application = itemView.context.applicationContext as Application

        override fun bind(frame: MEPreMatchCountdownFrame) {
            super.bind(frame)

            // A rebind replaces the earlier registration, and the host's destroy removes it, so a
            // recycled holder is registered at most once while its activity lives.
            application.unregisterActivityLifecycleCallbacks(this)
            application.registerActivityLifecycleCallbacks(this)

            // A safe cast, so a frame shown in any other activity still binds and counts down.
            activity = frame.context as? MESportsStatisticsActivity
            activity?.hideTabs()

            val params = frame.params
            params.titleText?.let {
                bindTextView(titleTextView, it)
            }

            // The image is loaded and the view made visible only when the param is present;
            // otherwise the visibility set by the layout or an earlier bind is kept.
            params.leftCompetitorImage?.let {
                frame.imageLoader.load(it, competitorLeftImageView as ImageView)
                competitorLeftImageView.visibility = View.VISIBLE
            }

            params.rightCompetitorImage?.let {
                frame.imageLoader.load(it, competitorRightImageView as ImageView)
                competitorRightImageView.visibility = View.VISIBLE
            }

            params.cornerRadius?.let {
                // cornerRadius is given in dp and converted to pixels for the card.
                countdownCardView.radius = itemView.context.dpToPx(it).toFloat()
            }

            params.innerBackgroundColor?.let {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse,
                // which would fail the whole bind.
                countdownCardView.setCardBackgroundColor(Color.parseColor(it))
            }

            params.bottomBackgroundColor?.let {
                bottomLayout.setBackgroundColor(Color.parseColor(it))
            }

            params.dateTextPrefix?.let {
                bindTextView(datePrefixTextView, it)
            }

            // The param serves only as a style template: its text is replaced by startDateMatch,
            // formatted with the localized pattern resource in the default locale.
            params.dateFormattedText?.let { text ->
                val textStyle = Text(text)
                val simpleDateFormat = SimpleDateFormat(frame.context.getString(R.string.date_time_format_month_day_year), Locale.getDefault())
                val dateMatch = simpleDateFormat.format(frame.params.startDateMatch)
                textStyle.text = dateMatch
                bindTextView(dateTextView, textStyle)
            }

            // One Text copy is reused for the four unit labels, and its text is reassigned before
            // each bind.
            params.countdownDaysHMSText?.let { text ->
                val textStyle = Text(text)
                textStyle.text = frame.context.getString(R.string.countdown_days)
                bindTextView(daysTextView, textStyle)

                textStyle.text = frame.context.getString(R.string.countdown_hours)
                bindTextView(hoursTextView, textStyle)

                textStyle.text = frame.context.getString(R.string.countdown_minutes)
                bindTextView(minutesTextView, textStyle)

                textStyle.text = frame.context.getString(R.string.countdown_seconds)
                bindTextView(secondsTextView, textStyle)
            }

            params.padding?.let {
                // The cast assumes the card's parent gives it margin layout params, and the
                // padding values are applied as margins in dp.
                val layoutParams = countdownCardView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(
                        frame.context.dpToPx(it.left),
                        frame.context.dpToPx(it.top),
                        frame.context.dpToPx(it.right),
                        frame.context.dpToPx(it.bottom)
                )
                countdownCardView.layoutParams = layoutParams
            }
            // The remaining milliseconds, which are negative when the start time is already past.
            startTimer(frame.params.startDateMatch.time - System.currentTimeMillis())
        }

        private fun startTimer(millisMissing: Long) {
            // A start time already in the past refreshes the theater at once, and no timer is
            // created, so there is no second refresh from onFinish.
            if (millisMissing < 0) {
                activity?.refreshTheater(frame?.params?.targetTheaterId, frame?.params?.targetScreenIds)
                countDownTimer?.cancel()
                return
            }

            // Only one countdown may drive the views at a time.
            countDownTimer?.cancel()
            // Ticks every 1000 ms, and onTick runs on the thread that created the timer.
            countDownTimer = object : CountDownTimer(millisMissing, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    // Integer division splits the remainder; 90,061,000 ms gives 1 day, 25 % 24 =
                    // 1 hour, 1501 % 60 = 1 minute and 90061 % 60 = 1 second. Days are not
                    // wrapped, so they can pass 99.
                    val days = (millisUntilFinished / (1000 * 60 * 60 * 24))
                    val hours = (millisUntilFinished / (1000 * 60 * 60)) % 24
                    val minutes = (millisUntilFinished / (1000 * 60)) % 60
                    val seconds = (millisUntilFinished / 1000) % 60

                    frame?.params?.run {
                        // The figures change only when countdownNumbersText is set; without it
                        // each tick computes values but updates no view.
                        countdownNumbersText?.let { text ->
                            val textStyle = Text(text)

                            // %02d pads to two digits, so 5 shows as 05; String.format uses the
                            // default locale.
                            textStyle.text = String.format("%02d", days)
                            bindTextView(daysNumberTextView, textStyle)

                            textStyle.text = String.format("%02d", hours)
                            bindTextView(hoursNumberTextView, textStyle)

                            textStyle.text = String.format("%02d", minutes)
                            bindTextView(minutesNumberTextView, textStyle)

                            textStyle.text = String.format("%02d", seconds)
                            bindTextView(secondsNumberTextView, textStyle)
                        }
                    }
                }

                // Fires once the full duration has elapsed, so the theater refresh happens when
                // the match is due.
                override fun onFinish() {
                    activity?.refreshTheater(frame?.params?.targetTheaterId, frame?.params?.targetScreenIds)
                }
            }.start()
        }

        override fun onActivityPaused(activity: Activity) {
            // ignore
        }

        /**
         * The remaining time is recomputed from the clock, so a countdown paused while the host
         * was stopped catches up; if the start passed meanwhile, startTimer refreshes at once.
         */
        override fun onActivityStarted(activity: Activity) {
            if (activity == itemView.context) {
                frame?.params?.startDateMatch?.let {
                    startTimer(it.time - System.currentTimeMillis())
                }
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Cancelling and unregistering here stops the Application from keeping this holder and
            // its views after the host is gone.
            if (activity == itemView.context) {
                countDownTimer?.cancel()
                application.unregisterActivityLifecycleCallbacks(this)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            // ignore
        }

        /**
         * Only cancels and stays registered, so onActivityStarted can start the countdown again.
         */
        override fun onActivityStopped(activity: Activity) {
            if (activity == itemView.context) {
                countDownTimer?.cancel()
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // ignore
        }

        override fun onActivityResumed(activity: Activity) {
            // ignore
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<FrameViewHolderRegistry.FrameViewHolder<*>> {

        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): FrameViewHolderRegistry.FrameViewHolder<*> {
            // Inflated with attachToRoot false, leaving it to the list to attach the view.
            val containerView = inflater.inflate(R.layout.frame_metros_prematch_countdown, parent, false)
            return ViewHolder(containerView)
        }
    }

    companion object {
        /**
         * The single key shared by getViewType, Factory.typeKey and
         * ViewHolderFactory.getViewTypes.
         */
        private const val VIEW_TYPE = "metrosPreMatchCountdown"
    }
}
