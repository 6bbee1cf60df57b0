/*
 * Asks CustomWebViewViewModel for the container of a tweet's embed and checks it from outside: one
 * test lays the container out at 400 by 300 and reads the last loadDataWithBaseURL call that
 * Robolectric's ShadowWebView recorded, the other checks that one view model hands back containers
 * by embed id.
 */
package com.app.singlewebview.ui.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.app.singlewebview.ui.CustomWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** A tweet embedded in an article: the web view the tweet row shows, and its reuse by id. */
@RunWith(RobolectricTestRunner.class)
public class CustomWebViewViewModelTest {

    private static final String TWEET = "<blockquote class=\"twitter-tweet\"><p>Ferries run earlier</p></blockquote>";

    @Test
    public void loadsTheTweetIntoAWebViewOnceLaidOut() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout container = new CustomWebViewViewModel().getWebViewContainer(context, "t1", TWEET, false);

        // The web view is expected as the container's first child; the cast fails otherwise.
        CustomWebView webView = (CustomWebView) container.getChildAt(0);
        container.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        // The load is checked only after measure and layout, because the test expects it once the
        // container has a size.
        container.layout(0, 0, 400, 300);

        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(webView).getLastLoadDataWithBaseURL();
        assertEquals("https://twitter.com", loaded.baseUrl);
        assertTrue(loaded.data.contains("Ferries run earlier"));
        assertTrue(webView.getSettings().getLoadsImagesAutomatically());
    }

    @Test
    public void reusesTheContainerOfTheSameEmbed() {
        Context context = RuntimeEnvironment.getApplication();
        CustomWebViewViewModel viewModel = new CustomWebViewViewModel();

        FrameLayout first = viewModel.getWebViewContainer(context, "t1", TWEET, false);
        assertSame(first, viewModel.getWebViewContainer(context, "t1", TWEET, false));
        // The same HTML under a different id still gets a new container, so containers are told
        // apart by id, not by content.
        assertNotSame(first, viewModel.getWebViewContainer(context, "t2", TWEET, false));
    }
}
