/*
 * Shows one of three fixed disclosure lists on a single scrolling screen, chosen by the string
 * extra "titl" of the launching intent. "SDK" builds MySDKMode entries for third-party SDKs and
 * shows them through MySDKItemAdapter. "USER" builds MyUserMode entries for collected personal
 * data, and any other value builds MyUserMode entries for system permissions; both of those go
 * through MyUserItemAdapter. All data is hard-coded in onCreate and nothing is loaded or saved,
 * while a static helper separately opens the system's app-details settings page for the caller's
 * package.
 */
package com.quarero.newRetail.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.base.BaseRxPresenter;
import com.quarero.newRetail.R;
import com.quarero.newRetail.adapter.MySDKItemAdapter;
import com.quarero.newRetail.adapter.MyUserItemAdapter;
import com.quarero.newRetail.model.MySDKMode;
import com.quarero.newRetail.model.MyUserMode;
import com.quarero.newRetail.view.NoListview;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener itself, so the back control can route to onClick without a
 * separate listener object.
 */
public class MySDKActivity extends BaseRxActivity implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_break)
    RelativeLayout rl_break;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    /**
     * One list view serves all three branches; only the adapter set on it differs.
     */
    @BindView(R.id.listview)
    NoListview listview;
    /**
     * Only the SDK branch sets this view's visibility, so in the other two branches it keeps
     * whatever visibility the layout gives it.
     */
    @BindView(R.id.tv_san)
    TextView tv_san;

    /**
     * Used by the SDK branch only; it starts empty and is filled once in onCreate before being
     * handed to the adapter.
     */
    List<MySDKMode> list = new ArrayList<>();
    /**
     * Shared by the USER and permission branches. Only one branch runs per onCreate, so it holds
     * either personal-data items or permission items, never both.
     */
    List<MyUserMode> uselist = new ArrayList<>();

    /**
     * At most one of the two adapters is created for a given instance; the other stays null.
     */
    private MySDKItemAdapter adapter;
    private MyUserItemAdapter uadapter;

    @Override
    protected int getLayoutResource() {
        // This layout must contain every id bound above, since the fields are used without null
        // checks.
        return R.layout.activity_my_sdk;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // Only rl_break is given a click listener, which is why onClick handles a single id.
        rl_break.setOnClickListener(this);
    }

    @Override
    protected BaseRxPresenter bindPresenter() {
        // No presenter: the screen's whole content is built locally in onCreate.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Everything below reads the bound view fields, so it must stay after this call.
        super.onCreate(savedInstanceState);

        // The launching intent must carry a string extra "titl", because equals is called on it
        // directly. The match is case-sensitive: "SDK" takes this branch, while "sdk" fails both
        // tests and falls through to the permission branch.
        if (getIntent().getStringExtra("titl").equals("SDK")) {
            tv_san.setVisibility(View.VISIBLE);
            tv_title.setText("第三方信息共享清单");

            // Each MySDKMode takes six strings in a fixed order: name, provider, purpose, usage
            // scenario, how data is obtained, and a privacy-policy link. Later entries pass empty
            // strings where a field has no value, and how those show is left to MySDKItemAdapter.
            list.add(new MySDKMode("高德开放平台定位SDK", "高德软件有限公司",
                    "获取您的位置信息以方便您在APP中使用道路救援、在此刻板块发布自己位置、获取周边维修站，参加我公司发布的活动等功能",
                    "此刻板块、车机互联、服务预约",
                    "APP初始化SDK，SDK通过自己的逻辑调用系统的API获取",
                    "https://lbs.amap.com/pages/privacy/"));
            list.add(new MySDKMode("高德开放平台地图SDK", "高德软件有限公司",
                    "为了实现地图展示、定位、搜索等服务",
                    "车机互联",
                    "APP初始化SDK，SDK通过自己的逻辑调用系统的API获取",
                    "https://lbs.amap.com/pages/privacy/"));
            list.add(new MySDKMode("腾讯buglySDK", "深圳市腾讯计算机系统有限公司",
                    "判断当前进程的ANR状态，排查崩溃问题,帮助APP提升稳定性",
                    "系统日志",
                    "APP初始化SDK，SDK通过自己的逻辑调用系统的API获取",
                    "https://privacy.qq.com/document/preview/fc748b3d96224fdb825ea79e132c1a56"));
            list.add(new MySDKMode("QQ SDK", "腾讯科技（深圳）有限公司",
                    "第三方授权登录、内容分享",
                    "用户使用QQ账号授权登录；用户分享内容至QQ客户端时",
                    "APP初始化SDK，SDK通过自己的逻辑调用系统的API获取",
                    "https://wiki.connect.qq.com/qq互联sdk隐私保护声明"));
            list.add(new MySDKMode("微信SDK", "深圳市腾讯计算机系统有限公司",
                    "第三方授权登录、内容分享",
                    "用户使用微信账号授权登录时；用户分享内容至微信客户端时",
                    "APP初始化SDK，SDK通过自己的逻辑调用系统的API获取",
                    "https://support.weixin.qq.com/cgi-bin/mmsupportacctnodeweb-bin/pages/RYiYJkLOrQwu0nb8"));
            list.add(new MySDKMode("极光推送 SDK", "深圳市和讯华谷信息技术有限公司",
                    "为 APP 用户提供信息推送服务", "",
                    "通过去标识化、加密传输及其他安全方式",
                    "https://www.jiguang.cn/license/privacy"));
            list.add(new MySDKMode("小米推送 SDK", "北京小米移动软件有限公司",
                    "推送消息",
                    "在小米手机终端推送消息时使用",
                    "通过去标识化、加密传输及其他安全方式",
                    "https://dev.mi.com/console/doc/detail?pId=1822"));
            list.add(new MySDKMode("华为 HMS SDK", "华为软件技术有限公司",
                    "推送消息",
                    "在华为手机终端推送消息时使用",
                    "通过去标识化、加密传输及其他安全方式",
                    "https://developer.huawei.com/consumer/cn/doc/development/HMSCore-Guides/sdk-data-security-0000001050042177"));
            list.add(new MySDKMode("OPPO 推送 SDK", "广东欢太科技有限公司",
                    "推送消息",
                    "在 OPPO 手机终端推送消息时使用",
                    "通过去标识化、加密传输及其他安全方式",
                    "https://open.oppomobile.com/wiki/doc#id=10288"));
            list.add(new MySDKMode("vivo 推送 SDK", "广东天宸网络科技有限公司及将来受让运营 vivo 开放平台的公司",
                    "推送消息",
                    "在 vivo 手机终端推送消息时使用",
                    "通过去标识化、加密传输及其他安全方式",
                    "https://www.vivo.com.cn/about-vivo/privacy-policy"));
            list.add(new MySDKMode("魅族推送", "珠海市魅族通讯设备有限公司",
                    "推送消息",
                    "在魅族手机终端推送消息时使用",
                    "通过去标识化、加密传输及其他安全方式",
                    "https://www.meizu.com/legal.html"));
            list.add(new MySDKMode("极光安全认证 SDK", "深圳市和讯华谷信息技术有限公司",
                    "识别用户的手机号码快速登录/号码校验",
                    "一键登录",
                    "PP初始化SDK，SDK通过自己的逻辑调用系统的API获取",
                    "https://www.jiguang.cn/license/privacy"));
            list.add(new MySDKMode("中国移动认证", "中移互联网有限公司",
                    "识别用户的手机号码快速登录/号码校验",
                    "一键登录",
                    "PP初始化SDK，SDK通过自己的逻辑调用系统的API获取",
                    "https://wap.cmpassport.com/resources/html/contract.html"));
            list.add(new MySDKMode("中国联通认证", "中国联合网络通信有限公司",
                    "识别用户的手机号码快速登录/号码校验",
                    "一键登录",
                    "PP初始化SDK，SDK通过自己的逻辑调用系统的API获取",
                    "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true"));
            list.add(new MySDKMode("中国电信认证", "天翼数字生活科技有限公司",
                    "识别用户的手机号码快速登录/号码校验",
                    "一键登录",
                    "PP初始化SDK，SDK通过自己的逻辑调用系统的API获取",
                    "https://e.189.cn/sdk/agreement/detail.do?hidetop=true&appKey="));
            list.add(new MySDKMode("IJKPLayer", "googleai.ltd沧海科技",
                    "Android/iOS 视频播放器", "视频播放",
                    "APP初始化SDK，SDK通过自己的逻辑调用系统的API获取",
                    "http://www.googleai.cn/"));
            list.add(new MySDKMode("流利说FileDownloader", "上海流利说信息技术有限公司",
                    "向您提供音视频下载功能，会调取您的读取/写入外部存储卡权限；",
                    "首页动态视频浏览",
                    "APP初始化SDK，SDK通过自己的逻辑调用系统的API获取",
                    "https://mvnrepository.com/artifact/com.liulishuo.filedownloader/library"));
            list.add(new MySDKMode("BumpTechGlide", "BumpTechnologies", "图片加载",
                    "首页动态资讯问答圈子的图片加载",
                    "APP初始化SDK，SDK通过自己的逻辑调用系统的API获取", ""));
            list.add(new MySDKMode("掌淘Mob", "广州掌淘网络科技有限公司",
                    "用户在登陆或者绑定手机号时获取验证码；使用目的：防止刷短信",
                    "手机号注册获取短信验证码", "",
                    "https://www.mob.com/wiki/detailed?wiki=421&id=610"));
            list.add(new MySDKMode("新浪微博SDK", "北京微梦创科网络技术有限公司",
                    "第三方登录", "一键登录",
                    "APP初始化SDK，SDK通过自己的逻辑调用系统的API获取",
                    "https://weibo.com/signup/v5/privacy#content"));
            list.add(new MySDKMode("腾讯云移动推送SDK", "深圳市腾讯计算机系统有限公司",
                    "信息推送",
                    "我的爱车、车机互联",
                    "APP初始化SDK，SDK通过自己的逻辑调用系统的API获取",
                    "https://privacy.qq.com/document/preview/8565a4a2d26e480187ed86b0cc81d727"));
            list.add(new MySDKMode("腾讯生物认证开放平台", "深圳市腾讯计算机系统有限公司",
                    "指纹识别认证",
                    "我的爱车、车机互联",
                    "APP初始化SDK，SDK通过自己的逻辑调用系统的API获取",
                    ""));
            list.add(new MySDKMode("阿里ARouter", "阿里巴巴ARouter库",
                    "能够解藕、简单、功能全面、定制性强、支持拦截跳转过程的路由组件", "页面之间相互跳转",
                    "APP初始化SDK，SDK通过自己的逻辑调用系统的API获取",
                    "https://github.com/alibaba/arouter"));
            list.add(new MySDKMode("FastJson", "阿里巴巴fastjson库(json解析库)",
                    "支持解析 JSON 格式的字符串，支持将 Java Bean 序列化为 JSON 字符串，也可以从 JSON 字符串反序列化到JavaBean",
                    "jsonj解析",
                    "APP初始化SDK，SDK通过自己的逻辑调用系统的API获取",
                    "https://github.com/alibaba/fastjson"));
            list.add(new MySDKMode("阿里云设备端语音交互NUI", "阿里巴巴集团",
                    "打造司机与设备终端智能语音交互",
                    "车机互联",
                    "APP初始化SDK，SDK通过自己的逻辑调用系统的API获取",
                    "http://terms.aliyun.com/legal-agreement/terms/suit_bu1_ali_cloud/suit_bu1_ali_cloud201902141711_54837.html?spm=5176.12061031.J_9220772140.22.3dbb68224JXKXX"));
            list.add(new MySDKMode("支付宝", "支付宝（杭州）信息技术有限公司",
                    "用户在线支付途径之一",
                    "商城购买商品订单支付",
                    "APP初始化SDK，SDK通过自己的逻辑调用系统的API获取",
                    "https://opendocs.alipay.com/common/02kiq3?pathHash=4bdc34df"));
            list.add(new MySDKMode("喜马拉雅移动应用SDK", "上海喜马拉雅科技有限公司",
                    "为履行维护网络安全义务，提高您使用服务的安全性，确保操作环境安全，预防钓鱼网站、欺诈、网络漏洞、计算机病毒、网络攻击、网络侵入等安全风险，以预防、发现和调查潜在的违法违规或违反用户服务协议、政策或规则的行为",
                    "搜索和浏览记录、关注、播放记录、访问量、播放时长、",
                    "APP初始化SDK，SDK通过自己的逻辑调用系统的API获取",
                    "https://open.ximalaya.com/doc/detailQuickStart?categoryId=18&articleId=78"));
            list.add(new MySDKMode("友盟", "友盟同欣（北京）科技有限公司",
                    "收集个人信息的类型：设备信息（IMEI/Mac/Android ID/IDFA/OPENUDID/GUID/ SIM 卡 IMSI /地理位置等）用于统计分析、获取设备序列号",
                    "注册、发动态、车机互联、我的爱车",
                    "APP初始化SDK，SDK通过自己的逻辑调用系统的API获取",
                    "https://www.umeng.com/page/policy"));
            // From here, entries named by package leave the provider argument empty, and most
            // leave the link empty as well.
            list.add(new MySDKMode("com.arialyy.aria", "", "多任务下载", "版本更新",
                    "APP初始化SDK，SDK通过自己的逻辑调用系统的API获取", ""));
            list.add(new MySDKMode("com.journeyapps.barcodescanner", "", "生产二维码条形码和扫描二维码", "",
                    "APP初始化SDK，SDK通过自己的逻辑调用系统的API获取", ""));
            list.add(new MySDKMode("com.google.zxing", "", "扫描二维码",
                    "车机扫码登录，车机互联",
                    "APP初始化SDK，SDK通过自己的逻辑调用系统的API获取", ""));
            list.add(new MySDKMode("com.quarero", "", "",
                    "",
                    "APP初始化SDK，SDK通过自己的逻辑调用系统的API获取", ""));
            list.add(new MySDKMode("me.nereo.multi_image_selector", "", "图片选择器",
                    "发动态、发问答、个人信息维护、意见反馈、车辆管理",
                    "APP初始化SDK，SDK通过自己的逻辑调用系统的API获取", ""));

            list.add(new MySDKMode("net.fennora.sytaren", "武汉卡比特信息有限公司",
                    "车载导航语音拨号、文件音乐视频传输稳定、车辆检查智能防盗等，手机监管远程控制更便捷",
                    "车机互联我的车辆",
                    "APP初始化SDK，SDK通过自己的逻辑调用系统的API获取",
                    "http://carbitpublicprodstoreh.mideto.cn/file/easydriveassistant/PrivacyPolicy.html"));

            list.add(new MySDKMode("亿连手机互联SDK", "武汉卡比特信息有限公司",
                    "提供用户手机互联功能",
                    "在用户主动使用手机互联功能时使用",
                    "APP初始化SDK，SDK通过自己的逻辑调用系统的API获取",
                    "https://carbitpublicprodstoreh.mideto.cn/file/carbitsdk/PrivacyPolicy.htm"));

            list.add(new MySDKMode("极验 无感认证", "武汉极意网络科技有限公司",
                    "识别用户的手机号码快速登录/号码校验",
                    "一键登录",
                    "PP初始化SDK，SDK通过自己的逻辑调用系统的API获取",
                    "https://www.geetest.com/Private"));

            // The adapter is built only after the list is complete and the list is never changed
            // afterwards, so no change notification is needed.
            adapter = new MySDKItemAdapter(MySDKActivity.this, list);
            listview.setAdapter(adapter);
            // After the adapter is set, the enclosing ScrollView is moved back to its origin so
            // the page starts at the top; the other two branches do the same.
            scrollview.smoothScrollTo(0, 0);
        } else if (getIntent().getStringExtra("titl").equals("USER")) {
            tv_title.setText("个人信息收集清单");
            // Each MyUserMode takes three strings: the item, why it is collected, and the features
            // that use it.
            uselist.add(new MyUserMode("头像", "用于完成示例车友注册及使用示例车友社交功能", "修改个人资料"));
            uselist.add(new MyUserMode("名称", "用于完成示例车友注册及使用示例车友社交功能", "修改个人资料"));
            uselist.add(new MyUserMode("手机号", "用于完成示例车友注册", "注册，商城"));
            uselist.add(new MyUserMode("性别", "用户自行完善设置,用于个人信息维护", "修改个人资料，商城"));
            uselist.add(new MyUserMode("地区", "用户自行完善设,用于个人信息维护置", "修改个人资料，商城"));
            uselist.add(new MyUserMode("个性签名", "用户自行完善设置,用于个人信息维护", "修改个人资料，商城"));
            uselist.add(new MyUserMode("身份证号", "用户自行完善设置,用于商城实名认证", "商城"));
            uselist.add(new MyUserMode("地址", "用户自行完善设置,用于个人信息维护,商城，购车", "商城"));

            uselist.add(new MyUserMode("位置", "在获取你的授权后，在你主动使用发动态、服务预约、车机互联功能获取位置信息时，示例车友会收集你的位置信息作为信息的一部分。", "发动态、发问答、服务预约、车机互联、在线订车、我的爱车、车辆管理"));
            uselist.add(new MyUserMode("图片和视频", "在获取你的授权后，在你主动使用发动态、发问答功能发送图片和视频时，示例车友会收集你的图片和视频作为信息的一部分。", "发动态、发问答、个人信息维护、意见反馈、车辆管理"));
            uselist.add(new MyUserMode("VIN码", "用户自行完善设置,用于在线订车、车辆管理、旧车置换", "在线订车、车辆管理、旧车置换"));
            uselist.add(new MyUserMode("车牌号", "用户自行完善设置,用于在线订车、车辆管理、旧车置换", "在线订车、车辆管理、旧车置换"));
            uselist.add(new MyUserMode("车牌", "用户自行完善设置,用于在线订车、车辆管理、旧车置换", "在线订车、车辆管理、旧车置换"));
            uselist.add(new MyUserMode("车型", "用户自行完善设置,用于在线订车、车辆管理、旧车置换", "在线订车、车辆管理、旧车置换"));
            uselist.add(new MyUserMode("发动机编号", "用户自行完善设置,用于在线订车、车辆管理、旧车置换", "在线订车、车辆管理、旧车置换"));
            // The USER branch passes 0 as the third adapter argument and the permission branch
            // passes 1. Apart from the list contents, that value is the only difference between
            // the two adapter constructions.
            uadapter = new MyUserItemAdapter(MySDKActivity.this, uselist,0);
            listview.setAdapter(uadapter);
            scrollview.smoothScrollTo(0, 0);
        } else {
            // Reached for any "titl" value other than "SDK" or "USER", including an empty string.
            tv_title.setText("系统权限管理");

            // These entries reuse the three-string MyUserMode form, with a permission in place of
            // a data item and the features that rely on it in the last field.
            uselist.add(new MyUserMode("位置信息", "获取当前位置，提供与位置相关的功能和搜索/推荐结果。你可以设置是否允许以下功能使用该权限，或前往《系统设置》更改对示例车友的授权。"
                    , "发动态、发问答、服务预约、车机互联、在线订车、我的爱车、车辆管理"));
            uselist.add(new MyUserMode("存储", "访问设备上的照片视频和文件，以及保存内容到系统。你可以设置是否允许以下功能使用该权限，或前往《系统设置》更改对示例车友的授权。"
                    , "发动态、发问答、个人信息维护、意见反馈、车辆管理、我的爱车"));
            uselist.add(new MyUserMode("麦克风", "使用麦克风录音以提供语音消息、录入服务。你可以设置是否允许以下功能使用该权限，或前往《系统设置》更改对示例车友的授权。"
                    , "客服、创建大队"));
            uselist.add(new MyUserMode("相机", "访问摄像头以提供拍摄照片或视频、扫一扫、功能。你可以设置是否允许以下功能使用该权限，或前往《系统设置》更改对示例车友的授权。"
                    , "发动态、发问答、个人信息维护、意见反馈、车辆管理、我的爱车"));
            uselist.add(new MyUserMode("读取通讯录电话权限", "获取您手机的通讯录和拨打电话的权限。你可以设置是否允许以下功能使用该权限，或前往《系统设置》更改对示例车友的授权。"
                    , "一键登录、车机互联"));
            uselist.add(new MyUserMode("获取传感器列表、加速度传感器", "监听传感器硬件感知到的外部环境的变化。你可以设置是否允许以下功能使用该权限，或前往《系统设置》更改对示例车友的授权。"
                    , "车机互联"));
            uselist.add(new MyUserMode("获取应用列表、运行中进程信息", "获取手机应用列表能更好的为您提供优质的服务。你可以设置是否允许以下功能使用该权限，或前往《系统设置》更改对示例车友的授权。"
                    , "高德地图、极光、友盟"));

            // Flag 1 here marks the permission list to MyUserItemAdapter, in contrast to 0 in the
            // USER branch.
            uadapter = new MyUserItemAdapter(MySDKActivity.this, uselist,1);
            listview.setAdapter(uadapter);
            scrollview.smoothScrollTo(0, 0);

        }
    }

    @Override
    public void onClick(View view) {
        // Only rl_break is registered with this listener, so any other id falls through the switch
        // and does nothing.
        switch (view.getId()) {
            case R.id.rl_break:
                // Closes this screen and returns to whichever activity launched it.
                finish();
                break;
        }
    }

    /**
     * A static helper that needs only a Context and no instance of this activity. It builds an
     * intent for the system's per-app details page for context's package and starts it.
     */
    public static void toSelfSetting(Context context) {
        Intent localIntent = new Intent();
        // Starting an activity from a Context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, so the flag is set regardless of which context is passed.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // API level 9 and above use the public APPLICATION_DETAILS_SETTINGS action, and older
        // levels take the explicit settings component below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The package URI carries the target app. For a package named com.example.app,
            // Uri.fromParts("package", "com.example.app", null) yields "package:com.example.app".
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else {
            // Every level below GINGERBREAD is at most FROYO, so this test holds whenever the
            // outer else runs.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                localIntent.setAction(Intent.ACTION_VIEW);
                localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
            }
        }
        // If no activity resolves the intent, startActivity throws ActivityNotFoundException, and
        // that exception is not caught here.
        context.startActivity(localIntent);
    }

}
