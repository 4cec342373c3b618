package com.dalleto.superapp.vehicle;

public final class R {
    private R() {
    }

    public static final class array {
        public static int book_upgrade_time_day = 2130903041;

        public static int book_upgrade_time_hour = 2130903042;

        public static int book_upgrade_time_minute = 2130903043;

        public static int vehicle_all_functions = 2130903117;

        private array() {
        }
    }

    public static final class attr {
        public static int cornerDirection = 2130969178;

        private attr() {
        }
    }

    public static final class color {
        public static int color_F1F3F4 = 2131100336;

        public static int photo_back_ground = 2131101832;

        public static int vehicle_func_item_text = 2131102154;

        public static int vehicle_func_item_text_light = 2131102155;

        public static int vehicle_selector_button_text = 2131102156;

        public static int vehicle_selector_car_condition_name = 2131102157;

        public static int vehicle_selector_car_condition_value = 2131102158;

        public static int vehicle_selector_color_calibrate_number = 2131102159;

        public static int vehicle_selector_func_text = 2131102160;

        public static int vehicle_selector_func_text2 = 2131102161;

        public static int vehicle_selector_item_grant = 2131102162;

        public static int vehicle_selector_text = 2131102163;

        public static int vehicle_selector_text_select = 2131102164;

        public static int vehicle_selector_title_bar_action = 2131102165;

        public static int vehicle_selector_tv_auth = 2131102166;

        public static int vehicle_selector_tv_is_connected = 2131102167;

        public static int vehicle_text_black = 2131102168;

        public static int vehicle_text_black_light = 2131102169;

        public static int vehicle_text_error = 2131102170;

        public static int vehicle_text_red = 2131102171;

        private color() {
        }
    }

    public static final class dimen {
        public static int vehicle_button_bottom = 2131169044;

        public static int vehicle_car_model_height = 2131169045;

        public static int vehicle_car_model_width = 2131169046;

        public static int vehicle_margin = 2131169047;

        public static int vehicle_quick_func_height = 2131169048;

        public static int vehicle_quick_func_height_big = 2131169049;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ac_icon_cold_n = 2131230840;

        public static int ac_icon_cold_p = 2131230841;

        public static int ac_icon_cold_s = 2131230842;

        public static int ac_icon_defrost_n = 2131230843;

        public static int ac_icon_defrost_p = 2131230844;

        public static int ac_icon_defrost_s = 2131230845;

        public static int ac_icon_dot_n = 2131230846;

        public static int ac_icon_dot_p = 2131230847;

        public static int ac_icon_engine_n = 2131230848;

        public static int ac_icon_engine_p = 2131230849;

        public static int ac_icon_engine_s = 2131230850;

        public static int ac_icon_heat_n = 2131230851;

        public static int ac_icon_heat_p = 2131230852;

        public static int ac_icon_heat_s = 2131230853;

        public static int ac_icon_minus_n = 2131230854;

        public static int ac_icon_minus_p = 2131230855;

        // 空调操作框
        public static int ac_icon_operation_box = 2131230856;

        public static int ac_icon_plus_n = 2131230857;

        public static int ac_icon_plus_p = 2131230858;

        public static int ac_icon_switch_seat_ventilate = 2131230859;

        public static int ac_icon_switch_seat_warm = 2131230860;

        public static int ac_icon_ventilate0 = 2131230861;

        public static int ac_icon_ventilate1 = 2131230862;

        public static int ac_icon_ventilate2 = 2131230863;

        public static int ac_icon_ventilate3 = 2131230864;

        public static int ac_icon_warm0 = 2131230865;

        public static int ac_icon_warm1 = 2131230866;

        public static int ac_icon_warm2 = 2131230867;

        public static int ac_icon_warm3 = 2131230868;

        // 空调背景
        public static int ac_img_bg = 2131230869;

        public static int ac_img_temperature_progress = 2131230870;

        public static int ac_img_wind_left_blue = 2131230871;

        public static int ac_img_wind_left_orange = 2131230872;

        public static int ac_img_wind_left_white = 2131230873;

        public static int ac_img_wind_right_blue = 2131230874;

        public static int ac_img_wind_right_orange = 2131230875;

        public static int ac_img_wind_right_white = 2131230876;

        public static int ac_seat1_ventilate1 = 2131230877;

        public static int ac_seat1_ventilate2 = 2131230878;

        public static int ac_seat1_ventilate3 = 2131230879;

        public static int ac_seat1_warm1 = 2131230880;

        public static int ac_seat1_warm2 = 2131230881;

        public static int ac_seat1_warm3 = 2131230882;

        public static int ac_seat2_ventilate1 = 2131230883;

        public static int ac_seat2_ventilate2 = 2131230884;

        public static int ac_seat2_ventilate3 = 2131230885;

        public static int ac_seat2_warm1 = 2131230886;

        public static int ac_seat2_warm2 = 2131230887;

        public static int ac_seat2_warm3 = 2131230888;

        public static int ac_seat3_ventilate1 = 2131230889;

        public static int ac_seat3_ventilate2 = 2131230890;

        public static int ac_seat3_ventilate3 = 2131230891;

        public static int ac_seat3_warm1 = 2131230892;

        public static int ac_seat3_warm2 = 2131230893;

        public static int ac_seat3_warm3 = 2131230894;

        public static int ac_seat4_ventilate1 = 2131230895;

        public static int ac_seat4_ventilate2 = 2131230896;

        public static int ac_seat4_ventilate3 = 2131230897;

        public static int ac_seat4_warm1 = 2131230898;

        public static int ac_seat4_warm2 = 2131230899;

        public static int ac_seat4_warm3 = 2131230900;

        // 车况信息背景
        public static int bg_func_condition_info = 2131231170;

        public static int bg_func_condition_info_disabled = 2131231171;

        public static int bg_func_driving_report = 2131231172;

        public static int bg_func_driving_report_disabled = 2131231173;

        // 一键连接背景
        public static int bg_func_easy_connect = 2131231174;

        public static int bg_func_easy_connect_disabled = 2131231175;

        public static int bg_func_electronic_fence = 2131231176;

        public static int bg_func_history_path = 2131231177;

        public static int bg_func_history_path_disabled = 2131231178;

        public static int bg_func_send_to_vehicle = 2131231179;

        public static int bg_func_send_to_vehicle_disabled = 2131231180;

        public static int bg_func_vehicle_manage = 2131231181;

        public static int bg_func_vehicle_manage_disabled = 2131231182;

        public static int bg_vehicle = 2131231248;

        public static int icon_account_service = 2131233024;

        public static int icon_activate_hint_need_in_car = 2131233025;

        public static int icon_activate_hint_need_network = 2131233026;

        public static int icon_activate_hint_need_start = 2131233027;

        public static int icon_all_services = 2131233029;

        public static int icon_all_services_p = 2131233030;

        public static int icon_bluetooth_key = 2131233040;

        public static int icon_bluetooth_key_p = 2131233041;

        public static int icon_car_mall = 2131233045;

        public static int icon_checkbox = 2131233046;

        public static int icon_checkbox_c = 2131233047;

        public static int icon_circle_green = 2131233048;

        public static int icon_circle_red = 2131233049;

        public static int icon_electricity = 2131233066;

        public static int icon_finance_calculator = 2131233070;

        public static int icon_first_maintenance = 2131233071;

        public static int icon_flow_query = 2131233073;

        public static int icon_flow_query_p = 2131233074;

        public static int icon_fuel = 2131233077;

        public static int icon_func_ac_engine = 2131233078;

        public static int icon_func_ac_engine_disabled = 2131233079;

        public static int icon_func_ac_minus = 2131233080;

        public static int icon_func_ac_minus_disabled = 2131233081;

        public static int icon_func_ac_plus = 2131233082;

        public static int icon_func_ac_plus_disabled = 2131233083;

        public static int icon_func_condition_info = 2131233084;

        public static int icon_func_condition_info_disabled = 2131233085;

        public static int icon_func_door_close = 2131233086;

        public static int icon_func_door_close_disabled = 2131233087;

        public static int icon_func_door_open = 2131233088;

        public static int icon_func_door_open_disabled = 2131233089;

        public static int icon_func_driving_report = 2131233090;

        public static int icon_func_driving_report_disabled = 2131233091;

        public static int icon_func_easy_connect = 2131233092;

        public static int icon_func_easy_connect_disabled = 2131233093;

        public static int icon_func_engine = 2131233094;

        public static int icon_func_engine_disabled = 2131233095;

        public static int icon_func_flash_honk = 2131233096;

        public static int icon_func_flash_honk_disabled = 2131233097;

        public static int icon_func_history_path = 2131233098;

        public static int icon_func_history_path_disabled = 2131233099;

        public static int icon_func_send_to_vehicle = 2131233100;

        public static int icon_func_send_to_vehicle_disabled = 2131233101;

