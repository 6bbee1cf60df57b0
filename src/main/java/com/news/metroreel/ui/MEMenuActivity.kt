/*
 * Shows the menu as a collection screen with its own title bar. onCreate inflates a title layout
 * with a dismiss button and adds it to the drawer's first child. It then hides the toolbar and tab
 * background and places the animator below the title. Back navigation plays a slide-to-right
 * transition, and the theater id comes from the app's menu metadata before the base class handles
 * the loaded app.
 */
package com.news.metroreel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.get
import com.news.metroreel.MENewskitApp
import com.news.metroreel.R
import com.news.screens.models.base.App
import com.sylavel.newscomau.app.extensions.gone

class MEMenuActivity : MEBaseCollectionActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first child of drawer_layout must be a RelativeLayout, because the RelativeLayout
        // rules below depend on it; any other type makes this cast throw.
        val drawerLayout = findViewById<ViewGroup>(R.id.drawer_layout)[0] as RelativeLayout
        val menuTitleView = LayoutInflater.from(this).inflate(R.layout.layout_menutitle, drawerLayout, false)

        menuTitleView.findViewById<View>(R.id.dismissBtn).setOnClickListener { onBackPressed() }

        val titleParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        titleParams.addRule(RelativeLayout.ABOVE, com.news.metroreel.R.id.toolbar)
        drawerLayout.addView(menuTitleView, titleParams)

        // The animator must exist and use RelativeLayout params, since a null value or another
        // params type makes the cast throw.
        val animatorParams = animator?.layoutParams as RelativeLayout.LayoutParams
        animatorParams.addRule(RelativeLayout.BELOW, menuTitleView.id)

        val toolbar = toolbar
        toolbar?.gone()
        val tabBg = drawerLayout.findViewById<View>(R.id.collection_tab_bg)
        tabBg.gone()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This runs after super.onBackPressed, so the slide-to-right animation replaces the
        // default transition when the menu closes.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_right)
    }

    override fun onAppLoaded(app: App<*>, fromExplicitNetworkRequest: Boolean) {
        // This is set before super so the base class loads the menu theater. A null metadata or
        // menuTheater passes null.
        setTheaterId((app as MENewskitApp).metadata?.menuTheater)
        super.onAppLoaded(app, fromExplicitNetworkRequest)
    }
}
