package com.quarero.newRetail;

/**
 * All constants in this class are public static final ints with constant initializers, so they are
 * compile-time constants. Java copies their numbers into every class that references them when
 * that class is compiled. If a value changes here, those classes keep the old number until they
 * are recompiled.
 */
public final class R2 {
    /**
     * This nested class holds 448 constants. Their values form one unbroken run from 0x884a to
     * 0x8a09, and each name is one greater than the name before it. As a check, 0x8a09 - 0x884a =
     * 0x1bf = 447 steps, which gives 448 values. No two constants here share a value.
     */
    public static final class string {
        /**
         * This is the lowest value in the run. Any entry numbered below 0x884a would sort before
         * this line.
         */
        public static final int motor_dest_arrive_btn = 0x0000884a;
        public static final int motor_more_setting = 0x0000884b;
        public static final int motor_nav_assist_function_setting = 0x0000884c;
        public static final int motor_nav_setting = 0x0000884d;
        public static final int motor_nav_show_content_setting = 0x0000884e;
        public static final int motor_nav_voice_setting = 0x0000884f;
        public static final int motor_navi_logo = 0x00008850;
        public static final int motor_not_open_limit_tips = 0x00008851;
        public static final int motor_open_limit_tips = 0x00008852;
        public static final int motor_plate_info = 0x00008853;
        public static final int motor_power_saver_tips = 0x00008854;
        public static final int motor_power_saver_title = 0x00008855;
        public static final int motor_route_setting = 0x00008856;
        public static final int motor_scenic_play_tips = 0x00008857;
        public static final int motor_scenic_play_title = 0x00008858;
        public static final int motor_set_logo_tips = 0x00008859;
        public static final int motor_setting_assits_tips = 0x0000885a;
        public static final int motor_setting_float_tips = 0x0000885b;
        public static final int motor_setting_float_title = 0x0000885c;
        public static final int motor_setting_show_content_tips = 0x0000885d;
        public static final int motor_setting_voice_tips = 0x0000885e;
        /**
         * The mreport_history_* group follows motor_* directly. motor_setting_voice_tips is 0x885e
         * and this line is 0x885f, with no gap between groups.
         */
        public static final int mreport_history_failure_loading = 0x0000885f;
        public static final int mreport_history_loading_none = 0x00008860;
        public static final int mreport_history_no_result = 0x00008861;
        public static final int mreport_history_report_address = 0x00008862;
        public static final int mreport_history_report_time = 0x00008863;
        public static final int mreport_history_symbol = 0x00008864;
        public static final int mreport_history_title = 0x00008865;
        public static final int mreport_history_traffic_type = 0x00008866;
        public static final int mreport_history_unuseful_count = 0x00008867;
        public static final int mreport_history_useful_count = 0x00008868;
        /**
         * The mtrl_* names sort after mreport_*, because 't' comes after 'r'. The run continues
         * from 0x8868 to 0x8869.
         */
        public static final int mtrl_badge_numberless_content_description = 0x00008869;
        public static final int mtrl_chip_close_icon_content_description = 0x0000886a;
        public static final int mtrl_exceed_max_badge_number_content_description = 0x0000886b;
        public static final int mtrl_exceed_max_badge_number_suffix = 0x0000886c;
        public static final int mtrl_picker_a11y_next_month = 0x0000886d;
        public static final int mtrl_picker_a11y_prev_month = 0x0000886e;
        public static final int mtrl_picker_announce_current_selection = 0x0000886f;
        public static final int mtrl_picker_cancel = 0x00008870;
        public static final int mtrl_picker_confirm = 0x00008871;
        public static final int mtrl_picker_date_header_selected = 0x00008872;
        public static final int mtrl_picker_date_header_title = 0x00008873;
        public static final int mtrl_picker_date_header_unselected = 0x00008874;
        public static final int mtrl_picker_day_of_week_column_header = 0x00008875;
        public static final int mtrl_picker_invalid_format = 0x00008876;
        public static final int mtrl_picker_invalid_format_example = 0x00008877;
        public static final int mtrl_picker_invalid_format_use = 0x00008878;
        public static final int mtrl_picker_invalid_range = 0x00008879;
        public static final int mtrl_picker_navigate_to_year_description = 0x0000887a;
        public static final int mtrl_picker_out_of_range = 0x0000887b;
        public static final int mtrl_picker_range_header_only_end_selected = 0x0000887c;
        public static final int mtrl_picker_range_header_only_start_selected = 0x0000887d;
        public static final int mtrl_picker_range_header_selected = 0x0000887e;
        public static final int mtrl_picker_range_header_title = 0x0000887f;
        public static final int mtrl_picker_range_header_unselected = 0x00008880;
        public static final int mtrl_picker_save = 0x00008881;
        public static final int mtrl_picker_text_input_date_hint = 0x00008882;
        public static final int mtrl_picker_text_input_date_range_end_hint = 0x00008883;
        public static final int mtrl_picker_text_input_date_range_start_hint = 0x00008884;
        public static final int mtrl_picker_text_input_day_abbr = 0x00008885;
        public static final int mtrl_picker_text_input_month_abbr = 0x00008886;
        public static final int mtrl_picker_text_input_year_abbr = 0x00008887;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x00008888;
        public static final int mtrl_picker_toggle_to_day_selection = 0x00008889;
        public static final int mtrl_picker_toggle_to_text_input_mode = 0x0000888a;
        public static final int mtrl_picker_toggle_to_year_selection = 0x0000888b;
        public static final int mtrl_timepicker_confirm = 0x0000888c;
        public static final int multiple_route_plan_failure = 0x0000888d;
        public static final int multiple_route_plan_ing = 0x0000888e;
        public static final int music = 0x0000888f;
        public static final int music_auto_connect_desc = 0x00008890;
        public static final int music_auto_connect_no = 0x00008891;
        public static final int music_auto_connect_yes = 0x00008892;
        public static final int music_bluetooth_guide_close = 0x00008893;
        public static final int music_bluetooth_guide_tip1 = 0x00008894;
        public static final int music_bluetooth_guide_tip2 = 0x00008895;
        public static final int music_bluetooth_guide_title = 0x00008896;
        public static final int music_channel_bluetooth = 0x00008897;
        public static final int music_channel_description_bluetooth = 0x00008898;
        public static final int music_channel_description_usb = 0x00008899;
        public static final int music_channel_usb = 0x0000889a;
        public static final int music_control = 0x0000889b;
        public static final int music_control_description1 = 0x0000889c;
        public static final int music_control_description2 = 0x0000889d;
        public static final int music_count = 0x0000889e;
        public static final int music_date_before = 0x0000889f;
        public static final int music_date_today = 0x000088a0;
        public static final int music_date_update = 0x000088a1;
        public static final int music_error_play_toast = 0x000088a2;
        public static final int music_home_title_default = 0x000088a3;
        public static final int music_home_title_desc_default = 0x000088a4;
        public static final int music_list = 0x000088a5;
        public static final int music_local_scanning = 0x000088a6;
        public static final int music_native = 0x000088a7;
        public static final int music_next = 0x000088a8;
        public static final int music_notify = 0x000088a9;
        public static final int music_online_no_list_msg = 0x000088aa;
        public static final int music_playing_channel = 0x000088ab;
        public static final int music_playing_list_error = 0x000088ac;
        public static final int music_prev = 0x000088ad;
        public static final int music_qq = 0x000088ae;
        public static final int music_qq_add = 0x000088af;
        public static final int music_qq_disconnected = 0x000088b0;
        public static final int music_qq_down = 0x000088b1;
        public static final int music_qq_download = 0x000088b2;
        public static final int music_qq_download_des_1 = 0x000088b3;
        public static final int music_qq_download_des_2 = 0x000088b4;
        public static final int music_qq_download_txt = 0x000088b5;
        /**
         * The numeric endings of music_qq_error_1, _106, _107 and _108 are only part of the names.
         * The values are the consecutive 0x88b6, 0x88b7, 0x88b8 and 0x88b9, so a suffix such as
         * 106 says nothing about the constant's value.
         */
        public static final int music_qq_error_1 = 0x000088b6;
        public static final int music_qq_error_106 = 0x000088b7;
        public static final int music_qq_error_107 = 0x000088b8;
        public static final int music_qq_error_108 = 0x000088b9;
        public static final int music_qq_error_query_mid = 0x000088ba;
        public static final int music_qq_favi = 0x000088bb;
        public static final int music_qq_music = 0x000088bc;
        public static final int music_qq_music_connecting = 0x000088bd;
        public static final int music_qq_n_sytaren_neutral = 0x000088be;
        public static final int music_qq_need_auth = 0x000088bf;
        public static final int music_qq_no_content = 0x000088c0;
        public static final int music_qq_no_copyright = 0x000088c1;
        public static final int music_qq_no_id = 0x000088c2;
        public static final int music_qq_no_login = 0x000088c3;
        public static final int music_qq_no_login_by_txz = 0x000088c4;
        public static final int music_qq_not_installed = 0x000088c5;
        public static final int music_qq_open_qplay = 0x000088c6;
        public static final int music_qq_open_qplay_desc = 0x000088c7;
        public static final int music_qq_open_qplay_desc_2 = 0x000088c8;
        public static final int music_qq_play_error = 0x000088c9;
        public static final int music_qq_reconnect = 0x000088ca;
        public static final int music_qq_sync_qplay = 0x000088cb;
        public static final int music_qq_sync_qplay_auto_ec = 0x000088cc;
        public static final int music_qq_syncing = 0x000088cd;
        public static final int music_qq_time_out_error = 0x000088ce;
        public static final int music_radio = 0x000088cf;
        public static final int music_scan_finish = 0x000088d0;
        public static final int music_source_from = 0x000088d1;
        public static final int music_source_not_xmly = 0x000088d2;
        public static final int music_store = 0x000088d3;
        public static final int music_third_perms_alert = 0x000088d4;
        public static final int music_unknown_album = 0x000088d5;
        public static final int music_unknown_artist = 0x000088d6;
        public static final int music_unknown_song = 0x000088d7;
        public static final int music_volume = 0x000088d8;
        public static final int music_volume_max = 0x000088d9;
        public static final int music_volume_min = 0x000088da;
        public static final int music_volume_string = 0x000088db;
        public static final int music_xmly = 0x000088dc;
        public static final int must_open_gps = 0x000088dd;
        public static final int must_open_network = 0x000088de;
        public static final int must_open_network_or_gps = 0x000088df;
        public static final int mute = 0x000088e0;
        public static final int mvw_for_ec_desc = 0x000088e1;
        /**
         * This name has an uppercase 'C'. 'C' (0x43) sorts before any lowercase letter, so
         * my_Circles comes before my_app and receives the lower value, 0x88e2 against 0x88e3.
         */
        public static final int my_Circles = 0x000088e2;
        public static final int my_app = 0x000088e3;
        public static final int my_ble_devices = 0x000088e4;
        public static final int my_foot = 0x000088e5;
        public static final int my_foot_mark = 0x000088e6;
        public static final int my_foot_print = 0x000088e7;
        public static final int my_friend = 0x000088e8;
        public static final int my_friends = 0x000088e9;
        public static final int my_group = 0x000088ea;
        public static final int my_hud = 0x000088eb;
        public static final int my_jifen = 0x000088ec;
        public static final int my_location = 0x000088ed;
        public static final int my_position = 0x000088ee;
        public static final int my_ride = 0x000088ef;
        public static final int my_sub_position = 0x000088f0;
        public static final int my_tpms = 0x000088f1;
        public static final int my_trophy = 0x000088f2;
        public static final int my_wrc = 0x000088f3;
        public static final int name_kpp_applet = 0x000088f4;
        public static final int nask_light_navi_default_guide = 0x000088f5;
        public static final int nask_light_navi_yaw_tip = 0x000088f6;
        public static final int native_player = 0x000088f7;
        /**
         * The nav_voice_* names come before navi_*. At the fourth character, '_' (0x5F) sorts
         * before 'i' (0x69).
         */
        public static final int nav_voice_add_vianode_poitag_response = 0x000088f8;
        public static final int nav_voice_auto_daynight = 0x000088f9;
        public static final int nav_voice_change_prefer_multi_new = 0x000088fa;
        public static final int nav_voice_change_prefer_single_new = 0x000088fb;
        public static final int nav_voice_continue_drive = 0x000088fc;
        public static final int nav_voice_delete_all_via_fail = 0x000088fd;
        public static final int nav_voice_delete_all_via_no_via = 0x000088fe;
        public static final int nav_voice_delete_all_via_success = 0x000088ff;
        /**
         * The run carries straight over from 0x88ff to 0x8900. Values are not grouped or reset at
         * a byte boundary.
         */
        public static final int nav_voice_disable_keyword = 0x00008900;
        public static final int nav_voice_enter_car_result_multi_route_new = 0x00008901;
        public static final int nav_voice_enter_car_result_single_route_new = 0x00008902;
        public static final int nav_voice_eta_query_multi_poi = 0x00008903;
        public static final int nav_voice_eta_query_search_error = 0x00008904;
        public static final int nav_voice_group_trip = 0x00008905;
        public static final int nav_voice_group_trip_error = 0x00008906;
        public static final int nav_voice_mock_guide = 0x00008907;
        public static final int nav_voice_power_saving_close = 0x00008908;
        public static final int nav_voice_power_saving_no_auth = 0x00008909;
        public static final int nav_voice_power_saving_open = 0x0000890a;
        public static final int nav_voice_route_fail_collect_route = 0x0000890b;
        public static final int nav_voice_route_fail_mock_guide = 0x0000890c;
        public static final int nav_voice_scene_direcotr_refresh_route = 0x0000890d;
        public static final int nav_voice_scene_director_add_via = 0x0000890e;
        public static final int nav_voice_scene_director_change_prefer = 0x0000890f;
        public static final int nav_voice_scene_director_daynight = 0x00008910;
        public static final int nav_voice_scene_director_switch_route = 0x00008911;
        public static final int nav_voice_scene_director_ugc_upload = 0x00008912;
        public static final int nav_voice_scene_director_voicemode = 0x00008913;
        public static final int nav_voice_screen_orientation = 0x00008914;
        public static final int nav_voice_travel_share = 0x00008915;
        /**
         * The navi_* names come before navigate and navigation. After "navi", '_' (0x5F) sorts
         * before 'g' (0x67).
         */
        public static final int navi_3d_model = 0x00008916;
        public static final int navi_arrived_destination = 0x00008917;
        public static final int navi_block_text1 = 0x00008918;
        public static final int navi_end = 0x00008919;
        public static final int navi_end_txt = 0x0000891a;
        public static final int navi_exit = 0x0000891b;
        public static final int navi_finish = 0x0000891c;
        public static final int navi_for_yaw = 0x0000891d;
        public static final int navi_friend_locaiton = 0x0000891e;
        public static final int navi_gps_not_open = 0x0000891f;
        public static final int navi_info = 0x00008920;
        public static final int navi_info_broadcast = 0x00008921;
        public static final int navi_open_gps = 0x00008922;
        public static final int navi_record = 0x00008923;
        public static final int navi_setting = 0x00008924;
        public static final int navi_setting_auto_cruise = 0x00008925;
        public static final int navi_setting_broadcast_content = 0x00008926;
        public static final int navi_setting_broadcast_detail = 0x00008927;
        public static final int navi_setting_broadcast_mode = 0x00008928;
        public static final int navi_setting_broadcast_mute = 0x00008929;
        public static final int navi_setting_broadcast_simple = 0x0000892a;
        public static final int navi_setting_car_ori_head_up = 0x0000892b;
        public static final int navi_setting_car_ori_mode = 0x0000892c;
        public static final int navi_setting_car_ori_north = 0x0000892d;
        public static final int navi_setting_close = 0x0000892e;
        public static final int navi_setting_electronic_eye = 0x0000892f;
        public static final int navi_setting_navi_info = 0x00008930;
        public static final int navi_setting_open = 0x00008931;
        public static final int navi_setting_real_time_route = 0x00008932;
        public static final int navi_to_car = 0x00008933;
        public static final int navi_to_here = 0x00008934;
        public static final int navi_unit_speed = 0x00008935;
        public static final int navi_zero_speed = 0x00008936;
        /**
         * navigate (0x8937) and navigation (0x8938) are separate constants with different values.
         * Code that compares against one does not match the other.
         */
        public static final int navigate = 0x00008937;
        public static final int navigation = 0x00008938;
        public static final int navigation_broadcast = 0x00008939;
        public static final int navigation_end = 0x0000893a;
        public static final int navigation_finish = 0x0000893b;
        public static final int navigation_function = 0x0000893c;
        public static final int navigation_setting_third_notice = 0x0000893d;
        public static final int navigation_setting_voice_broadcast = 0x0000893e;
        public static final int navigation_stop = 0x0000893f;
        public static final int navigation_time_arrive = 0x00008940;
        public static final int navigation_time_arrive_for_ifytek = 0x00008941;
        /**
         * near_by (0x8942) and nearby (0x8943) are different identifiers with different values.
         * Replacing one with the other at a use site changes the number that gets compiled in.
         */
        public static final int near_by = 0x00008942;
        public static final int nearby = 0x00008943;
        public static final int nearby_ble_devices = 0x00008944;
        public static final int nearby_hud = 0x00008945;
        public static final int nearby_no_has_park = 0x00008946;
        public static final int nearby_park = 0x00008947;
        public static final int nearby_tpms = 0x00008948;
        public static final int nearby_wrc = 0x00008949;
        /**
         * need_* sorts after nearby_*, because 'd' comes before 'e' at the fourth character.
         * need_check_agreement_privacy therefore takes the next value, 0x894a.
         */
        public static final int need_check_agreement_privacy = 0x0000894a;
        public static final int need_input = 0x0000894b;
        public static final int need_restart_app_change_orientation = 0x0000894c;
        public static final int need_restart_app_pair_car_orientation = 0x0000894d;
        public static final int net_errormsg = 0x0000894e;
        public static final int net_share_connect = 0x0000894f;
        public static final int network = 0x00008950;
        public static final int network_dialog_notice = 0x00008951;
        public static final int network_error_please_check_and_try_again = 0x00008952;
        public static final int network_error_please_click_and_try_again = 0x00008953;
        public static final int network_not_use = 0x00008954;
        public static final int network_open_fail = 0x00008955;
        public static final int network_radio = 0x00008956;
        public static final int network_radio_title = 0x00008957;
        public static final int network_title = 0x00008958;
        public static final int network_unconnected = 0x00008959;
        public static final int network_xmly = 0x0000895a;
        /**
         * neutral_* sorts after network_*, because 'u' (0x75) comes after 't' (0x74) at the fourth
         * character. The run continues from 0x895a to 0x895b.
         */
        public static final int neutral_will_continue_to_navigate_for_you = 0x0000895b;
        public static final int new_app_name = 0x0000895c;
        public static final int new_friends = 0x0000895d;
        public static final int new_gps_locating = 0x0000895e;
        public static final int new_open_gps = 0x0000895f;
        public static final int new_pwd_rule = 0x00008960;
        public static final int new_pwd_rule_2 = 0x00008961;
        public static final int new_pwd_rule_3 = 0x00008962;
        public static final int new_pwd_rule_notice = 0x00008963;
        public static final int new_str_bind_message = 0x00008964;
        public static final int new_str_http_fail = 0x00008965;
        public static final int new_str_login_notice_message = 0x00008966;
        public static final int new_str_vehicle_no_vin = 0x00008967;
        public static final int next = 0x00008968;
        public static final int next_album = 0x00008969;
        public static final int next_page = 0x0000896a;
        public static final int next_time_not_notify = 0x0000896b;
        public static final int next_to = 0x0000896c;
        public static final int next_unit = 0x0000896d;
        /**
         * ni_type sorts after next_* and before night_mode_*. At the third character, '_' (0x5F)
         * sorts before 'g' (0x67).
         */
        public static final int ni_type = 0x0000896e;
        public static final int night_mode_auto = 0x0000896f;
        public static final int night_mode_day = 0x00008970;
        public static final int night_mode_dialog_title = 0x00008971;
        public static final int night_mode_night = 0x00008972;
        public static final int no_add_again = 0x00008973;
        public static final int no_add_friends = 0x00008974;
        public static final int no_app_data = 0x00008975;
        public static final int no_authority = 0x00008976;
        public static final int no_availabe_empty_position = 0x00008977;
        public static final int no_body_speak_you_can_speak = 0x00008978;
        public static final int no_call_history = 0x00008979;
        public static final int no_calllog = 0x0000897a;
        public static final int no_calllog_description = 0x0000897b;
        public static final int no_camera_permission = 0x0000897c;
        public static final int no_cars = 0x0000897d;
        public static final int no_connect = 0x0000897e;
        public static final int no_create_qq_list = 0x0000897f;
        public static final int no_data = 0x00008980;
        public static final int no_data_label = 0x00008981;
        public static final int no_download_music = 0x00008982;
        public static final int no_express_way = 0x00008983;
        public static final int no_favi = 0x00008984;
        public static final int no_favor_music = 0x00008985;
        public static final int no_friends_click_add = 0x00008986;
        public static final int no_gps_content = 0x00008987;
        public static final int no_gps_network_content = 0x00008988;
        public static final int no_gps_network_title = 0x00008989;
        public static final int no_gps_title = 0x0000898a;
        public static final int no_has_bond_device = 0x0000898b;
        public static final int no_has_connect_device = 0x0000898c;
        public static final int no_has_foot_mark = 0x0000898d;
        public static final int no_has_friend = 0x0000898e;
        public static final int no_has_invite_fennora_members = 0x0000898f;
        public static final int no_has_invite_friend = 0x00008990;
        public static final int no_has_more_foot_mark = 0x00008991;
        public static final int no_has_navigation_all_point = 0x00008992;
        public static final int no_has_select_group = 0x00008993;
        public static final int no_has_speak_permission = 0x00008994;
        public static final int no_hint_message = 0x00008995;
        public static final int no_history = 0x00008996;
        public static final int no_like_song = 0x00008997;
        public static final int no_local_music = 0x00008998;
        public static final int no_location = 0x00008999;
        public static final int no_location_permission = 0x0000899a;
        public static final int no_login = 0x0000899b;
        public static final int no_music_result_found = 0x0000899c;
        public static final int no_name_road = 0x0000899d;
        public static final int no_network_content = 0x0000899e;
        public static final int no_path_data = 0x0000899f;
        public static final int no_search_history = 0x000089a0;
        public static final int no_search_nearby = 0x000089a1;
        /**
         * This name differs from no_search_nearby only by its trailing underscore. The shorter
         * name sorts first and gets 0x89a1, and this one gets 0x89a2.
         */
        public static final int no_search_nearby_ = 0x000089a2;
        public static final int no_search_result = 0x000089a3;
        public static final int no_select_ugc_point = 0x000089a4;
        public static final int no_song = 0x000089a5;
        public static final int no_text_not_can_search = 0x000089a6;
        public static final int no_url = 0x000089a7;
        public static final int no_user_speaking = 0x000089a8;
        public static final int no_way_to_share_image = 0x000089a9;
        /**
         * none_msg sorts after no_*, because at the third character '_' (0x5F) comes before 'n'
         * (0x6E). The value continues at 0x89aa.
         */
        public static final int none_msg = 0x000089aa;
        public static final int north_to_south = 0x000089ab;
        public static final int north_up = 0x000089ac;
        public static final int northsouth = 0x000089ad;
        public static final int not_account_login = 0x000089ae;
        public static final int not_add_group = 0x000089af;
        public static final int not_alert_next = 0x000089b0;
        public static final int not_any_more = 0x000089b1;
        public static final int not_available = 0x000089b2;
        public static final int not_download = 0x000089b3;
        public static final int not_evaluate_myself = 0x000089b4;
        public static final int not_has_set_orientation_app_list = 0x000089b5;
        public static final int not_has_sim = 0x000089b6;
        public static final int not_have_alipay_client = 0x000089b7;
        public static final int not_have_bluetooth = 0x000089b8;
        public static final int not_in_group = 0x000089b9;
        public static final int not_install = 0x000089ba;
        public static final int not_install_qqmusic_hint = 0x000089bb;
        public static final int not_login = 0x000089bc;
        public static final int not_notify = 0x000089bd;
        public static final int not_show_again = 0x000089be;
        public static final int not_support_find_car = 0x000089bf;
        public static final int not_support_in_group_notsuppport_tts = 0x000089c0;
        public static final int not_support_in_navi = 0x000089c1;
        public static final int not_support_in_navi_notsuppport_tts = 0x000089c2;
        public static final int not_support_open_speech_when_trtc = 0x000089c3;
        public static final int not_support_open_trtc_when_speech = 0x000089c4;
        public static final int not_support_operation = 0x000089c5;
        public static final int not_support_operation_try_later = 0x000089c6;
        public static final int not_support_operation_unlock_screen = 0x000089c7;
        public static final int nothing_search_result = 0x000089c8;
        /**
         * Because these are compile-time constants, they can be used as switch case labels. A
         * switch that lists two names with the same value fails to compile, so the uniqueness of
         * values in this class is what lets such a switch compile.
         */
        public static final int notice = 0x000089c9;
        public static final int notice_content = 0x000089ca;
        public static final int notice_cozy = 0x000089cb;
        public static final int notice_permission = 0x000089cc;
        public static final int notice_remind = 0x000089cd;
        public static final int notification_locationing = 0x000089ce;
        public static final int notification_network_sharing = 0x000089cf;
        public static final int notification_real_traffic_content_minute = 0x000089d0;
        public static final int notification_real_traffic_content_need = 0x000089d1;
        public static final int notification_real_traffic_content_now = 0x000089d2;
        public static final int notification_real_traffic_title = 0x000089d3;
        /**
         * The nsdk_* names sort after notification_*, because 's' (0x73) comes after 'o' (0x6F) at
         * the second character. The run continues from 0x89d3 to 0x89d4.
         */
        public static final int nsdk_3d_car_logo_space_usage_desc = 0x000089d4;
        public static final int nsdk_3d_car_logo_used = 0x000089d5;
        public static final int nsdk_ai_human = 0x000089d6;
        public static final int nsdk_ar_navi = 0x000089d7;
        public static final int nsdk_avoid = 0x000089d8;
        public static final int nsdk_bluetooth_panel_default_recommend = 0x000089d9;
        public static final int nsdk_bluetooth_panel_default_sub_title = 0x000089da;
        public static final int nsdk_bluetooth_panel_default_title = 0x000089db;
        public static final int nsdk_bluetooth_panel_notification_fail_text = 0x000089dc;
        public static final int nsdk_bluetooth_panel_notification_success_text = 0x000089dd;
        public static final int nsdk_bluetooth_panel_phone_sub_title = 0x000089de;
        public static final int nsdk_bluetooth_panel_phone_title = 0x000089df;
        public static final int nsdk_bluetooth_panel_setting_title = 0x000089e0;
        public static final int nsdk_bluetooth_panel_speaker_sub_title = 0x000089e1;
        public static final int nsdk_bluetooth_panel_speaker_title = 0x000089e2;
        public static final int nsdk_bluetooth_panel_switch_when_calling = 0x000089e3;
        public static final int nsdk_bluetooth_setting_title = 0x000089e4;
        public static final int nsdk_cancel_download = 0x000089e5;
        public static final int nsdk_close_enlarge_view_content = 0x000089e6;
        public static final int nsdk_commute_auto_enter_sound_tip = 0x000089e7;
        public static final int nsdk_commute_auto_enter_sound_tip_close = 0x000089e8;
        public static final int nsdk_commute_auto_enter_sound_tip_open = 0x000089e9;
        public static final int nsdk_commute_cancel = 0x000089ea;
        public static final int nsdk_commute_care_road_go_home = 0x000089eb;
        public static final int nsdk_commute_care_road_go_to_company = 0x000089ec;
        public static final int nsdk_commute_care_road_ignore_setting = 0x000089ed;
        public static final int nsdk_commute_care_road_setting_now = 0x000089ee;
        public static final int nsdk_commute_care_toad_setting_tip_main_title = 0x000089ef;
        public static final int nsdk_commute_care_toad_setting_tip_sub_title = 0x000089f0;
        public static final int nsdk_commute_concern_road_collected = 0x000089f1;
        public static final int nsdk_commute_concern_road_index = 0x000089f2;
        public static final int nsdk_commute_concern_road_tip = 0x000089f3;
        public static final int nsdk_commute_concern_road_tip_close_toast = 0x000089f4;
        public static final int nsdk_commute_concern_road_tip_set_now = 0x000089f5;
        public static final int nsdk_commute_concern_road_title = 0x000089f6;
        public static final int nsdk_commute_concern_road_uncollected = 0x000089f7;
        public static final int nsdk_commute_concern_road_yellow_tip = 0x000089f8;
        public static final int nsdk_commute_countdown_timer_exit_navi = 0x000089f9;
        public static final int nsdk_commute_exit_navi = 0x000089fa;
        public static final int nsdk_commute_guide_exit_navi_tick = 0x000089fb;
        public static final int nsdk_commute_guide_persist_check_ele_eye = 0x000089fc;
        public static final int nsdk_commute_guide_re_cal_ing = 0x000089fd;
        public static final int nsdk_commute_guide_tab_default_title = 0x000089fe;
        public static final int nsdk_commute_guide_to_pro_navi_btn_text = 0x000089ff;
        /**
         * The run carries over from 0x89ff to 0x8a00 without a gap, just as it does at 0x88ff.
         */
        public static final int nsdk_commute_guide_user_cause_re_cal_fail = 0x00008a00;
        public static final int nsdk_commute_guide_user_cause_re_cal_success = 0x00008a01;
        public static final int nsdk_commute_notify_gps_weak = 0x00008a02;
        public static final int nsdk_commute_reroute_plan = 0x00008a03;
        public static final int nsdk_commute_route_plan_fail_main_tip = 0x00008a04;
        public static final int nsdk_commute_route_plan_fail_retry_ing = 0x00008a05;
        public static final int nsdk_commute_route_plan_fail_sub_tip = 0x00008a06;
        public static final int nsdk_commute_route_start_navi = 0x00008a07;
        public static final int nsdk_commute_route_start_pro_navi = 0x00008a08;
        /**
         * This is the highest value in this class. A name that sorts after this one would take
         * 0x8a0a to keep the run unbroken and every value unique.
         */
        public static final int nsdk_commute_route_tab_default_title = 0x00008a09;
    }
}
