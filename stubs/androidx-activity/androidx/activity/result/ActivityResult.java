// Stand-in for androidx.activity.result.ActivityResult (AndroidX Activity; not served).
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {
    private final int resultCode;
    private final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }

    @Override
    public String toString() {
        // AndroidX prints RESULT_OK or RESULT_CANCELED by name here, but this stub prints the bare
        // number.
        return "ActivityResult{resultCode=" + resultCode + ", data=" + data + "}";
    }
}
