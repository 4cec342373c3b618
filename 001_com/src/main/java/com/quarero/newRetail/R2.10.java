package com.quarero.newRetail;

/**
 * Holds only the nested layout class below; this outer class declares no fields or methods of its
 * own, and being final it cannot be subclassed.
 */
public final class R2 {
  /**
   * Every field here is a static final int set from a literal, which makes it a compile-time
   * constant: javac copies the number into each class that reads it instead of looking it up at
   * run time. A changed value therefore reaches only the callers recompiled together with this
   * file, and any caller built earlier keeps the old number. The same property lets these names be
   * used as case labels in a switch, where two equal values would be rejected as duplicate labels.
   */
  public static final class layout {
    /**
     * The values run without gaps from 0x7d02 here to 0x7ebf at the end, each field exactly one
     * higher than the field before it. The fields are also kept in character-code order of their
     * names. Holding both rules means that inserting a name in the middle renumbers every field
     * after it, and with the inlining noted above, any caller not rebuilt would then see a
     * different field's number. Every value is below 0x8000, so all of them are positive and fit
     * in 15 bits. A field's position in the run is its value minus 0x7d02: 0x7d02 gives 0 and
     * 0x7d0b gives 9.
     */
    public static final int push_pure_pic_notification_f8 = 0x7d02;

    public static final int push_pure_pic_notification_f9 = 0x7d03;

    /**
     * A name that is a prefix of another name sorts first, so f9 (0x7d03) comes before f9_275
     * (0x7d04).
     */
    public static final int push_pure_pic_notification_f9_275 = 0x7d04;

    public static final int recommendation_officer_layout = 0x7d05;

    public static final int redbox_item_frame = 0x7d06;

    public static final int redbox_item_title = 0x7d07;

    public static final int redbox_view = 0x7d08;

    public static final int refresh_list_view_footer = 0x7d09;

    /**
     * The step is one in value, not one in the last printed digit: 0x7d09 above is followed by
     * 0x7d0a, not 0x7d10.
     */
    public static final int refresh_list_view_header = 0x7d0a;

    public static final int root_virtual_main = 0x7d0b;

    public static final int route_plan_layout_search_plan = 0x7d0c;

    public static final int route_plan_plan_marker_view = 0x7d0d;

    public static final int saledeptcar_layout2 = 0x7d0e;

    public static final int scankit_dialog_layout = 0x7d0f;

    public static final int scankit_layout = 0x7d10;

    public static final int scankit_title_landscape = 0x7d11;

    public static final int scankit_zxl_capture = 0x7d12;

    public static final int scankit_zxl_capture_customed = 0x7d13;

    public static final int scankit_zxl_capture_new = 0x7d14;

    public static final int scroll_picker_default_item_layout = 0x7d15;

    public static final int search_item_gridview_new = 0x7d16;

    public static final int search_toolbar = 0x7d17;

    public static final int select_dialog_item_material = 0x7d18;

    public static final int select_dialog_multichoice_material = 0x7d19;

    public static final int select_dialog_singlechoice_material = 0x7d1a;

    public static final int select_slide_template = 0x7d1b;

    public static final int select_slide_template_new = 0x7d1c;

    public static final int setting_layer_navigation = 0x7d1d;

    public static final int setting_layer_talkie = 0x7d1e;

    public static final int shade_lock = 0x7d1f;

    public static final int shifting_bottom_navigation_item = 0x7d20;

    public static final int socialize_share_menu_item = 0x7d21;

    public static final int sound_mix_fragment = 0x7d22;

    public static final int speech_mirror_multi_choice_list_land = 0x7d23;

    public static final int speech_mirror_multi_choice_list_port = 0x7d24;

    public static final int speech_multi_choice_list = 0x7d25;

    public static final int speech_multi_choice_list_item_default = 0x7d26;

    public static final int speech_multi_choice_list_item_mirror = 0x7d27;

    public static final int speech_view = 0x7d28;

    public static final int split_mapinfo_default = 0x7d29;

    public static final int split_mapinfo_default_port = 0x7d2a;

    public static final int split_mapinfo_small = 0x7d2b;

    public static final int split_screen_bd_map = 0x7d2c;

    public static final int split_screen_map_view = 0x7d2d;

    public static final int split_screen_map_view_port = 0x7d2e;

