package com.quarero.newRetail;

/*
 * Nested groups of resource identifier constants for strings, plurals, menus and layouts.
 */
public final class R2 {
    /**
     * Each field is a constant variable (static final int with a literal initializer). The
     * compiler copies its value into every class that reads it, so a changed number here reaches a
     * caller only when that caller is recompiled. Reading one of these fields never triggers
     * initialization of the nested class. The four layout ids run 0x740f to 0x7412 with no gaps.
     */
    public static final class layout {
        public static final int abc_action_bar_title_item = 0x740f;

        public static final int abc_action_bar_up_container = 0x7410;

        public static final int abc_action_bar_view_list_nav_layout = 0x7411;

        public static final int abc_action_menu_item_layout = 0x7412;

    }

    /**
     * Five menu ids, 0x7ec0 through 0x7ec4. Being compile-time constants, they can serve as switch
     * case labels and as annotation element values, which a field assigned at run time cannot.
     */
    public static final class menu {
        public static final int example_menu = 0x7ec0;

        public static final int example_menu2 = 0x7ec1;

        public static final int menu_with_fab = 0x7ec2;

        public static final int phone_bottom_nav_menu = 0x7ec3;

        public static final int ucrop_menu_activity = 0x7ec4;

    }

    public static final class plurals {
        /**
         * 0x7ec5 is the number right after the last menu id, 0x7ec4, so menu and plurals share one
         * unbroken run. A new menu entry given the next free menu number would collide with this
         * value.
         */
        public static final int mtrl_badge_content_description = 0x7ec5;

    }

    /**
     * 450 string ids, 0x9696 through 0x9857 (0x9857 - 0x9696 + 1 = 0x1c2 = 450), one per entry
     * with no gaps or repeats. Names are listed in character-code order and values rise by one
     * down the list. Keeping both the order and the contiguity means a name inserted mid-list
     * pushes every later value up by one.
     */
    public static final class string {
        /**
         * The string block starts at 0x9696, well above the plurals id 0x7ec5 and the layout ids
         * near 0x7410. No value in one group falls inside another group's range, so a constant
         * from one group never equals one from another.
         */
        public static final int update_download_total = 0x9696;

        public static final int update_downloading = 0x9697;

        public static final int update_faiure = 0x9698;

        public static final int update_finish_connect_and_retry = 0x9699;

        public static final int update_start_download = 0x969a;

        public static final int update_suspend_alert = 0x969b;

        public static final int update_title = 0x969c;

        /**
         * updateing_now comes after update_title because '_' (0x5F) sorts before 'i' (0x69).
         * Ordering is by character code, not by word or spelling.
         */
        public static final int updateing_now = 0x969d;

        public static final int updateing_title = 0x969e;

        public static final int updating_alert = 0x969f;

        public static final int upsdk_app_dl_installing = 0x96a0;

        public static final int upsdk_app_download_info_new = 0x96a1;

        public static final int upsdk_app_size = 0x96a2;

        public static final int upsdk_app_version = 0x96a3;

        public static final int upsdk_cancel = 0x96a4;

        public static final int upsdk_checking_update_prompt = 0x96a5;

        public static final int upsdk_choice_update = 0x96a6;

        public static final int upsdk_connect_server_fail_prompt_toast = 0x96a7;

        public static final int upsdk_detail = 0x96a8;

        public static final int upsdk_getting_message_fail_prompt_toast = 0x96a9;

        public static final int upsdk_install = 0x96aa;

        public static final int upsdk_no_available_network_prompt_toast = 0x96ab;

        public static final int upsdk_ota_app_name = 0x96ac;

        public static final int upsdk_ota_cancel = 0x96ad;

        public static final int upsdk_ota_force_cancel_new = 0x96ae;

        public static final int upsdk_ota_notify_updatebtn = 0x96af;

        public static final int upsdk_ota_title = 0x96b0;

        public static final int upsdk_storage_utils = 0x96b1;

        public static final int upsdk_store_url = 0x96b2;

        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x96b3;

        public static final int upsdk_third_app_dl_install_failed = 0x96b4;

        public static final int upsdk_third_app_dl_sure_cancel_download = 0x96b5;

        public static final int upsdk_update_check_no_new_version = 0x96b6;

        public static final int upsdk_updating = 0x96b7;

        public static final int url_policy = 0x96b8;

        public static final int url_policy_lhu = 0x96b9;