        public static int icon_func_skylight_open = 2131233102;

        public static int icon_func_skylight_open_disabled = 2131233103;

        public static int icon_func_tailgate_close = 2131233104;

        public static int icon_func_tailgate_close_disabled = 2131233105;

        public static int icon_func_tailgate_open = 2131233106;

        public static int icon_func_tailgate_open_disabled = 2131233107;

        public static int icon_func_vehicle_manage = 2131233108;

        public static int icon_func_vehicle_manage_disabled = 2131233109;

        public static int icon_func_window_breath = 2131233110;

        public static int icon_func_window_breath_disabled = 2131233111;

        public static int icon_func_window_close = 2131233112;

        public static int icon_func_window_close_disabled = 2131233113;

        public static int icon_func_window_open = 2131233114;

        public static int icon_func_window_open_disabled = 2131233115;

        public static int icon_func_window_open_half = 2131233116;

        public static int icon_func_window_open_half_disabled = 2131233117;

        public static int icon_goto_white = 2131233120;

        public static int icon_location_blue = 2131233137;

        public static int icon_maintenance_book = 2131233141;

        public static int icon_my_car = 2131233164;

        public static int icon_ota = 2131233219;

        public static int icon_ota_p = 2131233220;

        public static int icon_question_mark = 2131233232;

        public static int icon_remote_diagnose = 2131233234;

        public static int icon_remote_diagnose_p = 2131233235;

        public static int icon_road_rescue = 2131233237;

        public static int icon_scan_code_black = 2131233241;

        public static int icon_scan_code_grey = 2131233242;

        public static int icon_service_site = 2131233244;

        public static int icon_setting_black = 2131233248;

        public static int icon_setting_grey = 2131233249;

        // 空调图标
        public static int icon_vc_ac = 2131233260;

        // 车窗图标
        public static int icon_vc_car_window = 2131233261;

        public static int icon_vc_digital_key = 2131233262;

        // 车门关图标
        public static int icon_vc_door_close = 2131233263;

        public static int icon_vc_door_close_d = 2131233264;

        public static int icon_vc_door_close_s = 2131233265;

        // 车门开图标
        public static int icon_vc_door_open = 2131233266;

        public static int icon_vc_door_open_d = 2131233267;

        public static int icon_vc_door_open_s = 2131233268;

        public static int icon_vc_electric_fence = 2131233269;

        // 发动机图标
        public static int icon_vc_engine = 2131233270;

        public static int icon_vc_engine_close = 2131233271;

        public static int icon_vc_engine_d = 2131233272;

        public static int icon_vc_engine_open = 2131233273;

        public static int icon_vc_find_car = 2131233274;

        public static int icon_vc_flash_honk = 2131233275;

        public static int icon_vc_flash_honk_d = 2131233276;

        public static int icon_vc_flash_honk_s = 2131233277;

        public static int icon_vc_lock = 2131233278;

        public static int icon_vc_skylight = 2131233279;

        public static int icon_vc_skylight_close = 2131233280;

        public static int icon_vc_skylight_close_d = 2131233281;

        public static int icon_vc_skylight_open = 2131233282;

        public static int icon_vc_skylight_open_d = 2131233283;

        public static int icon_vc_tailgate_close = 2131233284;

        public static int icon_vc_tailgate_close_d = 2131233285;

        public static int icon_vc_tailgate_open = 2131233286;

        public static int icon_vc_tailgate_open_d = 2131233287;

        public static int icon_vc_tailgate_open_s = 2131233288;

        public static int icon_vc_unlock = 2131233289;

        // 车窗按钮
        public static int icon_vc_window = 2131233290;

        public static int icon_vc_window_breath = 2131233291;

        public static int icon_vc_window_breath_d = 2131233292;

        public static int icon_vc_window_close = 2131233293;

        public static int icon_vc_window_close_d = 2131233294;

        public static int icon_vc_window_close_s = 2131233295;

        // 车窗开图标
        public static int icon_vc_window_open = 2131233296;

        public static int icon_vc_window_open_d = 2131233297;

        public static int icon_vc_window_open_s = 2131233298;

        public static int img_car_condition_door_left_front_off = 2131233355;

        public static int img_car_condition_door_left_front_on = 2131233356;

        public static int img_car_condition_door_left_rear_off = 2131233357;

        public static int img_car_condition_door_left_rear_on = 2131233358;

        public static int img_car_condition_door_right_front_off = 2131233359;

        public static int img_car_condition_door_right_front_on = 2131233360;

        public static int img_car_condition_door_right_rear_off = 2131233361;

        public static int img_car_condition_door_right_rear_on = 2131233362;

        // 前盖亮起
        public static int img_car_condition_front_cover_on = 2131233363;

        // 车况默认图片
        public static int img_car_condition_model_default = 2131233364;

        public static int img_car_condition_model_front_cover_on = 2131233365;

        public static int img_car_condition_model_skylight_on = 2131233366;

        public static int img_car_condition_point_down = 2131233367;

        public static int img_car_condition_point_left_down = 2131233368;

        public static int img_car_condition_point_left_short = 2131233369;

        public static int img_car_condition_point_left_up = 2131233370;

        public static int img_car_condition_point_right = 2131233371;

        public static int img_car_condition_point_right_down = 2131233372;

        public static int img_car_condition_point_right_short = 2131233373;

        public static int img_car_condition_point_right_up = 2131233374;

        public static int img_car_condition_point_up = 2131233375;

        // 天窗亮起
        public static int img_car_condition_skylight_on = 2131233376;

        public static int img_car_condition_tailgate_off = 2131233377;

        public static int img_car_condition_tailgate_on = 2131233378;

        public static int img_car_condition_tire_pressure_green = 2131233379;

        public static int img_car_condition_tire_pressure_red = 2131233380;

        public static int img_car_condition_window_left_front_on = 2131233381;

        public static int img_car_condition_window_left_rear_on = 2131233382;

        public static int img_car_condition_window_right_front_on = 2131233383;

        public static int img_car_condition_window_right_rear_on = 2131233384;

        public static int img_car_mode_overlook = 2131233385;

        // 车辆模型
        public static int img_car_model_m116 = 2131233386;

        public static int img_car_model_m116_no_tailgate = 2131233387;

        public static int img_car_model_m116_no_window = 2131233388;

        public static int img_car_model_m116_small = 2131233389;

        public static int img_vehicle_licence_demo = 2131233394;

        public static int rf_bg_buy_car = 2131236120;

        public static int serverer = 2131236348;

        public static int vc_icon_engine = 2131237820;

        // 空调进度条
        public static int vehicle_ac_bg_progress_bar = 2131237824;

        public static int vehicle_ac_selector_icon_cold = 2131237825;

        public static int vehicle_ac_selector_icon_defrost = 2131237826;

        public static int vehicle_ac_selector_icon_dot = 2131237827;

        public static int vehicle_ac_selector_icon_engine = 2131237828;

        public static int vehicle_ac_selector_icon_heat = 2131237829;

        public static int vehicle_ac_selector_icon_minus = 2131237830;

        public static int vehicle_ac_selector_icon_plus = 2131237831;

        public static int vehicle_bg_book_trip = 2131237832;

        public static int vehicle_bg_book_trip_clock = 2131237833;

        public static int vehicle_bg_button = 2131237834;

        public static int vehicle_bg_button_d = 2131237835;

        public static int vehicle_bg_button_disabled = 2131237836;

        public static int vehicle_bg_button_n = 2131237837;

        public static int vehicle_bg_button_p = 2131237838;

        public static int vehicle_bg_button_pressed = 2131237839;

        public static int vehicle_bg_button_short = 2131237840;

        public static int vehicle_bg_button_short_disabled = 2131237841;

        public static int vehicle_bg_button_short_pressed = 2131237842;

        public static int vehicle_bg_func_ac = 2131237843;

        public static int vehicle_bg_no_car = 2131237844;

        public static int vehicle_bg_progress_bar = 2131237845;

        public static int vehicle_bg_progress_remain_flow = 2131237846;

        public static int vehicle_bg_scan_code = 2131237847;

        public static int vehicle_bg_setting_fence = 2131237848;

        public static int vehicle_bg_submit_order = 2131237849;

        public static int vehicle_bg_top = 2131237850;

        public static int vehicle_bg_top_gradient = 2131237851;

        public static int vehicle_bg_vehicle_owner_key = 2131237852;

        public static int vehicle_bg_vehicle_shared_key = 2131237853;

        public static int vehicle_blue_point = 2131237854;

        public static int vehicle_color_fence = 2131237855;

        public static int vehicle_focal_point = 2131237856;

        public static int vehicle_icon_add = 2131237857;

        public static int vehicle_icon_add_disabled = 2131237858;

        public static int vehicle_icon_add_pressed = 2131237859;

        public static int vehicle_icon_back = 2131237860;

