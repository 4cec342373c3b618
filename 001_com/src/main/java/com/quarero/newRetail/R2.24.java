package com.quarero.newRetail;

// Generated resource identifier constants, grouped by resource type.
public final class R2 {

    /**
     * Animation resource constants, numbered 1 to 205 in ascending name order. That is 205 - 1 + 1
     * = 205 entries. Each is a compile-time constant, so javac copies the number into every class
     * that reads it. Code compiled against an earlier copy of this class keeps its old numbers
     * until it is recompiled too.
     */
    public static final class anim {

        /**
         * The first value in the file is 1, not 0, and no constant in any group here is 0. A field
         * left at its default of 0 therefore never matches one of these identifiers.
         */
        public static final int abc_fade_in = 1;

        public static final int abc_fade_out = 2;

        public static final int abc_grow_fade_in_from_bottom = 3;

        public static final int abc_popup_enter = 4;

        public static final int abc_popup_exit = 5;

        public static final int abc_shrink_fade_out_from_bottom = 6;

        public static final int abc_slide_in_bottom = 7;

        public static final int abc_slide_in_top = 8;

        public static final int abc_slide_out_bottom = 9;

        public static final int abc_slide_out_top = 10;

        public static final int abc_tooltip_enter = 11;

        public static final int abc_tooltip_exit = 12;

        public static final int actionsheet_dialog_in = 13;

        public static final int actionsheet_dialog_out = 14;

        public static final int activity_translate_in = 15;

        public static final int amap_navi_anim_pop_bottom_enter = 16;

        public static final int amap_navi_anim_pop_bottom_exit = 17;

        public static final int amap_navi_autonavi_bottom_in = 18;

        public static final int amap_navi_autonavi_bottom_out = 19;

        public static final int anim_dialog_down_out = 20;

        public static final int anim_dialog_up_in = 21;

        public static final int anim_list_item_in = 22;

        public static final int anim_top_in = 23;

        public static final int anim_top_out = 24;

        public static final int bd_im_anim_playing_left = 25;

        public static final int bd_im_anim_playing_right = 26;

        public static final int bd_im_dimiss_tip = 27;

        public static final int bd_im_disappear_in = 28;

        public static final int bd_im_disappear_out = 29;

        public static final int bd_im_modal_in = 30;

        public static final int bd_im_modal_out = 31;

        public static final int bd_im_slip_in_from_right = 32;

        public static final int bd_im_slip_out_from_right = 33;

        public static final int bnav_bottom_dialog_enter_anim = 34;

        public static final int bnav_bottom_dialog_exit_anim = 35;

        public static final int bnav_choice_dialog_enter_anim = 36;

        public static final int bnav_choice_dialog_exit_anim = 37;

        public static final int bottom_top_in = 38;

        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 39;

        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 40;

        public static final int btn_checkbox_to_checked_icon_null_animation = 41;

        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 42;

        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 43;

        public static final int btn_checkbox_to_unchecked_icon_null_animation = 44;

        public static final int btn_radio_to_off_mtrl_dot_group_animation = 45;

        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 46;

        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 47;

        public static final int btn_radio_to_on_mtrl_dot_group_animation = 48;

        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 49;

        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 50;

        public static final int catalyst_push_up_in = 51;

        public static final int catalyst_push_up_out = 52;

        public static final int code_table_bg_alpha = 53;

        public static final int code_table_inner_rotate = 54;

        public static final int code_table_rotate = 55;

        public static final int design_bottom_sheet_slide_in = 56;

        public static final int design_bottom_sheet_slide_out = 57;

        public static final int design_fab_in = 58;

        public static final int design_fab_out = 59;

        public static final int design_snackbar_in = 60;

        public static final int design_snackbar_out = 61;

        public static final int dialog_enter = 62;

        public static final int dialog_exit = 63;

        public static final int dialog_in_anim = 64;

        public static final int dialog_in_anim_new = 65;

        public static final int dialog_out_anim = 66;

        public static final int dialog_pwdview_in = 67;

        public static final int dialog_pwdview_out = 68;

        public static final int dimiss_from_top = 69;

        /**
         * Several groups hold similar names, such as fade_in, abc_fade_in, nsdk_anim_fade_in and
         * ps_anim_fade_in. They are separate constants with separate values (70, 1, 103, 165), so
         * they cannot be swapped for one another.
         */
        public static final int fade_in = 70;

        public static final int fade_out = 71;

