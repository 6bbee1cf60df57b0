/*
 * Declares IDs for boolean resources; each int is a key for Resources.getBoolean, never the true
 * or false value itself.
 */
package com.sylavel.module.comics;

public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 0x7f050000;
  public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
  public static final int config_materialPreferenceIconSpaceReserved = 0x7f050003;
  public static final int default_circle_indicator_centered = 0x7f050004;
  public static final int default_circle_indicator_snap = 0x7f050005;
  public static final int default_line_indicator_centered = 0x7f050006;
  public static final int default_title_indicator_selected_bold = 0x7f050007;
  public static final int default_underline_indicator_fades = 0x7f050008;
  public static final int enable_system_alarm_service_default = 0x7f05000a;
  public static final int enable_system_foreground_service_default = 0x7f05000b;
  public static final int enable_system_job_service_default = 0x7f05000c;

  /**
   * Blank final set in the static block, so it is not a compile-time constant: callers read
   * 0x7f050013 at run time instead of inlining it, and it cannot serve as a switch case label.
   */
  public static final int is_tablet;
  public static final int mtrl_btn_textappearance_all_caps = 0x7f050018;
  public static final int require_subscribe = 0x7f05001d;
  public static final int workmanager_test_configuration = 0x7f050020;

  static {
    // Java requires exactly one such assignment for a blank static final.
    is_tablet = 0x7f050013;
  }
}