        public static final int url_privacy = 0x96ba;

        public static final int url_privacy_lhu = 0x96bb;

        public static final int url_usb_connect_helper = 0x96bc;

        /**
         * usb sorts before usb_connect because it is a prefix of that name. The same rule places
         * each base name ahead of all its underscore-extended variants in this group.
         */
        public static final int usb = 0x96bd;

        public static final int usb_connect = 0x96be;

        public static final int usb_connect_content = 0x96bf;

        public static final int usb_connect_help = 0x96c0;

        public static final int usb_connect_help_recommend = 0x96c1;

        public static final int usb_connect_title = 0x96c2;

        public static final int usb_connect_to_phone = 0x96c3;

        public static final int usb_disconnect = 0x96c4;

        public static final int usb_notice = 0x96c5;

        public static final int usb_transfer_disconnect = 0x96c6;

        public static final int usb_transport_error = 0x96c7;

        public static final int use = 0x96c8;

        public static final int use_help = 0x96c9;

        public static final int use_keyboard_on_phone = 0x96ca;

        public static final int use_keyword = 0x96cb;

        public static final int use_log_stat_runtime = 0x96cc;

        public static final int use_ubc_stat_runtime = 0x96cd;

        public static final int use_vm = 0x96ce;

        public static final int useage_perssion = 0x96cf;

        public static final int user_agreement = 0x96d0;

        /**
         * user_agreement2 sits after user_agreement for the same prefix rule. The two constants
         * are otherwise unrelated values, 0x96d0 and 0x96d1.
         */
        public static final int user_agreement2 = 0x96d1;

        public static final int user_agreement_and_privacy_policy = 0x96d2;

        public static final int user_agreement_common = 0x96d3;

        public static final int user_data_age = 0x96d4;

        public static final int user_data_car_model = 0x96d5;

        public static final int user_data_phone_num = 0x96d6;

        public static final int user_data_quit = 0x96d7;

        public static final int user_data_sex = 0x96d8;

        public static final int user_data_text_icon = 0x96d9;

        public static final int user_data_text_nick = 0x96da;

        public static final int user_data_weixin = 0x96db;

        public static final int user_disclaimer = 0x96dc;

        public static final int user_follow = 0x96dd;

        public static final int user_follow_cancel = 0x96de;

        public static final int user_followed = 0x96df;

        public static final int user_help = 0x96e0;

        public static final int user_login_ing = 0x96e1;

        public static final int user_not_online = 0x96e2;

        public static final int user_phone_link = 0x96e3;

        public static final int user_privacy_policy = 0x96e4;

        public static final int user_privacy_policy2 = 0x96e5;

        public static final int user_privacy_policy_common = 0x96e6;

        public static final int userid_bound = 0x96e7;

        public static final int userid_exception = 0x96e8;

        public static final int userid_found = 0x96e9;

        public static final int valid = 0x96ea;

        public static final int valid_code_error = 0x96eb;

        public static final int value_not_set = 0x96ec;

        public static final int van_info = 0x96ed;

        public static final int verify_code_get_error = 0x96ee;

        public static final int verify_code_get_error_max = 0x96ef;

        public static final int version_install = 0x96f0;

        public static final int version_update = 0x96f1;

        public static final int version_update_cancel = 0x96f2;

        public static final int vertify_info = 0x96f3;

        public static final int view_need_storage_13_permission = 0x96f4;

        public static final int view_need_storage_13_permission_mirror = 0x96f5;

        public static final int view_need_storage_permission = 0x96f6;

        public static final int view_need_storage_permission_mirror = 0x96f7;

        public static final int view_no_network = 0x96f8;

        public static final int vip_1 = 0x96f9;

        public static final int vip_2 = 0x96fa;

        public static final int vip_login_first = 0x96fb;

        public static final int vm_app_importing = 0x96fc;

        public static final int vm_app_importing2 = 0x96fd;

        public static final int vm_app_install = 0x96fe;

        public static final int vm_app_install_dialog_confirm = 0x96ff;

        /**
         * The step from 0x96ff to 0x9700 is an ordinary increment of one. Nothing in this class
         * treats the low byte wrapping to zero differently.
         */
        public static final int vm_app_install_dialog_skip = 0x9700;

        public static final int vm_app_install_failed = 0x9701;

        public static final int vm_app_manager = 0x9702;

        public static final int vm_app_manager_download = 0x9703;