    public static final int srl_classics_footer = 0x7d2f;

    public static final int srl_classics_header = 0x7d30;

    public static final int staggered_grid_connect_card = 0x7d31;

    public static final int staggered_grid_connect_status = 0x7d32;

    public static final int staggered_grid_map = 0x7d33;

    public static final int staggered_grid_none = 0x7d34;

    public static final int staggered_grid_single = 0x7d35;

    public static final int staggered_grid_weather = 0x7d36;

    public static final int support_simple_spinner_dropdown_item = 0x7d37;

    public static final int system_car_collection = 0x7d38;

    public static final int system_destroy_account = 0x7d39;

    public static final int system_logout = 0x7d3a;

    public static final int tab_item_gridview = 0x7d3b;

    public static final int tab_item_gridview_new = 0x7d3c;

    public static final int talos_dev_bubble_tip = 0x7d3d;

    public static final int talos_dev_menu_content = 0x7d3e;

    public static final int talos_dialog_layout = 0x7d3f;

    public static final int tb_webview_activity = 0x7d40;

    public static final int test_action_chip = 0x7d41;

    public static final int test_chip_zero_corner_radius = 0x7d42;

    public static final int test_design_checkbox = 0x7d43;

    public static final int test_design_radiobutton = 0x7d44;

    public static final int test_navigation_bar_item_layout = 0x7d45;

    public static final int test_reflow_chipgroup = 0x7d46;

    public static final int test_toolbar = 0x7d47;

    public static final int test_toolbar_custom_background = 0x7d48;

    public static final int test_toolbar_elevation = 0x7d49;

    public static final int test_toolbar_surface = 0x7d4a;

    public static final int text_chat_titlebar = 0x7d4b;

    public static final int text_pop_select_view = 0x7d4c;

    public static final int text_select_pop_menu_item = 0x7d4d;

    public static final int text_select_pop_menu_item_separator = 0x7d4e;

    public static final int text_view_with_line_height_from_appearance = 0x7d4f;

    public static final int text_view_with_line_height_from_layout = 0x7d50;

    public static final int text_view_with_line_height_from_style = 0x7d51;

    public static final int text_view_with_theme_line_height = 0x7d52;

    public static final int text_view_without_line_height = 0x7d53;

    /**
     * The order is by character code, not by word, so textchat_mlv_1 sorts after every text_ name
     * because '_' (0x5f) is lower than 'c' (0x63).
     */
    public static final int textchat_mlv_1 = 0x7d54;

    public static final int third_app_app_list = 0x7d55;

    public static final int third_app_select_app_list_item = 0x7d56;

    /**
     * Underscore sits above the digits and below the lowercase letters in character code. As a
     * result title, title_phone_layer_standard and title_view, at 0x7d57 to 0x7d59, all come
     * before titlebar_black at 0x7d5a.
     */
    public static final int title = 0x7d57;

    public static final int title_phone_layer_standard = 0x7d58;

    public static final int title_view = 0x7d59;

    public static final int titlebar_black = 0x7d5a;

    public static final int toast_view = 0x7d5b;

    public static final int toast_virtual_navi = 0x7d5c;

    public static final int toolbar = 0x7d5d;

    public static final int toolbar_new = 0x7d5e;

    public static final int tooltip = 0x7d5f;

    public static final int tpms_change_tyre_view = 0x7d60;

    public static final int tpms_tyre_study_view = 0x7d61;

    public static final int traffic_record_popxml = 0x7d62;

    public static final int truck_layout_center_view_height_panel = 0x7d63;

    public static final int truck_layout_route_result_assist_ftn_setting = 0x7d64;

    public static final int truck_layout_route_result_bottom_foot = 0x7d65;

    public static final int truck_layout_route_result_setting = 0x7d66;

    public static final int truck_layout_route_result_show_content_setting = 0x7d67;

    public static final int truck_layout_route_result_voice_setting = 0x7d68;

    public static final int truck_layout_settings_nav_show_content = 0x7d69;

    public static final int truck_layout_settings_nav_voice = 0x7d6a;

    public static final int tv_iv_list_item = 0x7d6b;

    public static final int tx_video_palyer_controller = 0x7d6c;

    public static final int ucrop_activity_multiple = 0x7d6d;

    public static final int ucrop_activity_photobox = 0x7d6e;

