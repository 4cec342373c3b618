package com.galtator.exsocket;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One result of the ROM side: which operation, its result code and its data as text.
 */
public class ResultParcel implements Parcelable {
    public final int operation;
    public final int result;
    public final String data;

    public ResultParcel(int operation, int result, String data) {
        this.operation = operation;
        this.result = result;
        this.data = data;
    }

    protected ResultParcel(Parcel in) {
        operation = in.readInt();
        result = in.readInt();
        data = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(operation);
        dest.writeInt(result);
        dest.writeString(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResultParcel> CREATOR = new Creator<ResultParcel>() {
        @Override
        public ResultParcel createFromParcel(Parcel in) {
            return new ResultParcel(in);
        }

        @Override
        public ResultParcel[] newArray(int size) {
            return new ResultParcel[size];
        }
    };
}
