package start;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs a test as the ME app: its manifest (src/me/AndroidManifest.xml: MEApp, MESplashActivity) and its resource
 * apk (the build's second aapt run), which the build names in me_test_config.properties.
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
}
