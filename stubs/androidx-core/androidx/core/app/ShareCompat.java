// Stand-in for androidx.core's ShareCompat (an AAR that the build can't use): builds an ACTION_SEND intent and
// starts it through the system chooser. Only the members the project calls.
package androidx.core.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ShareCompat {
    public static class IntentBuilder {
        private final Context mContext;
        /**
         * Unlike ShareCompat's builder, this one adds no calling package or calling activity
         * extras to the intent.
         */
        private final Intent mIntent = new Intent(Intent.ACTION_SEND);
        private CharSequence mChooserTitle;

        public IntentBuilder(Context context) {
            mContext = context;
        }

        public IntentBuilder setType(String mimeType) {
            mIntent.setType(mimeType);
            return this;
        }

        public IntentBuilder setStream(Uri streamUri) {
            mIntent.putExtra(Intent.EXTRA_STREAM, streamUri);
            mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return this;
        }

        public IntentBuilder setText(CharSequence text) {
            mIntent.putExtra(Intent.EXTRA_TEXT, text);
            return this;
        }

        public IntentBuilder setSubject(String subject) {
            mIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            return this;
        }

        public IntentBuilder setChooserTitle(CharSequence title) {
            mChooserTitle = title;
            return this;
        }

        public Intent createChooserIntent() {
            return Intent.createChooser(mIntent, mChooserTitle);
        }

        public void startChooser() {
            Intent chooser = createChooserIntent();
            if (!(mContext instanceof android.app.Activity)) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mContext.startActivity(chooser);
        }
    }
}