        public static int vehicle_icon_back_p = 2131237861;

        public static int vehicle_icon_back_white_n = 2131237862;

        public static int vehicle_icon_back_white_p = 2131237863;

        // 车牌绑定图标
        public static int vehicle_icon_bind_plate_num = 2131237864;

        public static int vehicle_icon_bluetooth = 2131237865;

        public static int vehicle_icon_bluetooth_a = 2131237866;

        public static int vehicle_icon_bluetooth_s = 2131237867;

        public static int vehicle_icon_bluetooth_ua = 2131237868;

        public static int vehicle_icon_book_charge = 2131237869;

        public static int vehicle_icon_car_location = 2131237870;

        // 蓝色充电枪图标
        public static int vehicle_icon_charge_gun_blue = 2131237871;

        public static int vehicle_icon_charge_gun_green = 2131237872;

        public static int vehicle_icon_charge_gun_grey = 2131237873;

        public static int vehicle_icon_charge_gun_orange = 2131237874;

        public static int vehicle_icon_charge_now_n = 2131237875;

        public static int vehicle_icon_charge_now_p = 2131237876;

        public static int vehicle_icon_check_off = 2131237877;

        public static int vehicle_icon_check_on = 2131237878;

        public static int vehicle_icon_clean_n = 2131237879;

        public static int vehicle_icon_clean_p = 2131237880;

        public static int vehicle_icon_clock = 2131237881;

        public static int vehicle_icon_go = 2131237882;

        public static int vehicle_icon_go_auth = 2131237883;

        public static int vehicle_icon_go_p = 2131237884;

        public static int vehicle_icon_location_car = 2131237885;

        public static int vehicle_icon_location_circle = 2131237886;

        public static int vehicle_icon_location_grey = 2131237887;

        public static int vehicle_icon_map_location = 2131237888;

        public static int vehicle_icon_map_send_n = 2131237889;

        public static int vehicle_icon_map_send_p = 2131237890;

        public static int vehicle_icon_more = 2131237891;

        public static int vehicle_icon_more_p = 2131237892;

        public static int vehicle_icon_reduce = 2131237893;

        public static int vehicle_icon_reduce_disabled = 2131237894;

        public static int vehicle_icon_reduce_pressed = 2131237895;

        public static int vehicle_icon_refresh = 2131237896;

        public static int vehicle_icon_refresh_black = 2131237897;

        public static int vehicle_icon_refresh_grey = 2131237898;

        public static int vehicle_icon_share_code_loading = 2131237899;

        public static int vehicle_icon_share_code_refresh = 2131237900;

        public static int vehicle_icon_trash_can = 2131237901;

        public static int vehicle_icon_upgrade_fail = 2131237902;

        public static int vehicle_icon_upgrade_logo = 2131237903;

        public static int vehicle_icon_upgrade_success = 2131237904;

        public static int vehicle_img_ac_pin_wheel = 2131237905;

        public static int vehicle_img_background_charge = 2131237906;

        public static int vehicle_img_bg_charge_down = 2131237907;

        public static int vehicle_img_bg_order = 2131237908;

        public static int vehicle_img_car_model_charge = 2131237909;

        public static int vehicle_img_car_model_transparent = 2131237910;

        public static int vehicle_img_e_fence_car = 2131237911;

        public static int vehicle_img_e_fence_circle = 2131237912;

        public static int vehicle_img_left_side = 2131237913;

        public static int vehicle_img_map_blur_mask = 2131237914;

        public static int vehicle_img_no_history = 2131237915;

        public static int vehicle_img_no_order = 2131237916;

        public static int vehicle_img_no_upgrade_booking = 2131237917;

        public static int vehicle_img_progress_charge = 2131237918;

        public static int vehicle_img_right_side = 2131237919;

        // 扫描线
        public static int vehicle_img_scan_line = 2131237920;

        public static int vehicle_layer_bg_progress_bar_electricity = 2131237921;

        public static int vehicle_layer_bg_progress_bar_electronic_fence_radius = 2131237922;

        public static int vehicle_layer_bg_progress_bar_fuel = 2131237923;

        public static int vehicle_layer_bg_progress_upgrade = 2131237924;

        public static int vehicle_layer_img_e_fence = 2131237925;

        public static int vehicle_line_vertical_bg = 2131237926;

        public static int vehicle_list_icon_location = 2131237927;

        public static int vehicle_mapview_corner = 2131237928;

        public static int vehicle_selector_all_services = 2131237929;

        public static int vehicle_selector_bg_book_trip = 2131237930;

        public static int vehicle_selector_bg_button = 2131237931;

        public static int vehicle_selector_bg_button_share_to_wechat = 2131237932;

        public static int vehicle_selector_bg_button_short = 2131237933;

        public static int vehicle_selector_bg_calibrate_number = 2131237934;

        public static int vehicle_selector_bg_func_condition_info = 2131237935;

        public static int vehicle_selector_bg_func_driving_report = 2131237936;

        public static int vehicle_selector_bg_func_easy_connect = 2131237937;

        public static int vehicle_selector_bg_func_history_path = 2131237938;

        public static int vehicle_selector_bg_func_send_to_vehicle = 2131237939;

        public static int vehicle_selector_bg_func_vehicle_manage = 2131237940;

        public static int vehicle_selector_bg_select = 2131237941;

        public static int vehicle_selector_bg_status_warning_icon = 2131237942;

        public static int vehicle_selector_bg_tv_auth = 2131237943;

        public static int vehicle_selector_bg_vehicle_is_connected = 2131237944;

        public static int vehicle_selector_bg_vehicle_item = 2131237945;

        public static int vehicle_selector_checkbox_ota = 2131237946;

        public static int vehicle_selector_dk_activated_state = 2131237947;

        public static int vehicle_selector_icon_add = 2131237948;

        public static int vehicle_selector_icon_back = 2131237949;

        public static int vehicle_selector_icon_back_white = 2131237950;

        public static int vehicle_selector_icon_bluetooth = 2131237951;

        public static int vehicle_selector_icon_bluetooth_key = 2131237952;

        public static int vehicle_selector_icon_clean = 2131237953;

        public static int vehicle_selector_icon_flow_query = 2131237954;

        public static int vehicle_selector_icon_func_ac_engine = 2131237955;

        public static int vehicle_selector_icon_func_ac_minus = 2131237956;

        public static int vehicle_selector_icon_func_ac_plus = 2131237957;

        public static int vehicle_selector_icon_func_condition_info = 2131237958;

        public static int vehicle_selector_icon_func_door_close = 2131237959;

        public static int vehicle_selector_icon_func_door_open = 2131237960;

        public static int vehicle_selector_icon_func_driving_report = 2131237961;

        public static int vehicle_selector_icon_func_easy_connect = 2131237962;

        public static int vehicle_selector_icon_func_engine = 2131237963;

        public static int vehicle_selector_icon_func_flash_honk = 2131237964;

        public static int vehicle_selector_icon_func_history_path = 2131237965;

        public static int vehicle_selector_icon_func_send_to_vehicle = 2131237966;

        public static int vehicle_selector_icon_func_skylight_close = 2131237967;

        public static int vehicle_selector_icon_func_skylight_open = 2131237968;

        public static int vehicle_selector_icon_func_tailgate_close = 2131237969;

        public static int vehicle_selector_icon_func_tailgate_open = 2131237970;

        public static int vehicle_selector_icon_func_vehicle_manage = 2131237971;

        public static int vehicle_selector_icon_func_window_breath = 2131237972;

        public static int vehicle_selector_icon_func_window_close = 2131237973;

        public static int vehicle_selector_icon_func_window_open = 2131237974;

        public static int vehicle_selector_icon_func_window_open_half = 2131237975;

        public static int vehicle_selector_icon_go = 2131237976;

        public static int vehicle_selector_icon_key_grant_bluetooth = 2131237977;

        public static int vehicle_selector_icon_map_send = 2131237978;

        public static int vehicle_selector_icon_map_send_or_center = 2131237979;

        public static int vehicle_selector_icon_more = 2131237980;

        public static int vehicle_selector_icon_ota = 2131237981;

        public static int vehicle_selector_icon_reduce = 2131237982;

        public static int vehicle_selector_icon_refresh = 2131237983;

        public static int vehicle_selector_icon_remote_diagnose = 2131237984;

        public static int vehicle_selector_icon_scan_code = 2131237985;

        public static int vehicle_selector_icon_setting = 2131237986;

        public static int vehicle_selector_icon_upgrade_result = 2131237987;

        public static int vehicle_selector_seat_warm_ventilate = 2131237988;

        public static int vehicle_selector_seat_warm_ventilate_switch = 2131237989;

        // 开关轨迹
        public static int vehicle_selector_switch_track = 2131237990;

        public static int vehicle_selector_vl_icon_charge_spot = 2131237991;

