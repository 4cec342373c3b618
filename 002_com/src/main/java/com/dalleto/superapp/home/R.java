package com.dalleto.superapp.home;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int home_color_ruifeng_select=2131100637;

    public static int home_color_ruifeng_unselect=2131100638;

    public static int home_selector_navi_text=2131100642;

    public static int home_tablayout_bg_color=2131100644;

    public static int home_tablayout_bg_stroke=2131100645;
  }

  public static final class drawable {
    private drawable() {}

    public static int car_003=2131231994;

    public static int car_selected_003=2131232011;

    public static int discovery_003=2131232229;

    public static int discovery_select_003=2131232230;

    public static int dock_icon_car=2131232239;

    public static int dock_icon_car_n=2131232240;

    public static int dock_icon_car_p=2131232241;

    public static int dock_icon_car_s=2131232242;

    public static int dock_icon_car_selected=2131232243;

    public static int dock_icon_discover=2131232244;

    public static int dock_icon_discover_n=2131232245;

    public static int dock_icon_discover_p=2131232246;

    public static int dock_icon_discover_s=2131232247;

    public static int dock_icon_discover_selected=2131232248;

    public static int dock_icon_mime=2131232249;

    public static int dock_icon_mine=2131232250;

    public static int dock_icon_mine_n=2131232251;

    public static int dock_icon_mine_p=2131232252;

    public static int dock_icon_mine_s=2131232253;

    public static int dock_icon_mine_selected=2131232254;

    public static int dock_icon_server=2131232255;

    public static int dock_icon_server_selected=2131232256;

    public static int dock_icon_shop=2131232257;

    public static int dock_icon_shop_mime_selected=2131232258;

    public static int dock_icon_shop_selected=2131232259;

    public static int home_ad_text_bg=2131232648;

    public static int home_navi_car=2131232742;

    public static int home_navi_contact=2131232743;

    public static int home_navi_discovery=2131232744;

    public static int home_navi_mine=2131232745;

    public static int home_navi_suprise=2131232747;

    public static int home_selector_dock_car=2131232761;

    public static int home_selector_dock_discover=2131232762;

    public static int home_selector_dock_mine=2131232763;

    public static int home_selector_dock_server=2131232764;

    public static int home_selector_dock_shop=2131232765;

    public static int home_tablelayout_bg=2131232766;

    public static int img_splash=2131233393;

    public static int intelligent_003=2131233398;

    public static int intelligent_selected_003=2131233399;

    public static int mine_003=2131233584;

    public static int mine_selected_003=2131233585;

    public static int surprise_003=2131236427;

    public static int surprise_selected_003=2131236428;
  }

  public static final class id {
    private id() {}

    public static int ad_count_down=2131296426;

    public static int ad_frame=2131296427;

    public static int ad_text=2131296428;

    public static int agree_button=2131296453;

    public static int btn_go_digital_key=2131297984;

    public static int btn_go_login=2131297987;

    public static int def_vehicle_content_layout=2131298738;

    public static int def_vehicle_title_tv=2131298739;

    public static int default_send_iv=2131298743;

    public static int default_vehicle_model_tv=2131298745;

    public static int default_vehicle_vin_tv=2131298746;

    public static int has_vehicle_layout=2131299568;

    public static int in_title_bar=2131299920;

    public static int iv_advertise=2131300179;

    public static int iv_bg_empty=2131300208;

    public static int iv_tab=2131300681;

    public static int no_vehicle_layout=2131301961;

    public static int other_send_iv=2131302160;

    public static int other_vehicle_list_rv=2131302161;

    public static int other_vehicle_model_tv=2131302162;

    public static int other_vehicle_title_tv=2131302163;

    public static int other_vehicle_vin_tv=2131302164;

    public static int privacy_web_view_fl=2131302458;

    public static int rb_discover=2131302538;

    public static int rb_friend=2131302548;

    public static int rb_mall=2131302555;

    public static int rb_mine=2131302559;

    public static int rb_refine=2131302571;

    public static int reject_button=2131302622;

    public static int rg_navi=2131302670;

    public static int send_position_layout=2131303317;

    public static int send_position_tv=2131303318;

    public static int test_drive_web_view_fl=2131303709;

    public static int tl_navi=2131303851;

    public static int tv_content=2131304331;

    public static int tv_tab=2131305147;

    public static int tv_title=2131305189;

    public static int vp_navi=2131305921;

    public static int web_view_fl=2131305954;

    public static int white_board_fl=2131305992;
  }

  public static final class layout {
    private layout() {}

    public static int home_activity_main=2131493593;

    public static int home_activity_privacy_protocol=2131493594;

    public static int home_activity_send_position=2131493595;

    public static int home_activity_splash=2131493596;

    public static int home_activity_temp=2131493597;

    public static int home_layout_item_vehicle_list=2131493599;

    public static int home_layout_navi_tab=2131493600;
  }

  public static final class string {
    private string() {}

    public static int home_services_and_privacy_agreements=2131887709;
  }

  public static final class style {
    private style() {}

    public static int home_navi=2131953126;

    public static int home_navi_tab=2131953127;
  }

  public static final class xml {
    private xml() {}

    public static int accessory_filter=2132082689;
  }
}
