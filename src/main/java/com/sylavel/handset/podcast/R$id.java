/*
 * Declares a fixed table of named int constants in one final class, with no methods and no state
 * beyond these compile-time values. Every field is public static final int with a literal
 * initializer, so each is a constant variable that the Java compiler copies into any class reading
 * it; code compiled against an older value keeps that old number until it is recompiled too. Names
 * are sorted in character order (uppercase before underscore before lowercase, digits compared one
 * character at a time), and values rise strictly along that order, so no two constants share a
 * value.
 */
package com.sylavel.handset.podcast;

/**
 * Holds only static fields, so an instance would carry no data; being final it cannot be
 * subclassed, and since no constructor is declared Java supplies a public no-argument one. Callers
 * read the fields as R$id.name and never need an object.
 */
public final class R$id {
    /**
     * Smallest value in the table, 2131361793; the largest is zoom at 2131364677, a span of 2884
     * across 670 constants. All values are positive and sit 16121854 or more below
     * Integer.MAX_VALUE (2147483647), so each fits an int, but adding any two overflows:
     * 2131361793 + 2131361794 = 4262723587 wraps to a negative int. Because every value is a
     * compile-time constant and all are distinct, they can serve together as case labels in one
     * switch without a duplicate-label error.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * NO_DEBUG sits 9 above BOTTOM_START (2131361803 versus 2131361794), so values are not
     * contiguous. A constant inserted between these two names keeps the ascending order only if
     * its value falls in 2131361795 to 2131361802.
     */
    public static final int NO_DEBUG = 2131361803;
    public static final int SHOW_ALL = 2131361806;
    public static final int SHOW_PATH = 2131361807;
    public static final int SHOW_PROGRESS = 2131361808;
    /**
     * TOP_END and TOP_START are consecutive (810, 811 in the last three digits) and close the
     * uppercase block; lowercase names such as accelerate follow because every uppercase letter
     * sorts before every lowercase one.
     */
    public static final int TOP_END = 2131361810;
    public static final int TOP_START = 2131361811;
    public static final int accelerate = 2131361818;
    public static final int accessibility_action_clickable_span = 2131361825;
    /**
     * The 32 custom-action constants fill 2131361826 to 2131361857 with no gap (857 - 826 + 1 =
     * 32), but in character order of their names, not numeric order of the suffix. Traced: _0 is
     * 826, _1 is 827, _10 is 828, _2 is 838. Adding k to the _0 value does not give suffix k; _0 +
     * 2 is 828, which is _10.
     */
    public static final int accessibility_custom_action_0 = 2131361826;
    public static final int accessibility_custom_action_1 = 2131361827;
    public static final int accessibility_custom_action_10 = 2131361828;
    public static final int accessibility_custom_action_11 = 2131361829;
    public static final int accessibility_custom_action_12 = 2131361830;
    public static final int accessibility_custom_action_13 = 2131361831;
    public static final int accessibility_custom_action_14 = 2131361832;
    public static final int accessibility_custom_action_15 = 2131361833;
    public static final int accessibility_custom_action_16 = 2131361834;
    public static final int accessibility_custom_action_17 = 2131361835;
    public static final int accessibility_custom_action_18 = 2131361836;
    public static final int accessibility_custom_action_19 = 2131361837;
    public static final int accessibility_custom_action_2 = 2131361838;
    public static final int accessibility_custom_action_20 = 2131361839;
    public static final int accessibility_custom_action_21 = 2131361840;
    public static final int accessibility_custom_action_22 = 2131361841;
    public static final int accessibility_custom_action_23 = 2131361842;
    public static final int accessibility_custom_action_24 = 2131361843;
    public static final int accessibility_custom_action_25 = 2131361844;
    public static final int accessibility_custom_action_26 = 2131361845;
    public static final int accessibility_custom_action_27 = 2131361846;
    public static final int accessibility_custom_action_28 = 2131361847;
    public static final int accessibility_custom_action_29 = 2131361848;
    public static final int accessibility_custom_action_3 = 2131361849;
    public static final int accessibility_custom_action_30 = 2131361850;
    public static final int accessibility_custom_action_31 = 2131361851;
    public static final int accessibility_custom_action_4 = 2131361852;
    public static final int accessibility_custom_action_5 = 2131361853;
    public static final int accessibility_custom_action_6 = 2131361854;
    public static final int accessibility_custom_action_7 = 2131361855;
    public static final int accessibility_custom_action_8 = 2131361856;
    public static final int accessibility_custom_action_9 = 2131361857;
    /**
     * action0 at 2131361858 directly follows accessibility_custom_action_9 at 857: the names first
     * differ at the third character, c against t, and c sorts lower.
     */
    public static final int action0 = 2131361858;
    public static final int action_bar = 2131361869;
    public static final int action_bar_activity_content = 2131361870;
    public static final int action_bar_container = 2131361871;
    public static final int action_bar_root = 2131361872;
    public static final int action_bar_spinner = 2131361873;
    public static final int action_bar_subtitle = 2131361874;
    public static final int action_bar_title = 2131361875;
    /**
     * The name repeats the names of channelFragment (2131362216) and episodeFragment (2131362633),
     * but this value, 2131361876, has no arithmetic link to either; only the text of the name ties
     * them.
     */
    public static final int action_channelFragment_to_episodeFragment = 2131361876;
    public static final int action_container = 2131361879;
    public static final int action_context_bar = 2131361880;
    public static final int action_divider = 2131361884;
    /**
     * The two action_global constants hold adjacent values 2131361889 and 2131361890, ordered by
     * the letter after "action_global_": c before e.
     */
    public static final int action_global_channelFragment = 2131361889;
    public static final int action_global_episodeFragment = 2131361890;
    public static final int action_image = 2131361891;
    public static final int action_menu_divider = 2131361894;
    public static final int action_menu_presenter = 2131361895;
    public static final int action_mode_bar = 2131361896;
    public static final int action_mode_bar_stub = 2131361897;
    public static final int action_mode_close_button = 2131361898;
    /**
     * Sorts after action_mode_close_button (898) because p follows m; its value 2131361901 is one
     * below the next action constant at 902. The names inside it match podcastBrowseFragment and
     * channelGraph declared further down, again with unrelated values.
     */
    public static final int action_podcastBrowseFragment_to_channelGraph = 2131361901;
    public static final int action_podcastIndexFragment_to_podcastBrowseFragment = 2131361902;
    public static final int action_text = 2131361909;
    public static final int actions = 2131361912;
    public static final int activity_chooser_view_content = 2131361913;
    public static final int ad_background_image_view = 2131361921;
    public static final int ad_container = 2131361922;
    public static final int ad_image_view = 2131361923;
    public static final int ad_in_progress_label = 2131361924;
    public static final int ad_label = 2131361925;
    public static final int ad_skip_button = 2131361926;
    public static final int ad_skip_text = 2131361927;
    /**
     * add, add_to_fav_button and add_to_favorite hold 1928, 1932 and 1933. A shorter name that is
     * a prefix of a longer one always sorts first, and "add_to_fav_" precedes "add_to_favo"
     * because underscore (95) is below o (111).
     */
    public static final int add = 2131361928;
    public static final int add_to_fav_button = 2131361932;
    public static final int add_to_favorite = 2131361933;
    public static final int adjust_height = 2131361938;
    public static final int adjust_width = 2131361939;
    public static final int alertTitle = 2131361947;
    public static final int aligned = 2131361948;
    public static final int always = 2131361952;
    public static final int animateToEnd = 2131361958;
    public static final int animateToStart = 2131361959;
    /**
     * arc (1976) to asConfigured (2001) is a gap of 25, so at least that many values here belong
     * to no field of this class.
     */
    public static final int arc = 2131361976;
    public static final int asConfigured = 2131362001;
    public static final int async = 2131362004;
    public static final int audio_list_view = 2131362008;
    public static final int auto = 2131362016;
    public static final int autoComplete = 2131362017;
    public static final int autoCompleteToEnd = 2131362018;
    public static final int autoCompleteToStart = 2131362019;
    /**
     * back_button (2025) precedes back_button_block (2026) by the prefix rule; code comparing
     * these values with less-than gets the same order as comparing the names.
     */
    public static final int back_button = 2131362025;
    public static final int back_button_block = 2131362026;
    public static final int background_image_view = 2131362028;
    public static final int background_place_holder_image_view = 2131362029;
    public static final int bannerImage = 2131362030;
    public static final int bannerImageCard = 2131362031;
    public static final int barrier = 2131362032;
    public static final int baseline = 2131362033;
    public static final int blocking = 2131362050;
    public static final int blurred_background_image_view = 2131362051;
    public static final int blurred_bg = 2131362052;
    /**
     * bottom, at 2131362054, is a separate field from BOTTOM_END and BOTTOM_START since Java names
     * are case-sensitive; it lies 261 above BOTTOM_END.
     */
    public static final int bottom = 2131362054;
    public static final int bounce = 2131362071;
    public static final int browser_actions_header_text = 2131362091;
    public static final int browser_actions_menu_item_icon = 2131362092;
    public static final int browser_actions_menu_item_text = 2131362093;
    public static final int browser_actions_menu_items = 2131362094;
    public static final int browser_actions_menu_view = 2131362095;
    public static final int button = 2131362117;
    public static final int buttonPanel = 2131362120;
    /**
     * button_0 through button_3 occupy 2121 to 2124 consecutively, and because each suffix is a
     * single digit, button_0 + k equals button_k for k from 0 to 3. That offset rule breaks as
     * soon as a two-digit suffix sorts in, as the accessibility block shows.
     */
    public static final int button_0 = 2131362121;
    public static final int button_1 = 2131362122;
    public static final int button_2 = 2131362123;
    public static final int button_3 = 2131362124;
    public static final int button_play_pause_toggle = 2131362135;
    public static final int cancel_action = 2131362146;
    public static final int cancel_button = 2131362147;
    public static final int castButton = 2131362172;
    /**
     * The nine cast_button_type constants run without a gap from 2131362174 to 2131362182 (182 -
     * 174 + 1 = 9), ordered by the text after the shared prefix.
     */
    public static final int cast_button_type_closed_caption = 2131362174;
    public static final int cast_button_type_custom = 2131362175;
    public static final int cast_button_type_empty = 2131362176;
    public static final int cast_button_type_forward_30_seconds = 2131362177;
    public static final int cast_button_type_mute_toggle = 2131362178;
    public static final int cast_button_type_play_pause_toggle = 2131362179;
    public static final int cast_button_type_rewind_30_seconds = 2131362180;
    public static final int cast_button_type_skip_next = 2131362181;
    public static final int cast_button_type_skip_previous = 2131362182;
    public static final int cast_featurehighlight_help_text_body_view = 2131362193;
    public static final int cast_featurehighlight_help_text_header_view = 2131362194;
    public static final int cast_featurehighlight_view = 2131362195;
    /**
     * Despite the "_id" ending, this is the same kind of int as every other field here, valued
     * 2131362197.
     */
    public static final int cast_notification_id = 2131362197;
    public static final int cast_seek_bar = 2131362199;
    public static final int categoryName = 2131362204;
    public static final int center = 2131362206;
    public static final int chain = 2131362211;
    /**
     * channelDesc through channelTitle fill 2215 to 2221 in order D, F, G, I, L, T of the seventh
     * character; channel_page_menu_follow (2222) comes after channelTitle because underscore (95)
     * sorts above every uppercase letter (65 to 90) and below every lowercase one.
     */
    public static final int channelDesc = 2131362215;
    public static final int channelFragment = 2131362216;
    public static final int channelGraph = 2131362217;
    public static final int channelImage = 2131362218;
    public static final int channelInfo = 2131362219;
    public static final int channelList = 2131362220;
    public static final int channelTitle = 2131362221;
    public static final int channel_page_menu_follow = 2131362222;
    public static final int channel_title = 2131362223;
    public static final int checkbox = 2131362229;
    public static final int checked = 2131362232;
    public static final int chronometer = 2131362233;
    public static final int circle_center = 2131362235;
    public static final int clear_text = 2131362236;
    public static final int clockwise = 2131362239;
    public static final int close_button = 2131362244;
    public static final int close_button_layout = 2131362245;
    /**
     * confirm_button at 2304 lies 59 above close_button_layout at 2245; no field of this class
     * holds a value between them.
     */
    public static final int confirm_button = 2131362304;
    public static final int container = 2131362309;
    public static final int container_all = 2131362310;
    public static final int container_current = 2131362311;
    public static final int content = 2131362315;
    public static final int contentPanel = 2131362318;
    public static final int contiguous = 2131362320;
    /**
     * controllers (2341) to coordinator (2433) jumps 92, one of the wider gaps in the table.
     */
    public static final int controllers = 2131362341;
    public static final int coordinator = 2131362433;
    public static final int cos = 2131362435;
    public static final int counterclockwise = 2131362440;
    public static final int custom = 2131362461;
    public static final int customPanel = 2131362462;
    public static final int cut = 2131362471;
    public static final int dark = 2131362473;
    /**
     * dataBinding (2474) follows dark (2473) because the third characters compare r before t.
     */
    public static final int dataBinding = 2131362474;
    public static final int date_picker_actions = 2131362477;
    public static final int decelerate = 2131362483;
    public static final int decelerateAndComplete = 2131362484;
    public static final int decor_content_parent = 2131362485;
    public static final int deepLink = 2131362486;
    public static final int default_activity_button = 2131362490;
    public static final int deltaRelative = 2131362507;
    public static final int description = 2131362517;
    public static final int description_gradient = 2131362522;
    public static final int design_bottom_sheet = 2131362525;
    public static final int design_menu_item_action_area = 2131362526;
    public static final int design_menu_item_action_area_stub = 2131362527;
    public static final int design_menu_item_text = 2131362528;
    public static final int design_navigation_view = 2131362529;
    public static final int dialog_button = 2131362533;
    public static final int disjoint = 2131362568;
    public static final int divider = 2131362570;
    public static final int down_button_layout = 2131362580;
    public static final int download_podcast_button = 2131362583;
    public static final int download_status_text = 2131362584;
    /**
     * The six drag constants take 2587 to 2592 in alphabetical order of the direction word: Down,
     * End, Left, Right, Start, Up.
     */
    public static final int dragDown = 2131362587;
    public static final int dragEnd = 2131362588;
    public static final int dragLeft = 2131362589;
    public static final int dragRight = 2131362590;
    public static final int dragStart = 2131362591;
    public static final int dragUp = 2131362592;
    public static final int dropdown_menu = 2131362596;
    /**
     * easeIn, easeInOut, easeOut hold 2600, 2601, 2602; easeIn sorts first as a prefix of
     * easeInOut, and easeInOut precedes easeOut because I (73) is below O (79).
     */
    public static final int easeIn = 2131362600;
    public static final int easeInOut = 2131362601;
    public static final int easeOut = 2131362602;
    public static final int edit_query = 2131362610;
    public static final int elastic = 2131362614;
    public static final int end = 2131362623;
    public static final int endToStart = 2131362624;
    public static final int end_padder = 2131362625;
    public static final int end_text = 2131362626;
    public static final int end_text_container = 2131362627;
    /**
     * Value 2131362633; the two action constants whose names contain "episodeFragment" hold 876
     * and 890 in the last digits, so nothing numeric connects them to this field.
     */
    public static final int episodeFragment = 2131362633;
    public static final int episodes_info = 2131362634;
    public static final int error_layout = 2131362637;
    /**
     * The exo constants form one unbroken run of 49 values, 2131362651 through 2131362699 (699 -
     * 651 + 1 = 49), ordered by name after the shared prefix.
     */
    public static final int exo_ad_overlay = 2131362651;
    public static final int exo_artwork = 2131362652;
    public static final int exo_audio_track = 2131362653;
    public static final int exo_basic_controls = 2131362654;
    public static final int exo_bottom_bar = 2131362655;
    public static final int exo_buffering = 2131362656;
    public static final int exo_center_controls = 2131362657;
    public static final int exo_check = 2131362658;
    public static final int exo_content_frame = 2131362659;
    public static final int exo_controller = 2131362660;
    public static final int exo_controller_placeholder = 2131362661;
    public static final int exo_controls_background = 2131362662;
    public static final int exo_duration = 2131362663;
    public static final int exo_error_message = 2131362664;
    public static final int exo_extra_controls = 2131362665;
    public static final int exo_extra_controls_scroll_view = 2131362666;
    public static final int exo_ffwd = 2131362667;
    public static final int exo_ffwd_with_amount = 2131362668;
    public static final int exo_fullscreen = 2131362669;
    public static final int exo_icon = 2131362670;
    public static final int exo_main_text = 2131362671;
    public static final int exo_minimal_controls = 2131362672;
    public static final int exo_minimal_fullscreen = 2131362673;
    public static final int exo_next = 2131362674;
    public static final int exo_overflow_hide = 2131362675;
    public static final int exo_overflow_show = 2131362676;
    public static final int exo_overlay = 2131362677;
    public static final int exo_pause = 2131362678;
    public static final int exo_play = 2131362679;
    public static final int exo_play_pause = 2131362680;
    public static final int exo_playback_speed = 2131362681;
    public static final int exo_position = 2131362682;
    public static final int exo_prev = 2131362683;
    public static final int exo_progress = 2131362684;
    public static final int exo_progress_placeholder = 2131362685;
    public static final int exo_repeat_toggle = 2131362686;
    public static final int exo_rew = 2131362687;
    public static final int exo_rew_with_amount = 2131362688;
    public static final int exo_settings = 2131362689;
    public static final int exo_settings_listview = 2131362690;
    public static final int exo_shuffle = 2131362691;
    public static final int exo_shutter = 2131362692;
    public static final int exo_sub_text = 2131362693;
    public static final int exo_subtitle = 2131362694;
    public static final int exo_subtitles = 2131362695;
    public static final int exo_text = 2131362696;
    public static final int exo_time = 2131362697;
    public static final int exo_track_selection_view = 2131362698;
    public static final int exo_vr = 2131362699;
    /**
     * expand_activities_button at 2700 directly follows exo_vr at 2699: "exo" and "exp" differ at
     * o against p.
     */
    public static final int expand_activities_button = 2131362700;
    public static final int expanded_controller_layout = 2131362706;
    public static final int expanded_menu = 2131362707;
    public static final int fade = 2131362714;
    public static final int fill = 2131362728;
    public static final int filled = 2131362734;
    public static final int fingerprint_description = 2131362736;
    public static final int fingerprint_error = 2131362737;
    public static final int fingerprint_icon = 2131362738;
    public static final int fingerprint_subtitle = 2131362739;
    public static final int fit = 2131362742;
    public static final int fixed = 2131362748;
    public static final int fixed_height = 2131362749;
    public static final int fixed_width = 2131362750;
    public static final int flip = 2131362761;
    public static final int floating = 2131362762;
    public static final int forever = 2131362791;
    /**
     * The fragment constants from here to fragment_podcasts_index_view_pager span 2796 to 2807
     * with gaps at 2799 to 2801 and 2804.
     */
    public static final int fragment_channel_list_container = 2131362796;
    public static final int fragment_channel_list_recycleview = 2131362797;
    public static final int fragment_channel_list_swipe_to_refresh = 2131362798;
    public static final int fragment_container_view_tag = 2131362802;
    public static final int fragment_episode_container = 2131362803;
    public static final int fragment_player_playerview = 2131362805;
    public static final int fragment_podcasts_index_container = 2131362806;
    public static final int fragment_podcasts_index_view_pager = 2131362807;
    public static final int ghost_view = 2131362843;
    public static final int ghost_view_holder = 2131362844;
    public static final int glide_custom_view_target_tag = 2131362846;
    public static final int gone = 2131362848;
    public static final int group_divider = 2131362855;
    public static final int guideline = 2131362858;
    public static final int guidelineProgressLeft = 2131362861;
    public static final int guidelineProgressRight = 2131362862;
    public static final int header_title = 2131362871;
    public static final int heading = 2131362872;
    public static final int home = 2131362886;
    public static final int honorRequest = 2131362888;
    public static final int icon = 2131362900;
    public static final int icon_group = 2131362906;
    public static final int icon_only = 2131362910;
    public static final int icon_view = 2131362913;
    public static final int ignore = 2131362915;
    public static final int ignoreRequest = 2131362916;
    public static final int image = 2131362917;
    public static final int info = 2131362965;
    public static final int invisible = 2131362970;
    public static final int inward = 2131362974;
    public static final int italic = 2131362976;
    public static final int item_touch_helper_previous_elevation = 2131362984;
    public static final int jumpToEnd = 2131363002;
    public static final int jumpToStart = 2131363003;
    public static final int labeled = 2131363010;
    public static final int layout = 2131363013;
    public static final int left = 2131363045;
    public static final int leftToRight = 2131363046;
    public static final int light = 2131363049;
    /**
     * line1 and line3 hold consecutive values, 3056 and 3057, so the digit in these names is not
     * an offset from any base value.
     */
    public static final int line1 = 2131363056;
    public static final int line3 = 2131363057;
    public static final int linear = 2131363058;
    public static final int listMode = 2131363069;
    public static final int list_item = 2131363070;
    public static final int live_indicator_dot = 2131363077;
    public static final int live_indicator_text = 2131363078;
    public static final int live_indicators = 2131363079;
    public static final int loading_indicator = 2131363088;
    public static final int masked = 2131363111;
    public static final int material_clock_display = 2131363123;
    public static final int material_clock_face = 2131363125;
    public static final int material_clock_hand = 2131363126;
    public static final int material_clock_period_am_button = 2131363128;
    public static final int material_clock_period_pm_button = 2131363129;
    public static final int material_clock_period_toggle = 2131363130;
    public static final int material_hour_text_input = 2131363131;
    public static final int material_hour_tv = 2131363132;
    public static final int material_label = 2131363133;
    public static final int material_minute_text_input = 2131363134;
    public static final int material_minute_tv = 2131363135;
    public static final int material_textinput_timepicker = 2131363136;
    public static final int material_timepicker_cancel_button = 2131363137;
    public static final int material_timepicker_container = 2131363138;
    public static final int material_timepicker_mode_button = 2131363139;
    public static final int material_timepicker_ok_button = 2131363140;
    public static final int material_timepicker_view = 2131363141;
    public static final int material_value_index = 2131363142;
    public static final int media_actions = 2131363179;
    public static final int media_controller_compat_view_tag = 2131363180;
    public static final int message = 2131363201;
    public static final int middle = 2131363205;
    public static final int mini = 2131363209;
    public static final int mini_player_progress_bar = 2131363210;
    public static final int month_grid = 2131363212;
    public static final int month_navigation_bar = 2131363213;
    public static final int month_navigation_fragment_toggle = 2131363214;
    public static final int month_navigation_next = 2131363215;
    public static final int month_navigation_previous = 2131363216;
    public static final int month_title = 2131363217;
    public static final int motion_base = 2131363220;
    /**
     * The mr constants run from 3226 to 3278 with small gaps (for example 3229, 3232 and 3233
     * belong to no field here); the last of them, mr_volume_slider at 3278, sits directly below
     * mtrl_anchor_parent at 3279.
     */
    public static final int mr_art = 2131363226;
    public static final int mr_cast_checkbox = 2131363227;
    public static final int mr_cast_close_button = 2131363228;
    public static final int mr_cast_group_icon = 2131363230;
    public static final int mr_cast_group_name = 2131363231;
    public static final int mr_cast_list = 2131363234;
    public static final int mr_cast_meta_art = 2131363235;
    public static final int mr_cast_meta_subtitle = 2131363238;
    public static final int mr_cast_meta_title = 2131363239;
    public static final int mr_cast_route_icon = 2131363241;
    public static final int mr_cast_route_name = 2131363242;
    public static final int mr_cast_stop_button = 2131363244;
    public static final int mr_cast_volume_layout = 2131363245;
    public static final int mr_cast_volume_slider = 2131363246;
    public static final int mr_chooser_list = 2131363247;
    public static final int mr_chooser_route_desc = 2131363248;
    public static final int mr_chooser_route_icon = 2131363249;
    public static final int mr_chooser_route_name = 2131363250;
    public static final int mr_chooser_title = 2131363252;
    public static final int mr_close = 2131363253;
    public static final int mr_control_divider = 2131363254;
    public static final int mr_control_playback_ctrl = 2131363255;
    public static final int mr_control_subtitle = 2131363256;
    public static final int mr_control_title = 2131363257;
    public static final int mr_control_title_container = 2131363258;
    public static final int mr_custom_control = 2131363259;
    public static final int mr_default_control = 2131363260;
    public static final int mr_dialog_area = 2131363261;
    public static final int mr_expandable_area = 2131363262;
    public static final int mr_group_expand_collapse = 2131363263;
    public static final int mr_group_volume_route_name = 2131363264;
    public static final int mr_media_main_control = 2131363265;
    public static final int mr_name = 2131363266;
    public static final int mr_picker_close_button = 2131363267;
    public static final int mr_picker_list = 2131363269;
    public static final int mr_picker_route_icon = 2131363270;
    public static final int mr_picker_route_name = 2131363271;
    public static final int mr_playback_control = 2131363273;
    public static final int mr_title_bar = 2131363274;
    public static final int mr_volume_control = 2131363275;
    public static final int mr_volume_group_list = 2131363276;
    public static final int mr_volume_item_icon = 2131363277;
    public static final int mr_volume_slider = 2131363278;
    /**
     * The 23 mtrl constants fill 2131363279 to 2131363301 without a gap (301 - 279 + 1 = 23).
     */
    public static final int mtrl_anchor_parent = 2131363279;
    public static final int mtrl_calendar_day_selector_frame = 2131363280;
    public static final int mtrl_calendar_days_of_week = 2131363281;
    public static final int mtrl_calendar_frame = 2131363282;
    public static final int mtrl_calendar_main_pane = 2131363283;
    public static final int mtrl_calendar_months = 2131363284;
    public static final int mtrl_calendar_selection_frame = 2131363285;
    public static final int mtrl_calendar_text_input_frame = 2131363286;
    public static final int mtrl_calendar_year_selector_frame = 2131363287;
    public static final int mtrl_card_checked_layer_id = 2131363288;
    public static final int mtrl_child_content_container = 2131363289;
    public static final int mtrl_internal_children_alpha_tag = 2131363290;
    public static final int mtrl_motion_snapshot_view = 2131363291;
    public static final int mtrl_picker_fullscreen = 2131363292;
    public static final int mtrl_picker_header = 2131363293;
    public static final int mtrl_picker_header_selection_text = 2131363294;
    public static final int mtrl_picker_header_title_and_selection = 2131363295;
    public static final int mtrl_picker_header_toggle = 2131363296;
    public static final int mtrl_picker_text_input_date = 2131363297;
    public static final int mtrl_picker_text_input_range_end = 2131363298;
    public static final int mtrl_picker_text_input_range_start = 2131363299;
    public static final int mtrl_picker_title_text = 2131363300;
    public static final int mtrl_view_tag_bottom_padding = 2131363301;
    public static final int multiply = 2131363302;
    public static final int nav_controller_view_tag = 2131363310;
    public static final int nav_host_fragment_container = 2131363313;
    public static final int navigation_bar_item_icon_view = 2131363340;
    public static final int navigation_bar_item_labels_group = 2131363341;
    public static final int navigation_bar_item_large_label_view = 2131363342;
    public static final int navigation_bar_item_small_label_view = 2131363343;
    public static final int navigation_header_container = 2131363344;
    public static final int never = 2131363346;
    public static final int none = 2131363367;
    public static final int normal = 2131363369;
    public static final int notification_background = 2131363373;
    public static final int notification_main_column = 2131363376;
    public static final int notification_main_column_container = 2131363377;
    /**
     * off (3384), on (3393) and onAttachStateChangeListener (3394): "off" sorts before "on" since
     * f precedes n, and "on" precedes the longer name by the prefix rule.
     */
    public static final int off = 2131363384;
    public static final int on = 2131363393;
    public static final int onAttachStateChangeListener = 2131363394;
    public static final int onDateChanged = 2131363395;
    public static final int outline = 2131363428;
    public static final int outward = 2131363429;
    public static final int packed = 2131363439;
    public static final int parallax = 2131363486;
    public static final int parent = 2131363487;
    public static final int parentPanel = 2131363488;
    public static final int parentRelative = 2131363489;
    public static final int parent_matrix = 2131363491;
    public static final int parent_scrollview = 2131363493;
    public static final int password_toggle = 2131363497;
    public static final int path = 2131363498;
    public static final int pathRelative = 2131363499;
    public static final int percent = 2131363507;
    public static final int pin = 2131363511;
    /**
     * playButton (3519) precedes playerFragment (3527) because B (66) is below e (101) in
     * character order.
     */
    public static final int playButton = 2131363519;
    public static final int playerFragment = 2131363527;
    public static final int player_time = 2131363552;
    /**
     * podcastBrowseFragment and podcastIndexFragment hold adjacent values 3555 and 3556; the
     * action constants naming them live much lower, at 901 and 902.
     */
    public static final int podcastBrowseFragment = 2131363555;
    public static final int podcastIndexFragment = 2131363556;
    public static final int podcast_nav = 2131363560;
    public static final int position = 2131363573;
    public static final int postLayout = 2131363575;
    public static final int progressBar = 2131363605;
    public static final int progress_circular = 2131363615;
    public static final int progress_horizontal = 2131363616;
    /**
     * radio at 2131363776 is 160 above progress_horizontal at 3616, the widest gap between
     * neighbouring values anywhere in this table.
     */
    public static final int radio = 2131363776;
    public static final int read_more = 2131363796;
    public static final int rectangles = 2131363829;
    public static final int reverseSawtooth = 2131363858;
    public static final int right = 2131363867;
    public static final int rightToLeft = 2131363868;
    public static final int right_icon = 2131363870;
    public static final int right_side = 2131363871;
    public static final int rounded = 2131363887;
    public static final int row_index_key = 2131363893;
    public static final int rv_more_episodes = 2131363905;
    public static final int saveIcon = 2131363906;
    public static final int save_non_transition_alpha = 2131363908;
    public static final int save_overlay_view = 2131363909;
    public static final int sawtooth = 2131363914;
    public static final int scale = 2131363915;
    public static final int screen = 2131363924;
    public static final int scrollIndicatorDown = 2131363926;
    public static final int scrollIndicatorUp = 2131363927;
    public static final int scrollView = 2131363928;
    public static final int scrollable = 2131363930;
    public static final int search_badge = 2131363935;
    public static final int search_bar = 2131363936;
    public static final int search_button = 2131363937;
    public static final int search_close_btn = 2131363940;
    public static final int search_edit_frame = 2131363941;
    public static final int search_go_btn = 2131363942;
    public static final int search_mag_icon = 2131363945;
    public static final int search_plate = 2131363946;
    public static final int search_src_text = 2131363949;
    public static final int search_voice_btn = 2131363952;
    public static final int seek_bar = 2131363972;
    public static final int seek_bar_indicators = 2131363973;
    public static final int select_dialog_listview = 2131363978;
    public static final int selected = 2131363980;
    public static final int selection_type = 2131363981;
    public static final int shortcut = 2131363995;
    public static final int sin = 2131364004;
    public static final int slide = 2131364008;
    public static final int sliding_pane_detail_container = 2131364009;
    public static final int sliding_pane_layout = 2131364010;
    public static final int snackbar_action = 2131364011;
    public static final int snackbar_text = 2131364012;
    public static final int spacer = 2131364017;
    public static final int special_effects_controller_view_tag = 2131364018;
    public static final int spherical_gl_surface_view = 2131364019;
    public static final int spline = 2131364027;
    public static final int split_action_bar = 2131364028;
    public static final int spread = 2131364030;
    public static final int spread_inside = 2131364031;
    public static final int square = 2131364033;
    public static final int src_atop = 2131364034;
    public static final int src_in = 2131364035;
    public static final int src_over = 2131364036;
    public static final int standard = 2131364049;
    public static final int start = 2131364053;
    public static final int startHorizontal = 2131364054;
    public static final int startToEnd = 2131364055;
    public static final int startVertical = 2131364056;
    public static final int start_text = 2131364057;
    public static final int start_text_container = 2131364058;
    public static final int staticLayout = 2131364076;
    public static final int staticPostLayout = 2131364077;
    public static final int status_bar_latest_event_content = 2131364079;
    public static final int status_text = 2131364080;
    public static final int stop = 2131364083;
    public static final int stretch = 2131364085;
    public static final int submenuarrow = 2131364098;
    public static final int submit_area = 2131364100;
    public static final int subtitle_view = 2131364108;
    public static final int surface_view = 2131364114;
    /**
     * tabLayout (4119), tabMode (4121), tab_host (4122): both camel-case names precede tab_host
     * because L and M sort below underscore.
     */
    public static final int tabLayout = 2131364119;
    public static final int tabMode = 2131364121;
    public static final int tab_host = 2131364122;
    /**
     * The tag constants form three runs, 4132 to 4135, 4145 to 4147 and 4149 to 4154, so the block
     * is not contiguous even though the names share one prefix.
     */
    public static final int tag_accessibility_actions = 2131364132;
    public static final int tag_accessibility_clickable_spans = 2131364133;
    public static final int tag_accessibility_heading = 2131364134;
    public static final int tag_accessibility_pane_title = 2131364135;
    public static final int tag_on_apply_window_listener = 2131364145;
    public static final int tag_on_receive_content_listener = 2131364146;
    public static final int tag_on_receive_content_mime_types = 2131364147;
    public static final int tag_screen_reader_focusable = 2131364149;
    public static final int tag_state_description = 2131364150;
    public static final int tag_transition_group = 2131364151;
    public static final int tag_unhandled_key_event_manager = 2131364152;
    public static final int tag_unhandled_key_listeners = 2131364153;
    public static final int tag_window_insets_animation_callback = 2131364154;
    /**
     * text (4196), text2 (4198), textSpacerNoButtons (4201), textTitle (4204), textWatcher (4245),
     * text_input_end_icon (4254), textinput_counter (4267), texture_view (4273) show the full
     * character order in one family: digit 2 (50), then S, T, W, then underscore (95), then i
     * (105), then u.
     */
    public static final int text = 2131364196;
    public static final int text2 = 2131364198;
    public static final int textSpacerNoButtons = 2131364201;
    public static final int textSpacerNoTitle = 2131364202;
    public static final int textTitle = 2131364204;
    public static final int textWatcher = 2131364245;
    public static final int text_input_end_icon = 2131364254;
    public static final int text_input_error_icon = 2131364255;
    public static final int text_input_start_icon = 2131364256;
    public static final int text_list_view = 2131364257;
    public static final int textinput_counter = 2131364267;
    public static final int textinput_error = 2131364268;
    public static final int textinput_helper_text = 2131364269;
    public static final int textinput_placeholder = 2131364270;
    public static final int textinput_prefix_text = 2131364271;
    public static final int textinput_suffix_text = 2131364272;
    public static final int texture_view = 2131364273;
    public static final int time = 2131364320;
    /**
     * title (4332) and titleDividerNoCustom (4333) precede title_template (4340) and title_view
     * (4342), since D sorts below underscore.
     */
    public static final int title = 2131364332;
    public static final int titleDividerNoCustom = 2131364333;
    public static final int title_template = 2131364340;
    public static final int title_view = 2131364342;
    public static final int toolbar = 2131364352;
    public static final int tooltip = 2131364423;
    public static final int tooltip_container = 2131364424;
    public static final int top = 2131364425;
    public static final int topPanel = 2131364426;
    public static final int touch_outside = 2131364432;
    public static final int transition_current_scene = 2131364436;
    public static final int transition_layout_save = 2131364438;
    public static final int transition_position = 2131364440;
    public static final int transition_scene_layoutid_cache = 2131364441;
    public static final int transition_transform = 2131364442;
    public static final int triangle = 2131364443;
    /**
     * tv_read_more (4469) and read_more (3796) are separate fields with distinct values; code
     * expecting one cannot receive the other by accident of equal numbers.
     */
    public static final int tv_read_more = 2131364469;
    public static final int txt_dot = 2131364478;
    public static final int unchecked = 2131364479;
    public static final int uniform = 2131364483;
    public static final int unlabeled = 2131364484;
    public static final int up = 2131364485;
    public static final int video_decoder_gl_surface_view = 2131364512;
    public static final int view = 2131364523;
    /**
     * viewEpisodeInfo at 4525 comes before all view_ names because E sorts below underscore.
     */
    public static final int viewEpisodeInfo = 2131364525;
    /**
     * The view_channel_list constants fill 2131364535 to 2131364557 without a gap, 23 values for
     * 23 fields.
     */
    public static final int view_channel_list_header_description = 2131364535;
    public static final int view_channel_list_header_image = 2131364536;
    public static final int view_channel_list_header_play_all_button = 2131364537;
    public static final int view_channel_list_header_root = 2131364538;
    public static final int view_channel_list_header_title = 2131364539;
    public static final int view_channel_list_item_controls_duration = 2131364540;
    public static final int view_channel_list_item_controls_play = 2131364541;
    public static final int view_channel_list_item_date_published = 2131364542;
    public static final int view_channel_list_item_description = 2131364543;
    public static final int view_channel_list_item_download_button = 2131364544;
    public static final int view_channel_list_item_downloaded_artwork = 2131364545;
    public static final int view_channel_list_item_downloaded_artwork_container = 2131364546;
    public static final int view_channel_list_item_downloaded_barrier = 2131364547;
    public static final int view_channel_list_item_downloaded_channel_title = 2131364548;
    public static final int view_channel_list_item_downloaded_container = 2131364549;
    public static final int view_channel_list_item_downloaded_delete_button = 2131364550;
    public static final int view_channel_list_item_downloaded_description = 2131364551;
    public static final int view_channel_list_item_downloaded_duration = 2131364552;
    public static final int view_channel_list_item_downloaded_is_explicit = 2131364553;
    public static final int view_channel_list_item_downloaded_play = 2131364554;
    public static final int view_channel_list_item_downloaded_title = 2131364555;
    public static final int view_channel_list_item_is_explicit = 2131364556;
    public static final int view_channel_list_item_title = 2131364557;
    /**
     * The six view_download_button constants take 4560 to 4565, consecutive and ordered by suffix;
     * progress precedes progress_queued by the prefix rule.
     */
    public static final int view_download_button_border = 2131364560;
    public static final int view_download_button_container = 2131364561;
    public static final int view_download_button_image = 2131364562;
    public static final int view_download_button_percentage = 2131364563;
    public static final int view_download_button_progress = 2131364564;
    public static final int view_download_button_progress_queued = 2131364565;
    public static final int view_episode_info_art_work = 2131364566;
    public static final int view_episode_info_art_work_container = 2131364567;
    public static final int view_episode_info_controls_container = 2131364568;
    public static final int view_episode_info_controls_download_button = 2131364569;
    public static final int view_episode_info_controls_duration = 2131364570;
    public static final int view_episode_info_description = 2131364571;
    public static final int view_episode_info_is_explicit = 2131364572;
    public static final int view_episode_info_root = 2131364573;
    public static final int view_episode_info_title = 2131364574;
    public static final int view_episode_info_title_date_published = 2131364575;
    public static final int view_gradient = 2131364576;
    public static final int view_index_channel_artwork_container = 2131364577;
    public static final int view_loading_with_error_container = 2131364578;
    public static final int view_loading_with_error_message_text = 2131364579;
    public static final int view_loading_with_error_progress = 2131364580;
    public static final int view_offset_helper = 2131364582;
    public static final int view_player_artwork = 2131364585;
    public static final int view_player_controls_container = 2131364586;
    public static final int view_player_episode_info = 2131364587;
    public static final int view_player_info_artwork_container = 2131364588;
    public static final int view_player_info_channel_name = 2131364589;
    public static final int view_player_info_handle = 2131364590;
    public static final int view_player_info_is_explicit = 2131364591;
    public static final int view_player_info_root = 2131364592;
    public static final int view_player_info_title = 2131364593;
    /**
     * The view_player_mini constants occupy 4594 to 4601 without a gap, eight fields for eight
     * values.
     */
    public static final int view_player_mini = 2131364594;
    public static final int view_player_mini_artwork = 2131364595;
    public static final int view_player_mini_artwork_container = 2131364596;
    public static final int view_player_mini_channel_name = 2131364597;
    public static final int view_player_mini_controller_container = 2131364598;
    public static final int view_player_mini_root = 2131364599;
    public static final int view_player_mini_title = 2131364600;
    public static final int view_player_mini_top_border = 2131364601;
    /**
     * The four view_tree constants hold 4605 to 4608 consecutively.
     */
    public static final int view_tree_lifecycle_owner = 2131364605;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364606;
    public static final int view_tree_saved_state_registry_owner = 2131364607;
    public static final int view_tree_view_model_store_owner = 2131364608;
    /**
     * visible (4614) and visible_removing_fragment_view_tag (4615) are adjacent; the shorter name
     * comes first as a prefix.
     */
    public static final int visible = 2131364614;
    public static final int visible_removing_fragment_view_tag = 2131364615;
    public static final int volume_item_container = 2131364617;
    public static final int when_playing = 2131364652;
    public static final int wide = 2131364658;
    public static final int withinBounds = 2131364666;
    /**
     * wrap (4667) and wrap_content (4668) follow the same prefix rule, one apart.
     */
    public static final int wrap = 2131364667;
    public static final int wrap_content = 2131364668;
    /**
     * Largest value in the table, 2131364677, closing the strictly ascending sequence begun at
     * BOTTOM_END; a constant appended after it keeps the order only with a larger value, and stays
     * a valid int only up to 2147483647.
     */
    public static final int zoom = 2131364677;
}
