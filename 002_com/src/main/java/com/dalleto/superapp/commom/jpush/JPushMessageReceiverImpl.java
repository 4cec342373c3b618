/*
 * Receives JPush callbacks. Alias results are logged, arriving notifications and custom messages
 * are checked for the fixed account-kicked text, and opened notifications are routed by the type
 * field in their inAppExtras JSON. A match on the kicked text calls doLogout, which on the main
 * thread shows a toast and clears the local login only when a user is logged in. After routing an
 * opened notification, the receiver asks the server to clear that message's red dot, using
 * messageType and msgId from the same extras.
 */
package com.dalleto.superapp.commom.jpush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ThreadUtils;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.HttpConstant;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.server.NewsCancelRedDotResponse;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.Util;
import com.dalleto.superapp.commom.web.WebHtmlTextActivity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Objects;

/**
 * 极光推送消息接收
 *
 */
public class JPushMessageReceiverImpl extends JPushMessageReceiver {
    private static final String TAG = "JPushMessageService";
    /**
     * Compared by exact text with the notification title or content and with the custom message
     * body; any other wording does not trigger logout.
     */
    private static final String MSG_LOGOUT = "您的账号已在别处登录！";

    /*
     * 设置 alias 回调
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        int errCode = jPushMessage.getErrorCode();
        String alias = jPushMessage.getAlias();
        LogUtil.i(TAG, "onAliasOperatorResult：errCode=" + errCode + ", alias=" + alias);
        // Zero means the alias was set; other codes are only logged above.
        if (errCode == 0) {  // success
            LogUtil.d(TAG, "别名设置成功 = " + alias);
        }
    }

    /**
     * 通知到达回调
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        LogUtil.d(TAG, "onNotifyMessageArrived#notificationMessage=" + notificationMessage.toString());

        //账号互踢逻辑到此处
        if (TextUtils.equals(MSG_LOGOUT, notificationMessage.notificationTitle) || TextUtils.equals(MSG_LOGOUT, notificationMessage.notificationContent)) {
            // A match in either the title or the content is enough to log out.
            LogUtil.w(TAG, "收到通知消息（账号互踢），即将退出登录");
            doLogout();
        }
    }

    /**
     * 通知打开回调
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        // The web routes for types 1, 2, 5, 7 and 8 are built on this base URL; type 14 uses its
        // own constant, and type 15 takes a full URL.
        String baseUrl = Config.getM116H5BaseUrl();
        // Notifications without extras open nothing and skip the red-dot call.
        if (!TextUtils.isEmpty(message.inAppExtras)) {
            JSONObject extras = JSON.parseObject(message.inAppExtras);
            String msgId = extras.getString("msgId");
            // A missing type becomes an empty string, so the equals checks below never hit null;
            // it matches no branch, and only the red-dot call runs.
            String type = Objects.toString(extras.getString("type"), "");
            String value1 = extras.getString("value1");
            String value2 = extras.getString("value2");
            String messageType = extras.getString("messageType");
            // value1 carries the id, except for type 4, where it holds the HTML body, and type 15,
            // where it holds the URL. value2 is the nodeType for type 2 and the title for type 4.
            // Types 6, 12 and any unlisted value open nothing.
            if (type.equals("1") || type.equals("7")) {
                //最新资讯，优惠详情
                // webView 打开
                RouteUtil.navigateWeb(baseUrl + "/pages/information/detail?id=" + value1);
            } else if (type.equals("2")) {
                //订单
                // webView 打开
                RouteUtil.navigateWeb(baseUrl + "/pages/lovecar/configcarNew/orderDetail/orderDetail?orderId=" + value1 + "&nodeType=" + value2);
            } else if (type.equals("4")) {
                //行车日记
                // native 打开
                Intent intent = new Intent(context, WebHtmlTextActivity.class);
                // The receiver's context is not an activity, so the new-task flag is needed to
                // start an activity from it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("html", value1);
                intent.putExtra("title", value2);
                context.startActivity(intent);
            } else if (type.equals("5")) {
                //试乘试驾
                // webView 打开
                RouteUtil.navigateWeb(baseUrl + "/pages/myinfo/testDriveOrder/consultationDetail?id=" + value1);
            } else if (type.equals("6")) {
                //我的订单(商城)，不做跳转
            } else if (type.equals("8")) {
                //售后服务
                // webView 打开
                RouteUtil.navigateWeb(baseUrl + "/pages/service/serve/after/afterDetail?id=" + value1);
            } else if (type.equals("11")) {
                //意见反馈相应通知
                // native 打开
                RouteUtil.navigate("/user/FeedbackRecordActivity");
            } else if (type.equals("12")) {
                //物业，不做跳转

            } else if ("13".equals(type)) {
                //学习详情，视频
                // A receiver's context is no activity, and pushes come only after consent (JPush
                // starts with it), so the page opens without the consent dialog.
                Util.gotoH5Path(3, value1);
            } else if ("14".equals(type)) {
                //问卷
                // webView 打开
                RouteUtil.navigateWeb(HttpConstant.API_ENTER_QUESTION_SPECIFIC + "?id=" + value1);
            } else if (type.equals("15")) {
                // h5 Page
                RouteUtil.navigateWeb(value1);
            } else if (type.equals("16")) {
                // 积分福利
                RouteUtil.navigate("/server/PointsActivity");
            }
            // 取消小红点
            try {
            // Runs for every opened notification with extras, whatever its type; the success and
            // failure results are ignored.
            new CompositeDisposable().add(ApiRepository.cancelRedDot(Integer.valueOf(messageType), Config.getMobile(),
                Integer.valueOf(msgId), new HttpCallBack<NewsCancelRedDotResponse>() {
                    @Override
                    public void onFailure(Throwable error) {
                    }

                    @Override
                    public void onSuccess(NewsCancelRedDotResponse newsCancelRedDotResponse) {
                    }
                }));
            } catch (NumberFormatException e) {
                // Integer.valueOf throws NumberFormatException for a missing or non-numeric
                // messageType or msgId, so the request is skipped and the values are logged.
                LogUtil.w(TAG, "onNotifyMessageOpened#invalid messageType=" + messageType + ", msgId=" + msgId);
            }
        }
    }

    /**
     * 自定义消息推送回调
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        LogUtil.d(TAG, "onMessage#customMessage=" + customMessage.toString());

        //账号互踢逻辑到此处
        if (TextUtils.equals(MSG_LOGOUT, customMessage.message)) {
            LogUtil.w(TAG, "收到自定义消息（账号互踢），即将退出登录");
            doLogout();
        }
    }

    private void doLogout() {
        // Posting to the main thread lets the toast and the logout run there, whichever callback
        // triggered them.
        ThreadUtils.runOnUiThread(() -> {
            // 仅处于登录状态才需要处理
            if (CommonUseCase.isLogin()) {
                // Further kick messages after logout reach the else branch and are ignored.
                LogUtil.d(TAG, "doLogout#IsLogin, do logout");
                ToastUtil.showLong("您的账号已在别处登录");
                CommonUseCase.logoutLocal();
            } else {
                LogUtil.d(TAG, "doLogout#NotLogin, ignore");
            }
        });
    }
}
