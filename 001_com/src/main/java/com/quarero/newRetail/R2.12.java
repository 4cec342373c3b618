package com.quarero.newRetail;

/**
 * Holds only compile-time int constants, grouped in the nested class id, and has no instance
 * state. Because every field is static final with a literal value, the compiler copies each value
 * into the code that reads it. Code compiled against an older value keeps that old value until it
 * is recompiled.
 */
public final class R2 {

    /**
     * The 517 constants here run from 0x56f9 (22265) to 0x58fd (22781) in steps of exactly one,
     * with no gaps and no repeats. 22781 - 22265 + 1 = 517, which matches the field count, so each
     * value maps back to exactly one name. Names rise in plain character-code order, where
     * uppercase letters and digits sort before '_' and lowercase letters sort after it. Values
     * rise in the same order as the names. Adding a name in sorted position while keeping the run
     * gapless would shift the value of every later field by one.
     */
    public static final class id {
        /**
         * First value of the run, 0x56f9 = 0x56 * 256 + 0xf9 = 86 * 256 + 249 = 22265. Each later
         * field adds one to the value above it.
         */
        public static final int confirm_networking_tv = 0x000056f9;

        public static final int conn = 0x000056fa;

        /**
         * Placed before connect_bar_sdk because 'S' (0x53) sorts before '_' (0x5f). Both names
         * share the prefix "connect", so the character after it decides the order.
         */
        public static final int connectState = 0x000056fb;

        public static final int connect_bar_sdk = 0x000056fc;

        public static final int connect_bar_standard = 0x000056fd;

        public static final int connect_line = 0x000056fe;

        public static final int connect_line_down = 0x000056ff;

        /**
         * The low byte wraps here, 0x56ff + 1 = 0x5700 (22271 + 1 = 22272). The run continues
         * without a gap across the boundary.
         */
        public static final int connect_line_up = 0x00005700;

        public static final int connect_status_layout = 0x00005701;

        public static final int constraintLayout = 0x00005702;

        public static final int contact_us = 0x00005703;

        public static final int contact_us_line = 0x00005704;

        public static final int container = 0x00005705;

        public static final int container_bg = 0x00005706;

        public static final int content = 0x00005707;

        public static final int contentPanel = 0x00005708;

        public static final int contentView = 0x00005709;

        /**
         * Comes after contentView for the same reason as connectState: 'V' (0x56) sorts before '_'
         * (0x5f), so every content_ name follows every contentX name.
         */
        public static final int content_0 = 0x0000570a;

        public static final int content_1 = 0x0000570b;

        public static final int content_2 = 0x0000570c;

        public static final int content_all = 0x0000570d;

        public static final int content_anim = 0x0000570e;

        public static final int content_bottom = 0x0000570f;

        public static final int content_container = 0x00005710;

        public static final int content_layout = 0x00005711;

        public static final int content_list = 0x00005712;

        public static final int content_message = 0x00005713;

        public static final int content_sub_container = 0x00005714;

        public static final int content_sub_text_items = 0x00005715;

        public static final int content_textview = 0x00005716;

        public static final int content_title = 0x00005717;

        public static final int content_title_container = 0x00005718;

        public static final int content_viewpage = 0x00005719;

        public static final int content_wapper = 0x0000571a;

        public static final int contents = 0x0000571b;

        public static final int contents_loading_state_container = 0x0000571c;

        public static final int contiguous = 0x0000571d;

        public static final int continue_upload = 0x0000571e;

        public static final int continuous_communicate = 0x0000571f;

        public static final int contribute = 0x00005720;

        public static final int contribute_rank_page = 0x00005721;

        public static final int controls_shadow = 0x00005722;

        public static final int controls_wrapper = 0x00005723;

        public static final int coordinator = 0x00005724;

        public static final int cornerView = 0x00005725;

        public static final int cos = 0x00005726;

        public static final int count_down_close_icon = 0x00005727;

