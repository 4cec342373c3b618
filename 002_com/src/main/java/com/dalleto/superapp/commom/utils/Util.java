/*
 * Static helpers that route redirect targets to web pages or native screens, put those jumps
 * behind a privacy-consent dialog, and build dialogs that share one layout. They also cover small
 * tasks: dialing, opening URLs, network checks and date comparisons. The jump methods ask
 * getPrivacyDialog for a dialog first. A null result means consent is already recorded and the
 * matching gotoH5 method runs at once; otherwise it runs only from the dialog's agree callback.
 * All three dialog builders inflate the same binding, wire the cancel and confirm clicks to a
 * callback, and pass through processDialogWindow for width and background.
 */
package com.dalleto.superapp.commom.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Browser;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dalleto.superapp.commom.adapter.TabAdapter2;
import com.dalleto.superapp.commom.base.BaseApp;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.HttpConstant;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.web.WebStartActivity;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.common.databinding.CommonDialogAgreePrivacyBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Util {
    /**
     * Created lazily on the first markSelection call and reused on every later call, so all marked
     * text views share one span instance and one drawable.
     */
    private static ImageSpan imageSpan;
    public static void markSelection(TextView textView) {
        // Copying the current text keeps its existing spans. The text must hold at least one
        // character, since the span is set over index 0 to 1.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(textView.getText());
        if (imageSpan == null){
            Drawable drawable = ResourceUtils.getDrawable(R.drawable.discover_icon_selection);
            // An ImageSpan draws only within its drawable's bounds, so they are set here: 24dp by
            // 8dp converted to pixels, once, when the span is first created.
            drawable.setBounds(0, 0, SizeUtils.dp2px(24), SizeUtils.dp2px(8));
            imageSpan = new ImageSpan(drawable);
        }
        // The image is drawn in place of the first character, which stays in the underlying text.
        spannableStringBuilder.setSpan(imageSpan, 0, 1, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableStringBuilder);
    }



    /**
     * When consent is missing, shows the consent dialog and defers the jump to its agree callback;
     * with consent already stored, the jump happens immediately. After agreeing, an activity that
     * implements TabAdapter2 also gets setAdapter called.
     */
    public static void goH5Path(int redirectType, String redirectTarget, Activity activity) {
        Dialog dialog = getPrivacyDialog(activity, new PrivacyDialogCallBack() {
            @Override
            public void onAgree() {
                gotoH5Path(redirectType,redirectTarget);
                if (activity instanceof TabAdapter2){
                    ((TabAdapter2)activity).setAdapter();
                }
            }
        });
        if (dialog == null){
            gotoH5Path(redirectType,redirectTarget);
        }else{
            dialog.show();
        }
    }

    /**
     * Same consent gating as goH5Path, but forwards to gotoH5PathWithOut together with the title.
     */
    public static void goH5PathWithOut(int redirectType, String redirectTarget,Activity activity,String title) {
        Dialog dialog = getPrivacyDialog(activity, new PrivacyDialogCallBack() {
            @Override
            public void onAgree() {
                gotoH5PathWithOut(redirectType,redirectTarget,title);
                if (activity instanceof TabAdapter2){
                    ((TabAdapter2)activity).setAdapter();
                }
            }
        });
        if (dialog == null){
            gotoH5PathWithOut(redirectType,redirectTarget,title);
        }else{
            dialog.show();
        }
    }

    /**
     * Picks a destination by redirectType. Types 0 and 3 open detail pages under the H5 base URL
     * with the target as id. Type 1 opens either the vehicle photo screen or a page relative to
     * the base URL. Type 2 opens the target as an absolute URL. Any other value navigates nowhere
     * and only logs the base URL.
     */
    public static void gotoH5Path(int redirectType, String redirectTarget) {
        Log.d("M116", "redirectType："+redirectType);
        Log.d("M116", "redirectTarget："+redirectTarget);

        String path;
        String baseUrl = Config.getM116H5BaseUrl();

        if (redirectType == 0) {
            path = baseUrl + "/pages/information/detail?id=" + redirectTarget;
            RouteUtil.navigateWeb(path);
        } else if (redirectType == 3){
            path = baseUrl + "/pages/cike/detail?id=" + redirectTarget;
            RouteUtil.navigateWeb(path);
        }else if (redirectType == 1) {
            // Example: "IOS&&Android&&imageView?code=12&name=Foo" splits on "=" into three parts.
            // The text before the first "&" of the second part is "12", which maps to "RF8HMB",
            // and the third part "Foo" becomes the model name.
            if (redirectTarget.contains("IOS&&Android&&imageView")){

                String[] split = redirectTarget.split("=");
                String modelCode="";
                // With no "=" in the target, both the model code and the name stay empty strings.
                if (split.length>1){
                    String type = split[1].split("&")[0];
                    // Only codes 11 and 12 are mapped; any other value is passed through unchanged
                    // as the model code.
                    if ("11".equals(type)){
                        type="RF8ZLB";
                    } else if ("12".equals(type)){
                        type="RF8HMB";
                    }
                    modelCode = type;
                }
                String vehicleModelName = "";
                if (split.length>2){
                    vehicleModelName = split[2];
                }

                path = "/vehicle/VehicleCarPhotosActivity";
                RouteUtil.navigateWithString(path,"VEHICLE_MODEL_CODE",modelCode,"VEHICLE_MODEL_NAME",vehicleModelName);
            }else{
                //自定义页面
                path = baseUrl+redirectTarget;
                // No separator is inserted between the base URL and the target.
                RouteUtil.navigateWeb(path);
            }
        } else if (redirectType == 2) {
            // path keeps the raw target for the log line even when nothing is opened. The check
            // matches "http" anywhere in the string, so https targets pass as well.
            path = redirectTarget;
            //跳转到第三级链接
            if (redirectTarget.contains("http")){//redirectTarget包含http时直接跳转到第三级
                RouteUtil.navigateWeb(redirectTarget);
            }
        } else {
            path = baseUrl;
        }

        Log.d("M116", "跳转的H5页面路径是：" + path);
    }

    /**
     * redirectType is not used for routing here; it is passed with the title to
     * RouteUtil.navigateWeb. A target without "http" anywhere in it is only logged.
     */
    public static void gotoH5PathWithOut(int redirectType, String redirectTarget,String title) {
        Log.d("M116", "redirectType："+redirectType);
        Log.d("M116", "redirectTarget："+redirectTarget);

        if (redirectTarget.contains("http")){//redirectTarget包含http时直接跳转到第三级
            RouteUtil.navigateWeb(redirectTarget,redirectType,title);
        }

        Log.d("M116", "跳转的H5页面路径是：" + redirectTarget);
    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call.
     */
    public static void callPhone(Context context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        context.startActivity(intent);
    }

    /**
     * A missing handler for the URL is logged as a warning instead of thrown. EXTRA_APPLICATION_ID
     * lets the browser reuse the same window for this app's requests.
     */
    public static void openPDFInBrowser(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // 在 intent 中设置设置看到其他应用程序使用的意图来告诉应用程序使用正确的行为
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("error", "Activity was not found for intent, " + intent.toString());
        }
    }

    /**
     * 判断是否为鸿蒙系统
     */
    public static boolean isHarmony(Context context) {
        try {
            // If this HarmonyOS framework class cannot be loaded, the device is treated as
            // non-Harmony.
            Class.forName("ohos.aafwk.ability.Ability");
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
        //鸿蒙的特殊处理
        try {
            // Even when the class exists, true is returned only if the package manager resolves at
            // least one activity for this explicit component; any exception yields false.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setPackage("com.huawei.systemmanager");
            ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.puremode.PureModeActivity");
            intent.setComponent(comp);
            return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reuses the privacy dialog layout with the title hidden and fixed login-prompt texts. Both
     * buttons dismiss first and then call the callback, which may be null. Touching outside does
     * not cancel the dialog, but the back key still does.
     */
    public static Dialog getJumpLoginDialog(Activity activity, final DialogCallBack onClickCallBack) {
        CommonDialogAgreePrivacyBinding binding = CommonDialogAgreePrivacyBinding.inflate(
                LayoutInflater.from(activity)
        );
        binding.titleTv.setVisibility(View.GONE);
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        binding.privacyHintTv.setText("当前处于未登录状态，请登录账号后再尝试！");
        binding.cancelTv.setText("知道了");
        binding.cancelTv.setOnClickListener(v -> {
            dialog.dismiss();
            if (onClickCallBack != null) {
                onClickCallBack.onDisAgree();
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        binding.confirmTv.setText("去登录");
        binding.confirmTv.setOnClickListener(v -> {
            dialog.dismiss();
            if (onClickCallBack != null) {
                onClickCallBack.onAgree();
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        processDialogWindow(dialog);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static Dialog getPrivacyDialog(Activity activity, final PrivacyDialogCallBack onClickCallBack) {
        // Null means consent is already recorded; goH5Path and goH5PathWithOut use it to skip the
        // dialog and act directly.
        if (Config.getPrivacyAgreed()) {
            return null;
        }
        CommonDialogAgreePrivacyBinding binding = CommonDialogAgreePrivacyBinding.inflate(
                LayoutInflater.from(activity)
        );
        binding.titleTv.setText("使用该功能您需要先同意协议");
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        // Without LinkMovementMethod, the ClickableSpans in the hint would not receive taps.
        binding.privacyHintTv.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(getNormalStyleTip("很抱歉，若您不同意"))
                .append(getPrivacyAgreeLinkTip(activity))
                .append(getNormalStyleTip("的各项条款，我们将只能为您提供游客服务"));
        binding.privacyHintTv.setText(span);
        binding.cancelTv.setOnClickListener(v -> {
            // Declining only dismisses and notifies the callback; nothing is stored here.
            dialog.dismiss();
            if (onClickCallBack != null) {
                onClickCallBack.onDisAgree();
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        binding.confirmTv.setOnClickListener(v -> {
            dialog.dismiss();
            // Order matters: the agreement is persisted under APP_PRIVACY_AGREED and the SDKs are
            // initialised before onAgree runs, so the callback's navigation happens after both.
            SPUtil.putNoClearBoolean("APP_PRIVACY_AGREED", true);
            SdkInitializer.initAllWithPrivacyCompliance(BaseApp.getAppContext());
            if (onClickCallBack != null) {
                onClickCallBack.onAgree();
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        processDialogWindow(dialog);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Generic two-button dialog filled from the arguments. Unlike the other builders, confirm
     * calls onAgree before dismissing, while cancel dismisses first.
     */
    public static Dialog getAlertDialog(Activity activity, final DialogCallBack onClickCallBack, String title,
                                        String content, String okStr, String cancelStr) {
        CommonDialogAgreePrivacyBinding binding = CommonDialogAgreePrivacyBinding.inflate(
                LayoutInflater.from(activity)
        );
        binding.titleTv.setText(title);
        binding.privacyHintTv.setText(content);
        binding.cancelTv.setText(cancelStr);
        binding.confirmTv.setText(okStr);
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());

        binding.cancelTv.setOnClickListener(v -> {
            dialog.dismiss();
            if (onClickCallBack != null) {
                onClickCallBack.onDisAgree();
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        binding.confirmTv.setOnClickListener(v -> {
            if (onClickCallBack != null) {
                onClickCallBack.onAgree();
            }
            dialog.dismiss();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        processDialogWindow(dialog);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Indices 0 to 10 cover the first bracketed title and 10 to 22 the second, and each range
     * links to its own web page. The colour span covers both titles but not the trailing space at
     * index 22. Any change to the text means updating these indices.
     */
    private static SpannableString getPrivacyAgreeLinkTip(Activity activity) {
        SpannableString privacyAgreeLinkTip = new SpannableString("《示例品牌用户协议》《示例品牌隐私协议政策》 ");
        privacyAgreeLinkTip.setSpan(
                new ForegroundColorSpan(-13288107),
                0,
                22,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        );

        privacyAgreeLinkTip.setSpan(
                new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Keeps the default link styling from the superclass and removes only the
                        // underline.
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        launchWebActivity(activity, HttpConstant.API_USER_PROTOCOL_LINK);
                        CdpAutoTrackHelper.trackViewOnClick(widget);
                    }
                },
                0, 10,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        );
        privacyAgreeLinkTip.setSpan(
                new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        launchWebActivity(activity, HttpConstant.API_USER_PRIVACY_LINK);
                        CdpAutoTrackHelper.trackViewOnClick(widget);
                    }
                },
                10, 22,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        );
        return privacyAgreeLinkTip;
    }

    /**
     * Colours the whole text with the same value used for the link text; empty text gives an empty
     * span range.
     */
    private static SpannableString getNormalStyleTip(String normalStyleTip) {
        SpannableString spannableString = new SpannableString(normalStyleTip);
        spannableString.setSpan(
                new ForegroundColorSpan(-13288107),
                0,
                spannableString.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        );
        return spannableString;
    }

    /**
     * Opens the in-app web screen and passes the URL under APP_WEB_VIEW_LOAD_URL.
     */
    private static void launchWebActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, WebStartActivity.class);
        intent.putExtra("APP_WEB_VIEW_LOAD_URL", url);
        activity.startActivity(intent);
    }

    /**
     * Sets the dialog to 90% of the screen width: a 1080px wide screen gives 972px, and the cast
     * drops any fraction. Does nothing when the dialog has no window.
     */
    private static void processDialogWindow(Dialog dialog) {
        if (dialog.getWindow() != null) {
            Window dialogWindow = dialog.getWindow();
            View decorView = dialogWindow.getDecorView();
            decorView.setBackgroundResource(R.drawable.user_shape_bg_dialog);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.9F);
            dialogWindow.setAttributes(layoutParams);
            // setBackgroundResource applies the drawable's own padding, so padding is cleared
            // afterwards to let the content fill the window.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW for its scheme.
     */
    public static void gotoKFWx(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * Null and empty input both return "". Otherwise percent sequences are decoded as UTF-8 and
     * "+" becomes a space: "a%20b+c" becomes "a b c".
     */
    public static String toURLDecoder(String str) {
        if (str == null || str.equals("")) {
            return "";
        }
        try {
            str = new String(str.getBytes(), "UTF-8");
            str = URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
        return str;
    }

    /**
     * Check whether the device is connected to network
     */
    public static boolean isNetworkConnected() {
        Context context = BaseApp.getAppContext();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // On API 29 and later, the active network counts only if it has a Wi-Fi or cellular
        // transport, so other transports report false. Older versions accept any connected active
        // network.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            Network activeNetwork = cm.getActiveNetwork();
            if (activeNetwork == null) return false;
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(activeNetwork);
            return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
        }
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * 判断是否是第一次启动
     *
     * @return true - 当天第一次启动 false - 当天非第一次启动
     */
    public static boolean isFirstLaunchToday() {
        // The stored date is read and overwritten in the same call, so only the first call on a
        // given date returns true; a later check that day returns false.
        String lastLaunchDate = SPUtil.loadString("LAST_LAUNCH_DATE", "");
        String currentDate = getCurrentDate();
        if (!currentDate.equals(lastLaunchDate)) {
            SPUtil.cacheString("LAST_LAUNCH_DATE", currentDate);
            return true;
        }
        return false;
    }

    /**
     * 获取当前日期，格式为 yyyy-MM-dd
     *
     * @return 当前日期的字符串形式
     */
    private static String getCurrentDate() {
        // Uses the default locale and time zone, so "today" follows the device settings.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date currentDate = new Date();
        return dateFormat.format(currentDate);
    }


    /**
     * Returns whole days from midnight of the input date to now, truncated toward zero. At 15:00,
     * today gives 0, yesterday 1, tomorrow 0 (minus 9 hours truncates to 0), and two days ahead
     * gives -1. Unparseable input also returns 0.
     */
    public static long calculateDateDifference(String inputDate) {
        try {
            // 创建 SimpleDateFormat 对象并指定日期格式
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Strict parsing rejects out-of-range fields, such as a thirteenth month, instead of
            // rolling them over.
            dateFormat.setLenient(false);

            // 获取当前日期
            Date currentDate = new Date();
            String formattedCurrentDate = dateFormat.format(currentDate);
            Log.d("M116", "当前日期: " + formattedCurrentDate);

            // 将输入的日期字符串解析为 Date 对象
            Date parsedDate = dateFormat.parse(inputDate);
            String formattedParsedDate = dateFormat.format(parsedDate);
            Log.d("M116", "目标日期: " + formattedParsedDate);

            // 计算日期差值
            long diffInMillis = currentDate.getTime() - parsedDate.getTime();
            long diffInDays = TimeUnit.DAYS.convert(diffInMillis, TimeUnit.MILLISECONDS);

            Log.d("M116", "calculateDateDifference："+diffInDays);

            return diffInDays;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * onDisAgree has an empty default, so callers only have to implement onAgree.
     */
    public interface PrivacyDialogCallBack {
        void onAgree();

        default void onDisAgree() {
        }
    }

    /**
     * Same shape as PrivacyDialogCallBack; the login and generic alert dialogs use it.
     */
    public interface DialogCallBack {
        void onAgree();

        default void onDisAgree() {
        }
    }
}