        public static final int vm_app_manager_download_failed = 0x9704;

        public static final int vm_app_manager_download_goto_browser_toast = 0x9705;

        public static final int vm_app_manager_download_goto_market_toast = 0x9706;

        public static final int vm_app_manager_download_paused = 0x9707;

        /**
         * The trailing underscore makes this a distinct constant from
         * vm_app_manager_download_paused, one id lower. A name always sorts directly after any
         * shorter name it extends, which is why the two are adjacent.
         */
        public static final int vm_app_manager_download_paused_ = 0x9708;

        public static final int vm_app_manager_download_tips = 0x9709;

        public static final int vm_app_manager_downloading = 0x970a;

        public static final int vm_app_manager_downloading_ = 0x970b;

        public static final int vm_app_manager_exporting_ = 0x970c;

        public static final int vm_app_manager_has_update = 0x970d;

        public static final int vm_app_manager_importing_ = 0x970e;

        public static final int vm_app_manager_install = 0x970f;

        public static final int vm_app_manager_installing = 0x9710;

        public static final int vm_app_manager_installing_ = 0x9711;

        public static final int vm_app_manager_jsbd28 = 0x9712;

        public static final int vm_app_manager_not_install_on_phone = 0x9713;

        public static final int vm_app_manager_starting_ = 0x9714;

        public static final int vm_app_manager_to_export_ = 0x9715;

        public static final int vm_app_manager_to_import_ = 0x9716;

        public static final int vm_app_manager_to_install = 0x9717;

        /**
         * Same pattern as other trailing-underscore pairs. vm_app_manager_to_install is 0x9717 and
         * this one is 0x9718. Swapping the two names at a call site silently selects the other
         * string, because both are plain ints.
         */
        public static final int vm_app_manager_to_install_ = 0x9718;

        public static final int vm_app_manager_to_uninstall = 0x9719;

        public static final int vm_app_manager_to_uninstall_ = 0x971a;

        public static final int vm_app_manager_to_update = 0x971b;

        public static final int vm_app_manager_to_update_ = 0x971c;

        public static final int vm_app_manager_uninstall = 0x971d;

        public static final int vm_app_manager_uninstalling = 0x971e;

        public static final int vm_app_manager_uninstalling_ = 0x971f;

        public static final int vm_app_manager_updating = 0x9720;

        public static final int vm_app_manager_updating_ = 0x9721;

        public static final int vm_app_start_error = 0x9722;

        public static final int vm_app_uninstall_failed = 0x9723;

        public static final int vm_background_show_text = 0x9724;

        public static final int vm_background_show_text_ahjh01 = 0x9725;

        public static final int vm_booting_text = 0x9726;

        public static final int vm_download_size_format = 0x9727;

        public static final int vm_first_import_label = 0x9728;

        public static final int vm_home = 0x9729;

        public static final int vm_home_ahjh01 = 0x972a;

        public static final int vm_home_jsbd28 = 0x972b;

        public static final int vm_initializing = 0x972c;

        public static final int vm_label_ahjh01 = 0x972d;

        public static final int vm_not_install_app = 0x972e;

        /**
         * The _gwm05 variant is a separate id, 0x972f, from vm_not_install_app at 0x972e. A caller
         * picks one or the other by name, and nothing here links the two.
         */
        public static final int vm_not_install_app_gwm05 = 0x972f;

        public static final int vm_not_launched = 0x9730;

        public static final int vm_not_launched_gwm05 = 0x9731;

        public static final int vm_notice = 0x9732;

        public static final int vm_notice_attention = 0x9733;

        public static final int vm_notice_content = 0x9734;

        public static final int vm_notice_details = 0x9735;

        public static final int vm_notice_perform = 0x9736;

        public static final int vm_rom_reboot = 0x9737;

        public static final int vm_rom_update_label = 0x9738;

        public static final int vm_tips = 0x9739;

        public static final int vm_tips_better_performance_mobile = 0x973a;

        public static final int vm_tips_import_app_to_car = 0x973b;

        public static final int vm_tips_install_rom_use_wifi = 0x973c;

        public static final int vm_tips_install_rom_use_wifi_yqhq02 = 0x973d;

        /**
         * The jsbd28 entries sort between the plain vm_tips_install… and vm_tips_not… entries
         * because 'j' falls between 'i' and 'n'. They are not grouped with their unsuffixed
         * counterparts by meaning.
         */
        public static final int vm_tips_jsbd28_better_performance_mobile = 0x973e;

