/*
 * Turns navigation requests into activity launches: menu and navigation entries, games, images,
 * the home screen and onboarding setup each get their own intent with extras and, for some, a
 * slide animation. Most screen and theater routes are passed to the inherited goToScreen and
 * goToTheater with a type string, and the injected IntentHelper builds screen intents.
 * handleNavigation is the central dispatcher, choosing a path from the entry's item type and then
 * its theater type. Calls that animate cast their Context to Activity, so they need an Activity as
 * caller.
 */
package com.news.metroreel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.news.metroreel.frame.menu.ItemType
import com.news.metroreel.frame.menu.MENavigation
import com.news.metroreel.frame.menu.TheaterType
import com.news.metroreel.ui.MEGamesActivity
import com.news.metroreel.ui.MEImageViewActivity
import com.news.metroreel.ui.MEMenuActivity
import com.news.metroreel.ui.MEWebviewActivity
import com.news.metroreel.ui.home.METopStoriesActivity
import com.news.metroreel.ui.onboarding.MEMyLocalSetupActivity
import com.news.metroreel.ui.onboarding.MEMyNewsSetupActivity
import com.news.metroreel.ui.savedarticles.MESavedArticlesActivity
import com.news.metroreel.ui.settings.MESettingsActivity
import com.news.screens.models.Image
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.theater.TheaterActivity
import com.news.screens.util.Util
import com.sylavel.newskit.ui.RouterImpl

import java.io.Serializable
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

/**
 * Injected through its constructor; the IntentHelper is handed to RouterImpl, and this class reads
 * it back as the inherited intentHelper.
 */
class MERouter @Inject constructor(intentHelper: IntentHelper) : RouterImpl(intentHelper) {

    /**
     * Returns true once the route is taken, either by the current theater or by a launched
     * activity; it returns false when screenId is not in screenIds, the helper builds no intent,
     * or the resolution check fails.
     */
    fun goToScreenStartActivityForResult(
        context: Activity, screenIds: List<String>, screenId: String,
        colorStyles: Map<String, ColorStyle>, theaterId: String, type: String, title: String?,
        extras: Bundle?
    ): Boolean {
        // Let the current theater handle the route itself if it can
        if (context is TheaterActivity) {
            // Lets an open theater switch screens in place, so no new activity is stacked on top.
            val handled: Boolean = context.handleScreenRoute(screenId, theaterId)
            if (handled) {
                return true
            }
        }
        // Only screens in the supplied list are routed; for example screenIds ["a","b"] with
        // screenId "c" returns false at once.
        if (screenIds.contains(screenId)) {
            val screenIntent: Intent? = intentHelper.createScreenIntent(
                type, screenIds, colorStyles, screenId, theaterId, title, extras
            )
            if (screenIntent != null) {
                // When this check fails nothing is launched, an error is logged and the method
                // falls through to return false.
                if (Util.isIntentSafe(screenIntent, context)) {
                    // The result comes back to the calling activity with request code 1006, so its
                    // result handler must test for that same code.
                    context.startActivityForResult(screenIntent, 1006)
                    return true
                } else {
                    Timber.e("No activity available to handle this intent")
                }
            }
        }
        return false
    }