        public static int vehicle_selector_vl_icon_fence = 2131237992;

        public static int vehicle_selector_vl_icon_search = 2131237993;

        public static int vehicle_selector_vl_icon_user_position = 2131237994;

        public static int vehicle_selector_vl_icon_vehicle_position = 2131237995;

        public static int vehicle_shape_ac_bg_operation = 2131237996;

        public static int vehicle_shape_bg_button_d = 2131237997;

        public static int vehicle_shape_bg_charge_down = 2131237998;

        public static int vehicle_shape_bg_charge_status = 2131237999;

        public static int vehicle_shape_bg_dialog = 2131238000;

        public static int vehicle_shape_bg_gradient_grey = 2131238001;

        public static int vehicle_shape_bg_gray_round12 = 2131238002;

        public static int vehicle_shape_bg_gray_round8 = 2131238003;

        public static int vehicle_shape_bg_grey_round12 = 2131238004;

        public static int vehicle_shape_bg_grey_round8 = 2131238005;

        public static int vehicle_shape_bg_header_package = 2131238006;

        public static int vehicle_shape_bg_mark_line = 2131238007;

        public static int vehicle_shape_bg_mileage = 2131238008;

        public static int vehicle_shape_bg_search_item = 2131238009;

        public static int vehicle_shape_bg_share_code = 2131238010;

        public static int vehicle_shape_bg_status_warning = 2131238011;

        public static int vehicle_shape_bg_tab = 2131238012;

        public static int vehicle_shape_bg_tab_indicator = 2131238013;

        public static int vehicle_shape_bg_top = 2131238014;

        public static int vehicle_shape_bg_top_round_corners = 2131238015;

        public static int vehicle_shape_bg_tv_tire_pressure = 2131238016;

        public static int vehicle_shape_bg_upgrade_explain = 2131238017;

        public static int vehicle_shape_bg_vehicle_control = 2131238018;

        public static int vehicle_shape_bg_version = 2131238019;

        public static int vehicle_shape_bg_white_round12 = 2131238020;

        public static int vehicle_shape_bg_white_round8 = 2131238021;

        // 底部弹窗
        public static int vehicle_shape_bottom_sheet_dialog = 2131238022;

        public static int vehicle_shape_dot = 2131238023;

        public static int vehicle_shape_et_pin_focus = 2131238024;

        public static int vehicle_shape_et_pin_normal = 2131238025;

        public static int vehicle_shape_progress_fuel = 2131238026;

        public static int vehicle_shape_switch_thumb_normal = 2131238027;

        public static int vehicle_shape_switch_thumb_small = 2131238028;

        public static int vehicle_shape_switch_track = 2131238029;

        public static int vehicle_state_left_door = 2131238030;

        public static int vehicle_sub_buy_bg = 2131238031;

        public static int vehicle_sub_order_bg = 2131238032;

        public static int vehicle_white_corner3 = 2131238033;

        public static int vehicle_widget_point = 2131238034;

        // 缩放按钮背景
        public static int vl_bg_zoom = 2131238052;

        public static int vl_icon_charge_spot_n = 2131238053;

        public static int vl_icon_charge_spot_p = 2131238054;

        public static int vl_icon_fence_n = 2131238055;

        public static int vl_icon_fence_p = 2131238056;

        public static int vl_icon_fence_s = 2131238057;

        public static int vl_icon_point_user_position = 2131238058;

        public static int vl_icon_search_n = 2131238059;

        public static int vl_icon_search_p = 2131238060;

        public static int vl_icon_user_position_n = 2131238061;

        public static int vl_icon_user_position_p = 2131238062;

        public static int vl_icon_user_position_s = 2131238063;

        public static int vl_icon_vehicle_position_n = 2131238064;

        public static int vl_icon_vehicle_position_p = 2131238065;

        public static int vl_icon_vehicle_position_s = 2131238066;

        public static int vl_icon_zoom_in = 2131238067;

        public static int vl_icon_zoom_out = 2131238068;

        public static int vl_img_no_fence = 2131238069;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_bar_view = 2131296388;

        public static int adviser_card_iv = 2131296443;

        public static int adviser_detail_iv = 2131296444;

        public static int adviser_head_iv = 2131296445;

        public static int adviser_name_tip_tv = 2131296446;

        public static int adviser_name_title_tv = 2131296447;

        public static int adviser_phone_iv = 2131296448;

        public static int agree_protocol_tv = 2131296457;

        public static int arrow_right = 2131296536;

        public static int back_iv = 2131296590;

        public static int big_pic_fl = 2131296697;

        public static int btn_add_function = 2131297944;

        public static int btn_add_vehicle = 2131297945;

        public static int btn_buy_service = 2131297950;

        public static int btn_cancel = 2131297952;

        public static int btn_cancel_auth = 2131297953;

        public static int btn_cancel_book = 2131297954;

        public static int btn_check_or_book_or_see = 2131297956;

        public static int btn_confirm = 2131297961;

        public static int btn_create_fence = 2131297968;

        public static int btn_delete = 2131297970;

        public static int btn_done = 2131297976;

        public static int btn_key_activate = 2131297993;

        public static int btn_key_open_or_share = 2131297994;

        public static int btn_login_out = 2131297999;

        public static int btn_modify_fence = 2131298002;

        public static int btn_modify_or_book = 2131298003;

        public static int btn_next_step = 2131298008;

        public static int btn_now = 2131298009;

        public static int btn_pair = 2131298014;

        public static int btn_pay = 2131298016;

        public static int btn_remote_diagnose = 2131298025;

        public static int btn_reset = 2131298026;

        public static int btn_save = 2131298029;

        public static int btn_send_auth = 2131298033;

        public static int btn_share_to_wechat = 2131298038;

        public static int btn_upgrade_now = 2131298054;

        public static int buy_car_adviser_layout = 2131298089;

        public static int buy_car_layout = 2131298092;

        public static int buy_car_refresh_layout = 2131298093;

        public static int buy_car_sv = 2131298097;

        public static int buy_car_tv = 2131298098;

        public static int car_photo_iv = 2131298154;

        public static int cb_agree = 2131298191;

        public static int cdl_bottom = 2131298278;

        public static int cdl_result = 2131298279;

        // 车辆位置布局
        public static int cl_vehicle_position = 2131298464;

        public static int cv_quick_control = 2131298706;

        public static int day = 2131298719;

        public static int detail_show_rv = 2131298783;

        public static int down_iv = 2131298846;

        public static int element_pic_iv = 2131298910;

        public static int element_title_tv = 2131298911;

        public static int et_car_model = 2131298974;

        public static int et_code = 2131298977;

        public static int et_engine_num = 2131298989;

        public static int et_input = 2131298998;

        public static int et_phone = 2131299013;

        public static int et_plate_num = 2131299016;

        public static int et_value = 2131299028;

        public static int et_vin = 2131299030;

        public static int fcv = 2131299106;

        public static int fcv_book_trip = 2131299107;

        public static int fcv_bottom = 2131299108;

        public static int fcv_custom = 2131299109;

        public static int fcv_history = 2131299110;

        // 我的服务卡片
        public static int fcv_my_service = 2131299111;

        // 快捷操作卡片
        public static int fcv_quick_function = 2131299112;

        public static int fcv_result = 2131299113;

        public static int fcv_vehicle_location = 2131299114;

        public static int fl_car_model = 2131299163;

        public static int fl_circle = 2131299165;

        public static int fl_map = 2131299183;

        public static int fl_scan_area = 2131299206;

        public static int get_code_tv = 2131299417;

        public static int get_location_tv = 2131299420;

        public static int gl_cycle = 2131299429;

        public static int gl_grant_content = 2131299430;

        public static int gl_worry_free_service = 2131299441;

        public static int gl_worry_free_use = 2131299442;

        public static int hour = 2131299622;

        // 授权结束时间
        public static int in_auth_time_end = 2131299853;

        public static int in_authorize_manage = 2131299854;

        public static int in_book_cycle = 2131299856;

        public static int in_book_info_card = 2131299857;

        public static int in_book_time_end = 2131299858;

        public static int in_book_time_start = 2131299859;

        public static int in_car_info_card = 2131299862;

        public static int in_car_owner_key = 2131299863;

        public static int in_create_or_modify_fence = 2131299868;

        public static int in_current_fence = 2131299869;

        public static int in_easy_connect = 2131299871;

        public static int in_grant_time_end = 2131299876;

        public static int in_grant_time_start = 2131299877;

        public static int in_item1 = 2131299880;

        public static int in_item2 = 2131299881;

        public static int in_item3 = 2131299882;

        public static int in_item4 = 2131299883;

        public static int in_item_book_charge = 2131299884;

        public static int in_item_charge_now = 2131299885;

        public static int in_item_door_open_close = 2131299886;

        public static int in_item_flash_honk = 2131299887;

        public static int in_item_func0 = 2131299888;

