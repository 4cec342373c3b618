/*
 * Static holder that can't be instantiated. showOk and showOther have empty bodies, so calls to
 * them have no effect.
 */
package com.quarero.newRetail.tuisong;

import android.content.Context;

public class ToastHelper {

    private ToastHelper() {

    }

    public static void showOk(Context context, String content) {
    }

    public static void showOther(Context context, String content) {
    }
}