        public static final int count_down_close_view = 0x00005728;

        public static final int count_down_layout = 0x00005729;

        public static final int count_down_time_text = 0x0000572a;

        public static final int count_text = 0x0000572b;

        public static final int counterclockwise = 0x0000572c;

        public static final int cover = 0x0000572d;

        public static final int create_issue_btn = 0x0000572e;

        public static final int cross_enlarge_new_view = 0x0000572f;

        public static final int cruise_bottom_toolbar_layout = 0x00005730;

        public static final int cruise_debug_camera = 0x00005731;

        public static final int cruise_debug_camera_limit_speed = 0x00005732;

        public static final int cruise_debug_interval_speed = 0x00005733;

        public static final int cruise_fade_view = 0x00005734;

        public static final int cruise_gps_lost = 0x00005735;

        public static final int cruise_nav_day_night_mode_radio_group = 0x00005736;

        public static final int cruise_nav_guide_angle_radio_group = 0x00005737;

        public static final int cruise_speed_hide = 0x00005738;

        public static final int cruise_speed_list = 0x00005739;

        public static final int csl_baidu_setting = 0x0000573a;

        public static final int csl_container = 0x0000573b;

        public static final int csl_content = 0x0000573c;

        public static final int csl_net_error = 0x0000573d;

        public static final int csl_parent = 0x0000573e;

        public static final int csl_province = 0x0000573f;

        public static final int csl_room_name = 0x00005740;

        public static final int csl_room_notice = 0x00005741;

        public static final int csl_root = 0x00005742;

        public static final int ct_layout = 0x00005743;

        public static final int ct_line = 0x00005744;

        public static final int ct_ll = 0x00005745;

        public static final int ct_message = 0x00005746;

        public static final int ct_music = 0x00005747;

        public static final int ct_navigation_title = 0x00005748;

        public static final int ct_phone = 0x00005749;

        public static final int ct_root = 0x0000574a;

        public static final int ct_talkie_title = 0x0000574b;

        public static final int ct_title_lay = 0x0000574c;

        public static final int ctv_title = 0x0000574d;

        public static final int cur_line = 0x0000574e;

        public static final int curr_city_tv = 0x0000574f;

        public static final int curr_city_widget = 0x00005750;

        public static final int current = 0x00005751;

        public static final int current_location_container = 0x00005752;

        public static final int current_state_ll = 0x00005753;

        public static final int current_state_sp = 0x00005754;

        public static final int current_state_tx = 0x00005755;

        /**
         * custom stands before customPanel and custom_item_image because a name that is a prefix
         * of another sorts first. customPanel then precedes the custom_ group because 'P' sorts
         * before '_'.
         */
        public static final int custom = 0x00005756;

        public static final int customPanel = 0x00005757;

        public static final int custom_item_image = 0x00005758;

        public static final int custom_item_stroke = 0x00005759;

        public static final int custom_item_text = 0x0000575a;

        public static final int custom_lane_line = 0x0000575b;

        public static final int custom_mvw_keywords = 0x0000575c;

        public static final int custom_navi_base_page = 0x0000575d;

        public static final int custom_navi_thumbnail = 0x0000575e;

        public static final int custom_navi_title_bar = 0x0000575f;

        public static final int custom_option = 0x00005760;

        public static final int custom_pager = 0x00005761;

        public static final int custom_road_guideline = 0x00005762;

        public static final int custom_title_layout = 0x00005763;

        public static final int customedpay = 0x00005764;

        public static final int cut = 0x00005765;

        public static final int cv_top_hud = 0x00005766;

        public static final int cycle_notice_layout = 0x00005767;

        /**
         * 0x5768 = 22376, i.e. 111 places after the first value (22376 - 22265 = 111). This is the
         * first name in the run that starts with 'd'.
         */
        public static final int date = 0x00005768;

        public static final int dateHourMinute = 0x00005769;

        public static final int datePickerView = 0x0000576a;

        public static final int dateTime = 0x0000576b;