        public static final int vm_tips_jsbd28_import_app_to_car = 0x973f;

        public static final int vm_tips_jsbd28_not_consume_mobile_data = 0x9740;

        public static final int vm_tips_jsbd28_startmirror_shutdown = 0x9741;

        public static final int vm_tips_not_consume_mobile_data = 0x9742;

        public static final int vm_tips_startmirror_shutdown = 0x9743;

        public static final int vm_unzip_state = 0x9744;

        public static final int voice_assistant = 0x9745;

        public static final int voice_broadcast = 0x9746;

        public static final int voice_broadcast_close = 0x9747;

        public static final int voice_broadcast_description = 0x9748;

        public static final int voice_broadcast_off = 0x9749;

        public static final int voice_broadcast_on = 0x974a;

        public static final int voice_broadcast_open = 0x974b;

        public static final int voice_close = 0x974c;

        public static final int voice_control_baidu_navi = 0x974d;

        public static final int voice_control_baidu_navi_toast = 0x974e;

        public static final int voice_control_bc_invalid_command = 0x974f;

        public static final int voice_control_bc_say_company_address = 0x9750;

        public static final int voice_control_bc_say_home_address = 0x9751;

        public static final int voice_control_bc_say_nothing = 0x9752;

        public static final int voice_control_bc_say_poi = 0x9753;

        public static final int voice_control_bc_say_poi_or_catalog = 0x9754;

        public static final int voice_control_bc_search_fail = 0x9755;

        public static final int voice_control_bc_search_fail_read = 0x9756;

        public static final int voice_control_bc_search_no_data = 0x9757;

        public static final int voice_control_bc_search_no_data_read = 0x9758;

        public static final int voice_control_bc_search_no_result = 0x9759;

        public static final int voice_control_bc_search_no_result_read = 0x975a;

        public static final int voice_control_bc_searching = 0x975b;

        public static final int voice_control_bc_select_poi = 0x975c;

        public static final int voice_control_bc_select_rec_result = 0x975d;

        public static final int voice_control_bc_space_search_no_result = 0x975e;

        public static final int voice_control_bc_space_search_no_result_read = 0x975f;

        public static final int voice_control_download_city_hint = 0x9760;

        public static final int voice_control_hint_go_home = 0x9761;

        public static final int voice_control_hint_go_home_1 = 0x9762;

        public static final int voice_control_hint_go_home_2 = 0x9763;

        public static final int voice_control_hint_guidance = 0x9764;

        public static final int voice_control_hint_guidance_1 = 0x9765;

        public static final int voice_control_hint_guidance_2 = 0x9766;

        public static final int voice_control_hint_guidance_3 = 0x9767;

        public static final int voice_control_hint_guidance_4 = 0x9768;

        public static final int voice_control_hint_space_search = 0x9769;

        public static final int voice_control_hint_space_search_1 = 0x976a;

        public static final int voice_control_hint_space_search_2 = 0x976b;

        public static final int voice_control_hint_title = 0x976c;

        public static final int voice_control_location_not_availiable = 0x976d;

        public static final int voice_control_nation = 0x976e;

        public static final int voice_control_select_city = 0x976f;

        public static final int voice_control_select_city_hint = 0x9770;

        public static final int voice_control_title = 0x9771;

        public static final int voice_not_support_tips = 0x9772;

        public static final int voice_open = 0x9773;

        public static final int voice_package = 0x9774;

        public static final int voice_package_download = 0x9775;

        public static final int voice_package_downloading = 0x9776;

        public static final int voice_package_use = 0x9777;

        public static final int voice_package_using = 0x9778;

        public static final int voice_packets = 0x9779;

        public static final int voice_resource_desc = 0x977a;

        public static final int voice_resources_package = 0x977b;

        public static final int voice_search = 0x977c;

        public static final int voice_setting = 0x977d;

        public static final int voice_start_fail = 0x977e;

        public static final int volume_is_largest = 0x977f;

        public static final int volume_is_smallest = 0x9780;

        public static final int wait_for_mirroring = 0x9781;

        public static final int wait_mirroring_failed = 0x9782;

        public static final int wait_oppsite_verify = 0x9783;

        public static final int wait_searching = 0x9784;

        public static final int wait_to_accept = 0x9785;

