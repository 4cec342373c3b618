package com.quarero.newRetail;

/**
 * Holds only compile-time int constants in one nested class. Because every field is static final
 * with a literal initializer, javac copies the value into each class that reads it. Editing a
 * number here therefore reaches a caller only after that caller is recompiled too, and stale
 * callers keep the old value with no error.
 */
public final class R2 {
    /**
     * Groups 386 constants, counted as 18669 - 18284 + 1, all named in lower case with
     * underscores. Each name is paired with a distinct int. The values run without gaps from 18284
     * to 18669 in the same order as the names sort. Code that keys on these numbers, such as a
     * switch or a lookup by value, relies on every value being unique.
     */
    public final static class drawable {
        /**
         * This is the lowest value in the block. Every later constant is one more than the one
         * before it, so splash is 18284 + 1 = 18285 and splash_003 is 18286.
         */
        public final static int speech_user_default = 18284;

        /**
         * Since the fields are compile-time constants, they can serve as case labels in a switch.
         * The compiler rejects two labels with the same value, so a duplicate number shows up at
         * compile time only where both constants meet in one switch.
         */
        public final static int splash = 18285;

        public final static int splash_003 = 18286;

        public final static int splash_004 = 18287;

        public final static int splash_004_new = 18288;

        public final static int splash_bg_60 = 18289;

        public final static int splash_logo = 18290;

        public final static int splash_logo_bottom = 18291;

        public final static int splash_port_top = 18292;

        public final static int splash_shape = 18293;

        public final static int start_record = 18294;

        public final static int stat_sys_third_app_notify = 18295;

        public final static int statement_agree_bt = 18296;

        public final static int statement_radio_select = 18297;

        public final static int statement_radio_unselect = 18298;

        public final static int statement_refuse_bt = 18299;

        public final static int statement_status_selector = 18300;

        public final static int status_bar_battery_bg_day = 18301;

        public final static int status_bar_battery_bg_night = 18302;

        public final static int status_bar_battery_charging_day = 18303;

        public final static int status_bar_battery_charging_night = 18304;

        public final static int status_bar_battery_cutout_bg_day = 18305;

        public final static int status_bar_battery_cutout_bg_night = 18306;

        public final static int status_bar_battery_cutout_charging_bg_day = 18307;

        public final static int status_bar_battery_cutout_charging_bg_night = 18308;

        public final static int status_bar_battery_cutout_percent_day = 18309;

        public final static int status_bar_battery_cutout_percent_night = 18310;

        public final static int status_bar_bluetooth_day = 18311;

        public final static int status_bar_bluetooth_night = 18312;

        public final static int status_bar_gps_network = 18313;

        public final static int status_bar_gps_strong = 18314;

        public final static int status_bar_gps_weak = 18315;

        public final static int status_bar_volume_cutout_day = 18316;

        public final static int status_bar_volume_cutout_night = 18317;

        public final static int status_bar_volume_day = 18318;

        public final static int status_bar_volume_night = 18319;

        public final static int statusbar_signal_64 = 18320;

        public final static int stop_record = 18321;

        public final static int success_normal = 18322;

        public final static int surprise = 18323;

        public final static int surprise002 = 18324;

        public final static int surprise_selected = 18325;

        public final static int surprise_selected002 = 18326;

        /**
         * The names are used as they stand, including repeated suffixes and their spellings.
         * Renaming a field breaks every source reference to it. Already compiled callers keep
         * working, because they hold the inlined number rather than the name.
         */
        public final static int surprise_selectedold002 = 18327;

        public final static int switch_custom_thumb_off = 18328;

        public final static int switch_custom_thumb_on = 18329;

        public final static int switch_custom_thumb_selector = 18330;

        public final static int switch_custom_track_off = 18331;

        public final static int switch_custom_track_on = 18332;

        public final static int switch_custom_track_selector = 18333;

        public final static int symbol_lane_front_mm = 18334;

        public final static int symbol_lane_front_nn = 18335;

        public final static int symbol_minimap_background_circle_512 = 18336;

        public final static int symbol_minimap_background_circle_512_night = 18337;

        public final static int system_blue_button_selector = 18338;

        public final static int system_bluetooth_recharge = 18339;

        public final static int system_card = 18340;

        public final static int system_card_bg_selector = 18341;

