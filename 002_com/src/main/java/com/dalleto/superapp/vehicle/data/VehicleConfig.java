/*
 * Gathers string keys that name vehicle functions and remote-control commands, grouped by area:
 * locks and engine, authorization, services such as OTA and data packages, windows and sunroof,
 * lights, seats and the trunk. As interface fields they are implicitly public static final
 * constants, shared by any code that implements or refers to the interface. Some keys carry a
 * value that differs from the constant's name, so match on the value, not the name.
 */
package com.dalleto.superapp.vehicle.data;

public interface VehicleConfig {

    /**
     * From here down to FIND_VEHICLE each value is the same text as its constant name.
     */
    String SEND_TO_CAR = "SEND_TO_CAR";

    String LOCK = "LOCK";

    String UNLOCK_DRIVE = "UNLOCK_DRIVE";

    String ENGINE = "ENGINE";

    String AIRCONDITIONER = "AIRCONDITIONER";

    String CAR_UN_BINDING = "CAR_UN_BINDING";

    String CONTROL_UN_AUTH = "CONTROL_UN_AUTH";

    String CONTROL_AUTH = "CONTROL_AUTH";

    String PLATE_NO = "PLATE_NO";

    String BLUETOOTH_CONTROL = "BLUETOOTH_CONTROL";

    /**
     * Name and value differ here: REMOTE_AIR_CONTROL carries "EAIRCONDITIONER", which is distinct
     * from AIRCONDITIONER's value.
     */
    String REMOTE_AIR_CONTROL = "EAIRCONDITIONER";

    String ELECTRIC_FENCE = "ELECTRIC_FENCE";

    String VEHICLE_TRACKING = "VEHICLE_TRACKING";

    String VEHICLE_DRIVING_REPORT = "VEHICLE_DRIVING_REPORT";

    String FUEL_STATISTICS = "FUEL_STATISTICS";

    String OTA_UPGRADE = "OTA_UPGRADE";

    String CAR_INFO = "CAR_INFO";

    String CHARGE = "CHARGE";

    String FIND_VEHICLE = "FIND_VEHICLE";

    //车窗控制
    String REMOTE_WINDOW_PERCENT = "WINDOW";

    //窗户开关
    String REMOTE_OPEN_OR_CLOSE_WINDOW = "REMOTE_OPEN_OR_CLOSE_WINDOW";

    //天窗百分比
    String REMOTE_SUNROOF_PERCENT = "SUNROOF";

    //天窗开关
    String REMOTE_OPEN_OR_CLOSE_SUNROOF = "REMOTE_OPEN_OR_CLOSE_SUNROOF";

    //天窗全关
    String REMOTE_CLOSE_SUNROOF = "REMOTE_CLOSE_SUNROOF";


    /**
     * These light, end and cell-recharge toggles each carry their constant name as the value,
     * unlike the window and sunroof percentage keys above, whose values are the short "WINDOW" and
     * "SUNROOF".
     */
    String REMOTE_NEAR_LIGHT_OPEN_OR_CLOSE = "REMOTE_NEAR_LIGHT_OPEN_OR_CLOSE";

    String REMOTE_HIGH_LIGHT_OPEN_OR_CLOSE = "REMOTE_HIGH_LIGHT_OPEN_OR_CLOSE";

    String REMOTE_END_OPEN_OR_CLOSE = "REMOTE_END_OPEN_OR_CLOSE";

    String REMOTE_CELL_RECHARGE_OPEN_OR_CLOSE = "REMOTE_CELL_RECHARGE_OPEN_OR_CLOSE";

    //车辆点检
    String CAR_EXAMINATION = "CAR_EXAMINATION";

    /**
     * Query keys that sit beside CAR_EXAMINATION, for examination, point and point-history
     * queries.
     */
    String CAR_EXAMINATION_QUERY = "CAR_EXAMINATION_QUERY";

    String CAR_POINT_QUERY = "CAR_POINT_QUERY";

    String CAR_POINT_HISTORY_QUERY = "CAR_POINT_HISTORY_QUERY";

    /**
     * These values drop the underscore between CP and INFO, so compare against "CPINFO_..." and
     * not the constant names.
     */
    String CP_INFO_BUY = "CPINFO_BUY";

    String CP_INFO_QUERY = "CPINFO_QUERY";

    String CP_INFO_PACKAGE_QUERY = "CPINFO_PACKAGE_QUERY";

    String FLOW_PACKAGE_QUERY = "FLOW_PACKAGE_QUERY";

    String FLOW_PURCHASE = "FLOW_PURCHASE";

    String FLOW_QUERY = "FLOW_QUERY";


    //驾驶员侧座椅加热
    String REMOTE_DRIVER_SEAT_HEAT = "SEAT_HEAT";
    //副驾座椅加热
    String REMOTE_VICESEAT_HEAT = "REMOTE_VICESEAT_HEAT";

    //驾驶员侧座椅通风
    String REMOTE_DRIVER_SEAT_VENTILATION = "REMOTE_DRIVER_SEAT_VENTILATION";
    //乘客座椅通风
    String REMOTE_PASSENGER_SEAT_VENTILATION = "REMOTE_PASSENGER_SEAT_VENTILATION";

    //中部左侧座椅通风
    String REMOTE_MIDDLE_LEFT_SEAT_VENTILATION = "REMOTE_MIDDLE_LEFT_SEAT_VENTILATION";
    //中部左侧座椅加热
    String REMOTE_MIDDLE_LEFT_SEAT_HEAT = "REMOTE_MIDDLE_LEFT_SEAT_HEAT";

    //中部右侧座椅通风
    String REMOTE_MIDDLE_RIGHT_SEAT_VENTILATION = "REMOTE_MIDDLE_RIGHT_SEAT_VENTILATION";
    //中部右侧座椅加热
    String REMOTE_MIDDLE_RIGHT_SEAT_HEAT = "REMOTE_MIDDLE_RIGHT_SEAT_HEAT";

    //远程尾门控制
    String REMOTE_TRUNK_CONTROL = "TRUNK";
    //远程尾门开启
    String REMOTE_TRUNK_OPEN = "REMOTE_TRUNK_OPEN";

}
