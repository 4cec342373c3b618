/*
 * Sends a user-behaviour report and ignores its result: reportLocation reads a version name
 * through the app context from BaseApp, packs it into a request map with the scene, and passes the
 * map to ApiRepository.goUserReport.
 */
package com.dalleto.superapp.commom.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dalleto.superapp.commom.base.BaseApp;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.ReportResponse;

import java.util.HashMap;

public class ReportUtils {

    /**
     * 上报用户行为场景
     */
    public static void reportLocation(String reportScene) {
        Context mContext = BaseApp.getAppContext();
        PackageInfo pi = null;

        try {
            // Looks up a fixed package name; if it is not installed, the stack trace is printed
            // and appVersion is sent as null.
            pi = mContext.getPackageManager().getPackageInfo("com.dalleto.superapp.jhrf", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String myVersionName = pi != null ? pi.versionName : null;//版本号
        HashMap<String, Object> map = new HashMap<>();
        // type is 1 on every call; only the scene and version change.
        map.put("type", 1);
        map.put("appVersion", myVersionName);
        map.put("reportScene", reportScene);
        // Both callbacks are empty, so the caller gets no word of success or failure.
        ApiRepository.goUserReport(map, new HttpCallBack<ReportResponse>() {
            @Override
            public void onSuccess(ReportResponse response) {
            }

            @Override
            public void onFailure(Throwable error) {

            }
        });

    }
}