        public static final int fragment_close_enter = 72;

        public static final int fragment_close_exit = 73;

        public static final int fragment_fade_enter = 74;

        public static final int fragment_fade_exit = 75;

        public static final int fragment_fast_out_extra_slow_in = 76;

        public static final int fragment_open_enter = 77;

        public static final int fragment_open_exit = 78;

        public static final int gold_finger_in = 79;

        public static final int gold_finger_out = 80;

        public static final int grow_from_bottom = 81;

        public static final int grow_from_center = 82;

        public static final int grow_from_top = 83;

        public static final int im_add_or_create_room_in = 84;

        public static final int im_add_or_create_room_out = 85;

        public static final int in_from_right = 86;

        public static final int k_accelerate_decelerate_interpolator = 87;

        public static final int layout_anim_bluetooth_device_in = 88;

        public static final int left_in = 89;

        public static final int left_out = 90;

        public static final int loading_animation = 91;

        public static final int modal_fade_in = 92;

        public static final int modal_fade_out = 93;

        public static final int mtrl_bottom_sheet_slide_in = 94;

        public static final int mtrl_bottom_sheet_slide_out = 95;

        public static final int mtrl_card_lowers_interpolator = 96;

        public static final int normal_back_circle_set = 97;

        public static final int normal_center_image_set = 98;

        public static final int nsdk_anim_cycle_interpolator = 99;

        public static final int nsdk_anim_dialog_slide_in_from_bottom = 100;

        public static final int nsdk_anim_down_in = 101;

        public static final int nsdk_anim_down_out = 102;

        public static final int nsdk_anim_fade_in = 103;

        public static final int nsdk_anim_fade_out = 104;

        public static final int nsdk_anim_fast_fade_in = 105;

        public static final int nsdk_anim_fast_fade_out = 106;

        public static final int nsdk_anim_future_trip_bottom_in = 107;

        public static final int nsdk_anim_future_trip_bottom_out = 108;

        public static final int nsdk_anim_future_trip_top_in = 109;

        public static final int nsdk_anim_future_trip_top_out = 110;

        public static final int nsdk_anim_left_in = 111;

        public static final int nsdk_anim_left_out = 112;

        public static final int nsdk_anim_navi_result_fb_bottom_in = 113;

        public static final int nsdk_anim_navi_result_fb_bottom_out = 114;

        public static final int nsdk_anim_offline_data_merge_loading = 115;

        public static final int nsdk_anim_rg_desc_win_enter = 116;

        public static final int nsdk_anim_rg_desc_win_exit = 117;

        public static final int nsdk_anim_rg_follow_view_enter = 118;

        public static final int nsdk_anim_rg_follow_view_exit = 119;

        public static final int nsdk_anim_rg_land_next_turn_enter = 120;

        public static final int nsdk_anim_rg_land_next_turn_exit = 121;

        public static final int nsdk_anim_rg_next_turn_enter = 122;

        public static final int nsdk_anim_rg_next_turn_exit = 123;

        public static final int nsdk_anim_rg_route_detail_view_enter = 124;

        public static final int nsdk_anim_rg_route_detail_view_exit = 125;

        public static final int nsdk_anim_rg_slide_in_bottom = 126;

        public static final int nsdk_anim_rg_slide_in_left = 127;

        public static final int nsdk_anim_rg_slide_in_top = 128;

        public static final int nsdk_anim_rg_slide_out_bottom = 129;

        public static final int nsdk_anim_rg_slide_out_left = 130;

        public static final int nsdk_anim_rg_slide_out_top = 131;

        public static final int nsdk_anim_right_in = 132;

        public static final int nsdk_anim_right_out = 133;

        public static final int nsdk_anim_satellite_progress_wait = 134;

        public static final int nsdk_anim_toolbox_eta_switch_in = 135;

        public static final int nsdk_anim_toolbox_eta_switch_out = 136;

        public static final int nsdk_anim_top_in = 137;

        public static final int nsdk_anim_top_out = 138;

        public static final int nsdk_anim_traffic_in = 139;

        public static final int nsdk_anim_trafficpop_out = 140;

        public static final int nsdk_anim_view_flipper_in = 141;

        public static final int nsdk_anim_view_flipper_out = 142;

        public static final int nsdk_anim_yawing_progress_wait = 143;

        public static final int nsdk_bottom_tip_image_in = 144;

        public static final int nsdk_bottom_tip_image_out = 145;

        public static final int nsdk_eta_virtual_man_hide = 146;