        public static final int wait_vertify = 0x9786;

        public static final int waiting_delete_data = 0x9787;

        public static final int wallpaper_already_select = 0x9788;

        public static final int wallpaper_apply = 0x9789;

        public static final int wallpaper_change_success = 0x978a;

        public static final int wallpaper_detail_preview = 0x978b;

        public static final int wallpaper_failure_setting = 0x978c;

        /**
         * wallpaper_have_no_SDCard and wallpaper_have_no_sdcard (0x978f, two entries down) differ
         * only in letter case. Java names are case-sensitive, so they are separate constants with
         * separate values. The listing sorts by character code, which puts capital S (0x53) before
         * the lowercase m of wallpaper_have_no_more and before lowercase s.
         */
        public static final int wallpaper_have_no_SDCard = 0x978d;

        public static final int wallpaper_have_no_more = 0x978e;

        public static final int wallpaper_have_no_sdcard = 0x978f;

        public static final int wallpaper_please_select = 0x9790;

        public static final int wallpaper_setting = 0x9791;

        public static final int wallpaper_success_setting = 0x9792;

        public static final int warning = 0x9793;

        public static final int warning_content = 0x9794;

        public static final int way_point_desc = 0x9795;

        public static final int way_point_nearby_end = 0x9796;

        public static final int way_point_nearby_start = 0x9797;

        public static final int way_point_nearby_way_point = 0x9798;

        public static final int wd = 0x9799;

        public static final int weak = 0x979a;

        public static final int weather_baoxue = 0x979b;

        public static final int weather_baoyu = 0x979c;

        public static final int weather_baoyu_dabaoyu = 0x979d;

        public static final int weather_biao = 0x979e;

        public static final int weather_dabaoyu = 0x979f;

        public static final int weather_dabaoyu_tedabaoyu = 0x97a0;

        public static final int weather_daxue = 0x97a1;

        public static final int weather_daxue_baoxue = 0x97a2;

        public static final int weather_dayu = 0x97a3;

        public static final int weather_dayu_baoyu = 0x97a4;

        public static final int weather_dongyu = 0x97a5;

        public static final int weather_duoyun = 0x97a6;

        public static final int weather_fuchen = 0x97a7;

        public static final int weather_leizhenyu = 0x97a8;

        public static final int weather_leizhenyuandbingbao = 0x97a9;

        public static final int weather_longjuanfeng = 0x97aa;

        public static final int weather_mai = 0x97ab;

        public static final int weather_qiangshachenbao = 0x97ac;

        public static final int weather_qing = 0x97ad;

        public static final int weather_qingmai = 0x97ae;

        public static final int weather_ruochuigaoxue = 0x97af;

        public static final int weather_shachenbao = 0x97b0;

        public static final int weather_tedabaoyu = 0x97b1;

        public static final int weather_titel = 0x97b2;

        public static final int weather_to_end_navi = 0x97b3;

        public static final int weather_wu = 0x97b4;

        public static final int weather_xiaoxue = 0x97b5;

        public static final int weather_xiaoxue_zhongxue = 0x97b6;

        public static final int weather_xiaoyu = 0x97b7;

        public static final int weather_xiaoyu_zhongyu = 0x97b8;

        public static final int weather_yangsha = 0x97b9;

        public static final int weather_yin = 0x97ba;

        public static final int weather_yujiaxue = 0x97bb;

        public static final int weather_zhenxue = 0x97bc;

        public static final int weather_zhenyu = 0x97bd;

        /**
         * weather_zhongxue and weather_zhongxue_daxue are adjacent by the prefix rule. Their
         * values differ by one, 0x97be and 0x97bf.
         */
        public static final int weather_zhongxue = 0x97be;

        public static final int weather_zhongxue_daxue = 0x97bf;

        public static final int weather_zhongyu = 0x97c0;

        public static final int weather_zhongyu_dayu = 0x97c1;

        public static final int wechat = 0x97c2;

        public static final int wechat_disable = 0x97c3;

        public static final int wechat_fragment = 0x97c4;

        public static final int wechat_friends = 0x97c5;

        public static final int wechat_login = 0x97c6;

        public static final int wechat_moment_name = 0x97c7;

        public static final int wechat_name = 0x97c8;

        public static final int wechat_scan_qr_hint = 0x97c9;

        public static final int wechat_unbind = 0x97ca;