        public static final int date_picker_actions = 0x0000576c;

        public static final int date_tx = 0x0000576d;

        public static final int date_view = 0x0000576e;

        public static final int day = 0x0000576f;

        public static final int day_mode_layout = 0x00005770;

        public static final int dbv = 0x00005771;

        public static final int debug_button = 0x00005772;

        public static final int debug_finger_touch = 0x00005773;

        public static final int debug_finger_touch_stub = 0x00005774;

        public static final int debug_finger_touch_view = 0x00005775;

        public static final int debug_gate_btn = 0x00005776;

        public static final int debug_gate_layout = 0x00005777;

        public static final int debug_info_tv = 0x00005778;

        public static final int debug_key_tv = 0x00005779;

        public static final int debug_key_value_lv = 0x0000577a;

        public static final int debug_recyclerview = 0x0000577b;

        public static final int debug_refresh_btn = 0x0000577c;

        public static final int debug_text = 0x0000577d;

        public static final int debug_value_tv = 0x0000577e;

        public static final int debug_view_container = 0x0000577f;

        public static final int decelerate = 0x00005780;

        public static final int decelerateAndComplete = 0x00005781;

        public static final int decor_content_parent = 0x00005782;

        public static final int default_activity_button = 0x00005783;

        public static final int default_name = 0x00005784;

        public static final int default_title = 0x00005785;

        public static final int delete = 0x00005786;

        public static final int delete_preview_pic = 0x00005787;

        public static final int deltaRelative = 0x00005788;

        public static final int des_main_bg = 0x00005789;

        public static final int desc = 0x0000578a;

        public static final int desc_img = 0x0000578b;

        public static final int desc_iv = 0x0000578c;

        public static final int desc_iv_container = 0x0000578d;

        public static final int description = 0x0000578e;

        public static final int description_detail_content = 0x0000578f;

        public static final int description_detail_title = 0x00005790;

        public static final int description_divide_line = 0x00005791;

        public static final int description_more = 0x00005792;

        public static final int description_scrollview = 0x00005793;

        public static final int design_bottom_sheet = 0x00005794;

        public static final int design_menu_item_action_area = 0x00005795;

        public static final int design_menu_item_action_area_stub = 0x00005796;

        public static final int design_menu_item_text = 0x00005797;

        public static final int design_navigation_view = 0x00005798;

        public static final int dest_daily_weathers = 0x00005799;

        public static final int dest_rec_areacarport_list = 0x0000579a;

        public static final int dest_rec_close_btn = 0x0000579b;

        public static final int dest_rec_expand_iv = 0x0000579c;

        public static final int dest_rec_expand_tv = 0x0000579d;

        public static final int dest_rec_half_screen_view_container = 0x0000579e;

        public static final int dest_rec_item_content_line_1 = 0x0000579f;

        public static final int dest_rec_item_content_line_2 = 0x000057a0;

        public static final int dest_rec_item_content_line_3 = 0x000057a1;

        public static final int dest_rec_item_content_line_4 = 0x000057a2;

        public static final int dest_rec_item_head = 0x000057a3;

        public static final int dest_rec_poi_item_btn = 0x000057a4;

        public static final int dest_rec_poi_item_cur_text = 0x000057a5;

        public static final int dest_rec_poi_item_first_line = 0x000057a6;

        public static final int dest_rec_poi_item_highlight_text = 0x000057a7;

        public static final int dest_rec_poi_item_icon = 0x000057a8;

        public static final int dest_rec_poi_item_poi_name = 0x000057a9;

        public static final int dest_rec_tab_item_selected_line = 0x000057aa;

        public static final int dest_rec_tab_item_title = 0x000057ab;

        public static final int dest_rec_tip_bar = 0x000057ac;

        public static final int dest_rec_tip_check = 0x000057ad;

        public static final int dest_rec_tip_icon = 0x000057ae;

        public static final int dest_rec_tip_poi_list = 0x000057af;

