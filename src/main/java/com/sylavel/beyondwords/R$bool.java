/*
 * Holds three boolean resource ids as constants; Resources.getBoolean(id) turns each id into the
 * boolean it is configured with.
 */
package com.sylavel.beyondwords;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int mtrl_btn_textappearance_all_caps = 2131034136;
}
