package start;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.util.Properties;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.TestLifecycle;

/**
 * Runs a test as the ME app: its manifest (src/me/AndroidManifest.xml: MEApp, MESplashActivity) and its resource
 * apk (the build's second aapt run), which the build names in me_test_config.properties. The SIM reads as a
 * device's: Robolectric's is ready with no operator name (null, where a device gives text), which the analytics'
 * page views read.
 */
public class MERunner extends RobolectricTestRunner {

    public MERunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Properties getBuildSystemApiProperties() {
        Properties properties = new Properties();
        try (InputStream in = MERunner.class.getResourceAsStream("/me_test_config.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return properties;
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return DeviceSim.class;
    }

    public static class DeviceSim extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            super.beforeTest(method);
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.telephony.TelephonyManager.class))
                    .setSimOperatorName("Carrier");
        }
    }
}