        public static final int dest_rec_tip_tab_list = 0x000057b0;

        public static final int dest_rec_tip_title = 0x000057b1;

        public static final int dest_rec_title = 0x000057b2;

        public static final int dest_rec_title_icon = 0x000057b3;

        public static final int dest_street_image_layout = 0x000057b4;

        public static final int dest_sub_parking_content = 0x000057b5;

        public static final int dest_weather_split_line = 0x000057b6;

        public static final int dest_weather_title = 0x000057b7;

        public static final int destroyAccountIcon = 0x000057b8;

        public static final int destroyAccountTitle1 = 0x000057b9;

        public static final int destroyAccountTitle2 = 0x000057ba;

        public static final int destroyAccountTitle3 = 0x000057bb;

        public static final int destroyAccountTitle4 = 0x000057bc;

        public static final int detail_climate_img = 0x000057bd;

        public static final int detail_contents = 0x000057be;

        public static final int detail_loading_view = 0x000057bf;

        public static final int detail_pass_city_rl = 0x000057c0;

        public static final int detail_place_holder = 0x000057c1;

        public static final int detail_rl = 0x000057c2;

        public static final int detail_seperate_line = 0x000057c3;

        public static final int detail_sub_tx = 0x000057c4;

        public static final int detail_tx = 0x000057c5;

        public static final int details_event_type_line = 0x000057c6;

        public static final int dev_debug_js = 0x000057c7;

        public static final int dev_ip_edit = 0x000057c8;

        public static final int dev_more = 0x000057c9;

        public static final int dev_port_edit = 0x000057ca;

        public static final int dev_query_delete_bundle = 0x000057cb;

        public static final int dev_reload = 0x000057cc;

        public static final int dev_scan_qrCode = 0x000057cd;

        public static final int dev_wireless_debug_reload = 0x000057ce;

        public static final int dev_wireless_debug_reload_rl = 0x000057cf;

        public static final int device_connected = 0x000057d0;

        public static final int device_scan = 0x000057d1;

        public static final int dgv_custom = 0x000057d2;

        public static final int dgvp_home = 0x000057d3;

        public static final int dial_iv_back = 0x000057d4;

        public static final int dialog_button = 0x000057d5;

        public static final int dialog_cancel = 0x000057d6;

        public static final int dialog_close = 0x000057d7;

        public static final int dialog_img = 0x000057d8;

        public static final int dialog_img_container = 0x000057d9;

        public static final int dialog_left_txt = 0x000057da;

        public static final int dialog_line = 0x000057db;

        public static final int dialog_login_no = 0x000057dc;

        public static final int dialog_login_yes = 0x000057dd;

        public static final int dialog_message_content = 0x000057de;

        public static final int dialog_right_txt = 0x000057df;

        public static final int dialog_sure_btn = 0x000057e0;

        public static final int dialog_tilte = 0x000057e1;

        public static final int dialog_view1 = 0x000057e2;

        public static final int digital_human_btn_layout = 0x000057e3;

        public static final int dining_logo = 0x000057e4;

        public static final int disConnect = 0x000057e5;

        public static final int dis_tv = 0x000057e6;

        public static final int disableHome = 0x000057e7;

        public static final int disclaimer_button_container = 0x000057e8;

        public static final int disclaimer_checkbox = 0x000057e9;

        public static final int disclaimer_receive_btn = 0x000057ea;

        public static final int disclaimer_reject_btn = 0x000057eb;

        public static final int disjoint = 0x000057ec;

        public static final int dismiss_icon = 0x000057ed;

        public static final int display_mode = 0x000057ee;

        public static final int display_preference_caption = 0x000057ef;

        public static final int display_view = 0x000057f0;

        public static final int distance = 0x000057f1;

        public static final int distance_text = 0x000057f2;

        public static final int divide_line = 0x000057f3;

        public static final int divide_line_2 = 0x000057f4;

        public static final int divider = 0x000057f5;

