package com.quarero.newRetail;

/**
 * Holds only int constants grouped in a nested class, all reached by name, so no instance is ever
 * needed. Each field is static final with a literal value, so the Java compiler copies the number
 * into every class that reads it. Changing a value here does not reach callers that are already
 * compiled until they are rebuilt too.
 */
public final class R2 {
    /**
     * Each value is one more than the field above it, in the order the fields are written. All
     * values are distinct, so any of them can be a case label in the same switch. Two equal values
     * would make such a switch fail to compile.
     */
    public static final class layout {

        /**
         * Opens the range 0x7917 to 0x7a7f. That is 0x7a7f - 0x7917 + 1 = 0x169 = 361 values, one
         * for each field, with no gaps.
         */
        public static final int mirror_exit_fennora_card_port=0x7917;

        public static final int mirror_favorite_list_view_item=0x7918;

        public static final int mirror_full_fill_card_land=0x7919;

        public static final int mirror_full_fill_card_port=0x791a;

        public static final int mirror_game_center_card_land=0x791b;

        public static final int mirror_game_center_card_port=0x791c;

        public static final int mirror_game_disclaimers_land=0x791d;

        public static final int mirror_game_disclaimers_port=0x791e;

        public static final int mirror_game_page_port=0x791f;

        public static final int mirror_home_card_view_land=0x7920;

        public static final int mirror_home_card_view_port=0x7921;

        public static final int mirror_home_vm_card_view_land=0x7922;

        public static final int mirror_im_popup_view_countdown=0x7923;

        public static final int mirror_im_popup_view_request_error=0x7924;

        public static final int mirror_im_popup_view_requesting=0x7925;

        public static final int mirror_im_popup_view_room_info=0x7926;

        public static final int mirror_item_checking_permission=0x7927;

        public static final int mirror_item_danger_permission=0x7928;

        public static final int mirror_lhu_radio_card=0x7929;

        public static final int mirror_list_manage_app_item=0x792a;

        public static final int mirror_manage_app_card_land=0x792b;

        public static final int mirror_manage_app_card_port=0x792c;

        public static final int mirror_map_poi_card_land=0x792d;

        public static final int mirror_map_poi_card_new_land=0x792e;

        public static final int mirror_map_poi_card_new_port=0x792f;

        public static final int mirror_map_poi_card_port=0x7930;

        public static final int mirror_music_block_default_3_2=0x7931;

        public static final int mirror_music_block_default_land=0x7932;

        public static final int mirror_music_block_default_port=0x7933;

        public static final int mirror_music_block_square_port=0x7934;

        public static final int mirror_native_music_card_land=0x7935;

        public static final int mirror_native_music_card_port=0x7936;

        public static final int mirror_navi_card_land=0x7937;

        public static final int mirror_navi_card_port=0x7938;

        public static final int mirror_navi_guide_circle=0x7939;

        public static final int mirror_navi_guide_land=0x793a;

        public static final int mirror_navi_guide_port=0x793b;

        public static final int mirror_navi_view_layout=0x793c;

        public static final int mirror_nearby_child_item_view=0x793d;

        public static final int mirror_personal_center_card_land=0x793e;

        public static final int mirror_personal_center_card_port=0x793f;

        public static final int mirror_phone_card_land=0x7940;

        public static final int mirror_phone_card_port=0x7941;

        public static final int mirror_qq_music_card_land=0x7942;

        public static final int mirror_qq_music_card_port=0x7943;

        public static final int mirror_radio_card_land=0x7944;

        public static final int mirror_radio_card_port=0x7945;

        public static final int mirror_search_detail_item=0x7946;

        public static final int mirror_search_result_land=0x7947;

        public static final int mirror_search_result_port=0x7948;

        public static final int mirror_search_view=0x7949;

        public static final int mirror_search_view_car=0x794a;

        public static final int mirror_search_view_port=0x794b;

        public static final int mirror_tag_use_keyboard_on_phone=0x794c;

        public static final int mirror_talkie_card_land=0x794d;

        public static final int mirror_talkie_card_port=0x794e;

        public static final int mirror_theme_mode_land=0x794f;

        public static final int mirror_theme_mode_port=0x7950;

        public static final int mirror_view_favi=0x7951;

        public static final int mirror_view_nearby=0x7952;

        public static final int mirror_view_search_history=0x7953;

        public static final int mirror_vm_card_port_ahjh01=0x7954;