        public static int in_item_func1 = 2131299889;

        public static int in_item_func2 = 2131299890;

        public static int in_item_func3 = 2131299891;

        public static int in_item_tailgate_open = 2131299892;

        public static int in_item_window_open_close = 2131299893;

        public static int in_seat1_box = 2131299905;

        public static int in_seat1_control = 2131299906;

        public static int in_seat2_box = 2131299907;

        public static int in_seat2_control = 2131299908;

        public static int in_seat3_box = 2131299909;

        public static int in_seat3_control = 2131299910;

        public static int in_seat4_box = 2131299911;

        public static int in_seat4_control = 2131299912;

        public static int in_status_warning = 2131299917;

        public static int in_step1 = 2131299918;

        public static int in_step2 = 2131299919;

        public static int in_title_bar = 2131299920;

        public static int inf_installing = 2131299943;

        public static int inf_upgrade_now = 2131299944;

        public static int input_code_et = 2131299960;

        public static int input_code_layout = 2131299961;

        public static int input_tel_et = 2131299977;

        public static int input_tel_layout = 2131299978;

        public static int iv_ac_background = 2131300167;

        public static int iv_ac_minus = 2131300168;

        public static int iv_ac_plus = 2131300169;

        public static int iv_action = 2131300170;

        public static int iv_app_logo = 2131300190;

        public static int iv_back = 2131300202;

        public static int iv_bg_empty = 2131300208;

        public static int iv_bg_no_fence = 2131300209;

        public static int iv_bg_remain_flow = 2131300210;

        public static int iv_bluetooth = 2131300214;

        public static int iv_blur_mask = 2131300217;

        public static int iv_btn_cold = 2131300225;

        public static int iv_btn_defrost = 2131300226;

        public static int iv_btn_engine = 2131300227;

        public static int iv_btn_heat = 2131300228;

        public static int iv_car_mode = 2131300239;

        public static int iv_car_model = 2131300240;

        public static int iv_car_model_charge = 2131300241;

        public static int iv_car_model_main = 2131300242;

        public static int iv_car_model_normal = 2131300243;

        public static int iv_charge_gun_status = 2131300258;

        public static int iv_charge_status = 2131300259;

        public static int iv_circle_status_warning = 2131300262;

        public static int iv_clear = 2131300263;

        public static int iv_clear_car_model = 2131300264;

        public static int iv_clear_engine_num = 2131300265;

        public static int iv_clear_phone = 2131300266;

        public static int iv_clear_plate_num = 2131300267;

        public static int iv_clear_vin = 2131300268;

        public static int iv_close = 2131300270;

        public static int iv_control_icon = 2131300299;

        public static int iv_delete_key = 2131300315;

        public static int iv_effect_seat1 = 2131300345;

        public static int iv_effect_seat2 = 2131300346;

        public static int iv_effect_seat3 = 2131300347;

        public static int iv_effect_seat4 = 2131300348;

        public static int iv_extra_action = 2131300363;

        public static int iv_fake_bg = 2131300365;

        public static int iv_fence_center = 2131300369;

        public static int iv_front_cover_warning = 2131300378;

        public static int iv_func_fence = 2131300379;

        public static int iv_func_user_position = 2131300380;

        public static int iv_func_vehicle_position = 2131300381;

        public static int iv_function_bg = 2131300382;

        public static int iv_function_icon = 2131300383;

        public static int iv_function_loading = 2131300384;

        public static int iv_icon = 2131300433;

        public static int iv_icon_bluetooth = 2131300434;

        public static int iv_icon_location1 = 2131300435;

        public static int iv_icon_location2 = 2131300436;

        public static int iv_install_result = 2131300445;

        public static int iv_key_state = 2131300451;

        public static int iv_left_front = 2131300456;

        public static int iv_left_rear = 2131300457;

        public static int iv_loading = 2131300469;

        public static int iv_location = 2131300471;

        public static int iv_logo = 2131300475;

        public static int iv_more = 2131300494;

        public static int iv_no_booking = 2131300531;

        public static int iv_no_history = 2131300532;

        public static int iv_no_order = 2131300533;

        public static int iv_operate_ventilate = 2131300544;

        public static int iv_operate_warm = 2131300545;

        public static int iv_qr_code = 2131300582;

        public static int iv_refresh = 2131300592;

        public static int iv_refresh_state = 2131300594;

        public static int iv_remain_electricity = 2131300595;

        public static int iv_remain_fuel = 2131300596;

        public static int iv_right_front = 2131300614;

        public static int iv_right_rear = 2131300615;

        public static int iv_scan_code = 2131300626;

        public static int iv_scan_line = 2131300628;

        public static int iv_scan_window = 2131300630;

        public static int iv_search = 2131300631;

        public static int iv_seat_switch = 2131300638;

        public static int iv_send_to_car = 2131300648;

        public static int iv_service_icon = 2131300649;

        public static int iv_skylight_warning = 2131300659;

        public static int iv_tailgate = 2131300682;

        public static int iv_tire_pressure_left_front = 2131300693;

        public static int iv_tire_pressure_left_rear = 2131300694;

        public static int iv_tire_pressure_right_front = 2131300695;

        public static int iv_tire_pressure_right_rear = 2131300696;

        public static int iv_title_action = 2131300697;

        public static int iv_tp_minus = 2131300705;

        public static int iv_tp_plus = 2131300706;

        public static int iv_tsp_state = 2131300711;

        // 车辆左侧图片
        public static int iv_vehicle_left_side = 2131300733;

        public static int iv_vehicle_licence = 2131300734;

        public static int iv_vehicle_more = 2131300735;

        public static int iv_vehicle_right_side = 2131300736;

        public static int iv_vehicle_setting = 2131300737;

        public static int iv_zoom_in = 2131300766;

        public static int iv_zoom_out = 2131300767;

        public static int leftBottom = 2131300943;

        public static int leftTop = 2131300946;

        public static int left_in_left_bottom = 2131300962;

        public static int left_in_left_top = 2131300963;

        public static int left_in_right_bottom = 2131300964;

        // 顶部空调
        public static int ll_ac_top = 2131301068;

        public static int ll_all_service_and_function = 2131301081;

        public static int ll_bottom_frag = 2131301096;

        public static int ll_bottom_seats = 2131301097;

        public static int ll_btn_save_or_delete = 2131301100;

        public static int ll_button = 2131301101;

        public static int ll_buttons = 2131301103;

        public static int ll_car_inf = 2131301109;

        public static int ll_car_model = 2131301110;

        public static int ll_charge_status = 2131301114;

        public static int ll_content = 2131301129;

        public static int ll_engine_num = 2131301159;

        public static int ll_explain = 2131301162;

        public static int ll_fence_center = 2131301164;

        public static int ll_fence_radius = 2131301165;

        public static int ll_four_square = 2131301169;

        public static int ll_front_cover_status = 2131301170;

        public static int ll_functions = 2131301172;

        public static int ll_has_remote_auth = 2131301176;

        public static int ll_left_front_status = 2131301195;

        public static int ll_left_rear_status = 2131301196;

        public static int ll_location = 2131301205;

        public static int ll_location_desc = 2131301206;

        public static int ll_no_fence = 2131301228;

        public static int ll_operation = 2131301232;

        public static int ll_pkg_header = 2131301247;

        public static int ll_plate_num = 2131301250;

        public static int ll_remain_electricity = 2131301268;

        public static int ll_remain_fuel = 2131301269;

        public static int ll_right_front_status = 2131301277;

        public static int ll_right_rear_status = 2131301278;

        public static int ll_root = 2131301281;

        public static int ll_search = 2131301286;

        public static int ll_search_bar = 2131301287;

        public static int ll_services = 2131301291;

        public static int ll_skylight_status = 2131301295;

        public static int ll_source_service = 2131301299;

        public static int ll_status_warning = 2131301304;

        public static int ll_tailgate_status = 2131301309;

        public static int ll_temperature = 2131301311;

        public static int ll_tire_pressure_left_front = 2131301315;

        public static int ll_tire_pressure_left_rear = 2131301316;

        public static int ll_tire_pressure_right_front = 2131301317;

        public static int ll_tire_pressure_right_rear = 2131301318;

        public static int ll_top = 2131301323;

        public static int ll_top_seats = 2131301325;

        public static int ll_tsp_info = 2131301328;

        public static int ll_vin = 2131301338;

        public static int ll_zoom = 2131301350;

        public static int map_location = 2131301470;

        public static int map_view = 2131301472;

        public static int min = 2131301561;

        public static int month = 2131301596;

        public static int no_vehicle_fragment = 2131301960;

        public static int nsv = 2131302125;

        public static int nsv_list = 2131302126;

        public static int only_one_photo_iv = 2131302140;

        public static int only_one_video_iv = 2131302141;

        public static int options1 = 2131302152;