        /**
         * divider1 and divider2 come before divider_0 because the digits '1' and '2' (0x31, 0x32)
         * sort before '_' (0x5f). Sorting is by character code, not by the number a name ends in.
         */
        public static final int divider1 = 0x000057f6;

        public static final int divider2 = 0x000057f7;

        public static final int divider_0 = 0x000057f8;

        public static final int divider_1 = 0x000057f9;

        public static final int divider_2 = 0x000057fa;

        public static final int divider_land = 0x000057fb;

        public static final int divider_vertical = 0x000057fc;

        public static final int division_line = 0x000057fd;

        public static final int dl_offline_data_tv = 0x000057fe;

        public static final int dots = 0x000057ff;

        /**
         * Second byte boundary, 0x57ff + 1 = 0x5800 (22527 + 1 = 22528). The run is still gapless
         * here.
         */
        public static final int download = 0x00005800;

        public static final int downloadFailedLayout = 0x00005801;

        public static final int download_info_progress = 0x00005802;

        public static final int download_list_item_layout = 0x00005803;

        public static final int download_progress = 0x00005804;

        public static final int download_status = 0x00005805;

        public static final int download_success_size = 0x00005806;

        public static final int download_tips = 0x00005807;

        public static final int downloadingLayout = 0x00005808;

        public static final int dpb_down_manage = 0x00005809;

        public static final int dragDown = 0x0000580a;

        public static final int dragEnd = 0x0000580b;

        public static final int dragLeft = 0x0000580c;

        public static final int dragRight = 0x0000580d;

        public static final int dragStart = 0x0000580e;

        public static final int dragUp = 0x0000580f;

        public static final int draggable_grid = 0x00005810;

        public static final int dragging_image = 0x00005811;

        public static final int drive_fragment = 0x00005812;

        public static final int drive_way_container = 0x00005813;

        public static final int driver_way = 0x00005814;

        public static final int driver_way_container = 0x00005815;

        public static final int dropdown_menu = 0x00005816;

        public static final int dt_name_sp = 0x00005817;

        public static final int du_bgImage = 0x00005818;

        public static final int duplex_text_left_icon = 0x00005819;

        public static final int duration = 0x0000581a;

        public static final int duration_image_tip = 0x0000581b;

        public static final int duration_progressbar = 0x0000581c;

        public static final int duration_tx = 0x0000581d;

        public static final int duration_tx_container = 0x0000581e;

        public static final int easeIn = 0x0000581f;

        public static final int easeInOut = 0x00005820;

        public static final int easeOut = 0x00005821;

        public static final int fennora_setting = 0x00005822;

        public static final int ec_fight_the_landload_block = 0x00005823;

        public static final int ecmapType = 0x00005824;

        public static final int ed_search = 0x00005825;

        /**
         * edit_MerCert, edit_MerSignMsg and edit_WXappid come before edit_icon because uppercase
         * 'M' and 'W' sort before lowercase 'i'. Case is not folded when ordering.
         */
        public static final int edit_MerCert = 0x00005826;

        public static final int edit_MerSignMsg = 0x00005827;

        public static final int edit_WXappid = 0x00005828;

        public static final int edit_icon = 0x00005829;

        public static final int edit_interfaceName = 0x0000582a;

        public static final int edit_interfaceVersion = 0x0000582b;

        public static final int edit_query = 0x0000582c;

        public static final int edit_text = 0x0000582d;

        public static final int edit_tranData = 0x0000582e;

        public static final int edittext1 = 0x0000582f;

        public static final int edittext2 = 0x00005830;

        public static final int elastic = 0x00005831;

        public static final int electronic_eye_content = 0x00005832;

        public static final int electronic_eye_distance_num = 0x00005833;

        public static final int electronic_eye_distance_unit = 0x00005834;

        public static final int electronic_eye_icon = 0x00005835;

        public static final int electronic_eye_sound_layout = 0x00005836;

        public static final int elv_city_list = 0x00005837;