        public static final int mirror_weather_card_land=0x7955;

        public static final int mirror_weather_card_port=0x7956;

        public static final int mirror_weather_land_item=0x7957;

        public static final int mirror_weather_port_item=0x7958;

        public static final int mirror_weather_port_item2=0x7959;

        public static final int mirror_wechat_card_land=0x795a;

        public static final int mirror_wechat_card_port=0x795b;

        public static final int mirror_xmly_music_card_port=0x795c;

        public static final int mirror_xmyl_music_card_land=0x795d;

        public static final int mirrot_toast=0x795e;

        public static final int mirrot_toast_common=0x795f;

        public static final int mis_activity_default=0x7960;

        public static final int mis_cmp_customer_actionbar=0x7961;

        public static final int mis_fragment_multi_image=0x7962;

        public static final int mis_list_item_camera=0x7963;

        public static final int mis_list_item_folder=0x7964;

        public static final int mis_list_item_image=0x7965;

        public static final int motor_layout_dest_reminder_dest_arrive_card=0x7966;

        public static final int motor_layout_edit_plate_limit=0x7967;

        public static final int motor_layout_mapmode_main_sub_toolbox_settings=0x7968;

        public static final int motor_layout_navi_more_setting=0x7969;

        public static final int motor_layout_power_saver_mark=0x796a;

        public static final int motor_layout_route_result_assist_ftn_setting=0x796b;

        public static final int motor_layout_route_result_bottom_foot=0x796c;

        public static final int motor_layout_route_result_setting=0x796d;

        public static final int motor_layout_route_result_show_content_setting=0x796e;

        public static final int motor_layout_route_result_voice_setting=0x796f;

        public static final int motor_layout_setting_edit_plate=0x7970;

        public static final int motor_layout_setting_explain_check_item=0x7971;

        public static final int motor_layout_setting_explain_image_item=0x7972;

        public static final int motor_layout_setting_explain_select_item=0x7973;

        public static final int motor_layout_setting_explain_switch_item=0x7974;

        public static final int motor_layout_setting_radio_button_item=0x7975;

        public static final int motor_layout_setting_select_item=0x7976;

        public static final int motor_layout_settings_nav_show_content=0x7977;

        public static final int motor_layout_settings_nav_voice=0x7978;

        public static final int mtrl_alert_dialog=0x7979;

        public static final int mtrl_alert_dialog_actions=0x797a;

        public static final int mtrl_alert_dialog_title=0x797b;

        public static final int mtrl_alert_select_dialog_item=0x797c;

        public static final int mtrl_alert_select_dialog_multichoice=0x797d;

        public static final int mtrl_alert_select_dialog_singlechoice=0x797e;

        public static final int mtrl_calendar_day=0x797f;

        public static final int mtrl_calendar_day_of_week=0x7980;

        public static final int mtrl_calendar_days_of_week=0x7981;

        public static final int mtrl_calendar_horizontal=0x7982;

        public static final int mtrl_calendar_month=0x7983;

        public static final int mtrl_calendar_month_labeled=0x7984;

        public static final int mtrl_calendar_month_navigation=0x7985;

        public static final int mtrl_calendar_months=0x7986;

        public static final int mtrl_calendar_vertical=0x7987;

        public static final int mtrl_calendar_year=0x7988;

        public static final int mtrl_layout_snackbar=0x7989;

        public static final int mtrl_layout_snackbar_include=0x798a;

        public static final int mtrl_navigation_rail_item=0x798b;

        public static final int mtrl_picker_actions=0x798c;

        public static final int mtrl_picker_dialog=0x798d;

        public static final int mtrl_picker_fullscreen=0x798e;

        public static final int mtrl_picker_header_dialog=0x798f;

        public static final int mtrl_picker_header_fullscreen=0x7990;

        public static final int mtrl_picker_header_selection_text=0x7991;

        public static final int mtrl_picker_header_title_text=0x7992;

        public static final int mtrl_picker_header_toggle=0x7993;

        public static final int mtrl_picker_text_input_date=0x7994;

        public static final int mtrl_picker_text_input_date_range=0x7995;

        public static final int music_list_view_footer=0x7996;

        public static final int music_title_back=0x7997;

        public static final int music_title_back_mirror=0x7998;

        public static final int navi_alert_layout=0x7999;

        public static final int navi_dialog_listview=0x799a;