    public static final int ucrop_aspect_ratio = 0x7d6f;

    public static final int ucrop_controls = 0x7d70;

    public static final int ucrop_fragment_photobox = 0x7d71;

    public static final int ucrop_gallery_adapter_item = 0x7d72;

    public static final int ucrop_home_view = 0x7d73;

    public static final int ucrop_layout_rotate_wheel = 0x7d74;

    public static final int ucrop_layout_scale_wheel = 0x7d75;

    public static final int ucrop_view = 0x7d76;

    public static final int ugc_comments_ptr_footer_no_more_data = 0x7d77;

    public static final int umeng_socialize_oauth_dialog = 0x7d78;

    public static final int umeng_socialize_share = 0x7d79;

    public static final int update_download_notification = 0x7d7a;

    public static final int upsdk_app_dl_progress_dialog = 0x7d7b;

    public static final int upsdk_ota_update_view = 0x7d7c;

    /**
     * The same rule applies across prefixes: v_expend_trans (0x7d7d) sorts ahead of every view_
     * name because '_' is lower than 'i'.
     */
    public static final int v_expend_trans = 0x7d7d;

    public static final int view_actionsheet = 0x7d7e;

    public static final int view_activate = 0x7d7f;

    public static final int view_activate_item = 0x7d80;

    public static final int view_alertdialog = 0x7d81;

    public static final int view_anchor_list_item = 0x7d82;

    public static final int view_app_list_landscape_setting = 0x7d83;

    public static final int view_app_list_tittle = 0x7d84;

    public static final int view_ble_device_connected = 0x7d85;

    public static final int view_bottom_bar_trans = 0x7d86;

    public static final int view_car_palace_grid = 0x7d87;

    public static final int view_channel_list_item = 0x7d88;

    public static final int view_check_net_work = 0x7d89;

    public static final int view_choicehour = 0x7d8a;

    public static final int view_choiceweek = 0x7d8b;

    public static final int view_circle_slide_speech = 0x7d8c;

    public static final int view_common_title = 0x7d8d;

    public static final int view_common_title_simple = 0x7d8e;

    public static final int view_common_tittle_style1 = 0x7d8f;

    public static final int view_complaint_photo = 0x7d90;

    public static final int view_complex_control_land = 0x7d91;

    public static final int view_complex_control_port = 0x7d92;

    public static final int view_concise_control = 0x7d93;

    public static final int view_control_add_reduce_switch = 0x7d94;

    public static final int view_control_click_switch = 0x7d95;

    public static final int view_control_toggle = 0x7d96;

    public static final int view_cover_h5_pay = 0x7d97;

    public static final int view_crcp03_demo = 0x7d98;

    public static final int view_create_fence = 0x7d99;

    public static final int view_customer_service = 0x7d9a;

    public static final int view_dial = 0x7d9b;

    public static final int view_dial_land = 0x7d9c;

    public static final int view_driver_way = 0x7d9d;

    public static final int view_driver_way_item = 0x7d9e;

    public static final int view_fennora_group_member = 0x7d9f;

    public static final int view_error_layout = 0x7da0;

    public static final int view_exit_navigate_land = 0x7da1;

    public static final int view_exit_navigate_port = 0x7da2;

    public static final int view_float_mirror_bluetooth = 0x7da3;

    public static final int view_float_mirror_permission = 0x7da4;

    public static final int view_front_guide = 0x7da5;

    public static final int view_gold_finger = 0x7da6;

    public static final int view_home_app_kt_land = 0x7da7;

    public static final int view_home_app_kt_port = 0x7da8;

    public static final int view_home_control_kt_land = 0x7da9;

    public static final int view_home_control_kt_port = 0x7daa;

    public static final int view_home_kt_normal_land = 0x7dab;

    public static final int view_home_kt_normal_port = 0x7dac;

    public static final int view_home_logo_kt_land = 0x7dad;

    public static final int view_home_logo_kt_port = 0x7dae;

    public static final int view_home_main_kt_land = 0x7daf;

    public static final int view_home_main_kt_port = 0x7db0;

    public static final int view_home_music_kt_land = 0x7db1;

    public static final int view_home_music_kt_port = 0x7db2;

    public static final int view_home_navi_kt_land = 0x7db3;

    public static final int view_home_navi_kt_port = 0x7db4;

