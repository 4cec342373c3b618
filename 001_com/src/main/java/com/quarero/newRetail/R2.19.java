package com.quarero.newRetail;

// Drawable resource identifier constants for the navigation resources.
public final class R2 {

	/**
	 * Each field here is a static final int set from a constant, so javac copies the value into
	 * every class that reads it. A changed value reaches those classes only when they are
	 * recompiled; a class built earlier keeps the old number. Because they are compile-time
	 * constants, these fields can also be used as switch case labels or annotation arguments,
	 * which a non-constant field could not.
	 */
	public static final class drawable {
		/**
		 * The values rise by exactly one per line, from 0x3e2c here to 0x3f47 on the last entry.
		 * That gives 0x3f47 - 0x3e2c + 1 = 284 distinct ids, with no gap and no duplicate. The
		 * entry at zero-based position n holds 0x3e2c + n. For example, position 10, the assist
		 * over-speed entry, is 0x3e2c + 10 = 0x3e36.
		 */
		public static final int nsdk_drawable_result_ui_tesla_send_route = 0x3e2c;
		public static final int nsdk_drawable_rg_3d_car_logo_confirm_btn = 0x3e2d;
		/**
		 * Entries are ordered by name in plain character order, and the numbers follow that order.
		 * When one name is a prefix of another, the shorter name comes first, as with this _bg
		 * variant after its button. Inserting a new name at its sorted place while keeping the +1
		 * step shifts every later value up by one. That in turn changes the number compiled into
		 * each caller of those later names.
		 */
		public static final int nsdk_drawable_rg_3d_car_logo_confirm_btn_bg = 0x3e2e;
		public static final int nsdk_drawable_rg_arrive_dest_park_desc = 0x3e2f;
		public static final int nsdk_drawable_rg_arrive_dest_park_goto = 0x3e30;
		public static final int nsdk_drawable_rg_arrive_dest_park_normal = 0x3e31;
		public static final int nsdk_drawable_rg_arrive_remind_restaurant = 0x3e32;
		public static final int nsdk_drawable_rg_asr_user_guide = 0x3e33;
		public static final int nsdk_drawable_rg_assist_eta_arrival_time_bg = 0x3e34;
		public static final int nsdk_drawable_rg_assist_normal_speed = 0x3e35;
		public static final int nsdk_drawable_rg_assist_over_speed = 0x3e36;
		public static final int nsdk_drawable_rg_assist_overspeed_anim_bg = 0x3e37;
		public static final int nsdk_drawable_rg_bg_space_search_catalog_prj = 0x3e38;
		public static final int nsdk_drawable_rg_bg_space_search_catalog_prj_pressed = 0x3e39;
		/**
		 * The off/on and normal/pressed variants are separate constants. They are one step apart
		 * only because their names sort next to each other, not because the values encode any
		 * link. A caller that switches state must name each constant itself rather than adding an
		 * offset. Such an offset would break as soon as a name sorting between them is inserted.
		 */
		public static final int nsdk_drawable_rg_btn_switch_off_normal = 0x3e3a;
		public static final int nsdk_drawable_rg_btn_switch_off_pressed = 0x3e3b;
		public static final int nsdk_drawable_rg_btn_switch_on_normal = 0x3e3c;
		public static final int nsdk_drawable_rg_btn_switch_on_pressed = 0x3e3d;
		public static final int nsdk_drawable_rg_cp_bluetooth = 0x3e3e;
		public static final int nsdk_drawable_rg_cp_voice_open_off = 0x3e3f;
		public static final int nsdk_drawable_rg_cp_voice_open_on = 0x3e40;
		public static final int nsdk_drawable_rg_cp_voice_quiet_off = 0x3e41;
		public static final int nsdk_drawable_rg_cp_voice_quiet_on = 0x3e42;
		public static final int nsdk_drawable_rg_cp_voice_quiet_red = 0x3e43;
		public static final int nsdk_drawable_rg_cp_voice_warning_off = 0x3e44;
		public static final int nsdk_drawable_rg_cp_voice_warning_on = 0x3e45;
		public static final int nsdk_drawable_rg_cruise_accident = 0x3e46;
		public static final int nsdk_drawable_rg_cruise_blindbend_continuous = 0x3e47;
		public static final int nsdk_drawable_rg_cruise_blindbend_left = 0x3e48;
		public static final int nsdk_drawable_rg_cruise_blindbend_reverse = 0x3e49;
		public static final int nsdk_drawable_rg_cruise_blindbend_right = 0x3e4a;
		public static final int nsdk_drawable_rg_cruise_blindslope = 0x3e4b;
		public static final int nsdk_drawable_rg_cruise_blindslope_down = 0x3e4c;
		public static final int nsdk_drawable_rg_cruise_blindslope_up = 0x3e4d;
		public static final int nsdk_drawable_rg_cruise_bridge = 0x3e4e;
		public static final int nsdk_drawable_rg_cruise_children = 0x3e4f;
		public static final int nsdk_drawable_rg_cruise_crosswind = 0x3e50;
		public static final int nsdk_drawable_rg_cruise_hillsidedangerous = 0x3e51;
		public static final int nsdk_drawable_rg_cruise_honk = 0x3e52;
		public static final int nsdk_drawable_rg_cruise_joint_left = 0x3e53;
		public static final int nsdk_drawable_rg_cruise_joint_right = 0x3e54;
		public static final int nsdk_drawable_rg_cruise_limitcamera = 0x3e55;
		public static final int nsdk_drawable_rg_cruise_lowspeed = 0x3e56;
		public static final int nsdk_drawable_rg_cruise_narrow_both = 0x3e57;
		public static final int nsdk_drawable_rg_cruise_narrow_left = 0x3e58;
		public static final int nsdk_drawable_rg_cruise_narrow_right = 0x3e59;
		public static final int nsdk_drawable_rg_cruise_narrowbridge = 0x3e5a;
		public static final int nsdk_drawable_rg_cruise_overtakeforbidden = 0x3e5b;
		public static final int nsdk_drawable_rg_cruise_peccanrycamera = 0x3e5c;
		public static final int nsdk_drawable_rg_cruise_railway_managed = 0x3e5d;
		public static final int nsdk_drawable_rg_cruise_railway_unmanaged = 0x3e5e;
		public static final int nsdk_drawable_rg_cruise_rockfall_left = 0x3e5f;
		public static final int nsdk_drawable_rg_cruise_rockfall_right = 0x3e60;
		public static final int nsdk_drawable_rg_cruise_slip = 0x3e61;
		public static final int nsdk_drawable_rg_cruise_tunnel = 0x3e62;
		public static final int nsdk_drawable_rg_cruise_underwater = 0x3e63;
		public static final int nsdk_drawable_rg_cruise_uneven = 0x3e64;
		public static final int nsdk_drawable_rg_cruise_viliage = 0x3e65;
		public static final int nsdk_drawable_rg_cruise_zippass = 0x3e66;
		public static final int nsdk_drawable_rg_enlarge_map_exit_bg = 0x3e67;
		public static final int nsdk_drawable_rg_enlargeroadmap_progressbar = 0x3e68;
		public static final int nsdk_drawable_rg_float_bg_left = 0x3e69;
		public static final int nsdk_drawable_rg_float_bg_right = 0x3e6a;
		public static final int nsdk_drawable_rg_float_close = 0x3e6b;
		public static final int nsdk_drawable_rg_gps_progress_bar = 0x3e6c;
		public static final int nsdk_drawable_rg_gps_progressbar_style = 0x3e6d;
		public static final int nsdk_drawable_rg_highway_left_arrow = 0x3e6e;
		public static final int nsdk_drawable_rg_highway_right_arrow = 0x3e6f;
		public static final int nsdk_drawable_rg_highway_straight_arrow = 0x3e70;
		/**
		 * The rg_hud_turn_ entries from 0x3e71 to 0x3e92 form a separate run from the rg_ic_turn_
		 * entries that start at 0x3ec4. A hud name and an ic name that end the same way therefore
		 * never share a value; they differ by at least 0x3ec4 - 0x3e92 = 0x32.
		 */
		public static final int nsdk_drawable_rg_hud_turn_back = 0x3e71;
		public static final int nsdk_drawable_rg_hud_turn_branch_center = 0x3e72;
		public static final int nsdk_drawable_rg_hud_turn_branch_left = 0x3e73;
		public static final int nsdk_drawable_rg_hud_turn_branch_left_straight = 0x3e74;
		public static final int nsdk_drawable_rg_hud_turn_branch_right = 0x3e75;
		public static final int nsdk_drawable_rg_hud_turn_branch_right_straight = 0x3e76;
		public static final int nsdk_drawable_rg_hud_turn_dest = 0x3e77;
		public static final int nsdk_drawable_rg_hud_turn_front = 0x3e78;
		public static final int nsdk_drawable_rg_hud_turn_left = 0x3e79;
		public static final int nsdk_drawable_rg_hud_turn_left_2branch_left = 0x3e7a;
		public static final int nsdk_drawable_rg_hud_turn_left_2branch_right = 0x3e7b;
		public static final int nsdk_drawable_rg_hud_turn_left_3branch_left = 0x3e7c;
		public static final int nsdk_drawable_rg_hud_turn_left_3branch_middle = 0x3e7d;
		public static final int nsdk_drawable_rg_hud_turn_left_3branch_right = 0x3e7e;
		public static final int nsdk_drawable_rg_hud_turn_left_back = 0x3e7f;
		public static final int nsdk_drawable_rg_hud_turn_left_side = 0x3e80;
		public static final int nsdk_drawable_rg_hud_turn_left_side_ic = 0x3e81;
		public static final int nsdk_drawable_rg_hud_turn_left_side_main = 0x3e82;
		public static final int nsdk_drawable_rg_hud_turn_lf_2branch_left = 0x3e83;
		public static final int nsdk_drawable_rg_hud_turn_lf_2branch_right = 0x3e84;
		public static final int nsdk_drawable_rg_hud_turn_rf_2branch_left = 0x3e85;
		public static final int nsdk_drawable_rg_hud_turn_rf_2branch_right = 0x3e86;
		public static final int nsdk_drawable_rg_hud_turn_right = 0x3e87;
		public static final int nsdk_drawable_rg_hud_turn_right_2branch_left = 0x3e88;
		public static final int nsdk_drawable_rg_hud_turn_right_2branch_right = 0x3e89;
		public static final int nsdk_drawable_rg_hud_turn_right_3branch_left = 0x3e8a;
		public static final int nsdk_drawable_rg_hud_turn_right_3branch_middle = 0x3e8b;
		public static final int nsdk_drawable_rg_hud_turn_right_3branch_right = 0x3e8c;
		public static final int nsdk_drawable_rg_hud_turn_right_back = 0x3e8d;
		public static final int nsdk_drawable_rg_hud_turn_right_front = 0x3e8e;
		public static final int nsdk_drawable_rg_hud_turn_right_side = 0x3e8f;
		public static final int nsdk_drawable_rg_hud_turn_right_side_ic = 0x3e90;
		public static final int nsdk_drawable_rg_hud_turn_right_side_main = 0x3e91;
		public static final int nsdk_drawable_rg_hud_turn_tollgate = 0x3e92;
		public static final int nsdk_drawable_rg_hw_bg_blue_bottom = 0x3e93;
		public static final int nsdk_drawable_rg_hw_bg_blue_top = 0x3e94;
		public static final int nsdk_drawable_rg_hw_bg_exit_text = 0x3e95;
		public static final int nsdk_drawable_rg_hw_bg_green_bottom = 0x3e96;
		public static final int nsdk_drawable_rg_hw_bg_green_top = 0x3e97;
		public static final int nsdk_drawable_rg_hw_bg_orange_bottom = 0x3e98;
		public static final int nsdk_drawable_rg_hw_bg_orange_top = 0x3e99;
		public static final int nsdk_drawable_rg_hw_entry = 0x3e9a;
		public static final int nsdk_drawable_rg_hw_exit = 0x3e9b;
		public static final int nsdk_drawable_rg_hw_gate = 0x3e9c;
		public static final int nsdk_drawable_rg_hw_service_area = 0x3e9d;
		public static final int nsdk_drawable_rg_hw_service_charging_station_orange = 0x3e9e;
		public static final int nsdk_drawable_rg_hw_service_charging_station_red = 0x3e9f;
		public static final int nsdk_drawable_rg_hw_service_charging_station_white = 0x3ea0;
		public static final int nsdk_drawable_rg_hw_service_diningroom = 0x3ea1;
		public static final int nsdk_drawable_rg_hw_service_garage = 0x3ea2;
		public static final int nsdk_drawable_rg_hw_service_gas = 0x3ea3;
		public static final int nsdk_drawable_rg_hw_service_park = 0x3ea4;
		public static final int nsdk_drawable_rg_hw_service_parking = 0x3ea5;
		public static final int nsdk_drawable_rg_hw_service_petrol_station = 0x3ea6;
		public static final int nsdk_drawable_rg_hw_service_recreation = 0x3ea7;
		public static final int nsdk_drawable_rg_hw_service_shop = 0x3ea8;
		public static final int nsdk_drawable_rg_hw_service_subscribed = 0x3ea9;
		public static final int nsdk_drawable_rg_hw_service_toilet = 0x3eaa;
		public static final int nsdk_drawable_rg_hw_service_toll_station = 0x3eab;
		public static final int nsdk_drawable_rg_hw_service_unsubscribed = 0x3eac;
		/**
		 * The rg_ic_ group runs from here through 0x3f18. Its turn-icon names with 2branch and
		 * 3branch parts sort digit-first, so a 2branch entry always precedes the 3branch entries
		 * of the same prefix. For example, turn_left_2branch_right at 0x3ee2 comes just before
		 * turn_left_3branch_center at 0x3ee3.
		 */
		public static final int nsdk_drawable_rg_ic_car3d = 0x3ead;
		public static final int nsdk_drawable_rg_ic_fullview = 0x3eae;
		public static final int nsdk_drawable_rg_ic_locate_loading = 0x3eaf;
		public static final int nsdk_drawable_rg_ic_pass_bank = 0x3eb0;
		public static final int nsdk_drawable_rg_ic_pass_charging_station = 0x3eb1;
		public static final int nsdk_drawable_rg_ic_pass_city = 0x3eb2;
		public static final int nsdk_drawable_rg_ic_pass_gas_station = 0x3eb3;
		public static final int nsdk_drawable_rg_ic_pass_hotel = 0x3eb4;
		public static final int nsdk_drawable_rg_ic_pass_restaurant = 0x3eb5;
		public static final int nsdk_drawable_rg_ic_pass_road = 0x3eb6;
		public static final int nsdk_drawable_rg_ic_pass_service = 0x3eb7;
		public static final int nsdk_drawable_rg_ic_pass_tolit = 0x3eb8;
		public static final int nsdk_drawable_rg_ic_pass_weather = 0x3eb9;
		public static final int nsdk_drawable_rg_ic_quit = 0x3eba;
		public static final int nsdk_drawable_rg_ic_rem_dist = 0x3ebb;
		public static final int nsdk_drawable_rg_ic_rem_time = 0x3ebc;
		public static final int nsdk_drawable_rg_ic_satellite_beidou = 0x3ebd;
		public static final int nsdk_drawable_rg_ic_satellite_green = 0x3ebe;
		public static final int nsdk_drawable_rg_ic_satellite_red = 0x3ebf;
		public static final int nsdk_drawable_rg_ic_satellite_white = 0x3ec0;
		public static final int nsdk_drawable_rg_ic_satellite_yellow = 0x3ec1;
		public static final int nsdk_drawable_rg_ic_scale_indicator = 0x3ec2;
		public static final int nsdk_drawable_rg_ic_space_search = 0x3ec3;
		public static final int nsdk_drawable_rg_ic_turn_along = 0x3ec4;
		public static final int nsdk_drawable_rg_ic_turn_back = 0x3ec5;
		public static final int nsdk_drawable_rg_ic_turn_back_2branch_left = 0x3ec6;
		public static final int nsdk_drawable_rg_ic_turn_back_2branch_right = 0x3ec7;
		public static final int nsdk_drawable_rg_ic_turn_back_3branch_center = 0x3ec8;
		public static final int nsdk_drawable_rg_ic_turn_back_3branch_left = 0x3ec9;
		public static final int nsdk_drawable_rg_ic_turn_back_3branch_right = 0x3eca;
		public static final int nsdk_drawable_rg_ic_turn_back_right = 0x3ecb;
		public static final int nsdk_drawable_rg_ic_turn_branch_center = 0x3ecc;
		public static final int nsdk_drawable_rg_ic_turn_branch_left = 0x3ecd;
		public static final int nsdk_drawable_rg_ic_turn_branch_left_straight = 0x3ece;
		public static final int nsdk_drawable_rg_ic_turn_branch_right = 0x3ecf;
		public static final int nsdk_drawable_rg_ic_turn_branch_right_straight = 0x3ed0;
		public static final int nsdk_drawable_rg_ic_turn_dest = 0x3ed1;
		public static final int nsdk_drawable_rg_ic_turn_dest_s = 0x3ed2;
		public static final int nsdk_drawable_rg_ic_turn_front = 0x3ed3;
		public static final int nsdk_drawable_rg_ic_turn_front_2branch_left = 0x3ed4;
		public static final int nsdk_drawable_rg_ic_turn_front_2branch_right = 0x3ed5;
		public static final int nsdk_drawable_rg_ic_turn_front_3branch_left = 0x3ed6;
		public static final int nsdk_drawable_rg_ic_turn_front_3branch_middle = 0x3ed7;
		public static final int nsdk_drawable_rg_ic_turn_front_3branch_right = 0x3ed8;
		public static final int nsdk_drawable_rg_ic_turn_inferry = 0x3ed9;
		public static final int nsdk_drawable_rg_ic_turn_lb_2branch_left = 0x3eda;
		public static final int nsdk_drawable_rg_ic_turn_lb_2branch_right = 0x3edb;
		public static final int nsdk_drawable_rg_ic_turn_lb_3branch_center = 0x3edc;
		public static final int nsdk_drawable_rg_ic_turn_lb_3branch_left = 0x3edd;
		public static final int nsdk_drawable_rg_ic_turn_lb_3branch_right = 0x3ede;
		public static final int nsdk_drawable_rg_ic_turn_lb_notback = 0x3edf;
		public static final int nsdk_drawable_rg_ic_turn_left = 0x3ee0;
		public static final int nsdk_drawable_rg_ic_turn_left_2branch_left = 0x3ee1;
		public static final int nsdk_drawable_rg_ic_turn_left_2branch_right = 0x3ee2;
		public static final int nsdk_drawable_rg_ic_turn_left_3branch_center = 0x3ee3;
		public static final int nsdk_drawable_rg_ic_turn_left_3branch_left = 0x3ee4;
		public static final int nsdk_drawable_rg_ic_turn_left_3branch_middle = 0x3ee5;
		public static final int nsdk_drawable_rg_ic_turn_left_3branch_right = 0x3ee6;
		public static final int nsdk_drawable_rg_ic_turn_left_back = 0x3ee7;
		public static final int nsdk_drawable_rg_ic_turn_left_front = 0x3ee8;
		public static final int nsdk_drawable_rg_ic_turn_left_side = 0x3ee9;
		public static final int nsdk_drawable_rg_ic_turn_left_side_ic = 0x3eea;
		public static final int nsdk_drawable_rg_ic_turn_left_side_main = 0x3eeb;
		public static final int nsdk_drawable_rg_ic_turn_lf_2branch_left = 0x3eec;
		public static final int nsdk_drawable_rg_ic_turn_lf_2branch_right = 0x3eed;
		public static final int nsdk_drawable_rg_ic_turn_lf_3branch_center = 0x3eee;
		public static final int nsdk_drawable_rg_ic_turn_lf_3branch_left = 0x3eef;
		public static final int nsdk_drawable_rg_ic_turn_lf_3branch_right = 0x3ef0;
		public static final int nsdk_drawable_rg_ic_turn_lf_notl = 0x3ef1;
		public static final int nsdk_drawable_rg_ic_turn_near_right_front = 0x3ef2;
		public static final int nsdk_drawable_rg_ic_turn_rb_2branch_left = 0x3ef3;
		public static final int nsdk_drawable_rg_ic_turn_rb_2branch_right = 0x3ef4;
		public static final int nsdk_drawable_rg_ic_turn_rb_3branch_center = 0x3ef5;
		public static final int nsdk_drawable_rg_ic_turn_rb_3branch_left = 0x3ef6;
		public static final int nsdk_drawable_rg_ic_turn_rb_3branch_right = 0x3ef7;
		public static final int nsdk_drawable_rg_ic_turn_rb_notback = 0x3ef8;
		public static final int nsdk_drawable_rg_ic_turn_rf_2branch_left = 0x3ef9;
		public static final int nsdk_drawable_rg_ic_turn_rf_2branch_right = 0x3efa;
		public static final int nsdk_drawable_rg_ic_turn_rf_3branch_center = 0x3efb;
		public static final int nsdk_drawable_rg_ic_turn_rf_3branch_left = 0x3efc;
		public static final int nsdk_drawable_rg_ic_turn_rf_3branch_right = 0x3efd;
		public static final int nsdk_drawable_rg_ic_turn_rf_notr = 0x3efe;
		public static final int nsdk_drawable_rg_ic_turn_right = 0x3eff;
		/**
		 * Going from 0x3eff to 0x3f00 is still a step of one. The carry into the higher hex digit
		 * leaves no hole in the sequence.
		 */
		public static final int nsdk_drawable_rg_ic_turn_right_2branch_left = 0x3f00;
		public static final int nsdk_drawable_rg_ic_turn_right_2branch_right = 0x3f01;
		public static final int nsdk_drawable_rg_ic_turn_right_3branch_center = 0x3f02;
		public static final int nsdk_drawable_rg_ic_turn_right_3branch_left = 0x3f03;
		public static final int nsdk_drawable_rg_ic_turn_right_3branch_middle = 0x3f04;
		public static final int nsdk_drawable_rg_ic_turn_right_3branch_right = 0x3f05;
		public static final int nsdk_drawable_rg_ic_turn_right_back = 0x3f06;
		public static final int nsdk_drawable_rg_ic_turn_right_front = 0x3f07;
		public static final int nsdk_drawable_rg_ic_turn_right_side = 0x3f08;
		public static final int nsdk_drawable_rg_ic_turn_right_side_ic = 0x3f09;
		public static final int nsdk_drawable_rg_ic_turn_right_side_main = 0x3f0a;
		public static final int nsdk_drawable_rg_ic_turn_ring = 0x3f0b;
		public static final int nsdk_drawable_rg_ic_turn_ring_front = 0x3f0c;
		public static final int nsdk_drawable_rg_ic_turn_ring_left = 0x3f0d;
		public static final int nsdk_drawable_rg_ic_turn_ring_leftback = 0x3f0e;
		public static final int nsdk_drawable_rg_ic_turn_ring_leftfront = 0x3f0f;
		public static final int nsdk_drawable_rg_ic_turn_ring_out = 0x3f10;
		public static final int nsdk_drawable_rg_ic_turn_ring_right = 0x3f11;
		public static final int nsdk_drawable_rg_ic_turn_ring_rightback = 0x3f12;
		public static final int nsdk_drawable_rg_ic_turn_ring_rightfront = 0x3f13;
		public static final int nsdk_drawable_rg_ic_turn_ring_turnback = 0x3f14;
		public static final int nsdk_drawable_rg_ic_turn_start = 0x3f15;
		public static final int nsdk_drawable_rg_ic_turn_tollgate = 0x3f16;
		public static final int nsdk_drawable_rg_ic_turn_via_1 = 0x3f17;
		public static final int nsdk_drawable_rg_ic_turn_via_1_s = 0x3f18;
		/**
		 * In character order the underscore sorts before lowercase letters, so every rg_ic_ name
		 * comes before rg_icar_exit_bg even though both start with "ic". The same rule puts the
		 * narrow_ entries before narrowbridge. The run continues across this boundary: 0x3f18 + 1
		 * = 0x3f19.
		 */
		public static final int nsdk_drawable_rg_icar_exit_bg = 0x3f19;
		public static final int nsdk_drawable_rg_jmodel_ic_satellite_green = 0x3f1a;
		public static final int nsdk_drawable_rg_jmodel_ic_satellite_red = 0x3f1b;
		public static final int nsdk_drawable_rg_jmodel_ic_satellite_yellow = 0x3f1c;
		public static final int nsdk_drawable_rg_label_1 = 0x3f1d;
		public static final int nsdk_drawable_rg_label_2 = 0x3f1e;
		public static final int nsdk_drawable_rg_label_3 = 0x3f1f;
		public static final int nsdk_drawable_rg_loc_progress = 0x3f20;
		public static final int nsdk_drawable_rg_loc_progress_bar = 0x3f21;
		public static final int nsdk_drawable_rg_mapmode_bluetooth_usb_guide_blue_oval = 0x3f22;
		public static final int nsdk_drawable_rg_mapmode_guide_3d_exit_bg = 0x3f23;
		public static final int nsdk_drawable_rg_menu_close_default = 0x3f24;
		public static final int nsdk_drawable_rg_menu_close_pressed = 0x3f25;
		public static final int nsdk_drawable_rg_menu_default = 0x3f26;
		public static final int nsdk_drawable_rg_menu_pressed = 0x3f27;
		public static final int nsdk_drawable_rg_more_setting_new_function_bg = 0x3f28;
		public static final int nsdk_drawable_rg_more_setting_toogle_button_bg = 0x3f29;
		public static final int nsdk_drawable_rg_more_setting_toogle_button_left_bg = 0x3f2a;
		public static final int nsdk_drawable_rg_more_setting_toogle_button_middle_bg = 0x3f2b;
		public static final int nsdk_drawable_rg_more_setting_toogle_button_right_bg = 0x3f2c;
		public static final int nsdk_drawable_rg_no_voice_icon = 0x3f2d;
		public static final int nsdk_drawable_rg_notification_bg = 0x3f2e;
		public static final int nsdk_drawable_rg_notification_shadow = 0x3f2f;
		public static final int nsdk_drawable_rg_notification_white_bg = 0x3f30;
		public static final int nsdk_drawable_rg_operable_notification_cancel_btn = 0x3f31;
		public static final int nsdk_drawable_rg_operable_notification_confirm_btn = 0x3f32;
		public static final int nsdk_drawable_rg_pickpoint_bg = 0x3f33;
		public static final int nsdk_drawable_rg_pickpoint_btn_right = 0x3f34;
		public static final int nsdk_drawable_rg_popup_bg = 0x3f35;
		public static final int nsdk_drawable_rg_popup_pointer_button = 0x3f36;
		public static final int nsdk_drawable_rg_quit = 0x3f37;
		public static final int nsdk_drawable_rg_quit_default = 0x3f38;
		public static final int nsdk_drawable_rg_route_desc_bg_above = 0x3f39;
		public static final int nsdk_drawable_rg_route_desc_bg_below = 0x3f3a;
		public static final int nsdk_drawable_rg_route_desc_end_point = 0x3f3b;
		public static final int nsdk_drawable_rg_route_search_bank = 0x3f3c;
		public static final int nsdk_drawable_rg_route_search_bank_new = 0x3f3d;
		public static final int nsdk_drawable_rg_route_search_charging_station = 0x3f3e;
		public static final int nsdk_drawable_rg_route_search_charging_station_new = 0x3f3f;
		public static final int nsdk_drawable_rg_route_search_close = 0x3f40;
		public static final int nsdk_drawable_rg_route_search_gas_station = 0x3f41;
		public static final int nsdk_drawable_rg_route_search_gas_station_new = 0x3f42;
		public static final int nsdk_drawable_rg_route_search_hotel = 0x3f43;
		public static final int nsdk_drawable_rg_route_search_hotel_new = 0x3f44;
		public static final int nsdk_drawable_rg_route_search_park = 0x3f45;
		public static final int nsdk_drawable_rg_route_search_restaurant = 0x3f46;
		/**
		 * This is the last entry, and 0x3f47 is the upper end of the range given at the top of the
		 * block. A name that sorts after this one and is appended below would take the next step
		 * of the run, 0x3f48, and leave every existing value unchanged. Appending is therefore the
		 * only kind of addition that does not force callers to be recompiled.
		 */
		public static final int nsdk_drawable_rg_route_search_service = 0x3f47;
	}
}