        public final static int system_card_nocorner_bg_selector = 18342;

        public final static int system_card_state_noconer_normal = 18343;

        public final static int system_card_state_noconer_pressed = 18344;

        public final static int system_card_state_normal = 18345;

        public final static int system_checkbox_style_selector = 18346;

        public final static int system_folder = 18347;

        /**
         * This field is spelled exactly as declared, and callers must use that spelling. The name
         * is what sorts it between system_folder and system_more, which matches its value 18348.
         */
        public final static int system_insurfacne = 18348;

        public final static int system_more = 18349;

        public final static int system_more_grey = 18350;

        public final static int system_offline_arrow_tab1 = 18351;

        public final static int system_person_findcar = 18352;

        public final static int system_person_tired = 18353;

        public final static int system_personal_destroy_account_confirm_bg = 18354;

        public final static int system_personal_iv_carlink = 18355;

        public final static int system_personal_iv_footprint = 18356;

        public final static int system_personal_iv_gethardsoft = 18357;

        public final static int system_personal_iv_hardsoftconn = 18358;

        public final static int system_personal_iv_offmap = 18359;

        public final static int system_personal_ranklist_normal = 18360;

        public final static int system_personalcenter_not_login_normal = 18361;

        public final static int system_selected = 18362;

        public final static int system_setting_off = 18363;

        public final static int system_setting_on = 18364;

        public final static int system_topbar_bluetooth_connected_off = 18365;

        public final static int system_topbar_bluetooth_connected_on = 18366;

        public final static int system_topbar_connected_on = 18367;

        public final static int system_topbar_fangkong_off = 18368;

        public final static int system_topbar_fangkong_on = 18369;

        public final static int system_topbar_levin = 18370;

        public final static int system_vip = 18371;

        public final static int tab_car = 18372;

        public final static int tab_car_002 = 18373;

        public final static int tab_car_003 = 18374;

        public final static int tab_car_004 = 18375;

        public final static int tab_car_004_new = 18376;

        public final static int tab_contact = 18377;

        public final static int tab_contact_002 = 18378;

        public final static int tab_contact_003 = 18379;

        public final static int tab_contact_004 = 18380;

        public final static int tab_contact_004_new = 18381;

        public final static int tab_discovery = 18382;

        public final static int tab_discovery_002 = 18383;

        public final static int tab_discovery_003 = 18384;

        public final static int tab_discovery_004 = 18385;

        public final static int tab_discovery_004_new = 18386;

        public final static int tab_mine = 18387;

        public final static int tab_mine_002 = 18388;

        public final static int tab_mine_003 = 18389;

        public final static int tab_mine_004 = 18390;

        public final static int tab_mine_004_new = 18391;

        /**
         * The tab_suprise group is spelled as declared, separately from the surprise group near
         * 18323. The two groups sit apart in both name order and value.
         */
        public final static int tab_suprise = 18392;

        public final static int tab_suprise_002 = 18393;

        public final static int tab_suprise_003 = 18394;

        public final static int tab_suprise_004 = 18395;

        public final static int tab_suprise_004_new = 18396;

        public final static int taem_ic_copy = 18397;

        public final static int taem_ic_exit_nor = 18398;

        public final static int taem_ic_exit_pre = 18399;

        public final static int tag_label_tmc_lightbeam = 18400;

        public final static int talkie_title_radio_button = 18401;

        public final static int talo_dev_exit = 18402;

        public final static int talo_dev_help = 18403;

        public final static int talos_dev_bubble_bg_drawable = 18404;

        public final static int talos_dev_bubble_tip_btn_bg = 18405;

        public final static int talos_dev_ip_reload_btn_bg = 18406;

        public final static int talos_dev_reload_btn_bg = 18407;

        public final static int talos_devtools_click_debug = 18408;

        public final static int talos_devtools_debuging = 18409;

        public final static int talos_devtools_reconnect = 18410;

        public final static int talos_devtools_reload = 18411;

        public final static int talos_devtools_start = 18412;

        public final static int talos_edittext_background = 18413;

        public final static int team_ic_back_nor = 18414;

        public final static int team_ic_back_pre = 18415;

        public final static int test_custom_background = 18416;

        public final static int test_level_drawable = 18417;

        public final static int text_accent_gray_color = 18418;

