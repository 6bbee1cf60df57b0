/*
 * Shows today's weather for the saved location as a frame on a news screen. `Factory` builds the
 * frame from parsed params under the "metrosWeather" key, and `ViewHolderFactory` inflates
 * `frame_weather` for the frame's single view type. The `ViewHolder` gets its preferences and
 * repository injected from the app component. On bind it renders whatever summary it holds,
 * registers for activity lifecycle callbacks and starts a fetch on the io scheduler, rendering the
 * result on the main thread. Each resume of the hosting activity fetches again until unbind or
 * view destruction unregisters the callbacks, and clicks open the forecast or location screens.
 */
package com.news.metroreel.frame

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.news.metroreel.MEApp
import com.news.metroreel.R
import com.news.metroreel.pref.MEWeatherSharedPreferences
import com.news.metroreel.ui.weather.MESetLocationActivity
import com.news.metroreel.ui.weather.MEWeatherActivity
import com.news.metroreel.util.AppUtils
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.Text
import com.news.screens.util.extensions.dpToPx
import weather.WeatherRepository
import app.location.WeatherIconMapper
import com.news.weather.model.WeatherLocation
import com.news.weather.model.WeatherToday
import com.sylavel.newskit.util.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.frame_weather.view.*

class MEWeatherFrame(context: Context, params: MEWeatherFrameParams) :
  Frame<MEWeatherFrameParams>(context, params) {

  // Always `DEFAULT_VIEW_TYPE`, the only type `ViewHolderFactory` reports, so every instance of
  // this frame is routed to that holder.
  private val viewType: String = DEFAULT_VIEW_TYPE

  override fun getViewType(): String = viewType

  // Field-injection target: the `ViewHolder` init hands it to the app component, so both lateinit
  // fields are set before `updateWeatherData` reads them.
  class MEWeatherFrameInjection {
    @Inject internal lateinit var meWeatherSharedPreferences: MEWeatherSharedPreferences
    @Inject internal lateinit var weatherRepo: WeatherRepository
  }

  companion object {
    /**
     * Returned by `Factory.typeKey` to tie params of this type to this frame.
     */
    private const val TYPE_KEY = "metrosWeather"
    private val DEFAULT_VIEW_TYPE = MEWeatherFrame::class.java.simpleName
  }

  // Left empty; text styling happens per view in `ViewHolder.applyStyles`, which runs after every
  // `showWeather`.
  override fun setFrameTextStyle() {
  }

  class ViewHolderFactory : FrameViewHolderFactory<FrameViewHolderRegistry.FrameViewHolder<*>> {
    override fun getViewTypes(): Array<String> {
      return arrayOf(DEFAULT_VIEW_TYPE)
    }

    override fun makeViewHolder(
      inflater: LayoutInflater,
      parent: ViewGroup,
      viewTypeId: String?
    ): FrameViewHolderRegistry.FrameViewHolder<*> {
      // `attachToRoot` is false: the parent only supplies layout params, and adding the view is
      // left to the caller.
      val view = inflater.inflate(R.layout.frame_weather, parent, false)
      return ViewHolder(view)
    }
  }

  // Listens to clicks and to every activity's lifecycle in the process, filtering in
  // `onActivityResumed` down to the activity that hosts this view.
  private class ViewHolder(override val containerView: View) :FrameViewHolderRegistry.FrameViewHolder<MEWeatherFrame>(containerView),
    Application.ActivityLifecycleCallbacks,
    LayoutContainer,
    View.OnClickListener {
    private val application: Application
    private val meWeatherFrameInjection: MEWeatherFrameInjection
    /**
     * Latest summary from the repository, null until the first fetch succeeds; null makes
     * `showWeather` render placeholders and hide the forecast button.
     */
    private var weatherToday: WeatherToday? = null

    init {
      // The app must be an `MEApp` for the injection below, otherwise construction throws
      // `ClassCastException`.
      application = itemView.context.applicationContext as Application
      meWeatherFrameInjection = MEWeatherFrameInjection()

      (application as MEApp)
        .component
        .inject(meWeatherFrameInjection)
    }

    override fun onDestroyView() {
      super.onDestroyView()
      // Stops resume-triggered refreshes once the view is gone, so the application no longer
      // references this holder through its callback list.
      application.unregisterActivityLifecycleCallbacks(this)
    }

    override fun unbind() {
      super.unbind()
      // Unbinding also unregisters, so a recycled holder does not refresh for a frame it no longer
      // shows.
      application.unregisterActivityLifecycleCallbacks(this)
    }

    /**
     * Order: render current state first, since the fetch is asynchronous, then register for
     * resumes and fetch now.
     */
    override fun bind(frame: MEWeatherFrame) {
      super.bind(frame)
      showWeather()
      application.registerActivityLifecycleCallbacks(this)
      updateWeatherData()
    }

    /**
     * Applies styles and layout tweaks from params to the inflated views; called at the end of
     * every `showWeather`, so each step here must tolerate repeated runs.
     */
    private fun applyStyles(frame: MEWeatherFrame) {
      // No margins configured: fall back to the default frame padding on every side
      if (frame.leftMargin + frame.topMargin + frame.rightMargin + frame.bottomMargin == 0) {
        val resources = itemView.resources
        // Divides by density to turn the pixel dimension back into dp, e.g. 32px at density 2.0
        // gives margins of 16.
        val margin = (resources.getDimension(R.dimen.weather_frame_padding)
          / resources.displayMetrics.density).toInt()
        frame.leftMargin = margin
        frame.topMargin = margin
        frame.rightMargin = margin
        frame.bottomMargin = margin
      }

      // A style id that is null or absent from `frame.textStyles` leaves the view as it is.
      bindTextView(containerView.placeName, frame.params.currentPlaceTextStyleID)
      
      val changeLocationText: Text? = frame.params.changeLocationText
      changeLocationText?.let {
        it.setFrameTextStyleFromMap(frame.textStyles)
        bindTextView(containerView.changeLocation, it)
      }

      // ORing the flag keeps the existing paint flags, and repeated calls leave the underline set
      // once.
      containerView.changeLocation.setPaintFlags(
        containerView.changeLocation.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
      
      bindTextView(containerView.weatherState, frame.params.currentConditionsTextStyleID)
      bindTextView(containerView.weatherTime, frame.params.currentTimeTextStyleID)
      bindTextView(containerView.currentTemperature, frame.params.currentTemperatureTextStyleID)
      bindTextView(containerView.currentTemperatureMagnitude,
        frame.params.currentTemperatureUnitTextStyleID)
      bindTextView(containerView.feelTemperature, frame.params.currentFeelsLikeTextStyleID)
      bindTextView(containerView.maxTemp, frame.params.currentMaxTemperatureTextStyleID)
      bindTextView(containerView.maxTempTitle, frame.params.currentMaxTextStyleID)
      bindTextView(containerView.minTemp, frame.params.currentMinTemperatureTextStyleID)
      bindTextView(containerView.minTempTitle, frame.params.currentMinTextStyleID)

      // Icon size comes in dp and is converted to pixels for the existing layout params.
      val sizeDp = frame.params.iconSize
      sizeDp?.let { sizeDpNotNull ->
        val layoutParams = containerView.weatherStateIcon.layoutParams
        layoutParams.width = containerView.weatherStateIcon.context.dpToPx(sizeDpNotNull.width)
        layoutParams.height = containerView.weatherStateIcon.context.dpToPx(sizeDpNotNull.height)
      }
      val horizontalSpacing: Float? = frame.params.currentMinMaxHorizontalSpacing
      horizontalSpacing?.let { horizontalSpacingNotNull ->
        val spacing = horizontalSpacingNotNull.toFloat()
        // The cast requires `minTemp` to sit inside a `ConstraintLayout`; spacing is in dp.
        val layoutParams = containerView.minTemp.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginEnd =
          containerView.minTemp.context.dpToPx(spacing)
      }
      val fullForecastText: Text? = frame.params.fullForecastText
      fullForecastText?.let {
        it.setFrameTextStyleFromMap(frame.textStyles)
        bindTextView(containerView.fullForecast, it)
      }
      // Optional button styling: margins, then a background with optional fill, stroke and rounded
      // corners.
      val style = frame.params.fullForecastStyle
      style?.let {
        val margins = it.margins
        margins?.let { marginsNotNull ->
          val layoutParams = containerView.fullForecast.layoutParams as ConstraintLayout.LayoutParams
          layoutParams.leftMargin = containerView.fullForecast.context.dpToPx(marginsNotNull.left)

          layoutParams.topMargin = containerView.fullForecast.context.dpToPx(marginsNotNull.top)

          layoutParams.rightMargin = containerView.fullForecast.context.dpToPx(marginsNotNull.right)

          layoutParams.bottomMargin = containerView.fullForecast.context.dpToPx(marginsNotNull.bottom)
        }
        val gradientDrawable = GradientDrawable()
        val backgroundColorHex = it.backgroundColor
        backgroundColorHex?.let {
          gradientDrawable.setColor(Color.parseColor(backgroundColorHex))
        }
        val strokeColorHex = it.strokeColor
        val strokeWidth = it.strokeWidth
        // A stroke is drawn only when both its colour and width are given.
        if (strokeColorHex != null && strokeWidth != null) {
          gradientDrawable.setStroke(
            containerView.fullForecast.context.dpToPx(strokeWidth.toInt()),
            Color.parseColor(strokeColorHex))
        }
        val cornerRadius = it.cornerRadius
        cornerRadius?.let {
          val cornerRadiusPx =
            containerView.fullForecast.context.dpToPx(cornerRadius.toInt())
          // Height is twice the radius so the button's ends are fully rounded, e.g. a 20dp radius
          // at density 2 gives 40px and a height of 80px.
          containerView.fullForecast.layoutParams.height = cornerRadiusPx *2
          gradientDrawable.setCornerRadius(cornerRadiusPx.toFloat())
        }

        // Resolves the theme's `selectableItemBackground` and layers it above the gradient, since
        // `LayerDrawable` draws later layers on top, so touch feedback shows over the fill.
        val typedValue = TypedValue()
        containerView.fullForecast.context
          .theme
          .resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        val rippleDrawable =
          ContextCompat.getDrawable(containerView.fullForecast.context, typedValue.resourceId)
        containerView.fullForecast.background =
          LayerDrawable(arrayOf<Drawable?>(gradientDrawable, rippleDrawable))
      }
      // Both clicks go to this holder's `onClick`, which tells them apart by view id.
      containerView.fullForecast.setOnClickListener(this)
      containerView.changeLocation.setOnClickListener(this)
    }

    /**
     * Rebuilds a `Text` from the view's current content so a style can be applied without changing
     * what it says; does nothing while no frame is bound.
     */
    private fun bindTextView(textView: TextView, styleId: String?) {
      frame?.let {
        val frameTextStyle = it.textStyles[styleId]
        frameTextStyle?.let { frameTextStyleNotNull ->
          val text = Text()
          text.text = textView.text.toString()
          text.setFrameTextStyle(frameTextStyleNotNull)
          bindTextView(textView, text)
        }
      }
    }

    /**
     * Renders `weatherToday`, or placeholders when it is null, then restyles through
     * `applyStyles`, so each refresh re-applies params styling.
     */
    private fun showWeather() {
      if (weatherToday != null) {
        containerView.placeName.text = weatherToday!!.locationName
        containerView.weatherState.text = weatherToday!!.weatherStatus
        val localTime = weatherToday!!.localTime
        // The time is only updated when a frame is bound and a local time exists; otherwise the
        // view keeps its previous text.
        if (frame != null && localTime != null) {
          val meWeatherFrame: MEWeatherFrame = frame as MEWeatherFrame
          containerView.weatherTime.text = Utils.getRelativeDateString(localTime,
            meWeatherFrame.appConfig.dateFormat)
        }
        containerView.currentTemperature.text = weatherToday!!.currentTemperature.toString()
        containerView.feelTemperature.text =
          containerView.feelTemperature
            .context
            .getString(R.string.weather_feels_like_format,
              weatherToday!!.feelsLikeTemperature)
        containerView.minTemp.text =
          containerView.minTemp
            .context
            .getString(R.string.weather_degree_format_i,
              weatherToday!!.minTemperature)
        containerView.maxTemp.text =
          containerView.maxTemp
            .context
            .getString(R.string.weather_degree_format_i,
              weatherToday!!.maxTemperature)
        val weatherState = weatherToday!!.weatherStatus
        // The 0 is the second argument that WeatherIconMapper.iconForDescription takes alongside
        // the state.
        val weatherResId: Int = WeatherIconMapper.iconForDescription(weatherState, 0)
        containerView.weatherStateIcon.setImageResource(weatherResId)
        containerView.fullForecast.visibility = View.VISIBLE
      } else {
        containerView.placeName.text = "NA"
        containerView.weatherState.text = "NA"
        containerView.weatherTime.text = "NA"
        containerView.currentTemperature.text = "NA"
        // Formats zero through the same string resource and replaces the zero text with "NA",
        // keeping the surrounding format text.
        containerView.feelTemperature.text =
          containerView.feelTemperature.context
            .getString(R.string.weather_feels_like_format, 0f).replace("0.0", "NA")
        containerView.minTemp.text =
          containerView.minTemp.context
            .getString(R.string.weather_degree_format_i, 0).replace("0", "NA")
        containerView.maxTemp.text =
          containerView.maxTemp.context
            .getString(R.string.weather_degree_format_i, 0).replace("0", "NA")
        // Resource id 0 clears the icon.
        containerView.weatherStateIcon.setImageResource(0)
        containerView.fullForecast.visibility = View.GONE
      }
      frame?.let { frameNotNull ->
        applyStyles(frameNotNull)
      }
    }

    override fun bindTextView(textView: TextView, text: Text) {
      // Text sizing and colours go through `AppUtils` using this holder's `textStyleHelper` and
      // `colorStyles`.
      AppUtils.setTextSizeDefault(textStyleHelper, textView, text, colorStyles)
    }

    override fun onClick(view: View?) {
      when (view?.id) {
        // Passes the current summary, which may be null, to the full forecast screen under
        // "KEY_WEATHER_TODAY".
        com.sylavel.thedailytelegraph.R.id.fullForecast -> {
          val context = view.context
          context.startActivity(Intent(context.applicationContext, MEWeatherActivity::class.java)
            .putExtra("KEY_WEATHER_TODAY", weatherToday))
        }
        com.sylavel.thedailytelegraph.R.id.changeLocation -> {
          val context = view.context
          context.startActivity(Intent(context.applicationContext,
            MESetLocationActivity::class.java))
        }
        else -> {
        }
      }
    }

    override fun needsLifeCycle(): Boolean {
      return true
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    /**
     * Only the activity whose context is this view's own refreshes, and only while a frame is
     * bound.
     */
    override fun onActivityResumed(activity: Activity) {
      if (activity == itemView.context && frame != null) {
        updateWeatherData()
      }
    }

    /**
     * Reads the saved location on every call, so a location chosen in `MESetLocationActivity` is
     * used by the refresh when its caller resumes. Success stores the summary and re-renders on
     * the main thread; errors go to `MEWeatherFrameViewHolderUpdateWeatherDataDisposableClosure2`.
     */
    private fun updateWeatherData() {
      val weatherZoneLocation: WeatherLocation =
        meWeatherFrameInjection.meWeatherSharedPreferences.weatherZoneLocation
      val disposable = meWeatherFrameInjection.weatherRepo
        .getTodayWeatherSummary(weatherZoneLocation.code)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(Consumer {
          weatherToday = it
          showWeather()
        }, MEWeatherFrameViewHolderUpdateWeatherDataDisposableClosure2)
      // The subscription is added to the frame's disposable container only when both exist;
      // otherwise it is not tracked here.
      frame?.let { frame ->
        frame.disposable?.add(disposable)
      }
    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }
  }

  // Registers the frame type: `paramClass` names the class to parse params into and `typeKey` the
  // key those params carry.
  class Factory : FrameFactory<MEWeatherFrameParams> {
    override fun paramClass(): Class<MEWeatherFrameParams> {
      return MEWeatherFrameParams::class.java
    }

    override fun make(context: Context, params: MEWeatherFrameParams): MEWeatherFrame {
      return MEWeatherFrame(context, params)
    }

    override fun typeKey(): String {
      return TYPE_KEY
    }
  }

}
