package com.quarero.newRetail;

/**
 * Holds only int constants grouped in nested classes. The class is final, so it cannot be
 * subclassed, and no field depends on another or on any code.
 */
public final class R2 {
	/**
	 * Every field here is a static final int set from a literal, which makes it a compile-time
	 * constant. The compiler copies the number into each class that reads it, so a class compiled
	 * earlier keeps the old number after a value changes here, until that class is rebuilt. Being
	 * constants also lets these names serve as switch case labels and annotation arguments. Code
	 * refers to them only by exact identifier, so renaming a field breaks every source reference
	 * to it.
	 */
	public static final class id {
		/**
		 * Values start at 0x0000660c (26124) and rise by exactly one per field through the last.
		 * No number repeats, so any set of these can share one switch without a duplicate case
		 * label error. A field given a number already inside this run would collide with an
		 * existing one.
		 */
		public static final int point6=0x0000660c;
		public static final int poisearch_blue_linearlayout=0x0000660d;
		public static final int poly=0x0000660e;
		/**
		 * Names are ordered by character code, not by dictionary rules. Uppercase letters and
		 * digits sort before the underscore, so popLayoutId (0x660f) comes before pop_layout
		 * (0x6610), and the values follow that order.
		 */
		public static final int popLayoutId=0x0000660f;
		/**
		 * pop_layout and popLayoutId are separate constants one apart. Writing one for the other
		 * still compiles and yields a different number.
		 */
		public static final int pop_layout=0x00006610;
		public static final int pop_xmly_layer_guide_line=0x00006611;
		public static final int pop_xmly_layer_line=0x00006612;
		public static final int pop_xmly_layer_recycle_view=0x00006613;
		public static final int pop_xmly_layer_refresh=0x00006614;
		public static final int pop_xmly_layer_sort=0x00006615;
		public static final int pop_xmly_layer_title=0x00006616;
		public static final int pop_xmly_layer_tv_sort=0x00006617;
		public static final int port_begin_dimen_10=0x00006618;
		public static final int port_end=0x00006619;
		public static final int port_end_dimen_15=0x0000661a;
		/**
		 * port_line_1 through port_line_4 are consecutive, 0x661b to 0x661e. port_line_center,
		 * port_line_left and port_line_right follow directly after. An offset added to port_line_1
		 * must stay at 3 or below; offset 4 lands on port_line_center (0x661f).
		 */
		public static final int port_line_1=0x0000661b;
		public static final int port_line_2=0x0000661c;
		public static final int port_line_3=0x0000661d;
		public static final int port_line_4=0x0000661e;
		public static final int port_line_center=0x0000661f;
		public static final int port_line_left=0x00006620;
		public static final int port_line_right=0x00006621;
		public static final int port_percent_30=0x00006622;
		public static final int port_percent_40=0x00006623;
		public static final int portrait=0x00006624;
		public static final int position=0x00006625;
		public static final int positive_btn=0x00006626;
		public static final int postLayout=0x00006627;
		public static final int post_comment_container=0x00006628;
		public static final int ppv_view=0x00006629;
		public static final int predict_fee=0x0000662a;
		public static final int prediction_seek_bar=0x0000662b;
		public static final int prediction_view=0x0000662c;
		public static final int prefer_button=0x0000662d;
		public static final int prefer_display_layout=0x0000662e;
		public static final int prefer_tv=0x0000662f;
		/**
		 * preference_0 through preference_5 occupy 0x6630 to 0x6635, so preference_0 + n equals
		 * preference_n for n from 0 to 5. With n = 6 the result is 0x6636, which is
		 * preference_back. The adjacency holds only while no other field takes a value between
		 * them.
		 */
		public static final int preference_0=0x00006630;
		public static final int preference_1=0x00006631;
		public static final int preference_2=0x00006632;
		public static final int preference_3=0x00006633;
		public static final int preference_4=0x00006634;
		public static final int preference_5=0x00006635;
		public static final int preference_back=0x00006636;
		public static final int preference_layout=0x00006637;
		public static final int preference_layout_content=0x00006638;
		public static final int preference_layout_content_list=0x00006639;
		public static final int preference_text=0x0000663a;
		public static final int preference_tittle_text=0x0000663b;
		public static final int pressure_max=0x0000663c;
		public static final int pressure_max_value=0x0000663d;
		public static final int pressure_min=0x0000663e;
		public static final int pressure_min_value=0x0000663f;
		public static final int preview_image=0x00006640;
		public static final int price=0x00006641;
		public static final int proName=0x00006642;
		public static final int proNavi=0x00006643;
		public static final int pro_nav=0x00006644;
		/**
		 * progress (0x6645), progressBar (0x6646), progressTV and progressTag are four distinct
		 * identifiers despite the shared stem. The camel-case names sort ahead of every progress_
		 * name because 'B' and 'T' are below '_'.
		 */
		public static final int progress=0x00006645;
		public static final int progressBar=0x00006646;
		public static final int progressTV=0x00006647;
		public static final int progressTag=0x00006648;
		public static final int progress_autidion=0x00006649;
		public static final int progress_bar_downloading=0x0000664a;
		public static final int progress_bar_parent=0x0000664b;
		public static final int progress_bar_suspend=0x0000664c;
		public static final int progress_circular=0x0000664d;
		public static final int progress_cycle=0x0000664e;
		public static final int progress_cycle_normal=0x0000664f;
		public static final int progress_download=0x00006650;
		public static final int progress_horizontal=0x00006651;
		public static final int progress_tip_text=0x00006652;
		public static final int prohibition_icon=0x00006653;
		public static final int prohibition_text=0x00006654;
		public static final int provinceAndCity=0x00006655;
		public static final int province_expand=0x00006656;
		public static final int ps_complete_select=0x00006657;
		public static final int ps_iv_arrow=0x00006658;
		public static final int ps_iv_delete=0x00006659;
		public static final int ps_iv_left_back=0x0000665a;
		public static final int ps_rl_album_bg=0x0000665b;
		public static final int ps_rl_album_click=0x0000665c;
		public static final int ps_tv_cancel=0x0000665d;
		public static final int ps_tv_complete=0x0000665e;
		public static final int ps_tv_editor=0x0000665f;
		public static final int ps_tv_photo=0x00006660;
		public static final int ps_tv_preview=0x00006661;
		public static final int ps_tv_select_num=0x00006662;
		public static final int ps_tv_selected=0x00006663;
		public static final int ps_tv_selected_word=0x00006664;
		public static final int ps_tv_title=0x00006665;
		public static final int ps_tv_video=0x00006666;
		public static final int psd_et=0x00006667;
		public static final int ptr_classic_header_rotate_view=0x00006668;
		public static final int ptr_classic_header_rotate_view_header_last_update=0x00006669;
		public static final int ptr_classic_header_rotate_view_header_text=0x0000666a;
		public static final int ptr_classic_header_rotate_view_header_title=0x0000666b;
		public static final int ptr_classic_header_rotate_view_progressbar=0x0000666c;
		public static final int pull_to_load_footer_content=0x0000666d;
		public static final int pull_to_load_footer_hint_textview=0x0000666e;
		public static final int pull_to_load_footer_progressbar=0x0000666f;
		public static final int pull_to_refresh_header_arrow=0x00006670;
		public static final int pull_to_refresh_header_background=0x00006671;
		public static final int pull_to_refresh_header_content=0x00006672;
		public static final int pull_to_refresh_header_hint_textview=0x00006673;
		public static final int pull_to_refresh_header_progressbar=0x00006674;
		public static final int pull_to_refresh_header_text=0x00006675;
		public static final int pull_to_refresh_header_time=0x00006676;
		public static final int pull_to_refresh_last_update_time_text=0x00006677;
		public static final int purchaseName=0x00006678;
		public static final int purchaseTime=0x00006679;
		public static final int pushPrograssBar=0x0000667a;
		public static final int push_big_bigtext_defaultView=0x0000667b;
		public static final int push_big_bigview_defaultView=0x0000667c;
		public static final int push_big_defaultView=0x0000667d;
		public static final int push_big_notification=0x0000667e;
		public static final int push_big_notification_content=0x0000667f;
		public static final int push_big_notification_date=0x00006680;
		public static final int push_big_notification_icon=0x00006681;
		public static final int push_big_notification_icon2=0x00006682;
		public static final int push_big_notification_title=0x00006683;
		public static final int push_big_pic_default_Content=0x00006684;
		public static final int push_big_text_notification_area=0x00006685;
		public static final int push_notification_banner_icon=0x00006686;
		public static final int push_notification_banner_img=0x00006687;
		public static final int push_notification_banner_layout=0x00006688;
		public static final int push_notification_big_icon=0x00006689;
		public static final int push_notification_content=0x0000668a;
		public static final int push_notification_content_one_line=0x0000668b;
		public static final int push_notification_date=0x0000668c;
		public static final int push_notification_dot=0x0000668d;
		public static final int push_notification_fb_content=0x0000668e;
		/**
		 * Numbering of these variants starts at 1: no_like1 is 0x668f. The k-th variant is
		 * no_like1 + k - 1 for k from 1 to 4, and no_like1 - 1 is push_notification_fb_content
		 * itself (0x668e).
		 */
		public static final int push_notification_fb_content_no_like1=0x0000668f;
		public static final int push_notification_fb_content_no_like2=0x00006690;
		public static final int push_notification_fb_content_no_like3=0x00006691;
		public static final int push_notification_fb_content_no_like4=0x00006692;
		public static final int push_notification_for_bottom_margin=0x00006693;
		public static final int push_notification_header_expand=0x00006694;
		public static final int push_notification_header_neg_fb=0x00006695;
		public static final int push_notification_layout_lefttop=0x00006696;
		public static final int push_notification_layout_time=0x00006697;
		public static final int push_notification_main_layout=0x00006698;
		public static final int push_notification_null=0x00006699;
		public static final int push_notification_small_icon=0x0000669a;
		public static final int push_notification_style_1=0x0000669b;
		public static final int push_notification_style_1_banner_icon=0x0000669c;
		public static final int push_notification_style_1_big_icon=0x0000669d;
		public static final int push_notification_style_1_content=0x0000669e;
		public static final int push_notification_style_1_date=0x0000669f;
		public static final int push_notification_style_1_main_layout=0x000066a0;
		public static final int push_notification_style_1_title=0x000066a1;
		public static final int push_notification_style_default=0x000066a2;
		public static final int push_notification_sub_title=0x000066a3;
		public static final int push_notification_title=0x000066a4;
		public static final int push_pure_bigview_banner=0x000066a5;
		public static final int push_pure_bigview_expanded=0x000066a6;
		public static final int push_pure_close=0x000066a7;
		public static final int push_root_view=0x000066a8;
		public static final int pw_web_view=0x000066a9;
		public static final int q_input_text_layout=0x000066aa;
		public static final int q_input_type=0x000066ab;
		public static final int qq_list_window=0x000066ac;
		public static final int qq_music=0x000066ad;
		public static final int qq_music_image=0x000066ae;
		public static final int qr_scan_hint=0x000066af;
		public static final int qr_scan_line=0x000066b0;
		public static final int quit_navi_tv=0x000066b1;
		public static final int radial=0x000066b2;
		public static final int radio=0x000066b3;
		/**
		 * radioGroup (0x66b4) and radio_group (0x66b5) differ only by case and an underscore, yet
		 * they hold different numbers. A comparison against one never matches the other.
		 */
		public static final int radioGroup=0x000066b4;
		public static final int radio_group=0x000066b5;
		public static final int rank=0x000066b6;
		public static final int rank_container=0x000066b7;
		public static final int rank_divider=0x000066b8;
		public static final int rank_invalid=0x000066b9;
		public static final int rank_tail=0x000066ba;
		public static final int ranking=0x000066bb;
		public static final int ratingBar1=0x000066bc;
		/**
		 * The order 15_minute, 1_hour, 24_hour comes from character codes ('5' sorts before '_'),
		 * not from duration. The values 0x66bd to 0x66bf therefore say nothing about which time
		 * span is longer.
		 */
		public static final int rb_15_minute=0x000066bd;
		public static final int rb_1_hour=0x000066be;
		public static final int rb_24_hour=0x000066bf;
		public static final int rb_app_exist=0x000066c0;
		public static final int rb_app_recommend=0x000066c1;
		public static final int rb_aswer_click=0x000066c2;
		public static final int rb_aswer_move=0x000066c3;
		public static final int rb_auto=0x000066c4;
		public static final int rb_bar=0x000066c5;
		public static final int rb_bike=0x000066c6;
		public static final int rb_ble=0x000066c7;
		public static final int rb_broadcast_concise=0x000066c8;
		public static final int rb_broadcast_detail=0x000066c9;
		public static final int rb_broadcast_mute=0x000066ca;
		public static final int rb_city_list=0x000066cb;
		/**
		 * rb_complaint_1 through rb_complaint_6 run from 0x66cc to 0x66d1 with nothing between
		 * them. rb_complaint_1 + 5 is rb_complaint_6, while rb_complaint_1 + 6 reaches
		 * rb_consulting (0x66d2).
		 */
		public static final int rb_complaint_1=0x000066cc;
		public static final int rb_complaint_2=0x000066cd;
		public static final int rb_complaint_3=0x000066ce;
		public static final int rb_complaint_4=0x000066cf;
		public static final int rb_complaint_5=0x000066d0;
		public static final int rb_complaint_6=0x000066d1;
		public static final int rb_consulting=0x000066d2;
		public static final int rb_dark=0x000066d3;
		public static final int rb_discover=0x000066d4;
		public static final int rb_down_manager=0x000066d5;
		public static final int rb_drive=0x000066d6;
		public static final int rb_dynamic=0x000066d7;
		public static final int rb_end_click=0x000066d8;
		public static final int rb_end_move=0x000066d9;
		public static final int rb_favorite=0x000066da;
		public static final int rb_favorite_car=0x000066db;
		public static final int rb_female=0x000066dc;
		public static final int rb_fps_high=0x000066dd;
		public static final int rb_fps_low=0x000066de;
		public static final int rb_fps_middle=0x000066df;
		public static final int rb_friend=0x000066e0;
		public static final int rb_group=0x000066e1;
		public static final int rb_history=0x000066e2;
		public static final int rb_kpa=0x000066e3;
		public static final int rb_light=0x000066e4;
		public static final int rb_male=0x000066e5;
		public static final int rb_mic_car=0x000066e6;
		public static final int rb_mic_control_description=0x000066e7;
		public static final int rb_mic_phone=0x000066e8;
		public static final int rb_my=0x000066e9;
		public static final int rb_nearby=0x000066ea;
		public static final int rb_night=0x000066eb;
		public static final int rb_pairs=0x000066ec;
		public static final int rb_phone_contacts=0x000066ed;
		public static final int rb_phone_dial=0x000066ee;
		public static final int rb_phone_record=0x000066ef;
		public static final int rb_qr=0x000066f0;
		public static final int rb_questions=0x000066f1;
		public static final int rb_recommend=0x000066f2;
		public static final int rb_run=0x000066f3;
		public static final int rb_surprise=0x000066f4;
		public static final int rb_xmly_search_result_album=0x000066f5;
		public static final int rb_xmly_search_result_track=0x000066f6;
		public static final int rbg_mic_control=0x000066f7;
		public static final int rbtngroup=0x000066f8;
		public static final int rc=0x000066f9;
		public static final int rc_list=0x000066fa;
		public static final int rc_packets=0x000066fb;
		public static final int rc_prediction_min_view=0x000066fc;
		public static final int rc_prediction_view=0x000066fd;
		public static final int rc_prediction_yellow_tips=0x000066fe;
		public static final int rcv_activate=0x000066ff;
		public static final int rcv_app=0x00006700;
		public static final int rcv_channel_list=0x00006701;
		public static final int rcv_contact=0x00006702;
		public static final int rcv_contact_letter=0x00006703;
		public static final int rcv_content=0x00006704;
		public static final int rcv_fix=0x00006705;
		public static final int rcv_item=0x00006706;
		public static final int rcv_letter=0x00006707;
		public static final int rcv_nav=0x00006708;
		public static final int rcv_permission=0x00006709;
		public static final int rcv_phone_history=0x0000670a;
		public static final int rcv_photos=0x0000670b;
		public static final int rcv_resource=0x0000670c;
		public static final int rcv_threshold_adjust=0x0000670d;
		public static final int rcv_voice=0x0000670e;
		public static final int real_fee_cover=0x0000670f;
		public static final int real_fee_num=0x00006710;
		public static final int real_fee_text=0x00006711;
		public static final int real_fee_unit=0x00006712;
		public static final int record=0x00006713;
		public static final int record_content=0x00006714;
		public static final int record_icon=0x00006715;
		public static final int record_state=0x00006716;
		public static final int record_stytle=0x00006717;
		public static final int rect_bubble=0x00006718;
		public static final int rectangles=0x00006719;
		public static final int recycler=0x0000671a;
		public static final int recycler_gallery=0x0000671b;
		/**
		 * recycler_view (0x671c) and recyclerview (0x671d) are different constants, as are
		 * recycler (0x671a) and recycler_gallery (0x671b). Swapping any of them compiles without
		 * complaint.
		 */
		public static final int recycler_view=0x0000671c;
		public static final int recyclerview=0x0000671d;
		public static final int red_line=0x0000671e;
		public static final int refresh=0x0000671f;
		public static final int refresh_over_tip=0x00006720;
		public static final int refresh_route_plan=0x00006721;
		public static final int refreshing_anim_view=0x00006722;
		public static final int register_tu=0x00006723;
		/**
		 * rel_content (0x6724), rl_content (0x67bc) and rcv_content (0x6704) are unrelated values.
		 * Only the exact identifier decides which number is used.
		 */
		public static final int rel_content=0x00006724;
		public static final int remain_end=0x00006725;
		public static final int remain_start=0x00006726;
		public static final int remaining_distance_portrait=0x00006727;
		public static final int remaining_info_portrait=0x00006728;
		public static final int remaining_time_portrait=0x00006729;
		public static final int remarkview=0x0000672a;
		public static final int remind_button=0x0000672b;
		public static final int remote_switch_half_screen_view_container=0x0000672c;
		public static final int rentcar_input_tip_container=0x0000672d;
		public static final int replay=0x0000672e;
		public static final int report_open=0x0000672f;
		public static final int report_title=0x00006730;
		public static final int reporter_email=0x00006731;
		public static final int reporter_email_addr=0x00006732;
		public static final int request_error_tip=0x00006733;
		public static final int request_state_layout=0x00006734;
		public static final int responsible_pm_ll=0x00006735;
		public static final int responsible_pm_sp=0x00006736;
		public static final int responsible_pm_tx=0x00006737;
		public static final int rest_front_info=0x00006738;
		public static final int rest_front_info_inner=0x00006739;
		public static final int rest_front_info_inner_more=0x0000673a;
		public static final int rest_front_info_more=0x0000673b;
		public static final int restart=0x0000673c;
		public static final int restart_or_pause=0x0000673d;
		public static final int result_view=0x0000673e;
		public static final int retry=0x0000673f;
		public static final int retry_request=0x00006740;
		public static final int reverse=0x00006741;
		public static final int reverseSawtooth=0x00006742;
		public static final int rg=0x00006743;
		public static final int rg_album_track=0x00006744;
		public static final int rg_app_list=0x00006745;
		public static final int rg_bottom_fixed_btn_image=0x00006746;
		public static final int rg_broadcast=0x00006747;
		public static final int rg_direction=0x00006748;
		public static final int rg_direction_hangup=0x00006749;
		public static final int rg_home_mode=0x0000674a;
		public static final int rg_map_mode=0x0000674b;
		public static final int rg_navi=0x0000674c;
		public static final int rg_phone_tittle=0x0000674d;
		public static final int rg_sel=0x0000674e;
		public static final int rg_setting_fps=0x0000674f;
		public static final int rg_tab=0x00006750;
		public static final int rg_theme_mode=0x00006751;
		public static final int rg_time_select=0x00006752;
		public static final int rg_unit=0x00006753;
		/**
		 * right (0x6754) comes first, then the camel-case right names from rightAvatar to
		 * rightToLeft, and only then right_area and the other right_ names. Uppercase letters
		 * again sort below the underscore.
		 */
		public static final int right=0x00006754;
		public static final int rightAvatar=0x00006755;
		public static final int rightDesc=0x00006756;
		public static final int rightMessage=0x00006757;
		public static final int rightPanel=0x00006758;
		public static final int rightToLeft=0x00006759;
		public static final int right_area=0x0000675a;
		public static final int right_area_container=0x0000675b;
		public static final int right_area_style2=0x0000675c;
		public static final int right_area_style2_container=0x0000675d;
		public static final int right_arrow=0x0000675e;
		public static final int right_behind=0x0000675f;
		/**
		 * right_btn (0x6760) and right_button (0x6761) are adjacent but distinct.
		 */
		public static final int right_btn=0x00006760;
		public static final int right_button=0x00006761;
		public static final int right_button_text=0x00006762;
		public static final int right_content=0x00006763;
		public static final int right_divider=0x00006764;
		public static final int right_front=0x00006765;
		public static final int right_icon=0x00006766;
		public static final int right_image=0x00006767;
		public static final int right_imageview=0x00006768;
		public static final int right_lottie=0x00006769;
		public static final int right_ourter_container=0x0000676a;
		public static final int right_shadow=0x0000676b;
		public static final int right_side=0x0000676c;
		public static final int right_text=0x0000676d;
		public static final int right_timing_layout=0x0000676e;
		public static final int rim=0x0000676f;
		public static final int riv_icon=0x00006770;
		/**
		 * rlRichpushTitleBar sorts ahead of rl_1 and every other rl_ name because 'R' is below
		 * '_'. Digits are below lowercase letters, so rl_1 precedes rl_action.
		 */
		public static final int rlRichpushTitleBar=0x00006771;
		public static final int rl_1=0x00006772;
		public static final int rl_action=0x00006773;
		public static final int rl_action_more=0x00006774;
		public static final int rl_action_parent=0x00006775;
		public static final int rl_active_member=0x00006776;
		public static final int rl_activity=0x00006777;
		public static final int rl_add=0x00006778;
		public static final int rl_add_info=0x00006779;
		public static final int rl_album_name=0x0000677a;
		public static final int rl_alipay=0x0000677b;
		public static final int rl_animator_parent=0x0000677c;
		public static final int rl_answer=0x0000677d;
		public static final int rl_answer_x_end=0x0000677e;
		public static final int rl_answer_x_start=0x0000677f;
		public static final int rl_app_land=0x00006780;
		public static final int rl_app_list=0x00006781;
		public static final int rl_app_top=0x00006782;
		public static final int rl_audio=0x00006783;
		public static final int rl_audition=0x00006784;
		public static final int rl_auto_connect_qqmusic=0x00006785;
		public static final int rl_back=0x00006786;
		public static final int rl_background=0x00006787;
		public static final int rl_background_cross=0x00006788;
		public static final int rl_background_layout=0x00006789;
		public static final int rl_background_n=0x0000678a;
		public static final int rl_battery=0x0000678b;
		public static final int rl_beijing=0x0000678c;
		public static final int rl_bg=0x0000678d;
		public static final int rl_bluetooth_recorder=0x0000678e;
		public static final int rl_bnav_km=0x0000678f;
		public static final int rl_bnav_rg_hud_about_arriving_time=0x00006790;
		public static final int rl_bnav_rg_hud_locate=0x00006791;
		public static final int rl_bnav_rg_hud_speed=0x00006792;
		public static final int rl_bnav_rg_hud_yaw=0x00006793;
		public static final int rl_bnav_simle_not_along=0x00006794;
		public static final int rl_bottom=0x00006795;
		public static final int rl_bottom_app=0x00006796;
		public static final int rl_bottom_bottom=0x00006797;
		public static final int rl_bottom_control=0x00006798;
		public static final int rl_bottom_left_music=0x00006799;
		public static final int rl_bottom_left_navi=0x0000679a;
		public static final int rl_bottom_logo=0x0000679b;
		public static final int rl_bottom_phone_left=0x0000679c;
		public static final int rl_bottom_phone_right=0x0000679d;
		public static final int rl_bottom_right_music=0x0000679e;
		public static final int rl_bottom_right_navi=0x0000679f;
		public static final int rl_bottom_stop_navi=0x000067a0;
		public static final int rl_bottom_talkie_left=0x000067a1;
		public static final int rl_bottom_talkie_right=0x000067a2;
		public static final int rl_bottom_wechat=0x000067a3;
		public static final int rl_bq=0x000067a4;
		public static final int rl_break=0x000067a5;
		public static final int rl_broadcast_main=0x000067a6;
		public static final int rl_calllog_bg=0x000067a7;
		public static final int rl_cancel=0x000067a8;
		public static final int rl_car=0x000067a9;
		public static final int rl_car_number_add=0x000067aa;
		public static final int rl_car_number_simple=0x000067ab;
		public static final int rl_car_order=0x000067ac;
		public static final int rl_card_root=0x000067ad;
		public static final int rl_cardrool=0x000067ae;
		public static final int rl_center=0x000067af;
		public static final int rl_centerline=0x000067b0;
		public static final int rl_channel=0x000067b1;
		public static final int rl_chat_left=0x000067b2;
		public static final int rl_check_box=0x000067b3;
		public static final int rl_citylist_root=0x000067b4;
		public static final int rl_click=0x000067b5;
		public static final int rl_close=0x000067b6;
		public static final int rl_complaint=0x000067b7;
		public static final int rl_conn_help=0x000067b8;
		public static final int rl_connect_success=0x000067b9;
		public static final int rl_contact_bg=0x000067ba;
		public static final int rl_contact_us=0x000067bb;
		public static final int rl_content=0x000067bc;
		public static final int rl_cpassword=0x000067bd;
		public static final int rl_dail_button=0x000067be;
		public static final int rl_dealer=0x000067bf;
		public static final int rl_delete=0x000067c0;
		public static final int rl_delete_container=0x000067c1;
		public static final int rl_des_bg=0x000067c2;
		public static final int rl_destination=0x000067c3;
		public static final int rl_detail_footmark=0x000067c4;
		public static final int rl_dial_title=0x000067c5;
		public static final int rl_direction_end=0x000067c6;
		public static final int rl_display_parent=0x000067c7;
		public static final int rl_down_list_bg=0x000067c8;
		public static final int rl_down_manage_root=0x000067c9;
		public static final int rl_download=0x000067ca;
		public static final int rl_dpassword=0x000067cb;
		public static final int rl_enter=0x000067cc;
		public static final int rl_error=0x000067cd;
		public static final int rl_error_view=0x000067ce;
		public static final int rl_f=0x000067cf;
		public static final int rl_favi_item_bg=0x000067d0;
		public static final int rl_favorite=0x000067d1;
		public static final int rl_favorite_null_hint=0x000067d2;
		public static final int rl_favorite_parent=0x000067d3;
		public static final int rl_first_container=0x000067d4;
		public static final int rl_fix_setting=0x000067d5;
		public static final int rl_fun=0x000067d6;
		public static final int rl_go_here=0x000067d7;
		public static final int rl_group=0x000067d8;
		public static final int rl_handup_x_end=0x000067d9;
		public static final int rl_handup_x_start=0x000067da;
		public static final int rl_head=0x000067db;
		public static final int rl_header_top=0x000067dc;
		public static final int rl_help=0x000067dd;
		public static final int rl_history_parent=0x000067de;
		public static final int rl_home_mode_main=0x000067df;
		public static final int rl_hud_narrow=0x000067e0;
		public static final int rl_hud_none=0x000067e1;
		public static final int rl_icbcpay=0x000067e2;
		public static final int rl_id=0x000067e3;
		public static final int rl_info=0x000067e4;
		public static final int rl_input=0x000067e5;
		public static final int rl_input_notice=0x000067e6;
		public static final int rl_item=0x000067e7;
		public static final int rl_item_bg=0x000067e8;
		public static final int rl_item_root=0x000067e9;
		public static final int rl_iv=0x000067ea;
		public static final int rl_ji=0x000067eb;
		public static final int rl_jifen=0x000067ec;
		public static final int rl_ke=0x000067ed;
		public static final int rl_keycode_media_previous_control_asr=0x000067ee;
		public static final int rl_label=0x000067ef;
		public static final int rl_left=0x000067f0;
		public static final int rl_left_down=0x000067f1;
		public static final int rl_left_up=0x000067f2;
		public static final int rl_limits=0x000067f3;
		public static final int rl_list_footmark=0x000067f4;
		public static final int rl_loading=0x000067f5;
		public static final int rl_location_share=0x000067f6;
		public static final int rl_main_edittext=0x000067f7;
		public static final int rl_main_parent=0x000067f8;
		public static final int rl_main_tts_control=0x000067f9;
		public static final int rl_map_mode_main=0x000067fa;
		public static final int rl_medal=0x000067fb;
		public static final int rl_member=0x000067fc;
		public static final int rl_member_parent=0x000067fd;
		public static final int rl_menu_block=0x000067fe;
		public static final int rl_message=0x000067ff;
		public static final int rl_mic_mode=0x00006800;
		public static final int rl_mini_advance=0x00006801;
		public static final int rl_mirror=0x00006802;
		public static final int rl_mirror_follow_title=0x00006803;
		public static final int rl_mirror_type=0x00006804;
		/**
		 * rl_mode_1 to rl_mode_3 span 0x6805 to 0x6807, one step each. The next value, 0x6808, is
		 * rl_more.
		 */
		public static final int rl_mode_1=0x00006805;
		public static final int rl_mode_2=0x00006806;
		public static final int rl_mode_3=0x00006807;
		public static final int rl_more=0x00006808;
		public static final int rl_music=0x00006809;
		public static final int rl_music_index=0x0000680a;
		public static final int rl_mvw_cb=0x0000680b;
		public static final int rl_mvw_words=0x0000680c;
		public static final int rl_my=0x0000680d;
		public static final int rl_name=0x0000680e;
		public static final int rl_navi=0x0000680f;
		public static final int rl_navi_index=0x00006810;
		public static final int rl_navi_menu=0x00006811;
		/**
		 * This is the last constant of the class. Its value 0x6812 closes the run that opened at
		 * 0x660c, so there are 0x6812 - 0x660c + 1 = 519 fields in all.
		 */
		public static final int rl_navigation=0x00006812;
	}
	
}