        public static int options2 = 2131302153;

        public static int options3 = 2131302154;

        public static int options_picker = 2131302155;

        public static int pag_battery = 2131302180;

        public static int pag_vc_flash_honk = 2131302181;

        public static int pag_vc_tailgate = 2131302182;

        public static int pag_vc_window = 2131302183;

        public static int pag_wind_left = 2131302184;

        public static int pag_wind_right = 2131302185;

        public static int pb_progress = 2131302271;

        public static int pb_remain_electricity = 2131302273;

        public static int pb_remain_flow = 2131302274;

        public static int pb_remain_fuel = 2131302275;

        public static int pb_surplus_fuel = 2131302278;

        public static int photo_vp = 2131302332;

        public static int photos_pic_iv = 2131302333;

        public static int photos_pic_sv = 2131302334;

        public static int photos_rv = 2131302335;

        public static int photos_tl = 2131302336;

        public static int photos_vp = 2131302337;

        public static int pic_index_tv = 2131302338;

        public static int privacy_agree_checkbox = 2131302453;

        public static int rb1 = 2131302511;

        public static int rb2 = 2131302512;

        public static int rb3 = 2131302513;

        public static int rb4 = 2131302514;

        public static int rb5 = 2131302515;

        public static int rf_bg_iv = 2131302657;

        public static int rf_photo_tl = 2131302658;

        public static int rf_photo_vp = 2131302659;

        public static int rg_self_calibrate = 2131302674;

        public static int rightBottom = 2131302681;

        public static int rightTop = 2131302683;

        public static int right_in_left_bottom = 2131302704;

        public static int right_in_right_bottom = 2131302705;

        public static int right_in_right_top = 2131302706;

        public static int rl_book_charge_record = 2131302750;

        public static int rl_car_location = 2131302769;

        public static int rl_car_model = 2131302770;

        public static int rl_charge_gun_status = 2131302777;

        public static int rl_charge_status = 2131302778;

        public static int rl_circle_flow = 2131302781;

        public static int rl_control_ac = 2131302791;

        public static int rl_control_seat = 2131302792;

        public static int rl_electronic_mileage = 2131302806;

        public static int rl_flow_service = 2131302816;

        public static int rl_layer1_effects = 2131302837;

        public static int rl_layer3_operations_left = 2131302838;

        public static int rl_layer3_operations_right = 2131302839;

        public static int rl_layer_pag_wind = 2131302840;

        public static int rl_layout_install_result = 2131302841;

        public static int rl_layout_installing = 2131302842;

        public static int rl_qr_code = 2131302906;

        // 电子围栏布局
        public static int rl_setting_electronic_fence = 2131302926;

        public static int rl_tire_pressure = 2131302954;

        public static int rl_title_bar = 2131302958;

        public static int rl_user_position = 2131302977;

        public static int rl_vehicle_left_side = 2131302978;

        public static int rl_vehicle_right_side = 2131302979;

        public static int rl_worry_free = 2131302983;

        public static int rv_all = 2131303123;

        public static int rv_custom_control = 2131303129;

        public static int rv_function = 2131303131;

        public static int rv_function_big = 2131303132;

        public static int rv_function_small = 2131303133;

        public static int rv_history_or_result = 2131303136;

        public static int rv_list = 2131303140;

        public static int rv_quick_control = 2131303148;

        public static int rv_search_results = 2131303154;

        public static int rv_shared_key = 2131303156;

        public static int rv_source = 2131303157;

        public static int rv_vehicles = 2131303159;

        public static int rv_warning = 2131303162;

        public static int sb_radius = 2131303192;

        public static int sb_tp_progress = 2131303193;

        public static int second = 2131303290;

        public static int see_detail_iv = 2131303299;

        public static int see_more_tv = 2131303300;

        public static int sms_code_tv = 2131303451;

        public static int space = 2131303465;

        public static int srl_refresh = 2131303525;

        public static int stub_install = 2131303578;

        public static int stub_upgrade_now = 2131303579;

        public static int sub_model_tl = 2131303592;

        // 所有服务功能
        public static int sv_all = 2131303614;

        public static int switch_book_charge = 2131303623;

        public static int switch_charge = 2131303625;

        public static int switch_fence = 2131303629;

        public static int tab_container_fl = 2131303654;

        public static int tab_item_tv = 2131303656;

        public static int tab_subtitle_tv = 2131303658;

        public static int tel_num_tv = 2131303693;

        public static int test_drive_button = 2131303704;

        public static int test_drive_tv = 2131303708;

        public static int test_driver_location = 2131303710;

        public static int test_driver_tv = 2131303711;

        public static int time_picker = 2131303790;

        public static int tl_all_order = 2131303846;

        public static int tl_all_service = 2131303847;

        public static int tl_all_type = 2131303848;

        public static int tl_condition = 2131303849;

        public static int tl_vehicle_widget = 2131303852;

        public static int tv1 = 2131304038;

        public static int tv2 = 2131304039;

        public static int tv3 = 2131304040;

        public static int tv4 = 2131304041;

        public static int tv5 = 2131304042;

        public static int tv6 = 2131304043;

        public static int tv7 = 2131304044;

        public static int tv8 = 2131304045;

        public static int tv_ability1 = 2131304104;

        public static int tv_ability2 = 2131304105;

        public static int tv_ability3 = 2131304106;

        public static int tv_ability4 = 2131304107;

        public static int tv_ability5 = 2131304108;

        public static int tv_ability6 = 2131304109;

        // 空调状态
        public static int tv_ac_status = 2131304113;

        // 空调温度
        public static int tv_ac_temperature = 2131304114;

        public static int tv_account_service = 2131304115;

        public static int tv_action = 2131304116;

        public static int tv_activate_hint = 2131304122;

        public static int tv_all_service_and_function = 2131304139;

        public static int tv_app_name = 2131304152;

        public static int tv_auth_content = 2131304178;

        public static int tv_auth_state = 2131304179;

        public static int tv_bluetooth_key_manual = 2131304208;

        public static int tv_book_charge = 2131304212;

        public static int tv_book_state = 2131304213;

        public static int tv_book_time = 2131304214;

        public static int tv_car_desc = 2131304236;

        public static int tv_car_location = 2131304239;

        public static int tv_car_mall = 2131304240;

        public static int tv_car_mileage = 2131304241;

        public static int tv_car_mileage_electric = 2131304242;

        public static int tv_car_mileage_electric_unit = 2131304243;

        public static int tv_car_mileage_unit = 2131304244;

        public static int tv_car_model_name = 2131304246;

        public static int tv_car_name = 2131304247;

        public static int tv_car_owner_key = 2131304252;

        public static int tv_car_status = 2131304254;

        public static int tv_car_status_split = 2131304255;

        public static int tv_car_type = 2131304257;

        public static int tv_car_vin = 2131304258;

        public static int tv_center_hint = 2131304265;

        public static int tv_charge_cycle = 2131304267;

        public static int tv_charge_gun_status = 2131304268;

        public static int tv_charge_hint = 2131304269;

        public static int tv_charge_setting = 2131304270;

        public static int tv_charge_status = 2131304271;

        public static int tv_charge_time = 2131304272;

        // 清除历史
        public static int tv_clear_history = 2131304287;

        public static int tv_control_name = 2131304351;

        public static int tv_create_time = 2131304360;

        public static int tv_create_time_name = 2131304361;

        public static int tv_cur_fence = 2131304369;

        public static int tv_detail = 2131304400;

        public static int tv_duration = 2131304438;

        public static int tv_duration_unit = 2131304439;

        public static int tv_edit_info = 2131304446;

        // 电量剩余里程名称
        public static int tv_endurance_electronic_mileage_name = 2131304459;

        // 电量剩余里程单位
        public static int tv_endurance_electronic_mileage_unit = 2131304460;

        // 电量剩余里程值
        public static int tv_endurance_electronic_mileage_value = 2131304461;

        // 续航里程名称
        public static int tv_endurance_mileage_name = 2131304462;

        // 续航里程单位
        public static int tv_endurance_mileage_unit = 2131304463;

        // 续航里程值
        public static int tv_endurance_mileage_value = 2131304464;

        // 可续里程数1~3
        public static int tv_endure1 = 2131304465;

        public static int tv_endure2 = 2131304466;

        public static int tv_endure3 = 2131304467;

        public static int tv_engine_name = 2131304473;

        public static int tv_fence_center = 2131304506;

        public static int tv_fence_center_address = 2131304507;

        public static int tv_fence_center_name = 2131304508;

        public static int tv_fence_radius = 2131304509;

        public static int tv_fence_radius_name = 2131304510;

        public static int tv_fence_warning = 2131304511;

        public static int tv_finance_calculator = 2131304512;

        public static int tv_first_maintenance = 2131304518;

        // 流量服务
        public static int tv_flow_service = 2131304528;

