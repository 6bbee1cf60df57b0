package embed;

import android.content.Context;
import android.content.Intent;

import com.app.singlewebview.ui.WebViewActivity;

public interface WebViewLauncher {
    /**
     * open new WebViewScreen
     *
     * @param context Android context
     * @param url target url
     * @param title title for the webview screen
     */
    void openWebView(Context context, String url, String title);

    /**
     * Null title and url are passed on as empty strings, so the screen never receives null extras.
     */
    abstract class WebViewLauncherDefaults {
        public static void openWebView(WebViewLauncher launcher, Context context, String url, String title) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("extra_title", title != null ? title : "");
                intent.putExtra("extra_url", url != null ? url : "");
                // A non-Activity context would need FLAG_ACTIVITY_NEW_TASK, which is not set here.
                context.startActivity(intent);
        }
    }
}