        public final static int text_chat_message = 18419;

        public final static int text_chat_message2 = 18420;

        public final static int text_chat_other = 18421;

        public final static int text_chat_pop_window = 18422;

        public final static int text_chat_pop_window_press = 18423;

        public final static int text_chat_qm_1_selector = 18424;

        public final static int text_chat_self = 18425;

        public final static int text_pop_select_btn_bg = 18426;

        public final static int text_pop_select_btn_bg_pressed = 18427;

        public final static int text_pop_select_menu_down_bg = 18428;

        public final static int textchat_content_defeat = 18429;

        public final static int textchat_content_sending = 18430;

        public final static int textchat_et_bg = 18431;

        public final static int textchat_et_bg_1 = 18432;

        public final static int textchat_image_button_selector = 18433;

        public final static int textchat_pop_window_bg = 18434;

        public final static int textchat_send_pressed = 18435;

        public final static int textchat_send_unusable = 18436;

        public final static int theme_advertising_bg = 18437;

        public final static int theme_bg_back_pre_app = 18438;

        public final static int theme_bg_button_music_block = 18439;

        public final static int theme_bg_card_group_bg = 18440;

        public final static int theme_bg_card_list_item = 18441;

        public final static int theme_bg_click_select_map_address = 18442;

        public final static int theme_bg_dialog_progress = 18443;

        public final static int theme_bg_dialog_progress_phone = 18444;

        public final static int theme_bg_fennora_permission_item = 18445;

        public final static int theme_bg_follow_map_back = 18446;

        public final static int theme_bg_follow_map_search = 18447;

        public final static int theme_bg_home_mirror_card = 18448;

        public final static int theme_bg_home_mirror_card_cover = 18449;

        public final static int theme_bg_home_mirror_card_land_bottom = 18450;

        public final static int theme_bg_home_mirror_card_land_bottom_disable = 18451;

        public final static int theme_bg_home_mirror_card_land_bottom_left = 18452;

        public final static int theme_bg_home_mirror_card_land_bottom_right = 18453;

        public final static int theme_bg_home_mirror_card_land_full = 18454;

        public final static int theme_bg_home_mirror_card_land_top = 18455;

        public final static int theme_bg_home_mirror_card_land_top_disable = 18456;

        public final static int theme_bg_home_mirror_card_port_left = 18457;

        public final static int theme_bg_home_mirror_card_port_left_disable = 18458;

        public final static int theme_bg_home_mirror_card_port_right = 18459;

        public final static int theme_bg_home_mirror_card_port_right_bottom = 18460;

        public final static int theme_bg_home_mirror_card_port_right_disable = 18461;

        public final static int theme_bg_home_mirror_card_port_right_top = 18462;

        public final static int theme_bg_hud_dark = 18463;

        public final static int theme_bg_hud_light = 18464;

        public final static int theme_bg_keyboard_item = 18465;

        public final static int theme_bg_keyboard_stroke_item = 18466;

        public final static int theme_bg_layer_default = 18467;

        public final static int theme_bg_layer_default_phone = 18468;

        public final static int theme_bg_letter_search = 18469;

        public final static int theme_bg_list_item = 18470;

        public final static int theme_bg_list_item_2 = 18471;

        public final static int theme_bg_map_inputbox = 18472;

        public final static int theme_bg_map_search_enter = 18473;

        public final static int theme_bg_map_talkie_setting_room = 18474;

        public final static int theme_bg_marker_route_arrive_time = 18475;

        public final static int theme_bg_mirror_keyboard_stroke_item = 18476;

        public final static int theme_bg_mirror_toast = 18477;

        public final static int theme_bg_mirror_update_pop = 18478;

        public final static int theme_bg_music_playing = 18479;

        public final static int theme_bg_navi_button = 18480;

        /**
         * A new name added in the middle of the sorted list keeps values both consecutive and in
         * name order only if every later constant shifts up by one. For example, inserting an
         * entry before this one would turn 18481 into 18482 and push every value after it up as
         * well. Any stored or compiled copy of a shifted value would then point at a different
         * name.
         */
        public final static int theme_bg_navi_button_match_parent = 18481;

        public final static int theme_bg_navi_checked_button = 18482;

        public final static int theme_bg_navi_current_road = 18483;

        public final static int theme_bg_navi_interval_speed_high = 18484;

