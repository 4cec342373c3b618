/*
 * Stand-in for the Tencent MID SDK (com.tencent.mid): the device id last stored, per process.
 */
package com.tencent.mid.api;

import android.content.Context;

public class a_2 {

    private static a_2 instance;
    private String mid;

    private a_2() {
    }

    public static synchronized a_2 a(Context context) {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public void a(String mid) {
        this.mid = mid;
    }
}
