package com.app.singlewebview.ui

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The module's injected web view, built in the module's own screen, gets its component while it is built. */
@RunWith(RobolectricTestRunner::class)
class ArticleBindingTest {

    @Test
    fun aWebViewBuiltInTheBrowserScreenIsInjected() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra(WebViewActivity.EXTRA_URL, "about:blank")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        assertNotNull(ArticleBinding(activity).component)
    }
}