    public static final int view_home_navigation_hint = 0x7db5;

    public static final int view_home_new_phone = 0x7db6;

    public static final int view_home_phone_kt_land = 0x7db7;

    public static final int view_home_phone_kt_port = 0x7db8;

    public static final int view_home_status = 0x7db9;

    public static final int view_home_talkie_kt_land = 0x7dba;

    public static final int view_home_talkie_kt_port = 0x7dbb;

    public static final int view_home_title = 0x7dbc;

    public static final int view_home_to_custom_land = 0x7dbd;

    public static final int view_home_to_custom_port = 0x7dbe;

    public static final int view_home_top_background = 0x7dbf;

    public static final int view_hud_device_connected = 0x7dc0;

    public static final int view_hud_scan_hint = 0x7dc1;

    public static final int view_im_member_detail = 0x7dc2;

    public static final int view_im_setting_eidt = 0x7dc3;

    public static final int view_instrument_root = 0x7dc4;

    public static final int view_invite_friend = 0x7dc5;

    public static final int view_item_fennora_member_group = 0x7dc6;

    public static final int view_item_fennora_search_member_new = 0x7dc7;

    public static final int view_item_friend = 0x7dc8;

    public static final int view_item_im_room_list_new = 0x7dc9;

    public static final int view_item_manager_app = 0x7dca;

    public static final int view_item_manager_twin_space_app = 0x7dcb;

    public static final int view_item_music_source = 0x7dcc;

    public static final int view_item_route_plan = 0x7dcd;

    public static final int view_item_route_plan_portrait = 0x7dce;

    public static final int view_item_switch_vehicle = 0x7dcf;

    public static final int view_item_twin_space_more_app = 0x7dd0;

    public static final int view_item_wallpaper = 0x7dd1;

    public static final int view_large_picture_item = 0x7dd2;

    public static final int view_layer_navigate_setting_land = 0x7dd3;

    public static final int view_layer_navigate_setting_port = 0x7dd4;

    public static final int view_letter_custom_contact_land = 0x7dd5;

    public static final int view_letter_custom_contact_port = 0x7dd6;

    public static final int view_list_loading = 0x7dd7;

    public static final int view_list_new_app_item = 0x7dd8;

    public static final int view_list_new_landscpe_item = 0x7dd9;

    public static final int view_main_map_content = 0x7dda;

    public static final int view_main_navi_content = 0x7ddb;

    public static final int view_manage_app_tittle = 0x7ddc;

    public static final int view_manage_app_tittle_desc = 0x7ddd;

    public static final int view_manager_app_item = 0x7dde;

    public static final int view_map_setting = 0x7ddf;

    public static final int view_map_setting_port = 0x7de0;

    public static final int view_map_under = 0x7de1;

    public static final int view_map_zoom_button = 0x7de2;

    public static final int view_mini_or_bar_container = 0x7de3;

    public static final int view_mirrir_server_area = 0x7de4;

    public static final int view_mirror_common_tittle_style1 = 0x7de5;

    public static final int view_mirror_im_create_room_success = 0x7de6;

    public static final int view_mirror_item_im_room_list_land = 0x7de7;

    public static final int view_mirror_item_im_room_list_prot = 0x7de8;

    public static final int view_mirror_login_land = 0x7de9;

    public static final int view_mirror_mini_windowplay = 0x7dea;

    public static final int view_mirror_navi_hud = 0x7deb;

    public static final int view_mirror_navigiation_setting_land = 0x7dec;

    public static final int view_mirror_navigiation_setting_port = 0x7ded;

    public static final int view_mirror_play_bar = 0x7dee;

    public static final int view_mirror_route_land_item = 0x7def;

    public static final int view_mirror_route_port_item = 0x7df0;

    public static final int view_mirror_speed = 0x7df1;

    public static final int view_mirror_talkie_create_or_join = 0x7df2;

    public static final int view_mirror_title_for_second = 0x7df3;

    public static final int view_mirror_tittle_style1 = 0x7df4;

    public static final int view_mirror_trafficbar = 0x7df5;

    public static final int view_mirror_trafficbar_virtual = 0x7df6;

    public static final int view_moto_find_car = 0x7df7;

    public static final int view_moto_key_invalid = 0x7df8;

    public static final int view_moto_route = 0x7df9;

