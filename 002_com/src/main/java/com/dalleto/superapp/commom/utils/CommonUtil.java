package com.dalleto.superapp.commom.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;
import com.dalleto.superapp.commom.storage.SPUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Small shared helpers: screen width, the daily active-user log after a login, and date display.
 */
public class CommonUtil {

    private static final String TAG = "CommonUtil";

    private CommonUtil() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Reports the login of today: the device SN, with "&amp;" and the user code appended (or the
     * WeChat openId when a WeChat login has no user code yet). Without a device SN nothing is sent,
     * like the report MainActivity makes at start.
     */
    public static void loginLog(String openId) {
        String sequence = SPUtil.loadString("RF_DEVICE_SN", "");
        if (TextUtils.isEmpty(sequence)) {
            return;
        }
        String user = !TextUtils.isEmpty(Config.getUserCode()) ? Config.getUserCode() : openId;
        if (!TextUtils.isEmpty(user)) {
            sequence = sequence + "&" + user;
        }
        ApiRepository.getLoginLog(sequence, new HttpCallBack<UserBaseResponse>() {
            @Override
            public void onSuccess(UserBaseResponse result) {
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.et(TAG, "loginLog failed >> " + e.getMessage(), e);
            }
        });
    }

    /** "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd") shown as "yyyy.MM.dd"; anything else is returned as it is. */
    public static String convertDateFormat(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        String pattern = date.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        try {
            return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)
                    .format(new SimpleDateFormat(pattern, Locale.CHINA).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
