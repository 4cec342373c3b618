/*
 * Drives the account-cancellation screen through three view states: choosing a cancellation type,
 * confirming after reading the important notice, and showing the result of a submitted request. On
 * start it asks the server for the current cancellation status and picks the state from the latest
 * record. Submitting a request runs that query again, so the screen refreshes from server data.
 * The type picked in the first state is kept in mLogoffType and sent with the request. The id of a
 * pending record is kept in dataId so that request can later be withdrawn, and back navigation
 * from the confirm state returns to the choice state instead of leaving.
 */
package com.dalleto.superapp.user.cancel;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.commom.constant.HttpConstant;
import com.dalleto.superapp.commom.dialog.DialogUtil;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.UserLogoutItem;
import com.dalleto.superapp.commom.network.model.UserLogoutResponse;
import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.Util;
import com.dalleto.superapp.user.R;
import com.dalleto.superapp.user.databinding.UserActivityCancelAccountBinding;
import com.dalleto.superapp.user.setting.SettingViewModel;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.List;

/**
 * Reachable through ARouter at this path; the viewmodel generic is BaseViewModel, but
 * initViewModel fills mModel with a SettingViewModel.
 */
@Route(path = "/user/CancelAccountActivity")
public class CancelAccountActivity extends BaseActivity<UserActivityCancelAccountBinding, BaseViewModel> {

    /**
     * 界面展示类型 0：默认， 1: 点击注销账号后， 2:已提交注销申请（成功或失败）
     */
    private int mViewType = 0;

    //注销账号类型：0默认（未设置） 1注销业务账号 2注销全部账号
    private int mLogoffType = 0;

