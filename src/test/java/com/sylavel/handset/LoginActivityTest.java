package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sylavel.thedailytelegraph.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The login screen: it shows, starts the sign-in, and the refusing sign-in service sends it down its error path. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void refusedSignInShowsItsMessageAndClosesTheScreen() throws Exception {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra(LoginActivity.AUTH_MODE_SIGN_UP, true);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, launch).setup();
        assertNotNull(login.get().findViewById(R.id.loadingProgress));

        long deadline = System.currentTimeMillis() + 20_000;
        while (!login.get().isFinishing() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }

        assertTrue("the refused sign-in left the screen open", login.get().isFinishing());
        assertEquals("Login failed: Credentials not received", ShadowToast.getTextOfLatestToast());
        assertNotEquals(Activity.RESULT_OK, shadowOf(login.get()).getResultCode());
        assertEquals(View.GONE, login.get().findViewById(R.id.loadingProgress).getVisibility());
    }
}
