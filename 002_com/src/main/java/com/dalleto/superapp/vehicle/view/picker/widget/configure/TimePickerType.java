package com.dalleto.superapp.vehicle.view.picker.widget.configure;

/**
 * Each flag array has six entries in the order year, month, day, hour, minute, second; true shows
 * that column.
 */
public enum TimePickerType {
    // 年 月 日
    DEFAULT(new boolean[]{true,true,true,false,false,false}),
    // 年 月 日 时 分 秒
    ALL(new boolean[]{true,true,true,true,true,true}),
    // 时 分 秒
    TIME(new boolean[]{false,false,false,true,true,true}),
    // 时 分
    TIME_H_M(new boolean[]{false,false,false,true,true,false}),
    // 年 时 分
    TIME_Y_H_M(new boolean[]{true,false,false,true,true,false}),
    // 年 月 日 时 分
    DATE(new boolean[]{true,true,true,true,true,false});

    private final boolean[] mType;

    TimePickerType(boolean[] mType) {
        this.mType = mType;
    }

    /**
     * Returns the shared array, not a copy, so callers must not modify it or every user of the
     * constant sees the change.
     */
    public boolean[] getType() {
        return mType;
    }
}