        public static int tv_flow_service_name = 2131304529;

        // 前盖
        public static int tv_front_cover_name = 2131304541;

        public static int tv_front_cover_value = 2131304542;

        public static int tv_function_name = 2131304544;

        public static int tv_good_name = 2131304553;

        public static int tv_good_name_name = 2131304554;

        public static int tv_good_price = 2131304555;

        public static int tv_good_price_name = 2131304556;

        public static int tv_grant_content = 2131304563;

        public static int tv_grant_content_name = 2131304564;

        public static int tv_grant_period_title = 2131304565;

        public static int tv_grant_time = 2131304566;

        public static int tv_hint = 2131304589;

        public static int tv_hint_mileage = 2131304596;

        public static int tv_install_result = 2131304628;

        public static int tv_is_connected = 2131304640;

        public static int tv_item_name = 2131304644;

        public static int tv_key_state = 2131304652;

        public static int tv_left_front_door_name = 2131304667;

        public static int tv_left_front_door_value = 2131304668;

        public static int tv_left_front_window_name = 2131304669;

        public static int tv_left_front_window_value = 2131304670;

        public static int tv_left_rear_door_name = 2131304671;

        public static int tv_left_rear_door_value = 2131304672;

        public static int tv_left_rear_window_name = 2131304673;

        public static int tv_left_rear_window_value = 2131304674;

        public static int tv_location_address = 2131304689;

        public static int tv_location_poi = 2131304694;

        // 保养手册
        public static int tv_maintenance_book = 2131304709;

        public static int tv_mileage = 2131304728;

        public static int tv_msg_warning = 2131304742;

        public static int tv_my_car = 2131304761;

        public static int tv_name = 2131304768;

        public static int tv_no_book = 2131304807;

        public static int tv_no_booking = 2131304808;

        public static int tv_no_fence = 2131304813;

        public static int tv_no_more_tip = 2131304814;

        public static int tv_no_order = 2131304816;

        public static int tv_order_no = 2131304853;

        public static int tv_order_no_name = 2131304854;

        public static int tv_pair_code = 2131304863;

        public static int tv_payment_state = 2131304866;

        public static int tv_period_of_validity = 2131304871;

        public static int tv_phone = 2131304878;

        public static int tv_phone_call = 2131304879;

        public static int tv_pkg_flow_num = 2131304896;

        public static int tv_pkg_name = 2131304897;

        public static int tv_pkg_period = 2131304898;

        public static int tv_pkg_price = 2131304899;

        public static int tv_pkg_price_unit = 2131304900;

        public static int tv_pkg_size = 2131304901;

        public static int tv_plate_num_name = 2131304905;

        public static int tv_plate_number = 2131304906;

        public static int tv_progress = 2131304931;

        public static int tv_pull_status = 2131304942;

        public static int tv_remain_days = 2131304967;

        public static int tv_remain_electricity = 2131304968;

        public static int tv_remain_electricity_unit = 2131304969;

        public static int tv_remain_flow = 2131304970;

        public static int tv_remain_flow_hint = 2131304971;

        public static int tv_remain_flow_unit = 2131304972;

        public static int tv_remain_fuel = 2131304973;

        public static int tv_remain_fuel_unit = 2131304974;

        public static int tv_right_front_door_name = 2131305002;

        public static int tv_right_front_door_value = 2131305003;

        public static int tv_right_front_window_name = 2131305004;

        public static int tv_right_front_window_value = 2131305005;

        public static int tv_right_rear_door_name = 2131305006;

        public static int tv_right_rear_door_value = 2131305007;

        public static int tv_right_rear_window_name = 2131305008;

        public static int tv_right_rear_window_value = 2131305009;

        public static int tv_road_rescue = 2131305013;

        public static int tv_search = 2131305044;

        public static int tv_service_name = 2131305060;

        public static int tv_service_period = 2131305061;

        public static int tv_service_site = 2131305063;

        public static int tv_setting_name = 2131305074;

        public static int tv_share_log = 2131305078;

        public static int tv_shared_key = 2131305080;

        public static int tv_sheet_title = 2131305081;

        public static int tv_skylight_name = 2131305094;

        public static int tv_skylight_value = 2131305095;

        public static int tv_source_service = 2131305100;

        public static int tv_status_warning = 2131305119;

        public static int tv_step_desc = 2131305120;

        public static int tv_step_number = 2131305121;

        public static int tv_sub_hint = 2131305130;

        public static int tv_sub_hint2 = 2131305131;

        public static int tv_surplus_fuel = 2131305139;

        public static int tv_tailgate_name = 2131305149;

        public static int tv_tailgate_value = 2131305150;

        public static int tv_temperature = 2131305151;

        public static int tv_temperature_source = 2131305153;

        public static int tv_temperature_unit = 2131305154;

        public static int tv_time = 2131305168;

        public static int tv_time_name = 2131305173;

        public static int tv_time_setting = 2131305175;

        public static int tv_tire_pressure_hint = 2131305180;

        public static int tv_tire_pressure_left_front_name = 2131305181;

        public static int tv_tire_pressure_left_front_value = 2131305182;

        public static int tv_tire_pressure_left_rear_name = 2131305183;

        public static int tv_tire_pressure_left_rear_value = 2131305184;

        public static int tv_tire_pressure_right_front_name = 2131305185;

        public static int tv_tire_pressure_right_front_value = 2131305186;

        public static int tv_tire_pressure_right_rear_name = 2131305187;

        public static int tv_tire_pressure_right_rear_value = 2131305188;

        public static int tv_title = 2131305189;

        public static int tv_title_book_trip = 2131305194;

        public static int tv_title_my_service = 2131305200;

        public static int tv_title_quick_function = 2131305201;

        public static int tv_title_vehicle_location = 2131305202;

        public static int tv_total_mileage_name = 2131305216;

        public static int tv_total_mileage_unit = 2131305217;

        public static int tv_total_mileage_value = 2131305218;

        public static int tv_tsp_hint = 2131305226;

        public static int tv_tsp_name = 2131305227;

        public static int tv_tsp_state = 2131305228;

        public static int tv_update_datetime = 2131305243;

        public static int tv_upgrade_content = 2131305245;

        public static int tv_upgrade_content_name = 2131305246;

        public static int tv_upgrade_detail = 2131305247;

        public static int tv_upgrade_hint = 2131305248;

        public static int tv_upgrade_warn = 2131305249;

        public static int tv_upgrading_hint = 2131305250;

        public static int tv_use_it = 2131305254;

        public static int tv_user_address = 2131305261;

        public static int tv_user_address_name = 2131305262;

        public static int tv_user_car_distance1 = 2131305263;

        public static int tv_vehicle = 2131305269;

        public static int tv_vehicle_address = 2131305270;

        public static int tv_vehicle_address_name = 2131305271;

        // 版本号
        public static int tv_version = 2131305272;

        public static int tv_vin = 2131305274;

        public static int tv_vin_name = 2131305275;

        public static int tv_warning_state = 2131305294;

        public static int tv_warning_widget = 2131305295;

        public static int tv_widget_name = 2131305306;

        public static int tv_widget_state = 2131305307;

        public static int tv_worry_free_service = 2131305312;

        public static int tv_worry_free_use = 2131305313;

        public static int under_line_view = 2131305488;

        public static int v_anchor = 2131305542;

        public static int v_center = 2131305569;

        public static int v_divider = 2131305587;

        public static int v_divider1 = 2131305588;

        public static int v_divider2 = 2131305589;

        public static int v_empty = 2131305595;

        public static int v_line1 = 2131305633;

        public static int v_mask = 2131305646;

        public static int v_seat_placeholder = 2131305689;

        public static int vehicle_control_iv = 2131305741;

        // 座椅加热/通风档位指示
        public static int vehicle_id_seat_ventilate_gear = 2131305742;

        public static int vehicle_id_seat_warm_gear = 2131305743;

        public static int video_play_icon_iv = 2131305762;

        public static int vp_all_order = 2131305913;

        public static int vp_all_service = 2131305914;

        public static int vp_condition = 2131305917;

        public static int vp_keys = 2131305919;

        public static int year = 2131306044;

        private id() {
        }
    }

    public static final class layout {
        // 蓝牙钥匙激活
        public static int vehicle_activity_activate_bluetooth_key = 2131494976;

        public static int vehicle_activity_add_function = 2131494977;

        public static int vehicle_activity_add_vehicle = 2131494978;

        public static int vehicle_activity_air_condition = 2131494979;

        // 全部服务与功能
        public static int vehicle_activity_all_service_function = 2131494980;

        public static int vehicle_activity_bluetooth_key_manage = 2131494981;

        // 预约充电
        public static int vehicle_activity_book_charge = 2131494982;

        public static int vehicle_activity_buy_service = 2131494983;

        // 车辆照片
        public static int vehicle_activity_car_photos = 2131494984;