        public static final int navi_guide_car=0x799b;

        public static final int navi_guide_distance=0x799c;

        public static final int navi_guide_hud=0x799d;

        public static final int navi_guide_hud_narrow_land=0x799e;

        public static final int navi_guide_hud_narrow_port=0x799f;

        public static final int navi_guide_hud_none_land=0x79a0;

        public static final int navi_guide_hud_none_port=0x79a1;

        public static final int navi_guide_info_state=0x79a2;

        public static final int navi_guide_info_state_car=0x79a3;

        public static final int navi_guide_land=0x79a4;

        public static final int navi_guide_land2=0x79a5;

        public static final int navi_guide_land_advance=0x79a6;

        public static final int navi_guide_line=0x79a7;

        public static final int navi_guide_narrow=0x79a8;

        public static final int navi_guide_port=0x79a9;

        public static final int navi_guide_setting=0x79aa;

        public static final int navi_guide_speed=0x79ab;

        public static final int navi_guide_split_land=0x79ac;

        public static final int navi_guide_split_port=0x79ad;

        public static final int navi_guide_time=0x79ae;

        public static final int navi_info_state=0x79af;

        public static final int navi_sqlit_hud_port=0x79b0;

        public static final int navi_view_layout=0x79b1;

        public static final int navi_view_startview_linearlayout=0x79b2;

        public static final int navigation_road_enlarge_view=0x79b3;

        public static final int navigation_road_status_view=0x79b4;

        public static final int navigation_speed_view=0x79b5;

        public static final int navigation_wrc_view=0x79b6;

        public static final int notification_action=0x79b7;

        public static final int notification_action_tombstone=0x79b8;

        public static final int notification_media_action=0x79b9;

        public static final int notification_media_cancel_action=0x79ba;

        public static final int notification_template_big_media=0x79bb;

        public static final int notification_template_big_media_custom=0x79bc;

        public static final int notification_template_big_media_narrow=0x79bd;

        public static final int notification_template_big_media_narrow_custom=0x79be;

        public static final int notification_template_custom_big=0x79bf;

        public static final int notification_template_icon_group=0x79c0;

        public static final int notification_template_lines=0x79c1;

        public static final int notification_template_lines_media=0x79c2;

        public static final int notification_template_media=0x79c3;

        public static final int notification_template_media_custom=0x79c4;

        public static final int notification_template_part_chronometer=0x79c5;

        public static final int notification_template_part_time=0x79c6;

        public static final int nsdk_activity_video=0x79c7;

        public static final int nsdk_bottom_tip_image_layout=0x79c8;

        public static final int nsdk_checkbox_notification_first_panel_item=0x79c9;

        public static final int nsdk_com_map_title_bar=0x79ca;

        public static final int nsdk_common_chat_layout=0x79cb;

        public static final int nsdk_custom_guide_item=0x79cc;

        public static final int nsdk_dialog_truck_pro_tips=0x79cd;

        public static final int nsdk_future_trip_arrive_time_picker_layout=0x79ce;

        public static final int nsdk_future_trip_date_time_picker_layout=0x79cf;

        public static final int nsdk_im_announcement=0x79d0;

        public static final int nsdk_im_chat_cell_double_title=0x79d1;

        public static final int nsdk_im_chat_view_layout=0x79d2;

        public static final int nsdk_include_checkbox_notification=0x79d3;

        public static final int nsdk_include_checkbox_notification_j=0x79d4;

        public static final int nsdk_item_dest_rect_foot_empty=0x79d5;

        public static final int nsdk_item_dest_rect_surround_foot=0x79d6;

        public static final int nsdk_item_history_foot_truck_pro=0x79d7;

        public static final int nsdk_item_history_header_truck_pro=0x79d8;

        public static final int nsdk_item_history_truck_pro=0x79d9;

        public static final int nsdk_item_truck_pro_function=0x79da;

        public static final int nsdk_layou_dest_rec_element_blue_point_text_befor_nav=0x79db;

        public static final int nsdk_layou_dest_rec_element_blue_point_text_pro_nav=0x79dc;

        public static final int nsdk_layout_3d_car_logo_item=0x79dd;

        public static final int nsdk_layout_3d_car_logo_panel_layout=0x79de;

        public static final int nsdk_layout_3d_lane_line=0x79df;

        public static final int nsdk_layout_ai_navi_setting_name_page=0x79e0;

