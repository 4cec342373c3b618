package com.quarero.newRetail.blue.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * The digital keys I shared (phone, car and time window of each); one share is handed to its detail
 * screen as a Parcelable.
 */
public class BlueAuthResponse extends BaseResponse implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable, Parcelable {
        private String uuid;
        private String userCode;
        private String phone;
        private String secondPhone;
        private String vin;
        private String vehicleModel;
        private String vehiclePlate;
        private long startTime;
        private long endTime;
        private String status;
        private String shareStatus;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            uuid = in.readString();
            userCode = in.readString();
            phone = in.readString();
            secondPhone = in.readString();
            vin = in.readString();
            vehicleModel = in.readString();
            vehiclePlate = in.readString();
            startTime = in.readLong();
            endTime = in.readLong();
            status = in.readString();
            shareStatus = in.readString();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(uuid);
            dest.writeString(userCode);
            dest.writeString(phone);
            dest.writeString(secondPhone);
            dest.writeString(vin);
            dest.writeString(vehicleModel);
            dest.writeString(vehiclePlate);
            dest.writeLong(startTime);
            dest.writeLong(endTime);
            dest.writeString(status);
            dest.writeString(shareStatus);
        }

        public String getUuid() {
            return uuid;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getPhone() {
            return phone;
        }

        public String getSecondPhone() {
            return secondPhone;
        }

        public String getVin() {
            return vin;
        }

        public String getVehicleModel() {
            return vehicleModel;
        }

        public String getVehiclePlate() {
            return vehiclePlate;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getStatus() {
            return status;
        }

        public String getShareStatus() {
            return shareStatus;
        }
    }
}