    public static final int view_music_error = 0x7dfa;

    public static final int view_navi_baidu = 0x7dfb;

    public static final int view_navi_baidu_mirror = 0x7dfc;

    public static final int view_navi_guide = 0x7dfd;

    public static final int view_navi_simple_strategy_selected = 0x7dfe;

    public static final int view_navi_speak_land = 0x7dff;

    /**
     * The run continues across this boundary without a skip, since 0x7dff above plus one is
     * 0x7e00.
     */
    public static final int view_navi_speak_port = 0x7e00;

    public static final int view_navi_strategy_selected = 0x7e01;

    public static final int view_navi_talkie_notification_land = 0x7e02;

    public static final int view_navi_talkie_notification_port = 0x7e03;

    public static final int view_navi_under = 0x7e04;

    public static final int view_navigation_land = 0x7e05;

    public static final int view_navigation_port = 0x7e06;

    public static final int view_net_share = 0x7e07;

    public static final int view_neutral_destination_bar = 0x7e08;

    public static final int view_neutral_destination_bar1 = 0x7e09;

    public static final int view_notice_remind = 0x7e0a;

    public static final int view_ota_download = 0x7e0b;

    public static final int view_ota_head = 0x7e0c;

    public static final int view_pchannel_notification = 0x7e0d;

    public static final int view_permission_empty = 0x7e0e;

    public static final int view_phone_big_screen_title_view = 0x7e0f;

    public static final int view_phone_call_log = 0x7e10;

    public static final int view_phone_calllog = 0x7e11;

    public static final int view_phone_custom_contact = 0x7e12;

    public static final int view_phone_main_4 = 0x7e13;

    public static final int view_phone_palace_grid = 0x7e14;

    public static final int view_phone_permission = 0x7e15;

    public static final int view_phone_select_contact = 0x7e16;

    public static final int view_phone_stand_connect = 0x7e17;

    public static final int view_phone_status_bar = 0x7e18;

    public static final int view_plan_error = 0x7e19;

    public static final int view_plan_status = 0x7e1a;

    public static final int view_play_all_layout = 0x7e1b;

    public static final int view_play_all_with_line_layout = 0x7e1c;

    public static final int view_pwd_dialog = 0x7e1d;

    public static final int view_pwd_gridview_item = 0x7e1e;

    public static final int view_pwd_layout = 0x7e1f;

    public static final int view_route_infowindow = 0x7e20;

    public static final int view_route_plan_landscape = 0x7e21;

    public static final int view_route_plan_landscape2 = 0x7e22;

    public static final int view_route_plan_portrait = 0x7e23;

    public static final int view_route_plan_state = 0x7e24;

    public static final int view_route_strategy_selected = 0x7e25;

    public static final int view_route_strategy_selected_land = 0x7e26;

    public static final int view_route_type_selected = 0x7e27;

    public static final int view_screen_trans = 0x7e28;

    public static final int view_search_destination = 0x7e29;

    public static final int view_search_destination_port = 0x7e2a;

    public static final int view_search_detail = 0x7e2b;

    public static final int view_search_detail_port = 0x7e2c;

    public static final int view_search_history = 0x7e2d;

    public static final int view_search_history_port = 0x7e2e;

    public static final int view_search_nearby = 0x7e2f;

    public static final int view_search_nearby_port = 0x7e30;

    public static final int view_search_result = 0x7e31;

    public static final int view_search_result_port = 0x7e32;

    public static final int view_search_speech_port = 0x7e33;

    public static final int view_search_tips = 0x7e34;

    public static final int view_search_tips_port = 0x7e35;

    public static final int view_server_area_land = 0x7e36;

    public static final int view_server_area_port = 0x7e37;

    public static final int view_slide_speech_land = 0x7e38;

    public static final int view_slide_speech_port = 0x7e39;

    public static final int view_speech_nav_item_select = 0x7e3a;

    public static final int view_speech_nav_item_select_on_virtual_map = 0x7e3b;

    public static final int view_speech_select_virtual_map = 0x7e3c;

    public static final int view_speed = 0x7e3d;

    public static final int view_split_mirror_display_image = 0x7e3e;

    public static final int view_split_mirror_display_surface = 0x7e3f;

    public static final int view_split_mirror_float = 0x7e40;

    public static final int view_split_mirror_manager = 0x7e41;