        public final static int theme_bg_navi_interval_speed_normal = 18485;

        public final static int theme_bg_navi_port_bottom = 18486;

        public final static int theme_bg_navi_speed_high = 18487;

        public final static int theme_bg_navi_speed_normal = 18488;

        public final static int theme_bg_p_radius_button = 18489;

        public final static int theme_bg_point = 18490;

        public final static int theme_bg_radius_3_button = 18491;

        public final static int theme_bg_radius_3_button_qq = 18492;

        public final static int theme_bg_radius_3_button_talk = 18493;

        public final static int theme_bg_radius_3_button_talk_group = 18494;

        public final static int theme_bg_radius_3_button_wechat = 18495;

        public final static int theme_bg_radius_5_button = 18496;

        public final static int theme_bg_radius_button = 18497;

        public final static int theme_bg_radius_button_browse_input = 18498;

        public final static int theme_bg_radius_button_mic_trtc = 18499;

        public final static int theme_bg_radius_button_moto = 18500;

        public final static int theme_bg_radius_button_small = 18501;

        public final static int theme_bg_rect_button = 18502;

        public final static int theme_bg_rect_warn_button = 18503;

        public final static int theme_bg_route_button_start_navi_port = 18504;

        public final static int theme_bg_search_result_port_toggle = 18505;

        public final static int theme_bg_set_app_orientation = 18506;

        public final static int theme_bg_split_screen_block = 18507;

        public final static int theme_bg_split_screen_go_destination = 18508;

        public final static int theme_bg_warn_radius_button = 18509;

        public final static int theme_bg_wl_mode_key = 18510;

        public final static int theme_bg_wl_mode_key_icon = 18511;

        public final static int theme_button_bg = 18512;

        public final static int theme_button_navi_protocol_refuse = 18513;

        public final static int theme_button_navi_protocol_sure = 18514;

        public final static int theme_button_rect = 18515;

        public final static int theme_button_voice_resource = 18516;

        public final static int theme_c_cardlist_bg_selector = 18517;

        public final static int theme_c_popup_bg_p2_selector = 18518;

        public final static int theme_c_popup_bg_selector = 18519;

        public final static int theme_c_popup_btn_selector = 18520;

        public final static int theme_car_number_bg = 18521;

        public final static int theme_car_number_click_bg = 18522;

        public final static int theme_checkbox = 18523;

        public final static int theme_danger_img_bg = 18524;

        public final static int theme_dot_check = 18525;

        public final static int theme_dot_normal = 18526;

        public final static int theme_edittext_cursor = 18527;

        public final static int theme_home_float_permission_dot_bg = 18528;

        public final static int theme_ic_card_map_company = 18529;

        public final static int theme_ic_card_map_gas = 18530;

        public final static int theme_ic_card_map_home = 18531;

        public final static int theme_ic_dialog_scan_qr = 18532;

        public final static int theme_ic_follow_map_back = 18533;

        public final static int theme_ic_follow_map_back_dark = 18534;

        public final static int theme_ic_follow_map_back_light = 18535;

        public final static int theme_ic_follow_map_room_message = 18536;

        public final static int theme_ic_follow_map_search = 18537;

        public final static int theme_ic_home_menu = 18538;

        public final static int theme_ic_home_scan_qr = 18539;

        public final static int theme_ic_home_voice = 18540;

        public final static int theme_ic_map_gmute = 18541;

        public final static int theme_ic_map_head_up = 18542;

        public final static int theme_ic_map_location = 18543;

        public final static int theme_ic_map_north_up = 18544;

        public final static int theme_ic_map_poi_navi = 18545;

        public final static int theme_ic_map_room_list = 18546;

        public final static int theme_ic_map_talkie_back = 18547;

        public final static int theme_ic_map_traffic_close = 18548;

        public final static int theme_ic_map_traffic_open = 18549;

        public final static int theme_ic_map_un_gmute = 18550;

        public final static int theme_ic_map_zoom_in = 18551;

        public final static int theme_ic_map_zoom_out = 18552;

        public final static int theme_ic_navi_back_home = 18553;

        public final static int theme_ic_navi_preview = 18554;

        public final static int theme_ic_navi_replan = 18555;

        public final static int theme_ic_navi_switch_main = 18556;

