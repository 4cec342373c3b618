/*
 * Response to the remote vehicle-state query. Besides the inherited status, error and success
 * fields, it carries operation metadata (function type, operation id, operation type, TSP type).
 * It also carries a VehicleState payload with one field per reported item: doors, locks, windows,
 * skylight, tyres, seats, engine, fuel, charge, range, speed and parking. Both classes only store
 * what is set on them. The only derived behaviour is in the toString methods and the inherited
 * getStatus default.
 */
package com.dalleto.superapp.commom.network.model.newly;

import com.dalleto.superapp.commom.network.model.base.newly.VehicleNewBaseResponse;

import java.math.BigDecimal;

/**
 * 远程车状态查询 响应
 */
public class GetVehicleStateResponse extends VehicleNewBaseResponse {

    /**
     * Null until set. getData() returns the field as is, so callers reading vehicle data must
     * check it first.
     */
    private VehicleState data;
    /**
     * Four metadata strings with no checks or defaults, so each may be null.
     */
    private String functionType;
    private String operationId;
    private String operationType;
    private String tspType;

    @Override
    public String toString() {
        // Reads the inherited fields through their getters, so a null status prints as status=''
        // while a null error message prints as null. The output opens with a comma right after the
        // brace and ends with a quote before the closing brace, e.g. GetVehicleStateResponse{,
        // status='SUCCEED', returnSuccess='true', ... data=null'}.
        return "GetVehicleStateResponse{" +
                ", status='" + getStatus() + '\'' +
                ", returnErrMsg='" + getReturnErrMsg() + '\'' +
                ", returnErrCode='" + getReturnErrCode() + '\'' +
                ", returnSuccess='" + isReturnSuccess() + '\'' +
                ", functionType='" + functionType + '\'' +

                ", operationId='" + operationId + '\'' +
                ", operationType='" + operationType + '\'' +
                ", tspType='" + tspType + '\'' +
                ", data=" + (data != null ? data.toString() : "null") + "'}";
    }

    /**
     * Returns the payload object itself rather than a copy, so changes a caller makes to it are
     * seen by every other holder of this response.
     */
    public VehicleState getData() {
        return data;
    }

    public void setData(VehicleState data) {
        this.data = data;
    }