        public static final int nsdk_navi_safeguard_rotate_anim = 147;

        public static final int nsdk_navi_safeguard_scale_anim = 148;

        public static final int nsdk_num_light_alpha = 149;

        public static final int nsdk_virtual_man_show_in = 150;

        public static final int pickerview_dialog_scale_in = 151;

        public static final int pickerview_dialog_scale_out = 152;

        public static final int pickerview_slide_in_bottom = 153;

        public static final int pickerview_slide_out_bottom = 154;

        public static final int pop_hidden = 155;

        public static final int pop_show = 156;

        public static final int ps_anim_album_dismiss = 157;

        public static final int ps_anim_album_show = 158;

        public static final int ps_anim_alpha_enter = 159;

        public static final int ps_anim_alpha_exit = 160;

        public static final int ps_anim_anticipate_interpolator = 161;

        public static final int ps_anim_down_out = 162;

        public static final int ps_anim_enter = 163;

        public static final int ps_anim_exit = 164;

        public static final int ps_anim_fade_in = 165;

        public static final int ps_anim_fade_out = 166;

        public static final int ps_anim_fall_enter = 167;

        public static final int ps_anim_layout_fall_enter = 168;

        public static final int ps_anim_modal_in = 169;

        public static final int ps_anim_modal_out = 170;

        public static final int ps_anim_overshoot_interpolator = 171;

        public static final int ps_anim_up_in = 172;

        public static final int quit_fullscreen = 173;

        public static final int right_in = 174;

        public static final int right_out = 175;

        public static final int slide_down = 176;

        public static final int slide_in_from_left = 177;

        public static final int slide_in_from_right = 178;

        public static final int slide_in_up = 179;

        public static final int slide_out_down = 180;

        public static final int slide_out_to_left = 181;

        public static final int slide_out_to_right = 182;

        public static final int slide_up = 183;

        public static final int start_fullscreen = 184;

        public static final int swipe_top_exit = 185;

        public static final int swipe_top_in = 186;

        public static final int talos_hold = 187;

        public static final int tooltip_enter = 188;

        public static final int tooltip_exit = 189;

        public static final int top_bottom_out = 190;

        public static final int translate_bottom_in = 191;

        public static final int translate_bottom_out = 192;

        public static final int translate_left_in = 193;

        public static final int translate_left_out = 194;

        public static final int translate_right_in = 195;

        public static final int translate_right_out = 196;

        public static final int translate_top_in = 197;

        public static final int translate_top_out = 198;

        public static final int ucrop_item_animation_fall_down = 199;

        public static final int ucrop_layout_animation_fall_down = 200;

        public static final int ucrop_loader_circle_path = 201;

        public static final int ucrop_loader_circle_scale = 202;

        public static final int ugc_anim_rg_slide_out_bottom = 203;

        public static final int umcsdk_anim_loading = 204;

        /**
         * This is the last animation value, 205. The array group goes on from 206 with no gap.
         */
        public static final int update_loading_progressbar_anim = 205;
    }

    /**
     * Array resource constants, numbered 206 to 266. That is 266 - 206 + 1 = 61 entries, in
     * ascending name order. Values stay unique across groups, so no array constant reuses an
     * animation number.
     */
    public static final class array {

        /**
         * Ordering is by plain character code, so underscores and case affect where a name lands.
         * For example, ai_navi_setting_style_item sorts before concern_road_dest because 'a'
         * (0x61) is lower than 'c' (0x63).
         */
        public static final int ai_navi_setting_style_item = 206;

        public static final int concern_road_dest = 207;

        public static final int gold_finger_default = 208;

        public static final int gold_finger_global = 209;

        public static final int gold_finger_map = 210;

        public static final int gold_finger_one_shot = 211;

        public static final int gold_finger_qq_music = 212;

        public static final int gold_finger_radio_music = 213;

        public static final int gold_finger_stand = 214;

        public static final int gold_finger_talkie = 215;

        public static final int gold_finger_xm_music = 216;

        public static final int light_moss_prefer = 217;

        public static final int main_aux_bridge_change_ret = 218;

        public static final int motor_setting_day_night_mode_item = 219;

        public static final int motor_setting_nav_guide_angle_item = 220;

        public static final int motor_setting_nav_voice_item = 221;

        public static final int nsdk_cruise_camera_blindbend_names = 222;

        public static final int nsdk_cruise_camera_joint_names = 223;

