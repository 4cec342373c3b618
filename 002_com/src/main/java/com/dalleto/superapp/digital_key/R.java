package com.dalleto.superapp.digital_key;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int dk_selector_bg_button=2131100539;
  }

  public static final class drawable {
    private drawable() {}

    public static int dk_icon_grabage_can=2131232237;

    public static int dk_shape_bg_round_card=2131232238;
  }

  public static final class id {
    private id() {}

    public static int btn_activate_key=2131297943;

    public static int btn_check_exist_calibration=2131297955;

    public static int btn_close_window=2131297959;

    public static int btn_disconnect_bluetooth=2131297975;

    public static int btn_find_car=2131297979;

    public static int btn_generate_code=2131297982;

    public static int btn_lock=2131297997;

    public static int btn_open_key=2131298011;

    public static int btn_open_trunk=2131298012;

    public static int btn_open_window=2131298013;

    public static int btn_refresh_cars=2131298023;

    public static int btn_revoke_key=2131298027;

    public static int btn_set_calibration_level=2131298034;

    public static int btn_set_vin=2131298035;

    public static int btn_start_scan=2131298044;

    public static int btn_stop_scan=2131298046;

    public static int btn_sync_other_platform=2131298050;

    public static int btn_unlock=2131298053;

    public static int cl_main=2131298434;

    public static int et_calibration_level=2131298973;

    public static int et_datetime_end=2131298986;

    public static int et_datetime_start=2131298987;

    public static int et_limit_count=2131299002;

    public static int gl_buttons=2131299427;

    public static int in_title_bar=2131299920;

    public static int iv_qr_code=2131300582;

    public static int iv_revoke=2131300607;

    public static int iv_using=2131300732;

    public static int nsv_scroll=2131302127;

    public static int rl_input=2131302830;

    public static int rv_key=2131303139;

    public static int spn_car=2131303506;

    public static int tv_current_vin=2131304377;

    public static int tv_datetime_end=2131304381;

    public static int tv_datetime_start=2131304382;

    public static int tv_exist_calibration=2131304493;

    public static int tv_hint=2131304589;

    public static int tv_hint_heartbeat=2131304595;

    public static int tv_key_activation=2131304650;

    public static int tv_key_id=2131304651;

    public static int tv_key_style=2131304653;

    public static int tv_limit_count=2131304680;

    public static int tv_title_key_list=2131305199;

    public static int tv_vin=2131305274;

    public static int tv_warning=2131305293;
  }

  public static final class layout {
    private layout() {}

    public static int dk_activity_digital_key=2131493335;

    public static int dk_activity_key_detail=2131493336;

    public static int dk_item_digital_key=2131493337;
  }

  public static final class style {
    private style() {}

    public static int DkButton=2131951994;
  }
}
