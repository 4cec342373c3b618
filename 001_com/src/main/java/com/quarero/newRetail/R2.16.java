package com.quarero.newRetail;

/**
 * Every field below is a static final int set from a literal, so Java treats it as a compile-time
 * constant. The number is copied into each class that reads it. A class compiled before a value
 * here changes keeps the old number until it is compiled again. Because the fields are constant,
 * they can also be used as switch case labels. R2 itself holds only nested classes of constants,
 * read as R2.drawable.name, and it is final so it cannot be extended.
 */
public final class R2 {

    /* Integer identifiers for drawable resources. */
    public static final class drawable {
        /**
         * In this class the values run from 0x2d8a (11658) to 0x2f19 (12057) with no gap and no
         * repeat. That is 400 names, and each is one above the name before it in character order.
         * A name placed among them has no free value in this range. Giving two constants the same
         * value would make a switch that uses both as case labels fail to compile.
         */
        public static final int amap_navi_preference_avoid_highway_white = 0x2d8a;
        /**
         * Colour and press variants are not at a fixed distance from their base name.
         * amap_navi_preference_avoid_jam is 0x2d8b and its _black is 0x2d8c, one above. Its _white
         * is 0x2d90, five above, because the three _press names sort between them. A group with a
         * different set of variants has different gaps.
         */
        public static final int amap_navi_preference_avoid_jam = 0x2d8b;
        public static final int amap_navi_preference_avoid_jam_black = 0x2d8c;
        public static final int amap_navi_preference_avoid_jam_press = 0x2d8d;
        public static final int amap_navi_preference_avoid_jam_press_black = 0x2d8e;
        public static final int amap_navi_preference_avoid_jam_press_white = 0x2d8f;
        public static final int amap_navi_preference_avoid_jam_white = 0x2d90;
        public static final int amap_navi_preference_highway_preferred = 0x2d91;
        public static final int amap_navi_preference_highway_preferred_black = 0x2d92;
        public static final int amap_navi_preference_highway_preferred_press = 0x2d93;
        public static final int amap_navi_preference_highway_preferred_press_black = 0x2d94;
        public static final int amap_navi_preference_highway_preferred_press_white = 0x2d95;
        public static final int amap_navi_preference_highway_preferred_white = 0x2d96;
        public static final int amap_navi_route_history_close = 0x2d97;
        public static final int amap_navi_route_icon_input_add = 0x2d98;
        public static final int amap_navi_route_icon_input_add_black = 0x2d99;
        public static final int amap_navi_route_icon_input_add_black_press = 0x2d9a;
        public static final int amap_navi_route_icon_input_add_btn = 0x2d9b;
        public static final int amap_navi_route_icon_input_add_btn_black = 0x2d9c;
        public static final int amap_navi_route_icon_input_add_btn_white = 0x2d9d;
        public static final int amap_navi_route_icon_input_add_pressed = 0x2d9e;
        public static final int amap_navi_route_icon_input_back_btn = 0x2d9f;
        public static final int amap_navi_route_icon_input_back_btn_black = 0x2da0;
        public static final int amap_navi_route_icon_input_back_btn_white = 0x2da1;
        public static final int amap_navi_route_icon_input_delete = 0x2da2;
        public static final int amap_navi_route_icon_input_delete_black = 0x2da3;
        public static final int amap_navi_route_icon_input_delete_pressed = 0x2da4;
        public static final int amap_navi_route_icon_input_exchange = 0x2da5;
        public static final int amap_navi_route_icon_input_exchange_blue = 0x2da6;
        public static final int amap_navi_route_icon_input_exchange_blue_press = 0x2da7;
        public static final int amap_navi_route_icon_input_exchange_btn = 0x2da8;
        public static final int amap_navi_route_icon_input_exchange_btn_black = 0x2da9;
        public static final int amap_navi_route_icon_input_exchange_btn_white = 0x2daa;
        public static final int amap_navi_route_icon_input_exchange_pressed = 0x2dab;
        public static final int amap_navi_route_recalculate = 0x2dac;
        public static final int amap_navi_route_select_tab_bg = 0x2dad;
        public static final int amap_navi_route_select_tab_bg_black = 0x2dae;
        public static final int amap_navi_route_select_tab_bg_pressed = 0x2daf;
        public static final int amap_navi_route_select_tab_bg_pressed_black = 0x2db0;
        public static final int amap_navi_route_select_tab_bg_pressed_white = 0x2db1;
        public static final int amap_navi_route_select_tab_bg_white = 0x2db2;
        public static final int amap_navi_route_strategy = 0x2db3;
        public static final int amap_navi_selector_radio_broadcast_center = 0x2db4;
        public static final int amap_navi_selector_radio_broadcast_center_black = 0x2db5;
        public static final int amap_navi_selector_radio_broadcast_center_white = 0x2db6;
        public static final int amap_navi_selector_radio_broadcast_left = 0x2db7;
        public static final int amap_navi_selector_radio_broadcast_left_black = 0x2db8;
        public static final int amap_navi_selector_radio_broadcast_left_white = 0x2db9;
        public static final int amap_navi_selector_radio_broadcast_right = 0x2dba;
        public static final int amap_navi_selector_radio_broadcast_right_black = 0x2dbb;
        public static final int amap_navi_selector_radio_broadcast_right_white = 0x2dbc;
        public static final int amap_navi_selector_radio_text_broadcast = 0x2dbd;
        public static final int amap_navi_selector_radio_text_broadcast_black = 0x2dbe;
        public static final int amap_navi_selector_radio_text_broadcast_white = 0x2dbf;
        public static final int amap_navi_shape = 0x2dc0;
        public static final int amap_navi_shape_bg_over = 0x2dc1;
        public static final int amap_navi_shape_bg_right = 0x2dc2;
        public static final int amap_navi_shape_button_dialog = 0x2dc3;
        public static final int amap_navi_shape_button_emulator_navi = 0x2dc4;
        public static final int amap_navi_shape_button_emulator_navi_black = 0x2dc5;
        public static final int amap_navi_shape_button_emulator_navi_white = 0x2dc6;
        public static final int amap_navi_shape_button_start_navi = 0x2dc7;
        public static final int amap_navi_shape_button_start_navi_black = 0x2dc8;
        public static final int amap_navi_shape_button_start_navi_white = 0x2dc9;
        public static final int amap_navi_shape_foot_bg = 0x2dca;
        public static final int amap_navi_shape_road_bg = 0x2dcb;
        public static final int amap_navi_shape_road_bg_night = 0x2dcc;
        public static final int amap_navi_shape_route_select_white_bar = 0x2dcd;
        public static final int amap_navi_shape_textcursor = 0x2dce;
        /**
         * amap_navi_sou10 to amap_navi_sou19 come before amap_navi_sou2 because the names rise
         * character by character. sou10 is 0x2dcf, and sou2 is 0x2dd9, one past sou19. For 2 to 9,
         * sou<n> is 0x2dd7 + n; for 10 to 19, it is 0x2dc5 + n. There is no sou0 or sou1, so one
         * formula cannot cover both halves.
         */
        public static final int amap_navi_sou10 = 0x2dcf;
        public static final int amap_navi_sou11 = 0x2dd0;
        public static final int amap_navi_sou12 = 0x2dd1;
        public static final int amap_navi_sou13 = 0x2dd2;
        public static final int amap_navi_sou14 = 0x2dd3;
        public static final int amap_navi_sou15 = 0x2dd4;
        public static final int amap_navi_sou16 = 0x2dd5;
        public static final int amap_navi_sou17 = 0x2dd6;
        public static final int amap_navi_sou18 = 0x2dd7;
        public static final int amap_navi_sou19 = 0x2dd8;
        public static final int amap_navi_sou2 = 0x2dd9;
        public static final int amap_navi_sou3 = 0x2dda;
        public static final int amap_navi_sou4 = 0x2ddb;
        public static final int amap_navi_sou5 = 0x2ddc;
        public static final int amap_navi_sou6 = 0x2ddd;
        public static final int amap_navi_sou7 = 0x2dde;
        public static final int amap_navi_sou8 = 0x2ddf;
        public static final int amap_navi_sou9 = 0x2de0;
        public static final int amap_navi_strategy_select_tab_bg_black = 0x2de1;
        public static final int amap_navi_strategy_select_tab_bg_pressed = 0x2de2;
        public static final int amap_navi_strategy_select_tab_bg_pressed_black = 0x2de3;
        public static final int amap_navi_strategy_select_tab_bg_pressed_white = 0x2de4;
        public static final int amap_navi_text_select_handle_left_mtrl_light = 0x2de5;
        public static final int amap_navi_text_select_handle_middle_mtrl_light = 0x2de6;
        public static final int amap_navi_text_select_handle_right_mtrl_light = 0x2de7;
        public static final int amap_navi_tip_bg_blue = 0x2de8;
        public static final int amap_navi_tip_bg_red = 0x2de9;
        public static final int amap_navi_tip_bg_white = 0x2dea;
        public static final int amap_navi_tip_bg_yellow = 0x2deb;
        /**
         * Here the off constant is one below the on constant (0x2dec, 0x2ded). The same holds for
         * baidu_button_ic_gs_off/_gs_on and baidu_button_ic_tmc_off/_tmc_on. A toggle that adds or
         * subtracts one relies on each pair staying next to each other.
         */
        public static final int amap_navi_traffic_off = 0x2dec;
        public static final int amap_navi_traffic_on = 0x2ded;
        public static final int amap_navi_transparent = 0x2dee;
        public static final int amap_navi_up = 0x2def;
        public static final int amap_navi_v4_com_btn_bg_selector = 0x2df0;
        public static final int amap_navi_v4_fromto_prefer_checkbox_selector = 0x2df1;
        public static final int amap_navi_v4_navi_close_btn_selector = 0x2df2;
        public static final int amap_navi_v4_navi_close_btn_selector_black = 0x2df3;
        public static final int amap_navi_v4_navi_seting_btn_selector = 0x2df4;
        public static final int amap_navi_v4_navi_seting_btn_selector_black = 0x2df5;
        public static final int amap_navi_vector3d_arrow_in = 0x2df6;
        public static final int amap_navi_view_zoomin_light = 0x2df7;
        public static final int amap_navi_view_zoomin_normal = 0x2df8;
        public static final int amap_navi_view_zoomout_light = 0x2df9;
        public static final int amap_navi_view_zoomout_normal = 0x2dfa;
        public static final int amap_navi_waypoint = 0x2dfb;
        /**
         * The texture suffixes skip 1, 5, 7 and 8, but the values leave no gap.
         * amap_route_color_texture_9_arrow is 0x2e01, five above the _0 constant at 0x2dfc, not
         * nine. The suffix cannot be added to the _0 value.
         */
        public static final int amap_route_color_texture_0_arrow = 0x2dfc;
        public static final int amap_route_color_texture_2_arrow = 0x2dfd;
        public static final int amap_route_color_texture_3_arrow = 0x2dfe;
        public static final int amap_route_color_texture_4_arrow = 0x2dff;
        public static final int amap_route_color_texture_6_arrow = 0x2e00;
        public static final int amap_route_color_texture_9_arrow = 0x2e01;
        public static final int amap_start = 0x2e02;
        public static final int amap_through = 0x2e03;
        public static final int amos_route_search_background = 0x2e04;
        public static final int amos_route_show_start_navi_selector = 0x2e05;
        public static final int amos_search_destination_top_button_selector = 0x2e06;
        public static final int anchor_bg_top = 0x2e07;
        public static final int anim_connect_device_progress = 0x2e08;
        public static final int animation_connect_state_connnecting = 0x2e09;
        public static final int animation_voice = 0x2e0a;
        public static final int anticounterfeit = 0x2e0b;
        public static final int aolr_sparse = 0x2e0c;
        public static final int aolr_sparse_3d = 0x2e0d;
        public static final int app_list_add1 = 0x2e0e;
        public static final int app_list_add1_press = 0x2e0f;
        /**
         * The close constant (0x2e10) comes directly before the open constant (0x2e11) only
         * because "close" sorts before "open". The pair does not follow the off/on order used
         * elsewhere in this class.
         */
        public static final int app_list_switch_close = 0x2e10;
        public static final int app_list_switch_open = 0x2e11;
        public static final int app_list_tab_color = 0x2e12;
        public static final int app_list_tab_drawable = 0x2e13;
        public static final int applist_arrow_tab1 = 0x2e14;
        public static final int applist_arrow_tab2 = 0x2e15;
        public static final int arrow_3d = 0x2e16;
        public static final int arrow_line_inner = 0x2e17;
        public static final int arrow_line_normal = 0x2e18;
        public static final int arrow_line_outer = 0x2e19;
        public static final int attention_bg_bottom = 0x2e1a;
        public static final int auto_launch_huawei = 0x2e1b;
        public static final int auto_launch_other = 0x2e1c;
        public static final int autonavi_corner = 0x2e1d;
        public static final int autonavi_corner_blue = 0x2e1e;
        public static final int autonavi_corner_light = 0x2e1f;
        public static final int autonavi_corner_small = 0x2e20;
        public static final int autonavi_corner_small_blue = 0x2e21;
        public static final int autonavi_corner_small_light = 0x2e22;
        /**
         * avd_hide_password_1 to _3 come right after their base name, at 0x2e24 to 0x2e26. The
         * show set repeats the same layout four values higher, starting at 0x2e27. A show constant
         * is its hide counterpart + 4 only while each set keeps exactly four names.
         */
        public static final int avd_hide_password = 0x2e23;
        public static final int avd_hide_password_1 = 0x2e24;
        public static final int avd_hide_password_2 = 0x2e25;
        public static final int avd_hide_password_3 = 0x2e26;
        public static final int avd_show_password = 0x2e27;
        public static final int avd_show_password_1 = 0x2e28;
        public static final int avd_show_password_2 = 0x2e29;
        public static final int avd_show_password_3 = 0x2e2a;
        public static final int backgroundmask_enter_default = 0x2e2b;
        public static final int bad_request_error = 0x2e2c;
        /**
         * A bare name sorts before every longer name it is a prefix of. baidu_button_bg_mic_on is
         * therefore 0x2e2d, and baidu_button_bg_mic_on2 follows at 0x2e2e. avd_hide_password and
         * _1 follow the same rule.
         */
        public static final int baidu_button_bg_mic_on = 0x2e2d;
        public static final int baidu_button_bg_mic_on2 = 0x2e2e;
        public static final int baidu_button_ic_2d_n = 0x2e2f;
        public static final int baidu_button_ic_2d_vpu = 0x2e30;
        public static final int baidu_button_ic_3d_vpu = 0x2e31;
        public static final int baidu_button_ic_all = 0x2e32;
        public static final int baidu_button_ic_bth = 0x2e33;
        public static final int baidu_button_ic_company = 0x2e34;
        public static final int baidu_button_ic_cr = 0x2e35;
        public static final int baidu_button_ic_cr_bottom = 0x2e36;
        public static final int baidu_button_ic_cr_poi = 0x2e37;
        public static final int baidu_button_ic_epo = 0x2e38;
        public static final int baidu_button_ic_go_home = 0x2e39;
        public static final int baidu_button_ic_gs_off = 0x2e3a;
        public static final int baidu_button_ic_gs_on = 0x2e3b;
        public static final int baidu_button_ic_home = 0x2e3c;
        public static final int baidu_button_ic_ltd = 0x2e3d;
        public static final int baidu_button_ic_ltd_weak = 0x2e3e;
        public static final int baidu_button_ic_mic_off = 0x2e3f;
        public static final int baidu_button_ic_mic_on = 0x2e40;
        public static final int baidu_button_ic_nearby = 0x2e41;
        public static final int baidu_button_ic_os = 0x2e42;
        public static final int baidu_button_ic_os_limit = 0x2e43;
        public static final int baidu_button_ic_ov = 0x2e44;
        public static final int baidu_button_ic_refresh = 0x2e45;
        public static final int baidu_button_ic_sat_norm_day = 0x2e46;
        public static final int baidu_button_ic_sat_weak = 0x2e47;
        public static final int baidu_button_ic_setting = 0x2e48;
        public static final int baidu_button_ic_tmc_off = 0x2e49;
        public static final int baidu_button_ic_tmc_on = 0x2e4a;
        public static final int baidu_button_ic_xn = 0x2e4b;
        public static final int baidu_button_ic_zs = 0x2e4c;
        public static final int baidu_button_ic_zs_limit = 0x2e4d;
        public static final int baidu_button_img_add = 0x2e4e;
        public static final int baidu_c_card_r1_bg = 0x2e4f;
        public static final int baidu_c_card_r1_bg_bottom = 0x2e50;
        public static final int baidu_dtls_ic_fav_sel = 0x2e51;
        public static final int baidu_dtls_ic_fav_unsel = 0x2e52;
        public static final int baidu_dtls_ic_nav = 0x2e53;
        public static final int baidu_list_ic_address = 0x2e54;
        public static final int baidu_list_ic_drop_down = 0x2e55;
        public static final int baidu_list_ic_enter = 0x2e56;
        public static final int baidu_list_ic_more = 0x2e57;
        public static final int baidu_list_ic_pull_up = 0x2e58;
        public static final int baidu_list_ic_qsn = 0x2e59;
        public static final int baidu_list_ic_search = 0x2e5a;
        public static final int baidu_list_ic_switch = 0x2e5b;
        public static final int baidu_list_ic_switch_off = 0x2e5c;
        public static final int baidu_list_ic_switch_on = 0x2e5d;
        public static final int baidu_nearby_ic_atm = 0x2e5e;
        public static final int baidu_nearby_ic_charging = 0x2e5f;
        public static final int baidu_nearby_ic_gasstation = 0x2e60;
        public static final int baidu_nearby_ic_hospital = 0x2e61;
        public static final int baidu_nearby_ic_hotel = 0x2e62;
        public static final int baidu_nearby_ic_park = 0x2e63;
        public static final int baidu_nearby_ic_repair = 0x2e64;
        public static final int baidu_nearby_ic_restaurant = 0x2e65;
        public static final int baidu_nearby_ic_toilet = 0x2e66;
        public static final int baidu_prompt_img_lpn = 0x2e67;
        public static final int baidu_prompt_img_ltd = 0x2e68;
        public static final int baidu_rp_ic_rr = 0x2e69;
        public static final int baidu_rp_ic_rr_sel = 0x2e6a;
        public static final int baidu_rp_ic_rr_unsel = 0x2e6b;
        public static final int baidu_rp_ic_tsl = 0x2e6c;
        public static final int baidu_rp_ic_tsl_sel = 0x2e6d;
        public static final int baidu_rp_ic_tsl_unsel = 0x2e6e;
        public static final int baidu_start_navi_bg = 0x2e6f;
        public static final int baidu_tag_ic_car_sel = 0x2e70;
        public static final int baidu_tag_ic_car_unsel = 0x2e71;
        public static final int baidu_tag_ic_mc_sel = 0x2e72;
        public static final int baidu_tag_ic_mc_unsel = 0x2e73;
        public static final int baidu_title_ic_back = 0x2e74;
        public static final int baidu_title_ic_close = 0x2e75;
        public static final int baidu_title_ic_search = 0x2e76;
        public static final int baidu_title_ic_voice = 0x2e77;
        public static final int baidu_trtc_gs_status = 0x2e78;
        public static final int baidu_trtc_mic_status = 0x2e79;
        /**
         * baiyin follows every baidu_ name because 'y' sorts after 'd'. It is one above
         * baidu_trtc_mic_status, not part of that group.
         */
        public static final int baiyin = 0x2e7a;
        public static final int banner_select = 0x2e7b;
        public static final int banner_unselected = 0x2e7c;
        public static final int banv_j_panel_view_big_bg = 0x2e7d;
        public static final int banv_j_panel_view_small_bg = 0x2e7e;
        public static final int banv_truck_item_icon_challenge_record = 0x2e7f;
        public static final int banv_truck_item_icon_route_help = 0x2e80;
        public static final int banv_ugc_inqury_light_notification_icon = 0x2e81;
        public static final int banv_white_rectangle_bg = 0x2e82;
        public static final int base_dialog_shape = 0x2e83;
        /**
         * battery_100 (0x2e85) lies between battery_10 (0x2e84) and battery_20 (0x2e86). The five
         * level constants here therefore do not rise with the level they name. Pick one by name,
         * not by position or distance from battery_10.
         */
        public static final int battery_10 = 0x2e84;
        public static final int battery_100 = 0x2e85;
        public static final int battery_20 = 0x2e86;
        public static final int battery_50 = 0x2e87;
        public static final int battery_80 = 0x2e88;
        public static final int battery_charging = 0x2e89;
        public static final int battery_full = 0x2e8a;
        public static final int battery_info_0 = 0x2e8b;
        public static final int battery_info_1 = 0x2e8c;
        /**
         * battery_info_10 sits between battery_info_1 and battery_info_2, so a level number is not
         * an offset from battery_info_0. battery_info_0 + n is right only for n of 0 and 1. Levels
         * 2 to 9 are battery_info_0 + n + 1, so 2 gives 0x2e8e. Level 10 is battery_info_0 + 2,
         * which is 0x2e8d. Look each level up by name.
         */
        public static final int battery_info_10 = 0x2e8d;
        public static final int battery_info_2 = 0x2e8e;
        public static final int battery_info_3 = 0x2e8f;
        public static final int battery_info_4 = 0x2e90;
        public static final int battery_info_5 = 0x2e91;
        public static final int battery_info_6 = 0x2e92;
        public static final int battery_info_7 = 0x2e93;
        public static final int battery_info_8 = 0x2e94;
        public static final int battery_info_9 = 0x2e95;
        public static final int battery_info_charge_0 = 0x2e96;
        public static final int battery_info_charge_1 = 0x2e97;
        /**
         * The charging set has the same order. battery_info_charge_10 is 0x2e98, between _1 and
         * _2. battery_info_charge_9 is 0x2ea0, which is ten above battery_info_charge_0 (0x2e96),
         * not nine.
         */
        public static final int battery_info_charge_10 = 0x2e98;
        public static final int battery_info_charge_2 = 0x2e99;
        public static final int battery_info_charge_3 = 0x2e9a;
        public static final int battery_info_charge_4 = 0x2e9b;
        public static final int battery_info_charge_5 = 0x2e9c;
        public static final int battery_info_charge_6 = 0x2e9d;
        public static final int battery_info_charge_7 = 0x2e9e;
        public static final int battery_info_charge_8 = 0x2e9f;
        public static final int battery_info_charge_9 = 0x2ea0;
        /**
         * battery_levin (0x2ea1) comes directly after battery_info_charge_9 because "l" sorts
         * after "i". It is not part of either battery_info run, so a loop over the charge set must
         * stop at _9.
         */
        public static final int battery_levin = 0x2ea1;
        public static final int bd_bg_common_text_with_picture = 0x2ea2;
        public static final int bd_common_ic_close = 0x2ea3;
        public static final int bd_engine_btn_bg_normal = 0x2ea4;
        public static final int bd_engine_btn_bg_press = 0x2ea5;
        public static final int bd_engine_ic_delete_normal = 0x2ea6;
        public static final int bd_engine_ic_delete_pressed = 0x2ea7;
        public static final int bd_im_account_user_login_img = 0x2ea8;
        public static final int bd_im_arrow_down = 0x2ea9;
        public static final int bd_im_arrow_right = 0x2eaa;
        public static final int bd_im_arrow_up = 0x2eab;
        public static final int bd_im_audio_dialog_bg = 0x2eac;
        public static final int bd_im_audio_too_short_icon = 0x2ead;
        public static final int bd_im_back_status = 0x2eae;
        public static final int bd_im_button_blue = 0x2eaf;
        public static final int bd_im_button_blue_guide = 0x2eb0;
        public static final int bd_im_button_emoji = 0x2eb1;
        public static final int bd_im_button_gray = 0x2eb2;
        public static final int bd_im_button_grey_guide = 0x2eb3;
        public static final int bd_im_button_title = 0x2eb4;
        public static final int bd_im_button_white = 0x2eb5;
        public static final int bd_im_chat_audio = 0x2eb6;
        public static final int bd_im_chat_left_image = 0x2eb7;
        public static final int bd_im_chat_left_normal = 0x2eb8;
        public static final int bd_im_chat_right = 0x2eb9;
        public static final int bd_im_chat_right_normal = 0x2eba;
        public static final int bd_im_chat_right_press = 0x2ebb;
        public static final int bd_im_chat_template_video_time_back = 0x2ebc;
        public static final int bd_im_chating_template_image_frame = 0x2ebd;
        public static final int bd_im_chooser_arrow = 0x2ebe;
        public static final int bd_im_chooser_kselected = 0x2ebf;
        public static final int bd_im_chooser_kunselect = 0x2ec0;
        public static final int bd_im_chooser_selected = 0x2ec1;
        public static final int bd_im_chooser_unselect = 0x2ec2;
        public static final int bd_im_common_chat = 0x2ec3;
        public static final int bd_im_common_chat_question_mark = 0x2ec4;
        public static final int bd_im_common_chat_shadow = 0x2ec5;
        public static final int bd_im_common_chat_top_bg = 0x2ec6;
        public static final int bd_im_cover_image = 0x2ec7;
        public static final int bd_im_cursor_drawable = 0x2ec8;
        public static final int bd_im_default_icon = 0x2ec9;
        public static final int bd_im_del = 0x2eca;
        public static final int bd_im_dialog_bg_white = 0x2ecb;
        public static final int bd_im_dialog_btn_bg_day_left = 0x2ecc;
        public static final int bd_im_dialog_btn_bg_day_right = 0x2ecd;
        public static final int bd_im_dialog_button_bg_left_selector = 0x2ece;
        public static final int bd_im_dialog_button_bg_right_selector = 0x2ecf;
        public static final int bd_im_dialog_button_bg_selector = 0x2ed0;
        public static final int bd_im_emoji = 0x2ed1;
        public static final int bd_im_emoji_delete = 0x2ed2;
        public static final int bd_im_emoji_delete_bg = 0x2ed3;
        public static final int bd_im_emoji_delete_dim = 0x2ed4;
        public static final int bd_im_emoji_delete_press = 0x2ed5;
        public static final int bd_im_emoji_delete_selector = 0x2ed6;
        public static final int bd_im_emoji_dim = 0x2ed7;
        public static final int bd_im_failure = 0x2ed8;
        public static final int bd_im_head_left = 0x2ed9;
        public static final int bd_im_head_user = 0x2eda;
        public static final int bd_im_header_xiaodu = 0x2edb;
        public static final int bd_im_imagechooser_kselector = 0x2edc;
        public static final int bd_im_input_audio_normal = 0x2edd;
        public static final int bd_im_input_audio_pressed = 0x2ede;
        public static final int bd_im_input_edit_bg = 0x2edf;
        public static final int bd_im_input_edit_dimbg = 0x2ee0;
        public static final int bd_im_input_edit_edittext_focus = 0x2ee1;
        public static final int bd_im_input_edit_edittext_normal = 0x2ee2;
        public static final int bd_im_input_edit_edittext_press = 0x2ee3;
        public static final int bd_im_input_icon = 0x2ee4;
        public static final int bd_im_keyboard_btn_bg = 0x2ee5;
        public static final int bd_im_load_black = 0x2ee6;
        public static final int bd_im_load_shape = 0x2ee7;
        public static final int bd_im_load_white = 0x2ee8;
        public static final int bd_im_loading_bg = 0x2ee9;
        public static final int bd_im_loading_black = 0x2eea;
        public static final int bd_im_loading_default = 0x2eeb;
        public static final int bd_im_loading_failed = 0x2eec;
        public static final int bd_im_loading_failed_large = 0x2eed;
        public static final int bd_im_menu_item_arrow = 0x2eee;
        public static final int bd_im_menu_item_arrow_top = 0x2eef;
        public static final int bd_im_menu_item_ground = 0x2ef0;
        public static final int bd_im_menu_login_portrait = 0x2ef1;
        public static final int bd_im_menu_quickaction_ground = 0x2ef2;
        public static final int bd_im_newdabge = 0x2ef3;
        public static final int bd_im_not_login = 0x2ef4;
        public static final int bd_im_notify_item_bg = 0x2ef5;
        public static final int bd_im_photo_album = 0x2ef6;
        public static final int bd_im_play = 0x2ef7;
        public static final int bd_im_pople = 0x2ef8;
        public static final int bd_im_popup_background = 0x2ef9;
        public static final int bd_im_popup_menu_background = 0x2efa;
        public static final int bd_im_push_ground = 0x2efb;
        public static final int bd_im_push_ground_white = 0x2efc;
        public static final int bd_im_push_item_ground = 0x2efd;
        public static final int bd_im_q_input = 0x2efe;
        public static final int bd_im_q_input_btn = 0x2eff;
        public static final int bd_im_q_input_text_bg = 0x2f00;
        public static final int bd_im_refresh_loading = 0x2f01;
        public static final int bd_im_retry_button_layout = 0x2f02;
        public static final int bd_im_return = 0x2f03;
        public static final int bd_im_return_focused = 0x2f04;
        public static final int bd_im_round_dot_normal = 0x2f05;
        public static final int bd_im_round_dot_select = 0x2f06;
        public static final int bd_im_round_rectangle_toast = 0x2f07;
        public static final int bd_im_send_btn_bg = 0x2f08;
        public static final int bd_im_sending_progress = 0x2f09;
        public static final int bd_im_sending_progress_ani = 0x2f0a;
        public static final int bd_im_show_more = 0x2f0b;
        public static final int bd_im_show_more_camera = 0x2f0c;
        public static final int bd_im_show_more_dim = 0x2f0d;
        public static final int bd_im_show_more_photo = 0x2f0e;
        public static final int bd_im_show_more_press = 0x2f0f;
        public static final int bd_im_show_more_status = 0x2f10;
        public static final int bd_im_sound = 0x2f11;
        /**
         * bd_im_sound_db1 to _db5 are 0x2f12 to 0x2f16, so _db<n> is bd_im_sound (0x2f11) + n for
         * n from 1 to 5. The step holds only because every suffix in this run is a single digit. A
         * two-digit suffix would sort in among them, as battery_info_10 does above.
         */
        public static final int bd_im_sound_db1 = 0x2f12;
        public static final int bd_im_sound_db2 = 0x2f13;
        public static final int bd_im_sound_db3 = 0x2f14;
        public static final int bd_im_sound_db4 = 0x2f15;
        public static final int bd_im_sound_db5 = 0x2f16;
        public static final int bd_im_speck_high = 0x2f17;
        public static final int bd_im_speck_left_1 = 0x2f18;
        public static final int bd_im_speck_left_2 = 0x2f19;
    }
}
