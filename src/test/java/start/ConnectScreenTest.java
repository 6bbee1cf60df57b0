package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.compose.ui.ImageComposeScene;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwner;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.sylavel.thedailytelegraph.R;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The connect screen from the README's start (a later run): My News of a reader with no topics offers to connect the account, and the menu's Rewards does for a reader whose account isn't connected. */
@RunWith(RobolectricTestRunner.class)
public class ConnectScreenTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** A valid e-mail opens the sign-up for it (the e-mail is unknown); back from it, the unpaid store has no subscription to connect. */
    @Test
    public void myNewsConnectOpensTheConnectScreen() throws Exception {
        Activity main = startLater();
        main.findViewById(R.id.navigation_my_news).performClick();
        tap(find(main.getWindow().getDecorView()), context.getString(R.string.connect_your_account));

        Activity connect = StartProgram.follow(shadowOf(main).getNextStartedActivity(), 1);
        assertEquals(com.sylavel.handset.subscription.MEConnectActivity.class, connect.getClass());
        View cta = connect.findViewById(R.id.btn_con_news_CTA);
        assertFalse(cta.isEnabled());
        ((EditText) connect.findViewById(R.id.email_input)).setText("reader@example.com");
        assertTrue(cta.isEnabled());
        cta.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult login = shadowOf(connect).getNextStartedActivityForResult();
        assertEquals(com.sylavel.handset.LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals("reader@example.com", login.intent.getStringExtra("key_auth_hint"));
        assertTrue(login.intent.getBooleanExtra("key_auth_mode_sign_up", false));

        // The log-in's result as the system hands it on (Robolectric's receiveResult doesn't reach this activity's onActivityResult).
        java.lang.reflect.Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(connect, login.requestCode, Activity.RESULT_OK, null);
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(context.getString(R.string.connect_not_subscribed), ShadowToast.getTextOfLatestToast());
        connect.findViewById(R.id.close_button).performClick();
        assertTrue(connect.isFinishing());
    }

    /**
     * The menu's Rewards entry (the served explore menu's browser entry predefined_rewards) opens the connect screen
     * while the reader's account isn't connected. Nothing opens the menu, so it is opened as the README's start does.
     */
    @Test
    public void menuRewardsOpensTheConnectScreen() throws Exception {
        startLater();
        Activity menu = StartProgram.follow(new Intent(context, com.sylavel.handset.MenuActivity.class), 1);
        tap(find(menu.getWindow().getDecorView()), "Rewards");

        Activity connect = StartProgram.follow(shadowOf(menu).getNextStartedActivity(), 1);
        assertEquals(com.sylavel.handset.subscription.MEConnectActivity.class, connect.getClass());
        assertTrue(connect.findViewById(R.id.email_input).isShown());
    }

    /** The README's start on a later run (the onboarding was finished before): the main screen. */
    private Activity startLater() throws Exception {
        StandInServers.start();
        // The config fetcher, the config manager and AppPreferences keep the first application they saw in statics.
        for (Class<?> holder : new Class<?>[] {com.sylavel.api.config.ConfigFetcher.class,
                com.sylavel.api.config.ConfigManager.class, com.sylavel.handset.utils.AppPreferences.class}) {
            Field field = holder.getDeclaredField(holder == com.sylavel.handset.utils.AppPreferences.class ? "preferences" : "instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        com.sylavel.handset.utils.AppPreferences.setOnboardingShown(context);
        com.sylavel.handset.podcast.ui.service.PodcastService podcasts =
                Robolectric.buildService(com.sylavel.handset.podcast.ui.service.PodcastService.class).create().get();
        shadowOf((android.app.Application) context).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(context, podcasts.getClass()), podcasts.onBind(new Intent(context, podcasts.getClass())));
        return StartProgram.follow(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), 8);
    }

    private static ComposeView find(View view) {
        for (int i = 0; !(view instanceof ComposeView) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ComposeView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof ComposeView ? (ComposeView) view : null;
    }

    /** Waits for the text on the screen, then taps the clickable element around it. */
    private static void tap(ComposeView view, String text) throws Exception {
        Field scene = ComposeView.class.getDeclaredField("scene");
        scene.setAccessible(true);
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            view.renderToBitmap(view.getResources().getDisplayMetrics().widthPixels, view.getResources().getDisplayMetrics().heightPixels);
            for (SemanticsOwner owner : ((ImageComposeScene) scene.get(view)).getSemanticsOwners()) {
                SemanticsNode node = first(owner.getUnmergedRootSemanticsNode(), text);
                while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    node = node.getParent();
                }
                if (node != null) {
                    node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("\"" + text + "\" not on the screen: " + view.texts());
    }

    private static SemanticsNode first(SemanticsNode node, String text) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null && texts.stream().anyMatch(t -> t.getText().equals(text))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = first(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
