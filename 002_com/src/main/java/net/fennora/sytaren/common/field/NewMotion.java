package net.fennora.sytaren.common.field;

/**
 * Analytics events of the car-link module; value is the event id that is reported.
 */
public enum NewMotion {
    GLOBAL_CLICK("global_click"),
    GLOBAL_WRC_CLICK("global_wrc_click"),
    GLOBAL_NAVIGATION("global_navigation"),
    GLOBAL_SPEECH("global_speech"),
    GLOBAL_STATUS("global_status"),
    GLOBAL_NETSHARE("global_netshare"),
    GLOBAL_CONNECTED_USE_FUNCTION("global_connected_use_function"),
    HOME_CARD_CLICK("home_card_click"),
    HOME_CAR_MACHINE_CONNECT("home_car_machine_connect"),
    HOME_CAR_MACHINE_DISCONNECT("home_car_machine_disconnect"),
    ECP_C2P_TRANSPORT_TYPE("ecp_c2p_transport_type"),
    ECP_C2P_BLUETOOTH_STATUS("ecp_c2p_bluetooth_status"),
    EASY_CONNECT_TIME_SHORT("easy_connect_time_short"),
    EASY_CONNECT_TIME_MIDDLE("easy_connect_time_middle"),
    EASY_CONNECT_TIME_LONG("easy_connect_time_long"),
    NAVI_NAVIGATING_FINISHTYPE("navi_navigating_finishtype"),
    TWINSPACE_START_FAILED("twinspace_start_failed"),
    TWINSPACE_RUNNING_SHORT("twinspace_running_short"),
    TWINSPACE_RUNNING_MIDDLE("twinspace_running_middle"),
    TWINSPACE_RUNNING_LONG("twinspace_running_long"),
    TWINSPACE_ABNORMAL_SHUTDOWN("twinspace_abnormal_shutdown");

    public final String value;

    NewMotion(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
