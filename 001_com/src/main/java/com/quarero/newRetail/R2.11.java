package com.quarero.newRetail;

/**
 * Resource identifier constants for the route guidance and navigation screen views.
 */
public final class R2 {
    /**
     * Holds one int per view id used by the route guidance and navigation screens. The values run
     * from 0x000050ae to 0x000051fe and rise by exactly 1 from each line to the next, with no
     * gaps. That gives 0x151 = 337 entries, which matches the 337 fields declared here. The fields
     * are listed in character order of their names, so each name's position in this list fixes its
     * value. Every field is a static final int set from a literal, which makes it a compile-time
     * constant. The Java compiler copies such a constant's value into every class that reads it,
     * instead of reading this field at run time. If a value here changes, every class that uses it
     * must be recompiled, or it will keep the old number. Because they are constants, these ids
     * can be used as case labels in a switch and as annotation arguments. If two names in this
     * class ever shared a value and both appeared in one switch, compilation would fail with a
     * duplicate case label.
     */
    public static final class id {
      /**
       * This is the lowest value in the block: 0x000050ae is 20654 in decimal. Every later entry
       * is this value plus its zero-based position in the list. For example, the fourth field is
       * 0x000050ae + 3 = 0x000050b1.
       */
      public static final int bnav_rg_btn_hud=0x000050ae;
      /**
       * A name that extends another name, such as this one with a trailing "_back", sorts right
       * after the shorter name. It therefore takes the next value: 0x000050ae + 1 = 0x000050af.
       * The same rule places each "_iv", "_tv", "_btn" or "_layout" variant right after its base
       * name throughout this class.
       */
      public static final int bnav_rg_btn_hud_back=0x000050af;
      public static final int bnav_rg_btn_hud_mirror=0x000050b0;
      public static final int bnav_rg_btn_hud_mirror_back=0x000050b1;
      public static final int bnav_rg_bubble_container=0x000050b2;
      public static final int bnav_rg_calc_road_version_btn=0x000050b3;
      public static final int bnav_rg_calc_road_version_et=0x000050b4;
      public static final int bnav_rg_calc_road_version_rl=0x000050b5;
      public static final int bnav_rg_calc_road_version_tv=0x000050b6;
      public static final int bnav_rg_car_speed_layout=0x000050b7;
      public static final int bnav_rg_charge_brand_iv=0x000050b8;
      public static final int bnav_rg_charge_station_btn=0x000050b9;
      public static final int bnav_rg_charge_station_btn_ic=0x000050ba;
      public static final int bnav_rg_charge_station_btn_text=0x000050bb;
      public static final int bnav_rg_close_content_panel=0x000050bc;
      public static final int bnav_rg_close_iv=0x000050bd;
      public static final int bnav_rg_cloud_config_decrypt_btn=0x000050be;
      public static final int bnav_rg_cloud_config_decrypt_rl=0x000050bf;
      public static final int bnav_rg_cloud_config_decrypt_tv=0x000050c0;
      public static final int bnav_rg_common_notification_bottom_tv=0x000050c1;
      public static final int bnav_rg_common_notification_close_iv=0x000050c2;
      public static final int bnav_rg_common_notification_close_line=0x000050c3;
      public static final int bnav_rg_common_notification_debug_hide=0x000050c4;
      public static final int bnav_rg_common_notification_debug_show=0x000050c5;
      public static final int bnav_rg_common_notification_icon=0x000050c6;
      public static final int bnav_rg_common_notification_layout=0x000050c7;
      public static final int bnav_rg_common_notification_maintitle_text=0x000050c8;
      public static final int bnav_rg_common_notification_subtitle_text=0x000050c9;
      public static final int bnav_rg_common_notification_tips_text=0x000050ca;
      public static final int bnav_rg_common_window_view_rl=0x000050cb;
      public static final int bnav_rg_consecutive_lane_ll=0x000050cc;
      public static final int bnav_rg_content_panel=0x000050cd;
      public static final int bnav_rg_content_panel_land=0x000050ce;
      public static final int bnav_rg_continue_nav_stub=0x000050cf;
      public static final int bnav_rg_control_panel=0x000050d0;
      public static final int bnav_rg_control_panel_lb=0x000050d1;
      public static final int bnav_rg_control_panel_rb=0x000050d2;
      public static final int bnav_rg_control_panel_rt=0x000050d3;
      public static final int bnav_rg_cp_anolog_change_speed=0x000050d4;
      public static final int bnav_rg_cp_anolog_change_speed_land=0x000050d5;
      public static final int bnav_rg_cp_anolog_quit=0x000050d6;
      public static final int bnav_rg_cp_anolog_rl=0x000050d7;
      public static final int bnav_rg_cp_bluetooth_btn=0x000050d8;
      public static final int bnav_rg_cp_bluetooth_btn_iv=0x000050d9;
      public static final int bnav_rg_cp_bluetooth_btn_tips=0x000050da;
      public static final int bnav_rg_cp_bluetooth_btn_tips_title=0x000050db;
      public static final int bnav_rg_cp_bluetooth_btn_tv=0x000050dc;
      public static final int bnav_rg_cp_car_speed_bg=0x000050dd;
      public static final int bnav_rg_cp_car_speed_layout=0x000050de;
      public static final int bnav_rg_cp_cur_car_speed=0x000050df;
      public static final int bnav_rg_cp_cur_car_speed_rl=0x000050e0;
      public static final int bnav_rg_cp_cur_car_speed_tv=0x000050e1;
      public static final int bnav_rg_cp_cur_car_speed_unit=0x000050e2;
      public static final int bnav_rg_cp_cur_overspeed_anim_view=0x000050e3;
      public static final int bnav_rg_cp_fullview_mode_btn=0x000050e4;
      public static final int bnav_rg_cp_fullview_mode_iv=0x000050e5;
      public static final int bnav_rg_cp_fullview_mode_tv=0x000050e6;
      public static final int bnav_rg_cp_map_switch=0x000050e7;
      public static final int bnav_rg_cp_offline_to_online=0x000050e8;
      public static final int bnav_rg_cp_offline_to_online_iv=0x000050e9;
      public static final int bnav_rg_cp_offline_to_online_tv=0x000050ea;
      public static final int bnav_rg_cp_refresh_road=0x000050eb;
      public static final int bnav_rg_cp_refresh_road_iv=0x000050ec;
      public static final int bnav_rg_cp_refresh_road_tv=0x000050ed;
      public static final int bnav_rg_cp_replan=0x000050ee;
      public static final int bnav_rg_cp_roadconditionbar=0x000050ef;
      public static final int bnav_rg_cp_roadconditionbar_layout=0x000050f0;
      public static final int bnav_rg_cp_route_sort_iv=0x000050f1;
      public static final int bnav_rg_cp_traffic_panel=0x000050f2;
      public static final int bnav_rg_cp_traffic_panel_iv=0x000050f3;
      public static final int bnav_rg_cp_traffic_panel_tv=0x000050f4;
      public static final int bnav_rg_cp_ugc_report_innavi=0x000050f5;
      public static final int bnav_rg_cp_voice_divider_1=0x000050f6;
      public static final int bnav_rg_cp_voice_divider_2=0x000050f7;
      public static final int bnav_rg_cp_voice_mode_btn=0x000050f8;
      public static final int bnav_rg_cp_voice_mode_btn_iv=0x000050f9;
      public static final int bnav_rg_cp_voice_mode_btn_tv=0x000050fa;
      public static final int bnav_rg_cp_voice_mode_container=0x000050fb;
      public static final int bnav_rg_cp_voice_mode_guide_view=0x000050fc;
      public static final int bnav_rg_cp_voice_mode_panel=0x000050fd;
      public static final int bnav_rg_cp_voice_open=0x000050fe;
      public static final int bnav_rg_cp_voice_open_iv=0x000050ff;
      /**
       * The sequence goes straight from 0x000050ff to 0x00005100 here. The step is still +1 across
       * the byte boundary, so the rule that value equals 0x000050ae plus position still holds.
       */
      public static final int bnav_rg_cp_voice_open_tv=0x00005100;
      public static final int bnav_rg_cp_voice_play_warning=0x00005101;
      public static final int bnav_rg_cp_voice_play_warning_iv=0x00005102;
      public static final int bnav_rg_cp_voice_play_warning_tv=0x00005103;
      public static final int bnav_rg_cp_voice_quiet=0x00005104;
      public static final int bnav_rg_cp_voice_quiet_iv=0x00005105;
      public static final int bnav_rg_cp_voice_quiet_tv=0x00005106;
      public static final int bnav_rg_cp_weather_btn=0x00005107;
      public static final int bnav_rg_cp_weather_first_tips=0x00005108;
      public static final int bnav_rg_cp_weather_first_tips_stub=0x00005109;
      public static final int bnav_rg_cp_weather_iv=0x0000510a;
      public static final int bnav_rg_cp_weather_tv=0x0000510b;
      public static final int bnav_rg_cp_zoom_divider=0x0000510c;
      public static final int bnav_rg_cp_zoom_ll=0x0000510d;
      public static final int bnav_rg_cp_zoomin=0x0000510e;
      public static final int bnav_rg_cp_zoomin_iv=0x0000510f;
      public static final int bnav_rg_cp_zoomout=0x00005110;
      public static final int bnav_rg_cp_zoomout_iv=0x00005111;
      public static final int bnav_rg_cur_area_state_label=0x00005112;
      public static final int bnav_rg_cur_car_speed_progress=0x00005113;
      public static final int bnav_rg_cur_road_name_container=0x00005114;
      public static final int bnav_rg_cur_road_name_tv=0x00005115;
      public static final int bnav_rg_cur_road_remain_dist_tv=0x00005116;
      public static final int bnav_rg_cur_road_remain_dist_word=0x00005117;
      public static final int bnav_rg_cur_road_speed_tv=0x00005118;
      public static final int bnav_rg_current_speed=0x00005119;
      public static final int bnav_rg_default_guide_panel_corner_container=0x0000511a;
      public static final int bnav_rg_default_guide_panel_lottie_anim_view=0x0000511b;
      public static final int bnav_rg_device_status_container=0x0000511c;
      public static final int bnav_rg_distance_num_text=0x0000511d;
      public static final int bnav_rg_empty_parking_place=0x0000511e;
      public static final int bnav_rg_enlarge_carpos_image=0x0000511f;
      public static final int bnav_rg_enlarge_carpos_layout=0x00005120;
      public static final int bnav_rg_enlarge_exit_code_turn_icon_container=0x00005121;
      public static final int bnav_rg_enlarge_high_way_exit_code=0x00005122;
      public static final int bnav_rg_enlarge_image=0x00005123;
      public static final int bnav_rg_enlarge_image_layout=0x00005124;
      public static final int bnav_rg_enlarge_image_mask=0x00005125;
      public static final int bnav_rg_enlarge_info=0x00005126;
      public static final int bnav_rg_enlarge_next_road=0x00005127;
      public static final int bnav_rg_enlarge_open_close=0x00005128;
      public static final int bnav_rg_enlarge_progress=0x00005129;
      public static final int bnav_rg_enlarge_remain_dist=0x0000512a;
      public static final int bnav_rg_enlarge_remain_dist_unit=0x0000512b;
      public static final int bnav_rg_enlarge_replace_text=0x0000512c;
      public static final int bnav_rg_enlarge_road_map=0x0000512d;
      public static final int bnav_rg_enlarge_road_map_container=0x0000512e;
      public static final int bnav_rg_enlarge_road_map_stub=0x0000512f;
      public static final int bnav_rg_enlarge_turn_icon=0x00005130;
      public static final int bnav_rg_enter_enlarge_next_road=0x00005131;
      public static final int bnav_rg_enter_next_road=0x00005132;
      public static final int bnav_rg_expandable_close_layout=0x00005133;
      public static final int bnav_rg_expandable_close_tv=0x00005134;
      public static final int bnav_rg_expandable_debug_input=0x00005135;
      public static final int bnav_rg_expandable_debug_url=0x00005136;
      public static final int bnav_rg_expandable_reverse=0x00005137;
      public static final int bnav_rg_expandable_save_close=0x00005138;
      public static final int bnav_rg_float_after_label_info=0x00005139;
      public static final int bnav_rg_float_after_meters_multi_tv=0x0000513a;
      public static final int bnav_rg_float_after_meters_panel=0x0000513b;
      public static final int bnav_rg_float_along_mode=0x0000513c;
      public static final int bnav_rg_float_along_word=0x0000513d;
      public static final int bnav_rg_float_control_panel=0x0000513e;
      public static final int bnav_rg_float_control_panel_close=0x0000513f;
      public static final int bnav_rg_float_cur_road_name_tv=0x00005140;
      public static final int bnav_rg_float_cur_road_remain_dist_tv=0x00005141;
      public static final int bnav_rg_float_cur_road_remain_dist_word=0x00005142;
      public static final int bnav_rg_float_direction=0x00005143;
      public static final int bnav_rg_float_direction_mode=0x00005144;
      public static final int bnav_rg_float_fuzzy_mode=0x00005145;
      public static final int bnav_rg_float_fuzzy_tv=0x00005146;
      public static final int bnav_rg_float_go_where_multi_tv=0x00005147;
      public static final int bnav_rg_float_go_where_panel=0x00005148;
      public static final int bnav_rg_float_ic_code=0x00005149;
      public static final int bnav_rg_float_turn_icon=0x0000514a;
      public static final int bnav_rg_floatview_content=0x0000514b;
      public static final int bnav_rg_fullview_mode_layout=0x0000514c;
      public static final int bnav_rg_future_trip_eta_btn=0x0000514d;
      public static final int bnav_rg_future_trip_eta_et=0x0000514e;
      public static final int bnav_rg_future_trip_eta_rl=0x0000514f;
      public static final int bnav_rg_future_trip_eta_tv=0x00005150;
      public static final int bnav_rg_fuzzy_content_text=0x00005151;
      public static final int bnav_rg_fuzzy_panel_layout=0x00005152;
      public static final int bnav_rg_guide_info_layout=0x00005153;
      public static final int bnav_rg_guide_panel_3d_container=0x00005154;
      public static final int bnav_rg_hd_close_btn=0x00005155;
      public static final int bnav_rg_hd_full_btn=0x00005156;
      public static final int bnav_rg_hd_map_container=0x00005157;
      public static final int bnav_rg_hd_map_stub=0x00005158;
      public static final int bnav_rg_hd_shadow_view=0x00005159;
      public static final int bnav_rg_hd_upper_ui_root_ly=0x0000515a;
      public static final int bnav_rg_hg_along_icon=0x0000515b;
      public static final int bnav_rg_hg_along_mode=0x0000515c;
      public static final int bnav_rg_hg_along_word=0x0000515d;
      public static final int bnav_rg_hg_cur_road_name_tv=0x0000515e;
      public static final int bnav_rg_hg_cur_road_remain_dist_tv=0x0000515f;
      public static final int bnav_rg_hg_cur_road_remain_dist_word=0x00005160;
      public static final int bnav_rg_hg_direction_mode=0x00005161;
      public static final int bnav_rg_hg_mini_along_word=0x00005162;
      public static final int bnav_rg_hg_mini_cur_road_name_tv=0x00005163;
      public static final int bnav_rg_hg_mini_cur_road_remain_dist_tv=0x00005164;
      public static final int bnav_rg_hg_mini_cur_road_remain_dist_word=0x00005165;
      public static final int bnav_rg_highway_direction_text=0x00005166;
      public static final int bnav_rg_highway_enter_next_road=0x00005167;
      public static final int bnav_rg_highway_next_road=0x00005168;
      public static final int bnav_rg_highway_panel_layout=0x00005169;
      public static final int bnav_rg_highway_remain_dist=0x0000516a;
      public static final int bnav_rg_highway_remain_dist_unit=0x0000516b;
      public static final int bnav_rg_highway_turn_icon=0x0000516c;
      public static final int bnav_rg_hori_road_condition=0x0000516d;
      public static final int bnav_rg_hud_dialog_main=0x0000516e;
      public static final int bnav_rg_hud_yaw_bar=0x0000516f;
      public static final int bnav_rg_hw_after_label_info=0x00005170;
      public static final int bnav_rg_hw_after_meters_info=0x00005171;
      public static final int bnav_rg_hw_after_meters_lable=0x00005172;
      public static final int bnav_rg_hw_after_meters_multi_mini_tv=0x00005173;
      public static final int bnav_rg_hw_after_meters_multi_tv=0x00005174;
      public static final int bnav_rg_hw_after_meters_panel=0x00005175;
      public static final int bnav_rg_hw_along_mode_layout=0x00005176;
      public static final int bnav_rg_hw_direction=0x00005177;
      public static final int bnav_rg_hw_direction_mode_layout=0x00005178;
      public static final int bnav_rg_hw_direction_text=0x00005179;
      public static final int bnav_rg_hw_enter_word=0x0000517a;
      public static final int bnav_rg_hw_exit_code=0x0000517b;
      public static final int bnav_rg_hw_go_label=0x0000517c;
      public static final int bnav_rg_hw_go_to_word=0x0000517d;
      public static final int bnav_rg_hw_go_where_multi_mini_tv=0x0000517e;
      public static final int bnav_rg_hw_go_where_multi_tv=0x0000517f;
      public static final int bnav_rg_hw_go_where_panel=0x00005180;
      public static final int bnav_rg_hw_go_where_tv=0x00005181;
      public static final int bnav_rg_hw_guide_info_layout=0x00005182;
      public static final int bnav_rg_hw_ic_code=0x00005183;
      public static final int bnav_rg_hw_ic_panel=0x00005184;
      public static final int bnav_rg_hw_turn_icon=0x00005185;
      public static final int bnav_rg_hw_turn_icon_rl=0x00005186;
      public static final int bnav_rg_hw_turn_mini_icon=0x00005187;
      public static final int bnav_rg_ic_ugc_report_iv_innavi=0x00005188;
      public static final int bnav_rg_ic_ugc_report_tv_innavi=0x00005189;
      public static final int bnav_rg_icar_bottom_fixed_btn_layout_xml=0x0000518a;
      public static final int bnav_rg_icar_guide_panel_lottie_anim_view=0x0000518b;
      public static final int bnav_rg_icon=0x0000518c;
      public static final int bnav_rg_indoor_floor_icon=0x0000518d;
      public static final int bnav_rg_indoor_park_bluetooth_desc=0x0000518e;
      public static final int bnav_rg_indoor_park_bluetooth_icon=0x0000518f;
      public static final int bnav_rg_indoor_park_bluetooth_panel=0x00005190;
      public static final int bnav_rg_indoor_park_container=0x00005191;
      public static final int bnav_rg_interval_speed_container=0x00005192;
      public static final int bnav_rg_intervene_info=0x00005193;
      public static final int bnav_rg_iv_bridge_switch=0x00005194;
      public static final int bnav_rg_iv_main_auxiliary_switch=0x00005195;
      public static final int bnav_rg_iv_scenic=0x00005196;
      public static final int bnav_rg_j_bg=0x00005197;
      public static final int bnav_rg_land_setting_iv=0x00005198;
      public static final int bnav_rg_land_setting_tv=0x00005199;
      public static final int bnav_rg_lane_info_rr=0x0000519a;
      public static final int bnav_rg_lane_line_item_root_view=0x0000519b;
      public static final int bnav_rg_lane_line_root_view=0x0000519c;
      public static final int bnav_rg_left_bottom_control_btn_layout=0x0000519d;
      public static final int bnav_rg_left_distance=0x0000519e;
      public static final int bnav_rg_left_distance_progress=0x0000519f;
      public static final int bnav_rg_left_panel=0x000051a0;
      public static final int bnav_rg_loading_bar_layout=0x000051a1;
      public static final int bnav_rg_loading_info=0x000051a2;
      public static final int bnav_rg_loading_no_progress_exit_btn=0x000051a3;
      public static final int bnav_rg_loading_no_progress_txt=0x000051a4;
      public static final int bnav_rg_main_eta_details_layout=0x000051a5;
      public static final int bnav_rg_main_menu_layout=0x000051a6;
      public static final int bnav_rg_map_content=0x000051a7;
      public static final int bnav_rg_map_scale_layout=0x000051a8;
      public static final int bnav_rg_mapmode_main_layout_new=0x000051a9;
      /**
       * The double underscore in this name is kept as written. It sorts before
       * "bnav_rg_menu_antic_checkbox" because '_' (0x5F) has a lower character code than 'a'
       * (0x61). That is why this entry comes first among the "menu_" names and takes 0x000051aa.
       */
      public static final int bnav_rg_menu__laneview_tv=0x000051aa;
      public static final int bnav_rg_menu_antic_checkbox=0x000051ab;
      public static final int bnav_rg_menu_bluetooth_split_0=0x000051ac;
      public static final int bnav_rg_menu_bluetooth_split_1=0x000051ad;
      public static final int bnav_rg_menu_broadcast_content_select_group=0x000051ae;
      public static final int bnav_rg_menu_broadcast_content_select_layout=0x000051af;
      public static final int bnav_rg_menu_build_item_tv=0x000051b0;
      public static final int bnav_rg_menu_build_time_tv=0x000051b1;
      public static final int bnav_rg_menu_challenge_mode_checkbox=0x000051b2;
      public static final int bnav_rg_menu_challenge_mode_switch=0x000051b3;
      public static final int bnav_rg_menu_challenge_mode_tx=0x000051b4;
      public static final int bnav_rg_menu_close_tv=0x000051b5;
      public static final int bnav_rg_menu_commute_checkbox=0x000051b6;
      public static final int bnav_rg_menu_commute_switch=0x000051b7;
      public static final int bnav_rg_menu_commute_tx=0x000051b8;
      public static final int bnav_rg_menu_cruiser_trajectory_sync_checkbox=0x000051b9;
      public static final int bnav_rg_menu_cruiser_trajectory_sync_switch=0x000051ba;
      public static final int bnav_rg_menu_cruiser_trajectory_sync_tx=0x000051bb;
      public static final int bnav_rg_menu_driving_tool_checkbox=0x000051bc;
      public static final int bnav_rg_menu_driving_tool_debug_tv=0x000051bd;
      public static final int bnav_rg_menu_factory_antic=0x000051be;
      public static final int bnav_rg_menu_factory_build_item=0x000051bf;
      public static final int bnav_rg_menu_factory_debug_url=0x000051c0;
      public static final int bnav_rg_menu_factory_debug_url_tv=0x000051c1;
      public static final int bnav_rg_menu_factory_driving_tool_debug=0x000051c2;
      public static final int bnav_rg_menu_factory_driving_tool_open_rl=0x000051c3;
      public static final int bnav_rg_menu_factory_gps_debug=0x000051c4;
      public static final int bnav_rg_menu_factory_https_layout=0x000051c5;
      public static final int bnav_rg_menu_factory_image_switch=0x000051c6;
      public static final int bnav_rg_menu_factory_java_log=0x000051c7;
      public static final int bnav_rg_menu_factory_laneline=0x000051c8;
      public static final int bnav_rg_menu_factory_monkey=0x000051c9;
      public static final int bnav_rg_menu_factory_native_log=0x000051ca;
      public static final int bnav_rg_menu_factory_notification_layout=0x000051cb;
      public static final int bnav_rg_menu_factory_root_switch=0x000051cc;
      public static final int bnav_rg_menu_factory_tts_speed_debug=0x000051cd;
      public static final int bnav_rg_menu_factory_tts_vocoder_debug=0x000051ce;
      public static final int bnav_rg_menu_factory_tts_vol_debug=0x000051cf;
      public static final int bnav_rg_menu_func_panel=0x000051d0;
      public static final int bnav_rg_menu_gps_checkbox=0x000051d1;
      public static final int bnav_rg_menu_gps_debug_tv=0x000051d2;
      public static final int bnav_rg_menu_h_divider_0=0x000051d3;
      public static final int bnav_rg_menu_h_divider_1=0x000051d4;
      /**
       * Names are ordered character by character, not by numeric value. So "divider_10" through
       * "divider_14" come after "divider_1" and before "divider_2". This gives divider_10 the
       * value 0x000051d5, which is lower than divider_2's 0x000051da. Any code that loops over
       * these dividers by numeric suffix cannot assume their values follow that suffix order.
       */
      public static final int bnav_rg_menu_h_divider_10=0x000051d5;
      public static final int bnav_rg_menu_h_divider_11=0x000051d6;
      public static final int bnav_rg_menu_h_divider_12=0x000051d7;
      public static final int bnav_rg_menu_h_divider_13=0x000051d8;
      public static final int bnav_rg_menu_h_divider_14=0x000051d9;
      public static final int bnav_rg_menu_h_divider_2=0x000051da;
      /**
       * "divider_20" through "divider_22" sort right after "divider_2" for the same
       * character-order reason. They take 0x000051db to 0x000051dd, ahead of "divider_3" at
       * 0x000051de.
       */
      public static final int bnav_rg_menu_h_divider_20=0x000051db;
      public static final int bnav_rg_menu_h_divider_21=0x000051dc;
      public static final int bnav_rg_menu_h_divider_22=0x000051dd;
      public static final int bnav_rg_menu_h_divider_3=0x000051de;
      public static final int bnav_rg_menu_h_divider_4=0x000051df;
      public static final int bnav_rg_menu_h_divider_5=0x000051e0;
      public static final int bnav_rg_menu_h_divider_6=0x000051e1;
      public static final int bnav_rg_menu_h_divider_7=0x000051e2;
      public static final int bnav_rg_menu_h_divider_8=0x000051e3;
      public static final int bnav_rg_menu_h_divider_9=0x000051e4;
      /**
       * "divider_laneline" comes after all the numbered dividers because 'l' has a higher
       * character code than any digit. It takes the slot right after divider_9.
       */
      public static final int bnav_rg_menu_h_divider_laneline=0x000051e5;
      public static final int bnav_rg_menu_im_env_status=0x000051e6;
      public static final int bnav_rg_menu_im_env_tv=0x000051e7;
      public static final int bnav_rg_menu_image_log_checkbox=0x000051e8;
      public static final int bnav_rg_menu_image_log_tx=0x000051e9;
      public static final int bnav_rg_menu_java_https_checkbox=0x000051ea;
      public static final int bnav_rg_menu_java_https_tv=0x000051eb;
      public static final int bnav_rg_menu_java_log_checkbox=0x000051ec;
      public static final int bnav_rg_menu_java_log_tv=0x000051ed;
      public static final int bnav_rg_menu_java_notification_checkbox=0x000051ee;
      public static final int bnav_rg_menu_java_notification_tv=0x000051ef;
      public static final int bnav_rg_menu_laneline_checkbox=0x000051f0;
      public static final int bnav_rg_menu_leak_checkbox=0x000051f1;
      public static final int bnav_rg_menu_leak_switch=0x000051f2;
      public static final int bnav_rg_menu_leak_tx=0x000051f3;
      public static final int bnav_rg_menu_mock_vdr_checkbox=0x000051f4;
      public static final int bnav_rg_menu_mock_vdr_switch=0x000051f5;
      public static final int bnav_rg_menu_mock_vdr_tx=0x000051f6;
      public static final int bnav_rg_menu_monkey_checkbox=0x000051f7;
      public static final int bnav_rg_menu_monkey_tv=0x000051f8;
      public static final int bnav_rg_menu_more_setting_tv=0x000051f9;
      public static final int bnav_rg_menu_multiple_btn=0x000051fa;
      public static final int bnav_rg_menu_native_log_checkbox=0x000051fb;
      public static final int bnav_rg_menu_native_log_tv=0x000051fc;
      public static final int bnav_rg_menu_new_road_btn=0x000051fd;
      /**
       * This is the highest value in the block: 0x000051fe is 20990 in decimal, which is 336 above
       * the first entry. Adding a new name anywhere in this list except at the end would mean
       * either breaking the +1 order or renumbering every entry after it. Renumbering changes
       * values that other classes have already copied in at compile time.
       */
      public static final int bnav_rg_menu_performstat_user_test=0x000051fe;
    }
}
