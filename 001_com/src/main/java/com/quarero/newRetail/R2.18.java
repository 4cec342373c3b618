package com.quarero.newRetail;

/**
 * Every field in this class is public static final with a literal initializer, so each one is a
 * compile-time constant. Java copies such values into any class that reads them at compile time. A
 * changed value only reaches the callers after they are recompiled too.
 */
public final class R2 {

    /**
     * The constants are grouped under a nested class named drawable, so each name is qualified by
     * that group. Another group could reuse a short name like dim without a clash, because the
     * qualified names would differ.
     */
    public static final class drawable {
        /**
         * This is the lowest value in the group, 0x336c or 13164 decimal. The range runs without
         * gaps from here to 0x3500 on the last entry. 0x3500 minus 0x336c is 0x194, which is 404,
         * so the group holds 405 names and 405 distinct values.
         */
        public static final int common_btn_ok_selector = 0x0000336c;
        public static final int common_red_round_rectangle_selector = 0x0000336d;
        public static final int common_virtual_second_land_left_bg = 0x0000336e;
        public static final int common_virtual_second_land_right_bg = 0x0000336f;
        public static final int common_virtual_second_land_top_bg = 0x00003370;
        public static final int common_white_back_selector = 0x00003371;
        /**
         * This is the seventh entry, and its value follows from the start of the run: 0x336c + 6 =
         * 0x3372. Any entry's value minus 0x336c gives its zero-based position in the list.
         */
        public static final int compass_car_256 = 0x00003372;
        public static final int compass_car_256_gray = 0x00003373;
        public static final int compass_car_opacity_126 = 0x00003374;
        public static final int compass_car_opacity_126_gray = 0x00003375;
        public static final int compass_car_steeringwheel_border = 0x00003376;
        public static final int compass_car_steeringwheel_border_night = 0x00003377;
        /**
         * The day and night variants sit next to each other only because of the name sort, not
         * because their values are tied. The night entry is the day entry plus one here, but that
         * holds only where no other name sorts between them.
         */
        public static final int compass_car_steeringwheel_east = 0x00003378;
        public static final int compass_car_steeringwheel_east_night = 0x00003379;
        public static final int compass_car_steeringwheel_north = 0x0000337a;
        public static final int compass_car_steeringwheel_north_night = 0x0000337b;
        public static final int compass_car_steeringwheel_south = 0x0000337c;
        public static final int compass_car_steeringwheel_south_night = 0x0000337d;
        public static final int compass_car_steeringwheel_west = 0x0000337e;
        public static final int compass_car_steeringwheel_west_night = 0x0000337f;
        public static final int compass_east = 0x00003380;
        public static final int compass_line = 0x00003381;
        public static final int compass_north = 0x00003382;
        public static final int compass_shadow_breathe_blue_256 = 0x00003383;
        public static final int compass_south = 0x00003384;
        public static final int compass_steeringwheel_north_28 = 0x00003385;
        public static final int compass_steeringwheel_north_28_night = 0x00003386;
        public static final int compass_west = 0x00003387;
        public static final int compassiconrediddrivesmartposcircle = 0x00003388;
        public static final int compassiconresiddriveplanposcararcgray = 0x00003389;
        public static final int complaint_et_bg = 0x0000338a;
        public static final int complaint_photo_add = 0x0000338b;
        public static final int complaint_rb_icon = 0x0000338c;
        public static final int congestion_bubble_left_bottom = 0x0000338d;
        public static final int congestion_bubble_left_top = 0x0000338e;
        public static final int congestion_bubble_right_bottom = 0x0000338f;
        public static final int congestion_bubble_right_top = 0x00003390;
        public static final int conn_help_bg = 0x00003391;
        public static final int connect_pro = 0x00003392;
        public static final int control_btn_bg = 0x00003393;
        public static final int control_btn_bg_night = 0x00003394;
        public static final int control_btn_bg_press = 0x00003395;
        public static final int control_btn_bg_press_night = 0x00003396;
        public static final int controller_history_and_fav_guide_close_nomal = 0x00003397;
        public static final int corner_white_background = 0x00003398;
        public static final int corner_white_top_background = 0x00003399;
        public static final int corner_white_top_bg = 0x0000339a;
        public static final int cover_help = 0x0000339b;
        public static final int cover_help_pressed = 0x0000339c;
        public static final int cover_input_bg = 0x0000339d;
        public static final int cover_logo = 0x0000339e;
        public static final int cover_tv_mirror_bg = 0x0000339f;
        public static final int cover_vip = 0x000033a0;
        public static final int cruise_accident_prone = 0x000033a1;
        public static final int cruise_around = 0x000033a2;
        public static final int cruise_around_left = 0x000033a3;
        public static final int cruise_around_right = 0x000033a4;
        public static final int cruise_both_sides_narrow = 0x000033a5;
        public static final int cruise_car_intersect_left = 0x000033a6;
        public static final int cruise_car_intersect_right = 0x000033a7;
        public static final int cruise_continue_detour = 0x000033a8;
        public static final int cruise_danger = 0x000033a9;
        public static final int cruise_donward_slope = 0x000033aa;
        public static final int cruise_ferry = 0x000033ab;
        public static final int cruise_ground_slippery = 0x000033ac;
        public static final int cruise_keeper_railway_crossing = 0x000033ad;
        public static final int cruise_mountain_danger_left = 0x000033ae;
        public static final int cruise_mountain_danger_right = 0x000033af;
        public static final int cruise_narrow_bridge = 0x000033b0;
        public static final int cruise_narrow_left_side = 0x000033b1;
        public static final int cruise_narrow_right_side = 0x000033b2;
        public static final int cruise_no_passing = 0x000033b3;
        public static final int cruise_nokeeper_railway_crossing = 0x000033b4;
        public static final int cruise_reverse_detour = 0x000033b5;
        public static final int cruise_rock_fall_left = 0x000033b6;
        public static final int cruise_rock_fall_right = 0x000033b7;
        public static final int cruise_rough_road = 0x000033b8;
        public static final int cruise_sharp_turn_left = 0x000033b9;
        public static final int cruise_sharp_turn_right = 0x000033ba;
        public static final int cruise_slow_down = 0x000033bb;
        public static final int cruise_through_school = 0x000033bc;
        public static final int cruise_through_village = 0x000033bd;
        public static final int cruise_tunnel = 0x000033be;
        public static final int cruise_upward_slope = 0x000033bf;
        public static final int cruise_water_road = 0x000033c0;
        public static final int cruise_wind_area = 0x000033c1;
        public static final int currentlayer_bg = 0x000033c2;
        public static final int cusp = 0x000033c3;
        public static final int d_permission_next = 0x000033c4;
        public static final int d_permission_start = 0x000033c5;
        public static final int danger_permission_indicator = 0x000033c6;
        /**
         * Spellings are kept exactly as they appear. Callers refer to these fields by name, so
         * renaming one breaks every use of it, even though the value stays the same.
         */
        public static final int dangqianpeidai = 0x000033c7;
        public static final int dashcam_ic_list_download = 0x000033c8;
        public static final int dashcam_ic_list_suspend = 0x000033c9;
        public static final int day_night_mode_bg = 0x000033ca;
        public static final int day_night_mode_item = 0x000033cb;
        public static final int default_carreport_bubble = 0x000033cc;
        public static final int default_common_carlocation_compass = 0x000033cd;
        public static final int default_common_carlocation_compass_east_day = 0x000033ce;
        public static final int default_common_carlocation_compass_east_night = 0x000033cf;
        public static final int default_common_carlocation_compass_night = 0x000033d0;
        /**
         * Nouth is the literal field name. Code elsewhere that uses this constant must spell it
         * the same way.
         */
        public static final int default_common_carlocation_compass_nouth_day = 0x000033d1;
        public static final int default_common_carlocation_compass_nouth_night = 0x000033d2;
        public static final int default_common_carlocation_compass_south_day = 0x000033d3;
        public static final int default_common_carlocation_compass_south_night = 0x000033d4;
        public static final int default_common_carlocation_compass_west_day = 0x000033d5;
        public static final int default_common_carlocation_compass_west_night = 0x000033d6;
        public static final int default_common_route_foot_greenpoint = 0x000033d7;
        public static final int default_label_bg = 0x000033d8;
        public static final int default_layer_camera_combine_day = 0x000033d9;
        public static final int default_layer_camera_combine_night = 0x000033da;
        public static final int default_layer_texture_roadclose_normal = 0x000033db;
        public static final int default_navi_atm_highlighted = 0x000033dc;
        public static final int default_navi_atm_normal = 0x000033dd;
        public static final int default_navi_electric_highlighted = 0x000033de;
        public static final int default_navi_electric_normal = 0x000033df;
        public static final int default_navi_gas_highlighted = 0x000033e0;
        public static final int default_navi_gas_normal = 0x000033e1;
        public static final int default_navi_layer_bus_0 = 0x000033e2;
        public static final int default_navi_layer_bus_1 = 0x000033e3;
        public static final int default_navi_layer_bus_2 = 0x000033e4;
        /**
         * The numbered suffixes skip 3 and jump from 2 to 4, yet the values stay contiguous:
         * 0x33e4 is followed by 0x33e5. A suffix says nothing about the value. Code must not
         * compute a neighbour's value from the suffix number.
         */
        public static final int default_navi_layer_bus_4 = 0x000033e5;
        /**
         * The same 0, 1, 2, 4 suffix pattern repeats in each default_navi_layer set. Each set is
         * still a separate block of four consecutive values. For example, the camera set runs
         * 0x33e6 to 0x33e9.
         */
        public static final int default_navi_layer_camera_0 = 0x000033e6;
        public static final int default_navi_layer_camera_1 = 0x000033e7;
        public static final int default_navi_layer_camera_2 = 0x000033e8;
        public static final int default_navi_layer_camera_4 = 0x000033e9;
        public static final int default_navi_layer_emergency_0 = 0x000033ea;
        public static final int default_navi_layer_emergency_1 = 0x000033eb;
        public static final int default_navi_layer_emergency_2 = 0x000033ec;
        public static final int default_navi_layer_emergency_4 = 0x000033ed;
        public static final int default_navi_layer_light_0 = 0x000033ee;
        public static final int default_navi_layer_light_1 = 0x000033ef;
        public static final int default_navi_layer_light_2 = 0x000033f0;
        public static final int default_navi_layer_light_4 = 0x000033f1;
        public static final int default_navi_layer_speed_additional = 0x000033f2;
        public static final int default_navi_layer_speed_left = 0x000033f3;
        public static final int default_navi_layer_speed_normal = 0x000033f4;
        public static final int default_navi_layer_speed_right = 0x000033f5;
        public static final int default_navi_layer_test_speed_0 = 0x000033f6;
        public static final int default_navi_layer_test_speed_1 = 0x000033f7;
        public static final int default_navi_layer_test_speed_2 = 0x000033f8;
        public static final int default_navi_layer_test_speed_4 = 0x000033f9;
        public static final int default_navi_layer_unemergency_0 = 0x000033fa;
        public static final int default_navi_layer_unemergency_1 = 0x000033fb;
        public static final int default_navi_layer_unemergency_2 = 0x000033fc;
        public static final int default_navi_layer_unemergency_4 = 0x000033fd;
        /**
         * 0x33fe is followed by 0x33ff and then 0x3400. The run carries over into the next hex
         * digit with no gap. The single rule is still one greater than the entry above.
         */
        public static final int default_navi_new_location = 0x000033fe;
        public static final int default_navi_new_location_big = 0x000033ff;
        public static final int default_navi_oil_highlighted = 0x00003400;
        public static final int default_navi_oil_normal = 0x00003401;
        public static final int default_navi_oil_sh_highlighted = 0x00003402;
        public static final int default_navi_oil_sh_normal = 0x00003403;
        public static final int default_navi_oil_sy_highlighted = 0x00003404;
        public static final int default_navi_oil_sy_normal = 0x00003405;
        public static final int default_navi_repair_highlighted = 0x00003406;
        public static final int default_navi_repair_normal = 0x00003407;
        public static final int default_navi_restarea_highlighted = 0x00003408;
        public static final int default_navi_restarea_normal = 0x00003409;
        public static final int default_navi_route_brakes = 0x0000340a;
        public static final int default_navi_route_overspeed = 0x0000340b;
        public static final int default_navi_route_rush = 0x0000340c;
        public static final int default_navi_route_trafficlight = 0x0000340d;
        public static final int default_navi_route_trafficlight_night = 0x0000340e;
        public static final int default_navi_route_turn = 0x0000340f;
        public static final int default_navi_routedash_bg = 0x00003410;
        public static final int default_navi_startpoint = 0x00003411;
        public static final int default_navi_toilet_highlighted = 0x00003412;
        public static final int default_navi_toilet_normal = 0x00003413;
        public static final int default_navi_truck_limit_height = 0x00003414;
        public static final int default_navi_truck_limit_width = 0x00003415;
        public static final int default_path_layer_texture_accident_bubble = 0x00003416;
        public static final int default_path_layer_texture_accident_normal = 0x00003417;
        public static final int default_path_layer_texture_announcement_bubble = 0x00003418;
        public static final int default_path_layer_texture_announcement_normal = 0x00003419;
        public static final int default_path_layer_texture_construct_bubble = 0x0000341a;
        public static final int default_path_layer_texture_construct_normal = 0x0000341b;
        public static final int default_path_layer_texture_densefog_bubble = 0x0000341c;
        public static final int default_path_layer_texture_densefog_normal = 0x0000341d;
        public static final int default_path_layer_texture_fixed_bubble = 0x0000341e;
        public static final int default_path_layer_texture_fixed_normal = 0x0000341f;
        public static final int default_path_layer_texture_heavysnow_bubble = 0x00003420;
        public static final int default_path_layer_texture_heavysnow_normal = 0x00003421;
        public static final int default_path_layer_texture_obstacle_bubble = 0x00003422;
        public static final int default_path_layer_texture_obstacle_normal = 0x00003423;
        public static final int default_path_layer_texture_police_normal = 0x00003424;
        public static final int default_path_layer_texture_roadclose_bubble = 0x00003425;
        public static final int default_path_layer_texture_roadclose_normal = 0x00003426;
        public static final int default_path_layer_texture_slow_bubble = 0x00003427;
        public static final int default_path_layer_texture_slow_normal = 0x00003428;
        public static final int default_path_layer_texture_trafficcontrol_bubble = 0x00003429;
        public static final int default_path_layer_texture_trafficcontrol_normal = 0x0000342a;
        public static final int default_path_layer_texture_virtual_bubble = 0x0000342b;
        public static final int default_path_layer_texture_virtual_normal = 0x0000342c;
        public static final int default_path_layer_texture_warning_bubble = 0x0000342d;
        public static final int default_path_layer_texture_warning_normal = 0x0000342e;
        public static final int default_path_layer_texture_water_bubble = 0x0000342f;
        public static final int default_path_layer_texture_water_normal = 0x00003430;
        public static final int default_path_map_ferry_normal = 0x00003431;
        /**
         * This set has a 3 in its suffixes, unlike the 0, 1, 2, 4 sets above. It spans 0x3432 to
         * 0x3436, five consecutive values.
         */
        public static final int default_path_map_forbidden_0 = 0x00003432;
        public static final int default_path_map_forbidden_1 = 0x00003433;
        public static final int default_path_map_forbidden_2 = 0x00003434;
        public static final int default_path_map_forbidden_3 = 0x00003435;
        public static final int default_path_map_forbidden_4 = 0x00003436;
        /**
         * Numeric suffixes such as 81 and 82 are part of the name only. These fields hold 0x3437
         * and 0x3438, not values derived from those numbers.
         */
        public static final int default_path_map_roadfacility_81 = 0x00003437;
        public static final int default_path_map_roadfacility_82 = 0x00003438;
        public static final int default_path_map_walk_normal = 0x00003439;
        public static final int default_ptr_rotate = 0x0000343a;
        public static final int default_search_homepage_history_bus = 0x0000343b;
        public static final int default_search_homepage_history_subway = 0x0000343c;
        public static final int dele_new = 0x0000343d;
        public static final int design_bottom_navigation_item_background = 0x0000343e;
        public static final int design_fab_background = 0x0000343f;
        public static final int design_ic_visibility = 0x00003440;
        public static final int design_ic_visibility_off = 0x00003441;
        public static final int design_password_eye = 0x00003442;
        public static final int design_snackbar_background = 0x00003443;
        public static final int destroy_acconut_icon = 0x00003444;
        /**
         * The dial_0 to dial_9 values run from 0x3445 to 0x344e, in step with the digit. So dial_0
         * + n gives dial_n for n in 0 to 9. This holds only because no other name sorts between
         * these ten.
         */
        public static final int dial_0 = 0x00003445;
        public static final int dial_1 = 0x00003446;
        public static final int dial_2 = 0x00003447;
        public static final int dial_3 = 0x00003448;
        public static final int dial_4 = 0x00003449;
        public static final int dial_5 = 0x0000344a;
        public static final int dial_6 = 0x0000344b;
        public static final int dial_7 = 0x0000344c;
        public static final int dial_8 = 0x0000344d;
        public static final int dial_9 = 0x0000344e;
        public static final int dial_button_normal = 0x0000344f;
        public static final int dial_cancel = 0x00003450;
        public static final int dial_cancel_pressed = 0x00003451;
        /**
         * Dial_sharp and dial_x are not part of the digit run. Both sort after
         * dial_cancel_pressed, so adding 10 or 11 to dial_0 lands on dial_button_normal and
         * dial_cancel instead.
         */
        public static final int dial_sharp = 0x00003452;
        public static final int dial_x = 0x00003453;
        public static final int dialog_bg = 0x00003454;
        public static final int dialog_ble_base_bg = 0x00003455;
        public static final int dialog_friend_action_left_bg = 0x00003456;
        public static final int dialog_friend_action_middle_bg = 0x00003457;
        public static final int dialog_friend_action_right_bg = 0x00003458;
        public static final int dialog_friend_icon_close = 0x00003459;
        public static final int dialog_friend_icon_close_normal = 0x0000345a;
        public static final int dialog_friend_icon_close_pressed = 0x0000345b;
        public static final int dialog_friend_only_action_bg = 0x0000345c;
        public static final int dialog_gender_button = 0x0000345d;
        public static final int dialog_item_bg = 0x0000345e;
        public static final int dialog_item_left_bg = 0x0000345f;
        public static final int dialog_item_right_bg = 0x00003460;
        public static final int dialog_item_top_bg = 0x00003461;
        public static final int dialog_loading_45 = 0x00003462;
        public static final int dialog_multi_user_bg = 0x00003463;
        public static final int dialog_multi_user_item_divider = 0x00003464;
        public static final int dialog_silence_item_bottom_bg = 0x00003465;
        public static final int dialog_silence_item_center_bg = 0x00003466;
        public static final int dialog_speech_normal = 0x00003467;
        public static final int dialog_speech_select = 0x00003468;
        public static final int dialog_system_personal_details_gender_bg = 0x00003469;
        public static final int dialog_tyre_study_bg = 0x0000346a;
        public static final int dialog_user_top_bg = 0x0000346b;
        public static final int dianzan_off = 0x0000346c;
        public static final int dianzhan = 0x0000346d;
        public static final int dianzhan_home = 0x0000346e;
        public static final int dim = 0x0000346f;
        public static final int direction_function_bg = 0x00003470;
        public static final int direction_function_point_black = 0x00003471;
        public static final int direction_function_point_light = 0x00003472;
        public static final int discovery = 0x00003473;
        /**
         * Discovery002 sorts right after discovery because the digit 0 comes before the
         * underscore. It therefore takes 0x3474, ahead of the discovery_select entries.
         */
        public static final int discovery002 = 0x00003474;
        public static final int discovery_select = 0x00003475;
        public static final int discovery_select002 = 0x00003476;
        public static final int discovery_selectold002 = 0x00003477;
        public static final int divider_create_or_join = 0x00003478;
        public static final int divider_debug_item = 0x00003479;
        public static final int divider_mirror_follow_control = 0x0000347a;
        public static final int divider_muli_select = 0x0000347b;
        public static final int divider_neutral_destination_bar = 0x0000347c;
        public static final int divider_phone_control_car_item = 0x0000347d;
        public static final int dongtai = 0x0000347e;
        public static final int download_progressbar_bg = 0x0000347f;
        public static final int drawable_face_beauty = 0x00003480;
        public static final int drawable_face_filter = 0x00003481;
        public static final int drawable_face_move = 0x00003482;
        public static final int drawable_ota_progress = 0x00003483;
        public static final int drawable_panda_protocol_back = 0x00003484;
        public static final int drawable_silence_check_button = 0x00003485;
        public static final int drive_icon_restrict = 0x00003486;
        public static final int drive_icon_restrict_hl = 0x00003487;
        public static final int drive_map_lr_feeroad = 0x00003488;
        public static final int drive_map_lr_nofeeroad = 0x00003489;
        public static final int drive_traffic_accident_accident = 0x0000348a;
        public static final int drive_traffic_construction = 0x0000348b;
        public static final int drive_traffic_police_law_enforce = 0x0000348c;
        public static final int drive_traffic_ponding = 0x0000348d;
        public static final int drive_traffic_road_slow = 0x0000348e;
        public static final int drive_traffic_suspected = 0x0000348f;
        public static final int driver_common_top_input_bg = 0x00003490;
        public static final int driver_destination_search_top_search_bg = 0x00003491;
        public static final int driver_destination_search_top_search_button_selector = 0x00003492;
        public static final int driver_fav_edit_bg_night = 0x00003493;
        public static final int driver_favorite_icon_add = 0x00003494;
        public static final int driver_favorite_icon_add_normal = 0x00003495;
        public static final int driver_favorite_icon_add_pressed = 0x00003496;
        public static final int driver_favorite_icon_delete = 0x00003497;
        public static final int driver_follow_icon_back_normal = 0x00003498;
        public static final int driver_follow_icon_back_pressed = 0x00003499;
        public static final int driver_follow_icon_light_back = 0x0000349a;
        public static final int driver_follow_icon_light_map_back = 0x0000349b;
        public static final int driver_follow_icon_light_offline = 0x0000349c;
        public static final int driver_follow_icon_light_offline_normal = 0x0000349d;
        public static final int driver_follow_icon_light_offline_pressed = 0x0000349e;
        public static final int driver_follow_icon_light_search = 0x0000349f;
        public static final int driver_follow_icon_light_text_message = 0x000034a0;
        public static final int driver_follow_icon_light_voice = 0x000034a1;
        public static final int driver_follow_icon_night_back = 0x000034a2;
        public static final int driver_follow_icon_night_map_back = 0x000034a3;
        public static final int driver_follow_icon_night_offline = 0x000034a4;
        public static final int driver_follow_icon_night_offline_normal = 0x000034a5;
        public static final int driver_follow_icon_night_offline_pressed = 0x000034a6;
        public static final int driver_follow_icon_night_search = 0x000034a7;
        public static final int driver_follow_icon_night_text_message = 0x000034a8;
        public static final int driver_follow_icon_offline_map_guide_close = 0x000034a9;
        public static final int driver_follow_icon_search_normal = 0x000034aa;
        public static final int driver_follow_icon_search_pressed = 0x000034ab;
        public static final int driver_follow_new_bottom_action_parent_light_bg = 0x000034ac;
        public static final int driver_follow_new_bottom_action_parent_night_bg = 0x000034ad;
        public static final int driver_follow_new_bottom_bar_light_bg = 0x000034ae;
        public static final int driver_follow_new_bottom_bar_night_bg = 0x000034af;
        public static final int driver_follow_new_icon_already_favorite = 0x000034b0;
        public static final int driver_follow_new_icon_distance = 0x000034b1;
        public static final int driver_follow_new_icon_favorite = 0x000034b2;
        public static final int driver_follow_new_icon_navigation = 0x000034b3;
        public static final int driver_follow_new_left_speed_bg = 0x000034b4;
        public static final int driver_follow_offline_map_guide_bg = 0x000034b5;
        public static final int driver_icon_common_destination_company = 0x000034b6;
        public static final int driver_icon_common_destination_favorite = 0x000034b7;
        public static final int driver_icon_common_destination_home = 0x000034b8;
        public static final int driver_icon_common_destination_nearby = 0x000034b9;
        public static final int driver_navigation_bg_light_speed = 0x000034ba;
        public static final int driver_navigation_bg_night_speed = 0x000034bb;
        public static final int driver_navigation_continue_navigate_land_bg = 0x000034bc;
        public static final int driver_navigation_end_bg_park_info_window = 0x000034bd;
        public static final int driver_navigation_end_icon_exit = 0x000034be;
        public static final int driver_navigation_end_icon_exit_normal = 0x000034bf;
        public static final int driver_navigation_end_icon_exit_pressed = 0x000034c0;
        public static final int driver_navigation_end_icon_item_bg = 0x000034c1;
        public static final int driver_navigation_end_icon_park = 0x000034c2;
        public static final int driver_navigation_end_icon_park_checked = 0x000034c3;
        public static final int driver_navigation_end_icon_park_normal = 0x000034c4;
        public static final int driver_navigation_icon_light_preview = 0x000034c5;
        public static final int driver_navigation_icon_light_re_plan = 0x000034c6;
        public static final int driver_navigation_icon_light_setting = 0x000034c7;
        public static final int driver_navigation_icon_light_setting_normal = 0x000034c8;
        public static final int driver_navigation_icon_light_setting_pressed = 0x000034c9;
        public static final int driver_navigation_icon_navigation_progress_point = 0x000034ca;
        public static final int driver_navigation_icon_night_preview = 0x000034cb;
        public static final int driver_navigation_icon_night_re_plan = 0x000034cc;
        public static final int driver_navigation_icon_night_setting = 0x000034cd;
        public static final int driver_navigation_icon_night_setting_normal = 0x000034ce;
        public static final int driver_navigation_icon_night_setting_pressed = 0x000034cf;
        public static final int driver_navigation_icon_preview_normal = 0x000034d0;
        public static final int driver_navigation_icon_preview_pressed = 0x000034d1;
        public static final int driver_navigation_icon_re_plan_normal = 0x000034d2;
        public static final int driver_navigation_icon_re_plan_pressed = 0x000034d3;
        public static final int driver_navigation_icon_satellites_failure = 0x000034d4;
        public static final int driver_navigation_icon_satellites_success = 0x000034d5;
        public static final int driver_navigation_icon_wrc_broadcast = 0x000034d6;
        public static final int driver_navigation_icon_wrc_continue_navigation = 0x000034d7;
        public static final int driver_navigation_icon_wrc_disabled_request_speak = 0x000034d8;
        public static final int driver_navigation_icon_wrc_mute = 0x000034d9;
        public static final int driver_navigation_icon_wrc_preview_plan = 0x000034da;
        public static final int driver_navigation_icon_wrc_re_plan = 0x000034db;
        public static final int driver_navigation_icon_wrc_request_speak = 0x000034dc;
        public static final int driver_navigation_icon_wrc_see_all_member = 0x000034dd;
        public static final int driver_navigation_info_bg = 0x000034de;
        public static final int driver_navigation_info_bg_cross = 0x000034df;
        public static final int driver_navigation_interval_camera_bg_high = 0x000034e0;
        public static final int driver_navigation_interval_camera_bg_normal = 0x000034e1;
        public static final int driver_navigation_setting_icon_avoid_congestion = 0x000034e2;
        public static final int driver_navigation_setting_icon_avoid_cost = 0x000034e3;
        public static final int driver_navigation_setting_icon_avoid_high_speed = 0x000034e4;
        public static final int driver_navigation_setting_icon_priority_high_speed = 0x000034e5;
        public static final int driver_navigation_setting_item_divider = 0x000034e6;
        public static final int driver_navigation_speed_bg_high = 0x000034e7;
        public static final int driver_navigation_speed_bg_normal = 0x000034e8;
        public static final int driver_nearby_bottom_item_normal = 0x000034e9;
        public static final int driver_nearby_bottom_item_selected = 0x000034ea;
        public static final int driver_nearby_item_atm = 0x000034eb;
        public static final int driver_nearby_item_food = 0x000034ec;
        public static final int driver_nearby_item_gas_station = 0x000034ed;
        public static final int driver_nearby_item_hospital = 0x000034ee;
        public static final int driver_nearby_item_hotel = 0x000034ef;
        public static final int driver_nearby_item_maintenance = 0x000034f0;
        public static final int driver_nearby_item_park = 0x000034f1;
        public static final int driver_nearby_item_supermarket = 0x000034f2;
        public static final int driver_route_select_icon_marker_strategy = 0x000034f3;
        public static final int driver_route_select_icon_marker_strategy_checked = 0x000034f4;
        public static final int driver_route_select_icon_marker_strategy_normal = 0x000034f5;
        public static final int driver_search_list_view_item_type_poi_selector = 0x000034f6;
        public static final int driver_search_result_item_divider = 0x000034f7;
        public static final int driver_search_result_layer_action_left = 0x000034f8;
        public static final int driver_search_result_layer_action_right = 0x000034f9;
        public static final int driver_search_result_toggle_land_bg = 0x000034fa;
        public static final int ec_amap_bg_speed_limit = 0x000034fb;
        public static final int ec_amap_navi_camera = 0x000034fc;
        public static final int ec_amap_navi_direction = 0x000034fd;
        public static final int ec_amap_navi_lbs_custtexture = 0x000034fe;
        public static final int ec_amap_navi_lbs_custtexture_bad = 0x000034ff;
        /**
         * This is the highest value in the group, 0x3500 or 13568 decimal. A new entry that sorts
         * after this name and keeps the pattern would take 0x3501.
         */
        public static final int ec_amap_navi_lbs_custtexture_bad_unselected = 0x00003500;
    }
}