        public static final int nsdk_cruise_camera_names = 224;

        public static final int nsdk_cruise_camera_narrow_names = 225;

        public static final int nsdk_cruise_camera_rockfall_names = 226;

        public static final int nsdk_cruise_camera_slop_names = 227;

        public static final int nsdk_rg_space_catalog_id = 228;

        public static final int nsdk_rg_space_catalog_name = 229;

        public static final int nsdk_string_voice_guide_tips_array = 230;

        public static final int permissions = 231;

        public static final int random_function = 232;

        public static final int rg_hd_map_item = 233;

        public static final int rg_setting_bluetooth_play_item = 234;

        public static final int rg_setting_float_item = 235;

        public static final int rg_setting_map_state_item = 236;

        public static final int rg_setting_map_state_without_split_map_item = 237;

        public static final int rg_setting_music_controller_item = 238;

        public static final int rg_setting_nav_guide_angle_2_item = 239;

        public static final int rg_setting_nav_guide_angle_item = 240;

        public static final int rg_setting_nav_guide_angle_item_auto = 241;

        public static final int rg_setting_nav_guide_angle_item_for_carlife = 242;

        public static final int rg_setting_screen_orientation_item = 243;

        public static final int speech_executable = 244;

        public static final int speech_navi_common_unset = 245;

        public static final int speech_navi_common_unset_txz = 246;

        public static final int speech_navi_idle_once = 247;

        public static final int speech_navi_idle_twice = 248;

        public static final int speech_net_not_response = 249;

        public static final int speech_net_unavailable = 250;

        public static final int speech_not_recognized = 251;

        public static final int speech_not_recognized_for_one_result_on_navi_twice = 252;

        public static final int speech_welcome = 253;

        public static final int speech_welcome_navi_idle = 254;

        public static final int this_operation_is_not_supported = 255;

        public static final int truck_axle_array = 256;

        public static final int truck_hint_array = 257;

        public static final int truck_title_array = 258;

        public static final int truck_type_array = 259;

        public static final int truck_unit_array = 260;

        public static final int txz_ok_answer = 261;

        public static final int type_array = 262;

        public static final int voice_listener_colors = 263;

        public static final int voice_loading_colors = 264;

        public static final int week = 265;

        public static final int xf_gold_finger = 266;
    }

    /**
     * Attribute constants, numbered 2021 to 2205. That is 2205 - 2021 + 1 = 185 entries, in
     * ascending name order. This group does not start at 267, where the array group stops, so no
     * value can be worked out from a group's first value plus an offset across groups. Read each
     * constant directly.
     */
    public static final class attr {

        /**
         * As in the other groups, values rise one per entry with no gaps inside the group.
         * textSizeChecked is 2021, and each later name is exactly one higher.
         */
        public static final int textSizeChecked = 2021;

        public static final int textStartPadding = 2022;

        public static final int theme = 2023;

        public static final int themeLineHeight = 2024;

        public static final int themeType = 2025;

        public static final int thickness = 2026;

        public static final int thumbColor = 2027;

        public static final int thumbElevation = 2028;

        public static final int thumbRadius = 2029;

        public static final int thumbStrokeColor = 2030;

        public static final int thumbStrokeWidth = 2031;

        public static final int thumbTextPadding = 2032;

        public static final int thumbTint = 2033;

        public static final int thumbTintMode = 2034;

        public static final int tickColor = 2035;

        public static final int tickColorActive = 2036;

        public static final int tickColorInactive = 2037;

        public static final int tickMark = 2038;

        public static final int tickMarkTint = 2039;

        public static final int tickMarkTintMode = 2040;

        public static final int tickVisible = 2041;

        public static final int tileBackgroundColor = 2042;

        public static final int tint = 2043;

        public static final int tintMode = 2044;

        public static final int tipsText = 2045;

        /**
         * Names sort by character code, which puts uppercase before underscore before lowercase.
         * So titleTextStyle (2062) comes before title_background (2063), because 'T' (0x54) is
         * lower than '_' (0x5F).
         */
        public static final int title = 2046;

        public static final int titleCentered = 2047;

        public static final int titleCollapseMode = 2048;

        public static final int titleEnabled = 2049;

        public static final int titleMargin = 2050;

        public static final int titleMarginBottom = 2051;

        public static final int titleMarginEnd = 2052;

        public static final int titleMarginStart = 2053;

        public static final int titleMarginTop = 2054;

        public static final int titleMargins = 2055;

        public static final int titleName = 2056;