        public static final int nsdk_layout_anchor_tips_dialog=0x79e1;

        public static final int nsdk_layout_ar_angle_adjustment=0x79e2;

        public static final int nsdk_layout_base_icar_smart_traffic_green_light_speed_view=0x79e3;

        public static final int nsdk_layout_base_smart_traffic_green_light_speed_view=0x79e4;

        public static final int nsdk_layout_before_nav_dialog=0x79e5;

        public static final int nsdk_layout_bnav_checkbox_notification=0x79e6;

        public static final int nsdk_layout_bnav_checkbox_notification_first=0x79e7;

        public static final int nsdk_layout_bnav_checkbox_notification_first_j=0x79e8;

        public static final int nsdk_layout_bnav_checkbox_notification_j=0x79e9;

        public static final int nsdk_layout_booking_details_panel=0x79ea;

        public static final int nsdk_layout_bottom_tip_ace=0x79eb;

        public static final int nsdk_layout_bottom_tip_du_dynamic=0x79ec;

        public static final int nsdk_layout_car_multi_route_ext_tabs_item=0x79ed;

        public static final int nsdk_layout_car_multi_route_tabs_item=0x79ee;

        public static final int nsdk_layout_car_result_truck_guide=0x79ef;

        public static final int nsdk_layout_car_result_ui_bottom=0x79f0;

        public static final int nsdk_layout_car_result_ui_bottom_land=0x79f1;

        public static final int nsdk_layout_car_result_ui_center=0x79f2;

        public static final int nsdk_layout_car_route_ext_tabs_vertical_item=0x79f3;

        public static final int nsdk_layout_car_route_result_expanded_toolbox=0x79f4;

        public static final int nsdk_layout_car_route_result_toolbox_item=0x79f5;

        public static final int nsdk_layout_car_route_single_tab_item=0x79f6;

        public static final int nsdk_layout_car_route_tab_vertical_item=0x79f7;

        public static final int nsdk_layout_car_route_tab_vertical_view=0x79f8;

        public static final int nsdk_layout_car_route_tab_view=0x79f9;

        public static final int nsdk_layout_car_system_result_ui=0x79fa;

        public static final int nsdk_layout_carmode_com_title_bar=0x79fb;

        public static final int nsdk_layout_challenge_guide_panel_desc_item=0x79fc;

        public static final int nsdk_layout_com_title_bar=0x79fd;

        public static final int nsdk_layout_common_dialog=0x79fe;

        public static final int nsdk_layout_common_progress_dialog_animation=0x79ff;

        /**
         * The step is still one here: 0x79ff is 31231 and 0x7a00 is 31232. Only the two low hex
         * digits roll over.
         */
        public static final int nsdk_layout_commute_addr_selector=0x7a00;

        public static final int nsdk_layout_commute_addr_setting=0x7a01;

        public static final int nsdk_layout_commute_bottom_panel=0x7a02;

        public static final int nsdk_layout_commute_care_route=0x7a03;

        public static final int nsdk_layout_commute_center_panel=0x7a04;

        public static final int nsdk_layout_commute_commute_guide_setting_day_mode_item=0x7a05;

        public static final int nsdk_layout_commute_concern_road_bottom_panel=0x7a06;

        public static final int nsdk_layout_commute_concern_road_bottom_panel_item=0x7a07;

        public static final int nsdk_layout_commute_concern_road_dest_select_panel=0x7a08;

        public static final int nsdk_layout_commute_concern_road_page=0x7a09;

        public static final int nsdk_layout_commute_concern_road_page_dest=0x7a0a;

        public static final int nsdk_layout_commute_concern_road_tip_dialog=0x7a0b;

        public static final int nsdk_layout_commute_concern_road_tip_panel=0x7a0c;

        public static final int nsdk_layout_commute_debug_float=0x7a0d;

        public static final int nsdk_layout_commute_debug_open_the_door=0x7a0e;

        public static final int nsdk_layout_commute_guide_bottom_loading=0x7a0f;

        public static final int nsdk_layout_commute_guide_bubble_arrow_bottom_mid=0x7a10;

        public static final int nsdk_layout_commute_guide_bubble_arrow_right=0x7a11;

        public static final int nsdk_layout_commute_guide_center_panel=0x7a12;

        public static final int nsdk_layout_commute_guide_center_panel_lt=0x7a13;

