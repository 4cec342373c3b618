package com.quarero.newRetail;

public final class R2 {

    /**
     * Every field here is a public static final int set from a literal, so each is a compile-time
     * constant. It can appear in annotation arguments and switch case labels, and javac copies the
     * number into each class that uses it. A changed value has no effect on already compiled
     * callers until they are rebuilt too. The values run from 32500 to 32949 with no gap and no
     * repeat, so within this class each number maps back to exactly one name.
     */
    public static final class string {
        /**
         * The numbers follow the ASCII order of the names, not their order in the source. These
         * five are listed from 32504 down to 32500 because "clear" < "query" < "search" < "submit"
         * < "voice". Read a value off its literal, never off its position in this list.
         */
        public static final int abc_searchview_description_voice = 32504;
        public static final int abc_searchview_description_submit = 32503;
        public static final int abc_searchview_description_search = 32502;
        public static final int abc_searchview_description_query = 32501;
        public static final int abc_searchview_description_clear = 32500;
        /**
         * Numbering resumes at 32505, one past the largest value of the reversed group above. From
         * here on, source order and value order agree.
         */
        public static final int abc_shareactionprovider_share_with = 32505;
        public static final int abc_shareactionprovider_share_with_application = 32506;
        public static final int abc_toolbar_collapse_description = 32507;
        public static final int about = 32508;
        public static final int about_already_update = 32509;
        public static final int about_check_update = 32510;
        public static final int about_check_update_statrt = 32511;
        public static final int about_copy_right = 32512;
        public static final int about_failure_check_update = 32513;
        public static final int about_loading = 32514;
        public static final int about_loading_lhu = 32515;
        public static final int about_our_slogan = 32516;
        public static final int about_start_downlaod_newAPk = 32517;
        public static final int about_statement = 32518;
        public static final int about_statement2 = 32519;
        public static final int about_update_button_start = 32520;
        public static final int about_version_code = 32521;
        public static final int about_version_prefix = 32522;
        public static final int access_dialog_cancel = 32523;
        public static final int access_dialog_content = 32524;
        public static final int access_dialog_content_2 = 32525;
        public static final int access_dialog_tittle = 32526;
        /**
         * The ordering is by character code, so an uppercase letter sorts before the underscore.
         * "accessibilityDescription" (32527) precedes "accessibility_control_hint" (32528) because
         * 'D' is 68 and '_' is 95.
         */
        public static final int accessibilityDescription = 32527;
        public static final int accessibility_control_hint = 32528;
        public static final int accident = 32529;
        public static final int account_management = 32530;
        public static final int action_info = 32531;
        public static final int action_navigation = 32532;
        public static final int action_search = 32533;
        public static final int action_settings = 32534;
        public static final int activate_list = 32535;
        public static final int active_room_members = 32536;
        public static final int adaptation_to_horizontal_screen = 32537;
        public static final int adb_guide_btn_checking = 32538;
        public static final int adb_guide_btn_next = 32539;
        public static final int adb_guide_connect_usb = 32540;
        public static final int adb_guide_not_open_adb_charge = 32541;
        public static final int adb_guide_not_open_developer = 32542;
        public static final int adb_guide_not_open_usb_adb = 32543;
        public static final int adb_guide_reconnect_usb = 32544;
        public static final int adb_guide_title = 32545;
        public static final int adb_guide_wifi = 32546;
        /**
         * A name that is a prefix of others sorts first: "add" takes 32547 and every "add_..."
         * entry follows it. '_' (95) also sorts below lowercase letters, so "add_way_point_max"
         * (32561) comes before "added" (32562).
         */
        public static final int add = 32547;
        public static final int add_app = 32548;
        public static final int add_app_success = 32549;
        public static final int add_company_address = 32550;
        public static final int add_friend = 32551;
        public static final int add_friend_already = 32552;
        public static final int add_friend_success = 32553;
        public static final int add_friend_success_wait_pass = 32554;
        public static final int add_group = 32555;
        public static final int add_home_address = 32556;
        public static final int add_member = 32557;
        public static final int add_use_group = 32558;
        public static final int add_usually_use_group = 32559;
        public static final int add_way_point = 32560;
        public static final int add_way_point_max = 32561;
        public static final int added = 32562;
        public static final int added_way_point = 32563;
        public static final int addfriend = 32564;
        public static final int address_not_set = 32565;
        public static final int adjust_fm = 32566;
        public static final int adjust_fm_description = 32567;
        public static final int advertising_add = 32568;
        public static final int aes_encryption_call_error = 32569;
        public static final int after = 32570;
        public static final int after_auth = 32571;
        public static final int again_click_exit = 32572;
        public static final int again_click_exit_ec = 32573;
        public static final int again_connect = 32574;
        public static final int again_search = 32575;
        public static final int again_unfavor_hint_by_txz = 32576;
        public static final int again_unsubscribe_hint_by_txz = 32577;
        public static final int agree = 32578;
        public static final int agree_continue = 32579;
        public static final int agree_permission = 32580;
        /**
         * The same prefix rule applies here: the base name takes 32581 and its four numbered
         * variants take 32582 to 32585.
         */
        public static final int aid_kpp_applet = 32581;
        public static final int aid_kpp_applet_truncated1 = 32582;
        public static final int aid_kpp_applet_truncated2 = 32583;
        public static final int aid_kpp_applet_truncated3 = 32584;
        public static final int aid_kpp_applet_truncated4 = 32585;
        public static final int air_conditioner_control = 32586;
        public static final int air_conditioner_off = 32587;
        public static final int album_name_all = 32588;
        public static final int alert = 32589;
        public static final int alert_bt_osc_disconnect_Bt = 32590;
        public static final int alert_bt_osc_disconnect_usb = 32591;
        public static final int alert_bt_osc_msg = 32592;
        public static final int alert_bt_osc_no_Bt = 32593;
        public static final int alert_bt_osc_open = 32594;
        public static final int alert_bt_osc_title = 32595;
        public static final int alert_cancel = 32596;
        public static final int alert_confirm = 32597;
        public static final int alert_delete = 32598;
        public static final int alert_exit_cur_navi = 32599;
        public static final int alert_i_know = 32600;
        public static final int alert_know = 32601;
        public static final int alert_notification = 32602;
        public static final int alert_setting = 32603;
        public static final int alipay = 32604;
        public static final int already_disconnected_restart_app_or_use_hud = 32605;
        public static final int already_downoad_wifi = 32606;
        public static final int already_evaluate_condition = 32607;
        public static final int already_update = 32608;
        public static final int amap_navi_app_id = 32609;
        public static final int amap_navi_broadcast_model_detail = 32610;
        public static final int amap_navi_broadcast_model_mute = 32611;
        public static final int amap_navi_broadcast_model_simple = 32612;
        public static final int amap_navi_broadcast_remind = 32613;
        public static final int amap_navi_guide_end = 32614;
        public static final int amap_navi_guide_from = 32615;
        public static final int amap_navi_loading = 32616;
        public static final int amap_navi_mirro_image = 32617;
        public static final int amap_navi_no_location = 32618;
        public static final int amap_navi_poi_input_mid_hint = 32619;
        public static final int amap_navi_poi_input_type_dest = 32620;
        public static final int amap_navi_poi_input_type_mid = 32621;
        public static final int amap_navi_poi_input_type_start = 32622;
        public static final int amap_navi_preference_default_tts_role = 32623;
        public static final int amap_navi_preference_key_tts_pitch = 32624;
        public static final int amap_navi_preference_key_tts_speed = 32625;
        public static final int amap_navi_preference_key_tts_volume = 32626;
        /**
         * "and" (32627) is a prefix of "androidn_multiwindow_user_toast", so it gets the lower
         * number, 32628 going to the longer name.
         */
        public static final int and = 32627;
        public static final int androidn_multiwindow_user_toast = 32628;
        public static final int anti_disconnect = 32629;
        public static final int apk_update = 32630;
        public static final int app_added = 32631;
        public static final int app_background_tips = 32632;
        public static final int app_build_version = 32633;
        public static final int app_content_description = 32634;
        public static final int app_count_max_10 = 32635;
        public static final int app_edit_finish = 32636;
        public static final int app_edit_finish_0 = 32637;
        public static final int app_guide = 32638;
        public static final int app_land_setting = 32639;
        public static final int app_list_for_landscape_tittle = 32640;
        public static final int app_list_game = 32641;
        public static final int app_list_localmusic = 32642;
        public static final int app_list_more = 32643;
        public static final int app_list_navi = 32644;
        public static final int app_list_phone = 32645;
        public static final int app_list_qqmusic = 32646;
        public static final int app_list_radio = 32647;
        public static final int app_list_speech = 32648;
        public static final int app_list_weather = 32649;
        public static final int app_list_wechat = 32650;
        public static final int app_list_xmly = 32651;
        public static final int app_manager = 32652;
        public static final int app_mark_cancel = 32653;
        public static final int app_mark_content = 32654;
        public static final int app_mark_enter = 32655;
        public static final int app_mark_sure = 32656;
        public static final int app_mark_unsupport_your_app_mark = 32657;
        public static final int app_mark_update = 32658;
        public static final int app_max_add_hint = 32659;
        public static final int app_name = 32660;
        public static final int app_name_plateform = 32661;
        public static final int app_no_permission = 32662;
        public static final int app_not_found = 32663;
        public static final int app_sute_for_car = 32664;
        public static final int app_version = 32665;
        public static final int appbar_scrolling_view_behavior = 32666;
        public static final int applist_download = 32667;
        public static final int applist_downloaded = 32668;
        public static final int applist_has_downing = 32669;
        public static final int applist_install = 32670;
        public static final int applist_loading = 32671;
        public static final int applist_pause = 32672;
        public static final int applist_retry = 32673;
        public static final int applist_showing = 32674;
        public static final int applist_start_download = 32675;
        public static final int applist_update = 32676;
        public static final int applist_waiting = 32677;
        public static final int apply_connect_pro_content = 32678;
        public static final int are_you_sure_cancel = 32679;
        public static final int are_you_sure_clear_history = 32680;
        public static final int are_you_sure_delete = 32681;
        public static final int are_you_sure_disconnect = 32682;
        public static final int are_you_sure_skip_bluetooth_connect = 32683;
        public static final int are_you_sure_that_delete_friend = 32684;
        public static final int area = 32685;
        public static final int arred = 32686;
        public static final int arrive = 32687;
        public static final int arrived_des = 32688;
        public static final int arrived_destination = 32689;
        public static final int arrow = 32690;
        public static final int arrow_icon = 32691;
        public static final int asr_can_not_recognize = 32692;
        public static final int asr_direct_cal_route_cal_fail = 32693;
        public static final int asr_direct_cal_route_no_company = 32694;
        public static final int asr_direct_cal_route_no_home = 32695;
        public static final int asr_direct_cal_route_too_many_via_node = 32696;
        public static final int asr_error_tip = 32697;
        public static final int asr_first_i_know = 32698;
        public static final int asr_first_message = 32699;
        public static final int asr_first_title = 32700;
        public static final int asr_location_err = 32701;
        public static final int asr_please_speak = 32702;
        public static final int asr_recognizing = 32703;
        public static final int asr_rg_answer_forward = 32704;
        public static final int asr_rg_arrive = 32705;
        public static final int asr_rg_arrive_confirm = 32706;
        public static final int asr_rg_back = 32707;
        public static final int asr_rg_back_confirm = 32708;
        public static final int asr_rg_bank = 32709;
        public static final int asr_rg_beginning = 32710;
        public static final int asr_rg_bye = 32711;
        public static final int asr_rg_cancle = 32712;
        public static final int asr_rg_catalog_confrim = 32713;
        public static final int asr_rg_change_route_multi_one_city_all_more_10km = 32714;
        public static final int asr_rg_change_route_multi_one_city_no_all_10km = 32715;
        public static final int asr_rg_change_route_multi_other_city_all_more_10km = 32716;
        public static final int asr_rg_change_route_multi_other_city_no_all_more_10km = 32717;
        public static final int asr_rg_change_route_single_less_10km = 32718;
        public static final int asr_rg_change_route_single_more_10km = 32719;
        public static final int asr_rg_change_route_single_other_city = 32720;
        public static final int asr_rg_close_its = 32721;
        public static final int asr_rg_close_over_speed = 32722;
        public static final int asr_rg_close_strait = 32723;
        public static final int asr_rg_close_tmc = 32724;
        public static final int asr_rg_comp = 32725;
        public static final int asr_rg_comp_confirm = 32726;
        public static final int asr_rg_comp_fail = 32727;
        public static final int asr_rg_confirm = 32728;
        public static final int asr_rg_current_street = 32729;
        public static final int asr_rg_dec_volume = 32730;
        public static final int asr_rg_dec_volume_min = 32731;
        public static final int asr_rg_dec_volume_to_min = 32732;
        public static final int asr_rg_default = 32733;
        public static final int asr_rg_direction = 32734;
        public static final int asr_rg_error_planing_select_route = 32735;
        public static final int asr_rg_eta_query_confirm = 32736;
        public static final int asr_rg_find_multi_destination = 32737;
        public static final int asr_rg_focus_fail = 32738;
        public static final int asr_rg_forward = 32739;
        public static final int asr_rg_gps_error = 32740;
        public static final int asr_rg_has_no_service = 32741;
        public static final int asr_rg_has_no_traffic_light = 32742;
        public static final int asr_rg_home = 32743;
        public static final int asr_rg_home_confirm = 32744;
        public static final int asr_rg_home_fail = 32745;
        public static final int asr_rg_hotel = 32746;
        public static final int asr_rg_inc_volume = 32747;
        public static final int asr_rg_inc_volume_max = 32748;
        public static final int asr_rg_inc_volume_to_max = 32749;
        public static final int asr_rg_into_car_3d = 32750;
        public static final int asr_rg_into_day_mode = 32751;
        public static final int asr_rg_into_night_mode = 32752;
        public static final int asr_rg_into_north_2d = 32753;
        public static final int asr_rg_into_off_overview = 32754;
        public static final int asr_rg_into_on_overview = 32755;
        public static final int asr_rg_long_tts = 32756;
        public static final int asr_rg_main_aux_road_already = 32757;
        public static final int asr_rg_main_aux_switch_error = 32758;
        public static final int asr_rg_main_aux_switch_ok = 32759;
        public static final int asr_rg_main_side = 32760;
        public static final int asr_rg_main_side_fail = 32761;
        public static final int asr_rg_mode_ar = 32762;
        public static final int asr_rg_mode_hud = 32763;
        public static final int asr_rg_mode_navi = 32764;
        public static final int asr_rg_mode_text = 32765;
        public static final int asr_rg_modify_destination_confirm = 32766;
        /**
         * 32767 is the largest value that fits a Java short. Any code that narrows these ints to
         * short turns the next entry, 32768, into -32768, and every later value here becomes
         * negative too, so they have to stay int.
         */
        public static final int asr_rg_navi_street = 32767;
        public static final int asr_rg_next_service = 32768;
        public static final int asr_rg_north_forward = 32769;
        public static final int asr_rg_oil = 32770;
        public static final int asr_rg_open_its = 32771;
        public static final int asr_rg_open_over_speed = 32772;
        public static final int asr_rg_open_strait = 32773;
        public static final int asr_rg_open_tmc = 32774;
        public static final int asr_rg_park = 32775;
        public static final int asr_rg_pref_change_route_not_use = 32776;
        public static final int asr_rg_pref_change_same = 32777;
        /**
         * "off_line" sorts before "offline" because '_' (95) is below 'l' (108), which gives 32778
         * and 32779.
         */
        public static final int asr_rg_pref_off_line_not_use = 32778;
        public static final int asr_rg_pref_offline_not_use_text = 32779;
        public static final int asr_rg_pref_offline_not_use_voice_text = 32780;
        public static final int asr_rg_pref_route_search_not_use = 32781;
        public static final int asr_rg_pref_traffic_info_not_use = 32782;
        /**
         * "prefer_..." follows every "pref_..." entry because '_' (95) sorts below 'e' (101). That
         * is why it gets 32783, after the traffic entry at 32782.
         */
        public static final int asr_rg_prefer_calc_route_success = 32783;
        public static final int asr_rg_rebeginning = 32784;
        public static final int asr_rg_refresh_confirm = 32785;
        public static final int asr_rg_refresh_route = 32786;
        public static final int asr_rg_repair = 32787;
        public static final int asr_rg_repeat = 32788;
        public static final int asr_rg_rest_distance = 32789;
        public static final int asr_rg_rest_time = 32790;
        public static final int asr_rg_restaurant = 32791;
        public static final int asr_rg_roadbar_minimap = 32792;
        public static final int asr_rg_route_refresh_avoid_congestion_not_found = 32793;
        public static final int asr_rg_route_refresh_more_fast_not_found = 32794;
        public static final int asr_rg_route_search_error = 32795;
        public static final int asr_rg_route_search_no_result = 32796;
        public static final int asr_rg_route_search_success = 32797;
        public static final int asr_rg_route_search_success_directjump = 32798;
        public static final int asr_rg_safe_mode = 32799;
        public static final int asr_rg_short_its = 32800;
        public static final int asr_rg_silence_mode = 32801;
        public static final int asr_rg_simple_mode = 32802;
        public static final int asr_rg_standard_tts = 32803;
        public static final int asr_rg_stop = 32804;
        public static final int asr_rg_switch_route_cancel = 32805;
        public static final int asr_rg_switch_route_fail = 32806;
        public static final int asr_rg_switch_route_success = 32807;
        public static final int asr_rg_toilet = 32808;
        public static final int asr_rg_traffic_light_count = 32809;
        public static final int asr_rg_ugc_event_verify_success = 32810;
        public static final int asr_rg_ugc_report_cancel = 32811;
        public static final int asr_rg_ugc_report_error = 32812;
        public static final int asr_rg_ugc_report_fail = 32813;
        public static final int asr_rg_ugc_report_open = 32814;
        public static final int asr_rg_ugc_report_success = 32815;
        public static final int asr_rg_view_forward_route = 32816;
        public static final int asr_rg_view_full_route = 32817;
        public static final int asr_rg_volume_down = 32818;
        public static final int asr_rg_volume_mute = 32819;
        public static final int asr_rg_volume_up = 32820;
        public static final int asr_rg_window_minimap = 32821;
        public static final int asr_rg_zoom_in = 32822;
        public static final int asr_rg_zoom_out = 32823;
        public static final int asr_tip_navi = 32824;
        public static final int asr_tip_navi_to_where = 32825;
        public static final int asr_tip_search = 32826;
        public static final int asr_tip_search_dest = 32827;
        public static final int asr_tip_search_where = 32828;
        public static final int asr_tip_show_other_result = 32829;
        public static final int asr_tip_space_search = 32830;
        public static final int asr_tip_space_search_where = 32831;
        public static final int atm = 32832;
        public static final int attention = 32833;
        public static final int audition = 32834;
        public static final int audition_ing = 32835;
        public static final int auth_cancel = 32836;
        public static final int auth_complete = 32837;
        public static final int auth_error = 32838;
        public static final int auto_bluetooth_scan = 32839;
        public static final int auto_connect = 32840;
        public static final int auto_downoad_wifi = 32841;
        public static final int auto_navigation_hint_message = 32842;
        public static final int auto_playing_music = 32843;
        public static final int auto_playing_music_desc = 32844;
        public static final int auto_start_navigation_format_time = 32845;
        public static final int average_speed = 32846;
        public static final int avoid_vm_process_killed = 32847;
        public static final int ba_upload_error = 32848;
        public static final int back = 32849;
        public static final int back_home = 32850;
        public static final int back_mirror_no_input = 32851;
        public static final int back_navigation = 32852;
        public static final int back_to_yilian = 32853;
        public static final int backgroud_run_permission = 32854;
        public static final int background_allow_back_text = 32855;
        public static final int background_allow_back_title = 32856;
        public static final int background_energy_mode_huawei = 32857;
        public static final int background_energy_mode_title = 32858;
        public static final int background_energy_mode_vivo = 32859;
        public static final int background_energy_remind_text = 32860;
        public static final int background_energy_remind_title = 32861;
        public static final int background_energy_strategy_text = 32862;
        public static final int background_energy_strategy_title = 32863;
        public static final int background_location_hint = 32864;
        public static final int background_location_permission = 32865;
        public static final int background_run_common_text = 32866;
        public static final int background_run_hint = 32867;
        public static final int background_run_hint_text = 32868;
        public static final int background_stay_network_text = 32869;
        public static final int background_stay_network_title = 32870;
        public static final int baidu_exit_navi_hint = 32871;
        public static final int baidu_key_error = 32872;
        public static final int baidu_map = 32873;
        public static final int baidu_nearby_atm = 32874;
        public static final int baidu_nearby_charging = 32875;
        public static final int baidu_nearby_gasstation = 32876;
        public static final int baidu_nearby_hospital = 32877;
        public static final int baidu_nearby_hotel = 32878;
        public static final int baidu_nearby_parking = 32879;
        public static final int baidu_nearby_repair = 32880;
        public static final int baidu_nearby_restaurant = 32881;
        public static final int baidu_nearby_toilet = 32882;
        public static final int bar = 32883;
        public static final int battery_string = 32884;
        public static final int battery_string_desc = 32885;
        public static final int bd_im_alert_unread_msgs = 32886;
        public static final int bd_im_alertdialog_error = 32887;
        public static final int bd_im_alertdialog_no = 32888;
        public static final int bd_im_alertdialog_tip = 32889;
        public static final int bd_im_alertdialog_title = 32890;
        public static final int bd_im_alertdialog_yes = 32891;
        public static final int bd_im_audio_length = 32892;
        public static final int bd_im_audio_loosen_to_cancel = 32893;
        public static final int bd_im_audio_normal = 32894;
        public static final int bd_im_audio_recording = 32895;
        public static final int bd_im_audio_slide_up_to_cancel = 32896;
        public static final int bd_im_audio_time_short = 32897;
        public static final int bd_im_back = 32898;
        public static final int bd_im_can_not_pick_this_file = 32899;
        public static final int bd_im_chat_pa_tip = 32900;
        public static final int bd_im_chat_user_not_login = 32901;
        public static final int bd_im_chat_user_online = 32902;
        public static final int bd_im_chat_user_online_info = 32903;
        public static final int bd_im_chat_user_sub_tip = 32904;
        public static final int bd_im_chating_content = 32905;
        public static final int bd_im_chating_smart_enter_setting = 32906;
        public static final int bd_im_chating_time = 32907;
        public static final int bd_im_cofirm_delete_selecected_member = 32908;
        public static final int bd_im_conversation_send = 32909;
        public static final int bd_im_download_failure = 32910;
        public static final int bd_im_duzhan_manual_toast = 32911;
        public static final int bd_im_empty_smart = 32912;
        public static final int bd_im_group_account_nick_name_label = 32913;
        public static final int bd_im_group_account_remark_name_label = 32914;
        public static final int bd_im_group_change_nickname_remark = 32915;
        public static final int bd_im_group_count_down_edittext_disable_emoji_tip = 32916;
        public static final int bd_im_group_delprompt = 32917;
        public static final int bd_im_group_fetch_server_error = 32918;
        public static final int bd_im_group_global_set_txt = 32919;
        public static final int bd_im_group_member_list_show_all_title = 32920;
        public static final int bd_im_group_member_list_show_del_title = 32921;
        public static final int bd_im_group_member_no_others = 32922;
        public static final int bd_im_group_member_select_too_more_to_delete = 32923;
        public static final int bd_im_group_memmber_del_prompt = 32924;
        public static final int bd_im_group_memmber_del_select_none = 32925;
        public static final int bd_im_group_memmber_del_success = 32926;
        public static final int bd_im_group_memmber_del_txt = 32927;
        public static final int bd_im_group_my_nickname = 32928;
        public static final int bd_im_group_name_txt = 32929;
        public static final int bd_im_group_no_name = 32930;
        public static final int bd_im_group_please_input_group_name = 32931;
        public static final int bd_im_group_please_input_group_nick_name = 32932;
        public static final int bd_im_group_rename_label = 32933;
        public static final int bd_im_group_setting_qrencode = 32934;
        public static final int bd_im_group_setting_quit_content = 32935;
        public static final int bd_im_group_setting_quit_txt = 32936;
        public static final int bd_im_group_setting_title_base_txt = 32937;
        public static final int bd_im_image_failed = 32938;
        public static final int bd_im_image_load_failed = 32939;
        public static final int bd_im_image_save = 32940;
        public static final int bd_im_image_save_failed = 32941;
        public static final int bd_im_image_save_suceess = 32942;
        public static final int bd_im_interactivate_add_follow = 32943;
        public static final int bd_im_interactivate_at_default = 32944;
        public static final int bd_im_interactivate_community_reply_default = 32945;
        public static final int bd_im_interactivate_details_page = 32946;
        public static final int bd_im_interactivate_follow_text = 32947;
        public static final int bd_im_interactivate_notify_success = 32948;
        /**
         * This last entry is 32500 + 449, so the range holds exactly 450 values. The range has no
         * holes, so a new name placed in its alphabetical position keeps the ASCII numbering only
         * if every later value shifts up by one. Every class that copied the old numbers would
         * then need rebuilding.
         */
        public static final int bd_im_interactivate_show_picture = 32949;
    }

}