    /**
     * Id of the latest pending cancellation record, set only when the status query finds status 1,
     * and sent by userLogoutCancel; it stays 0 until then.
     */
    private int dataId;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(SettingViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        // The title bar gets an empty title, and the notice text gets LinkMovementMethod so its
        // ClickableSpan receives taps.
        initNativeTitleBar(R.id.in_title_bar, "");
        mBinding.readImportantInfoTv.setText(getPrivacyAgreeTip());
        mBinding.readImportantInfoTv.setMovementMethod(LinkMovementMethod.getInstance());

        // Only the button background follows the checkbox; the button stays clickable either way
        // and checks the box itself when tapped.
        mBinding.readImportantInfoCheckbox.setOnClickListener(v -> {
                    if (mBinding.readImportantInfoCheckbox.isChecked()) {
                        mBinding.accountCancelButton.setBackgroundResource(R.drawable.user_shape_bg_blue_button);
                    } else {
                        mBinding.accountCancelButton.setBackgroundResource(R.drawable.user_shape_bg_grey_button);
                    }
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
        );

        // With the box unchecked a toast is shown and no request is made; when checked, the type
        // picked in the choice state goes to the server.
        mBinding.accountCancelButton.setOnClickListener(v -> {
            if (!mBinding.readImportantInfoCheckbox.isChecked()) {
                ToastUtil.showShort("请先勾选我已阅读重要提醒");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            cancelAccount(mLogoffType);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // The withdraw link is visible only for a pending request; the dialog's positive callback
        // sends the stored dataId.
        mBinding.cancelSuccessFl.tvCancelLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.showCommonDialog(CancelAccountActivity.this,
                        "",
                        "是否需要取消注销账号，取消后再次申请账号注销需要等待7天处理",
                        "取消",
                        "确定",
                        new ResultCallback() {
                            @Override
                            public void onSuccess() {
                                userLogoutCancel(dataId);
                            }
                        });
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Both choice rows set the type first, because viewControl(1) reads mLogoffType to decide
        // which explanation layout to show.
        mBinding.logoffChoice.consLogoff.setOnClickListener(v -> {
            mLogoffType = 1;
            viewControl(1);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.logoffChoice.consLogoffAll.setOnClickListener(v -> {
            mLogoffType = 2;
            viewControl(1);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void observeLiveData() {

    }

    @Override
    protected void requestInitialData() {
        super.requestInitialData();
        // The status query runs after the base initial load and decides the first visible state.
        userLogoutStatus();
    }

    /**
     * 查询账号注销状态
     */
    private void userLogoutStatus() {
        // A non-zero code only logs and leaves the current view as it is, while a null or empty
        // list shows the choice state.
        ApiRepository.userLogoutStatus(new HttpCallBack<UserLogoutResponse>() {
            @Override
            public void onSuccess(UserLogoutResponse response) {
                if (response.getCode() != 0) {
                    LogUtil.e(TAG, " 查询用户注销申请失败：原因 " + response.getMsg());
                    return;
                }

                if (response.getDataList() == null || response.getDataList().isEmpty()) {
                    viewControl(0);
                    return;
                }

                //当前状态只会出现一条申请，防止有多条，规则取最新一条
                List<UserLogoutItem> dataList = response.getDataList();
                // The last element is taken as the newest, so this relies on the server listing
                // records oldest first; with a single record it is simply that record.
                UserLogoutItem item = dataList.get(dataList.size() - 1);

                // Status 1 is a pending request: result view with the success icon, remaining days
                // and withdraw link. Status 3 shows the failure icon and the server remark with
                // withdraw hidden, and any other status falls back to the choice state.
                if(item.getLogOutStatus() == 1){
                    mBinding.cancelSuccessFl.tvResultContent.setMovementMethod(LinkMovementMethod.getInstance());
                    dataId = item.getId();
                    viewControl(2);
                    mBinding.cancelSuccessFl.tvResult.setText("提交成功");
                    mBinding.cancelSuccessFl.ivResult.setImageResource(R.mipmap.cancel_success_icon);

                    //提交注销申请时间 + 7天 和 现在的日期 计算剩余天数
                    String createTime = item.getCreateTime();
                    // Only the text before the first space is passed on as the date; if createTime
                    // has no space, split returns the whole string.
                    String[] split = createTime.split(" ");
                    long days = Util.calculateDateDifference(split[0]);
                    // Remaining days of the 7-day cooling-off period: a difference of 2 gives 5. A
                    // difference of 7 or more would give 0 or less, so it is clamped to 1 and the
                    // text never shows zero or negative days.
                    long needDays = 7 - days;
                    if(needDays <= 0){
                        needDays = 1;
                    }

                    // Built from separate spans so that only the phone segment is clickable, while
                    // the surrounding text gets the same plain colour.
                    SpannableStringBuilder sb = new SpannableStringBuilder();;
                    sb.append(
                            getNormalStyleTip(
                                    "账号注销申请已提交，7天冷静期可以随时撤销当前申请，" + needDays));

                    sb.append(getNormalStyleTip("天后账号自动注销并删除相关数据，如需帮助，请通过"));
                    sb.append(getPhoneLinkTip());
                    sb.append(getNormalStyleTip("联系客服。"));

                    mBinding.cancelSuccessFl.tvResultContent.setText(sb);
                    mBinding.cancelSuccessFl.tvCancelLogout.setVisibility(View.VISIBLE);

                }else if(item.getLogOutStatus() == 3){

                    viewControl(2);
                    mBinding.cancelSuccessFl.ivResult.setImageResource(R.mipmap.cancel_fail_icon);
                    mBinding.cancelSuccessFl.tvResult.setText("提交失败");
                    // The text comes from response.getRemark(), and a null or empty remark shows
                    // an empty string.
                    mBinding.cancelSuccessFl.tvResultContent.setText(TextUtils.isEmpty(response.getRemark()) ? "": response.getRemark());
                    mBinding.cancelSuccessFl.tvCancelLogout.setVisibility(View.GONE);

                }else{
                    viewControl(0);
                }


            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.e(TAG, " 查询用户注销申请失败：原因 " + e.getMessage());
            }
        });
    }

    /**
     * 处理页面展示
     */
    private void viewControl(int type) {
        // onBackPressed checks mViewType, so state changes that should affect back handling go
        // through here.
        mViewType = type;
        switch (type) {
            case 0://默认

                mBinding.logoffChoice.getRoot().setVisibility(View.VISIBLE);
                mBinding.cancelSuccessFl.getRoot().setVisibility(View.GONE);
                break;

            case 1://点击注销页面
                mBinding.logoffChoice.getRoot().setVisibility(View.GONE);
                mBinding.cancelSuccessFl.getRoot().setVisibility(View.GONE);

                // Type 1 shows llDelAccount; any other type, including 2, shows llCancelAccount.
                if (mLogoffType == 1) {
                    mBinding.llDelAccount.setVisibility(View.VISIBLE);
                    mBinding.llCancelAccount.setVisibility(View.GONE);
                } else {
                    mBinding.llCancelAccount.setVisibility(View.VISIBLE);
                    mBinding.llDelAccount.setVisibility(View.GONE);
                }

                break;

            case 2://提交注销申请
                mBinding.logoffChoice.getRoot().setVisibility(View.GONE);
                mBinding.cancelSuccessFl.getRoot().setVisibility(View.VISIBLE);




                break;
        }
    }

    private SpannableString getNormalStyleTip(String text) {
        SpannableString spannableString = new SpannableString(text);
        // 0xFF353D55 is an opaque ARGB colour applied over the whole text.
        spannableString.setSpan(new ForegroundColorSpan(0xFF353D55), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * 获取拨号提示
     */
    private SpannableString getPhoneLinkTip() {
        // The span covers characters 0 to 12, which is the 12-character number, so the trailing
        // space is neither coloured nor clickable.
        SpannableString spannableString = new SpannableString("400-000-0000 ");
        spannableString.setSpan(new ForegroundColorSpan(0xFF353D55), 0, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // ACTION_DIAL opens the dialer with the number filled in and needs no call
                // permission; the user still places the call.
                Uri uri = Uri.parse("tel:400-000-0000");
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(dialIntent);
                CdpAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the underline that ClickableSpan draws by default.
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan, 0, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * 撤销注销
     */
    private void userLogoutCancel(int dataId) {
        // Code 0 shows a toast and closes the screen instead of querying the status again. A
        // non-zero code shows and logs the server message, and a transport failure is only logged.
        ApiRepository.userLogoutCancel(dataId, new HttpCallBack<UserLogoutResponse>() {
            @Override
            public void onSuccess(UserLogoutResponse response) {
                if (response.getCode() != 0) {
                    ToastUtil.showLong(response.getMsg());
                    LogUtil.e(TAG, " 查询用户注销申请失败：原因 " + response.getMsg());
                    return;
                }

                ToastUtil.showLong("注销账号操作已撤销");

                finish();
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.e(TAG, " 查询用户注销申请失败：原因 " + e.getMessage());
            }
        });
    }

    /**
     * 注销账号
     *
     * @param logOffType 注销类型
     */
    private void cancelAccount(int logOffType) {
        // On code 0 the status is queried again, which moves the screen to whatever state the
        // server record gives. A non-zero code or a failure shows a toast and leaves the confirm
        // state in place.
        ApiRepository.cancelAccount(logOffType, new HttpCallBack<UserBaseResponse>() {
            @Override
            public void onSuccess(UserBaseResponse baseResponse) {
                if (baseResponse.getCode() != 0) {
                    ToastUtil.showLong(baseResponse.getMsg());
                    LogUtil.d(TAG, "注销账号失败，原因：" + baseResponse.getMsg());
                    return;
                }

                userLogoutStatus(); //调用查询接口，刷新页面

                LogUtil.d(TAG, " 账号注销：cancelAccount#onSuccess，首次注销成功");
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtil.showShort("注销账号失败，原因：" + e.getMessage());
                LogUtil.et(TAG, " 账号注销：cancelAccount#onFailure", e);
            }
        });
    }

    /**
     * 获取隐私协议富文本
     */
    private SpannableString getPrivacyAgreeTip() {
        // The string has 13 characters; the span from 7 to 13 covers the bracketed title at the
        // end, both brackets included.
        SpannableString spannableString = new SpannableString("我已阅读并同意《重要提醒》");
        spannableString.setSpan(new ForegroundColorSpan(0xFF353D55), 7, 13, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the notice page through the shared route helper with the URL constant.
                RouteUtil.navigatePrivacyWeb(HttpConstant.URL_IMPORTANT_INFO);
                CdpAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan, 7, 13, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return spannableString;
    }

    @Override
    public void onBackPressed() {
        // From the confirm state, back clears the chosen type and unticks the box through
        // performClick so its listener also restores the grey button, then shows the choice state.
        // From any other state it uses normal back handling.
        if(mViewType == 1){
            //清除状态
            mLogoffType = 0;
            if (mBinding.readImportantInfoCheckbox.isChecked()) {
                mBinding.readImportantInfoCheckbox.performClick();
            }
            viewControl(0);
        }else{
            super.onBackPressed();
        }
    }
}
