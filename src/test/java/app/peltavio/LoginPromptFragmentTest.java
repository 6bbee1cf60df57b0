package app.peltavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sylavel.handset.BaseApplication;
import com.sylavel.handset.LoginActivity;
import com.sylavel.thedailytelegraph.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The My News log-in prompt, hosted as a host would (nothing in the first commit hosts it): a signed-out reader is
 * asked to register or log in, and each opens the login screen in its mode.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPromptFragmentTest {

    @Test
    public void signedOutReaderIsSentToRegisterOrLogIn() {
        // The app's auth module sets the sign-in session up, as the start does
        ((BaseApplication) RuntimeEnvironment.getApplication()).getComponent().getAuthManager();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(View.generateViewId());
        host.setContentView(container);
        LoginPromptFragment prompt = new LoginPromptFragment();
        host.getSupportFragmentManager().beginTransaction().add(container.getId(), prompt).commitNow();
        // the binding's values reach the views at the next frame
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);

        TextView register = prompt.getView().findViewById(R.id.button_register_or_start);
        assertEquals("Register", register.getText().toString());
        register.performClick();
        Intent signUp = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), signUp.getComponent().getClassName());
        assertTrue(signUp.getBooleanExtra(LoginActivity.AUTH_MODE_SIGN_UP, false));

        prompt.getView().findViewById(R.id.layout_button_login).performClick();
        Intent logIn = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), logIn.getComponent().getClassName());
        assertEquals(false, logIn.getBooleanExtra(LoginActivity.AUTH_MODE_SIGN_UP, false));
    }
}