        public final static int theme_ic_navi_switch_side = 18557;

        public final static int theme_ic_navi_zoom_in = 18558;

        public final static int theme_ic_navi_zoom_out = 18559;

        public final static int theme_ic_search_result_port_toggle_down = 18560;

        public final static int theme_ic_search_result_port_toggle_up = 18561;

        public final static int theme_icon_im_tittle_add = 18562;

        public final static int theme_icon_navi_avoid_congestion = 18563;

        public final static int theme_icon_navi_avoid_cost = 18564;

        public final static int theme_icon_navi_avoid_high_speed = 18565;

        public final static int theme_icon_navi_lesscharge = 18566;

        public final static int theme_icon_navi_priority_high_speed = 18567;

        public final static int theme_icon_navi_suggest = 18568;

        public final static int theme_icon_speech_cancel = 18569;

        public final static int theme_input_bg = 18570;

        public final static int theme_ivi_advertising_ic_switch = 18571;

        public final static int theme_ivi_app_ic_select = 18572;

        public final static int theme_ivi_app_ic_select_checked = 18573;

        public final static int theme_ivi_app_ic_select_unchecked = 18574;

        public final static int theme_ivi_app_ic_setting_orientation = 18575;

        public final static int theme_ivi_app_ic_setting_orientation_selector = 18576;

        public final static int theme_ivi_bottom_bar_line = 18577;

        public final static int theme_ivi_bottom_connect = 18578;

        public final static int theme_ivi_bottom_navi = 18579;

        public final static int theme_ivi_bottom_user = 18580;

        public final static int theme_ivi_cardhome_ic_add = 18581;

        public final static int theme_ivi_cardhome_ic_add_normal = 18582;

        public final static int theme_ivi_cardhome_ic_add_pressed = 18583;

        public final static int theme_ivi_cardhome_ic_appmanage = 18584;

        public final static int theme_ivi_cardhome_ic_appmanager_rectangle = 18585;

        public final static int theme_ivi_cardhome_ic_cancel = 18586;

        public final static int theme_ivi_cardhome_ic_cancel_normal = 18587;

        public final static int theme_ivi_cardhome_ic_cancel_pressed = 18588;

        public final static int theme_ivi_cardhome_ic_carcontrol = 18589;

        public final static int theme_ivi_cardhome_ic_central = 18590;

        public final static int theme_ivi_cardhome_ic_company = 18591;

        public final static int theme_ivi_cardhome_ic_company_normal = 18592;

        public final static int theme_ivi_cardhome_ic_company_pressed = 18593;

        public final static int theme_ivi_cardhome_ic_dtp = 18594;

        public final static int theme_ivi_cardhome_ic_game = 18595;

        public final static int theme_ivi_cardhome_ic_grabwheat = 18596;

        public final static int theme_ivi_cardhome_ic_grabwheat_normal = 18597;

        public final static int theme_ivi_cardhome_ic_grabwheat_pressed = 18598;

        public final static int theme_ivi_cardhome_ic_himalaya = 18599;

        public final static int theme_ivi_cardhome_ic_home = 18600;

        public final static int theme_ivi_cardhome_ic_home_normal = 18601;

        public final static int theme_ivi_cardhome_ic_home_pressed = 18602;

        public final static int theme_ivi_cardhome_ic_leave = 18603;

        public final static int theme_ivi_cardhome_ic_leave_normal = 18604;

        public final static int theme_ivi_cardhome_ic_leave_pressed = 18605;

        public final static int theme_ivi_cardhome_ic_localmusic = 18606;

        public final static int theme_ivi_cardhome_ic_mirror = 18607;

        public final static int theme_ivi_cardhome_ic_mirror_for_yf = 18608;

        public final static int theme_ivi_cardhome_ic_mute = 18609;

        public final static int theme_ivi_cardhome_ic_mute_normal = 18610;

        public final static int theme_ivi_cardhome_ic_mute_pressed = 18611;

        public final static int theme_ivi_cardhome_ic_nav = 18612;

        public final static int theme_ivi_cardhome_ic_next = 18613;

        public final static int theme_ivi_cardhome_ic_next_normal = 18614;

        public final static int theme_ivi_cardhome_ic_next_pressed = 18615;

        public final static int theme_ivi_cardhome_ic_paly_normal = 18616;