    fun goToHome(currentActivity: Context) {
        val intent = Intent(currentActivity, METopStoriesActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK empties the current task, so top stories becomes its root
            // and Back cannot return to the screens that were open before.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        currentActivity.startActivity(intent)
    }

    fun goToGame(title: String?, url: String?, currentActivity: Context) {
        // A null url launches nothing and is only logged at verbose level.
        if (url != null) {
            val intent = Intent(currentActivity, MEWebviewActivity::class.java).apply {
                putExtra("title", title)
                // The slug is the title trimmed, lowercased in the default locale and with each
                // space made a hyphen: " Word Search " gives "games/word-search", while "Word
                // Search" gives "games/word--search".
                putExtra("slug", "games/" + title?.trim()?.lowercase(Locale.getDefault())?.replace(" ", "-"))
                putExtra("Web Url", url)
                // JavaScript and DOM storage are switched on for every game page this method
                // opens.
                putExtra("js enabled", true)
                putExtra("dom storage enabled", true)
            }
            currentActivity.startActivity(intent)
        } else Timber.v("goToWebView called with a null url, skipping.")
    }

    /**
     * The cast after startActivity means the caller must be an Activity; any other Context throws
     * ClassCastException once the menu has already been started.
     */
    fun showMenu(currentActivity: Context) {
        currentActivity.startActivity(Intent(currentActivity, MEMenuActivity::class.java))
        (currentActivity as Activity).overridePendingTransition(
            R.anim.slide_from_right,
            R.anim.slide_to_right,
        )
    }

    fun showImage(currentActivity: Context, image: Image) {
        val intent = Intent(currentActivity, MEImageViewActivity::class.java).apply {
            // The image is cast so that it can travel as a Serializable extra; an Image that is
            // not Serializable throws here, before any launch.
            putExtra("KEY_IMAGE", image as Serializable)
        }
        currentActivity.startActivity(intent)
        (currentActivity as Activity).overridePendingTransition(
            R.anim.slide_from_bottom,
            R.anim.slide_to_bottom,
        )
    }

    /**
     * An entry whose type or theater type has no branch only logs an error and opens nothing.
     */
    fun handleNavigation(
        currentActivity: Context,
        navigation: MENavigation,
        colorStyles: Map<String, ColorStyle>,
        isMenuItem: Boolean = false,
        menuTitle: String? = null,
    ) {
        when (navigation.type) {
            ItemType.SAVED -> {
                val intent = Intent(currentActivity, MESavedArticlesActivity::class.java).apply {
                    putExtra(TheaterActivity.TITLE, currentActivity.getString(R.string.saved_articles))
                }
                currentActivity.startActivity(intent)
            }
            ItemType.THEATER -> {
                val theaterId = navigation.theaterId
                // A theater entry without a theaterId is skipped silently.
                theaterId?.let {
                    when (navigation.theaterType) {
                        // AFL and NRL share one live-scores theater type, and only the theaterId
                        // tells them apart.
                        TheaterType.AFL,
                        TheaterType.NRL -> {
                            goToTheater(
                                currentActivity,
                                theaterId, colorStyles, "sportsLiveScoresActivity", navigation.title, null
                            )
                        }
                        TheaterType.HOROSCOPES -> {
                            goToTheater(
                                currentActivity,
                                theaterId, colorStyles, "horoscopesHomeActivity", navigation.title, null
                            )
                        }
                        TheaterType.COMICS -> {
                            goToTheater(
                                currentActivity,
                                theaterId, colorStyles, "photoGalleryHomeActivity", navigation.title, null
                            )
                        }
                        TheaterType.ARTICLE -> {
                            // Article and games entries need a screenId; each opens a one-screen
                            // list, so that screen passes the membership test.
                            navigation.screenId?.let { screenId ->
                                goToScreen(
                                    currentActivity,
                                    listOf(screenId),
                                    colorStyles,
                                    screenId,
                                    theaterId,
                                    "article",
                                    navigation.title,
                                    null
                                )
                            }
                        }
                        TheaterType.GAMES -> {
                            navigation.screenId?.let { screenId ->
                                goToScreen(
                                    currentActivity,
                                    listOf(screenId),
                                    colorStyles,
                                    screenId,
                                    theaterId,
                                    MEGamesActivity.TYPE,
                                    navigation.title,
                                    null
                                )
                            }
                        }
                        TheaterType.COLLECTION -> {
                            val screenId = navigation.screenId

                            // The extras bundle exists only when isDynamicTheater is set; when it
                            // is null, null is passed and no flag is sent.
                            val extras = navigation.isDynamicTheater?.let { Bundle().apply {
                                putBoolean("INTENT_EXTRA_IS_DYNAMIC_THEATER", it)
                            } }

                            // A null or blank screenId opens the collection theater at its start;
                            // otherwise that one screen is opened inside the theater, e.g.
                            // screenId "sport" goes through goToScreen with listOf("sport").
                            if (screenId.isNullOrBlank()) {
                                goToTheater(
                                    currentActivity,
                                    theaterId, colorStyles, "collection", navigation.title, extras
                                )
                            } else {
                                goToScreen(
                                    currentActivity,
                                    listOf(screenId),
                                    colorStyles,
                                    screenId,
                                    theaterId,
                                    "collection",
                                    navigation.title,
                                    extras
                                )
                            }
                        }
                        else -> Timber.e("Not supported menu theater type: ${navigation.theaterType}")
                    }
                }
            }
            ItemType.BROWSER -> {
                navigation.url?.let {
                    // This cast needs the injected helper to be an MEIntentHelper, or a
                    // ClassCastException is thrown; a null from it means the url has no special
                    // handling.
                    var intent: Intent? = (intentHelper as MEIntentHelper).createSpecialUrlIntent(it)
                    if (intent == null) {
                        // The fallback hands the raw url to whatever app handles ACTION_VIEW, such
                        // as the browser.
                        intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(it)
                    }
                    currentActivity.startActivity(intent)
                }
            }
            ItemType.SETTING -> {
                currentActivity.startActivity(MESettingsActivity.createIntent(currentActivity))
            }
            ItemType.MYLOCAL -> {
                Intent(currentActivity, MEMyLocalSetupActivity::class.java).run {
                    // The local setup screen opens in edit mode, as opposed to first-run
                    // onboarding.
                    putExtra("INTENT_EXTRA_MODE", "EDIT_MODE")
                    currentActivity.startActivity(this)
                }
            }
            else -> {
                Timber.e("Not supported menu navigation type: $navigation")
            }
        }
    }

    /**
     * In the companion so that it can be called without a router instance.
     */
    companion object {
        fun goToNewsSetup(currentActivity: Context, withPop: Boolean = true) {
            val intent = Intent(currentActivity, MEMyNewsSetupActivity::class.java)
            // withPop defaults to true, so the pop animation flag is sent unless the caller turns
            // it off.
            intent.putExtra("KEY_DO_POP_ANIMATION", withPop)
            currentActivity.startActivity(intent)
        }
    }


}
