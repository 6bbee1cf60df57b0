package theme.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import theme.ThemeExtras;

/**
 * Base activity that applies a theme resource passed as an intent extra.
 */
@SuppressWarnings({"all"})
public abstract class ThemedActivity extends AppCompatActivity {

    private final void applyThemeFromIntent() {
        String themeResKey = ThemeExtras.keys.getThemeResKey();
        int themeRes = getIntent().getIntExtra(themeResKey, 0);
        // A missing extra reads as 0 and is ignored, as is any negative id.
        if (themeRes > 0) {
            setTheme(themeRes);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied after the superclass onCreate, on every creation including
        // recreation.
        super.onCreate(savedInstanceState);
        applyThemeFromIntent();
    }
}
