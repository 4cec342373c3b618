/*
 * Gates entry into an EcManager-driven connection screen on whether this app's version is behind a
 * version the server reports. A single lazily created instance holds one-shot flags for SDK setup
 * and start. It also caches the remote version name after the first successful fetch.
 * checkSdkState compares the app's version name with that remote name, shows an upgrade dialog
 * when the app is older, and reports the result to a listener. The status callback and the
 * toSdkActivity paths use that answer to either open the Ec activity or disconnect. toSdkActivity
 * keeps the order: init, then start, then enter.
 */
package com.quarero.newRetail.mananger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.quarero.app.common.network.exception.CommonException;
import com.quarero.app.common.network.exception.RetryWhenNetworkException;
import com.quarero.app.common.network.func.ExceptionFunc;
import com.quarero.app.common.network.utils.TransformUtils;
import com.quarero.app.common.utils.AppUtils;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.dialog.UpgradeDialog;
import com.quarero.newRetail.model.VersionInfoResponse;
import com.quarero.newRetail.network.Api.RetailService;
import com.quarero.newRetail.network.RestApi;
import com.quarero.newRetail.network.observer.HttpRxObserver;
import com.quarero.newRetail.utils.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.ec.EcManager;
import net.fennora.sytaren.ec.EcStatusCallback;

public class YeaLinkManager {

    private static final String TAG = YeaLinkManager.class.getSimpleName();

    /**
     * Shared by every caller, so the one-shot flags and the cached remote version persist across
     * activities for the life of the process.
     */
    private static YeaLinkManager mInstance;


    /**
     * Set before EcManager is initialised and never cleared here, so the status callback is
     * registered once, bound to the first activity passed to innerInit.
     */
    private boolean mAlraRenInited = false;
    /**
     * Set before startLbsOnce/startPXC and never cleared here, so both calls happen at most once
     * per instance.
     */
    private boolean mAlraRenXpcStarted = false;

    /**
     * Holds the last CHECK_VERSION_STATE_* result; each check overwrites it, but decisions use the
     * local isNewVersion computed alongside.
     */
    private int mCheckVersionState = -1;
    /**
     * 未知
     */
    private static final int CHECK_VERSION_STATE_UNKNOW = -1;
    /**
     * 版本号相同
     */
    private static final int CHECK_VERSION_STATE_SAME = 0;
    /**
     * 当前版本高于服务端版本
     */
    private static final int CHECK_VERSION_STATE_UPPER = 1;
    /**
     * 需要更新
     */
    private static final int CHECK_VERSION_STATE_LOWER = 2;


    // 最新地版本号
    private String mRemoteVersionName = "";


    /**
     * Private so the only way to get an instance is getInstance.
     */
    private YeaLinkManager() {
    }

    /**
     * The outer null check skips locking once the instance exists; the inner check stops two
     * threads that both passed the first check from creating two instances.
     */
    public static YeaLinkManager getInstance() {
        if (mInstance == null) {
            synchronized (YeaLinkManager.class) {
                if (mInstance == null) {
                    mInstance = new YeaLinkManager();
                }
            }
        }
        return mInstance;
    }