        public final static int theme_ivi_cardhome_ic_paly_pressed = 18617;

        public final static int theme_ivi_cardhome_ic_pause = 18618;

        public final static int theme_ivi_cardhome_ic_pause_normal = 18619;

        public final static int theme_ivi_cardhome_ic_pause_pressed = 18620;

        public final static int theme_ivi_cardhome_ic_personal = 18621;

        public final static int theme_ivi_cardhome_ic_play = 18622;

        public final static int theme_ivi_cardhome_ic_qqmusic = 18623;

        public final static int theme_ivi_cardhome_ic_qqmusic_disabled = 18624;

        public final static int theme_ivi_cardhome_ic_radio = 18625;

        public final static int theme_ivi_cardhome_ic_setting = 18626;

        public final static int theme_ivi_cardhome_ic_sound = 18627;

        public final static int theme_ivi_cardhome_ic_sound_normal = 18628;

        public final static int theme_ivi_cardhome_ic_sound_pressed = 18629;

        public final static int theme_ivi_cardhome_ic_talk = 18630;

        public final static int theme_ivi_cardhome_ic_tel = 18631;

        public final static int theme_ivi_cardhome_ic_thirdbg = 18632;

        public final static int theme_ivi_cardhome_ic_twinspace = 18633;

        public final static int theme_ivi_cardhome_ic_vivo = 18634;

        public final static int theme_ivi_cardhome_ic_vm_panda = 18635;

        public final static int theme_ivi_cardhome_ic_weather = 18636;

        public final static int theme_ivi_cardhome_ic_wechat = 18637;

        public final static int theme_ivi_common_btn_ic_enter = 18638;

        public final static int theme_ivi_common_control_home = 18639;

        public final static int theme_ivi_common_dock_ic_djmirror_off = 18640;

        public final static int theme_ivi_common_dock_ic_djmirror_off_normal = 18641;

        public final static int theme_ivi_common_dock_ic_djmirror_on = 18642;

        public final static int theme_ivi_common_dock_ic_djmirror_on_normal = 18643;

        public final static int theme_ivi_common_dock_ic_gatherhome = 18644;

        public final static int theme_ivi_common_dock_ic_gatherhome_normal = 18645;

        public final static int theme_ivi_common_dock_ic_himalaya = 18646;

        public final static int theme_ivi_common_dock_ic_himalaya_normal = 18647;

        public final static int theme_ivi_common_dock_ic_himalaya_selected = 18648;

        public final static int theme_ivi_common_dock_ic_home = 18649;

        public final static int theme_ivi_common_dock_ic_home_moto_normal = 18650;

        public final static int theme_ivi_common_dock_ic_home_normal = 18651;

        public final static int theme_ivi_common_dock_ic_home_selected = 18652;

        public final static int theme_ivi_common_dock_ic_music = 18653;

        public final static int theme_ivi_common_dock_ic_music_normal = 18654;

        public final static int theme_ivi_common_dock_ic_music_selected = 18655;

        public final static int theme_ivi_common_dock_ic_nav = 18656;

        public final static int theme_ivi_common_dock_ic_nav_normal = 18657;

        public final static int theme_ivi_common_dock_ic_nav_selected = 18658;

        public final static int theme_ivi_common_dock_ic_overlay_mirror = 18659;

        public final static int theme_ivi_common_dock_ic_overlay_mirror_normal = 18660;

        public final static int theme_ivi_common_dock_ic_qqmusic = 18661;

        public final static int theme_ivi_common_dock_ic_qqmusic_normal = 18662;

        public final static int theme_ivi_common_dock_ic_qqmusic_selected = 18663;

        public final static int theme_ivi_common_dock_ic_radio = 18664;

        public final static int theme_ivi_common_dock_ic_radio_normal = 18665;

        public final static int theme_ivi_common_dock_ic_radio_selected = 18666;

        public final static int theme_ivi_common_dock_ic_virhome = 18667;

        public final static int theme_ivi_common_dock_ic_virhome_normal = 18668;

        /**
         * This is the highest value in the block, 18669. A constant appended after it keeps the
         * values consecutive by taking 18670. Whether that number is free elsewhere cannot be
         * checked from this class alone.
         */
        public final static int theme_ivi_common_dock_ic_virhome_selected = 18669;

    }
}