        public static final int nsdk_layout_commute_guide_commute_notify=0x7a14;

        public static final int nsdk_layout_commute_guide_setting=0x7a15;

        public static final int nsdk_layout_commute_guide_setting_check_item=0x7a16;

        public static final int nsdk_layout_commute_guide_setting_light_commute_prefer=0x7a17;

        public static final int nsdk_layout_commute_guide_top_loading=0x7a18;

        public static final int nsdk_layout_commute_guide_top_panel=0x7a19;

        public static final int nsdk_layout_commute_guide_top_panel_test=0x7a1a;

        public static final int nsdk_layout_commute_home_company_selector=0x7a1b;

        public static final int nsdk_layout_commute_licence_guide=0x7a1c;

        public static final int nsdk_layout_commute_loading_result_page=0x7a1d;

        public static final int nsdk_layout_commute_loading_view=0x7a1e;

        public static final int nsdk_layout_commute_notify_inner_container=0x7a1f;

        public static final int nsdk_layout_commute_operable_notification=0x7a20;

        public static final int nsdk_layout_commute_puzzle=0x7a21;

        public static final int nsdk_layout_commute_route_bottom_loading=0x7a22;

        public static final int nsdk_layout_commute_route_center_panel=0x7a23;

        public static final int nsdk_layout_commute_route_distance_too_long=0x7a24;

        public static final int nsdk_layout_commute_route_item_label=0x7a25;

        public static final int nsdk_layout_commute_route_local_concern_yellow_tip=0x7a26;

        public static final int nsdk_layout_commute_route_tab=0x7a27;

        public static final int nsdk_layout_commute_route_tab_header=0x7a28;

        public static final int nsdk_layout_commute_route_tab_item=0x7a29;

        public static final int nsdk_layout_commute_route_tab_item_route_style=0x7a2a;

        public static final int nsdk_layout_commute_route_tab_item_style=0x7a2b;

        public static final int nsdk_layout_commute_route_top_panel=0x7a2c;

        public static final int nsdk_layout_commute_screen_panel=0x7a2d;

        public static final int nsdk_layout_commute_screen_ugc_report_panel=0x7a2e;

        public static final int nsdk_layout_commute_sound_setting_ourter=0x7a2f;

        public static final int nsdk_layout_commute_top_panel=0x7a30;

        public static final int nsdk_layout_count_down_close_view=0x7a31;

        public static final int nsdk_layout_cr_nearby_search_view_item_for_light_navi=0x7a32;

        public static final int nsdk_layout_criuse_debug_open_the_door=0x7a33;

        public static final int nsdk_layout_cruise_bottom_toolbar=0x7a34;

        public static final int nsdk_layout_cruise_bottom_toolbar_land=0x7a35;

        public static final int nsdk_layout_cruise_bottom_toolbar_menu=0x7a36;

        public static final int nsdk_layout_cruise_bottom_toolbar_top_port=0x7a37;

        public static final int nsdk_layout_cruise_bottom_toolbar_top_port_land=0x7a38;

        public static final int nsdk_layout_cruise_map_new=0x7a39;

        public static final int nsdk_layout_cruise_nav_play_menu=0x7a3a;

        public static final int nsdk_layout_cruise_nav_zoom_in_out=0x7a3b;

        public static final int nsdk_layout_custom_board=0x7a3c;

        public static final int nsdk_layout_custom_guide=0x7a3d;

        public static final int nsdk_layout_custom_road=0x7a3e;

        public static final int nsdk_layout_debug_mode_dialog=0x7a3f;

        public static final int nsdk_layout_debug_mode_switch_item=0x7a40;

        public static final int nsdk_layout_debug_url_children=0x7a41;

        public static final int nsdk_layout_debug_url_parent=0x7a42;

        public static final int nsdk_layout_description_dialog=0x7a43;

        public static final int nsdk_layout_dest_rec_button_view=0x7a44;

        public static final int nsdk_layout_dest_rec_element_complex_view=0x7a45;

        public static final int nsdk_layout_dest_rec_element_full_state_view=0x7a46;

        public static final int nsdk_layout_dest_rec_element_img_text=0x7a47;

        public static final int nsdk_layout_dest_rec_element_label_text_before_nav=0x7a48;

        public static final int nsdk_layout_dest_rec_element_label_text_pro_nav=0x7a49;

        public static final int nsdk_layout_dest_rec_element_more=0x7a4a;

