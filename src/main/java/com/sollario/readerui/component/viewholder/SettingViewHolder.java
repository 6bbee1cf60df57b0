/*
 * Holds the views of a settings row: init looks up an icon, title, description, next icon, toggle
 * switch and custom text by id. Any failure is reported to NewsstandManager as a ContentException
 * instead of being thrown. Both constructors call init after the parent constructor, so the fields
 * are ready once construction ends. A Kotlin-style companion exposes TAG, the simple class name
 * used in those reports.
 */
package com.sollario.readerui.component.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.viewholders.BaseRecyclerViewVH;
import com.sollario.readerui.R;
import com.sollario.readerui.component.NewsstandManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class SettingViewHolder extends BaseRecyclerViewVH {
    /**
     * These final static fields are assigned in the static block at the end of the class, not
     * inline.
     */
    public static final Companion Companion;
    private static final String TAG;
    /**
     * Each view stays null when the row layout lacks its id, so callers must check before using
     * it.
     */
    private TextView mCustomText, mDescription, mTitle;
    private ImageView mIcon, mNextIcon;
    private SwitchCompat mToggleSwitch;

    public final TextView getMCustomText() {
        return mCustomText;
    }

    public final TextView getMDescription() {
        return mDescription;
    }

    public final ImageView getMIcon() {
        return mIcon;
    }

    public final ImageView getMNextIcon() {
        return mNextIcon;
    }

    public final TextView getMTitle() {
        return mTitle;
    }

    public final SwitchCompat getMToggleSwitch() {
        return mToggleSwitch;
    }

    public final void setMCustomText(TextView textView) {
        mCustomText = textView;
    }

    public final void setMDescription(TextView textView) {
        mDescription = textView;
    }

    public final void setMIcon(ImageView imageView) {
        mIcon = imageView;
    }

    public final void setMNextIcon(ImageView imageView) {
        mNextIcon = imageView;
    }

    public final void setMTitle(TextView textView) {
        mTitle = textView;
    }

    public final void setMToggleSwitch(SwitchCompat switchCompat) {
        mToggleSwitch = switchCompat;
    }

    public SettingViewHolder(View itemView) {
        super(itemView);
        init(itemView);
    }

    public SettingViewHolder(View itemView, View.OnClickListener clickListener) {
        super(itemView, clickListener);
        init(itemView);
    }

    @Override
    protected void init(View itemView) {
        super.init(itemView);
        // Each lookup casts to the field's type; a view of the wrong type raises a
        // ClassCastException, caught below, which leaves the remaining fields null.
        try {
            mIcon = itemView.findViewById(R.id.ps_settings_icon);
            mTitle = itemView.findViewById(R.id.ps_settings_title);
            mDescription = itemView.findViewById(R.id.ps_settings_desc);
            mNextIcon = itemView.findViewById(R.id.ps_settings_nextIcon);
            mToggleSwitch = itemView.findViewById(R.id.ps_settings_toggleSwitch);
            mCustomText = itemView.findViewById(R.id.ps_settings_customText);
        } catch (Throwable th) {
            // Attaches the cause so the report keeps the underlying error under the generic
            // EXCEPTION reason.
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(th);
            NewsstandManager.Companion.reportError(contentException);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getTAG() {
            return SettingViewHolder.TAG;
        }
    }

    static {
        Companion companion = new Companion(null);
        Companion = companion;
        TAG = SettingViewHolder.class.getSimpleName();
    }
}
