/*
 * Hosts the today's-paper tab, which shows one of two reader fragments depending on the
 * useSollaRio config flag. For the SollaRio reader, onCreate registers a local broadcast receiver
 * that turns reader actions into Tealium page views and events, keeping the last non-blank
 * publication name in a field between broadcasts. Otherwise onCreate sets FragmentHandler's static
 * SDK and ARTICLENAME before the NewsStand fragment is created. Each onResume asks the breach
 * manager whether content is gated: if so, a breach frame is laid over the content area; if not,
 * the fragment is installed and the screen is tracked.
 */
package com.news.metroreel.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.news.analytics.NielsenManager
import com.news.analytics.TealiumManager
import com.news.metroreel.R
import com.news.metroreel.config.MEAppConfig
import com.news.metroreel.ui.breach.BreachAnalysisParams
import com.news.metroreel.ui.breach.BreachFrame
import com.news.metroreel.ui.breach.BreachManager
import com.news.metroreel.ui.widget.MEHomeHeaderView
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.App
import com.sylavel.api.config.ConfigManager
import com.sollario.readerui.fragment.TodaysPaperFragment
import com.sollario.reader_sdk.component.action.Action

import com.melviza.zhao.util.Analytics
import com.quarevex.FragmentHandler
import com.quarevex.NewsStandUpdated as NewsStand

class METodaysPaperActivity : MEBaseHomeActivity() {

	companion object {
		const val TYPE = "METodaysPaperActivity"
	}

	/**
	 * Shared by every broadcast branch and placed in each route; only the open/load and
	 * page-change actions update it.
	 */
	var publication: String = ""

	/**
	 * Built on first access in onResume, so the flag is read then; the same instance is kept for
	 * the activity's life, even if the config later changes.
	 */
	private val newsStandFragment: Fragment by lazy {
		if (useSollaRio) TodaysPaperFragment() else NewsStand.newInstance(Analytics())
	}

	private val psMsgReceiver: BroadcastReceiver by lazy {
		object : BroadcastReceiver() {
			override fun onReceive(context: Context?, intent: Intent?) {

				(intent?.getParcelableExtra<Action>("action") as? Action)?.let { action ->

					when (action.name) {

						// With publication "X", no SECTION_NAME and no TITLE, the route becomes
						// "digitaledition/X/null", because a null String prints as "null" in a
						// template.
						Action.ActionName.EDITION_OPENED,
						Action.ActionName.EDITION_LOADED -> {
							(action.params[Action.ActionParam.PUBLICATION_NAME] as String?).let {
								// A blank or missing publication name keeps the previous value, so
								// later page titles still name the last edition seen; before any
								// non-blank value arrives, publication is empty.
								if (!it.isNullOrBlank()) {
									publication = it
								}
							}

							val section = action.params[Action.ActionParam.SECTION_NAME] as String?
							val title = action.params[Action.ActionParam.TITLE] as String?

							if (title == null) {

								TealiumManager.trackPageView(
										route = "digitaledition/$publication/$section",
										contentType = "digitaleditions")
							}
							else {
								TealiumManager.trackEvent(
										route = "digitaledition/$publication/$section",
										event = "article.view",
										contentType = "digitaleditions+story",
										kv = mapOf("article.name" to title,
												"article.view" to "article.view"))
							}
						}

						// This route starts with "digitaledition/digitaledition/", unlike the
						// open/load branch, and leaves publication unchanged.
						Action.ActionName.SECTION_SELECTED -> {

							val section = action.params[Action.ActionParam.SECTION_NAME] as String?
							TealiumManager.trackPageView(
									route = "digitaledition/digitaledition/$publication/$section",
									contentType = "digitaleditions")
						}
						// The title goes in as kv only when present; otherwise kv is null.
						Action.ActionName.PAGE_CHANGED -> {

							(action.params[Action.ActionParam.PUBLICATION_NAME] as String?).let {
								if (!it.isNullOrBlank()) {
									publication = it
								}
							}

							val section = action.params[Action.ActionParam.SECTION_NAME] as String?
							val title = action.params[Action.ActionParam.TITLE] as String?

							TealiumManager.trackPageView(
									route = "digitaledition/digitaledition/$publication/$section",
									contentType = "digitaleditions",
									kv =
									if (title != null) {
										mapOf("article.name" to title)
									}
									else null)
						}
						else -> {
							// NO OP
						}
					}
				}
			}
		}
	}

	private val breachFrame: BreachFrame by lazy {
		BreachFrame(this, BreachFrame.getParamsInstance(BreachManager.BreachType.CONTENT, 0))
	}

	/**
	 * Inflated into R.id.content once and reused on every resume; the unchecked cast assumes the
	 * factory returns a BreachFrame holder.
	 */
	private val breachFrameVH: FrameViewHolderRegistry.FrameViewHolder<BreachFrame> by lazy {
		BreachFrame.ViewHolderFactory().makeViewHolder(
				layoutInflater, findViewById<FrameLayout>(R.id.content), BreachManager.BreachType.CONTENT.name)
				as FrameViewHolderRegistry.FrameViewHolder<BreachFrame>
	}