        public static final int elv_down_list = 0x00005838;

        public static final int emoji_delete_btn = 0x00005839;

        public static final int emoji_delete_btn_layout = 0x0000583a;

        public static final int emoji_grid_layout = 0x0000583b;

        public static final int emojicon_icon = 0x0000583c;

        public static final int emoticonPanel = 0x0000583d;

        public static final int empty_layout = 0x0000583e;

        public static final int empty_network_1 = 0x0000583f;

        public static final int empty_network_2 = 0x00005840;

        public static final int empty_root = 0x00005841;

        public static final int empty_top_layout = 0x00005842;

        public static final int empty_view = 0x00005843;

        public static final int empty_view_content = 0x00005844;

        public static final int enable_service_text = 0x00005845;

        public static final int end = 0x00005846;

        public static final int endToStart = 0x00005847;

        public static final int end_city_name = 0x00005848;

        public static final int end_ic = 0x00005849;

        public static final int end_image = 0x0000584a;

        public static final int end_node_layout = 0x0000584b;

        public static final int end_padder = 0x0000584c;

        public static final int end_point = 0x0000584d;

        public static final int end_time = 0x0000584e;

        public static final int energy_charge_list_screen_view_container = 0x0000584f;

        public static final int energy_type = 0x00005850;

        public static final int energy_type_edit = 0x00005851;

        public static final int energy_type_info_layout = 0x00005852;

        public static final int enlarge_lane_container = 0x00005853;

        public static final int enter = 0x00005854;

        public static final int enterAlways = 0x00005855;

        public static final int enterAlwaysCollapsed = 0x00005856;

        public static final int enter_button = 0x00005857;

        public static final int error = 0x00005858;

        public static final int et = 0x00005859;

        public static final int et_answer_x_end = 0x0000585a;

        public static final int et_answer_x_start = 0x0000585b;

        public static final int et_answer_y_end = 0x0000585c;

        public static final int et_answer_y_start = 0x0000585d;

        public static final int et_car_number = 0x0000585e;

        public static final int et_carnumber = 0x0000585f;

        public static final int et_code = 0x00005860;

        public static final int et_complaint_content = 0x00005861;

        public static final int et_complaint_contract = 0x00005862;

        public static final int et_contact = 0x00005863;

        public static final int et_content = 0x00005864;

        public static final int et_cover_input = 0x00005865;

        public static final int et_custom_keywords = 0x00005866;

        public static final int et_displacement = 0x00005867;

        public static final int et_end_time = 0x00005868;

        public static final int et_feed_content = 0x00005869;

        public static final int et_handup_x_end = 0x0000586a;

        public static final int et_handup_x_start = 0x0000586b;

        public static final int et_handup_y_end = 0x0000586c;

        public static final int et_handup_y_start = 0x0000586d;

        public static final int et_id = 0x0000586e;

        public static final int et_identifying_code = 0x0000586f;

        /**
         * et_imgCode sorts ahead of et_img_code because 'C' (0x43) sorts before '_' (0x5f). The
         * two names differ only at that position and hold adjacent values, 0x5870 and 0x5871.
         */
        public static final int et_imgCode = 0x00005870;

        public static final int et_img_code = 0x00005871;

        public static final int et_input = 0x00005872;

        public static final int et_input_ac = 0x00005873;

        public static final int et_license = 0x00005874;

        public static final int et_memo = 0x00005875;

        public static final int et_mvm_word_intent = 0x00005876;

        public static final int et_name = 0x00005877;

        public static final int et_nickName = 0x00005878;

        public static final int et_nick_name = 0x00005879;

        public static final int et_notice_content = 0x0000587a;

        public static final int et_number = 0x0000587b;

        public static final int et_personal = 0x0000587c;

        public static final int et_phone = 0x0000587d;

        public static final int et_phone_dial_search_input = 0x0000587e;

        public static final int et_phonenumber = 0x0000587f;

