/*
 * Holds one IWXAPI per process behind a lazily created singleton. The constructor creates the API
 * with the application context and registers the app id once. Every other method builds an OpenSDK
 * request and hands it to sendReq, which returns no result here. The entry activities in this
 * package pass their intents to the same instance through getApi(), and results come back there.
 * The share, login and mini-program methods first call judgeWeiXinInstalled and stop when it
 * returns false.
 */
package com.dalleto.superapp.jhrf.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.dalleto.superapp.commom.base.BaseApp;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.BitmapUtil;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Locale;
import java.util.UUID;

/**
 * 微信统一管理类
 */

public class WXManager {
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * Side length, in pixels, of the square thumbnail that wxSharePicture builds.
     */
    private static final int THUMB_SIZE = 150;
    private static final String TAG = "WXManager";
    /**
     * volatile makes any thread that reads INSTANCE as non-null also see the fully built object,
     * with iwxapi set and registered. The double-checked lock in getInstance depends on this.
     */
    private static volatile WXManager INSTANCE;
    /**
     * Created once in the constructor and shared by every caller of getApi, including both entry
     * activities.
     */
    private final IWXAPI iwxapi;

    private WXManager() {
        iwxapi = WXAPIFactory.createWXAPI(BaseApp.getAppContext(), WX_APP_ID, true);
        // registerApp runs only once per process, because the constructor is called only once
        // under the lock in getInstance.
        iwxapi.registerApp(WX_APP_ID);
    }

    public static WXManager getInstance() {
        // The outer check skips locking once the instance exists. The inner check, made under the
        // lock, stops two threads that both saw null from creating two instances.
        if (INSTANCE == null) {
            synchronized (WXManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new WXManager();
                }
            }
        }
        return INSTANCE;
    }

    public IWXAPI getApi() {
        return iwxapi;
    }

    public void wxSharePicture(Bitmap bitmap, String shareType) {
        if (!judgeWeiXinInstalled()) {  // 先检查是否有安装微信
            return;
        }
        // A null bitmap returns without any toast, unlike the case where the app is not installed.
        if (bitmap == null) {
            return;
        }
        //初始化WXImageObject和WXMediaMessage对象
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        // The thumbnail is scaled to exactly 150x150 without keeping the aspect ratio, so a
        // 300x600 bitmap becomes a squashed 150x150 image.
        msg.thumbData = BitmapUtil.bmpToByteArray(thumbBmp, true);
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is the current time in milliseconds, so share requests made in
        // different milliseconds carry different tags.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Only the exact strings "WEIXIN" and "WEIXIN_CIRCLE" set a scene. Any other value leaves
        // req.scene at the request's default.
        if (shareType.equals("WEIXIN")) {
            //表示发送给朋友
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (shareType.equals("WEIXIN_CIRCLE")) {
            //表示发送到朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        //调用api接口发送数据到微信
        iwxapi.sendReq(req);
    }

    /**
     * 判断是否安装微信
     *
     * @return 是否安装微信
     */
    public boolean judgeWeiXinInstalled() {
        // The toast uses the application context, so this check works without an Activity. The
        // toast is shown each time the check fails.
        if (!iwxapi.isWXAppInstalled()) {
            Toast.makeText(BaseApp.getAppContext(), "您未安装微信!", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 微信登录
     *
     * @param context 上下文
     */
    public void wxLogin(Context context) {
        if (!judgeWeiXinInstalled()) {//先检查是否有安装微信
            return;
        }
        // The result is not returned here. It comes back as a SendAuth.Resp in
        // WXEntryActivity.onResp, which posts the code to LiveDataBus.wxLoginCode.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        iwxapi.sendReq(req);
    }

    /**
     * 微信支付
     *
     * @param prepayId 预支付订单号
     */
    public void wxPay(String prepayId) {
        //拉起微信支付界面
        PayReq request = new PayReq();
        // Uses the same app id that the constructor registered.
        request.appId = WX_APP_ID;
        request.partnerId = "YOUR_PARTNER_ID";
        request.prepayId = prepayId;
        request.packageValue = "Sign=WXPay";
        // A UUID has 36 characters. Removing its 4 hyphens leaves 32 hex characters, which are
        // then uppercased to form the nonce.
        request.nonceStr = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.getDefault());
        // The timestamp is in whole seconds: 1234567890123 ms becomes "1234567890".
        request.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        request.sign = "";
        iwxapi.sendReq(request);
    }

    /**
     * @param webUrl        分享的链接
     * @param title         标题
     * @param content       内容
     * @param thumbBmp      图片
     * @param shareTypeFlag 分享到朋友圈还是好友
     */
    public void shareWeb(String webUrl, String title, String content, Bitmap thumbBmp, String shareTypeFlag) {
        if (!judgeWeiXinInstalled()) {
            ToastUtil.showShort("您还没有安装微信");
            return;
        }
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        msg.description = content;
        msg.setThumbImage(thumbBmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Every web share uses the same fixed transaction tag, unlike the timestamp tag in
        // wxSharePicture.
        req.transaction = "webpage";
        req.message = msg;
        // Scene selection works as in wxSharePicture: any value other than the two exact strings
        // leaves the default scene.
        if (shareTypeFlag.equals("WEIXIN")) {
            //表示发送给朋友
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (shareTypeFlag.equals("WEIXIN_CIRCLE")) {
            //表示发送到朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        iwxapi.sendReq(req);
    }

    /**
     * @param webUrl        分享的链接
     * @param title         标题
     * @param content       内容
     * @param shareTypeFlag 分享到朋友圈还是好友
     */
    public void shareMiniProgram(String webUrl, String miniUrl, String title, String content, String path, String userName, String shareTypeFlag) {
        if (!judgeWeiXinInstalled()) {
            ToastUtil.showShort("您还没有安装微信");
            return;
        }
        //初始化一个WXMiniProgramObject，填充appID相关内容
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = webUrl; // 兼容低版本的网页链接
        miniProgramObject.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE; // 正式版:0，测试版:1，体验版:2
        miniProgramObject.userName = userName;     // 小程序原始id
        miniProgramObject.path = path;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        //用WXMiniProgramObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        //小程序消息title
        msg.title = title;
        //小程序消息content
        msg.description = content;
        // 小程序消息封面图片
        Bitmap bmp = BitmapUtil.returnBitmap(miniUrl);
        // If BitmapUtil.returnBitmap yields null, thumbData stays unset and the message is sent
        // without a cover image.
        if (bmp != null) {
            msg.thumbData = BitmapUtil.bmpToByteArray(bmp, true);
        }

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram";
        req.message = msg;
        if (shareTypeFlag.equals("WEIXIN")) {
            //表示发送给朋友
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (shareTypeFlag.equals("WEIXIN_CIRCLE")) {
            //表示发送到朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        //调用api接口发送数据到微信
        iwxapi.sendReq(req);
    }

    /**
     * 跳转到企业微信
     *
     * @param url 链接
     */
    public void openClientService(String url) {
        // The installed app's supported API level is compared with the SDK constant for
        // customer-service chat. Below that level, the method returns without sending anything or
        // showing a message.
        int wxSdkVersion = iwxapi.getWXAppSupportAPI();
        // 微信版本需支持打开企业微信客服
        if (wxSdkVersion >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            //企微Id,是自己企业在企微管理后台的企业id
            req.corpId = "YOUR_CORP_ID";
            req.url = url;
            iwxapi.sendReq(req);
            return;
        }
    }

}
