package net.sytaren.baidumap.model;

/**
 * A vehicle's plate as the plate-limit setting stores it.
 */
public class CarInfo {
    public String carNum;
    /** 0 fuel, 1 electric, -1 other (see getEnergyType in the settings views). */
    public int carPowerType;
    private int motorcycleCC;

    public CarInfo(String carNum, int carPowerType) {
        this.carNum = carNum;
        this.carPowerType = carPowerType;
    }

    public int getMotorcycleCC() {
        return motorcycleCC;
    }

    public void setMotorcycleCC(int motorcycleCC) {
        this.motorcycleCC = motorcycleCC;
    }

    @Override
    public String toString() {
        return "CarInfo{carNum=" + carNum + ", carPowerType=" + carPowerType + ", motorcycleCC=" + motorcycleCC + "}";
    }
}