        public static final int titlePositionInterpolator = 2057;

        public static final int titleText = 2058;

        public static final int titleTextAppearance = 2059;

        /**
         * titleTextColor (2060) is a different constant from title_textColor (2066) and
         * title_textcolor (2069). Java identifiers are case-sensitive, so all three exist side by
         * side with separate values.
         */
        public static final int titleTextColor = 2060;

        /**
         * titleTextSize (2061), title_textSize (2067) and title_textsize (2069 + 1 = 2070) are
         * three distinct constants in the same way. Picking the wrong spelling gives a different
         * identifier, not a compile error.
         */
        public static final int titleTextSize = 2061;

        public static final int titleTextStyle = 2062;

        public static final int title_background = 2063;

        public static final int title_height = 2064;

        public static final int title_text = 2065;

        /**
         * title_textColor comes before title_textVisibility, which comes before title_textcolor,
         * because 'C' (0x43) < 'V' (0x56) < 'c' (0x63).
         */
        public static final int title_textColor = 2066;

        public static final int title_textSize = 2067;

        public static final int title_textVisibility = 2068;

        /**
         * This lowercase spelling is a separate constant from title_textColor above. The two
         * values differ by 3 (2069 vs 2066).
         */
        public static final int title_textcolor = 2069;

        public static final int title_textsize = 2070;

        public static final int toolbar = 2071;

        public static final int toolbarId = 2072;

        public static final int toolbarNavigationButtonStyle = 2073;

        public static final int toolbarStyle = 2074;

        public static final int toolbarSurfaceStyle = 2075;

        public static final int tooltipForegroundColor = 2076;

        public static final int tooltipFrameBackground = 2077;

        public static final int tooltipStyle = 2078;

        public static final int tooltipText = 2079;

        public static final int topInsetScrimEnabled = 2080;

        public static final int touchAnchorId = 2081;

        public static final int touchAnchorSide = 2082;

        public static final int touchRegionId = 2083;

        public static final int track = 2084;

        public static final int trackColor = 2085;

        public static final int trackColorActive = 2086;

        public static final int trackColorInactive = 2087;

        public static final int trackCornerRadius = 2088;

        public static final int trackHeight = 2089;

        public static final int trackThickness = 2090;

        public static final int trackTint = 2091;

        public static final int trackTintMode = 2092;

        public static final int transitionDisable = 2093;

        public static final int transitionEasing = 2094;

        public static final int transitionFlags = 2095;

        public static final int transitionPathRotate = 2096;

        public static final int transitionShapeAppearance = 2097;

        public static final int triggerId = 2098;

        public static final int triggerReceiver = 2099;

        public static final int triggerSlack = 2100;

        public static final int ttcIndex = 2101;

        /**
         * type (2102) is an attribute constant. It is distinct from the array constant type_array
         * (262), even though the names overlap.
         */
        public static final int type = 2102;

        public static final int ucrop_artv_ratio_title = 2103;

        public static final int ucrop_artv_ratio_x = 2104;

        public static final int ucrop_artv_ratio_y = 2105;

        public static final int ucrop_aspect_ratio_x = 2106;

        public static final int ucrop_aspect_ratio_y = 2107;

        public static final int ucrop_circle_dimmed_layer = 2108;

        public static final int ucrop_dimmed_color = 2109;

        public static final int ucrop_frame_color = 2110;

        public static final int ucrop_frame_stroke_size = 2111;

        public static final int ucrop_grid_color = 2112;

        public static final int ucrop_grid_column_count = 2113;

        public static final int ucrop_grid_row_count = 2114;

        public static final int ucrop_grid_stroke_size = 2115;

        public static final int ucrop_show_frame = 2116;

        public static final int ucrop_show_grid = 2117;

        public static final int ucrop_show_oval_crop_frame = 2118;

        public static final int umanoAnchorPoint = 2119;

        public static final int umanoClipPanel = 2120;

        public static final int umanoDragView = 2121;

        public static final int umanoFadeColor = 2122;

        public static final int umanoFlingVelocity = 2123;

        public static final int umanoInitialState = 2124;

        public static final int umanoOverlay = 2125;

        public static final int umanoPanelHeight = 2126;

        public static final int umanoParallaxOffset = 2127;

        public static final int umanoScrollInterpolator = 2128;

        public static final int umanoScrollableView = 2129;

        public static final int umanoShadowHeight = 2130;

