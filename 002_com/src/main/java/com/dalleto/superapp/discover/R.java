package com.dalleto.superapp.discover;

public final class R {
    private R() {}

    public static final class color {
        public static int discover_blue = 2131100533;
        public static int discover_selector_like = 2131100534;
        public static int discover_tab_title = 2131100535;
        public static int discover_warm_gray = 2131100536;

        private color() {}
    }

    public static final class drawable {
        public static int arrow_down = 2131230962;
        public static int discover_banner_indirect_selected = 2131232210;
        public static int discover_banner_indirect_unselected = 2131232211;
        public static int discover_bm_button_bg = 2131232212;
        public static int discover_button_bg = 2131232213;
        public static int discover_camera = 2131232214;
        public static int discover_cp_bg = 2131232215;
        public static int discover_cx_bg = 2131232216;
        public static int discover_gz_bg = 2131232217;
        public static int discover_icon_add = 2131232218;
        public static int discover_icon_refresh_grey = 2131232219;
        public static int discover_indicator = 2131232221;
        public static int discover_plus = 2131232222;
        public static int discover_qy_bg = 2131232223;
        public static int discover_selector_bg_button = 2131232224;
        public static int discover_selector_bg_item_moment = 2131232225;
        public static int discover_shape_bg_question = 2131232226;
        public static int discover_shape_corner_14 = 2131232227;
        public static int discover_table_bg = 2131232228;
        public static int fm = 2131232444;
        public static int picture_default = 2131235997;
        public static int serverer = 2131236348;
        public static int sp = 2131236400;
        public static int test_img_event = 2131236481;
        public static int tp = 2131237736;
        public static int xztp = 2131238762;

        private drawable() {}
    }

