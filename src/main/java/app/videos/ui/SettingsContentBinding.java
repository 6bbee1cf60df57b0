/*
 * View binding for the settings_content layout, also nested inside BottomSheetSettingsBinding.
 * bind looks up fourteen required children one after another, each only after the previous one was
 * found, and builds the binding from them with the root cast to LinearLayout. There is no inflate
 * method here, so callers must supply an already inflated view. The first lookup that returns null
 * ends the chain with a NullPointerException naming that ID.
 */
package app.videos.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.sylavel.videos.R;

public final class SettingsContentBinding {
    public final TextView captionsLabel;
    public final TextView castVideoLabel;
    public final LinearLayout castingContainer;
    public final ImageButton closeButton;
    /**
     * Typed as a plain View, so any view class with this ID satisfies the lookup without a cast.
     */
    public final View headerDivider;
    public final ImageView captionsIcon;
    public final ImageView castIcon;
    /**
     * Both toggles are SwitchCompat; the lookup casts, so a different widget type under
     * toggle_closed_caption or toggle_mute throws ClassCastException.
     */
    public final SwitchCompat captionsToggle;
    public final LinearLayout captionsToggleLayout;
    public final TextView muteLabel;
    public final TextView muteDescription;
    public final ImageView muteIcon;
    public final SwitchCompat muteToggle;
    public final TextView settingsHeader;
    /**
     * The view passed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Parameters are positional and several share a type, so swapping two TextView or ImageView
     * arguments compiles but binds fields to the wrong views; the order here differs from the
     * field declaration order, e.g. muteIcon comes before muteLabel.
     */
    private SettingsContentBinding(LinearLayout rootView, TextView captionsLabel, TextView castVideoLabel, LinearLayout castingContainer, ImageButton closeButton, View headerDivider, ImageView captionsIcon, ImageView castIcon, ImageView muteIcon, TextView muteLabel, TextView muteDescription, TextView settingsHeader, SwitchCompat captionsToggle, LinearLayout captionsToggleLayout, SwitchCompat muteToggle) {
        this.rootView = rootView;
        this.captionsLabel = captionsLabel;
        this.castVideoLabel = castVideoLabel;
        this.castingContainer = castingContainer;
        this.closeButton = closeButton;
        this.headerDivider = headerDivider;
        this.captionsIcon = captionsIcon;
        this.castIcon = castIcon;
        this.muteIcon = muteIcon;
        this.muteLabel = muteLabel;
        this.muteDescription = muteDescription;
        this.settingsHeader = settingsHeader;
        this.captionsToggle = captionsToggle;
        this.captionsToggleLayout = captionsToggleLayout;
        this.muteToggle = muteToggle;
    }

    public static SettingsContentBinding bind(View view) {
        View root = view;
        // id is reassigned before each lookup so that the final exception reports the ID that was
        // missing rather than one found earlier.
        int id = R.id.captions;
        TextView captionsLabel = (TextView) ViewBindings.findChildViewById(root, id);
        if (captionsLabel != null) {
            // cast_video fills castVideoLabel.
            id = R.id.cast_video;
            TextView castVideoLabel = (TextView) ViewBindings.findChildViewById(root, id);
            if (castVideoLabel != null) {
                id = R.id.casting_container;
                LinearLayout castingContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
                if (castingContainer != null) {
                    id = R.id.close_button;
                    ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(root, id);
                    if (closeButton != null) {
                        id = R.id.header_divider;
                        View headerDivider = ViewBindings.findChildViewById(root, id);
                        if (headerDivider != null) {
                            // Resource IDs differ from field names: icon_captions fills
                            // captionsIcon, icon_cast castIcon and icon_mute muteIcon.
                            id = R.id.icon_captions;
                            ImageView captionsIcon = (ImageView) ViewBindings.findChildViewById(root, id);
                            if (captionsIcon != null) {
                                id = R.id.icon_cast;
                                ImageView castIcon = (ImageView) ViewBindings.findChildViewById(root, id);
                                if (castIcon != null) {
                                    id = R.id.icon_mute;
                                    ImageView muteIcon = (ImageView) ViewBindings.findChildViewById(root, id);
                                    if (muteIcon != null) {
                                        // mute fills muteLabel and mute_des fills muteDescription.
                                        id = R.id.mute;
                                        TextView muteLabel = (TextView) ViewBindings.findChildViewById(root, id);
                                        if (muteLabel != null) {
                                            id = R.id.mute_des;
                                            TextView muteDescription = (TextView) ViewBindings.findChildViewById(root, id);
                                            if (muteDescription != null) {
                                                id = R.id.settings_header;
                                                TextView settingsHeader = (TextView) ViewBindings.findChildViewById(root, id);
                                                if (settingsHeader != null) {
                                                    // toggle_closed_caption fills captionsToggle and
                                                    // toggle_closed_caption_layout fills
                                                    // captionsToggleLayout.
                                                    id = R.id.toggle_closed_caption;
                                                    SwitchCompat captionsToggle = (SwitchCompat) ViewBindings.findChildViewById(root, id);
                                                    if (captionsToggle != null) {
                                                        id = R.id.toggle_closed_caption_layout;
                                                        LinearLayout captionsToggleLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                        if (captionsToggleLayout != null) {
                                                            id = R.id.toggle_mute;
                                                            SwitchCompat muteToggle = (SwitchCompat) ViewBindings.findChildViewById(root, id);
                                                            if (muteToggle != null) {
                                                                // The LinearLayout cast of the root happens only
                                                                // after all fourteen children are found, so missing
                                                                // children are reported before a wrong root type.
                                                                SettingsContentBinding settingsContentBinding = new SettingsContentBinding((LinearLayout) root, captionsLabel, castVideoLabel, castingContainer, closeButton, headerDivider, captionsIcon, castIcon, muteIcon, muteLabel, muteDescription, settingsHeader, captionsToggle, captionsToggleLayout, muteToggle);
                                                                return settingsContentBinding;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // E.g. if everything up to settings_header is found but toggle_closed_caption is missing,
        // id holds toggle_closed_caption's ID and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