    public String getFunctionType() {
        return functionType;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    /**
     * The TSP type is passed through unchanged; nothing in this class interprets it.
     */
    public String getTspType() {
        return tspType;
    }

    public void setTspType(String tspType) {
        this.tspType = tspType;
    }

    /**
     * Snapshot of the vehicle's reported state. Items stored as int are server-defined codes that
     * stay 0 when never set, so an unset field cannot be told apart from a reported 0. Items
     * stored as String or BigDecimal stay null instead.
     */
    public static class VehicleState {
        private String vin;

        /**
         * totalDistance is a double defaulting to 0.0, while mileage below is an int. Only the
         * double can hold a fractional part such as the .5 in 1234.5.
         */
        private double value;
        private double totalDistance;

        /**
         * Air-conditioning status and fast work mode are kept as text, not int codes.
         */
        private String acStatus;

        private String airConditionFastWorkMode;
        /**
         * Lock state per door as int codes. The meaning of each code is set by the server, and 0
         * is also the value when the field was never set.
         */
        private int doorLockStsFrontLeft;
        private int doorLockStsFrontRight;
        private int doorLockStsRearLeft;
        private int doorLockStsRearRight;
        /**
         * Open state of each door, the trunk and the front hood, again as int codes with the same
         * 0 default.
         */
        private int doorStsFrontLeft;
        private int doorStsFrontRight;
        private int doorStsRearLeft;
        private int doorStsRearRight;
        private int doorStsTrunk;
        private int engineHoodStsFront;
        /**
         * Engine status is text. fuelPercent is a BigDecimal that stays null when never set,
         * unlike the int codes around it.
         */
        private String engineStatus;
        private BigDecimal fuelPercent;
        /**
         * Eight seat heating and ventilation display values, covering left and right seats in the
         * front and middle rows. Each is an int code with a 0 default.
         */
        private int leftFrontSeatHeatingDisplay;
        private int leftFrontSeatVentilationDisplay;
        private int leftMidSeatHeatingDisplay;
        private int leftMidSeatVentilationDisplay;
        private int rightFrontSeatHeatingDisplay;
        private int rightFrontSeatVentilationDisplay;
        private int rightMidSeatHeatingDisplay;
        private int rightMidSeatVentilationDisplay;
        /**
         * Set to null explicitly, which is also the default for a String field, so getSoc() can
         * return null.
         */
        private String soc = null;
        /**
         * Tyre pressures are strings, so no unit or number format is applied here. Callers
         * converting them must handle null and non-numeric text.
         */
        private String tirePressureFrontLeft;
        private String tirePressureFrontRight;
        private String tirePressureRearLeft;
        private String tirePressureRearRight;
        /**
         * mileage is a whole-number int; the skylight and the four window states are int codes.
         */
        private int mileage;
        private int skylightStatus;
        private int windowStsFrontLeft;
        private int windowStsFrontRight;
        private int windowStsRearLeft;
        private int windowStsRearRight;
        /**
         * Speed, position expiration, EPB light, the two driving ranges, range display mode and
         * parking status are all raw text that stays null until set.
         */
        private String speed;
        private String positionExpiration;
        private String epbLight;
        private String standardDrivingRange;
        private String dynamicDrivingRange;
        private String rangeDisplayMode;
        private String parkingStatus;

        @Override
        public String toString() {
            // Lists every field of this class, in an order that differs from the declarations.
            // Null strings print as null, and BigDecimal prints through its own toString, so 56.50
            // keeps its trailing zero.
            return "VehicleState{" +
                    "vin='" + vin + '\'' +
                    ", mileage=" + mileage +
                    ", skylightStatus=" + skylightStatus +
                    ", windowStsFrontLeft=" + windowStsFrontLeft +
                    ", windowStsFrontRight=" + windowStsFrontRight +
                    ", windowStsRearLeft=" + windowStsRearLeft +
                    ", windowStsRearRight=" + windowStsRearRight +
                    ", doorStsFrontLeft=" + doorStsFrontLeft +
                    ", doorStsFrontRight=" + doorStsFrontRight +
                    ", doorStsRearLeft=" + doorStsRearLeft +
                    ", doorStsRearRight=" + doorStsRearRight +
                    ", tirePressureFrontLeft='" + tirePressureFrontLeft + '\'' +
                    ", tirePressureFrontRight='" + tirePressureFrontRight + '\'' +
                    ", tirePressureRearLeft='" + tirePressureRearLeft + '\'' +
                    ", tirePressureRearRight='" + tirePressureRearRight + '\'' +
                    ", fuelPercent=" + fuelPercent +
                    ", engineStatus='" + engineStatus + '\'' +
                    ", acStatus='" + acStatus + '\'' +
                    ", airConditionFastWorkMode='" + airConditionFastWorkMode + '\'' +
                    ", doorLockStsFrontLeft=" + doorLockStsFrontLeft +
                    ", doorLockStsFrontRight=" + doorLockStsFrontRight +
                    ", doorLockStsRearLeft=" + doorLockStsRearLeft +
                    ", doorLockStsRearRight=" + doorLockStsRearRight +
                    ", doorStsTrunk=" + doorStsTrunk +
                    ", engineHoodStsFront=" + engineHoodStsFront +
                    ", leftFrontSeatHeatingDisplay=" + leftFrontSeatHeatingDisplay +
                    ", leftFrontSeatVentilationDisplay=" + leftFrontSeatVentilationDisplay +
                    ", leftMidSeatHeatingDisplay=" + leftMidSeatHeatingDisplay +
                    ", leftMidSeatVentilationDisplay=" + leftMidSeatVentilationDisplay +
                    ", rightFrontSeatHeatingDisplay=" + rightFrontSeatHeatingDisplay +
                    ", rightFrontSeatVentilationDisplay=" + rightFrontSeatVentilationDisplay +
                    ", rightMidSeatHeatingDisplay=" + rightMidSeatHeatingDisplay +
                    ", rightMidSeatVentilationDisplay=" + rightMidSeatVentilationDisplay +
                    ", totalDistance=" + totalDistance +
                    ", value=" + value +
                    ", soc='" + soc + '\'' +
                    ", speed='" + speed + '\'' +
                    ", positionExpiration='" + positionExpiration + '\'' +
                    ", epbLight='" + epbLight + '\'' +
                    ", standardDrivingRange='" + standardDrivingRange + '\'' +
                    ", dynamicDrivingRange='" + dynamicDrivingRange + '\'' +
                    ", rangeDisplayMode='" + rangeDisplayMode + '\'' +
                    ", parkingStatus='" + parkingStatus + '\'' +
                    '}';
        }

        /**
         * Returned as stored; nothing here parses it as a time or compares it with the clock.
         */
        public String getPositionExpiration() {
            return positionExpiration;
        }

        public void setPositionExpiration(String positionExpiration) {
            this.positionExpiration = positionExpiration;
        }

        /**
         * Speed stays text. A caller parsing it with Double.parseDouble gets a
         * NullPointerException on null and a NumberFormatException on non-numeric text.
         */
        public String getSpeed() {
            return speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public String getEpbLight() {
            return epbLight;
        }

        public void setEpbLight(String epbLight) {
            this.epbLight = epbLight;
        }

        /**
         * Standard and dynamic range are separate strings with no link kept between them.
         * rangeDisplayMode is stored beside them, but nothing here uses it to choose one.
         */
        public String getStandardDrivingRange() {
            return standardDrivingRange;
        }

        public void setStandardDrivingRange(String standardDrivingRange) {
            this.standardDrivingRange = standardDrivingRange;
        }

        public String getDynamicDrivingRange() {
            return dynamicDrivingRange;
        }

        public void setDynamicDrivingRange(String dynamicDrivingRange) {
            this.dynamicDrivingRange = dynamicDrivingRange;
        }

        public String getRangeDisplayMode() {
            return rangeDisplayMode;
        }

        public void setRangeDisplayMode(String rangeDisplayMode) {
            this.rangeDisplayMode = rangeDisplayMode;
        }

        public String getAirConditionFastWorkMode() {
            return airConditionFastWorkMode;
        }

        public void setAirConditionFastWorkMode(String airConditionFastWorkMode) {
            this.airConditionFastWorkMode = airConditionFastWorkMode;
        }

        public String getSoc() {
            return soc;
        }

        public void setSoc(String soc) {
            this.soc = soc;
        }

        public String getAcStatus() {
            return acStatus;
        }

        public void setAcStatus(String acStatus) {
            this.acStatus = acStatus;
        }

        /**
         * Front-left lock code. 0 is returned both when the server reports 0 and when the field
         * was never set.
         */
        public int getDoorLockStsFrontLeft() {
            return doorLockStsFrontLeft;
        }

        public void setDoorLockStsFrontLeft(int doorLockStsFrontLeft) {
            this.doorLockStsFrontLeft = doorLockStsFrontLeft;
        }

        /**
         * The setters for the front-seat display values sit here, while their getters sit further
         * down next to getMileage.
         */
        public void setLeftFrontSeatHeatingDisplay(int leftFrontSeatHeatingDisplay) {
            this.leftFrontSeatHeatingDisplay = leftFrontSeatHeatingDisplay;
        }

        public void setLeftFrontSeatVentilationDisplay(int leftFrontSeatVentilationDisplay) {
            this.leftFrontSeatVentilationDisplay = leftFrontSeatVentilationDisplay;
        }

        /**
         * Middle-row seat values have their getter and setter side by side.
         */
        public int getLeftMidSeatHeatingDisplay() {
            return leftMidSeatHeatingDisplay;
        }

        public void setLeftMidSeatHeatingDisplay(int leftMidSeatHeatingDisplay) {
            this.leftMidSeatHeatingDisplay = leftMidSeatHeatingDisplay;
        }

        public int getLeftMidSeatVentilationDisplay() {
            return leftMidSeatVentilationDisplay;
        }

        public void setLeftMidSeatVentilationDisplay(int leftMidSeatVentilationDisplay) {
            this.leftMidSeatVentilationDisplay = leftMidSeatVentilationDisplay;
        }

        public void setRightFrontSeatHeatingDisplay(int rightFrontSeatHeatingDisplay) {
            this.rightFrontSeatHeatingDisplay = rightFrontSeatHeatingDisplay;
        }

        public void setRightFrontSeatVentilationDisplay(int rightFrontSeatVentilationDisplay) {
            this.rightFrontSeatVentilationDisplay = rightFrontSeatVentilationDisplay;
        }

        public int getRightMidSeatHeatingDisplay() {
            return rightMidSeatHeatingDisplay;
        }

        public void setRightMidSeatHeatingDisplay(int rightMidSeatHeatingDisplay) {
            this.rightMidSeatHeatingDisplay = rightMidSeatHeatingDisplay;
        }

        public int getRightMidSeatVentilationDisplay() {
            return rightMidSeatVentilationDisplay;
        }

        public void setRightMidSeatVentilationDisplay(int rightMidSeatVentilationDisplay) {
            this.rightMidSeatVentilationDisplay = rightMidSeatVentilationDisplay;
        }

        public int getDoorLockStsFrontRight() {
            return doorLockStsFrontRight;
        }

        public void setDoorLockStsFrontRight(int doorLockStsFrontRight) {
            this.doorLockStsFrontRight = doorLockStsFrontRight;
        }

        public int getDoorLockStsRearLeft() {
            return doorLockStsRearLeft;
        }

        public void setDoorLockStsRearLeft(int doorLockStsRearLeft) {
            this.doorLockStsRearLeft = doorLockStsRearLeft;
        }

        public int getDoorLockStsRearRight() {
            return doorLockStsRearRight;
        }

        public void setDoorLockStsRearRight(int doorLockStsRearRight) {
            this.doorLockStsRearRight = doorLockStsRearRight;
        }

        /**
         * Door open-state getters follow the same int-code pattern as the lock getters above.
         */
        public int getDoorStsFrontLeft() {
            return doorStsFrontLeft;
        }

        public void setDoorStsFrontLeft(int doorStsFrontLeft) {
            this.doorStsFrontLeft = doorStsFrontLeft;
        }

        public int getDoorStsFrontRight() {
            return doorStsFrontRight;
        }

        public void setDoorStsFrontRight(int doorStsFrontRight) {
            this.doorStsFrontRight = doorStsFrontRight;
        }

        public int getDoorStsRearLeft() {
            return doorStsRearLeft;
        }

        public void setDoorStsRearLeft(int doorStsRearLeft) {
            this.doorStsRearLeft = doorStsRearLeft;
        }

        public int getDoorStsRearRight() {
            return doorStsRearRight;
        }

        public void setDoorStsRearRight(int doorStsRearRight) {
            this.doorStsRearRight = doorStsRearRight;
        }

        /**
         * The trunk and the front hood use the same int-code form as the doors.
         */
        public int getDoorStsTrunk() {
            return doorStsTrunk;
        }

        public void setDoorStsTrunk(int doorStsTrunk) {
            this.doorStsTrunk = doorStsTrunk;
        }

        public int getEngineHoodStsFront() {
            return engineHoodStsFront;
        }

        public void setEngineHoodStsFront(int engineHoodStsFront) {
            this.engineHoodStsFront = engineHoodStsFront;
        }

        public String getEngineStatus() {
            return engineStatus;
        }

        public void setEngineStatus(String engineStatus) {
            this.engineStatus = engineStatus;
        }

        /**
         * Returns null when never set. Compare values with compareTo, because BigDecimal.equals
         * also checks scale and treats 50.0 and 50.00 as different.
         */
        public BigDecimal getFuelPercent() {
            return fuelPercent;
        }

        public void setFuelPercent(BigDecimal fuelPercent) {
            this.fuelPercent = fuelPercent;
        }

        /**
         * Whole-number reading; a mileage that was never set returns 0.
         */
        public int getMileage() {
            return mileage;
        }

        public void setMileage(int mileage) {
            this.mileage = mileage;
        }

        /**
         * Front-seat display getters, whose setters appear earlier in the class.
         */
        public int getLeftFrontSeatHeatingDisplay() {
            return leftFrontSeatHeatingDisplay;
        }

        public int getLeftFrontSeatVentilationDisplay() {
            return leftFrontSeatVentilationDisplay;
        }

        public int getRightFrontSeatHeatingDisplay() {
            return rightFrontSeatHeatingDisplay;
        }

        public int getRightFrontSeatVentilationDisplay() {
            return rightFrontSeatVentilationDisplay;
        }

        /**
         * Skylight state as an int code, 0 when never set.
         */
        public int getSkylightStatus() {
            return skylightStatus;
        }

        public void setSkylightStatus(int skylightStatus) {
            this.skylightStatus = skylightStatus;
        }

        /**
         * Tyre pressure getters return the raw strings without trimming or adding units.
         */
        public String getTirePressureFrontLeft() {
            return tirePressureFrontLeft;
        }

        public void setTirePressureFrontLeft(String tirePressureFrontLeft) {
            this.tirePressureFrontLeft = tirePressureFrontLeft;
        }

        public String getTirePressureFrontRight() {
            return tirePressureFrontRight;
        }

        public void setTirePressureFrontRight(String tirePressureFrontRight) {
            this.tirePressureFrontRight = tirePressureFrontRight;
        }

        public String getTirePressureRearLeft() {
            return tirePressureRearLeft;
        }

        public void setTirePressureRearLeft(String tirePressureRearLeft) {
            this.tirePressureRearLeft = tirePressureRearLeft;
        }

        public String getTirePressureRearRight() {
            return tirePressureRearRight;
        }

        public void setTirePressureRearRight(String tirePressureRearRight) {
            this.tirePressureRearRight = tirePressureRearRight;
        }

        /**
         * Returns 0.0 when never set. As a double it can carry a fractional part that getMileage's
         * int cannot.
         */
        public double getTotalDistance() {
            return totalDistance;
        }

        public void setTotalDistance(double totalDistance) {
            this.totalDistance = totalDistance;
        }

        /**
         * Returned as stored; this class gives value no meaning or range.
         */
        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }

        /**
         * The VIN is whatever the payload carried; nothing in this class checks it against any
         * other VIN.
         */
        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        /**
         * Window state getters return int codes with a 0 default, like the door getters.
         */
        public int getWindowStsFrontLeft() {
            return windowStsFrontLeft;
        }

        public void setWindowStsFrontLeft(int windowStsFrontLeft) {
            this.windowStsFrontLeft = windowStsFrontLeft;
        }

        public int getWindowStsFrontRight() {
            return windowStsFrontRight;
        }

        public void setWindowStsFrontRight(int windowStsFrontRight) {
            this.windowStsFrontRight = windowStsFrontRight;
        }

        public int getWindowStsRearLeft() {
            return windowStsRearLeft;
        }

        public void setWindowStsRearLeft(int windowStsRearLeft) {
            this.windowStsRearLeft = windowStsRearLeft;
        }

        public int getWindowStsRearRight() {
            return windowStsRearRight;
        }

        public void setWindowStsRearRight(int windowStsRearRight) {
            this.windowStsRearRight = windowStsRearRight;
        }

        /**
         * Parking status is raw text and may be null; it is the last field toString prints.
         */
        public String getParkingStatus() {
            return parkingStatus;
        }

        public void setParkingStatus(String parkingStatus) {
            this.parkingStatus = parkingStatus;
        }
    }
}