    public static final int view_split_screen_default_land = 0x7e42;

    public static final int view_split_screen_default_port = 0x7e43;

    public static final int view_split_screen_navigation_bar_land = 0x7e44;

    /**
     * A digit sorts before an underscore, so land2 (0x7e45) comes before land_ahjh01 (0x7e46). The
     * bare land name above is a prefix of both and takes 0x7e44.
     */
    public static final int view_split_screen_navigation_bar_land2 = 0x7e45;

    public static final int view_split_screen_navigation_bar_land_ahjh01 = 0x7e46;

    public static final int view_split_screen_navigation_bar_moto_port = 0x7e47;

    public static final int view_split_screen_navigation_bar_port = 0x7e48;

    public static final int view_split_screen_phone_port = 0x7e49;

    public static final int view_split_screen_square_port = 0x7e4a;

    public static final int view_split_screen_status_bar = 0x7e4b;

    /**
     * The same ordering holds here: status_bar1 (0x7e4c) comes before status_bar_by_lhu (0x7e4d),
     * and the bare status_bar above takes 0x7e4b.
     */
    public static final int view_split_screen_status_bar1 = 0x7e4c;

    public static final int view_split_screen_status_bar_by_lhu = 0x7e4d;

    public static final int view_split_screen_wide_land = 0x7e4e;

    public static final int view_stub_debug_finger = 0x7e4f;

    public static final int view_stub_key_invalid_view = 0x7e50;

    public static final int view_stub_layout_settings_new = 0x7e51;

    public static final int view_stub_local_music_menu_layer = 0x7e52;

    public static final int view_stub_location_guide = 0x7e53;

    public static final int view_stub_mirror_home_card_view = 0x7e54;

    public static final int view_surplus_data = 0x7e55;

    public static final int view_text_chat_bottom = 0x7e56;

    public static final int view_third_app_manager = 0x7e57;

    public static final int view_thirdapp_progress = 0x7e58;

    public static final int view_tire_pressure_bar = 0x7e59;

    public static final int view_tpms_connected_tyre_land = 0x7e5a;

    public static final int view_tpms_connected_tyre_port = 0x7e5b;

    public static final int view_tpms_device_connected = 0x7e5c;

    public static final int view_tpms_scan_hint_land = 0x7e5d;

    public static final int view_tpms_scan_hint_port = 0x7e5e;

    public static final int view_tpms_segmentation_line = 0x7e5f;

    public static final int view_twin_space_booting = 0x7e60;

    public static final int view_twin_space_download = 0x7e61;

    public static final int view_twin_space_download_land = 0x7e62;

    public static final int view_twin_space_loading = 0x7e63;

    public static final int view_twin_space_loading_land = 0x7e64;

    public static final int view_twin_space_manager = 0x7e65;

    public static final int view_twin_space_more_app = 0x7e66;

    public static final int view_twin_space_palace_grid = 0x7e67;

    public static final int view_virtual_baidu_map = 0x7e68;

    public static final int view_virtual_baidu_map_port = 0x7e69;

    public static final int view_virtual_baidu_map_simple = 0x7e6a;

    public static final int view_virtual_channel_list_item = 0x7e6b;

    public static final int view_virtual_empty = 0x7e6c;

    public static final int view_virtual_home = 0x7e6d;

    public static final int view_virtual_home_circle = 0x7e6e;

    public static final int view_virtual_home_port = 0x7e6f;

    public static final int view_virtual_server_area_land = 0x7e70;

    public static final int view_virtual_server_area_wide_land = 0x7e71;

    public static final int view_virtual_server_area_wide_moto = 0x7e72;

    public static final int view_virtual_speed = 0x7e73;

    public static final int view_wheel_date_picker = 0x7e74;

    public static final int view_wrc_scan_hint = 0x7e75;

    public static final int virtual_map_multi_choice = 0x7e76;

    public static final int virtual_map_multi_choice_list_item = 0x7e77;

    public static final int virtual_map_multi_choice_port = 0x7e78;

    public static final int virtual_map_poi_view = 0x7e79;

    public static final int virtual_map_poi_view_port = 0x7e7a;

    public static final int virtual_map_view = 0x7e7b;

    public static final int virtual_navi_moto_view = 0x7e7c;

    public static final int virtual_navi_view = 0x7e7d;