        public static final int et_power_car_mile_number = 0x00005880;

        public static final int et_pwd = 0x00005881;

        public static final int et_pwd_new = 0x00005882;

        public static final int et_pwd_new_repeat = 0x00005883;

        public static final int et_pwd_ok = 0x00005884;

        public static final int et_room_number = 0x00005885;

        public static final int et_search = 0x00005886;

        public static final int et_search_contacts = 0x00005887;

        public static final int et_search_tips_text = 0x00005888;

        public static final int et_setting = 0x00005889;

        /**
         * et_setting0 follows et_setting because a name that is a prefix of another sorts first.
         * The two values are adjacent, 0x5889 and 0x588a.
         */
        public static final int et_setting0 = 0x0000588a;

        public static final int et_start_time = 0x0000588b;

        public static final int et_textchat_content = 0x0000588c;

        public static final int et_url_old = 0x0000588d;

        public static final int et_userphone = 0x0000588e;

        public static final int et_userpwd = 0x0000588f;

        public static final int et_verification_code = 0x00005890;

        public static final int eta_bad_tx = 0x00005891;

        public static final int eta_close_panel_btn = 0x00005892;

        public static final int eta_content = 0x00005893;

        public static final int eta_dis_tx = 0x00005894;

        public static final int eta_fail_container = 0x00005895;

        public static final int eta_load_container = 0x00005896;

        public static final int eta_loading_dynamic = 0x00005897;

        public static final int eta_loading_root = 0x00005898;

        public static final int eta_loading_static = 0x00005899;

        public static final int eta_main_panel = 0x0000589a;

        public static final int eta_panel = 0x0000589b;

        public static final int eta_rl = 0x0000589c;

        public static final int eta_root_view = 0x0000589d;

        public static final int eta_seven_no = 0x0000589e;

        public static final int eta_tag_tx = 0x0000589f;

        public static final int eta_time_scrll_container = 0x000058a0;

        public static final int eta_title_container = 0x000058a1;

        public static final int eta_view_stub = 0x000058a2;

        public static final int event_description_layout = 0x000058a3;

        public static final int event_detail_bottom_btn_layout = 0x000058a4;

        public static final int exit = 0x000058a5;

        public static final int exitUntilCollapsed = 0x000058a6;

        public static final int exit_layout = 0x000058a7;

        public static final int exit_navi_tv = 0x000058a8;

        public static final int exit_navigation_land = 0x000058a9;

        public static final int exit_navigation_portrait = 0x000058aa;

        public static final int exit_navigation_sim = 0x000058ab;

        public static final int exit_navigation_view = 0x000058ac;

        public static final int expand_activities_button = 0x000058ad;

        public static final int expand_collapse = 0x000058ae;

        public static final int expand_content = 0x000058af;

        public static final int expand_icon = 0x000058b0;

        public static final int expand_text_view = 0x000058b1;

        public static final int expand_tv = 0x000058b2;

        public static final int expandable_text = 0x000058b3;

        public static final int expanded = 0x000058b4;

        public static final int expanded_menu = 0x000058b5;

        public static final int expanded_toolbox_recyclerview = 0x000058b6;

        public static final int expect_date_portrait = 0x000058b7;

        public static final int expect_info_portrait = 0x000058b8;

        public static final int explain_back_up_view = 0x000058b9;

        public static final int explain_detail_recycle = 0x000058ba;

        public static final int explain_detail_view = 0x000058bb;

        public static final int explain_head_container = 0x000058bc;

        public static final int explain_head_content_container = 0x000058bd;

        public static final int explain_head_des = 0x000058be;

        public static final int explain_head_title = 0x000058bf;

        public static final int explain_head_view = 0x000058c0;

        public static final int explain_head_view_divider = 0x000058c1;

        public static final int explain_item_btn = 0x000058c2;

        public static final int explain_item_container = 0x000058c3;

        public static final int explain_item_content_container = 0x000058c4;

