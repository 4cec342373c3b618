package com.quarero.newRetail;

/**
 * Every field in this file is a compile-time constant: a `static final int` with a literal
 * initializer. `javac` copies the literal into each class that references it, so a class compiled
 * against an older value keeps that value until it is recompiled. Renumbering an existing entry
 * therefore only takes effect in classes rebuilt together with this file.
 */
public final class R2 {
    /**
     * The lowercase name `string` is a valid Java identifier and differs from `String`, so
     * `java.lang.String` is still reachable by its simple name here. Entries are read as
     * `R2.string.<name>`. The fields are ordered by plain ordinal (character-code) comparison of
     * their names, and the values rise by exactly one per line in that same order. Adding a name
     * in the middle means either breaking the run or shifting every later value, and shifting runs
     * into the inlining issue noted on the outer class.
     */
    public static final class string {
        /**
         * First and lowest value of the run. 0x8b5f is 35679 in decimal, and every later entry is
         * this number plus its position.
         */
        public static final int nsdk_string_cruise_new_guide_title = 0x8b5f;
        public static final int nsdk_string_cruise_newer_qa = 0x8b60;
        public static final int nsdk_string_cruise_newer_qa_desc = 0x8b61;
        public static final int nsdk_string_cruise_no_network = 0x8b62;
        public static final int nsdk_string_cruise_no_network_short = 0x8b63;
        public static final int nsdk_string_cruise_no_network_title = 0x8b64;
        public static final int nsdk_string_cruise_nogps_map_tip = 0x8b65;
        public static final int nsdk_string_cruise_nogps_tip = 0x8b66;
        public static final int nsdk_string_cruise_north2d_mode = 0x8b67;
        public static final int nsdk_string_cruise_not_loc = 0x8b68;
        public static final int nsdk_string_cruise_offline_data_manager = 0x8b69;
        public static final int nsdk_string_cruise_offline_data_manager_desc = 0x8b6a;
        public static final int nsdk_string_cruise_open_net = 0x8b6b;
        public static final int nsdk_string_cruise_speed_unit = 0x8b6c;
        public static final int nsdk_string_cruise_try_locate = 0x8b6d;
        public static final int nsdk_string_cruise_try_locate_short = 0x8b6e;
        public static final int nsdk_string_cruise_unavailable = 0x8b6f;
        public static final int nsdk_string_cruise_unknow_road = 0x8b70;
        public static final int nsdk_string_cruise_voice_break_rules = 0x8b71;
        public static final int nsdk_string_cruise_voice_break_rules_close = 0x8b72;
        public static final int nsdk_string_cruise_voice_break_rules_desc = 0x8b73;
        public static final int nsdk_string_cruise_voice_break_rules_open = 0x8b74;
        public static final int nsdk_string_cruise_voice_camera = 0x8b75;
        public static final int nsdk_string_cruise_voice_camera_close = 0x8b76;
        public static final int nsdk_string_cruise_voice_camera_desc = 0x8b77;
        public static final int nsdk_string_cruise_voice_camera_open = 0x8b78;
        public static final int nsdk_string_cruise_voice_content = 0x8b79;
        public static final int nsdk_string_cruise_voice_safe = 0x8b7a;
        public static final int nsdk_string_cruise_voice_safe_close = 0x8b7b;
        public static final int nsdk_string_cruise_voice_safe_desc = 0x8b7c;
        public static final int nsdk_string_cruise_voice_safe_open = 0x8b7d;
        public static final int nsdk_string_cruise_voice_speed = 0x8b7e;
        public static final int nsdk_string_cruise_voice_speed_close = 0x8b7f;
        public static final int nsdk_string_cruise_voice_speed_desc = 0x8b80;
        public static final int nsdk_string_cruise_voice_speed_open = 0x8b81;
        public static final int nsdk_string_day_night_mode = 0x8b82;
        public static final int nsdk_string_day_night_mode_auto = 0x8b83;
        public static final int nsdk_string_day_night_mode_day = 0x8b84;
        public static final int nsdk_string_day_night_mode_night = 0x8b85;
        public static final int nsdk_string_destination_car_block = 0x8b86;
        public static final int nsdk_string_destination_car_forbidden = 0x8b87;
        public static final int nsdk_string_destination_error = 0x8b88;
        public static final int nsdk_string_destination_guide = 0x8b89;
        public static final int nsdk_string_destination_not_found = 0x8b8a;
        public static final int nsdk_string_destination_others = 0x8b8b;
        public static final int nsdk_string_diy_speak_music_auto_switch_short_mode = 0x8b8c;
        public static final int nsdk_string_diy_speak_music_auto_switch_short_mode_subtitle = 0x8b8d;
        public static final int nsdk_string_diy_speak_music_auto_switch_short_mode_voice = 0x8b8e;
        public static final int nsdk_string_diy_speak_music_continue_now_mode = 0x8b8f;
        public static final int nsdk_string_diy_speak_music_later_setting = 0x8b90;
        public static final int nsdk_string_diy_speak_music_notifi_short_mode = 0x8b91;
        public static final int nsdk_string_diy_speak_music_notifi_short_mode_voice = 0x8b92;
        public static final int nsdk_string_diy_speak_music_save_setting = 0x8b93;
        public static final int nsdk_string_diy_speak_notify_cancel = 0x8b94;
        public static final int nsdk_string_diy_speak_subtitle_disabled = 0x8b95;
        public static final int nsdk_string_diy_speak_subtitle_enabled = 0x8b96;
        public static final int nsdk_string_dl_current_province = 0x8b97;
        public static final int nsdk_string_dl_delete = 0x8b98;
        public static final int nsdk_string_dl_download_all = 0x8b99;
        public static final int nsdk_string_dl_is_added = 0x8b9a;
        public static final int nsdk_string_dl_newerguide_dlg_btn = 0x8b9b;
        public static final int nsdk_string_dl_newerguide_dlg_msg = 0x8b9c;
        public static final int nsdk_string_dl_newerguide_dlg_tip_0flow = 0x8b9d;
        public static final int nsdk_string_dl_newerguide_dlg_title = 0x8b9e;
        public static final int nsdk_string_dl_newver_dlg_btn_cancel = 0x8b9f;
        public static final int nsdk_string_dl_newver_dlg_btn_confirm = 0x8ba0;
        public static final int nsdk_string_dl_newver_dlg_msg = 0x8ba1;
        public static final int nsdk_string_dl_newver_dlg_title = 0x8ba2;
        public static final int nsdk_string_dl_notify_title = 0x8ba3;
        public static final int nsdk_string_dl_pause_all = 0x8ba4;
        public static final int nsdk_string_dl_province_list_title = 0x8ba5;
        public static final int nsdk_string_dl_search_hint = 0x8ba6;
        public static final int nsdk_string_dl_state_downloaded = 0x8ba7;
        public static final int nsdk_string_dl_state_downloading = 0x8ba8;
        public static final int nsdk_string_dl_state_finished = 0x8ba9;
        public static final int nsdk_string_dl_state_net_error = 0x8baa;
        public static final int nsdk_string_dl_state_newversion = 0x8bab;
        public static final int nsdk_string_dl_state_paused = 0x8bac;
        public static final int nsdk_string_dl_state_requesting = 0x8bad;
        public static final int nsdk_string_dl_state_sdcard_error = 0x8bae;
        public static final int nsdk_string_dl_state_updating = 0x8baf;
        public static final int nsdk_string_dl_state_waiting = 0x8bb0;
        public static final int nsdk_string_dl_state_waiting_update = 0x8bb1;
        public static final int nsdk_string_dl_state_wifi_error = 0x8bb2;
        public static final int nsdk_string_dl_tip_cost = 0x8bb3;
        public static final int nsdk_string_dl_tip_pc = 0x8bb4;
        public static final int nsdk_string_dl_title_downloaded = 0x8bb5;
        public static final int nsdk_string_dl_title_downloading = 0x8bb6;
        public static final int nsdk_string_dl_update = 0x8bb7;
        public static final int nsdk_string_dl_update_all = 0x8bb8;
        public static final int nsdk_string_dl_waiting_download_all = 0x8bb9;
        public static final int nsdk_string_dl_waiting_update_all = 0x8bba;
        public static final int nsdk_string_down_maidou_alert_title = 0x8bbb;
        public static final int nsdk_string_drive_safty = 0x8bbc;
        public static final int nsdk_string_driving_tool_add_attach = 0x8bbd;
        public static final int nsdk_string_driving_tool_no_network = 0x8bbe;
        public static final int nsdk_string_driving_tool_no_wifi_upload = 0x8bbf;
        public static final int nsdk_string_driving_tool_single_route = 0x8bc0;
        public static final int nsdk_string_ele_camera = 0x8bc1;
        public static final int nsdk_string_error_gps_permission_fail = 0x8bc2;
        /**
         * The uppercase `L` stays in the name as written. Sorting is by character code, where `_`
         * (0x5F) sorts after uppercase letters but before lowercase ones. That places
         * `exact_Location...` after `error_gps...` and before `exit`.
         */
        public static final int nsdk_string_exact_Location_disabled_for_moss = 0x8bc3;
        public static final int nsdk_string_exact_Location_permission_disabled = 0x8bc4;
        public static final int nsdk_string_exit = 0x8bc5;
        public static final int nsdk_string_exterem_weather_update_time = 0x8bc6;
        public static final int nsdk_string_failed_to_init_tts = 0x8bc7;
        public static final int nsdk_string_favorite_bubble_tip = 0x8bc8;
        public static final int nsdk_string_front_road_condition = 0x8bc9;
        public static final int nsdk_string_full_screen = 0x8bca;
        public static final int nsdk_string_future_trip_bubble_end_tip = 0x8bcb;
        public static final int nsdk_string_future_trip_bubble_foreign_land_tip = 0x8bcc;
        public static final int nsdk_string_future_trip_bubble_long_distance_tip = 0x8bcd;
        public static final int nsdk_string_global_cancel = 0x8bce;
        public static final int nsdk_string_global_confirm = 0x8bcf;
        public static final int nsdk_string_global_main_title = 0x8bd0;
        public static final int nsdk_string_global_not_support = 0x8bd1;
        public static final int nsdk_string_global_sub_title = 0x8bd2;
        public static final int nsdk_string_go_back_word = 0x8bd3;
        public static final int nsdk_string_goto_here = 0x8bd4;
        public static final int nsdk_string_gps_not_open_and_set = 0x8bd5;
        public static final int nsdk_string_gps_permission_disabled = 0x8bd6;
        public static final int nsdk_string_gps_permission_disabled_for_cruiser = 0x8bd7;
        public static final int nsdk_string_gps_permission_disabled_for_light = 0x8bd8;
        public static final int nsdk_string_gps_permission_disabled_for_moss = 0x8bd9;
        public static final int nsdk_string_gps_permission_disabled_for_tl_cruise = 0x8bda;
        public static final int nsdk_string_hud_arrive_time = 0x8bdb;
        public static final int nsdk_string_hud_item = 0x8bdc;
        public static final int nsdk_string_hw_after = 0x8bdd;
        public static final int nsdk_string_hw_enter = 0x8bde;
        public static final int nsdk_string_hw_from = 0x8bdf;
        public static final int nsdk_string_hw_go = 0x8be0;
        public static final int nsdk_string_hw_go_ahead = 0x8be1;
        public static final int nsdk_string_hw_go_out_from_highway = 0x8be2;
        public static final int nsdk_string_hw_go_to = 0x8be3;
        public static final int nsdk_string_hw_ic_code = 0x8be4;
        public static final int nsdk_string_indoor_nav_bottombar_yawing_text = 0x8be5;
        public static final int nsdk_string_indoor_nav_route_plan_yawing_text = 0x8be6;
        public static final int nsdk_string_its_name = 0x8be7;
        public static final int nsdk_string_its_online_is_on = 0x8be8;
        public static final int nsdk_string_its_online_missing_data = 0x8be9;
        public static final int nsdk_string_left_brackets = 0x8bea;
        public static final int nsdk_string_light_naiv_bubble_tip = 0x8beb;
        public static final int nsdk_string_main_auxiliary_switch = 0x8bec;
        public static final int nsdk_string_mapcontrol_panel_kilometer = 0x8bed;
        public static final int nsdk_string_mapcontrol_panel_locate_begin = 0x8bee;
        public static final int nsdk_string_mapcontrol_panel_locate_failed = 0x8bef;
        public static final int nsdk_string_mapcontrol_panel_locate_network_error = 0x8bf0;
        public static final int nsdk_string_mapcontrol_panel_meter = 0x8bf1;
        public static final int nsdk_string_mini_map_map = 0x8bf2;
        public static final int nsdk_string_mini_map_no_all = 0x8bf3;
        public static final int nsdk_string_mini_map_text = 0x8bf4;
        public static final int nsdk_string_more_setting_item = 0x8bf5;
        public static final int nsdk_string_nav_node_company = 0x8bf6;
        public static final int nsdk_string_nav_node_home = 0x8bf7;
        public static final int nsdk_string_nav_node_my_position = 0x8bf8;
        public static final int nsdk_string_navi_calc_mod_detail_format = 0x8bf9;
        public static final int nsdk_string_navi_calc_mod_format = 0x8bfa;
        public static final int nsdk_string_navi_calc_result_detail_format = 0x8bfb;
        public static final int nsdk_string_navi_calc_result_format = 0x8bfc;
        public static final int nsdk_string_navi_destination_bubble_format = 0x8bfd;
        public static final int nsdk_string_navi_destination_desc_format = 0x8bfe;
        public static final int nsdk_string_navi_destination_desc_format_night = 0x8bff;
        /**
         * The run carries across the byte boundary with no gap: 0x8bff (35839) is followed by
         * 0x8c00 (35840). Code that groups these IDs by high byte would split the run at this
         * point.
         */
        public static final int nsdk_string_navi_dist_const = 0x8c00;
        public static final int nsdk_string_navi_from_node_bubble_format = 0x8c01;
        public static final int nsdk_string_navi_from_node_desc_format = 0x8c02;
        public static final int nsdk_string_navi_from_node_desc_format_night = 0x8c03;
        public static final int nsdk_string_navi_navi = 0x8c04;
        public static final int nsdk_string_navi_navi_count_down = 0x8c05;
        public static final int nsdk_string_navi_no_name_road = 0x8c06;
        public static final int nsdk_string_navi_result_rights_info = 0x8c07;
        public static final int nsdk_string_navi_result_total_distance = 0x8c08;
        public static final int nsdk_string_navi_route_node_bubble_format = 0x8c09;
        public static final int nsdk_string_navi_route_node_desc_format = 0x8c0a;
        public static final int nsdk_string_navi_route_node_desc_format_night = 0x8c0b;
        public static final int nsdk_string_navi_route_option = 0x8c0c;
        public static final int nsdk_string_navi_status_no_gps = 0x8c0d;
        public static final int nsdk_string_navi_status_open_gps = 0x8c0e;
        public static final int nsdk_string_navi_time_const = 0x8c0f;
        public static final int nsdk_string_navi_to_node_bubble_format = 0x8c10;
        public static final int nsdk_string_navi_to_node_desc_format = 0x8c11;
        public static final int nsdk_string_navi_to_node_desc_format_night = 0x8c12;
        /**
         * This is ordinal ordering rather than case-insensitive ordering. `Tesla` sorts before
         * `abc` because `T` (0x54) is below `a` (0x61). A new entry must follow the same rule, or
         * its neighbours' values will not match the alphabetical position.
         */
        public static final int nsdk_string_nearby_search_as_Tesla = 0x8c13;
        public static final int nsdk_string_nearby_search_as_abc = 0x8c14;
        public static final int nsdk_string_nearby_search_as_bank = 0x8c15;
        public static final int nsdk_string_nearby_search_as_boc = 0x8c16;
        public static final int nsdk_string_nearby_search_as_car_service = 0x8c17;
        public static final int nsdk_string_nearby_search_as_ccb = 0x8c18;
        public static final int nsdk_string_nearby_search_as_charging_station = 0x8c19;
        public static final int nsdk_string_nearby_search_as_extra_city = 0x8c1a;
        public static final int nsdk_string_nearby_search_as_extra_road = 0x8c1b;
        public static final int nsdk_string_nearby_search_as_extra_service = 0x8c1c;
        public static final int nsdk_string_nearby_search_as_extra_weather = 0x8c1d;
        public static final int nsdk_string_nearby_search_as_gas_station = 0x8c1e;
        public static final int nsdk_string_nearby_search_as_hotel = 0x8c1f;
        public static final int nsdk_string_nearby_search_as_icbc = 0x8c20;
        public static final int nsdk_string_nearby_search_as_more = 0x8c21;
        public static final int nsdk_string_nearby_search_as_park = 0x8c22;
        public static final int nsdk_string_nearby_search_as_petrochina = 0x8c23;
        public static final int nsdk_string_nearby_search_as_restaurant = 0x8c24;
        public static final int nsdk_string_nearby_search_as_sgcc = 0x8c25;
        public static final int nsdk_string_nearby_search_as_sinopec = 0x8c26;
        public static final int nsdk_string_nearby_search_as_spots = 0x8c27;
        public static final int nsdk_string_nearby_search_as_tgood = 0x8c28;
        public static final int nsdk_string_nearby_search_as_toilet = 0x8c29;
        public static final int nsdk_string_nearby_search_fail = 0x8c2a;
        public static final int nsdk_string_nearby_search_loading_route_poi = 0x8c2b;
        public static final int nsdk_string_nearby_search_menu_route_search_title = 0x8c2c;
        public static final int nsdk_string_nearby_search_more = 0x8c2d;
        public static final int nsdk_string_nearby_search_net_error = 0x8c2e;
        public static final int nsdk_string_nearby_search_no_brand_result = 0x8c2f;
        public static final int nsdk_string_nearby_search_no_result = 0x8c30;
        public static final int nsdk_string_nearby_search_offline_route_error = 0x8c31;
        public static final int nsdk_string_nearby_search_other_results = 0x8c32;
        public static final int nsdk_string_negative = 0x8c33;
        public static final int nsdk_string_net_refresh_newbie_guide = 0x8c34;
        public static final int nsdk_string_network_connect_failture = 0x8c35;
        public static final int nsdk_string_normal_new = 0x8c36;
        public static final int nsdk_string_not_wifi_notification = 0x8c37;
        public static final int nsdk_string_od_add_to_download_queue = 0x8c38;
        public static final int nsdk_string_od_alert_back_no_useable_data = 0x8c39;
        public static final int nsdk_string_od_alert_data_change_restart = 0x8c3a;
        public static final int nsdk_string_od_alert_map_data_download = 0x8c3b;
        public static final int nsdk_string_od_alert_map_data_iknown = 0x8c3c;
        public static final int nsdk_string_od_alert_useable_finish_restart = 0x8c3d;
        public static final int nsdk_string_od_cancel_download = 0x8c3e;
        public static final int nsdk_string_od_del_common_data_notification = 0x8c3f;
        public static final int nsdk_string_od_del_navi_data_notification = 0x8c40;
        public static final int nsdk_string_od_download_all = 0x8c41;
        public static final int nsdk_string_od_download_all_complete_alert = 0x8c42;
        public static final int nsdk_string_od_download_complete_alert = 0x8c43;
        public static final int nsdk_string_od_download_complete_toast = 0x8c44;
        public static final int nsdk_string_od_download_file_md5_error = 0x8c45;
        public static final int nsdk_string_od_download_finish = 0x8c46;
        public static final int nsdk_string_od_download_request_fail = 0x8c47;
        public static final int nsdk_string_od_download_request_net_work = 0x8c48;
        public static final int nsdk_string_od_download_size = 0x8c49;
        public static final int nsdk_string_od_downloading = 0x8c4a;
        public static final int nsdk_string_od_downloading_alert = 0x8c4b;
        public static final int nsdk_string_od_has_no_download_data = 0x8c4c;
        public static final int nsdk_string_od_is_hot_spot_notification = 0x8c4d;
        public static final int nsdk_string_od_is_wifi_notification = 0x8c4e;
        public static final int nsdk_string_od_nav_how_to_get_offline_brief = 0x8c4f;
        public static final int nsdk_string_od_nav_how_to_get_offline_detail = 0x8c50;
        public static final int nsdk_string_od_network_unconnected = 0x8c51;
        public static final int nsdk_string_od_offline_data_downloaded = 0x8c52;
        public static final int nsdk_string_od_offline_data_downloaded_list = 0x8c53;
        public static final int nsdk_string_od_offline_data_downloading_list = 0x8c54;
        public static final int nsdk_string_od_offline_data_undownload = 0x8c55;
        public static final int nsdk_string_od_pause_all = 0x8c56;
        public static final int nsdk_string_od_province_and_city = 0x8c57;
        public static final int nsdk_string_od_resume_download = 0x8c58;
        public static final int nsdk_string_od_sdcard_error = 0x8c59;
        public static final int nsdk_string_od_sdcard_status_invalid = 0x8c5a;
        public static final int nsdk_string_od_sdcard_status_valid = 0x8c5b;
        public static final int nsdk_string_od_sdcard_storage_deficiency = 0x8c5c;
        public static final int nsdk_string_od_suspend_download = 0x8c5d;
        public static final int nsdk_string_od_suspending_alert = 0x8c5e;
        public static final int nsdk_string_od_suspending_all_alert = 0x8c5f;
        public static final int nsdk_string_od_title_mapdata = 0x8c60;
        public static final int nsdk_string_od_title_mapdata_left = 0x8c61;
        public static final int nsdk_string_od_update_complete_alert = 0x8c62;
        /**
         * A name that is a prefix of another sorts first, so `alert` gets 0x8c62 and `alert0` gets
         * the next value, 0x8c63.
         */
        public static final int nsdk_string_od_update_complete_alert0 = 0x8c63;
        public static final int nsdk_string_od_update_suspend_alert = 0x8c64;
        public static final int nsdk_string_od_updating_alert = 0x8c65;
        public static final int nsdk_string_od_waiting_delete_data = 0x8c66;
        public static final int nsdk_string_offline_data_linkage_notification = 0x8c67;
        public static final int nsdk_string_offline_data_start_down_confirm = 0x8c68;
        public static final int nsdk_string_open = 0x8c69;
        public static final int nsdk_string_open_detail = 0x8c6a;
        public static final int nsdk_string_open_more_setting = 0x8c6b;
        public static final int nsdk_string_other_route = 0x8c6c;
        public static final int nsdk_string_poi_on_map = 0x8c6d;
        public static final int nsdk_string_power_save_mode = 0x8c6e;
        public static final int nsdk_string_power_save_mode_desc = 0x8c6f;
        public static final int nsdk_string_power_save_mode_dialog_cancel = 0x8c70;
        public static final int nsdk_string_power_save_mode_dialog_content = 0x8c71;
        public static final int nsdk_string_power_save_mode_dialog_ok = 0x8c72;
        public static final int nsdk_string_power_save_mode_user_guide_desc = 0x8c73;
        public static final int nsdk_string_quiet_mode = 0x8c74;
        public static final int nsdk_string_rc_prediction_bubble_tip = 0x8c75;
        public static final int nsdk_string_real_road_condition = 0x8c76;
        public static final int nsdk_string_recalc = 0x8c77;
        public static final int nsdk_string_remember_prefer_bubble = 0x8c78;
        public static final int nsdk_string_remember_route_prefer = 0x8c79;
        public static final int nsdk_string_reset_route = 0x8c7a;
        public static final int nsdk_string_rg_add_dest_loading_text = 0x8c7b;
        public static final int nsdk_string_rg_add_restore_dest_fail_text = 0x8c7c;
        public static final int nsdk_string_rg_add_restore_dest_loading_text = 0x8c7d;
        public static final int nsdk_string_rg_add_restore_dest_success_empty_dest = 0x8c7e;
        public static final int nsdk_string_rg_add_restore_dest_success_text = 0x8c7f;
        public static final int nsdk_string_rg_add_via_exceeded = 0x8c80;
        public static final int nsdk_string_rg_add_via_fail = 0x8c81;
        public static final int nsdk_string_rg_add_via_loading_text = 0x8c82;
        public static final int nsdk_string_rg_add_via_over = 0x8c83;
        public static final int nsdk_string_rg_add_via_success = 0x8c84;
        public static final int nsdk_string_rg_alert_setting = 0x8c85;
        public static final int nsdk_string_rg_along = 0x8c86;
        public static final int nsdk_string_rg_ar_button = 0x8c87;
        public static final int nsdk_string_rg_ar_route_detail_format = 0x8c88;
        public static final int nsdk_string_rg_ar_warning = 0x8c89;
        public static final int nsdk_string_rg_arrive = 0x8c8a;
        public static final int nsdk_string_rg_arrive_default_poi_name = 0x8c8b;
        public static final int nsdk_string_rg_arrive_dest_park_cost = 0x8c8c;
        public static final int nsdk_string_rg_arrive_dest_park_desc = 0x8c8d;
        public static final int nsdk_string_rg_arrive_dest_park_distance = 0x8c8e;
        public static final int nsdk_string_rg_arrive_dest_park_left_cnt = 0x8c8f;
        public static final int nsdk_string_rg_arrive_dest_park_price = 0x8c90;
        public static final int nsdk_string_rg_arrive_dest_park_total_cnt = 0x8c91;
        public static final int nsdk_string_rg_arrive_find_park = 0x8c92;
        public static final int nsdk_string_rg_arrive_time = 0x8c93;
        public static final int nsdk_string_rg_arrive_time_after_day = 0x8c94;
        public static final int nsdk_string_rg_arrive_time_at_after_tomorrow = 0x8c95;
        public static final int nsdk_string_rg_arrive_time_at_tomorrow = 0x8c96;
        public static final int nsdk_string_rg_arrive_time_at_wee = 0x8c97;
        public static final int nsdk_string_rg_arrive_time_at_week_day = 0x8c98;
        public static final int nsdk_string_rg_arrive_time_prefix = 0x8c99;
        public static final int nsdk_string_rg_arrive_word = 0x8c9a;
        public static final int nsdk_string_rg_asr_error_network = 0x8c9b;
        public static final int nsdk_string_rg_asr_error_nospeech = 0x8c9c;
        public static final int nsdk_string_rg_asr_error_other = 0x8c9d;
        public static final int nsdk_string_rg_asr_error_recognize = 0x8c9e;
        public static final int nsdk_string_rg_asr_please_speak = 0x8c9f;
        public static final int nsdk_string_rg_asr_processing = 0x8ca0;
        public static final int nsdk_string_rg_asr_receiving = 0x8ca1;
        public static final int nsdk_string_rg_asr_repeat = 0x8ca2;
        public static final int nsdk_string_rg_asr_starting = 0x8ca3;
        public static final int nsdk_string_rg_asr_stop = 0x8ca4;
        public static final int nsdk_string_rg_asr_tips = 0x8ca5;
        public static final int nsdk_string_rg_asr_tips_content = 0x8ca6;
        public static final int nsdk_string_rg_asr_tips_title = 0x8ca7;
        public static final int nsdk_string_rg_asr_wakeup_off = 0x8ca8;
        public static final int nsdk_string_rg_asr_wakeup_on = 0x8ca9;
        public static final int nsdk_string_rg_avoid_traffic_cannel = 0x8caa;
        public static final int nsdk_string_rg_avoid_traffic_found = 0x8cab;
        public static final int nsdk_string_rg_avoid_traffic_has = 0x8cac;
        public static final int nsdk_string_rg_avoid_traffic_network_failture = 0x8cad;
        /**
         * Last and highest value of the run. 0x8cae is 36014, and 36014 − 35679 + 1 = 336
         * constants, one per field with no gaps. No two fields share a value. Code that compares
         * these ints cannot tell two entries apart if they share a number, and a `switch` with
         * both as case labels would not compile.
         */
        public static final int nsdk_string_rg_avoid_traffic_no_route = 0x8cae;
    }
}
