/*
 * Settings screen that routes each row to another page or web page, confirms and runs logout,
 * measures and clears cached files, and offers an update dialog. The personal info, feedback,
 * account binding and survey rows first check login and send guests to the login flow instead. The
 * shared version live data decides whether the update row shows; a newer version is stored in
 * updateDataBean, which the row's click and getUpdateDialog both read. The cache label recomputes
 * cacheFileSize each time it is set, and the clear-cache click decides from that field.
 */
package com.dalleto.superapp.user.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dalleto.superapp.commom.base.BaseApp;
import com.dalleto.superapp.commom.constant.HttpConstant;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.dialog.DialogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.network.model.VersionInfoResponse;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.AppUtils;
import com.dalleto.superapp.commom.utils.FileUtils;
import com.dalleto.superapp.commom.utils.LoginUtil;
import com.dalleto.superapp.common.databinding.CommonDialogVersionUpdateBinding;
import com.dalleto.superapp.user.R;
import com.dalleto.superapp.user.databinding.UserActivitySettingBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@Route(path = "/user/SettingActivity")
public class SettingActivity extends BaseActivity<UserActivitySettingBinding, SettingViewModel> {

    /**
     * Set only when the observed version differs from the installed one; while it is null, the
     * update row's click shows no dialog.
     */
    private VersionInfoResponse.DataBean updateDataBean;

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(SettingViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        initNativeTitleBar(R.id.in_title_bar, "");
        // The version label keeps its layout text when the version name is empty; otherwise it
        // shows a v prefix, so 2.1.0 becomes v2.1.0.
        if (!TextUtils.isEmpty(AppUtils.getAppVersionName(this))) {
            mBinding.versionNameTv.setText("v" + AppUtils.getAppVersionName(this));
        }
        //个人信息
        mBinding.personalInfoLayout.setOnClickListener(v -> {
            // Guests are sent to login, and the click is still tracked before returning, so no
            // route is opened.
            if (!CommonUseCase.isLogin()) {
                LoginUtil.jLoginEv(this);
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            RouteUtil.navigate("/user/SettingPersonalActivity");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //意见反馈
        mBinding.feedbackLayout.setOnClickListener(v -> {
            if (!CommonUseCase.isLogin()) {
                LoginUtil.jLoginEv(this);
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            RouteUtil.navigate("/user/FeedbackActivity");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //退出登录
        mBinding.logOutTv.setOnClickListener(v -> {
            // Passes the view model's logout as the dialog action; that method hands a home-screen
            // route to CommonUseCase.logout as its callback.
            DialogUtil.show(SettingActivity.this, "确定要退出登录？", mModel::logout);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //账号绑定
        mBinding.accountBindLayout.setOnClickListener(v -> {
            if (!CommonUseCase.isLogin()) {
                LoginUtil.jLoginEv(this);
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            RouteUtil.navigate("/user/SettingAccountBindActivity");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //权限管理
        mBinding.permissionManageLayout.setOnClickListener(v -> {
            // Unlike the gated rows, the permission, protocol, privacy, info-list, share-list,
            // message and account-cancel rows open for guests too.
            RouteUtil.navigate("/user/PermissionSettingActivity");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //用户协议
        mBinding.userProtocolLayout.setOnClickListener(v -> {
            RouteUtil.navigatePrivacyWeb(HttpConstant.API_USER_PROTOCOL_LINK);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //用户隐私协议
        mBinding.userPrivacyLayout.setOnClickListener(v -> {
            RouteUtil.navigatePrivacyWeb(HttpConstant.API_USER_PRIVACY_LINK);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //摘要提示
        mBinding.abstractPrivacyLayout.setOnClickListener(v -> {
            RouteUtil.navigatePrivacyWeb(HttpConstant.API_ABSTRACT_PRIVACY_LINK);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //个人信息收集清单
        mBinding.personalInfoCollectLayout.setOnClickListener(v -> {
            RouteUtil.navigate("/user/PersonInfoCollectActivity");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //第三方共享信息列表
        mBinding.thirdPartyShareInfoLayout.setOnClickListener(v -> {
            RouteUtil.navigatePrivacyWeb(HttpConstant.API_THIRD_PARTY_SHARE_INFO_LINK);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //消息推送设置
        mBinding.messageSettingLayout.setOnClickListener(v -> {
            RouteUtil.navigate("/user/SettingNotifyMessageActivity");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //满意度调查
        mBinding.satisfactionSurveyLayout.setOnClickListener(v -> {
            if (!CommonUseCase.isLogin()) {
                LoginUtil.jLoginEv(this);
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            RouteUtil.navigateWeb(HttpConstant.API_ENTER_SATISFACTION_SURVEY);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //注销账户
        mBinding.cancelAccountLayout.setOnClickListener(v -> {
            RouteUtil.navigate("/user/CancelAccountActivity");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //清除缓存
        mBinding.cacheSizeTv.setText(getCacheFileSize());
        mBinding.clearCacheLayout.setOnClickListener(v -> {
            // A zero total, including when both directories report -1, shows the already-empty
            // toast instead of the confirm dialog.
            if (cacheFileSize == 0) {
                ToastUtil.showShort("您的缓存文件已清零！");
            } else {
                DialogUtil.showConfirm(this, "删除缓存文件",
                        "您确定要删除缓存文件吗？", () -> {
                            // Deletes the same two directories that getCacheFileSize sums, the
                            // external cache directory and the external files root, and then
                            // recomputes the label.
                            FileUtils.deleteDir(BaseApp.getAppContext().getExternalCacheDir());
                            FileUtils.deleteDir(BaseApp.getAppContext().getExternalFilesDir(""));
                            mBinding.cacheSizeTv.setText(getCacheFileSize());
                        });
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //检测新版本
        mBinding.checkVersionUpdateLayout.setOnClickListener(v -> {
            // No dialog is shown until observeLiveData has stored a version different from the
            // installed one.
            if (updateDataBean != null) {
                getUpdateDialog().show();
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //游客模式下，隐藏退出登录、注销账户
        if (!CommonUseCase.isLogin()) {
            mBinding.logOutTv.setVisibility(View.GONE);
            mBinding.cancelAccountLayout.setVisibility(View.GONE);
            mBinding.functionLayout.setPadding(SizeUtils.dp2px(24), 0, SizeUtils.dp2px(26), SizeUtils.dp2px(40));
        }
    }

    /**
     * Total bytes from the last getCacheFileSize call, first computed in applyViewBinding.
     */
    private long cacheFileSize;

    /**
     * Sums the lengths of the external cache and external files directories and returns them as a
     * readable size string.
     */
    private String getCacheFileSize() {
        long size1 = FileUtils.getDirLength(BaseApp.getAppContext().getExternalCacheDir());
        long size2 = FileUtils.getDirLength(BaseApp.getAppContext().getExternalFilesDir(""));
        // A length of -1 is counted as 0, so 2048 and -1 give a total of 2048 bytes rather than
        // 2047.
        if (size1 == -1){
            size1 = 0;
        }
        if (size2 == -1){
            size2 = 0;
        }
        cacheFileSize = size1 + size2;
        return ConvertUtils.byte2FitMemorySize(cacheFileSize);
    }

    @Override
    protected void observeLiveData() {
        // Hides the update row up front when the bus holds no value yet, since the observer has
        // nothing to show until one arrives.
        if (LiveDataBus.versionUpdateLiveData.getValue() == null) {
            //没有最新版本信息，先隐藏引导更新的布局
            mBinding.checkVersionUpdateLayout.setVisibility(View.GONE);
        }
        LiveDataBus.versionUpdateLiveData.observe(this, dataBean -> {
            // An empty version hides the row; a version equal to the installed one shows the row
            // without setting updateDataBean, so its click does nothing.
            if (TextUtils.isEmpty(dataBean.getVersion())) {
                mBinding.checkVersionUpdateLayout.setVisibility(View.GONE);
                return;
            }
            mBinding.checkVersionUpdateLayout.setVisibility(View.VISIBLE);
            //与当前版本号对比
            if (dataBean.getVersion().equals(AppUtils.getAppVersionName(this))) {
                return;
            }
            // Versions are compared by string equality, so any difference reaches here, for
            // example 2.2.0 against an installed 2.1.0. The data is then stored and the row is
            // marked with the new-version text and a red dot.
            updateDataBean = dataBean;
            mBinding.updateVersionTv.setText("新版本");
            mBinding.redDotIv.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Builds a fresh dialog on every call and reads updateDataBean throughout, so that field must
     * be non-null.
     */
    private Dialog getUpdateDialog() {
        CommonDialogVersionUpdateBinding updateBinding = CommonDialogVersionUpdateBinding.inflate(LayoutInflater.from(this));
        Dialog dialog = new Dialog(this);
        dialog.setContentView(updateBinding.getRoot());
        if (TextUtils.isEmpty(updateDataBean.getVersion())) {
            updateBinding.updateHintTv.setVisibility(View.GONE);
        } else {
            updateBinding.updateHintTv.setVisibility(View.VISIBLE);
            String value = "新版本：" + updateDataBean.getVersion();
            if (!TextUtils.isEmpty(updateDataBean.getContent())) {
                value += "\n更新内容：" + updateDataBean.getContent();
            }
            updateBinding.updateHintTv.setText(value);
        }
        //取消更新
        updateBinding.cancelTv.setOnClickListener(v -> {
            // Only when isRemind is 0 is the version saved under the ignored-version key before
            // closing; other values just close the dialog.
            if (updateDataBean.getIsRemind() == 0) {
                //缓存忽略的版本号
                SPUtil.cacheString("APP_UPGRADE_IGNORED_VERSION", updateDataBean.getVersion());
            }
            dialog.dismiss();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //立即更新
        updateBinding.updateTv.setOnClickListener(v -> {
            // Starts the download with the version and URL but does not dismiss the dialog.
            AppUtils.downloadAPK(SettingActivity.this, updateDataBean.getVersion(), updateDataBean.getDownUrl());
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        updateBinding.forceUpdateLayout.setVisibility(View.GONE);
        updateBinding.remindUpdateLayout.setVisibility(View.VISIBLE);
        processDialogWindow(dialog);
        // Back presses and outside touches cannot close the dialog, so within this code only the
        // cancel button dismisses it.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Styles the window only when it exists: a background drawable, zero decor padding and a width
     * of 70 percent of the screen, so 1080 px gives 756.
     */
    private void processDialogWindow(Dialog dialog) {
        if (dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.getDecorView().setBackgroundResource(com.dalleto.superapp.common.R.drawable.user_shape_bg_dialog);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (ScreenUtils.getScreenWidth() * 0.7f);
            window.setAttributes(params);
            window.getDecorView().setPadding(0, 0, 0, 0);
        }
    }

}
