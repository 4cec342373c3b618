package com.quarero.newRetail;

/**
 * Generated resource identifier table, holding view id constants.
 */
public final class R2 {

    /**
     * Constants are numbered in name order, one apart, from 0x6a10 to 0x6c1e, which gives 527
     * values with none repeated. Names are sorted by raw character code, not by dictionary order.
     * A new name must take its sorted place and the values after it must shift up by one, or the
     * order and the gap-free run both break.
     */
    public static final class id {
        /**
         * This first value sets the base of the run. 0x6a10 is 27152 in decimal, and each later
         * name adds one to the name before it.
         */
        public static final int service_charge_icon = 0x6a10;
        public static final int service_container = 0x6a11;
        public static final int service_distance = 0x6a12;
        public static final int service_entertainment_icon = 0x6a13;
        public static final int service_gas_icon = 0x6a14;
        public static final int service_head_view = 0x6a15;
        public static final int service_ly_icon = 0x6a16;
        public static final int service_more_ly_icon = 0x6a17;
        public static final int service_name = 0x6a18;
        public static final int service_name_more = 0x6a19;
        public static final int service_parking_icon = 0x6a1a;
        public static final int service_petrol_icon = 0x6a1b;
        public static final int service_repair_icon = 0x6a1c;
        public static final int service_restaurant_icon = 0x6a1d;
        public static final int service_subscribe_layout = 0x6a1e;
        public static final int service_supermarket_icon = 0x6a1f;
        public static final int service_toilet_icon = 0x6a20;
        public static final int service_type_text = 0x6a21;
        public static final int set_name = 0x6a22;
        public static final int set_name_close_icon = 0x6a23;
        public static final int set_name_group = 0x6a24;
        public static final int set_name_list_view = 0x6a25;
        public static final int set_name_loading = 0x6a26;
        public static final int set_name_top_scroll_view = 0x6a27;
        public static final int set_touping_tips = 0x6a28;
        public static final int set_waypoint_img = 0x6a29;
        public static final int set_waypoint_txt = 0x6a2a;
        public static final int setting_btn = 0x6a2b;
        public static final int setting_card = 0x6a2c;
        public static final int setting_common_layer = 0x6a2d;
        public static final int setting_full_screen_view_container = 0x6a2e;
        public static final int setting_switch_item_desc = 0x6a2f;
        public static final int setting_switch_item_image = 0x6a30;
        public static final int setting_switch_item_subtitle = 0x6a31;
        public static final int setting_switch_item_tips = 0x6a32;
        public static final int setting_switch_item_title = 0x6a33;
        public static final int settings_content = 0x6a34;
        public static final int settings_view = 0x6a35;
        public static final int seven_eta_rectangle = 0x6a36;
        public static final int shade_container = 0x6a37;
        public static final int shader_view = 0x6a38;
        public static final int shadow = 0x6a39;
        public static final int shape_id = 0x6a3a;
        public static final int share = 0x6a3b;
        public static final int share_bg = 0x6a3c;
        public static final int share_btn = 0x6a3d;
        public static final int share_location = 0x6a3e;
        public static final int share_location_description = 0x6a3f;
        public static final int shared_information_manifest = 0x6a40;
        public static final int sher_net = 0x6a41;
        public static final int shifting_bottom_navigation_badge = 0x6a42;
        public static final int shifting_bottom_navigation_container = 0x6a43;
        public static final int shifting_bottom_navigation_icon = 0x6a44;
        public static final int shifting_bottom_navigation_icon_container = 0x6a45;
        public static final int shifting_bottom_navigation_title = 0x6a46;
        public static final int shop_open_time = 0x6a47;
        public static final int short_pass_city_tx = 0x6a48;
        public static final int short_pass_rl = 0x6a49;
        public static final int short_video_btn = 0x6a4a;
        public static final int shortcut = 0x6a4b;
        public static final int shortcut_group = 0x6a4c;
        /**
         * Sorting is case-sensitive, so capital letters come before the underscore and lowercase
         * letters come after it. showCustom therefore follows shortcut_group because 'w' is
         * greater than 'r', and the capital C plays no part in that comparison.
         */
        public static final int showCustom = 0x6a4d;
        public static final int showHome = 0x6a4e;
        public static final int showTitle = 0x6a4f;
        public static final int sidebar = 0x6a50;
        public static final int sim_speed = 0x6a51;
        public static final int simple_guide_convertview = 0x6a52;
        public static final int simple_mi = 0x6a53;
        public static final int simple_rl = 0x6a54;
        public static final int simple_top_direction = 0x6a55;
        public static final int simple_top_distance = 0x6a56;
        public static final int simple_top_panel = 0x6a57;
        public static final int simple_tx = 0x6a58;
        public static final int sin = 0x6a59;
        public static final int single_card_layout = 0x6a5a;
        public static final int single_tab = 0x6a5b;
        public static final int single_tab_container = 0x6a5c;
        public static final int single_tab_ourter = 0x6a5d;
        public static final int single_text = 0x6a5e;
        public static final int single_yellow_banner_container = 0x6a5f;
        public static final int six_eta_rectangle = 0x6a60;
        public static final int size = 0x6a61;
        public static final int size_layout = 0x6a62;
        public static final int sk_radius = 0x6a63;
        public static final int slevel_addr_info = 0x6a64;
        public static final int slevel_addr_info_container = 0x6a65;
        public static final int slevel_edit_addr_icon = 0x6a66;
        public static final int slevel_edit_addr_txt = 0x6a67;
        public static final int slevel_road_pay_tip_tv = 0x6a68;
        public static final int slevel_select_point_prompt = 0x6a69;
        public static final int slide = 0x6a6a;
        public static final int slide_layout = 0x6a6b;
        public static final int sliding_pane_detail_container = 0x6a6c;
        public static final int sliding_pane_layout = 0x6a6d;
        /**
         * smallLabel comes before small_bubble_container because 'L' (76) sorts below '_' (95).
         * The same rule puts speechView before speech_multi_choice_description_text, and
         * speech_voice before speechmultiView.
         */
        public static final int smallLabel = 0x6a6e;
        public static final int small_bubble_container = 0x6a6f;
        public static final int small_bubble_icon = 0x6a70;
        public static final int small_screen_debug_layout = 0x6a71;
        public static final int small_text = 0x6a72;
        public static final int small_weather_container = 0x6a73;
        public static final int small_weather_icon = 0x6a74;
        public static final int smart_hardware_setting = 0x6a75;
        public static final int smart_refresh = 0x6a76;
        public static final int snackbar_action = 0x6a77;
        public static final int snackbar_text = 0x6a78;
        public static final int snap = 0x6a79;
        public static final int snippet = 0x6a7a;
        public static final int socialize_image_view = 0x6a7b;
        public static final int socialize_text_view = 0x6a7c;
        public static final int software = 0x6a7d;
        public static final int solid = 0x6a7e;
        public static final int solid_line = 0x6a7f;
        public static final int sound_layout = 0x6a80;
        public static final int source_selection = 0x6a81;
        public static final int spDwon = 0x6a82;
        public static final int space = 0x6a83;
        /**
         * Digits sort before letters, so space_16 comes before space_around. Names that are a
         * prefix of others come first, as space comes before space_16.
         */
        public static final int space_16 = 0x6a84;
        public static final int space_around = 0x6a85;
        public static final int space_between = 0x6a86;
        public static final int space_evenly = 0x6a87;
        public static final int spacer = 0x6a88;
        public static final int speak_view = 0x6a89;
        public static final int speaking_notification_view = 0x6a8a;
        public static final int special_effects_controller_view_tag = 0x6a8b;
        /**
         * speechView and speechmultiView differ only in their middle letters and hold values
         * 0x6a8c and 0x6a98. They are not interchangeable.
         */
        public static final int speechView = 0x6a8c;
        public static final int speech_multi_choice_description_text = 0x6a8d;
        public static final int speech_multi_choice_head_image = 0x6a8e;
        public static final int speech_multi_choice_index_text = 0x6a8f;
        public static final int speech_multi_choice_iv_back = 0x6a90;
        public static final int speech_multi_choice_iv_speech = 0x6a91;
        public static final int speech_multi_choice_listview = 0x6a92;
        public static final int speech_multi_choice_subtitle_text = 0x6a93;
        public static final int speech_multi_choice_title_text = 0x6a94;
        public static final int speech_multi_choice_tv_subtitle = 0x6a95;
        public static final int speech_multi_choice_tv_title = 0x6a96;
        public static final int speech_voice = 0x6a97;
        public static final int speechmultiView = 0x6a98;
        public static final int speed = 0x6a99;
        public static final int speed_clock = 0x6a9a;
        public static final int speed_container = 0x6a9b;
        public static final int speed_num = 0x6a9c;
        public static final int speed_unit = 0x6a9d;
        public static final int speed_view = 0x6a9e;
        public static final int speed_view_container = 0x6a9f;
        public static final int sperator_cancel_ok = 0x6aa0;
        public static final int spinner_rv_scale_ratio = 0x6aa1;
        public static final int spline = 0x6aa2;
        public static final int split = 0x6aa3;
        public static final int split_action_bar = 0x6aa4;
        public static final int split_line = 0x6aa5;
        public static final int split_line_first = 0x6aa6;
        public static final int split_line_fourth = 0x6aa7;
        public static final int split_line_second = 0x6aa8;
        public static final int split_line_third = 0x6aa9;
        public static final int split_mirror_display = 0x6aaa;
        public static final int split_mirror_manager = 0x6aab;
        public static final int split_mirror_place_holder = 0x6aac;
        public static final int split_mirror_surface_container = 0x6aad;
        public static final int split_view = 0x6aae;
        public static final int spread = 0x6aaf;
        public static final int spread_inside = 0x6ab0;
        public static final int square = 0x6ab1;
        public static final int src_atop = 0x6ab2;
        public static final int src_in = 0x6ab3;
        public static final int src_over = 0x6ab4;
        public static final int srl_classics_arrow = 0x6ab5;
        public static final int srl_classics_center = 0x6ab6;
        public static final int srl_classics_progress = 0x6ab7;
        public static final int srl_classics_title = 0x6ab8;
        public static final int srl_classics_update = 0x6ab9;
        public static final int st_title = 0x6aba;
        public static final int staggered_connect_status = 0x6abb;
        public static final int standard = 0x6abc;
        public static final int standard_setting = 0x6abd;
        public static final int start = 0x6abe;
        public static final int startHorizontal = 0x6abf;
        public static final int startMirror = 0x6ac0;
        public static final int startToEnd = 0x6ac1;
        public static final int startVertical = 0x6ac2;
        public static final int start_challenge = 0x6ac3;
        public static final int start_challenge_container = 0x6ac4;
        public static final int start_city_name = 0x6ac5;
        public static final int start_ic = 0x6ac6;
        public static final int start_node_layout = 0x6ac7;
        public static final int start_point = 0x6ac8;
        public static final int start_time = 0x6ac9;
        public static final int state_aspect_ratio = 0x6aca;
        public static final int state_icon = 0x6acb;
        public static final int state_rotate = 0x6acc;
        public static final int state_scale = 0x6acd;
        public static final int state_tv = 0x6ace;
        public static final int state_view = 0x6acf;
        public static final int statement_button = 0x6ad0;
        public static final int statement_content = 0x6ad1;
        public static final int statement_element = 0x6ad2;
        public static final int statement_notice = 0x6ad3;
        public static final int statement_ok = 0x6ad4;
        public static final int statement_refuse = 0x6ad5;
        public static final int statement_tip = 0x6ad6;
        /**
         * staticLayout comes after statement_tip because 'i' is greater than 'e' at the fifth
         * character. status follows staticPostLayout because 'u' is greater than 'i'.
         */
        public static final int staticLayout = 0x6ad7;
        public static final int staticPostLayout = 0x6ad8;
        public static final int status = 0x6ad9;
        public static final int status_bar = 0x6ada;
        public static final int status_bar_battery_bg = 0x6adb;
        public static final int status_bar_battery_charging = 0x6adc;
        public static final int status_bar_battery_progress_tv = 0x6add;
        public static final int status_bar_battery_progress_view = 0x6ade;
        public static final int status_bar_container = 0x6adf;
        public static final int status_bar_latest_event_content = 0x6ae0;
        public static final int status_bar_left_container = 0x6ae1;
        public static final int status_bar_mid_container = 0x6ae2;
        public static final int status_bar_right_container = 0x6ae3;
        public static final int statusbarutil_fake_status_bar_view = 0x6ae4;
        public static final int statusbarutil_translucent_view = 0x6ae5;
        public static final int stop = 0x6ae6;
        /**
         * stopCari sorts between stop and stop_car_location. 'C' is below '_', and stop is a
         * prefix of both.
         */
        public static final int stopCari = 0x6ae7;
        public static final int stop_car_location = 0x6ae8;
        public static final int store_btn = 0x6ae9;
        public static final int stretch = 0x6aea;
        public static final int stub_home_card = 0x6aeb;
        public static final int style_choose_view = 0x6aec;
        public static final int style_text = 0x6aed;
        public static final int style_tips = 0x6aee;
        public static final int style_title = 0x6aef;
        public static final int stytle_view = 0x6af0;
        /**
         * subTitle, sub_title and sub_title_tv are three distinct ids. The capital T puts subTitle
         * ahead of every sub_ name.
         */
        public static final int subTitle = 0x6af1;
        public static final int sub_car_collection_layout = 0x6af2;
        public static final int sub_car_collection_list = 0x6af3;
        public static final int sub_car_collection_view = 0x6af4;
        public static final int sub_fade_layer = 0x6af5;
        public static final int sub_parking_name = 0x6af6;
        public static final int sub_parking_progressbar = 0x6af7;
        public static final int sub_parking_status = 0x6af8;
        public static final int sub_scroll_layout = 0x6af9;
        public static final int sub_text = 0x6afa;
        public static final int sub_title = 0x6afb;
        public static final int sub_title_barrier = 0x6afc;
        public static final int sub_title_tv = 0x6afd;
        public static final int sub_tv = 0x6afe;
        /**
         * This is the last value whose low byte is 0xff. The next name continues at 0x6b00, so the
         * step of one carries straight into the next byte and leaves no gap.
         */
        public static final int subitem_cancel = 0x6aff;
        /**
         * 0x6aff + 1 = 0x6b00. The run stays gap-free across the byte boundary.
         */
        public static final int submenuarrow = 0x6b00;
        public static final int submit_area = 0x6b01;
        public static final int submit_name = 0x6b02;
        public static final int submit_next = 0x6b03;
        public static final int subscribe_image = 0x6b04;
        public static final int subtract = 0x6b05;
        public static final int summary_text = 0x6b06;
        public static final int sunday = 0x6b07;
        public static final int support_container = 0x6b08;
        public static final int sure_sperator = 0x6b09;
        public static final int surfaceView = 0x6b0a;
        public static final int surface_container = 0x6b0b;
        public static final int surface_view = 0x6b0c;
        /**
         * surfaceView, surface_container, surface_view and surfaceview are four separate constants
         * with four different values. Code that looks one up by a slightly different spelling gets
         * a different id without any error.
         */
        public static final int surfaceview = 0x6b0d;
        public static final int surplus_data_view = 0x6b0e;
        public static final int sv = 0x6b0f;
        public static final int sv_content = 0x6b10;
        public static final int sv_main_login = 0x6b11;
        public static final int sv_widget_list = 0x6b12;
        public static final int sv_widget_list_add = 0x6b13;
        public static final int sview = 0x6b14;
        public static final int sw_setting = 0x6b15;
        public static final int sweep = 0x6b16;
        public static final int swipe_refresh_layout = 0x6b17;
        public static final int switch_button = 0x6b18;
        public static final int switch_codec_hard = 0x6b19;
        public static final int switch_codec_soft = 0x6b1a;
        public static final int switch_container = 0x6b1b;
        public static final int switch_first_btn = 0x6b1c;
        public static final int switch_human_manual_iv = 0x6b1d;
        public static final int switch_keep_screen_light = 0x6b1e;
        public static final int switch_lock_loat_button = 0x6b1f;
        public static final int switch_project_quality_high = 0x6b20;
        public static final int switch_project_quality_smoothly = 0x6b21;
        public static final int switch_second_btn = 0x6b22;
        public static final int switch_set_touping_tips = 0x6b23;
        public static final int switch_setting_net_share = 0x6b24;
        public static final int switch_tip = 0x6b25;
        public static final int switch_use_vm = 0x6b26;
        public static final int switch_vehicle_view = 0x6b27;
        public static final int systemMessage = 0x6b28;
        public static final int system_title = 0x6b29;
        /**
         * tabIndicator, tabMode and tabUnread all sort ahead of tab_bar, because any capital
         * letter is below '_'.
         */
        public static final int tabIndicator = 0x6b2a;
        public static final int tabMode = 0x6b2b;
        public static final int tabUnread = 0x6b2c;
        public static final int tab_bar = 0x6b2d;
        /**
         * tab_bar_0 and tab_bar_1 are separate constants one apart. Their values follow tab_bar
         * without a gap.
         */
        public static final int tab_bar_0 = 0x6b2e;
        public static final int tab_bar_1 = 0x6b2f;
        public static final int tab_container = 0x6b30;
        public static final int tab_item_collection = 0x6b31;
        public static final int tab_iv = 0x6b32;
        public static final int tab_layout = 0x6b33;
        public static final int tab_tv = 0x6b34;
        public static final int tabs_container = 0x6b35;
        public static final int tabs_layout = 0x6b36;
        public static final int tabs_ourter = 0x6b37;
        public static final int tabs_shadow = 0x6b38;
        public static final int tagIv = 0x6b39;
        /**
         * The tag_ names form one sorted block of their own, running from 0x6b3a to 0x6b4c.
         * Inserting into it shifts every later value in the table.
         */
        public static final int tag_accessibility_actions = 0x6b3a;
        public static final int tag_accessibility_clickable_spans = 0x6b3b;
        public static final int tag_accessibility_heading = 0x6b3c;
        public static final int tag_accessibility_pane_title = 0x6b3d;
        public static final int tag_bar = 0x6b3e;
        public static final int tag_key_data = 0x6b3f;
        public static final int tag_key_position = 0x6b40;
        public static final int tag_name = 0x6b41;
        public static final int tag_on_apply_window_listener = 0x6b42;
        public static final int tag_on_receive_content_listener = 0x6b43;
        public static final int tag_on_receive_content_mime_types = 0x6b44;
        public static final int tag_palace_grid = 0x6b45;
        public static final int tag_screen_reader_focusable = 0x6b46;
        public static final int tag_state_description = 0x6b47;
        public static final int tag_text = 0x6b48;
        public static final int tag_transition_group = 0x6b49;
        public static final int tag_unhandled_key_event_manager = 0x6b4a;
        public static final int tag_unhandled_key_listeners = 0x6b4b;
        public static final int tag_window_insets_animation_callback = 0x6b4c;
        public static final int tagflow = 0x6b4d;
        public static final int tail_container = 0x6b4e;
        public static final int take_picture_btn = 0x6b4f;
        public static final int talosApmMetricsDelegator = 0x6b50;
        public static final int talosApmMetricsStateHolder = 0x6b51;
        public static final int talos_bottom_btn_1 = 0x6b52;
        public static final int talos_bottom_btn_2 = 0x6b53;
        public static final int talos_btn_container = 0x6b54;
        public static final int talos_btn_img = 0x6b55;
        public static final int talos_btn_loading_1 = 0x6b56;
        public static final int talos_btn_loading_2 = 0x6b57;
        public static final int talos_btn_loading_container = 0x6b58;
        public static final int talos_btn_subscript = 0x6b59;
        public static final int talos_btn_text = 0x6b5a;
        public static final int talos_devtools_exit_img = 0x6b5b;
        public static final int talos_devtools_left_img = 0x6b5c;
        public static final int talos_devtools_right_img = 0x6b5d;
        public static final int talos_devtools_right_ll = 0x6b5e;
        public static final int talos_dialog_root_view = 0x6b5f;
        public static final int talos_gray_key = 0x6b60;
        public static final int talos_href_key = 0x6b61;
        public static final int talos_tip_container = 0x6b62;
        public static final int talos_view_tag_key = 0x6b63;
        public static final int talos_webview = 0x6b64;
        public static final int tangle_ll = 0x6b65;
        public static final int task_ll = 0x6b66;
        public static final int task_tx = 0x6b67;
        public static final int tbar = 0x6b68;
        public static final int tctb_textchat = 0x6b69;
        public static final int temp = 0x6b6a;
        public static final int temp_view = 0x6b6b;
        public static final int temperature = 0x6b6c;
        public static final int temperature_max = 0x6b6d;
        public static final int temperature_max_value = 0x6b6e;
        public static final int temperature_text = 0x6b6f;
        public static final int temprature_tx = 0x6b70;
        public static final int ten = 0x6b71;
        public static final int test_checkbox_android_button_tint = 0x6b72;
        public static final int test_checkbox_app_button_tint = 0x6b73;
        public static final int test_gridview = 0x6b74;
        public static final int test_radiobutton_android_button_tint = 0x6b75;
        public static final int test_radiobutton_app_button_tint = 0x6b76;
        public static final int test_recycler_view = 0x6b77;
        public static final int test_screen_adapter = 0x6b78;
        public static final int test_screen_adapter_dist = 0x6b79;
        public static final int test_screen_adapter_dist_unit = 0x6b7a;
        public static final int test_screen_adapter_goto = 0x6b7b;
        public static final int test_screen_adapter_road_name = 0x6b7c;
        public static final int test_screen_adapter_turn_icon = 0x6b7d;
        public static final int test_tag_key = 0x6b7e;
        public static final int text = 0x6b7f;
        /**
         * text1 and text2 follow text because a name that is a prefix of another sorts first. They
         * come before textSize because '1' and '2' are below 'S'.
         */
        public static final int text1 = 0x6b80;
        public static final int text2 = 0x6b81;
        /**
         * textSize, textSpacerNoButtons, textSpacerNoTitle, textView and textView2 all come before
         * text_container, because capitals sort below the underscore.
         */
        public static final int textSize = 0x6b82;
        public static final int textSpacerNoButtons = 0x6b83;
        public static final int textSpacerNoTitle = 0x6b84;
        /**
         * textView, textView2 and text_view are three distinct constants. Only the exact spelling
         * gives the intended value.
         */
        public static final int textView = 0x6b85;
        public static final int textView2 = 0x6b86;
        public static final int text_container = 0x6b87;
        public static final int text_content = 0x6b88;
        public static final int text_ddz = 0x6b89;
        public static final int text_hide = 0x6b8a;
        public static final int text_hlby = 0x6b8b;
        public static final int text_input_end_icon = 0x6b8c;
        public static final int text_input_error_icon = 0x6b8d;
        public static final int text_input_password_toggle = 0x6b8e;
        public static final int text_input_start_icon = 0x6b8f;
        public static final int text_left = 0x6b90;
        public static final int text_panel = 0x6b91;
        public static final int text_right = 0x6b92;
        public static final int text_tip = 0x6b93;
        public static final int text_vertical_container = 0x6b94;
        public static final int text_vertical_line = 0x6b95;
        public static final int text_view = 0x6b96;
        public static final int text_view_crop = 0x6b97;
        public static final int text_view_rotate = 0x6b98;
        public static final int text_view_scale = 0x6b99;
        public static final int textinput_counter = 0x6b9a;
        public static final int textinput_error = 0x6b9b;
        public static final int textinput_helper_text = 0x6b9c;
        public static final int textinput_placeholder = 0x6b9d;
        public static final int textinput_prefix_text = 0x6b9e;
        public static final int textinput_suffix_text = 0x6b9f;
        public static final int textview_disk_space = 0x6ba0;
        public static final int textview_first = 0x6ba1;
        public static final int textview_info = 0x6ba2;
        public static final int textview_name = 0x6ba3;
        public static final int textview_second = 0x6ba4;
        public static final int textview_skip = 0x6ba5;
        public static final int textview_skip_duration = 0x6ba6;
        public static final int textview_update_log = 0x6ba7;
        public static final int thd_line = 0x6ba8;
        public static final int thirdAppCheck = 0x6ba9;
        public static final int thirdAppIcon = 0x6baa;
        public static final int third_app_dl_progress_text = 0x6bab;
        public static final int third_app_dl_progressbar = 0x6bac;
        public static final int third_app_manager = 0x6bad;
        public static final int third_app_warn_text = 0x6bae;
        public static final int third_eta_rectangle = 0x6baf;
        public static final int third_login = 0x6bb0;
        public static final int third_yellow_banner = 0x6bb1;
        public static final int thirty = 0x6bb2;
        public static final int three_d_car_logo_btn_layout = 0x6bb3;
        public static final int three_d_car_logo_color_layout = 0x6bb4;
        public static final int three_d_car_logo_confirm = 0x6bb5;
        public static final int three_d_car_logo_desc = 0x6bb6;
        public static final int three_d_car_logo_item_img = 0x6bb7;
        public static final int three_d_car_logo_item_progress = 0x6bb8;
        public static final int three_d_car_logo_more = 0x6bb9;
        public static final int three_d_car_logo_title = 0x6bba;
        public static final int three_d_car_logo_top_title = 0x6bbb;
        public static final int three_d_car_logo_viewpage = 0x6bbc;
        public static final int threed_sdk_dir = 0x6bbd;
        public static final int thumb = 0x6bbe;
        public static final int thursday = 0x6bbf;
        public static final int time = 0x6bc0;
        public static final int time_iv = 0x6bc1;
        public static final int time_picker_container = 0x6bc2;
        public static final int time_picker_inner_container = 0x6bc3;
        public static final int time_tv = 0x6bc4;
        public static final int time_tx = 0x6bc5;
        public static final int time_view = 0x6bc6;
        public static final int timepicker = 0x6bc7;
        public static final int tip = 0x6bc8;
        /**
         * tipTextView1 comes before tip_bg because 'T' is below '_'.
         */
        public static final int tipTextView1 = 0x6bc9;
        public static final int tip_bg = 0x6bca;
        public static final int tip_layout = 0x6bcb;
        public static final int tip_view_container = 0x6bcc;
        public static final int tipsImage = 0x6bcd;
        public static final int tipsText = 0x6bce;
        public static final int tire_pressure_image = 0x6bcf;
        public static final int title = 0x6bd0;
        /**
         * titleDividerNoCustom, titleTV and titleView precede title_back. Within them, 'D' comes
         * before 'T', and "TV" comes before "Vi" because 'T' is below 'V'.
         */
        public static final int titleDividerNoCustom = 0x6bd1;
        public static final int titleTV = 0x6bd2;
        public static final int titleView = 0x6bd3;
        public static final int title_back = 0x6bd4;
        public static final int title_bar = 0x6bd5;
        public static final int title_bar_divide_line = 0x6bd6;
        public static final int title_bar_layout = 0x6bd7;
        public static final int title_bar_line = 0x6bd8;
        public static final int title_bar_list = 0x6bd9;
        public static final int title_bottom = 0x6bda;
        public static final int title_container = 0x6bdb;
        public static final int title_line = 0x6bdc;
        public static final int title_ll = 0x6bdd;
        public static final int title_panel = 0x6bde;
        public static final int title_scan = 0x6bdf;
        public static final int title_scan_level_two = 0x6be0;
        public static final int title_see_detail = 0x6be1;
        /**
         * title_seperator and title_sperator are separate entries with their own values, 0x6be2
         * and 0x6be4. title_speech_resource sits between them in the sort.
         */
        public static final int title_seperator = 0x6be2;
        public static final int title_speech_resource = 0x6be3;
        public static final int title_sperator = 0x6be4;
        public static final int title_template = 0x6be5;
        public static final int title_text = 0x6be6;
        public static final int title_tv = 0x6be7;
        public static final int title_view = 0x6be8;
        /**
         * tittle_view follows title_view because 'l' is below 't'. The two names hold different
         * values, 0x6be8 and 0x6be9.
         */
        public static final int tittle_view = 0x6be9;
        public static final int tk_banner = 0x6bea;
        public static final int tl_cruise_center_container = 0x6beb;
        public static final int tl_cruise_company_btn = 0x6bec;
        public static final int tl_cruise_home_btn = 0x6bed;
        public static final int tl_cruise_icar_search_back_ly = 0x6bee;
        public static final int tl_cruise_lane_line_container = 0x6bef;
        public static final int tl_cruise_lane_line_root = 0x6bf0;
        public static final int tl_cruise_screen_container = 0x6bf1;
        public static final int tl_cruise_speed_container = 0x6bf2;
        public static final int tlcruise_debug_camera = 0x6bf3;
        public static final int tlcruise_debug_camera_limit_speed = 0x6bf4;
        public static final int tlcruise_debug_green_speed = 0x6bf5;
        public static final int tlcruise_debug_green_speed_2 = 0x6bf6;
        public static final int tlcruise_debug_green_speed_exit = 0x6bf7;
        public static final int tlcruise_debug_interval_speed = 0x6bf8;
        public static final int tlcruise_debug_laneline = 0x6bf9;
        public static final int tlcruise_gps_lost = 0x6bfa;
        public static final int tlcruise_speed_hide = 0x6bfb;
        public static final int tmv_map = 0x6bfc;
        public static final int to_future_container = 0x6bfd;
        public static final int to_nav_container = 0x6bfe;
        public static final int to_nav_text = 0x6bff;
        /**
         * 0x6bff + 1 = 0x6c00, the second byte carry in the table. to_nav_text and to_other_nav
         * are still adjacent values.
         */
        public static final int to_other_nav = 0x6c00;
        public static final int to_pro_nav = 0x6c01;
        public static final int to_pro_nav_tag = 0x6c02;
        public static final int to_route_ext_btn_tv = 0x6c03;
        public static final int to_route_ext_btn_tv_container = 0x6c04;
        public static final int to_set = 0x6c05;
        public static final int to_somewhere_container = 0x6c06;
        public static final int to_somewhere_iv = 0x6c07;
        public static final int to_somewhere_tv = 0x6c08;
        public static final int to_taxi = 0x6c09;
        public static final int toast_image = 0x6c0a;
        public static final int toast_layout = 0x6c0b;
        public static final int toast_text = 0x6c0c;
        public static final int toast_tx = 0x6c0d;
        public static final int toast_view = 0x6c0e;
        public static final int today_container = 0x6c0f;
        public static final int toilet_logo = 0x6c10;
        public static final int toll = 0x6c11;
        public static final int tool_box_closed_state_iv = 0x6c12;
        public static final int tool_box_half_screen_view_container = 0x6c13;
        public static final int toolbar = 0x6c14;
        public static final int toolbar_title = 0x6c15;
        public static final int toolbox_btn_container = 0x6c16;
        public static final int toolbox_close_panel_btn = 0x6c17;
        public static final int toolbox_first_btn = 0x6c18;
        public static final int toolbox_iv = 0x6c19;
        public static final int toolbox_iv_collection = 0x6c1a;
        public static final int toolbox_label = 0x6c1b;
        public static final int toolbox_new_add = 0x6c1c;
        public static final int toolbox_outer_container = 0x6c1d;
        /**
         * This is the highest value. 0x6c1e is 27678, and 27678 - 27152 = 526 steps, so there are
         * 527 constants from 0x6a10 through here.
         */
        public static final int toolbox_red_point = 0x6c1e;
    }
}
