package com.quarero.newRetail;

/**
 * Holds only constant ids, grouped by resource type in nested classes. Each field is a static
 * final int set from a literal, so it is a compile-time constant. The Java compiler copies the
 * number into every class that reads it, so a class compiled against an old value keeps that old
 * value until it is rebuilt. Being constants also lets these fields appear in annotation
 * attributes and switch case labels, where plain fields would not compile.
 */
public final class R2 {

    /**
     * The lowercase nested class name follows the Android resource type name, so references read
     * R2.layout.some_name. Renaming this class or any field breaks every such reference at compile
     * time. Entries are in ascending name order, and values rise by exactly one with no gaps, from
     * 0x7413 to 0x75a0. Every value is distinct. A switch with two case labels holding the same
     * constant will not compile, and two names sharing a value could not be told apart by
     * comparison.
     */
    public static final class layout {
        /**
         * This is the lowest value in the block. Every later entry is one more than the entry
         * above it.
         */
        public static final int abc_action_menu_layout = 0x7413;
        public static final int abc_action_mode_bar = 0x7414;
        public static final int abc_action_mode_close_item_material = 0x7415;
        public static final int abc_activity_chooser_view = 0x7416;
        public static final int abc_activity_chooser_view_list_item = 0x7417;
        public static final int abc_alert_dialog_button_bar_material = 0x7418;
        public static final int abc_alert_dialog_material = 0x7419;
        public static final int abc_alert_dialog_title_material = 0x741a;
        public static final int abc_cascading_menu_item_layout = 0x741b;
        public static final int abc_dialog_title_material = 0x741c;
        public static final int abc_expanded_menu_layout = 0x741d;
        public static final int abc_list_menu_item_checkbox = 0x741e;
        public static final int abc_list_menu_item_icon = 0x741f;
        public static final int abc_list_menu_item_layout = 0x7420;
        public static final int abc_list_menu_item_radio = 0x7421;
        public static final int abc_popup_menu_header_item_layout = 0x7422;
        public static final int abc_popup_menu_item_layout = 0x7423;
        public static final int abc_screen_content_include = 0x7424;
        public static final int abc_screen_simple = 0x7425;
        public static final int abc_screen_simple_overlay_action_mode = 0x7426;
        public static final int abc_screen_toolbar = 0x7427;
        public static final int abc_search_dropdown_item_icons_2line = 0x7428;
        public static final int abc_search_view = 0x7429;
        public static final int abc_select_dialog_material = 0x742a;
        public static final int abc_tooltip = 0x742b;
        /**
         * Numbering carries straight across a change of name prefix: abc_tooltip is 0x742b and
         * activity_advertising is 0x742c. Prefixes do not start fresh ranges.
         */
        public static final int activity_advertising = 0x742c;
        public static final int activity_all_label = 0x742d;
        public static final int activity_basic_navi = 0x742e;
        public static final int activity_bind_device = 0x742f;
        public static final int activity_bind_phone = 0x7430;
        public static final int activity_blue_control = 0x7431;
        public static final int activity_blue_num_key = 0x7432;
        public static final int activity_bluetooth_auth_details_x = 0x7433;
        public static final int activity_bluetooth_authorization = 0x7434;
        public static final int activity_bluetooth_select_car = 0x7435;
        public static final int activity_browse = 0x7436;
        public static final int activity_browser_webview = 0x7437;
        public static final int activity_car_order = 0x7438;
        public static final int activity_card_roll = 0x7439;
        public static final int activity_confirm = 0x743a;
        public static final int activity_cover = 0x743b;
        public static final int activity_date_select = 0x743c;
        public static final int activity_dialog_new = 0x743d;
        public static final int activity_ec_debug = 0x743e;
        public static final int activity_endisable_service = 0x743f;
        public static final int activity_face_id = 0x7440;
        public static final int activity_float = 0x7441;
        public static final int activity_float_view = 0x7442;
        public static final int activity_guide = 0x7443;
        public static final int activity_home = 0x7444;
        public static final int activity_home_neutral_new = 0x7445;
        public static final int activity_hw_qr = 0x7446;
        public static final int activity_ic5_map_car_location = 0x7447;
        public static final int activity_icbc_pay = 0x7448;
        public static final int activity_icbc_pay_select_view = 0x7449;
        public static final int activity_image_preview = 0x744a;
        public static final int activity_image_view = 0x744b;
        public static final int activity_integral_rule = 0x744c;
        public static final int activity_item_car_order = 0x744d;
        public static final int activity_item_car_order_two = 0x744e;
        public static final int activity_item_card_roll = 0x744f;
        public static final int activity_item_medal = 0x7450;
        public static final int activity_item_medal_task = 0x7451;
        public static final int activity_item_my_activities = 0x7452;
        public static final int activity_item_my_fans = 0x7453;
        public static final int activity_item_my_integral = 0x7454;
        public static final int activity_item_recommend = 0x7455;
        public static final int activity_item_recommend_two = 0x7456;
        public static final int activity_item_sdk = 0x7457;
        public static final int activity_item_service_order = 0x7458;
        public static final int activity_item_service_order_flow = 0x7459;
        public static final int activity_item_task_center = 0x745a;
        public static final int activity_item_user = 0x745b;
        public static final int activity_layout_car_list = 0x745c;
        public static final int activity_layout_web_browser = 0x745d;
        public static final int activity_layout_web_online_view = 0x745e;
        public static final int activity_lhu_home = 0x745f;
        public static final int activity_live800_chatting = 0x7460;
        public static final int activity_login = 0x7461;
        public static final int activity_login_new = 0x7462;
        public static final int activity_login_third_party = 0x7463;
        public static final int activity_login_third_party_title = 0x7464;
        /**
         * Names sort by raw character code, not as a person would read them. '2' (0x32) sorts
         * before '_' (0x5f), so activity_main2 (0x7466) comes before activity_main_002 (0x7467).
         */
        public static final int activity_main = 0x7465;
        public static final int activity_main2 = 0x7466;
        public static final int activity_main_002 = 0x7467;
        public static final int activity_main_003 = 0x7468;
        public static final int activity_main_004 = 0x7469;
        public static final int activity_map = 0x746a;
        public static final int activity_map_car_location_img = 0x746b;
        public static final int activity_map_car_track = 0x746c;
        public static final int activity_map_car_track_setting = 0x746d;
        public static final int activity_map_e_fence = 0x746e;
        public static final int activity_map_efence_setting = 0x746f;
        public static final int activity_map_light_truck = 0x7470;
        public static final int activity_map_location = 0x7471;
        public static final int activity_map_test = 0x7472;
        public static final int activity_map_track_date_change = 0x7473;
        public static final int activity_matisse = 0x7474;
        public static final int activity_medal = 0x7475;
        public static final int activity_media_preview = 0x7476;
        public static final int activity_message = 0x7477;
        public static final int activity_mipush = 0x7478;
        public static final int activity_my_activities = 0x7479;
        public static final int activity_my_fans = 0x747a;
        public static final int activity_my_integral = 0x747b;
        public static final int activity_my_order = 0x747c;
        public static final int activity_my_order_item = 0x747d;
        public static final int activity_my_refund_order = 0x747e;
        public static final int activity_my_release = 0x747f;
        public static final int activity_my_sdk = 0x7480;
        public static final int activity_my_service_order = 0x7481;
        public static final int activity_n_f_c_write = 0x7482;
        public static final int activity_party_large_picture = 0x7483;
        public static final int activity_password = 0x7484;
        public static final int activity_password_new = 0x7485;
        public static final int activity_personal = 0x7486;
        public static final int activity_personal_informationl_view = 0x7487;
        public static final int activity_pre_face_id = 0x7488;
        public static final int activity_register = 0x7489;
        public static final int activity_register_new = 0x748a;
        public static final int activity_request_permission = 0x748b;
        public static final int activity_route_navi = 0x748c;
        public static final int activity_scan = 0x748d;
        public static final int activity_screen_lock = 0x748e;
        public static final int activity_screen_lock_layout = 0x748f;
        public static final int activity_search = 0x7490;
        public static final int activity_second_push = 0x7491;
        public static final int activity_select_sdkmode = 0x7492;
        public static final int activity_send = 0x7493;
        public static final int activity_set = 0x7494;
        public static final int activity_shopping_certificate = 0x7495;
        public static final int activity_splash = 0x7496;
        public static final int activity_submit_order_layout = 0x7497;
        public static final int activity_task_center = 0x7498;
        public static final int activity_test = 0x7499;
        public static final int activity_video = 0x749a;
        public static final int activity_view_pager = 0x749b;
        public static final int activity_vm_debug = 0x749c;
        public static final int activity_web_view = 0x749d;
        /**
         * After activity_ comes adapter_ because the second letter 'c' sorts before 'd'. The value
         * continues at 0x749e, right after activity_web_view at 0x749d.
         */
        public static final int adapter_fix_card_sord_item = 0x749e;
        public static final int adapter_inputtips = 0x749f;
        public static final int adapter_mirror_fix_card_sord_item = 0x74a0;
        public static final int adapter_system_offlinemap_downmanage_child_item = 0x74a1;
        public static final int adapter_system_offlinemap_group = 0x74a2;
        public static final int adapter_system_personal_center_gv_item = 0x74a3;
        public static final int add_picture_text_chat = 0x74a4;
        public static final int ae_navigation_footer_portrait = 0x74a5;
        public static final int ae_simnavi_port_footer = 0x74a6;
        public static final int album_list_item = 0x74a7;
        public static final int amap_map3d_expand_header = 0x74a8;
        public static final int amap_map3d_mapdialog_layout = 0x74a9;
        public static final int amap_map3d_offlinemap_child = 0x74aa;
        public static final int amap_map3d_offlinemap_group = 0x74ab;
        public static final int amap_map3d_service_offlinemap_layout = 0x74ac;
        public static final int amap_navi_api_hudlayout = 0x74ad;
        public static final int amap_navi_api_hudlayout_land = 0x74ae;
        public static final int amap_navi_api_navi_fragment = 0x74af;
        public static final int amap_navi_api_trafficbar = 0x74b0;
        public static final int amap_navi_api_zoom_button_view = 0x74b1;
        public static final int amap_navi_custom_dialog = 0x74b2;
        public static final int amap_navi_lbs_activity_navi = 0x74b3;
        public static final int amap_navi_lbs_activity_route = 0x74b4;
        public static final int amap_navi_lbs_activity_search = 0x74b5;
        public static final int amap_navi_lbs_exit_dialog = 0x74b6;
        public static final int amap_navi_lbs_forbidden_tip = 0x74b7;
        public static final int amap_navi_lbs_foridden_tip_pop = 0x74b8;
        public static final int amap_navi_lbs_gps_view = 0x74b9;
        public static final int amap_navi_lbs_loading = 0x74ba;
        public static final int amap_navi_lbs_navi_fragment_textture = 0x74bb;
        public static final int amap_navi_lbs_naviguide_item_child = 0x74bc;
        public static final int amap_navi_lbs_naviguide_item_group = 0x74bd;
        public static final int amap_navi_lbs_naviinfo_land = 0x74be;
        public static final int amap_navi_lbs_naviinfo_por = 0x74bf;
        public static final int amap_navi_lbs_route_foot_layout_strategy = 0x74c0;
        public static final int amap_navi_lbs_route_foot_layout_suggestpath = 0x74c1;
        public static final int amap_navi_lbs_route_foot_layout_tip = 0x74c2;
        public static final int amap_navi_lbs_route_foot_view_suggestpath = 0x74c3;
        public static final int amap_navi_lbs_route_sliding_tabs = 0x74c4;
        public static final int amap_navi_lbs_search_header_layout = 0x74c5;
        public static final int amap_navi_lbs_search_result_item = 0x74c6;
        public static final int amap_navi_lbs_widget_poi_input_item = 0x74c7;
        public static final int amap_navi_lbs_widget_poi_input_res_item = 0x74c8;
        public static final int amap_navi_lbs_widget_poi_input_search = 0x74c9;
        public static final int amap_navi_navi_sdk_multi_route_bubble_layout = 0x74ca;
        public static final int amap_navi_status_bar_battery = 0x74cb;
        public static final int amap_navi_status_bar_container = 0x74cc;
        public static final int app_list_item_child = 0x74cd;
        public static final int app_list_item_title = 0x74ce;
        public static final int autonavi_service_ly = 0x74cf;
        public static final int autonavi_service_more_ly = 0x74d0;
        public static final int banner = 0x74d1;
        public static final int bar_simple_media_controller = 0x74d2;
        public static final int bd_im_alert_dialog = 0x74d3;
        public static final int bd_im_alert_select_dialog = 0x74d4;
        public static final int bd_im_audio_speaker_dialog = 0x74d5;
        public static final int bd_im_audio_too_short_dialog_layout = 0x74d6;
        public static final int bd_im_chat_fragment_chat = 0x74d7;
        public static final int bd_im_chat_fragment_input = 0x74d8;
        public static final int bd_im_chating_cell_push_graphic = 0x74d9;
        public static final int bd_im_chating_cell_push_template = 0x74da;
        public static final int bd_im_chating_cell_push_txt = 0x74db;
        public static final int bd_im_chating_cell_status = 0x74dc;
        public static final int bd_im_chating_first_guide_item = 0x74dd;
        public static final int bd_im_chating_interactive_user_item = 0x74de;
        public static final int bd_im_chating_notice_txt = 0x74df;
        public static final int bd_im_chating_push_graphic_multi = 0x74e0;
        public static final int bd_im_chating_push_graphic_txt = 0x74e1;
        public static final int bd_im_chating_push_template = 0x74e2;
        public static final int bd_im_chating_push_template_label = 0x74e3;
        public static final int bd_im_chating_push_template_media = 0x74e4;
        public static final int bd_im_chating_receive_audio_item = 0x74e5;
        public static final int bd_im_chating_receive_img_item = 0x74e6;
        public static final int bd_im_chating_receive_interactive_first_level_layout = 0x74e7;
        public static final int bd_im_chating_receive_interactive_mult_source = 0x74e8;
        public static final int bd_im_chating_receive_interactive_source = 0x74e9;
        public static final int bd_im_chating_receive_interactive_template_first_level = 0x74ea;
        public static final int bd_im_chating_receive_interactive_template_mult_source = 0x74eb;
        public static final int bd_im_chating_receive_interactive_template_no_source = 0x74ec;
        public static final int bd_im_chating_receive_interactive_template_second_level = 0x74ed;
        public static final int bd_im_chating_receive_interactive_without_source = 0x74ee;
        public static final int bd_im_chating_receive_shared_item = 0x74ef;
        public static final int bd_im_chating_receive_txt_item = 0x74f0;
        public static final int bd_im_chating_send_audio_item = 0x74f1;
        public static final int bd_im_chating_send_img_item = 0x74f2;
        public static final int bd_im_chating_send_txt_item = 0x74f3;
        public static final int bd_im_emojicon_item = 0x74f4;
        public static final int bd_im_emojicons = 0x74f5;
        public static final int bd_im_group_tip_dialog = 0x74f6;
        public static final int bd_im_image_chooser_browse = 0x74f7;
        public static final int bd_im_image_chooser_group = 0x74f8;
        public static final int bd_im_image_chooser_group_item = 0x74f9;
        public static final int bd_im_image_chooser_list_item = 0x74fa;
        public static final int bd_im_image_chooser_loading_layout = 0x74fb;
        public static final int bd_im_image_preview = 0x74fc;
        public static final int bd_im_image_save_dialog = 0x74fd;
        public static final int bd_im_imagebrowser_title = 0x74fe;
        /**
         * The low byte wraps here without a gap. bd_im_imagechooser_remark is 0x74ff, and the next
         * entry is 0x7500. The sequence is a plain integer count, not split into per-byte ranges.
         */
        public static final int bd_im_imagechooser_remark = 0x74ff;
        public static final int bd_im_imagechooser_title = 0x7500;
        public static final int bd_im_listview_header = 0x7501;
        public static final int bd_im_menu_loading_dialog = 0x7502;
        public static final int bd_im_menu_toast_dialog = 0x7503;
        public static final int bd_im_more_gridview = 0x7504;
        public static final int bd_im_more_gridview_item = 0x7505;
        public static final int bd_im_multi_select_dialog = 0x7506;
        public static final int bd_im_quick_input_item = 0x7507;
        public static final int bd_im_quick_input_layout = 0x7508;
        public static final int bd_im_syncwaitdialog = 0x7509;
        public static final int bluetooth_auto_launch_list_view_item = 0x750a;
        /**
         * '_' (0x5f) sorts before lowercase letters. So every bn_ name comes before the bnav_
         * names, because 'a' is 0x61.
         */
        public static final int bn_layout_expand_constraint_layout = 0x750b;
        public static final int bn_layout_expand_horizontal_constraint_layout = 0x750c;
        public static final int bn_layout_rg_road_condition_jam_label = 0x750d;
        public static final int bn_start_nav_tag_item_layout = 0x750e;
        public static final int bnav_ar_declare_detail = 0x750f;
        public static final int bnav_declare_dialog = 0x7510;
        public static final int bnav_interval_camera_layout = 0x7511;
        public static final int bnav_interval_camera_layout_land = 0x7512;
        public static final int bnav_item_truck_challenge_contribute_rank = 0x7513;
        public static final int bnav_item_truck_challenge_contribute_rank_sub_view = 0x7514;
        public static final int bnav_item_truck_challenge_contribute_title = 0x7515;
        public static final int bnav_item_truck_challenge_my_rank = 0x7516;
        public static final int bnav_item_truck_challenge_record = 0x7517;
        public static final int bnav_item_truck_challenge_record_empty = 0x7518;
        public static final int bnav_item_truck_challenge_record_title = 0x7519;
        public static final int bnav_j_layout_lottie_speed = 0x751a;
        public static final int bnav_j_layout_rg_guide_panel = 0x751b;
        public static final int bnav_layout_challenge_mode_load_more = 0x751c;
        public static final int bnav_layout_challenge_record_delete_dialog = 0x751d;
        public static final int bnav_layout_challenge_record_item_node_info = 0x751e;
        public static final int bnav_layout_challenge_record_tab_bar_item = 0x751f;
        public static final int bnav_layout_charge_head = 0x7520;
        public static final int bnav_layout_charge_head_container = 0x7521;
        public static final int bnav_layout_charge_list_filter_item_all = 0x7522;
        public static final int bnav_layout_charge_list_filter_item_other = 0x7523;
        public static final int bnav_layout_charge_list_layout = 0x7524;
        public static final int bnav_layout_charge_list_location_head = 0x7525;
        public static final int bnav_layout_charge_list_single = 0x7526;
        public static final int bnav_layout_charge_list_tab = 0x7527;
        public static final int bnav_layout_charge_list_view = 0x7528;
        public static final int bnav_layout_charge_list_view_default = 0x7529;
        public static final int bnav_layout_charge_list_view_head = 0x752a;
        public static final int bnav_layout_charge_list_view_item = 0x752b;
        public static final int bnav_layout_charge_list_view_large = 0x752c;
        public static final int bnav_layout_charge_list_view_medium = 0x752d;
        public static final int bnav_layout_charge_list_view_tail = 0x752e;
        public static final int bnav_layout_charge_route_confirm_dialog = 0x752f;
        public static final int bnav_layout_charge_single_container = 0x7530;
        public static final int bnav_layout_charge_station_layout = 0x7531;
        public static final int bnav_layout_common_text_message = 0x7532;
        public static final int bnav_layout_divider_view = 0x7533;
        public static final int bnav_layout_explain_back_up_view = 0x7534;
        public static final int bnav_layout_explain_detail_view = 0x7535;
        public static final int bnav_layout_explain_head_container = 0x7536;
        public static final int bnav_layout_explain_head_item = 0x7537;
        public static final int bnav_layout_explain_item = 0x7538;
        public static final int bnav_layout_explain_item_container = 0x7539;
        public static final int bnav_layout_explain_tab_item_view = 0x753a;
        public static final int bnav_layout_explain_tail_container = 0x753b;
        public static final int bnav_layout_explain_tail_item = 0x753c;
        public static final int bnav_layout_explain_title_recycle_view = 0x753d;
        public static final int bnav_layout_explain_title_view = 0x753e;
        public static final int bnav_layout_explain_view = 0x753f;
        public static final int bnav_layout_fragment_challenge_record = 0x7540;
        public static final int bnav_layout_fragment_challenge_record_sub_page = 0x7541;
        public static final int bnav_layout_indoor_park_layout = 0x7542;
        public static final int bnav_layout_interval_camera_2_items = 0x7543;
        public static final int bnav_layout_lottie_speed_view = 0x7544;
        public static final int bnav_layout_navi_safeguard = 0x7545;
        public static final int bnav_layout_navi_safeguard_port = 0x7546;
        public static final int bnav_layout_rc_full_view_detail_image_item = 0x7547;
        public static final int bnav_layout_rc_full_view_title_item = 0x7548;
        public static final int bnav_layout_rg_2d_speed_view = 0x7549;
        public static final int bnav_layout_rg_3d_speed_view = 0x754a;
        public static final int bnav_layout_rg_bottombar_clear_poi = 0x754b;
        public static final int bnav_layout_rg_bottombar_destination_eta = 0x754c;
        public static final int bnav_layout_rg_bottombar_driving_distance_time = 0x754d;
        public static final int bnav_layout_rg_bottombar_multi_route_switch = 0x754e;
        public static final int bnav_layout_rg_bottombar_new_quite_navi = 0x754f;
        public static final int bnav_layout_rg_bottombar_new_quite_navi_container = 0x7550;
        public static final int bnav_layout_rg_bottombar_new_quite_navi_land = 0x7551;
        public static final int bnav_layout_rg_bottombar_quite_navi = 0x7552;
        public static final int bnav_layout_rg_bottombar_quite_navi_land = 0x7553;
        public static final int bnav_layout_rg_bottombar_via_eta = 0x7554;
        public static final int bnav_layout_rg_btn_colloect_navi_play = 0x7555;
        public static final int bnav_layout_rg_convoy = 0x7556;
        public static final int bnav_layout_rg_dynamic_btn_collect = 0x7557;
        public static final int bnav_layout_rg_fixed_btn_collect = 0x7558;
        public static final int bnav_layout_rg_icar_speed_view = 0x7559;
        public static final int bnav_layout_rg_interval_speed_view = 0x755a;
        public static final int bnav_layout_rg_left_double_bucket = 0x755b;
        public static final int bnav_layout_rg_right_double_bucket = 0x755c;
        public static final int bnav_layout_rg_speed_view = 0x755d;
        public static final int bnav_layout_rg_ss_2d_speed_view = 0x755e;
        public static final int bnav_layout_rg_toolbox_multi_route_switch = 0x755f;
        public static final int bnav_layout_rg_toolbox_via_time_and_dist = 0x7560;
        public static final int bnav_layout_route_explain_map_bubble = 0x7561;
        public static final int bnav_layout_route_multi_tab_label_view = 0x7562;
        public static final int bnav_layout_route_tab_label_view = 0x7563;
        public static final int bnav_layout_rr_photo_view = 0x7564;
        public static final int bnav_layout_rr_photo_view_item = 0x7565;
        public static final int bnav_layout_setting_radio_button_item = 0x7566;
        public static final int bnav_layout_smart_parking_lot_item = 0x7567;
        public static final int bnav_layout_switch_item = 0x7568;
        public static final int bnav_layout_title_bar = 0x7569;
        public static final int bnav_layout_truck_restricted_zone_switcher_panel = 0x756a;
        public static final int bnav_layout_truck_setting_vehicle_info = 0x756b;
        public static final int bnav_layout_truck_temp_height_edit_panel = 0x756c;
        public static final int bnav_layout_xd_recommend_message = 0x756d;
        public static final int bnav_layout_xdman = 0x756e;
        public static final int bnav_phonedeclare_detail_for_car = 0x756f;
        public static final int bnav_phonedeclare_detail_for_motor = 0x7570;
        public static final int bnav_phonedeclare_detail_for_truck = 0x7571;
        public static final int bnav_phonedeclare_dialog = 0x7572;
        public static final int bnav_plate_input_layout = 0x7573;
        public static final int bnav_plate_limit_passport_layout = 0x7574;
        public static final int bnav_plate_limit_setting_panel_layout = 0x7575;
        public static final int bnav_plate_limit_setting_panel_recycle_layout = 0x7576;
        public static final int bnav_plate_power_setting_grid_item = 0x7577;
        public static final int bnav_plate_power_setting_panel_layout = 0x7578;
        public static final int bnav_result_card_layout = 0x7579;
        public static final int bnav_rg_icar_bottom_fixed_btn_layout = 0x757a;
        public static final int bnav_rg_icar_bottom_subscript_layout = 0x757b;
        public static final int bnav_rg_icar_interval_speed_layout = 0x757c;
        public static final int bnav_rg_interval_speed_3d_land_layout = 0x757d;
        public static final int bnav_rg_interval_speed_3d_layout = 0x757e;
        public static final int bnav_rg_interval_speed_layout = 0x757f;
        public static final int bnav_rg_ss_interval_speed_layout = 0x7580;
        public static final int bnav_rg_tool_box_setting_cell_view = 0x7581;
        public static final int bnav_statusbar_empty_view_include = 0x7582;
        public static final int bnav_talos_dialog = 0x7583;
        public static final int bnav_truck_avoidance_reminder_layout = 0x7584;
        public static final int bnav_truck_axle_setting_recycle_layout = 0x7585;
        public static final int bnav_ugc_fee_auth_dialog = 0x7586;
        public static final int bnav_ugc_fee_card_layout = 0x7587;
        public static final int bnav_ugc_fee_dialog = 0x7588;
        public static final int bnav_ugc_statusbar_empty_view_include = 0x7589;
        public static final int bnav_voice_always_view = 0x758a;
        public static final int bnav_voice_btn_digital_human = 0x758b;
        public static final int bnav_voice_btn_normal = 0x758c;
        public static final int bnav_voice_btn_yeyouyou = 0x758d;
        public static final int bnav_xd_voice_btn = 0x758e;
        public static final int bottom_navigation_bar_container = 0x758f;
        public static final int browse_layout = 0x7590;
        public static final int browser_view_container = 0x7591;
        public static final int brule_dialog = 0x7592;
        public static final int brvah_quick_view_load_more = 0x7593;
        /**
         * The same underscore rule places car_sub_collection (0x7594) ahead of
         * carcollection_car_item (0x7595).
         */
        public static final int car_sub_collection = 0x7594;
        public static final int carcollection_car_item = 0x7595;
        public static final int card_add_third_app = 0x7596;
        public static final int card_car_control = 0x7597;
        public static final int card_car_control_land = 0x7598;
        public static final int card_car_control_port = 0x7599;
        public static final int card_connect = 0x759a;
        public static final int card_mirror_phone = 0x759b;
        public static final int card_music_local = 0x759c;
        public static final int card_music_qq = 0x759d;
        public static final int card_music_radio = 0x759e;
        public static final int card_music_xmly = 0x759f;
        /**
         * This is the highest value in the block. 0x75a0 − 0x7413 = 0x18d = 397 steps, so the
         * class holds 398 ids. That matches one field per line from abc_action_menu_layout to
         * here.
         */
        public static final int card_navi = 0x75a0;
    }

}
