package com.quarero.newRetail;

/**
 * Holds int constants only; the class is final and never instantiated here, so its members are
 * used only through static references such as R2.drawable.bnav_charge_head_bg.
 */
public final class R2 {

    /**
     * Every field below is a static final int set from a literal, which makes it a compile-time
     * constant. The Java compiler copies such values into each class that references them. After
     * any value here changes, every class using it must be recompiled, or it keeps the old number.
     */
    public static final class drawable {
        /**
         * Values start at 0x3097 and rise by exactly one per line in name order, with no gaps or
         * repeats. For example, 0x3097 is followed by 0x3098, then 0x3099. The last entry is
         * 0x31eb, giving 0x31eb - 0x3097 + 1 = 0x155 = 341 entries.
         */
        public static final int bnav_bg_traffic_record_stytle_bule = 0x3097;
        public static final int bnav_bg_ugc_fee_card = 0x3098;
        public static final int bnav_bg_ugc_map_main_item_top = 0x3099;
        public static final int bnav_bg_ugc_panel_realistic_img = 0x309a;
        public static final int bnav_bottom_new_left_more = 0x309b;
        public static final int bnav_bottom_new_right_exit = 0x309c;
        public static final int bnav_bottom_new_right_pack = 0x309d;
        public static final int bnav_bottom_quit_new_bg = 0x309e;
        public static final int bnav_card_recycleview_itemdecoration = 0x309f;
        public static final int bnav_challenge_mode_contribute_page_my_contribute_shadow = 0x30a0;
        public static final int bnav_challenge_mode_my_rank_shadow = 0x30a1;
        public static final int bnav_charge_head_bg = 0x30a2;
        public static final int bnav_charge_head_selected_bg = 0x30a3;
        public static final int bnav_charge_highlight_bg = 0x30a4;
        public static final int bnav_charge_navi_large_bg = 0x30a5;
        public static final int bnav_charge_navi_normal_added_bg = 0x30a6;
        public static final int bnav_charge_navi_normal_bg = 0x30a7;
        public static final int bnav_charge_navi_route_result = 0x30a8;
        public static final int bnav_charge_normal_bg = 0x30a9;
        public static final int bnav_charge_route_confirm_first_bg = 0x30aa;
        public static final int bnav_charge_route_confirm_second_bg = 0x30ab;
        public static final int bnav_charge_single_green_bg = 0x30ac;
        public static final int bnav_charge_single_orange_bg = 0x30ad;
        public static final int bnav_charge_single_red_bg = 0x30ae;
        public static final int bnav_charge_single_route_green_bg = 0x30af;
        public static final int bnav_charge_station_fast_bg = 0x30b0;
        public static final int bnav_charge_station_slow_bg = 0x30b1;
        public static final int bnav_charge_station_watts_bg = 0x30b2;
        public static final int bnav_close_hd_map_btn_bg = 0x30b3;
        public static final int bnav_common_bg_pressed_mask = 0x30b4;
        public static final int bnav_common_button_selector = 0x30b5;
        public static final int bnav_common_button_shape_normal = 0x30b6;
        public static final int bnav_common_button_shape_pressed = 0x30b7;
        public static final int bnav_common_card_bg = 0x30b8;
        public static final int bnav_common_click_bg_normal = 0x30b9;
        public static final int bnav_common_click_bg_pressed = 0x30ba;
        public static final int bnav_common_cp_button_selector = 0x30bb;
        public static final int bnav_common_cp_refresh_button_selector = 0x30bc;
        public static final int bnav_common_cp_ugc_button_selector = 0x30bd;
        public static final int bnav_common_ic_refresh_down = 0x30be;
        public static final int bnav_common_progress_cycle = 0x30bf;
        public static final int bnav_common_seekbar_track_bg = 0x30c0;
        public static final int bnav_common_speed_bg = 0x30c1;
        public static final int bnav_common_titlebar_ic_back_new = 0x30c2;
        public static final int bnav_common_ugc_bground_selector = 0x30c3;
        public static final int bnav_common_ugc_blue_button_selector = 0x30c4;
        public static final int bnav_common_ugc_blue_button_selector_50radius = 0x30c5;
        public static final int bnav_common_ugc_blue_corners_button_selector = 0x30c6;
        public static final int bnav_common_ugc_gray_button_selector = 0x30c7;
        public static final int bnav_common_ugc_gray_corners_button_selector = 0x30c8;
        public static final int bnav_common_ugc_sub_item_txt_selector = 0x30c9;
        public static final int bnav_common_ugc_text_selector = 0x30ca;
        public static final int bnav_cr_nearby_search_divide_line = 0x30cb;
        public static final int bnav_cr_nearby_search_divide_line_for_car = 0x30cc;
        public static final int bnav_cr_nearby_search_select_search_background = 0x30cd;
        public static final int bnav_custom_guide_arc_roadbar_selector = 0x30ce;
        /**
         * This name and others in the class are used exactly as spelled. Callers refer to the
         * identifier, so any rename must change every reference as well.
         */
        public static final int bnav_custom_guide_image_defualt_selector = 0x30cf;
        public static final int bnav_custom_guide_image_simple_selector = 0x30d0;
        public static final int bnav_custom_guide_road_roadbar_selector = 0x30d1;
        public static final int bnav_custom_guide_road_thumb_selector = 0x30d2;
        public static final int bnav_custom_navi_base_page = 0x30d3;
        public static final int bnav_custom_navi_car_logo = 0x30d4;
        public static final int bnav_custom_navi_compass = 0x30d5;
        public static final int bnav_custom_navi_lane_line_selector = 0x30d6;
        public static final int bnav_custom_navi_road_condition = 0x30d7;
        public static final int bnav_custom_navi_road_guideline = 0x30d8;
        public static final int bnav_custom_navi_thumbnail = 0x30d9;
        public static final int bnav_divider_circle_bg = 0x30da;
        public static final int bnav_divider_circle_bg_land = 0x30db;
        public static final int bnav_divider_light_moss_guide_child_item = 0x30dc;
        public static final int bnav_drawable_agreement_checkbox = 0x30dd;
        public static final int bnav_drawable_challenge_guide_panel_img_bg = 0x30de;
        public static final int bnav_drawable_challenge_guide_panel_place_holder = 0x30df;
        public static final int bnav_drawable_challenge_mode_close = 0x30e0;
        public static final int bnav_drawable_challenge_mode_desc_challenge = 0x30e1;
        public static final int bnav_drawable_challenge_mode_desc_cup = 0x30e2;
        public static final int bnav_drawable_challenge_mode_desc_poi = 0x30e3;
        public static final int bnav_drawable_challenge_mode_desc_score = 0x30e4;
        public static final int bnav_drawable_challenge_mode_guide_panel_shadow = 0x30e5;
        public static final int bnav_drawable_challenge_mode_head_place_holder = 0x30e6;
        /**
         * The five rank_index entries run from 0x30e7 to 0x30eb. Entry n therefore equals 0x30e7 +
         * n; for example, index 3 is 0x30e7 + 3 = 0x30ea. This holds only while no name is added
         * between them.
         */
        public static final int bnav_drawable_challenge_mode_rank_index_0 = 0x30e7;
        public static final int bnav_drawable_challenge_mode_rank_index_1 = 0x30e8;
        public static final int bnav_drawable_challenge_mode_rank_index_2 = 0x30e9;
        public static final int bnav_drawable_challenge_mode_rank_index_3 = 0x30ea;
        public static final int bnav_drawable_challenge_mode_rank_index_4 = 0x30eb;
        public static final int bnav_drawable_challenge_mode_record_more = 0x30ec;
        public static final int bnav_drawable_challenge_mode_record_time = 0x30ed;
        public static final int bnav_drawable_challenge_mode_request_fail = 0x30ee;
        public static final int bnav_drawable_challenge_mode_start_white = 0x30ef;
        public static final int bnav_drawable_challenge_mode_texture = 0x30f0;
        public static final int bnav_drawable_challenge_mode_to_detail = 0x30f1;
        public static final int bnav_drawable_commute_route_yellow_white_bg = 0x30f2;
        public static final int bnav_drawable_commute_yellow_white_bg = 0x30f3;
        public static final int bnav_drawable_hw_add_via_point = 0x30f4;
        public static final int bnav_drawable_hw_go_here = 0x30f5;
        public static final int bnav_drawable_jarvis_panel_bg = 0x30f6;
        public static final int bnav_drawable_navi_to_commute_btn = 0x30f7;
        public static final int bnav_drawable_plate_number_bg = 0x30f8;
        public static final int bnav_drawable_plate_province_bg = 0x30f9;
        public static final int bnav_drawable_power_setting_car_icon = 0x30fa;
        public static final int bnav_drawable_rg_jmodel_vdr_signal = 0x30fb;
        public static final int bnav_drawable_rg_vdr_signal = 0x30fc;
        public static final int bnav_drawable_route_fullview_close = 0x30fd;
        public static final int bnav_drawable_route_fullview_page_placeholder = 0x30fe;
        public static final int bnav_drawable_save_park_delete_icon = 0x30ff;
        /**
         * The sequence crosses from 0x30ff to 0x3100 here with no gap. The values stay within four
         * hex digits, and ordering is by numeric value, not by digit pattern.
         */
        public static final int bnav_drawable_save_park_icon = 0x3100;
        public static final int bnav_drawable_set_off = 0x3101;
        public static final int bnav_drawable_start_challenge_mode = 0x3102;
        public static final int bnav_drawable_truck_bottom_challenge_complete = 0x3103;
        public static final int bnav_energy_charge_cancel_bg = 0x3104;
        public static final int bnav_energy_charge_confirm_bg = 0x3105;
        public static final int bnav_energy_confirm_dailog_bg = 0x3106;
        public static final int bnav_energy_item_bottom_radius_bg = 0x3107;
        public static final int bnav_energy_item_normal_bg = 0x3108;
        public static final int bnav_energy_item_normal_radius_bg = 0x3109;
        public static final int bnav_energy_item_top_radius_bg = 0x310a;
        public static final int bnav_energy_list_from_way_green_bg = 0x310b;
        public static final int bnav_energy_list_green_top_bg = 0x310c;
        public static final int bnav_energy_list_selected_green_bg = 0x310d;
        public static final int bnav_energy_list_selected_orange_bg = 0x310e;
        public static final int bnav_energy_list_selected_red_bg = 0x310f;
        public static final int bnav_explain_title_text_indicate = 0x3110;
        public static final int bnav_feedback_ic_bg_gou = 0x3111;
        public static final int bnav_feedback_ic_longwait = 0x3112;
        public static final int bnav_feedback_ic_nowait = 0x3113;
        public static final int bnav_feedback_ic_shortwait = 0x3114;
        public static final int bnav_feedback_star_normal = 0x3115;
        public static final int bnav_feedback_star_selected = 0x3116;
        public static final int bnav_green_light_speed_bg = 0x3117;
        public static final int bnav_green_light_speed_top_bg = 0x3118;
        /**
         * The four guide_panel setting selectors come in land and non-land pairs. Each land
         * variant sorts just before its plain twin, so its value is exactly one lower; for
         * example, 0x3119 comes before 0x311a.
         */
        public static final int bnav_guide_panel_default_mode_setting_land_selector = 0x3119;
        public static final int bnav_guide_panel_default_mode_setting_selector = 0x311a;
        public static final int bnav_guide_panel_simple_mode_setting_land_selector = 0x311b;
        public static final int bnav_guide_panel_simple_mode_setting_selector = 0x311c;
        public static final int bnav_hicar_moresetting_map_switch_land_selector = 0x311d;
        public static final int bnav_hicar_moresetting_road_condition_bar_land_selector = 0x311e;
        public static final int bnav_hw_service_area_blue_mask = 0x311f;
        public static final int bnav_hw_service_area_green_mask = 0x3120;
        public static final int bnav_hw_service_area_orange_mask = 0x3121;
        public static final int bnav_hw_subscript_selector = 0x3122;
        public static final int bnav_ic_ar_btn_bg = 0x3123;
        public static final int bnav_ic_ar_close = 0x3124;
        public static final int bnav_ic_ar_full = 0x3125;
        public static final int bnav_ic_ar_multi = 0x3126;
        public static final int bnav_ic_ar_normal_speed = 0x3127;
        public static final int bnav_ic_ar_over_speed = 0x3128;
        public static final int bnav_ic_beidou_enter_guide = 0x3129;
        public static final int bnav_ic_digital_human_btn_bg_unwakeup = 0x312a;
        public static final int bnav_ic_digital_human_btn_bg_wakeup = 0x312b;
        /**
         * The hd icons from close through tip_beidou take the consecutive values 0x312c to 0x3131.
         * Their order is alphabetical, so it does not group them by use.
         */
        public static final int bnav_ic_hd_close = 0x312c;
        public static final int bnav_ic_hd_full = 0x312d;
        public static final int bnav_ic_hd_multi = 0x312e;
        public static final int bnav_ic_hd_multi_close = 0x312f;
        public static final int bnav_ic_hd_tip = 0x3130;
        public static final int bnav_ic_hd_tip_beidou = 0x3131;
        public static final int bnav_ic_j_xd_unwakeup = 0x3132;
        public static final int bnav_ic_j_xd_wakeup = 0x3133;
        public static final int bnav_ic_moss_guide_light_selector = 0x3134;
        public static final int bnav_ic_moss_guide_moss_selector = 0x3135;
        public static final int bnav_ic_ne_charge_station_green_tip = 0x3136;
        public static final int bnav_ic_normal_hd_btn = 0x3137;
        public static final int bnav_ic_onemap_2d = 0x3138;
        public static final int bnav_ic_onemap_3d = 0x3139;
        public static final int bnav_ic_search_icon = 0x313a;
        public static final int bnav_ic_tl_cruise_locate = 0x313b;
        public static final int bnav_ic_to_land_navi = 0x313c;
        public static final int bnav_ic_to_normal_navi = 0x313d;
        public static final int bnav_ic_to_portrait_navi = 0x313e;
        public static final int bnav_ic_truck_restricted_close = 0x313f;
        public static final int bnav_ic_truck_restricted_zone_height = 0x3140;
        public static final int bnav_ic_truck_restricted_zone_limit = 0x3141;
        public static final int bnav_ic_truck_restricted_zone_weight = 0x3142;
        public static final int bnav_ic_truck_restricted_zone_width = 0x3143;
        public static final int bnav_ic_ugc_report_new = 0x3144;
        public static final int bnav_ic_white_auxiliary_road = 0x3145;
        public static final int bnav_ic_white_bridge_on = 0x3146;
        public static final int bnav_ic_white_bridge_under = 0x3147;
        public static final int bnav_ic_white_main_road = 0x3148;
        public static final int bnav_icar_green_light_speed_bg = 0x3149;
        public static final int bnav_icar_map_view_land_bg = 0x314a;
        public static final int bnav_icar_tl_cruise_common_speed_bg = 0x314b;
        public static final int bnav_icar_tl_cruise_green_light_speed_bg = 0x314c;
        public static final int bnav_icar_tl_cruise_interval_bg = 0x314d;
        public static final int bnav_icar_tl_cruise_lane_line_bg = 0x314e;
        public static final int bnav_icar_tl_cruise_locate_bg = 0x314f;
        public static final int bnav_icar_tl_cruise_search_bg = 0x3150;
        public static final int bnav_icar_white_rectangle_bg = 0x3151;
        public static final int bnav_icon_gcoding = 0x3152;
        public static final int bnav_icon_quit_nav = 0x3153;
        public static final int bnav_image_checkbox_dialog_button_selector = 0x3154;
        public static final int bnav_image_text_dialog_button_selector = 0x3155;
        public static final int bnav_interval_2d_bg = 0x3156;
        public static final int bnav_interval_3d_bg = 0x3157;
        public static final int bnav_interval_3d_bg_bottom = 0x3158;
        public static final int bnav_interval_3d_bg_land = 0x3159;
        public static final int bnav_interval_camera_bg = 0x315a;
        public static final int bnav_interval_camera_bg_hs = 0x315b;
        public static final int bnav_interval_camera_land_bg = 0x315c;
        public static final int bnav_interval_divider = 0x315d;
        public static final int bnav_interval_divider_land = 0x315e;
        public static final int bnav_interval_divider_land_notday = 0x315f;
        public static final int bnav_interval_divider_notday = 0x3160;
        public static final int bnav_interval_icar_bg = 0x3161;
        public static final int bnav_interval_speed_bottom_panel_bg = 0x3162;
        public static final int bnav_interval_speed_ss_bg = 0x3163;
        public static final int bnav_j_enlarge_progress_bg = 0x3164;
        public static final int bnav_j_guide_panel_bg = 0x3165;
        public static final int bnav_j_icon_guide_loading = 0x3166;
        public static final int bnav_j_interval_speed_bg = 0x3167;
        public static final int bnav_j_interval_speed_limit_bg = 0x3168;
        public static final int bnav_j_rg_hw_bg_blue_bottom = 0x3169;
        public static final int bnav_j_rg_hw_bg_blue_top = 0x316a;
        public static final int bnav_j_rg_hw_bg_green_bottom = 0x316b;
        public static final int bnav_j_rg_hw_bg_green_top = 0x316c;
        public static final int bnav_j_speed_bg = 0x316d;
        public static final int bnav_j_speed_normal_blue_c = 0x316e;
        public static final int bnav_j_speed_normal_small_c = 0x316f;
        public static final int bnav_light_tab_bottom_triangle = 0x3170;
        public static final int bnav_lineframe_button_selector = 0x3171;
        public static final int bnav_lineframe_button_shape_normal = 0x3172;
        public static final int bnav_lineframe_button_shape_pressed = 0x3173;
        /**
         * The long_dis_service entries run from 0x3174 to 0x3183, covering 16 names. The big_label
         * and small_label entries fall at the two ends only because of alphabetical sorting.
         */
        public static final int bnav_long_dis_service_big_label = 0x3174;
        public static final int bnav_long_dis_service_ic_charge = 0x3175;
        public static final int bnav_long_dis_service_ic_cnooc = 0x3176;
        public static final int bnav_long_dis_service_ic_entertainment = 0x3177;
        public static final int bnav_long_dis_service_ic_gas = 0x3178;
        public static final int bnav_long_dis_service_ic_parking = 0x3179;
        public static final int bnav_long_dis_service_ic_petro_china = 0x317a;
        public static final int bnav_long_dis_service_ic_petrol = 0x317b;
        public static final int bnav_long_dis_service_ic_repair = 0x317c;
        public static final int bnav_long_dis_service_ic_restaurant = 0x317d;
        public static final int bnav_long_dis_service_ic_shell = 0x317e;
        public static final int bnav_long_dis_service_ic_sinopec = 0x317f;
        public static final int bnav_long_dis_service_ic_supermarket = 0x3180;
        public static final int bnav_long_dis_service_ic_toilet = 0x3181;
        public static final int bnav_long_dis_service_ic_total = 0x3182;
        public static final int bnav_long_dis_service_small_label = 0x3183;
        public static final int bnav_moresetting_arc_condition_bar_selector = 0x3184;
        public static final int bnav_moresetting_map_switch_land_selector = 0x3185;
        public static final int bnav_moresetting_map_switch_selector = 0x3186;
        public static final int bnav_moresetting_road_condition_bar_land_selector = 0x3187;
        public static final int bnav_moresetting_road_condition_bar_selector = 0x3188;
        public static final int bnav_navi_car_logo_standard = 0x3189;
        public static final int bnav_new_road_conditon_radius = 0x318a;
        public static final int bnav_phonedeclare_agree = 0x318b;
        public static final int bnav_phonedeclare_disagree = 0x318c;
        public static final int bnav_phonedeclare_dot = 0x318d;
        public static final int bnav_pick_in_map_centerpoint = 0x318e;
        public static final int bnav_pip_button_icon = 0x318f;
        public static final int bnav_pip_car_icon_condition = 0x3190;
        public static final int bnav_plate_attribution_arrow_down = 0x3191;
        public static final int bnav_plate_complete_btn_bg = 0x3192;
        public static final int bnav_plate_edit_back = 0x3193;
        public static final int bnav_plate_energy_limit_setting_add = 0x3194;
        public static final int bnav_plate_input_close = 0x3195;
        public static final int bnav_plate_input_panel_complete_btn_bg = 0x3196;
        public static final int bnav_plate_limit_energy_select_bg = 0x3197;
        public static final int bnav_plate_limit_setting_add = 0x3198;
        public static final int bnav_plate_limit_setting_add_bg = 0x3199;
        public static final int bnav_plate_limit_setting_car_image = 0x319a;
        public static final int bnav_plate_limit_setting_close = 0x319b;
        public static final int bnav_plate_limit_setting_edit = 0x319c;
        public static final int bnav_plate_limit_setting_edit_no_select = 0x319d;
        public static final int bnav_plate_limit_setting_energy_edit = 0x319e;
        public static final int bnav_plate_limit_setting_energy_image = 0x319f;
        public static final int bnav_plate_limit_setting_motor_image = 0x31a0;
        public static final int bnav_plate_limit_setting_no_select_bg = 0x31a1;
        public static final int bnav_plate_limit_setting_pickup_image = 0x31a2;
        public static final int bnav_plate_limit_setting_select_bg = 0x31a3;
        public static final int bnav_plate_limit_setting_truck_image = 0x31a4;
        public static final int bnav_plate_new_energy_complete_btn_bg = 0x31a5;
        public static final int bnav_power_plate_background = 0x31a6;
        public static final int bnav_power_plate_close = 0x31a7;
        public static final int bnav_power_plate_edit = 0x31a8;
        public static final int bnav_refresh_icon = 0x31a9;
        public static final int bnav_remain_stall_power_background = 0x31aa;
        public static final int bnav_result_fb_banner_btn_bg = 0x31ab;
        public static final int bnav_result_feedback_edit_bg = 0x31ac;
        public static final int bnav_result_feedback_item_bg_selector = 0x31ad;
        public static final int bnav_result_feedback_item_bg_selector_more = 0x31ae;
        /**
         * The four whippletree entries take 0x31af to 0x31b2 in the order base, close, close_land,
         * land. That order follows alphabetical sorting of the suffixes, not base and land pairs.
         */
        public static final int bnav_rg_2_whippletree = 0x31af;
        public static final int bnav_rg_2_whippletree_close = 0x31b0;
        public static final int bnav_rg_2_whippletree_close_land = 0x31b1;
        public static final int bnav_rg_2_whippletree_land = 0x31b2;
        public static final int bnav_rg_3d_guide_bg = 0x31b3;
        public static final int bnav_rg_3d_guide_carpoint_bg = 0x31b4;
        public static final int bnav_rg_arrive_dest_park_more_arrow = 0x31b5;
        public static final int bnav_rg_bg_lane_line = 0x31b6;
        public static final int bnav_rg_bg_tool_box = 0x31b7;
        public static final int bnav_rg_bg_tool_box_loading = 0x31b8;
        public static final int bnav_rg_bg_tool_box_no_alpha = 0x31b9;
        public static final int bnav_rg_blue_cancel_btn = 0x31ba;
        public static final int bnav_rg_btn_bg = 0x31bb;
        public static final int bnav_rg_btn_hd_new_opaque_bg = 0x31bc;
        public static final int bnav_rg_btn_hd_new_transparency_bg = 0x31bd;
        public static final int bnav_rg_btn_new_opaque_bg = 0x31be;
        public static final int bnav_rg_btn_new_transparency_bg = 0x31bf;
        public static final int bnav_rg_carlife_guide_bg = 0x31c0;
        public static final int bnav_rg_cp_bluetooth_btn_tips_bg = 0x31c1;
        public static final int bnav_rg_cur_road_speed_tv_bg = 0x31c2;
        public static final int bnav_rg_custom_guide_bottom_info_bg = 0x31c3;
        public static final int bnav_rg_custom_setting_bottom_bg = 0x31c4;
        public static final int bnav_rg_custom_setting_bottom_road_bg = 0x31c5;
        public static final int bnav_rg_dest_rec_element_img_text_red_bg = 0x31c6;
        public static final int bnav_rg_dest_rec_element_img_text_white_bg = 0x31c7;
        public static final int bnav_rg_dest_rec_element_img_text_white_bg_4_radius = 0x31c8;
        public static final int bnav_rg_dest_rec_element_img_text_yellow_bg = 0x31c9;
        public static final int bnav_rg_dynamic_btn_collect_bg = 0x31ca;
        public static final int bnav_rg_fixed_btn_collect_bg = 0x31cb;
        public static final int bnav_rg_guide_top_panel = 0x31cc;
        public static final int bnav_rg_hd_2_whippletree = 0x31cd;
        public static final int bnav_rg_hd_close_setting_icon = 0x31ce;
        public static final int bnav_rg_hd_navi_lane_line_bg = 0x31cf;
        public static final int bnav_rg_hd_navi_overspeed_anim_bg = 0x31d0;
        public static final int bnav_rg_hd_overheat_icon = 0x31d1;
        public static final int bnav_rg_ic_setting = 0x31d2;
        public static final int bnav_rg_ic_white_refresh = 0x31d3;
        public static final int bnav_rg_ic_white_voice_play = 0x31d4;
        public static final int bnav_rg_ic_white_voice_quiet = 0x31d5;
        public static final int bnav_rg_ic_white_voice_warning = 0x31d6;
        public static final int bnav_rg_icar_bottom_guide_bg = 0x31d7;
        public static final int bnav_rg_icar_cur_road_speed_tv_bg = 0x31d8;
        public static final int bnav_rg_icar_guide_bottom_second_bg = 0x31d9;
        public static final int bnav_rg_icar_xd_bg = 0x31da;
        public static final int bnav_rg_j_bg_lane_line = 0x31db;
        public static final int bnav_rg_j_bg_lane_line_divider = 0x31dc;
        public static final int bnav_rg_j_interval_speed_limit_bg = 0x31dd;
        public static final int bnav_rg_jmodel_bottombar_exit_btn_icon = 0x31de;
        public static final int bnav_rg_jmodel_roadcondition_bg = 0x31df;
        public static final int bnav_rg_lane_line_divider_new_bg = 0x31e0;
        public static final int bnav_rg_lane_line_new_bg = 0x31e1;
        /**
         * The ne_charge queue entries take 0x31e3 to 0x31e7 in the sorted order full, idle,
         * tension, transparent, white. Any code that relies on their relative values depends on
         * this alphabetical order.
         */
        public static final int bnav_rg_ne_charge_exit_high_way_distance_bg = 0x31e2;
        public static final int bnav_rg_ne_charge_queue_statue_full_bg = 0x31e3;
        public static final int bnav_rg_ne_charge_queue_statue_idle_bg = 0x31e4;
        public static final int bnav_rg_ne_charge_queue_statue_tension_bg = 0x31e5;
        public static final int bnav_rg_ne_charge_queue_statue_transparent_bg = 0x31e6;
        public static final int bnav_rg_ne_charge_queue_statue_white_bg = 0x31e7;
        public static final int bnav_rg_new_setting_land_bg = 0x31e8;
        /**
         * The three rg_panel colour entries take the consecutive values 0x31e9, 0x31ea and 0x31eb.
         * The last of these is the highest value in the class, so a new appended entry would start
         * at 0x31ec.
         */
        public static final int bnav_rg_panel_blue_bg = 0x31e9;
        public static final int bnav_rg_panel_green_bg = 0x31ea;
        /**
         * This is the final entry of the block. Its value 0x31eb equals 0x3097 plus 340, the
         * number of entries before it, which confirms the run has no gaps.
         */
        public static final int bnav_rg_panel_red_bg = 0x31eb;
    }
}