        public static final int wechat_unbind_method = 0x97cb;

        public static final int wechat_use_hint = 0x97cc;

        public static final int wechat_user_login = 0x97cd;

        public static final int wechat_without_qr_please_wait = 0x97ce;

        public static final int welcome_buy = 0x97cf;

        public static final int welcome_skip = 0x97d0;

        public static final int welcome_xiaoyi = 0x97d1;

        public static final int west_to_east = 0x97d2;

        public static final int which_map_title = 0x97d3;

        public static final int why_no_scan_wrc = 0x97d4;

        public static final int widget_tip = 0x97d5;

        public static final int widget_tip2 = 0x97d6;

        public static final int widget_tip3 = 0x97d7;

        public static final int widget_tip4 = 0x97d8;

        public static final int widget_tip_all_add = 0x97d9;

        public static final int wifi = 0x97da;

        public static final int wifi_can_not_controll_hint = 0x97db;

        public static final int wifi_can_not_controll_with_blutooth_hint = 0x97dc;

        public static final int wifi_can_not_support_hid_hint = 0x97dd;

        public static final int wifi_cannot_connect = 0x97de;

        public static final int wifi_change_content = 0x97df;

        public static final int wifi_change_title_1 = 0x97e0;

        public static final int wifi_change_title_2 = 0x97e1;

        public static final int wifi_change_title_3 = 0x97e2;

        public static final int wifi_connect = 0x97e3;

        public static final int wifi_connect_confirm = 0x97e4;

        public static final int wifi_connect_confirm_if_login = 0x97e5;

        public static final int wifi_connect_confirm_if_login_difference_type = 0x97e6;

        public static final int wifi_connect_confirm_if_not_login = 0x97e7;

        public static final int wifi_connect_confirm_if_not_login_difference_type = 0x97e8;

        public static final int wifi_connect_confirm_title = 0x97e9;

        public static final int wifi_connect_content = 0x97ea;

        public static final int wifi_connect_help = 0x97eb;

        public static final int wifi_connect_hint = 0x97ec;

        public static final int wifi_connect_not_support = 0x97ed;

        public static final int wifi_connect_not_support_title = 0x97ee;

        public static final int wifi_connect_title = 0x97ef;

        public static final int wifi_direct = 0x97f0;

        public static final int wifi_direct_available = 0x97f1;

        public static final int wifi_direct_cannot_connect = 0x97f2;

        public static final int wifi_direct_cannot_connect_no_name = 0x97f3;

        public static final int wifi_direct_connect = 0x97f4;

        public static final int wifi_direct_connected = 0x97f5;

        public static final int wifi_direct_connecting = 0x97f6;

        public static final int wifi_direct_desc = 0x97f7;

        public static final int wifi_direct_help = 0x97f8;

        public static final int wifi_direct_invited = 0x97f9;

        public static final int wifi_direct_is_connected = 0x97fa;

        public static final int wifi_direct_no_result = 0x97fb;

        public static final int wifi_direct_not_connect = 0x97fc;

        public static final int wifi_direct_restart_wifi = 0x97fd;

        public static final int wifi_direct_scanning = 0x97fe;

        public static final int wifi_direct_unavailable = 0x97ff;

        /**
         * 0x97ff to 0x9800 is another plain increment across a byte boundary. The string ids stay
         * contiguous through it.
         */
        public static final int wifi_disconnect = 0x9800;

        public static final int wifi_disconnect_login_first = 0x9801;

        /**
         * wifi_p2p_error_100001 through wifi_p2p_error_100013 take the consecutive ids 0x9802 to
         * 0x980e. The number in each name is only part of the name and is not the id: 100001 is
         * not 0x9802. Code that builds an id from the suffix cannot work from these values.
         */
        public static final int wifi_p2p_error_100001 = 0x9802;

        public static final int wifi_p2p_error_100002 = 0x9803;

        public static final int wifi_p2p_error_100003 = 0x9804;

        public static final int wifi_p2p_error_100004 = 0x9805;

        public static final int wifi_p2p_error_100005 = 0x9806;

        public static final int wifi_p2p_error_100006 = 0x9807;

        public static final int wifi_p2p_error_100007 = 0x9808;

        public static final int wifi_p2p_error_100008 = 0x9809;

        public static final int wifi_p2p_error_100009 = 0x980a;

        public static final int wifi_p2p_error_100010 = 0x980b;