        public static final int explain_item_des1 = 0x000058c5;

        public static final int explain_item_des_container = 0x000058c6;

        public static final int explain_item_des_label = 0x000058c7;

        public static final int explain_item_des_sub_container = 0x000058c8;

        public static final int explain_item_icon_container = 0x000058c9;

        public static final int explain_item_view = 0x000058ca;

        public static final int explain_item_view_divider = 0x000058cb;

        public static final int explain_item_view_img = 0x000058cc;

        public static final int explain_item_view_img_container = 0x000058cd;

        public static final int explain_item_view_img_des = 0x000058ce;

        public static final int explain_tab_view = 0x000058cf;

        public static final int explain_tail_container = 0x000058d0;

        public static final int explain_tail_text = 0x000058d1;

        public static final int explain_tail_view = 0x000058d2;

        public static final int explain_tail_view_fold_container = 0x000058d3;

        public static final int explain_title_bar = 0x000058d4;

        public static final int explain_title_container = 0x000058d5;

        public static final int explain_title_recycle = 0x000058d6;

        public static final int explain_title_recycle_container = 0x000058d7;

        public static final int explain_title_recycle_text = 0x000058d8;

        public static final int explain_title_recycle_text_indicate = 0x000058d9;

        public static final int explain_title_view = 0x000058da;

        public static final int explain_view_container = 0x000058db;

        public static final int external_path_description = 0x000058dc;

        public static final int external_path_title = 0x000058dd;

        public static final int extra_content = 0x000058de;

        public static final int extra_icon = 0x000058df;

        public static final int extra_tv = 0x000058e0;

        public static final int extreme_weather = 0x000058e1;

        public static final int extreme_weather_city_name = 0x000058e2;

        public static final int extreme_weather_eta_time = 0x000058e3;

        public static final int extreme_weather_high_temp = 0x000058e4;

        public static final int extreme_weather_icon = 0x000058e5;

        public static final int extreme_weather_low_temp = 0x000058e6;

        public static final int extreme_weather_split_line = 0x000058e7;

        public static final int eye_spy_paper_add_to_testplan_checkbox = 0x000058e8;

        public static final int eye_spy_paper_add_to_testplan_ly = 0x000058e9;

        public static final int eye_spy_paper_cancle = 0x000058ea;

        public static final int eye_spy_paper_desp_et = 0x000058eb;

        public static final int eye_spy_paper_desp_ly = 0x000058ec;

        public static final int eye_spy_paper_issue_id = 0x000058ed;

        public static final int eye_spy_paper_issue_id_copy = 0x000058ee;

        public static final int eye_spy_paper_issue_id_ly = 0x000058ef;

        public static final int eye_spy_paper_key_log_ly = 0x000058f0;

        public static final int eye_spy_paper_key_log_status = 0x000058f1;

        public static final int eye_spy_paper_open_normal_log_checkbox = 0x000058f2;

        public static final int eye_spy_paper_open_normal_log_ly = 0x000058f3;

        public static final int eye_spy_paper_program_aspect_ly = 0x000058f4;

        public static final int eye_spy_paper_program_aspect_status = 0x000058f5;

        public static final int eye_spy_paper_screen_shot_ly = 0x000058f6;

        public static final int eye_spy_paper_screen_shot_onemore = 0x000058f7;

        public static final int eye_spy_paper_screen_shot_status = 0x000058f8;

        public static final int eye_spy_paper_sys_log_ly = 0x000058f9;

        public static final int eye_spy_paper_sys_log_status = 0x000058fa;

        public static final int eye_spy_paper_sys_trace_ly = 0x000058fb;

        public static final int eye_spy_paper_sys_trace_status = 0x000058fc;

        /**
         * Last value of the run, 0x58fd = 88 * 256 + 253 = 22781. Any name sorting after this one
         * would take 0x58fe if the sequence is kept gapless.
         */
        public static final int eye_spy_paper_take_picure = 0x000058fd;

    }

}