        public static final int nsdk_layout_dest_rec_element_round_white_bg_text=0x7a4b;

        public static final int nsdk_layout_dest_rec_element_spannable_text=0x7a4c;

        public static final int nsdk_layout_dest_rec_element_two_text=0x7a4d;

        public static final int nsdk_layout_dest_recommend_card=0x7a4e;

        public static final int nsdk_layout_dest_recommend_grid_item=0x7a4f;

        public static final int nsdk_layout_dest_reminder_dest_arrive_card=0x7a50;

        public static final int nsdk_layout_dest_reminder_title_info=0x7a51;

        public static final int nsdk_layout_dialog=0x7a52;

        public static final int nsdk_layout_direction_area_view=0x7a53;

        public static final int nsdk_layout_disclaimer_line=0x7a54;

        public static final int nsdk_layout_diy_speak_mode_short_mode_switch=0x7a55;

        public static final int nsdk_layout_diy_speak_mode_switch=0x7a56;

        public static final int nsdk_layout_download_newerguide=0x7a57;

        public static final int nsdk_layout_dragging_button_layout=0x7a58;

        public static final int nsdk_layout_driving_tool=0x7a59;

        public static final int nsdk_layout_driving_tool_image_show=0x7a5a;

        public static final int nsdk_layout_driving_tool_issue_store=0x7a5b;

        public static final int nsdk_layout_driving_tool_issue_view=0x7a5c;

        public static final int nsdk_layout_driving_tool_setting=0x7a5d;

        public static final int nsdk_layout_driving_tool_upload_result=0x7a5e;

        public static final int nsdk_layout_driving_tool_video_panel=0x7a5f;

        public static final int nsdk_layout_dynamic_card_column_item=0x7a60;

        public static final int nsdk_layout_energy_car_type=0x7a61;

        public static final int nsdk_layout_future_trip=0x7a62;

        public static final int nsdk_layout_future_trip_eta=0x7a63;

        public static final int nsdk_layout_future_trip_eta_item=0x7a64;

        public static final int nsdk_layout_future_trip_eta_loading=0x7a65;

        public static final int nsdk_layout_future_trip_histogram=0x7a66;

        public static final int nsdk_layout_future_trip_main_panel=0x7a67;

        public static final int nsdk_layout_future_trip_main_panel_time_item=0x7a68;

        public static final int nsdk_layout_future_trip_main_panel_time_select_item=0x7a69;

        public static final int nsdk_layout_future_trip_main_panel_top=0x7a6a;

        public static final int nsdk_layout_future_trip_main_panel_top_timing=0x7a6b;

        public static final int nsdk_layout_future_trip_multi_yellow_banner=0x7a6c;

        public static final int nsdk_layout_future_trip_ugc_banner=0x7a6d;

        public static final int nsdk_layout_green_light_panel_land=0x7a6e;

        public static final int nsdk_layout_highway_new_service_area=0x7a6f;

        public static final int nsdk_layout_highway_service_area=0x7a70;

        public static final int nsdk_layout_horizontal_menu_button=0x7a71;

        public static final int nsdk_layout_hw_service_bottom_land_new_view=0x7a72;

        public static final int nsdk_layout_hw_service_bottom_view=0x7a73;

        public static final int nsdk_layout_hw_service_charge_land_view=0x7a74;

        public static final int nsdk_layout_hw_service_charge_service_land_view=0x7a75;

        public static final int nsdk_layout_hw_service_charge_service_view=0x7a76;

        public static final int nsdk_layout_hw_service_charge_view=0x7a77;

        public static final int nsdk_layout_hw_service_dyna_panel=0x7a78;

        public static final int nsdk_layout_hw_service_exit_view=0x7a79;

        public static final int nsdk_layout_hw_service_land_service_type_icon=0x7a7a;

        public static final int nsdk_layout_hw_service_no_charge_station_layout=0x7a7b;

        public static final int nsdk_layout_hw_service_no_charge_station_layout_land=0x7a7c;

        public static final int nsdk_layout_hw_service_normal_land_new_view=0x7a7d;

        public static final int nsdk_layout_hw_service_normal_view=0x7a7e;

        /**
         * Closes the range opened by the first field. A field added after this one with the next
         * value in the sequence keeps the range free of gaps.
         */
        public static final int nsdk_layout_hw_service_service_type_icon=0x7a7f;
    }
}
