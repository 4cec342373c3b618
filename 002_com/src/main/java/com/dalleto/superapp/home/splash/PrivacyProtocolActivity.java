/*
 * Shows the first-launch privacy consent screen: body text with two tappable agreement titles that
 * open web pages, plus an agree button and a reject button. Agreeing stores the consent flag,
 * initialises the SDKs and routes to the main screen; the screen finishes only when the router
 * reports arrival. Rejecting builds a dialog that either confirms the refusal, storing consent as
 * false and opening MainActivity directly, or accepts after all through the same steps as the
 * agree button. Every tap on a button, dialog option or title is also reported to
 * CdpAutoTrackHelper.
 */
package com.dalleto.superapp.home.splash;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.blankj.utilcode.util.ScreenUtils;
import com.dalleto.superapp.commom.base.BaseApp;
import com.dalleto.superapp.commom.constant.HttpConstant;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.utils.SdkInitializer;
import com.dalleto.superapp.commom.utils.UsbUtil;
import com.dalleto.superapp.commom.web.WebStartActivity;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.common.databinding.CommonDialogAgreePrivacyBinding;
import com.dalleto.superapp.home.databinding.HomeActivityPrivacyProtocolBinding;
import com.dalleto.superapp.home.main.MainActivity;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class PrivacyProtocolActivity extends BaseActivity<HomeActivityPrivacyProtocolBinding, BaseViewModel> {
    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(BaseViewModel.class);
    }

    @Override
    protected void observeLiveData() {

    }

    @Override
    protected void applyViewBinding(){

        mBinding.agreeButton.setOnClickListener(v -> {
            // The consent flag is stored before the SDKs are initialised, so it is already
            // recorded when initialisation runs.
            SPUtil.putNoClearBoolean("APP_PRIVACY_AGREED", true);
            SdkInitializer.initAllWithPrivacyCompliance(BaseApp.getAppContext());
            // 判断是否有开启车机互联
            if (UsbUtil.fromUsbAccessoryAttached(getIntent())) {
                // If the activity was launched by an accessory attach and EASYSDK_INIT is already
                // true, neither branch navigates and this screen stays open.
                if (!SPUtil.getBoolean("EASYSDK_INIT", false)) {
                    LogUtil.d(TAG,"easytestlog | navigateWithContext main 车机互联");
                    // This route passes an extra 4 to navigateWithContext. finish() runs only in
                    // onArrival, so if routing never arrives the consent screen remains.
                    RouteUtil.navigateWithContext("/home/MainActivity", this, 4, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }
                    });
                }
            }else {
                RouteUtil.navigateWithContext("/home/MainActivity", this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }
                });
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.rejectButton.setOnClickListener(v -> {
            getPrivacyDialog().show();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // The body is built as segment 0, both titles, segment 1, both titles again, then segment
        // 2. Each getPrivacyAgreeLinkTip call builds new span objects, so the two inserted copies
        // carry separate click handlers.
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        spanBuilder.append(getSplitProtocolStrArray()[0]);
        spanBuilder.append(getPrivacyAgreeLinkTip());
        spanBuilder.append(getSplitProtocolStrArray()[1]);
        spanBuilder.append(getPrivacyAgreeLinkTip());
        spanBuilder.append(getSplitProtocolStrArray()[2]);

        mBinding.tvContent.setText(spanBuilder);
        // LinkMovementMethod is what passes taps to the ClickableSpans. Without it the titles are
        // only coloured and cannot be tapped.
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Builds a new dialog on every reject tap instead of reusing one. It wires the cancel and
     * confirm handlers and sizes the window, then returns the dialog without showing it.
     */
    private Dialog getPrivacyDialog() {
        CommonDialogAgreePrivacyBinding dialogBinding = CommonDialogAgreePrivacyBinding.inflate(LayoutInflater.from(this));
        Dialog dialog = new Dialog(this);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.privacyHintTv.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        spanBuilder.append(getNormalStyleTip("很抱歉，若您不同意"));
        spanBuilder.append(getPrivacyAgreeLinkTip());
        spanBuilder.append(getNormalStyleTip("的各项条款，我们将只能为您提供游客服务"));
        dialogBinding.privacyHintTv.setText(spanBuilder);

        // Refusal path: records that the refusal was confirmed and stores consent as false. It
        // then opens MainActivity with a plain intent instead of the router, and finishes at once
        // rather than waiting for arrival.
        dialogBinding.cancelTv.setOnClickListener(v -> {
            dialog.dismiss();
            SPUtil.putBoolean("IS_REFUSE_CONFIRM", true);
            SPUtil.putNoClearBoolean("APP_PRIVACY_AGREED", false);
            startActivity(new Intent(this, MainActivity.class));
            finish();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // Repeats the agree button's steps, including the accessory check and finishing only on
        // arrival. A change to one of the two should be made to both.
        dialogBinding.confirmTv.setOnClickListener(v -> {
            dialog.dismiss();

            SPUtil.putNoClearBoolean("APP_PRIVACY_AGREED", true);
            SdkInitializer.initAllWithPrivacyCompliance(BaseApp.getAppContext());
            // 判断是否有开启车机互联
            if (UsbUtil.fromUsbAccessoryAttached(getIntent())) {
                if (!SPUtil.getBoolean("EASYSDK_INIT", false)) {
                    LogUtil.d(TAG,"easytestlog | navigateWithContext main 车机互联");
                    RouteUtil.navigateWithContext("/home/MainActivity", this, 4, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }
                    });
                }
            }else {
                RouteUtil.navigateWithContext("/home/MainActivity", this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }
                });
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        processDialogWindow(dialog);
        // Outside taps do not dismiss the dialog, so the user must pick cancel or confirm. The
        // back key keeps the Dialog default behaviour.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private void processDialogWindow(Dialog dialog) {
        // getWindow may return null. In that case the default size, background and padding are
        // kept.
        if (dialog.getWindow() != null) {
            Window dialogWindow = dialog.getWindow();
            dialogWindow.getDecorView().setBackgroundResource(R.drawable.user_shape_bg_dialog);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // Sets the width to 85 percent of the screen. For example, a 1080 px wide screen gives
            // (int) 918.0 = 918 px.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.85f);
            dialogWindow.setAttributes(layoutParams);
            // Clearing the decor view padding lets the content fill the custom background edge to
            // edge.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        }
    }

    private SpannableString getPrivacyAgreeLinkTip() {
        // Two bracketed titles of 10 and 12 characters plus one trailing space, 23 characters in
        // all. The span offsets below depend on these lengths, so any edit to the text means
        // recomputing them.
        SpannableString spannableStr = new SpannableString("《江淮汽车用户协议》《江淮汽车隐私协议政策》 ");
        // The colour covers indexes 0 to 22, which spans both titles but not the trailing space.
        spannableStr.setSpan(new ForegroundColorSpan(0xFF353D55), 0, 22, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                launchWebActivity(HttpConstant.API_USER_PROTOCOL_LINK);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the default link styling from super but turns off the underline.
                ds.setUnderlineText(false);
            }
        }, 0, 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The first title (indexes 0 to 9) opens the user agreement page. This second span covers
        // indexes 10 to 21 and opens the privacy policy page.
        spannableStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                launchWebActivity(HttpConstant.API_USER_PRIVACY_LINK);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 10, 22, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableStr;
    }

    private void launchWebActivity(String apiUrl) {
        Intent intent = new Intent(this, WebStartActivity.class);
        intent.putExtra("APP_WEB_VIEW_LOAD_URL", apiUrl);
        // Each tap starts a new web activity on top of this one, and the consent screen stays
        // beneath it in the back stack.
        startActivity(intent);
    }

    private SpannableString getNormalStyleTip(String tip) {
        SpannableString spannableStr = new SpannableString(tip);
        // Uses the same colour as the titles. An empty tip gives a zero-length span from 0 to 0.
        spannableStr.setSpan(new ForegroundColorSpan(0xFF353D55), 0, tip.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableStr;
    }

    @NonNull
    private String[] getSplitProtocolStrArray() {
        // Segment 0 ends right before the first pair of titles. The leading eight spaces indent
        // the paragraph.
        String userTip = "        我们非常重视您的个人信息和隐私保护，为了更好地保障您的个人权益，在使用本产品前，请您审慎阅读";
        // Segment 1 sits between the two pair of titles and holds the numbered points; each line
        // starts with the same eight-space indent.
        String clickPoint = "的各项条款。为帮助您快速了解我们提供的服务及如何收集您的信息，特向您说明如下：\n" +
                "        1） 我们将为您提供订购车辆及相关服务、远程查看及控制车辆等服务，我们将收集、使用您相关必要的个人信息；\n" +
                "        2） 您可以查询、更正、删除您授权的个人信息，我们也为您提供注销账号的渠道；\n" +
                "        3）我们会采取多方位的安全保护措施以确保您的个人信息安全，除非经过您的同意或相关法律法规规定，我们不会和任何第三方共享您的个人信息。\n" +
                "        请您在使用我们的产品和服务前，认真阅读";
        String endPoint = "，并确认是否同意。如您同意以上内容，请点击“同意”开始使用我们的产品和服务！";

        // A new array is built on every call, and applyViewBinding calls this method three times.
        return new String[]{userTip, clickPoint, endPoint};
    }
}