        /**
         * uri and values are plain attribute constants like the rest. Their names carry no meaning
         * to Java beyond naming the field.
         */
        public static final int uri = 2131;

        public static final int useCompatPadding = 2132;

        public static final int useMaterialThemeColors = 2133;

        public static final int usedType = 2134;

        public static final int values = 2135;

        public static final int verticalOffset = 2136;

        public static final int verticalOffsetWithText = 2137;

        public static final int vertical_spacing = 2138;

        public static final int viewInflaterClass = 2139;

        public static final int virtualButtonPressedDrawable = 2140;

        public static final int visibilityMode = 2141;

        public static final int voiceBroadcastingChildMinWidth = 2142;

        public static final int voiceChildMargin = 2143;

        public static final int voiceChildWidth = 2144;

        public static final int voiceIcon = 2145;

        public static final int voiceListeningMaxScaleDistance = 2146;

        public static final int voiceListeningMaxShakeDistance = 2147;

        public static final int voiceListeningShakeFrame = 2148;

        public static final int voiceLoadingMaxMoveDistance = 2149;

        public static final int warmth = 2150;

        public static final int waveDecay = 2151;

        public static final int waveOffset = 2152;

        public static final int wavePeriod = 2153;

        public static final int waveShape = 2154;

        public static final int waveVariesBy = 2155;

        /**
         * wheel_* names come before wheelview_* names because '_' (0x5F) is lower than 'v' (0x76).
         * wheel_visible_item_count is 2174 and wheelview_dividerColor is 2175.
         */
        public static final int wheel_atmospheric = 2156;

        public static final int wheel_curtain = 2157;

        public static final int wheel_curtain_color = 2158;

        public static final int wheel_curved = 2159;

        public static final int wheel_cyclic = 2160;

        public static final int wheel_data = 2161;

        public static final int wheel_indicator = 2162;

        public static final int wheel_indicator_color = 2163;

        public static final int wheel_indicator_size = 2164;

        public static final int wheel_item_align = 2165;

        public static final int wheel_item_space = 2166;

        public static final int wheel_item_text_color = 2167;

        public static final int wheel_item_text_size = 2168;

        public static final int wheel_maximum_width_text = 2169;

        public static final int wheel_maximum_width_text_position = 2170;

        public static final int wheel_same_width = 2171;

        public static final int wheel_selected_item_position = 2172;

        public static final int wheel_selected_item_text_color = 2173;

        public static final int wheel_visible_item_count = 2174;

        /**
         * The wheelview_* constants are distinct from the similarly named wheel_* constants above.
         * For example, wheel_item_text_size is 2168 and wheelview_textSize is 2181.
         */
        public static final int wheelview_dividerColor = 2175;

        public static final int wheelview_dividerWidth = 2176;

        public static final int wheelview_gravity = 2177;

        public static final int wheelview_lineSpacingMultiplier = 2178;

        public static final int wheelview_textColorCenter = 2179;

        public static final int wheelview_textColorOut = 2180;

        public static final int wheelview_textSize = 2181;

        public static final int windowActionBar = 2182;

        public static final int windowActionBarOverlay = 2183;

        public static final int windowActionModeOverlay = 2184;

        public static final int windowFixedHeightMajor = 2185;

        public static final int windowFixedHeightMinor = 2186;

        public static final int windowFixedWidthMajor = 2187;

        public static final int windowFixedWidthMinor = 2188;

        public static final int windowMinWidthMajor = 2189;

        public static final int windowMinWidthMinor = 2190;

        public static final int windowNoTitle = 2191;

        public static final int wordMargin = 2192;

        public static final int yearSelectedStyle = 2193;

        public static final int yearStyle = 2194;

        public static final int yearTodayStyle = 2195;

        public static final int zoomEnabled = 2196;

        public static final int zxing_framing_rect_height = 2197;

        public static final int zxing_framing_rect_width = 2198;

        public static final int zxing_possible_result_points = 2199;

        public static final int zxing_preview_scaling_strategy = 2200;

        public static final int zxing_result_view = 2201;

        public static final int zxing_scanner_layout = 2202;

        public static final int zxing_use_texture_view = 2203;

        public static final int zxing_viewfinder_laser = 2204;

        /**
         * This is the highest value in the file, 2205. Being public static final int values, all
         * of these can serve as switch case labels or annotation arguments. That only holds while
         * they stay compile-time constants with literal initializers.
         */
        public static final int zxing_viewfinder_mask = 2205;
    }
}