    /**
     * 初始化
     *
     * @param activity context
     */
    public void innerInit(final Activity activity) {
        if (mAlraRenInited) {
            Log.d(TAG, "alraRen is already inited ");
            return;
        }
        Log.d(TAG, "alraRen will init ");
        mAlraRenInited = true;
        EcManager.getManager().init();
        // The anonymous callback captures the activity from this first call; activities passed to
        // later innerInit calls are never used by it.
        EcManager.getManager().setEcStatusCallback(new EcStatusCallback() {

            @Override
            public void onStatusChanged(int status) {
                Log.d(TAG, "onStatusChanged: " + status);
                switch (status) {
                    case EcManager.STATUS_EC_CONNECTED:
                        Log.d(TAG, "STATUS_EC_CONNECTED 互联中");
                        break;
                    case EcManager.STATUS_EC_DISCONNECTED:
                        Log.d(TAG, "STATUS_EC_DISCONNECTED 互联断开");
                        break;
                    // On virtual-screen projection, the app opens the Ec activity only when no
                    // newer version exists; otherwise it disconnects after the upgrade dialog has
                    // been shown.
                    case EcManager.STATUS_VIRTUAL_PROJECTION_SUCCESS:
                        Log.d(TAG, "STATUS_VIRTUAL_PROJECTION_SUCCESS" + " 虚拟屏投屏成功");
                        checkSdkState(activity, true, new CheckSdkStateListener() {
                            @Override
                            public void onCheckCallback(boolean hasNewSdk) {
                                if (!hasNewSdk) {
                                    // 延时500毫秒打开yeaLink界面
                                    CBThreadPoolExecutor.runOnMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            EcManager.getManager().toEcActivity(activity, activity.getIntent());
                                        }
                                    }, 500);
                                } else {
                                    disconnect();
                                }
                            }
                        });
                        break;
                    // Mirror projection never opens the Ec activity here; it only disconnects when
                    // the server version is newer.
                    case EcManager.STATUS_MIRROR_PROJECTION_SUCCESS:
                        Log.d(TAG, "STATUS_MIRROR_PROJECTION_SUCCESS" + " 镜像投屏成功");
                        checkSdkState(activity, true, new CheckSdkStateListener() {
                            @Override
                            public void onCheckCallback(boolean hasNewSdk) {
                                if (hasNewSdk) {
                                    disconnect();
                                }
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * 启动xpc
     */
    public void startPxc() {
        if (mAlraRenXpcStarted) {
            Log.d(TAG, "alraRen-alraRenStartPxc " + "mAlraRenXpcStarted ");
            return;
        }
        Log.d(TAG, "alraRen-alraRenStartPxc");
        mAlraRenXpcStarted = true;
        // startLbsOnce is issued before startPXC, in the order shown.
        EcManager.getManager().startLbsOnce();
        EcManager.getManager().startPXC();
    }

    /**
     * 断开互联
     */
    public void disconnect() {
        Log.d(TAG, "alraRen-disconnect: ");
        EcManager.getManager().disconnectEc();
    }

    /**
     * 进入logisite页面
     *
     * @param activity 上下文
     */
    public void toSdkActivity(final Activity activity) {
        // Because innerInit and startPxc both return early after their first run, repeated calls
        // here only re-enter the Ec activity.
        Log.d(TAG, "alraRen-toMainActivity: ");
        //初始化
        innerInit(activity);
        //启动xpc
        startPxc();
        //进入logisite
        EcManager.getManager().toEcActivity(activity, activity.getIntent());
    }

    /**
     * 进入logisite页面，需要检查sdk版本
     *
     * @param activity 上下文
     */
    public void toSdkActivityNeedCheckSdk(final Activity activity) {
        Log.d(TAG, "alraRen-toMainActivity: ");
        //检查sdk版本
        checkSdkState(activity, true, new CheckSdkStateListener() {
            @Override
            public void onCheckCallback(boolean hasNewSdk) {
                if (hasNewSdk) {
                    disconnect();
                } else {
                    //进入logisit
                    toSdkActivity(activity);
                }
            }
        });
    }


    /**
     * 检查sdk更新
     */
    public void checkSdkState(final Context context, boolean newVersionShowDialog, final CheckSdkStateListener checkSdkStateListener) {
        // Each call invokes the listener once, if it is non-null. This happens synchronously when
        // a remote version is cached, or later from the request's observer on success or failure.
        final String currentVersionName = AppUtils.getAppVersionName(context);
        if (!TextUtils.isEmpty(mRemoteVersionName)) {
            mCheckVersionState = compareVersion(currentVersionName, mRemoteVersionName);
            Log.d(TAG, "checkSdkState: " + mCheckVersionState);
            // Only LOWER counts as a new version; SAME, UPPER and UNKNOW (-1) all yield false, so
            // a failed or mismatched comparison lets the caller proceed.
            boolean isNewVersion = mCheckVersionState == CHECK_VERSION_STATE_LOWER;
            if (newVersionShowDialog && isNewVersion) {
                showUpdateDialog(context);
            }
            if (checkSdkStateListener != null) {
                checkSdkStateListener.onCheckCallback(isNewVersion);
            }
        } else {
            // No remote version is cached yet, so one is fetched first; both outcomes run the same
            // comparison against whatever mRemoteVersionName holds afterwards.
            checkYeaLinkVersion(context, new CheckVersionListener() {
                @Override
                public void onSuccess() {
                    mCheckVersionState = compareVersion(currentVersionName, mRemoteVersionName);
                    Log.d(TAG, "checkSdkState: " + mCheckVersionState);
                    boolean isNewVersion = mCheckVersionState == CHECK_VERSION_STATE_LOWER;
                    if (newVersionShowDialog && isNewVersion) {
                        showUpdateDialog(context);
                    }
                    if (checkSdkStateListener != null) {
                        checkSdkStateListener.onCheckCallback(isNewVersion);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    // On failure the name is still empty, and "".split gives one part. A current
                    // name such as "2.1.0" has three parts, so the lengths differ, the result is
                    // -1, and the listener receives false.
                    mCheckVersionState = compareVersion(currentVersionName, mRemoteVersionName);
                    Log.d(TAG, "checkSdkState: " + mCheckVersionState);
                    boolean isNewVersion = mCheckVersionState == CHECK_VERSION_STATE_LOWER;
                    if (newVersionShowDialog && isNewVersion) {
                        showUpdateDialog(context);
                    }
                    if (checkSdkStateListener != null) {
                        checkSdkStateListener.onCheckCallback(isNewVersion);
                    }
                }
            });
        }
    }

    private void checkYeaLinkVersion(final Context context, final CheckVersionListener checkVersionListener) {
        final String currentVersionName = AppUtils.getAppVersionName(context);
        // The initial capacity of 2 is only a hint; the three entries below simply make the map
        // grow.
        Map<String, String> map = new HashMap<>(2);
        map.put("deviceName", DeviceUtils.getIMEI(context));
        map.put("versionNumber", currentVersionName);
        map.put("versionType", "1");
        Log.d(TAG, "checkYeaLinkVersion: " + map);
        // Errors pass through ExceptionFunc and a retry policy configured with 2 before reaching
        // the observer's onSuccess/onFail.
        RestApi.getInstance().create(ConstantHttp.getHttpHostCurrentGlobal(), RetailService.class)
                .yeaLinkCheckUpgradeVersion(map)
                .compose(TransformUtils.ioToMain())
                .onErrorResumeNext(new ExceptionFunc())
                .retryWhen(new RetryWhenNetworkException(2))
                .subscribe(new HttpRxObserver<VersionInfoResponse>(context, "checkYeaLinkVersion", false) {
                    @Override
                    protected void onSuccess(VersionInfoResponse httpResponse) {
                        Log.d(TAG, "checkYeaLinkVersion onSuccess: " + httpResponse.getMsg());
                        // The remote name is cached only when data is present; a success with null
                        // data still calls onSuccess, so the comparison then uses the unchanged
                        // (possibly empty) name.
                        if (httpResponse.getData() != null) {
                            Log.d(TAG, "checkYeaLinkVersion onSuccess RemoteVersionName: " + httpResponse.getData().getVersionNumber());
                            mRemoteVersionName = httpResponse.getData().getVersionNumber();
                        }
                        if (checkVersionListener != null) {
                            checkVersionListener.onSuccess();
                        }
                    }

                    @Override
                    protected void onFail(CommonException error) {
                        Log.d(TAG, "checkYeaLinkVersion onFail: " + error.getMessage());
                        if (checkVersionListener != null) {
                            checkVersionListener.onFailure(error.getMessage());
                        }
                    }
                });
    }

    /**
     * The dialog cannot be dismissed by an outside touch or by back. Cancel closes it with no
     * other effect, and the positive button opens a fixed download page through an ACTION_VIEW
     * intent.
     */
    private void showUpdateDialog(Context context) {
        UpgradeDialog.Builder normalBuilder = new UpgradeDialog.Builder(context)
                .setCanCeledOnTouchOutSide(false)
                .setTitle("使用该功能，请下载最新APP")
                .setNegativeButton("取消", (dialog, which) -> {
                })
                .setHasCancel(true)
                .setCanBack(false)
                .setPositiveButton("立即更新", (dialog, which) -> {
                    Uri uri = Uri.parse("https://download.example/pages/loadings");
                    context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                });
        UpgradeDialog upgradeDialog = new UpgradeDialog(normalBuilder);
        upgradeDialog.show();
    }

    /**
     * 比较版本号的大小，前者大则返回1，后者大返回2，相等则返回0，格式不一致返回-1
     */
    private int compareVersion(String version1, String version2) {
        String[] versionArr1 = version1.split("\\.");
        String[] versionArr2 = version2.split("\\.");
        // 判断版本号格式是否一致
        if (versionArr1.length != versionArr2.length) {
            // Part counts must match, so "1.2" against "1.2.0" returns UNKNOW (-1) rather than
            // SAME.
            return CHECK_VERSION_STATE_UNKNOW;
        }
        int v1, v2;
        for (int i = 0; i < versionArr1.length; i++) {
            // Parts are compared as integers, not text, so "1.10" ranks above "1.9".
            v1 = Integer.parseInt(versionArr1[i]);
            v2 = Integer.parseInt(versionArr2[i]);
            if (v1 > v2) {
                // 当前版本高于服务端版本
                return CHECK_VERSION_STATE_UPPER;
            }
            if (v1 < v2) {
                // 小于最新版本，需要更新
                return CHECK_VERSION_STATE_LOWER;
            }
        }
        return CHECK_VERSION_STATE_SAME;
    }

    /**
     * hasNewSdk is true only when the server's version is higher than the app's.
     */
    public interface CheckSdkStateListener {
        void onCheckCallback(boolean hasNewSdk);
    }

    /**
     * checkSdkState treats both outcomes alike and ignores the failure message.
     */
    public interface CheckVersionListener {
        void onSuccess();

        void onFailure(String msg);
    }
}
