/* Stand-in for the Baidu navigation SDK: the motorbike a route is planned for (plate, type, engine size). */
package com.baidu.navisdk.adapter.struct;

public class BNMotorInfo {
    public final String plate;
    public final int plateType;
    public final int motorType;
    public final String displacement;

    BNMotorInfo(Builder builder) {
        this.plate = builder.plate;
        this.plateType = builder.plateType;
        this.motorType = builder.motorType;
        this.displacement = builder.displacement;
    }

    public static class Builder {
        private String plate = "";
        private int plateType;
        private int motorType = -1;
        private String displacement = "0";

        public Builder plate(String plate) {
            this.plate = plate;
            return this;
        }

        public Builder plateType(int plateType) {
            this.plateType = plateType;
            return this;
        }

        public Builder motorType(int motorType) {
            this.motorType = motorType;
            return this;
        }

        public Builder displacement(String displacement) {
            this.displacement = displacement;
            return this;
        }

        public BNMotorInfo build() {
            return new BNMotorInfo(this);
        }
    }
}