    public static final class id {
        public static int activity_info = 2131296413;
        public static int ad1 = 2131296414;
        public static int ad10 = 2131296415;
        public static int ad11 = 2131296416;
        public static int ad112 = 2131296417;
        public static int ad2 = 2131296418;
        public static int ad3 = 2131296419;
        public static int ad4 = 2131296420;
        public static int ad5 = 2131296421;
        public static int ad6 = 2131296422;
        public static int ad7 = 2131296423;
        public static int ad8 = 2131296424;
        public static int ad9 = 2131296425;
        public static int app_bar = 2131296495;
        public static int banner_dots_loop = 2131296613;
        public static int blank_page_layout = 2131296711;
        public static int bm_button = 2131296731;
        public static int bottom = 2131297871;
        public static int btn_follow = 2131297980;
        public static int btn_go_join = 2131297986;
        public static int btn_message = 2131298001;
        public static int btn_phone = 2131298018;
        public static int car_channel_1 = 2131298142;
        public static int car_channel_2 = 2131298143;
        public static int car_channel_3 = 2131298144;
        public static int car_quick_entrance = 2131298155;
        public static int city_dt_layout = 2131298384;
        public static int city_dynamic_item_layout = 2131298385;
        public static int city_event_time = 2131298386;
        public static int city_event_title = 2131298387;
        public static int city_jj_layout = 2131298388;
        public static int city_local_banner = 2131298390;
        public static int city_local_dynamic_listview = 2131298391;
        public static int city_local_vp = 2131298392;
        public static int cl_img = 2131298428;
        public static int cl_pic = 2131298439;
        public static int cl_pic_1 = 2131298440;
        public static int cl_pic_2 = 2131298441;
        public static int cl_pic_3 = 2131298442;
        public static int cl_pic_4 = 2131298443;
        public static int cl_pic_4_layout = 2131298444;
        public static int cl_pic_number = 2131298445;
        public static int cl_pictures = 2131298446;
        public static int cl_pictures_1 = 2131298447;
        public static int cl_pictures_4 = 2131298448;
        public static int cons_activity_info = 2131298556;
        public static int consultant_content = 2131298565;
        public static int consultant_title = 2131298566;
        public static int consultant_user_desc = 2131298567;
        public static int consultant_user_head = 2131298568;
        public static int consultant_user_name = 2131298569;
        public static int content = 2131298576;
        public static int coordinator = 2131298609;
        public static int discover_head = 2131298821;
        public static int dt_lay = 2131298880;
        public static int dt_look_more = 2131298881;
        public static int dt_title = 2131298883;
        public static int empty_img = 2131298918;
        public static int empty_lay = 2131298919;
        public static int empty_text = 2131298924;
        public static int endTime = 2131298930;
        public static int et_content = 2131298983;
        public static int et_new_content = 2131299006;
        public static int event_end_time = 2131299044;
        public static int event_item_layout = 2131299045;
        public static int event_start_time = 2131299046;
        public static int event_status = 2131299047;
        public static int fcv = 2131299106;
        public static int fm_pic = 2131299239;
        public static int fm_pic_lay = 2131299240;
        public static int fm_vd = 2131299244;
        public static int frame = 2131299386;
        public static int get_location = 2131299418;
        public static int get_location_split_line = 2131299419;
        public static int gl_pictures = 2131299439;
        public static int ifv_comment = 2131299712;
        public static int ifv_location = 2131299716;
        public static int ifv_upvote = 2131299718;
        public static int ifv_view = 2131299719;
        public static int image = 2131299729;
        public static int img_comment = 2131299780;
        public static int img_upvote = 2131299843;
        public static int in_title_bar = 2131299920;
        public static int in_title_bar_layout = 2131299921;
        public static int information_banner = 2131299951;
        public static int information_vp = 2131299954;
        public static int iv_back = 2131300202;
        public static int iv_car = 2131300234;
        public static int iv_head = 2131300413;
        public static int iv_hot = 2131300431;
        public static int iv_img = 2131300442;
        public static int iv_select_photos = 2131300643;
        public static int iv_send_moment = 2131300647;
        public static int iv_user_head = 2131300728;
        public static int js_sport_content_layout = 2131300773;
        public static int js_sq_content_layout = 2131300774;
        public static int jx_look_more = 2131300778;
        public static int jx_sport_img = 2131300779;
        public static int jx_sport_layout = 2131300780;
        public static int jx_sq_headimg = 2131300781;
        public static int jx_sq_layout = 2131300782;
        public static int jx_sq_look_more = 2131300783;
        public static int layout = 2131300886;
        public static int list_layout = 2131301058;
        public static int ll_comment = 2131301120;
        public static int ll_data = 2131301139;
        public static int ll_join = 2131301191;
        public static int ll_layout = 2131301192;
        public static int ll_like = 2131301197;
        public static int load_more_load_complete_view = 2131301353;
        public static int load_more_load_end_view = 2131301354;
        public static int load_more_load_fail_view = 2131301355;
        public static int load_more_loading_view = 2131301356;
        public static int loading_progress = 2131301371;
        public static int loading_text = 2131301372;
        public static int location = 2131301380;
        public static int location_arrow = 2131301381;
        public static int location_image = 2131301383;
        public static int location_recyclerview = 2131301387;
        public static int mask_image = 2131301481;
        public static int name = 2131301771;
        public static int no_owner_btn_book_drive = 2131301953;
        public static int no_owner_layout = 2131301954;
        public static int no_owner_shop_image = 2131301956;
        public static int no_owner_shop_look_more = 2131301957;
        public static int no_owner_store_location = 2131301958;
        public static int no_owner_store_name = 2131301959;
        public static int owner_btn_book_drive = 2131302173;
        public static int owner_layout = 2131302174;
        public static int owner_shop_image = 2131302175;
        public static int owner_shop_look_more = 2131302176;
        public static int owner_store_location = 2131302177;
        public static int owner_store_name = 2131302178;
        public static int position = 2131302422;
        public static int recyclerView = 2131302610;
        public static int recycler_view = 2131302611;
        public static int rv_car_model = 2131303124;
        public static int rv_joiner = 2131303138;
        public static int rv_list = 2131303140;
        public static int rv_look = 2131303141;
        public static int rv_photos = 2131303142;
        public static int rv_question = 2131303147;
        public static int rv_recommend = 2131303150;
        public static int rv_videos = 2131303160;
        public static int scrollView = 2131303244;
        public static int select_city_layout = 2131303307;
        public static int select_city_name = 2131303308;
        public static int server = 2131303323;
        public static int server_direct = 2131303326;
        public static int sib_banner = 2131303399;
        public static int social_item_layout = 2131303457;
        public static int sq_end_time = 2131303511;
        public static int sq_event_time = 2131303512;
        public static int sq_event_title = 2131303513;
        public static int sq_start_time = 2131303514;
        public static int sq_status = 2131303515;
        public static int st_fm = 2131303532;
        public static int st_fm_plus = 2131303533;
        public static int startTime = 2131303543;
        public static int swipe_refresh = 2131303620;
        public static int test_drive_car = 2131303705;
        public static int test_drive_car_time = 2131303706;
        public static int test_drive_car_type = 2131303707;
        public static int title = 2131303807;
        public static int tl_item = 2131303850;
        public static int top = 2131303878;
        public static int tv_action = 2131304116;
        public static int tv_ask_title = 2131304164;
        public static int tv_car_type = 2131304257;
        public static int tv_content = 2131304331;
        public static int tv_create_date = 2131304358;
        public static int tv_duration = 2131304438;
        public static int tv_event_state = 2131304489;
        public static int tv_go_join = 2131304552;
        public static int tv_information = 2131304622;
        public static int tv_joiner_num = 2131304648;
        public static int tv_location = 2131304688;
        public static int tv_num_comment = 2131304831;
        public static int tv_num_upvote = 2131304832;
        public static int tv_num_view = 2131304833;
        public static int tv_reply_content = 2131304977;
        public static int tv_reply_num = 2131304978;
        public static int tv_time = 2131305168;
        public static int tv_title = 2131305189;
        public static int tv_total_img_num = 2131305215;
        public static int tv_user_name = 2131305264;
        public static int tv_user_personalSignature = 2131305265;
        public static int ud_fm = 2131305333;
        public static int v_gray_mask = 2131305610;
        public static int video_player = 2131305764;
        public static int videoplayer = 2131305767;
        public static int vp_item = 2131305918;
        public static int xztp = 2131306041;
        public static int xztp_lay = 2131306042;