        public static int vehicle_activity_certificate = 2131494985;

        public static int vehicle_activity_custom_fucntion = 2131494986;

        // 钥匙授权管理
        public static int vehicle_activity_key_grant_manage = 2131494987;

        // 钥匙授权分享
        public static int vehicle_activity_key_grant_share = 2131494988;

        public static int vehicle_activity_my_booking = 2131494989;

        public static int vehicle_activity_network_service = 2131494990;

        public static int vehicle_activity_no_vehicle = 2131494991;

        public static int vehicle_activity_query_order = 2131494992;

        // 远程授权
        public static int vehicle_activity_remote_authorize = 2131494993;

        public static int vehicle_activity_sacn_code = 2131494994;

        public static int vehicle_activity_submit_order = 2131494995;

        // 车辆升级
        public static int vehicle_activity_upgrade = 2131494996;

        // 升级详情
        public static int vehicle_activity_upgrade_detail = 2131494997;

        public static int vehicle_activity_vehicle_condition = 2131494998;

        // 查看车辆位置
        public static int vehicle_activity_vehicle_location = 2131494999;

        // 车辆位置设置
        public static int vehicle_activity_vehicle_location_setting = 2131495000;

        // 车辆管理
        public static int vehicle_activity_vehicle_manage = 2131495001;

        // 车辆设置
        public static int vehicle_activity_vehicle_setting = 2131495002;

        // 虚拟车辆体验
        public static int vehicle_activity_virtual_experience = 2131495003;

        public static int vehicle_dialog_charge_cycle = 2131495004;

        public static int vehicle_dialog_confirm = 2131495005;

        public static int vehicle_dialog_confirm_control_cmd = 2131495006;

        public static int vehicle_dialog_confirm_control_cmd_open_door = 2131495007;

        public static int vehicle_dialog_confirm_hint_open_bluetooth_pe_mode = 2131495008;

        public static int vehicle_dialog_hint = 2131495009;

        // 解释蓝牙PE模式弹窗
        public static int vehicle_dialog_hint_explain_bluetooth_pe_mode = 2131495010;

        public static int vehicle_dialog_input_pair_code = 2131495011;

        public static int vehicle_dialog_self_calibrate = 2131495012;

        public static int vehicle_dialog_upgrade_hint = 2131495013;

        public static int vehicle_dialog_warning_list = 2131495014;

        public static int vehicle_fragment_book_trip = 2131495015;

        public static int vehicle_fragment_electronic_fence = 2131495016;

        public static int vehicle_fragment_list_order = 2131495017;

        public static int vehicle_fragment_list_package = 2131495018;

        public static int vehicle_fragment_my_own_keys = 2131495019;

        public static int vehicle_fragment_my_service = 2131495020;

        public static int vehicle_fragment_my_shared_keys = 2131495021;

        public static int vehicle_fragment_no_vehicle = 2131495022;

        public static int vehicle_fragment_only_one_photo = 2131495023;

        public static int vehicle_fragment_quick_function = 2131495024;

        // 搜索历史
        public static int vehicle_fragment_search_history = 2131495025;

        public static int vehicle_fragment_search_result = 2131495026;

        public static int vehicle_fragment_show_big_photo = 2131495027;

        public static int vehicle_fragment_show_photos = 2131495028;

        public static int vehicle_fragment_sub_page = 2131495029;

        // 显示我的位置Fragment
        public static int vehicle_fragment_user_position = 2131495030;

        public static int vehicle_fragment_vehicle = 2131495031;

        // 显示车辆位置Fragment
        public static int vehicle_fragment_vehicle_location = 2131495032;

        public static int vehicle_fragment_vehicle_main = 2131495033;

        public static int vehicle_fragment_vehicle_state = 2131495034;

        public static int vehicle_item_car_detail = 2131495035;

        public static int vehicle_item_car_photo = 2131495036;

        public static int vehicle_item_function_ac = 2131495037;

        public static int vehicle_item_function_fence = 2131495038;

        public static int vehicle_item_function_first = 2131495039;

        public static int vehicle_item_function_seat = 2131495040;

        public static int vehicle_item_function_second = 2131495041;

        public static int vehicle_item_function_third = 2131495042;

        public static int vehicle_item_grant = 2131495043;

        public static int vehicle_item_service = 2131495044;

        public static int vehicle_item_status_warning = 2131495045;

        public static int vehicle_item_vehicle = 2131495046;

        public static int vehicle_layout_ac_box = 2131495047;

        public static int vehicle_layout_activate_hint_step = 2131495048;

        public static int vehicle_layout_book_charge_time = 2131495049;

        public static int vehicle_layout_book_upgrade_info_card = 2131495050;

        public static int vehicle_layout_book_upgrade_time = 2131495051;

        // 底部弹窗
        public static int vehicle_layout_bottom_sheet_dialog = 2131495052;

        public static int vehicle_layout_car_info_card = 2131495053;

        public static int vehicle_layout_car_model = 2131495054;

        public static int vehicle_layout_car_owner_key = 2131495055;

        public static int vehicle_layout_car_widget_state = 2131495056;

        public static int vehicle_layout_current_electronic_fence = 2131495057;

        public static int vehicle_layout_edit_item = 2131495058;

        public static int vehicle_layout_grant_choose_date_time = 2131495059;

        public static int vehicle_layout_install = 2131495060;

        public static int vehicle_layout_item_map_search = 2131495061;

        public static int vehicle_layout_item_network = 2131495062;

        public static int vehicle_layout_item_order = 2131495063;

        public static int vehicle_layout_item_package = 2131495064;

        public static int vehicle_layout_item_setting = 2131495065;

        public static int vehicle_layout_item_tab_view = 2131495066;

        public static int vehicle_layout_item_tab_view_photos = 2131495067;

        public static int vehicle_layout_item_vehicle_control = 2131495068;

        public static int vehicle_layout_item_warning = 2131495069;

        public static int vehicle_layout_modify_electronic_fence = 2131495070;

        public static int vehicle_layout_select_time = 2131495071;

        public static int vehicle_layout_shared_key = 2131495072;

        public static int vehicle_layout_upgrade_now = 2131495073;

        public static int vehicle_layout_vehicle_condition_door_window = 2131495074;

        public static int vehicle_title_bar = 2131495075;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int arrow_left_white = 2131689473;

        public static int down_icon = 2131689497;

        public static int ic_launcher = 2131689505;

        public static int see_more_icon = 2131689534;

        public static int video_play_icon = 2131689550;

        public static int virtual_vehicle_car = 2131689551;

        private mipmap() {
        }
    }

    public static final class string {
        public static int vehicle_already_has_remote_auth = 2131892047;

        public static int vehicle_hint_bluetooth_key_pe_close = 2131892048;

        public static int vehicle_hint_bluetooth_key_pe_open = 2131892049;

        public static int vehicle_hint_ensure_near_vehicle_when_operate = 2131892050;

        public static int vehicle_hint_send_auth = 2131892051;

        public static int vehicle_hint_sim_certificate = 2131892052;

        public static int vehicle_hint_upgrade = 2131892053;

        public static int vehicle_in_processing = 2131892054;

        public static int vehicle_no_warning = 2131892055;

        public static int vehicle_not_found_location = 2131892056;

        public static int vehicle_plz_choose_center = 2131892057;

        public static int vehicle_plz_choose_time = 2131892058;

        public static int vehicle_save = 2131892059;

        public static int vehicle_virtual_unsupported = 2131892060;

        private string() {
        }
    }

    public static final class style {
        public static int AllServiceFunctionTabText = 2131951624;

        public static int BottomSheetDialog = 2131951939;

        public static int SubModelTabTextStyle = 2131952224;

        public static int VehicleBottomSheetDialog = 2131952612;

        public static int VehicleBottomSheetStyleWrapper = 2131952613;

        public static int VehicleButton = 2131952614;

        public static int VehicleButton_Dialog = 2131952615;

        public static int VehicleButton_Dialog_Cancel = 2131952616;

        public static int VehicleButton_Small = 2131952617;

        public static int VehicleChargeModeItem = 2131952618;

        public static int VehicleGridItem = 2131952619;

        public static int VehiclePageRefreshHeader = 2131952620;

        public static int VehicleSelfCalibrateNumber = 2131952621;

        public static int VehicleSwitch = 2131952622;

        public static int VehicleSwitch_Normal = 2131952623;

        public static int VehicleSwitch_Small = 2131952624;

        public static int VehicleWorryFreeTextView = 2131952625;

        public static int Widget_MaterialProgressBar_ProgressBar = 2131953002;

        public static int bottomSheetStyleWrapper = 2131953038;

        private style() {
        }
    }

    public static final class styleable {
        public static int FocalPointView_cornerDirection = 0x00000000;

        public static int[] FocalPointView = { 2130969178 };

        private styleable() {
        }
    }
}