    public static final int virtual_navi_view_circle = 0x7e7e;

    public static final int virtual_navi_view_moto_port = 0x7e7f;

    public static final int virtual_navi_view_port = 0x7e80;

    public static final int virtual_screen_da = 0x7e81;

    public static final int virtual_screen_default_port = 0x7e82;

    public static final int virtual_screen_machine_land = 0x7e83;

    public static final int virtual_screen_machine_port = 0x7e84;

    public static final int virtual_screen_mirror_permission = 0x7e85;

    public static final int virtual_screen_square_port = 0x7e86;

    public static final int virtual_screen_standard_land = 0x7e87;

    public static final int virtual_screen_standard_land_ahjh01 = 0x7e88;

    public static final int virtual_screen_standard_land_split_mirror = 0x7e89;

    public static final int virtual_screen_standard_land_split_mirror_motion = 0x7e8a;

    public static final int vm_mirror_app_card_land = 0x7e8b;

    public static final int vm_mirror_app_card_port = 0x7e8c;

    public static final int vm_mirror_app_manager_card = 0x7e8d;

    public static final int vm_mirror_app_manager_card_port = 0x7e8e;

    public static final int vmsr_debug_layout = 0x7e8f;

    public static final int voice_sending = 0x7e90;

    public static final int webview_activity = 0x7e91;

    public static final int webview_contain = 0x7e92;

    public static final int which_log_dialog = 0x7e93;

    public static final int which_log_dialog_item = 0x7e94;

    public static final int which_map_dialog = 0x7e95;

    public static final int which_map_dialog_item = 0x7e96;

    public static final int widget_air_conditioner = 0x7e97;

    public static final int widget_air_conditioner_3_2 = 0x7e98;

    public static final int widget_car_control_layout = 0x7e99;

    public static final int widget_city_choose = 0x7e9a;

    public static final int widget_city_input = 0x7e9b;

    public static final int widget_city_list_child_view = 0x7e9c;

    public static final int widget_city_list_groupview = 0x7e9d;

    public static final int widget_current_city = 0x7e9e;

    public static final int widget_fav_address = 0x7e9f;

    public static final int widget_fav_address_item = 0x7ea0;

    public static final int widget_map_default = 0x7ea1;

    public static final int widget_map_hud = 0x7ea2;

    public static final int widget_map_info_default_land = 0x7ea3;

    public static final int widget_map_info_phone_port = 0x7ea4;

    public static final int widget_map_info_square_port = 0x7ea5;

    public static final int widget_map_small_layout = 0x7ea6;

    public static final int widget_mirror = 0x7ea7;

    public static final int widget_music_3_2 = 0x7ea8;

    public static final int widget_music_default_land = 0x7ea9;

    public static final int widget_music_default_port = 0x7eaa;

    public static final int widget_music_square_port = 0x7eab;

    public static final int widget_poi_list = 0x7eac;

    public static final int widget_poi_list_item = 0x7ead;

    public static final int widget_poi_list_loading_item = 0x7eae;

    public static final int widget_poi_search = 0x7eaf;

    public static final int widget_search_module = 0x7eb0;

    public static final int widget_test2_layout = 0x7eb1;

    public static final int widget_test_demo = 0x7eb2;

    public static final int widget_tire_pressure = 0x7eb3;

    public static final int widget_twin = 0x7eb4;

    public static final int widget_twin_default_land = 0x7eb5;

    public static final int widget_weather_32 = 0x7eb6;

    public static final int widget_weather_default = 0x7eb7;

    public static final int widget_weather_layout = 0x7eb8;

    public static final int xd_confirm_dialog_standard = 0x7eb9;

    public static final int xd_dialog_mirror_loading = 0x7eba;

    public static final int xd_dialog_standard = 0x7ebb;

    public static final int xd_mirror_toast = 0x7ebc;

    public static final int zanwushuju_znew = 0x7ebd;

    public static final int zxing_barcode_scanner = 0x7ebe;

    /**
     * This is the last value in the run. 0x7ebf minus 0x7d02 is 0x1bd, or 445, so the class holds
     * 446 constants whose positions run from 0 to 445. A field appended after this one under the
     * same scheme would take 0x7ec0, which is still below 0x8000.
     */
    public static final int zxing_capture = 0x7ebf;
  }
}
