package com.quarero.newRetail;

/**
 * Holds only compile-time int constants, grouped by kind in nested classes. Each field is static
 * final with a literal initializer, so the Java compiler copies its value into every class that
 * reads it. Changing a value here has no effect on already-compiled callers until they are
 * recompiled too.
 */
public final class R2 {
	/**
	 * Every id in this group falls in one block from 0x7A80 (31360) to 0x7BAB (31659), which is
	 * 300 values for 300 fields. Each entry is exactly one above the entry before it, so no two
	 * names share an id. A new name placed between two neighbours has no free value and would
	 * force every following entry to move.
	 */
	public static final class layout {
		/**
		 * This is the first id of the block. Any entry's id is 0x7A80 plus its zero-based position
		 * in the list. For example, nsdk_layout_light_navi_tool_box is the 33rd entry, at position
		 * 32, so its id is 0x7A80 + 0x20 = 0x7AA0.
		 */
		public static final int nsdk_layout_hw_service_single_type_land_new_view = 0x7A80;
		public static final int nsdk_layout_hw_service_single_type_view = 0x7A81;
		public static final int nsdk_layout_hw_subscript_list_head = 0x7A82;
		public static final int nsdk_layout_hw_subscript_list_item = 0x7A83;
		public static final int nsdk_layout_hw_subscript_view = 0x7A84;
		public static final int nsdk_layout_icar_mapmode_main_land = 0x7A85;
		public static final int nsdk_layout_icar_scale_and_logo = 0x7A86;
		public static final int nsdk_layout_icar_tl_cruise_location_card = 0x7A87;
		public static final int nsdk_layout_icar_tl_cruise_search_input = 0x7A88;
		public static final int nsdk_layout_image_checkbox_dialog = 0x7A89;
		public static final int nsdk_layout_image_text_btn = 0x7A8A;
		public static final int nsdk_layout_image_text_dialog = 0x7A8B;
		public static final int nsdk_layout_img_text_view_btn = 0x7A8C;
		public static final int nsdk_layout_indoor_park_filter_view = 0x7A8D;
		public static final int nsdk_layout_indoor_park_floor_filter_recycler_item = 0x7A8E;
		public static final int nsdk_layout_inner_scroll_view = 0x7A8F;
		public static final int nsdk_layout_input_dialog = 0x7A90;
		public static final int nsdk_layout_international_disclaimer = 0x7A91;
		public static final int nsdk_layout_item_info = 0x7A92;
		public static final int nsdk_layout_lane_line = 0x7A93;
		public static final int nsdk_layout_lane_line_item = 0x7A94;
		public static final int nsdk_layout_layout_pip = 0x7A95;
		public static final int nsdk_layout_light_feedback_view = 0x7A96;
		public static final int nsdk_layout_light_nai_moss_guide_child_item = 0x7A97;
		public static final int nsdk_layout_light_navi_bottom_panel = 0x7A98;
		public static final int nsdk_layout_light_navi_guide = 0x7A99;
		public static final int nsdk_layout_light_navi_map_panel = 0x7A9A;
		public static final int nsdk_layout_light_navi_screen_panel = 0x7A9B;
		public static final int nsdk_layout_light_navi_single_tab = 0x7A9C;
		public static final int nsdk_layout_light_navi_tabs = 0x7A9D;
		public static final int nsdk_layout_light_navi_tabs_item = 0x7A9E;
		/**
		 * This entry ends the first 32 ids (0x7A80 to 0x7A9F). From here the low byte keeps
		 * counting in the same way, so the next entry is 0x7AA0 with no gap.
		 */
		public static final int nsdk_layout_light_navi_tabs_panel = 0x7A9F;
		public static final int nsdk_layout_light_navi_tool_box = 0x7AA0;
		public static final int nsdk_layout_light_navi_tool_box_item = 0x7AA1;
		public static final int nsdk_layout_light_navi_tool_box_spread = 0x7AA2;
		public static final int nsdk_layout_light_navi_top_panel = 0x7AA3;
		public static final int nsdk_layout_light_navi_user_guide = 0x7AA4;
		public static final int nsdk_layout_location_share_classified_recycler_view = 0x7AA5;
		public static final int nsdk_layout_location_share_group_creation = 0x7AA6;
		public static final int nsdk_layout_location_share_group_creation_land = 0x7AA7;
		public static final int nsdk_layout_location_share_group_list_item = 0x7AA8;
		public static final int nsdk_layout_location_share_group_member = 0x7AA9;
		public static final int nsdk_layout_location_share_group_member_land = 0x7AAA;
		public static final int nsdk_layout_location_share_group_setting = 0x7AAB;
		public static final int nsdk_layout_location_share_head_icon = 0x7AAC;
		public static final int nsdk_layout_location_share_main_view = 0x7AAD;
		public static final int nsdk_layout_location_share_member_list_item = 0x7AAE;
		public static final int nsdk_layout_location_share_member_operation_item = 0x7AAF;
		public static final int nsdk_layout_location_share_setting_list_item = 0x7AB0;
		public static final int nsdk_layout_location_share_setting_operation_item = 0x7AB1;
		public static final int nsdk_layout_location_share_usage_rule = 0x7AB2;
		public static final int nsdk_layout_long_dis_service_detail_panel = 0x7AB3;
		public static final int nsdk_layout_message_dialog = 0x7AB4;
		public static final int nsdk_layout_mini_guide_view = 0x7AB5;
		public static final int nsdk_layout_motor_car_system_result_ui_center = 0x7AB6;
		public static final int nsdk_layout_motor_long_distance_btns = 0x7AB7;
		public static final int nsdk_layout_motor_multi_route_tabs_item = 0x7AB8;
		public static final int nsdk_layout_motor_plate_guide = 0x7AB9;
		public static final int nsdk_layout_motor_result_ui_bottom = 0x7ABA;
		public static final int nsdk_layout_motor_result_ui_bottom_land = 0x7ABB;
		public static final int nsdk_layout_motor_result_ui_center = 0x7ABC;
		public static final int nsdk_layout_motor_result_ui_screen = 0x7ABD;
		public static final int nsdk_layout_motor_route_result_bottom_bar = 0x7ABE;
		public static final int nsdk_layout_motor_route_tab_vertical_view = 0x7ABF;
		public static final int nsdk_layout_motor_route_tab_view = 0x7AC0;
		/**
		 * Names in a _3tab_ or _tabs_ family stay in listed order. Here 3tab sorts before tabs
		 * because the digit character comes before the letter, which keeps the one-step run
		 * unbroken at 0x7AC1 and 0x7AC2.
		 */
		public static final int nsdk_layout_multi_route_3tab_item = 0x7AC1;
		public static final int nsdk_layout_multi_route_tabs_item = 0x7AC2;
		public static final int nsdk_layout_name_set_list = 0x7AC3;
		public static final int nsdk_layout_navi_result_feedback_banner = 0x7AC4;
		public static final int nsdk_layout_navi_result_feedback_item = 0x7AC5;
		public static final int nsdk_layout_navi_result_feedback_item_more = 0x7AC6;
		public static final int nsdk_layout_navi_result_feedback_second_page = 0x7AC7;
		public static final int nsdk_layout_navi_result_feedback_second_page_new = 0x7AC8;
		public static final int nsdk_layout_navi_user_guide = 0x7AC9;
		public static final int nsdk_layout_ne_route_prefer_button = 0x7ACA;
		public static final int nsdk_layout_nearby_search_filter_in_light_navi_view = 0x7ACB;
		public static final int nsdk_layout_nearby_search_filter_in_navi_view = 0x7ACC;
		public static final int nsdk_layout_nearby_search_filter_in_navi_view_land = 0x7ACD;
		public static final int nsdk_layout_nearby_search_filter_in_route_result_view = 0x7ACE;
		public static final int nsdk_layout_nearby_search_filter_in_route_view = 0x7ACF;
		public static final int nsdk_layout_network_dialog = 0x7AD0;
		public static final int nsdk_layout_new_eng_multi_route_tabs_item = 0x7AD1;
		public static final int nsdk_layout_new_eng_route_single_tab_item = 0x7AD2;
		public static final int nsdk_layout_new_eng_route_tab_vertical_item = 0x7AD3;
		/**
		 * The neweng_ names follow the new_eng_ names because the underscore character sorts
		 * before the letter e. Their ids continue the same single-step run, from 0x7AD3 to 0x7AD4.
		 */
		public static final int nsdk_layout_neweng_car_route_tab_vertical_view = 0x7AD4;
		public static final int nsdk_layout_neweng_car_route_tab_view = 0x7AD5;
		public static final int nsdk_layout_neweng_car_system_result_ui_center = 0x7AD6;
		public static final int nsdk_layout_neweng_result_ui_bottom = 0x7AD7;
		public static final int nsdk_layout_neweng_result_ui_bottom_land = 0x7AD8;
		public static final int nsdk_layout_neweng_result_ui_screen = 0x7AD9;
		public static final int nsdk_layout_neweng_route_result_page_center = 0x7ADA;
		public static final int nsdk_layout_newer_guide_dialog = 0x7ADB;
		public static final int nsdk_layout_notice_float = 0x7ADC;
		public static final int nsdk_layout_notify_custom_3_item = 0x7ADD;
		public static final int nsdk_layout_notify_simple = 0x7ADE;
		public static final int nsdk_layout_notify_two = 0x7ADF;
		public static final int nsdk_layout_offline_data = 0x7AE0;
		public static final int nsdk_layout_offline_data_merge_loading_view = 0x7AE1;
		public static final int nsdk_layout_offline_data_middle_title = 0x7AE2;
		public static final int nsdk_layout_offline_data_tab = 0x7AE3;
		public static final int nsdk_layout_offline_data_vertical_list_item = 0x7AE4;
		public static final int nsdk_layout_offline_data_vertical_list_parentitem = 0x7AE5;
		public static final int nsdk_layout_out_scroll_view = 0x7AE6;
		public static final int nsdk_layout_plate_text_view = 0x7AE7;
		public static final int nsdk_layout_qa_routeplan_tool = 0x7AE8;
		public static final int nsdk_layout_quit_navi_dialog = 0x7AE9;
		public static final int nsdk_layout_result_ui_bottom = 0x7AEA;
		public static final int nsdk_layout_result_ui_bottom_container = 0x7AEB;
		public static final int nsdk_layout_result_ui_bottom_land = 0x7AEC;
		public static final int nsdk_layout_result_ui_bottom_tip = 0x7AED;
		public static final int nsdk_layout_result_ui_car_system_center = 0x7AEE;
		public static final int nsdk_layout_result_ui_center = 0x7AEF;
		public static final int nsdk_layout_result_ui_center_container = 0x7AF0;
		public static final int nsdk_layout_result_ui_charge_pile_grid_item = 0x7AF1;
		public static final int nsdk_layout_result_ui_dest_rec = 0x7AF2;
		public static final int nsdk_layout_result_ui_dest_rec_detail = 0x7AF3;
		public static final int nsdk_layout_result_ui_dest_rec_poi_item = 0x7AF4;
		public static final int nsdk_layout_result_ui_dest_rec_tab_item = 0x7AF5;
		public static final int nsdk_layout_result_ui_dest_sub_parking_item = 0x7AF6;
		public static final int nsdk_layout_result_ui_half_view_with_route_tab = 0x7AF7;
		public static final int nsdk_layout_result_ui_half_view_with_route_tab_talos = 0x7AF8;
		public static final int nsdk_layout_result_ui_idss_second_page_service_head_view = 0x7AF9;
		public static final int nsdk_layout_result_ui_idss_second_page_via_bottom_view = 0x7AFA;
		public static final int nsdk_layout_result_ui_power_charge_pile = 0x7AFB;
		public static final int nsdk_layout_result_ui_remote_control = 0x7AFC;
		public static final int nsdk_layout_result_ui_screen = 0x7AFD;
		public static final int nsdk_layout_result_ui_screen_container = 0x7AFE;
		/**
		 * 0x7AFF is the last id whose high byte is 0x7A. It is the 128th entry, at position 127.
		 */
		public static final int nsdk_layout_result_ui_slide_item = 0x7AFF;
		/**
		 * Here the count carries from 0x7AFF to 0x7B00, which is still exactly one step, so the
		 * block has no hole at the byte boundary. This is position 128 (0x80) from the start.
		 */
		public static final int nsdk_layout_rg_3d_car_logo_panel = 0x7B00;
		public static final int nsdk_layout_rg_3d_green_light_speed_view = 0x7B01;
		public static final int nsdk_layout_rg_3d_green_light_speed_view_land = 0x7B02;
		public static final int nsdk_layout_rg_ace_dest_recommend_card = 0x7B03;
		public static final int nsdk_layout_rg_bottom_bar_setting_page = 0x7B04;
		public static final int nsdk_layout_rg_bottom_loading_no_progress = 0x7B05;
		public static final int nsdk_layout_rg_bottombar_eta_new = 0x7B06;
		public static final int nsdk_layout_rg_bottombar_new_continue_view = 0x7B07;
		public static final int nsdk_layout_rg_bottombar_new_eta_view = 0x7B08;
		public static final int nsdk_layout_rg_bottombar_new_left_btn = 0x7B09;
		public static final int nsdk_layout_rg_bottombar_new_left_btn_sctx = 0x7B0A;
		public static final int nsdk_layout_rg_bottombar_new_navi = 0x7B0B;
		public static final int nsdk_layout_rg_bottombar_new_navi_sctx = 0x7B0C;
		public static final int nsdk_layout_rg_bottombar_new_rec_parking = 0x7B0D;
		public static final int nsdk_layout_rg_bottombar_new_right_btn = 0x7B0E;
		public static final int nsdk_layout_rg_bottombar_new_right_btn_sctx = 0x7B0F;
		public static final int nsdk_layout_rg_bottombar_status_view_port = 0x7B10;
		public static final int nsdk_layout_rg_bubble_container = 0x7B11;
		public static final int nsdk_layout_rg_bubble_view = 0x7B12;
		public static final int nsdk_layout_rg_continue_navi_view = 0x7B13;
		public static final int nsdk_layout_rg_cruise_limit_camera = 0x7B14;
		public static final int nsdk_layout_rg_cur_car_speed_include = 0x7B15;
		public static final int nsdk_layout_rg_device_state = 0x7B16;
		public static final int nsdk_layout_rg_device_state_icar = 0x7B17;
		public static final int nsdk_layout_rg_device_state_land = 0x7B18;
		public static final int nsdk_layout_rg_device_state_new = 0x7B19;
		public static final int nsdk_layout_rg_exit_main_road_guide_view = 0x7B1A;
		public static final int nsdk_layout_rg_extreme_weather_list_item = 0x7B1B;
		public static final int nsdk_layout_rg_extreme_weather_update_time_item = 0x7B1C;
		public static final int nsdk_layout_rg_green_light_top_speed_part = 0x7B1D;
		public static final int nsdk_layout_rg_hd_navi = 0x7B1E;
		public static final int nsdk_layout_rg_hud_dialog = 0x7B1F;
		public static final int nsdk_layout_rg_hud_view = 0x7B20;
		public static final int nsdk_layout_rg_hud_view_land = 0x7B21;
		public static final int nsdk_layout_rg_icar_green_light_top_speed_part = 0x7B22;
		public static final int nsdk_layout_rg_icar_smart_traffic_green_light_speed_view = 0x7B23;
		public static final int nsdk_layout_rg_image_text_btn = 0x7B24;
		public static final int nsdk_layout_rg_image_text_full_btn = 0x7B25;
		public static final int nsdk_layout_rg_indoor_park_bottombar = 0x7B26;
		public static final int nsdk_layout_rg_j_bottom_bar = 0x7B27;
		public static final int nsdk_layout_rg_jmodel_device_state = 0x7B28;
		public static final int nsdk_layout_rg_land_setting_title = 0x7B29;
		/**
		 * Entry at position 0xAA (170), id 0x7B2A. The rg_mapmode_ entries that follow form the
		 * longest run sharing one prefix in this group, from 0x7B2B to 0x7B63.
		 */
		public static final int nsdk_layout_rg_main_layout = 0x7B2A;
		public static final int nsdk_layout_rg_mapmode_arrive_dest_park_card = 0x7B2B;
		public static final int nsdk_layout_rg_mapmode_arrive_dest_parking_item = 0x7B2C;
		public static final int nsdk_layout_rg_mapmode_assist_panel_layout = 0x7B2D;
		public static final int nsdk_layout_rg_mapmode_assist_panel_layout_land = 0x7B2E;
		public static final int nsdk_layout_rg_mapmode_bluetooth_usb_guide = 0x7B2F;
		public static final int nsdk_layout_rg_mapmode_business = 0x7B30;
		public static final int nsdk_layout_rg_mapmode_common_card = 0x7B31;
		public static final int nsdk_layout_rg_mapmode_common_notification = 0x7B32;
		public static final int nsdk_layout_rg_mapmode_cur_road_name = 0x7B33;
		public static final int nsdk_layout_rg_mapmode_debug_text = 0x7B34;
		public static final int nsdk_layout_rg_mapmode_default_guide_panel = 0x7B35;
		public static final int nsdk_layout_rg_mapmode_floatview_layout = 0x7B36;
		public static final int nsdk_layout_rg_mapmode_guide_panel_3d_ll = 0x7B37;
		public static final int nsdk_layout_rg_mapmode_guide_panel_3d_view = 0x7B38;
		public static final int nsdk_layout_rg_mapmode_guide_panel_carlife = 0x7B39;
		public static final int nsdk_layout_rg_mapmode_guide_panel_carlife_view = 0x7B3A;
		public static final int nsdk_layout_rg_mapmode_guide_panel_small_screen = 0x7B3B;
		public static final int nsdk_layout_rg_mapmode_guide_panel_small_screen_view = 0x7B3C;
		public static final int nsdk_layout_rg_mapmode_highway = 0x7B3D;
		public static final int nsdk_layout_rg_mapmode_highway_land = 0x7B3E;
		public static final int nsdk_layout_rg_mapmode_highway_new = 0x7B3F;
		public static final int nsdk_layout_rg_mapmode_land_setting_btn = 0x7B40;
		public static final int nsdk_layout_rg_mapmode_main_land_new_v2 = 0x7B41;
		public static final int nsdk_layout_rg_mapmode_main_new_v2 = 0x7B42;
		public static final int nsdk_layout_rg_mapmode_main_sub_common_debug = 0x7B43;
		public static final int nsdk_layout_rg_mapmode_main_sub_control_panel = 0x7B44;
		public static final int nsdk_layout_rg_mapmode_main_sub_enlarge_road_map = 0x7B45;
		public static final int nsdk_layout_rg_mapmode_main_sub_eta_detail_land = 0x7B46;
		public static final int nsdk_layout_rg_mapmode_main_sub_fuzzy_guide = 0x7B47;
		public static final int nsdk_layout_rg_mapmode_main_sub_fuzzy_guide_land = 0x7B48;
		public static final int nsdk_layout_rg_mapmode_main_sub_fuzzy_guide_new = 0x7B49;
		public static final int nsdk_layout_rg_mapmode_main_sub_notification_debug = 0x7B4A;
		public static final int nsdk_layout_rg_mapmode_main_sub_open_the_door = 0x7B4B;
		public static final int nsdk_layout_rg_mapmode_main_sub_pp = 0x7B4C;
		public static final int nsdk_layout_rg_mapmode_main_sub_simple_guide = 0x7B4D;
		public static final int nsdk_layout_rg_mapmode_main_sub_simple_guide_land = 0x7B4E;
		public static final int nsdk_layout_rg_mapmode_main_sub_simple_guide_new = 0x7B4F;
		public static final int nsdk_layout_rg_mapmode_main_sub_toolbox_bottombar_land = 0x7B50;
		public static final int nsdk_layout_rg_mapmode_main_sub_toolbox_bottombar_port = 0x7B51;
		public static final int nsdk_layout_rg_mapmode_main_sub_toolbox_land = 0x7B52;
		public static final int nsdk_layout_rg_mapmode_main_sub_toolbox_port = 0x7B53;
		public static final int nsdk_layout_rg_mapmode_main_sub_toolbox_settings = 0x7B54;
		public static final int nsdk_layout_rg_mapmode_operable_notification = 0x7B55;
		public static final int nsdk_layout_rg_mapmode_operable_notification_j = 0x7B56;
		public static final int nsdk_layout_rg_mapmode_parking_tip = 0x7B57;
		public static final int nsdk_layout_rg_mapmode_parking_tip_land = 0x7B58;
		public static final int nsdk_layout_rg_mapmode_por_setting_btn = 0x7B59;
		public static final int nsdk_layout_rg_mapmode_route_search = 0x7B5A;
		public static final int nsdk_layout_rg_mapmode_save_park = 0x7B5B;
		public static final int nsdk_layout_rg_mapmode_service_area_zone_item = 0x7B5C;
		public static final int nsdk_layout_rg_mapmode_service_area_zone_park_card = 0x7B5D;
		public static final int nsdk_layout_rg_mapmode_toolbox_rp_watting = 0x7B5E;
		public static final int nsdk_layout_rg_mapmode_vdr_low_precision_guide = 0x7B5F;
		public static final int nsdk_layout_rg_mapmode_vdr_low_precision_guide_land = 0x7B60;
		public static final int nsdk_layout_rg_mapmode_weather_btn = 0x7B61;
		public static final int nsdk_layout_rg_mapmode_weather_btn_por = 0x7B62;
		public static final int nsdk_layout_rg_mapmode_weather_tips = 0x7B63;
		public static final int nsdk_layout_rg_more_shotcut_func_page = 0x7B64;
		public static final int nsdk_layout_rg_multi_map = 0x7B65;
		public static final int nsdk_layout_rg_ne_charge_panel = 0x7B66;
		public static final int nsdk_layout_rg_ne_charge_station_btn = 0x7B67;
		public static final int nsdk_layout_rg_ne_charge_station_list = 0x7B68;
		public static final int nsdk_layout_rg_nearby_search_filter_panel = 0x7B69;
		public static final int nsdk_layout_rg_nearby_search_filter_panel_land = 0x7B6A;
		public static final int nsdk_layout_rg_new_road_condition_view = 0x7B6B;
		public static final int nsdk_layout_rg_new_rookie_mode_tag = 0x7B6C;
		public static final int nsdk_layout_rg_new_setting_done_btn = 0x7B6D;
		public static final int nsdk_layout_rg_next_direction_indicator = 0x7B6E;
		public static final int nsdk_layout_rg_next_direction_indicator_land = 0x7B6F;
		public static final int nsdk_layout_rg_next_direction_indicator_new = 0x7B70;
		public static final int nsdk_layout_rg_normal_hd = 0x7B71;
		public static final int nsdk_layout_rg_normal_hd_btn = 0x7B72;
		public static final int nsdk_layout_rg_only_enlarge_map_lane = 0x7B73;
		public static final int nsdk_layout_rg_parking_lot_list = 0x7B74;
		public static final int nsdk_layout_rg_plate_setting_panel = 0x7B75;
		public static final int nsdk_layout_rg_remain_stall_card = 0x7B76;
		public static final int nsdk_layout_rg_remain_stall_item = 0x7B77;
		public static final int nsdk_layout_rg_road_condition_view = 0x7B78;
		public static final int nsdk_layout_rg_road_detail_info_item = 0x7B79;
		public static final int nsdk_layout_rg_rookie_mode_tag = 0x7B7A;
		public static final int nsdk_layout_rg_route_desc_window = 0x7B7B;
		public static final int nsdk_layout_rg_route_detail_panel = 0x7B7C;
		public static final int nsdk_layout_rg_route_weather_panel = 0x7B7D;
		public static final int nsdk_layout_rg_scale_and_logo = 0x7B7E;
		public static final int nsdk_layout_rg_scenic_broadcast = 0x7B7F;
		/**
		 * Position 256 (0x100) from the start, so this id is 0x7A80 + 0x100 = 0x7B80. Past this
		 * point the ids no longer fit in the first 256 slots counted from 0x7A80.
		 */
		public static final int nsdk_layout_rg_setting_ai_human_item = 0x7B80;
		public static final int nsdk_layout_rg_setting_group_title_item = 0x7B81;
		public static final int nsdk_layout_rg_setting_navi_assist_func_item = 0x7B82;
		public static final int nsdk_layout_rg_setting_navi_route_item = 0x7B83;
		public static final int nsdk_layout_rg_setting_navi_show_item = 0x7B84;
		public static final int nsdk_layout_rg_setting_navi_voice_adapter_item = 0x7B85;
		public static final int nsdk_layout_rg_setting_navi_voice_adapter_tag = 0x7B86;
		public static final int nsdk_layout_rg_setting_navi_voice_item = 0x7B87;
		public static final int nsdk_layout_rg_setting_navi_voice_square_item = 0x7B88;
		public static final int nsdk_layout_rg_setting_page_recycler = 0x7B89;
		public static final int nsdk_layout_rg_setting_prefer_item = 0x7B8A;
		public static final int nsdk_layout_rg_setting_scroll_view = 0x7B8B;
		public static final int nsdk_layout_rg_setting_shortcut_cell = 0x7B8C;
		public static final int nsdk_layout_rg_setting_shortcut_func_item = 0x7B8D;
		public static final int nsdk_layout_rg_setting_shortcut_item = 0x7B8E;
		public static final int nsdk_layout_rg_setting_shortcut_voice_item = 0x7B8F;
		public static final int nsdk_layout_rg_setting_voice_flip_item = 0x7B90;
		public static final int nsdk_layout_rg_shortcut_all_func_cell = 0x7B91;
		public static final int nsdk_layout_rg_shortcut_all_func_item = 0x7B92;
		public static final int nsdk_layout_rg_shortcut_func_imgtip_cell = 0x7B93;
		public static final int nsdk_layout_rg_simple_bottom = 0x7B94;
		public static final int nsdk_layout_rg_simple_eta_destination = 0x7B95;
		public static final int nsdk_layout_rg_simple_eta_driving_distance_time = 0x7B96;
		public static final int nsdk_layout_rg_simple_eta_via = 0x7B97;
		public static final int nsdk_layout_rg_simple_fuzzy_guide = 0x7B98;
		public static final int nsdk_layout_rg_simple_guide_device_state = 0x7B99;
		public static final int nsdk_layout_rg_simple_guide_panel = 0x7B9A;
		public static final int nsdk_layout_rg_simple_guide_panel_land = 0x7B9B;
		public static final int nsdk_layout_rg_simple_mode_exit_main_road_guide = 0x7B9C;
		public static final int nsdk_layout_rg_simple_mode_guide = 0x7B9D;
		public static final int nsdk_layout_rg_small_screen_root_view = 0x7B9E;
		public static final int nsdk_layout_rg_smart_traffic_green_light_speed_view = 0x7B9F;
		public static final int nsdk_layout_rg_ss_green_light_top_speed_part = 0x7BA0;
		public static final int nsdk_layout_rg_ss_smart_traffic_green_light_speed_view = 0x7BA1;
		public static final int nsdk_layout_rg_test_ui_adapter_guide = 0x7BA2;
		public static final int nsdk_layout_rg_travel_share = 0x7BA3;
		public static final int nsdk_layout_rg_ugc_menu = 0x7BA4;
		public static final int nsdk_layout_rg_ugc_menu_land = 0x7BA5;
		public static final int nsdk_layout_rg_user_right = 0x7BA6;
		public static final int nsdk_layout_rg_voice_btn_view = 0x7BA7;
		public static final int nsdk_layout_rg_voice_play_mode = 0x7BA8;
		public static final int nsdk_layout_rg_xd_voice_panel = 0x7BA9;
		public static final int nsdk_layout_rg_xd_voice_panel_land = 0x7BAA;
		/**
		 * This is the last id of the block, 0x7BAB, at position 299 (0x12B). A field added after
		 * it would take 0x7BAC. Any other group that uses values starting there would then collide
		 * with it.
		 */
		public static final int nsdk_layout_rg_xd_voice_panel_land_new = 0x7BAB;
	}

}