        private id() {}
    }

    public static final class layout {
        public static int discover_activity_change_city = 2131493298;
        public static int discover_activity_event = 2131493299;
        public static int discover_activity_location = 2131493300;
        public static int discover_activity_publish_moment = 2131493301;
        public static int discover_activity_publish_moment_content = 2131493302;
        public static int discover_activity_publish_question = 2131493303;
        public static int discover_activity_select_city = 2131493304;
        public static int discover_activity_select_city_item = 2131493305;
        public static int discover_activity_social = 2131493306;
        public static int discover_banner_item_car_type = 2131493307;
        public static int discover_city_dynamic = 2131493308;
        public static int discover_city_dynamic_item = 2131493309;
        public static int discover_dynamic_event_item = 2131493310;
        public static int discover_event_list_item = 2131493311;
        public static int discover_fragment_citylocal = 2131493312;
        public static int discover_fragment_discover = 2131493313;
        public static int discover_fragment_focus = 2131493314;
        public static int discover_fragment_information = 2131493315;
        public static int discover_fragment_list = 2131493316;
        public static int discover_fragment_look = 2131493317;
        public static int discover_fragment_news = 2131493318;
        public static int discover_fragment_question = 2131493319;
        public static int discover_fragment_recommend = 2131493320;
        public static int discover_item_event = 2131493321;
        public static int discover_item_focus = 2131493322;
        public static int discover_item_image = 2131493323;
        public static int discover_item_information = 2131493324;
        public static int discover_item_joiner = 2131493325;
        public static int discover_item_moment = 2131493326;
        public static int discover_item_question = 2131493327;
        public static int discover_location_item = 2131493328;
        public static int discover_old_fragment_information = 2131493329;
        public static int discover_page_item = 2131493330;
        public static int discover_recommend_head = 2131493331;
        public static int discover_recommend_list = 2131493332;
        public static int discover_social_list_item = 2131493333;
        public static int discover_view_load_more = 2131493334;

        private layout() {}
    }

    public static final class mipmap {
        public static int ask = 2131689474;
        public static int car = 2131689485;
        public static int comment = 2131689487;
        public static int dt = 2131689498;
        public static int like = 2131689515;
        public static int like_active = 2131689516;
        public static int look_more = 2131689518;
        public static int message = 2131689520;
        public static int phone = 2131689528;
        public static int shop = 2131689536;
        public static int sj = 2131689537;
        public static int tw = 2131689540;

        private mipmap() {}
    }

    public static final class string {
        public static int discover_look_image_disc1 = 2131887124;
        public static int discover_look_image_disc2 = 2131887125;
        public static int discover_look_image_disc3 = 2131887126;
        public static int discover_server_direct = 2131887127;
        public static int hello_blank_fragment = 2131887682;

        private string() {}
    }

    public static final class style {
        public static int discover_MyEditTextStyle = 2131953078;
        public static int discover_RefreshHeader = 2131953079;
        public static int DiscoverTabTextOldSize = 2131951992;
        public static int DiscoverTabTextSize = 2131951993;

        private style() {}
    }
}