	/**
	 * Re-read from ConfigManager on every access, and a null newsSdk counts as false; the cast
	 * throws if the current config is not an MEAppConfig.
	 */
	private val useSollaRio: Boolean
		get() = (ConfigManager.getInstance(applicationContext).currentConfig as MEAppConfig).newsSdk?.useSollaRio == true

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		findViewById<MEHomeHeaderView>(R.id.headerView).title = getString(R.string.main_tab_today_paper)

		// The loading view is hidden at once, since this screen waits for no app data.
		findViewById<View>(R.id.loading).visibility = View.GONE
		findViewById<View>(R.id.content).visibility = View.VISIBLE

		// The statics set here come before the lazy NewsStand fragment is first built in onResume,
		// which runs after onCreate.
		if (!useSollaRio) {

			// NewsStand needs the SDK id and article name of this app
			when (getString(R.string.short_app_name)) {
				"AA" -> {
					// Every branch sets the same ARTICLENAME; only the SDK value depends on the
					// short app name.
					FragmentHandler.SDK = 1004
					FragmentHandler.ARTICLENAME = resources.getString(R.string.app_name)
				}

				"CM" -> {
					FragmentHandler.SDK = 1003
					FragmentHandler.ARTICLENAME = resources.getString(R.string.app_name)
				}

				"CP" -> {
					FragmentHandler.SDK = 1010
					FragmentHandler.ARTICLENAME = resources.getString(R.string.app_name)
				}

				"DT" -> {
					FragmentHandler.SDK = 1002
					FragmentHandler.ARTICLENAME = resources.getString(R.string.app_name)
				}

				"GA" -> {
					FragmentHandler.SDK = 1006
					FragmentHandler.ARTICLENAME = resources.getString(R.string.app_name)
				}

				"HM" -> {
					FragmentHandler.SDK = 1009
					FragmentHandler.ARTICLENAME = resources.getString(R.string.app_name)
				}

				"HS" -> {
					FragmentHandler.SDK = 1001
					FragmentHandler.ARTICLENAME = resources.getString(R.string.app_name)
				}

				"TB" -> {
					FragmentHandler.SDK = 1008
					FragmentHandler.ARTICLENAME = resources.getString(R.string.app_name)
				}

				"GCB" -> {
					FragmentHandler.SDK = 1005
					FragmentHandler.ARTICLENAME = resources.getString(R.string.app_name)
				}

				"NTN" -> {
					FragmentHandler.SDK = 1007
					FragmentHandler.ARTICLENAME = resources.getString(R.string.app_name)
				}

				"TWT" -> {
					FragmentHandler.SDK = 1011
					FragmentHandler.ARTICLENAME = resources.getString(R.string.app_name)
				}
				else -> throw java.lang.IllegalArgumentException("Unknown short app name")
			}

		}
		else {

			// SollaRio reader actions arrive as local broadcasts; only the SollaRio path listens
			// for them.
			LocalBroadcastManager.getInstance(this)
					.registerReceiver(psMsgReceiver, IntentFilter("newsstandManagerNotification"))
		}
	}

	override fun onDestroy() {

		// Unregisters only when onCreate registered, since both branches read the same
		// useSollaRio flag; if the config changes in between, the two can disagree.
		if (useSollaRio) {

			LocalBroadcastManager.getInstance(this)
					.unregisterReceiver(psMsgReceiver)
		}

		super.onDestroy()
	}

	/**
	 * Nothing here depends on app data, so the load callback does nothing.
	 */
	override fun onAppLoaded(app: App<*>, fromExplicitNetworkRequest: Boolean) {
	}

	override fun shouldDisplayTabs(): Boolean {
		return false
	}

	override fun getDefaultBottomItemId(): Int = R.id.section_todays

	override fun onResume() {
		super.onResume()
		// Inside run, checkBreach resolves on breachManager, so the activity has to be passed as
		// this@METodaysPaperActivity.
		breachManager.run {
			val breachAnalysisParams = BreachAnalysisParams(
					"settings/downloads",
					"today's paper/index",
					"index",
					false)
			if (checkBreach(meApp.authAPI, this@METodaysPaperActivity, null, BreachManager.BreachType.CONTENT, breachAnalysisParams)) {
				val content = findViewById<FrameLayout>(R.id.content)
				// Resumes happen again and again; this check keeps the breach view from being
				// added to the container twice.
				if (content.indexOfChild(breachFrameVH.itemView) == -1) {
					content.addView(breachFrameVH.itemView)
				}
				breachFrameVH.bind(breachFrame)
			}
			else {
				// If the breach view was never added, this has no effect, though reading
				// breachFrameVH still inflates it.
				findViewById<FrameLayout>(R.id.content).removeView(breachFrameVH.itemView)
				// Without this check, each resume would replace the fragment again and reload the
				// reader.
				if (newsStandFragment.isAdded == false) {
					supportFragmentManager.beginTransaction()
							.replace(R.id.content, newsStandFragment)
							.commit()
				}
				// Runs on every non-gated resume, so returning to this tab records another page
				// view.
				NielsenManager.getInstance(this@METodaysPaperActivity).loadMetadataJson("todayspaper")
				TealiumManager.trackPageView("today's paper/index", contentType = "index")
			}
		}
	}
}