        public static final int wifi_p2p_error_100011 = 0x980c;

        public static final int wifi_p2p_error_100012 = 0x980d;

        public static final int wifi_p2p_error_100013 = 0x980e;

        public static final int wifi_slow = 0x980f;

        public static final int will_be_callback = 0x9810;

        public static final int will_be_redial = 0x9811;

        public static final int work = 0x9812;

        public static final int work_remind_notify_title = 0x9813;

        public static final int work_remind_setting = 0x9814;

        public static final int workremind_home = 0x9815;

        public static final int workremind_no_traffic_infos = 0x9816;

        public static final int workremind_set_time_failuer = 0x9817;

        public static final int workremind_update_time_failuer = 0x9818;

        public static final int workremind_work = 0x9819;

        public static final int wrc_action_cancel = 0x981a;

        public static final int wrc_action_enter = 0x981b;

        public static final int wrc_buy = 0x981c;

        public static final int wrc_connect = 0x981d;

        public static final int wrc_connect_help = 0x981e;

        public static final int wrc_detail = 0x981f;

        public static final int wrc_device = 0x9820;

        public static final int wrc_firmware_oat_failure = 0x9821;

        public static final int wrc_firmware_oat_finish = 0x9822;

        public static final int wrc_firmware_oat_ing = 0x9823;

        public static final int wrc_firmware_oat_success = 0x9824;

        public static final int wrc_guide = 0x9825;

        public static final int wrc_left_hand = 0x9826;

        public static final int wrc_marcket = 0x9827;

        public static final int wrc_ota_reset_time_out = 0x9828;

        public static final int wrc_ota_update_time_out = 0x9829;

        public static final int wrc_phone_guide_description = 0x982a;

        public static final int wrc_reset_failure = 0x982b;

        public static final int wrc_reset_ing = 0x982c;

        public static final int wrc_software_ota = 0x982d;

        public static final int wrc_version = 0x982e;

        public static final int wxpay = 0x982f;

        public static final int x_coord = 0x9830;

        public static final int x_coord_end = 0x9831;

        public static final int x_coord_hint_end = 0x9832;

        public static final int x_coord_hint_start = 0x9833;

        public static final int x_coord_start = 0x9834;

        public static final int xd_stander_network_avoid = 0x9835;

        public static final int xmly_buy = 0x9836;

        public static final int xmly_daily_listen = 0x9837;

        public static final int xmly_exit_tips = 0x9838;

        public static final int xmly_exit_title = 0x9839;

        public static final int xmly_hot_recommend = 0x983a;

        public static final int xmly_login_error = 0x983b;

        public static final int xmly_my_collection = 0x983c;

        public static final int xmly_my_subscribe = 0x983d;

        public static final int xmly_no_collect = 0x983e;

        public static final int xmly_no_history = 0x983f;

        public static final int xmly_no_pur = 0x9840;

        public static final int xmly_no_subscribe = 0x9841;

        public static final int xmly_play_history = 0x9842;

        public static final int xmly_pur = 0x9843;

        public static final int xmly_url_error = 0x9844;

        public static final int y_coord = 0x9845;

        public static final int y_coord_end = 0x9846;

        public static final int y_coord_hint_end = 0x9847;

        public static final int y_coord_hint_start = 0x9848;

        public static final int y_coord_start = 0x9849;

        public static final int yaw_recalculaging = 0x984a;

        public static final int yesterday = 0x984b;

        public static final int yet_connect = 0x984c;

        public static final int yet_connect_device = 0x984d;

        public static final int zero = 0x984e;

        public static final int zero_ge = 0x984f;

        public static final int zero_kilometer = 0x9850;

        public static final int zero_meter = 0x9851;

        public static final int zoom_in_map = 0x9852;

        /**
         * zoom_out_map, 0x9853, is followed by the zxing entries. Every string id after this point
         * is above 0x9853, so a new name sorting before "zxing" would shift those four values if
         * contiguity is kept.
         */
        public static final int zoom_out_map = 0x9853;

        public static final int zxing_app_name = 0x9854;

        public static final int zxing_button_ok = 0x9855;

        public static final int zxing_msg_camera_framework_bug = 0x9856;

        /**
         * 0x9857 is the highest string id and the last value in the class. A new string sorting
         * after this name could take 0x9858 without moving any existing value.
         */
        public static final int zxing_msg_default_status = 0x9857;

    }

}
